package com.novell.admin.nfs.nfsserver;

import java.util.Vector;

/**
 * One exported path of the NFS server with its access settings and trustee hosts, as a line of
 * the exports file holds it.
 */
public class ExportedDir
{
	private String path;
	private boolean readOnly;
	private boolean anonyAccess;
	private boolean webAccess;
	private int accessMode;
	// kept in the order the trustees were put, so the file keeps the table's order
	private Vector trustees = new Vector();

	public ExportedDir(String path)
	{
		this.path = path;
	}

	public String getPath()
	{
		return path;
	}

	public boolean isReadOnly()
	{
		return readOnly;
	}

	public void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
	}

	public boolean getAnonyAccess()
	{
		return anonyAccess;
	}

	public void setAnonyAccess(boolean anonyAccess)
	{
		this.anonyAccess = anonyAccess;
	}

	public boolean getWebAccess()
	{
		return webAccess;
	}

	public void setWebAccess(boolean webAccess)
	{
		this.webAccess = webAccess;
	}

	public int getAccessMode()
	{
		return accessMode;
	}

	public void setAccessMode(int accessMode)
	{
		this.accessMode = accessMode;
	}

	public Trustee[] getTrustees()
	{
		Trustee[] list = new Trustee[trustees.size()];
		trustees.copyInto(list);
		return list;
	}

	public void clearTrustees()
	{
		trustees.removeAllElements();
	}

	/** A trustee of a name already there replaces it. */
	public void putTrustee(String name, Trustee trustee)
	{
		for (int i = 0; i < trustees.size(); i++)
		{
			if (((Trustee)trustees.elementAt(i)).getName().equals(name))
			{
				trustees.setElementAt(trustee, i);
				return;
			}
		}
		trustees.addElement(trustee);
	}

	public String toString()
	{
		return path;
	}
}
