package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;

/**
* Base class for all the inventory report snapins 
*
*/
public  abstract class AbstractInventoryReportSnapin extends com.novell.application.zenworks.common.snapins.reporting.Report
		implements ReportingConstants
{
	/**
	 * The same value also serves as the "not yet determined" marker for licensedProduct and is
	 * compared with the database version in getCatalogName and showHelp.
	 */
	private static final int NO_VALID_PRODUCTS = 1000;

	// Used to keep track of the database version per database URL.
	protected static Hashtable versions = new Hashtable();
	// Used to keep track of the licensed inventory product.
	protected static int licensedProduct = NO_VALID_PRODUCTS; 
	
	protected ResourceBundle constResBundle;
	/** 
	 * Shell reference 
	 */
	protected Shell m_shell;

	protected boolean validReport = false;

	/**
	 * Method: AbstractInventoryReportSnapin 
	 *
	 */
	public AbstractInventoryReportSnapin()
	{
		constResBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.ConstantsResourceBundle");	
	}
	/**
	 *	Method: initSnapin
	 *	ViewSnapin initialization function called first when the snapin is opened for 
	 * the first time.  
	 * @return false if its not successful and true otherwise 
	 */
	public boolean initSnapin(com.novell.application.console.snapin.InitSnapinInfo info)
	{
		// The shell is stored before super.initSnapin, so it is set even when initialization then
		// fails.
		m_shell = info.getShell();
		if(super.initSnapin(info))
		{
			return getLicensedProductVersion();
		}
		return false;
	}
	/**
	 * Method: getLicensedProductVersion
	 * Finds the licensed inventory product.
	 * @return false if no valid product is licensed, true otherwise 
	 */
	private boolean getLicensedProductVersion()
	{
		// licensedProduct is static, so the product lookup runs once per process until
		// shutdownSnapin resets it.
		if(licensedProduct == NO_VALID_PRODUCTS)
		{
			licensedProduct = getValidInstalledProduct();
			switch(licensedProduct)
			{
				case 1:
					licensedProduct = 1;
					break;
				case 2:
					licensedProduct = 2;
					break;
				case 3:
					// A lookup result of 3 is stored as 0, which makes this method return false.
					// Values other than 1, 2 and 3 are kept unchanged.
					licensedProduct = 0;
					break;
				default:
			}
		}
		if(licensedProduct == 0)
		{
			return false;
		}
		if(licensedProduct == NO_VALID_PRODUCTS)
		{
			return false;
		}
		return true;
	}
	//-------------------------------------------------------------------

	/**
	 *	Method: layoutSelectionPanel
	 * This panel is the one that contains the radio buttons as
	 * well as any textboxes or buttons to choose the object fully distinguished name(s) involved in this report.
	 * @return null as this function is not used by default
	 */
	public JPanel layoutSelectionPanel()
	{
		return null;
	}

	//-------------------------------------------------------------------

	/**
	 *	Method: getReportName
	 * The report name is the text that shows up in the right panel under the level two tree after
	 * it is first opened.
	 * @return empty string is returned 
	 */
	public String getReportName()
	{
		return "";
	}


	//-------------------------------------------------------------------

	/**
	 * Method: validateSelection
	 * Checks for any report errors.  Must be done after a OK or Finish button is pressed.
	 * @return true if the selection is valid, false otherwise
	 */
	public boolean validateSelection()
	{
		return true; 
	}

	//-------------------------------------------------------------------

	/*
	 * Method: getReportQuery 
	 * The Catalog name that you want to query to use.
	 * @return Crystal string is returned 
	 */
	public String getReportQuery()
	{
		return "Crystal";
	}

	//-------------------------------------------------------------------

	/**
	 * Method: getReportParamValues
	 * If you want to send a query with parameters to the catalog named by getReportQuery, include
	 * them here using query string format.
	 * @return null is returned because parameter value is not being used
	 */
	public String getReportParamValues()
	{
		return null; 	// no parameter list is used
	}

	//-------------------------------------------------------------------

	/**
	 * Method: getCrystalReportParameters
	 * Obtain the Crystal Report parameters
	 * @return null by default
	 */
	public ReportParameters[] getCrystalReportParameters()
	{
		return null;
	}


	//-------------------------------------------------------------------

	/**
	 * Method: getCatalogName
	 * Get the actual catalog name
	 * @return actual catalog name
	 */
	public String getCatalogName()
	{
		// Only a database version of exactly 1000 gets "ZenInventory". Every other version,
		// including the unknown value 1003, gets "ZenInventory4x".
		if(getDBVersion() == NO_VALID_PRODUCTS)
			return "ZenInventory";
		else
			return "ZenInventory4x";
	}

	//-------------------------------------------------------------------

	/**
	 * Method: getCatalogDisplayName
	 * Gets the fully qualified name for fetching class from Catalog
	 * @return fully qualified catalog name
	 */
	public String getCatalogDisplayName()
	{
		return constResBundle.getString("inventoryList");
	}

	//-------------------------------------------------------------------

	/**
	 * Method: getDatabaseServiceName
	 * Each catalog is associated with a data source (database) and the
	 * database is associated with a service
	 * @return database service name
	 */ 
	public String getDatabaseServiceName()
	{	
		return "mgmtdb" ;
	}

	/**
	 * Method: getDataSourceName
	 * For assigning owner to the query
	 * @return data source
	 */
	public String getDataSourceName()
	{
		return "ZenInventory";
	}

	//-------------------------------------------------------------------

	/**
	 * Method: getReportType
	 * Get the report type. The choice is only 0, 1 and 2
	 * @return report type 0, 1 or 2
	 */
	public int getReportType()
	{
		return 1;
	}


	//----------------------------------------------------------------------------

	/**
	 * Method: isReportValid 
	 * check if the database version is valid
	 * @return validreport true if the version is valid and false otherwise
	 */
	public boolean isReportValid()
	{
		int tempVersion = getDBVersion();
		if(tempVersion == 1000)
			validReport = true;
		else
			if(tempVersion == 1001)
				validReport = true;
			else
				validReport = false;
		return validReport;
	}
	public int getDBVersion()
	{
		// 1003 means the version is unknown. A cache miss, a cached 1003 or an unreadable cache
		// entry leads to a live query through InitReport, and its answer is cached per URL. If
		// that query fails, 1003 is returned without a new cache entry.
		int tempVersion = 1003;
		try{
			Object ver = versions.get(this.m_databaseURL);
			if (ver != null)
			{
				//found dbversion in hash table
				int iVer = ((Integer)ver).intValue();
				tempVersion = iVer;
			}
		}
		catch(Exception e)
		{
			tempVersion = 1003;
			versions.put(this.m_databaseURL, new Integer(tempVersion));
		}
		
		// java exception, couldn't find the database or didn't know the version
		if(tempVersion == 1003)
		{
			try{
				InitReport ir = new InitReport();
				ir.setDatabaseInfo(m_databaseURL,m_databaseUser,m_databasePassword,
									m_databaseDriver,m_databaseType);
				tempVersion = ir.getDBVersion();
				versions.put(this.m_databaseURL, new Integer(tempVersion));
			}
			catch(Exception e)
			{
				tempVersion = 1003;
			}
		}
		return tempVersion;
	}

	/**
	 *Method: showHelp 
	 *Overriding the showHelp() method in Report class to showhelp for bundled product separately.
	 */
	public void showHelp()
	{
		if(getDBVersion() == NO_VALID_PRODUCTS)
			m_shell.launchHelp("novellzenworks","zen_invreports",
													m_shell.getShellFrame());
		else
			m_shell.launchHelp("novellzenworks","Reporting",
				m_shell.getShellFrame());
	}

	/* (non-Javadoc)
	 * @see com.novell.application.console.snapin.Snapin#shutdownSnapin()
	 */
	public void shutdownSnapin()
	{
		if (versions != null)
		{
			// Only this URL's cached version is dropped. licensedProduct is static, so resetting
			// it makes every instance repeat the product lookup on its next init.
			versions.remove(this.m_databaseURL);
		}
		licensedProduct = NO_VALID_PRODUCTS;
	}

	/**
	 * flag indicating if report invoked with "Modify Report Parameters" must be set.
	 */
	protected boolean MODIFY_REPORT = false;

	public void modifyReportName()
	{
		MODIFY_REPORT = true;
	}

	/**
	 * Method: finalize
	 * Overriden method for freeing resources
	 * @throws java.lang.Throwable
	 */
	protected void finalize() throws Throwable
	{
		super.finalize ();
	}

	/** checks if we are currently on an internationalized machine or not
	 *
	 * @param lang the language which we are checking for
	 * @return true if we are internationalized (on an international machine)
	 */
	public boolean isInternationalized(String lang) {
		boolean rVal = false;
		// "en" in any letter case returns true right away, without opening a database connection.
		if(lang != null && lang.toLowerCase().equals("en"))
			return true;

		rVal = InitReport.isInternationalized(lang,m_databaseUser,m_databasePassword,
					m_databaseDriver,m_databaseURL,m_databaseType);
		return rVal;
	}

	private static String proxyURL;
	/**
	 * port and dbInst are static. They are worked out on the first call that gets this far and are
	 * then reused for the life of the process.
	 */
	private static String port = null;
	private static String dbInst = null;

	public Vector isProxy()
	{
		String lang = Locale.getDefault().getLanguage();
		String proxyDir = null;
	 	proxyDir = (System.getProperties()).getProperty("consoleone.app.dir");
		proxyDir = proxyDir + "\\bin\\zen\\SybaseProxy";
		Properties properties = new Properties();		
		boolean loadResults = true;
		try
		{
			// The path is built with backslashes. If the file cannot be read, proxy counts as "no"
			// and the port defaults to 2639.
			FileInputStream propsStream = new FileInputStream(proxyDir + "\\ProxyProperties.properties");
			try
			{
				properties.load(propsStream);
			}
			finally
			{
				propsStream.close();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			loadResults = false;
		}
		String proxyRequired =  null;
		if(loadResults == true)
			proxyRequired = properties.getProperty("proxy","no");
		else
			proxyRequired = "no";
					
		// null means no proxy is used. That is the case for an English locale unless the file sets
		// proxy=yes, for any database type other than 0, and for a platform that is not NetWare.
		if(lang.equalsIgnoreCase("en") && ! proxyRequired.equalsIgnoreCase("yes"))
		{								
			return null;
		}
	 	
		if(m_databaseType == 0)
		{
			try
			{
				DriverManager.registerDriver((Driver)Class.forName(m_databaseDriver).newInstance());
				Connection conn = DriverManager.getConnection(m_databaseURL,m_databaseUser, m_databasePassword);
				String platform = null;
				try
				{
					conn.setAutoCommit(false);
					String sql = "select PROPERTY('Platform')";
					System.out.println("AIRS -> Query="+sql);
					Statement statement = conn.createStatement();
					try
					{
						ResultSet rs = statement.executeQuery(sql);
						
						while(rs.next())
						{
							// Only the last row's value is kept.
							platform = rs.getString(1);
							
						}
						rs.close();
					}
					finally
					{
						statement.close();
					}
				}
				finally
				{
					conn.close();
				}
				if(platform == null)
				{
					return null;
				}
				
				if(platform.equalsIgnoreCase("NetWare") == false)
				{
					return null;
				}
			}
			catch(Exception e1)
			{				
				ResourceBundle resBundle2 = ResourceBundle.getBundle ("com.novell.application.zenworks.common.snapins.reporting.Res");
			
				NMsgBox mb = new NMsgBox(null, 
						 				resBundle2.getString("ERRTITLE"), 
						 				resBundle2.getString("ERROR_CONNECT"),
						 				3);
			 	mb.setVisible(true); 
			 	// On a connection failure the result holds a single Boolean(false) element, so
			 	// callers must check its size before reading the later entries.
			 	Vector ret = new Vector();
			 	ret.addElement(new Boolean(false));
			 	return ret;
			}
		}
		else
		{
			return null;
		}
	 	Vector ret = new Vector();
	 	proxyURL = "jdbc:sybase:Tds:localhost:";
	 	String serviceName = "mgmtdb4Proxy"; 
	 	if(port == null)
	 	{
	 		if(loadResults == true)
				port = properties.getProperty("zfd4port","2639");
	 		else
	 			port = "2639";
	 	}  	
	 	// With the default port this gives
	 	// "jdbc:sybase:Tds:localhost:2639?ServiceName=mgmtdb4Proxy".
	 	proxyURL = proxyURL + port +"?ServiceName=";
	 	proxyURL = proxyURL + serviceName;
	 	
	 	if(dbInst == null)
	 	{
		 	try 
		 	{
		 		dbInst = InetAddress.getLocalHost().getHostAddress()+serviceName;			
			}
		 	catch (Exception e)
			{
		 		return null;
			}
	 	}
	 	Connection c = null;

	 	try
	 	{
	 		Class.forName("com.sybase.jdbc.SybDriver");
	 	}
	 	catch(Exception e)
	 	{
	 		return null;
	 	}
	 	
	 	try
 		{
	 		c = DriverManager.getConnection(proxyURL, "mw_dba", "password_placeholder");
			ret.addElement(new Boolean(true));
 		}
	 	catch(Exception e0)
		{
	 		// Reached when the proxy does not answer. A local engine is started on the same port
	 		// and instance name, and its database file sits in proxyDir.
	 		JCRViewer proxy = new JCRViewer();
	 		
	 		//Get the JCRViewer and Execute it with necessary params
	 		boolean result = proxy.createEngine(proxyDir," -x tcpip(ServerPort="+port+") -r -ct -q -n "+dbInst + " \""+proxyDir+"\\"+serviceName + "\"");
	 		
	 		if(result == false)
	 		{
		 		ResourceBundle resBundle = ResourceBundle.getBundle ("com.novell.application.zenworks.common.snapins.reporting.Res");
	
		 		NMsgBox mb = new NMsgBox(m_parentComponent, 
		 				resBundle.getString("ERRTITLE"), 
		 				resBundle.getString("ERROR_CONNECT"),
		 				3);
		 		mb.setVisible(true); 
		 		ret.addElement(new Boolean(false));
		 		return ret;
	 		}
	 		// Up to 15 connection attempts. count reaches 0 only if all of them fail.
	 		int count = 15;
	 		while(count > 0)
			{
	 			try{
	 			DriverManager.getConnection(proxyURL, "mw_dba", "password_placeholder").close();
				}
	 			catch(Exception e)
				{
	 				count--;
	 				continue;
				}
	 			break;
			}
	 		if(count == 0 )
			{
		 		ResourceBundle resBundle = ResourceBundle.getBundle ("com.novell.application.zenworks.common.snapins.reporting.Res");
	
		 		NMsgBox mb = new NMsgBox(null, 
		 				resBundle.getString("ERRTITLE"), 
		 				resBundle.getString("ERROR_CONNECT"),
		 				3);
		 		mb.setVisible(true); 
		 		ret.addElement(new Boolean(false));
		 		return ret;
			}
	 		else
			{
	 			ret.addElement(new Boolean(true));
			}
		}
	 	try
 		{
	 		// c is non-null only when the first direct connection succeeded. The probe connections
	 		// in the retry loop are closed as soon as they open.
	 		if(	c!= null)
	 		{
	 			c.close();
	 		}
 		}
	 	catch (Exception e)
		{
	 		return null;
		}
	 	// A successful result is [Boolean(true), serviceName, port, dbInst], in that order.
	 	ret.addElement(serviceName);
	 	ret.addElement(port);
	 	ret.addElement(dbInst);
	 	return ret;
	}

}
