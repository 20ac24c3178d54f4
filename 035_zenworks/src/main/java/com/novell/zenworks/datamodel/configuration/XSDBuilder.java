/*
 * Generates XML Schema documents for the data model's SOAP types. The constructor groups each SOAP
 * object definition from the configuration by namespace, and addAdditionalClass and
 * addExceptionClass add plain Java classes to the same groups. getSchemaDefinitions then builds
 * one jdom schema per namespace, and outputXSDs writes each one to a file. When a type refers to a
 * class in another namespace, that namespace's schema is built first if it has none yet, so that
 * its file name can go in an import. The three maps are shared by every method, so registration
 * must finish before schemas are built, or cross-namespace references resolve to nothing.
 */
package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.objects.Any;
import com.novell.zenworks.datamodel.utils.Command;
import com.novell.zenworks.datamodel.utils.CommandDefinition;
import com.novell.zenworks.datamodel.utils.CommandLineDefinition;
import com.novell.zenworks.datamodel.utils.CommandLineException;
import com.novell.zenworks.datamodel.utils.CommandLineOptions;
import com.novell.zenworks.datamodel.utils.OptionDefinition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

public class XSDBuilder
{
	/**
	 * Source of the object definitions; it is read only once, by readConfiguration during
	 * construction.
	 */
	private DataModelConfiguration config;
	/**
	 * Maps a fully qualified class name to the namespace that owns its type; it also serves as the
	 * duplicate guard, so each class is registered at most once.
	 */
	private Map<String, NamespaceInformation> classes = new HashMap<String, NamespaceInformation>();
	/**
	 * Maps a namespace URI to its information; its values are what getSchemaDefinitions iterates
	 * over, giving one schema per entry.
	 */
	private Map<String, NamespaceInformation> namespaces = new HashMap<String, NamespaceInformation>();
	/**
	 * Prefixes already handed out, kept so that two namespaces never share a prefix inside one
	 * schema's declarations.
	 */
	private Set<String> namespaceShortNames = new HashSet<String>();

	/**
	 * The configuration is read here at once, so the namespaces already exist when the first
	 * public method is called; classes added afterwards extend those same maps.
	 */
	public XSDBuilder(DataModelConfiguration config) throws DataModelConfigurationException
	{
		this.config = config;
		readConfiguration();
	}

    /**
     * This method is used to get an array of schema definitions
     * 
     * @return
     * @throws DataModelConfigurationException
     */
    public XSD[] getSchemaDefinitions() throws DataModelConfigurationException
    {
        return getSchemaDefinitions(null);
    }
    
	/**
	 * This method is used to get an array of schema definitions
	 * 
	 * @param componentName  This is the name of the component that will be retrieved or null if all components should be returned.
	 * 
	 * @return
	 * @throws DataModelConfigurationException
	 */
	public XSD[] getSchemaDefinitions(String componentName) throws DataModelConfigurationException
	{
		// With a component name, a namespace is skipped if its plugin is null or belongs to
		// another component; with null, every namespace gets a schema.
		ArrayList<XSD> list = new ArrayList<XSD>();
		for (NamespaceInformation nsInfo : namespaces.values())
		{
			DataModelPluginConfiguration plugin = nsInfo.getPlugin();
			if(componentName != null && (plugin == null || !componentName.equals(plugin.getComponent().getName()))){
				continue;
			}
			list.add(getSchema(nsInfo));
		}
		return list.toArray(new XSD[list.size()]);
	}

	public Iterator<NamespaceInformation> getNamespaceInformation()
	{
		return namespaces.values().iterator();
	}

	/**
	 * Builds a throwaway NamespaceInformation only to derive the URI from the class name with the
	 * one-argument constructor, then looks that URI up among the registered namespaces.
	 */
	public NamespaceInformation getNamespaceInformation(String className)
	{
		NamespaceInformation nsInfo = new NamespaceInformation(className);
		return namespaces.get(nsInfo.getNamespace());
	}
	
	public void outputXSDs(CustomXMLOutputter outputter, File outputDir, XSD[] xsds) throws IOException{
		// The result of mkdirs is not checked; if the directory still cannot be made, the
		// FileOutputStream below fails with an IOException.
		if(!outputDir.exists()){
			outputDir.mkdirs();
		}
		for(XSD root : xsds){
			// Each schema goes to its own file, named by the XSD, under outputDir; a file that
			// already exists is overwritten.
			FileOutputStream writer = new FileOutputStream(new File(outputDir, root.getFileName()));
			try{
				outputter.output(root.getDocument(), writer);
			}finally{
				// An error while closing is swallowed, while an error from output still reaches
				// the caller through the finally block.
				try{ writer.close(); }catch(IOException ioe){}
			}
		}
	}

