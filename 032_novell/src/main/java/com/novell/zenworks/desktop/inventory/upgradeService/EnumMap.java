package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 *	This class puts enumeration in the database
 */

public class EnumMap
{

	// for getting the database connection
	private Connection conn = null;

	private ZenDatabaseObject	zenDBObject = null;

	private String	dbURL = null;	
	private String	dbDriver = null;
	private String	dbUser = null;
	private String	dbPassword = null;
	private String mw_dbaPwd = null;
	private int dbType;
	
	/**
	 * These values must match what ZenDatabaseObject.getDatabaseType returns. initializeDatabase
	 * sets them from the "database" property in file mode.
	 */
	public static final int SYBASE = 0;
	public static final int ORACLE = 1;
	public static final int MSSQL = 2;
	/**
	 * The tracer is static, so a tracer set by one instance stays in use by later instances,
	 * including file-based ones.
	 */
	static Tracer tracer = null;

	String enumsZipPath=null;

	private boolean manualFeed=false;
	private String propertyFilePath= null;

	PrintWriter pout=null;
	String strStatus=null;

	/**
	 * constructor
	 * @param inZenDBObject Instance of the ZENworks Library's ZenDatabaseObject
	 * @param inTracer Global instance of the Tracer used by ZENworks Library.
	 */
	public EnumMap( ZenDatabaseObject inZenDBObject,
					Tracer inTracer)
	{
		// With a ZenDatabaseObject, no log file is opened. All output goes to the tracer.
		strStatus = EnumMapResourceBundleWorker.getString("TABLE_STATUS");

		manualFeed = false;
		zenDBObject = inZenDBObject;
		tracer = inTracer;

		dbURL = zenDBObject.getDatabaseURL();

				
		dbUser = zenDBObject.getJDBCUser();

		// The password is copied into a String because the connection properties later need a
		// String value.
		mw_dbaPwd = new String(zenDBObject.getJDBCPassword()); 
		
		dbDriver = zenDBObject.getJDBCDriver();

		dbType = zenDBObject.getDatabaseType();

		print("dbURL:"+dbURL);
		print("dbUser:"+dbUser);
		print("mw_dbaPwd:****");
		print("dbDriver:"+dbDriver);
		print("dbType:"+dbType);
	}// constructor//public EnumMap( ZenDatabaseObject inZenDBObject,Tracer inTracer)//constructor

	/**
	 * constructor
	 * @param propFilePath path of the directory containing the properties file
	 */
	public EnumMap(String propFilePath)
	{
		manualFeed=true;
		propertyFilePath = propFilePath;
		System.out.println(EnumMapResourceBundleWorker.getString("START"));
		System.out.println("");

		try
		{
			// The log file is written next to Connection.prop. If it cannot be opened, pout stays
			// null and file logging is off for the rest of the run.
			pout = new PrintWriter(new BufferedWriter(new FileWriter(propertyFilePath+"\\"+"enums.log")));
			strStatus = EnumMapResourceBundleWorker.getString("TABLE_STATUS");

			pout.println("========================================================================================");
			pout.println("[<<<<<<This log file created on "+new Date(System.currentTimeMillis())+">>>>>>]");
			pout.println("========================================================================================");

		}// try
		catch(Exception e){
			Object[] messageArguments = {propertyFilePath};
			System.out.println(MessageFormat.format(EnumMapResourceBundleWorker.getString("LOGFILE_PROBLEM"), messageArguments));
		}// catch

	}//constructor//public EnumMap(String propFilePath)//constructor

