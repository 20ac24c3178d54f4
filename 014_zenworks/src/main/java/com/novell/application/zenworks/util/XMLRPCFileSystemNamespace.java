/*
 * Presents a remote machine's file system as a console namespace by forwarding each browse request
 * to an XMLRPCFileBrowserClient, which is built with sorting on and is pinged as it is created. An
 * entry of the ROOT type expands to the server's root drives. Any other entry is listed on the
 * server by its full path, which getFullName builds by joining ancestor names with the separator
 * fetched from the server at construction. Files are typed by a .msi, .mst or .msp extension, and
 * results are handed back through the inner XMLRPCNSEnum.
 */
package com.novell.application.zenworks.util;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;

import org.apache.xmlrpc.XmlRpcException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Vector;

public class XMLRPCFileSystemNamespace implements NamespaceSnapin
{
	public static final String	TYPE_ROOT	= "ROOT";

	public static final String	TYPE_FILE	= "FILE";

	public static final String	TYPE_DIR	= "DIR";

	public static final String	TYPE_MSI	= "MSI";

	public static final String	TYPE_MST	= "MST";

	public static final String	TYPE_MSP	= "MSP";

	public static final String	name		= "XMLRPCFileSystemNamespace";

	private String				url;

	private XMLRPCFileBrowserClient		client;

	private ObjectType			rootType;

	private ObjectType			dirType;

	private ObjectType			fileType;

	private ObjectType			msiType;

	private ObjectType			mstType;

	private ObjectType			mspType;

	private String				REMOTE_SEPARATOR;

