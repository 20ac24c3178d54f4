package com.novell.managewise.desktop.inventory.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.query.MainPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * InventoryQueryMenu implements the ConsoleOne MenuSnapin interface. InventoryQueryMenu
 * creates the Inventory Query menu item under Tools, ZENworks Inventory, which
 * when selected brings up the Inventory Query Tool.
 */
public class InventoryQueryMenu implements MenuSnapin
{
	
	/**
	 * Lazily filled cache for the DTOperations class. invokeQuery loads it by name through class$
	 * on first use.
	 */
	static Class class$com$novell$zenworks$desktop$launcher$DTOperations;
	
	/**
	 * Loads a class by name. A missing class surfaces as NoClassDefFoundError, which is unchecked,
	 * so callers need no catch clause.
	 */
	static Class class$(String s) {
        Class clazz;
        try
        {
            clazz = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return clazz;
	}
	
	private static final String QUERY_MENU_COMMAND = "InventoryQuery";
	private Shell   shell;   // shell passed during initializing the snapin
	private ObjectEntry selectedObject;   // selectedObject
	/**
	 * Loaded at construction. If it is null, initSnapin returns false and the menu item is not
	 * offered.
	 */
	private ResourceBundle inventoryBundle = InventoryResourceLoader.getBundle();
	
        /**
	 * Implementation of MenuSnapin interface method which returns the menu item
	 * to be added to the ZENworks pull-down menu in the ConsoleOne
	 * Inventory Query tool.
	 * 
	 * @return Array of JMenuItems
	 */
	public JMenuItem[] getMenuItems() {
		JMenuItem []  menu = new JMenuItem[ 1 ];
		menu[ 0 ] = new JMenuItem();
		Loc.setText(menu[ 0 ], inventoryBundle.getString( "QUERY_MENU_NAME" ));
		QueryMenuListener listener = new QueryMenuListener();
		menu[ 0 ].addActionListener( listener );
		// The listener acts only when the command equals this constant, so the two must stay in
		// step.
		menu[ 0 ].setActionCommand( QUERY_MENU_COMMAND );
		return menu;
	}
	
	/**
	 * Implementation of MenuSnapin interface method which returns the location in menubar 
	 * where the inventory query menu item will be shown.
	 * This is valid for Console One only.
	 * 
	 * @return The name of the menu item as a String.
	 */
	public String getMenuLocation() {
	    return "Tools%ZENworks Inventory";
	}
	
	/**
	 * This method returns the inventory query snapin's description, used in the Plug-Ins About... dialog.
	 * 
	 * @return The snapin description as a String.
	 */
	public String getSnapinDescription() {
		return inventoryBundle.getString("QUERY_SNAPIN_DESCRIPTION");
	}
	
	/**
	 * This method returns the inventory query menu's shapin name, used in the Plug-Ins About... dialog.
	 * 
	 * @return The snapin's name  as a String.
	 */
	public String getSnapinName() {
		return inventoryBundle.getString("QUERY_SNAPIN_NAME");
	}
	
	/**
	 * This method is called for initializing the snapin of inventory query.
	 * 
	 * @param snapinInfo InitSnapinInfo object which encapsulates the shell of ConsoleOne.
	 * @return boolean True if the initialization is success.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		if( inventoryBundle == null ) {
			return false;
		}
		shell = snapinInfo.getShell();
		MenuSnapinContext snapinContext = (MenuSnapinContext) snapinInfo.getSnapinContext();
		
		if(snapinContext == null) {
			return false;
		}
		// Only the first selected object is kept. An absent or empty collection makes
		// initialization fail.
		ObjectEntryCollection objectCollection = snapinContext.getObjectCollection();
		if( (objectCollection != null) && (!objectCollection.hasNoElements()) ) {
			selectedObject = objectCollection.getFirstElement();
			return true;
		}            
		return false;
	}
	
	/**
	 * This method is to launch the Query tool which shows the total query list.
	 */
	private void invokeQuery() {
	String ipAddress = "";
	 // These defaults reach MainPanel only on the configured branch below. An insver of 0 means no
	 // recognized product value was found.
	 int dbType = -1;
	 int insver = 0;
 
	 // A null configurator means the database is not configured; an error dialog is shown instead
	 // of the query tool.
	 DBConfigurator dbConfigurator = DBConfigurator.getDBConfigurator();
 
	 if (dbConfigurator != null) {
		ipAddress = dbConfigurator.getIPAddress();
		String insverPropertyName = "INSVER";
		// DTOperations serves only as the anchor for the resource lookup. The leading '/' resolves
		// the path from the class-path root, not from that class's package.
		Class class1 = (class$com$novell$zenworks$desktop$launcher$DTOperations != null) ? class$com$novell$zenworks$desktop$launcher$DTOperations : (class$com$novell$zenworks$desktop$launcher$DTOperations = class$("com.novell.zenworks.desktop.launcher.DTOperations"));
		InputStream inStream  = class1.getResourceAsStream("/Query.properties");
        Properties properties = new Properties();
        String insverPropertyValue = null;
		try {
			properties.load(inStream);
		} catch (IOException ioEx) {
			// On a read failure insver stays 0, and the lookup below runs against whatever was
			// loaded.
			insver = 0;
		} finally {
			if (inStream != null) {
				try {
					inStream.close();
				} catch (IOException closeEx) {
				}
			}
		}
		// The key is tried as "INSVER" and then as "insver". The value is compared
		// case-insensitively: "zfd" gives 1, "ZFS" gives 2, and anything else leaves 0.
		insverPropertyValue = properties.getProperty(insverPropertyName);
		if (insverPropertyValue == null) {
			// Try for lower case
			insverPropertyValue = properties.getProperty(insverPropertyName.toLowerCase());
		}
		if (insverPropertyValue != null) {
			if (insverPropertyValue.equalsIgnoreCase("zfd")) {
				insver = 1;
			} else if (insverPropertyValue.equalsIgnoreCase("zfs")) {
				insver = 2;
			}
		}
		   dbType = dbConfigurator.getDatabaseType();
		   // The panel gets a null parent, and no reference to it is kept here.
		   new MainPanel(null,ipAddress,dbType,insver);
	 }
 else{
			// Uses the shell frame saved by initSnapin as the dialog parent.
			JOptionPane.showMessageDialog(shell.getShellFrame(), inventoryBundle.getString("UnableToLaunch_InvQuery"), inventoryBundle.getString("InvQueryTitle"), JOptionPane.ERROR_MESSAGE);
	 }
 }
	
	/**
	 * Implementation of MenuSnapin interface method which is called when
	 * the snapin is being deinitialized. 
	 */
	public void shutdownSnapin() {
		// Drops the references taken in initSnapin.
		shell = null;
		selectedObject = null;
	}
	
	
	/**
	 * An inner class which will handle the menu action listener for query menu.
	 */	
	class QueryMenuListener implements ActionListener {
        public QueryMenuListener() {
        }

        public void actionPerformed(ActionEvent invoke) {
			String actionCommand = invoke.getActionCommand();
			// Commands other than the query command are ignored.
			if (actionCommand.equals( QUERY_MENU_COMMAND )) {
				invokeQuery();
				return;
			}
        }
	}
	
}
