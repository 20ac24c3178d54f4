/*
 * Wraps one JDBC connection to an inventory database of type 0, 1 or 2 and runs the storer's
 * inserts, lookups and deletes on it. Constructors build or take a URL, load the driver and call
 * createConnection. That method retries every 10 seconds until it connects or meets a failure it
 * does not retry, then turns auto-commit off and caches the access-point class ids. Most
 * statements run through reTryExecute, which leaves its result in the shared fields gResultSet and
 * gRowsUpdated; the caller reads them before the next statement and releases them through
 * closeStatement. SQL errors pass through checkSQLState, which flags broken connections, and
 * connectEx, which rethrows them. main and dupremove form a command-line cleanup tool for
 * workstation entries.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;
import java.sql.BatchUpdateException;
import java.sql.SQLException;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.DriverManager;
import java.util.Properties;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.StringTokenizer;
import com.novell.zenworks.desktop.inventory.upgradeService.t$Class;
import java.sql.Types;
import java.util.Date;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;
import com.novell.zenworks.desktop.inventory.storer.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.utility.NDSUpdates;
import com.novell.zenworks.desktop.inventory.utility.ZenRandomAccessFile;
import com.novell.zenworks.desktop.rmaudit.StoreAuditRecords;
import java.text.MessageFormat;

public class DatabaseOperator {

	/**
	 * SQL state texts that the checks below also write out as literals. checkSQLState counts JZ0C0
	 * as a broken connection, and JZ006 only when the message also names a socket exception or an
	 * already closed connection. createConnection gives up without retrying on JZ00L.
	 */
	private final static String          SQLSTATE_CLOSED               = "JZ0C0";
	private final static String          SQLSTATE_WRITE                = "JZ006";
	private final static String          SQLSTATE_INVALID_PASS_OR_USER = "JZ00L";
	private final static long            DATABASE_WAIT_INTERVAL        = 10000; //10 Seconds
	private final static long            DB_CONNECT_FAILURE_MESSAGE_WAIT_INTERVAL        = 45000; //45 Seconds

	/**
	 * The one connection every method here uses. createConnection assigns a new one on each
	 * successful attempt and turns auto-commit off, so all work stays uncommitted until commit or
	 * rollback is called.
	 */
	private Connection conn;
	/**
	 * Set true after a failed connect attempt and false after a successful one; getErrorFlag reads
	 * it.
	 */
	private boolean    errorFlag;
	/**
	 * Turns on the console output of the debug helper; it is set from the constructor's debug
	 * argument.
	 */
	private boolean    debugFlag;
	/**
	 * Message texts matched during error handling. The same words also appear as literals in
	 * reTryExecute, createConnection, checkSQLState and throwIfDeadLocked, so a change here does
	 * not reach those checks.
	 */
	public static final String        DEAD_LOCKED           = "deadlock detected";
	public static final String        SOCK_ON_NON_SOCK      = "socket operation on non-socket";

	public static final String        COLON                        = ":";

	/**
	 * Fixed URL pieces for the three database types. initUrlAndDriver writes the same text inline,
	 * with the port and name taken from its arguments, instead of using these constants.
	 */
	public static final String        SYBASE_URL_1                 = "jdbc:sybase:Tds:";
	public static final String        SYBASE_URL_2                 = ":2638?ServiceName=mgmtdb&JCONNECT_VERSION=4";
	public static final String        SYBASE_URL_3                 = "ServiceName=mgmtdb&JCONNECT_VERSION=4";
	public static final String        ORACLE_URL_1                 = "jdbc:oracle:thin:@";
	public static final String        ORACLE_URL_2                 = ":1521:";
	public static final String        ORACLE_URL_SID               = "orcl";

	public static final String        MS_SQL_URL_1                 = "jdbc:microsoft:sqlserver://";
	public static final String        MS_SQL_URL_2                 = ":1433;SelectMethod=cursor";

	/**
	 * Driver class names for types 0, 1 and 2. initUrlAndDriver names the same classes inline
	 * before loading them with Class.forName.
	 */
	public static final String        SYBASE_DB_DRIVER             = "com.sybase.jdbc.SybDriver";
	public static final String        ORACLE_DB_DRIVER             = "oracle.jdbc.driver.OracleDriver";
	public static final String        MS_SQL_DB_DRIVER             = "com.microsoft.jdbc.sqlserver.SQLServerDriver";

	/**
	 * Static, so the type set by the last constructed operator applies to every instance in the
	 * JVM. The values 0, 1 and 2 pick the type 0, type 1 or type 2 form of call syntax, row limits
	 * and quoting throughout the class.
	 */
	private static int                currentDatabaseType          = 0;

	/**
	 * Set by initUrlAndDriver or a constructor and reused by createConnection on every reconnect.
	 * dbDriver is also searched for the text datadirect or microsoft to decide how out parameters
	 * are read on type 2.
	 */
	private String                    url;
	private String                    dbDriver;

	/**
	 * Shared scratch buffers that several query builders reset and refill. The text has to be
	 * copied out before another builder runs, because a nested use overwrites it.
	 */
	private StringBuffer              midStringBuf                 = new StringBuffer();
	private StringBuffer              sb                           = new StringBuffer();

	/**
	 * Call-escape prefixes and suffixes joined around owner.c$Name or owner.d$Name to form
	 * procedure calls. The type 2 variants are written without the inner spaces.
	 */
	private String                    IntiProcPart1_orac           = "{ call ";

	private String                    IntiProcPart1_syb            = "{ call ";

	private String                    IntiProcPart2                = "(?) }";

	private String                    IntiProcPart1_mssql          = "{call ";
	private String                    IntiProcPart2_mssql          = "(?)}";

	/**
	 * update(...) joins Part1, the table name, Part2, the column list and Part5 followed by the id
	 * into the statement text; Part3 and Part4 are not joined.
	 */
	private String                    UpdateProcPart1              = "update ";
	private String                    UpdateProcPart2              = " set ";
	private String                    UpdateProcPart3              = " = ?,";
	private String                    UpdateProcPart4              = " = ?";
	private String                    UpdateProcPart5              = " where id$ = ";

	/**
	 * May be null. tracePrint then drops every message, so a null tracer silences all
	 * developer-level tracing of this instance.
	 */
	private Tracer                    tracer;
	/**
	 * Printable text of the last statement built. initialise, update and the object-id lookups
	 * reuse it as trace and error text, so it is overwritten on every such call.
	 */
	private String                    prtStr;

	/**
	 * Cleared when checkSQLState sees a broken connection and set after createConnection succeeds.
	 * isConnectionExists reports it to callers deciding whether to reconnect.
	 */
	private boolean                   connectionExistsFlag         = false;
	/**
	 * Static, so it records whether any operator in the process has connected; the first
	 * successful connect clears it.
	 */
	private static boolean            firsttime                    = true;

        /**
         * Result set of the last query run by reTryExecute with type 2. Every reTryExecute call
         * first resets it to null, so a caller must read it before any other statement runs on
         * this operator.
         */
        public  ResultSet gResultSet;
        /**
         * Row count of the last update run by reTryExecute with type 1, or of executeProc;
         * reTryExecute sets it to -1 before each run.
         */
        public int gRowsUpdated;
	// Constants to identify operation
	public final static int UPDATE_ACT                     =1;
	public final static int SELECT_ACT                     =2;
        public final static int PROCEDURE_ACT                  =3;

	private final static String COMMA_PDOLLAR              = ",p$";
	private final static String ORA_EQUAL_GREATER          = "=>?";
	private final static String SYB_EQUAL_GREATER          = "=?";

        public static long dmitime = 0L;
        /**
         * Call counters shared by every instance. getUniqueObjectID and initialise increase them
         * on each call, and reset() sets both back to 0.
         */
        public static int numunique = 0;
        public static int numinit = 0;
        /**
         * Sum of the milliseconds spent in initialise calls that returned a non-zero id; it is
         * never reset here.
         */
        public static long init_time = 0;
        public static int ass_obj = 0;

        /**
         * Attempt limit that nearly every caller passes to reTryExecute. It is public and static,
         * so changing it changes the retries of every instance.
         */
        public static int TRIES = 10;

	/**
	 * Id of the computer system found by the last ucsNamePresent, findUcsEntry or
	 * workstationPresent lookup. deleteAllProducts, deleteInstalledProduct and gmtMacId act on it,
	 * so one of those lookups has to run first. reset sets it back to -1.
	 */
	private long current_ucsid$ = -1;

	private boolean forMigration = false;
        /**
         * Credentials that createConnection sends on every attempt. The constructors that take
         * credentials overwrite these starting values.
         */
        public String     dbUser = "MW_DBA";
        public String     dbPassword = "<db-password>";


	private DBPolicy currentDbPolicy = null;

	/**
	 * When set, createConnection asks it before each attempt and throws "Service to be Stopped"
	 * once check() returns false.
	 */
	private CheckPoint checkPoint = null;

        /**
         * Call statement of the extended-product procedure. prepareProductProc prepares it on
         * first use, addProduct binds it and adds it to the batch, updateProd runs it, and
         * closeProdStmt closes it and sets it to null.
         */
        CallableStatement prod_csmnt = null;
        /**
         * Call statement of the add-installed-product procedure, with out parameter 1.
         * addInstalledProduct or prepareProductProc builds it lazily, and closeInsProdStmt sets it
         * back to null.
         */
        CallableStatement insprod_csmnt = null;
	/**
	 * Batched insert of installed products built by addZenInstalledProduct and run by
	 * batchInsProdUpdate. While it is null, the next add starts a new id run from the database.
	 */
	PreparedStatement insprod_psmnt = null;
	/**
	 * Lookup of a directory by name, prepared by initPrepareStatements. checkDirectoryId$ uses it
	 * for every non-null name, so initPrepareStatements has to run first.
	 */
	PreparedStatement psmnt_checkDirectory = null;
	/**
	 * Per-type delete that removes at most one installed-product row for a computer and a product;
	 * initPrepareStatements prepares it.
	 */
	PreparedStatement psmnt_delInsProduct = null;
	/**
	 * Id of the directory row whose name is null. initPrepareStatements finds or creates it, and
	 * the product lookups use it when a product has no directory.
	 */
	long nullDirectoryId$ = -1;

	/**
	 * Per-type text of the add call; initPrepareStatements writes the same text inline when it
	 * picks one for the current type.
	 */
	final String SYBASE_C$INSTALLEDPRODUCT = "{Call zenworks.c$InstalledProduct(?,p$ComputerSystem=?,p$Product=?)}";
	final String ORACLE_C$INSTALLEDPRODUCT = "{Call zenworks.c$InstalledProduct(?,p$ComputerSystem=>?,p$Product=>?)}";
	final String MS_SQL_C$INSTALLEDPRODUCT = "{Call zenworks.c$InstalledProduct(?,@p$ComputerSystem=?,@p$Product=?)}";

	/**
	 * Per-type delete text. Each form limits the delete to a single row: FIRST on type 0, rownum <
	 * 2 on type 1, and a top 1 subquery on type 2.
	 */
	final String SYBASE_D$INSTALLEDPRODUCT = "DELETE FIRST FROM Zenworks.InstalledProduct where computersystem=? and product=?";
	final String ORACLE_D$INSTALLEDPRODUCT = "DELETE FROM Zenworks.InstalledProduct where computersystem=? and product=? and rownum < 2";
	final String MS_SQL_D$INSTALLEDPRODUCT = "DELETE from Zenworks.InstalledProduct where id$=(select top 1 id$ from zenworks.installedproduct where computersystem=? and product=?)";

	/**
	 * Chosen by database type in initPrepareStatements and used to prepare csmnt_InstalledProduct
	 * and psmnt_delInsProduct.
	 */
	String sql_addInstalledProduct = null;
	String sql_delInstalledProduct = null;

	/**
	 * When true, createConnection prepares the cached statements after each connect, unless the
	 * user is dba.
	 */
	private boolean doInitPrepare = false;

	/**
	 * Statement whose batch addProd fills with complete call strings; nothing is sent until that
	 * batch is run.
	 */
	Statement prod_stmt = null;
	public static final String SINGLE_QUOTE = "'";

    	/**
    	 * Holds the statement findProduct prepared last, so that its finally block can close it.
    	 */
    	Statement findProdStmt;

	/**
	 * Scratch buffer that editSingleQuote reuses; it is cleared at the start of each call.
	 */
	private StringBuffer tempBuff = new StringBuffer();
	/**
	 * Next id that addZenInstalledProduct hands out. It is seeded from the database each time the
	 * batch statement is built again.
	 */
	long start_insdir_id = 0;

    	/**
    	 * Number of ids that addZenInstalledProduct passed over because they were multiples of
    	 * 100.
    	 */
    	public int howMany100Skips = 0;

	/**
	 * Caches of the current computer's access points, filled by getAccessPoints through
	 * addToVector. The remove* methods take out each entry the new data still names, so
	 * deleteObsoleteAccessPoints deletes only what is left.
	 */
	Vector lep_Vector = new Vector();
	Vector ip_Vector = new Vector();
	Vector ipx_Vector = new Vector();
	Vector dns_Vector = new Vector();

	/**
	 * Class ids found by setAccessPointClass$ on each connect; -1 until then. addToVector sorts
	 * incoming ids by comparing their class with these.
	 */
	int LEP_CLASS$ = -1;
	int IP_CLASS$ = -1;
	int IPX_CLASS$ = -1;
	int DNS_CLASS$ = -1;

	boolean isAccesPointsFilledUp = false;

	/**
	 * Read once per instance from the test properties. Only the exact text true turns on the extra
	 * trace output.
	 */
	public final boolean TRACE = MainThread.testprops.get("trace") != null && MainThread.testprops.get("trace").equals("true");
	/**
	 * Same rule as TRACE; when on, delete timings and steps are printed to the console.
	 */
	public final boolean SHOW_DELAPI_TIMES = MainThread.testprops.get("showdelapitimes") != null && MainThread.testprops.get("showdelapitimes").equals("true");

	/**
	 * Static scratch list of candidate ids shared by getObjectID, getOracleObjectID and
	 * getUniqueObjectID. Each clears it before filling it, and doCustomDataExists may remove
	 * entries from it before the caller reads the first one.
	 */
	private static Vector idVector = new Vector();

	/**
	 * Ten OS columns in the order getMachineOs returns them. adjustMemoryToOs passes that array
	 * straight to initialise, so index 7 is the virtual and index 8 the visible memory size.
	 */
	private final String[] OS_ATTRIB_NAMES = {"ostype", "version", "codepage", "installdate", "sizestoredinpagingfiles",
		"caption", "Othertypedescription", "totalvirtualmemorysize", "totalvisiblememorysize", "role"};
	private final String[] OS_ATTRIB_TYPES = {"Integer", "String", "String", "String", "Long", "String", "String",
		"Long", "Long", "Integer"};
	/**
	 * Parallel name and type arrays for a local file system row; the value arrays built in
	 * addLocalFileSystem follow the same order.
	 */
	private final String[] LFS_ATTRIB_NAMES = {"Name", "FileSystemSize", "AvailableSpace"};
	private final String[] LFS_ATTRIB_TYPES = {"String", "Long", "Long"};
	/**
	 * Group/part component pair of a containment link. RE_ATTRIB_NAMES names the
	 * antecedent/dependent pair, and both take SD_ATTRIB_TYPES because every value is an id.
	 */
	private final String[] SD_ATTRIB_NAMES = {"groupcomponent", "partcomponent"};
	private final String[] RE_ATTRIB_NAMES = {"antecedent", "dependent"};
	private final String[] SD_ATTRIB_TYPES = {"Long", "Long"};
	/**
	 * Sound adapter columns and types; getSoundCard returns values in the same order, with the
	 * manufacturer landing in ProviderName.
	 */
	private final String[] SND_ADPTR_NAMES = {"Description", "Name", "ProviderName"};
	private final String[] SND_ADPTR_TYPES = {"String", "String", "String"};
	/**
	 * Extended-slot columns, in the order of the values getCardSlot returns: description, maximum
	 * data width and thermal rating.
	 */
	private final String[] SLOT_ATTRIB_NAMES = {"SlotDescription", "SlotMaxDataWidth", "SlotThermalRating"};
	private final String[] SLOT_ATTRIB_TYPES = {"String", "String", "String"};

	/**
	 * Product lookup by name, vendor, version, identifying number and directory id, prepared by
	 * initPrepareStatements. The five-argument prepareProductSQL binds it in that order.
	 */
	PreparedStatement prod_psmnt = null;

	/**
	 * Parallel arrays used for the product lookup on types 1 and 2. The fifth value is the
	 * directory name until prepareProductSQL replaces it with the directory id.
	 */
	private final String[] PRODUCT_QUERY_NAMES = {"d.Vendor", "d.Name", "d.Version", "d.IdentifyingNumber",
		"a.directory"};
	private final String[] PRODUCT_QUERY_TYPES = {"String", "String", "String", "String", "Long"};
	/**
	 * The same hinted product query is also written inline in prepareProductSQL, which is where it
	 * is used.
	 */
	private final String baseQuery = "select /*+ FIRST_ROWS INDEX(a I$INSTALLEDDIRECTORY$PRODDIR, d I$PRODUCT$VEN$NAM$VER) CACHE(d) */ d.id$ from cim.t$product d,zenworks.t$installeddirectory a where a.product=d.id$ AND ";
	/**
	 * Scratch copy of the caller's five product values, overwritten on every prepareProductSQL
	 * call so that the caller's array is left unchanged.
	 */
	private String[] prodAttribValues = new String[PRODUCT_QUERY_NAMES.length];

	/**
	 * Prepared by initPrepareStatements; add_installed_product reuses it for every call and
	 * registers out parameter 1 again each time.
	 */
	CallableStatement csmnt_InstalledProduct = null;

	/**
	 * Localized console texts of the duplicate-removal tool, looked up when the class loads. The
	 * composite ones further down join a verb with a noun phrase for the help screen.
	 */
	public static final String PROCESSING_DUP = StorerConstants.resource.getString("Processing for duplicate workstation entries :");
	public static final String DIRTY_WKS_LIST = StorerConstants.resource.getString("List of dirty workstations to be triggered for FULL scan");
	public static final String WKS_ENTRIES = StorerConstants.resource.getString("Workstation entries: ");
	public static final String NO_ENTRIES_FOUND = StorerConstants.resource.getString("No entries found ");
	public static final String LIST_COMPLETED = StorerConstants.resource.getString("List completed.");
	public static final String FULL_SCAN_MANUALLY = StorerConstants.resource.getString("Full scan to be manually initiated on ");
	public static final String ABOUT_TO_DEL_DUP = StorerConstants.resource.getString("About to Delete all duplicates of ");
	public static final String CON_PARAMS = StorerConstants.resource.getString("Connectivity parameters:");
	public static final String HINT = StorerConstants.resource.getString("Hint:");
	public static final String FUNCTIONS_AVAILABLE = StorerConstants.resource.getString("Functions available:");
	public static final String WKS_NAME_PATTERN = StorerConstants.resource.getString("Workstations based on  name(i,e dn.tree format) like pattern% or %pattern or %pattern%");
	public static final String LISTS = StorerConstants.resource.getString("Lists");
	public static final String REMOVES = StorerConstants.resource.getString("Removes");
	public static final String TRIG_FULL = StorerConstants.resource.getString("Triggers FULL Scan on ");
	public static final String IP_DB = StorerConstants.resource.getString("IP address of the database server");
	public static final String DB_TYPE = StorerConstants.resource.getString("Database type(sybase=0,oracle=1,ms-sql=2)");
	public static final String DB_SID = StorerConstants.resource.getString("Oracle instance sid(Eg: orcl for oracle)");
	public static final String DB_PORT = StorerConstants.resource.getString("Database port");
	public static final String DUP_WKS = StorerConstants.resource.getString("duplicate workstations");
	public static final String DIRTY_WKS = StorerConstants.resource.getString("dirty workstations");
	public static final String VERSION = StorerConstants.resource.getString("0 or 1401(for zfd3x workstations) and 1400 (for zfd4)");
	public static final String WKS_IN_FILE = StorerConstants.resource.getString("workstation names available in file");
	public static final String REDIRECT = StorerConstants.resource.getString("redirection file path");
	public static final String DUPREM_UTILITY = StorerConstants.resource.getString("Dupremove utility");
	/**
	 * Help lines are built by joining, for example LISTS and DUP_WKS, so a translated verb must
	 * read well in front of each noun phrase.
	 */
	public static final String LISTS_DUP_WKS = LISTS + DUP_WKS;
	public static final String LISTS_WKS_NAME_PATTERN = LISTS + WKS_NAME_PATTERN;
	public static final String REMOVES_DUP_WKS = REMOVES + DUP_WKS;
	public static final String REMOVES_WKS_NAME_PATTERN = REMOVES + WKS_NAME_PATTERN;
	public static final String REMOVES_WKS_IN_FILE = REMOVES + WKS_IN_FILE;
	public static final String TRIG_FULL_WKS = TRIG_FULL + DIRTY_WKS;
	public static final String TRIG_FULL_WKS_IN_FILE = TRIG_FULL + WKS_IN_FILE;

    /**
     * Builds the URL from host, port and database or service name, loads the driver, then
     * connects. The type goes into the static field first, so every later statement takes that
     * type's form.
     */
    public DatabaseOperator(int DatabaseType, String IntsanceSid, String ServerName, int portNo, String m_DBUserName, String m_UserPwd, Tracer tracer, boolean debug) throws DatabaseException {
        currentDatabaseType = DatabaseType;
        this.tracer = tracer;
        dbUser = m_DBUserName;
        dbPassword = m_UserPwd;
        debugFlag = debug;
        initUrlAndDriver(currentDatabaseType, ServerName, portNo, IntsanceSid);
        createConnection();
    }

    /**
     * Same as the constructor above, but the last argument is appended to the URL as driver
     * options. dupremove passes a cursor option for type 2 when a port is given.
     */
    public DatabaseOperator(int DatabaseType, String IntsanceSid, String ServerName, int portNo, String m_DBUserName, String m_UserPwd, Tracer tracer, boolean debug, String LoginTimeout) throws DatabaseException {
        currentDatabaseType = DatabaseType;
        this.tracer = tracer;
        dbUser = m_DBUserName;
        dbPassword = m_UserPwd;
        debugFlag = debug;
        initUrlAndDriver(currentDatabaseType, ServerName, portNo, IntsanceSid, LoginTimeout);
        createConnection();
    }

    /**
     * Passes the parameter named IntsanceSid on as the server and ServerName as the database name,
     * with the default ports of the three-argument initUrlAndDriver. dupremove relies on this by
     * passing the sid second and the host third.
     */
    public DatabaseOperator(int DatabaseType, String ServerName , String IntsanceSid, String m_DBUserName, String m_UserPwd, Tracer tracer, boolean debug )throws DatabaseException {
        currentDatabaseType = DatabaseType;
        this.tracer = tracer;
        dbUser = m_DBUserName;
        dbPassword = m_UserPwd;
        debugFlag = debug;
        initUrlAndDriver( currentDatabaseType, IntsanceSid, ServerName );
        createConnection( );
    }

    /**
     * Takes the URL, driver and credentials from the policy, loads the driver and connects. On
     * type 2 it first appends ;SelectMethod=Cursor unless the URL already has that option in any
     * letter case.
     */
    public DatabaseOperator(DBPolicy DBPolicy,Tracer tracer, boolean debug)throws DatabaseException {
       	currentDatabaseType = DBPolicy.getCurrentDbType();
	debugFlag = debug;
        this.tracer = tracer;
        currentDbPolicy = DBPolicy;
        url = DBPolicy.getURL();

        // Example: a policy URL ending in :1433 becomes ...:1433;SelectMethod=Cursor. A URL that
        // already holds ;selectmethod=cursor is left alone, because the test lowercases the URL
        // first.
        if( currentDatabaseType == 2 && (url.toLowerCase().indexOf(";selectmethod=cursor") == -1)){
            url = url + ";SelectMethod=Cursor";
        }

        dbUser = DBPolicy.user;
        dbPassword =DBPolicy.password;
        dbDriver = DBPolicy.driver;

        // Only the user name is traced; the password is replaced by asterisks.
        tracePrint("Storer:  Connecting using DBLocationPolicy"+ " with " + "dbUser=" + dbUser + " dbPassword=" + "********");
        tracePrint("url: " + url);

        try
        {
            // A driver class that cannot be found is reported to the server status log, when one
            // exists, and then turned into DatabaseException, so no connection is tried.
            Class.forName( DBPolicy.driver );
        }
        catch(ClassNotFoundException cnfe)
        {
            try
            {
                if(StorerServiceInit.serverstatuslog != null)
                {
                    StorerServiceInit.serverstatuslog.addServerErrorMessage(102,System.currentTimeMillis());
                    StorerServiceInit.serverstatuslog.update();
                }
            }
            catch(Exception e)
            {
                tracePrint(e.getMessage());
            }
            throw new DatabaseException("DB Driver Load Failed");
        }

        createConnection( );
    }

    /**
     * Policy constructor without a tracer, so all tracePrint output of this instance is dropped.
     */
    public DatabaseOperator(DBPolicy DBPolicy, boolean debug)throws DatabaseException{
	this(DBPolicy, (Tracer)null, debug);
    }

    /**
     * Same as the policy constructor, but the checkpoint is stored first, so a stop request can
     * already end the retry loop of the first connect.
     */
    public DatabaseOperator(DBPolicy DBPolicy, Tracer tracer, boolean debug,
                            CheckPoint checkPt) throws DatabaseException {
        checkPoint = checkPt;
        currentDatabaseType = DBPolicy.getCurrentDbType();
        debugFlag = debug;
        this.tracer = tracer;
        currentDbPolicy = DBPolicy;
        url = DBPolicy.getURL();

        if (currentDatabaseType == 2 && (url.toLowerCase().indexOf(";selectmethod=cursor") == -1)) {
            url = url + ";SelectMethod=Cursor";
        }

        dbUser = DBPolicy.user;
        dbPassword = DBPolicy.password;
        dbDriver = DBPolicy.driver;

        tracePrint("Storer:  Connecting using DBLocationPolicy"+ " with " + "dbUser=" + dbUser + " dbPassword=" + "********");
        tracePrint("url: " + url);

        try
        {
            Class.forName( DBPolicy.driver );
        }
        catch(ClassNotFoundException cnfe)
        {
            try
            {
                if(StorerServiceInit.serverstatuslog != null)
                {
                    StorerServiceInit.serverstatuslog.addServerErrorMessage(102,System.currentTimeMillis());
                    StorerServiceInit.serverstatuslog.update();
                }
            }
            catch(Exception e)
            {
                tracePrint(e.getMessage());
            }
            throw new DatabaseException("DB Driver Load Failed");
        }

        createConnection( );
    }

    /**
     * Type 0 only. It passes 0 directly and leaves currentDatabaseType as it was, uses an empty
     * database name, and keeps the field's default credentials; the tracePrint above runs before
     * the tracer is set, so it is dropped.
     */
    public DatabaseOperator(String ServerName, Tracer tracer,boolean debug) throws DatabaseException {
	tracePrint("THIS CONSTRUCTOR IS USED ONLY FOR SYBASE");
	debugFlag = debug;
        this.tracer = tracer;
	initUrlAndDriver(0, ServerName, "");
	createConnection( );
    }

    /**
     * Chooses the type and instance id and uses the default ports of the three-argument
     * initUrlAndDriver; the credentials stay at the field defaults.
     */
    public DatabaseOperator(String ServerName , Tracer tracer,boolean debug, int dbtype, String sid) throws DatabaseException {
        currentDatabaseType = dbtype;
        this.tracer = tracer;
	debugFlag = debug;
	tracePrint("SID=" +sid);
	initUrlAndDriver(currentDatabaseType, ServerName, sid );
	createConnection( );
    }

    /**
     * Takes a finished URL and driver name and connects with them; unlike the other constructors
     * it does not call Class.forName on the driver.
     */
    public DatabaseOperator(String url, String dbDriver, String userName,
                String password, Tracer tracer, boolean debug, int DatabaseType)
                throws DatabaseException {
        currentDatabaseType = DatabaseType;
        this.tracer = tracer;
        dbUser = userName;
        dbPassword = password;
        debugFlag = debug;
        this.url = url;
        this.dbDriver = dbDriver;
        createConnection( );
    }


    /**
     * Type 0 shortcut without a tracer.
     */
    public DatabaseOperator(String ServerName, boolean debug) throws DatabaseException {
    this (ServerName, null, debug);
	}

    /**
     * Delegates with no tracer to the type-and-sid constructor.
     */
    public DatabaseOperator(String ServerName ,boolean debug, int dbtype, String sid) throws DatabaseException {
	this (ServerName, null,debug, dbtype, sid);
    }

    /**
     * For each card/slot row from getCardSlot, makes sure the computer is linked to an extended
     * slot with the same description, width and thermal rating. If none is linked, it reuses a
     * matching unlinked extended slot. Failing that, it creates a card, finds or creates a
     * matching slot, joins them and uses the card. The chosen object is then linked to the
     * computer.
     */
    public void addCardSlot(long computerId) throws DatabaseException, ParseException {

		Vector cardSlots = getCardSlot(computerId);

		if(cardSlots != null) {
			for(int i=0; i < cardSlots.size(); i++) {
				String[] slotValues = (String[]) cardSlots.elementAt(i);
				String query = "select a.id$,d.id$ from Zenworks.ExtendedSlot d,CIM.ComputerSystemPackage a where d.id$ = a.antecedent and a.dependent = ? and d.SlotDescription = ? and d.SlotMaxDataWidth = ? and d.SlotThermalRating = ?";

				// getObjectID binds the computer id to the first ? and the three slot values to
				// the others, in the order of SLOT_ATTRIB_NAMES; -1 means the computer has no such
				// linked slot.
				long objectId = getObjectID(query,computerId, SLOT_ATTRIB_NAMES,slotValues, SLOT_ATTRIB_TYPES);

				if(objectId == -1 ) {
					query = "select d.id$ from Zenworks.ExtendedSlot d where ";
					// Looks for any extended slot with these values, linked or not, so that an
					// existing one is reused instead of a duplicate being created.
					objectId = getUniqueObjectID("Zenworks.ExtendedSlot",query,SLOT_ATTRIB_NAMES,slotValues, SLOT_ATTRIB_TYPES);

					if(objectId == -1) {
						// A card with a null description is created, so every new link gets a card
						// of its own.
						long cardId = initialise("CIM.Card",new String[]{"Description"}, new String[]{null},new String[]{"String"});
						// Passing null SQL lets getUniqueObjectID build "select id$ from CIM.Slot
						// where ..." itself. Width and rating are bound as integers, so text that
						// is not a number raises ParseException.
						long slotId = getUniqueObjectID("CIM.Slot",null,new String[]{"Description","MaxDataWidth","Thermalrating"},slotValues,new String[]{"String","Integer","Integer"});

						if(slotId == -1) {
							slotId = initialise("CIM.Slot",new String[]{"Description","MaxDataWidth","Thermalrating"}, slotValues, new String[]{"String","Integer","Integer"});
						}

						// The slot is stored as antecedent and the card as dependent of the
						// card-in-slot link.
						initialise("CIM.CardInSlot",new String[]{"antecedent","dependent"},new String[]{String.valueOf(slotId),String.valueOf(cardId)},new String[]{"Long","Long"});

						objectId = cardId;
					}

					// Runs in both branches: either the reused extended slot or the new card
					// becomes the antecedent of the computer's package link.
					initialise("CIM.ComputerSystemPackage", RE_ATTRIB_NAMES ,new String[]{String.valueOf(objectId),String.valueOf(computerId)}, SD_ATTRIB_TYPES);
				}
			}
		}
	}

    /**
     * Returns the enum to use for a processor family description, adding or renumbering the lookup
     * row as needed. familyType 1 asks for a new number; any other value is the number the caller
     * wants. A row numbered 1000 or less is kept as found. A row above 1000 is moved to the wanted
     * number, and processors using the old number follow it.
     */
    public int addFamilyType(int familyType, String value) throws DatabaseException {
		int familyEnum;

		familyEnum = -1;
		tracePrint("Calling addFamilytType ..with vlue=" + value);
		// -1 means no row has this description yet; getFamilyType doubles quotes in the
		// description for its own query.
		int tempFamilyID = getFamilyType(value, false);
		// quotes are doubled so the value stays inside its SQL literal
		String escapedValue = value == null ? null : value.replace("'", "''");

		// Example: the description is not found, familyType is 1 and the current maximum enum is
		// 1005; a new row 1006 is inserted and 1006 is returned.
		if(tempFamilyID == -1 ){
			if(familyType == 1 ){
				familyType = getFamilyType(value, true);
				familyEnum = familyType + 1;
				String sql = "insert into cim.family_en_us(enum,enumstring)"+"values(" + familyEnum + ",'" + escapedValue +"')";
				tracePrint(sql);
				executeUpdate(sql);
				return familyEnum;
			} else {
				// A specific number was asked for: the description is inserted under it only when
				// that number is free, and the number is returned either way.
				String sql = "select enum from cim.family_en_us where enum = "+ familyType;

				if(!executeSQL(sql)){
					sql = "insert into cim.family_en_us(enum,enumstring)"+"values(" + familyType + ",'" + escapedValue +"')";
					tracePrint(sql);
					executeUpdate(sql);
				}

				return familyType;
			}
		}else if(tempFamilyID > 1000){
			// Example: the description is found at 1003 and the caller asks for 27. The row is
			// renumbered to 27, processors with family 1003 are set to 27, and 27 is returned.
			if(familyType == 1 || tempFamilyID == familyType ) {
				return tempFamilyID;
			} else {
				String sql = "update cim.family_en_us set enum = "+ familyType +" where enumstring = '" + escapedValue +"'";
				tracePrint(sql);
				executeUpdate(sql);
				sql = "update cim.processor set family = "+ familyType +" where family = " + tempFamilyID;
				tracePrint(sql);
				executeUpdate(sql);
				return familyType;
			}
		} else {
			// Found at 1000 or below: returned unchanged, whatever number the caller asked for.
			return tempFamilyID;
		}
	}

    /**
     * One logical disk row. mid is its id$, used as the antecedent of the resides-on link.
     * totalSize and freeSize are copied into the local file system row, where 0 becomes null.
     */
    class LogicalDiskDrive {
        long mid;

        String deviceid;

        long totalSize;

        long freeSize;

        public LogicalDiskDrive(long pmid, String pdeviceid, long ptotalSize,
                long pfreeSize)

        {
            mid = pmid;
            deviceid = pdeviceid;
            totalSize = ptotalSize;
            freeSize = pfreeSize;
        }

    }

    /**
     * Calls the populate procedure once per product with the null-name directory id. It commits
     * after every 10 calls and once at the end, so no transaction holds more than 10 procedure
     * calls.
     */
    public void addInstalledDirectory() throws DatabaseException {
        String sql = "select id$ from cim.product";
        PreparedStatement psmnt = null;
        ResultSet rs = null;
        long counter = 0L;
        long prod_id = -1L;
        // Finds or creates the directory row with a null name first, because every product is
        // paired with it.
        long dir_id = getNullDirectoryId$();
        try {
            psmnt = conn.prepareStatement(sql);
            rs = psmnt.executeQuery();
            while (rs.next()) {
                prod_id = rs.getLong(1);
                // The ids are written into the call text. executeProc prepares, runs and closes a
                // separate statement for each call while this result set stays open.
                executeProc((new StringBuffer("{call mw_dba.populateInstalledDirectory(prod_id$=")).append(prod_id)
                        .append(",dir_id$=").append(dir_id).append(
                                ")}").toString());
                counter++;
                if (counter % 10L == 0L)
                    commit();
            }

            commit();
        } catch (SQLException e) {
            checkSQLState(e);
            throw new DatabaseException(e.getMessage());
        } finally {
            try {
                if (rs != null)
                    rs.close();
            } catch (SQLException e) {
            }
            try {
                if (psmnt != null)
                    psmnt.close();
            } catch (SQLException e) {
            }
        }
    }

    /**
     * Calls the add-installed-product procedure for a computer and a directory, preparing and
     * caching the call on first use. Parameter 1 is the out id, 2 the computer id and 3 the
     * directory id.
     */
    public void addInstalledProduct(long ucsId, long directoryId)
            throws DatabaseException {
        try {
            if (insprod_csmnt == null) {
                insprod_csmnt = conn
                        .prepareCall("{call zenworks.zenpin.c$Addinstalledproduct(?,?,?)}");
                // Parameter 1 returns the new id$.
                insprod_csmnt.registerOutParameter(1, Types.BIGINT);
                tracePrint("{call zenworks.zenpin.c$Addinstalledproduct(?,?,?)}");
            }
            insprod_csmnt.setLong(2, ucsId);
            insprod_csmnt.setLong(3, directoryId);
            insprod_csmnt.executeUpdate();
            tracePrint((new StringBuffer("id$=")).append(insprod_csmnt.getLong(1))
                    .toString());
        } catch (SQLException e) {
            checkSQLState(e);
            throw new DatabaseException(e.getMessage());
        } catch (Exception e) {
            // An SQL error keeps the cached call. Any other exception drops it, so the next call
            // prepares a fresh one.
            insprod_csmnt = null;
            throw new DatabaseException(e.getMessage());
        }
    }

    /**
     * Same numbering rules as addFamilyType, for OS type descriptions. ostypeEnum 1 asks for max+1
     * and another value is the wanted enum. A row at or below 1000 wins, and a row above 1000
     * moves to the wanted number together with the operating systems that used the old one.
     */
    public int addOsType(int ostypeEnum, String csOsType)
            throws DatabaseException {
        int ostype_id = -1;
        int id = getOsType(csOsType, false);
        if (id == -1) {
            if (ostypeEnum == 1) {
                int oldvalue = getOsType(csOsType, true);
                oldvalue++;
                // Example: the current maximum is 1012 and ostypeEnum is 1, so 1013 is inserted
                // and returned. quoteLiteral escapes the description because it is pasted into the
                // SQL text.
                String sql = (new StringBuffer("insert into cim.ostype_en_us(enum,enumstring)values(")).append(
                        oldvalue).append(",'").append(quoteLiteral(csOsType))
                        .append("')").toString();
                tracePrint(sql);
                executeUpdate(sql);
                return oldvalue;
            }
            String sql1 = (new StringBuffer("select enum from cim.ostype_en_us where enum = ")).append(
                    ostypeEnum).toString();
            // executeSQL reports whether the select found a row, so the insert runs only for a
            // number that is still free.
            if (!executeSQL(sql1)) {
                String sql = (new StringBuffer("insert into cim.ostype_en_us(enum,enumstring)values(")).append(
                        ostypeEnum).append(",'").append(quoteLiteral(csOsType))
                        .append("')").toString();
                tracePrint(sql);
                executeUpdate(sql);
            }
            return ostypeEnum;
        }
        // Rows numbered up to 1000 are returned as found, whatever the caller asked for.
        if (id <= 1000)
            return id;
        // ostypeEnum 1 means no number is wanted, so an existing row above 1000 keeps its number.
        if (ostypeEnum != 1 && id != ostypeEnum) {
            String sql = (new StringBuffer("update cim.ostype_en_us set enum = ")).append(
                    ostypeEnum).append(" where enumstring = '").append(quoteLiteral(csOsType))
                    .append("'").toString();
            tracePrint(sql);
            executeUpdate(sql);
            String sql_Product = (new StringBuffer("update cim.operatingsystem set ostype = ")).append(
                    ostypeEnum).append(" where ostype = ").append(id).toString();
            tracePrint(sql_Product);
            executeUpdate(sql_Product);
            return ostypeEnum;
        } else {
            return id;
        }
    }

    /**
     * Builds a complete call text with quoted literals and adds it to prod_stmt's batch; nothing
     * runs until that batch is executed. Any failure, including prod_stmt not being set, comes
     * back as DatabaseException.
     */
    public void addProd(long ucsid, String productVendor, String productName,
            String productVer, String productId, String productPath)
            throws DatabaseException

    {
        String sql = (new StringBuffer("{Call mw_dba.c$ExtendedProduct(p$ucsid=")).append(ucsid).append(
                ",p$ProductVendor='").append(quoteLiteral(productVendor)).append(
                "',p$ProductName='").append(quoteLiteral(productName)).append(
                "',p$ProductVersion='").append(quoteLiteral(productVer)).append(
                "',p$ProductIdentifier='").append(quoteLiteral(productId)).append(
                "',p$ProductBasePath='").append(quoteLiteral(productPath)).append(
                "')}").toString();
        try {
            // The SQL is also printed to the console before it is sent.
            prod_stmt.addBatch(sql);
            System.out.println(sql);
        } catch (Exception e) {
            throw new DatabaseException(e.getMessage());
        }
    }

    /**
     * Binds the six product values into the cached call in procedure order and adds them to its
     * batch. prepareProductProc builds the call on first use.
     */
    public void addProduct(long ucsid, String productVendor, String productName,
            String productVer, String productId, String productPath)
            throws DatabaseException

    {
        try {
            // The first call also prepares the add-installed-product call, replacing whatever
            // insprod_csmnt held.
            if (prod_csmnt == null) {
                System.out.println("..0");
                prepareProductProc();
            }
            prod_csmnt.setLong(1, ucsid);
            prod_csmnt.setString(2, productVendor);
            prod_csmnt.setString(3, productName);
            prod_csmnt.setString(4, productVer);
            prod_csmnt.setString(5, productId);
            prod_csmnt.setString(6, productPath);
            prod_csmnt.addBatch();
        } catch (SQLException sqe) {
            System.out.println((new StringBuffer("state=")).append(
                    sqe.getSQLState()).append(" error=").append(sqe.getErrorCode())
                    .toString());
            throw new DatabaseException(sqe.getMessage(), sqe.getSQLState(),
                    sqe.getErrorCode());
        }
    }

    /**
     * For each card row from getSoundCard (description, name, manufacturer), makes sure the
     * computer has a linked sound adapter with the same three values. It reuses an unlinked
     * adapter when one exists and creates one otherwise, then links it through a system-device
     * row.
     */
    public void addSoundAdapter(long systemid) throws DatabaseException,
            ParseException {
        Vector soundCardAttrVector = null;
        soundCardAttrVector = getSoundCard(systemid);
        if (soundCardAttrVector != null) {
            for (int i = 0; i < soundCardAttrVector.size(); i++) {
                String sndAdptrAttributeValues[] = null;
                sndAdptrAttributeValues = (String[]) soundCardAttrVector
                        .elementAt(i);
                if (sndAdptrAttributeValues != null) {
                    // The SQL takes the computer id first and the three adapter values after it,
                    // matching the order in which getObjectID binds them.
                    long systemDeviceObjID = getObjectID(
                            "select a.id$,d.id$ from Zenworks.SoundAdapter d,CIM.SystemDevice a where d.id$ = a.partcomponent and a.groupcomponent = ? and d.Description = ? and d.Name = ? and d.ProviderName = ?",
                            systemid, SND_ADPTR_NAMES,
                            sndAdptrAttributeValues, SND_ADPTR_TYPES);
                    if (systemDeviceObjID == -1L) {
                        long id1 = getUniqueObjectID(
                                "Zenworks.SoundAdapter",
                                "select d.id$ from Zenworks.SoundAdapter d where ", SND_ADPTR_NAMES,
                                sndAdptrAttributeValues, SND_ADPTR_TYPES);
                        if (id1 == -1L)
                            id1 = initialise(
                                    "Zenworks.SoundAdapter",
                                    SND_ADPTR_NAMES, sndAdptrAttributeValues,
                                    SND_ADPTR_TYPES);
                        // The computer is the group component and the adapter the part component
                        // of the new link.
                        String SD_ATTRIB_VALUES[] = new String[2];
                        SD_ATTRIB_VALUES[0] = String.valueOf(systemid);
                        SD_ATTRIB_VALUES[1] = String.valueOf(id1);
                        initialise("CIM.SystemDevice",
                                SD_ATTRIB_NAMES, SD_ATTRIB_VALUES,
                                SD_ATTRIB_TYPES);
                    }
                }
            }

        }
    }

    /**
     * Sorts a hosted access point id into its cache by comparing its class id with the ids from
     * setAccessPointClass$; an id of any other class is only traced. The new objects carry only
     * the id until getLep, getIp, getIpx or getDns fill in their address fields.
     */
    public void addToVector(int classId, long objectId) {
        if (classId == LEP_CLASS$) {
            lep_Vector.addElement(new LanEndPoint(objectId));
            tracePrint((new StringBuffer("LEP:")).append(objectId).toString());
        } else if (classId == IP_CLASS$) {
            ip_Vector.addElement(new IP(objectId));
            tracePrint((new StringBuffer("IP:")).append(objectId).toString());
        } else if (classId == IPX_CLASS$) {
            ipx_Vector.addElement(new IPX(objectId));
            tracePrint((new StringBuffer("IPX:")).append(objectId).toString());
        } else if (classId == DNS_CLASS$) {
            dns_Vector.addElement(new DNS(objectId));
            tracePrint((new StringBuffer("DNS:")).append(objectId).toString());
        } else {
            tracePrint((new StringBuffer("HOW CRAZY!!,This class$ doesnt belong to any of the common data ")).append(
                    classId).toString());
            tracePrint((new StringBuffer("LEP_CLASS$=")).append(LEP_CLASS$).append(
                    " IP_CLASS$=").append(IP_CLASS$).append(" IPX_CLASS$=").append(
                    IPX_CLASS$).append(" DNS_CLASS$=").append(DNS_CLASS$).toString());
        }
    }

    /**
     * Copies the vector into an array; an element that is not a LogicalDiskDrive makes copyInto
     * throw ArrayStoreException.
     */
    private void addLocalFileSystem(Vector lfsVector, long systemobjectid)
            throws DatabaseException, ParseException {
        LogicalDiskDrive ldd[] = null;
        ldd = new LogicalDiskDrive[lfsVector.size()];
        lfsVector.copyInto(ldd);
        addLocalFileSystem(ldd, systemobjectid);
    }

    /**
     * Creates a local file system row from a logical disk, turns sizes of 0 into null, and links
     * the row both to the computer (hosted) and to the disk (resides on). Returns the new id.
     */
    private long addLocalFileSystem(LogicalDiskDrive ldd, long systemobjectid)
            throws DatabaseException, ParseException {
        String LFS_ATTRIB_VALUES[] = new String[3];
        LFS_ATTRIB_VALUES[0] = String.valueOf(ldd.deviceid);
        LFS_ATTRIB_VALUES[1] = String.valueOf(ldd.totalSize);
        LFS_ATTRIB_VALUES[2] = String.valueOf(ldd.freeSize);
        long lfsobjectid = initialise("CIM.LocalFileSystem",
                LFS_ATTRIB_NAMES, LFS_ATTRIB_VALUES, LFS_ATTRIB_TYPES);
        // initialise stores 0 as a real value, so these two updates afterwards turn a size or free
        // space of 0 into null.
        executeUpdate((new StringBuffer("update cim.localfilesystem set filesystemsize = null where filesystemsize = 0 and id$=")).append(lfsobjectid).toString());
        executeUpdate((new StringBuffer("update cim.localfilesystem set availablespace = null where availablespace = 0 and id$=")).append(lfsobjectid).toString());
        initialise("CIM.HostedFileSystem",
                SD_ATTRIB_NAMES, new String[] { String.valueOf(systemobjectid),
                        String.valueOf(lfsobjectid) }, SD_ATTRIB_TYPES);
        initialise("CIM.ResidesOnExtent", RE_ATTRIB_NAMES,
                new String[] { String.valueOf(ldd.mid),
                        String.valueOf(lfsobjectid) }, SD_ATTRIB_TYPES);
        return lfsobjectid;
    }

    /**
     * Finds each pointing device and the driver linked to it through device-software rows. For
     * every pair it calls the procedure that records the driver for the owning computer,
     * committing every 10 calls and at the end.
     */
    public void addMouseDriver() throws DatabaseException {
        // Each class is tried first in underscore form, then in dotted form. With the flag,
        // getClass$ only uppercases the name, so both spellings reach the table as given.
        int classId1 = getClass$("cim_pointingdevice", true);
        if (classId1 == -1)
            classId1 = getClass$("cim.pointingdevice", true);
        int classId2 = getClass$("zenworks_pointingdevicedevicedriver", true);
        if (classId2 == -1)
            classId2 = getClass$("zenworks.pointingdevicedevicedriver", true);
        // Both class ids are written into the SQL. An id of -1 from a failed lookup simply matches
        // no rows.
        String sql = (new StringBuffer(
                "select a1.groupcomponent,a.antecedent from cim.devicesoftware as a,cim.systemdevice as a1 where  a1.partcomponent = a.dependent and mw_dba.extractClass(a1.partcomponent) = ")).append(
                classId1).append(
                " and ").append(
                " mw_dba.extractClass(a.antecedent) = ").append(
                classId2).toString();
        PreparedStatement psmnt = null;
        ResultSet rs = null;
        long ucs_id = -1L;
        long id = -1L;
        long counter = 0L;
        try {
            psmnt = conn.prepareStatement(sql);
            rs = psmnt.executeQuery();
            while (rs.next()) {
                ucs_id = rs.getLong(1);
                id = rs.getLong(2);
                executeProc((new StringBuffer("{call mw_dba.addMouseDriver(ucs_id$=")).append(ucs_id).append(
                        ",driver_id$=").append(id).append(")}")
                        .toString());
                counter++;
                if (counter % 10L == 0L)
                    commit();
            }

            commit();
        } catch (SQLException e) {
            checkSQLState(e);
            throw new DatabaseException(e.getMessage());
        } finally {
            try {
                if (rs != null)
                    rs.close();
            } catch (SQLException e) {
            }
            try {
                if (psmnt != null)
                    psmnt.close();
            } catch (SQLException e) {
            }
        }
    }

    /**
     * Adds one installed-product insert to a batch, with ids generated here. On first use it asks
     * the database for the starting id for sysTag and prepares an insert whose class oid is
     * written into the SQL as a hex literal; later calls only bind and batch.
     */
    public void addZenInstalledProduct(long ucs_id, long dir_id, int sysTag)
            throws DatabaseException {
        try {
            if (insprod_psmnt == null) {
                // A new batch statement restarts the id run and the skip count.
                start_insdir_id = 0L;
                howMany100Skips = 0;
                Statement upstmt = null;
                upstmt = conn.createStatement();
                ResultSet rs = null;
                String sql1 = (new StringBuffer("select zenworks.nextinstalledproductid(")).append(
                        sysTag).append(
                        ") from dual").toString();
                if (TRACE)
                    tracePrint(sql1);
                try {
                    rs = upstmt.executeQuery(sql1);
                    if (rs.next())
                        start_insdir_id = rs.getLong(1);
                    rs.close();
                } finally {
                    upstmt.close();
                }
                // The class oid is read through the class helper on the current connection.
                String hexproductoid = getInsProdOid();
                insprod_psmnt = conn
                        .prepareStatement((new StringBuffer("insert into zenworks.t$installedproduct values(?,hextoraw('")).append(
                                hexproductoid)
                                .append("'),?,?)").toString());
                insprod_psmnt.setLong(2, ucs_id); /* ucs_id */
            }
            // ids that are multiples of 100 are skipped
            if (start_insdir_id % 100L == 0L) {
                // Example: 199 is used as it is; the next call sees 200, so it uses 201 instead
                // and howMany100Skips goes up by 1.
                start_insdir_id++;
                howMany100Skips++;
            }
            if (TRACE)
                tracePrint((new StringBuffer("start_insdir_id ")).append(
                        start_insdir_id).toString());
            // Post-increment: this insert gets the current value and the next call starts from the
            // one after it.
            insprod_psmnt.setLong(1, start_insdir_id++);
            insprod_psmnt.setLong(2, ucs_id); /* ucs_id */
            insprod_psmnt.setLong(3, dir_id); /* insdir$ */
            insprod_psmnt.addBatch();
        } catch (SQLException sqe) {
            throw new DatabaseException(sqe.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            throw new DatabaseException(e.getMessage());
        }
    }

    /**
     * Runs the cached call built by initPrepareStatements and returns its out id; if
     * initPrepareStatements has not run, the field is still null.
     */
    public long add_installed_product(long ucs_id, long dir_id)
            throws DatabaseException {
        try {
            csmnt_InstalledProduct.clearParameters();
            // clearParameters drops the bindings, so out parameter 1 is registered again on every
            // call.
            csmnt_InstalledProduct.registerOutParameter(1, Types.BIGINT);
            csmnt_InstalledProduct.setLong(2, ucs_id); /* ucs_id */
            csmnt_InstalledProduct.setLong(3, dir_id); /* insdir$ */
            reTryExecute(csmnt_InstalledProduct, "adding installed product", TRIES,
                    3);
            return csmnt_InstalledProduct.getLong(1);
        }

        catch (SQLException sqe) {
            throw new DatabaseException(sqe.getMessage());
        }
    }

    /**
     * Creates one file system for each disk, in array order; the first failure stops the loop.
     */
    private void addLocalFileSystem(LogicalDiskDrive ldd[], long systemobjectid)
            throws DatabaseException, ParseException {
        for (int i = 0; i < ldd.length; i++)
            addLocalFileSystem(ldd[i], systemobjectid);

    }

    /**
     * Escapes text for a single-quoted SQL literal: on type 0 every backslash is doubled first,
     * then every ' becomes ''. Example on type 0: a\b'c becomes a\\b''c. null stays null, which
     * StringBuffer.append writes as the text null inside the quotes.
     */
    private static String quoteLiteral(String value) {
        if (value == null)
            return null;
        String s = value;
        if (currentDatabaseType == 0)
            s = s.replace("\\", "\\\\");
        return s.replace("'", "''");
    }

    /**
     * Only type 0 is checked; on other types it always returns false. The lowercased message
     * counts as a deadlock when it contains -306, -307 or the word deadlock.
     */
    private boolean checkDeadLock(SQLException sqe) {
        if (currentDatabaseType != 0)
            return false;
        String msg = sqe.getMessage().toLowerCase();
        return msg.indexOf("-306") != -1 || msg.indexOf("-307") != -1
                || msg.indexOf("deadlock") != -1;
    }

    /**
     * Returns the id of the directory with the given name, or -1 if there is none. A null name, or
     * the text null, instead finds the row whose name is null, creating and committing it when
     * missing. Named lookups use psmnt_checkDirectory, so initPrepareStatements must have run.
     */
    private long checkDirectoryId$(String dir) throws DatabaseException {
        long id = -1L;
        Statement stmt = null;
        Statement stmtInsert = null;
        try {
            // The text null is treated the same as a missing name.
            if (dir != null && !dir.equals("null")) {
                psmnt_checkDirectory.clearParameters();
                psmnt_checkDirectory.setString(1, dir);
                ResultSet rs = psmnt_checkDirectory.executeQuery();
                if (rs.next())
                    id = rs.getLong(1);
                rs.close();
                psmnt_checkDirectory.clearParameters();
            } else {
                stmt = conn.createStatement();
                ResultSet rs = stmt.executeQuery("Select id$ from cim.directory where name IS NULL");
                if (rs.next())
                    id = rs.getLong(1);
                rs.close();
                if (id == -1L)
                    try {
                        // initialise parses only Integer and Long values, so the String name here
                        // cannot raise the ParseException that is ignored below.
                        id = initialise("CIM.Directory",
                                "name", null, "String");
                        // The commit also ends every earlier uncommitted change made on this
                        // connection.
                        commit();
                        tracePrint((new StringBuffer("adding directory ")).append(dir)
                                .append(" : ").append(id).toString());
                    } catch (ParseException parseException) {
                    }
            }
        } catch (SQLException e) {
            checkSQLState(e);
            throw new DatabaseException(e.getMessage());
        } finally {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (Exception exception) {
            }
            try {
                if (stmtInsert != null)
                    stmtInsert.close();
            } catch (Exception exception) {
            }
        }
        return id;
    }

    /**
     * Links cards in description-less slots through extended slots, then removes the cards' old
     * package links. deleteCard selects the same rows that addCardSlot reads, so adding has to
     * come first.
     */
    public void adjustCardSlot(long systemId) throws DatabaseException,
            ParseException {
        addCardSlot(systemId);
        deleteCard(systemId);
    }

    /**
     * Fills in missing memory sizes of the computer's OS row. Index 8 comes from the CIM memory
     * blocks/1024, and index 7 from the virtual memory table, each only when the OS value is null
     * or 0 and the new value is non-zero. When anything changed, a new OS row is created, the
     * installed-OS link is moved to it, and the computer's memory links are deleted. Returns the
     * values either way.
     */
    public String[] adjustMemoryToOs(long systemId) throws DatabaseException,
            ParseException {
        String returnValues[] = getMachineOs(systemId);
        long winosId = -1L;
        long ucs_id = -1L;
        boolean replaceOs = false;
        if (returnValues != null
                && (returnValues[8] == null || returnValues[8]
                        .equals("0"))) {
            String value = getMachineCIMMemory(systemId);
            if (value != null && !value.equals("0")) {
                returnValues[8] = value;
                replaceOs = true;
            }
        }
        // An error while reading virtual memory is ignored, and index 7 keeps its old value.
        if (returnValues != null
                && (returnValues[7] == null || returnValues[7]
                        .equals("0")))
            try {
                String value = getMachineZenworksVirtualMemory(systemId);
                if (value != null && !value.equals("0")) {
                    returnValues[7] = value;
                    replaceOs = true;
                }
            } catch (Exception exception) {
            }
        if (returnValues != null && replaceOs) {
            winosId = initialise("Zenworks.WinOperatingSystem", OS_ATTRIB_NAMES,
                    returnValues, OS_ATTRIB_TYPES);
            // The old OS row is left as it is; only the installed-OS link moves to the new row.
            executeUpdate((new StringBuffer("update CIM.InstalledOS set partcomponent = ")).append(winosId).append(
                    " where groupcomponent = ").append(systemId).toString());
            executeUpdate((new StringBuffer("delete from cim.computersystemmemory where groupcomponent = ")).append(systemId)
                    .toString());
        }

        return returnValues;
    }

    /**
     * Same add-then-delete order as adjustCardSlot. Sound cards are recorded as sound adapters
     * first, then the first package link to a system bus card is deleted.
     */
    public void adjustSoundAdapter(long systemId) throws DatabaseException,
            ParseException {
        addSoundAdapter(systemId);
        deleteSoundCard(systemId);
    }

    /**
     * Executes the batched installed-product inserts built by addZenInstalledProduct.
     */
    public boolean batchInsProdUpdate() throws DatabaseException {
        return batchUpdate(insprod_psmnt);
    }

    /**
     * Same as batchInsProdUpdate; it always runs the installed-product batch.
     */
    public boolean batchUpdate() throws DatabaseException {
        return batchUpdate(insprod_psmnt);
    }

    /**
     * Executes the batch and returns false when any count is 0 or negative, except -2, which JDBC
     * uses for success with an unknown count. Example: counts {1,-2,1} give true and {1,0} give
     * false. Errors also give false, and a broken or closed connection is rethrown. On any false
     * result the installed-product statements are closed and cleared.
     */
    public boolean batchUpdate(Statement stmt) throws DatabaseException {
        boolean ret = true;
        int ret_int[] = null;
        try {
            ret_int = stmt.executeBatch();
            if (TRACE)
                tracePrint((new StringBuffer("bachupdate ret = ")).append(
                        ret_int != null ? String.valueOf(ret_int.length)
                                : "null").toString());
            // Example: a batch of 3 where the second insert matched nothing reports {1,0,1}; the
            // loop stops at the 0 and the method returns false.
            for (int i = 0; i < ret_int.length; i++)
                if (ret_int[i] != -2 && ret_int[i] <= 0) {
                    ret = false;
                    break;
                }
        } catch (BatchUpdateException e) {
            tracePrint((new StringBuffer("Exception during batch operation-> ")).append(
                    e.getMessage()).toString());
            ret = false;
            // checkSQLState returns true for a broken connection, so the flag is set to its
            // negation.
            connectionExistsFlag = !checkSQLState(e);
            if (isClosed() || !connectionExistsFlag)
                throw new DatabaseException(e.getMessage(), e.getSQLState(),
                        e.getErrorCode());
        } catch (SQLException e) {
            tracePrint((new StringBuffer("Exception during batch operation-> ")).append(
                    e.getMessage()).toString());
            ret = false;
            connectionExistsFlag = !checkSQLState(e);
            if (isClosed() || !connectionExistsFlag)
                throw new DatabaseException(e.getMessage(), e.getSQLState(),
                        e.getErrorCode());
        } catch (Exception e) {
            tracePrint((new StringBuffer("Exception during batch operation-> ")).append(
                    e.getMessage()).toString());
            tracePrint((new StringBuffer("Some unknown exception during batchupdate")).append(
                    e.getMessage()).toString());
            ret = false;
        } finally {
            // Clearing the installed-product statements makes the next addZenInstalledProduct read
            // a fresh starting id.
            if (!ret)
                closeInsProdStmt();
        }
        return ret;
    }

   /**
    * Returns true when any computer has a hosted LAN end point with this MAC address. The result
    * set read here is released by closeStatement.
    */
   public boolean checkMacAddress(long machineID, String macAddress) throws DatabaseException {
        boolean found = false;
        PreparedStatement psCreateDestination = null;
        String sql = "select u.id$ from cim.unitarycomputersystem u,cim.hostedaccesspoint h, cim.LANEndPoint e " +
                " where u.id$=h.antecedent and e.id$=h.dependent and e.MACAddress = ?";


        try{

            psCreateDestination=conn.prepareStatement(sql);
            psCreateDestination.clearParameters();
            psCreateDestination.setString(1,macAddress);
            reTryExecute(psCreateDestination, sql, TRIES, 2);
            if(gResultSet.next()){
                found=true;
                tracePrint("executed succesfully");
            }
        }catch(SQLException sqle){
            connectEx(psCreateDestination, "Exception getting ucs id$ for given macaddresses.."+macAddress, sqle);
        }finally{
            closeStatement(psCreateDestination,"Exception getting ucs id$ for given  macaddresses..");
        }
        return found;
    }


    /**
     * Returns the lock-table modification time of the computer, or 0 when it has no row. A failure
     * that checkSQLState counts as a broken connection leaves the try block, reconnects and runs
     * the query again; any other failure is thrown.
     */
    public long checkModificationTime(long machineID) throws DatabaseException {

        PreparedStatement prepStmt=null;
        long modTime = 0;
        //SQL Query
        String sql = "select modificationtime from MW_DBA.locktable where id$ = ?";

        tracePrint("CheckmodificationTime query:"+sql);

        // The loop runs again only after createConnection has returned, and createConnection
        // itself has no attempt limit.
        while (true) {
            try {

                prepStmt = conn.prepareStatement(sql);
                prepStmt.setLong(1,machineID);
                reTryExecute(prepStmt, sql, TRIES, 2);

                if(gResultSet.next()){
                    modTime = gResultSet.getLong(1);
                }
                return modTime;
            }
            catch (SQLException e) {
                tracePrint("Exception->while selecting modification time for machineID "+machineID);
                // A broken connection is swallowed here so that the code after the finally block
                // reconnects.
                if(!checkSQLState(e))
                    throw new DatabaseException(e.getMessage(), e.getSQLState());
            }
            finally {
                if(gResultSet!=null){
                    try{gResultSet.close();}catch (SQLException e){ if(checkSQLState(e))throw new DatabaseException(e.getMessage(), e.getSQLState());}
                }
                if(prepStmt!=null){
                    try{prepStmt.close();}catch (SQLException e){ if(!checkSQLState(e))throw new DatabaseException(e.getMessage(), e.getSQLState());}
                }
            }
            // reconnect and retry the query
            createConnection();
        }
    }

    /** Tells whether the exception indicates a broken database connection
     *
     */

    public boolean checkSQLState(Exception e) {

        //Checking for SQLException
        if(e instanceof SQLException || e instanceof BatchUpdateException){
            // Only SQLException and DatabaseException are examined; any other exception returns
            // false. The lowercased message is searched first for socket and server-shutdown
            // phrases, then the SQL state: JZ0C0 always counts, JZ006 only with a socket exception
            // or already-closed message. Example: JZ006 with "Read timed out" returns false, and
            // reTryExecute then retries it as a timeout.
            String sqlState = ((SQLException) e).getSQLState();

            //In case the connection breaks
           if (e.getMessage().toLowerCase().indexOf("connection abort") != -1 ||
               e.getMessage().toLowerCase().indexOf("connection refused") != -1 ||
               e.getMessage().toLowerCase().indexOf("no more data to read from socket") != -1 ||
               e.getMessage().toLowerCase().indexOf("bad file number") != -1 ||
               e.getMessage().toLowerCase().indexOf("connection reset by peer") != -1 ||
               e.getMessage().toLowerCase().indexOf("socket operation on non-socket") != -1 ||
               e.getMessage().toLowerCase().indexOf("end of tns data channel") != -1 ||
               e.getMessage().toLowerCase().indexOf("oracle instance terminated") != -1 ||
               e.getMessage().toLowerCase().indexOf("shutdown in progress") != -1 ||
               e.getMessage().toLowerCase().indexOf("oracle not available") != -1 ||
				e.getMessage().toLowerCase().indexOf("socket closed") != -1) {
				connectionExistsFlag = false;
				return true;
			}
			else if (sqlState != null) {
				if (sqlState.equals("JZ0C0")) {
					connectionExistsFlag = false;
					return true;
				}
				else if (sqlState.equals("JZ006") ) {

					if((e.getMessage().indexOf("java.net.SocketException")!=-1) ||
						(e.getMessage().indexOf("Connection is already closed")!=-1)) {
						connectionExistsFlag = false;
						return true;
					}
				}
			}
		}

		//Checking for Database Exception
		if(e instanceof DatabaseException) {
			// DatabaseException carries its own SQL state, so a wrapped error is classified by the
			// same rules as the original.
			String sqlState = ((DatabaseException) e).getSQLState();

			//In case the connection breaks
           if (e.getMessage().toLowerCase().indexOf("connection abort") != -1 ||
               e.getMessage().toLowerCase().indexOf("connection refused") != -1 ||
               e.getMessage().toLowerCase().indexOf("no more data to read from socket") != -1 ||
               e.getMessage().toLowerCase().indexOf("bad file number") != -1 ||
               e.getMessage().toLowerCase().indexOf("connection reset by peer") != -1 ||
              e.getMessage().toLowerCase().indexOf("socket operation on non-socket") != -1 ||
              e.getMessage().toLowerCase().indexOf("end of tns data channel") != -1 ||
               e.getMessage().toLowerCase().indexOf("oracle instance terminated") != -1 ||
               e.getMessage().toLowerCase().indexOf("shutdown in progress") != -1 ||
               e.getMessage().toLowerCase().indexOf("oracle not available") != -1 ||
				e.getMessage().toLowerCase().indexOf("socket closed") != -1) {
	                connectionExistsFlag = false;
					return true;
			}
			else if(sqlState != null) {
				if(sqlState.equals("JZ0C0")) {
					connectionExistsFlag = false;
					return true;
				}
				else if(sqlState.equals("JZ006")) {
						if((e.getMessage().indexOf("java.net.SocketException")!=-1) ||
							(e.getMessage().indexOf("Connection is already closed")!=-1)) {
							connectionExistsFlag = false;
							return true;
						}
				}
			}
		}
        return false;
    }

    /**
     * Selects the ids found by the query for the given machine and deletes
     * each of them from dbtable.
     *
     * @param machineID
     * @param dbtable
     * @param query
     *            - the query to select the ids from the dependent table
     * @param allowedIds
     *            - the ids appended as a list to the query
     * @param opType
     */
    public void clearUnwantedIds(long machineID, String dbtable, String query,
            long allowedIds[], int opType) throws DatabaseException {

        PreparedStatement prepStmt = null;
        //List of ids to be deleted
        Vector unwantedIdList = new Vector();
        boolean result = false;

        // Nothing is done for a null or empty list, since the list appended below would be empty.
        if (allowedIds == null || allowedIds.length == 0)
            return;

        // SQL query to get the list of junk id's
        midStringBuf.setLength(0);
        // The caller's query must have the machine id as its only ? and end where a parenthesized
        // list can follow. Example: ids {4,9} append " (4,9)".
        midStringBuf = midStringBuf.append(query);
        sb.setLength(0);
        sb = sb.append(" (");

        for (int k = 0; k < allowedIds.length; k++) {
            if (k != 0)
                sb = sb.append(",");
            sb = sb.append(String.valueOf(allowedIds[k]));
        }
        sb = sb.append(")");
        midStringBuf = midStringBuf.append(sb.toString());
        tracePrint("ClearIdSQL=" + midStringBuf.toString());
        try {

            prepStmt = conn.prepareStatement(midStringBuf.toString());
            prepStmt.setLong(1, machineID);
            reTryExecute(prepStmt, midStringBuf.toString(), TRIES, 2);
            ResultSet rs = gResultSet;

            while (rs.next()) {
                result = true;
                long junkID = rs.getLong(1);
                if(TRACE)tracePrint("Inconsistent entries exist from " + dbtable +" id= "+junkID);
                // Add the junk id to the unwanted id list
                unwantedIdList.addElement(new Long(junkID));
            }
            if (TRACE && !result)
                tracePrint("Could not find incostent entries ");
        }
        catch (SQLException sqle) {
            connectEx(prepStmt,"Could not obtain common unwanted ids", sqle);
        }
        finally {
            closeStatement(prepStmt,midStringBuf.toString());
        }


        // The deletes run after the select statement is closed, each through the table's delete
        // procedure, because delete reuses gResultSet.
        for (int j = 0; j < unwantedIdList.size(); j++) {
            long idToBeDeleted = ((Long) unwantedIdList.elementAt(j)).longValue();

            // Delete the id from the table
            if(TRACE)tracePrint("Deleting inconsistent entries from " + dbtable +" id= "+idToBeDeleted);

            delete(dbtable, idToBeDeleted);
        }
    }

    /**
     * Errors on close are ignored; only createConnection assigns a new connection afterwards.
     */
    public void close() {
        tracePrint("Closing connection for " + dbUser);
        System.out.println("Closing connection for " + dbUser);
        try {
            conn.close();
        }
        catch (SQLException e) {
        }
    }

    /**
     * Closes both installed-product statements and sets them to null. Any exception is ignored,
     * including the NullPointerException from a field that was never built, and the next add call
     * builds them again.
     */
    public void closeInsProdStmt() {
        try {
            insprod_csmnt.close();
        }
        catch (Exception e) {
        }
        finally {
            insprod_csmnt = null;
        }
        try {
            insprod_psmnt.close();
        }
        catch (Exception e) {
        }
        finally {
            insprod_psmnt = null;
        }
    }

    //Closes the pre-prepared statements, ignoring errors

    public void closePrepareStatements() {
        // Each close is wrapped separately, so one failure does not stop the others;
        // closeStatement also closes gResultSet each time. The fields keep their closed
        // statements, so initPrepareStatements must run before they are used again.
        try{
            closeStatement(prod_psmnt, "Product prepare statement");
        }catch(DatabaseException de){
        }
        try{
            closeStatement(csmnt_InstalledProduct,"C$InstalledProduct prepare statement");
        }catch(DatabaseException de){
        }
        try{
            closeStatement(psmnt_checkDirectory,"Check Directory prepare statement");
        }catch(DatabaseException de){
        }
        try{
            closeStatement(psmnt_delInsProduct, "D$InstalledProduct prepare statement");
        }catch(DatabaseException de){
        }
        tracePrint("Closing pre-prepared statements");
    }

    /**
     * Closes the extended-product call, ignoring errors, and sets the field to null so the next
     * addProduct prepares it again.
     */
    public void closeProdStmt() {
        try {
            prod_csmnt.close();
        }
        catch (Exception e) {
        }
        finally {
            prod_csmnt = null;
        }
    }

   /************************************************
    *  Closes gResultSet and the statement passed to it
    *
    *  PARAM:      stmt - The statement that needs to be closed
    *              query - Text used in the error message
    *
    *  RETURN:     None
    ************************************************/

   private void closeStatement(Statement stmt,String query) throws DatabaseException{

        // gResultSet is closed on every call, whichever statement produced it. Any close failure
        // goes to connectEx, which throws.
        try{
	    if(gResultSet!=null)
			gResultSet.close();
	    }catch(SQLException e){
                connectEx( stmt, "couldnt close gResultSet:"+query, e);
        }

        try{
            if( stmt!=null)
                stmt.close();
        }catch(SQLException e){
                connectEx( stmt,"couldnt close statement:"+query, e);
        }
    }


    /**
     * committed a transaction to the database
     **/
    public void commit() throws DatabaseException {

        // On failure the broken-connection check runs, and the error is always rethrown as
        // DatabaseException without its SQL state.
        try {
            conn.commit();
            tracePrint("committed succesfully");
        }
        catch (SQLException sqle) {
            tracePrint("Exception->while commiting");
            if(checkSQLState(sqle))
			{
				connectionExistsFlag = false;
			}
			throw new DatabaseException(sqle.getMessage());
        }
    }

    ///////////////// Exceptions

     private void connectEx(Statement prepStmt,String query, SQLException sqle) throws DatabaseException{
        // Never returns normally. It traces, updates connectionExistsFlag and throws a
        // DatabaseException carrying the SQL state and error code, so statements after a connectEx
        // call in a catch block are not reached.
        tracePrint("Exception:" + query + "" + sqle + " SQLState=" +
                sqle.getSQLState() + " sqlerrorcode+" + sqle.getErrorCode());
        connectionExistsFlag = !checkSQLState(sqle);
        DatabaseException de = new DatabaseException(sqle.getMessage(),sqle.getSQLState(),sqle.getErrorCode());
        throw de;
    }

    //Triggers a full scan for every dirty workstation in the lock table.
    public void correctWsDirty(int ver) {
        // Selects lock-table rows that are not busy or have scan type -1, oldest modification time
        // first, and triggers a full scan for each name. ver above 0 keeps that internal version,
        // 0 keeps rows without one, and a negative ver keeps all rows. Errors are traced, not
        // thrown.
        String sqlQuery;
        int counter = 0;
        PreparedStatement pstmt = null;
        try {
            sqlQuery = "select l.modificationtime,l.name,l.internalVersion from mw_dba.t$locktable l where (l.busyflag=0 OR l.scanType=-1) ";
            // The version number is written into the SQL text.
            if(ver>0)
                sqlQuery = sqlQuery+" and internalVersion = "+ver;
            else if(ver==0){
                sqlQuery = sqlQuery+" and internalVersion is null";

            }
            sqlQuery = sqlQuery + " order by l.modificationtime";
            StorerServiceInit.tracer.out(ServerConstants.DEVELOPER, "Query:"+sqlQuery);
            pstmt = conn.prepareStatement(sqlQuery);
            ResultSet rs = pstmt.executeQuery();

            counter = 0;
            System.out.println(DIRTY_WKS_LIST);
            while (rs.next()) {
                    // Only the name column is used; the other two columns are selected but not
                    // read.
                    triggerFullScan(rs.getString(2));
            }
            System.out.println(LIST_COMPLETED);

        } catch (SQLException sqle) {
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, sqle.getMessage());
        } finally {
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException ignored) {
            }
        }
    }

    //Reads a file of workstation names (skipping comment lines) and triggers a full scan for each

    public void correctWsFile(String fileName) {

        // Lines starting with #, // or -- are skipped. Every other line is passed on as a
        // workstation name, and a name without a dot does nothing in triggerFullScan. A read error
        // ends the loop quietly.
        RandomAccessFile in = null;

        try {
            in = new RandomAccessFile(fileName, "r");

            String str = null;
            while (in.getFilePointer() < in.length()) {
                str = in.readLine();
               // readLine reads bytes as single characters, so each line is taken as it stands in
               // the file.
               if( str != null  &&
                   !str.startsWith("#") &&
                   !str.startsWith("//") &&
                   !str.startsWith("--") )
                {
                    triggerFullScan(str);
                }

            }
        } catch (IOException ioe) {

        } finally {

            try {
                // If the file could not be opened, in is null and the resulting close failure is
                // swallowed.
                in.close();
            } catch (Exception e) {

            }
        }

    }

    /**
     * creates a connection to database, retrying until it succeeds or the service is stopped
     */
    public void createConnection() throws DatabaseException {


        // errCnt 1 marks the first attempt, printed as Connect; later attempts have 0 and print
        // Reconnect.
        int errCnt = 1;
        // Status-log messages are posted only for the first failure; later attempts just retry.
        boolean postStatusMsg = true;


        // The properties are refilled from the fields on every attempt, so credentials changed
        // between attempts are used.
        Properties connectionProps = new Properties();

          while(true) {

            // Checked before each attempt, so a stop request ends the loop within one 10-second
            // pause.
            if (isServiceStopped())
                throw new DatabaseException("Service to be Stopped");

            if (errCnt == 0)
                System.out.println(StorerConstants.resource.getString("Reconnect") + " -> " + this.dbUser);
            else
                System.out.println(StorerConstants.resource.getString("Connect") + " -> " + this.dbUser);


            try {

                connectionProps.put("user", this.dbUser);
                connectionProps.put("password", this.dbPassword);
                connectionProps.put("CHARSET", "utf8");

                System.out.println(this.url);
                conn = DriverManager.getConnection(url, connectionProps);

                // Auto-commit stays off for the whole life of the connection, so callers must
                // commit or roll back.
                conn.setAutoCommit(false);

                // The cached statements are prepared only when doInitPrepare was set and the user
                // is not dba.
                if ((!dbUser.equals("dba")) && doInitPrepare)                        
                    this.initPrepareStatements();
                
                // Runs on every new connection. A class that cannot be found raises a
                // DatabaseException without SQL state, which the catch below rethrows, so
                // connecting ends without a retry.
                setAccessPointClass$();

                this.errorFlag = false;

                connectionExistsFlag = true;


                tracePrint(StorerConstants.resource.getString("Success_DB"));
                try {
                      if (StorerServiceInit.serverstatuslog != null) {
                      StorerServiceInit.serverstatuslog.addServerStatusMessage(106, System.currentTimeMillis());
                      StorerServiceInit.serverstatuslog.update();
                       }
                } catch (Exception ise) {
                       tracePrint(ise.getMessage());
                }
                // Static, so it records that some operator in the process has connected.
                firsttime = false;
                break;

            } catch (java.sql.SQLException sqle) {
                checkSQLState(sqle);
    			// This socket error is thrown at once instead of being retried.
    			if(sqle.getMessage().toLowerCase().indexOf("socket operation on non-socket") != -1)
    				throw new DatabaseException(sqle.getMessage());

                this.errorFlag = true;
                StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "SQLException Connection failure " + sqle.getMessage(),sqle);
                try {
                    if (postStatusMsg && StorerServiceInit.serverstatuslog != null) {
                        if ( sqle.getMessage().indexOf("Connection refused") != -1 ||
                                        sqle.getMessage().indexOf("UnknownHostException") != -1 ) {
                            StorerServiceInit.serverstatuslog.addServerErrorMessage(104, System.currentTimeMillis());
                            StorerServiceInit.serverstatuslog.update();
                            tracePrint("Unknown host.." );
                        }
                        StorerServiceInit.serverstatuslog.addServerErrorMessage(105, System.currentTimeMillis());
                        StorerServiceInit.serverstatuslog.update();
                    }
                    if ( sqle.getMessage().indexOf("Connection refused") != -1 ||
                                    sqle.getMessage().indexOf("UnknownHostException") != -1 )
                         tracePrint("Unknown host.." );
                    System.out.println(StorerConstants.resource.getString("DB Connect failed"));

                    tracePrint("Could not connect to database");

                } catch (Exception exs) {
                      tracePrint("DBConnect failed->"+exs.getMessage());
                }
                // *** To ensure that we do not retry in case the user or/and the password is bad
                String SQLState = sqle.getSQLState();
                if(SQLState != null ){
					if(SQLState.equals("JZ00L")) { // This might occur when the user/password is incorrect
                        // The chained exception, if there is one, is traced for its own SQL state
                        // before the method gives up.
                        SQLException ne = sqle.getNextException();
                        if(ne != null)
                            tracePrint("Invalid user/password  State: "+ ne.getSQLState());
                        throw new DatabaseException(sqle.getMessage());
					}
                }

            } catch (DatabaseException e) {
        		if(e.getMessage().toLowerCase().indexOf("socket operation on non-socket") != -1)
        			throw e;

				// Only a DatabaseException that checkSQLState counts as a broken connection leads
				// to another attempt; every other one is rethrown.
				if (!checkSQLState(e)) {
					throw e;
				}

				if (postStatusMsg) {
					tracePrint("Adding to Status Log DBConnect Error:105");
					if (StorerServiceInit.serverstatuslog != null) {
						try {
							StorerServiceInit.serverstatuslog.addServerErrorMessage(105, System.currentTimeMillis());
							StorerServiceInit.serverstatuslog.update();
						} catch (Exception exs) {
						}
					}
				}
            }

            try {
                // Fixed 10-second pause between attempts. The loop has no attempt limit; only the
                // checkpoint or a non-retried error ends it.
                Thread.sleep(10000L);
            } catch (InterruptedException ie) {
            }
			// Post a status \error message only the very first time
            postStatusMsg = false;
            errCnt = 0;
        }
		System.out.println(StorerConstants.resource.getString("Success_DB"));
    }

	/**
	 * Contains information about a local file system so that it can be easily deleted later
	 */
	class LocalFileSystem {
	
	
		/**
		 * Constructor for LocalFileSystem that is used very similarly to the LogicalDiskDrive object
		 * 
		 * @param mid The id of the LocalFileSystem
		 * @param name The name of the LocalFileSystem
		 * @param fileSystemSize The total size of the LocalFileSystem
		 * @param availableSpace The amount of available space on the LocalFileSystem
		 */
		public LocalFileSystem ( long mid , String name , long fileSystemSize , long availableSpace ) {
			this.mid = mid;
			this.name = name;
			this.fileSystemSize = fileSystemSize;
			this.availableSpace = availableSpace;
		}
	
	
		/**
		 * The id of the LocalFileSystem
		 */
		long mid;
	
		/**
		 * The name of the LocalFileSystem
		 */
		String name;
	
		/**
		 * The total size of the LocalFileSystem
		 */
		long fileSystemSize;
	
		/**
		 * The amount of available space on the LocalFileSystem
		 */
		long availableSpace;
	
	}

	/**
	 * Creates the index i$Product$Vendor$Name$Version on CIM.t$PRODUCT and the index
	 * i$InstalledDirectory$Product$Directory on zenworks.t$InstalledDirectory, then drops the
	 * InstalledProduct trigger. Only done for database type 0; errors are ignored.
	 */
	public void createProductIndex(){
		if(currentDatabaseType == 0){
			// The IF NOT EXISTS guards make the index statements repeatable. The trigger drop has
			// no guard, so once the trigger is gone it fails and, being last, is swallowed.
			String sql = "IF NOT EXISTS(SELECT INDEX_NAME FROM SYSINDEX WHERE INDEX_NAME='i$Product$Vendor$Name$Version')"+
				" THEN CREATE INDEX i$Product$Vendor$Name$Version ON CIM.t$PRODUCT(Vendor,Name,Version) IN CIM2 END IF";
			String folderindexSQL = "IF NOT EXISTS(SELECT INDEX_NAME FROM SYSINDEX WHERE INDEX_NAME="+
        		"'i$InstalledDirectory$Product$Directory') THEN CREATE INDEX i$InstalledDirectory$Product$Directory ON "+
				"zenworks.t$InstalledDirectory(Product,Directory) IN CIM8 END IF";
			String dropTrigger = "drop trigger x$ZENworks$InstalledProduct";
			try{
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Creating product index");
				// The statements run one after another through executeUpdate; a failure in one
				// skips the ones after it.
				executeUpdate(sql);
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Creating InstalledDirectory index");
				executeUpdate(folderindexSQL);
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Deleting InstalledProduct trigger");
				executeUpdate(dropTrigger);
			}catch(DatabaseException ex){}
		}
	}


	/**
	 * Stores custom information entries for the given id by calling Zenworks.c$CustomInformation
	 * once per name. A type that is not a number is stored as 1.
	 */
	public void customInitialise(long mse_id, String className, 
								 String[] names, String[] customtypes, String[] vals) throws DatabaseException{

		String sql;
		CallableStatement sprt=null;
		String name = null, type = null, value = null;
		int i;

		// With no names nothing is prepared or called.
		if((names == null) || (names.length == 0))
			return;

		try{
			// The call form depends on the type: named parameters with => on type 1, with = on
			// type 0, and @-prefixed names on type 2. Parameter 1 is always the out value.
			if (currentDatabaseType == 1)
				sql = "{ call Zenworks.c$CustomInformation(?,p$mse_id$ => ?, "+ 
				  "p$Name => ?, p$Type => ?, p$Class => ?,p$Value => ?)}";
			else if (currentDatabaseType == 0)
				sql ="{ call Zenworks.c$CustomInformation(?,p$mse_id$=?,p$Name=?,p$Type=?,p$Class=?,p$Value=?)}";
			else
				sql = "{call Zenworks.c$CustomInformation(@p$oid=?,@p$mse_id$=?,@p$Name=?,@p$Type=?,@p$Class=?,@p$Value=?)}";
						
			// One call statement is prepared and reused for every name, with its parameters
			// cleared each time.
			sprt = conn.prepareCall(sql);
			
			for(i=0 ; i < names.length ; i++){
				sprt.clearParameters();
				name = names[i];
				// customtypes and vals are read at the same index as names, so they must be at
				// least as long.
				type = customtypes[i];
				value = vals[i];
				
				if (TRACE)
					tracePrint(name+";"+type+";"+ value);
				
				sprt.registerOutParameter(1, java.sql.Types.INTEGER);
				sprt.setLong(2, mse_id);
				sprt.setString(3, name);
				try{
					// Example: type text 3 binds 3; text such as String is not a number and binds
					// 1.
					sprt.setInt(4, (Integer.parseInt(type)));
				}catch(NumberFormatException ex){
					sprt.setInt(4, 1);
				}
				sprt.setString(5, className);
				sprt.setString(6, value);

				reTryExecute(sprt, "Zenworks.c$CustomInformation()",
							 TRIES, 3);
			
			}
		} catch(SQLException ex) {
			connectEx(sprt, "Could not execute Custominitialise", ex);
		} finally {
			closeStatement(sprt, "Could not execute Custominitialise");
		}
	
	}

	/**
	 * Prints only when the operator was built with debug true.
	 */
	private void debug(String s){
		if(debugFlag)
		System.out.println(s);
	
	}

	/**
	 * Deletes all current login users for the specified Client
	 * 
	 * @param client The id of the Client whose current login user should be deleted
	 * @throws DatabaseException Thrown if an error occurs while deleting the current login user
	 */
	public void delCurrentLoginUser(long client)
		throws DatabaseException{
	
		// The client id is written into the SQL, and only rows whose owner exists in the user
		// table are selected.
		String sql = "select s.id$ "+
					 "from ManageWise.\"User\"  m, "+
					 "ManageWise.CurrentLoginUser  s "+
					 "where m.id$ = s.Owner and "+
					 "s.Client = "+client;
		PreparedStatement stmt = null;
		Vector delete_ids = new Vector();
	
		try {
			tracePrint("query:"+sql);		
			stmt = conn.prepareStatement(sql);
			this.reTryExecute(stmt, sql, TRIES, 2);
			ResultSet rs = this.gResultSet;
			// Every matching row's id is read, so all CurrentLoginUser rows of the client are
			// deleted.
			while (rs.next()){
			delete_ids.addElement(new Long(rs.getLong(1)));
			}
		}catch(SQLException se){
			connectEx(stmt, "Could not execute sql", se);
		}finally {
			closeStatement(stmt, sql);
		}
		// An empty list means no row matched, so nothing is deleted.
		for (int i = 0; i < delete_ids.size(); i++)
			delete("ManageWise.CurrentLoginUser", ((Long)delete_ids.elementAt(i)).longValue());
	
	}

	/**
	 * Deletes all last login users for the specified Client
	 * 
	 * @param client The id of the Client whose last login user should be deleted
	 * @throws DatabaseException Thrown if an error occurs while deleting the last login user
	 */
	public void delLastLoginUser(long client)
		throws DatabaseException{
	
		// Same two-step pattern as delCurrentLoginUser: the ids are collected first and deleted
		// after the select is closed.
		String sql = "select s.id$ "+
					 "from ManageWise.\"User\"  m, "+
					 "ManageWise.LastLoginUser  s "+
					 "where m.id$ = s.Owner and "+
					 "s.Client = "+client;
		PreparedStatement stmt = null;
		Vector delete_ids = new Vector();
	
		try {
			tracePrint("query:"+sql);		
			stmt = conn.prepareStatement(sql);
			this.reTryExecute(stmt, sql, TRIES, 2);
			ResultSet rs = this.gResultSet;
			// Every matching row's id is read, so all LastLoginUser rows of the client are
			// deleted.
			while (rs.next()){
			delete_ids.addElement(new Long(rs.getLong(1)));
			}
		}catch(SQLException se){
			connectEx(stmt, "Could not execute sql", se);
		}finally {
			closeStatement(stmt, sql);
		}
	
		for (int i = 0; i < delete_ids.size(); i++)
			delete("ManageWise.LastLoginUser", ((Long)delete_ids.elementAt(i)).longValue());
	}

	/**
	 * Calls the stored procedure d$CustomInformation for the given mse_id with null name, type
	 * and class.
	 * @param mse_id The id whose custom information is deleted
	 * @throws DatabaseException Thrown if the deletion fails
	 */
	public void del_CustomInformation(long mse_id) 
		throws DatabaseException{		
		del_CustomInformation(mse_id, null, null, null);
	}
	
	/**
	 * Deletes custom information entries for the given id by calling Zenworks.d$CustomInformation,
	 * once per name, or once with null values when no names are given.
	 */
	public void del_CustomInformation(long mse_id, String className, 
									  String[] names, String[] customtypes) throws DatabaseException{

		// Shared by both delete forms; the null-names form is the one used by the single-argument
		// overload.
		CallableStatement sprt=null;
		String name = null, type = null;
		int i;
		String sql = "";
		String sql_Sybase = "{ call Zenworks.d$CustomInformation"+
							"(p$id=?,p$Name=?,p$Type=?,p$Class=?)}";
		String sql_Oracle = "{ call Zenworks.d$CustomInformation"+
							"(p$id=>?,p$Name=>?,p$Type=>?,p$Class=>?)}";
		String sql_MSsql = "{call Zenworks.d$CustomInformation"+
							"(@p$id=?,@p$Name=?,@p$Type=?,@p$Class=?)}";


		if (currentDatabaseType == 1)
			sql = sql_Oracle;
		else if (currentDatabaseType == 0)
			sql = sql_Sybase;
		else
			sql = sql_MSsql;
		
		try{
			sprt = conn.prepareCall(sql);
			// With no names, a single call passes the id with a null name, type and class. The
			// type is bound with setNull because an int parameter cannot hold null.
			if(names == null){
				sprt.setLong(1, mse_id);
				sprt.setString(2, null);
				sprt.setNull(3, java.sql.Types.INTEGER);
				sprt.setString(4, null);
				
				
				reTryExecute(sprt, "Zenworks.d$CustomInformation() for "+mse_id,TRIES, 
							 3);
				return;
			}
			
			for(i=0 ; i < names.length ; i++){
				sprt.clearParameters();
				name = names[i];
				type = customtypes[i];
				
				if (TRACE)
					tracePrint(name+";"+type);
				
				sprt.setLong(1, mse_id);
				sprt.setString(2, name);
				try{
					// A type that is not a number is sent as null here, while customInitialise
					// sends 1 for the same text.
					sprt.setInt(3, (Integer.parseInt(type)));
				}catch(NumberFormatException ex){
					sprt.setNull(3, java.sql.Types.INTEGER);
				}
				sprt.setString(4, className);

				reTryExecute(sprt, "Zenworks.d$CustomInformation()",TRIES,
							 3);
				
			}
		} catch(SQLException ex) {
			connectEx(sprt, "Could not execute Customdelete", ex);
		} finally {
			closeStatement(sprt,"Could not execute Customdelete");
		}
	}
	
	/**
	 * Deletes an object from the database
	 * 
	 * @param objName String The name of the object to delete
	 * @param objectId long The id of the object to delete
	 * @throws DatabaseException thrown if an error occurs during the deletion
	 */
	public void delete(String objName, long objectId) throws DatabaseException {
	
		// Splits owner.Name at the first dot and calls owner.d$Name with the id. Example:
		// CIM.LocalFileSystem calls { call CIM.d$LocalFileSystem(?) }. A name without a dot gives
		// an empty owner, so the procedure name starts with .d$.
		PreparedStatement cstmt=null;
		try {
			long tim = System.currentTimeMillis();
			String dPackage = "";
			String dObj = objName;
			int index = objName.indexOf(".");
			if (index != -1) {
				dPackage = objName.substring(0,index);
				dObj = objName.substring(index+1,objName.length());
			}
			String sql = "{ call "+dPackage+".d$"+dObj+"(?) }";
			// Type 2 differs only in spacing: {call owner.d$Name(?)}.
			if (currentDatabaseType == 2)
				sql = IntiProcPart1_mssql+dPackage+".d$"+dObj+
					IntiProcPart2_mssql;
			if(TRACE) {
				tracePrint("delete proc: "+sql+objectId);
			}
			cstmt = conn.prepareCall(sql);
			cstmt.clearParameters();
			cstmt.setLong(1,objectId);
			reTryExecute(cstmt,sql,TRIES,3);
			long delTime = System.currentTimeMillis() - tim; 
	
		} catch(SQLException ex) {
			connectEx(cstmt, "Could not delete data on "+objectId+" from "+objName, ex);
		} finally {
			closeStatement(cstmt,objName);
		}
	}


	/**
	 * Deletes all of the products associated to the Workstation that is stored in the current computer system UCSID
	 * 
	 * @throws DatabaseException will be thrown if there is an error deleting the products
	 */
	public void deleteAllProducts() throws DatabaseException {
		// Acts on current_ucsid$ as left by the last computer lookup, not on any argument.
		String delSql = "DELETE FROM Zenworks.InstalledProduct WHERE "+
			"ComputerSystem="+this.current_ucsid$;
		int count = this.executeUpdate(delSql);
		tracePrint("Products deleted="+count);
	}


	/**
	 * Deletes every package link between the computer and a card that has a description while its
	 * slot's description is null, which are the rows addCardSlot has just linked again through
	 * extended slots.
	 */
	public void deleteCard(long dependent) throws DatabaseException {
		
		String query = "select a.id$ from "+
			"cim.computersystempackage a,CIM.Card d,CIM.Slot d1,CIM.CardInSlot a1 where "+
			"a.antecedent=d.id$ and a1.antecedent=d1.id$ and "+
			"a1.dependent=d.id$ and d1.description is null and d.description is not null and "+
			"a.dependent="+dependent;
		PreparedStatement stmt = null;
		long delItem = -1;
		Vector delItems = new Vector();
		
		try {
			if (TRACE) tracePrint("query:"+query);		
			stmt = conn.prepareStatement(query);
			this.reTryExecute(stmt, query, TRIES, 2);
			ResultSet rs = this.gResultSet;
			while (rs.next()){
				delItems.addElement(new Long(rs.getLong(1)));
			}
		}catch(SQLException se){
			connectEx(stmt, "Could not execute sql", se);
		}finally {
			closeStatement(stmt, query);
		}
		// The ids are deleted after the select is closed, because delete reuses gResultSet.
		for (int i=0;i<delItems.size();i++) {
			delete("CIM.computersystempackage", ((Long)delItems.elementAt(i)).longValue());
		}
		
	}


	/**
	 * Deletes each DNS name designated to the host. getIds returns null when there are no rows,
	 * which ends the method.
	 */
	public void deleteDnsNames(long host) throws DatabaseException{

		 long[] ids;
		 String sql = "select designation from managewise.designates h,"+
		 "managewise.dnsname i where i.id$=h.designation and "+
		 "h.host="+host;

		 ids = getIds(sql);
		 if((ids == null)  || (ids.length <= 0))
			 return;

		 for(int i = 0; i < ids.length ; i++){
			 delete("ManageWise.DNSName",ids[i]);
		 }
	 }



	/**
	 * Deletes the InstalledProducts of the current computer system that are related to the specified Product id
	 * 
	 * @param pid The id of the installed product to delete
	 * @throws SQLException Thrown if an SQL error occurs while deleting the product
	 * @throws DataAbsentException Thrown if unable to delete the product specified
	 */
	private void deleteInstalledProduct(long pid) 
		throws SQLException,DataAbsentException{	
	
		// Deletes at most one installed-product row of current_ucsid$ for the product, so
		// duplicate installs are removed one per call.
		psmnt_delInsProduct.clearParameters();
		psmnt_delInsProduct.setLong(1,this.current_ucsid$);
		psmnt_delInsProduct.setLong(2,pid);
		int delCount = psmnt_delInsProduct.executeUpdate();
		tracePrint("deleting "+pid+" records="+delCount);
	
		if(delCount < 0)
			throw new DataAbsentException("Could not delete "+pid);
	
	}


	/**
	 * Deletes all of the IPs in the database that are related to the specified host id
	 * 
	 * @param host The host whose IPs need to be deleted
	 * @throws DatabaseException Thrown if an error occurs while deleting the IPs
	 */
	public void deleteIps(long host) throws DatabaseException{

		// Selects the IP end points hosted by the computer and deletes each one through its delete
		// procedure; getIds gives null for none.
		long[] ids;
		String sql = "select dependent from cim.hostedaccesspoint h,"+
		"cim.ipprotocolendpoint i where i.id$=h.dependent and "+
		"h.antecedent="+host;

		ids = getIds(sql);
		if((ids == null)  || (ids.length <= 0))
			return;

		for(int i = 0; i < ids.length ; i++){
			delete("CIM.IPProtocolEndPoint",ids[i]);
		}
	}

	/**
	 * Deletes all of the IPXs in the database that are related to the specified host id
	 * 
	 * @param host The id of the host whose IPXs need to be deleted
	 * @throws DatabaseException Thrown if an error occurs while deleting the IPXs
	 */
	public void deleteIpxs (long host) throws DatabaseException{

		long[] ids;
		String sql = "select dependent from cim.hostedaccesspoint h,"+
		"cim.ipxprotocolendpoint i where i.id$=h.dependent and "+
		"h.antecedent="+host;
	
		ids = getIds(sql);
		if((ids == null)  || (ids.length <= 0))
			return;
	
		for(int i = 0; i < ids.length ; i++){
			delete("CIM.IPXProtocolEndPoint",ids[i]);
		}
	}

	/**
	 * Deletes all of the LocalFileSystems that are specified for the provided host ID
	 * 
	 * @param host The host id of the Host that is associated to the LocalFileSystem in question
	 * @throws DatabaseException Exception if a database error occurs during the deletion
	 * @throws ParseException Declared for parse errors
	 */
	public void deleteLocalFileSystems(long host)
		throws DatabaseException,ParseException{
	
	
		// getLocalFileSystems returns an empty vector rather than null, so an empty vector is the
		// case with nothing to do.
		Vector systems = getLocalFileSystems(host);
	
	
		if(systems.size() <= 0)
			return;
	
		LocalFileSystem[] local_sys = new LocalFileSystem[systems.size()];
		systems.copyInto(local_sys);
	
		for(int i = 0; i < local_sys.length ; i++){
			delete("CIM.LocalFileSystem",local_sys[i].mid);
		}
	}

	/**
	 * Deletes all of the LogicalDiskDrives that are specified for the provided host ID
	 * 
	 * @param host The host id of the Host that is associated to the LogicalDiskDrive in question
	 * @throws DatabaseException Exception if a database error occurs during the deletion
	 * @throws ParseException Declared for parse errors
	 */
	public void deleteLogicalDiskDrives(long host)
		throws DatabaseException,ParseException{
	
	
		// Same pattern for the logical disks linked to the computer as system devices.
		Vector disks = getLogicalDiskDrives(host);
	
	
		if(disks.size() <= 0)
			return;
	
		LogicalDiskDrive[] hds = new LogicalDiskDrive[disks.size()];
		disks.copyInto(hds);
	
		for(int i = 0; i < hds.length ; i++){
			delete("Zenworks.LogicalDiskDrive",hds[i].mid);
		}
	}

	/**
	 * Deletes all MacAddresses that are associated to the host with the passed host id
	 * 
	 * @param host The host id of the host whose MAC addresses need to be deleted
	 * @throws DatabaseException Thrown if an error occurs while trying to delete the MAC addresses
	 */
	public void deleteMacs(long host) throws DatabaseException{

		long[] ids;
		// Same pattern for LAN end points, each deleted through its own delete procedure.
		String sql = "select dependent from cim.hostedaccesspoint h,"+
		"cim.lanendpoint i where i.id$=h.dependent and "+
		"h.antecedent="+host;

		ids = getIds(sql);
		if((ids == null)  || (ids.length <= 0))
			return;

		for(int i = 0; i < ids.length ; i++){
			delete("CIM.LANEndPoint",ids[i]);
		}

	}

	/**
	 * Deletes a generic object from the database
	 * 
	 * @param procedure The name of the procedure that should be called to delete the object
	 * @param id The id of the object to delete
	 * @throws DatabaseException Thrown if an error occurs while trying to delete the object
	 */
	public void deleteObject(String procedure,long id) throws DatabaseException {

		// Calls the named procedure with a single id; type 2 differs only in the spacing of the
		// call text.
		PreparedStatement cstmt=null;
		try {
			if (currentDatabaseType == 2)
				cstmt = conn.prepareCall(new StringBuffer("{call ")
										.append(procedure).append("(?)}").toString());
			else
				cstmt = conn.prepareCall(new StringBuffer("{ call ")
										.append(procedure).append("(?)}").toString());
			cstmt.clearParameters();
			cstmt.setLong(1,id);
			reTryExecute(cstmt,procedure+" for "+id,TRIES,
					3);
	
		} catch(SQLException ex) {
			connectEx(cstmt, "In deleteObject Could not execute for "+procedure, ex);
		} finally {
			closeStatement(cstmt,"deleteObject failed");
		}
	}

	/**
	 * Deletes all of the AccessPoints held in the access point vectors
	 * 
	 * @throws DatabaseException Exception if a database error occurs during the deletion
	 */
	public void deleteObsoleteAccessPoints() throws DatabaseException{

		// Deletes every id still held in the four caches. Entries already taken out by the remove*
		// methods are spared. The caches are not cleared here.
		tracePrint("Trying to delete obsolete access points");
		for(int i = 0; i < lep_Vector.size(); i++){
			AccessPoint ap = (AccessPoint)lep_Vector.elementAt(i);
			deleteObject("CIM.d$LanEndPoint",ap.id$);
			if(TRACE)
				tracePrint("Deleting "+ ap.id$);
		}
	
		for(int i = 0; i < ip_Vector.size(); i++){
			AccessPoint ip = (AccessPoint)ip_Vector.elementAt(i);
			deleteObject("CIM.d$IPProtocolEndPoint",ip.id$);
			if(TRACE)
				tracePrint("Deleting "+ ip.id$);
		}
	
		for(int i = 0; i < ipx_Vector.size(); i++){
			AccessPoint ipx = (AccessPoint)ipx_Vector.elementAt(i);
			deleteObject("CIM.d$IPXProtocolEndPoint",ipx.id$);
			if(TRACE)
				tracePrint("Deleting "+ ipx.id$);
		}
	
		for(int i = 0; i < dns_Vector.size(); i++){
			AccessPoint dns = (AccessPoint)dns_Vector.elementAt(i);
			deleteObject("ManageWise.d$DNSName",dns.id$);
			if(TRACE)
				tracePrint("Deleting "+ dns.id$);
		}
	}



	/**
	 * Deletes a product from the database
	 * 
	 * @param identifyingProperties String array containing identifying properties for the installed product
	 * @throws DatabaseException Throws a database exception if a database error occurs
	 * @throws DataAbsentException Thrown if the data cannot be deleted
	 * @throws ParseException Thrown if some of the data cannot be parsed
	 */
	public void deleteProduct(String[] identifyingProperties)
		throws DatabaseException,DataAbsentException,ParseException{

		// Looks up the product id with prepareProductSQL and deletes one installed-product row for
		// it on current_ucsid$. The array order is vendor, name, version, identifying number and
		// directory, so index 1 is the name used in the trace.
		try {
			long pid = prepareProductSQL(identifyingProperties);
			deleteInstalledProduct(pid);
		}catch(SQLException aoEx){
			tracePrint("Exception while deleting "+identifyingProperties[1]);
			throw new DatabaseException(aoEx.getMessage());
		}
	}

	/**
	 * Unlike deleteCard, only the first package link to a system bus card is deleted.
	 */
	public void deleteSoundCard(long dependent) 
		throws DatabaseException{
		
		
		String query = "select a.id$ from "+
		"cim.computersystempackage a,cim.systembusCard d where "+
		"a.antecedent=d.id$ and a.dependent="+dependent;
		PreparedStatement stmt = null;
		long delItem = -1;
	
		try {
			if (TRACE) tracePrint("query:"+query);		
			stmt = conn.prepareStatement(query);
			this.reTryExecute(stmt, query, TRIES, 2);
			ResultSet rs = this.gResultSet;
			// Only the first row is read, so one link is deleted per call.
			if (rs.next()){
				delItem = rs.getLong(1);
			}
		}catch(SQLException se){
			connectEx(stmt, "Could not execute sql", se);
		}finally {
			closeStatement(stmt, query);
		}
		
		if (delItem != -1)
			delete("cim.computersystempackage", delItem);
	
		
	}

	/**
	 * Deletes all workstations whose typeless name matches the given name; a value below zero
	 * for the internal version matches any version.
	 */
	private void deleteTypeLessWorkstation(String typeLess, int intVer)
		throws DatabaseException{
		PreparedStatement stmt = null;
		try{
			
			Vector toDel = new Vector();
			// The name is reduced to its typeless form before matching. Example: CN=ws1.O=org
			// matches the stored ws1.org.
			String str = getTypeLessDN(typeLess);
			
	
		    String searchStr =
			"select id$ from mw_dba.t$locktable where typelessname ";
		
		    if(str == null)
		    	searchStr = " is null ";
		
		    String sql = null;
		    // A % in the name switches the comparison to a LIKE pattern.
		    if(str.indexOf("%") != -1){
			sql = searchStr+ " like ?";
		    }else{
				sql = searchStr+ " = ?";
			}

			// intVer above 0 matches that version, 0 matches rows without one, and a negative
			// value adds no filter.
			if(intVer > 0){
				sql += " and internalVersion = "+intVer;
			}else if(intVer == 0){
				sql += " and internalVersion is null";
			}

      		StorerServiceInit.tracer.out(ServerConstants.DEVELOPER,"Query:"+sql);

		
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, str);
			reTryExecute(stmt,"Delete Workstation for "+str,TRIES,
					2);

		
			ResultSet rs = this.gResultSet;
			while(rs.next() ) {
				long ucsid = rs.getLong(1);
				toDel.addElement(new Long(ucsid));
			}
			rs.close();

			// The collected ids are deleted after the result set is closed; each one is committed
			// on its own.
			if(toDel.size() > 0){
				System.out.println("TYpeless "+ABOUT_TO_DEL_DUP+str);
				deleteWorkstation(toDel);
			}else{
				tracePrint("could not find the entry "+str);
			}
			
		}catch( SQLException sEx) {
			connectEx(stmt, "[Typelessname delete]Could not delete workstation ", sEx);
		}finally{
			closeStatement(stmt,"");
		}
	}

	/**
	 * Single-id form of deleteWorkstation(long[]), which also deletes the computer row and
	 * commits.
	 */
	public void deleteWorkstation(long Ucsid$)
		throws DatabaseException{
		deleteWorkstation(new long[] {Ucsid$});
	}
	
	/**
	 * Removes a computer's inventory. First all installed products go, then del_ComputerSystem
	 * runs with out parameter 1 and the id as parameter 2. When the commondata test property is
	 * false, the network delete procedure runs as well. A negative id is only reported. OSVersion
	 * appears only in traces.
	 */
	public void deleteWorkstation(long machineID,int OSVersion) throws DatabaseException {
		if(SHOW_DELAPI_TIMES) System.out.println("called delete workstation for ucs ="+machineID);
		long time_started = System.currentTimeMillis();
		if(currentDatabaseType == 0 || 
				currentDatabaseType == 1 ||
				currentDatabaseType == 2)	{
			// Installed products are deleted through current_ucsid$, not machineID, so the last
			// computer lookup must have been for this same computer.
			deleteAllProducts();
		}	
	
		String sp = "MW_DBA.del_ComputerSystem";
        
        CallableStatement cstmt = null;
        
        try {
            long ret = -2 ;

			String cp = IntiProcPart1_syb+sp+"(?,?)}";
			
			if(currentDatabaseType == 2)
			cp = IntiProcPart1_mssql+sp+"(?,?)}";

			if(machineID >= 0 ) {

				tracePrint("Delete Workstation called "+ cp);
    			cstmt = conn.prepareCall(cp);
    		
					cstmt.clearParameters();

					cstmt.registerOutParameter(1, java.sql.Types.BIGINT);

					// Parameter 1 is registered as out and also given the input value 0, so it is
					// sent as an in-out parameter.
					cstmt.setInt(1, 0);

					cstmt.setLong(2, machineID);
										
					ret=0;


					reTryExecute(cstmt,"deleteworkstation("+machineID+","+OSVersion+")",TRIES,3);
					if(SHOW_DELAPI_TIMES)System.out.println("del api executed,  getting results");
					
					// On type 2 the out value is not read.
					if( currentDatabaseType != 2 ) {
					
					for(int i=0;i<1;i++){
						try {                        
							ret = cstmt.getLong(1);
							
							if(SHOW_DELAPI_TIMES) System.out.println("status="+OSVersion+" oid="+ret);
														
							if(TRACE) this.tracePrint("status="+OSVersion+" oid="+ret);
							
							if(ret>0) break;
						}
						catch (SQLException ex3) {               
							this.tracePrint("Trying again...");
							ex3.printStackTrace();
							StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "COULD NOT DELETE WORKSTATION" ,ex3);
							if(i==TRIES-1) {
							this.tracePrint("delete workstation failed after "+i+"attempts");            
							throw new DatabaseException(ex3+"",ex3.getSQLState());
								}
							}
						}
					}
					// Only the exact text false turns the network delete on.
					if( (MainThread.testprops.getProperty("commondata") != null && MainThread.testprops.getProperty("commondata").equals("false")) ) {
						sp = "MW_DBA.DEL_NETWORK";
						
							deleteObject(sp,machineID);
										
					}

			}else{
				// Negative ids are reported on the console and skipped without touching the
				// database.
				System.out.println("machineID="+machineID+" is not available so cannot delete..");
				return;
				}

        }catch (SQLException ex) {
	    	if(TRACE) ex.printStackTrace();
	        connectEx(cstmt, "Could not delete workstation ", ex);
  		}finally{
			closeStatement(cstmt,"Exception:"+"deleteworkstation("+machineID+","+OSVersion+")");
		}

		long time_consumed = System.currentTimeMillis() - time_started ;
		StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "ws deletetime : "+time_consumed );
		if(SHOW_DELAPI_TIMES)System.out.println("ws deletetime : "+time_consumed);
	}
	
	/**
	 * Calls each per-area delete procedure, in list order, with the computer id. A failure in any
	 * one throws and leaves the later areas undeleted.
	 */
	public void deleteWorkstation(long id, int OSVersion, boolean noSP) throws DatabaseException {
		PreparedStatement pstmt = null;
		String query_innew = "";
		long time_moda1 = System.currentTimeMillis();
		String []  tablelist = {	"MW_DBA.Del_InventoryScanner",
									"MW_DBA.Del_SystemInfo",
									"MW_DBA.Del_NDSName"		
									,"MW_DBA.Del_Processor",
									"MW_DBA.Del_PointingDevice",
									"MW_DBA.del_KeyBoard",
									"MW_DBA.Del_SerialPort",
									"MW_DBA.Del_ParallelPort",
									"MW_DBA.Del_Bus",
									"MW_DBA.Del_OperatingSystem",
									"MW_DBA.Del_NetwareClient",
									"MW_DBA.Del_DeviceDrivers",
									"MW_DBA.Del_Product",
									"MW_DBA.Del_Modem",
									"MW_DBA.Del_SoundAdapter",
									"MW_DBA.Del_NetworkAdapter",
									"MW_DBA.Del_BIOS",
									"MW_DBA.Del_Monitor",
									"MW_DBA.Del_DMA",                                    
									"MW_DBA.Del_IRQ",
									"MW_DBA.Del_Motherboard",
									"MW_DBA.Del_PowerSupply",
									"MW_DBA.Del_CacheMemory",
									"MW_DBA.Del_Battery",
									"MW_DBA.Del_Card",
									"MW_DBA.Del_DisketteDrive",
									"MW_DBA.Del_DiskDrive",
									"MW_DBA.Del_CDROMDrive",
									"MW_DBA.Del_LoginDetails",
									"MW_DBA.Del_CustomInformation"	};
		for (int i = 0; i < tablelist.length; i++) {
			try{
				query_innew = "{call "+tablelist[i]+"(?)}";
				pstmt = conn.prepareCall(query_innew);
				pstmt.clearParameters();
				pstmt.setLong(1, id);
				reTryExecute(pstmt,tablelist[i]+" for "+id ,TRIES,3);
				// The printed times add up from the start of the method; they are not per
				// procedure.
				long time_moda2 = System.currentTimeMillis() - time_moda1;
				if(TRACE)	this.tracePrint(tablelist[i]+" = "+time_moda2);
				if(SHOW_DELAPI_TIMES) System.out.println(tablelist[i]+" = "+time_moda2);
			}catch (SQLException ex) {
				connectEx(pstmt, "Could not delete workstation ",ex);
			}finally{
				closeStatement(pstmt,"Exception:"+"deleteworkstation("+id+","+OSVersion+")");
		   }
	    }
		long time_consumed = System.currentTimeMillis() - time_moda1 ;
		StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "ws deletetime : "+time_consumed );
		if(SHOW_DELAPI_TIMES)System.out.println("ws delete time="+time_consumed);
	}
	
	/**
	 * Deletes by name with any internal version.
	 */
	public void deleteWorkstation(String name) throws DatabaseException {
		deleteWorkstation(name,-1);
		}
		
	/**
	 * Deletes every computer whose lock-table name equals the given name, or matches it as a LIKE
	 * pattern when it contains %, then repeats the search on the typeless name. OSVersion above 0
	 * filters on that version, 0 on rows without one, and a negative value adds no filter.
	 * Failures in the typeless pass are ignored.
	 */
	public void deleteWorkstation(String name,int OSVersion) throws DatabaseException {
		PreparedStatement pstmt = null;
		
		try{
			Vector duplicateIDs = new Vector();
			String query ="select id$ from mw_dba.locktable where name ";
			
			if(name == null) query = " is null ";
			
			// Example: ws% deletes every name starting with ws, while ws1 deletes only exact
			// matches.
			if(name.indexOf("%") != -1) query += " like ?"; 
			else query += " = ?";
			
			if(OSVersion > 0){
				query +=" and internalVersion = "+OSVersion;
				}
			else if(OSVersion == 0) {
				query += " and internalVersion is null";
			}
			
			StorerServiceInit.tracer.out(ServerConstants.DEVELOPER,"Query:"+query);
			
			pstmt = conn.prepareStatement(query);
			pstmt.setString(1, name);
			
			reTryExecute(pstmt, "Delete Workstation for "+name,TRIES,2);
			
			ResultSet rs = this.gResultSet;
			
			while(rs.next()){
				long workstationID = rs.getLong(1);
				duplicateIDs.addElement(new Long(workstationID));
				}
			rs.close();	
			
			if(duplicateIDs.size() > 0){
				System.out.println(ABOUT_TO_DEL_DUP+name);
				// Each id is deleted and committed separately by the array form.
				deleteWorkstation(duplicateIDs);
				}
			else
				tracePrint("could not find the entry "+name);
			
		}catch(SQLException ex){
			connectEx(pstmt,"Could not delete workstation ",ex);
			}finally{
		   closeStatement(pstmt,"");
            }
	
		try{
			// Runs whether or not the first pass found anything.
			deleteTypeLessWorkstation(name,OSVersion);
		}catch(DatabaseException ex){
			
		}
	}
	
	/**
	 * Unboxes the Long ids; any other element type throws ClassCastException.
	 */
	public void deleteWorkstation(Vector ids) throws DatabaseException{
		if(ids == null || ids.size() <= 0){
			return;
			}
		
		long idsArr[] = new long[ids.size()];
		
		for(int i = 0; i< idsArr.length;i++){
			idsArr[i] = ((Long)ids.elementAt(i)).longValue(); 
			}
			
		deleteWorkstation(idsArr);
		}
	
	/**
	 * For each id, the inventory is deleted through the procedure path, then the computer row
	 * itself, then the change is committed. Each computer is committed on its own, so a failure
	 * leaves the earlier ones deleted.
	 */
	public void deleteWorkstation(long ids[]) throws DatabaseException{
		if(ids == null){
			return;
			}
		for(int i = 0; i<ids.length;i++){
			long id = ids[i];
			tracePrint("Deleting inventory for "+id);
			deleteWorkstation(id,2);
			// Runs after the inventory procedures, which look the computer up by the same id.
			delete("cim.unitarycomputersystem",id);
			commit();
			}
		
		}
	
	/**
	 * Prints the options of the command-line tool and ends the JVM with status 0, so nothing after
	 * a help request is processed.
	 */
	private static void displayDupRemoveHelp(){
		System.out.println(DUPREM_UTILITY);
		System.out.println();
		System.out.println(HINT);
		System.out.println();
		System.out.println(CON_PARAMS);
		System.out.println("-host=          ["+IP_DB+"]");
		System.out.println("-dbtype=        ["+DB_TYPE+"]");
		System.out.println("-sid=           ["+DB_SID+"]");
		System.out.println("-port=          ["+DB_PORT+"]");
		System.out.println();
		System.out.println(FUNCTIONS_AVAILABLE);
		System.out.println("-listwsdup      ["+LISTS_DUP_WKS+"]");
		System.out.println("-listwsdirty    ["+DIRTY_WKS_LIST+"]");
		System.out.println("-correctwsdirty ["+TRIG_FULL_WKS+"]");
		System.out.println("-listwspattern= ["+LISTS_WKS_NAME_PATTERN+"]");
		System.out.println("-remwspattern=  ["+REMOVES_WKS_NAME_PATTERN+"]");
		System.out.println("-remwsdup=      ["+REMOVES_DUP_WKS+"]");
		System.out.println("-version=       ["+VERSION+"]");
		System.out.println("-correctwsfile= ["+TRIG_FULL_WKS_IN_FILE+"]");
		System.out.println("-remwsfile=     ["+REMOVES_WKS_IN_FILE+"]");
		System.out.println("-redirect=      ["+REDIRECT+"]");
		System.exit(0);
	}

	/**
	 * Returns the first candidate id whose custom values all match, or -1. For each id, every
	 * custom name is looked up by class id, id, class name, name and type. A missing name or a
	 * different value rejects the id and moves on to the next one. usedby is bound as the class
	 * id. Example: names {a,b} with values {1,2}; an id where a is 1 and b is 3 is rejected at b.
	 */
	public long doCustomDataExists(Vector vcdata, String name[],String datatype[], String value[], String usedbyclass, long usedby) throws DatabaseException {
		long id = -1;
		if(vcdata == null || vcdata.size() == 0) return id;
		PreparedStatement ps = null;
		try
		{
			String customVal = 
			" select value from Zenworks.Customvalue where "+
			"mw_dba.extractClass(id)=? and id = ? ";
			String pquery = customVal +
			" and cid=(select id from Zenworks.Customname where"+
			" class=? and name=? and type=?)";
			boolean matchesFound = false;
			ps = conn.prepareStatement(pquery);
			ps.setLong(1,usedby);
			ps.setString(3,usedbyclass);
			for(int i=0;i<vcdata.size();i++)
			{
				long uid = ((Long)vcdata.elementAt(i)).longValue();
				if(TRACE) this.tracePrint("Setting id="+uid);
				ps.setLong(2,uid);
				for(int j=0;j<name.length;j++)
				{
					ps.setString(4,name[j]);
					try
					{
						// A type that does not parse binds 1, the same fallback as
						// customInitialise.
						int type = Integer.parseInt(datatype[j]);
						ps.setInt(5,type);
					}
					catch(Exception ex)
					{
						ps.setInt(5,1);
					}
					this.reTryExecute(ps,pquery, TRIES,  2);
					ResultSet rset = gResultSet;
					if(rset.next())
					{
						// The comparison is exact and case sensitive.
						if(value[j].equals(rset.getString(1)))
						{
							matchesFound=true;
							if(TRACE) this.tracePrint(name[j]+"="+value[j]+" is present");
						}
						else
						{
							matchesFound=false;
							if(TRACE) this.tracePrint("breaking loop since value mis matched");
							break;
						}
					}
					else
					{
						matchesFound=false;
						if(TRACE) this.tracePrint("breaking loop since name mis matched");
						break;
					}
					if(TRACE) this.tracePrint("rset is closing..");
					rset.close();
				}
				// With an empty names array matchesFound stays false, so no id is returned and the
				// result is -1.
				if(matchesFound)
				{
					id = uid;
					if(TRACE) this.tracePrint("Returning from doCustomDataExist="+id);
					return id;
				}
			}
			if(TRACE) this.tracePrint("Returning from doCustomDataExist="+id);
		}catch(SQLException ex)
		{
			connectEx(ps,"Could not find custom data",ex);
			id=-1;
		}finally
		{
			closeStatement(ps,"Statement closed..");
		}
		return id;
	}

    /**
     * Filters leafIds in place, removing every id whose custom values do not all match, and
     * returns the first id left, or -1. When useSecondScanTypeLeafIds is set, the ids of leafIds2
     * are the ones queried, and both vectors lose entries in step; leafIds still supplies the
     * returned value.
     */
    public long doCustomDataExists(boolean useSecondScanTypeLeafIds,
	    Vector leafIds, Vector leafIds2, String[] customNames,
	    String[] customTypes, String[] customValues, String className,
	    long classId) throws DatabaseException {

	if (leafIds == null || leafIds.size() == 0) {
	    return -1;
	}

	// If second leaf ids are specified then check
	if (useSecondScanTypeLeafIds
		&& (leafIds2 == null || leafIds2.size() != leafIds.size())) {
	    // Vectors of different sizes cannot be walked in step, so the lookup gives up with -1.
	    return -1;
	}

	StringBuffer customsql = new StringBuffer(
		" select value from Zenworks.Customvalue where ");
	customsql.append("mw_dba.extractClass(id)=?");
	customsql.append(" and id = ? ");
	customsql
		.append(" and cid=(select id from Zenworks.Customname where class=? and name=? and type=?)");
	String query = customsql.toString();
	// This local shadows the field. reTryExecute still writes the field, and its value is copied
	// into the local after each run.
	ResultSet gResultSet = null;
	if (TRACE) {
	    if (customNames != null && customNames.length > 0) {
		tracePrint("classname=" + className + " class$=" + classId);
		tracePrint("Listing the custom names and values");
		for (int i = 0; i < customNames.length; i++)
		    tracePrint(customNames[i] + "=" + customValues[i]);
	    }
	}
	PreparedStatement customsta = null;
	int numLeafIds = 0;
	long vclassPK = -1;
	try {
	    customsta = conn.prepareStatement(query);

	    vclassPK = classId;
	    customsta.setLong(1, vclassPK);
	    if (TRACE) {
		tracePrint("class$=" + vclassPK);
	    }

	    customsta.setString(3, className);
	    if (TRACE) {
		tracePrint("classname=" + className);
	    }
	    for (int leafnum = 0; leafnum < leafIds.size(); leafnum++) {
		long currentLeafId = -1;

		// Here check whether second set of leaf ids specified
		if (useSecondScanTypeLeafIds && leafIds2 != null
			&& !leafIds2.isEmpty()) {
		    currentLeafId = ((Long) leafIds2.elementAt(leafnum))
			    .longValue();
		    if (TRACE) {
			tracePrint("Using second vector");
		    }
		} else
		    currentLeafId = ((Long) leafIds.elementAt(leafnum))
			    .longValue();

		if (TRACE) {
		    tracePrint("Setting id=" + currentLeafId);
		}
		customsta.setLong(2, currentLeafId);
		// With an empty customNames array no id is removed, so the first id is returned.
		int numCustomsRequired = customNames.length;
		int found = 0;
		for (int i = 0; i < numCustomsRequired; i++) {

		    customsta.setString(4, customNames[i]);
		    if (TRACE) {
			tracePrint("Setting Customname=" + customNames[i]);
		    }
		    try {
			customsta.setInt(5, Integer.parseInt(customTypes[i]));
			if (TRACE) {
			    tracePrint("Setting CustomType=" + customTypes[i]);
			}
		    } catch (Exception e) {
			// unparsable custom type falls back to type 1
			customsta.setInt(5, 1);
		    }
		    gResultSet = null;
		    reTryExecute(customsta, query, TRIES, 2);
		    gResultSet = this.gResultSet;
		    if (gResultSet.next()) {

			String customvalue = gResultSet.getString(1);
			if (!customValues[i].equals(customvalue)) {
			    if (TRACE) {
				tracePrint("Removing the " + currentLeafId
					+ " b'cos custom value mismatched");
			    }
			    found = 0;
			    leafIds.removeElementAt(leafnum);
			    try {
				if (useSecondScanTypeLeafIds && leafIds2 != null) {
				    leafIds2.removeElementAt(leafnum);
				}
			    } catch (Exception e) {
				if (TRACE) {
				    tracePrint("No element in leafIds at"
					    + leafnum);
				}
			    }
			    if (TRACE) {
				tracePrint("breaking loop since value mis matched");
			    }
			    // Removing at leafnum shifts the next id into this slot, so leafnum steps back
			    // before the outer loop moves it forward again.
			    leafnum--;
			    break;
			} else {
			    found = 1;
			    if (TRACE) {
				tracePrint(customNames[i] + "="
					+ customValues[i] + " is present");
			    }

			}
			if (TRACE) {
			    tracePrint("rset is closing..");
			}
			gResultSet.close();
		    } else {

			if (TRACE) {
			    tracePrint("Removing the " + currentLeafId
				    + " b'cos custom name mismatched");
			}
			found = 0;
			leafIds.removeElementAt(leafnum);
			try {
			    if (useSecondScanTypeLeafIds && leafIds2 != null) {
				leafIds2.removeElementAt(leafnum);
			    }
			} catch (Exception e) {
			    if (TRACE) {
				tracePrint("No element in leafIds at" + leafnum);
			    }
			}
			if (TRACE) {
			    tracePrint("breaking loop since name mis matched");
			}
			leafnum--;
			break;
		    }

		}

	    }

	    /*
	     * Current Leafid match lets return it
	     */
	    if (leafIds.size() > 0) {
		// Example: ids {5,8,9} where only 8 fails leave {5,9}, and 5 is returned.
		if (TRACE) {
		    tracePrint("Returning from doCustomDataExist="
			    + ((Long) leafIds.firstElement()).longValue());
		}
		return ((Long) leafIds.firstElement()).longValue();
	    } else {
		if (TRACE) {
		    tracePrint("Returning from doCustomDataExist=-1");
		}
		return -1;
	    }
	}

	catch (SQLException se) {

	    connectEx(customsta, "Could not find custom data", se);

	} finally {
	    closeStatement(customsta, "Statement closed..");
	}
	return -1;
    }

    /**
     * Type 0 only: drops the two indexes created by createProductIndex if they exist, ignoring
     * errors. The trace line is reached only when both drops succeed.
     */
    public void dropProductIndex(){
    	if(currentDatabaseType == 0){
    		String cmdProdIndex="IF EXISTS(SELECT INDEX_NAME FROM SYSINDEX WHERE INDEX_NAME='i$Product$Vendor$Name$Version') THEN DROP INDEX i$Product$Vendor$Name$Version " +
    				" END IF";
    		String cmdDirIndex="IF EXISTS(SELECT INDEX_NAME FROM SYSINDEX WHERE INDEX_NAME='i$InstalledDirectory$Product$Directory') THEN DROP INDEX i$InstalledDirectory$Product$Directory END IF";
    		try{
        		executeUpdate(cmdProdIndex);
        		executeUpdate(cmdDirIndex);
        		StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"Dropping product index");
        	} catch (DatabaseException e){}
    	}
    }
    /**
     * Entry point of the command-line tool. It parses the options, connects with the chosen type,
     * runs each requested action in a fixed order and commits once at the end. With no arguments,
     * or with a help option, it prints help and exits.
     */
    public static void dupremove(String[] args1) throws Exception {
	Tracer tracer = Tracer.getTracer("Z_Storer", "ZENInv - Storer",
		Tracer.BACKGROUND);

	// default values
	String user = "mw_dba";
	String password = "<DB_PASSWORD>";
	int dbtype = 0;
	String host = "127.0.0.1";
	String sid = "orcl";
	int port = -1;

	// command line options
	String remwsdup = null;
	String listwsdup = null;
	String remwspattern = null;
	String listwsdirty = null;
	String listwspattern = null;
	String correctwsfile = null;
	String remwsfile = null;

	int version = -1;
	int correctwsdirty = 0;

	if (args1.length == 0) {
	    displayDupRemoveHelp();
	}

	for (int i = 0; i < args1.length; i++) {
	    // Each argument is compared, lowercased, against the option prefixes. The value is the
	    // text after the first =, kept in its original case.
	    if (args1[i].toLowerCase().startsWith("-dbtype=")) {
		dbtype = Integer.parseInt(args1[i].substring(args1[i]
			.indexOf("=") + 1));
		System.out.println("dbtype=" + dbtype);
	    }

	    else {
		if (args1[i].toLowerCase().startsWith("-sid=")) {
		    sid = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-user=")) {
		    user = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-password=")) {
		    password = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-port=")) {
		    port = Integer.parseInt(args1[i].substring(args1[i]
			    .indexOf("=") + 1));
		} else if (args1[i].toLowerCase().startsWith("-host=")) {
		    host = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-remwsdup=")) {
		    remwsdup = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-listwspattern=")) {
		    listwspattern = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-remwspattern=")) {
		    remwspattern = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-listwsdup")) {
		    listwsdup = "true";
		} else if (args1[i].toLowerCase().startsWith("-listwsdirty")) {
		    listwsdirty = "true";
		} else if (args1[i].toLowerCase().startsWith("-version=")) {
		    version = Integer.parseInt(args1[i].substring(args1[i]
			    .indexOf("=") + 1));
		} else if (args1[i].toLowerCase().startsWith("-correctwsdirty")) {
		    correctwsdirty = 1;
		} else if (args1[i].toLowerCase().startsWith("-correctwsfile=")) {
		    correctwsfile = args1[i]
			    .substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-remwsfile=")) {
		    remwsfile = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-redirect=")) {
		    try {
			// Sends all later console output, listings included, to the named file. If the file
			// cannot be opened, the error is ignored and output stays on the console.
			System.setOut(new PrintStream(new FileOutputStream(
				(args1[i].substring(args1[i].indexOf("=") + 1)))));
		    } catch (Exception e) {
		    }
		} else if ((args1[i].toLowerCase()).indexOf("help") != -1
			|| args1[i].toLowerCase().equals("-?")
			|| args1[i].toLowerCase().equals("/?")) {
		    displayDupRemoveHelp();
		}

	    }
	}

	DatabaseOperator dbop = null;
	try {

	    // Type 0 always uses the database name mgmtdb, whatever -sid says.
	    if (dbtype == 0)

	    {
		sid = "mgmtdb";
	    }
	    if (dbtype == 2)

	    {
		System.out.println("It is MSSQL-1");
		// Type 2 uses the port constructor with the cursor select method when a port was given,
		// and the built-in MS SQL url otherwise.
		if (port == -1) {
		    dbop = new DatabaseOperator(dbtype, sid, host, user,
			    password, tracer, true);
		} else {
		dbop = new DatabaseOperator(dbtype, sid, host, port, user,
			password, tracer, true,
			";selectmethod=cursor");
		}
		System.out.println("It is MSSQL-2");

	    } else {
		// Without -port the default-port constructor is used; the sid is passed before the host,
		// the order that constructor expects.
		if (port == -1) {
		    dbop = new DatabaseOperator(dbtype, sid, host, user,
			    password, tracer, true);
		} else {
		    dbop = new DatabaseOperator(dbtype, sid, host, port, user,
			    password, tracer, true);
		}

	    }

	    // The actions run in this order, whatever their order on the command line: file rescans,
	    // file removals, listings, dirty rescans, then removals by name or pattern.
	    if (correctwsfile != null) {
		dbop.correctWsFile(correctwsfile);
	    }
	    if (remwsfile != null) {
		dbop.remWsFile(remwsfile);
	    }
	    if (listwsdup != null) {
		dbop.processDuplicateWorkstations(false);
	    }
	    if (listwsdirty != null) {
		dbop.getWsDirty(version);
	    }

	    if (listwspattern != null) {
		System.out.println("listwspattern=" + listwspattern);
		dbop.getWSListOnPattern(listwspattern, version);
	    }

	    if (correctwsdirty != 0) {
		dbop.correctWsDirty(version);
	    }
	    // A value starting with * removes every duplicate group instead of one name.
	    if (remwsdup != null) {
		if (remwsdup.startsWith("*")) {
		    dbop.processDuplicateWorkstations(true);
		} else {
		    dbop.deleteWorkstation(remwsdup, version);
		}
	    }

	    if (remwspattern != null) {
		if (remwspattern.startsWith("*")) {
		    dbop.processDuplicateWorkstations(true);
		} else {

		    dbop.deleteWorkstation(remwspattern, version);
		}
	    }
	    // One commit at the end; the array form of deleteWorkstation has already committed each
	    // computer on its own.
	    dbop.commit();

	} catch (DatabaseException e) {
	    // Failures are printed, and the connection is still closed in the finally block.
	    e.printStackTrace();
	} finally {
	    if (dbop != null) {
		dbop.close();
	    }
	}

    }

    /**
     * Doubles every single quote for use inside a SQL literal, using the shared tempBuff. Example:
     * it's becomes it''s. A null argument makes the tokenizer throw NullPointerException.
     */
    public String editSingleQuote(String recvStr) {
	StringTokenizer strtok = new StringTokenizer(recvStr, "'", true);
	String singleQuote = null;
	String token = null;

	// clear the content tempBuff
	tempBuff.setLength(0);

	while (strtok.hasMoreTokens()) {
	    token = strtok.nextToken();
	    if (token.equals("'")) {
		tempBuff.append("''");
	    } else {
		tempBuff.append(token);
	    }
	}

	tracePrint("QuotedOnes!!=" + tempBuff.toString());

	return tempBuff.toString();
    }

    /**
     * Steps past the pending update counts of a call statement, stopping at the first result set
     * or when no results remain (count -1). It then walks any open result set. The callers use it
     * only on type 2 with a driver named datadirect or microsoft, before reading out parameters.
     */
    private static void emptyBuffer(CallableStatement cs) throws SQLException {
	if (cs == null) {
	    return;
	}
	ResultSet rs = null;
	int ruc = -1;

	// skip over all pending update counts
	while (true) {
	    // A count of 0 or more means another update count is pending, so the loop moves on with
	    // getMoreResults.
	    ruc = cs.getUpdateCount();
	    if (ruc > 0) {
		cs.getMoreResults();
		continue;
	    } else if (ruc == 0) {
		cs.getMoreResults();
		continue;
	    }
	    break;
	}
	rs = cs.getResultSet();
	if (rs != null) {
	    while (rs.next()) {
		cs.getMoreResults();
	    }
	}

	return;
    }

    /**
     * Prepares, runs and closes a call. When the call produced no result set it returns the update
     * count; otherwise it returns gRowsUpdated, which reTryExecute has set to -1.
     */
    public int executeProc(String sql) throws DatabaseException {
	CallableStatement cs = null;
	try {
	    cs = conn.prepareCall(sql);
	    cs.clearParameters();
	    reTryExecute(cs, sql, TRIES, 3);
	    // getMoreResults moves to the next result; false means that result is an update count or
	    // the end.
	    if (!cs.getMoreResults()) {
		gRowsUpdated = cs.getUpdateCount();
	    }
	    return gRowsUpdated;
	} catch (SQLException sq) {

	    connectEx(cs, "while preparing itself!!", sq);
	    return -1;
	} finally {
	    closeStatement(cs, sql);
	}
    }

    /**
     * Returns whether the query found at least one row; closeStatement closes the rows afterwards.
     */
    public boolean executeSQL(String query) throws DatabaseException {
	PreparedStatement sta = null;
	try {
	    if (TRACE) {
		tracePrint("query:" + query);
	    }
	    sta = conn.prepareStatement(query);
	    reTryExecute(sta, query, TRIES, 2);
	    return gResultSet.next();
	} catch (SQLException se) {

	    connectEx(sta, "Could not execute sql", se);
	    return false;
	} finally {
	    closeStatement(sta, query);
	}
    }

    /**
     * Text starting with call, in any letter case, goes to executeProc; anything else runs as an
     * update and returns its row count. Text in {call ...} form starts with { and so takes the
     * update path.
     */
    public int executeUpdate(String str) throws DatabaseException {
	PreparedStatement ps = null;

	if (TRACE) {
	    tracePrint(str);
	}
	// The test lowercases the text first, so CALL and Call are both sent to executeProc.
	if (str.toLowerCase().startsWith("call")) {
	    return executeProc(str);
	}
	try {
	    ps = conn.prepareStatement(str);
	    ps.clearParameters();
	    reTryExecute(ps, str, TRIES, 1);
	    return gRowsUpdated;
	} catch (SQLException se) {

	    connectEx(ps, "while preparing itself!!", se);
	    return -1;
	} finally {
	    closeStatement(ps, str);
	}

    }

    /**
     * Like executeProc, but returns -1 when a result set follows and wraps errors itself, without
     * the broken-connection check.
     */
    public int executeVoidProc(String sql) throws DatabaseException {
	Statement sta = null;
	int ruc = -1;
	try {
	    sta = conn.prepareCall(sql);
	    reTryExecute(sta, sql, TRIES, 3);
	    if (!sta.getMoreResults()) {
		ruc = sta.getUpdateCount();
	    }
	    return ruc;
	} catch (SQLException se) {
	    se.printStackTrace();
	    throw new DatabaseException(se.getMessage());
	} finally {
	    closeStatement(sta, sql);
	}
    }

    /**
     * Returns the id of the product with the given vendor, name, version and identifying number in
     * the named directory, or -1 when the directory or the product is not found. Each null value
     * becomes IS NULL and each other value a ?, and the values are bound in the same order,
     * skipping nulls. Example: vendor null and name X give "vendor IS NULL and name = ?", with X
     * bound to parameter 1.
     */
    public long findProduct(String vendor, String name, String version,
	    String IdentifyingNumber, String directory) throws DatabaseException {
	long directoryID;
	if ((directoryID = findProductPath(directory)) == -1) {
	    return -1;
	}

	midStringBuf.setLength(0);
	midStringBuf
		.append("select d.id$ from cim.product d,zenworks.installeddirectory a where a.product=d.id$ and vendor ");

	// The buffer is shared, so the SQL built here must be prepared before another builder runs.
	if (vendor == null)
	    midStringBuf.append(" IS NULL ");
	else
	    midStringBuf.append(" = ?");

	midStringBuf.append(" and name ");
	if (name == null)
	    midStringBuf.append(" IS NULL ");
	else
	    midStringBuf.append("= ?");

	midStringBuf.append(" and version ");
	if (version == null)
	    midStringBuf.append(" IS NULL ");
	else
	    midStringBuf.append(" = ?");

	midStringBuf.append(" and IdentifyingNumber ");
	if (IdentifyingNumber == null)
	    midStringBuf.append(" IS NULL ");
	else
	    midStringBuf.append(" = ?");

	// The directory id is a number and is appended directly.
	midStringBuf.append(" and directory = ").append(directoryID);

	if (TRACE) {
	    tracePrint(midStringBuf.toString());
	}

	long productID = -1;
	ResultSet rs = null;
	try {
	    PreparedStatement findProdPs = conn.prepareStatement(midStringBuf
		    .toString());
	    findProdStmt = findProdPs;
	    // paramIndex advances only for non-null values, which keeps the bindings in line with the
	    // ? marks.
	    int paramIndex = 1;
	    if (vendor != null)
		findProdPs.setString(paramIndex++, vendor);
	    if (name != null)
		findProdPs.setString(paramIndex++, name);
	    if (version != null)
		findProdPs.setString(paramIndex++, version);
	    if (IdentifyingNumber != null)
		findProdPs.setString(paramIndex++, IdentifyingNumber);
	    rs = findProdPs.executeQuery();

	    if (rs.next()) {
		productID = rs.getLong(1);
	    }
	} catch (SQLException e) {
	    checkSQLState(e);
	    throw new DatabaseException("sql="+midStringBuf.toString()+" "+e.getMessage());
	} finally {
	    try {
		findProdStmt.close();
	    } catch (Exception e) {
	    }
	}
	return productID;

    }

	/**
	 * Returns the id of the directory with this name, or -1 if there is none; null matches the
	 * directory row whose name is null.
	 */
	public long findProductPath(String prodPath) throws DatabaseException{
		ResultSet rs = null;
		PreparedStatement st = null;
		long foundFlg=-1;
		try{
			String prodpath_q = (prodPath == null ? " IS NULL " : " = ? ");
			String finalQuery = new StringBuffer("select id$ from cim.directory where name ").append(prodpath_q).toString();
			tracePrint(finalQuery);
			st = conn.prepareStatement(finalQuery);
			if(prodPath != null)
				st.setString(1, prodPath);
			rs = st.executeQuery();
			if(rs.next())
				foundFlg= rs.getLong(1);
		}
		catch (SQLException e) {
			checkSQLState(e);
			throw new DatabaseException(e.getMessage());
		}
		finally{
			try{st.close();}catch(Exception e){}
		}
		return foundFlg;
	}

	/**
	 * Array order: vendor, name, version, identifying number, directory.
	 */
	public long findProduct(String[] prod_array) throws DatabaseException{
		return findProduct(prod_array[0], prod_array[1], prod_array[2], prod_array[3], prod_array[4]);
	}

	/**
	 * Looks up a computer by its full name and stores the id in current_ucsid$. The label is
	 * appended after a dot, with T= in front when the name starts with cn=. Example: CN=ws1 with
	 * label tree gives CN=ws1.T=tree, and ws1 gives ws1.tree. Connection failures reconnect and
	 * retry; other failures throw.
	 */
	public long findUcsEntry(String ucsName,String computersystemlabelId) throws DatabaseException {
		PreparedStatement pst = null;
		// reconnect and try again as long as checkSQLState accepts the failure
		while (true) {
			try{
				// A null label leaves the name as it is.
				String ucsname = computersystemlabelId != null ? ucsName + "." + computersystemlabelId : ucsName;
				if (ucsName.toLowerCase().startsWith("cn=") && computersystemlabelId != null)
					ucsname = ucsName + "." + "T=" + computersystemlabelId;
				String ExecuteUcsQuery = "select u.id$ from cim.unitarycomputersystem u where u.name = ?";
				pst = conn.prepareStatement(ExecuteUcsQuery);
				pst.setString(1, ucsname);

				reTryExecute(pst, ExecuteUcsQuery, TRIES, 2);
				ResultSet rs = gResultSet;
				// No row: -1 is returned and current_ucsid$ keeps its previous value.
				if (!rs.next())
					return -1L;
				this.current_ucsid$ = rs.getLong(1);
				tracePrint(new StringBuffer("ucsNamePresent Executed succesfully ->")
								   .append(this.current_ucsid$).toString());
				return rs.getLong(1);
			}
			catch(SQLException ex){
				if(!checkSQLState(ex)){
					throw new DatabaseException(ex.getMessage(),ex.getSQLState());
				}
			}
			finally{
				if(this.gResultSet != null) {
					try{ this.gResultSet.close(); }
					catch(SQLException e){ if(!checkSQLState(e)) throw new DatabaseException(e.getMessage(),e.getSQLState()); }
				}
				if(pst != null){
					try{ pst.close(); }
					catch(SQLException e){ if(!checkSQLState(e)) throw new DatabaseException(e.getMessage(),e.getSQLState()); }
				}
			}
			// Reached only after a failure that checkSQLState counts as a broken connection.
			createConnection();
		}
	}


	/**
	 * Fills the access-point caches for a computer: first every hosted access point, sorted by
	 * class id through addToVector, then the DNS names designated to the host. Entries are added
	 * to whatever the caches already hold. On a query error the caches are emptied before the
	 * error is thrown.
	 */
	public void getAccessPoints(long mcsid$) throws DatabaseException{
		int classId = 0;
		String ExecuteUcsQuery = "select dependent, mw_dba.extractClass(dependent) from cim.hostedaccesspoint where antecedent = ?";
		PreparedStatement pst = null;
		int flag = 0;
		long value = 0;
		long id = 0L;
		int flag1 = 0;
		try{
			pst = conn.prepareStatement(ExecuteUcsQuery);
			pst.setLong(1,mcsid$);
			tracePrint(new StringBuffer("Setting the machineId to get access points->")
		                  .append(mcsid$).append(" for sql = ").append(ExecuteUcsQuery).toString());
			reTryExecute(pst, ExecuteUcsQuery, TRIES, 2);
			ResultSet rs = gResultSet;
			while(rs.next()) {
				flag1=1;
				value = rs.getLong(1);
				classId = rs.getInt(2);
				StorerServiceInit.tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer().append("id$=").append(value).append(" class$=").append(classId).toString());
				// The class id comes from the extractClass function in the query, not from a
				// separate lookup.
				addToVector(classId,value);
			}
			rs.close();
			if(flag1 == 0)
				tracePrint("NO HOSTED ACCESS POINTS AVAILABLE!!! ");
		}
		catch (SQLException e) {
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Exception while getting access points ", e);
			// Emptying the caches here keeps the rows of a failed read from reaching
			// deleteObsoleteAccessPoints.
			removeAccessPointId$() ;
			connectEx(pst,"",e);
		}
		finally {
			closeStatement(pst,"");
		}
		int flag2 = 0;
		// The DNS class id is written into the SQL text and the host id is bound.
		ExecuteUcsQuery = new StringBuffer("select designation from managewise.designates where host = ? and mw_dba.extractClass(designation) = ").append(DNS_CLASS$).toString();
		pst = null;
		long value1 = 0;
		try{
			pst = conn.prepareStatement(ExecuteUcsQuery);
			pst.setLong(1,mcsid$);
			reTryExecute(pst, ExecuteUcsQuery, TRIES, 2);
			ResultSet rs = gResultSet;
			while(rs.next()) {
				flag2=1;
				value1 = rs.getLong(1);
				StorerServiceInit.tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer().append("dns_designation=").append(value1).append(" class$=").append(DNS_CLASS$).toString());
				addToVector(DNS_CLASS$,value1);
			}
			rs.close();
			if(flag2 == 0)
				tracePrint("DNS Name is not found for this ws");
		}
		catch (SQLException e) {
			removeAccessPointId$() ;
			connectEx(pst,"",e);
		}
		finally {
			closeStatement(pst,"");
		}
	}

	/**
	 * Returns {card description, slot maximum data width, slot thermal rating} as text for every
	 * card in a description-less slot of the computer, or null when there is none.
	 */
	public Vector getCardSlot(long ucsid) throws DatabaseException {
		String query = new StringBuffer("select d.description,d1.maxdatawidth,d1.thermalrating from CIM.Card d,CIM.ComputerSystemPackage a,CIM.Slot d1,CIM.CardInSlot a1 where a1.antecedent=d1.id$ and a1.dependent=d.id$ and d.id$ = a.antecedent and d1.description IS NULL and d.description is not null and a.dependent = ").append(ucsid).toString();
        Vector result = null;
        PreparedStatement pst = null;
        try{
        	if(TRACE) tracePrint(new StringBuffer("query:").append(query).toString());
		    pst = conn.prepareStatement(query);
		    reTryExecute(pst, query, TRIES, 2);
		    ResultSet gResultSet = this.gResultSet;
            while(gResultSet.next()) {
            	// The vector is created only for the first row, which is why no rows give null
            	// rather than an empty vector.
            	if(result==null) result = new Vector();
            	String[] uru = new String[3];
                uru[0] = gResultSet.getString(1);
                uru[1] = gResultSet.getString(2);
                uru[2] = gResultSet.getString(3);
                result.addElement(uru);
            }
        }
        catch(SQLException e) {
            connectEx(pst,new StringBuffer().append("Could not execute sql ").append(query).toString(),e);
            return null;
        }
		finally{
			closeStatement(pst, query);
		}
		return result;
	}


	/**
	 * Turns underscores into dots and uppercases before comparing with the uppercased class name;
	 * returns -1 when not found. Example: cim_lanendpoint is looked up as CIM.LANENDPOINT.
	 */
	public int getClass$(String tab) throws DatabaseException {
		int class$ = -1;
		String query = "select id from mw_dba.t$class where upper(classname)=?" ;
		PreparedStatement pst = null;
		try{
		    pst = conn.prepareStatement(query);
		    pst.setString(1, tab.replace('_','.').toUpperCase());
		    reTryExecute(pst, query, TRIES, 2);
		    ResultSet gResultSet = this.gResultSet;
            if(gResultSet.next()) {
                class$ = gResultSet.getInt(1);
            }
        }
        catch(SQLException e) {
            connectEx(pst,"Could not find class$" ,e);
        }
		finally{
			closeStatement(pst, "Statement closed..");
		}

		return class$;

	}

	/**
	 * Only uppercases the name, so underscores stay as given. Example: CIM_LANENDPOINT is looked
	 * up as it stands.
	 */
	public int getClass$(String tab, boolean upper) throws DatabaseException {
		int class$ = -1;

		String query = "select id from mw_dba.t$class where upper(classname)=?" ;

		PreparedStatement pst = null;
		try{
		    pst = conn.prepareStatement(query);
		    pst.setString(1, tab.toUpperCase());
		    reTryExecute(pst, query, TRIES, 2);
		    ResultSet gResultSet = this.gResultSet;
            if(gResultSet.next()) {
                class$ = gResultSet.getInt(1);
            }
        }
        catch(SQLException e) {
            connectEx(pst,"Could not find class$" ,e);
        }
		finally{
			closeStatement(pst, "Statement closed..");
		}

		return class$;

	}
	/**
	 * Hands out the live connection. After a reconnect it is replaced, so a reference kept by a
	 * caller may point to a closed connection.
	 */
	public Connection getConnection(){
		return conn;

	}
    /**
     * Returns the name of the first foreign-key (type R) constraint on the table part after the
     * dot, uppercased, from the all_constraints view, or null. Example: CIM.Card looks up table
     * CARD.
     */
    public String  getConstraintName(String parentTblName) throws DatabaseException{
	 PreparedStatement pst = null;
	 int  lastIndex = -1;

        lastIndex = parentTblName.indexOf(".");
        String tabname = parentTblName.substring(lastIndex +1);
	    tabname = tabname.toUpperCase();
        String query_constraint = "Select constraint_name from all_constraints "+
								 "where constraint_type = 'R' and table_name = ?";
        try{
		    pst = conn.prepareStatement(query_constraint);
        	pst.setString(1, tabname);
		    reTryExecute(pst, query_constraint, TRIES, 2);
		    ResultSet gResultSet = this.gResultSet;
		    if(gResultSet.next()){
                return gResultSet.getString(1);
		    }
		} catch(SQLException e) {
			throw new DatabaseException(e.getMessage(),e.getSQLState(),e.getErrorCode());
		}
		finally{
			closeStatement(pst, query_constraint);
		}
        return null;
    }

	/**
	 * Access the currently set database type.
	 */
	public int getDatabaseType(){
		return DatabaseOperator.currentDatabaseType;
	}

	/**
	 * Fills in the label of every cached DNS entry from the DNS name table; with an empty cache no
	 * query runs.
	 */
	public void getDns() throws DatabaseException {
		DNS dnsObject = new DNS(0L);
		dnsObject.query("select id$,label from managewise.DNSName where id$ ",dns_Vector);

	}

	/**
	 * Run a query and return the int in the first column of the first row.
	 *
	 * @return the value found, or -1 if there is no row or the query failed
	 */
	public int getEnum(String sql) throws DatabaseException {
		int valueIn = -1;
		PreparedStatement pst = null;
		try{
			tracePrint(new StringBuffer("query:").append(sql).toString());
			pst = conn.prepareStatement(sql);
			reTryExecute(pst, sql, TRIES, 2);
			ResultSet gResultSet = this.gResultSet;
			if (gResultSet.next())
				valueIn = gResultSet.getInt(1);  
        }
        catch(SQLException e) { 
	        connectEx(pst,"Could not execute sql" ,e);
		    return valueIn;  
        }
        finally{
			closeStatement(pst, sql);
		}
		return valueIn;
	}


	public boolean getErrorFlag() {
		return this.errorFlag;
	}



	/**
	 * Returns the enum for a family description, or, with findNull true, the highest enum in the
	 * table. A null or empty description matches the row whose description is null. Quotes are
	 * doubled because the text is written into the SQL.
	 */
	public int getFamilyType(String desc, boolean findNull) throws DatabaseException {
		int type;
		String query = null;

		this.midStringBuf.setLength(0);
		this.midStringBuf.append("select enum from CIM.Family_en_us where enumstring ");
		if (desc == null || desc.length() == 0)
			this.midStringBuf.append(" IS NULL ");
		else
			this.midStringBuf.append("= '").append(desc.replace("'", "''")).append("'");
		query = this.midStringBuf.toString();

		//to find the highest eunm
		String max_enum_q = "select max(enum) from CIM.Family_en_us ";
		// With findNull true the description query is built but the maximum query runs instead.
		type = getEnum(findNull ? max_enum_q : query);

		return type;
	}



	/**
	 * Appends one condition per attribute, joined by AND, with IS NULL for null values, then binds
	 * only the non-null values, in order, with the type named for each. Returns the first id, or
	 * -1. Example: attributes a,b with values null and 5 (Long) give "a IS NULL AND b = ?", with 5
	 * bound to parameter 1.
	 */
	private long getId$ForQuery(String query, String[] attribs, String[] values, String[] datatype) throws DatabaseException, ParseException {
		long id$ = -1L;
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		int i=0;
		int index=0;
		sb.setLength(0);
		sb.append(query);
		for (int j=0; j<attribs.length; j++){
			if(j!=0)
				sb.append(" AND ");
			// The caller's query must end where the first condition can follow, for example after
			// AND or WHERE.
			sb.append(getQueryCondition(attribs[j], values[j]));
		}

		try{
			pst = conn.prepareStatement(sb.toString());
			for (i=0; i < values.length; i++){
				// index counts only the non-null values, so it follows the ? marks that
				// getQueryCondition wrote.
				if(values[i] != null){
					index++;
					if(datatype[i].equalsIgnoreCase("String")){
						pst.setString(index, values[i]);
					} else if(datatype[i].equalsIgnoreCase("Long")){
						pst.setLong(index, Long.parseLong(values[i]));
					} else if(datatype[i].equalsIgnoreCase("Integer")){
						pst.setInt(index, Integer.parseInt(values[i]));
					} else if(datatype[i].equalsIgnoreCase("Float")){
						pst.setFloat(index, Float.parseFloat(values[i]));
					}
				}
			}
			resultSet = pst.executeQuery();
			if(resultSet.next()){
				id$ = resultSet.getLong(1);
			}
			resultSet.close();
		} catch(SQLException e1){
			throw new DatabaseException(new StringBuffer("Exception while preparing/executing Query").append(e1.getMessage()).toString());
		} catch(NumberFormatException ne){
			throw new ParseException(new StringBuffer("A Non-")
					.append(datatype[i]).append(" Insertion for ")
					.append(attribs[i])
					.append(" value read is ")
					.append(values[i])
					.toString());
		} finally{
			closeStatement(pst, "Could not close Query statement");
		}
		return id$;
	}

	/**
	 * Returns the first-column longs of all rows, or null when there are none, so callers have to
	 * test for null.
	 */
	private long[] getIds(String query) throws DatabaseException{
		long arrId[] = null;
		PreparedStatement pst = null;
		Vector v = new Vector();
		try{
			if(TRACE) tracePrint(new StringBuffer("query:").append(query).toString());
		    pst = conn.prepareStatement(query);
		    reTryExecute(pst, query, TRIES, 2);
		    ResultSet gResultSet = this.gResultSet;
		    while(gResultSet.next())
			    v.addElement(new Long(gResultSet.getLong(1)));
        }
        catch(SQLException e) {
            connectEx(pst,new StringBuffer().append("Could not execute sql ").append(query).toString() ,e);
        }
		finally{
			closeStatement(pst, query);
		}
		// An empty result leaves arrId null rather than a zero-length array.
		if(v.size() > 0 ){
			arrId = new long[v.size()];
			for(int i=0;i<v.size();i++)
				arrId[i] = ((Long)(v.elementAt(i))).longValue();
		}
		return arrId;
	}