	/**
	 * Each call builds a fresh document and replaces the XSD stored on nsInfo. Declarations are
	 * collected in a list and appended only at the end, because the type builders add import
	 * elements straight to root as they find foreign references; this keeps every import ahead of
	 * the element and complexType declarations.
	 */
	private XSD getSchema(NamespaceInformation nsInfo)
			throws DataModelConfigurationException
	{
		Element root = new Element("schema");
		root.setAttribute("elementFormDefault", "qualified");
		root.setAttribute("targetNamespace", nsInfo.getNamespace());

		root.setNamespace(Namespace.getNamespace("xsd",
				"http://www.w3.org/2001/XMLSchema"));
		root.addNamespaceDeclaration(Namespace.getNamespace("xsd",
				"http://www.w3.org/2001/XMLSchema"));

		// Declaring the namespace's own prefix here makes root.getNamespace(prefix) find it later,
		// so references within the same namespace never add an import.
		root.addNamespaceDeclaration(Namespace.getNamespace(nsInfo.getName(),
				nsInfo.getNamespace()));

		List<ObjectDefinition> list = nsInfo.getObjectDefinitions();
		List<Element> elements = new ArrayList<Element>();
		for (ObjectDefinition def : list)
		{
			String className = def.getClassName();
			int index = className.lastIndexOf('.');
			// lastIndexOf returns -1 when there is no dot, so an unpackaged name stays whole;
			// "a.b.Foo" becomes "Foo".
			String shortName = className.substring(index + 1);
			Element elementDecl = new Element("element");
			elementDecl.setAttribute("name", shortName);
			elementDecl.setAttribute("type", nsInfo.getName() + ":"
					+ shortName);
			elements.add(elementDecl);
			elements.add(getComplexTypeElement(def, root));
		}

		// Additional and exception classes are described by reflection on their accessors rather
		// than by an ObjectDefinition, so the Class overload of getComplexTypeElement is used for
		// them.
		Collection<Class> additionals = nsInfo.getAdditionalClasses();
		for (Class additional : additionals)
		{
			String className = additional.getName();
			int index = className.lastIndexOf('.');
			String shortName = className.substring(index + 1);
			Element elementDecl = new Element("element");
			elementDecl.setAttribute("name", shortName);
			elementDecl.setAttribute("type", nsInfo.getName() + ":"
					+ shortName);
			elements.add(elementDecl);
			elements.add(getComplexTypeElement(additional, root));
		}

		Collection<Class> exceptions = nsInfo.getExceptionClasses();
		for (Class exception : exceptions)
		{
			String className = exception.getName();
			int index = className.lastIndexOf('.');
			String shortName = className.substring(index + 1);
			Element elementDecl = new Element("element");
			elementDecl.setAttribute("name", shortName);
			elementDecl.setAttribute("type", nsInfo.getName() + ":"
					+ shortName);
			elements.add(elementDecl);
			elements.add(getComplexTypeElement(exception, root));
		}

		for (Element child : elements)
		{
			root.addContent(child);
		}

		// The XSD is stored on nsInfo so that other schemas can read its file name for their
		// import schemaLocation.
		XSD xsd = new XSD(nsInfo.getName(), new Document(root), nsInfo);
		nsInfo.setXsd(xsd);
		return xsd;
	}

	private void readConfiguration() throws DataModelConfigurationException
	{
		ObjectDefinition[] defs = config.getObjectDefinitions();
		for (ObjectDefinition def : defs)
		{
			addObjectDefinition(def);
		}
	}

	/**
	 * Ignores a class that is already registered. Otherwise it joins the namespace derived from
	 * its name, creating that namespace with a free prefix if needed; if "foo" is taken, "foo2" is
	 * tried, then "foo23", since the counter is appended to the name and does not replace the last
	 * try.
	 */
	public void addAdditionalClass(Class clss)
	{
		if (!classes.containsKey(clss.getName()))
		{
			NamespaceInformation nsInfo = new NamespaceInformation(clss
					.getName());
			if (namespaces.containsKey(nsInfo.getNamespace()))
			{
				nsInfo = namespaces.get(nsInfo.getNamespace());
			}
			else
			{
				String name = nsInfo.getName();
				int count = 2;
				while (namespaceShortNames.contains(name))
				{
					name += count;
					count++;
				}
				nsInfo.setName(name);
				namespaces.put(nsInfo.getNamespace(), nsInfo);
				namespaceShortNames.add(name);
			}
			nsInfo.addAdditionalClass(clss);
			classes.put(clss.getName(), nsInfo);
		}
	}

