/*
 * Builds a document/literal SOAP WSDL and its companion XSD files from a Java interface by
 * reflection. main reads the command line and splits the source and interface options. For each
 * interface it may parse the source (and parent interfaces) to recover parameter names, then calls
 * generateWSDL. generateWSDLDocument turns each non-ignored method into an Operation and registers
 * non-primitive return and parameter types with the shared XSDBuilder; only after that does it
 * read the builder's namespaces and schemas, so registration must come first. Operations are
 * sorted by name, and each adds schema elements, messages, a portType operation and a binding
 * operation.
 */
package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.configuration.parser.InterfaceDefinition;
import com.novell.zenworks.datamodel.configuration.parser.InterfaceParser;
import com.novell.zenworks.datamodel.configuration.parser.MethodDefinition;
import com.novell.zenworks.datamodel.configuration.parser.ParserException;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.RemoteDataModelException;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Generates a wsdl file from an interface.
 *
 */
public class WSDLGenerator
{
    /**
     * Every Operation takes this array as its fault list, so each operation declares exactly one
     * fault; getPortTypeOperation and getBindingOperation emit one fault element per entry.
     */
    private static Class[] EXCEPTIONS = {RemoteDataModelException.class};

    /**
     * Shared by every interface one generator processes: classes added in generateWSDLDocument
     * accumulate here, and the same builder resolves namespace prefixes in getDefinedType and
     * writes the xsd files.
     */
    private XSDBuilder xsdBuilder;
    
    public WSDLGenerator(DataModelConfiguration config) throws DataModelConfigurationException
    {
        // A failure to build the schema builder propagates as DataModelConfigurationException, so
        // no generator exists without one.
        xsdBuilder = new XSDBuilder(config);
    }

    /**
     * Generates a wsdl file from the given interface, plus the xsd files
     * of the given component.
     * @param interfaceClass the interface
     * @param outDir the output directory
     * @param xsdNames the names of the schemas the wsdl refers to
     * @param interfaceDef the parsed source definition of the interface, or null
     * @param componentName the component whose xsds are written
     * @throws IOException if an error occurs while writing the document
     * @throws ClassNotFoundException if a class used by the interface cannot be
     * found
     * @throws DataModelConfigurationException if the schema definitions cannot be built
     */
    public void generateWSDL(Class interfaceClass, 
            File outDir, 
            String[] xsdNames,
            InterfaceDefinition interfaceDef, 
            String componentName) throws IOException, ClassNotFoundException, DataModelConfigurationException
    {
        // The document is built first so that the builder already holds this interface's classes
        // when the component's schemas are fetched below.
        WSDL wsdl = generateWSDLDocument(interfaceClass, xsdNames, interfaceDef);
        // The same outputter is reused further down to write the xsd files.
        CustomXMLOutputter outputter = new CustomXMLOutputter(new String[] { "wsdl", "xsd" });
        // The file goes into outDir under the WSDL's name with a ".wsdl" suffix.
        FileOutputStream writer = new FileOutputStream(new File(outDir, wsdl.getName() + ".wsdl"));
        try
        {
            outputter.output(wsdl.getDocument(), writer);
        }
        finally
        {
            // A failure on close is swallowed so it cannot replace an exception thrown by output.
            try
            {
                writer.close();
            }
            catch(IOException e)
            {
                // ignore
            }
        }
        // Unlike the unfiltered call inside generateWSDLDocument, this selects only the
        // component's schemas; a null or empty result just prints a warning, and the wsdl file
        // stays written.
        XSD xsds[] = xsdBuilder.getSchemaDefinitions(componentName);
        if (xsds != null && xsds.length > 0)
        {
            xsdBuilder.outputXSDs(outputter, outDir, xsds);
        }
        else
        {
            System.out.println("WARNING: no xsds matching component: " + componentName);
        }
        
    }