/** Returns the OID string of the ZENworks.InstalledProduct class
 * @return String
 * @throws DatabaseException
 */
public String getInsProdOid() throws DatabaseException{
	// The class helper is closed after the oid is read. An SQL error is rethrown without its
	// state.
	try{
	String OidStr="";
	t$Class t$Class=new t$Class(1,conn);
	t$Class=t$Class.createt$Class("ZENworks.InstalledProduct");
	OidStr=t$Class.getOidStr();
	tracePrint("OIDSTR="+OidStr);
	t$Class.close();
	return OidStr;
	}
	catch(SQLException sqle){
	throw new DatabaseException(sqle.getMessage());

	}

}

/**
 * Fills in the address and mask of every cached IP entry with one query over their ids.
 */
public void getIp()throws DatabaseException{
    IP ip=new IP(0);
    StringBuffer sb= new StringBuffer("select id$,address,subnetmask from cim.ipprotocolendpoint where id$ ");
    String query=sb.toString(); 
    ip.query(query,ip_Vector);
}

/**
 * Fills in the address of every cached IPX entry with one query over their ids.
 */
public void getIpx()throws DatabaseException{
    IPX ipx=new IPX(0);
    StringBuffer sb= new StringBuffer("select id$,address from cim.ipxprotocolendpoint where id$ ");
    String query=sb.toString();
    ipx.query(query,ipx_Vector);
}