	/**
	 * Create the table and view in the database.<BR>
	 * Table name is usually Enum table name in the schema catalog with the language name at the end.
	 * View name is same as the table name except the t$ prefix.
	 * @param schemaName Schema in which the table is to be created
	 * @param tableName Enum or other reference data table name
	 * @param language Language for which the table is created
	 */
	public void CreateEnumTable(String schemaName, String tableName, String language)
		throws SQLException
	{
		String tableFullName, viewName;

		try
		{
			Statement stmt=null;
			String sql = null;
			stmt = conn.createStatement();
			
			// like <schema>.t$<table>_<language> and <schema>.<table>_<language>
			tableFullName = schemaName+".t$" + tableName + "_" + language;
			viewName = schemaName+"."+tableName + "_" + language;

			// The status line goes to the console only in command-line mode, where no tracer is
			// set.
			if(tracer == null)
				System.out.println(strStatus+viewName);

			// drop table
			try
			{
				// Drop failures are logged and ignored so that a first run, where the table or
				// view does not exist yet, still reaches the create.
				sql = "DROP TABLE "+tableFullName;
				stmt.executeUpdate(sql);

				print(tableFullName+" dropped.");
			}
			catch(SQLException eTd)
			{
				print(sql+" failed");
			}// catch(SQLException eTd)

			// drop view
			try
			{
				sql = "DROP VIEW "+viewName;
				stmt.executeUpdate(sql);

				print(viewName+" dropped.");
			}
			catch(SQLException eVd)
			{
				print(sql+" failed");
			}// catch(SQLException eVd)


			// create table and view
			if(dbType == SYBASE)
				sql = "CREATE TABLE "+tableFullName+"(Enum UNSIGNED INTEGER NOT NULL UNIQUE,"+"EnumString  VARCHAR(254) NULL)";
			else if(dbType == MSSQL)
				sql = "CREATE TABLE "+tableFullName+"(Enum INTEGER NOT NULL UNIQUE,"+"EnumString  NVARCHAR(254) NULL)";
			else if(dbType == ORACLE)
				sql = "CREATE TABLE "+tableFullName+"(Enum INTEGER NOT NULL UNIQUE,"+"EnumString  VARCHAR2(254) NULL)";

			stmt.executeUpdate(sql);

			// Grant
			sql = "GRANT ALL PRIVILEGES ON "+tableFullName+" TO MW_DBA WITH GRANT OPTION";
			stmt.executeUpdate(sql);

			sql = "CREATE VIEW "+viewName+" (Enum,EnumString) AS SELECT "+
					tableFullName+".Enum,"+tableFullName+".EnumString FROM "+tableFullName;
			
			stmt.executeUpdate(sql);

			sql = "GRANT ALL PRIVILEGES ON "+viewName+" TO MW_DBA WITH GRANT OPTION";
			stmt.executeUpdate(sql);

			sql = "GRANT SELECT ON "+viewName+" TO MW_READER";
			stmt.executeUpdate(sql);

			sql = "GRANT SELECT, DELETE, INSERT, UPDATE ON "+viewName+" TO MW_Updater";
			stmt.executeUpdate(sql);


			print("table "+tableFullName+" created.");
			print("view  "+viewName+" created.");

			stmt.close();
		}// try
		catch(SQLException e)
		{
			print("Exception occured while creating table/view for "+tableName);
			// Any failure in a create or grant reaches the caller. InsertEnumValues then stops the
			// whole run.
			throw e;//Re-throw the exception. Let the caller handle the same
		}// catch(SQLException e)

	}//public void CreateEnumTable(String schemaName, String tableName, String language)//CreateEnumTable

