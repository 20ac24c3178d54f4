/*
 * Holds the service loader's numeric result codes and message keys. Failure codes run without gaps
 * from 601 to 631, and the success code stands apart at 650. As interface fields they are
 * implicitly public, static and final, so the int values are compile-time constants copied into
 * each class that uses them; changing one means recompiling those classes.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

public interface ServiceManagerErrorConstants
{
	// Error codes for service loader failures.
    public static int CORRUPTED_NCF_FILE = 601;
    public static int DUPLICATE_INSTANCE = 602;
    public static int INV_SERVICE_AUTH_FAILURE = 603;
    public static int ROLE_CORRUPTED = 604;
    public static int INV_HOST_SERVER_CORRUPTED = 605;
    public static int NCP_SERVER_CORRUPTED = 606; 
    public static int NDS_GENERIC_ERROR = 607; 
    public static int SCAN_FILE_PATH_CORRUPTED = 608;
    public static int ROLL_UP_POLICY_NOT_CONFIGURED = 609; 
    public static int DB_LOC_PLOICY_NOT_CONFIGURED = 610; 
    public static int STAGING_SERVER_NOT_CONFIGURED = 611; 
    public static int ROLL_UP_POLICY_AUTH_FAILURE = 612;
    public static int STAGING_SERV_AUTH_FAILURE = 613; 
    public static int DB_LOC_POLICY_AUTH_FAILURE = 614; 
    public static int ROLL_UP_SCHEDULE_NOT_CONFIGURED = 615; 
    public static int ROLL_UP_SCHEDULE_CORRUPTED = 616; 
    public static int UNABLE_TO_GET_SITEINFO_FROM_DATABASE = 617; 
    public static int ROLL_UP_POLICY_POINTS_TO_ITSELF = 618;    
    public static int SP1_DATABASE_NOT_INSTALLED = 619; 
    public static int SP1_NOT_INSTALLED = 620;
    public static int SP1_ROLL_OUT_FAILURE = 621; 
    public static int UNABLE_TO_GET_INFO_FROM_DATABASE = 622; 
	public static int EP1_DATABASE_NOT_INSTALLED= 623;
	public static int EP1_NOT_INSTALLED = 624;       
    public static int EP1_ROLL_OUT_FAILURE = 625;       
	public static int INSTALL_NOT_COMPLETE = 626;
    public static int DATABASE_VERSION_NOT_SUPPORTED = 627;
	public static int ZFS_POLICY_NOT_CONFIGURED = 628;
    public static int CORRUPT_CONFIG_FILE = 629;
    public static int OLDER_NEXT_LEVEL_SERVER = 630;
	public static int DB_OBJECT_MISCONFIGURED = 631;
    /**
     * A value outside the 601 to 631 failure range, so a check against it cannot match a failure
     * code.
     */
    public static int SERVICE_MANAGER_LOADED_SUCCESSFULLY = 650;
    /**
     * Each string equals its constant's name, the same form as the STATUS_UPDATE_FAILED key that
     * ServerCommonStatusLogger reads from the server messages bundle.
     */
    public static String DB_CONNECT_FAILED = "DB_CONNECT_FAILED";
    public static String ERROR_CODE_MSG = "ERROR_CODE_MSG";
    public static String STARTING_INVENTORY_SERVER = "STARTING_INVENTORY_SERVER";
    public static String CHECKING_NEXT_LEVEL_SERVER = "CHECKING_NEXT_LEVEL_SERVER";
    public static String CHECKING_DB_VERSION = "CHECKING_DB_VERSION";
}