/**
 * Fills in the MAC address of every cached LAN end point with one query over their ids.
 */
public void getLep()throws DatabaseException{
    LanEndPoint lep=new LanEndPoint(0);
    StringBuffer sb= new StringBuffer("select id$,macaddress from cim.lanendpoint where id$ ");
    String query=sb.toString();
    lep.query(query,lep_Vector);
}

/**
 * Returns a LocalFileSystem for every file system hosted by the computer, or an empty vector when
 * there is none.
 */
private Vector getLocalFileSystems(long lId) throws DatabaseException {
	StringBuffer sb=new StringBuffer("Select m.id$,m.name,m.fileSystemSize,m.availableSpace from ");
	sb.append(
	"CIM.LocalFileSystem m,");
	sb.append("cim.hostedfilesystem a");
	sb.append(" where a.partcomponent=m.id$ ");
	sb.append("and a.groupcomponent=?");
	String query=sb.toString();
	PreparedStatement ps=null;
		int begin=0;
		Vector machines_Vector=new Vector();
	try {
	ps=conn.prepareStatement(query);
	ps.setLong(1,lId);
	reTryExecute(ps, query,TRIES,2);		
	ResultSet rs=gResultSet;
    	
		while (rs.next()){
			long arrId=rs.getLong(1);
			String name=rs.getString(2);
			long file_sys_size=rs.getLong(3);
			long available_size=rs.getLong(4);
			machines_Vector.add(new LocalFileSystem(arrId,name,file_sys_size,available_size));
		}
	}catch(SQLException sqle){
    	    	connectEx(ps,"Could not execute sql "+sb.toString(),sqle);
	}finally{
closeStatement(ps,sb.toString());
	}
	return machines_Vector;
}