	/**
	 * Fill in values in to the enum tables and views and add the enum triggers
	 * @return true if the enums and triggers were added successfully
	 */
	public boolean InsertEnumValues()
	{
		Vector languages = new Vector();

		enumsZipPath = getZipFilePath();

		
		if (enumsZipPath == null)
		{
			//Not able to get the java property-java.class.path
			print("enum zip file path is null");
			return false;
		}// if (enumsZipPath == null)

		boolean bStatus = false;

		// The zip path is resolved first because the file-based settings are read next. Both must
		// succeed before any database work begins.
		bStatus = initializeDatabase();

		if (bStatus == false)
		{
			// Could not read the connection settings or register the driver
			print("initializeDatabase() returned false.");
			return false;
		}// if (bStatus == false)


		// 1.Open the file
		ZipFile zFile = null;

		try
		{
			String strval=enumsZipPath+"\\"+"enums.zip";
			// enums.zip is expected in the same directory as upgradeService.jar.
			zFile = new ZipFile(strval);
			print(enumsZipPath+"\\"+"enums.zip"+" opened.");
		}// try
		catch(ZipException zipe)
		{
			// Exception occured while opening the zip file enums.zip
			print("Unable to open/find the zip file enums.zip in "+enumsZipPath,zipe);
			return false;
		}// catch(ZipException zipe)
		catch(IOException ioe)
		{
			//The zip file does not exists
			print("Unable to find the zip file enums.zip in "+enumsZipPath,ioe);
			return false;
		}// catch(IOException ioe)

		// 2.Enumerate each entry
		Enumeration enumm = zFile.entries();

		if (enumm == null)
		{
			// Unable to enumerate entries in the zip file
			print("Unable to enumerate entries in Enums.zip");

			try
			{
				zFile.close();
			}
			catch(IOException ioe)
			{
			}// catch(IOException ioe)

			return false;
		}// if (enumm == null)


		print("Enumerating entries in Enums.zip.....");

		while(enumm.hasMoreElements())
		{
			ZipEntry tempEntry = (ZipEntry)enumm.nextElement();
			
			print(" -----------------------------");
			print("Got the Zip entry "+tempEntry);

			InputStream iStream = null;

			try
			{
				iStream = zFile.getInputStream(tempEntry);
			}// try
			catch(ZipException zipe)
			{
				// Exception occured while opening the zip entry
				print("Unable to open zip entry ", zipe);

				try
				{
					zFile.close();
				}// try
				catch(IOException ioe)
				{
				}// catch(IOException ioe)

				return false;
			}// catch(ZipException zipe)
			catch(IOException ioe)
			{
				// Exception occured while opening the zip entry
				print("Unable to open zip entry ",ioe);

				try
				{
					zFile.close();
				}// try
				catch(IOException ioe2)
				{
				}// catch(IOException ioe2)

				return false;
			}// catch(IOException ioe)

			// 3.Open the enum file as property file
			Properties prop = new Properties();

			try
			{
				// Each zip entry is a properties file. It needs a "Language" key and the Table<i>
				// keys described below. A single bad entry ends the whole run with false.
				prop.load(iStream);

				iStream.close();
			}// try
			catch(IOException ioe)
			{
				// Exception occured while loading the contents of the zip entry
				print("Unable to load the enum property file",ioe);

				try
				{
					zFile.close();
				}// try
				catch(IOException ioe2)
				{
				}// catch(IOException ioe2)

				return false;
			}// catch(IOException ioe)
			
			// Language of the enums in this file
			String lang = prop.getProperty("Language");

			if (lang == null)
			{
				//'Language' property not got
				print("'Language' property not got");
				
				try
				{
					zFile.close();
				}
				catch(IOException e)
				{
				}// catch(IOException e)
				
				return false;
			}//if (lang == null)

			// hold the language
			languages.addElement(lang);

			// if no. of languages > 1
			// Go for N-table/views (one table/view one language)
			print("Language = "+lang);

			// "Table<i> = <table>"
			// table/view name is usually have the language at the end
			// like <schema>.t$<table>_<language> and <schema>.<table>_<language>
			int nTableIndex = 1;

			while(true)
			{
				// The name of the value field is Table<i> (i-->1-n)
				String tempTableName = prop.getProperty("Table"+new Integer(nTableIndex).toString());
				print("tableName="+tempTableName);
				if (tempTableName == null)//value null --> scanned all
					break;

				String schemaName = prop.getProperty(tempTableName+".schema");
				print("schema="+schemaName);
				if (schemaName == null)
					break;//no schema --> no table to create

				try
				{
					//Mutipe schemas per database possible -- get a connection per schema
					java.util.Properties connection_properties = new java.util.Properties();
					connection_properties.put("user", schemaName);
					connection_properties.put("password", "<password>");
					connection_properties.put("CHARSET","utf8");
					conn = DriverManager.getConnection(dbURL,connection_properties);
					print("Got database connection");
				}// try
				catch(SQLException sqle)
				{
					// Did not get the connection to the database server
					print("Unable to get connection to the database server. Verify the database is up and running.",sqle);

					try
					{
						zFile.close();
					}
					catch(IOException ioe)
					{
					}// catch(IOException ioe)

					return false;
				}// catch(SQLException sqle)

				try
				{
					// 4.Create the table and view
					CreateEnumTable(schemaName, tempTableName, lang);
				}// try
				catch(SQLException sqle)
				{
					// Enum table creation failed
					print("Enum table creation failed due to following reason: ",sqle);

					try
					{
						zFile.close();
					}
					catch(IOException ioe)
					{
					}// catch(IOException ioe)
					
					try
					{
						conn.close();
					}
					catch(SQLException sqle2)
					{
					}// catch(SQLException sqle2)
					
					return false;
				}// catch(SQLException sqle)

				// 5.Insert the values into the table/view
				try
				{
					PreparedStatement pstmt1;
					// Rows are inserted through the view, which has the name without the t$
					// prefix.
					String strTemp = "insert into "+schemaName+"."+tempTableName
							+ "_" + lang+" Values(?,?)";
					pstmt1 = conn.prepareStatement(strTemp);

					int nEnumIndex = 0;
					String eValue;

					while(true)
					{
						// table.0 to table.<n>
						eValue = prop.getProperty(tempTableName+"."+(new Integer(nEnumIndex)).toString());

						//end of the transaction value received
						if (eValue != null && eValue.equalsIgnoreCase("EOT"))
						{
							// The EOT key does not store its own index. It always becomes the row
							// (1000, NULL), which marks where the file's values end and the copied
							// values above 1000 begin.
							pstmt1.setInt(1,1000);
							pstmt1.setNull(2,java.sql.Types.VARCHAR);
						}
						else
						{
							pstmt1.setInt(1,nEnumIndex);
							pstmt1.setString(2,eValue);
						}

						// A missing key is skipped without an insert, but the index still
						// advances. Gaps in Table.0, Table.1, ... are allowed, and scanning
						// continues until a key holds EOT.
						if (eValue != null)
						{
							int i = pstmt1.executeUpdate();

							print("Inserted "+i+" row "+ "- values("+nEnumIndex+" , "+eValue+")");
						}

						if (eValue != null && eValue.equalsIgnoreCase("EOT"))
						{
							// Copy all the enums > 1000 from en_US into this language's table as well.
							Statement stmt=null;
							
							try
							{
								boolean bFound = false;
								ResultSet rset=null;
								stmt = conn.createStatement();

								// This reads the en_US table of the same schema, so that table
								// must already exist. Rows above 1000 are reused from it for every
								// language. For the en_US file itself, the table was just
								// recreated up to 1000, so nothing is found.
								String sql = "SELECT enum,enumString FROM "+
									schemaName+"."+tempTableName+"_en_US WHERE enum>1000";

								rset = stmt.executeQuery(sql);

								print("Verifying enums values > 1000 in "+
									schemaName+"."+tempTableName+"_en_US");

								int enumInt;
								String enumString;
								
								while(rset.next())
								{
									enumInt = rset.getInt(1);
									enumString = rset.getString(2);

									// The same insert statement is reused, so copied rows go into
									// this language's view with their en_US numbers and strings.
									pstmt1.setInt(1,enumInt);
									pstmt1.setString(2,enumString);

									int i = pstmt1.executeUpdate();
									print("Inserted "+i+" row "+ "- values("+enumInt+" , "+enumString+")");

									bFound = true;
								}// while(rset.next())
								
								stmt.close();

								if (bFound)
								{
									print("All enum values > 1000 added in "+schemaName+"."+tempTableName+"_"+lang);
								}// if (bFound)
								else
								{
									//No enums>1000
									print("No enums values >1000 in "+schemaName+"."+tempTableName+"_en_US");
								}// else
							}// try
							catch(SQLException se)
							{
								// A failure while copying rows above 1000 is only logged. The
								// table keeps its own rows and processing goes on to the next
								// table.
								print("Exception occured while moving enums > 1000 from en_US"+se);
								try
								{
									stmt.close();
								}
								catch(SQLException sqle)
								{
								}// catch(SQLException sqle)
							}// catch(SQLException se)

							pstmt1.close();

							// increment the table number
							nTableIndex++;
							break;//properties read
						}// if (eValue != null && eValue.equalsIgnoreCase("EOT"))
						else
							nEnumIndex++;
					}//while(true)
				}// try
				catch(SQLException sel)
				{
					print(" ",sel);

					try
					{
						zFile.close();
					}// try
					catch(IOException ioe)
					{
					}// catch(IOException ioe)

					try
					{
						conn.close();
					}
					catch(SQLException sqle)
					{
					}// catch(SQLException sqle)

					return false;
				}// catch(SQLException sel)
			
				try
				{
					conn.close();
				}
				catch(SQLException sqle)
				{
				}// catch(SQLException sqle)
			}// while(true)

			// next entry
		}// while(enumm.hasMoreElements())

		try
		{
			zFile.close();
		}// try
		catch(IOException ioe)
		{
		}// catch(IOException ioe)

		//addEnumTrigger and close the connection

		Properties connection_properties = new Properties();
		connection_properties.put("user", "mw_dba");
		connection_properties.put("password", mw_dbaPwd);
		connection_properties.put("CHARSET","utf8");

		try
		{
			conn = DriverManager.getConnection(dbURL,connection_properties);
			print("Got database connection");
		}// try
		catch(SQLException sqle)
		{
			// Did not get the connection to the database server
			print("Unable to get connection to the database server. Verify the database is up and running.",sqle);
			return false;
		}// catch(SQLException sqle)

		try
		{
			// Auto-commit is set so that each DROP and CREATE TRIGGER takes effect on its own. A
			// failure to set it is ignored.
			conn.setAutoCommit(true);
		}
		catch(SQLException sql){}

		// 6.Drop enum trigger and Add an enum trigger to all the tables
		print("Trigger creation start");

		// Triggers are created only after every table is filled, so the bulk inserts above do not
		// fire them. The trigger bodies name every language collected from the zip.
		bStatus = addEnumTrigger(languages);

		if (bStatus == false)
		{
			// Could not drop/add an enum trigger to all the tables
			print("addEnumTrigger() returned false.");

			try
			{
				conn.close();
			}
			catch(SQLException sqle)
			{
			}// catch(SQLException sqle)

			return false;
		}// if (bStatus == false)

		try
		{
			conn.setAutoCommit(true);
		}
		catch(SQLException sql){}

		try
		{
			conn.close();
		}
		catch(SQLException sqle)
		{
		}// catch(SQLException sqle)

		// All operation successful

		print("Enums inserted successfully. Done");

		return true;
	}//public boolean InsertEnumValues()//InsertEnumValues

