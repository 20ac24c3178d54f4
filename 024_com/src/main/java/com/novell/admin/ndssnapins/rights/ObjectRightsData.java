package com.novell.admin.ndssnapins.rights;

/**
 * The rights one trustee holds to an object itself, as the privilege bits of
 * its "[Entry Rights]" access control entry.
 */
public class ObjectRightsData
{
	public static final int BROWSE = 0x01;
	public static final int ADD = 0x02;
	public static final int DELETE = 0x04;
	public static final int RENAME = 0x08;
	public static final int SUPERVISOR = 0x10;

	private String trustee;
	private int rights;

	public ObjectRightsData(String trustee, int rights)
	{
		this.trustee = trustee;
		this.rights = rights;
	}

	public int getRights()
	{
		return rights;
	}

	public boolean hasAddRights()
	{
		return (rights & ADD) != 0;
	}

	public boolean hasDeleteRights()
	{
		return (rights & DELETE) != 0;
	}
}