    /**
     * Generates a wsdl document from the given interface.
     * @param interfaceClass the interface
     * @param xsdNames the names of the schemas the wsdl refers to
     * @param interfaceDef the parsed source definition of the interface, or null
     * @throws ClassNotFoundException if a class used by the interface cannot be
     * found
     * @throws DataModelConfigurationException if the schema definitions cannot be built
     */
    public WSDL generateWSDLDocument(Class interfaceClass, 
            String[] xsdNames,
            InterfaceDefinition interfaceDef) throws ClassNotFoundException, DataModelConfigurationException
    {
        // Progress goes to standard output, one line per interface.
        System.out.println("Processing interface: " +interfaceClass);
        String className = interfaceClass.getSimpleName();
        // For an interface Foo the names become FooService, FooBinding and FooPort; the portType
        // itself is named Foo.
        String serviceName = className + "Service";
        String bindingName = className + "Binding";
        String portName = className + "Port";

        //Build a list of the methods in the class
        Method[] methods = interfaceClass.getMethods();
        // One slot per public method, inherited interface methods included; slots of ignored
        // methods stay null and the next loop skips them.
        MethodDefinition methodDefs[] = new MethodDefinition[methods.length];
        for (int i=0; i < methodDefs.length; i++)
        {
            // Only an annotation whose ignore() is true removes a method; unannotated methods are
            // always kept.
            DataModelSoap annotation = methods[i].getAnnotation(DataModelSoap.class);
            if (annotation != null)
            {
                if (annotation.ignore())
                {
                    continue;
                }    
            }
            methodDefs[i] = new MethodDefinition();
            methodDefs[i].setMethod(methods[i]);
            // When the parsed source has a definition with the same name, its parameters replace
            // the reflective ones, which is how declared parameter names reach the schema; without
            // a source definition the MethodDefinition keeps only the Method.
            if (interfaceDef != null)
            {
                MethodDefinition srcDef = interfaceDef.getMethodDefinition(methodDefs[i].getName());
                if (srcDef != null)
                {
                    methodDefs[i].setParameters(srcDef.getParameters());
                }
            }
        }

        // Keyed by operation name so that duplicates can be detected; the HashMap's order is
        // discarded later by sorting.
        Map<String, Operation> list = new HashMap<String, Operation>();

        // Build a list of operations from the interface methods
        for (MethodDefinition methodDef : methodDefs)
        {
            if (methodDef == null)
            {
                continue;
            }
            Method method = methodDef.getMethod();
            if (method == null)
            {
                continue;
            }
            Operation o = new Operation(methodDef);
            // Two methods that resolve to the same name stop generation with an unchecked
            // exception instead of producing two operations with one name.
            if (list.containsKey(o.methodName))
            {
                throw new RuntimeException("Duplicate method name: " +o.methodName+
                    ".  When an interface has duplicate method names, you must specify different operation name using the @DataModelSoap(operationName = \"\") annotation");
            }
            list.put(o.methodName, o);
            // Make sure we build the objects used for return types
            Class retClass = o.getReturnClass();
            // String and Object map to built-in xsd types in getDefinedType and primitives need no
            // schema, so only other classes are registered; getReturnClass strips one array level,
            // so Foo[] registers Foo while int[] registers nothing.
            if (!retClass.isPrimitive() && 
                !"java.lang.String".equals(retClass.getName()) &&
                !"java.lang.Object".equals(retClass.getName()))
            {
                xsdBuilder.addAdditionalClass(retClass);
            }
            Class paramClasses[] = o.getParamClasses();
            if (paramClasses != null)
            {
                for (Class paramClass : paramClasses)
                {
                    if (!paramClass.isPrimitive() && 
                        !"java.lang.String".equals(paramClass.getName()) &&
                        !"java.lang.Object".equals(paramClass.getName()))
                    {
                        xsdBuilder.addAdditionalClass(paramClass);
                    }
                }
            }
        }

        // Registering the exception class gives it a namespace and schema, which the fault
        // messages built below depend on.
        xsdBuilder.addExceptionClass(RemoteDataModelException.class);
        
        // Define the soap namespace constant
        Namespace soapNamespace = Namespace.getNamespace(
            "soap",
            "http://schemas.xmlsoap.org/wsdl/soap/");
        Namespace xsdNamespace = Namespace.getNamespace(
            "xsd",
            "http://www.w3.org/2001/XMLSchema");
        // The target namespace comes from the interface's fully qualified name with "/soap"
        // appended, under the prefix "tns".
        NamespaceInformation targetNamespace = new NamespaceInformation(interfaceClass.getName());
        targetNamespace.setName("tns");
        targetNamespace.setNamespace(targetNamespace.getNamespace() + "/soap");
        
        // Declare the wsdl root element
        Element root = new Element("definitions");
        root.setAttribute("name", serviceName);
        root.setNamespace(Namespace.getNamespace(
            "wsdl",
            "http://schemas.xmlsoap.org/wsdl/"));
        root.setAttribute("targetNamespace", targetNamespace.getNamespace());
        root.addNamespaceDeclaration(soapNamespace);
        root.addNamespaceDeclaration(xsdNamespace);
        root.addNamespaceDeclaration(targetNamespace.getJdomNamespace());

        // Declare the namespaces of the requested schemas and of the exceptions
        Iterator<NamespaceInformation> iterator = xsdBuilder.getNamespaceInformation();
        while (iterator.hasNext())
        {
            NamespaceInformation nsInfo = iterator.next();
            if (ArrayUtil.contains(xsdNames, nsInfo.getName()) || nsInfo.getName().equals("exceptions"))
            {
                root.addNamespaceDeclaration(nsInfo.getJdomNamespace());
            }
        }
        
        // Build the types element as well we add to this as we go
        Element typesElem = new Element("types");
        
        // Messages are collected first and added to the root after the types element, which keeps
        // the WSDL order types, messages, portType, binding, service.
        List<Element> messageList = new ArrayList<Element>();
        
        // Build the portType element as well we add to this as we go
        Element portElem = new Element("portType");
        portElem.setAttribute("name", className);
        
        // Build the binding element
        Element bindingElem = new Element("binding");
        bindingElem.setAttribute("name", bindingName);
        bindingElem.setAttribute("type", targetNamespace.getName()+":"+className);
        // Document style here, together with the literal bodies in getBindingOperation, makes the
        // binding document/literal over SOAP HTTP transport.
        Element soapBindElem = new Element("binding", soapNamespace);
        soapBindElem.setAttribute("style", "document");
        soapBindElem.setAttribute("transport", "http://schemas.xmlsoap.org/soap/http");
        bindingElem.addContent(soapBindElem);
        
        // Build the service element
        Element serviceElem = new Element("service");
        serviceElem.setAttribute("name", serviceName);
        Element port = new Element("port");
        // The single port refers to the binding through the tns prefix; its address location is a
        // fixed string.
        port.setAttribute("binding", targetNamespace.getName()+":"+bindingName);
        port.setAttribute("name", portName);
        Element soapAddr = new Element("address", soapNamespace);
        soapAddr.setAttribute("location", "http://localhost:8080/zenworks-datamodel/");
        port.addContent(soapAddr);
        serviceElem.addContent(port);

        // The inline schema in the target namespace receives the imports of the selected schemas
        // and every operation's request and response definitions; qualified element form puts
        // their child elements in that namespace.
        Element extraSchema = new Element("schema");
        extraSchema.setAttribute("elementFormDefault", "qualified");
        extraSchema.setAttribute("targetNamespace", targetNamespace.getNamespace());
        extraSchema.setNamespace(Namespace.getNamespace(
            "xsd",
            "http://www.w3.org/2001/XMLSchema"));
        extraSchema.addNamespaceDeclaration(Namespace.getNamespace(
            "xsd",
            "http://www.w3.org/2001/XMLSchema"));
        extraSchema.addNamespaceDeclaration(Namespace.getNamespace(
            targetNamespace.getName(), targetNamespace.getNamespace()));
        typesElem.addContent(extraSchema);

        // All known schemas, not only this component's; they are filtered by name below and
        // returned whole inside the WSDL.
        XSD xsds[] = xsdBuilder.getSchemaDefinitions();

        // Import the requested schemas and add fault messages for their exceptions
        for (XSD xsd : xsds)
        {
            // Each selected schema is imported by its file name (see XSD.getFileName), and each
            // exception class registered in its namespace gets a fault message named after the
            // exception's simple name.
            if (ArrayUtil.contains(xsdNames, xsd.getName()) || xsd.getName().equals("exceptions"))
            {
                Element importElem = new Element("import");
                importElem.setAttribute("namespace", xsd.getNamespaceInformation().getNamespace());
                importElem.setAttribute("schemaLocation", xsd.getFileName());
                extraSchema.addContent(importElem);

                NamespaceInformation nsInfo = xsd.getNamespaceInformation();
                Collection<Class> exceptions = nsInfo.getExceptionClasses();
                if (exceptions != null)
                {
                    for (Class exception : exceptions)
                    {
                        messageList.add(getMessage(nsInfo, exception));
                    }
                }
            }
        }
        
        // Create the wsdl for each of the operations
        Operation[] opers = list.values().toArray(new Operation[list.size()]);
        Arrays.sort(opers, new OperationComparator());
        
        for (Operation oper : opers)
        {
            // Always four definitions: request element, request type, response element and
            // response type, appended in that order.
            Element defs[] = oper.getRequestResponse(targetNamespace);
            for (Element def :defs)
            {
                extraSchema.addContent(def);
            }

            // The input and output messages are queued with the fault messages so all of them land
            // together after types.
            defs = oper.getMessages(targetNamespace);
            for (Element messageDef : defs)
            {
                messageList.add(messageDef);
            }

            // Add the operation to the portType
            portElem.addContent(oper.getPortTypeOperation(targetNamespace));

            // Add the operation to the binding
            bindingElem.addContent(oper.getBindingOperation(soapNamespace, targetNamespace));
        }

        // Children are added in the order the WSDL schema expects: types, messages, portType,
        // binding, service.
        root.addContent(typesElem);
        for (Element message : messageList)
        {
            root.addContent(message);
        }
        root.addContent(portElem);
        root.addContent(bindingElem);
        root.addContent(serviceElem);
        
        // The schema array handed back is the full set from the builder, not only the imported
        // ones.
        return new WSDL(className, new Document(root), xsds);
    }
    
