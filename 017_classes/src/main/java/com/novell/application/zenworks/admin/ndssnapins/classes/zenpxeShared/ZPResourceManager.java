/*
 * Loads one resource bundle when the class is first initialized and looks up localized values in
 * it by key. The public constants are the keys that callers pass to getString. Both lookup methods
 * share the static bundle. On a missing key, each prints the key to standard output and throws
 * AdminError carrying MISSING_RESOURCE and NAME. Neither method declares a throws clause, so
 * AdminError must be unchecked, and callers are not forced to handle a missing key.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class defines methods and static variables for the ZPResourceBundle
 * resource file.
 */
public class ZPResourceManager {
   // This name is used for error processing
   public static final String NAME = new String("com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared.ZPResourceManager");

   /**
    * getBundle resolves this base name for the default locale at class initialization, and lookups
    * fall back through parent bundles. If no bundle is found, initialization fails and the class
    * becomes unusable. The key constants are compile-time constants that are inlined into callers,
    * so reading them does not trigger this load. NAME is built with new String, so it is not such
    * a constant, and reading it does load the bundle. The field is package-private, so classes in
    * this package can call res directly and skip the handling below.
    */
   static final ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared.ZPResourceBundle");
   
   //----------------------------------------------------------------------------------------------------   
   private static final int MISSING_RESOURCE = 1;
   // This class stores all of the Strings that might be sent to a user.
   // These resources are defined in Property
   // files used to internationalize Java code.
   // Resource Strings
   public static final String RES_CANCEL = "RES_CANCEL";
   /**
    * The value of each key equals its own identifier. The bundle entry must use that exact,
    * case-sensitive spelling. Renaming a constant without also changing its string leaves the
    * lookup unchanged.
    */
   public static final String RES_OK = "RES_OK";
   public static final String RES_REMOVE = "RES_REMOVE";
   public static final String RES_ADD = "RES_ADD";
   public static final String RES_MODIFY = "RES_MODIFY";
   public static final String RES_ADD_RANGE = "RES_ADD_RANGE";
   public static final String RES_HELP ="RES_HELP";
   public static final String RES_DATA_NOT_SAVED ="RES_DATA_NOT_SAVED";

   /**
    * These keys sit beside RES_ADD and RES_REMOVE and are separate bundle entries, so each can
    * carry its own text.
    */
   public static final String RES_ADD_ONS_ADD_BUTTON = "RES_ADD_ONS_ADD_BUTTON";
   public static final String RES_ADD_ONS_REMOVE_BUTTON = "RES_ADD_ONS_REMOVE_BUTTON";


   //P1: General Tab
   public static final String RES_IMAGE_SEL_PAGE_TAB = "RES_IMAGE_SEL_PAGE_TAB";           
   /**
    * These keys are for the general tab's menu, name, description, file list and its buttons. Each
    * is looked up on its own, so every one needs an entry in the bundle.
    */
   public static final String RES_IMAGE_SEL_FILE_PAGE_MENU = "RES_IMAGE_SEL_FILE_PAGE_MENU";   
   public static final String RES_IMAGE_SEL_FILE_PAGE_NAME = "RES_IMAGE_SEL_FILE_PAGE_NAME";   
   public static final String RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION = "RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION";   
   public static final String RES_IMAGE_SEL_FILES_LABEL = "RES_IMAGE_SEL_FILES_LABEL";
   public static final String RES_IMAGE_SEL_ADD_BUTTON = "RES_IMAGE_SEL_ADD_BUTTON";       
   public static final String RES_IMAGE_SEL_REMOVE_BUTTON = "RES_IMAGE_SEL_REMOVE_BUTTON";   
   public static final String RES_IMAGE_SEL_PROPERTIES_BUTTON = "RES_IMAGE_SEL_PROPERTIES_BUTTON"; 
   public static final String RES_IMAGE_SEL_MOVEUP_BUTTON = "RES_IMAGE_SEL_MOVEUP_BUTTON";
   public static final String RES_IMAGE_SEL_MOVEDOWN_BUTTON = "RES_IMAGE_SEL_MOVEDOWN_BUTTON";

