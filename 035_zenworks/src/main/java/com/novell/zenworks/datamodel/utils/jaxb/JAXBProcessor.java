package com.novell.zenworks.datamodel.utils.jaxb;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.WeakHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.helpers.DefaultValidationEventHandler;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Marshals and un-marshals between Java and XML.
 *	Implements weak caching/sharing of JAXBContext instances.
 */
public class JAXBProcessor {
	/**
	 * Map of packages to JAXBContext instances.
	 */
	private static WeakHashMap<Package, JAXBContext> pkg2jaxbContextMap = new WeakHashMap<Package, JAXBContext>();
	
	
	/**
	 * @param clazz A class from the package of interest.
	 * @return A JAXBContext instance for the provided package.
	 * @throws JAXBException
	 */
	private static JAXBContext getJaxbContext(final Class<?> clazz) throws JAXBException {
		JAXBContext jaxbContext = null;
		// Contexts are shared per package, not per class, so every class in the package has to be
		// reachable through its ObjectFactory or jaxb.index for newInstance to bind it.
		Package pkg = clazz.getPackage();
		
		// The lock covers both lookup and creation, so concurrent callers cannot build two
		// contexts for one package; others wait while a context is being built.
		synchronized (pkg2jaxbContextMap) {
			// Package keys are held weakly, so an entry may disappear and be rebuilt on a later
			// call.
			jaxbContext = pkg2jaxbContextMap.get(pkg);
			if (jaxbContext == null) {
				// The class's own loader is passed so that the package's classes resolve from it
				// rather than from the thread's context loader.
				jaxbContext = JAXBContext.newInstance(pkg.getName(),
						clazz.getClassLoader());
				
				pkg2jaxbContextMap.put(pkg, jaxbContext);
			}
		}
		return jaxbContext;
	}
	
	
	/**
	 * Private constructor as all methods are static.
	 */
	private JAXBProcessor() { }
	
	/**
	 * @param filePath A file containing XML to load.
	 * @param clazz The root element.  If, for example, you are trying to
	 * deserialize tasksetassignmentlist.xml, then pass aTasksetAssignmentList.class here. 
	 * @return The deserialized instance.
	 * @throws JAXBException
	 * @throws FileNotFoundException
	 */
	public static Object deserializeObjectFromFile(final String filePath,
			final Class<?> clazz) throws JAXBException, FileNotFoundException{
		// The reader decodes UTF-8, as serializeObjectToFile writes, not the encoding declared in
		// the XML. Closing the reader also closes fin.
		FileInputStream fin = new FileInputStream(filePath);
		InputStreamReader reader = new InputStreamReader(fin, java.nio.charset.StandardCharsets.UTF_8);
		try {
			return JAXBProcessor.deserializeObject(reader, clazz);
		}
		finally {
			// A close failure is dropped so it never hides the returned object or an unmarshal
			// exception.
			try {
				reader.close();
			}
			catch (IOException ioe) {
				// Nothing more to do if closing fails
			}
		}
	}	

	/**
	 * @param xmlString A valid XML string.
	 * @param clazz The root element.  If, for example, you are trying to
	 * deserialize tasksetassignmentlist.xml, then pass aTasksetAssignmentList.class here. 
	 * @return The deserialized object.
	 * @throws JAXBException
	 */
	public static Object deserializeObject(final String xmlString , final Class<?> clazz) throws JAXBException  {
		StringReader xmlReader = new StringReader(xmlString);
		return JAXBProcessor.deserializeObject(xmlReader, clazz);
	}
	
	/**
	 * @param xmlReader A Reader over valid XML.
	 * @param clazz The root element.  If, for example, you are trying to
	 * deserialize tasksetassignmentlist.xml, then pass aTasksetAssignmentList.class here. 
	 * @return The deserialized object.
	 * @throws JAXBException
	 */
	public static Object deserializeObject(final Reader xmlReader, final Class<?> clazz) throws JAXBException  {
		if (xmlReader == null || clazz == null) {
			throw new IllegalArgumentException("Null reader or clazz args.");
		}
		JAXBContext context = JAXBProcessor.getJaxbContext(clazz);

		Unmarshaller unmarshaller = context.createUnmarshaller();
		// Stops at the first error or fatal error and reports it as a JAXBException; warnings do
		// not stop it.
		unmarshaller.setEventHandler(new DefaultValidationEventHandler());

		Object object;
		try {
			// Parse without DTDs or external entities
			XMLInputFactory inputFactory = XMLInputFactory.newInstance();
			// With both set, the parser neither processes DOCTYPE declarations nor reads entity
			// content from outside the input.
			inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			XMLStreamReader streamReader = inputFactory.createXMLStreamReader(xmlReader);
			// Unmarshalling against a declared type accepts any root element name and returns a
			// JAXBElement wrapping a clazz instance.
			object = unmarshaller.unmarshal(streamReader, clazz);
		}
		catch (XMLStreamException xse) {
			// Stream errors are rethrown as JAXBException so callers only handle one checked type
			// for parsing.
			throw new JAXBException(xse);
		}

		// Unwrapping means callers get the bound value rather than the JAXBElement around it.
		if (object != null && object instanceof JAXBElement) {
			object = ((JAXBElement) object).getValue();
		}
		
		return object;
	}

	/**
	 * Marshall the object to a string.
	 * @param object The object to marshall.
	 * @return The XML representation of the provided object.
	 * @throws JAXBException
	 */
	public static String serializeObjectToString(final Object object) throws JAXBException {
		StringWriter writer = new StringWriter();
		// StringWriter does no I/O, so an IOException is not expected here; JAXBException still
		// propagates.
		try {
			JAXBProcessor.serializeObject(object, writer);
		} 
		catch (IOException ioe) {
			// Ignored
		}
		return writer.toString();
	}

	/**	
	 * Marshall the object to a file.
	 * @param object The object to marshall.
	 * @param fileName The path to the output file.
	 * @throws JAXBException
	 * @throws IOException
	 */
	public static void serializeObjectToFile(final Object object, final String fileName) throws JAXBException, IOException {
		Writer writer = new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8");
		try {
			JAXBProcessor.serializeObject(object, writer);
		}
		finally {
			// Closed even when marshalling throws, in which case the file may be left partly
			// written.
			writer.close();
		}
	}

	/**	
	 * Marshall the object to the provided stream.
	 * @param object The object to marshall. If it doesn't have an
	 * 	XmlRootElement annotation it is wrapped in a JAXBElement
	 * @param writer The Writer to marshall the object to.
	 * @throws JAXBException
	 * @throws IOException
	 */
	public static void serializeObject(final Object object, final Writer writer) throws JAXBException, IOException {
		if (object == null || writer == null) {
			throw new IllegalArgumentException("Null object or writer args.");
		}
		
		Object element = null;
		// For example, an unannotated instance of a class named Task is written with a root
		// element Task that has no namespace URI.
		if (object.getClass().getAnnotation(XmlRootElement.class) == null) {
			// Not annotated, wrap it in a JAXBElement named after the class
			element = new JAXBElement(new QName("", object.getClass().getSimpleName()), object.getClass(), null, object); 
		}
		else {
			element = object;
		}

		// The context comes from the object's own class, so that class must be known to its
		// package's context even when wrapped.
		JAXBContext context = JAXBProcessor.getJaxbContext(object.getClass());
		
		Marshaller marshaller = context.createMarshaller();
		
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		
		marshaller.marshal(element, writer);
		// Flushed but not closed; the caller keeps ownership of writer.
		writer.flush();
	}
}
