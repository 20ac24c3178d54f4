/*
 * Adds one console menu entry that opens a remote console application. getRegistration registers
 * the class by its name for menu scope. getMenuItems builds a single item, with this instance as
 * its listener, and getMenuLocation gives the menu path for it. Each click runs actionPerformed,
 * which starts a new RConsoleJApplication. All text comes from the static bundle.
 */
package com.novell.zenworks.server.zfs3.snapins.nwpasswordsnapin;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.securerconsolej.RConsoleJApplication;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class NWPasswordSnapin implements MenuSnapin, PopupMenuSnapin, Registration, ActionListener
{
	/**
	 * Loaded once at class initialization; if the bundle cannot be found, getBundle throws
	 * MissingResourceException and the class fails to initialize.
	 */
	static final ResourceBundle resource = ResourceBundle.getBundle( "com.novell.zenworks.server.zfs3.snapins.nwpasswordsnapin.NWPasswordSnapinBundle" ); //$NON-NLS-1$

	public NWPasswordSnapin()
	{
	}

	public String getSnapinName()
	{
		return resource.getString( "Key_String_SnapinName" ); //$NON-NLS-1$
	}
	public String getSnapinDescription()
	{
		return resource.getString( "Key_String_SnapinDescription" ); //$NON-NLS-1$
	}
	
	public void shutdownSnapin()
	{
	}

	public boolean initSnapin( InitSnapinInfo initSnapinInfo )
	{
		return true;
	}

	public void
	actionPerformed( ActionEvent ae )
	{
		// A one-element array holding an empty string is passed, not an empty array; the created
		// application object is not kept.
		String args[] = new String[1];
		args[0] = new String( "" ); //$NON-NLS-1$
		new RConsoleJApplication( args, true );
	}
	
	public JMenuItem[]
	getMenuItems()
	{
		JMenuItem itemTool = new JMenuItem();
		Loc.setText( itemTool, resource.getString("Key_String_NetWareMenuItem") ); //$NON-NLS-1$
		// Each click on this item starts a further application instance.
		itemTool.addActionListener( this );
		return new JMenuItem[]{ itemTool };
	}
	
	public String
	getMenuLocation()
	{
		StringBuffer remoteMgmtName = new StringBuffer();
		// With the default bundle this yields "Tools%Remote Management".
		remoteMgmtName.append( "Tools" ).append( "%" ).append( resource.getString( "Key_String_RemoteManagementMenu" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return remoteMgmtName.toString();
	}
	
    public RegistrationItem[] getRegistration()
    {
	    GlobalScope globalScope = new GlobalScope(Shell.SNAPIN_MENU);
	    // The fully qualified class name is used, so registration follows the class if it is
	    // renamed or moved.
	    String snapinName = getClass().getName();
	    return new RegistrationItem[]
	    {
	    	new RegistrationItem( globalScope, snapinName )
	    };
    }
}
