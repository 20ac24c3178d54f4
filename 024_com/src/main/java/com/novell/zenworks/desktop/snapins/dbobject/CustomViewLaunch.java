/*
 * Reads database connection settings from a directory object, finds the database host address,
 * asks the database for its release version, and opens a data export or custom view wizard that
 * matches that version. The constructor only stores its arguments, and run() does all the work in
 * order: it reads the attributes, resolves the host, probes the version through HouseKeepingTable,
 * then branches. The 3.x branch builds its own JDBC URL and opens DataExportWizard. Versions 8 and
 * 16 build a KyotoInventoryQuery and open CustomViewWizard. Each failure shows one error dialog
 * from the res bundle and ends run() early, and readHostServer and the two address readers feed
 * the host lookup.
 */
package com.novell.zenworks.desktop.snapins.dbobject;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.api.DBAccessRevokeException;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;
import com.novell.zenworks.desktop.snapins.CustomViewWizard;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks3x.desktop.snapins.DataExportWizard;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Meant to be run once per launch, usually on a worker thread; run() leaves the query and wizard
 * it creates in the instance fields below.
 */
public class CustomViewLaunch implements Runnable {
	/**
	 * Main message bundle; every error dialog text and title, and the wizard title, come from it,
	 * and the 4.x wizard receives it too, so it must be non-null whenever run() reaches a dialog.
	 */
	private ResourceBundle res = null;
	/**
	 * Optional bundle; when non-null, each error dialog is built by hand so its accessible name
	 * and description can be set from this bundle, otherwise the plain showMessageDialog form is
	 * used.
	 */
	private ResourceBundle res508=null;
	private Shell myShell;
	/**
	 * Prefixed to the host server name to form the lookup key in readIPNetworkAddress, and handed
	 * on to whichever wizard opens.
	 */
	private String myTreeName= null;


	/**
	 * Cast to AdminNamespace when the host server object has to be looked up by key.
	 */
	private NDSNamespace myNamespace;
	/**
	 * The database object whose attributes supply every connection setting read in run().
	 */
	private NSObject nsObj;
	/**
	 * Built only to ask the database for its release version; no other part of the class reads it.
	 */
	private HouseKeepingTable deSmartRetHK = null;
	/**
	 * Set only on the 3.x path, with the 3.x type numbering (1 for sybase, 2 for oracle).
	 */
	private KyotoInventoryQuery deInventoryQuery3x = null;
	private com.novell.zenworks3x.desktop.snapins.DataExportWizard deFrame3x;
	/**
	 * Set only on the version 8 and 16 paths, with the type number read from the object (0, 1 or
	 * 2).
	 */
	private com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery deInventoryQuery = null;
	private com.novell.zenworks.desktop.snapins.CustomViewWizard deFrame;

	/**
	 * Stores references only; no argument is checked here, so a null shows up later, inside run().
	 */
	public CustomViewLaunch(NDSNamespace mynamespace, NSObject myNSObj,
			Shell myShell, String rootTreeName,  ResourceBundle res,ResourceBundle res508) {
		this.myNamespace = mynamespace;
		this.nsObj = myNSObj;
    	this.myShell = myShell;
		this.myTreeName = rootTreeName;
		this.res = res;
		this.res508 = res508;
	}

