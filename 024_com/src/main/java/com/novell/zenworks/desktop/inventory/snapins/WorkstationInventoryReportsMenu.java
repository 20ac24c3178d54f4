package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.zenworks.common.snapins.reporting.ReportingDialog;
import com.novell.application.zenworks.common.snapins.reporting.ZENLicenceValidator;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * This snapin provides access to the Inventory Reports from the
 * Tools menu.
 *
 */
public class WorkstationInventoryReportsMenu implements MenuSnapin, WorkstationReportConstants {

    /**
     * Constant indicating that no valid ZENworks products are
     * installed on this administrator workstation.
     */
    public static final int NO_VALID_PRODUCTS_INSTALLED = 0;

    /**
     * Constant indicating that the server has a valid ZENworks for Desktops license.
     */
    public static final int VALID_ZFD_INSTALLATION = 1;

    /**
     * Constant indicating that the server has a valid ZENworks for Servers license.
     */
    public static final int VALID_ZFS_INSTALLATION = 2;

    /**
     * Constant indicating that the server has a valid ZENworks for Servers suite license.
     */
    public static final int VALID_SUITE_INSTALLATION = 3;

    /**
     * This command string is used to identify this menu and its snapin to the
     * action manager.
     */

    private static final String REPORTS_MENU_COMMAND = "InventoryReports";

    /**
     * A reference to the shell. Used for placing message boxes etc.
     */
    private Shell shell;

    /**
     * A reference to the listener object associated with the reports menu.
     */
    private ReportsMenuListener menuListener;

    /**
     * A reference to the currently selected ObjectEntry object.
     */
    private ObjectEntry selectedObject;

    /**
     * A reference to the resource bundle containing the localized
     * strings which shall be displayed to the user in this snapin.
     */
    private ResourceBundle reportsBundle;

    /**
     * The name of the module for which reports are being tracked.
     */
    private String moduleName;

    /**
     * The type of Licence for ZENworks currently installed on the server, if any.
     */
    private int zenLicenceType = NO_VALID_PRODUCTS_INSTALLED;

    /**
     * Constructor.
     */

    public WorkstationInventoryReportsMenu()
    {
        // The bundle may be null here; moduleName then stays unset, and initSnapin refuses to
        // initialize, so the other methods can use the bundle without a check.
        reportsBundle = WorkstationReportsResourceLoader.getBundle();
        if (reportsBundle != null)
        {
            moduleName = reportsBundle.getString("REPORTS_MODULE_NAME");
        }
    }

    /**
     * This method is called to initialize the snapin. It gives the snapin an
     * opportunity to do such work as caching a reference to the shell.
     */

    public boolean initSnapin(InitSnapinInfo info)
    {

        // getMenuItems, getSnapinName, getSnapinDescription and invokeReports all read
        // reportsBundle without a null check, so initialization has to fail here when the bundle
        // is missing.
        if (reportsBundle == null)
        {
            return(false);
        }

        shell=info.getShell();

        MenuSnapinContext snapinContext = (MenuSnapinContext) info.getSnapinContext();
 
        if (snapinContext == null)
        {
            return (false);
        }

        ObjectEntryCollection objectCollection = snapinContext.getObjectCollection();

        // A missing or empty selection fails initialization, so after a successful init
        // selectedObject is never null. Only the first selected object is kept; any others are
        // ignored.
        if (objectCollection == null || objectCollection.hasNoElements())
        {
            return(false);
        }
            
        selectedObject = objectCollection.getFirstElement();

        return(true);
    }

    /**
     * This method is called to get a list of the menu items which should be
     * added to the console. Each element in the array represents a separate 
     * menu-item.
     */

    public JMenuItem [] getMenuItems()
    {
        // The snapin always contributes exactly one menu item.
        JMenuItem[] items = new JMenuItem[1];
        items[0] = new JMenuItem();

        Loc.setText(items[0], reportsBundle.getString("REPORTS_MENU_NAME"));

        // Each call creates a new listener and replaces the one held in menuListener.
        menuListener = new ReportsMenuListener();
        items[0].addActionListener(menuListener);
        // The listener compares against this same command, so both must keep using
        // REPORTS_MENU_COMMAND.
        items[0].setActionCommand(REPORTS_MENU_COMMAND);
        return (items);
    }

    /**
     * Returns the menu path under which the reports menu item is placed.
     */

    public String getMenuLocation()
    {
        return INVENTIRY_REPORTS_MENU_LOCATION;
    }

    /**
     * This method is called to get a description of the snapin. Such a
     * description might be useful in a help system.
     */

    public String getSnapinDescription()
    {
        return(reportsBundle.getString("REPORTS_SNAPIN_DESCRIPTION"));
    }

    /**
     * This method is called to get a name for the plug-in.
     */

    public String getSnapinName()
    {
        return(reportsBundle.getString("REPORTS_SNAPIN_NAME"));
    }

    /**
     * This method is called when the snapin is being unloaded. This allows the
     * snapin to release any resources it may be holding.
     */

    public void shutdownSnapin()
    {
        return;
    }