/**
 * Returns a LogicalDiskDrive for every logical disk linked to the computer as a system device.
 * Sizes stored as SQL null are read as 0.
 */
private Vector getLogicalDiskDrives(long lId) throws DatabaseException {
	StringBuffer sb=new StringBuffer("Select m.id$,m.deviceid,m.TotalSize,m.FreeSize from ");
	sb.append(
	"Zenworks.LogicalDiskDrive m,");
	sb.append("cim.systemdevice a");
	sb.append(" where a.partcomponent=m.id$ ");
	sb.append("and a.groupcomponent=?");
	String query=sb.toString();
	PreparedStatement ps=null;
		int begin=0;
		Vector machines_Vector=new Vector();
	try {
	ps=conn.prepareStatement(query);
	ps.setLong(1,lId);
	reTryExecute(ps,query,TRIES,2);	
	ResultSet rs=gResultSet;
    	
		while (rs.next()){
			long arrId=rs.getLong(1);
			String name=rs.getString(2);
			long file_sys_size=rs.getLong(3);
			long available_size=rs.getLong(4);
			machines_Vector.add(new LogicalDiskDrive(arrId,name,file_sys_size,available_size));
		}
	}catch(SQLException sqle){
    	    	connectEx(ps,"Could not execute sql "+sb.toString(),sqle);
	}finally{
	    closeStatement(ps,sb.toString());
	}
	return machines_Vector;
}

