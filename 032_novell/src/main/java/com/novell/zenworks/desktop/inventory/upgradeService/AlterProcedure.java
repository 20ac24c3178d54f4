/*
 * Drives a database migration: it extracts a migration archive, has GenSql regenerate SQL files,
 * then runs numbered directories of .sql files against the database, first as a schema pass and
 * then as a data pass, and it also offers repair and report queries. doMigration chains
 * unzipMigrateZipFile, transformMigSqls, migrateDbToP1 twice and MigrateIndyDBToP1DB, running each
 * step only if the previous one returned true, and calls removeMigrateDirectories after them even
 * when a step failed. migrateDbToP1 walks the directories through callUpdateSchema, which hands
 * each file to updateSchema, where "connect" lines in the files switch the shared dbOperator among
 * per-login operators. createMigUnzip fills in the base directories, and every message goes
 * through display and printLog into one static log writer that enableLog opens only while it is
 * null.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;
import com.novell.zenworks.desktop.inventory.storer.DBPolicy;
import com.novell.zenworks.desktop.inventory.storer.DatabaseException;
import com.novell.zenworks.desktop.inventory.storer.DatabaseOperator;
import com.novell.zenworks.desktop.inventory.storer.FileTimeSorter;
import com.novell.zenworks.desktop.inventory.storer.STRSequenceNumberSorter;
import com.novell.zenworks.desktop.inventory.storer.util.Sorter;
import com.novell.zenworks.desktop.inventory.storer.util.SorterHelper;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Holds one DatabaseOperator per database login. dbOperator points at whichever one statements
 * currently run through, and several methods reassign it, so callers must not assume it keeps its
 * constructor value.
 */
public class AlterProcedure
{

  //Instance variables
  private DatabaseOperator dbOperator = null;
  /**
   * Login used for the tablespace queries, class lookups, reports and GenSql. Both constructors
   * leave it open.
   */
  private DatabaseOperator mwDbOperator = null;
  /**
   * This operator and the next two are created only when dbType is 1 and are closed right after
   * construction, so createDbConnection or a "connect" line in a migration file must reopen them
   * before use.
   */
  private DatabaseOperator managewiseOperator = null;
  private DatabaseOperator zenworksDbOperator = null;
  private DatabaseOperator cimDbOperator = null;
  /**
   * Created only when dbType is 0; createDbConnection opens it when the dbType 1 operators do not
   * exist.
   */
  private DatabaseOperator dbaOperator = null;
  
  /**
   * When true, display also echoes to standard output, and the file and resource readers report
   * their read failures; setTestParameters turns it on.
   */
  private boolean DISPLAY =false;
  private boolean DELAY = false;
  /**
   * When non-null, display also forwards each message to this tracer.
   */
  private static Tracer tracer = null;
  /**
   * Static, so every instance writes to the same file; enableLog creates it only while it is still
   * null.
   */
  public static PrintWriter log = null;
  private int dbType;
  private String sid="";
  private String hostname = "";
  /**
   * Sum in milliseconds of the time spent on every statement run by updateSchema, across all
   * files.
   */
  private long totaltime=0;
  /**
   * Index in the current file just after its most recent COMMIT. updateSchema resets it to 0 for
   * each file and rewinds to it after a reconnect.
   */
  private int nextrow = 0;
  
  //the following variables hold Migration Base directories
  public String genSqlMigBaseDir = null;
  /**
   * Root holding the numbered migration subdirectories for the current dbType; set by
   * createMigUnzip and unzipMigrateZipFile.
   */
  public String migBaseDir = null;
  
  public static final String MIGRATE_ZIP = "migrate.zip";
  public static final String MIGRATE_LOG = "migrate.log";
  
  //------------------------------------------------------
  //statically assigned some of the constants here
  //------------------------------------------------------
  static final String DROP_FK = "drop_foreign_key";
  /**
   * Cap used by enableLog: when the MigrationLogs directory already holds more than this many
   * files, the excess is deleted.
   */
  final int LOGS_TO_RETAIN = 50;
  
  
  /**
   * Result of the latest doMigration step; each later step runs only while it is true.
   */
  boolean proceed = false;
  
  private String currentDir = null;
  
  private long currentRunNo = -1;
  
  /**
   * These two are used to put forward slashes back into paths when the database reported its file
   * names with them.
   */
  final char FORWARD_SLASH = '/';
  final char BACKWARD_SLASH = '\\';
  
  /**
   * Opens operators for fixed logins. dbType 1 gets three operators that are closed at once, every
   * type gets the mw operator, and dbType 0 also gets a dba operator.
   */
  public AlterProcedure(int dbType, String sid, String hostname, int port) throws DatabaseException
  {
      this.dbType = dbType;
      if(dbType == 1)
      {
	      zenworksDbOperator= new DatabaseOperator(dbType, sid, hostname, port, "zenworks", "novell",null,false);
		  zenworksDbOperator.close();
	      cimDbOperator= new DatabaseOperator(dbType, sid, hostname, port, "cim", "novell",null,false);
		  cimDbOperator.close();
	      managewiseOperator= new DatabaseOperator(dbType, sid, hostname, port, "managewise", "novell",null,false);
		  managewiseOperator.close();
      }
      mwDbOperator= new DatabaseOperator(dbType, sid, hostname, port, "MW_DBA", "novell",null,false);
      if(dbType == 0)
      	dbaOperator= new DatabaseOperator(dbType, sid, hostname, port, "dba", "sql",null,false);
      
      // dbOperator starts on the zenworks login for dbType 1 and on the mw login otherwise.
      dbOperator = (dbType==1) ? zenworksDbOperator:mwDbOperator;
      
      this.sid = sid;
      this.hostname = hostname;
      // Opens the shared log file if no earlier instance has.
      this.enableLog();
  }
  
  /**
   * Builds one DBPolicy from the connection settings of zendbobj and changes its user and password
   * before each new DatabaseOperator. The order of those assignments therefore decides which login
   * each operator gets.
   */
  public AlterProcedure(ZenDatabaseObject zendbobj, Tracer tracer) throws DatabaseException
  {
	  String jdbcUser = zendbobj.getJDBCUser();
	  byte[] jdbcChPassword = zendbobj.getJDBCPassword();
	  String jdbcDriver = zendbobj.getJDBCDriver();	
	  
	  zendbobj.getJDBCProtocol();
	  
	  String subProtocol = zendbobj.getJDBCSubProtocol();
	  
	  zendbobj.getJDBCSubName();
	  
	  zendbobj.getJDBCPort();
	  Vector jdbcNetAddr = zendbobj.getAddr();
	  int dbtype = zendbobj.getDatabaseType();
	  
	  String dbUrl = zendbobj.getDatabaseURL();
	  
	  // The password bytes are turned into a String with the platform default charset.
	  String chPassword = new String(jdbcChPassword);
	  String sid = "";
	  // The SID is filled in only when the JDBC sub-protocol starts with one of the two prefixes
	  // tested here; otherwise it stays empty.
	  if(subProtocol.toLowerCase().startsWith("oracle") || subProtocol.toLowerCase().startsWith(":oracle"))
	  {
	  	sid = zendbobj.getSID();
	  }
	  
	  // Only the first address is used. firstElement throws NoSuchElementException when the vector
	  // is empty.
	  String hostName = ((NetAddress)jdbcNetAddr.firstElement()).getAddressAsString();
	  DBPolicy dbPolicy = new DBPolicy();
	  dbPolicy.driver =  jdbcDriver;
	  dbPolicy.user = jdbcUser;
	  dbPolicy.sid = sid;
	  dbPolicy.setURL(dbUrl,dbtype);
	  	  
	  // The field comes from the policy after setURL parsed the URL, while the branches below test
	  // the type read from zendbobj.
	  this.dbType =  dbPolicy.getCurrentDbType();
	  this.sid = dbPolicy.sid;
	  this.hostname = hostName;
	      
	 if(dbtype==1)
      {
	      dbPolicy.user = "zenworks";
		  dbPolicy.password = "novell";
		  
	      zenworksDbOperator= new DatabaseOperator(dbPolicy, tracer,false);
		  zenworksDbOperator.close();
		  
		  dbPolicy.user = "cim";
		  dbPolicy.password = "novell";
		  
	      cimDbOperator = new DatabaseOperator(dbPolicy, tracer,false);
		  cimDbOperator.close();
			
		  dbPolicy.user = "managewise";
		  dbPolicy.password = "novell";
		  
	      managewiseOperator = new DatabaseOperator(dbPolicy, tracer,false);
	      managewiseOperator.close();
      }
      
      // The mw_dba login uses the password supplied by zendbobj, not a fixed one.
      dbPolicy.user = "mw_dba";
      dbPolicy.password = chPassword;
      
      mwDbOperator = new DatabaseOperator(dbPolicy, tracer,false);
      
      
      if(dbtype==0)
      {
	      dbPolicy.user = "dba";
		  dbPolicy.password = "sql";
		  
      	dbaOperator= new DatabaseOperator(dbPolicy, tracer,false);
        }
      if(dbtype==1)
	  {
		  dbPolicy.user = "internal";
		  dbPolicy.password = "oracle";
	  }
	  
      dbOperator = (dbtype==1) ? zenworksDbOperator:mwDbOperator;
	  
	  this.enableLog();
	  
	  
  }
  
  
  
