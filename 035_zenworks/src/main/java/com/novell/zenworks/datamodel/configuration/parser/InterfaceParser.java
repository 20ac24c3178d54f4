/*
 * Reads a Java interface source file and reduces it to an InterfaceDefinition holding the package
 * name, the interface name, and each method's return type, name and parameters. parse runs fixed
 * steps in order over one tokenizer field: the package clause, the imports, the type header up to
 * "{", then member declarations until "}". A DataModelSoap annotation on a member can replace its
 * name through operationName or drop it through ignore=true. parse is synchronized because every
 * step reads and advances that shared tokenizer.
 */
package com.novell.zenworks.datamodel.configuration.parser;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class InterfaceParser {

	private static final String[] METHOD_START = {"public", "protected", "private"};
	private static final String[] CLASS_START = {"public", "protected", "private", "interface"};

	private InterfaceTokenizer tokenizer;

	/**
	 * The reader is closed in finally even when a step throws, and a definition is built only
	 * after every step has succeeded.
	 */
	public synchronized InterfaceDefinition parse(File file) throws IOException, ParserException {
		InterfaceDefinition def = null;
		Reader reader = new FileReader(file);
		try {
			tokenizer = new InterfaceTokenizer(reader);
			String packageName = getPackageName();
			skipImports();
			String className = getClassName();
			MethodDefinition[] methodDefs = getMethodDefinitions();

			def = new InterfaceDefinition();
			def.setMethods(methodDefs);
			def.setName(className);
			def.setPackageName(packageName);
		} finally {
			reader.close();
		}
		return def;
	}

	/**
	 * Example: "package a.b.c;" yields "a.b.c". The first segment must be an identifier, and each
	 * "." must be followed by another identifier before ";" ends the loop.
	 */
	private String getPackageName() throws ParserException, IOException {
		String[] sepToken = {";", "."};

		tokenizer.eatToken("package");
		StringBuffer buff = new StringBuffer();
		buff.append(tokenizer.getIdentifier());

		String token;
		do {
			token = tokenizer.getToken(sepToken);
			if (token.equals(".")) {
				buff.append(".").append(tokenizer.getIdentifier());
			}
		} while (!token.equals(";"));

		return buff.toString();
	}

	/**
	 * Each call drops one import, with every token up to ";", then recurses while the next token
	 * is still "import".
	 */
	private void skipImports() throws IOException, ParserException {
		if ("import".equals(tokenizer.peek())) {
			tokenizer.eatToken("import");
			String token;
			do {
				token = tokenizer.nextToken();
			} while (token != null && !";".equals(token));
			skipImports();
		}
	}

	/**
	 * The first token must be a modifier or "interface"; after a modifier, "interface" must
	 * follow. Tokens between the name and "{", such as an extends clause, are discarded.
	 */
	private String getClassName() throws ParserException, IOException {
		String token = tokenizer.getToken(CLASS_START);
		if (!"interface".equals(token)) {
			tokenizer.eatToken("interface");
		}
		String className = tokenizer.getIdentifier();

		do {
			token = tokenizer.nextToken();
		} while (token != null && !"{".equals(token));

		if (token == null) {
			throw new ParserException(tokenizer.getLineNumber(), "Expected {");
		}
		return className;
	}

	private MethodDefinition[] getMethodDefinitions() throws ParserException, IOException {
		List<MethodDefinition> methods = new ArrayList<MethodDefinition>();

		String token = tokenizer.peek();
		// Each pass handles one member. A leading public, protected or private is consumed before
		// the declaration is read.
		while (token != null && !"}".equals(token)) {
			token = tokenizer.peek();
			if (ArrayUtil.contains(METHOD_START, token)) {
				tokenizer.eatToken(token);
			}
			String[] declaration = getDeclaration(new String[]{";", "("});
			token = tokenizer.peek();
			// A declaration that ends at ";" rather than "(" is a field or constant and produces
			// no MethodDefinition.
			if (";".equals(token)) {
				tokenizer.eatToken(";");
				continue;
			}

			//  Get parameters
			tokenizer.eatToken("(");
			token = tokenizer.peek();
			List<ParameterDefinition> list = new ArrayList<ParameterDefinition>();
			while (token != null && !")".equals(token)) {
				// Example: "String[] names" is read as type "String [ ] " and name "names".
				String[] paramDefStrs = getDeclaration(new String[]{",", ")"});
				list.add(new ParameterDefinition(paramDefStrs[0], paramDefStrs[1]));
				token = tokenizer.peek();
				if (token.equals(",")) {
					tokenizer.eatToken(token);
				}
			}
			if (token != null) {
				tokenizer.eatToken(")");
				// Discards everything after ")" up to ";", such as a throws clause.
				for (token = tokenizer.nextToken(); token != null && !token.equals(";"); token = tokenizer.nextToken()) {
				}
				token = tokenizer.peek();
			}

			// The ignore flag is null when no DataModelSoap annotation was found, so unannotated
			// methods are kept.
			if (!"true".equals(declaration[2])) {
				MethodDefinition methodDef = new MethodDefinition();
				methodDef.setName(declaration[1]);
				methodDef.setParameters(list.toArray(new ParameterDefinition[list.size()]));
				methodDef.setReturnType(declaration[0]);
				methods.add(methodDef);
			}
		}

		return methods.toArray(new MethodDefinition[methods.size()]);
	}

	/**
	 * Returns [type, name, ignoreFlag] and leaves the end token unread. The last token before an
	 * end token becomes the name, and every earlier token plus a space forms the type. Example:
	 * "List < String > getAll(" gives type "List < String > " and name "getAll".
	 */
	private String[] getDeclaration(String[] endToken) throws ParserException, IOException {
		StringBuffer buff = new StringBuffer();

		String currToken = tokenizer.peek();

		AnnotationDefinition datamodelAnnotation = null;
		// All leading annotations are consumed, but only the last one named DataModelSoap is kept.
		while ("@".equals(currToken)) {
			AnnotationDefinition def = new AnnotationDefinition(tokenizer);
			if (def.getName().equals("DataModelSoap")) {
				datamodelAnnotation = def;
			}
			currToken = tokenizer.peek();
		}

		currToken = tokenizer.getIdentifier();
		String nextToken = tokenizer.peek();

		while (nextToken != null && !ArrayUtil.contains(endToken, nextToken)) {
			buff.append(currToken).append(" ");
			currToken = tokenizer.nextToken();
			nextToken = tokenizer.peek();
		}

		String ignore = null;
		if (datamodelAnnotation != null) {
			// When the annotation is present, operationName replaces the declared name and ignore
			// defaults to "false".
			currToken = datamodelAnnotation.getPropertyValue("operationName", currToken);
			ignore = datamodelAnnotation.getPropertyValue("ignore", "false");
		}

		return new String[]{buff.toString(), currToken, ignore};
	}

	//  TESTING
	public static void main(String[] args) {
		// Command-line check: parses the file named in args[0] and prints each method with its
		// parameter names.
		try {
			InterfaceParser parser = new InterfaceParser();
			InterfaceDefinition def = parser.parse(new File(args[0]));
			System.out.println("Successfully parsed: " + def.getPackageName() + "." + def.getName());
			MethodDefinition[] defs = def.getMethods();
			if (defs != null) {
				System.out.println("Found " + defs.length + " methods");
				for (MethodDefinition method : defs) {
					System.out.print("  " + method.getName() + " (");
					ParameterDefinition[] params = method.getParameters();
					if (params != null) {
						boolean first = true;
						for (ParameterDefinition param : params) {
							if (!first) {
								System.out.print(", ");
							} else {
								first = false;
							}
							System.out.print(param.getName());
						}
					}
					System.out.println(")");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