	/**
	 * Runs in a fixed order: read attributes, resolve the host, probe the version, then open at
	 * most one wizard. Every error path shows a single dialog and returns without opening
	 * anything.
	 */
	public void run() {

		// Attribute names read from the database object; SID is read again in the 3.x branch.
		final String DBTYPE = "zendbDatabaseType";
		final String DRIVER = "zendbJDBCDriver";
		final String PORT = "zendbJDBCPort";
		final String SID = "zendbJDBCSIDService";
		final String URL = "zendbURL";
		final String USER_READ = "zendbUser";
		final String PASSWORD_READ = "zendbPassword";

        String userName = null;
        String password = null;
        String driverName = null;
        // Placeholder until the port attribute is parsed; a port string that is not a decimal
        // number throws NumberFormatException, which the final catch turns into the database error
        // dialog.
        int port = -1;
        String oracleInstance = null;
        String JDBC_URL = null;
		// Stays 0 when the type attribute is absent or empty; the 4.x switch then maps 0 to
		// SYBASE.
		int databaseType = 0;
        String databaseTypeName = null;
        String hostAddress = null;
		String databaseVersion="4.0";

        try {
		    // User and password are required: each takes the first value component of a hex-valued
		    // attribute. A NullPointerException here skips the inner optional block and goes
		    // straight to the NullPointerException catch at the end of run().
		    ObjectAttribute userNameObject = (NDSObjectAttribute)nsObj.getAttribute(USER_READ);
		    userName = new String(((HexValue)userNameObject.getValueComponents().nextElement()).getValue());
		    System.out.println("DataExport: DB object user information= " + userName);
		    ObjectAttribute passwordObject = (NDSObjectAttribute)nsObj.getAttribute(PASSWORD_READ);
		    password = new String(((HexValue)passwordObject.getValueComponents().nextElement()).getValue());
		    System.out.println("DataExport: DB object password information read");

			// URL, type and SID are optional: a NullPointerException anywhere in this block is
			// swallowed, and run() goes on with whatever JDBC_URL and databaseType were set before
			// it was thrown.
			try {
				ObjectAttribute urlObj = (NDSObjectAttribute)nsObj.getAttribute(URL);
				Enumeration values = urlObj.getValueComponents();
				// Only the first URL value is used; with no values JDBC_URL stays null and is
				// passed on as null.
				if(values.hasMoreElements()) {
				    JDBC_URL = (((StringValue)values.nextElement()).getValue());
				    System.out.println("DataExport: DB object URL information= " + JDBC_URL);
				 }
					// Reset before the read so that an empty type attribute leaves 0, not an
					// earlier value.
					databaseType = 0;
					ObjectAttribute dbTypeObj = (NDSObjectAttribute)nsObj.getAttribute(DBTYPE);
					Enumeration dbtypes = dbTypeObj.getValueComponents();
					if(dbtypes.hasMoreElements()) {
				    	// The long attribute value is narrowed to int before the comparison below.
				    	databaseType = (int)(((LongValue)dbtypes.nextElement()).getValue());
				    	System.out.println("DataExport: DB object type information= " + databaseType);
					// In this first numbering only type 1 needs an SID; the 3.x branch renumbers
					// the types later, and there type 2 is the one that reads the SID.
					if(databaseType == 1) {
						try {
						ObjectAttribute sidObject = (NDSObjectAttribute)nsObj.getAttribute(SID);
						oracleInstance = new String(((HexValue)sidObject.getValueComponents().nextElement()).getValue());
                		}catch(NullPointerException ex){
                    		System.out.println("DataExport: Exception in getting SID "+ex);
                    	}
                		// With no SID read, the instance name falls back to "orcl", so the
                		// connection always gets a non-null SID on this path.
                		if(oracleInstance == null)
                    		oracleInstance = "orcl";
                    	System.out.println("DataExport: DB object SID information= " + oracleInstance);
					}
				}
			} catch (NullPointerException ex) {
					databaseVersion = "3.x";
			}

            // The driver is required; its name is matched later by case-sensitive substring, so
            // only the lowercase "sybase", "oracle" and "microsoft" are recognised.
            ObjectAttribute driver = (NDSObjectAttribute)nsObj.getAttribute(DRIVER);
            driverName = new String(((HexValue)driver.getValueComponents().nextElement()).getValue());
            System.out.println("DataExport: DB object driver information= " + driverName);

            // The port is stored as a hex-valued text attribute and parsed as decimal; for example
            // the text "1521" gives 1521.
            ObjectAttribute portObj = (NDSObjectAttribute)nsObj.getAttribute(PORT);
            String portString = new String(((HexValue)portObj.getValueComponents().nextElement()).getValue());
            port = Integer.parseInt(portString);
            System.out.println("DataExport: DB object port information= " + port);

			// The object's own Network Address comes first; only when that yields null is the host
			// server named on the object looked up for its address.
			hostAddress = readIPNetworkAddressFromDBObject(nsObj);
			if(hostAddress == null) {
				String hostServer = readHostServer(nsObj);
            	System.out.println("DataExport: DB object host information= " + hostServer);
				hostAddress = readIPNetworkAddress(myNamespace, nsObj, myTreeName, hostServer);
			}

			System.out.println("DataExport: DB object address information=" + hostAddress);
			// Zero doubles as "no version known"; the check after the probe rejects it.
			int dbVersion=0;
			try {
				// All three branches build the same HouseKeepingTable. If the driver name holds
				// none of the three substrings, deSmartRetHK is still null, the call below throws
				// NullPointerException, and the catch (Exception) branch shows the error dialog.
				if (driverName.indexOf("sybase") != -1) {
					deSmartRetHK = new HouseKeepingTable(JDBC_URL,userName,password,driverName,databaseType);
				} else if(driverName.indexOf("oracle") != -1){
					deSmartRetHK = new HouseKeepingTable(JDBC_URL,userName,password,driverName,databaseType);
				} else if (driverName.indexOf("microsoft") != -1) {
					deSmartRetHK = new HouseKeepingTable(JDBC_URL,userName,password,driverName,databaseType);
				}
				dbVersion = deSmartRetHK.getDBReleaseVersion();
			}catch(SQLException se){
				System.out.println("DataExport: Exception in getting database version "+se);
				if(res508 !=null) {
					JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"),JOptionPane.ERROR_MESSAGE);
					JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
					if(dialog != null) {
						AccessibleContext ac = dialog.getAccessibleContext();
							if(ac!=null) {
								ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
								ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
					   		}
							dialog.show();
					}
				} else {
				JOptionPane.showMessageDialog(myShell.getShellFrame(),
				                   res.getString("DE_INVOKE_DBERROR"),
				                   res.getString("DE_SNAPIN_NAME"),
				                   JOptionPane.ERROR_MESSAGE);
				}
				return;
			}catch(Exception e) {
				System.out.println("DataExport: Exception in getting database version "+e);
			if(res508 !=null) {
					JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"),JOptionPane.ERROR_MESSAGE);
					JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
					if(dialog != null) {
						AccessibleContext ac = dialog.getAccessibleContext();
							if(ac!=null) {
								ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
								ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
					   		}
							dialog.show();
					}
				} else {
				JOptionPane.showMessageDialog(myShell.getShellFrame(),
				                   res.getString("DE_INVOKE_DBERROR"),
				                   res.getString("DE_SNAPIN_NAME"),
				                   JOptionPane.ERROR_MESSAGE);
				}
				return;
			}
			// A probe that returns 0 gets the same database error dialog as a failed probe.
			if(dbVersion == 0) {
				if(res508 !=null) {
					JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"),JOptionPane.ERROR_MESSAGE);
					JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
					if(dialog != null) {
						AccessibleContext ac = dialog.getAccessibleContext();
							if(ac!=null) {
								ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
								ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
					   		}
							dialog.show();
					}
				} else {
				JOptionPane.showMessageDialog(myShell.getShellFrame(),
				                   res.getString("DE_INVOKE_DBERROR"),
				                   res.getString("DE_SNAPIN_NAME"),
				                   JOptionPane.ERROR_MESSAGE);
				}
				return;
			}
			// Versions 8 and 16 take the 4.x branch below; any other nonzero value, for example 4,
			// is handled as a 3.x database.
			if(dbVersion != 16 && dbVersion !=8 && dbVersion != 0) {
				/* Launch 3.x data export wizard */
				System.out.println("DataExport: DB version 3.x");
				// Renumbers the type from the driver name for the 3.x API: sybase gives 1 and
				// oracle gives 2. Any other driver keeps the value read from the type attribute.
				if (driverName.indexOf("sybase") != -1) {
					databaseType = 1;
				}  else if (driverName.indexOf("oracle") != -1) {
					databaseType = 2;
				}

				System.out.println("DataExport: DB object type information= " + databaseType);
				// The SID is read again for type 2. If that read fails, oracleInstance keeps
				// whatever the first pass set, and "orcl" is used only when it is still null.
				if(databaseType == 2) {
					try {
						ObjectAttribute sidObject = (NDSObjectAttribute)nsObj.getAttribute(SID);
						oracleInstance = new String(((HexValue)sidObject.getValueComponents().nextElement()).getValue());
               		}catch(NullPointerException ex){
                    	System.out.println("DataExport: Exception in getting SID "+ex);
               		}
					if(oracleInstance == null)
						oracleInstance = "orcl";
					System.out.println("DataExport: DB object SID information= " + oracleInstance);
				}

				// The 3.x query is built with the renumbered type, so it must be built after the
				// driver checks above.
				try {
					deInventoryQuery3x = new com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery(databaseType);
					// The attribute URL is replaced here. Sybase gets a fixed port 2638 and
					// service name, ignoring the port attribute. Oracle is built from host, port
					// and SID; for example host dbhost, port 1521 and SID orcl give
					// "jdbc:oracle:thin:@dbhost:1521:orcl". Any other type keeps the URL read from
					// the attribute.
					if (databaseType == 1) {
						JDBC_URL = "jdbc:sybase:Tds:"+hostAddress+":2638?"+"SERVICENAME=mgmtdb&JCONNECT_VERSION=4";
					} else if (databaseType == 2) {
						JDBC_URL = "jdbc:oracle:thin:@"+hostAddress+":"+port+":"+oracleInstance;
					}
					deInventoryQuery3x.setJDBCConnection(driverName,JDBC_URL, userName,  password);
					ResourceBundle myres = null;

					// The 3.x wizard takes its own resource bundle for the default locale, not
					// res; if that bundle is missing, an error dialog is shown and run() returns
					// before any wizard is built.
					try {
						myres = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.snapins.DataExportResources", Locale.getDefault());
					} catch (MissingResourceException mre) {
					System.out.println("DataExport: Missing resource Exception in launching Wizard "+mre);
					if(res508 !=null) {
						JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"),JOptionPane.ERROR_MESSAGE);
						JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
						if(dialog != null) {
							AccessibleContext ac = dialog.getAccessibleContext();
								if(ac!=null) {
									ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
									ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
								}
								dialog.show();
						}
					} else {
						JOptionPane.showMessageDialog(myShell.getShellFrame(),
							res.getString("DE_INVOKE_DBERROR"),
						    res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
					}
				return;
			}

					// The title is DE_FRAME_TITLE followed by the host in parentheses, for example
					// "<title> (dbhost)"; a null host is appended as the text "null".
					String title = new StringBuffer().append(res.getString("DE_FRAME_TITLE")).append(" (").append(hostAddress).append(")").toString();
					String type = null;
					// Uses the 3.x numbering; a type other than 1 or 2 leaves type null, and it is
					// passed to the wizard as null.
					switch (databaseType) {
						case 1:
							type = "SYBASE";
							break;
						case 2:
							type = "ORACLE";
							break;
					}
					// Receives the rebuilt JDBC_URL and the 3.x bundle myres.
					deFrame3x = new DataExportWizard(title, deInventoryQuery3x, type, driverName, port, JDBC_URL, hostAddress, oracleInstance, userName, password,
						myShell, myres, myTreeName);
					} catch (Exception e) {
						System.out.println("DataExport: Exception in launching Wizard "+e);
						if(res508 !=null) {
							JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"),JOptionPane.ERROR_MESSAGE);
							JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
							if(dialog != null) {
								AccessibleContext ac = dialog.getAccessibleContext();
									if(ac!=null) {
										ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
										ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
									}
									dialog.show();
							}
						} else {
							JOptionPane.showMessageDialog(myShell.getShellFrame(),
								res.getString("DE_INVOKE_DBERROR"),
						    		res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
						}
					return;
			}
			/* Data export wizard end */
		} else {
			// Version 8 uses the 4.x query API with the type number read from the attribute and
			// the URL exactly as stored on the object.
			if(dbVersion == 8) {
				/* Launch 4.0 data export wizard */
				System.out.println("DataExport: DB version 4.0");
					try {
						// The 4.x setJDBCConnection takes a fifth boolean argument, passed as true
						// on both the 8 and 16 paths. A refused connection arrives as
						// DBAccessRevokeException with an error code.
						deInventoryQuery = new com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery(databaseType);
						deInventoryQuery.setJDBCConnection(driverName, JDBC_URL, userName,password, true);

					} catch(DBAccessRevokeException dbe) {
							// Codes 102, 105 and 106 show their own HKTABLEERROR messages, 103
							// shows DE_INVOKE_DBACCESSERROR, and 104 and every other code except
							// 100 and 101 show DE_INVOKE_DBERROR. Every shown dialog ends run()
							// without a wizard.
							int error=dbe.getErrorCode();
							// Code 101 only logs here and then goes on to open the wizard, the
							// same as code 100.
							if(error == 101) {
								System.out.println("CustomViews : Allowing CustomViews operation on an Empty Database");
							} else if(error == 102) {
								if(res508 !=null) {
									JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR"),JOptionPane.ERROR_MESSAGE);
									JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
									if(dialog != null) {
										AccessibleContext ac = dialog.getAccessibleContext();
										if(ac!=null) {
											ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR_NAME"));
											ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR_DESCRIPTION"));
										}
										dialog.show();
									}
								} else {
									JOptionPane.showMessageDialog(myShell.getShellFrame(),
										res.getString("DE_INVOKE_HKTABLEERROR"),
						    			res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
								}
								return;
							} else if(error == 104) {
									if(res508 !=null) {
										JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"),JOptionPane.ERROR_MESSAGE);
										JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
										if(dialog != null) {
											AccessibleContext ac = dialog.getAccessibleContext();
										if(ac!=null) {
											ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
											ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
										}
											dialog.show();
										}
									} else {
										JOptionPane.showMessageDialog(myShell.getShellFrame(),
											res.getString("DE_INVOKE_DBERROR"),
						    				    res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
									}
							return;
							 } else if(error == 103) {
									if(res508 !=null) {
										JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBACCESSERROR"),JOptionPane.ERROR_MESSAGE);
										JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
										if(dialog != null) {
											AccessibleContext ac = dialog.getAccessibleContext();
											if(ac!=null) {
												ac.setAccessibleName(res508.getString("DE508_INVOKE_DBACCESSERROR_NAME"));
												ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBACCESSERROR_DESCRIPTION"));
											}
											dialog.show();
										}
									} else {
										JOptionPane.showMessageDialog(myShell.getShellFrame(),
											res.getString("DE_INVOKE_DBACCESSERROR"),
						    			    res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
									}
							return;
							} else if(error == 105) {
									if(res508 !=null) {
										JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR105"),JOptionPane.ERROR_MESSAGE);
										JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
										if(dialog != null) {
											AccessibleContext ac = dialog.getAccessibleContext();
											if(ac!=null) {
												ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR105_NAME"));
												ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR105_DESCRIPTION"));
											}
											dialog.show();
										}
									} else {
										JOptionPane.showMessageDialog(myShell.getShellFrame(),
						                   res.getString("DE_INVOKE_HKTABLEERROR105"),
						                   res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
									}
							return;
						} else if(error == 106) {
							if(res508 !=null) {
								JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR106"),JOptionPane.ERROR_MESSAGE);
								JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
								if(dialog != null) {
									AccessibleContext ac = dialog.getAccessibleContext();
									if(ac!=null) {
										ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR106_NAME"));
										ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR106_DESCRIPTION"));
									}
									dialog.show();
								}
							} else { 
									JOptionPane.showMessageDialog(myShell.getShellFrame(),
		                  			 res.getString("DE_INVOKE_HKTABLEERROR106"),
		                  			 res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
							}
					return;
				} else if(error != 100) {
							if(res508 !=null) {
								JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"),JOptionPane.ERROR_MESSAGE);
								JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
								if(dialog != null) {
									AccessibleContext ac = dialog.getAccessibleContext();
									if(ac!=null) {
										ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
										ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
									}
									dialog.show();
								}
							} else { 
									JOptionPane.showMessageDialog(myShell.getShellFrame(),
		                  			 res.getString("DE_INVOKE_DBERROR"),
		                  			 res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
							}
					}
					// only error codes 100 and 101 let the wizard open
					if( error != 100 && error != 101) {
					// Reached only after a dialog has been shown for that code, so the user sees
					// one message before run() stops.
					System.out.println("DataExport : Database Access revoked now. ");
					return;
				}
			}catch(Exception e) {
				if(res508 !=null) {
					JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"),JOptionPane.ERROR_MESSAGE);
					JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
					if(dialog != null) {
						AccessibleContext ac = dialog.getAccessibleContext();
						if(ac!=null) {
							ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
							ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
						}
						dialog.show();
					}
				} else { 
						JOptionPane.showMessageDialog(myShell.getShellFrame(),
		                  	res.getString("DE_INVOKE_DBERROR"),
		                  	res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
				}
				return;
			}
			// Built the same way as the 3.x title: DE_FRAME_TITLE with the host in parentheses.
			String title = new StringBuffer().append(res.getString("DE_FRAME_TITLE")).append(" (").append(hostAddress).append(")").toString();
			String type = null;
			// The 4.x numbering differs from the 3.x one: 0 is SYBASE, 1 ORACLE and 2 MSSQL. Any
			// other value leaves type null.
			switch (databaseType) {
				case 0:
					type = "SYBASE";
					break;
				case 1:
					type = "ORACLE";
					break;
				case 2:
					type = "MSSQL";
					break;
				}
			// Gets the main res bundle, unlike the 3.x wizard, which gets its own bundle.
			deFrame = new com.novell.zenworks.desktop.snapins.CustomViewWizard(title, deInventoryQuery,type,driverName,port,JDBC_URL,hostAddress,oracleInstance,
							  userName,password,myShell, res, myTreeName);

		} else if(dbVersion == 16) {
			/* Launch 4.0 data export wizard */
			System.out.println("DataExport: DB version 4.0");
				// Repeats the version 8 steps unchanged: same query type, URL, error-code
				// handling, title and type mapping, and the same CustomViewWizard class, here
				// under its imported short name.
				try {
					deInventoryQuery = new com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery(databaseType);
					deInventoryQuery.setJDBCConnection(driverName, JDBC_URL, userName,password, true);
				} catch(DBAccessRevokeException dbe) {
						// Same mapping as the version 8 branch: codes 100 and 101 go on to the
						// wizard, and every other code shows a dialog and returns.
						int error=dbe.getErrorCode();
						if(error == 101) {
							System.out.println("CustomViews : Allowing CustomViews operation on an Empty Database");
						} else if(error == 102) {
							if(res508 !=null) {
								JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR"),JOptionPane.ERROR_MESSAGE);
								JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
								if(dialog != null) {
									AccessibleContext ac = dialog.getAccessibleContext();
									if(ac!=null) {
										ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR_NAME"));
										ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR_DESCRIPTION"));
									}
									dialog.show();
								}
							} else { 
									JOptionPane.showMessageDialog(myShell.getShellFrame(),
		                  			 res.getString("DE_INVOKE_HKTABLEERROR"),
	        			    		 res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
							}
						return;
						} else if(error == 104) {
							if(res508 !=null) {
								JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"),JOptionPane.ERROR_MESSAGE);
								JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
								if(dialog != null) {
									AccessibleContext ac = dialog.getAccessibleContext();
									if(ac!=null) {
										ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
										ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
									}
									dialog.show();
								}
							} else { 
									JOptionPane.showMessageDialog(myShell.getShellFrame(),
		                  			 res.getString("DE_INVOKE_DBERROR"),
		                  			 res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
							}
					return;
					} else if(error == 103) {
							if(res508 !=null) {
								JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBACCESSERROR"),JOptionPane.ERROR_MESSAGE);
								JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
								if(dialog != null) {
									AccessibleContext ac = dialog.getAccessibleContext();
									if(ac!=null) {
										ac.setAccessibleName(res508.getString("DE508_INVOKE_DBACCESSERROR_NAME"));
										ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBACCESSERROR_DESCRIPTION"));
									}
									dialog.show();
								}
							} else { 
								JOptionPane.showMessageDialog(myShell.getShellFrame(),
		                  			 res.getString("DE_INVOKE_DBACCESSERROR"),
		                  			 res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
							}
							return;
					} else if(error == 105) {
							if(res508 !=null) {
								JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR105"),JOptionPane.ERROR_MESSAGE);
								JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
								if(dialog != null) {
									AccessibleContext ac = dialog.getAccessibleContext();
									if(ac!=null) {
										ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR105_NAME"));
										ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR105_DESCRIPTION"));
									}
									dialog.show();
								}
							} else { 
									JOptionPane.showMessageDialog(myShell.getShellFrame(),
		                  			 res.getString("DE_INVOKE_HKTABLEERROR105"),
	        			    		 res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
							}
						return;
					} else if(error == 106) {
							if(res508 !=null) {
								JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR106"),JOptionPane.ERROR_MESSAGE);
								JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
								if(dialog != null) {
									AccessibleContext ac = dialog.getAccessibleContext();
									if(ac!=null) {
										ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR106_NAME"));
										ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR106_DESCRIPTION"));
									}
										dialog.show();
								}
							} else { 
									JOptionPane.showMessageDialog(myShell.getShellFrame(),
		                  			 res.getString("DE_INVOKE_HKTABLEERROR106"),
		                  			 res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
							}
					return;
				} else if(error != 100) {
							if(res508 !=null) {
								JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"),JOptionPane.ERROR_MESSAGE);
								JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
								if(dialog != null) {
									AccessibleContext ac = dialog.getAccessibleContext();
									if(ac!=null) {
										ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
										ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
									}
									dialog.show();
								}
							} else { 
									JOptionPane.showMessageDialog(myShell.getShellFrame(),
		                  			 res.getString("DE_INVOKE_DBERROR"),
		                  			 res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
							}
					}
					// only error codes 100 and 101 let the wizard open
					if( error != 100 && error != 101) {
						System.out.println("DataExport : Database Access revoked now. ");
					return;
				}
			} catch(Exception e) {
				if(res508 !=null) {
					JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"),JOptionPane.ERROR_MESSAGE);
					JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
					if(dialog != null) {
						AccessibleContext ac = dialog.getAccessibleContext();
						if(ac!=null) {
							ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
							ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
						}
						dialog.show();
					}
				} else { 
						JOptionPane.showMessageDialog(myShell.getShellFrame(),
		                  	res.getString("DE_INVOKE_DBERROR"),
		                  	res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
				}
				return;
			}
			// Built from the same title and host as the other branches, so the window shows which
			// host it is connected to.
			String title = new StringBuffer().append(res.getString("DE_FRAME_TITLE")).append(" (").append(hostAddress).append(")").toString();
			String type = null;
			// Same 4.x numbering as the version 8 branch.
			switch (databaseType) {
				case 0:
					type = "SYBASE";
					break;
				case 1:
					type = "ORACLE";
					break;
				case 2:
					type = "MSSQL";
					break;
				}
			deFrame = new CustomViewWizard(title, deInventoryQuery,type,driverName,port,JDBC_URL,hostAddress,oracleInstance,
							  userName,password,myShell, res, myTreeName);
		} else {
			return;
			}
		}
		} catch(NullPointerException e) {
			System.out.println("DataExport: Exception in launching Wizard "+e);
			if(res508 !=null) {
				JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"),JOptionPane.ERROR_MESSAGE);
				JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
				if(dialog != null) {
					AccessibleContext ac = dialog.getAccessibleContext();
					if(ac!=null) {
						ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
						ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
					}
					dialog.show();
				}
			} else {
				JOptionPane.showMessageDialog(myShell.getShellFrame(),
		                  res.getString("DE_INVOKE_DBERROR"),
		                  res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
			}
			return;
		} catch(Exception e) {
			System.out.println("DataExport: Exception in launching Wizard "+e);
			if(res508 !=null) {
				JOptionPane optionpane = new JOptionPane(res.getString("DE_INVOKE_DBERROR"),JOptionPane.ERROR_MESSAGE);
				JDialog dialog = optionpane.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
				if(dialog != null) {
					AccessibleContext ac = dialog.getAccessibleContext();
					if(ac!=null) {
						ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
						ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
					}
					dialog.show();
				}
			} else {
				JOptionPane.showMessageDialog(myShell.getShellFrame(),
		                  res.getString("DE_INVOKE_DBERROR"),
		                  res.getString("DE_SNAPIN_NAME"),JOptionPane.ERROR_MESSAGE);
			}
			return;
		}
		return;
	}

		/**
		 * Returns the first value of the object's "Host Server" attribute, or null when the
		 * attribute is absent or has no values.
		 */
		private String readHostServer(NSObject selectedDBObject){
		    String hostServer = null;
		    ObjectAttribute hostServerObject = (NDSObjectAttribute) selectedDBObject.getAttribute("Host Server");
		    if(hostServerObject!=null) {
		    	Enumeration values = hostServerObject.getValueComponents();
	  			if(values.hasMoreElements()) {
	    			StringValue afsv = (StringValue)values.nextElement();
	    			hostServer = afsv.getValue();
	  			}
   			}
		 	return hostServer;
		}

	/**
	 * Looks up the host server object under the key tree name + KEY_SEPARATOR + server name. It
	 * returns the first Network Address whose address type equals 9, trimmed after its last colon,
	 * or null when none matches.
	 */
	private String readIPNetworkAddress(NDSNamespace namespace, NSObject nsObj, String myTreeName, String hostServer) {
		    String ipAddress = null;
		    try {
                String keyValue = new StringBuffer().append(myTreeName)
				.append(FileSystem.getString("KEY_SEPARATOR"))
				.append(hostServer)
				.toString();
				// Runs only when the object has no usable address of its own. A null hostServer is
				// appended as the text "null" when the key is built.
				NSObject hostserver = ((AdminNamespace)namespace).getDetails(((AdminNamespace)namespace).getObjectEntry(keyValue));
                ObjectAttribute networkAddressObject = (NDSObjectAttribute)hostserver.getAttribute("Network Address");

                if(networkAddressObject!=null) {
                    Enumeration addresses = networkAddressObject.getValueComponents();
                    while(addresses.hasMoreElements()) {
                        // A value that fails to cast or parse is skipped, and the scan moves on to
                        // the next address.
                        try {
                            ValueList vl = (ValueList) addresses.nextElement();
                            NetAddressFacade naf = new NetAddressFacade(vl);
                            System.out.println("DataExport: got network address "+naf.getAddressString());
                            if(naf.getAddressType() == 9L) {
								ipAddress =  naf.getAddressString();
								// The result starts two characters past the last colon, which
								// skips the colon and the character after it; for "IP: dbhost"
								// this gives "dbhost".
								int index = ipAddress.lastIndexOf(":");
								if(index != -1) {
									ipAddress = ipAddress.substring(index+2);
		    		 			}
		    		 			return ipAddress;
							}
                        } catch (Exception e) {}
                    }
                    // All values were scanned and none had address type 9, so null goes back to
                    // run().
                    return ipAddress;
               }
           } catch (SPIException e) {
                e.printStackTrace();
           }
           return ipAddress;
	}

	/**
	 * Unlike readIPNetworkAddress, no address type is checked. The first value that casts and
	 * parses wins, trimmed to the text after its last "/".
	 */
	private String readIPNetworkAddressFromDBObject(NSObject selectedDBObject) {
            String ipAddress = null;
            try {
                ObjectAttribute networkAddressObject = (NDSObjectAttribute)selectedDBObject.getAttribute("Network Address");
                if(networkAddressObject!=null) {
                    Enumeration addresses = networkAddressObject.getValueComponents();
                    while(addresses.hasMoreElements()) {
                        try {
                            ValueList vl = (ValueList) addresses.nextElement();
                            NetAddressFacade naf = new NetAddressFacade(vl);
                            System.out.println("DataExport: got network address from object "+naf.getAddressString());
							// For example "a/b/dbhost" gives "dbhost"; a string with no "/" is
							// returned whole.
							ipAddress =  naf.getAddressString();
							int index = ipAddress.lastIndexOf("/");
							if(index != -1) {
								ipAddress = ipAddress.substring(index+1);
		    		 				}
		    		 				// Returns on the first successful value, so later addresses on
		    		 				// the object are never looked at.
		    		 				return ipAddress;
                        } catch (Exception e) {}
                    }
                    return ipAddress;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ipAddress;
	}
} // CustomViewLaunch