  /**
   * Runs the indytoprom_26 directory under migBaseDir, schema files first and then data files. On
   * dbType 1 it also runs the schema files of Zenworks_InstalledProduct_27. A MigrationException
   * is logged and turned into false.
   */
  public boolean MigrateIndyDBToP1DB()
  {
  	 
  	try
  	{
  		// With a null migBaseDir, the File(String, String) constructor falls back to the child
  		// name alone, so the path resolves against the working directory.
  		String sqlFilePath = 	(new File(migBaseDir,"indytoprom_26")).toString();
	  	callUpdateSchema(sqlFilePath,true);
	  	callUpdateSchema(sqlFilePath,false);
	  	
	  //this IPM migration for oracle
	  if(this.dbType==1)
	  	callUpdateSchema((new File(migBaseDir,"Zenworks_InstalledProduct_27")).toString(),true);
	  
	  
  	}
  	catch(MigrationException me)
  	{
  		display(me.getMessage());
  		return false;
  	}
	return true;
	
  }
  /**
   * Creates the CIM10 and CIM11 storage areas next to the data file of CIM9. Nothing happens on
   * dbType 2, and an area that already exists is left alone. Example: CIM9 stored as /db/cim9.db
   * gives the parent /db, so CIM10 becomes /db/mgmtdb10.db (CIM10.ORA on dbType 1).
   */
  public void addExtraTableSpaces() throws MigrationException
  {
  	if(this.dbType == 2) 
	  	return;
	  	
    String CIM10FILE = "mgmtdb10.db";
    String CIM11FILE = "mgmtdb11.db";
    if(dbType==1)
    {
    	CIM10FILE = "CIM10.ORA";
    	CIM11FILE = "CIM11.ORA";
  	}
  
	try
	{
	  display("Adding the extra db spaces...");
	  String cim9dbFile =  getTableSpaceFileName("CIM9");
	  display("dbfile's base directory = " + cim9dbFile);
	  // Null means no CIM9 row was found. An empty string means the file name had no parent, so
	  // the bare file names are used.
	  if(cim9dbFile == null)
	  	throw new MigrationException("Could not add the dbspace as CIM9 is not found");
	  	
	  String cim10 = (cim9dbFile.equals("")) ? CIM10FILE : (new File(cim9dbFile,CIM10FILE)).toString();
	  String cim11 = (cim9dbFile.equals("")) ? CIM11FILE : (new File(cim9dbFile,CIM11FILE)).toString();
	  // File may rebuild the path with the platform separator. When the database reported forward
	  // slashes, backslashes are turned back, so C:/db plus CIM10.ORA ends up as C:/db/CIM10.ORA.
	  boolean slash = (cim9dbFile.indexOf(FORWARD_SLASH)!=-1);
	  if(slash)
	  {
	  	cim10 = cim10.replace(BACKWARD_SLASH,FORWARD_SLASH);
	  	cim11 = cim11.replace(BACKWARD_SLASH,FORWARD_SLASH);
	  }
	  
	  // getTableSpaceFileName matches with LIKE '%name%', so any existing area whose name contains
	  // CIM10 counts as present.
	  if(getTableSpaceFileName("CIM10") == null)
	  	addTableSpace("CIM10",cim10);
	  else
	  	display("dbspace CIM10 exists");
	  
	  if(getTableSpaceFileName("CIM11") == null)
	  {
	      addTableSpace("CIM11",cim11);
	  }
	  else
	    display("dbspace CIM11 exists"); 
	 	    
	}
	catch(DatabaseException de)
	{
		// Wraps the database error but keeps its SQL state and error code for the caller.
		throw new MigrationException("Could not add the dbspace.."+de.getMessage(),de.getSQLState(),de.getErrorCode());
	}

  }
  
  private void addTableSpace(String tablespace, String cimdb) throws DatabaseException
  {
    String query = null;
    // Repeats only while the connection is closed or gone. A failed reconnect rethrows the
    // database error. A database error on a live connection is rethrown; any other
    // exception is logged and dropped.
    while(true)
    {
	    try{
		    // dbType 1 gets a CREATE TABLESPACE with an auto-extending data file; every other type
		    // gets CREATE DBSPACE. The path is placed inside a quoted SQL literal.
		    if(dbType==1)
		    	query = "CREATE TABLESPACE "+ tablespace +"  DATAFILE '" + cimdb +   "' SIZE 10M AUTOEXTEND ON NEXT 5M MAXSIZE UNLIMITED DEFAULT STORAGE ( INITIAL 8K NEXT 128K MINEXTENTS 1 MAXEXTENTS UNLIMITED PCTINCREASE 0)";
		    else
		    	query = "CREATE DBSPACE "+ tablespace +" AS '"+cimdb+"'";
		    display(query); 
		    mwDbOperator.executeUpdate(query);
	    }
	    catch(DatabaseException dbe){
	
	        if(mwDbOperator.isClosed() || (!mwDbOperator.isConnectionExists()))
	        {
			    display("AP: DatabaseConnection gone down. Trying to reconnect...");
			    // If the reconnect fails, the original statement error is rethrown, not the
			    // reconnect error.
			    try{mwDbOperator.createConnection();}
			    catch(DatabaseException de1){throw dbe;}
			    continue;
		    }
		    else
		    	throw dbe;
	    }
	    catch(Exception e){
	        display("Could not do the operation. details:"+e.getMessage());
	    }
	    // Reached after a successful update or a logged non-database exception, and ends the loop.
	    break;
	}
  
  }
  
 
  /**
   * Runs either the schema files or the data files of one directory, in the order
   * STRSequenceNumberSorter gives. The first MigrationException from updateSchema stops the
   * remaining files and propagates, and the elapsed milliseconds are logged only on success.
   */
  public void callUpdateSchema(String schemaDir, boolean isSchemaUpgrade) throws MigrationException
  {
    long start = System.currentTimeMillis();
    String [] file1 = getSchemaFiles(schemaDir, isSchemaUpgrade);
    this.currentDir  = schemaDir;
    for (int i = 0; i < file1.length; i++)
    {
      String file =  file1[i];
      file =  new File(schemaDir,file).getAbsolutePath();
      updateSchema(file);
    }
   
    long periodMS = System.currentTimeMillis()-start;
    printLog("Completed "+schemaDir+" time:"+periodMS);
    
  }
  