    /**
     * Takes a java class and gives back the default xsd type.  byte[] maps to
     * base64Binary; other arrays map to the type of their elements.
     */
    private String getDefinedType(Class clss) throws ClassNotFoundException
    {
        // Stays null until a mapping is chosen; only the byte[] branch sets it before the general
        // checks.
        String type = null;
        if (clss.isArray())
        {
            String className = clss.getName();
            // "[B" is the JVM name of byte[], which maps as a whole to base64Binary instead of a
            // repeated byte element.
            if (className.equals("[B"))
            {
                type = "xsd:base64Binary";
            }
            else
            {
                // Other arrays are described by their element class, for example String[] becomes
                // xsd:string; the repetition is expressed by maxOccurs in getRequestResponse.
                clss = ArrayUtil.getArrayElementClass(clss);
            }
        }
        if (type == null)
        {
            if (clss == String.class)
            {
                type = "xsd:string";
            }
            else if (clss == Object.class)
            {
                type = "xsd:anyType";
            }
            else if (clss == int.class)
            {
                type = "xsd:int";
            }
            else if (clss == Integer.class)
            {
                type = "xsd:int";
            }
            else if (clss == long.class)
            {
                type = "xsd:long";
            }
            else if (clss == Long.class)
            {
                type = "xsd:long";
            }
            else if (clss == boolean.class)
            {
                type = "xsd:boolean";
            }
            else if (clss == Boolean.class)
            {
                type = "xsd:boolean";
            }
            else if (clss == char.class)
            {
                // XML Schema has no character type, so char and Character map to xsd:string.
                type = "xsd:string";
            }
            else if (clss == Character.class)
            {
                type = "xsd:string";
            }
            else if (clss == Calendar.class)
            {
                // Date parameters were already replaced by Calendar in Operation, so they reach
                // this branch as xsd:dateTime.
                type = "xsd:dateTime";
            }
            else if (clss == double.class)
            {
                type = "xsd:double";
            }
            else if (clss == float.class)
            {
                type = "xsd:float";
            }
            else if (clss == short.class)
            {
                type = "xsd:short";
            }
            else if (clss == byte.class)
            {
                type = "xsd:byte";
            }
            else
            {
                // Any other class is qualified with the prefix of the namespace the builder holds
                // for its fully qualified name, for example a class Foo in a namespace with prefix
                // p becomes "p:Foo".
                String className = clss.getName();
                NamespaceInformation info = xsdBuilder.getNamespaceInformation(className);
                type = info.getName() + ":" + clss.getSimpleName();
            }
        }

        return type;
    }

