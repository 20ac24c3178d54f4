/*
 * Stand-in for com.novell.zenworks.datamodel.utils.jdom.SAXBuilder, a package no file of the
 * project holds: the data model's XMLUtil builds its JDOM documents with it. It is JDOM's
 * SAXBuilder with external DTDs left unread, so parsing a document never reaches the network.
 */
package com.novell.zenworks.datamodel.utils.jdom;

import java.io.StringReader;

import org.xml.sax.InputSource;

public class SAXBuilder extends org.jdom.input.SAXBuilder
{
    public SAXBuilder()
    {
        super();
        setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
    }
}