   /**
    * These two keys are column headers. They are looked up with getString like the other keys.
    */
   public static final String RES_RULE_COLUMN_HEADER = "RES_RULE_COLUMN_HEADER";
   public static final String RES_PREBOOT_WORK_COLUMN_HEADER = "RES_PREBOOT_WORK_COLUMN_HEADER";
    
   //P3: IP Config page
   public static final String RES_IP_CONFIG_PAGE_MENU = "RES_IP_CONFIG_PAGE_MENU";       
     /**
      * The page keys follow a MENU, NAME, DESCRIPTION pattern. Each page needs all three entries
      * present, or the lookup for the missing one throws.
      */
     public static final String RES_IP_CONFIG_PAGE_NAME ="RES_IP_CONFIG_PAGE_NAME";   
     public static final String RES_IP_CONFIG_PAGE_DESCRIPTION ="RES_IP_CONFIG_PAGE_DESCRIPTION";   

   //P4: Assigned IPs page
   public static final String RES_IP_ASSIGNED_PAGE_MENU ="RES_IP_ASSIGNED_PAGE_MENU";       
     public static final String RES_IP_ASSIGNED_PAGE_NAME =  "RES_IP_ASSIGNED_PAGE_NAME";   
     public static final String RES_IP_ASSIGNED_PAGE_DESCRIPTION ="RES_IP_ASSIGNED_PAGE_DESCRIPTION";   

     /**
      * These keys cover a page triple plus labels and captions for its controls, all resolved
      * through getString.
      */
     public static final String RES_DNS_PAGE_MENU = "RES_DNS_PAGE_MENU";       
     public static final String RES_DNS_PAGE_NAME ="RES_DNS_PAGE_NAME";   
     public static final String RES_DNS_PAGE_DESCRIPTION = "RES_DNS_PAGE_DESCRIPTION";
     public static final String RES_DNS_SUFFIX_LABEL = "RES_DNS_SUFFIX_LABEL";
     public static final String RES_NAME_SERVER_LABEL = "RES_NAME_SERVER_LABEL";
     public static final String RES_ADD_NAME_SERVER_CAPTION = "RES_ADD_NAME_SERVER_CAPTION";
     public static final String RES_NAME_SERVER_CAPTION = "RES_NAME_SERVER_CAPTION";        
  
   /**
    * Only some pages also define a TAB key, as here. A page without one has no tab entry to look
    * up.
    */
   public static final String RES_UPLOAD_PATHS_PAGE_TAB = "RES_UPLOAD_PATHS_PAGE_TAB";     
   public static final String RES_UPLOAD_PATHS_PAGE_MENU = "RES_UPLOAD_PATHS_PAGE_MENU";       
  public static final String RES_UPLOAD_PATHS_PAGE_NAME ="RES_UPLOAD_PATHS_PAGE_NAME";   
  public static final String RES_UPLOAD_PATHS_PAGE_DESCRIPTION = "RES_UPLOAD_PATHS_PAGE_DESCRIPTION";

  public static final String RES_IMAGE_SAFE_DATA_PAGE_TAB = "RES_IMAGE_SAFE_DATA_PAGE_TAB";     
  public static final String RES_NETWORK_CONFIG_PAGE_MENU = "RES_NETWORK_CONFIG_PAGE_MENU";       
  public static final String RES_NETWORK_CONFIG_PAGE_NAME ="RES_NETWORK_CONFIG_PAGE_NAME";   
  public static final String RES_NETWORK_CONFIG_PAGE_DESCRIPTION = "RES_NETWORK_CONFIG_PAGE_DESCRIPTION";

  /**
   * These are labels and options shown next to one another. Each is still its own key in the
   * bundle.
   */
  public static final String RES_NETBIOS_LABEL = "RES_NETBIOS_LABEL";
  public static final String RES_MEMBER_OF_LABEL = "RES_MEMBER_OF_LABEL";
  public static final String RES_DOMAIN = "RES_DOMAIN";
  public static final String RES_WORKGROUP = "RES_WORKGROUP";

