package com.novell.zenworks.datamodel.objects;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Holds one XML element as a string and parses it back into a fresh DOM Element on every request.
 */
public class Any
{
	////////////////// private instance variables ////////////////

	// dataString that holds the XML data of this Any, represented as a string.
	private String dataString;

	////////////////// constructors ... //////////////////////////

	/**
	 * Constructor.
	 *
	 */
	public Any()
	{
	}

	/**
	 * Copy constructor.
	 *
	 * @param pd the Any to copy
	 */
	public Any(Any pd)
	{
		dataString = pd.dataString;
	}

	//----------------- getters and setters ---------------------

	/**
	 * Getter for the arbitrary XML content.
	 * <p>
	 *
	 * Just returns the Element form of this Any.
	 *
	 * @return the Element parsed from the stored data string, or null
	 */
	public Object getAny0()
	{
		return getElement();
	}

	/**
	 * Setter for the arbitrary XML content.
	 * <p>
	 *
	 * Stores the given Element as this Any's data string.
	 *
     * @param any0 the object to set; MUST BE an Element or a ClassCastException occurs.
	 */
	public void setAny0(Object any0)
	{

		setElement((Element)any0);
	}

	/**
	 * Simply creates an Element on demand and returns it.
	 *
	 * @return an Element parsed from the stored data string, or null if parsing fails
	 */
	public Element getElement()
	{
		Element elem = null;
		// Any parse failure is swallowed, so null here means either no data or data that could not
		// be parsed.
		try {
			elem = this.stringToW3CElement(this.getDataString());
		} catch (Exception e) {
		}
		return elem;
	}
	
	/**
	 * Converts the passed in Element into a dataString (a String representation of the XML)
	 * that this "Any" stores.
	 *
	 * @param elem the Element to store in this Any.
	 */
	public void setElement(Element elem)
	{
		// A null element stores a null data string.
		this.setDataString(w3cElementToString(elem));
	}

	/**
	 * Getter for dataString - the actual XML representation,
	 * all rolled up into one string.
	 *
	 * @return a string of one complete XML element - the one this Any represents
	 */
	public String getDataString()
	{
		return this.dataString;
	}

	/**
	 * Setter for dataString - the actual XML representation,
	 * all rolled up into one string.
	 *
	 * @param dataString A string holding a complete XML element
	 */
	public void setDataString(String dataString)
	{
		this.dataString = dataString;
	}
	
	//----------------- XML/Element methods ---------------------

	/**
	 * Converts the passed in string of XML data into an
	 * actual W3C XML Element.
	 *
	 * @return the first child of the parsed document, or null for a null or empty string
	 */
	public static Element stringToW3CElement(String xmlString) 
		throws SAXException, ParserConfigurationException 
	{
		Element element = null;
		Document d;

		// Null or empty input returns null without building a parser.
		if (xmlString != null && xmlString.length() > 0) {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setValidating(false);
			// Comments are dropped so that a leading comment cannot become the document's first
			// child.
			dbf.setIgnoringComments(true);
			// do not resolve external entities or DTDs
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			
			try {
				d = null;
				
					ByteArrayInputStream in = null;
					byte[] b;

					// The string is encoded as UTF-8 bytes, and the parser decodes from those
					// bytes.
					b = xmlString.getBytes("UTF8");

					in = new java.io.ByteArrayInputStream(b);

					// turn it into a real document, with one node (&children) inside it
					d = builder.parse(in);
					// Only the first top-level node of the parsed document is returned.
					element = (Element) d.getFirstChild();
			} catch (IOException ex) {
				// An IOException is printed and null is returned, while parse errors propagate as
				// SAXException.
				ex.printStackTrace();
			}
		}
		return element;
	}



	/**
	 * XML<b>Element</b> to <b>String</b>.
	 * Serializes an Element to string, without document type or XML declaration.
	 *
	 * @param e an XML Element to translate to a string
	 * @return a string containing the serialized element, or null
	 */
	public static String w3cElementToString(Element e)
	{
		String s = null;

		if (e != null) {
			StringWriter sw = new StringWriter();
			XMLSerializer ser = new XMLSerializer(sw, null);
			OutputFormat of = new OutputFormat();
			// Omitting the declaration and doctype keeps the stored string a bare element.
			// Preserving space keeps whitespace intact across the round trip.
			of.setOmitDocumentType(true);
			of.setOmitXMLDeclaration(true);
			of.setPreserveSpace(true);

			ser.setOutputFormat(of);
			try {
				ser.serialize(e);
				s = sw.toString();
			} catch (IOException ex) {
				// A serialization failure is printed and null is returned.
				ex.printStackTrace();
			}
		}
		return s;
	}
	
}