  /**
   * Closes each operator that was created, then the shared log. Errors from closing the log are
   * ignored.
   */
  public void closeDbConnection()
  {
	  if(this.mwDbOperator != null)
	  {
	  	this.display("Closing the db connection for " + mwDbOperator.dbUser);
	    this.mwDbOperator.close();
	  }
    if(this.zenworksDbOperator != null)
    {
    	this.display("Closing the db connection for " + zenworksDbOperator.dbUser);
    	this.zenworksDbOperator.close();
    }

    if(this.cimDbOperator != null)
    {
    	this.display("Closing the db connection for " + cimDbOperator.dbUser);
	   	this.cimDbOperator.close();
	}
    if(this.managewiseOperator != null)
    {
    	this.display("Closing the db connection for " + managewiseOperator.dbUser);
    	this.managewiseOperator.close();
    }
    
    if(dbaOperator != null)
    {
    	this.display("Closing the db connection for " + dbaOperator.dbUser);
    	dbaOperator.close();
    }
    
  	try{    
    if(log != null) log.close();
	}catch(Exception ex){}    
  }

  /**
   * Points dbOperator at the mw login on dbType 1 and runs the IRQ repair update.
   */
  public void correctIRQ()
  {
  	if(dbType==1)
  		dbOperator=mwDbOperator;
  	rectifyIRQData();
	display("The IRQ defect correction over..");
  	
  }

  /**
   * Reopens whatever is closed. When the dbType 1 operators exist, each closed one is reopened;
   * otherwise the dba operator, if present, is opened without checking whether it is closed.
   * updateSchema and transformMigSqls call this after a lost connection.
   */
  public void createDbConnection() throws DatabaseException
  {	 
     if(mwDbOperator.isClosed())
     	mwDbOperator.createConnection();
     
  	if(zenworksDbOperator != null)
     {
	     if(zenworksDbOperator.isClosed())
  	   	 zenworksDbOperator.createConnection();
	   	 if(cimDbOperator.isClosed())
  		 cimDbOperator.createConnection();
	   	 if(managewiseOperator.isClosed())
  		 managewiseOperator.createConnection();
     }
     else if(dbaOperator != null)
     {
     	dbaOperator.createConnection();}
     
  }
  
  /**
   * Reads the archive layout and sets both base directories for the current dbType. Exceptions are
   * swallowed, so this returns null when MigUnzip cannot be built, and a non-null object with
   * unchanged directories when a getter throws.
   */
  private MigUnzip createMigUnzip(String migrateZip)
  {
    MigUnzip mu = null;
	try{
		mu = new MigUnzip(migrateZip);
		this.migBaseDir = mu.getMigBaseDir(this.dbType);
		this.genSqlMigBaseDir = mu.getGenSqlMigBaseDir(this.dbType);
  	}catch(Exception ex){}
  	
    return mu;
  }
  
  /**
   * Sends a message to standard output when DISPLAY is set, to the tracer at DEVELOPER level, and
   * to the log file if one is open.
   */
  private void display(String msg)
  {
	    if(DISPLAY)
	      System.out.println(msg);
	    if(tracer != null)
	    	tracer.out(ServerConstants.DEVELOPER, msg);
	    
	    printLog(msg);
  }
  
  /**
   * Same as the single-argument display, but the caller picks the trace level.
   */
  private void display(String msg, TraceLevel tlevel)
  {
	    if(DISPLAY)
	      System.out.println(msg);
	    if(tracer != null)
	    	tracer.out(tlevel, msg);
		printLog(msg);
  }
  /**
   * Runs the whole migration and returns the result of the last step that ran. The schema pass
   * runs over every numbered directory before the data pass starts, and the extra indytoprom step
   * runs last.
   */
  public boolean doMigration()
  {
     enableLog();
     
  	//Unzip The Migrate.zip file first
   	this.proceed = unzipMigrateZipFile(MIGRATE_ZIP);
  	
  	//transform the sql files
  	if(this.proceed)
  		this.proceed = transformMigSqls();
  	
  	//migrate the mw7 to Install10
  	//migrate the indy to Install10
  	//if succeded,,, delete migration directories

  	if(this.proceed && this.migBaseDir != null)
  	{
  		this.proceed = this.migrateDbToP1(this.migBaseDir,true);
	  	if(this.proceed)
	  	{
	  		this.proceed = this.migrateDbToP1(this.migBaseDir,false);
	  		if(this.proceed)
	  			this.proceed = this.MigrateIndyDBToP1DB();
	  	}
  	}
  	// Runs even after a failed step, so the extracted files are removed either way.
  	this.removeMigrateDirectories();	
  	return this.proceed;
  }
  
  
  /**
   * Opens the shared log once. The directory is the third token of the TraceMediumFile property
   * when there are more than two tokens; otherwise it is a LOGS folder beside the archive's
   * directory. Inside that directory a MigrationLogs folder receives a new timestamped file, and
   * the oldest files beyond LOGS_TO_RETAIN are pruned.
   */
  public void enableLog()
  {
      if(this.log == null)
	  {
	  	  File sdir = null;
	  	  Properties traceProps = new Properties();
	  	 try{
		  traceProps.load(getClass().getClassLoader().getResourceAsStream("TracerMedia.properties"));	  
		  String traceMediaFile = traceProps.getProperty("com.novell.utility.trace.TraceMediumFile");
		  // The tokens are split on ';' and on spaces. Example: "a;b;/logs/trace" gives a, b and
		  // /logs/trace, and /logs/trace is then used as the directory.
		  StringTokenizer stoken = new StringTokenizer(traceMediaFile,"; ");
		  if(stoken.countTokens()>2)
		  {
		  	stoken.nextToken();stoken.nextToken();
		  	traceMediaFile = stoken.nextToken();
		  	File flog = new File(traceMediaFile);
		  	sdir = flog;
		  	
		  	// The log is still null at this point, so this message reaches only the console and
		  	// the tracer.
		  	display("Getting the Log through TracerMedia properties " + sdir.getAbsolutePath());
		  }
	  	 }catch(Exception ex){if(tracer != null) tracer.out(ServerConstants.DEVELOPER,"Could not obtain the Log directory ",ex);}
	  	 if(sdir == null)
	  	 {
			  printLog("Using Migrate.zip for finding log directory");
	  		  MigUnzip mu = this.createMigUnzip(MIGRATE_ZIP);
			  // Without an archive no log is opened, and every later printLog call does nothing.
			  if(mu == null) return;
			  String migUnzipDir = mu.getZipFileDir();
			  File migzipFile = new File(migUnzipDir);
			  File parentDir = migzipFile.getParentFile();
			  File dir = new File(parentDir,"LOGS");			  
			  sdir = dir;
	  	 }
	  	 
	  	 
	  	 if(!sdir.exists()) sdir.mkdirs();
	  	 
	  	 File backupLogs = new File(sdir,"MigrationLogs");
	  	 backupLogs.mkdirs();
	  	 
	  	 // The names are listed before the new file is created, so the current run's log is never
	  	 // counted or deleted.
	  	 String [] backupNames = backupLogs.list();
	  	 
		  try{
			  long timeOfLog = System.currentTimeMillis();
			  // The file is named with the epoch milliseconds followed by _migrate.log. Auto-flush
			  // is on, so each println reaches the disk at once.
			  log = new PrintWriter(new FileWriter(new File(backupLogs,timeOfLog+"_"+MIGRATE_LOG)),true);
			  printLog("Starting the AlterProcedure Log at "+(new Timestamp(timeOfLog).toString()));
			  if(backupNames != null && backupNames.length > LOGS_TO_RETAIN)
			  {
			  		// After sorting with FileTimeSorter, the first length minus 50 names are
			  		// deleted. With 57 existing files, indexes 0 to 6 are removed.
			  		FileTimeSorter sorter = new FileTimeSorter(backupLogs);
			  		Sorter.sort(backupNames,sorter);
			  		int startInx = backupNames.length - LOGS_TO_RETAIN;
			  		
			  		for (int i = 0; i < startInx; i++)
			  		{
			  			printLog("deleting " + backupNames[i]);
			  			File logFile = new File(backupLogs,backupNames[i]);
			  			logFile.delete();
			  		}
			   }
			  
		  }catch(Exception ex){}
	  }
	  
	  return;
	  
  }
  