	public XMLRPCFileSystemNamespace(String server, boolean http)
			throws MalformedURLException, XmlRpcException, IOException
	{
		url = server;
		client = new XMLRPCFileBrowserClient(url, true, http);
		dirType = new ObjectType(TYPE_DIR, this, true);
		fileType = new ObjectType(TYPE_FILE, this, false);
		rootType = new ObjectType(TYPE_ROOT, this, true);
		msiType = new ObjectType(TYPE_MSI, this, false);
		mstType = new ObjectType(TYPE_MST, this, false);
		mspType = new ObjectType(TYPE_MSP, this, false);
		// The separator is fetched once here so that getFullName joins path parts the way the
		// remote host expects; it stays fixed for the life of this namespace.
		REMOTE_SEPARATOR = client.getRemoteFileSeparator();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.application.console.snapin.NamespaceSnapin#initSnapin(com.novell.application.console.snapin.InitSnapinInfo)
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.application.console.snapin.NamespaceSnapin#getSnapinName()
	 */
	public String getSnapinName()
	{
		return name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.application.console.snapin.NamespaceSnapin#getSnapinDescription()
	 */
	public String getSnapinDescription()
	{
		return name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.application.console.snapin.NamespaceSnapin#shutdownSnapin()
	 */
	public void shutdownSnapin()
	{
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.application.console.snapin.NamespaceSnapin#getChildContainers(com.novell.application.console.snapin.ObjectEntry,
	 *      com.novell.application.console.snapin.ResultModifier)
	 */
	public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier rm)
	{
		String[] list;
		try
		{
			// Only an entry typed ROOT takes this branch; roots from getInitialObjectEntries carry
			// the DIR type, so expanding one of them queries the server by its name instead.
			if (parent.getObjectType().getName().equals(TYPE_ROOT))
			{
				ObjectEntry[] oe = getInitialObjectEntries();
				// getInitialObjectEntries returns null when the remote call fails, so an empty
				// array is used and the caller sees no children instead of an error.
				if (oe == null)
				{
					oe = new ObjectEntry[0];
				}
				Vector oeVector = new Vector(oe.length);
				for (int i = 0; i < oe.length; i++)
				{
					oeVector.addElement(oe[i]);
				}
				return new XMLRPCNSEnum(oeVector);
			}

			// Only directory names are requested here, since this method lists containers; each
			// name becomes a DIR entry under the given parent, already sorted by the client.
			list = client.listDirectories(parent.getFullName());
			Vector oeVector = new Vector(list.length);
			for (int i = 0; i < list.length; i++)
			{
				oeVector.addElement(new ObjectEntry(list[i], dirType, parent));
			}
			return new XMLRPCNSEnum(oeVector);
		}
		catch (XmlRpcException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		// On a remote failure the trace is printed and an empty enumeration is returned; the
		// capacity of one adds no element.
		return new XMLRPCNSEnum(new Vector(1));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.application.console.snapin.NamespaceSnapin#getChildren(com.novell.application.console.snapin.ObjectEntry,
	 *      com.novell.application.console.snapin.ResultModifier)
	 */
	public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier rm)
	{
		try
		{
			if (parent.getObjectType().getName().equals(TYPE_ROOT))
			{
				ObjectEntry[] oe = getInitialObjectEntries();
				if (oe == null)
				{
					oe = new ObjectEntry[0];
				}
				Vector oeVector = new Vector(oe.length);
				for (int i = 0; i < oe.length; i++)
				{
					oeVector.addElement(oe[i]);
				}
				return new XMLRPCNSEnum(oeVector);
			}

			XMLRPCFile[] list = client.list(parent.getFullName());
			Vector oeVector = new Vector(list.length);
			for (int i = 0; i < list.length; i++)
			{
				ObjectEntry thisObjectEntry = null;
				if (list[i].isDirectory())
				{
					thisObjectEntry = new ObjectEntry(list[i].getName(), dirType, parent);
				}
				else
				{
					String filename = list[i].getName();
					// Matching on a lower-cased copy makes the extension check case-insensitive,
					// so "SETUP.MSI" gets msiType while the entry keeps its original name.
					String filenameLower = filename.toLowerCase();
					if (filenameLower.endsWith(".msi"))
					{
						thisObjectEntry = new ObjectEntry(filename, msiType, parent);
					}
					else if (filenameLower.endsWith(".mst"))
					{
						thisObjectEntry = new ObjectEntry(filename, mstType, parent);
					}
					else if (filenameLower.endsWith(".msp"))
					{
						thisObjectEntry = new ObjectEntry(filename, mspType, parent);
					}
					else
					{
						// Any other file, including one with no extension, gets the plain file
						// type.
						thisObjectEntry = new ObjectEntry(filename, fileType, parent);
					}
				}
				oeVector.addElement(thisObjectEntry);
			}
			return new XMLRPCNSEnum(oeVector);
		}
		catch (XmlRpcException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return new XMLRPCNSEnum(new Vector(1));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.application.console.snapin.NamespaceSnapin#getFullName(com.novell.application.console.snapin.ObjectEntry)
	 */
	public String getFullName(ObjectEntry entry)
	{
		String result;
		ObjectEntry parent = entry.getParent();
		if (parent != null)
		{
			String parentFullName = parent.getFullName();
			// A root such as "C:\" already ends with the separator, so its last character is
			// trimmed to avoid a doubled separator: with "\" as the separator, parent "C:\" and
			// entry "Windows" give "C:\Windows", and "C:\Windows" plus "System32" gives
			// "C:\Windows\System32".
			if (parentFullName.endsWith(REMOTE_SEPARATOR))
			{
				parentFullName = parentFullName.substring(0, parentFullName.length()-1);
			}
			result = parentFullName + REMOTE_SEPARATOR + entry.getName();
		}
		else
			result = entry.getName();
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.application.console.snapin.NamespaceSnapin#getInitialObjectEntries()
	 */
	public ObjectEntry[] getInitialObjectEntries()
	{
		ObjectEntry[] rtArray;
		try
		{
			String[] roots = client.listRoots();
			rtArray = new ObjectEntry[roots.length];
			for (int rdx = 0; rdx < roots.length; rdx++)
				rtArray[rdx] = new ObjectEntry(roots[rdx], dirType, null);
		}
		catch (XmlRpcException e)
		{
			e.printStackTrace();
			// Null instead of an empty array signals failure; both child-listing methods replace
			// it with an empty array.
			return null;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return null;
		}
		return rtArray;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.application.console.snapin.NamespaceSnapin#getObjectEntry(java.lang.String)
	 */
	public ObjectEntry getObjectEntry(String name)
	{
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.application.console.snapin.NamespaceSnapin#getObjectTypes(com.novell.application.console.snapin.ObjectEntry)
	 */
	public ObjectType[] getObjectTypes(ObjectEntry oe)
	{
		// The same six types are returned for every entry; the argument is ignored.
		return new ObjectType[]
		{ rootType, dirType, fileType, msiType, mstType, mspType };
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.application.console.snapin.NamespaceSnapin#getUniqueID()
	 */
	public String getUniqueID()
	{
		return name;
	}

	/**
	 * Walks a Vector of ObjectEntry once, from its first element forward; count is the index of
	 * the next element to hand out.
	 */
	private class XMLRPCNSEnum implements ObjectEntryEnumeration
	{
		private Vector vector;
		private int count = 0;

		public XMLRPCNSEnum(Vector vectorToEnumerate)
		{
			vector = vectorToEnumerate;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.novell.application.console.snapin.ObjectEntryEnumeration#hasMoreElements()
		 */
		public boolean hasMoreElements()
		{
			if (count < vector.size())
			{
				return true;
			}
			return false;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.novell.application.console.snapin.ObjectEntryEnumeration#next()
		 */
		public ObjectEntry next()
		{
			// Callers must check hasMoreElements first: once count reaches the size, elementAt
			// throws ArrayIndexOutOfBoundsException.
			ObjectEntry nextOE = (ObjectEntry)vector.elementAt(count);
			count++;
			return nextOE;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.util.Enumeration#nextElement()
		 */
		public Object nextElement()
		{
			// Delegates to next, so Enumeration callers share the same cursor.
			return next();
		}
	}
}
