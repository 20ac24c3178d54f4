/*
 * Adds one item under the menu path in DE_MENU_LOCATION and, when it is clicked, opens a database
 * query wizard. The shell calls getRegistration to bind the class to the snapin menu scope, then
 * initSnapin, which stores the shell and builds the menu item that getMenuItems hands back.
 * initSnapin must succeed first, because it sets myShell and deMenuItem, which actionPerformed and
 * getMenuItems rely on. A click reads the shared DB configuration, loads its JDBC driver and opens
 * an inventory query. Unless that fails with a blocking error, it then builds a CustomViewWizard
 * from the configuration, the query and the main resource bundle.
 */
package com.novell.zenworks.desktop.snapins.atlas;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.managewise.maps.atlasapi.ManagewiseDefs;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.api.DBAccessRevokeException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.snapins.CustomViewWizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * One object is the registration entry, the menu provider and the listener for its own menu item,
 * so state built in initSnapin is what actionPerformed later reads.
 */
public class CustomViewAtlasSnapin implements MenuSnapin, Registration,ActionListener
{
	public CustomViewAtlasSnapin()
	{
		super();
		Locale locale = null;
		// Both bundles are loaded once, for the default locale at construction time, so a later
		// change of the default locale does not affect this instance.
		res = ResourceBundle.getBundle( RESOURCE_BUNDLE,Locale.getDefault() );
	    if (res == null){
			System.out.println("DataExport : Error getting the DataExport Resource Bundle");
		}
		locale = Locale.getDefault();
		// A missing accessibility bundle is tolerated: res508 stays null, and each error dialog
		// below then falls back to a plain message box with no accessible name or description.
		try {
			res508 = ResourceBundle.getBundle( RESOURCE_508_BUNDLE, locale );
		} catch (MissingResourceException mre) {
			res508 = null;
		}
		if (res508 == null){
			System.out.println("DataExport : Error getting the DataExport 508 Resource Bundle");
		}
	}
	
	/**
	 * res is handed to the wizard and supplies every message and title shown here; res508 is only
	 * used for accessible names and descriptions.
	 */
	public ResourceBundle res = null;
	public ResourceBundle res508 = null;
	public Shell myShell;
	/**
	 * Overwritten with fixed text on each click before it is passed to the wizard.
	 */
	public String myTreeName = null;
	
	private static final String RESOURCE_BUNDLE = "com.novell.zenworks.desktop.snapins.CustomViewResources"; 
	private static final String RESOURCE_508_BUNDLE = "com.novell.zenworks.desktop.snapins.CustomViewResources508"; 
	/**
	 * Handed unchanged to the shell by getMenuLocation.
	 */
	private final String DE_MENU_LOCATION = "Tools%ZENworks Inventory";
	
	private  JMenuItem deMenuItem = null;
	/**
	 * Replaced only when the query constructor returns normally; any exception leaves the value
	 * from an earlier click in place.
	 */
	private  KyotoInventoryQuery deInventoryQuery = null;
	/**
	 * Holds the most recent wizard; each click that gets past the connection checks replaces it.
	 */
	private  CustomViewWizard deFrame;
	
	/**
	 * Register the snapin for the menu
	 */
	public RegistrationItem[] getRegistration() {
		// The array always has one slot. If the scope classes cannot be loaded, the
		// NoClassDefFoundError is caught and the slot is returned as null instead of registration
		// failing.
		RegistrationItem[] atlasRegistration = new RegistrationItem[1];
		try{
			atlasRegistration[0] = new RegistrationItem( new NamespaceScope( Shell.SNAPIN_MENU, ManagewiseDefs.NAMESPACE_UNIQUE_ID ),
				"com.novell.zenworks.desktop.snapins.atlas.CustomViewAtlasSnapin" );
		}
		catch(NoClassDefFoundError cnfe){
			//If we have reached here, then this is possible while the classes do not exist.
			System.out.println("CustomViewAtlasSnapin : ClassNotfound Exceptions handled since the Atlas jars may not exist in all scenarios ");
		}
		return atlasRegistration;
		
	}

