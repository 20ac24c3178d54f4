package com.novell.zenworks.desktop.inventory.storer;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

public class DatabaseOperator {

	private final static String          SQLSTATE_CLOSED               = "JZ0C0";
	private final static String          SQLSTATE_WRITE                = "JZ006";
	private final static String          SQLSTATE_INVALID_PASS_OR_USER = "JZ00L";
	private final static long            DATABASE_WAIT_INTERVAL        = 10000; //10 Seconds
	private final static long            DB_CONNECT_FAILURE_MESSAGE_WAIT_INTERVAL        = 45000; //45 Seconds

	private Connection conn;
	private boolean    errorFlag;
	private boolean    debugFlag;
	public static final String        DEAD_LOCKED           = "deadlock detected";
	public static final String        SOCK_ON_NON_SOCK      = "socket operation on non-socket";

	public static final String        COLON                        = ":";

	public static final String        SYBASE_URL_1                 = "jdbc:sybase:Tds:";
	public static final String        SYBASE_URL_2                 = ":2638?ServiceName=mgmtdb&JCONNECT_VERSION=4";
	public static final String        SYBASE_URL_3                 = "ServiceName=mgmtdb&JCONNECT_VERSION=4";
	public static final String        ORACLE_URL_1                 = "jdbc:oracle:thin:@";
	public static final String        ORACLE_URL_2                 = ":1521:";
	public static final String        ORACLE_URL_SID               = "orcl";

	public static final String        MS_SQL_URL_1                 = "jdbc:microsoft:sqlserver://";
	public static final String        MS_SQL_URL_2                 = ":1433;SelectMethod=cursor";

	public static final String        SYBASE_DB_DRIVER             = "com.sybase.jdbc.SybDriver";
	public static final String        ORACLE_DB_DRIVER             = "oracle.jdbc.driver.OracleDriver";
	public static final String        MS_SQL_DB_DRIVER             = "com.microsoft.jdbc.sqlserver.SQLServerDriver";

	/**
	 * Static, so every instance shares one database type and each constructor that assigns it
	 * overrides the value for all live instances. It stays 0 until a constructor sets it.
	 */
	private static int                currentDatabaseType          = 0;

	private String                    url;
	private String                    dbDriver;

	private StringBuffer              midStringBuf                 = new StringBuffer();
	private StringBuffer              sb                           = new StringBuffer();

	private String                    IntiProcPart1_orac           = "{ call ";

	private String                    IntiProcPart1_syb            = "{ call ";

	private String                    IntiProcPart2                = "(?) }";

	private String                    IntiProcPart1_mssql          = "{call ";
	private String                    IntiProcPart2_mssql          = "(?)}";

	private String                    UpdateProcPart1              = "update ";
	private String                    UpdateProcPart2              = " set ";
	private String                    UpdateProcPart3              = " = ?,";
	private String                    UpdateProcPart4              = " = ?";
	private String                    UpdateProcPart5              = " where id$ = ";

	private Tracer                    tracer;
	private String                    prtStr;

	private boolean                   connectionExistsFlag         = false;
	private static boolean            firsttime                    = true;

        public  ResultSet gResultSet;
        public int gRowsUpdated;
	// Constants to identify operation
	public final static int UPDATE_ACT                     =1;
	public final static int SELECT_ACT                     =2;
        public final static int PROCEDURE_ACT                  =3;

	private final static String COMMA_PDOLLAR              = ",p$";
	private final static String ORA_EQUAL_GREATER          = "=>?";
	private final static String SYB_EQUAL_GREATER          = "=?";

        public static long dmitime = 0L;
        public static int numunique = 0;
        public static int numinit = 0;
        public static long init_time = 0;
        public static int ass_obj = 0;

        public static int TRIES = 10;

	private long current_ucsid$ = -1;

	private boolean forMigration = false;
        public String     dbUser = "MW_DBA";
        public String     dbPassword = "<db-password>";


	private DBPolicy currentDbPolicy = null;

	private CheckPoint checkPoint = null;

        CallableStatement prod_csmnt = null;
        CallableStatement insprod_csmnt = null;
	PreparedStatement insprod_psmnt = null;
	PreparedStatement psmnt_checkDirectory = null;
	PreparedStatement psmnt_delInsProduct = null;
	long nullDirectoryId$ = -1;

	final String SYBASE_C$INSTALLEDPRODUCT = "{Call zenworks.c$InstalledProduct(?,p$ComputerSystem=?,p$Product=?)}";
	final String ORACLE_C$INSTALLEDPRODUCT = "{Call zenworks.c$InstalledProduct(?,p$ComputerSystem=>?,p$Product=>?)}";
	final String MS_SQL_C$INSTALLEDPRODUCT = "{Call zenworks.c$InstalledProduct(?,@p$ComputerSystem=?,@p$Product=?)}";

