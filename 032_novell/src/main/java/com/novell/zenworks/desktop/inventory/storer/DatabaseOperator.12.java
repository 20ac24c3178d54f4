package com.novell.zenworks.desktop.inventory.storer;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

/*
 * Provides functionality for accessing the Database.
 * It sets the connection with Database Server and initializes 
 * individual and bulk objects.  It also prepares the data and calls
 * stored procedures for further inserting the component's data
 * in the Database.
 */
public class DatabaseOperator
{

	private Connection conn;
	/**
	 * This is static, so every instance shares it. Only the boolean overloads of initUrlAndDriver
	 * set it; the int overload leaves it as it was. initialise and prepareProductSQL pick their
	 * SQL form from it.
	 */
	private static int currentDatabaseType = 0;

	// Driver which use connect to data base

	private String url;
	private String dbDriver;
	private StringBuffer midStringBuf = new StringBuffer();

	// Stored Procs for Init. they are combined with
	// correct user and appropriate number of parameters

	private String IntiProcPart1_orac = "{ call ";

	private String IntiProcPart1_syb = "{ call ";

	private String IntiProcPart1_mssql = "{call ";

	private String prtStr;

	// flag which connection is on or not
	private boolean connectionExistsFlag = false;

	public static int numinit = 0;
	public static long init_time = 0;
	public static int TRIES = 10;

	public String dbUser = "MW_DBA";

	public String dbPassword = "<db-password>";

	/*
	 * <P> Checkpoint allows to check whether to shutdown the current
	 * database. </P>
	 */
	private CheckPoint checkPoint = null;

	/**
	 * <P>
	 * Construct the URL and load the JDBC Driver.
	 * </P>
	 * 
	 * @param dbType -
	 *           0 for Sybase, 1 for Oracle, 2 for MS SQL Server.
	 * @param dbserver -
	 *           address of the database server.
	 * @param dbname -
	 *           name of the database.
	 * @throws DatabaseException -
	 *            if the driver in not loadable
	 */
	public void initUrlAndDriver(int dbType, String dbserver, String dbname) 
							throws DatabaseException
	{
		StringBuffer midStringBuf = this.midStringBuf;
		// The buffer is shared by the instance. It is reset so that a previous URL is not left as
		// a prefix.
		midStringBuf.setLength(0);

		try
		{
			// There is no default branch. Any other dbType keeps the url and driver from the
			// previous call.
			switch (dbType)
			{
				case 0: // Sybase
					// The ports are fixed per database. The MS SQL Server URL does not use dbname.
					url = midStringBuf.append("jdbc:sybase:Tds:").append(dbserver)
														.append(":2638")
														.append("?ServiceName=").append(dbname)
														.append("&JCONNECT_VERSION=4").toString(); 
														
					dbDriver = "com.sybase.jdbc.SybDriver";
					break;
	
				case 1: // Oracle
					url = midStringBuf.append("jdbc:oracle:thin:@").append(dbserver)
														.append(":1521:").append(dbname).toString(); 
					dbDriver = "oracle.jdbc.driver.OracleDriver";										
					break;
	
				case 2: // MS SQL Server
					url = midStringBuf.append("jdbc:microsoft:sqlserver://").append(dbserver)
														.append(":1433;SelectMethod=cursor").toString(); 					
                    dbDriver = "com.microsoft.jdbc.sqlserver.SQLServerDriver";

					break;
			}	// switch

			tracePrint(new StringBuffer("Driver:").append(dbDriver).append(" url=")
														.append(url).toString());
			// Load the Driver
			Class.forName(dbDriver);
            
		} // try
		catch (ClassNotFoundException e)
		{
         // Error 102 is recorded in the status log when one exists. A failure while logging is
         // only traced, so the DatabaseException below is still thrown.
         try
         {
            if (StorerServiceInit.serverstatuslog != null) 
            {
               StorerServiceInit.serverstatuslog.addServerErrorMessage(102, System.currentTimeMillis());
               StorerServiceInit.serverstatuslog.update();
            }
         }
         catch (Exception ignore)
         {
            tracePrint(ignore.getMessage());
         }
			throw new DatabaseException( StorerConstants.resource.getString(
					"DB Driver Load Failed"));
		}
	}