    /**
     * This inner class is used to intercept the events from the menu.  
     * It determines the task that the administrator requested and makes 
     * calls to the appropriate helper methods to perform the task.
     */   
    class ReportsMenuListener implements ActionListener
    {
        public ReportsMenuListener()
        {
        }

         /*
          * Method which handles actions on the menu items.
          */
        public void actionPerformed(ActionEvent e)
        {
            // Actions with any other command are ignored.
            if(e.getActionCommand().equals(REPORTS_MENU_COMMAND))
            {
            	ZENLicenceValidator licenceValidator = new ZENLicenceValidator();
            	// Both failure statuses return with console output only and no message box. Any
            	// other status counts as a valid licence.
            	int validation =  licenceValidator.checkForValidZENLicence(shell, selectedObject);
            	if (validation == ZENLicenceValidator.STATUS_INVALIDLICENCE)
            	{
            	    System.out.println("WorkstationInventoryReportsMenu:ZENLicenceValidator returned STATUS_INVALIDLICENCE");
            		return; // Valid License is not installed
            	}
            	else if (validation == ZENLicenceValidator.STATUS_EXCEPTIONOCCURED)
            	{
            	    System.out.println("WorkstationInventoryReportsMenu:ZENLicenceValidator returned STATUS_EXCEPTIONOCCURED");
            		return; // Exception occured while validating the licence
            	}
            	// The licence type is read only after validation has passed, and it is handed on
            	// to the reporting dialog.
            	zenLicenceType = licenceValidator.getZENLicenceType();
            	
            	invokeReports();
				return;
            }
        }
    }

    /**
     * Helper method to invoke the Reports dialog.
     */   
    private void invokeReports()
    {
    	// Get the DB settings from inventory module
    	DBConfigurator dbSettings =DBConfigurator.getDBConfigurator();
    	// With no configurator at all, the user gets the same "not configured" message as when the
    	// required settings below are missing.
    	if (dbSettings == null)
    	{
    		JOptionPane.showMessageDialog(shell.getShellFrame(),  
    									  reportsBundle.getString("DB_PROPERTIES_NOT_CONFIGURED_ERROR"), 
    									  moduleName,
    									  JOptionPane.ERROR_MESSAGE);
    		return;    		
    	}
    	
        String dbURL=dbSettings.getURL();
        String dbUserName=dbSettings.getUser();
        String dbPassword=dbSettings.getPassword();
        String dbDriver =dbSettings.getDriver();
        
        // The dialog takes the port as text, so the number is converted here and is never null.
        String dbPort = String.valueOf(dbSettings.getPort());
        int dbType=dbSettings.getDatabaseType();
        // The database type is decremented for database versions other than 8 and 16.
		int databaseVersion = dbSettings.getVersion();
		// Version 100 means the database is down. This is checked before the type adjustment and
		// before the null checks, so this message takes priority over the "not configured" one.
		if (databaseVersion == 100)
		{
			// DB is not up
            JOptionPane.showMessageDialog(shell.getShellFrame(),  
    										 reportsBundle.getString("DB_DOWN_ERROR"), 
    										 moduleName,
    										 JOptionPane.ERROR_MESSAGE);			
			return;
		}
        // For example, a type of 3 with version 12 is passed on as 2, while with version 8 or 16
        // it stays 3.
        if ((databaseVersion != 8) && 
			(databaseVersion != 16) )
		{			
			dbType=dbType -1;
		}
        String serverIPAddress = dbSettings.getIPAddress(); 
        String databaseAlias = dbSettings.getSID();	
    	String dbServerDN = dbSettings.getDBObjectDN();    	
	
		// Only these four settings are required. The IP address, alias and DN may be null and are
		// passed on as they are.
		if(dbURL==null || dbUserName==null || dbPassword==null || dbDriver==null)
		{
			JOptionPane.showMessageDialog(shell.getShellFrame(),  
											 reportsBundle.getString("DB_PROPERTIES_NOT_CONFIGURED_ERROR"), 
											 moduleName,
											 JOptionPane.ERROR_MESSAGE);											 
		}
		else
		{
        	try
        	{
            	System.out.println("before ReportingDialog called");
                ReportingDialog dialog = new ReportingDialog(databaseAlias,
                		shell.getShellFrame(), 
                		selectedObject, 
                		shell, 
                		dbURL,
                		dbUserName,
                		dbPassword,
                		dbType,
                		serverIPAddress,
                		dbPort,
                		dbDriver,
                		databaseAlias,
                		dbServerDN,
                		zenLicenceType);
                
            	System.out.println("after ReportingDialog called");                                
                // The dialog is shown and then raised above the console frame.
                dialog.setVisible(true);
                dialog.toFront();       
        	}
        	catch (Exception e)
        	{        
                // Any exception thrown while building or showing the dialog produces this single
                // generic message.
                JOptionPane.showMessageDialog(shell.getShellFrame(),  
											     reportsBundle.getString("ERROR_LOADING_REPORTS"), 
											     moduleName,
											     JOptionPane.ERROR_MESSAGE);
        	}
		}
    }
    
}
