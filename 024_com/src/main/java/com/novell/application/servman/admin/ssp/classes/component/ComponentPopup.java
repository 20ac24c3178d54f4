package com.novell.application.servman.admin.ssp.classes.component;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

/**
 * This class manages the "Server Software Package Component" snapin's contextual menu.
 *
 * 
 */
public class ComponentPopup implements PopupMenuSnapin, ActionListener
{
	/**
	 *  Initializes and adds the menu items to the popup.
	 *
	 * @return
	 */
	public JMenuItem[] getMenuItems()
	{
		// Only enabled actions are added; disabled ones are left out of the popup instead of
		// greyed.
		Vector menuList = new Vector();

		// Relies on initSnapin having run first to set m_oe.
		String pkgName = m_oe.getParent().getName();
		int enableMask = ComponentMenuHandler.getEnabledMenuItems( m_oe );

		if ( ( enableMask & ComponentMenuHandler.UP_ENABLED ) != 0 )
		{
			m_moveUp = new JMenuItem();
			Loc.setText( m_moveUp, Res.getString( "ALT_MOVE_UP" ) );
			m_moveUp.addActionListener( this );
			menuList.addElement( m_moveUp );
		}

		if ( ( enableMask & ComponentMenuHandler.DOWN_ENABLED ) != 0 )
		{
			m_moveDown = new JMenuItem();
			Loc.setText( m_moveDown, Res.getString( "ALT_MOVE_DOWN" ) );
			m_moveDown.addActionListener( this );
			menuList.addElement( m_moveDown );
		}

		if ( ( enableMask & ComponentMenuHandler.DELETE_ENABLED ) != 0 )
		{
			m_delete = new JMenuItem();
			Loc.setText( m_delete, CommonRes.getString( "ALT_DELETE" ) );
			m_delete.addActionListener( this );
			menuList.addElement( m_delete );
		}

		// The array is sized to the items actually added and may be empty.
		JMenuItem[] items = new JMenuItem[ menuList.size() ];
		menuList.copyInto( items );
		return items;
	}

	/**
	 *  Returns empty string.
	 *
	 * @return The menuLocation value
	 */
	public String getMenuLocation()
	{
		return "";
	}

	/**
	 *  Returns the localized name of the snapin.
	 *
	 * @return The snapinName value
	 */
	public String getSnapinName()
	{
		return Res.getString( "POPUP_MENU_NAME" );
	}

	/**
	 *  Returns the localized short description of snapin.
	 *
	 * @return The snapinDescription value
	 */
	public String getSnapinDescription()
	{
		return Res.getString( "POPUP_MENU_DESC" );
	}

	/**
	 *  Determines the currently selected ObjectEntry.
	 *
	 * @param info
	 * @return The initSnapin value
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		m_shell = info.getShell();
		ObjectEntryCollection coll = ( (PopupMenuSnapinContext)info.getSnapinContext() ).getObjectCollection();
		// When the popup context carries no objects, use the tree selection instead; only the
		// first entry is used.
		if ( coll.hasNoElements() )
		{
			// Fall back to the tree selection
			coll = new DefaultObjectEntryCollection( new ObjectEntry[]
			{
				m_shell.getTreeSelection()
			} );
		}
		m_oe = coll.getFirstElement();
		return true;
	}

	/**
	 *  Shuts down this snapin.
	 */
	public void shutdownSnapin()
	{}

	/**
	 *  The only actions that can be performed against the selected ObjectEntry
	 *  are moving it up/down in the package component list and deleting it.
	 *
	 * @param event
	 */
	public void actionPerformed( ActionEvent event )
	{
		Object source = event.getSource();

		// An item that was never created is null and cannot match the event source.
		if ( source == m_moveUp )
		{
			ComponentMenuHandler.moveComponent( m_shell, m_oe, -1 );
		}
		else if ( source == m_moveDown )
		{
			ComponentMenuHandler.moveComponent( m_shell, m_oe, 1 );
		}
		else if ( source == m_delete )
		{
			ComponentMenuHandler.deleteComponent( m_shell, m_oe );
		}
	}


	/**
	 *  The Shell interface.
	 */
	private Shell m_shell;

	/**
	 *  The currently selected ObjectEntry.
	 */
	private ObjectEntry m_oe;

	/**
	 *  The "Move Up" menu item.
	 */
	private JMenuItem m_moveUp;

	/**
	 *  The "Move Down" menu item.
	 */
	private JMenuItem m_moveDown;

	/**
	 *  The "Delete" menu item.
	 */
	private JMenuItem m_delete;
}
