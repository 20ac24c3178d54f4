/*
 * Wraps a SignedXmlRpcClient that calls the FileBrowserServer methods at the given URL and turns
 * the returned Vectors into arrays. The constructor pings the server, so a bad address or an
 * unreachable server fails at construction, not at the first listing. When sorting is on, the file
 * list, the directory list and list results come back sorted; roots never are.
 */
package com.novell.application.zenworks.util;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

public class XMLRPCFileBrowserClient
{
	private String url;
	private boolean sort;
	private SignedXmlRpcClient client;

	public XMLRPCFileBrowserClient(String urlToConnect, boolean sortOutput, boolean shouldBeSigned) throws MalformedURLException, XmlRpcException, IOException
	{
		url = urlToConnect;
		sort = sortOutput;
		client = new SignedXmlRpcClient(url,shouldBeSigned);
		// The ping takes no arguments, and its result is discarded, so only a failure matters.
		client.execute("FileBrowserServer.ping", new Vector(1));
		System.out.println("Created and pinged XMLRPCFileBrowserClient with address = " + urlToConnect);
	}

	public String[] listRoots() throws XmlRpcException, IOException
	{
		Vector argVector = new Vector(10);
		Vector v = (Vector) client.execute("FileBrowserServer.listRoots", argVector);
		// Roots are copied in server order; the sort flag is not applied here.
		String[] atArray = new String[v.size()];
		for (int i = 0; i < v.size(); i++)
		{
			atArray[i] = (String) v.elementAt(i);
		}
		return atArray;
	}

	public String[] listFiles(String path) throws XmlRpcException, IOException
	{
		Vector argVector = new Vector(1);
		argVector.addElement(path);
		Vector v = (Vector) client.execute("FileBrowserServer.listFiles", argVector);
		String[] atArray = new String[v.size()];
		// copyInto throws ArrayStoreException if the server sends an element that is not a String.
		v.copyInto(atArray);
		if (sort)
			Arrays.sort(atArray);
		return atArray;
	}

	public String[] listDirectories(String path) throws XmlRpcException, IOException
	{
		Vector argVector = new Vector(1);
		argVector.addElement(path);
		Vector v = (Vector) client.execute("FileBrowserServer.listDirectories", argVector);
		String[] atArray = new String[v.size()];
		v.copyInto(atArray);
		if (sort)
			Arrays.sort(atArray);
		return atArray;
	}

	public XMLRPCFile[] list(String path) throws XmlRpcException, IOException
	{
		Vector argVector = new Vector(1);
		argVector.addElement(path);
		Vector v = (Vector) client.execute("FileBrowserServer.list", argVector);
		XMLRPCFile[] atArray = new XMLRPCFile[v.size()];
		for (int i = 0; i < v.size(); i++)
		{
			Hashtable ht = (Hashtable) v.elementAt(i);
			String name = (String) ht.get("NAME");
			int type = ((Integer) ht.get("TYPE")).intValue();
			// A TYPE of 0 marks a directory and any other value a file; an entry with no TYPE key
			// makes the unboxing throw NullPointerException.
			if (type == 0)
				atArray[i] = new XMLRPCFile(name, true);
			else
				atArray[i] = new XMLRPCFile(name, false);
		}
		// Sorting uses XMLRPCFile.compareTo, so directories come first and each group is ordered
		// by name.
		if (sort)
			Arrays.sort(atArray);
		return atArray;
	}
	
	public String getRemoteFileSeparator() throws XmlRpcException, IOException
	{
		Vector argVector = new Vector(1);
		return (String) client.execute("FileBrowserServer.getRemoteFileSeparator", argVector);
	}
}
