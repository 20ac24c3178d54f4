/*
 * Wraps one registry value as a leaf tree node backed by a RegValueEntry, which holds the value's
 * type, name, flags and data. The constructor fixes the node's icon and whether it can be edited
 * from the type number. The accessors read and write the entry directly. write fills in the
 * entry's key path and name just before serializing it, because the entry is created with an empty
 * key.
 */
package com.novell.application.servman.admin.ssp.classes.component.registry;

import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.RegValueEntry;

import java.io.DataOutputStream;
import java.io.IOException;

import javax.swing.ImageIcon;

/**
 * The RegValueTreeNode class
 *
 * Is an extension of the class 'SMTreeNode' representing a registry value.
 */
public class RegValueTreeNode extends SMTreeNode
{
	private RegValueEntry entry;
	private boolean m_editable;

	private static final ImageIcon m_binaryIcon   = util.getImageIcon( "BinaryValue" );
	private static final ImageIcon m_stringIcon   = util.getImageIcon( "StringValue" );
	private static final ImageIcon m_defaultIcon  = util.getImageIcon( "DefaultValue" );
	private static final ImageIcon m_dwordIcon    = util.getImageIcon( "DWordValue" );
	private static final ImageIcon m_expandIcon   = util.getImageIcon( "ExpandStringValue" );
	private static final ImageIcon m_multiIcon    = util.getImageIcon( "MultiStringValue" );

	/**
	 * Creates a new RegValueTreeNode.
	 *
	 */
	public RegValueTreeNode( int type, String name, int flags, byte[] data )
	{
		super( name );
		this.entry = new RegValueEntry( type, "", name, flags );
		this.entry.setData( data );

		// Type 4 is the default value, which cannot be edited.
		if ( type != 4 )
			m_editable = true;
		else
			m_editable = false;

		// Type numbers other than 1, 2, 3, 4, 6 and 9 get no icon assigned by this constructor.
		switch( type )
		{
			case 1:
				m_icon = m_binaryIcon;
				break;
			case 3:
				m_icon = m_dwordIcon;
				break;
			case 4:
				m_icon = m_defaultIcon;
				break;
			case 6:
				m_icon = m_expandIcon;
				break;
			case 9:
				m_icon = m_multiIcon;
				break;
			case 2:
				m_icon = m_stringIcon;
				break;
		}
	}

	/*
	 * Overrides default to return true if value is not Default.
	 */
	public boolean canEdit()
	{
		return m_editable;
	}

	/*
	 * A value is always a leaf.
	 */
	public boolean isLeaf()
	{
		return true;
	}

	public int getType()
	{
		// Reads the sub-type field declared on Entry, seen through a cast.
		return ((Entry)this.entry).m_iSubType;
	}

	public int getFlags()
	{
		return this.entry.m_Flags;
	}

	public void setFlags( int flags )
	{
		// applyMode on a parent key stores that key's mode here.
		this.entry.m_Flags = flags;
	}

	public String getDataString()
	{
		return this.entry.getDataString();
	}

	public String getDataMultiString()
	{
		return this.entry.getDataMultiString();
	}

	public int getDataInt()
	{
		return this.entry.getDataInt();
	}
	
	public byte[] getDataBuffer()
	{
		// Returns the entry's own array, so changes to it alter what write emits.
		return this.entry.m_Data;
	}

	public void setData( byte[] buffer )
	{
		this.entry.setData( buffer );
	}

	public void setData( String string )
	{
		this.entry.setData( string );
	}

	public void setData( int dword )
	{
		this.entry.setData( dword );
	}

	public void write( DataOutputStream stream, String key ) throws IOException
	{
		this.entry.m_Key = key;
		// Copying m_Name here keeps the entry's name in step with the node's name at the moment it
		// is serialized.
		this.entry.m_Name = this.m_Name;
		this.entry.Write( stream );
	}

	/*
	 * Returns the name stored in the registry entry.
	 */
	public String getName()
	{
		// A change to m_Name shows up here only after the next write, since this reads the entry's
		// copy.
		return this.entry.m_Name;
	}
}
