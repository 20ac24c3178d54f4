/*
 * Central table of message keys and numeric codes for the storer, plus the shared ResourceBundle
 * that turns those keys into display text. Most String constants are lookup keys, not the text
 * shown. For example, STORE_WS is the key that StorerResourceBundle maps to "Storer: started
 * storing {0} ({1} bytes)". The int constants group into operation codes, zip-file states,
 * database types and status codes.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ResourceBundle;

public class StorerConstants {
	/**
	 * Loaded once, when the class is first used; getBundle throws MissingResourceException if the
	 * named bundle class cannot be found, so this string must stay in step with
	 * StorerResourceBundle's package and name.
	 */
	public static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.storer.StorerResourceBundle");

	public final static String SCAN_SENT = "Scan Sent";
	public final static String STORE_WS = "Storing workstation with dn";
	public final static String VERSION_ERROR = "Error in version";
	public final static String OBTAINING_DBDIR = "Obtaining DBDIR";
	public final static String DEVICEID_ERROR = "Error in getting device id";

	/**
	 * These values must match the first column of StorerResourceBundle character for character,
	 * including case, "STR" prefixes and trailing spaces (FULL_SCAN_BEING_PROCESSED ends with a
	 * space), or getString throws MissingResourceException.
	 */
	public final static String INCORRECT_MAGIC_NUMBER = "Incorrect magic number";
	public final static String INCORRECT_FILE_HEADER = "incorrect file header";
	public final static String EOF_ABSENT = "End of file is missing.";
	public final static String INCORRECT_IDENTIFICATION_SECTION = "STRIdentification section incorrect.";
	public final static String OTHER_EXCEPTION = "STROther Exception";
	public final static String INCORRECT_OTHER_SECTION = "STROther Section incorrect";
	public final static String IO_OPERATION_FAILURE = "STRIO Operation failure";
	public final static String DB_OPERATION_FAILURE = "STRDB Operation failure";
	public final static String FULL_SCAN_BEING_PROCESSED = "Storer: Full scan being processed ";
	public final static String FULL_SCAN_INITIATED = "Storer: Full scan will be initiated ";
	public final static String DELETE_SCAN_BEING_PROCESSED = "Storer: Delete scan being processed ";
	public final static String WORKSTATION_ABSENT = "Since Workstation is absent in Database";
	public final static String STR_RETRY = "STRRetry";
	public final static String DN_ERROR = "Error in getting dn";
	public final static String TREE_ERROR = "Error in getting tree name";

	public final static String DN = "DN";
	public final static String TREE = "Tree";
	public final static String IGNORE = "Ignore";

	/**
	 * Keys for connection and outcome messages; SUCCESS_CONSOLE's pattern takes two arguments, the
	 * workstation in {0} and the time taken in {1}.
	 */
	public final static String SUCCESS_CONSOLE = "Success_Console";
	public final static String SUCCESS_LOG = "Success_Log";
	public final static String NOT_INITIALIZED = "Not_initialized";
	public final static String INITIALIZED = "DB is initialized";
	public final static String DRIVER_LOAD_FAILED = "DB Driver Load Failed";
	public final static String DB_CONNECT_FAILED = "DB Connect failed";
	public final static String STR_FILE_CORRUPTED = "STR file is corrupted";
	public final static String STR_SEQ_NO_MISMATCH = "STR file seq no is mismatching";
	public final static String DATA_ABSENT = "Data instance is absent";

	public final static String CONNECT = "Connect";
	public final static String RECONNECT = "Reconnect";

	public final static String SUCCESS_DB = "Success_DB";

	/**
	 * StorerServiceInit and StorerService pass these same strings as literals to getString, so
	 * changing a value here alone does not change what they look up.
	 */
	public final static String START = "Start";
	public final static String STOP = "Stop";
	public final static String COPYRIGHT = "Copyright";
	public final static String RIGHTS = "Rights";
	public final static String DBLOC = "Database_Loc";
	public final static String MAPFILE = "Map_File";
	/**
	 * The misspelled value "Associtaion_File" is the actual bundle key, so a correction has to
	 * change the bundle and the literal in StorerServiceInit at the same time.
	 */
	public final static String ASSOFILE = "Associtaion_File";

	public final static int PROMETHEUS = 400;
	public final static int ZFD3CONVERTED = 1401;
	public final static int INDY = 300;
    public final static String STORE_ROLLEDUP_AUDIT_DATA = "StoreRolledUpAuditData";
	/**
	 * Separator and size limits for custom name/value strings: each name and each value is capped
	 * at 512.
	 */
	public final static String CUSTOM_STRING_DELIMITERS = ";";
	public final static int CUSTOM_NAME_MAX_LENGTH = 512;
	public final static int CUSTOM_VALUE_MAX_LENGTH = 512;
	/**
	 * Operation codes 0 to 4, in the order no-op, add, delete, deleted, update.
	 */
	public final static int NO_OP = 0;
	public final static int ADD = 1;
	public final static int DELETE = 2;
	public final static int DELETED = 3;
	public final static int UPDATE = 4;
	/**
	 * Zip-file states. -1 marks a non-zip file, and 0 to 2 move from not yet stored, to storing
	 * now, to already stored.
	 */
	public final static int NOT_A_ZIP_FILE = -1;
	public final static int ZIP_FILE_NOT_YET_STORED = 0;
	public final static int ZIP_FILE_TO_BE_STORED_NOW = 1;
	public final static int ZIP_FILE_ALREADY_STORED = 2;

	/**
	 * Database type codes; the DB_TYPE help text lists the same mapping (sybase=0, oracle=1,
	 * ms-sql=2).
	 */
	public final static int SYBASE = 0;
	public final static int ORACLE = 1;
	public final static int MS_SQL = 2;

	/**
	 * Numeric status codes in the 101 to 117 range, covering credentials, driver, host and
	 * connection results and STR file problems; the ZFD3X variants pair with the codes before
	 * them.
	 */
	public final static int INVALID_USER_ID_PASSWORD = 101;
	public final static int DATABASE_DRIVER_LOAD_FAILED = 102;
	public final static int UNKNOWN_HOST = 104;
	public final static int CONNECT_DB_FAILED = 105;
	public final static int CONNECT_DB_SUCCESS = 106;
	public final static int CORRUPT_STR_STORE_FAILED = 107;
	public final static int DATABASE_NOT_INITIALIZED = 108;
	public final static int STR_OUT_OF_SEQUENCE = 109;
	public final static int DATA_INSTANCE_ABSENT = 110;
	public final static int ZFD3X_CORRUPT_STR_STORE_FAILED = 111;
	public final static int ZFD3X_DATA_INSTANCE_ABSENT = 112;

	/**
	 * File-read and workstation outcome codes (141 to 143 and 151 to 154), then service start/stop
	 * (160, 161) and SUCCESS at 200.
	 */
	public final static int MAP_FILE_READ_FAILED = 141;
	public final static int ASS_FILE_READ_FAILED = 142;
	public final static int DBDIR_DOES_NOT_EXIST = 143;
	public final static int WORKSTATION_NOT_PRESENT = 151;
	public final static int INVALID_ZIP_FILE = 152;
	public final static int IGNORED = 153;
	public final static int ZIPFILE_STORED = 154;

	public final static int STORER_STARTING = 160;
	public final static int STORER_STOPPING = 161;
	public final static int SUCCESS = 200;

	/**
	 * The only negative status code; it sits well away from the positive ranges so it cannot
	 * collide with them.
	 */
	public final static int HKTABLE_CANNOT_PROCEED = -998;
	/**
	 * Message keys for the duplicate-removal utility; most of them map to identical text in the
	 * bundle.
	 */
	public final static String PROCESSING_DUP = "Processing for duplicate workstation entries :";
	public final static String DIRTY_WKS_LIST = "List of dirty workstations to be triggered for FULL scan";
	public final static String WKS_ENTRIES = "Workstation entries: ";
	public final static String NO_ENTRIES_FOUND = "No entries found ";
	public final static String LIST_COMPLETED = "List completed.";
	public final static String FULL_SCAN_MANUALLY = "Full scan to be manually initiated on ";
	public final static String ABOUT_TO_DEL_DUP = "About to Delete all duplicates of ";

	/**
	 * Help-screen keys. DB_TYPE and VERSION spell out the accepted numeric values inside the text
	 * itself.
	 */
	public final static String CON_PARAMS = "Connectivity parameters:";
	public final static String HINT = "Hint:";
	public final static String FUNCTIONS_AVAILABLE = "Functions available:";
	public final static String WKS_NAME_PATTERN = "Workstations based on  name(i,e dn.tree format) like pattern% or %pattern or %pattern%";
	public final static String LISTS = "Lists";
	public final static String REMOVES = "Removes";
	public final static String IP_DB = "IP address of the database server";
	public final static String DB_TYPE = "Database type(sybase=0,oracle=1,ms-sql=2)";
	public final static String DB_SID = "Oracle instance sid(Eg: orcl for oracle)";
	public final static String DB_PORT = "Database port";
	public final static String DUP_WKS = "duplicate workstations";
	public final static String DIRTY_WKS = "dirty workstations";
	public final static String VERSION = "0 or 1401(for zfd3x workstations) and 1400 (for zfd4)";
	public final static String TRIG_FULL = "Triggers FULL Scan on ";
	public final static String WKS_IN_FILE = "workstation names available in file";

	public final static String REDIRECT = "redirection file path";
	public final static String DUPREM_UTILITY = "Dupremove utility";

}
