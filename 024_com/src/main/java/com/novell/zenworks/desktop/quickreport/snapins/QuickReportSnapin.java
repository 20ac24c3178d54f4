/*
 * Adds one menu item to the console for the NDS namespace and, when it is clicked, opens the quick
 * report tool on a background thread. The click handler reads the first current selection and
 * checks the license with UtilityLicenseValidation. It then fills the shared
 * QRDBConfiguratorDialog database list from DBConfigurator and hands database details to
 * QuickReportLaunch. initSnapin must run before getMenuItems or any click, because it stores
 * myShell and creates menuItem.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.quickreport.dbconfigurator.QRDBConfiguratorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class QuickReportSnapin implements com.novell.application.console.snapin.MenuSnapin, Registration, ActionListener, QuickReportConstants {    
	/**
	Variable to Store the Resource Bundle
	**/
	public ResourceBundle res = null;
	/**
	 * Supplies the accessible name and description of the menu item; when null, only that
	 * accessibility text is skipped.
	 */
	public ResourceBundle res508 = null;	
    
	/**
	Instance of the MyShell
	**/
	public Shell myShell;
	
	/**
	Menu Location of the Quick Report Snapin
	**/
	private final String MENU_LOCATION = "Tools%ZENworks Inventory";	
	
	/**
	Menu Item of the Quick Report Snapin
	**/
	private JMenuItem menuItem = null;
	
	
	/**
	Constructor of QuickReport
	    Get the Default Resource Bundle
	**/
	public QuickReportSnapin() {
		// Get the Resource Bundle
		res = QuickReportConstants.res;
		// A missing bundle is only logged here; the name and description getters fall back to
		// fixed English text, and initSnapin refuses to start.
		if (res == null) {
		    System.out.println("QuickReport : Error getting the Quick Report Resource Bundle");
		}
		// Get the 508 Resource Bundle
		res508 = QuickReportConstants.res508;
		if (res508 == null) {
			System.out.println("QuickReport : Error getting the Quick Report 508 Resource Bundle");
		}		
	}
	
	/**
	Get the Registration Item
	@return RegistrationItem[]
	**/
	public RegistrationItem[] getRegistration() {
		RegistrationItem[] registrationItem = new RegistrationItem[1];
		// Registers this class by its fully qualified name for the snap-in menu scope of the NDS
		// namespace, so the string must match this class's package and name.
		registrationItem[0] = new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), "com.novell.zenworks.desktop.quickreport.snapins.QuickReportSnapin");
		return registrationItem;
	}
	
	/**
	Get the Snapin Name
	@return String
	**/
	public String getSnapinName() {
		// Falls back to literal text so the console can still list the snap-in when the bundle
		// failed to load.
		if (res == null) {
		    return "Quick Report";
		}
		else {
		    return res.getString("SNAPIN_NAME");
		}
	}	

	/**
	Get the Snapin Description
	@return String
	**/
	public String getSnapinDescription() {
		if (res == null) {
		    return "Quick Reporting tool for ZENworks Inventory";
		}
		else {
		    return res.getString("SNAPIN_DESCRIPTION");
		}
	}

	/**
	Initialize the QuickReport Snapin
	@param - InitSnapinInfo
	@return boolean
	**/
	public boolean initSnapin(InitSnapinInfo iSInfo) {
		// Get the Shell
		myShell = iSInfo.getShell();
		// Check for the Resource Bundle is found
		if (res == null) {
			// Returning false before the menu is built leaves menuItem null, so getMenuItems would
			// then return an array holding null.
			JOptionPane.showMessageDialog(myShell.getShellFrame(), "Error getting the Quick Report Resource Bundle", "Quick Report", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		// Create the Menu
		menuItem = new JMenuItem();
		Loc.setText(menuItem, res.getString("MENU_NAME"));
		AccessibleContext context = menuItem.getAccessibleContext();
        // Accessibility text is set only when both the context and the 508 bundle exist; the
        // visible label above needs only res.
        if (context != null && res508 != null) {
			context.setAccessibleName(res508.getString("508_MENU_NAME"));
			context.setAccessibleDescription(res508.getString("508_MENU_DESCRIPTION"));            
		}
		// Routes clicks to actionPerformed, which ignores events from any other source.
		menuItem.addActionListener(this);	
		return true;
	}

	/**
	Shutdown the Quick Report Snapin
	@return void
	**/
	public void shutdownSnapin() {		    
	}

	/**
	Get the Menu Location to add Quick Report 
	@return String 
	**/
	public String getMenuLocation() {
		// Returns the constant unchanged; the console uses it as the place to put the items from
		// getMenuItems.
		String MenuLocation = MENU_LOCATION;
		return MenuLocation;
	}

	/**
	Get the Menu Items
	@return JMenuItem[] 
	**/
	public JMenuItem[] getMenuItems() {
		// Each call returns a new one-element array that wraps the same menuItem built in
		// initSnapin.
		JMenuItem[] menuList = new JMenuItem[1];
		menuList[0] = menuItem;
		return menuList;
	}
	
	/**
	Event Handler when Menu is clicked
	@param - ActionEvent
	@return void
	**/
	public void actionPerformed(ActionEvent actionEvent) {		
		// Only events whose source is this snap-in's own menu item go on to the license check and
		// launch.
		if (actionEvent.getSource().equals(menuItem)) {			
			ObjectEntry Oentry        = null;
			ObjectEntryCollection OEC = null;
			OEC = myShell.getCurrentSelections();
			if (OEC != null) {								
				// Only the first selection is used; with no selection Oentry stays null and null
				// is passed to the license check.
				Oentry = OEC.getFirstElement();
				if (Oentry != null) {
					Oentry.getObjectType();
					// The cast assumes the entry comes from the NDS namespace, the only namespace
					// this snap-in registers for.
					NDSNamespace ns = (NDSNamespace)Oentry.getNamespace();
					try {
						// The root name is not kept; an SPIException is only logged, and the flow
						// goes on with the same Oentry.
						ns.getDetails(Oentry).getObjectEntry().getRoot().getName();						
					}
					catch (SPIException  exc) {
						System.out.println("QuickReport : Exception getting Tree Name " + exc);
					}
				}
			}			
			
			// Check for the License			
			int installType = 0;
			System.out.println("QuickReport: Evaluating the licensing terms & services.asdfsd");
			UtilityLicenseValidation accv = new UtilityLicenseValidation();
			boolean valid = accv.isValidLicense(myShell, Oentry);
			if (valid) {
				// Get the Install Type
				installType = accv.getInstallType();
				// The static shared list is emptied before the configured database DN is inserted
				// at index 0 and selected, so it holds that one entry.
				QRDBConfiguratorDialog.initializeObjectList();
				QRDBConfiguratorDialog.dbObjectList.removeAllItems();
				// Create the DBConfigurator and check if DB has been configured for Quick Report
				DBConfigurator configDBX = DBConfigurator.getDBConfigurator();
				if (configDBX != null) {
					QRDBConfiguratorDialog.dbObjectList.insertItemAt(configDBX.getDBObjectDN(), 0);
					QRDBConfiguratorDialog.dbObjectList.setSelectedIndex(0);
					// A version below 16 (0 included, and negatives too) launches with a null
					// configurator, so placeholder details are used; 16 or above passes configDBX.
					// For example, version 12 leads to launchQuickReport(0, installType).
					int versionX = configDBX.getVersion();
					if (versionX == 0) {
						QuickReportSnapinLaunch launchX = new QuickReportSnapinLaunch(null, myShell, installType);
						Thread threadX = new Thread(launchX);
						if (threadX != null) {
						    threadX.start();
						}
						return;
					}				
					if (versionX < (16)) {
						QuickReportSnapinLaunch launchX = new QuickReportSnapinLaunch(null, myShell, installType);
						Thread threadX = new Thread(launchX);
						if (threadX != null) {
						    threadX.start();
						}
						return;
					}
					else if (versionX == (16)) {
						QuickReportSnapinLaunch launchX = new QuickReportSnapinLaunch(configDBX, myShell, installType);
						Thread threadX = new Thread(launchX);
						if (threadX != null) {
						    threadX.start();
						}
						return;
					}					
					else {
						QuickReportSnapinLaunch launchX = new QuickReportSnapinLaunch(configDBX, myShell, installType);
						Thread threadX = new Thread(launchX);
						if (threadX != null) {
						    threadX.start();
						}
						return;
					}					
				}
				else {
					// configDBX is null on this branch, so this launch takes the same placeholder
					// path as the low-version cases.
					QuickReportSnapinLaunch launchX = new QuickReportSnapinLaunch(configDBX, myShell, installType);
					Thread threadX = new Thread(launchX);
					if (threadX != null) {
					    threadX.start();
					}
					return;
				}			
			}
			else {
			    return;
			}
		}
		else {
		    return;
		}
	}
	
	/**
	 * Carries the configurator, shell and install type that were captured when the thread was
	 * created, so the launch does not read the outer fields later.
	 */
	public class QuickReportSnapinLaunch implements Runnable {
		
		/**
		Variable myConfigX
		**/
		private DBConfigurator myConfigX = null;
		
		/**
		Variable myShellX
		**/
		private Shell myShellX = null;
		
		/**
		Variable installTypeX
		**/
		private int installTypeX = 0;	
		
		/**
		Constructor
		**/
		public QuickReportSnapinLaunch(DBConfigurator configDB, Shell myShell, int installType) {
			myConfigX = configDB;
			myShellX  = myShell;
			installTypeX = installType;
		}
		
		/**
		Implement the run thread
		**/
		public void run() {
			QuickReportLaunch quickReport = new QuickReportLaunch(myShellX);
			// With a configurator, every connection field and the configurator itself are
			// forwarded, and the launch uses its database type.
			if (myConfigX != null) {
				quickReport.setDBDetails(myConfigX.getIPAddress(),
										 myConfigX.getVersion(),
										 myConfigX.getDatabaseType(),
										 myConfigX.getDriver(),
										 myConfigX.getURL(),
										 myConfigX.getUser(),
										 myConfigX.getPassword(),
										 myConfigX.getSID(),
										 myConfigX.getPort(),										 
										 myConfigX);
				quickReport.launchQuickReport(myConfigX.getDatabaseType(), installTypeX);
			}
			else {
				// Without a configurator, empty strings, -1 for the numeric fields and null stand
				// in for the connection details, and the launch uses database type 0.
				quickReport.setDBDetails("",
										 -1,
										 -1,
										 "",
										 "",
										 "",
										 "",
										 "",
										 -1,										 
										 null);
				quickReport.launchQuickReport(0, installTypeX);
			}					
		}		
	}
}