	/**
	 * <p>
	 * Just a compatibility method to support the old xsql format.
	 * All the oracle version will have the same dbname 'orcl'
	 * so the dbname is initiated here.
	 * </p>
	 * @param isOracle
	 * @param dbserver
	 * @throws DatabaseException
	 */
	public void initUrlAndDriver(boolean isOracle, String dbserver) 
					throws DatabaseException
	{
		// The boolean overloads can only choose Sybase (0) or Oracle (1), never MS SQL Server.
		currentDatabaseType = isOracle ? 1 : 0;
		initUrlAndDriver(currentDatabaseType, dbserver, "orcl");
	}

	/**
	 * <p>
	 * Just a compatibility method to support the old xsql format; the database type is
	 * chosen from the oracle flag.
	 * </p>
	 * 
	 * @param isOracle -
	 *           booleand whether its oracle db or not.
	 * @param dbserver -
	 *           name of the server. ipaddress of db server.
	 * @param dbName -
	 *           name of the database.
	 * @throws DatabaseException
	 *            when the driver could not be loaded.
	 */
	public void initUrlAndDriver(boolean isOracle, String dbserver, 
							String dbName) 
					throws DatabaseException
	{
		currentDatabaseType = isOracle ? 1 : 0;
		initUrlAndDriver(currentDatabaseType, dbserver, dbName);
	}

	public long initialise(String objType, String paramName, 
				String paramValue, String paramType)
			throws DatabaseException, ParseException
	{
		return initialise(objType, new String[] { paramName }, 
					new String[] { paramValue }, new String[] { paramType }, null,
					null, null);
	}

	/**
	 * <p>
	 * Initialize the row by calling procedure.
	 * </p>
	 * 
	 * @param objType -
	 *           owner and name of the object, as the procedure name suffix.
	 * @param paramNames -
	 *           param names as table field names.
	 * @param paramValues -
	 *           the field values.
	 * @param paramTypes -
	 *           the field types; to identify the right type of procedure
	 *           parameters.
	 * @return the id$ of the row just inserted.
	 * @throws DatabaseException, ParseException
	 *            when something goes wrong.
	 */
	public long initialise(String objType, String[] paramNames, 
					String[] paramValues, String[] paramTypes)
			throws DatabaseException, ParseException
	{
		return initialise(objType, paramNames, paramValues, paramTypes, null,
					null, null);
	}