  public static final String RES_OVERWRITE_LABEL = "RES_OVERWRITE_LABEL";
  public static final String RES_RESTRICT_UPLOAD = "RES_RESTRICT_UPLOAD";
    
  public static final String RES_UPLOAD_PATH_DLG_LABEL = "RES_UPLOAD_PATH_DLG_LABEL";
  public static final String RES_UPLOAD_PATH_DLG_TITLE = "RES_UPLOAD_PATH_DLG_TITLE";

  // OPERATOR TEXT
  public static final String RES_OPERATOR_AND = "RES_OPERATOR_AND"; 
  /**
   * These operator keys hold display text. The strings passed to getString are the key names, not
   * the operators themselves.
   */
  public static final String RES_OPERATOR_OR = "RES_OPERATOR_OR";               
  public static final String RES_OPERATOR_END = "RES_OPERATOR_END"; 
  public static final String RES_OPERATOR_CONTAINS = "RES_OPERATOR_CONTAINS";         
 
  public static final String RES_OPERATOR_NOT_CONTAINS = "RES_OPERATOR_NOT_CONTAINS";     
  public static final String RES_OPERATOR_STARTS_WITH = "RES_OPERATOR_STARTS_WITH";      
  public static final String RES_OPERATOR_EQUAL = "RES_OPERATOR_EQUAL";          
  
  /**
   * These keys for comparison operators are plain bundle keys, with no numeric value attached in
   * this class.
   */
  public static final String RES_OPERATOR_NUM_EQ = "RES_OPERATOR_NUM_EQ";            
  public static final String RES_OPERATOR_NUM_NE = "RES_OPERATOR_NUM_NE";           
  public static final String RES_OPERATOR_NUM_GT = "RES_OPERATOR_NUM_GT";           
  public static final String RES_OPERATOR_NUM_GE = "RES_OPERATOR_NUM_GE";         
  
  public static final String RES_OPERATOR_NUM_LT = "RES_OPERATOR_NUM_LT";           
  public static final String RES_OPERATOR_NUM_LE ="RES_OPERATOR_NUM_LE";             
  
  /**
   * RES_CRITERIA_MET and RES_CRITERIA_MET_2 are separate entries, so each needs its own bundle
   * value.
   */
  public static final String RES_USE_THIS_IMAGE = "RES_USE_THIS_IMAGE";
  public static final String RES_CRITERIA_MET = "RES_CRITERIA_MET";
  public static final String RES_CRITERIA_MET_2 = "RES_CRITERIA_MET_2";

  public static final String RES_OK_BUTTON_TEXT = "RES_OK_BUTTON_TEXT";
  public static final String RES_CANCEL_BUTTON_TEXT = "RES_CANCEL_BUTTON_TEXT";

  /**
   * These are label keys for the listed items. The class attaches no formatting or units to them
   * beyond what the bundle text holds.
   */
  public static final String RES_CHIPSET = "RES_CHIPSET";
  public static final String RES_VIDEO = "RES_VIDEO";
  public static final String RES_NETWORK = "RES_NETWORK";
  public static final String RES_SOUNDCARD = "RES_SOUNDCARD";
  public static final String RES_DISK_CONTROLLER = "RES_DISK_CONTROLLER";
  public static final String RES_MAC_ADDRESS = "RES_MAC_ADDRESS";
  public static final String RES_IP_ADDRESS = "RES_IP_ADDRESS";
  public static final String RES_DISK_SIZE = "RES_DISK_SIZE";
  public static final String RES_RAM = "RES_RAM";
  public static final String RES_MEGABYTES = "RES_MEGABYTES";