    /**
     * Determines if the given class is any array type other than byte[].
     */
    private boolean isArrayType(Class clss)
    {
        // byte[] is excluded because it is sent as one base64Binary value, not as a repeated
        // element.
        return (clss.isArray() && !clss.getName().equals("[B"));
    }

    /**
     * Creates an interface definition for the given class.
     * @return the definition, or null if no source file for the class is found
     * @throws ParserException if an error occurs when parsing the file
     * @throws IOException if an error occurs when reading the file
     */
    private static InterfaceDefinition createInterfaceDefinition(InterfaceParser parser,
        Class clss, String[] sources) throws ParserException, IOException
    {
        // With no source roots the result is null, and generateWSDLDocument then keeps the
        // parameters it gets by reflection.
        if (sources != null)
        {
            // For example com.a.Foo becomes com/a/Foo.java on a '/' separator system; each source
            // root is tried in order and the first existing file is parsed.
            String path = convertClassNameToPath(clss.getName());
            for (String source : sources)
            {
                File file = new File(source, path);
                if (file.exists())
                {
                    InterfaceDefinition def = parser.parse(file);
                    // Parent interfaces are parsed recursively from the same roots and attached to
                    // the definition; recursion ends at interfaces with no parents, and a parent
                    // with no source file gives null and is not attached.
                    Class[] interfaces = clss.getInterfaces();
                    if (interfaces != null)
                    {
                        for (Class inter : interfaces)
                        {
                            def.setParentClass(inter.getName());
                            InterfaceDefinition parentDef =
                                createInterfaceDefinition(parser, inter, sources);
                            if (parentDef != null)
                            {
                                def.setParentDefinition(parentDef);
                            }
                        }
                    }
                    return def;
                }
            }
        }

        return null;
    }