	/**
	 * Registers a class the same way addAdditionalClass does, but adds it to the namespace's
	 * exception classes.
	 */
	public void addExceptionClass(Class exception)
	{
		if (!classes.containsKey(exception.getName()))
		{
			NamespaceInformation nsInfo = new NamespaceInformation(exception
					.getName());
			if (namespaces.containsKey(nsInfo.getNamespace()))
			{
				nsInfo = namespaces.get(nsInfo.getNamespace());
			}
			else
			{
				String name = nsInfo.getName();
				int count = 2;
				while (namespaceShortNames.contains(name))
				{
					name += count;
					count++;
				}
				nsInfo.setName(name);
				namespaces.put(nsInfo.getNamespace(), nsInfo);
				namespaceShortNames.add(name);
			}
			nsInfo.addExceptionClass(exception);
			classes.put(exception.getName(), nsInfo);
		}
	}

	private void addObjectDefinition(ObjectDefinition definition)
			throws DataModelConfigurationException
	{
		// Definitions that are not SOAP are dropped, together with their own parents, unless
		// something else registers those parents.
		if (definition.isSoap())
		{
			if (definition.getParentDefinition() != null)
			{
				// The parent is registered before the child, so classes already holds the parent's
				// namespace when getComplexTypeElement looks it up for the extension base.
				addObjectDefinition(definition.getParentDefinition());
			}
			if (definition.getClassName() != null
					&& !classes.containsKey(definition.getClassName()))
			{
				NamespaceInformation nsInfo = null;

				// When the plugin's SOAP namespace name equals the plugin name, the namespace
				// comes from the class name alone; otherwise the lowercased SOAP namespace name is
				// passed in as well.
				if (definition.getPlugin().getSoapNamespaceName().equals(
						definition.getPlugin().getName()))
				{
					nsInfo = new NamespaceInformation(definition.getClassName());
				}
				else
				{
					nsInfo = new NamespaceInformation(
							definition.getClassName(), definition.getPlugin().getSoapNamespaceName().toLowerCase());
				}
				if (namespaces.containsKey(nsInfo.getNamespace()))
				{
					nsInfo = namespaces.get(nsInfo.getNamespace());
				}
				else
				{
					String name = nsInfo.getName();
					int count = 2;
					while (namespaceShortNames.contains(name))
					{
						name += count;
						count++;
					}
					nsInfo.setName(name);
					namespaces.put(nsInfo.getNamespace(), nsInfo);
					namespaceShortNames.add(name);
				}
				nsInfo.addObjectDefinition(definition);
				classes.put(definition.getClassName(), nsInfo);
			}
		}
	}

	private Element getComplexTypeElement(ObjectDefinition def, Element root)
			throws DataModelConfigurationException
	{
		Element element = new Element("complexType");
		element.setAttribute("name", getShortName(def.getClassName()));
		// A type is marked abstract only if the definition is abstract and has no datastore name.
		if(def.isAbstract() && null == def.getDatastoreName()){
			element.setAttribute("abstract", "true");
		}

		ObjectDefinition parentDef = def.getParentDefinition();
		if (parentDef != null)
		{
			Element cntElem = new Element("complexContent");
			Element extElem = new Element("extension");
			NamespaceInformation parentNSInfo = classes.get(parentDef
					.getClassName());
			// If the parent's namespace is not registered, the extension is still written but
			// without a base attribute.
			if (parentNSInfo != null)
			{
				// The import and namespace declaration are added only the first time a schema
				// meets this prefix, so several types extending classes from the same namespace
				// produce one import.
				if (root.getNamespace(parentNSInfo.getName()) == null)
				{
					if(parentNSInfo.getXsd() == null){
						getSchema(parentNSInfo);
					}
					root.addNamespaceDeclaration(Namespace.getNamespace(
							parentNSInfo.getName(),
							parentNSInfo.getNamespace()));

					Element importElem = new Element("import");
					importElem.setAttribute("namespace", parentNSInfo
							.getNamespace());
					importElem.setAttribute("schemaLocation", parentNSInfo
							.getXsd().getFileName());
					root.addContent(importElem);
				}
				extElem.setAttribute("base", parentNSInfo.getName() + ":"
						+ getShortName(parentDef.getClassName()));
			}

			extElem.addContent(getSequenceElement(def, root));
			cntElem.addContent(extElem);
			element.addContent(cntElem);
		}
		else
		{
			element.addContent(getSequenceElement(def, root));
		}

		return element;
	}

