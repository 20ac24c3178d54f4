package com.novell.webaccess.snapins.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Vector;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * A specifier path is followed down a provider configuration: a path whose last tag is missing
 * finds nothing, and a tag with an attribute name but no value finds the element that has that
 * attribute.
 */
public class NdsXmlDocumentTest
{
    private NdsXmlDocument document()
    {
        NdsXmlDocument doc = new NdsXmlDocument();
        doc.loadXmlFromString("<Novell><WebAccess><Provider/><Attribute name=\"Host\"/></WebAccess></Novell>");
        return doc;
    }

    private Vector path(XmlTagSpecifier last)
    {
        Vector specs = new Vector();
        specs.addElement(new XmlTagSpecifier("Novell"));
        specs.addElement(new XmlTagSpecifier("WebAccess"));
        specs.addElement(last);
        return specs;
    }

    @Test
    public void findsNothingWhereTheLastTagIsMissing()
    {
        assertNull(document().findSpecifier(null, path(new XmlTagSpecifier("Templates"))));
    }

    @Test
    public void findsAnElementByItsAttributeName()
    {
        XmlTagSpecifier found = document().findSpecifier(null, path(new XmlTagSpecifier("Attribute", "name")));
        assertEquals("Host", ((Element) found.getNode()).getAttribute("name"));
    }
}