  public static final String RES_IMAGE_SEL_DLG_PROP_CAPTION = "RES_IMAGE_SEL_DLG_PROP_CAPTION";
  public static final String RES_IMAGE_SEL_DLG_NEW_CAPTION = "RES_IMAGE_SEL_DLG_NEW_CAPTION";       

/**
 * These keys for address labels and captions are grouped with the add-IP captions that follow.
 */
public static final String RES_IP_ADDRESS_LABEL = "RES_IP_ADDRESS_LABEL";
public static final String RES_IP_ADDRESS_START_LABEL = "RES_IP_ADDRESS_START_LABEL";
public static final String RES_IP_ADDRESS_END_LABEL = "RES_IP_ADDRESS_END_LABEL";
public static final String RES_ASSIGNED_ADDRESSES = "RES_ASSIGNED_ADDRESSES";

public static final String RES_ADD_IP_CAPTION = "RES_ADD_IP_CAPTION";
public static final String RES_ADD_IP_RANGE_CAPTION = "RES_ADD_IP_RANGE_CAPTION";

public static final String RES_USE_DHCP = "RES_USE_DHCP";
public static final String RES_USE_STATIC = "RES_USE_STATIC";
public static final String RES_SUBNET_MASK = "RES_SUBNET_MASK";
public static final String RES_GATEWAY = "RES_GATEWAY";
public static final String RES_IP_ADDRESSES_LABEL = "RES_IP_ADDRESSES_LABEL";
/**
 * Each UNCOMPLETED key is paired with a CAPTION key for the same field, so both entries must
 * exist.
 */
public static final String RES_SUBNET_MASK_UNCOMPLETED = "RES_SUBNET_MASK_UNCOMPLETED";
public static final String RES_SUBNET_MASK_CAPTION = "RES_SUBNET_MASK_CAPTION";
public static final String RES_GATEWAY_UNCOMPLETED = "RES_GATEWAY_UNCOMPLETED";
public static final String RES_GATEWAY_CAPTION = "RES_GATEWAY_CAPTION";
public static final String RES_IPADDRESS_UNCOMPLETED = "RES_IPADDRESS_UNCOMPLETED";
public static final String RES_IPADDRESS_CAPTION = "RES_IPADDRESS_CAPTION";
public static final String RES_RULE_DESCRIPTION = "RES_RULE_DESCRIPTION";
    
   //P2: Multicast page
   public static final String RES_MULTICAST_PAGE_MENU = "RES_MULTICAST_PAGE_MENU";       
     /**
      * The keys for this page follow the same MENU, NAME, DESCRIPTION pattern as the other pages.
      */
     public static final String RES_MULTICAST_PAGE_NAME ="RES_MULTICAST_PAGE_NAME";   
     public static final String RES_MULTICAST_PAGE_DESCRIPTION = "RES_MULTICAST_PAGE_DESCRIPTION";  
     
     /**
      * The _2 variant is a separate key, so the bundle must define both texts.
      */
     public static final String RES_CHECK_POLICY_FIRST_LABEL = "RES_CHECK_POLICY_FIRST_LABEL";
     public static final String RES_CHECK_POLICY_FIRST_TEXT = "RES_CHECK_POLICY_FIRST_TEXT";
     public static final String RES_CHECK_POLICY_FIRST_TEXT_2 = "RES_CHECK_POLICY_FIRST_TEXT_2";
         
    public static final String RES_WS_CREATION_PAGE_MENU = "RES_WS_CREATION_PAGE_MENU";
    public static final String RES_WS_CREATION_PAGE_NAME = "RES_WS_CREATION_PAGE_NAME";
    public static final String RES_WS_CREATION_PAGE_DESCRIPTION = "RES_WS_CREATION_PAGE_DESCRIPTION";

    public static final String RES_WS_CREATION_LABEL = "RES_WS_CREATION_LABEL";
    public static final String RES_INVALID_RANGE_CAPTION = "RES_INVALID_RANGE_CAPTION";
    public static final String RES_INVALID_RANGE_MSG = "RES_INVALID_RANGE_MSG";
    
