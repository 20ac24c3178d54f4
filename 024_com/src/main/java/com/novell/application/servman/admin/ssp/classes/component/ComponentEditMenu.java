package com.novell.application.servman.admin.ssp.classes.component;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JMenuItem;

/**
 * This class manages the "Server Software Package Component" snapin's "Edit" menu.
 *
 * 
 */
public class ComponentEditMenu
		implements MenuSnapin, ShellListener, ActionListener, KeyListener
{
	/**
	 *  Initializes the edit menu items
	 *
	 * @return The menuItems value
	 */
	public JMenuItem[] getMenuItems()
	{
		// New items are built on every call; selectionChanged and shutdownSnapin use these fields,
		// so this must run before them.
		m_moveUp = new JMenuItem();
		Loc.setText( m_moveUp, Res.getString( "ALT_MOVE_UP" ) );
		m_moveDown = new JMenuItem();
		Loc.setText( m_moveDown, Res.getString( "ALT_MOVE_DOWN" ) );
		m_delete = new JMenuItem();
		Loc.setText( m_delete, CommonRes.getString( "ALT_DELETE" ) );

		m_moveUp.addActionListener( this );
		m_moveDown.addActionListener( this );
		m_delete.addActionListener( this );

		JMenuItem items[] =
				{
					m_moveUp, m_moveDown, m_delete
				};

		return items;
	}

	/**
	 *  Returns the location of the menu in the menu bar: Edit
	 *
	 * @return
	 */
	public String getMenuLocation()
	{
		return "Edit";
	}

	/**
	 *  Returns the localized name of the snapin.
	 *
	 * @return
	 */
	public String getSnapinName()
	{
		return Res.getString( "EDIT_MENU_NAME" );
	}

	/**
	 *  Returns the localized short description of snapin.
	 *
	 * @return The snapinDescription value
	 */
	public String getSnapinDescription()
	{
		return Res.getString( "EDIT_MENU_DESC" );
	}

	/**
	 *  Initalizes this snapin. <p>
	 *
	 *  Adds a listener to monitor changes in tree and object selections.
	 *
	 * @param info
	 * @return
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		// shutdownSnapin removes these same three registrations, using the same "Console View"
		// name.
		m_shell = info.getShell();

		// we receive object selection events
		m_shell.addShellListener( this );

		// we receive key presses from the tree selection area
		m_shell.addTreeKeyListener( this );

		// we receive key presses from the content pane
		m_shell.addViewKeyListener( this, "Console View" );

		return true;
	}

	/**
	 *  Shuts down this snapin.
	 */
	public void shutdownSnapin()
	{
		m_moveUp.removeActionListener( this );
		m_moveDown.removeActionListener( this );
		m_delete.removeActionListener( this );

		m_shell.removeShellListener( this );
		m_shell.removeTreeKeyListener( this );
		m_shell.removeViewKeyListener( this, "Console View" );
	}

	/**
	 *  The object selection has changed.
	 *
	 * @param event
	 */
	public void selectionChanged( ShellEvent event )
	{
		ObjectEntryCollection objView = event.getObjectCollection();

		// On a null or empty selection, m_oe is cleared and the item states keep their previous
		// values.
		m_oe = null;
		if ( ( objView != null ) && !objView.hasNoElements() )
		{
			m_oe = objView.getFirstElement();
			String pkgName = m_oe.getParent().getName();
			int enableMask = ComponentMenuHandler.getEnabledMenuItems( m_oe );

			// Each item is enabled by its own bit in the mask.
			m_moveUp.setEnabled( ( enableMask & ComponentMenuHandler.UP_ENABLED ) != 0 );
			m_moveDown.setEnabled( ( enableMask & ComponentMenuHandler.DOWN_ENABLED ) != 0 );
			m_delete.setEnabled( ( enableMask & ComponentMenuHandler.DELETE_ENABLED ) != 0 );
		}
	}

	/**
	 *  The only actions that can be performed against the selected ObjectEntry
	 *  are moving it up/down in the package component list and deleting it.
	 *
	 * @param event
	 */
	public void actionPerformed( ActionEvent event )
	{
		Object source = event.getSource();

		if ( source == m_moveUp )
		{
			// A delta of -1 moves the component up one position, and 1 moves it down.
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
	 *  Delete key pressed.
	 *
	 * @param event
	 */
	public void keyReleased( KeyEvent event )
	{
		// Handled on key release; deleteComponent does nothing while m_oe is null and asks for
		// confirmation before deleting.
		if ( event.getKeyCode() == KeyEvent.VK_DELETE )
		{
			// delete key pressed, perform action
			ComponentMenuHandler.deleteComponent( m_shell, m_oe );
		}
	}

	/**
	 * Only key releases are handled; these two methods are required by KeyListener.
	 */
	public void keyTyped( KeyEvent event )
	{}

	public void keyPressed( KeyEvent event )
	{}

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
