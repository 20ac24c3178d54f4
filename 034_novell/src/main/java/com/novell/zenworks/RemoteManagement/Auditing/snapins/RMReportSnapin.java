package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.snapins.JCRViewer;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.awt.Window;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Report snapin for the remote management audit report. The six per-parameter arrays below are
 * parallel, and position i in each describes the same field.
 */
public class RMReportSnapin extends Report implements RMAuditReportConstants
{
	protected String REPORT_NAME = "RMReport";
	/**
	 * Must equal the length of LABEL_NAMES, DEFAULT_VALUES, FIELD_TYPES and PARAM_NAMES, since
	 * every loop here indexes all of them up to this count.
	 */
	protected int NUM_PARAMS = 6;
	protected String LABEL_NAMES[] =
	{
		"STARTING_TIME", 			// start time
		"CON_NAME", 			// console name
		"CON_USER", 			// console user
		"WS_NAME",		// workstation
		"OPERATION",   // operation
		"STATUS"    // status
	};
	protected Object DEFAULT_VALUES[] =
	{
		"1/1/1900", 			// start time
		"*", 		// console name
		"*", 		// console user
		"*",		// workstation
		DEFAULT_OPERATION_TYPE,		// operation
		DEFAULT_STATUS_TYPE		// status
	};
	protected int FIELD_TYPES[] =
	{
		1, 	    // start time
		1, 	// console name
		1, 	// console user
		1, 	// workstation
		3,			// operation
		3			// status
		
	};
	protected String NOTE = "WILDCARD_NOTE";
	
	/**
	 * The order must match the order of values returned by the panel's getParamValues, because
	 * values[i] is sent under PARAM_NAMES[i].
	 */
	protected String PARAM_NAMES[] =
	{
		"startTime",
		"consoleDn",
		"consoleUserDn",
		"workstationDn",
		"operationCode",
		"operationStatus"
	};
	
	protected String url;
	protected String driver;
	protected String userName;
	protected String password;
	protected int dbtype;
	
	/**
	 * These are static, so they are shared by every instance. Once port and dbInst are set, later
	 * calls reuse them without reading the file again.
	 */
	private static String proxyURL = null;	   
	private static String port = null;
	private static String dbInst = null;
	
	protected ResourceBundle reportsBundle = RMAuditReportsResourceLoader.getBundle();
	protected ResourceBundle rs = ResourceBundle.getBundle("com.novell.zenworks.desktop.remoteaudit.WorkstationAuditSnapinBundle");
	protected RMAuditReportParametersPanel selectionPanel;
	
	private Shell m_shell;
	
	public RMReportSnapin()
	{
	}

	
	/**
	* This method returns the catalog display name.
	* @return The catalog display name
	*/
	public String getCatalogDisplayName()
	{
		return reportsBundle.getString("RM_AUDIT_REPORT_CATALOG_NAME");
	}

	/**
	* This method returns the catalog name.
	* @return The catalog name
	*/
	public String getCatalogName()
	{
		return "RMAudit";
	}

	/**
	* This method returns the Crystal report parameters.
	* @return parameters Crystal report parameters, or null if no values are available
	*/
	public ReportParameters[] getCrystalReportParameters()
	{
		Vector parameterValues = null;
		String values[] = selectionPanel.getParamValues();
		ReportParameters params[] = new ReportParameters[NUM_PARAMS];
		// A null result, rather than an empty array, signals that the panel had no values.
		if (values == null)
		{
     		System.out.println("Report parameter values is null.");
     		return null;
		}
		else
		{
			for (int i = 0; i < NUM_PARAMS; i++)
			{
				// Each parameter is sent as a one-element vector holding the panel's string, with
				// parameter type 0.
				parameterValues = new Vector();
				parameterValues.addElement(values[i]);
				params[i] = new ReportParameters();
				params[i].setParameterName(PARAM_NAMES[i]);
				params[i].setParameterType(0);
				params[i].setParameterValues(parameterValues);
			}
		}

		return params;
	}

	/**
	* This API indicates whether database is ready or not
	*/
	public boolean getDBStatus()
	{
	    DBConfigurator dbconf;
	    try
	    {
	        dbconf = DBConfigurator.getDBConfigurator();
	        // A missing configurator or any exception counts as ready. Only isDatabaseReady can
	        // make this return false.
	        if(dbconf == null) 
	        {
	            return true;
	        }
	        url = dbconf.getURL();
	        driver = dbconf.getDriver();
	        userName = dbconf.getUser_Read();
	        password = dbconf.getPassword_Read();
	        dbtype = dbconf.getDatabaseType();
	       
	        return isDatabaseReady();
	    }
	    catch(Exception e)
	    {
	        return true;
	    }
	}
	