	/**
	 * Drops all the existing enum trigger from all the tables and add a new enum trigger
	 * to required tables
	 * @param languages Vector of languages for which the tables are created
	 * @return true if all the triggers were created
	 */
	private boolean addEnumTrigger(Vector languages)
	{
		String triggerFullName;
		String sql=null;

		String enumTableNames[] = {"cim.t$ostype","cim.t$Family"};

		boolean bStatus = true;
		
		//Drop and add all the triggers
		Statement stmt=null;

		try
		{
			stmt = conn.createStatement();
		}// try
		catch(Exception sqle)
		{
			// exception while creating the statement
			print("[EnumMap]- addEnumTrigger()-Connection problem 3",sqle);
			return false;
		}// catch(Exception sqle)

		// By now the connection to the database is got, just create a statement and start
		// dropping.

		for(int i=0;i<enumTableNames.length;i++)
		{
			// trigger insert
			String schemaName = enumTableNames[i].substring(0,enumTableNames[i].indexOf("."));
			// For "cim.t$ostype" this gives "cim.x$cim$t$ostype$INSERT". The DELETE and UPDATE
			// triggers use the same name with a different suffix.
			triggerFullName = schemaName+".x$"+enumTableNames[i].replace('.','$')+"$INSERT";
			sql = "DROP TRIGGER "+triggerFullName;

			print("Drop Trigger Query = "+sql);

			try
			{
				// A failed drop is expected on a first run, when the trigger does not exist yet.
				// It is logged and ignored.
				stmt.executeUpdate(sql);

				print("Dropped the trigger "+triggerFullName);
			}
			catch(SQLException sqle)
			{
				//could not drop the trigger
				print("Could not drop the trigger "+triggerFullName+" may not be available");
			}// catch(SQLException sqle)

			//create the trigger for insert
			
			String sqlTC = sql;

			// Each trigger sits on the en_US table only, so changes made there are copied to each
			// language table.
			if(dbType == SYBASE)
				sqlTC = "CREATE TRIGGER  "+triggerFullName+
					" AFTER INSERT ON "+enumTableNames[i]+  "_en_US" +
					" REFERENCING NEW AS n FOR EACH ROW "+
					" BEGIN ";
			else if(dbType == ORACLE)
				sqlTC = "CREATE TRIGGER  "+triggerFullName+
					" AFTER INSERT ON "+enumTableNames[i]+  "_en_US" +
					" FOR EACH ROW "+
					" BEGIN ";
			else if(dbType == MSSQL)
				sqlTC = "create trigger "+triggerFullName+							
						" on "+enumTableNames[i]+  "_en_US"+
						" FOR insert as "+
						" declare @enum INTEGER "+
						" declare @enumString NVARCHAR(254) "+
						" declare _cursor CURSOR LOCAL FOR "+						
						" SELECT inserted.* FROM inserted "+
						" open _cursor "+
						" fetch next from _cursor into @enum,@enumString "+
						" while @@fetch_status=0 "+
						" begin ";

			// One statement is added per element of languages. A language that appears in two zip
			// entries therefore repeats the statement in the trigger body.
			for(int j=0;j<languages.size();j++)
			{
				String sTemp4TC = (String)languages.elementAt(j);

				if(dbType == SYBASE)
					sqlTC += " INSERT INTO " + enumTableNames[i] + "_" +
							sTemp4TC + " values (n.enum,n.enumString);";
				else if(dbType == ORACLE)
					sqlTC += " INSERT INTO " + enumTableNames[i] + "_" +
							sTemp4TC + " values (:new.enum,:new.enumString);";
				else if(dbType == MSSQL)
					sqlTC += " INSERT INTO " + enumTableNames[i] + "_" +
							sTemp4TC + " values (@enum,@enumString) ";

			}// for(int j=0;j<languages.size();j++)

			if(dbType == MSSQL)
				sqlTC += " fetch next from _cursor into @enum,@enumString " +
					" end close _cursor ";
			else
				sqlTC += " END;";

			print("Create Trigger Query = "+sqlTC);

			try
			{
				stmt.executeUpdate(sqlTC);

				print("Created the trigger "+triggerFullName);
			}
			catch(SQLException sqle)
			{
				//could not create the trigger
				print("Could not create the trigger "+triggerFullName);
				// A failed create is recorded, but the remaining triggers are still attempted. The
				// method returns false if any create failed.
				bStatus = false;				
			}// catch(SQLException sqle)

			// trigger delete
			schemaName = enumTableNames[i].substring(0,enumTableNames[i].indexOf("."));
			triggerFullName = schemaName+".x$"+enumTableNames[i].replace('.','$')+"$DELETE";
			sql = "DROP TRIGGER "+triggerFullName;

			print("Trigger Query = "+sql);

			try
			{
				stmt.executeUpdate(sql);

				print("Dropped the trigger "+triggerFullName);
			}
			catch(SQLException sqle)
			{
				//could not drop the trigger
				print("Could not drop the trigger "+triggerFullName+" may not be available");
			}// catch(SQLException sqle)

			// create statement for the trigger
			String sql3 = sql;

			if(dbType == SYBASE)
				sql3 = "CREATE TRIGGER  "+triggerFullName+
					" AFTER DELETE ON "+enumTableNames[i]+  "_en_US" +
					" REFERENCING OLD AS o FOR EACH ROW "+
					" BEGIN ";
			else if(dbType == ORACLE)
				sql3 = "CREATE TRIGGER  "+triggerFullName+
					" AFTER DELETE ON "+enumTableNames[i]+  "_en_US" +
					" FOR EACH ROW "+
					" BEGIN ";
			else if(dbType == MSSQL)
				sql3 = "create trigger "+triggerFullName+							
						" on "+enumTableNames[i]+  "_en_US"+
						" FOR delete as "+
						" declare @enum INTEGER "+
						" declare @enumString NVARCHAR(254) "+
						" declare _cursor CURSOR LOCAL FOR "+						
						" SELECT deleted.* FROM deleted "+
						" open _cursor "+
						" fetch next from _cursor into @enum,@enumString "+
						" while @@fetch_status=0 "+
						" begin ";

			for(int j=0;j<languages.size();j++)
			{
				String sTemp4TC = (String)languages.elementAt(j);

				if(dbType == SYBASE)
					sql3 += " DELETE FROM " + enumTableNames[i] + "_" +
						sTemp4TC + " where enum=o.enum; ";
				else if(dbType == ORACLE)
					sql3 += " DELETE FROM " + enumTableNames[i] + "_" +
						sTemp4TC + " where enum=:old.enum; ";
				else if(dbType == MSSQL)
					sql3 += " DELETE FROM " + enumTableNames[i] + "_" +
						sTemp4TC + " WHERE enum=@enum  ";
			}// for(int j=0;j<languages.size();j++)

			if(dbType == MSSQL)
				sql3+= " fetch next from _cursor into @enum,@enumString "+
							" end close _cursor ";
			else
				sql3 += " END;";

			print("Create Trigger Query = "+sql3);

			try
			{
				stmt.executeUpdate(sql3);

				print("Created the trigger "+triggerFullName);
			}
			catch(SQLException sqle)
			{
				//could not create the trigger
				print("Could not create the trigger "+triggerFullName);
				bStatus = false;
			}// catch(SQLException sqle)
			
			// UPDATE
			triggerFullName = schemaName+".x$"+enumTableNames[i].replace('.','$')+"$UPDATE";
			sql = "DROP TRIGGER "+triggerFullName;

			print("Trigger Query = "+sql);

			try
			{
				stmt.executeUpdate(sql);

				print("Dropped the trigger "+triggerFullName);
			}
			catch(SQLException sqle)
			{
				//could not drop the trigger
				print("Could not drop the trigger "+triggerFullName+" may not be available");
			}// catch(SQLException sqle)

			String sql2=sql;

			if(dbType == SYBASE)
				sql2 = "CREATE TRIGGER  "+triggerFullName+
					" AFTER UPDATE ON "+enumTableNames[i]+  "_en_US" +
					" REFERENCING OLD AS o NEW AS n FOR EACH ROW "+
					" BEGIN ";
			else if(dbType == ORACLE)
				sql2 = "CREATE TRIGGER  "+triggerFullName+
					" AFTER UPDATE ON "+enumTableNames[i]+  "_en_US" +
					" FOR EACH ROW "+
					" BEGIN ";
			else if(dbType == MSSQL)
				sql2 = "CREATE TRIGGER  "+triggerFullName+
						" ON "+enumTableNames[i]+  "_en_US"+
						" FOR UPDATE AS"+
						" declare @enumOld INTEGER "+
						" declare @enumStringOld NVARCHAR(254) "+
						" declare @enumNew INTEGER "+
						" declare @enumStringNew NVARCHAR(254) "+
						" declare _cursor CURSOR LOCAL FOR "+
						"   SELECT inserted.*,deleted.* FROM inserted,deleted "+
						" open _cursor "+
						" fetch next from _cursor into @enumNew,@enumStringNew,@enumOld,@enumStringOld "+
						" while @@fetch_status=0 "+
						" begin ";

			for(int j=0;j<languages.size();j++)
			{
				String sTemp4TC = (String)languages.elementAt(j);

				if(dbType == SYBASE)
					sql2 += " UPDATE " + enumTableNames[i] + "_" + sTemp4TC +
						" set enum=n.enum, enumString=n.enumString " +
						" WHERE enum=o.enum AND enumString=o.enumString;";
				else if(dbType == ORACLE)
					sql2 += " UPDATE " + enumTableNames[i] + "_" + sTemp4TC +
						" set enum=:new.enum, enumString=:new.enumString " +
						" WHERE enum=:old.enum AND enumString=:old.enumString;";
				else if(dbType == MSSQL)
				    
					sql2 +=	" update "+enumTableNames[i] +"_"+sTemp4TC+
							" set enum=@enumNew,enumString=@enumStringNew where "+
							"   enum=@enumOld and enumString=@enumStringOld ";
							
				
			}// for(int j=0;j<languages.size();j++)

			if(dbType == MSSQL)
				sql2 += " fetch next from _cursor into @enumNew,@enumStringNew,@enumOld,@enumStringOld "+
							"end close _cursor ";
			else
				sql2 += " END;";

			print("Trigger Query = "+sql2);

			try
			{
				stmt.executeUpdate(sql2);

				print("Created the trigger "+triggerFullName);
			}
			catch(SQLException sqle)
			{
				//could not create the trigger
				print("Could not create the trigger "+triggerFullName);
				bStatus = false;
			}// catch(SQLException sqle)
		}// for(int i=0;i<enumTableNames.length;i++)

		try
		{
			stmt.close();
		}
		catch(SQLException sqle2)
		{
		}// catch(SQLException sqle2)

		return bStatus;
	}//private boolean addEnumTrigger(Vector languages)//addEnumTrigger

