package com.novell.zenworks.datamodel.configuration.parser;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Stack;

public class InterfaceTokenizer {
	
	private BufferedReader reader;
	private String currLine;
	private char[] currChars;
	private int currPos;

	private int lineNumber = 0;
	private boolean endOfFile;
	/**
	 * Tokens read ahead by peek. At end of input peek pushes null, which nextToken later returns.
	 */
	private Stack<String> readTokens;

	public InterfaceTokenizer(Reader reader) {
		this.reader = new BufferedReader(reader);
		this.endOfFile = false;
		readTokens = new Stack<String>();
	}
	
	public String nextToken() throws IOException {
		if (readTokens.size() > 0) {
			return readTokens.pop();

		} else {
			skipWhiteSpace();
			if (endOfFile) {
				return null;
			}
			skipComments();
			if (endOfFile) {
				return null;
			}

			StringBuffer buff = new StringBuffer();
			// Example: "getName(" gives "getName" on one call and "(" on the next.
			while (currPos < currChars.length && Character.isLetterOrDigit(currChars[currPos])) {
				buff.append(currChars[currPos]);
				currPos++;
			}
			// A character that is not a letter or digit becomes a one-character token. Since "_"
			// is not a letter or digit, "my_var" yields "my", "_" and "var".
			if (buff.length() == 0) {
				buff.append(currChars[currPos]);
				currPos++;
			}

			return buff.toString();
		}
	}

	public String getIdentifier() throws IOException, ParserException {
		String token = nextToken();
		// Only the first character is checked, so a token starting with a digit also passes as an
		// identifier.
		if (token == null || token.length() == 0 || !Character.isLetterOrDigit(token.charAt(0))) {
			throw new ParserException(lineNumber, "Expected identifier, got \"" + token + "\"");
		}
		return token;
	}

	public String getToken(String[] validTokens) throws ParserException, IOException {
		String token = nextToken();
		if (!ArrayUtil.contains(validTokens, token)) {
			throw new ParserException(lineNumber, "Unexpected token: " + token);
		}
		return token;
	}
	
	public void eatToken(String expectedToken) throws IOException, ParserException {
		String token = nextToken();
		if (!expectedToken.equals(token)) {
			throw new ParserException(lineNumber, "Expected " + expectedToken + " but was " + token);
		}
	}

	/**
	 * Repeated peeks return the same token without consuming more input.
	 */
	public String peek() throws IOException {
		String token;
		if (readTokens.size() > 0) {
			token = readTokens.peek();
		} else {
			token = nextToken();
			readTokens.push(token);
		}
		return token;
	}
	
	/**
	 * Recurses across blank lines. On return, the cursor sits on a non-whitespace character or
	 * endOfFile is set.
	 */
	private void skipWhiteSpace() throws IOException {
		if (endOfFile) {
			return;
		} else if (currLine == null) {
			nextLine();
			if (endOfFile) {
				return;
			}
		}
		while (currPos < currChars.length && Character.isWhitespace(currChars[currPos])) {
			currPos++;
		}
		if (currPos >= currChars.length) {
			nextLine();
			skipWhiteSpace();
		}
	}
	
	private void skipComments() throws IOException {
		if (endOfFile) {
			return;
		} else if (currPos < currChars.length - 1 && currChars[currPos] == '/') {
			if (currChars[currPos + 1] == '/') {
				nextLine();
				skipWhiteSpace();
				skipComments();

			} else if (currChars[currPos + 1] == '*') {
				currPos += 2;
				skipUntilCloseComment();
				skipWhiteSpace();
				skipComments();
			}
		}
	}
	
	private void skipUntilCloseComment() throws IOException {
		skipWhiteSpace();
		if (endOfFile) {
			return;
		}

		while (currPos < currChars.length && currChars[currPos] != '*') {
			currPos++;
		}
		if (currPos < currChars.length - 1 && currChars[currPos + 1] == '/') {
			currPos += 2;
			return;
		}
		currPos++;
		skipUntilCloseComment();
	}
	
	/**
	 * lineNumber also increases on the final read that returns null, and currPos resets to 0 for
	 * each line.
	 */
	private void nextLine() throws IOException {
		if (!endOfFile) {
			currLine = reader.readLine();
			lineNumber++;
			if (currLine != null) {
				currChars = currLine.toCharArray();
			} else {
				endOfFile = true;
			}
			currPos = 0;
		}
	}
	
	//  TESTING
	public static void main(String[] args) {
		try {
			FileReader reader = new FileReader(args[0]);
			InterfaceTokenizer tokenizer = new InterfaceTokenizer(reader);
			String token;
			try {
				do {
					token = tokenizer.nextToken();
					System.out.println(token);
				} while (token != null);
			} catch (Exception e) {
				System.out.println("Exception at line " + tokenizer.lineNumber);
				e.printStackTrace();
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public int getLineNumber() {
		return lineNumber;
	}
}