    private static String convertClassNameToPath(String className)
    {
        // Relative path of the source file for a class name, e.g. a.b.C becomes a/b/C.java with
        // '/' as separator.
        return className.replace('.', File.separatorChar) + ".java";
    }

    // Sorting operations alphabetically
    private class OperationComparator implements Comparator<Operation>
    {
        public int compare(Operation o1, Operation o2)
        {
            // Plain String ordering, so names starting with uppercase letters sort before
            // lowercase ones.
            return o1.methodName.compareTo(o2.methodName);
        }        
    }
    
    // Collects all the info about an operation
    private class Operation
    {
        /**
         * Name used for the operation, for the wrapper element and message names derived below,
         * and as the duplicate-check key.
         */
        private String methodName;
        /**
         * Keeps any array dimension, so the schema code can tell arrays apart; getReturnClass is
         * the stripped view.
         */
        private Class returnClass;
        private String[] paramNames;
        private Class[] paramClasses;
        private String responseName;
        private String requestName;
        private String inputName;
        private String outputName;
        private Class[] exceptions;
        
        public Operation(MethodDefinition methodDef)
        {
            Method method = methodDef.getMethod();
            methodName = methodDef.getName();
            returnClass = method.getReturnType();
            // This makes the response sequence for a void method carry a return element of
            // xsd:boolean.
            if (returnClass == void.class)
            {
                // xsd:boolean is a zero length value
                returnClass = boolean.class;
            }

            // Convert Date to Calendar
            paramClasses = method.getParameterTypes();
            if (paramClasses != null)
            {
                for (int i=0; i < paramClasses.length; i++)
                {
                    if (paramClasses[i] == Date.class)
                    {
                        paramClasses[i] = Calendar.class;
                    }
                }
            }
            // Names are requested for exactly as many parameters as there are classes, because
            // getRequestResponse indexes both arrays with the same i.
            paramNames = methodDef.getParameterNames(paramClasses.length);
            // For a method getFoo: getFooRequest, getFooResponse, getFooInput and getFooOutput.
            requestName = methodName + "Request";
            responseName = methodName + "Response";
            inputName = methodName + "Input";
            outputName = methodName + "Output";
            // All operations share the same static array.
            exceptions = EXCEPTIONS;
        }

