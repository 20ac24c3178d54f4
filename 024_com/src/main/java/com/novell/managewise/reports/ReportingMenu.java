/*
 * Adds a Tools menu item to the console that opens the reporting dialog for the first object in
 * the snapin context. Loading the class fills the shared resource bundle and tracer. initSnapin
 * then builds the item and registers this class as its listener, and getMenuItems sets its label.
 * On a click, actionPerformed asks the role service for the database URLs of the object's context.
 * parseConnection turns each URL into connection details and test-connects until one works, and
 * getDbInstance maps the host to an instance name from a classpath properties file. The dialog is
 * shown only after a connection succeeds.
 */
package com.novell.managewise.reports;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsUrl;
import com.novell.application.zenworks.common.snapins.reporting.ReportingDialog;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class ReportingMenu implements MenuSnapin, ActionListener 
{
	/**
	 * Set in initSnapin and used to build the reporting dialog on each click.
	 */
	private Shell shell;
	private JFrame parentFrame;
	/**
	 * Console context whose object collection supplies the object the report is opened for.
	 */
	private MenuSnapinContext context;
	/**
	 * Created once in initSnapin; actionPerformed compares event sources against this reference,
	 * so only clicks on this item open the dialog.
	 */
	private JMenuItem showReportingMenuItem;
	
	/**
	 * Runs once per class load. The bundle must load before the tracer because the tracer id is
	 * read from it.
	 */
	static
	{
		try {
			ReportingCommon.report_res = ResourceBundle.getBundle("com.novell.managewise.reports.resource.ReportRes");
		}
		catch(MissingResourceException e)
		{
			System.out.println("Reporting: properties file not found");
			e.printStackTrace();
		}


		ReportingCommon.tracer_= Tracer.getTracer(	"MMS_Reporting", 
										ReportingCommon.report_res.getString("Reporting tracer id"), 
										Tracer.FOREGROUND);
	}
	
	/**	Database connection info class
	 */
	protected class dbConnectionInfo
	{
		/**
		 * Connection details passed to ReportingDialog. dbUrl is the full JDBC URL, and dbPort is
		 * the first token after the host part of the URL.
		 */
		public String dbUrl, dbUser, dbPassword, dbJdbcDrv, dbSrvrAddr, dbPort, dbInstance;
		
		dbConnectionInfo(String dbUrl, String dbUser, String dbPassword, String dbJdbcDrv, String dbSrvrAddr, String dbPort, String dbInstance)
		{
			this.dbUrl = dbUrl;
			this.dbUser = dbUser;
			this.dbPassword = dbPassword;
			this.dbJdbcDrv = dbJdbcDrv;
			this.dbSrvrAddr = dbSrvrAddr;
			this.dbPort = dbPort;
			this.dbInstance = dbInstance;
		}
	}

	/**
	 * Returns the name of the snapin 
	 * @return the snapin name
	 */ 
	public String getSnapinName()
	{
		return (ReportingCommon.report_res.getString("Report Menu Snapin"));
	}
	
	/**
	 * Returns the short description of the snapin
	 * @return the description
	 */ 
	public String getSnapinDescription()
	{
		return (ReportingCommon.report_res.getString("Report Menu Snapin Desc"));
	}
	
	/**
	 * Keeps a copy of the shell reference and the context and creates the menu item.
	 * @return true if init success full, false if failed
	 */ 
	public boolean initSnapin( InitSnapinInfo info)
	{
		ReportingCommon.tracer_.out(Tracer.DEBUG10, "REPORTING MENU--------INIT SNAPIN");
		shell = info.getShell();
		parentFrame = shell.getShellFrame();
		context = (MenuSnapinContext)info.getSnapinContext();
		// Must exist before getMenuItems runs, because that method labels and returns this same
		// item.
		showReportingMenuItem = new JMenuItem();	
		showReportingMenuItem.addActionListener(this);
		setMenus();
		return true;
	}
	
	/**
	 * Ensures that the menus are enabled or disabled as needed based on context.
	 */ 
	private void setMenus()
	{
		// The item is enabled unconditionally; the state of the context is not checked.
		showReportingMenuItem.setEnabled(true);
	}
	
	public void shutdownSnapin()
	{
	}
	
	/**
	 * Returns the menu item to be added to a menu
	 * @return array of menu items
	 */ 
	public JMenuItem [] getMenuItems()
	{
		JMenuItem [] items = new JMenuItem[1];
		String label = new String(ReportingCommon.report_res.getString("Report Menu"));
		items[0] = showReportingMenuItem;
		// The label may hold an '&'. setText removes it and uses the next character as the
		// mnemonic, so "&Reports" shows "Reports" with mnemonic R.
		ReportingUtility.setText(items[0], label);
		setMenus();
		return items;
	}
	
	/**
	 * Returns the label of the menu under which this activation menu item is rendered.
	 * @return The label to be used to reference this menu
	 */ 
	public String getMenuLocation()
	{
		// Places the item under the console's Tools menu.
		return("Tools");
    	}
	
	/**
	 * Receives action events for menu selections made in the user interface.  
	 * Opens the reporting dialog for the selected object.
	 */ 
	public void actionPerformed(ActionEvent event) 
	{
		if(event.getSource() == showReportingMenuItem)
		{
			try
			{
				// Only the first object of the context's collection is reported on.
				ObjectEntry objectEntry = getObjectEntry();
				int flags = 0;
				// Database URLs from the role service for the object's context
				RoleService roleService = RoleService.getInstance();
				// Resolves the object's RBS context, then fetches a Vector of database URL strings
				// for it; the catch blocks below only trace the checked exceptions, so the dialog
				// stays closed.
				Vector databaseVector = roleService.getDatabaseURL(roleService.findRBSContext(objectEntry));
				String bundleDBType = null;
				dbConnectionInfo dbConn = parseConnection(databaseVector);
				// Null means no URL gave a working connection, or a URL or driver could not be
				// loaded; the click then has no visible effect.
				if(dbConn == null)
					return;
			 	ReportingDialog reportingDlg = new ReportingDialog( shell.getShellFrame(), objectEntry,
														shell,dbConn.dbUrl, dbConn.dbUser,
														dbConn.dbPassword, flags,dbConn.dbSrvrAddr,
														dbConn.dbPort,dbConn.dbJdbcDrv,
														"zenlocDatabaseObject",dbConn.dbInstance);
		
				// Calling toFront after setVisible brings the dialog above the console frame.
				reportingDlg.setVisible(true);
				reportingDlg.toFront();
				
			}
			catch(SPIException e)
			{
				ReportingCommon.tracer_.out(Tracer.BRIEF, "SPIException Thrown: actionPerformed", e);
			}
			catch(RbsException e)
			{
				ReportingCommon.tracer_.out(Tracer.BRIEF, "RbsException Thrown: actionPerformed", e);
			}		
		}
	}

	/**
	 * Returns the objectEntry object from the view
	 * @return the objectEntry object
	 */ 
	private ObjectEntry getObjectEntry()
    	{
        	return(context.getObjectCollection().getFirstElement());
    	}
	
	
    /**
  	 *Parse the connection string returned in the URL
     */     
    private dbConnectionInfo parseConnection(Vector databaseVector)
    {
    	// Holds the test connection; it only decides success and is closed before returning.
    	Connection conn = null;
    	// Overwritten by each recognised URL, so after the loop breaks it describes the URL whose
    	// connection succeeded.
    	dbConnectionInfo dbInfo = null;
    	try
        {        	    
            // open & loop through Vector <String>
            RbsUrl rbsUrl = null;
            Enumeration databaseEnum;
            // Tries the URLs in Vector order and stops at the first that connects; an empty Vector
            // leaves conn null, so the method returns null.
            for(databaseEnum = databaseVector.elements(); databaseEnum.hasMoreElements();)
            {
                String db = (String)databaseEnum.nextElement();
                rbsUrl = null;
                try
                {
                    rbsUrl= new RbsUrl(db);

		}
		catch(com.novell.application.rbs.RbsException e )
                {
                   ReportingCommon.tracer_.out(Tracer.BRIEF, "RbsException Thrown: parseConnection", e);
                   // One malformed URL ends the whole search with null instead of skipping to the
                   // next entry.
                   return null;
                }
		String password = rbsUrl.getPassword();
				String user   = rbsUrl.getUsername();
				String hostName = rbsUrl.getHost();
				// Looked up before the driver branch, so the properties file is read once for
				// every URL.
				String instanceName = getDbInstance(hostName);
				// context[0] is the driver class, context[1] the URL prefix before the host, and
				// context[2] the part after the host.
				String[] context = rbsUrl.getContext();
				
				rbsUrl.getPort();										
				// The port is the first token of context[2] split on ':' and '?'; for example
				// ":5000?x=y" gives "5000".
				StringTokenizer st = new StringTokenizer(context[2],":?",false);
				String portNum= st.nextToken();
				String driver = context[0];
				
				// The branch is picked by a substring of the driver class name. A name that
				// matches none leaves conn null and moves on to the next URL.
				if(driver.indexOf("sybase") != -1)
				{
					try 
					{
					    // Loading the driver class lets it register with DriverManager. If the
					    // class is missing, the search ends with null.
					    Class.forName(driver);
					}catch (ClassNotFoundException cnfe_)
					{
				                ReportingCommon.tracer_.out(Tracer.BRIEF, "ClassNotFoundException Thrown: parseConnection", cnfe_);
				                return null ;
					}
					
					StringBuffer tempUrl = new StringBuffer(context[1]);
					tempUrl.append(hostName);
					tempUrl.append(context[2]);
					ReportingCommon.tracer_.out(Tracer.DEBUG10, tempUrl.toString() + " " + user); 
					dbInfo = new dbConnectionInfo(tempUrl.toString(), user, password, driver, hostName, portNum, instanceName);
					try{
						// Test connection with the URL's credentials. On SQLException conn stays
						// null and the loop tries the next URL.
						conn = DriverManager.getConnection(tempUrl.toString(), user, password);
					}catch (SQLException sqlexe)
					{
						ReportingCommon.tracer_.out(Tracer.BRIEF, "SQLException Thrown: parseConnection", sqlexe);
					}										
				}
				else if(driver.indexOf("oracle") != -1)
				{
					try 
					{
					    Class.forName(driver);
					}catch (ClassNotFoundException cnfe_)
					{
				                ReportingCommon.tracer_.out(Tracer.BRIEF, "ClassNotFoundException Thrown: parseConnection", cnfe_);
						return null ;
					}
					
					StringBuffer tempUrl = new StringBuffer(context[1]);
					tempUrl.append(hostName);
					tempUrl.append(context[2]);
					ReportingCommon.tracer_.out(Tracer.DEBUG10, tempUrl.toString() + " " + user); 
					dbInfo = new dbConnectionInfo(tempUrl.toString(), user, password, driver, hostName, portNum, instanceName);
					try{
						conn = DriverManager.getConnection(tempUrl.toString(), user, password);
					}catch (SQLException sqlexe)
					{
						ReportingCommon.tracer_.out(Tracer.BRIEF, "SQLException Thrown: parseConnection", sqlexe);
					}
				}
				else if(driver.indexOf("MWDriver") != -1)
				{
					try 
					{
					    Class.forName(driver);
					}catch (ClassNotFoundException cnfe_)
					{
				                ReportingCommon.tracer_.out(Tracer.BRIEF, "ClassNotFoundException Thrown: parseConnection", cnfe_);
					  	return null;
					}
					
					// This branch uses context[1] alone as the JDBC URL, with no host or suffix
					// appended.
					StringBuffer tempUrl = new StringBuffer(context[1]);
					ReportingCommon.tracer_.out(Tracer.DEBUG10, tempUrl.toString() + " " + user); 	
					dbInfo = new dbConnectionInfo(tempUrl.toString(), user, password, driver, hostName, portNum,instanceName);
					try{
						conn = DriverManager.getConnection(tempUrl.toString(), user, password);
					}catch (SQLException sqlexe)
					{
						ReportingCommon.tracer_.out(Tracer.BRIEF, "SQLException Thrown: parseConnection", sqlexe);
					}

				}
							
                // Stops at the first successful connection, so dbInfo keeps that URL's details.
                if(conn != null)
		{
                    break;
		}
            } 
            if(conn == null)
	    {
                return null;
	    }
		    
	    // The test connection is closed here; the dialog receives only the URL and credentials and
	    // opens its own.
	    conn.close();
	   	    
        }
        catch (SQLException e)
        {
           ReportingCommon.tracer_.out(Tracer.BRIEF, "SQLException Thrown: parseConnection", e);
           return null;
        }
    	return dbInfo;
    }
    
	/**
	 * This method looks for instance name as property
	 * file using host name as key. If found returns 
	 * property value as value for Db_Instance
	 * otherwise returns host name.
	 */
    private String getDbInstance(String hostName)
    {
    	
	  	// Called once per URL, so the properties file is reloaded each time.
	  	String db_instance = null;
	  	Properties propfile = new Properties();
	  	
	  	try {
	  		// The leading '/' in PROPERTIES_FILENAME makes the
	  		// resource name absolute from the classpath root.
	  		InputStream propInputStream = ReportingMenu.class.getResourceAsStream(ReportingCommon.PROPERTIES_FILENAME);
			// No properties file on the classpath, so the host name is used as the instance.
			if(propInputStream == null)
			{
				db_instance = new String(hostName);
				ReportingCommon.tracer_.out(Tracer.DEBUG10, "IN getDbInstance - Input stream is null. Returning db_instance = " + db_instance);
				return db_instance;
			}
		  		
	  		propfile.load(propInputStream);
			propInputStream.close();
			propInputStream = null;
			// The host name is the key; for example a line "db1=inst2" maps host db1 to instance
			// inst2.
			String tempDbInstance = propfile.getProperty(hostName);
			
			if(tempDbInstance == null)			
			{
				db_instance = new String(hostName);
				ReportingCommon.tracer_.out(Tracer.DEBUG10, "In getDbInstance - Property not found for key. Returning db_instance = " + db_instance);
				return db_instance;
			}

			db_instance = new String(tempDbInstance);
			ReportingCommon.tracer_.out(Tracer.DEBUG10, "In getDbInstance - Property found for key. Returning db_instance = " + db_instance);
			return db_instance;		
	 	}
		catch(Exception e)
		{
			// A read or parse failure also falls back to the host name, just like a missing file
			// or a missing key.
			db_instance = new String(hostName);
			ReportingCommon.tracer_.out(Tracer.DEBUG10, "IN getDbInstance - Caught exception. Returning db_instance = " + db_instance);
			return db_instance;									
		} 
	}
}
