/*
 * Holds one saved view's identity and placement: a unique ID prefix, a menu name, a scope, a
 * sequence number and a factory-default flag. The prefix and the menu name with '&' stripped are
 * joined into an instance ID. That ID drives equality and hashing, and SnapinFileSerializer uses
 * it for catalog keys and file names.
 */
package com.novell.application.console.viewsaver;

import com.novell.application.console.snapin.scope.Scope;
import com.novell.utility.string.StringUtilities;

class SnapinDefinition implements java.lang.Cloneable
{
	// Delimiter between the unique ID prefix and the stripped menu name
	// in an instance ID.
	static final String	DELIM_CHAR = "_";
	
	static final String	SHELL_SCOPE_DELIM_CHAR = "$";

	protected int			sequenceNumber;
	protected String		menuName;
	protected String		uniqueIDPrefix;
	protected Scope			scope;
	boolean					factoryDefault = false;

	public SnapinDefinition( String uniqueIDPrefix )
	{
		this.uniqueIDPrefix = uniqueIDPrefix;
	}

	/**
	 * Returns the bare prefix, the same as getUniqueIDPrefix, not the instance ID that also
	 * carries the menu name.
	 */
	public String getUniqueID()
	{
		return uniqueIDPrefix;
	}

	public String getUniqueIDPrefix()
	{
		return uniqueIDPrefix;
	}

	public String getMenuName()
	{
		return menuName;
	}

	public String getStrippedName()
	{
		return stripAccelerators( menuName );
	}

	public String getInstanceID()
	{
		return buildInstanceID( this, getMenuName() );
	}

	public Scope getScope()
	{
		return scope;
	}

	public int getSequenceNumber()
	{
		return sequenceNumber;
	}

	public boolean isFactoryDefault()
	{
		return factoryDefault;
	}

	public void setFactoryDefault( boolean isFactoryDefault )
	{
		factoryDefault = isFactoryDefault;
	}

	void setMenuName( String aString )
	{
		menuName = aString;
	}

	void setScope( Scope aScope )
	{
		scope = aScope;
	}

	void setSequenceNumber( int aNum )
	{
		sequenceNumber = aNum;
	}

	// Returns true if this view definition matches the passed in scope
	// and unique ID prefix.
	boolean isViewInScope( Scope aScope, String aUniqueID )
	{
		// The menu name plays no part here, so every definition with this prefix and an equal
		// scope matches, whatever it is called.
		boolean match = false;

		// Take this view if it is a match for the given scope
		// and for the unique ID prefix.
		if ( ViewSnapinFactory.areScopesEqual( scope, aScope ) &&
		     ( uniqueIDPrefix.equals( aUniqueID )  ) )
		{
			match = true;
		}

		return match;
	}

	public static String stripAccelerators( String aValue )
	{
	    return StringUtilities.stripChar( aValue, '&' ); 
	}

	/**
	 * Joins the prefix, DELIM_CHAR and the stripped menu name; for prefix "P" and stripped name
	 * "Tree" the result is "P_Tree".
	 */
	public static String buildInstanceID( SnapinDefinition aDef,
	                                      String aMenuName )
	{
		StringBuffer buf = new StringBuffer();
		buf.append( aDef.getUniqueIDPrefix() );
		buf.append( SnapinDefinition.DELIM_CHAR );
		buf.append( SnapinDefinition.stripAccelerators( aMenuName ) );
		return buf.toString();
	}

	/**
	 * Scope, sequence number and factory-default flag are ignored, so two definitions with the
	 * same prefix and names differing only in '&' marks are equal.
	 */
	public boolean equals( Object anObj )
	{
		boolean equal = false;

		// Definitions are equal when their instance IDs match.

		if ( anObj instanceof SnapinDefinition )
		{
			SnapinDefinition def = (SnapinDefinition) anObj;
			String id = def.getInstanceID();

			equal = getInstanceID().equals( id );
		}

		return equal;
	}

	/**
	 * Hashes the same instance ID that equals compares, so equal definitions get equal hash codes.
	 */
	public int hashCode()
	{
		return getInstanceID().hashCode();
	}

	public Object clone()
	{
		java.lang.Object cloned;

		try
		{
		    // Object.clone copies fields shallowly, so the clone shares the same Scope object; the
		    // class is Cloneable, so the catch branch is not reached.
		    cloned = super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			cloned = null;
		}

		return cloned;
	}

	public String toString()
	{
		StringBuffer buff = new StringBuffer();

		buff.append( "<name =  " ).append( menuName );
		buff.append( "> <uniqueIDPrefix = " ).append( getUniqueIDPrefix() );
		buff.append( "> <instanceID = " ).append( getInstanceID() );
		buff.append( "> <scopeKey = " ).append( scope.getScopeKey() );
		buff.append( "> <scopeDesc = " ).append( scope.getScopeDescription() );

		return buff.toString();
	}
}