  /**
   * Runs the statement through the current dbOperator and returns what executeSQL reports. While
   * the connection is reported missing it tries to reconnect and runs the statement again. Any
   * other failure is logged and false is returned.
   */
  private boolean existanceCheck(String stmt)
  {
  	boolean status = false;
  	display("checking.."+stmt);
  	while(true)
  	{
  		try{
  			status = dbOperator.executeSQL(stmt);
  			display("data exists ?:"+status);
  		}catch(DatabaseException dbe){
  		  	if(dbOperator.isConnectionExists() == false)
		    {
			    display(" DatabaseConnection gone down Trying to reconnect...");
			    try{dbOperator.createConnection();}
			    catch(DatabaseException de1){}
			    continue;
		    }
  			else
  				display("could not do the operation. details:"+dbe.getMessage());
  		}catch(Exception ex){display("could not do the operation. details:"+ex.getMessage());}
  		return status;
  	}
  }
  
  /**
   * Looks up the numeric id of a class by case-insensitive name in mw_dba.t$Class, with the name
   * bound as a parameter. As a side effect dbOperator is switched to the mw login. It returns 0
   * when there is no row, on any error, and after a reconnect attempt, which is not followed by a
   * retry.
   */
  public int getClass$(String className)
  {
  	 String query="select id from mw_dba.t$Class where lower(classname) = ?";
  	 dbOperator = mwDbOperator;
  	 Connection conn = dbOperator.getConnection();
  	 PreparedStatement stmnt=null;
  	 ResultSet resultSet;
  	 while(true){
  	 try{
  	 stmnt = conn.prepareStatement(query);
  	 stmnt.setString(1,className.toLowerCase());
  	 dbOperator.reTryExecute(stmnt,query, DatabaseOperator.TRIES,2);
  	 // The rows come from the operator's gResultSet field, which reTryExecute fills, not from the
  	 // statement object.
  	 resultSet = dbOperator.gResultSet;

	     // The return inside the loop means only the first row is read.
	     while(resultSet.next())
	     	return resultSet.getInt(1);
	 }
	 catch(DatabaseException dbe)
	 {
	 	if(dbOperator.isConnectionExists() == false)
		  {
		    display(" DatabaseConnection gone down. Trying to reconnect...");
		    try{dbOperator.createConnection();}
		    catch(DatabaseException de1){}
		    break;
		  }
		  else
		    display("Could not do the operation. details:"+dbe.getMessage());
	 }
	 catch(Exception ex){}
	 finally
	 {
		try{stmnt.close();}catch(Exception ex){}
	 }
	 break;
	 }
	 	return 0;
  }
  
  public Vector getDuplicateDNs()
  {
  	return null;
  }
  
  /**
   * Builds the drop statement for the constraint name that the mw operator reports for the table,
   * or returns null when there is none, which makes updateSchema skip that line. Example: table
   * cim.x with constraint FK1 gives " ALTER TABLE cim.x  DROP CONSTRAINT FK1".
   */
  private String getRemoveForeignKeySQL(String table) throws DatabaseException
  {
  	String prefix = " ALTER TABLE " + table + "  DROP CONSTRAINT ";
  	String constraint = mwDbOperator.getConstraintName(table);
  	if(constraint == null)  
  		return null;
  	prefix+=constraint;
  	return prefix;
  }
  
  /**
   * Returns null when the directory does not exist. Otherwise it returns the .sql or .SQL files,
   * split by the case-sensitive substring "data": the schema pass takes names without it and the
   * data pass takes names with it. Example: 02_tables.sql belongs to the schema pass and
   * 05_data.sql to the data pass.
   */
  private String[] getSchemaFiles(String schemaDir, final boolean isSchema) 
  {
    FilenameFilter filter;
    File file;
    String[] files = null;

    file = new File(schemaDir);
    if(file.exists() && file.isDirectory())
    {
      filter = new FilenameFilter()
      {
        public boolean accept(File dir, String name)
        {  
          boolean accepted = false;
              	
          accepted = (isSchema) ? name.indexOf("data")==-1: name.indexOf("data")!=-1;
              	
          if(accepted)
          {
              accepted = (name.endsWith(".sql") || name.endsWith(".SQL"));
          }
          return accepted;      
        }  
      };  

      files = file.list(filter);
	  STRSequenceNumberSorter sorter = new STRSequenceNumberSorter(file);
	  // The sorting is left to STRSequenceNumberSorter, and this order is the order in which
	  // callUpdateSchema runs the files.
	  Sorter.sort(files,sorter);
      
    }

    return files;
  }
  
  
 
  /**
   * Returns the parent directory of the data file of the first storage area whose name contains
   * the argument, an empty string when that file has no parent, or null when no row matches. A
   * lost connection is reopened and the query retried; a failed reconnect or any other database
   * error is rethrown.
   */
  private String getTableSpaceFileName(String tableSpaceName) throws DatabaseException
  {
  	PreparedStatement st = null;
  	/*
  		Command to get the file name from the Oracle system
  		SELECT file_name FROM sys.dba_data_files WHERE tablespace_name LIKE '%CIM9%'
  	*/
  	String sql = null;
  	if(dbType==1)
  		sql="SELECT file_name FROM sys.dba_data_files WHERE tablespace_name LIKE '%"+tableSpaceName+"%'";
  	else
  		sql="SELECT file_name FROM SYSFILE WHERE dbspace_name LIKE '%"+tableSpaceName+"%'";
  	  		
  	display(sql);
  	String fileName=null;
	// The connection is fetched again inside the loop, so a retry after a reconnect uses the new
	// connection.
	Connection conn = mwDbOperator.getConnection();
	while(true)
	{
  	try{
  		conn = mwDbOperator.getConnection();
  		st = conn.prepareStatement(sql);
 		
  		mwDbOperator.reTryExecute(st,sql, DatabaseOperator.TRIES, 2);
  		ResultSet resultSet = mwDbOperator.gResultSet;
	  		while(resultSet.next())
	  		{
	  			display("has the results");
	  			fileName= resultSet.getString(1);
	  			// The separator style is recorded before File can rewrite the path. Example:
	  			// C:/db/cim9.db yields the parent C:/db, and if File returns C:\db the slashes are
	  			// restored.
	  			boolean isSlash= (fileName==null) ? false : (fileName.indexOf(FORWARD_SLASH)!=-1) ? true : false;
	  			display("File_NAME="+fileName);
	  			File db = new File(fileName);
	  		    fileName = db.getParent();
	  		    if(fileName == null) fileName = "";
	  		    if(isSlash)
	  		    	fileName = fileName.replace(BACKWARD_SLASH,FORWARD_SLASH);
	  			// Only the first matching row is used.
	  			break;
	  		}
  		
  	}
  	catch(DatabaseException dbe)
  	{
  	
	  		  	if(mwDbOperator.isClosed() || (!mwDbOperator.isConnectionExists()))
			    {
				    display("AP: DatabaseConnection gone down. Trying to reconnect...");
				    try{mwDbOperator.createConnection();}
				    catch(DatabaseException de1){throw dbe;}
				    continue;
			    }
				else
					throw dbe;
	}
  	catch(Exception ex){display("Could not do the operation. details:"+ex.getMessage());} 
  	finally
  	{
  			try{st.close();}catch(Exception ex){}
  	}
  	break;
	}
  	
  return fileName;	
  }
    