	/**
	 * The three delete statements remove at most one matching row per call (FIRST, rownum < 2, top
	 * 1). Each call drops only one of several identical computer/product links, and the statements
	 * must be kept in step across dialects.
	 */
	final String SYBASE_D$INSTALLEDPRODUCT = "DELETE FIRST FROM Zenworks.InstalledProduct where computersystem=? and product=?";
	final String ORACLE_D$INSTALLEDPRODUCT = "DELETE FROM Zenworks.InstalledProduct where computersystem=? and product=? and rownum < 2";
	final String MS_SQL_D$INSTALLEDPRODUCT = "DELETE from Zenworks.InstalledProduct where id$=(select top 1 id$ from zenworks.installedproduct where computersystem=? and product=?)";

	String sql_addInstalledProduct = null;
	String sql_delInstalledProduct = null;

	private boolean doInitPrepare = false;

	Statement prod_stmt = null;
	public static final String SINGLE_QUOTE = "'";

    	Statement findProdStmt;

	private StringBuffer tempBuff = new StringBuffer();
	long start_insdir_id = 0;

    	public int howMany100Skips = 0;

	Vector lep_Vector = new Vector();
	Vector ip_Vector = new Vector();
	Vector ipx_Vector = new Vector();
	Vector dns_Vector = new Vector();

	int LEP_CLASS$ = -1;
	int IP_CLASS$ = -1;
	int IPX_CLASS$ = -1;
	int DNS_CLASS$ = -1;

	boolean isAccesPointsFilledUp = false;

	/**
	 * Read once per instance from MainThread.testprops; only the exact value "true" turns it on.
	 */
	public final boolean TRACE = MainThread.testprops.get("trace") != null && MainThread.testprops.get("trace").equals("true");
	public final boolean SHOW_DELAPI_TIMES = MainThread.testprops.get("showdelapitimes") != null && MainThread.testprops.get("showdelapitimes").equals("true");

	private static Vector idVector = new Vector();

	/**
	 * Each NAMES array is parallel to its TYPES array by index, and both must have the same length
	 * as the value array they are used with.
	 */
	private final String[] OS_ATTRIB_NAMES = {"ostype", "version", "codepage", "installdate", "sizestoredinpagingfiles",
		"caption", "Othertypedescription", "totalvirtualmemorysize", "totalvisiblememorysize", "role"};
	private final String[] OS_ATTRIB_TYPES = {"Integer", "String", "String", "String", "Long", "String", "String",
		"Long", "Long", "Integer"};
	private final String[] LFS_ATTRIB_NAMES = {"Name", "FileSystemSize", "AvailableSpace"};
	private final String[] LFS_ATTRIB_TYPES = {"String", "Long", "Long"};
	private final String[] SD_ATTRIB_NAMES = {"groupcomponent", "partcomponent"};
	private final String[] RE_ATTRIB_NAMES = {"antecedent", "dependent"};
	private final String[] SD_ATTRIB_TYPES = {"Long", "Long"};
	private final String[] SND_ADPTR_NAMES = {"Description", "Name", "ProviderName"};
	private final String[] SND_ADPTR_TYPES = {"String", "String", "String"};
	private final String[] SLOT_ATTRIB_NAMES = {"SlotDescription", "SlotMaxDataWidth", "SlotThermalRating"};
	private final String[] SLOT_ATTRIB_TYPES = {"String", "String", "String"};

	PreparedStatement prod_psmnt = null;

	private final String[] PRODUCT_QUERY_NAMES = {"d.Vendor", "d.Name", "d.Version", "d.IdentifyingNumber",
		"a.directory"};
	private final String[] PRODUCT_QUERY_TYPES = {"String", "String", "String", "String", "Long"};
	private final String baseQuery = "select /*+ FIRST_ROWS INDEX(a I$INSTALLEDDIRECTORY$PRODDIR, d I$PRODUCT$VEN$NAM$VER) CACHE(d) */ d.id$ from cim.t$product d,zenworks.t$installeddirectory a where a.product=d.id$ AND ";
	/**
	 * Sized from PRODUCT_QUERY_NAMES so there is one value slot per query column; adding a column
	 * to the names also needs a matching entry in PRODUCT_QUERY_TYPES.
	 */
	private String[] prodAttribValues = new String[PRODUCT_QUERY_NAMES.length];

	CallableStatement csmnt_InstalledProduct = null;

