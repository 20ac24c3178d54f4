/*
 * QuickReportLaunch holds the database connection details given to setDBDetails, and
 * launchQuickReport uses them to open the report. launchQuickReport first builds and initializes a
 * KyotoInventoryQuery. If that fails, it shows an error dialog and stops. Otherwise it starts a
 * new thread whose InternalSnapinLaunch constructs a QuickReportWizard from the query and a copy
 * of the stored details. setDBDetails is meant to run before launchQuickReport; fields it has not
 * set reach the wizard as null, 0 or -1.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/*
 * This class drives the QUICK Report snapin.
 */

public class QuickReportLaunch
{
    private ResourceBundle res = null; // handles the resource bundle
	private ResourceBundle res508 = null;
	
	private Shell  			myShell=	null;		// main console shell	
	private String 			ipAddress= 	null;		// server ip address
	private String 			driver= 	null;		// database driver
	private String 			jdbcURL= 	null;		// database url
	private String 			user=		null;		// db user name
	private String 			password= 	null;		// db password
	/**
	 * 0 is the value passed on when setDBDetails has not run.
	 */
	private int 			databaseType= 0;		// db type	
	private KyotoInventoryQuery invQuery = null;    // holds the database connections for inventory    
    private String              sidID = null;
    /**
     * -1 here and in dbReleaseVersion marks a value that setDBDetails has not set.
     */
    private int dbPort = -1;
    private int dbReleaseVersion = -1;
    private DBConfigurator dbConfigurator = null;
       
	/**
	 * Constructor
	 * @param shell Handle to the ConsoleOne Shell
	 */
	public QuickReportLaunch(Shell shell, int dummy)
	{
	    // The int argument is never read, so this constructor leaves the same state as the
	    // one-argument form. Both take the bundles from static fields of QuickReportConstants.
	    res = QuickReportConstants.res; 
        res508 = QuickReportConstants.res508;
        
		myShell = shell;
	} // QuickReportLaunch()
	
	public QuickReportLaunch(Shell shell)
	{
	    res = QuickReportConstants.res; 
        res508 = QuickReportConstants.res508;
        
		myShell = shell;
	} // QuickReportLaunch()
	
	/**
	 * Store the database details.
	 * @param pipAddress	Database server IP address
	 * @param versionID	Database release version
	 * @param ptype		Database type
	 * @param pdriver	Database driver
	 * @param pjdbcURL	Database url
	 * @param puser		Database user name
	 * @param ppassword	Database password
	 * @param psidID	Database SID
	 * @param portno	Database port
	 * @param dbCon		Database configurator
	 */
	public void setDBDetails(String pipAddress, int versionID, int ptype, String pdriver, String pjdbcURL, String puser, String ppassword, String psidID, int portno, DBConfigurator dbCon)
	{
		ipAddress = pipAddress;
		dbReleaseVersion = versionID;
		driver = pdriver;
		jdbcURL = pjdbcURL;
		user = puser;
		password = ppassword;
		databaseType = ptype;
		sidID = psidID;
		dbPort = portno;
		dbConfigurator = dbCon;
	} // setDBDetails()
	
	/**
	 * installType picks the kind of KyotoInventoryQuery to build. applicableInstallType is only
	 * passed through to the wizard.
	 */
	public void launchQuickReport(int installType, int applicableInstallType)
	{
		try 
		{
		    // An exception from either the constructor or initialize() ends the launch after the
		    // error dialog, so no wizard thread is started.
		    invQuery = new KyotoInventoryQuery(installType);
	        invQuery.initialize();
		}
		catch(Exception e)
		{    
		    JOptionPane jp = new JOptionPane(res.getString("INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
	        // The dialog is parented on the ConsoleOne shell frame and titled with the snapin name
	        // from the bundle.
	        JDialog jd = jp.createDialog(myShell.getShellFrame(), res.getString("SNAPIN_NAME"));   
	        if (jd != null)
	        {
	            // The accessible name and description are set only when the 508 bundle loaded.
	            if (res508 != null)
				{
				    AccessibleContext ac = jd.getAccessibleContext();
				    if (ac != null)
				    {
					    ac.setAccessibleName(res508.getString ("508_INVOKE_DBERROR_NAME"));
					    ac.setAccessibleDescription(res508.getString ("508_INVOKE_DBERROR_DESCRIPTION"));	
				    }				    				    
				}
		        // A dialog from JOptionPane.createDialog is modal, so this call blocks until the
		        // user closes it.
		        jd.show();
	        } 

	        return;
		}
		
		String jFrameTitle = "";
		if (ipAddress != null && ipAddress.length() > 0)	
			jFrameTitle = res.getString("FRAME_TITLE") + " (" + ipAddress + ")";
		else
			jFrameTitle = res.getString("FRAME_TITLE");
		
		InternalSnapinLaunch isl = new InternalSnapinLaunch(jFrameTitle, invQuery, databaseType, driver, jdbcURL, ipAddress, user, password, myShell, applicableInstallType, sidID, dbPort, dbReleaseVersion, dbConfigurator);
		// The wizard is built on its own thread, so launchQuickReport returns to the caller at
		// once.
		Thread islThread = new Thread(isl);
		if (islThread != null)
		    islThread.start();
	} // launchQuickReport()
	
	/**
	 * At construction it copies every value into its own fields, so later calls to setDBDetails on
	 * the outer object do not change a launch already under way.
	 */
	class InternalSnapinLaunch implements Runnable
	{
		private String title = null;
		private KyotoInventoryQuery invQuery = null;
		private int   databaseType = 0;
		private int dbReleaseVersion = -1;
		private String	driver = null;
		private String 	jdbcURL = null;
		private String  user = null;
		private String  password = null;
		private	Shell  myShell = null;
		private String dbIPAddress = null;
		private int applicableInstallType =0;
		private String sidID = null;
		private int dbPort = -1;
		private DBConfigurator dbCofig = null;
		
		public InternalSnapinLaunch(String title, KyotoInventoryQuery invQuery, int databaseType, String driver, String jdbcURL, String dbIPAddress, String user, String password, Shell myShell, int applicableInstallType, String sidID, int portNum, int versionID, DBConfigurator dbCon)
		{
			this.title = title;
			this.invQuery = invQuery;
			this.databaseType = databaseType;
			this.driver = driver;
			this.jdbcURL = jdbcURL;
			this.dbIPAddress = dbIPAddress;
			this.user = user;
			this.password = password;
			this.myShell = myShell;
			this.applicableInstallType = applicableInstallType;
			this.sidID = sidID;
			this.dbPort = portNum;
			this.dbReleaseVersion = versionID;
			this.dbCofig = dbCon;
		}
		
		public void run()
		{
			// Constructing the wizard is all run does, and no reference to it is kept.
			new QuickReportWizard(title, invQuery, databaseType, driver,  jdbcURL, dbIPAddress, user, password, myShell, applicableInstallType, sidID, dbPort,dbReleaseVersion, dbCofig);
		}		
	}
	
}