/** Returns the long value received as a result of execution of CallableStatement,
 * or -1 if the statement has more result sets
 * @param cstmt-Instance of CallableStatement
 * @return long
 * @throws SQLException
 */
public long getLong(CallableStatement cstmt)throws SQLException{
	// If the call produced no further result set, returns out parameter 1; otherwise returns -1.
	boolean hasres=cstmt.getMoreResults();
	if(hasres!=true){
		cstmt.getUpdateCount();
		return cstmt.getLong(1);
	}
	return -1;
}

/** Returns memory details of the respective host as string
 * @param machId -long value which is used as primary key of host
 * @return String
 * @throws DatabaseException
 */
public String getMachineCIMMemory(long machId) throws DatabaseException{
	// Returns the computer's memory as the number of blocks divided by 1024, as text, or null when
	// there is no row or the result is 0. Example: 262144 blocks give 256.
	StringBuffer sb=new StringBuffer("select numberOfBlocks/1024 from CIM.Memory d,CIM.ComputerSystemMemory a where d.id$ = a.partcomponent and a.groupcomponent = ");
    	sb.append(machId);
	String mem_output=null;
        PreparedStatement ps=null;
	String query=sb.toString();        
	try{
	    	if(TRACE){
	  		tracePrint("query:"+sb.toString());
	   	}
	    	
            	ps=conn.prepareStatement(sb.toString());
	    	reTryExecute(ps,query,TRIES,2);
	    	ResultSet rs= gResultSet;
            	
	   	if(rs.next()){
	    		// getInt turns a SQL null into 0, so a null size also gives null.
	    		mem_output=(rs.getInt(1)==0)?null:String.valueOf(rs.getInt(1));
		}
	    	tracePrint("mem_output="+mem_output);
    		return mem_output;
    	}catch(SQLException sqle){
	    connectEx(ps,"Could not execute sql "+sb.toString(),sqle);	    
	}finally{
		closeStatement(ps,query);
	}
    	tracePrint("mem_output=null");
    	return null;
    }

/** Returns string array containing OS details for the respective host
 * @param machId-long value which is used as primary key of the host
 * @return String[]
 * @throws DatabaseException
 */
public String[] getMachineOs(long machId) throws DatabaseException{
    	// Returns the ten OS columns of the computer in OS_ATTRIB_NAMES order. With no row all ten
    	// are null. Sizes of 0 become null, while the OS type and role are always text, with 0 for
    	// null.
    	String[] os_output=new String[10];
	StringBuffer sb=new StringBuffer("select ostype,version,codepage,installdate,sizestoredinpagingfiles,caption,othertypedescription,totalvirtualmemorysize,totalvisiblememorysize,role from Zenworks.WinOperatingSystem d,CIM.InstalledOS a where d.id$ = a.partcomponent and a.groupcomponent = ");
    	sb.append(machId);
	String query=sb.toString();
        PreparedStatement ps=null;
	try{
	    	if(TRACE){
	  		tracePrint("query:"+sb.toString());
	   	}
	    	
            	ps=conn.prepareStatement(sb.toString());
	    	reTryExecute(ps,query,TRIES,2);
	    	ResultSet rs= gResultSet;
	   
	   	if(rs.next()){
	    		// getInt reads a SQL null as 0, so a missing OS type appears as the text 0.
	    		os_output[0]=String.valueOf(rs.getInt(1));
	    		os_output[1]=(rs.getString(2)==null)?null:String.valueOf(rs.getString(2));
	    		os_output[2]=(rs.getString(3)==null)?null:String.valueOf(rs.getString(3));
	    		os_output[3]=(rs.getString(4)==null)?null:String.valueOf(rs.getString(4));
	    		os_output[4]=(rs.getLong(5)==0)?null:String.valueOf(rs.getLong(5));
	    		os_output[5]=(rs.getString(6)==null)?null:String.valueOf(rs.getString(6));
	    		os_output[6]=(rs.getString(7)==null)?null:String.valueOf(rs.getString(7));
	    		os_output[7]=(rs.getLong(8)==0)?null:String.valueOf(rs.getLong(8));
	    		os_output[8]=(rs.getLong(9)==0)?null:String.valueOf(rs.getLong(9));
	    		os_output[9]=String.valueOf(rs.getInt(10));
		}
		
    	for(int i=0;i<os_output.length;i++){
		tracePrint("os_output["+i+"]="+os_output[i]);
		
	}
    	return os_output;

    	}catch(SQLException sqle){
		connectEx(ps,"Could not execute sql "+sb.toString(), sqle);
		
	}finally{
		closeStatement(ps,query);
	}
    	tracePrint("os_output=null");
    	return null;

    }


/** Returns the total virtual memory of the host as string
 * @param machId-long value which acts as primary key of the host
 * @return String
 * @throws DatabaseException
 */
public String getMachineZenworksVirtualMemory(long machId) throws DatabaseException{
	// Same as getMachineCIMMemory, but reads the total virtual memory size divided by 1024 from
	// the virtual memory table.
	StringBuffer sb=new StringBuffer("select TotalVirtualMemorySize/1024 from Zenworks.VirtualMemory d,CIM.SystemDevice a where d.id$ = a.partcomponent and a.groupcomponent = ");
    	sb.append(machId);
	String mem_output=null;
        PreparedStatement ps=null;
	String query=sb.toString();        
	try{
	    	if(TRACE){
	  		tracePrint("query:"+sb.toString());
	   	}
	    	
            	ps=conn.prepareStatement(sb.toString());
	    	reTryExecute(ps,query,TRIES,2);
	    	ResultSet rs= gResultSet;
	   	
	   	if(rs.next()){
	    		mem_output=(rs.getInt(1)==0)?null:String.valueOf(rs.getInt(1));
		}
	    	tracePrint("mem_output="+mem_output);
    		return mem_output;
    	}catch(SQLException sqle){
	    connectEx(ps,"Could not execute sql "+sb.toString(),sqle);	    
	}finally{
		closeStatement(ps, query);
	
	}
    	tracePrint("mem_output=null");
    	return null;
    }

/** Returns the maximum value of "id$" field
 * @param table_name String
 * @return long
 * @throws DatabaseException
 */
public long getMaxId$(String table_name) throws DatabaseException{
	// Returns the largest id$ in the table. The two login names are mapped to the user table, and
	// for CIM.Card only cards without a hosting board count. An empty table returns 0, because max
	// yields one row holding null.
	if(table_name.equalsIgnoreCase("ManageWise.CurrentLogin")){
		table_name="ManageWise.\"User\"";
	}else if(table_name.equalsIgnoreCase("ManageWise.LastLogin")){
		table_name="ManageWise.\"User\"";
	}
	StringBuffer sb=new StringBuffer("select max(id$) from ");
		sb.append(table_name);
	PreparedStatement ps=null;
	// The table name is pasted into the SQL, so it must be a trusted identifier from this code.
	if(table_name.equalsIgnoreCase("CIM.Card"))
	{	
		sb.append(" where HostingBoard IS NULL");
	}
	String query=sb.toString();        	
		try{
			ps=conn.prepareStatement(query);
			reTryExecute(ps,query,TRIES,2);
			ResultSet rs=gResultSet;
	        	if(rs.next()){
				return rs.getLong(1);
			}
    		}catch(SQLException sqle){
	        	connectEx(ps,"Could not execute sql",sqle);	        	
	        }finally{
			closeStatement(ps, query);
			
	        }
		return -1;
    
}
/** Returns instance of LockTableData containing the locktable information
 * @param machId-long value which acts as the primary key for getting the locktable information
 * @return LockTableData
 * @throws DatabaseException
 */
