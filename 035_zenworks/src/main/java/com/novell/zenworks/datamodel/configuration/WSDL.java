package com.novell.zenworks.datamodel.configuration;

import org.jdom.Document;

/**
 * A generated WSDL document, the name of the interface it describes, and the schemas it imports.
 */
public class WSDL
{
    private String name;
    private Document document;
    private XSD[] xsds;

    public WSDL(String name, Document document, XSD[] xsds)
    {
        this.name = name;
        this.document = document;
        this.xsds = xsds;
    }

    public String getName()
    {
        return name;
    }

    public Document getDocument()
    {
        return document;
    }

    public XSD[] getXsds()
    {
        return xsds;
    }
}
