/*
 * Adds one "Custom Views" item to the console popup menu of NDS objects of type zendbDatabase and,
 * when it is clicked, starts a CustomViewLaunch on a new thread for the first selected object. The
 * constructor loads the text bundles. initSnapin must run before getMenuItems or actionPerformed,
 * because it captures the shell and selection and creates the menu item. If the main bundle is
 * missing, initSnapin shows an error and returns false without creating the item.
 */
package com.novell.zenworks.desktop.snapins.dbobject;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * CustomViewPopupMenuSnapin.java
 *
 * This is the implementation class of popup menu snapin which will add the
 * "Custom Views" menu item in the popup menu of a dbobject.
 *
 */

public class CustomViewPopupMenuSnapin implements PopupMenuSnapin, Registration, ActionListener
{

	/**
	 * Main text bundle; while it is null, the name and description getters return fixed English
	 * text and initSnapin fails.
	 */
	public ResourceBundle res = null;
	/**
	 * Bundle with accessible names and descriptions; it stays null when it cannot be found, and
	 * then accessibility text is skipped and errors use a plain message dialog.
	 */
	public ResourceBundle res508 = null;

	/**
	 * Set on each click to the name of the root of the selected object's entry and handed to the
	 * launcher.
	 */
	private String myTreeName = null;
	/**
	 * Captured in initSnapin; supplies the parent frame for dialogs and is passed to the launcher.
	 */
	public Shell myShell;
	/**
	 * The objects the popup was opened on, captured in initSnapin; only its first entry is used.
	 */
	public ObjectEntryCollection oeCollection;
	private final String DE_MENU_LOCATION = "ZENworks Inventory";

	/**
	 * Created in initSnapin, so before that getMenuItems returns a one-element array holding null.
	 */
	private JMenuItem deMenuItem = null;

	public CustomViewPopupMenuSnapin()
	{
		res = ResourceBundle.getBundle(
				"com.novell.zenworks.desktop.snapins.CustomViewResources",
				Locale.getDefault());
		if(res == null)
			System.out.println("DataExport : Error getting the DataExport Resource Bundle");

		//508 Changes -
		Locale loc = Locale.getDefault();
		// Catching the lookup failure leaves res508 null instead of making construction fail.
		try {
			res508 = ResourceBundle.getBundle(
					"com.novell.zenworks.desktop.snapins.CustomViewResources508",
					loc);
		} catch (MissingResourceException mre) {
			res508 = null;
		}

		if(res508 == null) {
			System.out.println("DataExport : Error getting the DataExport 508 Resource Bundle");
		}

	}

	// Registration method implementation
	public RegistrationItem [] getRegistration()
	{
		RegistrationItem [] item = new RegistrationItem [1];

		// Scopes the snapin to the popup menu of zendbDatabase objects in the NDS namespace and
		// names this class for the console to instantiate.
		item[0] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "zendbDatabase" ), "com.novell.zenworks.desktop.snapins.dbobject.CustomViewPopupMenuSnapin");

		return item;
	}

	//SnapinCommon interface implementation.

	public String getSnapinName()
	{
		if (res == null)
			return "Custom Views";
		else
			return res.getString("CV_SNAPIN_NAME");

	}
	public String getSnapinDescription()
	{
		if (res == null)
			return "Custom Views";
		else
			return res.getString("CV_SNAPIN_DESCRIPTION");
	}


	//PopupMenuSnapin interface methods implementation

	//Method called during snapin initialization
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		myShell = initInfo.getShell();
		PopupMenuSnapinContext context =  (PopupMenuSnapinContext)initInfo.getSnapinContext();
		oeCollection = context.getObjectCollection();
		// No menu text can be built without the main bundle, so init is reported as failed.
		if (res == null) {
			JOptionPane.showMessageDialog( 
					myShell.getShellFrame(), 
					"Error getting the CustomViews Resource Bundle", 
					"Custom Views", 
					JOptionPane.ERROR_MESSAGE
			);
			return(false);
		}

		deMenuItem = new JMenuItem();
		Loc.setText(deMenuItem, res.getString("CV_MENU_NAME"));
		//508 Changes -
		AccessibleContext ac = deMenuItem.getAccessibleContext();
		// Accessibility text is optional and is only set when the 508 bundle loaded.
		if (ac != null && res508 != null) {
			ac.setAccessibleName(res508.getString("CV508_MENU_NAME"));
			ac.setAccessibleDescription(res508.getString("CV508_MENU_DESCRIPTION"));
		}

		// Makes actionPerformed receive clicks on this item.
		deMenuItem.addActionListener(this);
		return true;
	}

	//Method to shutdown the snapin to cleanup resources.
	public void shutdownSnapin(){ }

	public String getMenuLocation()
	{
		return DE_MENU_LOCATION;
	}

	public JMenuItem [] getMenuItems()
	{
		JMenuItem [] menuItem = new JMenuItem [1];

		menuItem[0] = deMenuItem;

		return menuItem;
	}

	//ActionListener to process the menu item clicks
	public void actionPerformed(ActionEvent e)
	{
		// Ignores events from any source other than this snapin's own item.
		if(e.getSource().equals(deMenuItem))
		{
			try
			{
				ObjectEntry oe = null;
				NSObject selObj = null;

				// Only the first selected entry is used; getDetails may throw SPIException, which
				// is handled below.
				oe = oeCollection.elements().next();
				selObj = ((NDSNamespace)oe.getNamespace()).getDetails(oe);

				myTreeName = selObj.getObjectEntry().getRoot().getName();


				System.out.println("DataExport: invoking thread to launch the Wizard.");
				// The wizard runs on its own thread so the menu handler returns without waiting
				// for it.
				new Thread(new CustomViewLaunch((NDSNamespace)oe.getNamespace(), selObj, myShell, myTreeName, res, res508)).start();

			}
			catch(SPIException ex)
			{
				System.out.println("DataExport: Exception in getting namespace details " + ex);
				// With the 508 bundle the dialog is built by hand so that accessible text can be
				// attached before it is shown.
				if(res508 != null)
				{


					JOptionPane pane = new JOptionPane(res.getString("DE_INVOKE_ERROR"),
							JOptionPane.ERROR_MESSAGE);
					JDialog dlg = pane.createDialog(myShell.getShellFrame(),res.getString("CV_SNAPIN_NAME"));
					if(dlg != null)
					{
						AccessibleContext ac = dlg.getAccessibleContext();
						if(ac != null)
						{
							ac.setAccessibleName(res508.getString("DE508_INVOKE_ERROR_NAME"));
							ac.setAccessibleDescription(res508.getString("DE508_INVOKE_ERROR_DESCRIPTION"));
						}
						// The dialog from createDialog is modal, so show blocks until it is closed
						// and dispose then releases it.
						dlg.show();
						dlg.dispose();
					}

				}
				else
				{
					// Without the 508 bundle a standard error dialog is shown with the same
					// message and title.
					JOptionPane.showMessageDialog( 
							myShell.getShellFrame(), 
							res.getString("DE_INVOKE_ERROR"), 
							res.getString("CV_SNAPIN_NAME"), 
							JOptionPane.ERROR_MESSAGE
					);
				}
			}
		}
	}
}