   /**
    * Finds the computers linked through cim.systemdevice to serial-port, parallel-port or
    * pointing-device parts whose ids are missing from cim.LogicalDevice. The class ids come from
    * getClass$, where 0 stands for not found. Each name is cut at its last '.', so WS1.ou.org
    * becomes WS1.ou. Errors leave the vector empty or partly filled.
    */
   public Vector getVectorOfMissedDeviceDNs()  
  {
  		Statement prepstmnt = null;
        Vector resultsVector = new Vector();
        dbOperator = mwDbOperator;
  	    Connection conn = dbOperator.getConnection();
  	    
  	    String serialPortClassID = ""+getClass$("zenworks.serialport");
  	    String parallelPortClassID = ""+getClass$("zenworks.parallelport");
  	    String pointingDeviceClassID =  ""+getClass$("cim.pointingdevice");
  	    
		 String sql = " select name from cim.unitarycomputersystem where id$  in ("+
				 					"  select groupcomponent from cim.systemdevice where mw_dba.extractClass(partcomponent) in ("+
  																				 	serialPortClassID+","+
  																				 	parallelPortClassID+","+
  																				 	pointingDeviceClassID+
  																				") and partcomponent not in (select id$ from cim.LogicalDevice)"+
  													"  )  ";
		
		display("sql:"+sql);
		
  	    while(true){
  	    try{
	        	
	        	prepstmnt = conn.prepareStatement(sql);
		        // Cleared on each pass so that a retry after a reconnect does not add the same
		        // names twice.
		        resultsVector.removeAllElements();
		        dbOperator.reTryExecute(prepstmnt,sql,DatabaseOperator.TRIES,2);
		        ResultSet gResultSet = dbOperator.gResultSet;

		        while(gResultSet.next())
		        {
		        	String dn = gResultSet.getString(1);
		        	
		        	int idx =  dn.lastIndexOf(".");
		        	if(idx !=-1)
		        		dn = dn.substring(0,idx);
		        	resultsVector.addElement(dn);	        	
		        }
		        if(resultsVector.size() == 0)
		        	display("No machine with unwanted device"); 
			}
	        catch(DatabaseException dbe)
			{			
			    if(dbOperator.isConnectionExists() == false)
			    {
				    display(" DatabaseConnection gone down. Trying to reconnect...");
				    // The loop repeats only when the reconnect succeeds; otherwise control falls
				    // through to break.
				    try{dbOperator.createConnection(); continue;}
				    catch(DatabaseException de1){}
			    }
				else
			    	display("Could not do the operation. details:"+dbe.getMessage());
			}
			catch(Exception ex)
			{
			   display("Could not do the operation. details:"+ex.getMessage());	 
			}
			finally
	        {
	        	try{prepstmnt.close();}catch(Exception ex){}
	        }
	        break;   
	 	}
	  	return resultsVector;
  	
  }
  
 
  /**
   * Lists the computers with more than criticalMulti MAC addresses, found by joining the host,
   * access-point and LAN endpoint tables. Example: criticalMulti 1 selects machines with two or
   * more addresses. Names are cut at their last '.' and errors are handled as in
   * getVectorOfMissedDeviceDNs.
   */
  public Vector getVectorOfTwoMACDNs(int criticalMulti)  
  {
  		Statement prepstmnt = null;
        Vector resultsVector = new Vector();
        dbOperator = mwDbOperator;
  	    Connection conn = dbOperator.getConnection();
		 String sql = "select u.name from cim.unitarycomputersystem u,cim.hostedaccesspoint h,cim.lanendpoint l "+
										"where l.id$=h.dependent and h.antecedent=u.id$  "+
										"group by u.name having count(l.macaddress) > "+criticalMulti;
		
		display("multiple macaddress sql:"+sql);
  	    while(true)
  	    {
  	    try{
	        	
	        	
	        	prepstmnt = conn.prepareStatement(sql);
		        resultsVector.removeAllElements();
		        dbOperator.reTryExecute(prepstmnt,sql,DatabaseOperator.TRIES,2);
		        ResultSet gResultSet = dbOperator.gResultSet;

		        while(gResultSet.next())
		        {
		        	String dn = gResultSet.getString(1);
		        	
		        	int idx =  dn.lastIndexOf(".");
		        	if(idx !=-1)
		        		dn = dn.substring(0,idx);
		        	resultsVector.addElement(dn);	        	
		        }
		        if(resultsVector.size() == 0)
		        	display("No machine with multiple macaddress"); 
			}
	        catch(DatabaseException dbe)
			{			
			    if(dbOperator.isConnectionExists() == false)
			    {
				    display(" DatabaseConnection gone down. Trying to reconnect...");
				    try{dbOperator.createConnection(); continue;}
				    catch(DatabaseException de1){}
			    }
				else
			    	display("Could not do the operation. details:"+dbe.getMessage());
			}
			catch(Exception ex){display("Could not do the operation. details:"+ex.getMessage());} 
			finally
	        {
	        	try{prepstmnt.close();}catch(Exception ex){}
	        }
	        break;   
	 	}
	  	return resultsVector;
  	
  }
 
  

  /**
   * Mode 0 takes a WITH HOLD share lock on the housekeeping table and rewrites every row with its
   * own state. Mode 1 does the same without WITH HOLD, waits 30 seconds, and then does it again.
   * Any other mode does nothing, and database errors propagate.
   */
  public void lockHouseKeeping(int mode) throws DatabaseException
  {
    String query;
	//----------------
    if(mode == 0)
    {
      display("housekeeping is being locked");
      query = "LOCK TABLE mw_dba.t$housekeeping WITH HOLD IN SHARE MODE";
      mwDbOperator.executeUpdate(query);
      display("housekeeping is locked");
      query = "update housekeeping set state=state";
      mwDbOperator.executeUpdate(query);
	  display("housekeeping is updated with same state");
    }
    else if(mode == 1)
    {
      display("housekeeping is being locked");
      query = "LOCK TABLE mw_dba.t$housekeeping  IN SHARE MODE";
      mwDbOperator.executeUpdate(query);
      display("housekeeping is locked");
      query = "update housekeeping set state=state";
      mwDbOperator.executeUpdate(query);
	  display("housekeeping is updated with same state");
	  // Blocks the calling thread for 30 seconds, and an interruption is ignored.
	  try{Thread.sleep(30000);}catch(Exception e){}
      
      query = "LOCK TABLE mw_dba.t$housekeeping  IN SHARE MODE";
      mwDbOperator.executeUpdate(query);
      display("housekeeping is locked");
      query = "update housekeeping set state=state";
      mwDbOperator.executeUpdate(query);
	  display("housekeeping is updated with same state");
      
      
    }
    //----------------
  }
	
  /**
   * Expects argv[0] as -dbType=N, argv[1] as -sid=S, argv[2] as the host and argv[3] as the port,
   * for example "-dbType=1 -sid=orcl dbhost 1521". It exits quietly when fewer than three
   * arguments are given.
   */
  public static void main(String argv[]) throws Exception
  {
	  String buf="";
	  int dbType = 0;
	  String sid = "orcl";
	  
	  if(argv.length == 0 || argv[0].equals("?") || argv[0].equals("/?"))
	  {
		System.out.println("Hint: java <>..AlterProcedure Host_ip_address [-dbType={0,1,2}] [-sid=<oracle_service_id>] port");
		System.exit(0);
	  }
	  
	  if(argv.length>2)
	  {
		if(argv[0].startsWith("-dbType"))
		{
			// Takes the text after '='. Without an '=', indexOf returns -1, the whole argument is
			// parsed, and parseInt throws out of main.
			buf = argv[0].substring(argv[0].indexOf("=")+1);
			dbType = Integer.parseInt(buf);
		}
		
		if(argv[1].startsWith("-sid"))
		{
			buf = argv[1].substring(argv[1].indexOf("=")+1);
			sid = buf;
		}
	  }
	  else
 	    System.exit(0);
	
	try{
	System.out.println("sid="+sid);
	AlterProcedure ap = new AlterProcedure(dbType,sid,argv[2],Integer.parseInt(argv[3]));
	// Turns on console echo, so the progress messages also appear on standard output.
	ap.setTestParameters();
    ap.enableLog();
	ap.doMigration();	

    ap.closeDbConnection();

	}catch(DatabaseException dbe){dbe.printStackTrace();}
	catch(Exception ex){ex.printStackTrace();}
	finally
	{
	// Closes the shared log even when construction or migration failed.
	try{log.close();}catch(Exception ex){}
	}
	}