	public long initialise(String objType, 
							String[] paramNames,
							String[] paramValues, 
							String[] paramTypes,
							String[] custTabFieldNames, 
							String[] custTabFieldVlaues,
							String[] custTabFieldTypes)
			throws DatabaseException, ParseException
	{
		// This counts every call, including ones that fail.
		numinit++;
		long oid = 0;
		long initTime = 0;
		CallableStatement csmnt = null;

		try
		{

			initTime = System.currentTimeMillis();
			prtStr = "";
			// The split is at the first dot only. With no dot the owner is empty and the call text
			// starts with ".c$".
			int dotIndex = objType.indexOf(".");
			String objOwner = "";
			String objName = objType;
			if (dotIndex != -1)
			{
				objOwner = objType.substring(0, dotIndex);
				objName = objType.substring(dotIndex + 1, objType.length());
			}
			String paramStr = "";
			String iProStr = null;
			
			if (currentDatabaseType == 1) // Oracle
			{

				if (paramNames != null && paramNames.length > 0)
				{
					for (int i = 0; i < paramNames.length; i++)
					{
						// paramValues must be at least as long as paramNames, and paramTypes must
						// have an entry wherever a value is non-null.
						if(paramValues[i] != null)
						{
							paramStr = paramStr + "," + "p$" + paramNames[i] + "=>?";
						}//end of if
						prtStr = prtStr + "," + "p$" + paramNames[i] + "=" + paramValues[i];
					}//end of for
					
				}//end of outer if
				
				// Oracle binds by name with =>. Example: "zenworks.Foo" with A="x" gives "{ call
				// zenworks.c$Foo(?,p$A=>?)}". The trace text here also lists null values, which
				// the other branches leave out.
				iProStr = IntiProcPart1_orac + objOwner + ".c$" + objName + "(?"  + paramStr + ")}";
				
			}//end of outer if
			else
                if(currentDatabaseType == 0) // Sybase
			{
				if (paramNames != null && paramNames.length > 0)
				{
					for (int i = 0; i < paramNames.length; i++)
					{
						if(paramValues[i] != null)
						{
							paramStr = paramStr + "," + "p$" + paramNames[i] + "=?";
							prtStr = prtStr + "," + "p$" + paramNames[i] + "=" + paramValues[i];

						}//end of if
					}//end of for
					
				}//end of outer if
				iProStr = IntiProcPart1_syb + objOwner + ".c$" + objName + "(?" + paramStr	+ ")}";
					
			}//end of else
			else
                if(currentDatabaseType == 2) // MS SQL Server
                {
                    if (paramNames != null && paramNames.length > 0)
                    {
                        for (int i = 0; i < paramNames.length; i++)
                        {
                            if(paramValues[i] != null)
                            {
                                paramStr = paramStr + "," + "@p$" + paramNames[i] + "=?";
                                prtStr = prtStr + "," + "@p$" + paramNames[i] + "=" + paramValues[i];
                            }//end of if
                        }//end of for
                        
                    }//end of outer if
                    // MS SQL Server names the out parameter @p$id$. Example: "zenworks.Foo" with
                    // A="x" gives "{call zenworks.c$Foo(@p$id$ = ?,@p$A=?)}".
                    iProStr = IntiProcPart1_mssql + objOwner + ".c$" + objName + "(@p$id$ = ?" + paramStr	+ ")}";
                        
                }//end of else

			// The traced call always uses the Sybase prefix and plain "?" layout, whatever the
			// database type.
			if (TRACE)
				tracePrint(new StringBuffer("Procedure:").append(IntiProcPart1_syb)
									.append(objOwner).append(".c$").append(objName)
									.append("(?").append(prtStr).append(")}").toString());

			// The out parameter for the new id$ always takes index 1, so values bind from index 2
			// on. A null value gets no placeholder in the call text above and does not advance
			// parIndex, which keeps the binding in step with the placeholders. Example: params
			// A="x", B=null give "{ call zenworks.c$Foo(?,p$A=?)}" on Sybase, and "x" binds to
			// index 2.
			int parIndex = 1;
			csmnt = conn.prepareCall(iProStr);
			csmnt.clearParameters();
	      csmnt.registerOutParameter(1, Types.BIGINT);
			parIndex++;

			if (paramNames != null && paramNames.length > 0)
			{
				for (int i = 0; i < paramNames.length; i++)
				{
					if(paramValues[i] != null)
					{
						if (paramTypes[i].equals("String"))
						{

							csmnt.setString(parIndex, paramValues[i]);

						} // if String
						else
                            if (paramTypes[i].equals("Integer"))
						{
							try
							{
								csmnt.setInt(parIndex, Integer.parseInt(paramValues[i]));
							}
							catch (NumberFormatException e)
							{
								try
								{
									// The fallback parses a decimal and truncates it toward zero:
									// "12.7" binds 12.
									csmnt.setInt(parIndex, (Float.valueOf(paramValues[i])).intValue());
								}
								catch (NumberFormatException ne)
								{
									// The parameter is set to null before the ParseException is
									// thrown. That exception is not caught below, so it reaches
									// the caller, and the finally block still closes the
									// statement.
									csmnt.setNull(parIndex, Types.INTEGER);
									throw new ParseException(new StringBuffer(
											"A Non Integer insertion for ").append(objType)
											.append(".").append(paramNames[i]).toString());
								}

							}
						}// else if Integer
						else
                            if (paramTypes[i].equals("Long"))
						{

							try
							{
								csmnt.setLong(parIndex, Long.parseLong(paramValues[i]));
							}
							catch (NumberFormatException e)
							{
								csmnt.setNull(parIndex, Types.BIGINT);
								throw new ParseException(new StringBuffer(
										"A Non Long insertion for ").append(objType).append(
										".").append(paramNames[i]).toString());
							}
						}// else if long
	
						parIndex++;
					}
				}
			}
			// TRIES is public and static, so a change to it applies to every instance.
			reTryExecute(csmnt, prtStr, DatabaseOperator.TRIES, 3);
         
         long updCnt = 0;

			// For MS SQL Server through a driver whose class name contains "datadirect" or
			// "microsoft", emptyBuffer runs before the out parameter is read. The statement is
			// then closed here and the reference cleared.
			if ((currentDatabaseType == 2) && (dbDriver.toLowerCase().indexOf("datadirect") != -1 || dbDriver.toLowerCase().indexOf("microsoft") != -1))
			{
                
                emptyBuffer(csmnt);
                
				oid = csmnt.getLong(1);
				
                closeStatement(csmnt,objType);
				csmnt = null;
			}
         else
         {
            oid = csmnt.getLong(1);
         }
	
			// An id of 0 means no row was created. It is only traced and returned. Custom data is
			// skipped and init_time is not increased.
			if (oid == 0)
			{
				tracePrint(
						new StringBuffer(" Error:Could not create object in ")
								.append(objType).toString());
			}
			else
			{
	
				if (TRACE)
					tracePrint(new StringBuffer("Added row for ").append(objType)
							.append("      oid=").append(oid).toString());
	
				// custom table data for unique indices with multiple values
	            
				if (custTabFieldNames != null
	                && custTabFieldNames.length > 0) 
	            {
	            	
	            	if (TRACE)
						tracePrint(new StringBuffer("custom data").append(custTabFieldNames).toString());
						
	                // Custom table rows are keyed by the id just returned, so they are written
	                // only after a non-zero id.
	                customInitialise(oid, objType, custTabFieldNames, 
	                			custTabFieldVlaues, custTabFieldTypes);
	            } // end of if
		
				// The time is added only for rows that were created.
				init_time = init_time + System.currentTimeMillis() - initTime;
			}

		} // end of try1
		catch (SQLException se)
		{
			connectEx(csmnt, new StringBuffer("Could not create object in ")
								.append(objType).append(" \n").toString(), se);
			// Any SQLException makes the result -1, while a ParseException propagates. A caller
			// can therefore tell failure (-1), no row (0) and an id apart.
			oid = -1;
		}
		finally
		{
			closeStatement(csmnt,objType);
			csmnt = null;
		}
		return oid;
	}