	/**
	 * Close print stream
	 */
	public void destructor(boolean bStatus)
	{

		// The summary is printed only in file mode, where pout was opened.
		if (pout != null)
		{
			System.out.println();

			if (bStatus)
				System.out.println(EnumMapResourceBundleWorker.getString("END_SUCCESS"));
			else
				System.out.println(EnumMapResourceBundleWorker.getString("END_FAILURE"));

			Object[] messageArguments = {propertyFilePath};
			System.out.println(MessageFormat.format(EnumMapResourceBundleWorker.getString("END_STATUS"), messageArguments));

			pout.close();
		}// if (pout != null)

	}//public void destructor(boolean bStatus)//destructor

	/**
	 *	Get the root directory/ parent to upgradeService.jar in the jar path
	 */
 	public String getZipFilePath()
	{
		String zipPath = null;

		String cPath = System.getProperty("java.class.path");
		
		if (cPath == null)
		{
			//Not able to get the java property-java.class.path
			print("Unable to get the java classpath.");

			return null;
		}// if (cPath == null)

		print("Got java classpath = "+cPath);

		// Classpath entries are split on ';' only.
		StringTokenizer stok = new StringTokenizer(cPath,";");

		while(stok.hasMoreTokens())
		{
			String token = stok.nextToken();

			int idx = token.toLowerCase().indexOf("upgradeservice.jar");
			
			if (idx != -1)
			{
				token = (idx > 0) ? token.substring(0,idx-1) : ".";
				zipPath = token;
			}// if (idx != -1)
		}// while(stok.hasMoreTokens())

		print("ZipPath="+zipPath);

		return zipPath;
	}// public String getZipFilePath()//getZipFilePath


