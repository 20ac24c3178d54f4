package com.novell.zenworks.datamodel.utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;
import org.apache.xml.serialize.DOMSerializer;
import org.apache.xml.serialize.XMLSerializer;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.DOMBuilder;
import org.jdom.input.SAXBuilder;
import org.jdom.output.DOMOutputter;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.xml.sax.SAXException;

/**
 * XMLUtil handles generic xml operations.  This class relys on JDOM jars.
 */
public class XMLUtil
{

    //threadlocal for the SAX builder.
    private static ThreadLocal saxBuilders = new ThreadLocal();

    private static ThreadLocal xmlOutputters = new ThreadLocal();

    //threadlocal for the documentbuilder.
    private static ThreadLocal documentBuilders = new ThreadLocal();

    /**
    * <p>
    * Exceptions that might occur when obtaining the document builder are thrown back to the
    * caller.
    * @return Builds a document builder
    * @throws ParserConfigurationException
    */
    public static DocumentBuilder getDocumentBuilder() throws ParserConfigurationException
    {
        // A DocumentBuilder must not be used by two threads at once, so each thread keeps its own.
        // The settings below are applied only when this thread's builder is first created.
        DocumentBuilder db = null;
        db = (DocumentBuilder) documentBuilders.get();
        if (db == null)
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setValidating(false);
            dbf.setIgnoringComments(true);
            //Disable external entity resolution.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            // Parameter entities are turned off along with general ones. Both are parser features,
            // so a parser that lacks either makes setFeature throw ParserConfigurationException to
            // the caller.
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // Entity references stay in the tree as reference nodes instead of being replaced by
            // their text.
            dbf.setExpandEntityReferences(false);
            db = dbf.newDocumentBuilder();
            documentBuilders.set(db);
        }
        return db;
    }

    /**
     * Obtains a SAX builder for the current thread.
     * @return The SAX builder for this thread.
     */
    public static SAXBuilder getBuilder()
    {
        SAXBuilder sb = (SAXBuilder) saxBuilders.get();
        if (sb == null)
        {
            // Cached per thread for the same reason as the document builder. Settings changed on
            // it, such as the validation flag in stringToElement, stay in effect for later calls
            // on this thread.
            sb = new com.novell.zenworks.datamodel.utils.jdom.SAXBuilder();
            saxBuilders.set(sb);
        }

        return sb;
    }

    public static XMLOutputter getOutputter()
    {
        XMLOutputter xo = (XMLOutputter) xmlOutputters.get();
        if (xo == null)
        {
            // The no-argument XMLOutputter uses JDOM's raw format, so elementToString writes
            // compact XML with no added indentation or line breaks.
            xo = new XMLOutputter();
            xmlOutputters.set(xo);
        }
        return xo;
    }

    /**
     * Outputs xml to the specified file using the standard pretty format
     * @param doc
     * @param file
     * @throws IOException
     */
    public static void output(org.jdom.Document doc ,File file) throws IOException
    {
        // "UTF8" is Java's alias for UTF-8, which matches the encoding JDOM's pretty format writes
        // in the XML declaration.
        Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF8");
        try
        {
            // A fresh outputter is used here, not the cached raw one, because this output needs
            // the pretty format.
            XMLOutputter out = new XMLOutputter(Format.getPrettyFormat());
            out.output(doc, w);
        }
        finally
        {
            // An error while closing is discarded. An exception from output still reaches the
            // caller.
            try
            {
                w.close();
            }
            catch (IOException ioe)
            {
            }
        }
    }

    /**
     * Outputs xml to the specified file using the specified indention mode.
     * @param element
     * @param file
     * @throws IOException
     */
    public static void output(org.jdom.Document element,File file,String indentMode) throws IOException
    {
        Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF8");
        try
        {
            Format pf=Format.getPrettyFormat();
            // indentMode is the string written once per nesting level, for example "\t" or four
            // spaces.
            pf.setIndent(indentMode);
            XMLOutputter out = new XMLOutputter(pf);
            out.output(element, w);
        }
        finally
        {
            try
            {
                w.close();
            }
            catch (IOException ioe)
            {
            }
        }
    }

    /**
     * Reads a document from the specified file.
     * @return The document read from the file
     * @throws IOException
     * @throws JDOMException
     */
    public static org.jdom.Document read(File file) throws IOException, JDOMException
    {
        SAXBuilder builder = getBuilder();
        return builder.build(file);
    }

    /**
     * Creates child elements for each entry in the Map and adds them to the parent
     * element.
     * @param parent
     * @param map
     */
    public static void setChildren(org.jdom.Element parent, Map<String, String> map)
    {
        if (parent == null || map == null)
        {
            return;
        }
        
        org.jdom.Element child = null;

        // Children are added in the map's iteration order. Each key must be a legal XML element
        // name, or the Element constructor throws.
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext())
        {
            String key = it.next();
            child = new org.jdom.Element(key);
            child.setText(map.get(key));
            parent.addContent(child);
        }
    }
    
    /*
     * Setter to be used in the places where entire element is to be rewritten
     * */
    public static org.jdom.Element setNullableChild(org.jdom.Element parent, String tag, String value)
    {
        // A null value removes every existing child with this tag and then still appends an empty
        // one. A non-null value keeps the existing children and appends a new one. Either way the
        // returned element is always attached.
        org.jdom.Element child = new org.jdom.Element(tag);
        if(value == null)
        {
        	parent.removeChildren(tag);
        }
        else
        {
        	child.setText(value);
        }

        parent.addContent(child);
        return child;
    }
    
    /**
     * Creates a child element without text and adds it to the parent element.
     * @param parent
     * @param tag
     * @return
     */
    public static org.jdom.Element addChild(org.jdom.Element parent, String tag)
    {
        org.jdom.Element child = new org.jdom.Element(tag);
        parent.addContent(child);
        return child;
    }
    
    /**
     * Creates a child element with the specified tag and value, and adds it
     * to the parent element.
     * @param parent
     * @param tag
     * @param value
     * @return
     */
    public static org.jdom.Element addChild(org.jdom.Element parent, String tag, String value)
    {
        org.jdom.Element child = new org.jdom.Element(tag);
        child.setText(value);
        parent.addContent(child);
        return child;
    }

    public static org.jdom.Element addChild(org.jdom.Element parent, String tag, Namespace space)
    {
        org.jdom.Element child = new org.jdom.Element(tag, space);
        parent.addContent(child);
        return child;
    }

    /**
     * A non-null value is appended next to any existing children with the same tag. A null value
     * removes them all and returns null. An empty string still adds an empty element.
     */
    public static org.jdom.Element setChild(org.jdom.Element parent, String tag, String value)
    {
        org.jdom.Element child = null;

        if (value != null)
        {
            child = new org.jdom.Element(tag);
            child.setText(value);
            parent.addContent(child);
        }
        else
        {
            parent.removeChildren(tag);
        }
        return child;
    }

    public static void setChild(org.jdom.Element parent, String tag, org.jdom.Element value)
    {
        try
        {
            if (value != null)
            {
                // The element is stored as its serialized text, which is escaped on output, not as
                // nested elements. stringToElement turns it back into an element.
                org.jdom.Element child = new org.jdom.Element(tag);
                child.setText(elementToString(value));
                parent.addContent(child);
            }
            else
            {
                parent.removeChildren(tag);
            }
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Creates a child element with a value subelement for each item in the value array,
     * then adds it to the parent element.
     * @param parent
     * @param tag
     * @param value
     */
    public static void setChild(org.jdom.Element parent, String tag, String[] value)
    {
        setChild(parent, tag, "Value", value);
    }

    /**
     * Creates a child element with a childTag subelement for each item in the value
     * array, then adds it to the parent element.
     * @param parent
     * @param tag
     * @param childTag
     * @param value
     */
    public static void setChild(org.jdom.Element parent, String tag, String childTag, String[] value)
    {
        // A null or empty array removes existing children with this tag. Null entries are skipped,
        // so an array holding only nulls yields an empty wrapper element.
        if (value != null && value.length > 0)
        {
            org.jdom.Element child = new org.jdom.Element(tag);
            for (int i = 0; i < value.length; i++)
            {
                if (value[i] != null)
                {
                    org.jdom.Element elem = new org.jdom.Element(childTag);
                    elem.setText(value[i]);
                    child.addContent(elem);
                }
            }
            parent.addContent(child);
        }
        else
        {
            parent.removeChildren(tag);
        }
    }

    /**
     * Creates a child element for each item in the value array, and adds them to
     * the parent element.
     * @param parent
     * @param tag
     * @param value
     */
    public static void setChildren(org.jdom.Element parent, String tag, String[] value)
    {
        // Existing children with this tag are removed only when there are no values. Otherwise new
        // children are appended next to them, so calling this twice doubles the entries.
        if (value != null && value.length > 0)
        {
            org.jdom.Element elem;
            for (int i = 0; i < value.length; i++)
            {
                if (value[i] != null)
                {
                    elem = new org.jdom.Element(tag);
                    elem.setText(value[i]);
                    parent.addContent(elem);
                }
            }
        }
        else
        {
            parent.removeChildren(tag);
        }
    }

    /**
     * Creates a child element for each item in the value list, and adds them to
     * the parent element.
     * @param parent
     * @param tag
     * @param value
     */
    public static void setChildren(org.jdom.Element parent, String tag, ArrayList<String> value)
    {
        if (value != null && value.size() > 0)
        {
            String[] valueArray = value.toArray(new String[0]);
            setChildren(parent, tag, valueArray);
        }
        else
        {
            parent.removeChildren(tag);
        }
    }

    public static void setChild(org.jdom.Element parent, String tag, long value)
    {
        // The value is written as decimal text, for example 42 becomes "42". It is never null, so
        // this always appends.
        setChild(parent, tag, value + "");
    }

    public static void setChild(org.jdom.Element parent, String tag, int value)
    {
        setChild(parent, tag, value + "");
    }

    public static void setChild(org.jdom.Element parent, String tag, boolean value)
    {
        // These spellings are the exact, case-sensitive strings that getChildBoolean tests for.
        setChild(parent, tag, value ? "true" : "false");
    }

    /**
     * JDOM does not provide an easy way to convert dates, so this is a front-end
     * to the setChild that stores the milliseconds in the text element.
     * @param parent
     * @param tag
     * @param date
     */
    public static void setChild(org.jdom.Element parent, String tag, Date date)
    {
        String value = null;
        if (date != null)
        {
            // The date is stored as milliseconds since the epoch, for example new Date(1000)
            // becomes "1000". A null date removes the child instead.
            value = date.getTime() + "";
        }
        setChild(parent, tag, value);
    }

    public static String getChild(org.jdom.Element parent, String tag)
    {
        return parent.getChildText(tag);
    }

    public static Date getChildDate(org.jdom.Element parent, String tag)
    {
        Date date = null;
        String child = getChild(parent, tag);
        if (child != null)
        {
            try
            {
                // This reads the form written by setChild(Date). Missing or non-numeric text gives
                // null.
                date = new Date(Long.parseLong(child));
            }
            catch (NumberFormatException e)
            {
            }
        }
        return date;
    }

    public static org.jdom.Element getChildElement(org.jdom.Element parent, String tag)
    {
        return parent.getChild(tag);
    }

    public static ArrayList<String> getChildArrayList(org.jdom.Element parent, String tag,
                                              String childTag)
    {
        ArrayList<String> values = null;

        String[] valueArray = getChildArray(parent, tag, childTag);

        if (valueArray != null)
        {
            values = new ArrayList<String>();
            for (String value : valueArray)
            {
                values.add(value);
            }
        }

        return values;
    }

    /**
     * Both layouts are read. For a wrapped element, <Tag><Value>a</Value></Tag>, the text of each
     * childTag element is collected. For a flat one, <Tag>a</Tag>, the element's own text is used.
     * Values from every child named tag are combined in document order. When no child matches, the
     * result is null, not an empty array.
     */
    public static String[] getChildArray(org.jdom.Element parent, String tag, String childTag)
    {
        String[] values = null;
        List children = parent.getChildren(tag);

        if (children != null && children.size() > 0)
        {
            Vector vector = new Vector();

            for (int i = 0; i < children.size(); i++)
            {
                org.jdom.Element child = (org.jdom.Element) children.get(i);
                List valueList = child.getChildren(childTag);
                if (valueList != null && valueList.size() > 0)
                {
                    for (int j = 0; j < valueList.size(); j++)
                    {
                        vector.addElement(
                            ((org.jdom.Element) valueList.get(j)).getText());
                    }
                }
                else
                {
                    vector.addElement(child.getText());
                }
            }

            if (vector.size() > 0)
            {
                values = new String[vector.size()];
                vector.toArray(values);
            }
        }

        return values;
    }

    public static ArrayList<String> getChildArrayList(org.jdom.Element parent, String tag)
    {
        return getChildArrayList(parent, tag, "Value");
    }

    public static String[] getChildArray(org.jdom.Element parent, String tag)
    {
        return getChildArray(parent, tag, "Value");
    }

    /**
     * This is the same as getChildArray with "Value" as the child tag.
     */
    public static String[] getChildren(org.jdom.Element parent, String tag)
    {
        return getChildArray(parent, tag, "Value");
    }

    public static long getChildLong(org.jdom.Element parent, String tag, long defValue)
    {
        long value = defValue;
        // Missing text or text that does not parse gives defValue. The text is not trimmed, so "
        // 5" also yields the default.
        String text = parent.getChildText(tag);
        if (text != null)
        {
            try
            {
                value = Long.parseLong(text);
            }
            catch (Exception e)
            {
            }
        }
        return value;
    }

    public static int getChildInt(org.jdom.Element parent, String tag, int defValue)
    {
        int value = defValue;
        String text = parent.getChildText(tag);
        if (text != null)
        {
            try
            {
                value = Integer.parseInt(text);
            }
            catch (Exception e)
            {
            }
        }
        return value;
    }

    public static boolean getChildBoolean(org.jdom.Element parent, String tag, boolean defValue)
    {
        String text = parent.getChildText(tag);
        // With a true default, anything but exactly "false" counts as true, including a missing
        // child. With a false default, only exactly "true" counts. The match is case-sensitive, so
        // "TRUE" falls back to the default.
        if (defValue)
        {
            return !"false".equals(text);
        }
        else
        {
            return "true".equals(text);
        }
    }

    public static long getAttributeLong(org.jdom.Element element, String name, long defValue)
    {
        long value = defValue;
        String text = element.getAttributeValue(name);
        if (text != null)
        {
            try
            {
                value = Long.parseLong(text);
            }
            catch (Exception e)
            {
            }
        }
        return value;
    }

    public static int getAttributeInt(org.jdom.Element element, String name, int defValue)
    {
        int value = defValue;
        String text = element.getAttributeValue(name);
        if (text != null)
        {
            try
            {
                value = Integer.parseInt(text);
            }
            catch (Exception e)
            {
            }
        }
        return value;
    }

    public static String getAttributeString(org.jdom.Element element, String name)
    {
        String text = element.getAttributeValue(name);
        return text;
    }

    public static boolean getAttributeBoolean(org.jdom.Element element, String name, boolean defValue)
    {
        String text = element.getAttributeValue(name);
        if (defValue)
        {
            // This follows the same rule as getChildBoolean, applied to the attribute value.
            return !"false".equals(text);
        }
        else
        {
            return "true".equals(text);
        }
    }

    public static org.jdom.Element stringToElement(String xmlString) throws JDOMException, IOException
    {
        org.jdom.Element xmlElement = null;

        SAXBuilder builder = XMLUtil.getBuilder();
        builder.setValidation(false);

        // A null or empty string returns null without parsing.
        if (xmlString != null && !"".equals(xmlString))
        {
            org.jdom.Document xmlDoc = builder.build(new StringReader(xmlString));
            if (xmlDoc != null)
            {
                // The root is detached so it has no parent and can be added to another element or
                // document.
                xmlElement = xmlDoc.detachRootElement();
            }
        }
        return xmlElement;
    }

    public static org.w3c.dom.Element elementToW3CElement(org.jdom.Element element) throws JDOMException
    {
        DOMOutputter domOutputter = new DOMOutputter();
        // The element must not already have a parent, or JDOM refuses to make it the root of a new
        // document. After this call it belongs to that document.
        org.w3c.dom.Document doc = domOutputter.output(new org.jdom.Document(element));
        return (org.w3c.dom.Element) doc.getFirstChild();
    }

    public static org.jdom.Element w3cElementToElement(org.w3c.dom.Element data)
    {
        DOMBuilder domBuilder = new DOMBuilder();
        return domBuilder.build(data);
    }

    public static String elementToString(org.jdom.Element xmlElement) throws IOException
    {
        String result = null;
        if (xmlElement != null)
        {
            StringWriter stringWriter = new StringWriter();
            XMLOutputter xmlOutputter = XMLUtil.getOutputter();
            xmlOutputter.output(xmlElement, stringWriter);
            result = stringWriter.toString();
        }
        return result;
    }

    public static org.w3c.dom.Element stringToW3CElement(String xmlString) throws SAXException,
          ParserConfigurationException
    {
    	org.w3c.dom.Element result = null;

        //Allow for a null xmlString, return null.
        if (xmlString != null && xmlString.length() > 0)
        {
            DocumentBuilder builder = XMLUtil.getDocumentBuilder();

            try
            {
                org.w3c.dom.Document doc = null;

                // The text is encoded as UTF-8 bytes and the parser reads the encoding from the
                // XML declaration, so any declaration the string carries must name UTF-8.
                doc = builder.parse(new ByteArrayInputStream(xmlString.getBytes("UTF8")));

                // The root must be the first node. Comments are dropped by the builder, but a
                // processing instruction or DOCTYPE before the root would not be an Element here.
                result = (org.w3c.dom.Element) doc.getFirstChild();

                //Reset the builder by parsing a trivial document.
                builder.parse(new ByteArrayInputStream("<a/>".getBytes("UTF8")));

            }
            catch (IOException e)
            {
                //Log it just in case.
                Logger.getLogger(XMLUtil.class).debug("Unexpected IOException", e);
            }
        }

        return result;
    }

    public static String w3cElementToString(org.w3c.dom.Element xmlElement)
    {
        String result = null;

        if (xmlElement != null)
        {
            StringWriter stringWriter = new StringWriter();
            DOMSerializer serializer = new XMLSerializer(stringWriter, null);
            try
            {
                serializer.serialize(xmlElement);
                result = stringWriter.toString();
            }
            catch (IOException e)
            {
                //Log it just in case.
                Logger.getLogger(XMLUtil.class).debug("Unexpected IOException", e);
            }

        }
        return result;
    }

    /**
     * Converts the Properties to XML as follows:
	 *
	<properties>
	  <entry key="foo">bar</entry>
	  ...
	</properties>
     */
    public static Element toXML(Properties props) {
    	Element properties = new org.jdom.Element("properties");
    	// Only keys stored directly in props are listed. Entries that exist only in its defaults
    	// are left out. Every key must be a String for the cast to succeed.
    	Set keys=props.keySet();
    	for (Iterator it=keys.iterator(); it.hasNext();) {
    		String key=(String) it.next();
    		Element entry=new Element("entry");
    		properties.addContent(entry);
    		entry.setAttribute("key", key);
    		entry.setText(props.getProperty(key));
    	}
		return properties;
    }
    
    public static Properties toProperties(Element element) {
    	Properties props=new Properties();
    	// Entries are matched in the element's own namespace, which lets toXML output round-trip.
    	// An entry without a key attribute is skipped, and for a duplicate key the last entry
    	// wins.
    	List l=element.getChildren("entry", element.getNamespace());
    	for (Iterator it=l.iterator(); it.hasNext();) {
    		Element entry=(Element) it.next();
    		String key=entry.getAttributeValue("key");
    		if (key!=null)
    			props.setProperty(key, entry.getText());
    	}
    	return props;
    }

    public static String escapeXMLCharsInElementContent(String settingString,
          String[] elementNames)
    {
        int openIndex;
        int beginIndex;
        int endIndex;
        String value;
        String escapedValue;
        for (String elem : elementNames)
        {
            // Both arguments must be non-null. Only a bare opening tag with no attributes matches.
            // The content runs from the first opening tag to the closing tag that follows it.
            openIndex = settingString.indexOf("<" + elem + ">");
            // For elem "Name", "<Name>" is 6 characters, which is 4 + 2. When the tag is absent,
            // openIndex is -1, which is why the check below tests openIndex itself.
            beginIndex = openIndex + elem.length() + 2;
            endIndex = settingString.indexOf("</" + elem + ">", beginIndex);

            if (openIndex != -1 && endIndex != -1 && beginIndex < endIndex)
            {
                value = settingString.substring(beginIndex, endIndex);
                escapedValue = StringEscapeUtils.escapeXml(value);
                // Only the text inside this element is replaced.
                settingString = settingString.substring(0, beginIndex) + escapedValue
                      + settingString.substring(endIndex);
            }
        }
        return settingString;
    }
}
