package com.novell.ichain.snapins;

import java.util.Vector;

import javax.swing.JLabel;

/**
 *  Provides the data model for the acl/auth LDAP servers table
 *
 */
class AclAuthLDAPServersTableModel extends IChainTableModel
{
	/**
	 * Initializes Table  Column information
	 */
	@SuppressWarnings("unchecked")
	public void initColumnInfo( )
	{
		// Create the IChainTableColumn array for the table header.
		columnInfo = new Vector<IChainTableColumn>(3);
		// The column order must match the indexes in getValueAt: 0 is the IP address, 1 is the
		// port and 2 is the connection type.
		columnInfo.addElement( new IChainTableColumn( IChain.getString("AA_IPADDRESS_LABEL"),			  	
								new NameTableCellRenderer( ) ) );
		columnInfo.addElement( new IChainTableColumn( IChain.getString("AA_PORT_LABEL"),				   	
								new NameTableCellRenderer( ) ) );
		columnInfo.addElement( new IChainTableColumn( IChain.getString("AA_CONNECTION_LABEL"),			  	
								new NameTableCellRenderer( ) ) );
	}
	
	/**
	 * Gets value at the specified location
	 */
	public Object getValueAt( int rowIndex, int columnIndex )
	{		
		// Each call builds a new JLabel for the cell. Any column past 2 shows the unknown-value
		// label.
		Object res = null;

		// Get the object info.
		AclAuthLDAPServersNode node = (AclAuthLDAPServersNode)data.elementAt( rowIndex );	/* Column 0 IP address */
		if ( columnIndex == 0 )
		{
			res = new JLabel( node.getIPAddress( ) );
		}
		else if ( columnIndex == 1 )	/* Column 1 port */
		{
			res = new JLabel( node.getPort( ) );
		}
		else if ( columnIndex == 2 )	/* Column 2 connection type */
		{
			res = new JLabel( node.getConnectionType( ) );
		}
		else
		{
			res = new JLabel( IChain.getString("UNKNOWN_VALUE_LABEL") );
		}

		return res;
	}

	/**
	 * Constructor
	 */
	public AclAuthLDAPServersTableModel( )
	{
		super( );
	}

}
