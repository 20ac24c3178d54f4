/*
 * Adds one "Data Export" item to the console popup menu of NDS zendbDatabase objects; a click
 * checks licensing, saves the outcome and starts a DataExportLaunch thread. initSnapin captures
 * the shell and selection, builds the item and seeds deExportScopeAndOptions from the status saved
 * by DataExportActivation. On a click, the install type read through DataExportInstall selects
 * which ZENLicensing checks run, and their results set deExportScopeAndOptions. That value and the
 * install type are then written through DataExportActivation.writeResults and handed to the
 * launcher. A failed licence check ends the handler before anything is stored or launched.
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
import com.novell.zenworks.desktop.snapins.DataExportActivation;
import com.novell.zenworks.desktop.snapins.DataExportInstall;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * DataExportPopupMenuSnapin.java
 *
 * This is the implementation class of popup menu snapin which will add the DataExport
 * menu item in the popup menu of a dbobject.
 *
 */

public class DataExportPopupMenuSnapin implements PopupMenuSnapin, Registration, ActionListener {

	/**
	 * Main text bundle; while it is null, the name and description getters return fixed English
	 * text and initSnapin fails.
	 */
	public ResourceBundle res = null;
	/**
	 * Accessible-text bundle; it stays null when it cannot be found, and then accessibility text
	 * is skipped and errors use a plain message dialog.
	 */
	public ResourceBundle res508 = null;

	private String myTreeName = null;
	public Shell myShell;
	public ObjectEntryCollection oeCollection;
	private final String DE_MENU_LOCATION = "ZENworks Inventory";

	/**
	 * Starts at -1; set to 0 when both the ZFW and ZFS checks pass, 1 for ZFW, 2 for ZFS, and -10
	 * when the install type cannot be read on a click. It is a field, so a value persists across
	 * clicks.
	 */
	public int deExportScopeAndOptions = -1;

	/**
	 * Property keys under which writeResults receives the last licensing status and the install
	 * type.
	 */
	private final String DE_PRO_INSTALLTYPEKEY_LASTSTATUS = "DEInstallTypeLastStatus";
	private final String DE_PRO_INSTALLTYPEKEY = "DEInstallType";	


	/**
	 * Created in initSnapin, so before that getMenuItems returns a one-element array holding null.
	 */
	private JMenuItem deMenuItem = null;

	public DataExportPopupMenuSnapin() {
		res = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.DataExportResources", Locale.getDefault());
		if(res == null) System.out.println("DataExport : Error getting the DataExport Resource Bundle");
		//508 Changes -
		Locale loc = Locale.getDefault();
		// Catching the lookup failure leaves res508 null instead of making construction fail.
		try {
			res508 = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.DataExportResources508", loc);
		} catch (MissingResourceException mrewe) {
			res508 = null;
		}

		if(res508 == null) System.out.println("DataExport : Error getting the DataExport 508 Resource Bundle");

	}

