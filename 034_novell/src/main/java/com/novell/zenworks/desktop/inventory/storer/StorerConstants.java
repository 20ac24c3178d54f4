/*
 * Gathers the storer's shared values in one place: String constants whose text is the key of a
 * message in the localized StorerResourceBundle classes, the bundle itself in the static resource
 * field, and int codes grouped into scan operations, zip-file storage states, database kinds and
 * status results. The String and int values are compile-time constants, so they are copied into
 * each class that reads them, and changing one means recompiling those classes.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ResourceBundle;

/**
 * Constants used by the inventory storer plugin/service
 */
public class StorerConstants
{

    /**
     * getBundle runs once, when the class is initialized, using the default locale at that moment;
     * with a German default it returns StorerResourceBundle_de, and later locale changes are not
     * picked up. Reading the constants below does not initialize the class, so the load first
     * happens when resource itself is touched, and a lookup failure then surfaces as
     * ExceptionInInitializerError. The field is public and not final, so code that assigns it
     * changes the bundle for every reader.
     */
    public static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.storer.StorerResourceBundle");    

//    Strings for the Console Text messages

    public static final String SCAN_SENT                = "Scan Sent";
    /**
     * Each String here must equal its bundle key character for character; this one maps to a
     * message with two slots, {0} and {1}, which the bundles word as a name and a byte count.
     */
    public static final String STORE_WS                 = "Storing workstation with dn";
    public static final String VERSION_ERROR            = "Error in version";
    public static final String OBTAINING_DBDIR          = "Obtaining DBDIR";
    public static final String DEVICEID_ERROR           = "Error in getting device id";
    public static final String INCORRECT_MAGIC_NUMBER   = "Incorrect magic number";
    public static final String INCORRECT_FILE_HEADER    = "incorrect file header";
    public static final String EOF_ABSENT               = "End of file is missing.";
    /**
     * The leading STR is part of the key text itself, not a separate prefix added at lookup time.
     */
    public static final String INCORRECT_IDENTIFICATION_SECTION  = "STRIdentification section incorrect.";
    public static final String OTHER_EXCEPTION          = "STROther Exception";
    public static final String INCORRECT_OTHER_SECTION  = "STROther Section incorrect";
    public static final String IO_OPERATION_FAILURE     = "STRIO Operation failure";
    public static final String DB_OPERATION_FAILURE     = "STRDB Operation failure";
    /**
     * The trailing space in this value and the next two is part of the key, and the bundles carry
     * it too, so trimming either side breaks the match.
     */
    public static final String FULL_SCAN_BEING_PROCESSED = "Storer: Full scan being processed ";
    public static final String FULL_SCAN_INITIATED      = "Storer: Full scan will be initiated ";
    public static final String DELETE_SCAN_BEING_PROCESSED = "Storer: Delete scan being processed ";
    public static final String WORKSTATION_ABSENT       = "Since Workstation is absent in Database";
    public static final String STR_RETRY                = "STRRetry"; 
    
    
    public static final String DN                       = "DN";    
    public static final String TREE                     = "Tree";    
    public static final String IGNORE                   = "Ignore";    
    public static final String SUCCESS_CONSOLE          = "Success_Console";    
    public static final String SUCCESS_LOG              = "Success_Log";    
    public static final String NOT_INITIALIZED          = "Not_initialized";    
    public static final String INITIALIZED              = "DB is initialized";    
    public static final String DRIVER_LOAD_FAILED       = "DB Driver Load Failed";    
    public static final String DN_ERROR                 = "Error in getting dn";    
    public static final String TREE_ERROR               = "Error in getting tree name";    
    public static final String DB_CONNECT_FAILED        = "DB Connect failed";    
    public static final String STR_FILE_CORRUPTED       = "STR file is corrupted";    
    public static final String STR_SEQ_NO_MISMATCH      = "STR file seq no is mismatching";    
    public static final String DATA_ABSENT              = "Data instance is absent";    
    public static final String CONNECT                  = "Connect";    
    public static final String RECONNECT                = "Reconnect";    
    public static final String SUCCESS_DB               = "Success_DB";    
    public static final String START                    = "Start";    
    public static final String STOP                     = "Stop";    
    public static final String COPYRIGHT                = "Copyright";    
    public static final String RIGHTS                   = "Rights";    
    public static final String DBLOC                    = "Database_Loc";    
    public static final String MAPFILE                  = "Map_File";    
    /**
     * Associtaion_File is the spelling used as the key in every bundle, so the constant and all
     * bundle rows must change together or not at all.
     */
    public static final String ASSOFILE                 = "Associtaion_File";    


// Constants

