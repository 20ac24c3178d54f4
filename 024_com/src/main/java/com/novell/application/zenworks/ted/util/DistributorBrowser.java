package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.zenworks.util.XMLRPCFile;
import com.novell.application.zenworks.util.XMLRPCFileBrowserClient;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import org.apache.xmlrpc.XmlRpcException;

/**
 * Browses the file system of a distribution's distributor for the agents' web pages, through the
 * distributor's file browser service (FileBrowserServer over XML-RPC). Each listing is the flat
 * browser's XML: a ListData element (TopLevel true at the roots) with one Node per entry, its Name
 * relative to the current context (the folder listed, which ends with the distributor's
 * separator; empty at the roots) and its Type "Container" for a root or folder, "Leaf" for a file.
 */
public class DistributorBrowser
{
	private XMLRPCFileBrowserClient client;
	private String separator;
	private String distributorName;
	private String currentContext = "";

	/**
	 * Connects to the file browser service of the distribution's distributor at the XML-RPC port,
	 * signed when secure is true.
	 */
	public DistributorBrowser(TEDDistribution distribution, int port, boolean secure)
		throws SPIException, XmlRpcException, IOException
	{
		TEDDistributor distributor = distribution.getDistributor();
		distributorName = distributor.getObjectEntry().getName();
		client = new XMLRPCFileBrowserClient(distributor.getXMLRPCAddress(port), true, secure);
		separator = client.getRemoteFileSeparator();
	}

	/** Lists the distributor's roots (volumes, drives). */
	public String listRoots() throws XmlRpcException, IOException
	{
		currentContext = "";
		String[] roots = client.listRoots();
		Element tree = listData(true);
		for (int i = 0; i < roots.length; i++)
			addNode(tree, "Container", roots[i]);
		return output(tree);
	}

	/**
	 * Opens the container of the first Node of the page's XML (named relative to the current
	 * context) and lists it.
	 */
	public String list(String xml) throws XmlRpcException, IOException, JDOMException
	{
		SAXBuilder builder = new SAXBuilder(false);
		builder.setEntityResolver(new EntityResolver()
		{
			public InputSource resolveEntity(String publicId, String systemId)
			{
				return new InputSource(new StringReader(""));
			}
		});
		Document doc = builder.build(new StringReader(xml));
		List nodes = doc.getRootElement().getChildren("Node");
		if (nodes.size() == 0)
			return listCurrent();
		String name = ((Element)nodes.get(0)).getChildText("Name");
		String path = currentContext + name;
		if (!path.endsWith(separator))
			path += separator;
		currentContext = path;
		return listCurrent();
	}

	/** Lists the folder above the current one; above a root, the roots. */
	public String up() throws XmlRpcException, IOException
	{
		String path = currentContext;
		if (path.endsWith(separator))
			path = path.substring(0, path.length() - separator.length());
		int i = path.lastIndexOf(separator);
		if (i < 0)
			return listRoots();
		currentContext = path.substring(0, i + separator.length());
		return listCurrent();
	}

	/** The folder listed, ending with the separator; empty at the roots. */
	public String getCurrentContext()
	{
		return currentContext;
	}

	/** What the page shows as the place listed: the folder, or the distributor's name at the roots. */
	public String getDisplayContext()
	{
		return (currentContext.length() == 0) ? distributorName : currentContext;
	}

	private String listCurrent() throws XmlRpcException, IOException
	{
		XMLRPCFile[] files = client.list(currentContext);
		Element tree = listData(false);
		for (int i = 0; i < files.length; i++)
			addNode(tree, files[i].isDirectory() ? "Container" : "Leaf", files[i].getName());
		return output(tree);
	}

	private static Element listData(boolean topLevel)
	{
		Element tree = new Element("ListData");
		tree.addContent(new Element("TopLevel").setText(String.valueOf(topLevel)));
		return tree;
	}

	private static void addNode(Element tree, String type, String name)
	{
		Element node = new Element("Node");
		node.addContent(new Element("Name").setText(name));
		node.addContent(new Element("Type").setText(type));
		node.addContent(new Element("Image").setText(type.equals("Container") ? "folder.gif" : "File.gif"));
		tree.addContent(node);
	}

	private static String output(Element tree)
	{
		return new org.jdom.output.XMLOutputter().outputString(tree);
	}
}
