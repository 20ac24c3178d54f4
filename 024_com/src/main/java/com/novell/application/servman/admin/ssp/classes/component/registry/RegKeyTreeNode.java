/*
 * Models a registry key as a tree node that can serialize its whole subtree. Each key has a mode
 * and an editable flag. applyMode pushes a mode down to every descendant. write walks the subtree
 * depth first and passes the growing backslash path down to each child.
 */
package com.novell.application.servman.admin.ssp.classes.component.registry;

import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.RegKeyEntry;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.ImageIcon;

public class RegKeyTreeNode extends SMTreeNode
{
	private int 	m_mode;
	private boolean m_editable;
	
	/**
	 * Loaded once and shared by every key node.
	 */
	private static final ImageIcon m_keyIcon = util.getImageIcon( "Folder" );
	
	/**
	 * Keys built this way start in mode 1 and cannot be edited.
	 */
	public RegKeyTreeNode( String name )
	{
		super( name );
		this.m_mode 	   = 1;
		this.m_editable    = false;
		this.m_icon 	   = RegKeyTreeNode.m_keyIcon;
	}

	/**
	 * Keys built with an explicit mode can be edited.
	 */
	public RegKeyTreeNode( String name, int mode )
	{
		super( name );
		this.m_mode 	   = mode;
		this.m_editable    = true;
		this.m_icon		   = RegKeyTreeNode.m_keyIcon;
	}

	public boolean canEdit()
	{
		return this.m_editable;
	}

	public boolean isEditable()
	{
		return this.m_editable;
	}

	public void setEditable( boolean editable )
	{
		this.m_editable = editable;
	}

	public void setMode( int mode )
	{
		this.m_mode = mode;
	}

	public int getMode()
	{
		return this.m_mode;
	}

	/**
	 * Traverses all children recursively and sets the mode on
	 * child keys and the flags on child values.
	 */
	public void applyMode( int mode )
	{
		Enumeration enumeration = this.children();
		if ( enumeration != null )
		{
			while( enumeration.hasMoreElements() )
			{
				Object object = enumeration.nextElement();
				// Only descendants change here; this node's own mode stays as it was. Values take
				// the mode as their flags.
				if ( object instanceof RegKeyTreeNode )
				{
					((RegKeyTreeNode)object).setMode( mode );
					((RegKeyTreeNode)object).applyMode( mode );
				}
				else if ( object instanceof RegValueTreeNode )
				{
					((RegValueTreeNode)object).setFlags( mode );
				}
			}
		}
	}

	/*
	 * Writes the entry out to the stream.
	 */
	public void write( DataOutputStream stream ) throws IOException
	{
		// The starting path is one backslash, so a root named A is written as two backslashes
		// followed by A, and its child B as that path plus a backslash and B.
		this.write( stream, "\\" );
	}
	public void write( DataOutputStream stream, String key ) throws IOException
	{
		String full_path = key + "\\" + m_Name;

		Enumeration enumeration = this.children();
		RegKeyEntry entry = null;
		if ( enumeration.hasMoreElements() && m_mode == 1 )
			entry = new RegKeyEntry( full_path, 1 );
		else
			entry = new RegKeyEntry( full_path, m_mode );
			
		// The key's own entry goes out before any child, so a reader of the stream meets each key
		// before its values and subkeys.
		entry.Write( stream );
		
		while( enumeration.hasMoreElements() )
		{
			Object object = enumeration.nextElement();

			if ( object instanceof RegKeyTreeNode )
			{
				((RegKeyTreeNode)object).write( stream, full_path );
			}
			else if ( object instanceof RegValueTreeNode )
			{
				((RegValueTreeNode)object).write( stream, full_path );
			}
		}
	}
}