	/**
	 * Builds a sequence with one element for each property that has both a getter and a setter.
	 * String is optional, String[] is optional and unbounded, and int, long and boolean are
	 * required. Properties of any other type are left out. Their order follows HashMap iteration
	 * and is not fixed.
	 */
	private Element getComplexTypeElement(Class exception, Element root)
	{
		Element element = new Element("complexType");
		element.setAttribute("name", getShortName(exception.getName()));

		Element seqElem = new Element("sequence");
		ClassProperties classProps = new ClassProperties(exception);
		PropertyInformation[] props = classProps.getProperties();
		if (props != null)
		{
			for (PropertyInformation info : props)
			{
				if (info.getGetter() != null && info.getSetter() != null)
				{
					Element elementElem = new Element("element");
					elementElem.setAttribute("name", info.getName());
					Class clss = info.getPropertyClass();
					String type = null;
					if (clss.equals(String.class))
					{
						type = "xsd:string";
						elementElem.setAttribute("minOccurs", "0");
					}
					else if (clss.equals(String[].class))
					{
						type = "xsd:string";
						elementElem.setAttribute("minOccurs", "0");
						elementElem.setAttribute("maxOccurs", "unbounded");
					}
					else if (clss.equals(int.class))
					{
						type = "xsd:int";
					}
					else if (clss.equals(long.class))
					{
						type = "xsd:long";
					}
					else if (clss.equals(boolean.class))
					{
						type = "xsd:boolean";
					}

					if (type != null)
					{
						elementElem.setAttribute("type", type);
						seqElem.addContent(elementElem);
					}
				}
			}
		}
		element.addContent(seqElem);

		return element;
	}

	private Element getSequenceElement(ObjectDefinition def, Element root)
			throws DataModelConfigurationException
	{
		// Wildcard elements are held back and appended after all named elements, so every any ends
		// up at the end of the sequence.
		List<Element> anyElements = null;
		Element seqElem = new Element("sequence");
		BaseAttributeDefinition[] attrDefs = def.getAttributeDefinitions();
		if (attrDefs != null)
		{
			for (BaseAttributeDefinition attrDef : attrDefs)
			{
				if (attrDef.isSoap())
				{
					Element element = (attrDef instanceof AttributeDefinition) ? getAttributeElement((AttributeDefinition) attrDef, root)
							: getOtherAttributeElement(attrDef, root);
					if (element != null)
					{
						// getAttributeElement returns an any element for literal XML attributes;
						// the name is what tells those apart from ordinary elements.
						if (element.getName().equals("any"))
						{
							if (anyElements == null)
							{
								anyElements = new ArrayList<Element>();
							}
							anyElements.add(element);
						}
						else
						{
							seqElem.addContent(element);
						}
					}
				}
			}
		}
		
		//Verify that addSoapAny is not set on a parent in the same package
		if(def.getParentDefinition() != null && def.getParentDefinition().addSoapAny())
		{
			Class thisClass = def.getObjectClass();
			Class parentClass = def.getParentDefinition().getObjectClass();
			if(thisClass.getPackage().equals(parentClass.getPackage()))
			{
				throw new DataModelConfigurationException("Cannot add an <Any/> tag to the definition of " +
						def.getName() + ".  It is in the same package as its parent.  You must move it to " +
								"a different package, or declare soap-any=\"false\" in the parent definition (" + 
								def.getParentDefinition().getName() + ").");
			}
		}

		// This wildcard accepts zero or more extra elements from the schema's own target
		// namespace.
		if (def.addSoapAny())
		{
			Element element = new Element("any");
			element.setAttribute("namespace", "##targetNamespace");
			element.setAttribute("minOccurs", "0");
			element.setAttribute("maxOccurs", "unbounded");

			if (anyElements == null)
			{
				anyElements = new ArrayList<Element>();
			}
			anyElements.add(element);
		}

		if (anyElements != null)
		{
			for (Element element : anyElements)
			{
				seqElem.addContent(element);
			}
		}

		return seqElem;
	}