    /**
     * These labels are for the fields of one kind of work item. Each is fetched on its own with
     * getString.
     */
    public static final String RES_PREBOOT_WORK_TYPE_LABEL = "RES_PREBOOT_WORK_TYPE_LABEL";
    public static final String RES_PREBOOT_WORK_DESC_LABEL = "RES_PREBOOT_WORK_DESC_LABEL";
    public static final String RES_PREBOOT_WORK_NBI_LABEL = "RES_PREBOOT_WORK_NBI_LABEL";
    public static final String RES_PREBOOT_WORK_DAP_LABEL = "RES_PREBOOT_WORK_DAP_LABEL";
    public static final String RES_PREBOOT_WORK_USER_LABEL = "RES_PREBOOT_WORK_USER_LABEL";
    public static final String RES_PREBOOT_WORK_PASSWORD_LABEL = "RES_PREBOOT_WORK_PASSWORD_LABEL";
    /**
     * This key is named PROMPT rather than LABEL but is looked up the same way as its neighbours.
     */
    public static final String RES_PREBOOT_WORK_PASSWORD_PROMPT = "RES_PREBOOT_WORK_PASSWORD_PROMPT";
    public static final String RES_PREBOOT_WORK_DOMAIN_LABEL = "RES_PREBOOT_WORK_DOMAIN_LABEL";
    public static final String RES_PREBOOT_WORK_DRIVE_LABEL = "RES_PREBOOT_WORK_DRIVE_LABEL";
    public static final String RES_PREBOOT_WORK_UNCSHARE_LABEL = "RES_PREBOOT_WORK_UNCSHARE_LABEL";
    public static final String RES_PREBOOT_WORK_IMAGEDN_LABEL = "RES_PREBOOT_WORK_IMAGEDN_LABEL";
    public static final String RES_PREBOOT_WORK_SOURCEFILE_LABEL = "RES_PREBOOT_WORK_SOURCEFILE_LABEL";
    public static final String RES_PREBOOT_WORK_PARAMS_LABEL = "RES_PREBOOT_WORK_PARAMS_LABEL";
    public static final String RES_PREBOOT_WORK_SUCCESSCODES_LABEL = "RES_PREBOOT_WORK_SUCCESSCODES_LABEL";
    public static final String RES_PREBOOT_WORK_REBOOT = "RES_PREBOOT_WORK_REBOOT";
    public static final String RES_PREBOOT_WORK_ASSUME_SUCCESS = "RES_PREBOOT_WORK_ASSUME_SUCCESS";
    public static final String RES_PREBOOT_WORK_MAP_DRIVE = "RES_PREBOOT_WORK_MAP_DRIVE";

    public static final String RES_TASKS_PAGE_TAB = "RES_TASKS_PAGE_TAB";     
    public static final String RES_TASKS_PAGE_MENU = "RES_TASKS_PAGE_MENU";       
    public static final String RES_TASKS_PAGE_NAME = "RES_TASKS_PAGE_NAME";   
    public static final String RES_TASKS_PAGE_DESCRIPTION = "RES_TASKS_PAGE_DESCRIPTION";

    /**
     * These keys are table headers and labels, resolved like every other key.
     */
    public static final String RES_TASK_TABLE_HEADER = "RES_TASK_TABLE_HEADER";
    public static final String RES_TYPE_TABLE_HEADER = "RES_TYPE_TABLE_HEADER";
    public static final String RES_DESCRIPTION_TABLE_HEADER = "RES_DESCRIPTION_TABLE_HEADER";
    public static final String RES_IMAGE_DESCRIPTION = "RES_IMAGE_DESCRIPTION";

    public static final String RES_TASK_TABLE_LABEL = "RES_TASK_TABLE_LABEL";
    public static final String RES_TASK_FIELD_NOT_APPLICABLE = "RES_TASK_FIELD_NOT_APPLICABLE";
    public static final String RES_TASK_TYPE_CUSTOM = "RES_TASK_TYPE_CUSTOM";
    public static final String RES_TASK_TYPE_IMAGING = "RES_TASK_TYPE_IMAGING";
    public static final String RES_TASK_TYPE_LABEL = "RES_TASK_TYPE_LABEL";