	/**
	* This method returns the data source name.
	* @return The data source name
	*/
	public String getDataSourceName()
	{
		return "ZenInventory";
	}

	/**
	* This method returns database service name.
	* @return The database service name
	*/
	public String getDatabaseServiceName()
	{
		return "mgmtdb";
	}

	/**
	* This method returns description of the report.
	* @return A string object which describes the report
	*/
	public String getDescription()
	{
		return reportsBundle.getString("RM_AUDIT_REPORT_DESCRIPTION");
	}

	/**
	* This method returns the display name of the report.
	* @return A string object which describes the display name
	*/
	public String getDisplayName()
	{
		return reportsBundle.getString("RM_AUDIT_REPORT");
	}

	/**
	* This method returns name of the report.
	*/
	public String getReportName()
	{
		return REPORT_NAME;
	}

	/**
	* This report has no parameter value string; returns null.
	*/
	public String getReportParamValues()
	{
		return null;
	}

	/**
	* This report has no specific query; returns null.
	*/
	public String getReportQuery()
	{
		return null;
	}

	/**
	* This API returns the report type. 
	*/
	public int getReportType()
	{
		return 1;
	}

	/**
	* This method initializes the snapin.
	*/
	public boolean initSnapin(InitSnapinInfo snapininfo)
	{
		// Initialization fails if either resource bundle is missing. The shell is kept for
		// showHelp.
		if ((reportsBundle == null) || (rs == null)) return false;
		else
		{
			m_shell = snapininfo.getShell();
			return super.initSnapin(snapininfo);
		}
	}

	// Checks the housekeeping state of the database and reports any not-ready state to the user.
	private boolean isDatabaseReady() 
	{
        HouseKeepingTable hTable = null;
        try
        {
            hTable = new HouseKeepingTable(url, userName, password, driver, dbtype, null);
        }
        catch(Exception ee)
        {
            NMsgBox msg = new NMsgBox(null, rs.getString("Key_String_ErrorTitle"),
					rs.getString("Key_String_Msg_2"), 3);
            msg.setVisible(true);
            System.out.println("Could not create database connection");
            return false;
        }
	if(hTable != null)
        {
            // Only state 100 returns true. Each of the other listed states shows its own message
            // and returns false.
            int ready = hTable.isDBReadyState();
            hTable.closeDBConnection();
            if(ready == 100)
            {
                System.out.println("Database is ready.");
                return true;
            }
            else if(ready == 101)
            {
                NMsgBox msg = new NMsgBox(null, rs.getString("Key_String_ErrorTitle"),
					rs.getString("Key_String_Msg_4"), 3);
                msg.setVisible(true);
                return false;
            }           
            else if (ready == 102)
            {
                NMsgBox msg = new NMsgBox(null, rs.getString("Key_String_ErrorTitle"),
					rs.getString("Key_String_Msg_8"), 3);
                msg.setVisible(true);
                return false;
            }
            else if (ready == 103)
            {
                NMsgBox msg = new NMsgBox(null, rs.getString("Key_String_ErrorTitle"),
					rs.getString("Key_String_Msg_9"), 3);
                msg.setVisible(true);
                return false;
            }
            else if(ready == 105)
            {
                NMsgBox msg = new NMsgBox(null, rs.getString("Key_String_ErrorTitle"),
				rs.getString("Key_String_Msg_10"), 3);
                msg.setVisible(true);
                return false;
            }
            else if(ready == 106)
            {
                NMsgBox msg = new NMsgBox(null, rs.getString("Key_String_ErrorTitle"),
				rs.getString("Key_String_Msg_11"), 3);
                msg.setVisible(true);
                return false;
            }
            // Any state not listed above returns false without showing a message.
        }
		return false;
	}
	
