/*
 * Holds one schema: its name, its JDOM document and its namespace information. getFileName and
 * getPlugin both read through the namespace information, so it must be set before either is called
 * when the no-argument constructor was used.
 */
package com.novell.zenworks.datamodel.configuration;

import org.jdom.Document;

public class XSD
{
    private String name;
    private Document document;
    private NamespaceInformation namespaceInformation;
    
    public XSD(String name, Document doc,
        NamespaceInformation namespaceInformation)
    {
        this.name = name;
        this.document = doc;
        this.namespaceInformation = namespaceInformation;
    }

    public XSD()
    {
    }

	public String getFileName()
	{
	    // Schema "core" with no plugin gives core.xsd; with a plugin whose component is named x it
	    // gives x-core.xsd, the name used in WSDL imports.
	    if (namespaceInformation.getPlugin() == null)
	    {
	        return name + ".xsd";
	    }
	    else
	    {
	        return namespaceInformation.getPlugin().getComponent().getName() + "-" + name + ".xsd";
	    }
	}
	
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public Document getDocument()
	{
		return document;
	}
	public void setDocument(Document document)
	{
		this.document = document;
	}
	public NamespaceInformation getNamespaceInformation()
	{
		return namespaceInformation;
	}
	public void setNamespaceInformation(NamespaceInformation namespaceInformation)
	{
		this.namespaceInformation = namespaceInformation;
	}
    public DataModelPluginConfiguration getPlugin()
    {
        return namespaceInformation.getPlugin();
    }
}
