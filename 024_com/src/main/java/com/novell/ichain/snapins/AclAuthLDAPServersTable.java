package com.novell.ichain.snapins;

/**
 * A table of the list of ip/port/connection entries to the right side table panel.
 * 
 */
class AclAuthLDAPServersTable extends IChainTable
{
	/**
	 * Constructor
	 */
	public AclAuthLDAPServersTable( )
	{
	    // Create a data model object for the table
		super( new AclAuthLDAPServersTableModel( ) );
	}
}