	private Element getAttributeElement(AttributeDefinition def, Element root)
			throws DataModelConfigurationException
	{
		AttributeType type = def.getType();

		Element element = null;
		// A literal XML attribute becomes a wildcard that accepts exactly one element from any
		// namespace, with no name or type.
		if (def.isLiteralXML())
		{
			element = new Element("any");
			element.setAttribute("namespace", "##any");

			element.setAttribute("minOccurs", "1");
			element.setAttribute("maxOccurs", "1");
		}
		else
		{
			element = new Element("element");
			String xsdType;
			String name = def.getSoapName();
			// XML attributes point at the type of the Any class when that class has been
			// registered through addAdditionalClass or addExceptionClass; otherwise the type falls
			// back to xsd:object.
			if (type == AttributeType.XML)
			{
				element.setAttribute("minOccurs", "0");
				String className = Any.class.getName();
				NamespaceInformation nsInfo = classes.get(className);
				if (nsInfo != null)
				{
					if (root.getNamespace(nsInfo.getName()) == null)
					{
						if(nsInfo.getXsd() == null){
							getSchema(nsInfo);
						}
						root.addNamespaceDeclaration(Namespace.getNamespace(
								nsInfo.getName(), nsInfo.getNamespace()));

						Element importElem = new Element("import");
						importElem.setAttribute("namespace", nsInfo
								.getNamespace());
						importElem.setAttribute("schemaLocation", nsInfo
								.getXsd().getFileName());
						root.addContent(importElem);
					}
					xsdType = nsInfo.getName() + ":"
							+ getShortName(className);
				}
				else
				{
					xsdType = "xsd:object";
				}
			}
			else
			{
				// Other attribute types map directly to their XSD type name with the xsd prefix.
				xsdType = "xsd:" + type.getXSDType();
			}
			element.setAttribute("name", name);
			element.setAttribute("type", xsdType);
			
			if(def.isNullableSoap()){
				element.setAttribute("minOccurs", "0");
			}

			// This runs after the nullable check and always sets minOccurs to 0, so a multi-valued
			// attribute is optional whether or not it is nullable.
			if (def.isMultiValued() || type.isAlwaysMultiValuedOverSoap())
			{
				element.setAttribute("minOccurs", "0");
				element.setAttribute("maxOccurs", "unbounded");
			}
		}

		return element;
	}

	/**
	 * Handles attributes that reference another object definition. It returns null when that class
	 * is not registered, and getSequenceElement skips null results, so the property does not
	 * appear in the schema.
	 */
	private Element getOtherAttributeElement(BaseAttributeDefinition def,
			Element root) throws DataModelConfigurationException
	{
		Element element = null;
		ObjectDefinition auxDef = def.getReferencedObject();
		String className = auxDef.getClassName();
		NamespaceInformation nsInfo = classes.get(className);
		if (nsInfo != null)
		{
			element = new Element("element");
			element.setAttribute("name", def.getSoapName());
			if (root.getNamespace(nsInfo.getName()) == null)
			{
				if(nsInfo.getXsd() == null){
					getSchema(nsInfo);
				}
				root.addNamespaceDeclaration(Namespace.getNamespace(nsInfo
						.getName(), nsInfo.getNamespace()));

				Element importElem = new Element("import");
				importElem.setAttribute("namespace", nsInfo.getNamespace());
				importElem.setAttribute("schemaLocation", nsInfo.getXsd()
						.getFileName());
				root.addContent(importElem);
			}
			String type = nsInfo.getName() + ":" + getShortName(className);
			element.setAttribute("type", type);
			// References to other objects are always optional; maxOccurs is unbounded only for
			// multi-valued attributes.
			element.setAttribute("minOccurs", "0");
			if(def.isMultiValued()){
				element.setAttribute("maxOccurs", "unbounded");
			}
		}
		else
		{
			System.out.println("WARNING: Ignore property (" + def.getName()
					+ ") referencing an unknown class: " + className);
		}

		return element;
	}

	private String getShortName(String className)
	{
		int index = className.lastIndexOf('.');
		return className.substring(index + 1);
	}

	/**
	 * Pairs get and set methods by the text after their prefix, so getFoo and setFoo both become
	 * property "Foo". Only methods declared on the class itself are scanned, not inherited ones,
	 * and methods named isX are not matched.
	 */
	private static class ClassProperties
	{
		private Map<String, PropertyInformation> propertyMap = new HashMap<String, PropertyInformation>();