    public static final int PROMETHEUS                  = 400;
    public static final int ZFD3CONVERTED               = 1401;
    public static final int INDY                        = 300;
    
    public static final String STORE_ROLLEDUP_AUDIT_DATA = "StoreRolledUpAuditData";
    public static final String CUSTOM_STRING_DELIMITERS = ";";
    public static final int CUSTOM_NAME_MAX_LENGTH      = 512;
    public static final int CUSTOM_VALUE_MAX_LENGTH     = 512;
    
    /**
     * Codes 0 to 4; the same small numbers recur in the zip-state and database groups, for example
     * 0 is also ZIP_FILE_NOT_YET_STORED and SYBASE, so an int alone does not tell which group it
     * came from.
     */
    public static final int NO_OP                       = 0;
    public static final int ADD                         = 1;
    public static final int DELETE                      = 2;
    public static final int DELETED                     = 3;
    public static final int UPDATE                      = 4;
    
    /**
     * Zip states run from -1 to 2, and NOT_A_ZIP_FILE is the only negative one.
     */
    public static final int NOT_A_ZIP_FILE              = -1;
    public static final int ZIP_FILE_NOT_YET_STORED     = 0;
    public static final int ZIP_FILE_TO_BE_STORED_NOW   = 1;
    public static final int ZIP_FILE_ALREADY_STORED     = 2;
    
    // Database types
    public static final int SYBASE                      = 0;   
    /**
     * With SYBASE at 0, the database kinds are 0, 1 and 2 in that order.
     */
    public static final int ORACLE                      = 1;  
    public static final int MS_SQL                      = 2;   


// Error codes
    public static final int INVALID_USER_ID_PASSWORD    = 101;
    /**
     * The status codes from here down to SUCCESS are all distinct, so one int can carry any of
     * them; CONNECT_DB_SUCCESS reports a success even though it sits in the 1xx range with the
     * failures.
     */
    public static final int DATABASE_DRIVER_LOAD_FAILED = 102;
    public static final int UNKNOWN_HOST                = 104;
    public static final int CONNECT_DB_FAILED           = 105;  
    public static final int CONNECT_DB_SUCCESS          = 106;  
    public static final int CORRUPT_STR_STORE_FAILED    = 107;  
    public static final int DATABASE_NOT_INITIALIZED    = 108;  
    public static final int STR_OUT_OF_SEQUENCE         = 109;  
    public static final int DATA_INSTANCE_ABSENT        = 110;  
    public static final int ZFD3X_CORRUPT_STR_STORE_FAILED    = 111;  
    public static final int ZFD3X_DATA_INSTANCE_ABSENT        = 112;  
    public static final int MAP_FILE_READ_FAILED        = 141;  
    public static final int ASS_FILE_READ_FAILED        = 142;  
    public static final int DBDIR_DOES_NOT_EXIST        = 143;  
    
    public static final int WORKSTATION_NOT_PRESENT     = 151;  
    public static final int INVALID_ZIP_FILE            = 152;  
    public static final int IGNORED                     = 153;  
    public static final int ZIPFILE_STORED              = 154;  
    public static final int STORER_STARTING             = 160;  
    public static final int STORER_STOPPING             = 161;  


    /**
     * SUCCESS stands apart at 200, above every 1xx status code in this class.
     */
    public static final int SUCCESS                     = 200;  

}