public LockTableData getLockTableData(long machId) throws DatabaseException
{
    // Returns the computer's lock-table row as a LockTableData, or null when there is none;
    // connection failures reconnect and retry. A null internal version is read as 0.
    PreparedStatement ps = null;
    StringBuffer sb = null;
    String query = null;
    sb = new StringBuffer("select * from ");
    sb.append("MW_DBA.locktable where id$ = ?");
    query = sb.toString();
    if(TRACE){
	tracePrint("getLockTableData query:"+query);
	}
    
    // retried after reconnecting as long as checkSQLState accepts the failure
    while(true)
    {
    LockTableData lockTableData = null;
    try
	{
	    ps = conn.prepareStatement(query);
	    ps.setLong(1, machId);
	    reTryExecute(ps,query,TRIES,2);
	    if(gResultSet.next())
		{		    
		    lockTableData = new LockTableData();
		    lockTableData.id$ = gResultSet.getLong("id$");
		    lockTableData.sequenceNo = gResultSet.getInt("sequenceNo");
		    lockTableData.scanType = gResultSet.getInt("scanType");
		    lockTableData.busyFlag = gResultSet.getByte("busyFlag");
		    lockTableData.modificationTime = gResultSet.getLong("modificationTime");
		    // getInt turns a null internal version into 0, the same value the lock-table filters
		    // use for "no version".
		    lockTableData.internalVersion = gResultSet.getInt("internalVersion");
		}else{
		    lockTableData = null;
		}
	    return lockTableData;
	}catch(SQLException sqle)
	{
	    tracePrint("Exception->while selecting str file seqno for machineID "+machId);
	    if(!checkSQLState(sqle))
		throw new DatabaseException(sqle.getMessage(),sqle.getSQLState());
	}finally
	{
	    if (gResultSet != null){
		try{
		    gResultSet.close();
		}catch(SQLException sqle){
		    if(checkSQLState(sqle))
			throw new DatabaseException(sqle.getMessage(),sqle.getSQLState());
		}
		}

	    if (ps != null){
		try{
		    ps.close();
		}catch(SQLException sqle){
		    if(!checkSQLState(sqle))
			throw new DatabaseException(sqle.getMessage(),sqle.getSQLState());
		}
		}
	}
    createConnection();
    }
    }

	/**
	 * Gets the NDSName of the given machine identified by machineId.
	 * @param machineId
	 * @return the Computer's NDS name, null if it doesn't have one.
	 * @throws DatabaseException thrown in case of database communications error
	 */
	public String getNDSName(long machineId) throws DatabaseException 
	{
		// The machine id is written into the SQL. Only the first label is returned when several
		// are designated.
		String query;
		Statement stmt = null;
		query = "select label from ManageWise.NDSName n ,CIM.Unitarycomputersystem u ,ManageWise.Designates d where u.id$ = d.host and n.id$ = d.designation and u.id$ = "+machineId;
		tracePrint("nds Query string "+query);
		try {
			stmt= conn.prepareStatement(query); 
			reTryExecute(stmt, query, TRIES, 2);
			ResultSet result = this.gResultSet;

			if(result.next()){
				tracePrint("Executed succesfully");
				return result.getString(1);
			}
		} catch (SQLException e) {
			connectEx(stmt,"Could not obtain NDSName for "+machineId, e);
		} finally{
			if (gResultSet != null) {
				try {
					gResultSet.close();
				} catch (SQLException ex) {
					if(checkSQLState(ex)){
						throw new DatabaseException(ex.getMessage(),ex.getSQLState());
					}
				}
			}
			if(stmt!=null){
				try{
					stmt.close();	
				}catch(SQLException ex){
					if(checkSQLState(ex)){
						throw new DatabaseException(ex.getMessage(),ex.getSQLState());
					}
				}
			}
		}
		return null;
	}
	/**
	 * Gets the Id$ of the directory where name is Null.
	 *
	 * @return long null directory's id$; the directory is added if it is not found
	 * @throws DatabaseException
	 */
	public long getNullDirectoryId$() throws DatabaseException 
	{
		// Finds or creates the directory row with a null name. If several rows have a null name,
		// the first one returned is used.
		long nullDirectory$=-1;
		long[] temp = getIds("select id$ from cim.directory where name is null");
		if(temp==null || temp.length==0){
			try{
				nullDirectory$=initialise("CIM.Directory" , "name" , null , "String");
			}catch(ParseException ex){
				throw new DatabaseException("Cim.Directory->null directory could not be added "+ex.getMessage());
			}
		}
		else
			nullDirectory$=temp[0];

		return nullDirectory$;
	}

	/**
	 * This is the wrapper function of the getObjectID without custom data
	 * and duplicate id collection.
	 */
	public long getObjectID(String theQuery, long machineID, String[] fieldNames, String[] values, String[] types) throws DatabaseException, ParseException {
		return getObjectID( false,theQuery, machineID, null, fieldNames, values, types, null, null,null,null,-1 );
	}

	/**
	 * This method returns the objectID if object exists in the database.
	 *
	 * @param collect
	 * @param theQuery
	 * @param machineID
	 * @param dupOidvec
	 * @param fieldNames
	 * @param values
	 * @param types
	 * @param cFieldNames
	 * @param cValues
	 * @param cTypes
	 * @param cClass
	 * @param cNum
	 * @return long Returns the objectID/id$
	 * @throws DatabaseException
	 * @throws ParseException
	 */
	public long getObjectID( boolean collect, String theQuery, long machineID, Vector dupOidvec, String[] fieldNames, String[] values, String[] types , String[] cFieldNames, String[] cValues, String[] cTypes, String cClass, int cNum) throws DatabaseException, ParseException {
		// Types 1 and 2 go to getOracleObjectID. On type 0 the caller's SQL is used as written:
		// parameter 1 is the machine id and the values follow in order, with nulls bound as typed
		// nulls. With cNum not -1, a custom-data filter is inserted after the last ?, binding the
		// class id and, when custom names are given, their count.
		long objectID = -1;
		PreparedStatement stmt = null;
		Vector tempIdsVec = new Vector();
		String trmQuery;

		if( currentDatabaseType == 1 || currentDatabaseType == 2  ){
			objectID =	getOracleObjectID(collect, theQuery, machineID, dupOidvec, fieldNames, values, types  , cFieldNames, cValues, cTypes, cClass, cNum );
		}
		else{
			if( cNum != -1 ){
				sb.setLength( 0 );
				sb.append( theQuery );

				if( cFieldNames != null && cFieldNames.length!=0){
					// Example: with 2 custom names the filter keeps only ids that have exactly 2
					// custom value rows of class cNum; with none it keeps ids that have no custom
					// values of that class.
					sb.insert(theQuery.lastIndexOf('?')+1, " and d.id$ in (select id from Zenworks.Customvalue where mw_dba.extractClass(id)=? group by id having count(id)=?) ");
				}
				else {
					sb.insert(theQuery.lastIndexOf('?')+1, " and d.id$ not in (select id from Zenworks.Customvalue where mw_dba.extractClass(id)=?) ");
				}
				theQuery = sb.toString();
			}

			trmQuery = theQuery ;
			prtStr = trmQuery +"\n" ;
			try{
				stmt = conn.prepareStatement(trmQuery);
				stmt.clearParameters();
				// Example: values {X, 5} with types String and Integer bind the machine id to 1, X
				// to 2 and 5 to 3.
				stmt.setLong(1, machineID );
				prtStr+= "machineID="+machineID+"\n ";

				int startIndex= 1;//for loop right through

				for(int i=0 ; i < values.length ; i++){

					prtStr +=  " and "+fieldNames[i]+"="+values[i];

					if(types[i].equals("Integer")){
						if(values[i]!=null){
							try{
								stmt.setInt(i+startIndex+1, Integer.parseInt(values[i]));
							}catch(NumberFormatException e){
								stmt.setNull(i+startIndex+1, Types.INTEGER);
								throw new ParseException("GetObjectId:A Non Integer value used in query for "+fieldNames[i]);
							}
						}
						else
							stmt.setNull(i+startIndex+1, Types.INTEGER);
					}
					else if(types[i].equals("Long")){
						if(values[i]!=null){
							try{
								stmt.setLong(i+startIndex+1, Long.parseLong(values[i]));
							}catch(NumberFormatException e){
								stmt.setNull(i+startIndex+1, Types.BIGINT);

								throw new ParseException("GetObjectId:A Non Long value used in query for "+fieldNames[i]);}
						}
						else
							stmt.setNull(i+startIndex+1, Types.BIGINT);
					}
					else {
						if(values[i]!=null){
							stmt.setString(i+startIndex+1, values[i]);
						}
						else
							stmt.setNull(i+startIndex+1, Types.VARCHAR);
					}
				}
				startIndex =startIndex+values.length;

				if(TRACE) tracePrint("Query:"+prtStr);

				// set the mw_dba.extractClass values to the query
				if( cNum != -1 ){
					// After the values: with 2 values, cNum goes to parameter 4 and the name count
					// to 5.
					stmt.setInt( startIndex+1 , cNum );
					startIndex++;
					if(cFieldNames != null && cFieldNames.length>0){
						stmt.setInt( startIndex+1 , cFieldNames.length );
					}
				}

				reTryExecute(stmt, prtStr, TRIES,2);
				ResultSet result = this.gResultSet;

				// In custom mode every matching id is collected, and with collect set column 2 is
				// gathered too. doCustomDataExists then narrows the candidates, all survivors are
				// added to dupOidvec, and the first one is returned.
				if( cNum != -1 ){
					tempIdsVec.removeAllElements();
					idVector.removeAllElements();
					while(result.next()){
						idVector.addElement(new Long(result.getLong(1)));
						if( collect ){
							tempIdsVec.addElement(new Long(result.getLong(2)));
						}
					}
					this.gResultSet.close();
					if( cFieldNames != null && cFieldNames.length > 0){
						if(TRACE) tracePrint("CustomOnes"+idVector);
						// Close the current statement before the custom data lookup.
						if(currentDatabaseType == 2 && (dbDriver.toLowerCase().indexOf("datadirect")!= -1 || dbDriver.toLowerCase().indexOf("microsoft")!= -1) ){
							stmt.close();
							stmt=null;
						}
						// With collect set, the second-column ids are the ones checked, and the
						// vectors shrink in step.
						doCustomDataExists( collect , idVector,tempIdsVec,cFieldNames,cValues,cTypes,cClass,cNum);
					}
					if(idVector.size()>0){
						if(TRACE)tracePrint("adding "+idVector.size()+" elements to dupOidvector");
						if(dupOidvec !=null){
							for(int i=0;i<idVector.size();i++){
								dupOidvec.addElement(idVector.elementAt(i));
							}
						}
						objectID=((Long)idVector.elementAt(0)).longValue();
						return objectID;
					}
					else{
						tracePrint("No object is found matching");
						return -1;
					}

				}

				// Without custom mode only the first row counts.
				if(result.next()){
					objectID = result.getLong(1);
					return objectID;
				}

				return -1;
			}catch (SQLException e) {
				connectEx(stmt ,"Could not obtain object for machineID" +machineID, e);
			} finally{
				closeStatement(stmt ,"Could not obtain object for machineID" +machineID);
			}
		}

		return objectID;
	}

	/**
	 * This method returns the objectID if object exists in the database specifically for ORACLE.
	 *
	 * @param theQuery
	 * @param machineID
	 * @param fieldNames
	 * @param values
	 * @param types
	 * @return Returns the objectID/id$ of the object if it exists, else -1
	 * @throws DatabaseException
	 * @throws ParseException
	 */
	public long getOracleObjectID(String theQuery, long machineID, String[] fieldNames, String[] values, String[] types) throws DatabaseException, ParseException {
		// Rewrites the caller's SQL so that each field becomes "field IS NULL" or "field = ?". It
		// copies the text up to each field name, writes the condition and skips past the next ? of
		// the original. Text after the last ? is dropped unless it holds an extractClass
		// condition, which is appended with and. Example: "...? and d.Name = ? and d.Vendor = ?"
		// with Name null becomes "...? and d.Name IS NULL  and d.Vendor = ? ".
		PreparedStatement stmt1 = null;
		String trmQuery;

		trmQuery = theQuery;

		tracePrint("Oracle Query string "+trmQuery);
		long objectID =-1;
		int i=0, n=0, k=0, j=1;   /* i- field count, j-query location index */
		StringBuffer queryString = new StringBuffer();
		try {
			n=0;
			for(i=0 ; i < values.length ; i++){
				// Each field name must appear in the query text, in field order.
				if( (k= trmQuery.indexOf(fieldNames[i])) == -1 )
					debug("index is -1 some thing wrong in map.txt "+fieldNames[i]);
				if(values[i]==null) {
					queryString.append(trmQuery.substring(n, k));
					queryString.append(fieldNames[i]);
					// A quoted field name gets its closing quote written back after it.
					if( trmQuery.charAt(k-1) == '"' )
						queryString.append("\"");
					queryString.append(" IS NULL ");
				} else {
					j++;
					queryString.append(trmQuery.substring(n, k));
					queryString.append(fieldNames[i]);
					if( trmQuery.charAt(k-1) == '"' )
						queryString.append("\"");
					queryString.append(" = ? ");
				}
				// n moves just past the ? that belonged to this field in the original text.
				n = trmQuery.indexOf("?", k)+1;
			}
			if(TRACE)tracePrint("oracle queryString: "+queryString);
			// The extractClass condition is kept from its start to the end of the original text.
			int classIndex =trmQuery.indexOf("mw_dba.extractClass");
			if (classIndex!=-1){
				queryString.append(" and ").append(trmQuery.substring(classIndex));
			}
			stmt1 = conn.prepareStatement(queryString.toString());
			stmt1.setLong(1, machineID);
			// Only non-null values are bound, starting at parameter 2 after the machine id.
			n=2;
			for(i=0 ; i < values.length ; i++){
				if(types[i].equals("Integer")){
					if(values[i]!=null){
						try{
							stmt1.setInt(n, Integer.parseInt(values[i]));
							n++;
						} catch(NumberFormatException e){
							stmt1.setNull(n, Types.INTEGER);
							throw new ParseException( "A Non Integer insertion for " + fieldNames[i] );
						}
					}
				}else if(types[i].equals("Long")){
					if(values[i]!=null){
						try{
							stmt1.setLong(n, Long.parseLong(values[i]));
							n++;
						} catch(NumberFormatException e){
							stmt1.setNull(n, Types.BIGINT);
							throw new ParseException( "A Non Long insertion for " + fieldNames[i] );
						}
					}
				}else{
					if (values[i]!=null) {
						stmt1.setString(n,values[i]);
						n++;
					}
				}
			}

			ResultSet rs=stmt1.executeQuery();
			if(rs.next()){
				if(TRACE) tracePrint("getOraclkeObjectID query executed successfully");
				objectID = rs.getLong(1);
				rs.close();
				return objectID;
			}
			else{
				rs.close();
				return -1;
			}
		} catch (SQLException e) {
			tracePrint("Exception->while getting OracleObjectId..");
			if(checkSQLState(e)){
				connectionExistsFlag = false;
			}
			throw new DatabaseException(e.getMessage(),e.getSQLState());
		}finally {
			if( stmt1!= null ) {
				try {
					stmt1.close();
				} catch( SQLException ex ) {
					if(checkSQLState(ex)){
						connectionExistsFlag = false;
					}
					throw new DatabaseException(ex.getMessage(),ex.getSQLState());
				}
			}
		}
	}

	/**
	 * Type 1 and type 2 form of getObjectID. It rewrites the SQL like the five-argument version,
	 * throwing ParseException when a field name is missing, then appends the same custom-data
	 * filter at the end. Binding, narrowing through doCustomDataExists and filling dupOidVector
	 * then follow the type 0 path.
	 */
	public long getOracleObjectID(boolean objectIDCheck, String queryString, long parentObjectId, 
								  Vector dupOidVector, String[] attribName, String[] attribValue, String[] attribTypes,
								  String[] customNames , String[] customValues , String[] customTypes , String customSQL , int customCount)
	throws DatabaseException, ParseException
	{
		int index=0;
		int start=0;
		PreparedStatement ps = null;
		tracePrint( new StringBuffer().append("InitialOracle Query string ").append(queryString).toString() );
		Vector values = new Vector();
		StringBuffer sb = new StringBuffer();
		try
		{
			int j=0;
			for(int i=0;i<attribValue.length;i++)
			{
				index=queryString.indexOf(attribName[i]);
				if(index==-1)
				{
					//Error. Should never come here. If this condition is true ,some thing is wrong in the map.txt
					throw new ParseException( 
							new StringBuffer().append("Error:While building oracle query , index is -1 some thing wrong in map.txt for ").append(attribName[i]).toString());
				}
				// If the name was first found before the current position, the search restarts
				// from there, so a name that also appears earlier in the query is still matched in
				// order.
				if(index<start)
				{
					// SOme thing wrong here.Should never come here
					tracePrint( new StringBuffer()
								.append("Warning/Error:While building the oracle query, found an index < start so making a call to indexOf(attribName[i],start)...")
								.append("index=").append(index)
								.append(" start=").append(start).toString());
					index=queryString.indexOf(attribName[i],start);
				}
				if(attribValue[i]==null)
				{
					sb.append(queryString.substring(start,index));
					sb.append(attribName[i]);
					if(queryString.charAt(index-1) == 34)
						sb.append("\"");
					sb.append(" IS NULL ");
				}
				else
				{
					j++;
					sb.append(queryString.substring(start,index));
					sb.append(attribName[i]);
					if(queryString.charAt(index-1) == 34)
						sb.append("\"");
					sb.append(" = ? ");
				}
				// start moves past the ? that followed this field in the original text.
				start=queryString.indexOf("?",index)+1;
			}
			int ct = queryString.indexOf("mw_dba.extractClass");
			if(ct!=-1)
				sb.append(" and ").append(queryString.substring(ct));
			// The filter has no ? for the id itself; it binds the class id and, when names are
			// given, their count.
			if(customCount!= -1)
			{
				if(customNames!=null && customNames.length!=0)
				{
					sb.append(" and d.id$ in (select id from Zenworks.Customvalue where mw_dba.extractClass(id)=? group by id having count(id)=?) ");
				}
				else
				{
					sb.append(" and d.id$ not in (select id from Zenworks.Customvalue where mw_dba.extractClass(id)=?) ");
				}
			}
			if(TRACE) tracePrint( new StringBuffer().append("oracle queryString: ").append(sb).toString() );
			ps = conn.prepareStatement(sb.toString());
			// Parameter 1 is the parent id, and only non-null values follow from 2.
			ps.setLong(1,parentObjectId);
			int index1=2;
			for(int i=0;i<attribValue.length;i++)
			{
				if(attribTypes[i].equals("Integer"))
				{
					if(attribValue[i]!=null)
					{
						try
						{
							ps.setInt(index1,Integer.parseInt(attribValue[i]));
							index1++;
						}catch(NumberFormatException npe)
						{
							ps.setNull( index1 , Types.INTEGER );
							throw new ParseException(
									new StringBuffer().append("A Non Integer insertion for ").append(attribName[i]).toString());
						}
					}
				}
				else if(attribTypes[i].equals("Long"))
				{
					if(attribValue[i]!=null)
					{
						try
						{
							ps.setLong(index1,Long.parseLong(attribValue[i]));
							index1++;
						}catch(NumberFormatException npe)
						{
							ps.setNull( index1 , Types.BIGINT );
							throw new ParseException(
									new StringBuffer().append("A Non Long insertion for ").append(attribName[i]).toString());
						}
					}
				}
				else
				{
					if(attribValue[i]!=null)
					{
						ps.setString(index1,attribValue[i]);
						index1++;
					}
				}
			}
			if(customCount!=-1)
			{
				ps.setInt(index1,customCount);
				index1++;
				if(customNames!=null && customNames.length>0)
				{
					ps.setInt(index1,customNames.length);					
				}
			}
			ResultSet rs = ps.executeQuery();
			long odbcOid;
			// In custom mode every row is collected; otherwise only the first id is returned.
			if(customCount!= -1)
			{
				values.removeAllElements();
				idVector.removeAllElements();
				while(rs.next())
				{
					long temp = rs.getLong(1);
					idVector.addElement(new Long(temp));
					if( objectIDCheck )
					{
						long tt = rs.getLong(2);
						values.addElement( new Long(tt) );
					}
				}
				rs.close();
				if(customNames!=null && customNames.length > 0)
				{
					if(TRACE) tracePrint( new StringBuffer().append("CustomOnes").append(idVector).toString() );
					// these drivers need the statement closed before the custom data lookup
					if(currentDatabaseType == 2)
					{
						if(dbDriver.toLowerCase().indexOf("datadirect")!= -1 || dbDriver.toLowerCase().indexOf("microsoft")!= -1)
						{
									ps.close();
									ps=null;
						}
					}
					doCustomDataExists(objectIDCheck, idVector, values, customNames, customValues, customTypes, customSQL, customCount);
				}
				if(idVector.size()>0)
				{
					if(TRACE) tracePrint( new StringBuffer().append("adding ").append(idVector.size()).append(" elements to dupOidvector").toString() );
					if(dupOidVector!=null)
					{
						for(int i=0;i<idVector.size();i++)
							dupOidVector.addElement( idVector.elementAt(i) );
					}
					odbcOid = ((Long) idVector.elementAt(0)).longValue();
				}
				else
				{
					tracePrint( "No object is found matching" );
					odbcOid = -1;
				}
				
			}
			else
			{
				if(rs.next())
				{
					if(TRACE) tracePrint( "getOraclkeObjectID query executed successfully");
					odbcOid=rs.getLong(1);
					rs.close();
				}
				else
				{
					odbcOid=-1;
					rs.close();
				}
			}

			return odbcOid;
		}
		catch(java.sql.SQLException se)
		{
			tracePrint("Exception->while getting OracleObjectId..");
			if(checkSQLState(se))
				this.connectionExistsFlag = false;
			throw new DatabaseException(se.getMessage(),se.getSQLState());
		}
		finally
		{
			if(ps!=null)
			{
				try
				{
					ps.close();
					ps=null;
				}catch(java.sql.SQLException se)
				{
					if(checkSQLState(se))
						this.connectionExistsFlag = false;
					throw new DatabaseException(se.getMessage(),se.getSQLState());
				}
			}				
		}
	}
    /**
     * Same as getFamilyType, for OS type descriptions: returns the enum for the description, or
     * the highest enum when maxRequired is true.
     */
    public int getOsType(String ostype , boolean maxRequired) throws DatabaseException{
    	
    	midStringBuf.setLength(0);
    	midStringBuf.append("select enum from CIM.OsType_en_us where enumstring ");
    	
    	if(ostype == null || ostype.length() == 0 )
    		midStringBuf.append(" IS NULL ");
    	else
            midStringBuf.append("= '").append(ostype.replace("'", "''")).append("'");
    	String sql = midStringBuf.toString();
    	String maxSQL = "select max(enum) from CIM.OsType_en_us ";
    	ostype = null;
        sql = maxRequired? maxSQL:sql;
        return getEnum(sql);
    }

    /**
     * Runs the caller's SQL and returns the first column of the first row, or -1.
     */
    public long getParentOID(String sql) throws DatabaseException
    {
        String query =sql;
        if(TRACE) tracePrint( new StringBuffer().append("Parent finding SQL:").append(sql).toString() );
        PreparedStatement ps = null;
		try
		{
            ps = this.conn.prepareStatement(query);
            reTryExecute(ps,query,TRIES,2);

			ResultSet rs = gResultSet;
			if(rs.next())
			{
				if(TRACE) tracePrint("executed succesfully");
				return rs.getLong(1);
			}
			else
			{
				return -1;
			}
        }catch(java.sql.SQLException se)
        {
           connectEx( ps , new StringBuffer().append("Exception executing for sql=").append(sql).toString() , se);
        }
        finally
        {
			closeStatement(ps, "Exception getting ucs id$ for given  macaddresses..");
        }
		return -1;
	}
	/**
	 * Builds " name IS NULL " for a null value and " name = ? " otherwise, so the binding code
	 * must skip null values to stay in line.
	 */
	private String getQueryCondition(String attribName,String attribValue)
	{
		StringBuffer qc = new StringBuffer();
		qc.append(" ").append(attribName);
		if(attribValue==null)
			qc.append(" IS NULL ");
		else
			qc.append(" = ? ");
		return qc.toString();
	}
    /**
     * Returns {description, name, manufacturer} for every system bus card packaged in the
     * computer; with none it returns an empty vector.
     */
    public Vector getSoundCard(long pOid) throws DatabaseException{
    	String query = "select description,name,manufacturer from cim.systembuscard d,CIM.ComputerSystemPackage a where d.id$ = a.antecedent and a.dependent = " + pOid;
    	
		Vector v = null;

        PreparedStatement ps = null;
		try
		{
            if(TRACE) tracePrint( new StringBuffer().append("query:").append(query).toString() );
			ps = this.conn.prepareStatement(query);
            reTryExecute(ps, query,TRIES,2);

			ResultSet rs = gResultSet;
			v = new Vector();
			while(rs.next())
			{
				String[] st = new String[3];
				st[0] = rs.getString(1);
				st[1] = rs.getString(2);
				st[2] = rs.getString(3);
				v.addElement(st);
			}
            return v;
        }catch(java.sql.SQLException se)
		{
			connectEx( ps , new StringBuffer().append("Could not execute sql ").append(query).toString(), se);
            return null; 
        }
		finally
		{
			closeStatement(ps, query);
		}
    }

	/**
	 * Removes the type prefix from each dot-separated part of a name and keeps the dots. Example:
	 * CN=ws1.OU=lab.O=org becomes ws1.lab.org, and parts without = stay as they are. Null or empty
	 * input returns an empty string.
	 */
	public String getTypeLessDN(String dn) {
		String typeLessDN = "";
		
		if (dn == null || dn.length() == 0 || dn == "")
			return typeLessDN;

		
		StringBuffer tempDN = new StringBuffer();
		int numberOfElements = 0;

		// Get individual element of DN.
		StringTokenizer tokenizer = new StringTokenizer (dn, ".", true);
		// The tokenizer also returns the dots, which are appended unchanged since they contain no
		// =.
		while(tokenizer.hasMoreTokens()) {
			String element = null;
			element = tokenizer.nextToken();
			
			// to get an element without type
			int delimPos = -1;
			delimPos = element.indexOf('=');

			if (delimPos > -1 ){
				tempDN.append(element.substring(delimPos + 1));
			} 
			else {
				tempDN.append(element);
			}
		}

		return tempDN.toString();
	}
    public long getUniqueObjectID(String tableName, String matchAttribute,
                                    String[] attribName, String[] attribValue, String[] attribTypes) throws DatabaseException,
                                                                                                            ParseException
    {
        // Plain form without custom-data filtering.
        return getUniqueObjectID(tableName, matchAttribute,
                                attribName, attribValue, attribTypes,null,null,null,-1);
    }

    // checks for the table and tries to find the id$ for the given attributes' values
    public long getUniqueObjectID( final String tableName,  String sql,  String[] columnNames,
                                               String[] columnValues,  String[] columnTypes,
                                                String[] customClassAttributes,
                                                String[] customClassValues,  String[] custom_attribType,
                                                int customClassValue) 
                                        throws DatabaseException, ParseException
    {

        // Finds an id in the table whose columns match the values, ignoring any link to a
        // computer. Without SQL it starts from "select id$ from table where". Conditions are
        // appended as "col= ?" or "col IS NULL", joined by and, and only non-null values are
        // bound. With custom attributes, candidates must have exactly that many custom values and
        // pass doCustomDataExists; with a class but no attributes, only ids without custom values
        // qualify.
        numunique++;
        PreparedStatement psmnt = null;
        String query;
        boolean appendANDINFront = true;


        // Caller SQL must end where the first condition can follow, for example after where.
        if ((sql == null))
            query = new StringBuffer("select  id$ from ").append(tableName).append(" where ").toString();
        else
            query = sql;
        if (TRACE)
            prtStr =query;

        // Example: names a,b with values X and null give "select  id$ from T where  a= ? and  b IS
        // NULL", with X bound to 1.
        for (int i = 0; i < columnValues.length; i++)	{
            if (!appendANDINFront)
                query= new StringBuffer(query).append(" and ").toString();
            
            if(columnValues[i] !=null)
            	query =new  StringBuffer(query).append(" ").append(columnNames[i]).append("= ?").toString();
            else 
            	query= new StringBuffer(query).append(" ").append(columnNames[i]).append(" IS NULL").toString();
            appendANDINFront = false;      
        }
        
        if (TRACE)
            prtStr = query;

        if ( customClassValue != -1)	{
            if ((customClassAttributes != null) && (customClassAttributes.length != 0))	{
                query =new StringBuffer(query).append(" and id$ in (select id from Zenworks.Customvalue where mw_dba.extractClass(id)=? group by id having count(id)=?)")
                		.toString();
                prtStr =new StringBuffer(String.valueOf(prtStr)).append(" and id$ in (select id from Zenworks.Customvalue where mw_dba.extractClass(id)=? group by id having count(id)=?)")
                		.toString();
            }
            else 	{
                query = new StringBuffer(query).append(" and  not exists (select id from Zenworks.Customvalue where id=id$) ").toString();
                prtStr =new StringBuffer(String.valueOf(prtStr)).append(" and  not exists (select id from Zenworks.Customvalue where id=id$) ").toString();
                // This filter has no ? marks, so the class value is reset to -1 to keep it from
                // being bound below.
                customClassValue = -1;
            }
        }

        if (TRACE)
            tracePrint(prtStr);

        // Execute the whole query
        try	{
            psmnt = conn.prepareStatement(query);
            psmnt.clearParameters();
            int parameterNo = 1;
            // parameterNo advances only for non-null values, in line with the ? marks written
            // above.
            for (int i = 0; i < columnValues.length; i++)	{
                if (columnTypes[i].equals("Integer"))	{
                    if(columnValues[i] != null){
                        try {
                            psmnt.setInt(parameterNo, Integer.parseInt(columnValues[i]));
                            parameterNo++;
                        } catch (NumberFormatException ne) {
                            psmnt.setNull(parameterNo, java.sql.Types.INTEGER);
                            throw new ParseException(new StringBuffer("GetUniqueObjectId:A Non Integer value used for ").append(columnNames[i]).toString());
                        }
                    }
                } else if (columnTypes[i].equals("Long")) {
                    if(columnValues[i] != null) {
                        try {
                            psmnt.setLong(parameterNo, Long.parseLong(columnValues[i]));
                            parameterNo++;
                        } catch (NumberFormatException ne) {
                            psmnt.setNull(parameterNo, java.sql.Types.BIGINT);
                            throw new ParseException(new StringBuffer("GetUniqueObjectId:A Non Long value used in query for ").append(columnNames[i]).toString());
                        }
                }
                } else {
                    if(columnValues[i] != null)	{
                        psmnt.setString(parameterNo++, columnValues[i]);
                    }
                }
            }
            // The class id and, when there are attributes, their count follow the value parameters
            // in that order.
            if (customClassValue != -1)	{
                psmnt.setInt(parameterNo++, customClassValue);
                if ((customClassAttributes != null) && (customClassAttributes.length > 0))	
                    psmnt.setInt(parameterNo++, customClassAttributes.length);
            }

            reTryExecute(psmnt, prtStr, TRIES, 2);
            ResultSet rs = gResultSet;
            // With custom attributes every candidate is collected and passed on.
            if ((customClassAttributes != null) && (customClassAttributes.length > 0)) {
                idVector.removeAllElements();
                while (rs.next())	 {
                    idVector.addElement(new Long(rs.getLong(1)));
                }
                if (TRACE)
                    tracePrint(new StringBuffer("CustomOnes").append(idVector).toString());
                
                // With the DataDirect or Microsoft SQL Server driver the statement is
                // closed before the custom data lookup
                if ((currentDatabaseType == 2) && ((dbDriver.toLowerCase().indexOf("datadirect") != -1) ||
                	                                         (dbDriver.toLowerCase().indexOf("microsoft") != -1)))  {
                	psmnt.close();
                	psmnt = null;
                }   

                // Returns the first candidate whose custom values all match, or -1.
                return doCustomDataExists(idVector, customClassAttributes, customClassValues, custom_attribType, tableName, customClassValue);
            }

            if (rs.next()) {
                if (TRACE)
                    tracePrint("Executed succesfully");
                long idd  = rs.getLong(1);
                if (TRACE)
                    tracePrint(new StringBuffer("(Non-aligned to custom)id=").append(idd).toString());

                return idd;
            }
            else 	{
                return -1;
            }
        } catch (SQLException e) {
        	
            // Every SQL error is passed to connectEx, which throws it to the caller.
            connectEx(psmnt, new StringBuffer("could not obtain UniqueObjectID from ").append(tableName).toString(), e);
        } finally {
            if (gResultSet != null) {
                try {
                    gResultSet.close();
                } catch(SQLException e) {
                	if(checkSQLState(e))
                	{
                		 throw new DatabaseException(e.getMessage(),e.getSQLState());
                	}
                }
            }
            if (psmnt != null) {
            	try {
					psmnt.close();
				} catch (SQLException e) {
					if(checkSQLState(e))
					{
						 throw new DatabaseException(e.getMessage(),e.getSQLState());
					}
					
				}
            }
        }
        
        // Not reached: a caught SQLException is always thrown on by connectEx.
        return -1;
    }

    /**
     * Gets the list of the workstations that matches the  given pattern
     * @param instr pattern to be matched against name column of cim.unitarycomputersystem
     * @throws DatabaseException
     */
    public void getWSListOnPattern(String instr)
                                   throws DatabaseException
    {
        // Lists names matching the pattern with any internal version.
        getWSListOnPattern(instr,-1);
    }

    /**
     * Gets the list of the workstations that matches the  given pattern
     * @param instr pattern to be matched against name column of cim.unitarycomputersystem
     * @param internalVersion internalversion
     * @throws DatabaseException
     */
    public void getWSListOnPattern(String instr, int internalVersion)
                                   throws DatabaseException
    {
        // Prints the names of computers whose name equals the text, or matches it as a LIKE
        // pattern when it contains %; a null pattern lists unnamed ones. internalVersion filters
        // as in the delete methods.
        PreparedStatement psmnt = null;
        try {
            System.out.println(DatabaseOperator.WKS_ENTRIES);
            String sqlStmt = "select name from cim.unitarycomputersystem where name ";
            // A null pattern has no ? in the SQL, so nothing is bound further down.
            if (instr == null) {
                sqlStmt=new StringBuffer(sqlStmt).append(" is null ").toString();
            } else if (instr.indexOf("%") != -1) {
                sqlStmt=new StringBuffer(sqlStmt).append(" like ?").toString();
            } else {
                sqlStmt=new StringBuffer(sqlStmt).append(" = ?").toString();
            }
            // Above 0 filters on that version, 0 on rows without one, and a negative value adds no
            // filter.
            if (internalVersion > 0) 
                sqlStmt=new StringBuffer(sqlStmt).append(" and internalVersion = ").append(internalVersion).toString();
            else if (internalVersion == 0)
            	sqlStmt=new StringBuffer(sqlStmt).append(" and internalVersion is null").toString();
            
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, sqlStmt);
            psmnt = conn.prepareStatement(sqlStmt);
            if (instr != null)
                psmnt.setString(1, instr);
            reTryExecute(psmnt, sqlStmt, TRIES, 2);
            ResultSet rs = gResultSet;
            while (rs.next())	{
                String name  = rs.getString(1);
                System.out.println(name);
            }
            rs.close();
            System.out.println(DatabaseOperator.LIST_COMPLETED);
        } catch (SQLException e) {
            connectEx(psmnt, "", e);
        } finally {
            closeStatement(psmnt, "");
        }
    }

    /**
     * Prints the workstations marked dirty in mw_dba.t$locktable, ordered by modification time
     * @param internalVersion internalversion
     */
    public void getWsDirty(int internalVersion)
    {
        // Prints the modification time as a date, the name and the internal version of every
        // lock-table row that is not busy or has scan type -1, oldest first. Errors are only
        // traced.
        PreparedStatement psmnt = null;
        
        try {
            String sqlStmt = "select l.modificationtime,l.name,l.internalVersion from mw_dba.t$locktable l where (l.busyflag=0 OR l.scanType=-1) ";
            if (internalVersion > 0)
                sqlStmt =new StringBuffer(sqlStmt).append(" and internalVersion = ").append(internalVersion).toString();
            else if (internalVersion == 0)
            	sqlStmt =new StringBuffer(sqlStmt).append(" and internalVersion is null").toString();
            sqlStmt= new StringBuffer(sqlStmt).append(" order by l.modificationtime").toString();
            StorerServiceInit.tracer.out(ServerConstants.DEVELOPER , new StringBuffer("Query:").append(sqlStmt).toString());
            psmnt = this.conn.prepareStatement(sqlStmt);
            ResultSet rs = psmnt.executeQuery();
            int counter = 0;
            System.out.println(DatabaseOperator.DIRTY_WKS_LIST);
            while(rs.next()) {
                // The modification time is read as milliseconds for Date, and a null internal
                // version prints as 0.
                System.out.println(new StringBuffer(String.valueOf(String.valueOf(new Date(rs.getLong(1))))).append(",").append(rs.getString(2))
                           .append(",").append(rs.getInt(3)).toString());
            }
            System.out.println(DatabaseOperator.LIST_COMPLETED);
        }catch (SQLException e) {
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, e.getMessage());
        } finally {
            if (psmnt != null) {
                try {
                    psmnt.close();
                }catch (SQLException se) {}
            }
        }
    }

    /**
     * Calls mw_dba.addGmtMac for the given MAC address and the current computer system
     * and returns the id it gives back, or -1 on failure.
     * @param macaddress of the machine
     */
    public int gmtMacId(String macaddress)
                        throws DatabaseException
    {
        CallableStatement cs = null;
        String sql_addGMTMac = "{call mw_dba.addGmtMac(?,?,?)}";
        
        try {
            cs = conn.prepareCall(sql_addGMTMac);
            cs.registerOutParameter(1, java.sql.Types.INTEGER);
            cs.setString(2, macaddress);
            cs.setLong(3, current_ucsid$);
            reTryExecute(cs, sql_addGMTMac, DatabaseOperator.TRIES, 3);

            int gmtmacid = -1;
            // With these type 2 drivers the pending results are stepped through before the out
            // value is read. The statement is closed and set to null here, so the finally block
            // does not close it again.
            if ((currentDatabaseType == 2) && ((dbDriver.toLowerCase().indexOf("datadirect") != -1) ||
                                                         (dbDriver.toLowerCase().indexOf("microsoft") != -1)))  {
                emptyBuffer(cs);
                gmtmacid = cs.getInt(1);
                closeStatement(cs, "");
                cs = null;
            }   else  {
                gmtmacid = cs.getInt(1);
            }
            return gmtmacid;
        } catch (SQLException sqle) {
            connectEx(cs, "Could not get gmtMacId " , sqle);
        } finally {
            if (cs!=null)
                closeStatement(cs, new StringBuffer("problem while closing ").append(sql_addGMTMac).toString());
        }
        return -1;
    }
    
    public void initPrepareStatements() 
            throws DatabaseException
   {
		// Picks the per-type installed-product SQL, prepares the cached statements, then finds or
		// creates the null-name directory. It must run on the current connection before
		// add_installed_product, deleteProduct or a named directory check; createConnection calls
		// it when doInitPrepare is set.
		try {
			if (currentDatabaseType == 0)
			{
				sql_addInstalledProduct = "{Call zenworks.c$InstalledProduct(?,p$ComputerSystem=?,p$Product=?)}";
				sql_delInstalledProduct = "DELETE FIRST FROM Zenworks.InstalledProduct where computersystem=? and product=?";
			}
			else if (currentDatabaseType == 1)
			{
				sql_addInstalledProduct = "{Call zenworks.c$InstalledProduct(?,p$ComputerSystem=>?,p$Product=>?)}";
				sql_delInstalledProduct = "DELETE FROM Zenworks.InstalledProduct where computersystem=? and product=? and rownum < 2";
			}
			else if (currentDatabaseType == 2)
			{
				sql_addInstalledProduct = "{Call zenworks.c$InstalledProduct(?,@p$ComputerSystem=?,@p$Product=?)}";
				sql_delInstalledProduct = "DELETE from Zenworks.InstalledProduct where id$=(select top 1 id$ from zenworks.installedproduct where computersystem=? and product=?)";
			}

			// Parameter order is name, vendor, version, identifying number and directory id; the
			// five-argument prepareProductSQL binds in this order.
			prod_psmnt = this.conn.prepareStatement("select d.id$ from cim.product d,zenworks.installeddirectory a where d.Name = ? and d.Vendor = ? and d.Version = ?  and d.IdentifyingNumber = ? and a.product=d.id$ and a.directory=?");
			
			// A type outside 0 to 2 leaves the SQL strings null.
			csmnt_InstalledProduct = this.conn.prepareCall(this.sql_addInstalledProduct);
			
			psmnt_checkDirectory = this.conn.prepareStatement("select id$ from cim.directory where name=?");
			
			// delete statements
			psmnt_delInsProduct = this.conn.prepareStatement(sql_delInstalledProduct);
			
			// checkDirectoryId$(null) may insert the null-name directory and commit.
			nullDirectoryId$ = checkDirectoryId$(null);
			
			tracePrint(new StringBuffer("NullDirectoryID$=").append(nullDirectoryId$).toString());
		} 
		catch (SQLException e) {
			throw new DatabaseException(e.getMessage());
		}   
    }

    /**
     * Builds the JDBC url for the given database type and loads the matching driver class
     * @param databasetype int
     * @param hostname String
     * @param port int
     * @param databasename String as Service Name in case of Oracle
     */
    public void initUrlAndDriver(int databasetype, String hostname, int port, String databasename) 
            throws DatabaseException
    {
        // Builds the URL in the shared midStringBuf. Example: type 1, host db1, port 1521 and
        // service orcl give jdbc:oracle:thin:@db1:1521:orcl; type 0 puts the name after
        // ServiceName=. A type outside 0 to 2 leaves url and dbDriver as they were.
        StringBuffer midStringBuf = this.midStringBuf;
        midStringBuf.setLength(0);

        try {
            switch (databasetype) {
                case 0:
                    this.url = midStringBuf.append("jdbc:sybase:Tds:").append(hostname).append(new StringBuffer(":").append(port).toString()).append("?ServiceName=").append(databasename).append("&JCONNECT_VERSION=4").toString();
                    this.dbDriver = "com.sybase.jdbc.SybDriver";
                    break;
                case 1:
                    this.url = midStringBuf.append("jdbc:oracle:thin:@").append(hostname).append(new StringBuffer(":").append(port).append(":").toString()).append(databasename).toString();
                    this.dbDriver = "oracle.jdbc.driver.OracleDriver";
                    break;
                case 2:
                    this.url = midStringBuf.append("jdbc:microsoft:sqlserver://").append(hostname).append(new StringBuffer(":").append(port).toString()).toString();
                    this.dbDriver = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
            }
            
            tracePrint(new StringBuffer("Driver:").append(this.dbDriver).append(" url=").append(this.url).toString());
            Class.forName(this.dbDriver);
        }
        catch (ClassNotFoundException clfe) {
            try {
            	if (StorerServiceInit.serverstatuslog != null){
                    StorerServiceInit.serverstatuslog.addServerErrorMessage(102, System.currentTimeMillis());
                    StorerServiceInit.serverstatuslog.update();
                }
            }
            catch (Exception e){
                tracePrint(e.getMessage());
            }
            // A driver class that cannot be found is logged to the status log, when one exists,
            // and reported as DatabaseException with a localized message.
            throw new DatabaseException(StorerConstants.resource.getString("DB Driver Load Failed"));
        }
        
    }

    public void initUrlAndDriver(int databasetype, String hostname, int port, String databasename, String url_options)
            throws DatabaseException
    {
        StringBuffer midStringBuf = this.midStringBuf;
        midStringBuf.setLength(0);

        try {
            switch (databasetype) {
                case 0:
                    this.url = midStringBuf.append("jdbc:sybase:Tds:").append(hostname).append(new StringBuffer(":").append(port).toString()).append("?ServiceName=").append(databasename).append("&JCONNECT_VERSION=4").append(url_options).toString();
                    this.dbDriver = "com.sybase.jdbc.SybDriver";
                    break;
                case 1:
                    this.url = midStringBuf.append("jdbc:oracle:thin:@").append(hostname).append(new StringBuffer(":").append(port).append(":").toString()).append(databasename).append(url_options).toString();
                    this.dbDriver = "oracle.jdbc.driver.OracleDriver";
                    break;
                case 2:
                    this.url = midStringBuf.append("jdbc:microsoft:sqlserver://").append(hostname).append(new StringBuffer(":").append(port).toString()).append(url_options).toString();
                    this.dbDriver = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
            }
            
            tracePrint(new StringBuffer("Driver:").append(this.dbDriver).append(" url=").append(this.url).toString());
            Class.forName(this.dbDriver);
        }
        catch (ClassNotFoundException clfe) {
            try {
            	if (StorerServiceInit.serverstatuslog != null){
                    StorerServiceInit.serverstatuslog.addServerErrorMessage(102, System.currentTimeMillis());
                    StorerServiceInit.serverstatuslog.update();
                }
            }
            catch (Exception e){
                tracePrint(e.getMessage());
            }
            throw new DatabaseException(StorerConstants.resource.getString("DB Driver Load Failed"));
        }   
    }    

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
		// Uses fixed ports: 2638 for type 0, 1521 for type 1, and 1433 with the cursor select
		// method for type 2.
		StringBuffer midStringBuf = this.midStringBuf;
		midStringBuf.setLength(0);

		try
		{
			switch (dbType)
			{
				case 0: // Sybase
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
	
				// The database name is not used for type 2.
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
		// Sets the static type before building, so every instance switches to this type.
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

	/**
	 * Single-parameter form: objType, one field name, its value and its type name.
	 */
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

	/**
	 * Creates a row by calling owner.c$Name with the id as out parameter 1 and one named parameter
	 * for each non-null value; null values are left out of the call. Returns the new id, 0 when
	 * the procedure gave none (only traced), or throws. On success, custom data is stored through
	 * customInitialise. Example on type 0: CIM.Slot with Description X and MaxDataWidth null gives
	 * { call CIM.c$Slot(?,p$Description=?)}.
	 */
	public long initialise(String objType, 
							String[] paramNames,
							String[] paramValues, 
							String[] paramTypes,
							String[] custTabFieldNames, 
							String[] custTabFieldVlaues,
							String[] custTabFieldTypes)
			throws DatabaseException, ParseException
	{
		numinit++;
		long oid = 0;
		long initTime = 0;
		CallableStatement csmnt = null;

		try
		{

			initTime = System.currentTimeMillis();
			prtStr = "";
			// The owner is the part before the first dot; without a dot the owner is empty.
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
						// On type 1 the trace text also lists null values, even though they are
						// left out of the call.
						if(paramValues[i] != null)
						{
							paramStr = paramStr + "," + "p$" + paramNames[i] + "=>?";
						}//end of if
						prtStr = prtStr + "," + "p$" + paramNames[i] + "=" + paramValues[i];
					}//end of for
					
				}//end of outer if
				
				// Type 1 uses => for named parameters, type 0 uses =, and type 2 uses @-prefixed
				// names.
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
                    // Type 2 names the out parameter @p$id$ explicitly.
                    iProStr = IntiProcPart1_mssql + objOwner + ".c$" + objName + "(@p$id$ = ?" + paramStr	+ ")}";
                        
                }//end of else

			// The traced text always uses the type 0 call prefix, whatever the type.
			if (TRACE)
				tracePrint(new StringBuffer("Procedure:").append(IntiProcPart1_syb)
									.append(objOwner).append(".c$").append(objName)
									.append("(?").append(prtStr).append(")}").toString());

			int parIndex = 1;
			csmnt = conn.prepareCall(iProStr);
			csmnt.clearParameters();
	      // Parameter 1 is always the out id, so value bindings start at 2.
	      csmnt.registerOutParameter(1, Types.BIGINT);
			parIndex++;

			if (paramNames != null && paramNames.length > 0)
			{
				for (int i = 0; i < paramNames.length; i++)
				{
					if(paramValues[i] != null)
					{
						// A type name other than String, Integer or Long still has a ? in the call
						// but is never bound.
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
									// An Integer value in decimal form is cut to its integer part,
									// so 3.7 binds 3; text that is not a number at all raises
									// ParseException.
									csmnt.setInt(parIndex, (Float.valueOf(paramValues[i])).intValue());
								}
								catch (NumberFormatException ne)
								{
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
			reTryExecute(csmnt, prtStr, DatabaseOperator.TRIES, 3);
         
         long updCnt = 0;

			// With these type 2 drivers the remaining results are stepped through before the out
			// id is read, and the statement is closed early; the finally block then finds a null
			// statement and only closes gResultSet.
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
	
			// An id of 0 is only traced, and no custom data is stored for it.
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
						
	                // The custom arrays are passed on in the order names, values, types.
	                customInitialise(oid, objType, custTabFieldNames, 
	                			custTabFieldVlaues, custTabFieldTypes);
	            } // end of if
		
				// Only successful creations add to init_time.
				init_time = init_time + System.currentTimeMillis() - initTime;
			}

		} // end of try1
		catch (SQLException se)
		{
			connectEx(csmnt, new StringBuffer("Could not create object in ")
								.append(objType).append(" \n").toString(), se);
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
		// Returns false when the check itself fails; a closed connection is also written to the
		// support trace.
		boolean cls = false;
		try
		{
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
	   // Opens a separate connection through the housekeeping table helper to read the storer's
	   // ready state, and always closes it. An SQL error that checkSQLState counts as broken gives
	   // 104, and any other failure gives -998.
	   HouseKeepingTable hkt = null;
	   int flag = -999;
	   
		try
		{
		   hkt = new HouseKeepingTable(url, dbUser, dbPassword, dbDriver, currentDatabaseType, StorerServiceInit.tracer);
		   flag = hkt.isDBReadyState("Z_Storer");
		}
      catch (SQLException e)
		{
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
		// Without a checkpoint the service is never treated as stopped.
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
		// Only an SQL state containing JZ006 counts. reTryExecute retries such errors and throws
		// on all others.
		try
		{
			return se.getSQLState() != null ? se.getSQLState().indexOf("JZ006") != -1 : false;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public static void main(String[] args) throws Exception
	{
		// Parses the same options as dupremove into local variables and handles help and -redirect
		// itself.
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
			displayDupRemoveHelp();
		}
		for (int i = 0; i < args.length; i++)
		{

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
		// dupremove receives the original argument array and parses it again to do the work.
		dupremove(args);
	}

	public void prepareProductProc() throws DatabaseException
	{
		try
		{
			// Prepares the extended-product call used by addProduct and the add-installed-product
			// call, registering the latter's out id.
			ResultSet res = null; // used to work with the Database
			String selSql = "{Call mw_dba.c$ExtendedProduct(?,?,?,?,?,?)}"; // stored procedure SQL "Select statement"
			prod_csmnt = conn.prepareCall(selSql);
			selSql = "{call zenworks.zenpin.c$Addinstalledproduct(?,?,?)}";
			insprod_csmnt = conn.prepareCall(selSql);
			insprod_csmnt.registerOutParameter(1, Types.BIGINT);
		}
		catch (SQLException se)
		{
			throw new DatabaseException(se.getMessage());
		}
	}

	/**
	 * Type 0 product lookup through the cached prod_psmnt. It binds name, vendor, version and the
	 * fourth value as identifying number, nulls as SQL NULL, then the directory id. A named
	 * directory that does not exist returns -1 without running the query; no directory uses the
	 * null-name directory id.
	 */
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

			// The directory name is turned into its id first; -1 means the directory is unknown
			// and no product can match.
			if (directory != null)
			{
				long dirId = -1;
				dirId = checkDirectoryId$(directory);
				if (dirId != -1)
					prod_psmnt.setLong(cnt, dirId);
				else
					return retVal;
			}
			else
				prod_psmnt.setLong(cnt, nullDirectoryId$);

			ResultSet rs = prod_psmnt.executeQuery(); // Execute the query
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
	 * Finds the product id for {vendor, name, version, identifying number, directory}. Types 1 and
	 * 2 replace the directory with its id, using the null-name directory when it is null, and run
	 * the hinted query through getId$ForQuery; a named directory that does not exist gives -1.
	 * Type 0 uses the cached statement.
	 */
	public long prepareProductSQL(String[] argumetValues) 
					throws DatabaseException, ParseException
	{
		long retVal = -1;
		// The caller's array is copied, so putting the directory id in place does not change it;
		// only the first five entries are read.
		System.arraycopy(argumetValues, 0, prodAttribValues, 0, 	
													PRODUCT_QUERY_NAMES.length);

		if ((currentDatabaseType == 1) ||
				(currentDatabaseType == 2))
	{
		// The null test is on the copy, but the lookup uses the caller's directory name, which is
		// the same text.
		long dirId = prodAttribValues[4] != null ? 
						checkDirectoryId$(argumetValues[4]) : this.nullDirectoryId$;

		if (dirId != -1)
		{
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
	
	/**
	 * remove duplicate workstation data from database
	 * @param doRemove whether to remove duplicates
	 */
	public void processDuplicateWorkstations(boolean doRemove) throws DatabaseException
	{
		// Lists names that occur more than once in the lock table and, with doRemove, deletes
		// every computer under each such name. It first groups by typeless name and returns after
		// that pass succeeds. A failure in that pass, including one during removal, is traced, and
		// the same work is then done grouped by name.
		PreparedStatement selectStmt = null;
		final String msg = "Duplicate Workstation query ";
		final String msgFinal = "";
		
		System.out.println(PROCESSING_DUP + "(For typelessnames)" );
		try 
		{
			// Each row gives the duplicated value and how many times it occurs.
			selectStmt = conn.prepareStatement("select typelessname,count(typelessname) from mw_dba.t$locktable group by typelessname having count(typelessname) > 1");
			reTryExecute(selectStmt, msg,TRIES,2);
			ResultSet result = gResultSet;
			int count = 0;
			Vector v = new Vector();
			v.removeAllElements();
			while(result.next())
			{
				count++;
				String wsName = result.getString(1);
				tracePrint(count + ") " + wsName + " [" + result.getInt(2) + "]");
				System.out.println(wsName);
				v.addElement(wsName);						
			}
			if (count == 0)
				System.out.println(NO_ENTRIES_FOUND);
			result.close();
			if (doRemove)
			{
				// deleteWorkstation(String) deletes every entry with that name, so a duplicate
				// group is removed completely, not trimmed to one.
				for(int i=0; i < v.size(); i++)
					deleteWorkstation((String)v.elementAt(i));
			}
			System.out.println(LIST_COMPLETED);
			return;
		}		
		catch(DatabaseException dbe)
		{
			tracePrint("Exception while Processing duplicate typelessname:" + dbe.getMessage());
		}
		catch(SQLException sqe)
		{
			tracePrint("Exception while Processing duplicate typelessname:" + sqe.getMessage());
		}
		finally
		{
			closeStatement(selectStmt, msgFinal);
		}
		
		// the typelessname query failed, fall back to the name column
		try
		{
			// The fallback groups by the name column, which has no typeless form.
			System.out.println(PROCESSING_DUP);
			selectStmt = conn.prepareStatement("select name,count(name) from mw_dba.locktable group by name having count(name) > 1");
			reTryExecute(selectStmt, msg,TRIES,2);
			ResultSet result = gResultSet;
			int count = 0;
			Vector v = new Vector();
			v.removeAllElements();
			while(result.next())
			{
				count++;
				String wsName = result.getString(1);
				tracePrint(count + ") " + wsName + " [" + result.getInt(2) + "]");
				System.out.println(wsName);
				v.addElement(wsName);						
			}
			if (count == 0)
				System.out.println(NO_ENTRIES_FOUND);
			result.close();
			if (doRemove)
			{
				for(int i=0; i < v.size(); i++)
					deleteWorkstation((String)v.elementAt(i));
			}
			System.out.println(LIST_COMPLETED);		
		}
		catch(SQLException sqe)
		{
			connectEx(selectStmt, msgFinal, sqe);
		}
		finally
		{
			closeStatement(selectStmt, msgFinal);
		}
	}
	
	
	/**This method Executes the select query and sets the resultset instance variable
	 *	@param int queryType 	- determines the nature of method to execute (1 update, 2 query, 3 callable)
	 */
	public void reTryExecute(Statement stmt,String msg,int times,int queryType)
										throws DatabaseException
	{
		// Both shared results are reset first, so a caller reading them after a failure sees -1 or
		// null, never the previous statement's value.
		gRowsUpdated = -1;
		gResultSet = null;		
		for(int i=0;i<times;i++)
		{
			try
			{
				// queryType 1 runs an update, 2 a query and 3 a call. Any other value runs nothing
				// and returns at once.
				if (queryType == 1)
				       gRowsUpdated = ((PreparedStatement)stmt).executeUpdate();
				else	 if (queryType == 2)
						 gResultSet = ((PreparedStatement)stmt).executeQuery();
					else	 if (queryType == 3)
							 ((CallableStatement)stmt).execute();
				return;		
			}//end of try
			catch(SQLException se)
			{
				// Only a timeout, meaning state JZ006 without a broken-connection message, reaches
				// the retry. Deadlocks roll back and throw, and broken connections and all other
				// errors throw at once through connectEx. Example: with times 10, a statement that
				// keeps timing out is tried 10 times, with a 100 ms pause after each failure,
				// before the error is thrown.
				throwIfDeadLocked(se);
				if(se.getMessage().toLowerCase().equals("socket operation on non-socket"))
					throw new DatabaseException(se.getMessage());
				if(checkSQLState(se))
				{
					connectEx(stmt,"Connection broken:",se);
				}
				if(!isTimedOut(se))
					connectEx(stmt,"Finally throwing:" + msg,se);
				reTryMsg(msg,se);
			// On the last attempt the timeout is thrown instead of being tried again.
			if(i>=times-1)
				connectEx(stmt,"Finally throwing:" + msg,se);
			}	
		}//end of for i
		
	}
	
	/**
	 * Traces the failure and pauses 100 ms before the next attempt; an interrupt only shortens the
	 * pause.
	 */
	private void reTryMsg(String msg,SQLException se)
	{
		tracePrint("Action failed retrying again-> " + msg + "\n" + se);
		try{
		Thread.sleep(100);
		}catch(Exception e){
			//do nothing
		}
	}
	
	
	/**
	 * Deletes every computer named on a line of the file, skipping lines that begin with #, // or
	 * --. A failed delete prints its message and the next line is tried.
	 */
	public void remWsFile(String wsFileName)
	{
		ZenRandomAccessFile wsFile=null;
		try
		{
			wsFile=new ZenRandomAccessFile(wsFileName,"r");
			String str;
			while((wsFile.getFilePointer()<wsFile.length())){//EOF
				str = wsFile.readZenLine();
				if (str == null)
						continue;
				// Only comment marks at the very start of a line count; a line with leading spaces
				// is taken as a name.
				if((str.indexOf("#") == 0) || (str.indexOf("//") == 0) || (str.indexOf("--") == 0)) // to skip comments
					continue;
				try{
					deleteWorkstation(str);
				}catch(DatabaseException de)
				{
					System.out.println(de.getMessage());
				}
			}//end of while
		}catch(IOException ioe )	
			{								
			}finally{
				try{
				wsFile.close();
				}catch(Exception e){
				}
			}
	}
	
	/**
	 * removes access point cache
	 */
	
	public void removeAccessPointId$()
	{
		// Empties all four caches, so the next getAccessPoints starts from nothing.
		lep_Vector.removeAllElements();
		ip_Vector.removeAllElements();
		ipx_Vector.removeAllElements();
		dns_Vector.removeAllElements();
	}
	/**
	 * remove dns id from cache if it exists
	 * @param dnsName DNS Name of the id to be removed
	 * @return removed id or -1 if not found
	 */
	public long removeDns(String dnsName)
	{
		// Finds a cached DNS entry by label and takes it out of the cache, returning its id, or
		// -1. DNS equality matches on id or label; since the probe has id 0, the label decides. An
		// entry removed here is spared by deleteObsoleteAccessPoints.
		AccessPoint dns = new DNS(0, dnsName);
		int index = dns_Vector.indexOf(dns);
		if (index != -1)
		{
			dns = (DNS)dns_Vector.elementAt(index);
			long id = dns.id$;
			dns_Vector.removeElement(dns);
			return id;
		}
		else
			return -1;
	}
		
	/**
	 * remove ip access point from cache
	 * @param tcpName tcpname of the IP address
	 */
	public long removeIp(String tcpName,String ipName)
	{
		// The first argument is compared with the address and the second with the subnet mask;
		// both must match.
		AccessPoint ip = new IP(0, tcpName, ipName);
		int index = ip_Vector.indexOf(ip);
		if (index != -1)
		{
			ip = (IP)ip_Vector.elementAt(index);
			long id = ip.id$;
			ip_Vector.removeElement(ip);
			return id;
		}
		else
			return -1;
	}
	
	/**
	 * remove ipx access point from cache
	 * @param ipName name of the IPX address
	 */
	public long removeIpx(String ipName)
	{
		// Matches a cached IPX entry on its address and removes it, returning its id or -1.
		AccessPoint ipx = new IPX(0, ipName);
		int index = ipx_Vector.indexOf(ipx);
		if (index != -1)
		{
			ipx = (IPX)ipx_Vector.elementAt(index);
			long id = ipx.id$;
			ipx_Vector.removeElement(ipx);
			return id;
		}
		else
			return -1;
	}
	
	/**
	 * remove lep id 
	 */
	public long removeLep(String lepName)
	{
		// Matches on MAC address; when nothing is found the index -1 is returned.
		AccessPoint lep = new LanEndPoint(0, lepName);
		int index = lep_Vector.indexOf(lep);
		if (index != -1)
		{
			lep = (LanEndPoint)lep_Vector.elementAt(index);
			long id = lep.id$;
			lep_Vector.removeElement(lep);
			return id;			
		}
		else
			return index;
	}	
	
	/**
	  * delete Bindstolinks of the cached lan end points
	  */
	public void removeLepBindsToLink() throws DatabaseException
	{			
		// Deletes the binds-to rows whose dependent is one of the cached LAN end points.
		int numFiles = 0;
		LanEndPoint lep;
		for(int i=0; i < lep_Vector.size(); i++)
		{
			lep = (LanEndPoint)lep_Vector.elementAt(i);
			tracePrint(lep.toString());
			lep.deleteBindsToLink();
		}		
	}

	/**
	 * generate inventory report for a workstation
	 * @param packageName of the workstation
	 * @param ucsid of the UCS
	 */
	public void reportSummary(String packageName, long ucsid)
	{
		try
		{
			// Runs the full inventory summary for the computer on this connection; every exception
			// is ignored.
			int report = (currentDatabaseType == 1) ? 1 : 0;
			KyotoInventoryQuery query = new KyotoInventoryQuery(conn, ucsid, 
				currentDatabaseType, true,packageName);
			query.fullSummary();
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * reinitializes the db operator to initial state
	 */
	public void reset()
	{
		// Clears the per-computer state between workstations: the counters, the installed-product
		// batch statements, current_ucsid$ and the cached prepared statements. The
		// prepared-statement fields keep their closed objects, so initPrepareStatements must run
		// again before they are used.
		numunique = 0;
		numinit = 0;
		closeInsProdStmt();
		current_ucsid$ = -1;
		closePrepareStatements();			
	}

	/**
	 * store audit records in the database
	 * @param srcProviderName name of the audit src class provider
	 * @param destProviderName name of the audit target class provider
	 * @throws DatabaseException if the connection is closed after a database problem
	 */	
	public void rmAuditStore(String srcProviderName, String destProviderName) throws DatabaseException
	{
					try
					{
						// An SQL error is thrown only when the connection turns out to be closed
						// afterwards; otherwise it, and every other exception, is dropped.
						StoreAuditRecords.store(conn,StorerServiceInit.tracer,srcProviderName,destProviderName,currentDatabaseType);						
					}catch(SQLException sq)
					{
						checkSQLState(sq);
						boolean hasClosed = false;
						try { 
							hasClosed = conn.isClosed(); 
						} catch (SQLException sqe) 	{ }
						if(hasClosed)
							throw new DatabaseException(sq.getMessage());
						//else just go ahead
					}catch(Exception e)
					{
					}
	}
	
	
	/**
	 * roll back changes to database
	 * @throws DatabaseException if the rollback fails
	 */
	public void rollback() throws DatabaseException
	{
		try 
			{
				// On failure a broken connection is flagged and the error rethrown without its SQL
				// state.
				conn.rollback(); 
				tracePrint("rolled back succesfully");
			}
		catch(SQLException sqe)
			{tracePrint("Exception->while rolling back " + sqe);
				if (checkSQLState(sqe))
					connectionExistsFlag = false;
				throw new DatabaseException(sqe.getMessage());
			}
	}
		
	/**
	 * Will set class id$ value for lep ,ip ,ipx and dns...
	 * Will try the underscore names if the dotted names do not exist...
	 */
	public void setAccessPointClass$() throws DatabaseException
	{
			/*lanendpoint*/
			LEP_CLASS$ = getClass$("CIM.LANENDPOINT");
			// Each dotted name is tried first with getClass$(String), which maps _ to ., then the
			// underscore form as given. Every class must be found, or connecting fails with
			// DatabaseException.
			if (LEP_CLASS$ == -1)
				LEP_CLASS$ = getClass$("CIM_LANENDPOINT",true);
			if (LEP_CLASS$ == -1)
			throw new DatabaseException("Unable to find class$ for Lanendpoint");
			/*IP*/
			IP_CLASS$ = getClass$("CIM.IPPROTOCOLENDPOINT");
			if (IP_CLASS$ == -1)
				IP_CLASS$ = getClass$("CIM_IPPROTOCOLENDPOINT",true);
			if (IP_CLASS$ == -1)
			throw new DatabaseException("Unable to find class$ for Ipprotocolendpoint");
			/*IPX*/
			IPX_CLASS$ = getClass$("CIM.IPXPROTOCOLENDPOINT");
			if (IPX_CLASS$ == -1)
				IPX_CLASS$ = getClass$("CIM_IPXPROTOCOLENDPOINT",true);
			if (IPX_CLASS$ == -1)
			throw new DatabaseException("Unable to find class$ for Ipxprotocolendpoint");
			/*DNS*/
			DNS_CLASS$ = getClass$("MANAGEWISE.DNSNAME");
			if (DNS_CLASS$ == -1)
				DNS_CLASS$ = getClass$("MANAGEWISE_DNSNAME",true);
			if (DNS_CLASS$ == -1)
			throw new DatabaseException("Unable to find class$ for DNSName");		
	}//end of setAccessPointClass$			
	
	public void setCheckPoint(CheckPoint checkPoint)
	{
		this.checkPoint = checkPoint;
	}
	
	/**
	 * if set to true will make Storer prepare all statements at init time
	 * @param doInit if true will make Storer prepare all statements at init time
	 */
	public void setDoInitPrepare(boolean doInit)
	{
		// Takes effect on the next createConnection, not on the current connection.
		doInitPrepare = doInit;
	}
	
	/**
	 * store stringfile
	 * @param pStrFileId
	 * @param pAggrFileId
	 * @param pLogicalDiskId
	 * @param pPathId
	 * @param pScanNumber
	 * @param pFileSize
	 * @param name
	 * @return id returned by the stored procedure, -1 on failure
	 */
	public int strFileId(int pStrFileId, int pAggrFileId, 
		int pLogicalDiskId, int pPathId, int pScanNumber, long pFileSize,int name) throws DatabaseException
	{
		// Calls the string-file procedure and returns its out id from parameter 1.
		CallableStatement strFileIdStmt = null;		
		String sa = "{call mw_dba.addStrFile(?,?,?,?,?,?,?,?)}";
		try
		{
			strFileIdStmt = conn.prepareCall(sa);							
			strFileIdStmt.registerOutParameter(1, Types.INTEGER);
			strFileIdStmt.setInt(2,pStrFileId);
			strFileIdStmt.setInt(3,pAggrFileId);
			strFileIdStmt.setInt(4,pLogicalDiskId);
			strFileIdStmt.setInt(5,pPathId );
			// The scan number and name are narrowed to short and the file size to int, so larger
			// values wrap. Example: a size of 3000000000 is sent as -1294967296.
			strFileIdStmt.setShort(6,(short)pScanNumber);
			strFileIdStmt.setInt(7,(int)pFileSize);
			strFileIdStmt.setShort(8,(short)name);
			reTryExecute(strFileIdStmt,sa,TRIES,3);
			int id = 0;
			// With these type 2 drivers the results are stepped through first, and the statement
			// is closed and set to null here so the finally block skips it.
			if (currentDatabaseType == 2 && 
				(dbDriver.toLowerCase().indexOf("datadirect") != -1 ||
				dbDriver.toLowerCase().indexOf("microsoft") != -1))
			{
				emptyBuffer(strFileIdStmt);
				id = strFileIdStmt.getInt(1);
				closeStatement(strFileIdStmt,"");
				strFileIdStmt = null;
			}
			else
				id = strFileIdStmt.getInt(1);
			return id;
		}
		catch(SQLException se)
		{
			connectEx(strFileIdStmt, "Could not get strFileId ", se);
			return -1;
		}
		finally
		{
			if (strFileIdStmt != null)
				closeStatement(strFileIdStmt, "problem while closing " + sa);
		}	
	}
	
	/**
	 * does db supports batch update
	 * @return true if db supports batch update
	 */
	public boolean supportsBatchUpdates()
	{
		// Any failure, including a missing connection, reports false.
		try
		{
			return conn.getMetaData().supportsBatchUpdates();
		}
		catch(Exception e)
		{
			return false;
		}
	}

	/**
	 * check if it is a deadlock exception and throws exception
	 * @throws DatabaseException if deadlock is detected
	 */
	public void throwIfDeadLocked(DatabaseException dbe) throws DatabaseException
	{
		// Any message containing deadlock, on every type, rolls the transaction back and throws a
		// new DatabaseException built from the text deadlock detected and the original message.
		String msg = dbe.getMessage().toLowerCase();
		if (msg.indexOf("deadlock") != -1)
		{
			rollback();
			throw new DatabaseException("deadlock detected", dbe.getMessage());
		}
	}
	
	/**
	 * check if it is a deadlock exception and throws exception
	 * @throws DatabaseException if deadlock is detected
	 */
	public void throwIfDeadLocked(SQLException se) throws DatabaseException
	{
		// Uses checkDeadLock, so only type 0 errors count as deadlocks here.
		if (checkDeadLock(se))
		{
			rollback();
			throw new DatabaseException("deadlock detected", se.getMessage());
		}
	}
	
	private void tracePrint(String msg)
	{
		// Developer-level trace; dropped when no tracer was given.
		if (tracer != null)
			tracer.out(ServerConstants.DEVELOPER, msg);
	}
	
	/**
	 * Routine to trigger full scan
	 * @param packageName fully qualified name of package to be scanned
	 */
	private void triggerFullScan(String packageName)
	{
		// Splits the name at the last dot and asks the directory helper to set the scan number of
		// the part after it, inside the part before it, to -1. Example: a.b.c gives container a.b
		// and object c. A name without a dot is ignored.
		int index = packageName.lastIndexOf(".");
		if (index != -1 && index < packageName.length())
		{
			String ou = packageName.substring(0,index);
			String pkgName = packageName.substring(index + 1);
			try
			{
				
				// Any failure, including an exception, only prints the hint to start the full scan
				// by hand.
				boolean success = NDSUpdates.setScanNumber(ou,pkgName,
				-1, StorerServiceInit.tracer);				
				if (success)
				{		
					System.out.println(
						MessageFormat.format(StorerConstants.resource.getString
						("Storer: Full scan will be initiated "),
						new String[]{ou}));
				}
				else
					System.out.println(FULL_SCAN_MANUALLY + ou);	
			}
			catch(Throwable t)
			{
				System.out.println(FULL_SCAN_MANUALLY + ou);
			}
		}
	}

	/**
	 * check if systemidentifier exists in db
	 * @param systemIdentifier systemidentifier of systeminfo row
	 * @return Ucs id of the system if exists else returns -1
	 */
	public long ucsNamePresent(String systemIdentifier)
								throws DatabaseException
	{
		// Finds the computer whose system info row has this system identifier, stores its id in
		// current_ucsid$ and returns it, or -1. Connection failures reconnect and retry.
		PreparedStatement pStmt = null;
		String sqlStr = "select a.dependent from zenworks.systeminfo d, cim.computersystempackage a,cim.unitarycomputersystem u" +
											 " where d.id$=a.antecedent and a.dependent=u.id$ and d.systemidentifier=?";

		while (true)
		{
			// Reset on each pass of the loop, so a retry after a reconnect starts from -1.
			long retVal = -1;
			
			try
			{				
				pStmt = conn.prepareStatement(sqlStr);
				pStmt.setString(1,systemIdentifier);
				reTryExecute(pStmt,sqlStr,TRIES,2);
				java.sql.ResultSet rs = gResultSet;
				if (rs.next())
				{
					current_ucsid$ = rs.getLong(1);
					tracePrint("ucsNamePresent Executed succesfully ->" + current_ucsid$);
					retVal = rs.getLong(1);
				}
				return retVal;
			}
			catch(SQLException se)
			{
				if (!checkSQLState(se))
					throw new DatabaseException(se.getMessage(),se.getSQLState());
			}
			finally
			{
				//free any resources
				if (gResultSet != null)
				{
					try
					{
						gResultSet.close();
					}
					catch(SQLException se)
					{
						if (!checkSQLState(se))
							throw new DatabaseException(se.getMessage(),se.getSQLState());
					}
				}
				if (pStmt != null)
				{
					try
					{
						pStmt.close();
					}
					catch(SQLException se)
					{
						if (!checkSQLState(se))
							throw new DatabaseException(se.getMessage(),se.getSQLState());
					}
				}
			}
			// connection was broken: reconnect and query again
			createConnection();
		}
	} //end of ucsNamePresent				
	public long ucsNamePresent(String name,String group_name) throws DatabaseException
	{
		// Looks the computer up in the lock table by full name, built as in findUcsEntry:
		// name.label, or name.T=label for a cn= name. Sets current_ucsid$ when found.
		PreparedStatement pStmt = null;
	
		// Retries with a fresh connection as long as the SQL state allows it
		while(true)
		{
			try
			{
				// A null group name leaves the name as it is.
				String fullName = (group_name != null) ? name+"."+group_name : name;
				if((name.toLowerCase()).startsWith("cn=") && (group_name != null))
					fullName = name+"."+"T="+group_name;
				ResultSet rs=null;
				String sq = "select /*+ FIRST_ROWS INDEX(l i$LockTable$Name$) CACHE(l) */ id$ from mw_dba.t$locktable l where l.name = ?";
				pStmt = conn.prepareStatement(sq);
				pStmt.setString(1,fullName);
				reTryExecute(pStmt,sq,TRIES,2);
				rs=gResultSet;
				
				long id = -1l;
				if(rs.next())
				{
					current_ucsid$ = rs.getLong(1);
					tracePrint("ucsNamePresent Executed succesfully ->" +current_ucsid$);
					id = rs.getLong(1);
				}
				return id;
			}
			catch(SQLException ex)
			{
				if(!checkSQLState(ex))
                			throw new DatabaseException(ex.getMessage(),ex.getSQLState());				
			}
			finally
			{
				if(gResultSet != null)
				{
					try
					{
						gResultSet.close();
					}
					catch(SQLException ex)
					{
						if(!checkSQLState(ex))
                        				throw new DatabaseException(ex.getMessage(),ex.getSQLState());
					}
				}
				if(pStmt != null)
				{
					try
					{
						pStmt.close();
					}
					catch(SQLException ex)
					{
						if(!checkSQLState(ex))
                        				throw new DatabaseException(ex.getMessage(),ex.getSQLState());
					}
				}
			}
			createConnection();
		}
	}

	public long ucsTypeLessNamePresent(String name,String group_name) throws DatabaseException
	{
		// Same lookup against the typeless name column. The built name is compared without
		// getTypeLessDN, so the caller passes parts already in typeless form.
		PreparedStatement pStmt = null;
	
		// Retries with a fresh connection as long as the SQL state allows it
		while(true)
		{
			try
			{
				String fullName = (group_name != null) ? name+"."+group_name : name;
				if((name.toLowerCase()).startsWith("cn=") && (group_name != null))
					fullName = name+"."+"T="+group_name;
				ResultSet rs=null;
				String sq = "select /*+ FIRST_ROWS INDEX(l i$LockTable$Name$) CACHE(l) */ id$ from mw_dba.t$locktable l where l.typelessname = ?";
				pStmt = conn.prepareStatement(sq);
				pStmt.setString(1,fullName);
				reTryExecute(pStmt,sq,TRIES,2);
				rs=gResultSet;
				
				long id = -1l;
				if(rs.next())
				{
					current_ucsid$ = rs.getLong(1);
					tracePrint("ucsNamePresent Executed succesfully ->" +current_ucsid$);
					id = rs.getLong(1);
				}
				return id;
			}
			catch(SQLException ex)
			{
				if(!checkSQLState(ex))
                			throw new DatabaseException(ex.getMessage(),ex.getSQLState());				
			}
			finally
			{
				if(gResultSet != null)
				{
					try
					{
						gResultSet.close();
					}
					catch(SQLException ex)
					{
						if(!checkSQLState(ex))
                        				throw new DatabaseException(ex.getMessage(),ex.getSQLState());
					}
				}
				if(pStmt != null)
				{
					try
					{
						pStmt.close();
					}
					catch(SQLException ex)
					{
						if(!checkSQLState(ex))
                        				throw new DatabaseException(ex.getMessage(),ex.getSQLState());
					}
				}
			}
			createConnection();
		}
	}

	public void update(String tableName,String column,
	String value,String valueType,long mid)
		throws DatabaseException
	{
		 // Single-column form of update.
		 update(tableName,new String[] {column},
		 new String[] { value }, new String[] { valueType }, mid);
	}

	public void update(String tableName,String[] columns,
		String[] values,String[] valueTypes,long mid)
		throws DatabaseException
	{
		
		// Builds "update table set c1 = ?,c2 = ? where id$ = mid" and binds each value by its type
		// name. Integer and Long text in decimal form is cut to its integer part, and text that is
		// not a number at all is stored as NULL instead of failing. Example: Long 12.9 stores 12.
		PreparedStatement updatePStmt = null;
		StringBuffer sb = null;

		try
		{
			int colLen = columns.length;
			
			sb = new StringBuffer();
			sb.append(UpdateProcPart1);
			sb.append(tableName);
			sb.append(UpdateProcPart2);
			prtStr = "UPDATE " + tableName + " SET ";
			
			for(int i = 0;i < colLen;i ++)
			{
				sb.append(columns[i]);
				sb.append(" = ?");
				prtStr = prtStr + columns[i] + "=" + values[i] + ", ";
				if (i != (colLen-1))
					sb.append(",");
			}
			sb.append(UpdateProcPart5);
			sb.append(mid);
			prtStr = prtStr + UpdateProcPart5 + mid;
			tracePrint("updateString: " + prtStr);
			
			updatePStmt = conn.prepareStatement(sb.toString());
			updatePStmt.clearParameters();

			for(int i = 0;i < colLen;i ++)
			{
				// A type name other than String, Integer or Long leaves its ? unbound.
				if(valueTypes[i].equalsIgnoreCase("String"))
				{
					updatePStmt.setString(i+1,values[i]);
				}
				else if(valueTypes[i].equalsIgnoreCase("Integer"))
				{
					try
					{
						updatePStmt.setInt(i+1,Integer.parseInt(values[i]));
					}
					catch(NumberFormatException ex1)
					{
						try
						{
							// Float parsing gives a second chance to decimal text before the value
							// falls back to NULL.
							updatePStmt.setInt(i+1,(Float.valueOf(values[i])).intValue());
						}
						catch(NumberFormatException ex2)
						{
							updatePStmt.setNull(i+1,Types.INTEGER);
						}
					}
				}
				else if(valueTypes[i].equalsIgnoreCase("Long"))
				{
					try
					{
						updatePStmt.setLong(i+1,Long.parseLong(values[i]));
					}
					catch(NumberFormatException ex1)
					{
						try
						{
							updatePStmt.setLong(i+1,(Float.valueOf(values[i])).longValue());
						}
						catch(NumberFormatException ex2)
						{
							updatePStmt.setNull(i+1,Types.BIGINT);
						}
					}
				}
			}

			reTryExecute(updatePStmt,prtStr,TRIES,1);
			
		}
		catch (SQLException ex)
		{
			connectEx(updatePStmt,"Could not "+prtStr,ex);
		}
		finally
		{
			closeStatement(updatePStmt,prtStr);
		}
	}

	public void updateFileSystemAndLogicalDiskParams(long mid) 
			throws DatabaseException,ParseException
	{
		// Brings the file systems in line with the logical disks. If the counts differ, every file
		// system of the computer is deleted and recreated from the disks; if they are equal, they
		// are paired by position and updated in place.
		Vector fLfS = getLocalFileSystems(mid);
		Vector fLdD = getLogicalDiskDrives(mid);
		LogicalDiskDrive lDD[] = new LogicalDiskDrive[fLdD.size()];
		fLdD.copyInto(lDD);

		LocalFileSystem lFS[] = new LocalFileSystem[fLfS.size()];
		fLfS.copyInto(lFS);

		// Example: 2 disks and 3 file systems delete all 3 and create 2 new ones.
		if(fLfS.size() != fLdD.size())
		{
			for(int i = 0;i < lFS.length;i++)
				delete("Cim.LocalFileSystem",lFS[i].mid);
			addLocalFileSystem(lDD,mid);
		}
		else
			updateLocalFileSystem(lDD,lFS);
	}
	
	private void updateLocalFileSystem(LogicalDiskDrive lDD,
		LocalFileSystem lFS) throws DatabaseException,ParseException
	{
		// Writes the disk's device id as the file system name and its sizes into the file system,
		// with 0 as null. It then replaces the disk's resides-on links with one that points at
		// this file system.
		String sq;
		String lDDF;
		String lDDT;

		update("CIM.ManagedSystemElement","name",
			String.valueOf(lDD.deviceid),"String",lFS.mid);
		lDDF = (lDD.freeSize == 0) ? "null" :
			String.valueOf(lDD.freeSize);

		lDDT = (lDD.totalSize == 0) ? "null" :
			String.valueOf(lDD.totalSize);

		sq = "update cim.localfilesystem "+
			"set filesystemsize = "+lDDT+", "+
			"availablespace = "+lDDF+" "+
			"where id$="+lFS.mid;
	
		executeUpdate(sq);

		// Every resides-on link of the disk is deleted, not only the one to this file system, and
		// a single new link is created.
		sq = "delete from cim.residesonextent where antecedent = "
			+ lDD.mid;
		executeUpdate(sq);

		initialise("CIM.ResidesOnExtent",RE_ATTRIB_NAMES,
			new String[] {String.valueOf(lDD.mid),
			String.valueOf(lFS.mid)},SD_ATTRIB_TYPES);
		
	}
	private void updateLocalFileSystem(Vector lDD,Vector lFS)
		throws DatabaseException,ParseException
	{
		LogicalDiskDrive lDDArr[] = new LogicalDiskDrive[lDD.size()];
		lDD.copyInto(lDDArr);

		LocalFileSystem lFSArr[] = new LocalFileSystem[lFS.size()];
		lFS.copyInto(lFSArr);

		updateLocalFileSystem(lDDArr,lFSArr);
	}
	private void updateLocalFileSystem(LogicalDiskDrive lDD[],
		LocalFileSystem lFS[])
		throws DatabaseException,ParseException
	{
		// Pairs disks and file systems by index; the caller has already checked that the counts
		// match.
		for(int i=0;i < lDD.length;i++)
			updateLocalFileSystem(lDD[i],lFS[i]);
	}

    public void updateLockTable(long lckMid,int busyflag,long modTime,
				boolean iPT,int scanType,
				int sequenceNo,int internalVer)
				throws DatabaseException
	{
		// Inserts or updates the computer's lock-table row. For an existing row, busyflag 0 clears
		// only the busy flag, and any other value also writes time, scan type, sequence and
		// version. For a missing row a busy row (flag 1) is inserted whatever busyflag says.
		String sql = null;
		String updateStmt = "Select id$ from MW_DBA.LockTable where id$="+
								lckMid;
		boolean executeSQL = executeSQL(updateStmt);
		if(executeSQL)
		{
			// Releasing the lock only clears the busy flag
			if(busyflag == 0)
			{
				// The numbers are written into the SQL text.
				sql = "update MW_DBA.LockTable set "+
				"busyFlag = " + Integer.toString(busyflag)+
				" where id$="+lckMid;
			}
			else
			{
				sql = "update MW_DBA.LockTable set "+
					"busyFlag = " + Integer.toString(busyflag)+
					",modificationtime= "+modTime+
					",scanType="+Integer.toString(scanType)+
					",sequenceNo="+Integer.toString(sequenceNo)+
					",internalVersion="+Integer.toString(internalVer)+
					" where id$="+lckMid;
			}
		}
		else
		{
			// The insert lists values without column names, so they must follow the table's column
			// order.
			sql = "insert into MW_DBA.LockTable values( "+
					Long.toString(lckMid) + ",1,"+
					Long.toString(modTime) + "," +
					Integer.toString(scanType) + ","+
					Integer.toString(sequenceNo)+","+
					Integer.toString(internalVer)+")";
		}

		tracePrint("updateLockTable:"+sql);
		executeUpdate(sql);

	}
    //update the locktable and update database
    public void updateLockTable(long lckMid,int busyflag,long modTime,
				boolean iPT,int scanType,
				int sequenceNo,int internalVer,String deviceName)
				throws DatabaseException
	{
		// Same insert-or-update, with the device name bound as a parameter, followed by a second
		// update that stores the typeless form of the name. Releasing (busyflag 0) here also
		// writes time, scan type, sequence and name, but keeps the internal version.
		String sql = null;
		PreparedStatement pStmt = null;
		PreparedStatement typeLessPStmt = null;
		boolean bUpdate = false;
		bUpdate = executeSQL("Select id$ from MW_DBA.t$LockTable where id$="+lckMid);
		if (bUpdate)
		{
			//the LockTable has inserted into the record for this computer, just update
			if(busyflag == 0)
			{
				// The name is the only bound parameter in all three statements.
				sql = "update MW_DBA.t$LockTable set busyFlag = 0"+
					",modificationtime= "+modTime+
					",scanType="+scanType+
					",sequenceNo="+sequenceNo+
					",name=?"+
					" where id$="+lckMid;
			}
			else
			{
				sql = "update MW_DBA.t$LockTable set "+
					"busyFlag = " + Integer.toString(busyflag)+
					",modificationtime= "+modTime+
					",scanType="+Integer.toString(scanType)+
					",sequenceNo="+Integer.toString(sequenceNo)+
					",internalVersion="+Integer.toString(internalVer)+
					",name=?"+
					" where id$="+lckMid;
			}
		}
		else
		{
			//insert into locktable here
			sql = "insert into MW_DBA.t$LockTable(id$,name,busyFlag,modificationTime,scanType,sequenceNo,internalVersion) "+
					"values( "+
					Long.toString(lckMid) + "," +
					"?"+","+
					"1"+","+
					Long.toString(modTime) + "," +
					Integer.toString(scanType) + ","+
					Integer.toString(sequenceNo)+","+
					Integer.toString(internalVer)+")";
		}
		if(TRACE)
			tracePrint("updateLockTable:"+sql);
		try
		{
			pStmt = conn.prepareStatement(sql);
			pStmt.setString(1,deviceName);
			reTryExecute(pStmt,sql,TRIES,1);
			if (TRACE)
			{
				if(bUpdate)
					tracePrint("Updated into LockTable ");
				else
					tracePrint("Inserted into LockTable ");
			}
		}
		catch (SQLException ex)
		{
			connectEx(pStmt,"while preparing itself!!",ex);
		}
		finally
		{
			closeStatement(pStmt,sql);
		}
		// store the typeless form of the device DN in mw_dba.t$locktable.typelessname
		try
		{
			tracePrint("update mw_dba.t$locktable set typelessname=? where id$=" + lckMid);
        	typeLessPStmt = conn.prepareStatement("update mw_dba.t$locktable set typelessname=? where id$=" + lckMid);
			// Example: CN=ws1.O=org is stored as ws1.org.
			typeLessPStmt.setString(1,getTypeLessDN(deviceName));
			reTryExecute(typeLessPStmt,"update mw_dba.t$locktable set typelessname=? where id$=" + lckMid,TRIES,1);
		}
		catch (SQLException ex)
		{
			connectEx(typeLessPStmt,"while preparing update typeless name into locktable",ex);
		}
		finally
        {
                closeStatement(typeLessPStmt,"update mw_dba.t$locktable set typelessname=? where id$=" + lckMid);
        }
	}

    public void updateLockTable(long lckMid,int busyflag,long modTime,
				boolean iPT,int scanType,
				int sequenceNo,int internalVer,
				String type,long timeTaken)
				throws DatabaseException
	{

		// Like the seven-argument form, but a non-zero busyflag also adds 1 to the <type>Scans
		// column and timeTaken to the <type>Time column. Example: type Full with 1200 adds 1 to
		// FullScans and 1200 to FullTime.
		String updateStmt;
		String sql = null;
		updateStmt = "Select id$ from MW_DBA.LockTable where id$="+
								lckMid;
		boolean executeSQL = executeSQL(updateStmt);
		if(executeSQL)
		{
			// Releasing the lock only clears the busy flag
			if(busyflag == 0)
			{
				sql = "update MW_DBA.LockTable set "+
				"busyFlag = " + Integer.toString(busyflag)+
				" where id$="+lckMid;
			}
			else
			{
				// The type text is pasted into the column names, so it has to name existing
				// columns.
				sql = "update MW_DBA.LockTable set "+
					"busyFlag = " + Integer.toString(busyflag)+
					",modificationtime= "+modTime+
					",scanType="+Integer.toString(scanType)+
					",sequenceNo="+Integer.toString(sequenceNo)+
					",internalVersion="+Integer.toString(internalVer)+
					","+type+"Scans = "+type+"Scans + 1"+
					","+type+"Time = "+type+"Time + "+
					Long.toString(timeTaken)+
					" where id$="+lckMid;
			}
		}
		else
		{
			sql = "insert into MW_DBA.LockTable values( "+
					Long.toString(lckMid) + ",1,"+
					Long.toString(modTime) + "," +
					Integer.toString(scanType) + ","+
					Integer.toString(sequenceNo)+","+
					Integer.toString(internalVer)+")";
		}

		tracePrint("updateLockTable:"+sql);
		executeUpdate(sql);

	}
    	
    /**
     * Base of the cached access points. Each holds an id$, and its subclass holds the address
     * fields that identify it. equals on the subclasses matches either the id or those fields,
     * which is what the remove* lookups rely on.
     */
    abstract class AccessPoint
    {
    	public long id$;
    	public int state;
		
    	public AccessPoint(long id$) 
    	{		
    		this.id$ = id$;
		}
		
    	/**
    	 * Compares ids only; the subclasses use it inside their equals(Object).
    	 */
    	public boolean equals(long id) {
			return id$ == id;
		}
		
    	/** This function gets the SQL string to execute in order to query common information
		* (like id$) from the database
		*
		* @param query is the start of the query, ending with the column compared against the ids
		* @param commonData is a <code>Vector</code> of <code>Long</code> ids or access points
		* @return the query string or null if passed Vector has no elements
		*/
		
    	public String getAccessSQL(String query, Vector commonData) 
    	{
    		// Example: query "... where id$ " with ids 4 and 9 gives "... where id$ in (4,9)";
    		// with only 4 it gives "... where id$  = 4". It writes into the outer midStringBuf.
    		midStringBuf.setLength(0);
		
    		if(commonData.size() > 0) 
    		{
    			midStringBuf.append(query);
			
    			if(commonData.size() == 1) 
    			{
    				// a single id is compared with "=" instead of "in (...)"
    				Object obj = commonData.elementAt(0);
				
    				if(obj instanceof Long) 
    				{
    					Long id$ = (Long)obj;
					
    					midStringBuf.append(
    							new StringBuffer(" = ")
    							.append(id$.longValue())
    							.toString()
    					);
    				}
    				else if(obj instanceof AccessPoint) 
    				{
    					AccessPoint ap = (AccessPoint) obj;
					
    					midStringBuf.append(
    							new StringBuffer(" = ")
    							.append(ap.id$)
    							.toString()
    					);
    				}
    			}
    			else    			
    			{
    				// Elements may be Long ids or access points; anything else fails with
    				// ClassCastException.
    				midStringBuf.append("in (");			
				
    				for(int i = 0; i < commonData.size(); i++) 
    				{
    					long id$;
					
    					Object obj = commonData.elementAt(i);
					
    					if(obj instanceof Long) 
    					{
    						Long lng_obj = (Long)obj;
    						id$ = lng_obj.longValue();
    					} 
    					else 
    					{
    						AccessPoint ap = (AccessPoint) obj;
    						id$ = ap.id$;
    					}
					
    					if(i != 0)
    						midStringBuf.append(",");				
					
    					midStringBuf.append(id$);
    				}
    				midStringBuf.append(")");
    			}				
    		} 
    		else
    			return null;
		
    		tracePrint(
    				new StringBuffer("Common data Query:")
    				.append(midStringBuf.toString())
    				.toString()
    		);		
		
    		return midStringBuf.toString();
    	}
	
    	public void print() 
    	{
    		System.out.println(toString());
    	}
		
    	// Each access point will define its own process function		
    	public abstract void processResults(ResultSet rs, Vector commonData) throws SQLException;
		
    	/**
    	 * Runs the id query and lets the subclass copy each row into the matching cached object;
    	 * nothing runs for an empty cache. Every SQL error is rethrown as DatabaseException.
    	 */
    	public void query(String sql, Vector commonData) throws DatabaseException { 
    		try {
    			if(commonData.size() > 0) 
    			{
    				sql = getAccessSQL(sql, commonData);
				
    				if(sql!= null) 
    				{					
    					PreparedStatement stmt = conn.prepareStatement(sql);
					
    					ResultSet rs = stmt.executeQuery();
    					int i=0;
    					processResults(rs, commonData);
					
    					rs.close();
    					stmt.close();
    				}
    			}
    		} 
    		catch (SQLException e) 
    		{
    			if(checkSQLState(e))
    				throw (new DatabaseException(e.getMessage()));
    			else
    				throw(new DatabaseException(e.getMessage()));
    		}
    	}
		
    	public String toString() 
    	{
    		return String.valueOf(id$);
    	}	
    }
	
    /**
     * DNS name entry, matched on id or label.
     */
    class DNS extends AccessPoint {	
		public DNS(long id$) {
			super(id$);
		}
		
		public DNS(long id$, String label) {
			super(id$);
			this.label = label;
		}
		
		/**
		 * Matches when either the id or the label is equal.
		 */
		public boolean equals(Object o) {
			if(o instanceof DNS) {				
				DNS dns = (DNS) o;
				return super.equals(dns.id$) || equals(dns.label);
			}
			else
				return false;
		}	
		
		public boolean equals(String label) {
			return this.label.equals(label);
		}
	
    	public String label;
		
		/**
		 * Reuses this probe object: each row's id and label are loaded into it, indexOf finds the
		 * cached entry with the same id, and that entry takes the label.
		 */
		public void processResults(ResultSet rs, Vector commonData) throws SQLException {
			
			while(rs.next()) 
			{
				id$ = rs.getLong(1);
				label = rs.getString(2);
				
				tracePrint(new StringBuffer("DNS(ProcessResults)->")
						.append(toString())
						.toString()
				);
				
				// indexOf calls this probe's equals, which matches the cached entry with the same
				// id.
				int index = commonData.indexOf(this);
				
				if(index != -1) {
					DNS dns = (DNS) commonData.elementAt(index); 					
					dns.id$ = id$;
					dns.label = label;
					tracePrint("DNS updated");					
				}
				else
					tracePrint("Could not find the dns in the vector and hence not updated");								
			}						
		}
	
		public String toString() {
			return new StringBuffer(String.valueOf(id$)).append(",").append(label).toString();
		}
    }
	
    /**
     * IP end point entry, matched on id or on address and mask together.
     */
    class IP extends AccessPoint {
		
    	public String address;
    	public String subnetmask;
		
    	public IP(long id$) {
			super(id$);
		}
		
    	public IP(long id$, String address, String subnetmask) {
			super(id$);
			this.address = address;
			this.subnetmask = subnetmask;
		}
		
    	/**
    	 * Matches on id, or on both address and mask.
    	 */
    	public boolean equals(Object o) {
			if(o instanceof IP) {
				IP ip = (IP) o;
				return super.equals(ip.id$) || equals(ip.address, ip.subnetmask);
			}
			else
				return false;
		}
		
    	public boolean equals(String addr, String mask) {
			return this.address.equals(addr) && this.subnetmask.equals(mask);
		}
		
    	/**
    	 * Loads each row into this probe and copies address and mask into the cached entry with
    	 * the same id.
    	 */
    	public void processResults(ResultSet rs, Vector commonData) throws SQLException {
			
			while(rs.next()) 
			{
				id$ = rs.getLong(1);
				address = rs.getString(2);
				subnetmask = rs.getString(3);
				
				tracePrint(new StringBuffer("IP(ProcessResults)->")
						.append(toString())
						.toString()
				);					
				
				int index = commonData.indexOf(this);
				
				if(index != -1) {
					IP ip = (IP) commonData.elementAt(index);
					ip.id$ = id$;
					ip.address = address;
					ip.subnetmask = subnetmask;
					tracePrint("IP updated");
				}
				else
					tracePrint("Could not find the ip in the vector and hence not updated");				
			}
		}
	
		public String toString() {
			return new StringBuffer(String.valueOf(id$)).append(",").append(address).append(",").append(subnetmask).toString();
		}
    }
	
    /**
     * IPX end point entry, matched on id or address.
     */
    class IPX extends AccessPoint {
		
		public IPX(long id$) {
			super(id$);
		}
		
		public IPX(long id$, String address) {
			super(id$);
			this.address = address;
		}
		
		public boolean equals(Object o) {
			if(o instanceof IPX) {
				IPX ipx = (IPX) o;
				return super.equals(ipx.id$) || equals(ipx.address);
			}
			else
				return false;
		}
		
		public boolean equals(String address) {
			return this.address.equals(address);
		}
	
    	public String address;
		
    	/**
    	 * Loads each row into this probe and copies the address into the cached entry with the
    	 * same id.
    	 */
    	public void processResults(ResultSet rs, Vector commonData) throws SQLException {
			
			while(rs.next()) 
			{
				id$ = rs.getLong(1);
				address = rs.getString(2);
				
				tracePrint(new StringBuffer("IPX(ProcessResults)->")
						.append(toString())
						.toString()
				);								
				
				int index = commonData.indexOf(this);
				
				if(index != -1) {
					IPX ipx = (IPX) commonData.elementAt(index);
					ipx.id$ = id$;
					ipx.address = address;
					tracePrint("IPX updated");
				}
				else
					tracePrint("Could not find the ipx in the vector and hence not updated");				
			}
		}
	
		public String toString() {
			return new StringBuffer(String.valueOf(id$)).append(",").append(address).toString();
		}
    }
	
    /**
     * LAN end point entry, matched on id or MAC address.
     */
    class LanEndPoint extends AccessPoint
    {
    	public String macAddress;
    	
    	public LanEndPoint(long id$) 
    	{ 
    		super(id$);	
    	}	
		
    	public LanEndPoint(long id$, String macAddr) 
    	{ 
    		super(id$); 
    		this.macAddress = macAddr; 
    	}	
    	
 		public void deleteBindsToLink() throws DatabaseException
		{
 			// Deletes the binds-to rows whose dependent is this end point's id and traces how many
 			// rows went.
 			String deleteSQL = new StringBuffer()
 				.append("DELETE FROM CIM.BINDSTO WHERE DEPENDENT=")
 				.append(id$)
 				.toString();

 			int rowsDeleted = executeUpdate(deleteSQL);
 			tracePrint(new StringBuffer()
				.append("macAddress:")
				.append(macAddress)
				.append(" BindsTO Link deleted=")
				.append(rowsDeleted)
				.toString()
			);
		}    	
		
    	/**
    	 * Matches on id or MAC address.
    	 */
    	public boolean equals(Object o) 
    	{
    		if(o instanceof LanEndPoint) 
    		{
    			LanEndPoint lep = (LanEndPoint) o;
    			return super.equals(lep.id$) || macAddress.equals(lep.macAddress);
    		}
    		else
    			return false;
    	}
		
    	/**
    	 * Loads each row into this probe and copies the MAC address into the cached entry with the
    	 * same id.
    	 */
    	public void processResults(ResultSet rs, Vector commonData) throws SQLException 
    	{			
			
    		while(rs.next()) 
    		{	
    			id$ = rs.getLong(1);
    			macAddress = rs.getString(2);
    			tracePrint(new StringBuffer("LEP(ProcessResults)-> ")
    					.append(toString())
    					.toString()
    			);
				
				
    			int index = commonData.indexOf(this);
				
    			if(index != -1) 
    			{
    				LanEndPoint lep = (LanEndPoint) commonData.elementAt(index);
    				lep.id$ = id$;
    				lep.macAddress = macAddress;
    				tracePrint("LEP:updated the macaddress.." );
    			}
    			else
    				tracePrint(" this LEP not found in vector hence macaddress could not be updated");				
    		}
    	}
    	
		
    	public String toString() 
    	{
    		return new StringBuffer(String.valueOf(id$))
			.append(",")
			.append(macAddress)
			.append(",")
			.append(state)
			.toString();
    	}
    }
	
	
    public int updateUcsCount(boolean inc) throws DatabaseException{
    	// Calls the increment or decrement procedure and returns the count from out parameter 1,
    	// or throws. On type 2 with these drivers the results are stepped through first, as in
    	// initialise.
    	CallableStatement csmnt = null;
    	
    	String procName = (inc)?
					    	"{call mw_dba.IncUcsCount(?)}":
					    	"{call mw_dba.DecUcsCount(?)}";
    	 
    	int val = -1;
    	
    	try {
			csmnt = conn.prepareCall(procName);
			
			csmnt.registerOutParameter(1,java.sql.Types.INTEGER);
			
			reTryExecute(csmnt, procName, TRIES, 3);
			
			// SQL Server accessed through the DataDirect or Microsoft driver
			if(currentDatabaseType==2 &&
					(dbDriver.toLowerCase().indexOf("datadirect")!=-1 ||
					 dbDriver.toLowerCase().indexOf("microsoft")!=-1))
			{
				emptyBuffer(csmnt);
				
				val = csmnt.getInt(1);
				
				closeStatement(csmnt,"");
				csmnt = null;
			}
			else
				val = csmnt.getInt(1);
			
		} catch (SQLException e) {
			
			connectEx(csmnt, "Could not update workstation count ", e);
			
			return -1;
		}
		finally{
			if (csmnt != null)
				closeStatement(csmnt,("problem while closing " + procName));
		    
		}	
    	return val;
    } 
    
    public void updatePerfTable(long perfValue1, long perfValue2, long perfValue3, long perfValue4, int perfValue5)
    		throws DatabaseException {
    	// Sends five values to the performance procedure. The four long values are narrowed to
    	// int, so values above 2147483647 wrap.
    	PreparedStatement pstmt = null;
    	
    	String procName = "{call mw_dba.updatePerfTable(?,?,?,?,?)}";
    	
    	try {
			pstmt = conn.prepareCall(procName);
			
			// Prepared with prepareCall but held as a PreparedStatement; reTryExecute type 3 casts
			// it back.
			pstmt.setInt(1, (int) perfValue1);
			pstmt.setInt(2, (int) perfValue2);
			pstmt.setInt(3, (int) perfValue3);
			pstmt.setInt(4, (int) perfValue4);
			pstmt.setInt(5, perfValue5);
			
			reTryExecute(pstmt, procName, TRIES, 3);
			
		} catch (SQLException e) {
			
			connectEx(pstmt, "Could not update workstation count ", e);
		}
		finally{
			if (pstmt != null)
				closeStatement(pstmt,("problem while closing " + procName));
		}
    }
	
    public int updateProd() throws DatabaseException {
    	  // Runs the prepared extended-product call once and returns its update count. JDBC gives
    	  // -1 when the result is a result set or there are no more results.
    	  try {
    	    	
    	    	prod_csmnt.execute();    	    	
    	    	
	    		int rc = prod_csmnt.getUpdateCount();
											
			return rc;   		
    	  } catch (Exception e) {
    	     e.printStackTrace();
    	     throw new DatabaseException(e.getMessage());
    	  }    	  
	}    
    
    
   public void updateTypeLessName() throws DatabaseException{
        // Adds the typeless name column, then fills it for every lock-table row where it is null.
        // It commits every 100 rows and once at the end.
        String ulsql ="";
        long id=0;
        long ct=0;
        String typeless_name=null;
        PreparedStatement pstmt = null;
        PreparedStatement pstmt1 = null;
        try { 
	        	// Any error from adding the column is only traced, so the method can run again on
	        	// a table that already has it.
	        	if (currentDatabaseType==0)
	        		this.executeUpdate("ALTER TABLE mw_dba.t$LockTable add typelessname varchar(254) null");
	        	else if  (currentDatabaseType==1)
	        		this.executeUpdate("ALTER TABLE mw_dba.t$LockTable add typelessname varchar2(254) null");
	        	else if (currentDatabaseType ==2)
	        		this.executeUpdate("ALTER TABLE mw_dba.t$LockTable add typelessname nvarchar(254) null");
	        	
        	} catch (Exception e) {  	          
                tracePrint("ADDING Typeless COLUMN="+e.getMessage());        	  
        	}
		   
		   try	{
			   
			   pstmt = conn.prepareStatement("select id$,name from mw_dba.t$LockTable where typelessname is null");
			   pstmt1 = conn.prepareStatement("UPDATE mw_dba.t$LockTable SET typelessname=? where id$=?");
			   
			   ResultSet rs = pstmt.executeQuery();
			
			   while (rs.next()){
				
				  ct=ct+1;
					
				  id=rs.getLong(1);    
				
				  ulsql = rs.getString(2);
				
				  tracePrint("id="+id+" name="+ulsql);
				
				  typeless_name = getTypeLessDN(ulsql);
				
				  pstmt1.setString(1, typeless_name);
				  pstmt1.setLong(2, id);
				  // Example: name CN=ws1.O=org is stored as ws1.org.
				  pstmt1.executeUpdate();
				
				// commit every 100 updated rows
				if (ct%100 ==0)
	    			     this.commit();
			}
			
			this.commit();			
			
			rs.close();
			pstmt.close();
			pstmt1.close();
		
		}catch(SQLException sqe) 
		{
	       throw new DatabaseException(sqe.getMessage());
		} finally {
			try { if (pstmt != null) pstmt.close(); } catch (SQLException e) { }
			try { if (pstmt1 != null) pstmt1.close(); } catch (SQLException e) { }
		}
	}
	
   public void updateNDSName(String label, String username, String label_old)
		throws DatabaseException {
		// Renames the name rows whose label equals label_old, setting the new label and storing
		// username in the tree column.
		String ulsql =
			"update managewise.ndsname set label = ?,tree = ? where label = ?";
		tracePrint("update string: " + ulsql);
	
		PreparedStatement pstmt = null;
	
		try {
			pstmt = conn.prepareStatement(ulsql);
			pstmt.setString(1, label);
			pstmt.setString(2, username);
			pstmt.setString(3, label_old);
			reTryExecute(pstmt, ulsql, TRIES, 1);
			pstmt.clearParameters();
		
		} catch (SQLException sqe) {
			connectEx(pstmt, "Could not update NDSName...", sqe); 
		} finally {
			if (gResultSet != null) {
				try { 	gResultSet.close (); } 
				catch (SQLException sqe) {
				
					if(checkSQLState(sqe))
						throw new DatabaseException(sqe.getMessage(),sqe.getSQLState());
				}
			}
		
			if (pstmt != null) {
				try{ 	pstmt.close (); } 
				catch (SQLException sqe) { 
					if(checkSQLState(sqe))
						throw new DatabaseException(sqe.getMessage(),sqe.getSQLState());
				}
			}	
		}
	
	}	
   
   public void updateUCSName(String ucsname, long osid) throws DatabaseException {
		// Sets the computer's name by id; the id is written into the SQL and the name is bound.
		String ulsql =
			"update cim.unitarycomputersystem set name = ? where id$="
				+ osid;
	
		tracePrint("update string: " + ulsql);
	
		PreparedStatement pstmt = null;
	
		try {
			pstmt = conn.prepareStatement(ulsql);
	
			pstmt.setString(1, ucsname);
	
			reTryExecute(pstmt, ulsql, TRIES, 1);
			pstmt.clearParameters();
	
		} catch (SQLException sqe) {
			connectEx(pstmt, "Could not update UCSName...", sqe);
		} finally {
			if (gResultSet != null) {
				try { 	gResultSet.close (); } 
				catch (SQLException sqe) {
					if(checkSQLState(sqe)) { 
						throw new DatabaseException(sqe.getMessage(),sqe.getSQLState());
					}
				}
			}
	
			if (pstmt != null) {
				try { 	pstmt.close (); } 
				catch (SQLException sqe) {
					if(checkSQLState(sqe))
						throw new DatabaseException(sqe.getMessage(),sqe.getSQLState());
				}
			}
		}
	
	}
   
   public void updateUCSName(String ucsname, String domainname, String label_old)
		throws DatabaseException {
		// Renames by full name: the new name and the old label each get .domainname appended.
		String ulsql =
			"update cim.unitarycomputersystem set name = ? where name = ?";
		tracePrint("update string: " + ulsql);
	
		PreparedStatement pstmt = null;
	
		try {
			pstmt = conn.prepareStatement(ulsql);
	
			// Example: ws1, lab.org and old ws0 rename ws0.lab.org to ws1.lab.org.
			pstmt.setString(1, ucsname + "." + domainname);
			pstmt.setString(2, label_old + "." + domainname);
	
			reTryExecute(pstmt, ulsql, TRIES, 1);
			pstmt.clearParameters();
	
		} catch (SQLException sqe) {
			connectEx(pstmt, "Could not update UCSName...", sqe);
		} finally {
			if (gResultSet != null) {
				try { 	gResultSet.close (); } 
				catch (SQLException sqe) {
					if(checkSQLState(sqe)) { 
						throw new DatabaseException(sqe.getMessage(),sqe.getSQLState());
					}
				}
			}
	
			if (pstmt != null) {
				try { 	pstmt.close (); } 
				catch (SQLException sqe) {
					if(checkSQLState(sqe))
						throw new DatabaseException(sqe.getMessage(),sqe.getSQLState());
				}
			}
		}
	
	}  
  
    public long workstationPresent(String mac_addr[]) throws DatabaseException {
    	
    	// Tries each MAC address in array order and returns the id of the first computer with a
    	// hosted LAN end point that has it, also storing that id in current_ucsid$; -1 when none
    	// matches. Connection failures reconnect and start over with the first address.
    	String query = "select u.id$ from cim.unitarycomputersystem u,cim.hostedaccesspoint h, cim.LANEndPoint e " ;
        query += " where u.id$=h.antecedent and e.id$=h.dependent and e.MACAddress = ?";

        // after a connection failure the connection is recreated and the lookup runs again
        while (true) {
        PreparedStatement pstmt=null;
        try    {
				pstmt = conn.prepareStatement(query);
				pstmt.clearParameters();

   				// The same statement is reused for each address; the first match ends the search.
   				for (int i =0; i<mac_addr.length;i++) {
	                        pstmt.setString(1,mac_addr[i]);
	                        
	                        reTryExecute(pstmt, query, TRIES, 2);
	                        ResultSet rs = gResultSet;
	
	                        if(rs.next()) {
	                                tracePrint("Executed succesfully");
	
	                                current_ucsid$ = rs.getLong(1);
	
	                                return rs.getLong(1);//returns ucs#.
	
	                        }
	                        
	                }
   				return -1;
        } catch (SQLException sqe) { 
        	 if(!checkSQLState(sqe))
                 throw(new DatabaseException(sqe.getMessage(),sqe.getSQLState()));
	     } finally {
	                try { if(pstmt!=null)pstmt.close(); } 
					catch (SQLException sqe) { 
						if(!checkSQLState(sqe))
							throw(new DatabaseException(sqe.getMessage(),sqe.getSQLState()));
					}
			}
	     // Reached only after a broken connection; the whole search then runs again on the new
	     // connection.
	     createConnection();
        }
	}   
}
