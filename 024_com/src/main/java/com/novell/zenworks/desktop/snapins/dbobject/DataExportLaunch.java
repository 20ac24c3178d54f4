/*
 * Launches a database export wizard from the settings stored on a directory database object. run()
 * reads the user, password, driver, port, network address, database type, SID and JDBC URL from
 * the object's attributes, building the URL from protocol parts when none is stored. It asks a
 * HouseKeepingTable for the database release value, which picks either the 3.x or the 4.0 query
 * and wizard classes. Each failure ends run() with an error dialog; when the res508 bundle is
 * present, that dialog also carries an accessible name and description. The three private helpers
 * only supply the server address to run().
 */
package com.novell.zenworks.desktop.snapins.dbobject;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks3x.desktop.snapins.DataExportWizard;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Holds everything run() needs, taken from the constructor, so a caller can build the object and
 * hand it to any code that takes a Runnable.
 */
public class DataExportLaunch implements Runnable
{
	/**
	 * res supplies every visible message and title; res508, when not null, adds accessible names
	 * and descriptions to those error dialogs.
	 */
	private java.util.ResourceBundle res = null;
	private java.util.ResourceBundle res508 = null;
	private Shell myShell;
	private String myTreeName = null;
	private NDSNamespace myNamespace;
	private NSObject nsObj;

	/**
	 * Opened only to read the release value that picks the 3.x or 4.0 path; nothing else in this
	 * class uses it.
	 */
	private HouseKeepingTable deSmartRetHK = null;
	/**
	 * 3.x query and wizard, set only when the release value is not 0, 8 or 16.
	 */
	private com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery deInventoryQuery3x = null;
	private com.novell.zenworks3x.desktop.snapins.DataExportWizard		deFrame3x;

	/**
	 * 4.0 query and wizard, set only when the release value is 8 or 16.
	 */
	private com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery deInventoryQuery = null;
	private com.novell.zenworks.desktop.snapins.DataExportWizard deFrame;

	/**
	 * Directory attribute names read from the database object in run().
	 */
	private static final String DBTYPE = "zendbDatabaseType";
	private static final String DRIVER = "zendbJDBCDriver";
	private static final String PORT = "zendbJDBCPort";
	private static final String SID = "zendbJDBCSIDService";
	private static final String URL = "zendbURL";

	private static final String USER_READ = "zendbUser";
	
	private static final String PASSWORD_READ  = "zendbPassword";
	
	private static final String PROTOCOL = "zendbJDBCProtocol";
        
        private static final String SUBPROTOCOL = "zendbJDBCSubProtocol";
        
        private static final String SUBNAME = "zendbJDBCSubName";

	/**
	 * Both values are passed unchanged to the 4.0 wizard; the 3.x wizard does not receive them.
	 */
	private int myWizardType;
	private int installType;

	/**
	 * Only stores its arguments; all directory and database work waits until run().
	 */
	public DataExportLaunch(NDSNamespace myNamespace, NSObject nsObj, Shell		myShell, String myTreeName, java.util.ResourceBundle res, java.util.ResourceBundle res508, int wizardType, int installType)
	{
		this.myNamespace = myNamespace;
		this.nsObj = nsObj;
		this.myShell = myShell;
		this.myTreeName = myTreeName;
		this.res = res;
		this.res508 = res508;
		this.myWizardType = wizardType;
		this.installType = installType;
	}
  