	/**
	 * Looked up from the resource bundle when the class loads, so a missing key fails class
	 * initialisation, not a single call.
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
	public static final String LISTS_DUP_WKS = LISTS + DUP_WKS;
	public static final String LISTS_WKS_NAME_PATTERN = LISTS + WKS_NAME_PATTERN;
	public static final String REMOVES_DUP_WKS = REMOVES + DUP_WKS;
	public static final String REMOVES_WKS_NAME_PATTERN = REMOVES + WKS_NAME_PATTERN;
	public static final String REMOVES_WKS_IN_FILE = REMOVES + WKS_IN_FILE;
	public static final String TRIG_FULL_WKS = TRIG_FULL + DIRTY_WKS;
	public static final String TRIG_FULL_WKS_IN_FILE = TRIG_FULL + WKS_IN_FILE;

    public DatabaseOperator(int DatabaseType, String IntsanceSid, String ServerName, int portNo, String m_DBUserName, String m_UserPwd, Tracer tracer, boolean debug) throws DatabaseException {
        currentDatabaseType = DatabaseType;
        this.tracer = tracer;
        dbUser = m_DBUserName;
        dbPassword = m_UserPwd;
        debugFlag = debug;
        initUrlAndDriver(currentDatabaseType, ServerName, portNo, IntsanceSid);
        createConnection();
    }

    public DatabaseOperator(int DatabaseType, String IntsanceSid, String ServerName, int portNo, String m_DBUserName, String m_UserPwd, Tracer tracer, boolean debug, String LoginTimeout) throws DatabaseException {
        currentDatabaseType = DatabaseType;
        this.tracer = tracer;
        dbUser = m_DBUserName;
        dbPassword = m_UserPwd;
        debugFlag = debug;
        initUrlAndDriver(currentDatabaseType, ServerName, portNo, IntsanceSid, LoginTimeout);
        createConnection();
    }

    public DatabaseOperator(int DatabaseType, String ServerName , String IntsanceSid, String m_DBUserName, String m_UserPwd, Tracer tracer, boolean debug )throws DatabaseException {
        currentDatabaseType = DatabaseType;
        this.tracer = tracer;
        dbUser = m_DBUserName;
        dbPassword = m_UserPwd;
        debugFlag = debug;
        initUrlAndDriver( currentDatabaseType, IntsanceSid, ServerName );
        createConnection( );
    }

    public DatabaseOperator(DBPolicy DBPolicy,Tracer tracer, boolean debug)throws DatabaseException {
       	currentDatabaseType = DBPolicy.getCurrentDbType();
	debugFlag = debug;
        this.tracer = tracer;
        currentDbPolicy = DBPolicy;
        url = DBPolicy.getURL();

        // Type 2 is the MS SQL type, whose built-in URL already ends in SelectMethod=cursor
        // (MS_SQL_URL_2). A policy URL gets the same setting here. The check ignores case, so a
        // URL that already carries it in any case is left alone and the option is never added
        // twice.
        if( currentDatabaseType == 2 && (url.toLowerCase().indexOf(";selectmethod=cursor") == -1)){
            url = url + ";SelectMethod=Cursor";
        }

        dbUser = DBPolicy.user;
        dbPassword =DBPolicy.password;
        dbDriver = DBPolicy.driver;

        // Only a masked placeholder is traced; the password itself never goes to the trace.
        tracePrint("Storer:  Connecting using DBLocationPolicy"+ " with " + "dbUser=" + dbUser + " dbPassword=" + "********");
        tracePrint("url: " + url);

        try
        {
            // Loading the driver class registers it with DriverManager, and that must happen
            // before createConnection. Any failure while writing status code 102 is only traced,
            // so the caller always receives the DatabaseException.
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

    public DatabaseOperator(DBPolicy DBPolicy, boolean debug)throws DatabaseException{
	this(DBPolicy, (Tracer)null, debug);
    }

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

    public DatabaseOperator(String ServerName, Tracer tracer,boolean debug) throws DatabaseException {
	// Runs before tracer and debugFlag are assigned, so this message is traced with both still
	// unset. This constructor never assigns currentDatabaseType, so the shared value keeps
	// whatever an earlier instance set, or 0.
	tracePrint("THIS CONSTRUCTOR IS USED ONLY FOR SYBASE");
	debugFlag = debug;
        this.tracer = tracer;
	initUrlAndDriver(0, ServerName, "");
	createConnection( );
    }

    public DatabaseOperator(String ServerName , Tracer tracer,boolean debug, int dbtype, String sid) throws DatabaseException {
        currentDatabaseType = dbtype;
        this.tracer = tracer;
	debugFlag = debug;
	tracePrint("SID=" +sid);
	initUrlAndDriver(currentDatabaseType, ServerName, sid );
	createConnection( );
    }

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


    public DatabaseOperator(String ServerName, boolean debug) throws DatabaseException {
    this (ServerName, null, debug);
	}

    public DatabaseOperator(String ServerName ,boolean debug, int dbtype, String sid) throws DatabaseException {
	this (ServerName, null,debug, dbtype, sid);
    }

    /**
     * Links each card slot reported for the computer, creating slot and card rows only when no
     * matching row exists. A null result from getCardSlot adds nothing.
     */
    public void addCardSlot(long computerId) throws DatabaseException, ParseException {

		Vector cardSlots = getCardSlot(computerId);

		if(cardSlots != null) {
			for(int i=0; i < cardSlots.size(); i++) {
				String[] slotValues = (String[]) cardSlots.elementAt(i);
				String query = "select a.id$,d.id$ from Zenworks.ExtendedSlot d,CIM.ComputerSystemPackage a where d.id$ = a.antecedent and a.dependent = ? and d.SlotDescription = ? and d.SlotMaxDataWidth = ? and d.SlotThermalRating = ?";

				// First looks for an identical slot already linked to this computer. If one is
				// found, nothing is written for that slot.
				long objectId = getObjectID(query,computerId, SLOT_ATTRIB_NAMES,slotValues, SLOT_ATTRIB_TYPES);

				if(objectId == -1 ) {
					query = "select d.id$ from Zenworks.ExtendedSlot d where ";
					// Otherwise reuses any existing ExtendedSlot with the same three values and
					// only adds the link to this computer.
					objectId = getUniqueObjectID("Zenworks.ExtendedSlot",query,SLOT_ATTRIB_NAMES,slotValues, SLOT_ATTRIB_TYPES);

					if(objectId == -1) {
						long cardId = initialise("CIM.Card",new String[]{"Description"}, new String[]{null},new String[]{"String"});
						// The same three values are bound here with Integer types for width and
						// thermal rating, unlike the all-String ExtendedSlot lookup.
						long slotId = getUniqueObjectID("CIM.Slot",null,new String[]{"Description","MaxDataWidth","Thermalrating"},slotValues,new String[]{"String","Integer","Integer"});

						if(slotId == -1) {
							slotId = initialise("CIM.Slot",new String[]{"Description","MaxDataWidth","Thermalrating"}, slotValues, new String[]{"String","Integer","Integer"});
						}

						// Slot is the antecedent and card the dependent; the card id then stands
						// in as the object linked to the computer.
						initialise("CIM.CardInSlot",new String[]{"antecedent","dependent"},new String[]{String.valueOf(slotId),String.valueOf(cardId)},new String[]{"Long","Long"});

						objectId = cardId;
					}

					// The package row's antecedent is the slot or card and its dependent is the
					// computer.
					initialise("CIM.ComputerSystemPackage", RE_ATTRIB_NAMES ,new String[]{String.valueOf(objectId),String.valueOf(computerId)}, SD_ATTRIB_TYPES);
				}
			}
		}
	}

