/*
 * Holds a file-system location as a name space type, a volume name and a path, built from those
 * parts or parsed from a '#'-separated string. The three parts are exposed by fixed identifiers
 * through getValue, getValueIds and getValues, in compositeIds order. Equality and hashing use
 * those three parts and ignore name.
 */
package com.novell.zenworks.inventory.service.ldap;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class LdapNdsPath implements Cloneable, Serializable
{
	protected int nameSpaceType;
	protected String volumeName;
	protected String path;
	private String name;

	private static final int matchingRules = 1;
	private static final String PATH_DELIMITER = "#";

	/**
	 * Array containing composite identifiers.
	 */
	private static String[] compositeIds = new String[3];
	
	static
	{
		compositeIds[0] = "nameSpaceType";
		compositeIds[1] = "volumeName";
		compositeIds[2] = "path";
	}
	
	protected LdapNdsPath()
	{
		// -1 marks a type not yet set; the String constructor does not come through here, so its
		// type defaults to 0.
		this.nameSpaceType = -1;
	} 

	public LdapNdsPath(long nameSpaceType, String volumeName, String path)
	{
		this("", nameSpaceType, volumeName,path);
	} 	
	
	public LdapNdsPath(String ldapPath)
	{		
		parseLdapPath(ldapPath);
	} 
	
	private LdapNdsPath(String name, long nameSpaceType, String volumeName, String path)
	{
		// The cast keeps the low 32 bits, so 4294967295L is stored as -1 and getNameSpaceType
		// turns it back into 4294967295.
		this.nameSpaceType = (int)(nameSpaceType&0xffffffff); 
		this.volumeName = volumeName;
		this.path = path;	
		this.name = name;
	} 

	public boolean approximate(Object value) throws Exception
	{
		// Always throws, whatever the argument.
		throw new Exception();
	} 

	public Object clone() 
	{
		try
		{
			LdapNdsPath obj = (LdapNdsPath)super.clone();
			obj.nameSpaceType = nameSpaceType;
			obj.volumeName = volumeName;
			obj.path = path;
			obj.name = name;

			return obj;
		}
		catch(CloneNotSupportedException cnse)
		{
			// Should never happen...
			throw new InternalError();
		}
	} 

	public int compareTo(Object value) throws Exception
	{
		throw new Exception();
	} 

	/**
	 * Returns the number of composite components.
	 */
	public int count()
	{
		return compositeIds.length;
	} 

	public boolean equals(Object obj)
	{
		if ((obj == null) || !(obj instanceof LdapNdsPath))
		{
			return false;
		}

		LdapNdsPath lndsp = (LdapNdsPath)obj;
		if (nameSpaceType != lndsp.nameSpaceType)
		{
			return false;
		}
		// Name is not compared, and volumeName and path must be non-null on this object or these
		// calls throw.
		if (!volumeName.equals(lndsp.volumeName))
		{
			return false;
		}

		return path.equals(lndsp.path);
	} 

	public int hashCode()
	{
		// Combines the same three fields as equals, so equal objects hash alike.
		int result = nameSpaceType;
		result = 31 * result + (volumeName == null ? 0 : volumeName.hashCode());
		result = 31 * result + (path == null ? 0 : path.hashCode());
		return result;
	}

	public String getName()
	{
		return name;
	} 

	public long getNameSpaceType()
	{
		// Reads the stored int as unsigned, so -1 becomes 4294967295.
		return 0xFFFFFFFFL & nameSpaceType;
	} 

	public String getPath()
	{
		return path;
	} 

	public Object getValue(String valueId)
	{
		// Compare value identifiers.
		if (valueId.equalsIgnoreCase(compositeIds[0]))
		{
			// Unlike getNameSpaceType, this returns the signed int, so -1 stays -1.
			return new Integer(nameSpaceType);
		}
		else if (valueId.equalsIgnoreCase(compositeIds[1]))
		{
			return volumeName;
		}
		else if (valueId.equalsIgnoreCase(compositeIds[2]))
		{
			return path;
		}
		else
		{
			return null;
		}
	} 

	/**
	 * Returns an enumeration of the value identifiers.
	 */
	public Enumeration getValueIds()
	{
		Vector keys = new Vector();

		for(int i=0; i < compositeIds.length; i++)
		{
			keys.addElement(compositeIds[i]);
		}

		return keys.elements();
	} 

	/**
	 * Returns an enumeration of the values.
	 */
	public Enumeration getValues()
	{
		// Create set of values.
		Vector v = new Vector();
		v.addElement(new Integer(this.nameSpaceType));
		v.addElement(this.volumeName);
		v.addElement(this.path);

		// Get enumeration of values.
		return v.elements();
	} 

	public String getVolumeName()
	{
		return volumeName;
	} 

	protected void parseLdapPath(String ldapPath)
	{
		// StringTokenizer skips empty tokens, so 'SYS#4#dir' gives volume SYS, type 4 and path
		// dir, but 'SYS##dir' takes 'dir' as the type, fails to parse it and leaves path unset.
		StringTokenizer str = new StringTokenizer(ldapPath,PATH_DELIMITER);

		if(str.hasMoreTokens())
		{
			volumeName = str.nextToken();
		}
		if(str.hasMoreTokens())
		{		
			try
			{
				nameSpaceType = Integer.parseInt(str.nextToken());
			}
			catch(NumberFormatException nfe)
			{			
			} 			
		}
		if(str.hasMoreTokens())
		{		
			path = str.nextToken();
		}
	} 

	public boolean supportsMatchingRules(int rules)
	{
		// True only when rules sets no bit other than 1, so 0 and 1 pass while 2 and 3 fail.
		return ((rules&matchingRules) == rules);
	} 

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		// Joins with ';' rather than the '#' that parseLdapPath splits on.
		sb.append(nameSpaceType);
		sb.append(";");
		sb.append(volumeName);
		sb.append(";");
		sb.append(path);

		return sb.toString();
	} 
}