  /**
   * Runs one pass over the numbered subdirectories of migBaseDir, sorted by their numeric suffix.
   * The schema pass first adds the extra storage areas. After the data pass, dbType 0 also gets
   * addInstalledDirectory and addMouseDriver. The pass ends with a commit on dbOperator and
   * returns false when a MigrationException occurs.
   */
  public boolean migrateDbToP1(String migBaseDir, boolean isSchemaUpgrade)
  {
  	String type = isSchemaUpgrade ? " Schema Migration " : " Data Migration ";
  	if(migBaseDir == null)
  	{
  		display("Migration Base Directory is null");
 		return false;
  	}
  	display("Starting " + type, ServerConstants.SUPPORT);
  	File migDir = new File(migBaseDir);
  	// list() returns plain files as well, so every entry needs an integer after its last '_' for
  	// the sort to order it.
  	String [] migDirList = migDir.list();
  	Sorter.sort(migDirList,this.new NumberedDirectorySorter(migDir));
  	long migProcedureStart=System.currentTimeMillis();
  	long callUpdateSchemaTimes=0;
  	try{
		
		if(isSchemaUpgrade)
			this.addExtraTableSpaces();
		
		String callUpdateDir;
  		for (int i = 0; i < migDirList.length; i++)
  		{
			printLog("Starting migration for " + migDirList[i]);  		
  			callUpdateDir = migDirList[i];
			long callUpdateStart = System.currentTimeMillis();
			callUpdateSchema((new File(migBaseDir,callUpdateDir)).getAbsolutePath(),isSchemaUpgrade);
			callUpdateSchemaTimes+=(System.currentTimeMillis()-callUpdateStart);
			if(i<migDirList.length-1)
			{
				// Progress is printed after each directory except the last. With 4 directories it
				// shows 25%, 50% and 75%, each followed by the cumulative whole seconds spent in
				// callUpdateSchema; the 100% line comes after the loop.
				System.out.println((i+1)*100/migDirList.length+"% ("+(callUpdateSchemaTimes/1000)+")");
				printLog((i+1)*100/migDirList.length+"% ("+(callUpdateSchemaTimes/1000)+")");
			}
  		}
  		
		try{
			if(!isSchemaUpgrade)
			{
		  		if(this.dbType==0)
		  			dbOperator.addInstalledDirectory();
		  	}
	    }catch(com.novell.zenworks.desktop.inventory.storer.DatabaseException e)
	    {
		  throw new MigrationException(e.getMessage());
	    }
			
		try{
		if(!isSchemaUpgrade)
		{
		  		if(this.dbType==0)
		  			dbOperator.addMouseDriver();
		  	}
	    }catch(com.novell.zenworks.desktop.inventory.storer.DatabaseException e)
	    {
		  throw new MigrationException(e.getMessage());
	    }
	    
	    long migrateTime = System.currentTimeMillis() - migProcedureStart;
	    // This figure covers the whole pass, including the storage-area step and the dbType 0
	    // additions.
	    System.out.println("100% (" + (migrateTime/1000) + ")");
	    printLog("100% (" + (migrateTime/1000) +")");
	    display("Totaltime taken for " +type+" : "+ migrateTime, ServerConstants.SUPPORT);
	  	// A commit failure is printed and the pass is reported as failed.
	  	try{dbOperator.commit();}catch(Exception ex){ex.printStackTrace(); return false;}
		
	    return true;
	    
  	}
  	catch(MigrationException me)
	{
		long migrateTime = System.currentTimeMillis() - migProcedureStart;
	    display("Totaltime taken for " +type+" : "+ migrateTime, ServerConstants.SUPPORT);
    	
  		display(me.toString());
  		return false;
  	}
	
  }
  
  /**
   * Resolves the base directories from the archive without extracting it, then runs one pass; true
   * selects the schema pass.
   */
  public boolean migrateDbToP1(boolean migrateDB)
  {
  		this.createMigUnzip(MIGRATE_ZIP);
  		return this.migrateDbToP1(migBaseDir,migrateDB);
  }
 
  /**
   * Does nothing until enableLog has opened the file.
   */
  private void printLog(String msg)
  {
  		if(log != null) 
  		{
	    	log.println(msg);
 		}
  }
  
  /**
   * Reads one serialized object from a classpath resource and casts it to String[]. A missing
   * resource, a read failure or an object of another type yields null, and the failure is reported
   * only when DISPLAY is set.
   */
  private String[] readAllSQLs(String filePath)
  {
    Object sqlFiles =  null;
    InputStream fis = null;
    BufferedInputStream bin;
    ObjectInputStream oin;
    
    try{
      
	  fis = this.getClass().getResourceAsStream(filePath);
	  if(fis != null)
	  {
	  	  bin = new BufferedInputStream(fis);
	      oin = new ObjectInputStream(bin);
	      sqlFiles = oin.readObject();
	 
	      return (String[])sqlFiles;
	  }
    }
	catch(IOException ie)
	{
		if(DISPLAY)
			display(filePath + " read failed. details:"+ie.getMessage());
	}
	catch(ClassNotFoundException ce)
	{
		if(DISPLAY)
			display(filePath + " is not found. details:"+ce.getMessage());
	}
	catch(Exception e)
	{
		if(DISPLAY)
			display(filePath + " read failed. details:"+e.getMessage());
	}
	finally
	{
	    if(fis != null)
	    {
	        try{fis.close();}catch(IOException ioe){}
	    }
	}
	return null;
  }
  

  /**
   * Reads a whole file as one statement. For dbType other than 0, a create-or-replace trigger or
   * procedure is given a trailing ';' if it lacks one, and any other text loses its last
   * character. Example: "UPDATE t SET a=1;" becomes "UPDATE t SET a=1". dbType 0 gets the trimmed
   * text unchanged.
   */
  private String readProcedure(String fileName)
  {
    BufferedReader reader = null;
	try
	{
	  File file = new File(fileName);	
	  reader = new BufferedReader(new FileReader(fileName));
	  int len = (int)(file.length());
	  char []buff = new char[len];
	  
	  // Polls once a second until the reader is ready, unless the file is empty.
	  while (!reader.ready() && len > 0) 
      {
        display("Buffer not ready to be read..will retry");
        try{Thread.sleep(1000);}catch(Exception ex){}
      }
	  // The buffer is sized in bytes, but a single read fills chars. Any unfilled slots stay '\0',
	  // which trim removes because it strips every char up to the space character.
	  reader.read(buff, 0, buff.length);
	  String sqlStmt = new String(buff).trim();
	  if(dbType!=0) 
	  {
		  boolean semicolon = sqlStmt.charAt(sqlStmt.length()-1) == ';' ? true : false;
		 
		  if((sqlStmt.toLowerCase().startsWith("create or replace")) && ((sqlStmt.toLowerCase().indexOf("trigger") !=-1) || (sqlStmt.toLowerCase().indexOf("procedure") !=-1)))
		  {
			 sqlStmt = semicolon == false ? sqlStmt+";": sqlStmt; 
		  }
		  else
		  	sqlStmt = sqlStmt.substring(0,sqlStmt.length()-1);
	  }
	  return sqlStmt;  
	}catch(IOException ioe)
	{
		if(DISPLAY)
			display(fileName+" read failed. details:"+ioe.getMessage());
	}
	catch(Exception e)
	{
		if(DISPLAY)
			display(fileName+" read failed. details:"+e.getMessage());
	}
	finally
	{
	  try{if(reader != null)reader.close();}catch(IOException ioe){ioe.printStackTrace();}
	}
	return null;
  }
  