	/**
	 * Get the snapin name
	 */
	public String getSnapinName()
	{
		// Falls back to a fixed English label when the bundle is absent, so the shell still gets a
		// name.
		if (res == null){
			return "Custom Views";
		}
		return res.getString("CV_SNAPIN_NAME");
	}

	/**
	 * Get the snapin description
	 */
	public String getSnapinDescription()
	{
		if(res == null){
			return "Custom Views";
		}
		return res.getString("CV_SNAPIN_DESCRIPTION");
	}
	
	/**
	 * Initialise the snapin
	 * @param initsnapininfo gives access to the shell the snapin is initialised in
	 */
    public boolean initSnapin( InitSnapinInfo initsnapininfo ) {
    	// The shell is stored before the bundle check because the error dialog needs its frame,
    	// and actionPerformed later uses it for the selection and as the owner of every dialog.
    	myShell = initsnapininfo.getShell();
    	if (res == null){
    		JOptionPane.showMessageDialog(myShell.getShellFrame(), "Error getting the Custom View Resource Bundle", "Custom Views", JOptionPane.ERROR_MESSAGE);
	    	// Returns false before deMenuItem is built or registered.
	    	return false;
		}
        deMenuItem = new JMenuItem();
		Loc.setText( deMenuItem, res.getString( "CV_MENU_NAME" ) );
		AccessibleContext ac = deMenuItem.getAccessibleContext();
		// Accessible text is set only when both the context and the 508 bundle exist.
		if(ac != null && res508 != null){
		  ac.setAccessibleName(res508.getString("CV508_MENU_NAME"));
		  ac.setAccessibleDescription(res508.getString("CV508_MENU_DESCRIPTION"));
		}
		// Registering this object routes clicks to actionPerformed, which matches on deMenuItem as
		// the event source.
		deMenuItem.addActionListener(this);
		return true;
    }

	/**
	 * The shutdown routine of the snapin
	 */
	public void shutdownSnapin()
	{
	}

	/**
	 * Get location of menu in relation to the menu hierarchy
	 */
	public String getMenuLocation()
	{
	    return DE_MENU_LOCATION;
	}

	/**
	 * Get the menu items to display for the snapin
	 */
	public JMenuItem[] getMenuItems()
	{
	    // Always one entry: the item built in initSnapin.
	    JMenuItem amenuitem[] = new JMenuItem[1];
	    amenuitem[0] = deMenuItem;
	    return amenuitem;
	}
	