	// Registration method implementation
	public RegistrationItem [] getRegistration() {

		RegistrationItem [] item = new RegistrationItem [1];
		// Scopes the snapin to the popup menu of zendbDatabase objects in the NDS namespace and
		// names this class for the console to instantiate.
		item[0] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "zendbDatabase" ), "com.novell.zenworks.desktop.snapins.dbobject.DataExportPopupMenuSnapin");
		return item;
	}

	//SnapinCommon interface implementation.
	public String getSnapinName() {

		if (res == null)
			return "Data Export";
		else
			return res.getString("DE_SNAPIN_NAME");
	}


	public String getSnapinDescription() {

		if (res == null)
			return "Data Export";
		else
			return res.getString("DE_SNAPIN_DESCRIPTION");
	}

	//PopupMenuSnapin interface methods implementation
	//Method called during snapin initialization
	public boolean initSnapin(InitSnapinInfo initInfo) {

		int liteValue = 0;

		myShell = initInfo.getShell();
		PopupMenuSnapinContext context =  (PopupMenuSnapinContext)initInfo.getSnapinContext();
		oeCollection = context.getObjectCollection();
		// No menu text can be built without the main bundle, so init is reported as failed before
		// any licensing state is read.
		if (res == null) {
			JOptionPane.showMessageDialog( 
					myShell.getShellFrame(), 
					"Error getting the DataExport Resource Bundle", 
					"Data Export", 
					JOptionPane.ERROR_MESSAGE
			);
			return(false);
		}

		deMenuItem = new JMenuItem();
		Loc.setText(deMenuItem, res.getString("DE_MENU_NAME"));

		//508 Changes -
		AccessibleContext ac = deMenuItem.getAccessibleContext();
		if(ac != null && res508 != null) {
			ac.setAccessibleName(res508.getString("DE508_MENU_NAME"));
			ac.setAccessibleDescription(res508.getString("DE508_MENU_DESCRIPTION"));
		}

		deMenuItem.addActionListener(this);


		System.out.println("DataExport: retrieving LastStatus installation details");

		// Reuses the status saved by a previous click, when it can be read, so the field reflects
		// that outcome before this session's first click.
		if(DataExportActivation.readInstallTypeLastStatus()) {
			liteValue = DataExportActivation.getInstallTypeNumeric();
			if(liteValue != -1) {
				deExportScopeAndOptions = liteValue;
			}
		}

		return true;
	}

	//Method to shutdown the snapin to cleanup resources.
	public void shutdownSnapin() { }


	public String getMenuLocation() {

		return DE_MENU_LOCATION;
	}

	public JMenuItem [] getMenuItems() {

		JMenuItem [] menuItem = new JMenuItem [1];
		menuItem[0] = deMenuItem;
		return menuItem;
	}

	//ActionListener to process the menu item clicks
	public void actionPerformed(ActionEvent e) {

		boolean flagCheckLicensing = false;

		// Ignores events from any source other than this snapin's own item.
		if(e.getSource().equals(deMenuItem)) {

			try {

				ObjectEntry oe = null;
				NSObject selObj = null;

				// Only the first selected entry is used; getDetails may throw SPIException, which
				// is handled below.
				oe = oeCollection.elements().next();
				selObj = ((NDSNamespace)oe.getNamespace()).getDetails(oe);

				myTreeName = selObj.getObjectEntry().getRoot().getName();

				int installType = 0;


				System.out.println("DataExport: Will evaluate the licensing terms & services.");


				// When the install type cannot be read, no licence check runs, flagCheckLicensing
				// stays false and the status stored below becomes -10.
				if(DataExportInstall.readInstallType()) {
					installType = DataExportInstall.getInstallTypeNumeric();


					// Install type 0 checks both products: ZFW is checked first, and ZFS second.
					// For example, a ZFW failure followed by a ZFS success sets the value to 2.
					if(installType == 0 && selObj != null) 
					{				    	       	                   				   
						System.out.println("DataExport: Install Type is Both");
						//check feature Workstation itself for Dataexport ZFD
						flagCheckLicensing = ZENLicensing.checkLicensingFromC1WithNag(myShell, selObj, 1);  // 1 - ZFW
						if(flagCheckLicensing == false) {
							System.out.println("DataExport: ExportScopeAndOptions installType results will not be available for ZFD when install type is ZFS&ZFD.");

							flagCheckLicensing = ZENLicensing.checkLicensingFromC1WithNag(myShell, selObj, 2);  // 2 - ZFS
							if(flagCheckLicensing == false) {
								System.out.println("DataExport: ExportScopeAndOptions installType results will not be available for ZFS when install type is ZFS&ZFD.");
							}else
							{                                                                                                                                   
								deExportScopeAndOptions = 2; // ZFS

							}
						}
						else {
							// After ZFW passes, ZFS decides between 0 (both licensed) and 1 (ZFW
							// only).
							flagCheckLicensing = ZENLicensing.checkLicensingFromC1WithNag(myShell, selObj, 2);  // 2 - ZFS
							if(flagCheckLicensing == false) {
								System.out.println("DataExport: ExportScopeAndOptions installType results will not be available for ZFD when install type is ZFS&ZFD.");
								deExportScopeAndOptions = 1;							
							}else
							{                                                                                                                                   
								deExportScopeAndOptions = 0;

							}

						}

						// Re-reads the install type only for the log line at the end of the
						// evaluation; the value is replaced before launch.
						installType = DataExportInstall.getInstallTypeNumeric();	
					}
					else {	


						// Types 1 and 2 run a single check for that product and, on success, copy
						// the type into deExportScopeAndOptions; any other type runs no check.
						if (installType == 1 || installType == 2) {
							if(installType == 1) {
								System.out.println("DataExport: Install Type is Workstation");
								installType = 1; // ZFW
							} else if(installType == 2) {
								System.out.println("DataExport: Install Type is Server");
								installType = 2; // ZFS
							}
							flagCheckLicensing = ZENLicensing.checkLicensingFromC1WithNag(myShell, selObj, installType); 
							if (flagCheckLicensing == false) {
								System.out.println("DataExport: ExportScopeAndOptions license information not available for install type " + installType);
							} else {

								if(installType == 1) {
									deExportScopeAndOptions = 1;
								} else if (installType == 2){
									deExportScopeAndOptions = 2;
								}
							} 

							installType = DataExportInstall.getInstallTypeNumeric();
						}

					}  


					// flagCheckLicensing holds the result of the last check made and is false for
					// an install type other than 0, 1 or 2; in that case the handler returns
					// without saving status or launching.
					if (flagCheckLicensing == false) {
						System.out.println("DataExport : DataExportSnapin License evaluation issue.");
						return;

					} else {
						System.out.println("DataExport: Evaluation done for the licensing terms & services for install Type " + installType);
					} 

				}


				// Store the last install type status and the install type
				// DEInstallTypeLastStatus holds the install type numeric of the last evaluation
				// DEInstallType holds the install type

				try
				{
					// Any exception while saving is only printed, and the wizard is still
					// launched.
					DataExportActivation.setInstallTypeLastStatus(deExportScopeAndOptions);
					Properties props = new Properties();
					if (flagCheckLicensing == true){ 
						props.put(DE_PRO_INSTALLTYPEKEY_LASTSTATUS, DataExportActivation.getInstallTypeLastStatus());
					}
					else { // license evaluation failed - store -10 as the last status
						// Reached only when the install type could not be read, because every
						// failed check has already returned above.
						deExportScopeAndOptions = -10;
						DataExportActivation.setInstallTypeLastStatus(deExportScopeAndOptions);
						props.put(DE_PRO_INSTALLTYPEKEY_LASTSTATUS, DataExportActivation.getInstallTypeLastStatus());
					}
					props.put(DE_PRO_INSTALLTYPEKEY,DataExportInstall.getInstallType());
					DataExportActivation.writeResults(props);
				} catch (java.lang.Exception exc2)
				{
					System.out.println("DataExport :  " + exc2);
				}

				installType = 1;                // the wizard is always launched with install type 1

				System.out.println("DataExport: invoking thread to launch the Wizard.");
				// The wizard runs on its own thread so the menu handler returns without waiting
				// for it.
				new Thread(new DataExportLaunch((NDSNamespace)oe.getNamespace(), selObj, myShell, myTreeName, res, res508,installType,deExportScopeAndOptions)).start();

			}
			catch(SPIException ex) {

				System.out.println("DataExport: Exception in getting namespace details " + ex);
				// With the 508 bundle the dialog is built by hand so that accessible text can be
				// attached before it is shown.
				if(res508 != null) {

					JOptionPane pane = new JOptionPane(res.getString("DE_INVOKE_ERROR"),
							JOptionPane.ERROR_MESSAGE);

					JDialog dlg = pane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
					if(dlg != null) {
						AccessibleContext ac = dlg.getAccessibleContext();
						if(ac != null) {
							ac.setAccessibleName(res508.getString("DE508_INVOKE_ERROR_NAME"));
							ac.setAccessibleDescription(res508.getString("DE508_INVOKE_ERROR_DESCRIPTION"));
						}
						dlg.show();
					}

				}
				else {
					// Without the 508 bundle a standard error dialog is shown with the same
					// message and title.
					JOptionPane.showMessageDialog( 
							myShell.getShellFrame(), 
							res.getString("DE_INVOKE_ERROR"), 
							res.getString("DE_SNAPIN_NAME"), 
							JOptionPane.ERROR_MESSAGE
					);
				}
			}
		}
	}
}