        public Class[] getExceptions()
        {
            return exceptions;
        }
        
        public Class getReturnClass()
        {
            // Strips only one array level; used to register classes, while returnClass itself
            // stays an array for the schema code.
            if (returnClass.isArray())
            {
                return returnClass.getComponentType();
            }
            else
            {
                return returnClass;
            }
        }
        
        /**
         * Gets the parameters of the operation, using the component type
         * for array parameters.
         * @return an array containing the parameters of the operation
         */
        public Class[] getParamClasses()
        {
            if (paramClasses != null)
            {
                // Only one level is stripped per parameter, so int[][] yields int[]; the result
                // only decides which classes are registered.
                ArrayList<Class> list = new ArrayList<Class>();
                for (Class clss : paramClasses)
                {
                    if (clss.isArray())
                    {
                        list.add(clss.getComponentType());
                    }
                    else
                    {
                        list.add(clss);
                    }
                }
                return list.toArray(new Class[0]);
            }
            else
            {
                return null;
            }

        }

        /**
         * Returns the request and response element and complex type
         * definitions for this operation.
         * @throws ClassNotFoundException if a parameter or return type cannot be resolved
         */
        public Element[] getRequestResponse(NamespaceInformation namespace) throws ClassNotFoundException
        {
            // The caller appends these four in index order into the inline schema.
            Element[] elements = new Element[4];
            
            // Display request information
            elements[0] = new Element("element");
            elements[0].setAttribute("name", requestName);
            // The element's type refers to the complex type of the same name in the target
            // namespace, so both must be emitted together.
            elements[0].setAttribute("type", namespace.getName()+":"+requestName);
            elements[1] = new Element("complexType");
            elements[1].setAttribute("name", requestName);
            Element seqElem = new Element("sequence");
            for (int i=0; i < paramClasses.length; i++)
            {
                Element elem = new Element("element");
                elem.setAttribute("name", paramNames[i]);
                elem.setAttribute("type", getDefinedType(paramClasses[i]));
                // Arrays other than byte[] become optional and unbounded, other non-primitives
                // optional because they may be null, and primitives required; e.g. String[] ids
                // gives xsd:string with minOccurs 0 and maxOccurs unbounded, while int count gives
                // one required xsd:int.
                if (isArrayType(paramClasses[i]))
                {
                    elem.setAttribute("minOccurs", "0");
                    elem.setAttribute("maxOccurs", "unbounded");
                }
                else if (!paramClasses[i].isPrimitive())
                {
                    elem.setAttribute("minOccurs", "0");
                }
                seqElem.addContent(elem);
            }
            elements[1].addContent(seqElem);

            // Display response information
            elements[2] = new Element("element");
            elements[2].setAttribute("name", responseName);
            elements[2].setAttribute("type", namespace.getName()+":"+responseName);
            elements[3] = new Element("complexType");
            elements[3].setAttribute("name", responseName);
            seqElem = new Element("sequence");
            // For a non-primitive return the element is optional, and an array return additionally
            // becomes unbounded.
            if (!returnClass.getName().equals("void"))
            {
                Element elem = new Element("element");
                elem.setAttribute("name", "return");
                elem.setAttribute("type", getDefinedType(returnClass));
                if (!returnClass.isPrimitive())
                {
                    elem.setAttribute("minOccurs", "0");
                }
                if (isArrayType(returnClass))
                {
                    elem.setAttribute("minOccurs", "0");
                    elem.setAttribute("maxOccurs", "unbounded");
                }
                seqElem.addContent(elem);
            }
            elements[3].addContent(seqElem);
            return elements;
        }