	/**
	* Determines whether a local Sybase proxy database is needed and, if so, makes sure it is running.
	* @return null if no proxy is used, otherwise a vector holding the success flag and,
	*         on success, the service name, port and database instance name
	*/
	public Vector isProxy()
	{		     
		String locale = Locale.getDefault().getLanguage();	
		Vector toReturn;
		String dbLocation = System.getProperties().getProperty("consoleone.app.dir");
		dbLocation = dbLocation + "\\bin\\zen\\SybaseProxy";		
		
		boolean loadSuccessful = true;
		Properties prop = new Properties();	
		FileInputStream fis = null;
		try
		{
			fis = new FileInputStream(dbLocation + "\\" + "ProxyProperties.properties");
			prop.load(fis);			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// A missing or unreadable properties file is treated as proxy "no", and the default
			// port is used.
			loadSuccessful = false;
		}
		finally
		{
			try { if (fis != null) fis.close(); } catch (Exception ex) {}
		}
		
		String t = null;
		if(loadSuccessful)
		{
			t = prop.getProperty("proxy", "no");
		}
		else
		{
			t = "no";
		}
					
		// With an English default locale, the proxy is skipped unless the file sets proxy=yes.
		// Other locales always go on to the platform check.
		if(locale.equalsIgnoreCase("en") && t.equalsIgnoreCase("yes") == false)
		{
			return null;
		}
		
		//Run this only when we are using Sybase db
		if(super.m_databaseType == 0)
		{
			String query = null;
			Connection c = null;
			Statement stmt = null;
			try
			{
				// Initialize the driver
				DriverManager.registerDriver((Driver)(Class.forName(super.m_databaseDriver).newInstance()));

			   // Connect to the database
				c = DriverManager.getConnection(super.m_databaseURL, super.m_databaseUser,
			                                      super.m_databasePassword);
				// initiate the transaction
				c.setAutoCommit(false);
				// query the server platform
				query = "select PROPERTY('Platform')";
				System.out.println("Query=" + query);
				stmt = c.createStatement();
				ResultSet rs = stmt.executeQuery(query);
				String temp = null;
				while(rs.next())
				{
					temp = rs.getString(1);
				}
				rs.close();
				c.close();
				// No row, or a platform string other than the one checked, means no proxy is
				// needed.
				if(temp == null || temp.equalsIgnoreCase("NetWare") == false)
				{
					return null;
				}				
			}
			catch(Exception e)
			{
				NMsgBox msg = new NMsgBox(null, rs.getString("Key_String_ErrorTitle"),
						rs.getString("Key_String_Msg_2"), 3);
				msg.setVisible(true);
				toReturn = new Vector();
				toReturn.addElement(new Boolean(false));
				return toReturn;
			}
			finally
			{
				try { if (stmt != null) stmt.close(); } catch (Exception ex) {}
				try { if (c != null) c.close(); } catch (Exception ex) {}
			}
			
			
			toReturn = new Vector();
			proxyURL = "jdbc:sybase:Tds:localhost:";
			
			String st = "mgmtdb4Proxy";			

			// The port is read only once. It defaults to 2639 when the file failed to load or
			// lacks zfd4port.
			if(port == null)
			{
				if(loadSuccessful)
				{
					port = prop.getProperty("zfd4port", "2639");
				}
				else
				{
					port = "2639";
				}
			}
			// For example, port 2639 gives
			// "jdbc:sybase:Tds:localhost:2639?ServiceName=mgmtdb4Proxy".
			proxyURL = proxyURL + port + "?ServiceName=";
			proxyURL = proxyURL + st;
						
			if(dbInst == null)
			{
				try
				{
					dbInst = InetAddress.getLocalHost().getHostAddress() + st;
				}
				catch(Exception e)
				{
					return null;
				}
			}			
							
			Connection con = null;
			try
			{			
				// The driver class is loaded so that DriverManager can resolve proxyURL. If it
				// cannot be loaded, no proxy is reported.
				Class.forName("com.sybase.jdbc.SybDriver");				
		    }
			catch(Exception e)
			{
				return null;
			}
			
			try
			{				
				con = DriverManager.getConnection(proxyURL, "mw_dba", "<db-password>");	
				
				toReturn.addElement(new Boolean(true));
			}
			catch(Exception e)
			{				
				// Proxy database is not running; start the engine and wait for it to accept connections
				JCRViewer temp = new JCRViewer();
				// The engine is started on the same port and under the same instance name that are
				// returned to the caller, with the database file dbLocation\mgmtdb4Proxy.
				boolean created = temp.createEngine(dbLocation, " -x tcpip(ServerPort=" + port + ") -r -ct -q -n " + dbInst + " " + dbLocation + "\\" + st);
				 
				if(created == false)
				{
					NMsgBox msg = new NMsgBox(null, rs.getString("Key_String_ErrorTitle"),
							rs.getString("Key_String_Msg_2"), 3);
					msg.setVisible(true);					
					toReturn.addElement(new Boolean(false));
					return toReturn;
				}	
				else
				{					
					int count = 0;
					
					// The connection is retried at most 15 times with no pause in between. count
					// reaches 15 only if every attempt failed.
					while(count < 15)
					{
						try
						{
							DriverManager.getConnection(proxyURL, "mw_dba", "<db-password>").close();
							break;	
						}
						catch(Exception exp)
						{							
							count++;							
						}
					}
					
					if(count == 15)
					{
						NMsgBox msg = new NMsgBox(null, rs.getString("Key_String_ErrorTitle"),
								rs.getString("Key_String_Msg_2"), 3);
						msg.setVisible(true);
						toReturn.addElement(new Boolean(false));
						return toReturn;
					}
					toReturn.addElement(new Boolean(true));
				}
			}
			
			try
			{
				if(con != null)
				{
					con.close();
				}						
			}
			catch(Exception e)
			{
				return null;
			}		
			
			// On success the vector holds [Boolean true, service name, port, instance name]. On
			// failure it holds only [Boolean false].
			toReturn.addElement(st);
			toReturn.addElement(port);
			toReturn.addElement(dbInst);				
		}
		else
		{
			return null;
		}		
		
		return toReturn;  
	}

	
	public boolean isReportValid()
	{
		// The report counts as valid only when the housekeeping table is present in the database.
		return isVersion40(super.m_databaseUser, super.m_databasePassword, super.m_databaseDriver, 
								super.m_databaseURL, super.m_databaseType);
	}
	
