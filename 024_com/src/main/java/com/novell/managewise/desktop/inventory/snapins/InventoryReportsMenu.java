package com.novell.managewise.desktop.inventory.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.zenworks.common.snapins.reporting.ReportingDialog;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * InventoryReportsMenu implements the ConsoleOne MenuSnapin interface. InventoryReportsMenu
 * creates the Inventory Reports menu item under Tools, ZENworks Inventory, which
 * when selected brings up the Inventory Reports Tool.
 */
public class InventoryReportsMenu implements MenuSnapin {
	private static final String REPORTS_MENU_COMMAND = "InventoryReports";
	private Shell   shell;   // shell passed during initializing the snapin
	private ReportsMenuListener menuListener;   // menu listener implementation
	private ObjectEntry selectedObject;   // selectedObject
	private ResourceBundle reportsBundle;   // Resource bundle
	private String moduleName;
	
	/**
	 * Constructor to initialize the resource bundle. 
	 */
	public InventoryReportsMenu() {
		// The bundle is loaded once. If it is missing, moduleName stays null and initSnapin
		// refuses to initialize.
		reportsBundle = ReportsResourceLoader.getBundle();
		if( reportsBundle != null ) {
			moduleName = reportsBundle.getString("REPORTS_MODULE_NAME");
		}
	}
	
	/**
	 * Implementation of MenuSnapin interface method which returns a single-element
	 * array containing the menu item to be added to the ZENworks pull-down menu
	 * in the ConsoleOne Inventory Reports tool.
	 * 
	 * @return Array of JMenuItems
	 */
	public JMenuItem[] getMenuItems() {
		JMenuItem []  menu = new JMenuItem[ 1 ];
		menu[ 0 ] = new JMenuItem();
		Loc.setText(menu[ 0 ], reportsBundle.getString( "REPORTS_MENU_NAME" ));
		// Each call replaces the stored listener with a new one. Earlier menu items keep their own
		// listener.
		menuListener = new ReportsMenuListener();
		menu[ 0 ].addActionListener( menuListener );
		menu[ 0 ].setActionCommand( REPORTS_MENU_COMMAND );
		return menu;
	}
	
	/**
	 * Implementation of MenuSnapin interface method which returns the location in menubar 
	 * where the inventory reports menu item will be shown.
	 * This is valid for Console One only.
	 * 
	 * @return The name of the menu item as a String.
	 */
	public String getMenuLocation() {
		return "Tools%ZENworks Inventory";
	}
	
	/**
	 * This method returns the inventory reports snapin's description, used in the Plug-Ins About... dialog.
	 * 
	 * @return The snapin description as a String.
	 */
	public String getSnapinDescription() {
		return reportsBundle.getString("REPORTS_SNAPIN_DESCRIPTION");
	}
	
	/**
	 * This method returns the inventory reports menu's shapin name, used in the Plug-Ins About... dialog.
	 * 
	 * @return The snapin's name  as a String.
	 */
	public String getSnapinName() {
		return reportsBundle.getString("REPORTS_SNAPIN_NAME");
	}
	
	/**
	 * This method is called for initializing the snapin of ZENworks inventory reports.
	 * 
	 * @param snapinInfo InitSnapinInfo object which encapsulates the shell of ConsoleOne.
	 * @return boolean True if the initialization is success.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		if( reportsBundle == null ) {
			return false;
		}
		shell = snapinInfo.getShell();
		MenuSnapinContext snapinContext = (MenuSnapinContext) snapinInfo.getSnapinContext();
		
		if(snapinContext == null) {
			return false;
		}
		ObjectEntryCollection objectCollection = snapinContext.getObjectCollection();
		// The first selected object is later handed to ReportingDialog as its context.
		if( (objectCollection != null) && (!objectCollection.hasNoElements()) ) {
			selectedObject = objectCollection.getFirstElement();
			return true;
		}            
		return false;
	}
	
	/**
	 * This method is to launch the Reports tool with the configured database settings.
	 */
	private void invokeReports() {
		// Every value is overwritten below once a configurator exists. The defaults only satisfy
		// definite assignment.
		String dbUrl = "";
		String dbUser = "";
		String dbPass = "";
		String dbDriver = "";
		String dbName = "";
		String dbObjectDN = "";
		String dbPort = "";
		String serverURL = "";
		int dbType = -1;
		
		DBConfigurator dbConfigurator = DBConfigurator.getDBConfigurator();

		// With no configurator, an error is shown with a null parent, and the reports tool is not
		// opened.
		if (dbConfigurator == null) {
			JOptionPane.showMessageDialog(null, reportsBundle.getString("DB_PROPERTIES_NOT_CONFIGURED_ERROR"), moduleName, JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		dbUrl = dbConfigurator.getURL();
		dbUser = dbConfigurator.getUser();
		dbPass = dbConfigurator.getPassword();
		dbDriver = dbConfigurator.getDriver();
		// The numeric port is passed on as its decimal text, e.g. 1521 becomes "1521".
		dbPort = String.valueOf(dbConfigurator.getPort());
		dbType = dbConfigurator.getDatabaseType();
		serverURL = dbConfigurator.getIPAddress();
		dbName = dbConfigurator.getSID();
		dbObjectDN = dbConfigurator.getDBObjectDN();
		
		try {
			ReportingDialog reportDialog = 
				new ReportingDialog(
					dbName,
					shell.getShellFrame(),
					selectedObject,
					shell,
					dbUrl,
					dbUser,
					dbPass,
					dbType,
					serverURL,
					dbPort,
					dbDriver,
					dbName,
					dbObjectDN);
			reportDialog.setVisible(true);
			reportDialog.toFront();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, reportsBundle.getString("ERROR_LOADING_REPORTS"), moduleName, JOptionPane.ERROR_MESSAGE); 
		}
	}
	
	/**
	 * Implementation of MenuSnapin interface method which is called when
	 * the snapin is being deinitialized. 
	 */
	public void shutdownSnapin() {
	}
	
	
	/**
	 * An inner class which will handle the menu action listener for reports menu.
	 */	
	class ReportsMenuListener implements ActionListener {
        public ReportsMenuListener() {
        }

        public void actionPerformed(ActionEvent invoke) {
			String actionCommand = invoke.getActionCommand();
			// Commands other than the reports command are ignored.
			if (actionCommand.equals( REPORTS_MENU_COMMAND )) {
				invokeReports();
				return;
			}
        }
	}
	
}