  /**
   * Treats each line as one statement. Lines starting with -- or // are skipped, and each
   * remaining line is cut at its last ';'. Example: "insert into t values(1); -- x" becomes
   * "insert into t values(1)". Blank lines are kept, and updateSchema skips them; null is returned
   * on failure.
   */
  private String[] readSQLs(String fileName)
  {
    String line = null;
    Vector sqls = new Vector();
	BufferedReader reader = null;
	try
	{
	  reader = new BufferedReader(new FileReader(fileName));
	  String []SQLs;	
	  while (!reader.ready() && new File(fileName).length() > 0) 
      {
        display("Buffer not ready to be read..will retry");
        try{Thread.sleep(1000);}catch(Exception ex){}
      }
	  
	  while( (line = reader.readLine()) != null)
	  {
	  	// The test runs on the untrimmed line, so an indented "--" line is kept as a statement.
	  	if(line.startsWith("--") || line.startsWith("//")) continue;
	  	
      	int idx = line.lastIndexOf(";");
	  	line = (idx==-1) ? line : line.substring(0,idx);
	  	sqls.add(line);
	  }
	  
      SQLs= new String [sqls.size()];
	  sqls.copyInto(SQLs);
	  
	  return SQLs;  
	}
	catch(IOException ioe)
	{
		if(DISPLAY)
			display(fileName+" read failed. details:"+ioe.getMessage());
	}
	catch(Exception e)
	{
		if(DISPLAY)
			display(fileName+" read failed. details:"+e.getMessage());
	}
	finally
	{
	  
	  try{if(reader != null)reader.close();}catch(IOException ioe){ioe.printStackTrace();}
	}
	return null;
  }
  
  /**
   * Re-points each cim.allocatedresource antecedent that is a cim.computersystemirq id to that
   * row's partcomponent, only where such a row exists. The update runs through the mw login on
   * dbType 1. Failures are logged, and only a successful reconnect leads to a retry.
   */
  private void rectifyIRQData()
  {
    
	String sql;  
    
 
  sql =
			" update cim.allocatedresource "+ 
			" set antecedent=(select partcomponent from cim.computersystemirq where id$=antecedent) "+
		    " where exists (select id$ "+ 
			" from cim.computersystemirq where id$=antecedent)";
  
	display("sql:"+sql);
	int rowsUpdated =0;
	boolean rowFound=false;
	if(dbType==1)
		dbOperator = mwDbOperator;
		
	Connection conn = dbOperator.getConnection();
	Statement prepstmnt=null;
    while(true)
    {
    	try{
    	
    	prepstmnt=conn.prepareStatement(sql);
    	
 	    // The row count comes from the operator's gRowsUpdated field, which reTryExecute fills.
 	    dbOperator.reTryExecute(prepstmnt,sql,DatabaseOperator.TRIES,1);
        rowsUpdated = dbOperator.gRowsUpdated;
		if(rowsUpdated > 0) {rowFound=true;display("Updated IRQ incositent entries "+rowsUpdated);	}
		// The commit is issued on the connection fetched before the loop.
		conn.commit();
		if(rowFound==false)
			display("could not find incosistent entries");
		prepstmnt.close();
		break;
   }
   catch(DatabaseException dbe)
   {
	    if(dbOperator.isClosed() || (!dbOperator.isConnectionExists()))
	    {
		    display("AP: DatabaseConnection gone down. Trying to reconnect...");
		    try{dbOperator.createConnection(); continue;}
		    catch(DatabaseException de1){}
	    }
		else
		    display("Could not do the operation. details:"+dbe.getMessage());
	}
	catch(Exception e)
	 {display("Could not do the operation. details:"+e.getMessage());}
	 finally
	 {
	   try{prepstmnt.close();}catch(Exception ex){}
	 }
	 break;
    }
	  
  }
  /**
   * Builds a fresh MigUnzip for the archive, which also resets both base directories, and asks it
   * to remove the extracted files.
   */
  public void removeMigrateDirectories()
  {
  	display("Cleaning up the Migration Directory");
  	MigUnzip mu = createMigUnzip(MIGRATE_ZIP);
  	if(mu != null) mu.cleanup();
  }
  
  
  /**
   * Enables console echo in display and the failure messages of the file readers.
   */
  public void setTestParameters()
  {
     this.DISPLAY = true;
     this.DELAY = true;	
  }
  
  /**
   * Resolves the directories, then has GenSql build its class list and write its output files over
   * the mw connection and the shared log. On failure it returns false if the mw operator is still
   * open. Otherwise it reconnects every operator and tries again, and a failed reconnect returns
   * false.
   */
  public boolean transformMigSqls()
  {
      	enableLog();
      	display("Transforming the Migration SQL files...", ServerConstants.SUPPORT);
      	
      	createMigUnzip(MIGRATE_ZIP);
      	if(genSqlMigBaseDir == null) return false;
      	GenSql genSqls = null;
      	
      	// retries after a successful reconnect when the connection was closed
      	while(true)
      	{
      	try{
	      	genSqls = new GenSql(dbType, mwDbOperator.getConnection(), genSqlMigBaseDir, log);
	      	
	      	genSqls.createClass$List();
	      	genSqls.createOutFiles();
	      	// GenSql.close is static, and the finally block calls it again on every exit from the
	      	// try.
	      	GenSql.close();
	      	return true;
	      }catch(Exception ex)
		  {
	      		display(ex.getMessage());
	      		if(tracer != null) tracer.out(ServerConstants.SUPPORT, "Problem while gensql ",ex);
	      		
	      		if(!mwDbOperator.isClosed())
	      			return false;
	      		
	        	try{createDbConnection();}catch(DatabaseException de1){return false;}
	        	continue;
	      }
	      finally
	      {
	    		try{GenSql.close();}catch(SQLException sqle){}
	      }
      	}
  }
  
   public boolean unzipMigrateZipFile()
   {
   	   return unzipMigrateZipFile(MIGRATE_ZIP);
   }
   
  /**
   * Extracts the archive and reads both base directories again afterwards. A null archive object,
   * an extraction error or a missing directory all end in false.
   */
  public boolean unzipMigrateZipFile(String migrateZip)
  {
  	try{
      	display("Unzipping the file " + MIGRATE_ZIP, ServerConstants.SUPPORT);
	  	MigUnzip mu = createMigUnzip(migrateZip);
		mu.unzip();
		genSqlMigBaseDir = mu.getGenSqlMigBaseDir(dbType);
		migBaseDir = mu.getMigBaseDir(dbType);
		
		if(genSqlMigBaseDir == null || migBaseDir == null)
			throw new Exception("migration directories are null");
		else
			return true;
  	} catch(Exception ex)
  	{
  		display(ex.getMessage());
  		if(tracer != null) tracer.out(ServerConstants.SUPPORT, "Exception while unzipping the migration zip file",ex);
  	}
  	return false;
  }

  private void updateSchema(File schemaFile) throws MigrationException
  {
    updateSchema(schemaFile.getAbsolutePath());  
  }
    