        /**
         * Returns the input and output messages for this operation.
         */
        public Element[] getMessages(NamespaceInformation namespace)
        {
            // Each message wraps its request or response element in a part named "parameters"; the
            // message names match the ones getPortTypeOperation refers to.
            Element[] elements = new Element[2];
            elements[0] = new Element("message");
            elements[0].setAttribute("name", inputName);
            Element partElem = new Element("part");
            partElem.setAttribute("element", namespace.getName()+":"+requestName);
            partElem.setAttribute("name", "parameters");
            elements[0].addContent(partElem);
            elements[1] = new Element("message");
            elements[1].setAttribute("name", outputName);
            partElem = new Element("part");
            partElem.setAttribute("element", namespace.getName()+":"+responseName);
            partElem.setAttribute("name", "parameters");
            elements[1].addContent(partElem);
            return elements;
        }
        
        /**
         * Gets the operation element to be added to the portType element
         */
        public Element getPortTypeOperation(NamespaceInformation namespace)
        {
            Element element = new Element("operation");
            element.setAttribute("name", methodName);

            Element inputElem = new Element("input");
            // Input and output refer to the messages built by getMessages, through the target
            // namespace prefix.
            inputElem.setAttribute("message", namespace.getName()+":"+inputName);
            Element outputElem = new Element("output");
            outputElem.setAttribute("message", namespace.getName()+":"+outputName);

            element.addContent(inputElem);
            element.addContent(outputElem);

            if (exceptions != null)
            {
                for (Class exception : exceptions)
                {
                    Element faultElem = new Element("fault");
                    // The fault refers to the message that getMessage builds for the exception,
                    // matched by the exception's simple name.
                    faultElem.setAttribute("message", namespace.getName()+":"+exception.getSimpleName());
                    faultElem.setAttribute("name", exception.getSimpleName());
                    element.addContent(faultElem);
                }
            }
            
            return element;
        }

        /**
         * Gets the operation element to be added to the binding element
         */
        public Element getBindingOperation(Namespace soapNamespace, NamespaceInformation namespace)
        {
            Element element = new Element("operation");
            element.setAttribute("name", methodName);

            Element soapOperationElement = new Element("operation", soapNamespace);
            // The soapAction is the target namespace plus "/" and the operation name, e.g.
            // "<namespace>/soap/getFoo".
            soapOperationElement.setAttribute("soapAction", namespace.getNamespace()+"/"+methodName);
            element.addContent(soapOperationElement);

            Element inputElem = new Element("input");
            Element bodyElem = new Element("body", soapNamespace);
            bodyElem.setAttribute("use", "literal");
            inputElem.addContent(bodyElem);

            element.addContent(inputElem);

            Element outputElem = new Element("output");
            bodyElem = new Element("body", soapNamespace);
            bodyElem.setAttribute("use", "literal");
            outputElem.addContent(bodyElem);

            element.addContent(outputElem);

            if (exceptions != null)
            {
                for (Class exception : exceptions)
                {
                    Element faultElem = new Element("fault");
                    // The binding fault name must equal the portType fault name; both use the
                    // exception's simple name.
                    faultElem.setAttribute("name", exception.getSimpleName());
                    bodyElem = new Element("fault", soapNamespace);
                    bodyElem.setAttribute("name", exception.getSimpleName());
                    bodyElem.setAttribute("use", "literal");
                    faultElem.addContent(bodyElem);
                    element.addContent(faultElem);
                }
            }
            
            return element;
        }
    }
    
    
    /**
     * Builds a fault message named after the class's simple name whose single part, named "fault",
     * refers to the element of that name in the given namespace; e.g. prefix p and
     * RemoteDataModelException give the part element p:RemoteDataModelException.
     */
    public Element getMessage(NamespaceInformation namespace, Class clss)
    {
        Element element = new Element("message");
        element.setAttribute("name", clss.getSimpleName());
        Element partElem = new Element("part");
        partElem.setAttribute("element", namespace.getName()+":"+clss.getSimpleName());
        partElem.setAttribute("name", "fault");
        element.addContent(partElem);
        return element;
    }

    /**
     * Gets the CommandLineDefinition.
     * @return the CommandLineDefinition.
     */
    public static CommandLineDefinition getCommandLineDefinition()
    {
        // Defines a single command, create-wsdl (short form cw), with the interface, source, dir
        // and component-name options that main reads.
        return new CommandLineDefinition(null, new CommandDefinition[]
            {
                new CommandDefinition(
                    "create-wsdl",
                    "cw",
                    0,
                    0,
                    new OptionDefinition[]
                        {
                            new OptionDefinition("interface", "i", true, true),
                            new OptionDefinition("source", "s", true),
                            new OptionDefinition("dir", "d", true),
                            new OptionDefinition("component-name", "c", true),
                        },
                    null),
            });
    }


