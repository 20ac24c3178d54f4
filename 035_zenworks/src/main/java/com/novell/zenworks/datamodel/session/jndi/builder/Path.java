package com.novell.zenworks.datamodel.session.jndi.builder;

import java.io.Serializable;

/**
 * A directory path value: the DN of a volume object, an integer (the name space) and a path
 * relative to that volume.
 */
public class Path implements Serializable
{
	private String dn;
	private int integer;
	private String path;

	public Path(String dn, int integer, String path)
	{
		this.dn = dn;
		this.integer = integer;
		this.path = path;
	}

	public String getDn()
	{
		return dn;
	}

	public int getInteger()
	{
		return integer;
	}

	public String getPath()
	{
		return path;
	}

	@Override
	public String toString()
	{
		return dn + "#" + integer + "#" + path;
	}
}