    public static final String RES_CREATE_TASK_DLG_CAPTION = "RES_CREATE_TASK_DLG_CAPTION";
    public static final String RES_PREBOOT_TASK_DLG_CAPTION = "RES_PREBOOT_TASK_DLG_CAPTION";    
    
    /**
     * These keys are grouped in families, KEY, CAPTION and PARAMETERS, one entry per listed item.
     * The families do not all list the same items, so check each group before assuming a matching
     * key exists.
     */
    public static final String RES_GHOST_FILE_KEY = "RES_GHOST_FILE_KEY";
    public static final String RES_POWERQUEST_FILE_KEY = "RES_POWERQUEST_FILE_KEY";
    public static final String RES_PORTLOCK_FILE_KEY = "RES_PORTLOCK_FILE_KEY";    
    public static final String RES_ZENWORKS_FILE_KEY = "RES_ZENWORKS_FILE_KEY";
    
    public static final String RES_GHOST_FILE_CAPTION = "RES_GHOST_FILE_CAPTION";
    public static final String RES_POWERQUEST_FILE_CAPTION = "RES_POWERQUEST_FILE_CAPTION";
    public static final String RES_PORTLOCK_FILE_CAPTION = "RES_PORTLOCK_FILE_CAPTION"; 
    public static final String RES_ZENWORKS_FILE_CAPTION = "RES_ZENWORKS_FILE_CAPTION";
    
    public static final String RES_GHOST_FILE_PARAMETERS = "RES_GHOST_FILE_PARAMETERS";
    public static final String RES_POWERQUEST_FILE_PARAMETERS = "RES_POWERQUEST_FILE_PARAMETERS";
    public static final String RES_PORTLOCK_FILE_PARAMETERS = "RES_PORTLOCK_FILE_PARAMETERS"; 
    public static final String RES_ALTIRIS_FILE_PARAMETERS = "RES_ALTIRIS_FILE_PARAMETERS";

    /**
     * These keys hold task-type text, alongside the RES_TASK_TYPE_ keys above.
     */
    public static final String RES_IMAGING_TASK = "RES_IMAGING_TASK";
    public static final String RES_CUSTOM_TASK = "RES_CUSTOM_TASK";
    
    /**
     * This key has no RES_ prefix but is still an ordinary bundle key. Its value comes back as
     * whatever the bundle holds for it.
     */
    public static final String DIALOG_FONT = "DIALOG_FONT";
    
  //----------------------------------------------------------------------------------------------------
  public static String getString(String key) {
    // ResourceBundle.getString casts the stored value to String. A non-string value therefore
    // throws ClassCastException, and a null key throws NullPointerException; neither is caught
    // here.
    try {
      return res.getString(key);
    } catch (MissingResourceException e) {
       // The key is printed before the throw because the AdminError carries only the error code
       // and NAME, not the key itself.
       System.out.println("ZPResourceManager::getString missing resource " + key);	
        // Every missing key raises the same code, MISSING_RESOURCE (1), with NAME as the source.
        // Callers cannot tell from the error alone which key was absent.
        throw new AdminError(MISSING_RESOURCE, NAME);
    }
  }//getString

  /**
   * This method is package-private and returns the raw value without a cast, so it can return
   * entries that are not strings. Callers cast the result themselves.
   */
  static Object getObject(String objKey) {
    Object obj;
    try {
        // A missing key raises MissingResourceException from the bundle, and it is turned into
        // AdminError below. A null key throws NullPointerException, which is not caught.
        obj = res.getObject(objKey);
    } catch (MissingResourceException e) {
        // As in getString, the missing key is printed to standard output before the AdminError is
        // thrown.
        System.out.println("ZENImgWorkstationImagingPolicy::getObject missing resource " + objKey);
            throw new AdminError(MISSING_RESOURCE, NAME);
    }
    // The value is returned only after a successful lookup, because the catch branch always
    // throws.
    return obj;
  }//getObject



}//ZPResourceManager