	public void actionPerformed(ActionEvent actionevent) {	
        // Events from any other source are ignored.
        if(actionevent.getSource().equals(deMenuItem)) {
        	com.novell.application.console.snapin.ObjectType selectedObjectType  = null;
        	ObjectEntryCollection objEntryCol = myShell.getCurrentSelections();
        	ObjectEntry objEntry = null;
        	// An empty or absent selection leaves selectedObjectType null.
        	if(objEntryCol != null) {
        		objEntry = objEntryCol.getFirstElement();
        	}
        	
        	if(objEntry != null) {
        		selectedObjectType = objEntry.getObjectType();
        	}
        	
    		// A null configurator skips the whole connection path and goes straight to the
    		// DE_INVOKE_ERROR dialog at the end.
    		DBConfigurator configurator = DBConfigurator.getDBConfigurator(); 
    		if (configurator != null) {
    			try {
    				// Loading the driver class by name lets it register itself with DriverManager
    				// before the query connects. If the class is missing, the click ends with only
    				// a console log and no dialog.
    				Class.forName(configurator.getDriver());
    			} catch (ClassNotFoundException ce) {
    				System.out.println("DataExport : " + ce);
    				return;
    			}
    			try{
					System.out.println("DataExport : Establishing DataExport's DB connection...." + configurator.getDatabaseType());
    				// Failures are sorted by the catch blocks below. Revoke codes are handled by
    				// number; SQL errors and any other exception each end the click after a
    				// dialog.
    				deInventoryQuery = new KyotoInventoryQuery(true);
    			}catch (DBAccessRevokeException ae) {
    				// Every code except 100 and 101 ends the action before the wizard opens.
    				int errCode = ae.getErrorCode();
    				String tempErrMsg="";
    				
    				// Code 101 only logs and continues to the wizard. Code 100 matches none of
    				// these branches, so it continues silently.
    				if(errCode==101)
					{
    					System.out.println("CustomViews : Allowing CustomViews operation on an Empty Database");
					}
					else if(errCode==102)
					{
						// Each error branch follows one pattern. With the 508 bundle, a modal
						// dialog is built so its accessible name and description can be set before
						// show() blocks until it is closed. Without it, showMessageDialog shows
						// the same text and title.
						tempErrMsg = res.getString("DE_INVOKE_HKTABLEERROR");
						if( res508 != null){
							JOptionPane jop = new JOptionPane (tempErrMsg,JOptionPane.ERROR_MESSAGE);
							JDialog jd = jop.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
							if(jd != null){
								AccessibleContext ac = jd.getAccessibleContext();
								if(ac != null){
									ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR_NAME"));
									ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR_DESCRIPTION"));
								}
								jd.show();
							}
						}
						else{
							JOptionPane.showMessageDialog(myShell.getShellFrame(), tempErrMsg, res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
						}
					}					
					else if(errCode==104)
					{
						// Code 104 returns at once. Codes 102, 103, 105 and 106 fall through to
						// the check after this chain, which ends the click the same way.
						tempErrMsg = res.getString("DE_INVOKE_DBERROR");
						if( res508 != null){
							JOptionPane jop = new JOptionPane (tempErrMsg,JOptionPane.ERROR_MESSAGE);
							JDialog jd = jop.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
							if(jd != null){
								AccessibleContext ac = jd.getAccessibleContext();
								if(ac != null){
									ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
									ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
								}
								jd.show();
							}
						}
						else{
							JOptionPane.showMessageDialog(myShell.getShellFrame(), tempErrMsg, res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
						}
						return;
					}
    				else if(errCode==103)
					{
    					tempErrMsg = res.getString("DE_INVOKE_DBACCESSERROR");
    					if( res508 != null){
							JOptionPane jop = new JOptionPane (tempErrMsg,JOptionPane.ERROR_MESSAGE);
							JDialog jd = jop.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
							if(jd != null){
								AccessibleContext ac = jd.getAccessibleContext();
								if(ac != null){
									ac.setAccessibleName(res508.getString("DE508_INVOKE_DBACCESSERROR_NAME"));
									ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBACCESSERROR_DESCRIPTION"));
								}
								jd.show();
							}
						}
						else{
							JOptionPane.showMessageDialog(myShell.getShellFrame(), tempErrMsg, res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
						}
					}
    				
					else if(errCode==105)
					{
						tempErrMsg = res.getString("DE_INVOKE_HKTABLEERROR105");
						if( res508 != null){
							JOptionPane jop = new JOptionPane (tempErrMsg,JOptionPane.ERROR_MESSAGE);
							JDialog jd = jop.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
							if(jd != null){
								AccessibleContext ac = jd.getAccessibleContext();
								if(ac != null){
									ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR105_NAME"));
									ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR105_DESCRIPTION"));
								}
								jd.show();
							}
						}
						else{
							JOptionPane.showMessageDialog(myShell.getShellFrame(), tempErrMsg, res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
						}					
						
					}
					else if(errCode==106)
					{
						tempErrMsg = res.getString("DE_INVOKE_HKTABLEERROR106");
						if( res508 != null){
							JOptionPane jop = new JOptionPane (tempErrMsg,JOptionPane.ERROR_MESSAGE);
							JDialog jd = jop.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
							if(jd != null){
								AccessibleContext ac = jd.getAccessibleContext();
								if(ac != null){
									ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR106_NAME"));
									ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR106_DESCRIPTION"));
								}
								jd.show();
							}	
						}
						else{
							JOptionPane.showMessageDialog(myShell.getShellFrame(), tempErrMsg, res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
						}
						
					}
					else if(errCode!=100)
					{
						// Any code not listed, for example 107 or -1, shows the same generic
						// database message and accessible text as code 104.
						tempErrMsg = res.getString("DE_INVOKE_DBERROR");
						if( res508 != null){
							JOptionPane jop = new JOptionPane (tempErrMsg,JOptionPane.ERROR_MESSAGE);
							JDialog jd = jop.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
							if(jd != null){
								AccessibleContext ac = jd.getAccessibleContext();
								if(ac != null){
									ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
									ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
								}
								jd.show();
							}	
						}
						else{
							JOptionPane.showMessageDialog(myShell.getShellFrame(), tempErrMsg, res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
						}
					} 
					
					// Only error codes 100 and 101 let the wizard open
					if(errCode!=100 && errCode!=101)
					{
	    				System.out.println("DataExport : Database Access revoked now. ");
	    				return;
					}
    			} catch (SQLException e){
    				// The SQL error path shows the generic database message and logs the vendor
    				// code from getErrorCode.
    				String tempErrMsg = res.getString("DE_INVOKE_DBERROR");
    				
    				if( res508 != null){
    					JOptionPane jop = new JOptionPane (tempErrMsg,JOptionPane.ERROR_MESSAGE);
						JDialog jd = jop.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
						if(jd != null){
							AccessibleContext ac = jd.getAccessibleContext();
							if(ac != null){
								ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
								ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
							}
							jd.show();
						}	
    				}
    				else{
    					JOptionPane.showMessageDialog(myShell.getShellFrame(), tempErrMsg, res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
    				}
    				System.out.println("DataExport : " + e + " State:" + e.getErrorCode());
    				return;    				
    			} catch (Exception e){
    				// Any other constructor failure gets the same dialog as an SQL error; only the
    				// log line differs.
    				String tempErrMsg = res.getString("DE_INVOKE_DBERROR");
    				if( res508 != null){
						JOptionPane jop = new JOptionPane (tempErrMsg,JOptionPane.ERROR_MESSAGE);
						JDialog jd = jop.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
						if(jd != null){
							AccessibleContext ac = jd.getAccessibleContext();
							if(ac != null){
								ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
								ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
							}
							jd.show();
						}	
					}
					else{
						JOptionPane.showMessageDialog(myShell.getShellFrame(), tempErrMsg, res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
					}
    				System.out.println("DataExport : Error constructing InventoryQuery object " + e );
    				return;
    			}
    			// The title is the DE_FRAME_TITLE text followed by the configured server address
    			// in parentheses, as in "Title (host)".
    			String   title = res.getString("DE_FRAME_TITLE") + " (" + configurator.getIPAddress() + ")";

    			String dbString = null;
    			// Codes 0, 1 and 2 map to SYBASE, ORACLE and MSSQL. Any other value leaves
    			// dbString null when it reaches the wizard.
    			int tempDBType = configurator.getDatabaseType();
    			if (tempDBType == 0)
    				dbString = "SYBASE";
    			else if (tempDBType == 1)
    				dbString = "ORACLE";
    			else if (tempDBType == 2)
    				dbString = "MSSQL";    						
				
				// Reset on every click, so the wizard never receives a tree name taken from the
				// selection.
				myTreeName = "Not applicable";
    			// When code 100 or 101 interrupted the constructor above, deInventoryQuery was never
    			// reassigned. The wizard then gets the query from an earlier click, or null on the
    			// first click. Each click that reaches here replaces deFrame with a new wizard.
    			deFrame = new CustomViewWizard(title, 
    					deInventoryQuery,
    					dbString,
            			configurator.getDriver(),
            			configurator.getPort(),
            			configurator.getURL(),
            			configurator.getIPAddress(),
            			configurator.getSID(),
            			configurator.getUser(),
            			configurator.getPassword(),
            			myShell, 
				    	res,
				    	myTreeName
        				);
    		}else{
    			// Without a configurator there is nothing to connect to, so only this error is
    			// shown, and no query or wizard is created.
    			String tempErrMsg = res.getString("DE_INVOKE_ERROR");
    			if(res508 != null){
					JOptionPane jop = new JOptionPane (tempErrMsg,JOptionPane.ERROR_MESSAGE);
					JDialog jd = jop.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
					if(jd != null){
						AccessibleContext ac = jd.getAccessibleContext();
						if(ac != null){
							ac.setAccessibleName(res508.getString("DE508_INVOKE_ERROR_NAME"));
							ac.setAccessibleDescription(res508.getString("DE508_INVOKE_ERROR_DESCRIPTION"));
						}
						jd.show();
					}	
				}
				else{
					JOptionPane.showMessageDialog(myShell.getShellFrame(), tempErrMsg, res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
				}
    			
        	}
         }    	
		
	}

}