	/**
	 * A missing required attribute makes getAttribute return a value whose dereference throws
	 * NullPointerException, so most failures end in the catch blocks at the bottom. Each error
	 * path shows one dialog and returns; only the two wizard constructors end the method normally.
	 */
	public void run()
	{
		String user;
		String password;
		String driver;
		String port;
		// sid stays null unless an Oracle type is detected; it is passed to both wizards as is.
		String sid = null;
		String version = "4.0";
		String URL = null;
		// _dbtype uses the 4.0 numbering here (0 Sybase, 1 Oracle, 2 shown as MSSQL); the 3.x
		// branch below renumbers it.
		int 	_dbtype = 0;
		int 	dbtype = -1;
		int dbrelease = 0;
		String dbname = null;
		java.util.ResourceBundle localResFor3x = null;
		NDSObjectAttribute objectAttrib = null;
		try
		{
			{
				// Only the first value of each attribute is used; a missing attribute throws
				// NullPointerException and lands in the outer catch, which shows the database
				// error dialog.
				objectAttrib = (NDSObjectAttribute)nsObj.getAttribute(USER_READ);
				user = new String(((HexValue)objectAttrib.getValueComponents().
					nextElement()).getValue());
				System.out.println("DataExport: DB object user information= "+user);
			}
			{
				objectAttrib = (NDSObjectAttribute)nsObj.getAttribute(PASSWORD_READ);
				password = new String(((HexValue)objectAttrib.getValueComponents().
					nextElement()).getValue());
				System.out.println("DataExport: DB object password information read");
			}	
			objectAttrib = (NDSObjectAttribute)nsObj.getAttribute(DRIVER);
			driver = new String(((HexValue)objectAttrib.getValueComponents().
					nextElement()).getValue());
			System.out.println("DataExport: DB object driver information= "+driver);
				
			objectAttrib = (NDSObjectAttribute)nsObj.getAttribute(PORT);
			port = new String(((HexValue)objectAttrib.getValueComponents().
					nextElement()).getValue());
			// A non-numeric port throws NumberFormatException, which the outer catch(Exception)
			// turns into the database error dialog. The string port is used when a URL is built
			// from parts; the int p is used for the 3.x Oracle URL and both wizards.
			int p = Integer.parseInt(port);
			System.out.println("DataExport: DB object port information= "+p);				
	
			// An address stored on the database object itself wins; only when none is found is the
			// host server's own Network Address looked up.
			String addressName = readIPNetworkAddressFromDBObject(nsObj);
			if (addressName == null)
			{
				String HostServerName = readHostServer(nsObj);				
					System.out.println("DataExport: DB object host information= "+HostServerName);
				// If this lookup also fails, addressName stays null and is concatenated as the
				// text "null" into titles and built URLs.
				addressName = readIPNetworkAddress(myNamespace, nsObj, myTreeName, HostServerName);
			}		
			System.out.println("DataExport: DB object address information="+addressName);
			try
			{
				// A missing type attribute throws NullPointerException into the catch below, which
				// marks the object as 3.x and guesses the type from the driver name. A present but
				// empty attribute leaves _dbtype at 0.
				objectAttrib = (NDSObjectAttribute)nsObj.getAttribute(DBTYPE);
				java.util.Enumeration enumx = objectAttrib.getValueComponents();
				if (enumx.hasMoreElements())
				{
					_dbtype = (int)((LongValue)enumx.nextElement()).getValue();
					System.out.println("DataExport: DB object type information= "+_dbtype);
					// Only type 1 reads a SID; other types leave sid null.
					if (_dbtype == 1)
					{
						// Oracle
						try
						{
							objectAttrib = (NDSObjectAttribute)nsObj.getAttribute(SID);
							sid = new String(((HexValue)objectAttrib.getValueComponents().
								nextElement()).getValue());
						}			
						catch (NullPointerException e)
						{
							System.out.println("DataExport: Exception in getting SID "+e);
						}
						if (sid == null)
						{
							// Used when the SID attribute is missing or has no readable value.
							sid = "orcl";
						}
							System.out.println("DataExport: DB object SID information= "+sid);
					}
				} 
			}
			catch (NullPointerException npe)
			{
				// 3.x
				version = "3.x";
				// Driver text containing "sybase" gives 0 and "oracle" gives 1; any other driver
				// keeps 0.
				if(driver.indexOf("sybase") != -1)
					_dbtype = 0;
				else if(driver.indexOf("oracle") != -1)
					_dbtype = 1;
			}
			try
			{
				// The URL is read as a StringValue, unlike the other settings, which are read as
				// HexValue.
				objectAttrib = (NDSObjectAttribute)nsObj.getAttribute(DataExportLaunch.URL);
				java.util.Enumeration enumx = objectAttrib.getValueComponents();
				if (enumx.hasMoreElements())
				{
					URL = ((StringValue)enumx.nextElement()).getValue();
					System.out.println("DataExport: DB object URL information= "+URL);
				} 
			}
			catch (NullPointerException npe)
			{
				System.out.println("DataExport: Could not read URL information. Hence creating new one.");
				/*
				 * The URL is not stored in the database object.
				 * The URL will be formed here from the Protocol,
				 * SubProtocol, SubName, address, Port and SID.
				 */
				String ProtocolName;
                         String SubProtocol;
                         String subName;
				try
				{
					// read the attributes from the databse object
					objectAttrib = (NDSObjectAttribute)nsObj.getAttribute(PROTOCOL);
					ProtocolName = new String(((HexValue)objectAttrib.getValueComponents().nextElement()).getValue());
                        objectAttrib = (NDSObjectAttribute)nsObj.getAttribute(SUBPROTOCOL);
                        SubProtocol = new String(((HexValue)objectAttrib.getValueComponents().nextElement()).getValue());
                        
                        objectAttrib = (NDSObjectAttribute)nsObj.getAttribute(SUBNAME);
                        subName = new String(((HexValue)objectAttrib.getValueComponents().nextElement()).getValue());
					
				}
				catch (NullPointerException npe2)
				{
					// All three parts are needed to build a URL; if any is missing, run() stops
					// here with the database error dialog.
					JOptionPane.showMessageDialog(myShell.getShellFrame(),
							res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
					return;
				}
			 
				// form the URL
				URL = ProtocolName + SubProtocol + subName + addressName + ":" + port;
				if (_dbtype == 0)
				{
					URL += "?ServiceName=mgmtdb&JCONNECT_VERSION=4";
				}
				else if (_dbtype == 1)
				{
					URL += ":" + sid;
				}
				System.out.println("LDDB -> Formed URL " + URL);	
				version = "3.x";
			}
			
				try
				{
					// All three branches call the same constructor. If the driver names none of
					// these, deSmartRetHK stays null, and the next line throws
					// NullPointerException into the catch(Exception) below.
					if(driver.indexOf("sybase") != -1)
						deSmartRetHK = new HouseKeepingTable(URL, user, password, driver, _dbtype);
					else if(driver.indexOf("oracle") != -1)
						deSmartRetHK = new HouseKeepingTable(URL, user, password, driver, _dbtype);
					else if(driver.indexOf("microsoft") != -1)
							deSmartRetHK = new HouseKeepingTable(URL, user, password, driver, _dbtype);
					// The release value alone decides what follows: 0 stops with an error, 8 or 16
					// take the 4.0 path, and any other value takes the 3.x path.
					dbrelease = deSmartRetHK.getDBReleaseVersion();
				}
				catch(java.sql.SQLException ex)
				{
					System.out.println("DataExport: Exception in getting database version "+ex);

					// The same pattern recurs in every error path. With res508, the dialog is
					// built by hand so that its AccessibleContext can be labelled before it is
					// shown. Without res508, showMessageDialog shows the same message and title.
					if(res508 != null)
					{
					JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
					JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
					if(dialog != null)
					{
				 		AccessibleContext ac =  dialog.getAccessibleContext();
						if(ac != null)
				                {
                                       		ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                       		ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                         		}
				   		// createDialog returns a modal dialog, so show() blocks here until the
				   		// user closes it, and only then does run() return.
				   		dialog.show();
					}
					}
					else
					{
                                        JOptionPane.showMessageDialog(myShell.getShellFrame(),
                                        res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
					}
					return;
				}
				catch(Exception ex)
				{
					// Catches any other failure while opening the table or reading the release,
					// including the NullPointerException when no driver name matched.
					System.out.println("DataExport: Exception in getting database version "+ex);
					if(res508 != null)
					{
					JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
					JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
					if(dialog != null)
					{
				 		AccessibleContext ac =  dialog.getAccessibleContext();
						if(ac != null)
                               			{
                                       		ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                       		ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                               			}
				   	dialog.show();
				
					}
        				}
					else
					{
                                        JOptionPane.showMessageDialog(myShell.getShellFrame(),
                                        res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
					}
					return;
				}
				// A release value of 0 is treated as unusable even when no exception was thrown.
				if(dbrelease == 0)
				{
					if(res508 != null)
					{
					JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
					JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
					if(dialog != null)
					{
						AccessibleContext ac =  dialog.getAccessibleContext();
						if(ac != null)
						{
							ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
							ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
						}
						dialog.show();
				
					}
					}	
					else
					{
                                        JOptionPane.showMessageDialog(myShell.getShellFrame(),
                                        res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
					}
					return;
				}
				// Every release value other than 8 and 16 reaches this branch, because 0 has
				// already returned above.
				if((dbrelease != 16) && (dbrelease != 8) && (dbrelease != 0))
				{
					System.out.println("DataExport: DB version 3.x");
					// Renumbers the type for the 3.x classes: Sybase becomes 1 and Oracle becomes
					// 2. A driver naming neither keeps the value chosen earlier.
					if(driver.indexOf("sybase") != -1)
						_dbtype = 1;
					else if(driver.indexOf("oracle") != -1)
						_dbtype = 2;
					System.out.println("DataExport: DB object type information= "+_dbtype);
					if (_dbtype == 2)
					{
						// Oracle
						try
						{
							// The SID is read again because the Oracle type is now 2. If this read
							// fails, sid keeps any value set earlier; if there is none, it falls
							// back to "orcl".
							objectAttrib = (NDSObjectAttribute)nsObj.getAttribute(SID);
							sid = new String(((HexValue)objectAttrib.getValueComponents().
								nextElement()).getValue());
						}
						catch (NullPointerException e)
						{
							System.out.println("DataExport: Exception in getting SID "+e);
						}
						if (sid == null)
						{
							sid = "orcl";
						}
						System.out.println("DataExport: DB object SID information= "+sid);
					}
					try
					{
						// The 3.x path ignores any stored or built URL and forms its own from the
						// address, as the next lines show.
						deInventoryQuery3x = new KyotoInventoryQuery(_dbtype);
						if (_dbtype == 1)
						{
							// The Sybase URL uses a fixed port written in the string, not the
							// stored port p.
							URL = "jdbc:sybase:Tds:" + addressName + ":2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4";
						}
						else if (_dbtype == 2)
						{
							// Example: address "A", port 5000 and SID "orcl" give
							// "jdbc:oracle:thin:@A:5000:orcl".
							URL = "jdbc:oracle:thin:@" + addressName + ":" + p + ":" + sid;
						}
						deInventoryQuery3x.setJDBCConnection(driver, URL, user, password);

						try
						{
							// The 3.x wizard gets its own bundle for the default locale; if that
							// bundle is missing, run() stops with the database error dialog.
							localResFor3x = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.snapins.DataExportResources", Locale.getDefault());
						}
						catch(MissingResourceException mre)
						{
							System.out.println("DataExport: Missing resource Exception in launching Wizard "+mre);
							if(res508 != null)
							{
							JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
							JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
							if(dialog != null)
							{
				 				AccessibleContext ac =  dialog.getAccessibleContext();
								if(ac != null)
                                				{
                                       				ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                       				ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                				}
							 	dialog.show();
						
							}
							}
							else
							{
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
								res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
							}
							return;
						}

						// For example, with addressName "A", the title is the DE_FRAME_TITLE text
						// followed by " (A)".
						String frameTitle = 
								res.getString("DE_FRAME_TITLE")+" (" + addressName + ")";

						String dbiType = null;
						// Only 3.x types 1 and 2 have names; any other value passes null to the
						// wizard.
						switch(_dbtype)
						{
							case 1:
								dbiType = "SYBASE";
								break;
							case 2:
								dbiType = "ORACLE";
								break;
							default:
								break;
						}
						// Building the wizard is the last step of the 3.x path; any exception it
						// throws is caught below as a launch error.
						deFrame3x = new DataExportWizard(frameTitle,
								deInventoryQuery3x,
								dbiType, driver, p, URL, addressName, sid, user, password, 
								myShell, 
								localResFor3x, myTreeName);
					}
					catch(Exception e)
					{
						System.out.println("DataExport: Exception in launching Wizard "+e);
							if(res508 != null)
							{
							JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
							JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
							if(dialog != null)
							{
				 				AccessibleContext ac =  dialog.getAccessibleContext();
								if(ac != null)
                                				{
                                       				ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                       				ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                				}
							 	dialog.show();
						
							}
							}
							else
							{
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
								res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
							}
							return;
					}
				}
				else if((dbrelease == 16) || (dbrelease == 8))
				{
					// Release values 8 and 16 reach this branch; here _dbtype keeps the 0, 1 or 2
					// value found above.
					System.out.println("DataExport: DB version 4.0");
					try
					{
						deInventoryQuery = new com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery(_dbtype);

						// Opening the connection can signal database states through the two typed
						// exceptions caught below.
						deInventoryQuery.setJDBCConnection(driver, URL, user, password);
					}
					catch(com.novell.zenworks.desktop.inventory.api.DatabaseEmptyException dbe)
					{
						// An empty database stops the launch with the empty-database message.
						if(res508 != null)
						{
						JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_DBEMPTYERROR"), JOptionPane.ERROR_MESSAGE);
						JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
						if(dialog != null)
						{
				 			AccessibleContext ac =  dialog.getAccessibleContext();
							if(ac != null)
                                			{
                                       			ac.setAccessibleName(res508.getString("DE508_INVOKE_DBEMPTYERROR_NAME"));
                                       			ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBEMPTYERROR_DESCRIPTION"));
                                			}
						 	dialog.show();
						
						}
						}
						else
						{
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
								res.getString("DE_INVOKE_DBEMPTYERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
						}
						System.out.println("DataExport : Database Empty will not proceed");
						return;
					}
					catch(com.novell.zenworks.desktop.inventory.api.DBAccessRevokeException dbae)
					{
						// Each code maps to its own message key. 101 reuses the empty-database
						// message, 104 and any unlisted code other than 100 use the general
						// database message, and only 100 goes on to the wizard.
						int errorCode = dbae.getErrorCode();
						if(errorCode == 101)
						{
							if(res508 != null)
							{
							JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_DBEMPTYERROR"), JOptionPane.ERROR_MESSAGE);
							JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
							if(dialog != null)
							{
				 				AccessibleContext ac =  dialog.getAccessibleContext();
								if(ac != null)
                                				{
                                       				ac.setAccessibleName(res508.getString("DE508_INVOKE_DBEMPTYERROR_NAME"));
                                       				ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBEMPTYERROR_DESCRIPTION"));
                                				}
							 	dialog.show();
			
							}
							}
							else
							{
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
								res.getString("DE_INVOKE_DBEMPTYERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
							}
							System.out.println("DataExport : Database Empty will not proceed");
							return;
						}
						else if(errorCode == 102)
						{
							if(res508 != null)
							{
							JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR"), JOptionPane.ERROR_MESSAGE);
							JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
							if(dialog != null)
							{
				 				AccessibleContext ac =  dialog.getAccessibleContext();
								if(ac != null)
                                				{
                                       				ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR_NAME"));
                                       				ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR_DESCRIPTION"));
                                				}
							 	dialog.show();
						
							}
							}
							else
							{
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
								res.getString("DE_INVOKE_HKTABLEERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
							}
							return;
						}
						else if(errorCode == 104)
						{
							if(res508 != null)
							{
							JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
							JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
							if(dialog != null)
							{
				 				AccessibleContext ac =  dialog.getAccessibleContext();
								if(ac != null)
                                				{
                                       				ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                       				ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                				}
							 	dialog.show();
						
							}
							}
							else
							{
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
								res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
							}
							return;
						}
						else if(errorCode == 103)
						{
							if(res508 != null)
							{
							JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_DBACCESSERROR"), JOptionPane.ERROR_MESSAGE);
							JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
							if(dialog != null)
							{
				 				AccessibleContext ac =  dialog.getAccessibleContext();
								if(ac != null)
                                				{
                                       				ac.setAccessibleName(res508.getString("DE508_INVOKE_DBACCESSERROR_NAME"));
                                       				ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBACCESSERROR_DESCRIPTION"));
                                				}
							 	dialog.show();
						
							}
							}
							else
							{
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
								res.getString("DE_INVOKE_DBACCESSERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
							}
							return;
						}
						else if(errorCode == 105)
						{
							if(res508 != null)
							{
							JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR105"), JOptionPane.ERROR_MESSAGE);
							JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
							if(dialog != null)
							{
				 				AccessibleContext ac =  dialog.getAccessibleContext();
								if(ac != null)
                                				{
                                       				ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR105_NAME"));
                                       				ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR105_DESCRIPTION"));
                                				}
							 	dialog.show();
						
							}
							}
							else
							{
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
								res.getString("DE_INVOKE_HKTABLEERROR105"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
							}
							return;
						}
						else if(errorCode == 106)
						{
							if(res508 != null)
							{
							JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR106"), JOptionPane.ERROR_MESSAGE);
							JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
							if(dialog != null)
							{
				 				AccessibleContext ac =  dialog.getAccessibleContext();
								if(ac != null)
                                				{
                                       				ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR106_NAME"));
                                       				ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR106_DESCRIPTION"));
                                				}
							 	dialog.show();
						
							}
							}
							else
							{
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
								res.getString("DE_INVOKE_HKTABLEERROR106"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
							}
							return;
						}
						else if(errorCode != 100)
						{
							// An unlisted code shows the general error, and the check below then
							// returns.
							if(res508 != null)
							{
							JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
							JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
							if(dialog != null)
							{
				 				AccessibleContext ac =  dialog.getAccessibleContext();
								if(ac != null)
                                				{
                                       				ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                       				ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                				}
							 	dialog.show();
						
							}
							}
							else
							{
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
								res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
							}
						}
						// error code 100 continues to the wizard
						if(errorCode != 100)
						{
							// Every code except 100 ends here or in an earlier return; code 100
							// skips this and reaches the wizard with the query object built before
							// the exception.
							System.out.println("DataExport : Database Access revoked now. ");
							return;
						}
					}
					catch(Exception e)
					{
							// Any other failure while creating the query or opening the connection
							// stops the launch.
							if(res508 != null)
							{
							JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
							JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
							if(dialog != null)
							{
				 				AccessibleContext ac =  dialog.getAccessibleContext();
								if(ac != null)
                                				{
                                       				ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                       				ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                				}
							 	dialog.show();
						
							}
							}
							else
							{
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
								res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
							}
							return;
					}

					String frameTitle = 
							res.getString("DE_FRAME_TITLE")+" (" + addressName + ")";

					String dbiType = null;
					// The numbering differs from the 3.x switch: here 0 is SYBASE, 1 is ORACLE and
					// 2 is MSSQL; any other value passes null.
					switch(_dbtype)
					{
						case 0:
							dbiType = "SYBASE";
							break;
						case 1:
							dbiType = "ORACLE";
							break;
						case 2:
							dbiType = "MSSQL";
							break;
						default:
							break;
					}
					// The 4.0 wizard uses the caller's res bundle and also receives the wizard and
					// install types held by this object.
					deFrame = new com.novell.zenworks.desktop.snapins.DataExportWizard(frameTitle,
							deInventoryQuery,
							dbiType, driver, p, URL, addressName, sid, user, password, 
							myShell, 
							res, myTreeName, myWizardType, installType);
				}
			// Reached after either wizard has been built; no branch above falls through without a
			// wizard or a return.
			return;
                }
		catch (NullPointerException ne)
		{
			// Collects the NullPointerExceptions from missing required attributes (user, password,
			// driver or port) and from a null lookup result.
			System.out.println("DataExport: Exception in launching Wizard "+ne);
			if(res508 != null)
			{
				JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
				JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
				if(dialog != null)
				{
				 	AccessibleContext ac =  dialog.getAccessibleContext();
					if(ac != null)
                                        {
                                       		ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                       		ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                        }
				 	dialog.show();
						
				}
			}
			else
			{
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
				res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
			}
			return;
		}
		catch (Exception e)
		{
			// Covers any other failure that escapes the inner handlers, such as a non-numeric port
			// or an exception from the address lookups.
			System.out.println("DataExport: Exception in launching Wizard "+e);
			if(res508 != null)
			{
				JOptionPane optionPane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
				JDialog dialog = optionPane.createDialog(myShell.getShellFrame(),  res.getString("DE_SNAPIN_NAME"));
				if(dialog != null)
				{
				 	AccessibleContext ac =  dialog.getAccessibleContext();
					if(ac != null)
                                        {
                                       		ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                       		ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                        }
				 	dialog.show();
						
				}
			}
			else
			{
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
				res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
			}
			return;
		}
	}

	/**
	 * Returns Host Server object name corresponding to Host Server property.
	 * 
	 * @param dbObject DatabaseObject
	 * @return Host Server object name String
	 */
	private String readHostServer(NSObject dbObject)
	{
		// Stays null if the attribute is absent or has no values; run() then passes the null on to
		// readIPNetworkAddress.
		String serverName = null;		
		 // read the host server object name
		NDSObjectAttribute objectAttr = (NDSObjectAttribute) dbObject.getAttribute("Host Server");
		if(objectAttr != null)
		{
			java.util.Enumeration enumx = objectAttr.getValueComponents();
			if(enumx.hasMoreElements())
			{
				// Only the first value is used; the cast assumes the attribute holds a
				// StringValue.
				serverName = ((StringValue)enumx.nextElement()).getValue();
			}
		}
		return serverName;
		
	}

	/**
	 * Returns IP Network Address String corresponding to Host Server property.
	 * 
	 * @param namespace namespace
	 * @param dbObject DatabaseObject
	 * @param treeName Tree Name String
	 * @param hostServer Host Server 
	 * @return IP Network Address String
	 */
	private String readIPNetworkAddress(NDSNamespace namespace, NSObject dbObject, String treeName, String hostServer)
	{
		String addr = null;		
		// The full object name is the tree name, the separator from FileSystem's "KEY_SEPARATOR"
		// string and the host server name. A non-SPI exception during the lookup, such as a
		// NullPointerException from a missing entry, escapes to run()'s catch blocks.
		try
		{
			// read the object in which the IP Network Address is defined
			String temp = treeName + FileSystem.getString("KEY_SEPARATOR") + hostServer;

			// get the ip address 
			NDSObjectAttribute objectAttrib = (NDSObjectAttribute)((com.novell.admin.ns.AdminNamespace)namespace).getDetails(
					((com.novell.admin.ns.AdminNamespace)namespace).getObjectEntry(temp)).getAttribute("Network Address");
			// Returns null when the server has no Network Address attribute or none of its values
			// is of type 9.
			if(objectAttrib != null)
			{
				java.util.Enumeration e2 = objectAttrib.getValueComponents();
				while(e2.hasMoreElements())
				{
					try
					{
						// A value that fails to cast or parse is skipped by the empty catch, and
						// the loop moves on to the next value.
						ValueList vals = (ValueList) e2.nextElement();
						NetAddressFacade addrFacade = new NetAddressFacade(vals);
						System.out.println("DataExport: got network address "+addrFacade.getAddressString());

						// address type 9 is an IP address
						if (addrFacade.getAddressType() == 9)
						{
			    			addr = addrFacade.getAddressString();
			    			int colon = addr.lastIndexOf(":");
			    			if (colon != -1)
			    			{
			    				// Keeps the text starting two characters after the last colon,
			    				// which skips the colon and the one character after it. For
			    				// example, "T: B" becomes "B".
			    				addr = addr.substring(colon + 2);
			    			}
			    			// Returns at the first matching address, so later type-9 values are
			    			// never read.
			    			return addr;
						}
					}
					catch(Exception e)
					{
					}
				}
 			}
 		}//try
 		catch(SPIException spiex)
 		{
 			// Only SPIException is handled here; the method then returns null, which run() passes
 			// on as the address.
 			spiex.printStackTrace();
 		}

	  return addr;
	}
	
	/**
	 * Reads the Network Address on the database object itself and, unlike readIPNetworkAddress,
	 * accepts the first value of any address type that parses.
	 */
	private String readIPNetworkAddressFromDBObject(NSObject dbObject)
	{
		String addr = null;		
		try
		{
			// get the ip address 
			NDSObjectAttribute objectAttrib = (NDSObjectAttribute)dbObject.getAttribute("Network Address");
			// Returns null when the attribute is absent, or when every value fails to parse, so
			// run() falls back to the host server lookup.
			if(objectAttrib != null)
			{
				java.util.Enumeration e2 = objectAttrib.getValueComponents();
				while(e2.hasMoreElements())
				{
					try
					{
						ValueList vals = (ValueList) e2.nextElement();
						NetAddressFacade addrFacade = new NetAddressFacade(vals);
						System.out.println("DataExport: got network address from object "+addrFacade.getAddressString());

			    		{
			    			addr = addrFacade.getAddressString();
			    			// Keeps only the text after the last slash, so "X/Y" becomes "Y"; a
			    			// string with no slash is returned whole.
			    			int slash = addr.lastIndexOf("/");
			    			if (slash != -1)
			    			{
			    				addr = addr.substring(slash + 1);
			    			}
			    			// The first value that parses ends the search, even if it is not an IP
			    			// address.
			    			return addr;
			    		}
					}
					catch(Exception e)
					{
					}
				}
 			}
 		}//try
 		catch(Exception spiex)
 		{
 			// Any exception outside the per-value loop is printed, and the method returns null.
 			spiex.printStackTrace();
 		}

	  return addr;
	}	

}