    /**
     * Main method.
     * @param args command line arguments
     */
    public static void main(String[] args)
    {
        try
        {
            CommandLineOptions options = new CommandLineOptions(
                WSDLGenerator.getCommandLineDefinition(), args);

            Command command = options.getCommand();
            
            // The configuration starts from empty Properties.
            DataModelConfiguration config = new DataModelConfiguration(new Properties(), true);
                
            // The interface option can hold several values, one WSDL being generated per value;
            // without it the program exits with status 1 before anything is written.
            String interfaces[] = command.getOptionValues("interface");
            if (interfaces == null)
            {
                System.out.println("You must specify the --interface option");
                System.exit(1);
            }

            String componentName = command.getOptionValue("component-name");
            if (componentName == null)
            {
                // Unlike the interface and dir checks, a missing component name is thrown and
                // reported by the CommandLineException handler, which also exits with status 1.
                throw new CommandLineException("Missing argument: --component-name");
            }
                
            String outDirStr = command.getOptionValue("dir");
            if (outDirStr == null)
            {
                System.out.println("You must specify the --dir option");
                System.exit(1);
            }
                
            File outDir = new File(outDirStr);

            // Each source option may hold several space-separated source directories
            String[] sources = command.getOptionValues("source");
            List<String> sourceList = new ArrayList<String>();
            if (sources != null)
            {
                for (String source : sources)
                {
                    // Split on single spaces: "a b" yields a and b, and two consecutive spaces
                    // produce an empty entry.
                    String[] srcs = source.split(" ");
                    for (String indSrc : srcs)
                    {
                        sourceList.add(indSrc);
                    }
                }
                sources = sourceList.toArray(new String[sourceList.size()]);
            }
                
            try
            {
                InterfaceParser parser = new InterfaceParser();
                
                WSDLGenerator generator = new WSDLGenerator(config);
                for (String interfaceStr : interfaces)
                {
                    // Each value has the form "class;names", e.g. "com.a.Foo;core,users" gives
                    // class com.a.Foo and xsdNames core and users; without ';' xsdNames stays
                    // null, and the limit of 2 leaves any later ';' inside the names part.
                    String[] splitStr = interfaceStr.split(";", 2);
                    String interfaceClass = splitStr[0];
                    String[] xsdNames = null;
                    if (splitStr.length > 1)
                    {
                        xsdNames = splitStr[1].split(",");
                    }
                    Class clss = Class.forName(interfaceClass);
                    // A class name that loads but is not an interface ends the program with status
                    // 1; interfaces processed before it keep their written files.
                    if (!clss.isInterface())
                    {
                        System.err.println("Interface expected: " + interfaceClass);
                        System.exit(1);
                    }
                    
                    InterfaceDefinition interfaceDef =
                        createInterfaceDefinition(parser, clss, sources);
                    
                    // The one generator is reused for every interface, so the builder's registered
                    // classes accumulate from one interface to the next.
                    generator.generateWSDL(clss, outDir, xsdNames, interfaceDef, componentName);
                }
            }
            catch(ClassNotFoundException e)
            {
                // Each handled failure prints a stack trace and exits with status 1; unchecked
                // exceptions such as the duplicate-name error are not caught here.
                e.printStackTrace();
                System.exit(1);
            }
            catch(IOException e)
            {
                System.err.println("An error occurred writing the file:");
                e.printStackTrace();
                System.exit(1);
            }
		}
		catch(DataModelConfigurationException e)
		{
		    System.err.println("An error occurred: ");
		    e.printStackTrace();
		    System.exit(1);
		}
        catch(ParserException e)
        {
            System.err.println("Failed to parse a source file: " + e.getMessage());
            e.printStackTrace();
            System.exit(1);
        }
        catch(CommandLineException e)
        {
            System.err.println("Invalid command line parameters.");
            e.printStackTrace();
            System.exit(1);
        }
    }
    
    
}
