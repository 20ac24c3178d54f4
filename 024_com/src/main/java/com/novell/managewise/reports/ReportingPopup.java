/*
 * Adds an item to the console's popup menu that opens the reporting dialog for the first object in
 * the popup's context. Loading the class fills the shared resource bundle and tracer in
 * ReportingCommon. initSnapin creates the item and listens to it, and getMenuItems labels it from
 * the bundle. A click makes actionPerformed fetch the database URLs of the object's RBS context
 * from the role service. parseConnection then test-connects to each URL in turn, with
 * getDbInstance supplying an instance name per host. The dialog opens only if one URL connects.
 */
package com.novell.managewise.reports;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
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

public class ReportingPopup implements PopupMenuSnapin, ActionListener 
{
	/**
	 * Kept from initSnapin; every dialog is built with this shell and its frame.
	 */
	private Shell shell;
	private JFrame parentFrame;
	/**
	 * Popup context; its object collection names the object the report is about.
	 */
	private PopupMenuSnapinContext context;
	/**
	 * The single item this snapin offers. actionPerformed reacts only to events whose source is
	 * this exact reference.
	 */
	private JMenuItem showReportingMenuItem;
	
	/**
	 * Executed when the class loads. The tracer id comes from the bundle, so the bundle is loaded
	 * first.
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
		 * Result of parseConnection, read field by field when the dialog is built; dbPort is taken
		 * from the URL text after the host.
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
		return (ReportingCommon.report_res.getString("Report Popup Snapin"));
	}
	
	/**
	 * Returns the short description of the snapin
	 * @return the description
	 */ 
	public String getSnapinDescription()
	{
		return (ReportingCommon.report_res.getString("Report Popup Snapin Desc"));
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
		context = (PopupMenuSnapinContext)info.getSnapinContext();
		// getMenuItems returns and labels this same instance, so it has to be created here first.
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
		// No context check; the item is always enabled.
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
		String label = new String(ReportingCommon.report_res.getString("Report Popup Menu"));
		items[0] = showReportingMenuItem;
		// An '&' in the bundle text marks the mnemonic: "Re&port" is shown as "Report" with
		// mnemonic p.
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
		// An empty string instead of a menu name; ReportingMenu returns "Tools" here.
		return("");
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
				// Reports on the collection's first element only.
				ObjectEntry objectEntry = getObjectEntry();
				int flags = 0;
				// Database URLs from the role service for the object's context
				RoleService roleService = RoleService.getInstance();
				// Role service lookup of the object's RBS context and its database URL strings.
				// RbsException and SPIException are only traced, leaving the dialog unopened.
				Vector databaseVector = roleService.getDatabaseURL(roleService.findRBSContext(objectEntry));
				String bundleDBType = null;
				dbConnectionInfo dbConn = parseConnection(databaseVector);
				// parseConnection returns null on any failure, so no dialog appears.
				if(dbConn == null)
					return;
			 	ReportingDialog reportingDlg = new ReportingDialog( shell.getShellFrame(), objectEntry,
														shell,dbConn.dbUrl, dbConn.dbUser,
														dbConn.dbPassword, flags,dbConn.dbSrvrAddr,
														dbConn.dbPort,dbConn.dbJdbcDrv,
														"zenlocDatabaseObject",dbConn.dbInstance);
		
				reportingDlg.setVisible(true);
				// Brings the new dialog in front of the console after it is shown.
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
    	// Success flag in practice: non-null only after a URL connects, and closed before the
    	// method ends.
    	Connection conn = null;
    	// Reassigned for each URL whose driver is recognised, so on break it matches the connected
    	// URL.
    	dbConnectionInfo dbInfo = null;
    	try
        {        	    
            // open & loop through Vector <String>
            RbsUrl rbsUrl = null;
            Enumeration databaseEnum;
            // Walks the URLs in order and stops at the first that connects. With no elements, conn
            // stays null and null is returned.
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
                   // A URL that will not parse stops the search at once; later URLs are not tried.
                   return null;
                }
		String password = rbsUrl.getPassword();
				String user   = rbsUrl.getUsername();
				String hostName = rbsUrl.getHost();
				// Resolved for every URL before its driver type is known.
				String instanceName = getDbInstance(hostName);
				// Index 0 holds the driver class, index 1 the text before the host, and index 2
				// the text after it.
				String[] context = rbsUrl.getContext();
				
				rbsUrl.getPort();										
				// Splits on ':' and '?' and takes the first token as the port; "5000?x=y" and
				// ":5000" both give "5000".
				StringTokenizer st = new StringTokenizer(context[2],":?",false);
				String portNum= st.nextToken();
				String driver = context[0];
				
				// Dispatches on substrings of the driver class name. A URL with an unknown driver
				// gets no connection attempt.
				if(driver.indexOf("sybase") != -1)
				{
					try 
					{
					    // Registers the JDBC driver with DriverManager; a ClassNotFoundException
					    // ends the search with null.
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
						// Trial connection. A SQLException is traced and conn stays null, so the
						// next URL is tried.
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
					
					// Unlike the other two branches, the URL here is context[1] only; the host and
					// suffix are not appended.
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
							
                // Breaking here keeps dbInfo set to the details of the URL that connected.
                if(conn != null)
		{
                    break;
		}
            } 
            if(conn == null)
	    {
                return null;
	    }
		    
	    // Only the test connection is closed; the returned details let the dialog connect on its
	    // own.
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
    	
	  	// Runs for every URL, loading Reporting.properties from the classpath root anew each time.
	  	String db_instance = null;
	  	Properties propfile = new Properties();
	  	
	  	try {
	  		// The leading '/' in PROPERTIES_FILENAME
	  		// makes the name absolute from the classpath root.
	  		InputStream propInputStream = ReportingPopup.class.getResourceAsStream(ReportingCommon.PROPERTIES_FILENAME);
			// Without the properties file the host name doubles as the instance name.
			if(propInputStream == null)
			{
				db_instance = new String(hostName);
				ReportingCommon.tracer_.out(Tracer.DEBUG10, "IN getDbInstance - Input stream is null. Returning db_instance = " + db_instance);
				return db_instance;
			}
		  		
	  		propfile.load(propInputStream);
			propInputStream.close();
			propInputStream = null;
			// Looks up the instance by host; for example "db1=inst2" turns host db1 into instance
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
			// Errors while loading fall back to the host name, the same as a missing file or key.
			db_instance = new String(hostName);
			ReportingCommon.tracer_.out(Tracer.DEBUG10, "IN getDbInstance - Caught exception. Returning db_instance = " + db_instance);
			return db_instance;									
		} 
	}
}
