package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
 * This class defines the base object for Remote Management.
 * This snapin is invoked from User object as tasks.
 */
public class UserRMSnapin implements	PopupMenuSnapin,
											Registration,
											ActionListener
{
	//snapin objects
	private Shell shell;
	/**
	 * Set in initSnapin. It stays null if the details lookup there fails.
	 */
	private NSObject nsObj;

	//load the bundle
	final static ResourceBundle resource = ResourceBundle.getBundle(
					"com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin.UserRMSnapinBundle");

	/**
	 * Opens the remote management dialog when the menu item is chosen
	 */
	public void actionPerformed(ActionEvent event)
	{
		//invoke remote management dialog here
		UserRMSnapinDialog rmDialog = new UserRMSnapinDialog( nsObj );
		rmDialog.setParentFrame( shell.getShellFrame() );
		rmDialog.addWindowListener(
			new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					System.out.println( "Remote Management snapin closed" );
				}
			}
		);
		UserRMSnapinDialog.placeComponentAtCenter( rmDialog, null );
		System.out.println( "Remote Management snapin launched" );
	}

	/**
	 * Construct the popup menu item of this snapin
	 *
	 * @return JMenuItem[] The menu items.
	 */
	public JMenuItem[] getMenuItems()
	{
		JMenuItem[] items;

		items = new JMenuItem[1];
		// A single item with this snapin as its listener, so choosing it runs actionPerformed.
		items[0] = new JMenuItem();
		Loc.setText( items[0], resource.getString( "Key_String_RemoteManagementMenuItem" ) ); //$NON-NLS-1$
		items[0].getAccessibleContext().setAccessibleName(
							resource.getString("Key_String_MenuAccessibleName") );
		items[0].getAccessibleContext().setAccessibleDescription(
							resource.getString("Key_String_MenuAccessibleDescription") );
		items[0].addActionListener( this );
		return items;
	}

	public String getMenuLocation() {
		return "";
	}

	/**
	 * Registration Item
	 */
	public RegistrationItem[] getRegistration ()
	{
		// Adds the menu item to the popup menu of NDS User objects only.
		NamespaceTypeScope nsTypeScope =
		new NamespaceTypeScope( Shell.SNAPIN_POPUP_MENU,
								NDSNamespace.name,
								"User" );
		return	new RegistrationItem[] { 
			    new RegistrationItem( nsTypeScope,
			    	"com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin.UserRMSnapin" )
		};
	}

	/**
	 * Returns the description of the snapin.
	 *
	 * @return the description of the snapin.
	 */
	public String getSnapinDescription()
	{
		// Hard-coded rather than read from the bundle, so it is not localised.
		return "Remote Management invoked from user object";
	}

	/**
	 * Returns the name of the snapin.
	 *
	 * @return the name of the snapin.
	 */
	public String getSnapinName()
	{
		return "Remote Management";
	}

	/*
	* Initialize function
	* It retrieves all the needed objects from this function's
	* arguments. The snapin context object is very important,
	* it will give the selected namespace object the snapin
	* will deal with.
	*/
	 public boolean initSnapin( InitSnapinInfo initSnapinInfo )
	{
		//we're interested in the shell and the snapin context
		shell = initSnapinInfo.getShell();
		
		PopupMenuSnapinContext snapinContext = ( PopupMenuSnapinContext)
									initSnapinInfo.getSnapinContext();
		// Only the first selected object is used.
		ObjectEntry objectEntry = snapinContext.getObjectCollection().elements().next();
		
		/* If there is an exception here, fail
		* this method since we can't do any
		* work without the information this method retrieves
		*/
		try
		{
			//obtain the NSObject for the selected node
			NDSNamespace ns = (NDSNamespace)objectEntry.getNamespace();
			// shell is already assigned before this call, so it stays set even when initialisation
			// fails. On failure nsObj remains null and false is returned.
			nsObj = ns.getDetails( objectEntry );
		}
		catch ( SPIException spiExp )
		{
			spiExp.printStackTrace();
			return false;
		}		
		return true;
	}

	public void shutdownSnapin()
	{
	}
}
