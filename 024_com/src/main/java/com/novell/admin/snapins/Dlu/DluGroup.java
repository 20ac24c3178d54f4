/*
 * Models a local group with an optional description and a privilege vector. equals compares the
 * inherited state and both fields, treating two nulls as equal, and clone gives the copy its own
 * privilege vector.
 */
package com.novell.admin.snapins.Dlu;

/**
 * DluGroup
 */
public class DluGroup extends IncludeExcludeElement implements Cloneable
{
	public String description = null;

	public DluGroupPrivilegeVector privileges = new DluGroupPrivilegeVector();

	/*
	 * Constructors
	 */
	public DluGroup()
	{
	}

	public DluGroup( String name, int type )
	{
		super( name, type );
	}

	public boolean equals( Object o )
	{
   		if ( o instanceof DluGroup )
   		{
   			DluGroup g = (DluGroup)o;

   			// checks for equality
   			return ( super.equals( g ) &&
   						( (description == null) ?
   						(g.description == null) : description.equals( g.description ) ) &&
   						( (privileges == null ) ?
   						(g.privileges == null) : privileges.equals( g.privileges ) ) );
   		}
   		else
   			return( false );
	}

	public Object clone()
	{
		DluGroup clone = (DluGroup)super.clone();
		// Without this step the copy would share the privilege vector, so editing its privileges
		// would also change the original's. If privileges was set to null, this line throws
		// NullPointerException.
		clone.privileges = (DluGroupPrivilegeVector)privileges.clone();
		return clone;
	}
}
