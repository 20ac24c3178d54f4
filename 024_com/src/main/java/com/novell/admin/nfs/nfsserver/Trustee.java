package com.novell.admin.nfs.nfsserver;

/**
 * One trustee host of an exported directory: its name (a host, or "*" for anybody) and whether it
 * has root access and read-write access.
 */
public class Trustee
{
	private String name;
	private boolean rootAccess;
	private boolean rwAccess;

	public Trustee(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public boolean getRootAccess()
	{
		return rootAccess;
	}

	public void setRootAccess(boolean rootAccess)
	{
		this.rootAccess = rootAccess;
	}

	public boolean getRWAccess()
	{
		return rwAccess;
	}

	public void setRWAccess(boolean rwAccess)
	{
		this.rwAccess = rwAccess;
	}
}