	/**
	 *	1.Read the database connection settings
	 *	2.Load and register the database specific driver
	 */
	public boolean initializeDatabase()
	{
		// Only the file-based constructor reads Connection.prop. With a ZenDatabaseObject, the
		// URL, driver, password and type set in the constructor are used unchanged.
		if(manualFeed)
		{
		
		// Get the useful parmeters from the zen database connection properties
		FileInputStream fStream=null; 
		java.util.Properties prop = null;

		try
		{
			if(propertyFilePath == null)
			{
				System.out.println(EnumMapResourceBundleWorker.getString("ERROR_ACCESSING_PROPFILE"));

				return false;
				
			}// if (propertyFilePath == null)
			
			// load the properties file specified
			fStream = new FileInputStream(propertyFilePath+"\\"+"Connection.prop");
			
			prop = new Properties();
			
			prop.load(fStream);
			
			fStream.close();

		}// try
		catch(IOException e)
		{
			// Could not load the properties file
			print("Unable to load Connection.prop ",e);

			return false;
		}// catch(IOException e)
		

		dbDriver = (String)prop.get("jdbcdriver");
		dbURL = (String)prop.get("jdbcurl");
		

		mw_dbaPwd = (String)prop.get("mw_dbapwd");

		String dbKey = null;

		dbKey = (String)prop.get("database");

		// An empty value is treated the same as a missing one.
		if (mw_dbaPwd == null || mw_dbaPwd.equalsIgnoreCase(""))
			{
			
				System.out.println(EnumMapResourceBundleWorker.getString("MWDBA_MISSING"));
				print("Unable to get mw_dba password from connection properties file");
				// use the default password
				mw_dbaPwd = "<password>";
			}
			else
			{
				try{
					BufferedReader br = new BufferedReader(new FileReader(propertyFilePath+"\\"+"Connection.prop"));

					PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(propertyFilePath+"\\"+"Connection.prop1")));

					String sLine=null;

					while((sLine = br.readLine()) != null)
					{
						// Every line containing "mw_dbapwd" that is not commented out with '#' is
						// rewritten with an empty value. The next run then finds no value and
						// takes the default branch above.
						if(sLine.indexOf("mw_dbapwd") != -1)
						{
							if(sLine.startsWith("#") == true)
								pw.println(sLine);
							else
								pw.println("mw_dbapwd=");
						}// if(sLine.indexOf("mw_dbapwd") != -1)
						else
						{
							pw.println(sLine);
						}
					}// while((sLine = br.readLine()) != null)
					
					br.close();
					pw.close();

					//Substituting the amended Connection.prop1 as Connection.prop by deleting
					//the old ones and renaming the modified one.

					//deleting
					File oldFile = new File(propertyFilePath, "Connection.prop");
					// The new file replaces the old one by delete and then rename. The results of
					// both calls and any IOException are ignored, so a failure here does not stop
					// the run.
					oldFile.delete();

					//renaming
					File file = new File(propertyFilePath, "Connection.prop1");
					file.renameTo(new File(propertyFilePath+"\\"+"Connection.prop"));

				}
				catch(IOException ioe)
				{
				}

			}


