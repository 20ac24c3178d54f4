/*
 * Adds a data-export command to the console's Tools menu and starts the export when the user picks
 * it. The console calls initSnapin first, which stores the shell and builds the single menu item;
 * getMenuItems hands back that item, so it is null until initSnapin has run. A click goes to
 * actionPerformed, which passes the first selected object to a licence check and maps the licence
 * type to a code. It then reads the database settings from DBConfigurator and either shows an
 * error or runs DataExportLaunch on a new thread. Accessible names from the 508 bundle are added
 * to the menu item and to the error dialogs when that bundle is available.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.zenworks.common.snapins.reporting.ZENLicenceValidator;
import com.novell.managewise.maps.atlasapi.ManagewiseDefs;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class DataExportAtlasSnapin implements MenuSnapin, Registration, ActionListener {

	/**
	 * The shell is set in initSnapin and later supplies the current selection and the dialogs'
	 * parent frame, and it is passed to the launch thread.
	 */
	public Shell dbexpShell;
	private JMenuItem deMenuItem=null; // data export
	private DataExportWizard deFrame;
			
	private final String DE_MENU_LOCATION="Tools%ZENworks Inventory";
	private final String DE_PRO_INSTALLTYPEKEY_LASTSTATUS = "DEInstallTypeLastStatus";
	private final String DE_PRO_INSTALLTYPEKEY = "DEInstallType";	
	/**
	 * Both bundles load once, when the class loads; ResourceBundle.getBundle throws rather than
	 * returns null when a bundle cannot be found.
	 */
	protected static ResourceBundle res = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.DataExportResources");	
  protected static ResourceBundle res508 = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.DataExportResources508");

  	public JMenuItem[] getMenuItems() {
		// Always a one-element array, whose entry is null if initSnapin has not run.
		JMenuItem[] menuItems = new JMenuItem[1];
		menuItems[0] = deMenuItem;
		return menuItems;
	}

	public String getMenuLocation() {
		return DE_MENU_LOCATION;
	}
	
	public  RegistrationItem[] getRegistration() {
		// There is one registration, in the snap-in menu scope of the ManageWise namespace, and it
		// names this class by its fully qualified name, so a rename must change this string too.
		RegistrationItem[] RegistrationItem = new RegistrationItem[1]; 
		RegistrationItem[0] = new RegistrationItem(
			new NamespaceScope(Shell.SNAPIN_MENU, ManagewiseDefs.NAMESPACE_UNIQUE_ID), 
              		"com.novell.zenworks.desktop.snapins.DataExportAtlasSnapin");
        	return RegistrationItem;
       	}
	
	public String getSnapinName() {
		return res.getString("DE_SNAPIN_NAME");
	}	
	
	public String getSnapinDescription() {
		return res.getString("DE_SNAPIN_DESCRIPTION");
	}  

	public boolean initSnapin(InitSnapinInfo snapinInfo) {
	
		// The shell is stored first, because the error dialog below needs its frame as parent.
		dbexpShell = snapinInfo.getShell();

		if (res == null) {
			JOptionPane.showMessageDialog(dbexpShell.getShellFrame(), 
					 "Error getting the DataExport Resource Bundle", "Data Export",
					JOptionPane.ERROR_MESSAGE);
			return false;
		}																										

		deMenuItem = new JMenuItem();		
		Loc.setText(deMenuItem, res.getString("DE_MENU_NAME"));

		// 508 Accessibility
		AccessibleContext a11yMenuObj = deMenuItem.getAccessibleContext();
		if (a11yMenuObj != null && res508 != null)
		{
      		a11yMenuObj.setAccessibleName(res508.getString("DE508_MENU_NAME"));
      		a11yMenuObj.setAccessibleDescription(res508.getString("DE508_MENU_DESCRIPTION"));
      	}//508

		deMenuItem.addActionListener(this);

		return true;
	}
	
	public void shutdownSnapin() {
	}

	public void actionPerformed(ActionEvent actionevent) {

		if (actionevent.getSource().equals(deMenuItem)) {

       		ObjectEntry selObjs = null;
       		// selObjs stays null when nothing is selected, and the validator then receives null.
       		ObjectEntryCollection selObjCol = dbexpShell.getCurrentSelections();
       		if (selObjCol != null) {
                selObjs = selObjCol.getFirstElement();
                if (selObjs != null) {
                    selObjs.getObjectType();
                }
        	}

         	System.out.println("DataExportAtlasSnapin:actionPerformed: invoking ZENLicenceValidator");
            ZENLicenceValidator validator = new ZENLicenceValidator();
            // A status of 0 lets the export go on; any other value is only logged (1 and 2 with
            // the names printed here) and the method returns without a dialog.
            int statusVal = validator.checkForValidZENLicence(dbexpShell, selObjs);
            if( statusVal != 0) {
            if( statusVal == 1)
                 System.out.println("DataExportAtlasSnapin:ZENLicenceValidator returned STATUS_INVALIDLICENCE");
            else if(statusVal == 2)
                 System.out.println("DataExportAtlasSnapin:ZENLicenceValidator returned STATUS_EXCEPTIONOCCURED");
            else
                 System.out.println("DataExportAtlasSnapin:ZENLicenceValidator returned" + statusVal);
            return;
		}
 
            // The licence type maps 1 to 1, 2 to 2 and 3 to 0, and any other value leaves -1,
            // which goes as the last argument to DataExportLaunch.
            int licenceType = -1;
            switch( validator.getZENLicenceType()) {
	    		case 1: licenceType = 1;
								   break;
			case 2: licenceType = 2;
								break;
	    		case 3: licenceType = 0;
							  break;
     		}

           	DBConfigurator dbcfg = DBConfigurator.getDBConfigurator();
			if(dbcfg != null) {
	
		        // The configurator reports version 100 when the database is down, as the comment
		        // below notes, and then no export starts.
		        if(100 == dbcfg.getVersion()) {
		        	// DB_VERSION_DOWN
			     System.out.println("DataExportAtlasSnapin: Existing DBExport as DB is DOWN");
			     JOptionPane panel;
			     JDialog dialog;
				panel=new JOptionPane(res.getString("DE_DB_DOWN_ERROR"),JOptionPane.ERROR_MESSAGE);
				dialog=panel.createDialog(dbexpShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
				// This path shows the down message only through the accessible dialog, which needs
				// both a dialog and the 508 bundle.
				if (dialog != null && res508 != null) 
				{
					AccessibleContext a11yPanel = dialog.getAccessibleContext();		//508 Accessibility
					if ( a11yPanel != null )
					{
			 		a11yPanel.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME") );
	    			a11yPanel.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
					}//508(a11yPanel)
					dialog.show();
	    			
				}
		        } 
			else {		        	
		           	System.out.println("DataExportAtlasSnapin: Calling DataExportLaunch() Thread....");
		            // The export runs on its own thread so the menu's event handler returns at
		            // once, and it gets the configurator's connection settings, the shell, the
		            // fixed text "Not applicable" and the licence code.
		            Thread deLaunch = new Thread(new DataExportLaunch(dbcfg.getDatabaseType(),
							 dbcfg.getVersion(),dbcfg.getDriver(), dbcfg.getPort(),
							 dbcfg.getURL(), dbcfg.getIPAddress(), dbcfg.getSID(),
							 dbcfg.getUser_Read(), dbcfg.getPassword_Read(),
							 dbexpShell,"Not applicable",licenceType));
					deLaunch.start();
	 		    }
	  	   } 
		   else {
		        // When no database configuration is available, an invoke error is shown: with the
		        // 508 bundle it is built through createDialog so that accessible labels can be
		        // set, and otherwise through showMessageDialog.
		        if(res508 != null ) {
    				JOptionPane panel;
   					JDialog dialog;
					panel=new JOptionPane(res.getString("DE_INVOKE_ERROR"),JOptionPane.ERROR_MESSAGE);
					dialog=panel.createDialog(dbexpShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
					if(dialog != null)
					{
						AccessibleContext a11yPanel = dialog.getAccessibleContext();		//508 Accessibility
						if ( a11yPanel != null )
						{
			 				a11yPanel.setAccessibleName(res508.getString("DE508_INVOKE_ERROR_NAME") );
	    					a11yPanel.setAccessibleDescription(res508.getString("DE508_INVOKE_ERROR_DESCRIPTION"));
						}//508(a11yPanel)
	    				dialog.show();	

					}
   		        }
   		        else
   		        	JOptionPane.showMessageDialog(dbexpShell.getShellFrame(),res.getString("DE_INVOKE_ERROR"),res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
	        }
	   }
  	}
}