	/**
	 * @return boolean, whether the connection is closed.
	 */
	public boolean isClosed()
	{
		boolean cls = false;
		try
		{
			// An SQLException here is reported as not closed.
			cls = conn.isClosed();
		}
		catch (SQLException ex)
		{
			if(TRACE)
				ex.printStackTrace();
		}

		if (cls)
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT, 
									(new StringBuffer(String.valueOf(this.dbUser))).append(".isClosed =").append(cls).toString());
		return cls;
	}

	public boolean isConnectionExists()
	{
		return connectionExistsFlag;
	}

	/** Return Values **
	   ready state read from the housekeeping table on success
	   104             - SQL state checked by checkSQLState
	  -998             - other error
	*/
	public int isDBInitialized()
	{
	   HouseKeepingTable hkt = null;
	   int flag = -999;
	   
		try
		{
		   // The housekeeping table is read over its own connection built from url, dbUser and
		   // dbDriver, not over conn. That connection is closed in finally on every path.
		   hkt = new HouseKeepingTable(url, dbUser, dbPassword, dbDriver, currentDatabaseType, StorerServiceInit.tracer);
		   flag = hkt.isDBReadyState("Z_Storer");
		}
      catch (SQLException e)
		{
		   // Every SQLException starts as -998 and becomes 104 only when checkSQLState accepts its
		   // state.
		   flag = -998;
			if(checkSQLState(e))
		   {
			   flag = 104;
		   }
		}
      catch(Exception ne)
      {
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
								"Some error while reading housekeeping table", ne);
			flag = -998;
      }
		finally
		{
			if (hkt != null)
			{
				hkt.closeDBConnection();
			}
      }
		
		return flag;
		
      
	}

	/**
	 * <P> 
	 *	Checks whether the service has been asked to stop.
	 * @return boolean.
	 */
	private boolean isServiceStopped()
	{
		// With no checkpoint set, the service never counts as stopped.
		return checkPoint != null && !checkPoint.check();
	}

	public boolean isSingleQuoteFound(String str)
	{
		if (str != null)
		{
			return str.indexOf("'") != -1;
		}
		return false;
	}

	// SQL state JZ006 marks a timed out request
	public boolean isTimedOut(SQLException se)
	{
		try
		{
			// A null SQL state counts as not timed out.
			return se.getSQLState() != null ? se.getSQLState().indexOf("JZ006") != -1 : false;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public static void main(String[] args) throws Exception
	{
		System.out.println("sms");
		Tracer.getTracer("Z_Storer", "ZENInv - Storer", Tracer.BACKGROUND);
		String sid = "mw_dba";
		String password = "<db-password>";
		int version = 0;
		String correctWSFile = null;
		String remWSFile = null;
		String listDup = "false", correctDIRTY = "false";
		int dbtype = 0;
		String remwsdup = null;
		int correctWSDirty = 0;

		String dbserver = "127.0.0.1";
		String dbname = "orcl";
		int port = -1;
        String listWSPattern = null;
        String remWSPattern = null;
		if (args.length == 0)
		{
			// Help is shown when there are no arguments, but dupremove still runs.
			displayDupRemoveHelp();
		}
		for (int i = 0; i < args.length; i++)
		{

			// Option names match case-insensitively by prefix, while values keep their case. A
			// non-numeric number option throws and ends main.
			if (args[i].toLowerCase().startsWith("-dbtype="))
			{
				dbtype = Integer.parseInt(args[i].substring(args[i].indexOf("=") + 1));
				System.out.println(new StringBuffer("dbtype=").append(dbtype).toString());
			}
			else if (args[i].toLowerCase().startsWith("-sid="))
			{
				dbname = args[i].substring(args[i].indexOf("=") + 1);
			}
			else if (args[i].toLowerCase().startsWith("-user="))
			{
				sid = args[i].substring(args[i].indexOf("=") + 1);
			}
			else if (args[i].toLowerCase().startsWith("-password="))
			{
				password = args[i].substring(args[i].indexOf("=") + 1);
			}
			else if (args[i].toLowerCase().startsWith("-port="))
			{
				port = Integer.parseInt(args[i].substring(args[i].indexOf("=") + 1));
			}
			else if (args[i].toLowerCase().startsWith("-host="))
			{
				dbserver = args[i].substring(args[i].indexOf("=") + 1);
			}
			else if (args[i].toLowerCase().startsWith("-remwsdup="))
			{
				remwsdup = args[i].substring(args[i].indexOf("=") + 1);
			}
            else if (args[i].toLowerCase().startsWith("-listwspattern="))
            {
                listWSPattern = args[i].substring(args[i].indexOf("=") + 1);
            }
            else if (args[i].toLowerCase().startsWith("-remwspattern="))
            {
                remWSPattern = args[i].substring(args[i].indexOf("=") + 1);
            }
			else if (args[i].toLowerCase().startsWith("-listwsdup"))
			{
				listDup = "true";
			}
			else if (args[i].toLowerCase().startsWith("-listwsdirty"))
			{
				correctDIRTY = "true";
			}
			else if (args[i].toLowerCase().startsWith("-version="))
			{
				version = Integer.parseInt(args[i].substring(args[i].indexOf("=") + 1));
			}
			else if (args[i].toLowerCase().startsWith("-correctwsdirty"))
			{
				correctWSDirty = 1;

			}
			else if (args[i].toLowerCase().startsWith("-correctwsfile="))
			{
				correctWSFile = args[i].substring(args[i].indexOf("=") + 1);
			}
			else if (args[i].toLowerCase().startsWith("-remwsfile="))
			{
				remWSFile = args[i].substring(args[i].indexOf("=") + 1);
			}
			else if (args[i].toLowerCase().startsWith("-redirect="))
			{
				// If the redirect file cannot be opened, output stays on the console.
				try
				{
					System.setOut(new PrintStream(new FileOutputStream(args[i].substring(args[i].indexOf("=") + 1))));

				}
				catch (Exception e)
				{

				}
			}
			else if (args[i].toLowerCase().indexOf("help") != -1 || args[i].toLowerCase().equals("-?")
					|| args[i].toLowerCase().equals("/?"))
			{

				displayDupRemoveHelp();
			}
		}
		dupremove(args);
	}

	public void prepareProductProc() throws DatabaseException
	{
		try
		{
			ResultSet res = null; // used to work with the Database
			String selSql = "{Call mw_dba.c$ExtendedProduct(?,?,?,?,?,?)}"; // stored procedure SQL "Select statement"
			prod_csmnt = conn.prepareCall(selSql);
			selSql = "{call zenworks.zenpin.c$Addinstalledproduct(?,?,?)}";
			insprod_csmnt = conn.prepareCall(selSql);
			// Index 1 of the installed product call is the id out parameter.
			insprod_csmnt.registerOutParameter(1, Types.BIGINT);
		}
		catch (SQLException se)
		{
			throw new DatabaseException(se.getMessage());
		}
	}

	/**
	 * This id is bound when no directory is given.
	 */
	long nullDirectoryId$ = -1;
	CallableStatement prod_csmnt = null;
	CallableStatement insprod_csmnt = null;
	
	Vector lep_Vector = new Vector();
	Vector ip_Vector = new Vector();
	Vector ipx_Vector = new Vector();
	Vector dns_Vector = new Vector();

	/**
	 * This is read once per instance. It is true only when the "trace" property is exactly "true".
	 */
	public final boolean TRACE = MainThread.testprops.get("trace") == null ? false :
		MainThread.testprops.get("trace").equals("true"); 

	public long prepareProductSQL(String vendorName, String productName, 
						String version, String language, String directory)
					throws DatabaseException
	{
		try
		{
			long retVal = -1;
			int cnt = 0;
			long st = System.currentTimeMillis();
			// executeUpdate for Insert/Update and executeQuery for SELECT
			prod_psmnt.clearParameters();
			cnt++;
			if (productName != null)
				prod_psmnt.setString(cnt, productName); /*
																									 * Bind the value to POS of '?'
																									 * substitute sql statement
																									 * consists of Select statement
																									 * with ? (place holders)
																									 */
			else
				prod_psmnt.setNull(cnt, Types.VARCHAR);
			cnt++;

			if (vendorName != null)
				prod_psmnt.setString(cnt, vendorName);
			else
				prod_psmnt.setNull(cnt, Types.VARCHAR);
			cnt++;

			if (version != null)
				prod_psmnt.setString(cnt, version);
			else
				prod_psmnt.setNull(cnt, Types.VARCHAR);
			cnt++;

			if (language != null)
				prod_psmnt.setString(cnt, language);
			else
				prod_psmnt.setNull(cnt, Types.VARCHAR);
			cnt++;

			if (directory != null)
			{
				long dirId = -1;
				dirId = checkDirectoryId$(directory);
				// An unknown directory returns -1 without running the query.
				if (dirId != -1)
					prod_psmnt.setLong(cnt, dirId);
				else
					return retVal;
			}
			else
				prod_psmnt.setLong(cnt, nullDirectoryId$);

			ResultSet rs = prod_psmnt.executeQuery(); // Execute the query
			// Only the first row's id is used. No row leaves -1.
			if (rs.next())
			{
				retVal = rs.getLong(1);
			} // if
			rs.close();
			tracePrint(new StringBuffer("Querytime for (").append(productName).
					append(" ret=").append(retVal).append(") : ").	
					append(System.currentTimeMillis() - st).toString());

			return retVal;
		}
		catch (SQLException se)
		{
			throw new DatabaseException(se.getMessage());
		}
	}

	/**
	 * Names and types pair by index. The fifth entry, the directory, is bound as a Long id.
	 */
	private final String[] PRODUCT_QUERY_NAMES = new String[] {"d.Vendor", "d.Name", "d.Version", "d.IdentifyingNumber", "a.directory" };
	private final String[] PRODUCT_QUERY_TYPES = new String[] { "String", "String", "String", "String", "Long" };

	private String[] prodAttribValues = new String[PRODUCT_QUERY_NAMES.length];

	PreparedStatement prod_psmnt = null;

	public long prepareProductSQL(String[] argumetValues) 
					throws DatabaseException, ParseException
	{
		long retVal = -1;
		// argumetValues needs at least five entries. Only the first five are copied.
		System.arraycopy(argumetValues, 0, prodAttribValues, 0, 	
													PRODUCT_QUERY_NAMES.length);

		// Oracle and MS SQL Server use the hinted query, and Sybase uses the prepared statement.
		// Any other type returns -1.
		if ((currentDatabaseType == 1) ||
				(currentDatabaseType == 2))
	{
		long dirId = prodAttribValues[4] != null ? 
						checkDirectoryId$(argumetValues[4]) : this.nullDirectoryId$;

		if (dirId != -1)
		{
			// The directory text is replaced by its id so that it matches the "Long" type above.
			prodAttribValues[4] = String.valueOf(dirId);
			String prodIdSpecHints = "select /*+ FIRST_ROWS INDEX(a I$INSTALLEDDIRECTORY$PRODDIR, d I$PRODUCT$VEN$NAM$VER) CACHE(d) */ d.id$ from cim.t$product d,zenworks.t$installeddirectory a where a.product=d.id$ AND ";
			retVal = getId$ForQuery(prodIdSpecHints, PRODUCT_QUERY_NAMES, prodAttribValues,
											PRODUCT_QUERY_TYPES);
		}

	}
	else 
		if (currentDatabaseType == 0)
	{
		retVal = prepareProductSQL(argumetValues[0], argumetValues[1], 
						argumetValues[2], argumetValues[3], argumetValues[4]);
	} // else if

	return retVal;
	}

	public void printAccessPoints()
	{
		System.out.println(lep_Vector);
		System.out.println(ip_Vector);
		System.out.println(ipx_Vector);
		System.out.println(dns_Vector);
	}


}