		public ClassProperties(Class clss)
		{
			Method[] methods = clss.getDeclaredMethods();
			if (methods != null)
			{
				for (Method method : methods)
				{
					String methodName = method.getName();
					if (methodName.startsWith("set"))
					{
						// Only setters with one parameter and a void return count, since that
						// parameter type is taken as the property type.
						if (method.getParameterTypes().length == 1
								&& method.getReturnType().equals(void.class))
						{
							String name = methodName.substring(3);
							PropertyInformation info = propertyMap.get(name);
							if (info == null)
							{
								info = new PropertyInformation(name, method
										.getParameterTypes()[0]);
								propertyMap.put(name, info);
							}
							else
							{
								// The result of the check is not used, so the type from whichever
								// accessor was seen first stays as the property class.
								info.validateParameterType(method
										.getParameterTypes()[0]);
							}
							
							info.setSetter(method);
						}
					}
					else if (methodName.startsWith("get"))
					{
						if (method.getParameterTypes().length == 0
								&& method.getReturnType() != null)
						{
							String name = methodName.substring(3);
							PropertyInformation info = propertyMap.get(name);
							if (info == null)
							{
								info = new PropertyInformation(name, method
										.getReturnType());
								propertyMap.put(name, info);
							}
							else
							{
								info.validateParameterType(method
										.getReturnType());
							}
							info.setGetter(method);
						}
					}
				}
			}
		}

		public PropertyInformation[] getProperties()
		{
			return propertyMap.values()
					.toArray(new PropertyInformation[propertyMap.size()]);
		}
	}

	private static class PropertyInformation
	{
		private Class propertyClass;
		private Method getter;
		private Method setter;
		private String name;

		public PropertyInformation(String name, Class propertyClass)
		{
			this.name = name;
			this.propertyClass = propertyClass;
		}

		public Class getPropertyClass()
		{
			return propertyClass;
		}

		public void setPropertyClass(Class propertyClass)
		{
			this.propertyClass = propertyClass;
		}

		public Method getGetter()
		{
			return getter;
		}

		public void setGetter(Method getter)
		{
			this.getter = getter;
		}

		public Method getSetter() {
			return setter;
		}

		public void setSetter(Method setter) {
			this.setter = setter;
		}

		public String getName()
		{
			return name;
		}

		public void setName(String name)
		{
			this.name = name;
		}

		/**
		 * Reports whether the given type equals the recorded property class; it changes nothing.
		 */
		public boolean validateParameterType(Class type)
		{
			return type.equals(propertyClass);
		}
	}
	
	/**
	 * Declares the single create-xsds command with alias cx and its two options, schema-dir (d)
	 * and component-name (c).
	 */
	private static CommandLineDefinition getDefinition(){
		
		CommandDefinition[] commands = new CommandDefinition[]{
			new CommandDefinition("create-xsds", "cx", 0, 0,
				new OptionDefinition[]{
						new OptionDefinition("schema-dir", "d", true),
						new OptionDefinition("component-name", "c", true)
					},
					null)
		};
		
		return new CommandLineDefinition(null, commands);		
	}
	
	public static void main(String[] args){
		try{
			CommandLineOptions options = new CommandLineOptions(getDefinition(), args);
			Command command = options.getCommand();
			
			String schemaDir = command.getOptionValue("schema-dir");
			// Both options are checked by hand, and a missing one becomes a CommandLineException,
			// which the catch below turns into exit status 1.
			if(schemaDir == null){
				throw new CommandLineException("Missing argument: --schema-dir");
			}
			String componentName = command.getOptionValue("component-name");
			if(componentName == null){
				throw new CommandLineException("Missing argument: --component-name");
			}
			
			// The configuration is loaded with an empty Properties object, so it runs with no
			// overrides passed in from the command line.
			DataModelConfiguration config = DataModelConfiguration.getInstance(new Properties());
			
			XSDBuilder builder = new XSDBuilder(config);
			CustomXMLOutputter outputter = new CustomXMLOutputter(new String[]{"wsdl", "xsd"});
			
			XSD[] xsds = builder.getSchemaDefinitions(componentName);
			// When no namespace matches the component, a warning is printed and nothing is
			// written, and the program ends normally.
			if(xsds == null || xsds.length <= 0){
				System.out.println("WARNING: no xsds matching component: " + componentName);
			}else{
				builder.outputXSDs(outputter, new File(schemaDir), xsds);
			}
		}catch(Exception e){
			e.printStackTrace();
			System.exit(1);
		}
	}
}
