package com.novell.zenworks.utility.xmlutility;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The XML log entry formed for a message: a well-formed entry whose elements read back the texts
 * given.
 */
public class XmlLogFactoryTest
{
    @Test
    public void textsWithXmlSignsReadBack() throws Exception
    {
        Vector attrs = new Vector();
        attrs.addElement(new String[] { "Path", "C:\\a<b>" });
        String[] entry = XmlLogFactory.formString("Scanner", "Error", "1001", "Size < 5 & rising",
                                                  "CN=A&B.O=Acme", attrs);

        ResourceBundle tags = ResourceBundle.getBundle("com.novell.zenworks.utility.xmlutility.XMLResources");
        String xml = "<" + tags.getString("MESSAGE_LOG_TAG") + ">" + entry[0];
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));

        assertEquals("Size < 5 & rising", text(doc, tags.getString("MESSAGE_TEXT_TAG")));
        assertEquals("CN=A&B.O=Acme", text(doc, tags.getString("DN_NAME_TAG")));
        assertEquals("C:\\a<b>", text(doc, tags.getString("ATTR_VALUE_TAG")));
        assertEquals("Scanner", text(doc, tags.getString("MODULE_NAME_TAG")));
    }

    private static String text(Document doc, String tag)
    {
        return doc.getElementsByTagName(tag).item(0).getTextContent();
    }
}
