/*
 * Launches a data-export wizard for an inventory database, choosing between two wizard and query
 * implementations by the database release version. The constructor only stores the connection
 * details and builds a window title, and run does all the work. In run, version 0 or any value
 * above 16 shows an error dialog; other values below 8 open the older wizard with its own query
 * object and bundle; 8 or 16 open the current wizard after its query object connects over JDBC;
 * values 9 to 15 match no branch, so nothing happens. Each error dialog gets its accessible name
 * and description from a second bundle before it is shown.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.api.DBAccessRevokeException;
import com.novell.zenworks.desktop.inventory.api.DatabaseEmptyException;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class DataExportLaunch implements Runnable
{
	/**
	 * Both bundles are loaded when the object is built, so a missing bundle makes construction
	 * throw MissingResourceException; res508 holds only the accessible names and descriptions for
	 * the error dialogs.
	 */
	ResourceBundle res = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.DataExportResources");
	ResourceBundle res508 = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.DataExportResources508");
	private Shell dbexpShell;
	private String zenTreeName = null;
	private int installType;
	
	/**
	 * The constructor always overwrites this; how the number maps to a vendor name depends on
	 * which branch of run is taken.
	 */
	private int dbType = -1;
	private int dbReleaseVersion;
	private String dbURL = null;
	private String dbUser = null;
	private String dbPassword = null;
	private String dbDriver = null;
	private String dbVendor = null;
	private String dbexpTitle;
	private String IPAddress;
	private String dbSID;
	private int	dbPort;

	/**
	 * installType is not checked against these values here and is handed only to the current
	 * wizard.
	 */
	public static final int ZEN_INV_INSTALLTYPE_INVALID = -1;
    public static final int ZEN_INV_INSTALLTYPE_BOTH    = 0x00;			
    public static final int ZEN_INV_INSTALLTYPE_ZFD     = 0x01;			
    public static final int ZEN_INV_INSTALLTYPE_ZFS     = 0x02;	
	
	//member variables
	private com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery deInventoryQuery3x = null;
	private com.novell.zenworks3x.desktop.snapins.DataExportWizard	deFrame3x;
	private com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery deInventoryQuery = null;
	private DataExportWizard deFrame;

	public DataExportLaunch(int dbType, int dbReleaseVersion, String dbDriver, int dbPort, String dbURL, String IPAddress, String dbSID,
		String dbUser, String dbPassword, Shell dbexpShell, String zenTreeName, int installType)
	{
		this.dbexpShell = dbexpShell;
		// The title is the resource text followed by the IP address in parentheses, and the same
		// title is passed to whichever wizard is opened.
		this.dbexpTitle = res.getString("DE_FRAME_TITLE") + " (" + IPAddress + ")";
		this.zenTreeName = zenTreeName;
		this.installType = installType;
		this.dbType = dbType;
		this.dbReleaseVersion = dbReleaseVersion;
		this.dbURL = dbURL;
		this.dbUser = dbUser;
		this.dbPassword = dbPassword;
		this.dbDriver = dbDriver;
		this.IPAddress = IPAddress;
		this.dbSID = dbSID;
		this.dbPort = dbPort;
	}
	
	/**
	 * Each branch either builds one wizard, leaving it in deFrame or deFrame3x, or shows one error
	 * dialog and returns.
	 */
	public void run(){

		System.out.println("DataExportLaunch: DBReleaseVersion" +dbReleaseVersion +"DBType" +dbType );
		// A release version of 0 is reported as a database error without any connection attempt.
		if(dbReleaseVersion == 0){
			JOptionPane pane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
			JDialog dialog = pane.createDialog(dbexpShell.getShellFrame(), res.getString("DE_SNAPIN_NAME"));
			if(dialog!=null){
				AccessibleContext ac = dialog.getAccessibleContext(); 
				if(ac!=null){ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME")); 	ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));}
				// JOptionPane.createDialog returns a modal dialog, so show blocks until the user
				// dismisses it, and only then does run return.
				dialog.show();
			}
			return ;
		}		else if (dbReleaseVersion < 8){
			// Every version below 8 except 0, negatives included, takes the older path.
			System.out.println("DataExportLaunch: Trying to lanuch 3x DBExport & 3x Query");
			try{
				// A failure here or in setJDBCConnection is caught by the outer catch below, which
				// shows the generic database error.
				this.deInventoryQuery3x = new com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery(dbType);
				deInventoryQuery3x.setJDBCConnection(this.dbDriver,this.dbURL,this.dbUser,this.dbPassword);
				ResourceBundle bundle=null;
				try{
					// The older wizard is given this bundle rather than res, so it is loaded for
					// the default locale, and run stops with an error dialog if it cannot be
					// found.
					bundle=ResourceBundle.getBundle("com.novell.zenworks3x.desktop.snapins.DataExportResources", Locale.getDefault());
				} catch(MissingResourceException mre){
      				System.out.println("DataExportLaunch: Missing resource Exception in launching Wizard "+mre);
      				JOptionPane pane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                    JDialog dialog = pane.createDialog(dbexpShell.getShellFrame(), res.getString("DE_SNAPIN_NAME"));
                    if(dialog!=null){
                    	AccessibleContext ac = dialog.getAccessibleContext(); 
                        if(ac!=null){ ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME")); 
                                 ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));}
                        dialog.show();
					}
                    return ;
      			}
				// In the older scheme 1 means Sybase and 2 means Oracle; any other type leaves
				// dbVendor null when it reaches the wizard.
				if (this.dbType == 1)
					this.dbVendor = "SYBASE";
				else
				if (this.dbType == 2)
					this.dbVendor = "ORACLE";
				
				System.out.println("DataExportLaunch: Lanuching 3x DBExport");
				// Unlike the current wizard, this one receives neither installType nor the release
				// version.
				deFrame3x = new com.novell.zenworks3x.desktop.snapins.DataExportWizard(this.dbexpTitle, deInventoryQuery3x,this.dbVendor,
					this.dbDriver,this.dbPort,this.dbURL,this.IPAddress,this.dbSID,this.dbUser,this.dbPassword,this.dbexpShell,bundle,this.zenTreeName );
   			} catch(Exception e){
				System.out.println("DataExportLaunch: Exception in launching Wizard "+e);
				JOptionPane pane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
				JDialog dialog = pane.createDialog(dbexpShell.getShellFrame(), res.getString("DE_SNAPIN_NAME"));
         		if(dialog!=null){
         			AccessibleContext ac = dialog.getAccessibleContext();
         			if(ac!=null){ ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME")); 
                                 ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));}
         			dialog.show();
				}
         		return ;
			 }
		} else if (dbReleaseVersion == 8 || dbReleaseVersion==16){
			// Only exactly 8 or 16 reach this path.
			System.out.println("DataExportLaunch: Trying to lanuch 4x DBExport & 4x Query");
			try{
				// Connection failures are split three ways: empty database, revoked access with an
				// error code, and any other exception.
				this.deInventoryQuery = new com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery(dbType);
				deInventoryQuery.setJDBCConnection(this.dbDriver,this.dbURL,this.dbUser,this.dbPassword);
			} catch(DatabaseEmptyException dee){
                // An empty database gets its own message instead of the generic database error.
                JOptionPane pane = new JOptionPane(res.getString("DE_INVOKE_DBEMPTYERROR"), JOptionPane.ERROR_MESSAGE);
                JDialog dialog = pane.createDialog(dbexpShell.getShellFrame(), res.getString("DE_SNAPIN_NAME"));
                if(dialog!=null && res508!=null){
                    AccessibleContext ac = dialog.getAccessibleContext();
                    if(ac!=null){ ac.setAccessibleName(res508.getString("DE508_INVOKE_DBEMPTYERROR_NAME")); 
                                 ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBEMPTYERROR_DESCRIPTION"));}
                    dialog.show();
				}
                System.out.println("DataExportLaunch : Database Empty will not proceed");
                return ;
            }catch(DBAccessRevokeException  de){
                // The error code picks the message key, so code 106 reads
                // DE_INVOKE_HKTABLEERROR106, and the accessible text adds _NAME or _DESCRIPTION;
                // getString throws MissingResourceException for a code that has no key.
                int errorCode = de.getErrorCode();
                System.out.println("DataExportLaunch : HKTable Error:"+errorCode+"Will not proceed DBExport");
				JOptionPane pane = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR"+errorCode), JOptionPane.ERROR_MESSAGE);
                JDialog dialog = pane.createDialog(dbexpShell.getShellFrame(), res.getString("DE_SNAPIN_NAME"));
                if(dialog!=null && res508!=null){
                    AccessibleContext ac = dialog.getAccessibleContext();
                    if(ac!=null){ ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR"+errorCode+"_NAME")); 
                                 ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR"+errorCode+"_DESCRIPTION"));}
                    dialog.show();
                    // The return sits inside the dialog check, so when the dialog or res508 is
                    // null execution falls through to the vendor mapping and wizard launch below;
                    // the same holds in the next catch.
                    return ;
				}
                   
            }catch(Exception  e){
                JOptionPane pane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                JDialog dialog = pane.createDialog(dbexpShell.getShellFrame(), res.getString("DE_SNAPIN_NAME"));
                if(dialog!=null && res508!=null){
                    AccessibleContext ac = dialog.getAccessibleContext();
                    if(ac!=null){ ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME")); 
                                 ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));}
                    dialog.show();
                    return ;
                }
            }

            // The current scheme numbers from 0 (Sybase, Oracle, MSSQL), so the same dbType names
            // a different vendor than in the older branch; other values leave dbVendor null.
            if (this.dbType == 0)
                this.dbVendor = "SYBASE";
            else if (this.dbType == 1)
                this.dbVendor = "ORACLE";
            else if(this.dbType == 2)
                this.dbVendor = "MSSQL";
		
			System.out.println("DataExportLaunch: Lanuching 4x DBExport");
			// This wizard receives res, installType and the release version, none of which the
			// older wizard gets.
			deFrame = new DataExportWizard(this.dbexpTitle, deInventoryQuery,this.dbVendor, this.dbDriver,this.dbPort,this.dbURL,
					this.IPAddress,this.dbSID,this.dbUser,this.dbPassword,this.dbexpShell,this.res,this.zenTreeName,this.installType,this.dbReleaseVersion);
		} else if (dbReleaseVersion > 16){
			// Versions newer than 16 reuse the message for error code 106, the same key a
			// DBAccessRevokeException with code 106 would select.
			JOptionPane pane = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR106"), JOptionPane.ERROR_MESSAGE);
			JDialog dialog = pane.createDialog(dbexpShell.getShellFrame(), res.getString("DE_SNAPIN_NAME"));
			if(dialog!=null && res508!=null){
				AccessibleContext ac = dialog.getAccessibleContext();
				if(ac!=null){ ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR106_NAME")); 
							 ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR106_DESCRIPTION"));}
				dialog.show();
			}
			return ;
		}
	}
}
