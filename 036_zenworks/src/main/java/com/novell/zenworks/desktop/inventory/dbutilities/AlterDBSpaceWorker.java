/*
 * Runs the AlterDBSpace job on its own thread: it connects to the inventory database described by
 * a ZenDatabaseObject, reads a dbspace count and directories from alterdb.props on the classpath,
 * and renames each CIM dbspace to a file under the matching directory. run calls connectDB,
 * loadProperties and alter in that order, and the last two run only if connecting did not throw.
 * These static methods pass their results through static fields (connection, database type, count
 * and paths), so the order matters. Results go to standard output as AlterDBSpaceResourceBundle
 * strings and to the tracer. run then closes the connection, prints the stop message and sets the
 * service listener's state to 0.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

public class AlterDBSpaceWorker extends Thread	implements ZENWorksInventoryConstants  
{
				private static final int ORACLE = 1;
				private static final int SYBASE = 0;
				private static final int MSSQL = 2;

				/**
				 * Gates extra console output and stack traces; the tracer calls happen regardless
				 * of this flag.
				 */
				private static boolean DEBUG = false;
				private static Properties props;
				/**
				 * Filled by loadProperties and read by alter: dbPath has NO_OF_DBSPACES entries,
				 * and entry i belongs to dbspace CIM(i+1).
				 */
				private static String[] dbPath;
				private static int NO_OF_DBSPACES;
			
				/**
				 * Set by connectDB from the database object, and alter builds rename statements
				 * only when it equals SYBASE.
				 */
				private static int dbType;
				/**
				 * Opened by connectDB, used by alter and closed in run's finally block; being
				 * static, it is shared by all worker instances.
				 */
				private static Connection conn;
				private static InputStream fis;
				private ZenDatabaseObject obj;

		
				/**
				* Resource Handler Object
				*
				*/
				private static ResourceBundle resource = ResourceBundle.getBundle( "com.novell.zenworks.desktop.inventory.dbutilities.AlterDBSpaceResourceBundle" );

				// tracer object
				private static Tracer tracer = Tracer.getTracer("Z_AlterDBSpace", "ZENInv - AlterDBSpace", Tracer.BACKGROUND);

	
				public AlterDBSpaceWorker( ZenDatabaseObject obj )
				{
								this.obj = obj;
				}
				
				/**
				* Starts the alterdbspace service
				*
				*/
				public void run()
				{
								// start service message printing
								System.out.println(resource.getString("key_string_started"));

								// Cleared by either connect failure, so the properties file is not
								// read and no dbspace is renamed without a connection.
								boolean dbSuccess = true;

								// read the database properties now
								if (DEBUG) System.out.println(resource.getString("key_string_readingdbprops"));

								// tracer information
								tracer.out(ServerConstants.DEVELOPER, "Read the database object ");

								// connect to the database
								try
								{
												// connectDB prints its own console message for the
												// non-Sybase, unreachable and driver-load cases, so
												// the SQLException handler below only traces.
												connectDB(obj);
								} catch( SQLException sqle)
								{
												dbSuccess = false;
												// exception occurred while connecting to the database
												if (DEBUG) sqle.printStackTrace();

												// tracer information
												tracer.out(ServerConstants.SUPPORT, "exception:", sqle);

								} catch( NullPointerException npe)
								{
												// A NullPointerException here comes from a null
												// database object or a null member of it, so the
												// location-policy message is printed.
												dbSuccess = false;
												// exception occurred while connecting to the database
												if (DEBUG) npe.printStackTrace();

												// tracer information
												tracer.out(ServerConstants.SUPPORT, "exception:", npe);

												// dump error message
												System.out.println( resource.getString("key_string_NoDBLocationPolcy"));

								}
								
								
								// load the dbspace count and paths from alterdb.props
								if (DEBUG) System.out.println(resource.getString("key_string_readingprops"));

								try
								{



												// read the properties and alter the dbspaces only if
												// the earlier connect is successful
												//
												if( dbSuccess)
												{
																// Must come before alter, which reads the count and
																// paths that loadProperties stores in static fields.
																loadProperties();
																alter();

																tracer.out(ServerConstants.DEVELOPER, "ALTERDATABASE service completed successfully");

												}

								} catch (IOException e)
								{
												if (DEBUG)
																e.printStackTrace();
												System.out.println(resource.getString("key_string_alterdbspace") + e.getMessage());

												// tracer information
												tracer.out(ServerConstants.SUPPORT, "exception:", e);


								} catch( SQLException se)
								{
												System.out.println(resource.getString("key_string_alterdbspace") + se.getMessage());

												if (DEBUG)
																System.out.println(se.getErrorCode());

												// This one error code gets an extra hint that the
												// database is in DBA mode and that the Storer
												// service must be stopped.
												if (se.getErrorCode() == 13652)
																System.out.println( resource.getString("key_string_alterdbspace") + resource.getString("key_string_DBBusy"));
												
												// tracer information
												tracer.out(ServerConstants.SUPPORT, "exception:", se);

								}
								finally
								{
												// Closes the connection after success or a handled
												// failure; an error while closing is ignored so that
												// the stop message still prints.
												try
												{
																// close the connection here
																if  ( conn != null )
																				conn.close();
												} catch (SQLException e)
												{
												}
								}

								System.out.println(resource.getString("STOPKEY"));
								// Relies on AlterDBSpaceService.start having set the static
								// listener before it started this thread.
								AlterDBSpaceService.serviceStatus.setState( 0 );
				}

				/**
				* Read and Load the properties like the dbspace count and DB Path
				*
				*/
				private static void loadProperties() throws SQLException
				{
								// read the resource file and get the values
								props = new Properties();

								// read the file from the classpath
								try
								{
												Object o = new Object();
												Class c = o.getClass();
												if (DEBUG) System.out.println(resource.getString("key_string_alterdbspace") + c);

												// Object's class is used only to reach
												// getResourceAsStream, and the leading slash makes
												// the name absolute, so alterdb.props is looked up
												// at the classpath root.
												fis = c.getResourceAsStream("/alterdb.props");

												// load the properties
												props.load(fis);

												fis.close();

												tracer.out(ServerConstants.SUPPORT, "ALTERDB.PROPS read successfully");

								} catch (IOException e)
								{
												// Read errors are turned into SQLException so that
												// run reports them through its SQLException handler.
												throw new SQLException(resource.getString("key_string_ClassPath") + " ALTERDB.PROPS");
								} catch (NullPointerException npe) {
												// getResourceAsStream returns null when the file is
												// not on the classpath, and Properties.load then
												// throws NullPointerException, which is reported as
												// the unable-to-load message.
												throw new SQLException(resource.getString("key_string_ClassPath"));
								}

								tracer.out(ServerConstants.DEVELOPER, "Going to read the DBSpace path values...");

								//read no of dbspaces
								String hold = "";

								try
								{
							
												hold = props.getProperty("count");
												// A missing count makes getProperty return null and
												// the Integer constructor throw
												// NumberFormatException, as does non-numeric text,
												// and both end in the DBSpaceCount message. A zero
												// or negative count gets the separate COUNT=0
												// message.
												Integer ic = new Integer(hold);
												NO_OF_DBSPACES = ic.intValue();
												if (NO_OF_DBSPACES <= 0)
																throw new SQLException(resource.getString("key_string_DBSpaceCountZero"));
												dbPath = new String[NO_OF_DBSPACES];

												tracer.out(ServerConstants.SUPPORT, "The count values = " + hold);

								} catch(NumberFormatException e)
								{
												throw new SQLException(resource.getString("key_string_DBSpaceCount"));
								}

								// get from properties the path for the dbspace
								try
								{
												tracer.out(ServerConstants.DEVELOPER, "Going to read the DBpaths");
												for (int i = 0; i < NO_OF_DBSPACES; i++)
												{
																// Example: with count=2, mgmtdb1=/data/a,
																// mgmtdb2=/data/b and "/" as the separator, the
																// paths become /data/a/mgmtdb1.db and
																// /data/b/mgmtdb2.db, because the file name repeats
																// the key.
																String key = "mgmtdb" + (i + 1);
																String file = System.getProperty("file.separator") + key + ".db";
																dbPath[i] = props.getProperty(key) == null ? null : props.getProperty(key) + file;
																// Any missing mgmtdbN entry stops the load, so alter
																// never runs with a partial path list.
																if (dbPath[i] == null)
																				throw new SQLException(resource.getString("key_string_DBPathInvalid"));
																if (DEBUG)
																				System.out.println(dbPath[i]);
												}

								} catch( ArrayIndexOutOfBoundsException aio)
								{
												throw new SQLException(resource.getString("key_string_DBPathInvalid"));
								}
				}

				/**
				* Actual Altering of spaces take place here. Renames each CIM dbspace
				* to the file path read from the properties
				*
				*/
				public static void alter() throws SQLException, IOException
				{
								// create the statement object here

								Statement st = null;

								// Uses the static connection from connectDB and the count and
								// paths from loadProperties, so both must have run first.
								st = conn.createStatement();

								// build the rename statements here

								
								String[] ALTER;


								ALTER = new String[NO_OF_DBSPACES];

									
												

								for (int i=0; i<NO_OF_DBSPACES; i++){
												
												String DBSPACE_CIM = "CIM" + (i+1);
											
												if (dbType == SYBASE){
																// Dbspaces are numbered from 1 to match the mgmtdbN
																// keys, so with the paths above i=0 gives ALTER
																// DBSPACE CIM1 RENAME '/data/a/mgmtdb1.db'.
																ALTER[i] =  "ALTER DBSPACE " + DBSPACE_CIM + " RENAME " + "'" + dbPath[i] + "'"; 
																if (DEBUG)
																				System.out.println(ALTER[i]);
																tracer.out(ServerConstants.DEVELOPER, ALTER[i]);
												}                                      
												else       
																tracer.out(ServerConstants.DEVELOPER, "Alter db space for Oracle not supported");
								}




								// Every statement is built before any runs, and they execute in
								// CIM order. The first failing statement throws out before the
								// success message and the commit, so the later statements are not
								// executed.
								for (int i=0; i<ALTER.length; i++){
												st.execute(ALTER[i]);
								}


								System.out.println( "" );
								System.out.println( resource.getString("key_string_alterdbspace") + resource.getString("key_string_SUCCESS"));
								tracer.out(ServerConstants.SUPPORT, "Success");

								conn.commit();
								st.close();
								
				} 
							
				

				/**
				* connect to database
				*
				*/
				private static void connectDB( ZenDatabaseObject obj) throws SQLException, NullPointerException
				{
								// This local props hides the static field of the same name and
								// holds only the JDBC user and password.
								java.util.Properties props = new java.util.Properties();

								boolean sybaseDB = false;

								// fall back to the default account when no credentials are set
								String user = obj.getJDBCUser();

								String password =  obj.getJDBCPassword() == null ? null : new String( obj.getJDBCPassword());
								// If either credential is null, both are replaced by the built-in
								// default account, so a configured user is never paired with a
								// missing password.
								if (user == null || password == null )
								{
												props.put("user", "MW_DBA" );
												props.put("password", "PASSWORD_PLACEHOLDER");
								}else
								{
												props.put("user", user );
												props.put("password", password);
								}

								try
								{
								 
												String sdriver = obj.getJDBCDriver();
												// A null driver name or connection part becomes an
												// SQLException with a short code, which run only
												// traces and does not print.
												if (sdriver == null)
																throw new SQLException("JDB_NULL");

												// Loads the driver class by name and registers an
												// instance with DriverManager. A class-loading or
												// instantiation failure is caught below, printed as
												// the location-policy message and rethrown as
												// SQLException.
												Driver driver = (java.sql.Driver) Class.forName(sdriver).newInstance();
												java.sql.DriverManager.registerDriver(driver);

												String protocol = obj.getJDBCProtocol();	        
												String subprotocol = obj.getJDBCSubProtocol();
												String subname =  obj.getJDBCSubName();  
												String port = Integer.toString(obj.getJDBCPort());
												if (protocol == null  || subprotocol == null ||   subname == null   || port == null )
																throw new SQLException("PROP_NULL");

												int dbCount = 0;
												boolean connected = false;
												
												// loop through the vector to get the ip address of the database
												Vector vec = obj.getAddr();  
												// Tries the addresses in order and stops at the
												// first Sybase one that accepts a connection. A null
												// list or null address is skipped, and a failed
												// attempt moves on to the next address.
												for(int i = 0; vec != null && i < vec.size(); i++ )
												{
																NetAddress netaddr = (NetAddress) vec.elementAt(i);
																String ip = netaddr.getAddressAsString();
																tracer.out(ServerConstants.DEVELOPER, "db object" + ip );
																
																if (ip != null)
																{
																				// Stored in the static field so that alter can test
																				// it later; a non-Sybase type leaves sybaseDB false.
																				dbType = obj.getDatabaseType();

																				tracer.out(ServerConstants.DEVELOPER,  "Getting Database Type : " + dbType);
																				String dbLow = subprotocol.toLowerCase();
																

																				if (dbType == SYBASE) {
																								sybaseDB = true;


																								// The first three parts are joined with no
																								// separators, so they must carry their own
																								// delimiters; the address and port follow as
																								// host:port, then fixed query options naming the
																								// mgmtdb service.
																								String url = protocol + subprotocol  + subname + ip  + ":" + port + "?ServiceName=mgmtdb&JCONNECT_VERSION=4";
																								tracer.out(ServerConstants.DEVELOPER, url);

																								try{
																												// Serializable isolation is set right after the
																												// connection opens, before the attempt is marked
																												// connected, so a failure there also moves on to the
																												// next address.
																												conn = java.sql.DriverManager.getConnection(url, props);
																													// Set Transaction Isolation Level
																													conn.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);

																												connected = true;
																												break;	
																												
																								}catch (SQLException sqleERR)
																								{
																												if (DEBUG)
																																sqleERR.printStackTrace();
																								}
																							
																					}
																	
																}
												}
												
												// The Sybase check comes before the connection
												// check, so an empty or null address list prints the
												// non-Sybase message rather than the connect-failure
												// one.
												if( sybaseDB == false)
												{
																System.out.println( resource.getString("key_string_alterdbspace") + resource.getString("key_string_NonSybase"));
																tracer.out(ServerConstants.SUPPORT, "AlterDBSpace is supported only on Sybase and not on any other database.");
																throw new SQLException("Database is not Sybase");
												}

												// Reached only when at least one address was of
												// Sybase type but every connection attempt failed.
												if ( connected == false )
												{
																System.out.println(resource.getString("key_string_alterdbspace") + resource.getString("key_string_DBConnectFailure"));
																tracer.out(ServerConstants.SUPPORT, "Unable to connect to the Inventory database. Ensure that the database is up and running.");
																throw new SQLException("BAD_IP_ADDRESS");
												}
								}
								catch(ClassNotFoundException cfe) 
								{
												if (DEBUG) cfe.printStackTrace();
												System.out.println(resource.getString("key_string_alterdbspace") + resource.getString("key_string_NoDBLocationPolcy"));
												throw new SQLException("Error connecting to the db " + cfe.getMessage());
								}
								catch(IllegalAccessException iae) 
								{
												if (DEBUG) iae.printStackTrace();
												System.out.println(resource.getString("key_string_alterdbspace") + resource.getString("key_string_NoDBLocationPolcy"));
												throw new SQLException("Error connecting to the db " + iae.getMessage());
								}
								catch(InstantiationException ine) 
								{
												if (DEBUG) ine.printStackTrace();
												System.out.println(resource.getString("key_string_alterdbspace") + resource.getString("key_string_NoDBLocationPolcy"));
												throw new SQLException("Error connecting to the db " + ine.getMessage());
								}

				}

}
