package com.novell.zenworks.datamodel.objects.authsources.ldap;

/**
 * A user context of an LDAP authoritative source: a container where users are found, known by
 * its GUID (or DN until resolved), its display name and, once resolved, its DN.
 */
public class UserContext
{
	private String guid;
	private String name;
	private String dn;

	public UserContext(String guid, String name)
	{
		this.guid = guid;
		this.name = name;
	}

	public UserContext(UserContext other)
	{
		this.guid = other.guid;
		this.name = other.name;
		this.dn = other.dn;
	}

	public String getGUID()
	{
		return this.guid;
	}

	public void setGUID(String guid)
	{
		this.guid = guid;
	}

	public String getName()
	{
		return this.name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDn()
	{
		return this.dn;
	}

	public void setDn(String dn)
	{
		this.dn = dn;
	}
}