		if (dbKey == null)
		{
			Object[] messageArguments = {EnumMapResourceBundleWorker.getString("STR_DATABASE")};
			System.out.println(MessageFormat.format(EnumMapResourceBundleWorker.getString("DATABASE_PROPERTIES_MISSING"), messageArguments));

			print("Unable to get database type from connection properties file");

			return false;
		}

		String dbTypeData = dbKey.trim();

		// The database value is trimmed and compared without case. Any value other than SYBASE,
		// ORACLE or MSSQL stops the run.
		if(dbTypeData.equalsIgnoreCase("SYBASE"))
			dbType = SYBASE;
		else if (dbTypeData.equalsIgnoreCase("ORACLE"))
			dbType = ORACLE;
		else if (dbTypeData.equalsIgnoreCase("MSSQL"))
			dbType = MSSQL;
		else
		{
			dbType = -1;
			System.out.println(EnumMapResourceBundleWorker.getString("DATABASE_INCORRECT"));
			return false;
		}// if(dbTypeData.equalsIgnoreCase("SYBASE"))
		}
		// 1.Check the value for "jdbcdriver"

		if (dbDriver == null)
		{
			Object[] messageArguments = {EnumMapResourceBundleWorker.getString("STR_JDBCDRIVER")};
			System.out.println(MessageFormat.format(EnumMapResourceBundleWorker.getString("DATABASE_PROPERTIES_MISSING"), messageArguments));

			if (pout != null)
				pout.println("[EnumMap]-Unable to read 'jdbcdriver' property");

			return false;
		}// if (dbDriver == null)

		// 2.To prevent No suitable driver exception
		dbDriver = dbDriver.trim();			

		if (pout != null)
			pout.println("[EnumMap]-Read jdbcdriver = "+dbDriver);

		// 3.Check the value for "jdbcurl"
		if (dbURL == null)
		{
			Object[] messageArguments = {EnumMapResourceBundleWorker.getString("STR_JDBCURL")};
			System.out.println(MessageFormat.format(EnumMapResourceBundleWorker.getString("DATABASE_PROPERTIES_MISSING"), messageArguments));

			if (pout != null)
				pout.println("[EnumMap]-Unable to read 'jdbcurl' property");

			return false;
		}// if (dbURL == null)

		// 4.To prevent No suitable driver exception
		dbURL = dbURL.trim();

		if (pout != null)
			pout.println("[EnumMap]-Read url = "+dbURL);

		// Load and register the driver.
		try
		{
			// The driver class is loaded by name and registered before any
			// DriverManager.getConnection call in InsertEnumValues.
			DriverManager.registerDriver((Driver)(Class.forName(dbDriver).newInstance()));

		}// try
		catch(Exception e)
		{
			print("Exception occured in DriverManager.registerDriver()",e);
			return false;
		}// catch(Exception e)

		return true;
	}//public boolean initializeDatabase()//initializeDatabase

	public static void main(String[] args)
		throws Exception
	{
		EnumMap em = null;

		// args[0] is the directory that holds Connection.prop. The log file is written there as
		// well.
		if (args.length != 0)
		{
			em = new EnumMap(args[0]);
			boolean bStatus = em.InsertEnumValues();

			em.destructor(bStatus);
		}// if (args.length != 0)
		else
		{
			// No property file path passed in the argument
			System.out.println(EnumMapResourceBundleWorker.getString("USAGE"));
		}// else
	}//public static void main(String[] args)//main

	protected void print(String sMsg)
	{
		print(sMsg,null);
	}//protected void print(String sMsg)

	protected void print(String sMsg, Exception e)
	{
		// The tracer takes precedence over the log file. With neither available, messages are
		// dropped.
		if (tracer != null)
		{
			if (e != null)
				tracer.out(ServerConstants.SUPPORT, "[EnumMap] "+sMsg,e);
			else
				tracer.out(ServerConstants.SUPPORT, "[EnumMap] "+sMsg);
		}// if (tracer != null)
		else if (pout != null)
		{
			if (e != null)
				pout.println(sMsg+", "+e.getMessage());
			else
				pout.println(sMsg);
		}// if/else if (pout != null)
	}//protected void print(String sMsg, Exception e)//print

}//public class EnumMap
