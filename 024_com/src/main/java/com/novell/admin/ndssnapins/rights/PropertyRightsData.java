package com.novell.admin.ndssnapins.rights;

/**
 * The rights one trustee holds to one property of an object, as the
 * privilege bits of its access control entry.
 */
public class PropertyRightsData
{
	public static final int COMPARE = 0x01;
	public static final int READ = 0x02;
	public static final int WRITE = 0x04;
	public static final int SELF = 0x08;
	public static final int SUPERVISOR = 0x20;
	public static final int INHERITABLE = 0x40;

	private String trustee;
	private String property;
	private long privileges;

	public PropertyRightsData(String trustee, String property, long privileges)
	{
		this.trustee = trustee;
		this.property = property;
		this.privileges = privileges;
	}

	public int getRights()
	{
		return (int)privileges;
	}

	public boolean hasCompareRights()
	{
		return (privileges & COMPARE) != 0;
	}

	public boolean hasReadRights()
	{
		return (privileges & READ) != 0;
	}

	public boolean hasWriteRights()
	{
		return (privileges & WRITE) != 0;
	}

	public boolean hasSelfRights()
	{
		return (privileges & SELF) != 0;
	}

	public boolean hasSupervisorRights()
	{
		return (privileges & SUPERVISOR) != 0;
	}

	public boolean hasInheritableRights()
	{
		return (privileges & INHERITABLE) != 0;
	}
}