	protected boolean isVersion40(String user, String password, String driver, String url, int dbType)
	{
		// Throws NullPointerException if any credential is null. A failure to construct the table
		// returns false instead.
		if(user != null && password != null && driver != null && url != null)
		{
			HouseKeepingTable upgradeTable = null;
			try
			{
				upgradeTable = new HouseKeepingTable(url,
										 user,
										 password, 
										 driver, 
										 dbType, null);
			}
			catch(Exception e)
			{
				return false;
			}
			boolean hkAvailable = upgradeTable.isHKTablePresent(); 
			upgradeTable.closeDBConnection();
			return hkAvailable;
		}
		else
		{
			throw new NullPointerException();
		}
	}

		

	
	/**
	* This method returns a panel which is used for collecting the report parameters selected by a console user. 
	* @return The parameter panel
	*/
	public JPanel layoutSelectionPanel()
	{
		String labels[] = new String[NUM_PARAMS];		
		for(int i = 0;i < NUM_PARAMS; i++ )
		{
			labels[i] = reportsBundle.getString(LABEL_NAMES[i]);
		}

		String note = null;

		// When NOTE is null, a null note is passed and the panel gets no note text.
		if (NOTE != null) note = reportsBundle.getString(NOTE);

		selectionPanel = new RMAuditReportParametersPanel();
		selectionPanel.buildGUI(NUM_PARAMS, labels, DEFAULT_VALUES, FIELD_TYPES, note);

		return selectionPanel;
	}

	/**
	* This API launches help system.
	*/
	public void showHelp()
	{
	       m_shell.launchHelp("novellzenrmgt","RMreport", (Window)m_parentComponent);
	}

	/**
	* This method validates the integer parameters selected by a console user.
	* @return true if the validation is successful false otherwise
	*/
	public boolean validateIntergerSelection()
	{
		System.out.println("Calling getIntegerInputValidity()");
		int errorIndex = selectionPanel.getIntegerInputValidity();

		// A negative index means every field passed. Otherwise it is the position of the first
		// invalid field and indexes LABEL_NAMES.
		if (errorIndex < 0) return true;
		else
		{
			String errorMessageTemplateStr = reportsBundle.getString("INVALID_INPUT_TEMPLATE");
			Object arguments[] = new Object[1];
			arguments[0] = reportsBundle.getString(LABEL_NAMES[errorIndex]);
			MessageFormat messageFormat = new MessageFormat(errorMessageTemplateStr);
			JOptionPane.showMessageDialog(null, messageFormat.format(arguments), 
							 reportsBundle.getString("REPORTS_MODULE_NAME"),
							 JOptionPane.ERROR_MESSAGE);
			return  false;
		}
	}

	
	/**
	* This method validates the parameters selected by a console user.
	* @return true if the validation is successful false otherwise
	*/
	public boolean validateSelection()
	{
		int errorIndex = selectionPanel.getInputValidity(); 

		if (errorIndex < 0) 
        {
             // The database readiness check runs only after the inputs pass, and it may show its
             // own message.
             if(getDBStatus())
             {
                 return true;
             }
             return false;
        }
		else
		{
			String errorMessageTemplateStr = reportsBundle.getString("INVALID_INPUT_TEMPLATE");
			Object arguments[] = new Object[1];
			arguments[0] = reportsBundle.getString(LABEL_NAMES[errorIndex]);
			MessageFormat messageFormat = new MessageFormat(errorMessageTemplateStr);
			JOptionPane.showMessageDialog(null, messageFormat.format(arguments), 
							 reportsBundle.getString("REPORTS_MODULE_NAME"),
							 JOptionPane.ERROR_MESSAGE);
			// Unlike validateIntergerSelection, this moves focus to the offending field.
			selectionPanel.focusField(errorIndex);
			return  false;
		}
	}
	
}