    /**
     * Returns the family enum to store for value. familyType 1 means no particular enum is
     * requested. Any other familyType is the enum the caller wants the string to have.
     */
    public int addFamilyType(int familyType, String value) throws DatabaseException {
		int familyEnum;

		familyEnum = -1;
		tracePrint("Calling addFamilytType ..with vlue=" + value);
		// -1 means no family row holds this string yet.
		int tempFamilyID = getFamilyType(value, false);
		// quotes are doubled so the value stays inside its SQL literal
		String escapedValue = value == null ? null : value.replace("'", "''");

		if(tempFamilyID == -1 ){
			if(familyType == 1 ){
				familyType = getFamilyType(value, true);
				// The new enum is one above what getFamilyType(value, true) returns; for example,
				// 1203 gives 1204.
				familyEnum = familyType + 1;
				String sql = "insert into cim.family_en_us(enum,enumstring)"+"values(" + familyEnum + ",'" + escapedValue +"')";
				tracePrint(sql);
				executeUpdate(sql);
				return familyEnum;
			} else {
				String sql = "select enum from cim.family_en_us where enum = "+ familyType;

				// Inserts only if no row already uses that enum number; either way the requested
				// number is returned.
				if(!executeSQL(sql)){
					sql = "insert into cim.family_en_us(enum,enumstring)"+"values(" + familyType + ",'" + escapedValue +"')";
					tracePrint(sql);
					executeUpdate(sql);
				}

				return familyType;
			}
		}else if(tempFamilyID > 1000){
			if(familyType == 1 || tempFamilyID == familyType ) {
				return tempFamilyID;
			} else {
				// Renumbers the string's row first, then moves every processor still pointing at
				// the old enum, so no processor is left on a number that no longer exists.
				String sql = "update cim.family_en_us set enum = "+ familyType +" where enumstring = '" + escapedValue +"'";
				tracePrint(sql);
				executeUpdate(sql);
				sql = "update cim.processor set family = "+ familyType +" where family = " + tempFamilyID;
				tracePrint(sql);
				executeUpdate(sql);
				return familyType;
			}
		} else {
			return tempFamilyID;
		}
	}
}