  /**
   * Executes one migration file statement by statement through dbOperator. Control lines switch or
   * close logins, ROLLBACK and COMMIT are passed on, and any other line is executed with retries
   * while the database reports "busy". Errors abort with a MigrationException unless the
   * DatabaseException marks them as allowed, and a lost connection resumes from the last COMMIT.
   */
  private void updateSchema(String fileName) throws MigrationException
  {
	String sqlStatement=null;
	int rowsUpdated = 0;
	String []migProcedure = null;
	
	// Maximum number of attempts per statement. Only a failure whose message contains "busy" is
	// retried, one second apart, and the last failure is rethrown.
	int maxSec = 5;

	// Bare file name, used for the log line of whole-file statements.
	String filePath = new File(fileName).getName();
	
	display("About to process "+filePath,ServerConstants.DEVELOPER);
	
	//Need to read the sql Statements
	
	if(fileName.indexOf("ml") != -1)
     {
     	sqlStatement = readProcedure(fileName);
     	migProcedure = new String[1];
     	migProcedure[0]=sqlStatement;
     }
     else
     {
     	migProcedure = readSQLs(fileName);
     }
    
  	long start,elapsed;
											
	if(migProcedure!=null) /* procedures read */
	{
		// Reset per file, so a resume point never carries over from the previous file.
		nextrow = 0;
		for(int j = nextrow; j < migProcedure.length; j++)
		{
			if(migProcedure[j] == null || migProcedure[j].trim().length() == 0)
				continue;
			String stmt_1;
			try{
			   start=System.currentTimeMillis();	
			   if(migProcedure[j].trim().toLowerCase().startsWith("connect"))
				{
					//reading user name
				 	if(dbType==1)
				 	{
						String stmt = migProcedure[j].toLowerCase();
							
						// The substrings are tested in this order, so a line containing both
						// "zenworks" and "cim" selects the zenworks login. A line matching none
						// keeps the current operator, and on other dbTypes the line is only
						// logged.
						if(stmt.indexOf("zenworks") != -1)
							dbOperator = zenworksDbOperator;
						else if(stmt.indexOf("cim")!=-1) 
							dbOperator = cimDbOperator;
						else if(stmt.indexOf("mw_dba") != -1)
							dbOperator = mwDbOperator;
						else if(stmt.indexOf("managewise")!=-1)
							dbOperator = managewiseOperator;
							
						if(dbOperator.isClosed())
					        dbOperator.createConnection();
					}
					printLog(migProcedure[j]);
				}
				else if(migProcedure[j].trim().toLowerCase().startsWith("disconnect"))
				{
			    	if(dbType==1)
			    	{
				    	String stmt = migProcedure[j].toLowerCase();	
				    	// Only the operator is closed; dbOperator may still refer to it until the
				    	// next "connect" line.
				    	if(stmt.indexOf("zenworks") != -1)
				          zenworksDbOperator.close();
				        else if(stmt.indexOf("cim")!=-1) 
					      cimDbOperator.close();
				        else if(stmt.indexOf("mw_dba") != -1)
					      mwDbOperator.close();
				        else if(stmt.indexOf("managewise")!=-1)
					      managewiseOperator.close();
					}
					printLog(migProcedure[j]);
				}
				else
				{
				// Exact case-insensitive match. readSQLs has already stripped the ';', so
				// "commit;" in a file matches here.
				if(migProcedure[j].equalsIgnoreCase("ROLLBACK"))
				{	
			  		dbOperator.rollback();
				}
				else if(migProcedure[j].equalsIgnoreCase("COMMIT"))
				{
				
			  		dbOperator.commit();
					// Records the statement after the commit as the resume point, unless the
					// COMMIT is the last line of the file.
					if(j != (migProcedure.length-1))
						nextrow=j+1;
				}
				else 
				{
					//replace query here if it starts with "drop_foreign_key"
					if(dbType==1 && (migProcedure[j].toLowerCase().startsWith(DROP_FK)))
					{
						int idx = -1;
						String tableName=null;
						// The table is the trimmed text after the first '='. Example:
						// "drop_foreign_key=cim.x" gives cim.x.
						if((idx = migProcedure[j].indexOf("=")) !=-1)
							tableName = migProcedure[j].substring(idx+1).trim();
						
						display("TABLE->"+tableName);
						
						if(tableName != null)
						{
							migProcedure[j] = getRemoveForeignKeySQL(tableName);
							display("DROP_FK->"+migProcedure[j]);
						}
					}
					// A null here means no constraint was found, so nothing is executed for this
					// line.
					if(migProcedure[j]!=null)
					{
						for (int i = 0; i < maxSec; i++)
						{
							try
							{
				        		rowsUpdated = dbOperator.executeUpdate(migProcedure[j]);
				        		break;
				        	}	
				        	catch(DatabaseException dbe)
				        	{
				        		if(i != (maxSec - 1))
				        		{
				        			if(dbe.getMessage().indexOf("busy") != -1)
				        			{
				        				try{Thread.sleep(1000);}
				        				catch(Exception ex){} 
				        				continue;
								   	}
								   	throw dbe;
								}
								throw dbe;
							}
			            }
					}
			  	}
			  	
			  	elapsed = System.currentTimeMillis()-start;
			  	totaltime+=elapsed;
			  	 
			  	// For whole-file statements the log names the file rather than the long text.
			  	if(filePath.indexOf("ml")!=-1)
				{				
					stmt_1=filePath;			
				}	
				else
				{
	  				stmt_1=migProcedure[j];
	  			}
	  			if(migProcedure[j]!=null)
	  			{
	  				printLog(dbOperator.dbUser+"->"+stmt_1+" is executed. rows updated="+rowsUpdated+" time:"+elapsed);
	  			}  
				}
	  	
	  		}catch(DatabaseException dbe)
	  		{
	  			/* critical error that not able to proceed */
	  			if(dbe.getMessage().toLowerCase().equals("socket operation on non-socket"))
	  			{	
	  				throw new MigrationException(dbe.getMessage(),dbe.getSQLState(),dbe.getErrorCode());
	  			}
	  			
	  			if(dbOperator.isConnectionExists() == false)
			    {
				    display(" DatabaseConnection gone down. Trying to reconnect...for UpgradeService.."+dbe.getMessage());
				    // Reopens every closed operator, not just the current one.
				    try{createDbConnection();}
				    catch(DatabaseException de1)
				    {
				    	throw new MigrationException("Database Connection broken");
				    	}
				    // Rewinds j so the loop resumes at nextrow, which is set at each COMMIT, so after a reconnect the
				    // file does not restart from its first statement. nextrow is 0 until the first
				    // COMMIT.
				    j = nextrow - 1;
				    continue;
			    }
				else
			    {	
			    	// An error flagged as allowed is dropped silently, and the loop moves on to
			    	// the next statement.
			    	if(!dbe.isErrorAllowed()){
			    		
			    		String stmt_2=migProcedure[j];
			    		display(dbOperator.dbUser+"->"+stmt_2+" is being executed", ServerConstants.SUPPORT);
					    display("Could not do the operation. details:"+dbe.getMessage()+" ErrorCode:"+dbe.getErrorCode(), ServerConstants.SUPPORT);
					    throw new MigrationException(dbe.getMessage(),dbe.getSQLState(),dbe.getErrorCode());
				    
			    	}
			    }
	  		}
		}
	}
	else
	  display("ERROR!!: Could not load the file "+fileName);
	
	display("over...",ServerConstants.DEVELOPER);
  }
	


  /******************************************************************/
  /*          Inner class							    */
  /******************************************************************/

  class NumberedDirectorySorter implements SorterHelper
  {
    private File dir;
    public NumberedDirectorySorter(File dir)
    {
      this.dir = dir;			
    }	    

    /**
     * Orders names by the integer after their last '_', so step_9 comes before step_10 even though
     * a plain string order would put step_10 first. A non-numeric suffix or a non-String argument
     * prints the stack trace and returns 0, which treats the pair as equal.
     */
    public int Compare(Object o1, Object o2)
    {
      try
      {
      	if((o1 instanceof String) && (o2 instanceof String))
      	{
	  	  String f1 = (String)o1;
	  	  String f2 = (String)o2;
	  	  int i1 = Integer.parseInt(f1.substring(f1.lastIndexOf("_")+1));
	  	  int i2 = Integer.parseInt(f2.substring(f2.lastIndexOf("_")+1));
	  	  return ( i1 == i2)?0: (i1>= i2)?1:-1;
	    }
	    else
	  	  throw new IllegalArgumentException();
      }catch(Exception ex)
      {
		ex.printStackTrace();
      }
      return 0;
    }
  }	
}
