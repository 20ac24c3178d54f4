/*
 * Maps symbolic keys to localized text and objects for the screens and dialogs of one
 * administration snap-in. Each public constant holds a key string. Callers pass a key to getString
 * or getObject, which read it from one ResourceBundle that the class loads once when it
 * initializes. A key absent from the bundle never yields null or a default: both lookups throw
 * AdminError with code 1. Callers therefore need no null checks, but must catch AdminError or let
 * it propagate. The constants are grouped under comments naming the screen or dialog that uses
 * them.
 */
package com.novell.admin.bm.resources;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Holds only static members and no instance state. Every lookup goes through the shared bundle
 * field, so callers use the class name directly and never construct it.
 */
public class RadSnap
{

    /**
     * Holds the package name of this class and its bundle as a runtime String object. Because it
     * is built with new, it is not a compile-time constant, so reading it from another class
     * triggers this class's static initialization. Reading the key constants below does not,
     * because those are inlined into their callers.
     */
    public static final String NAME = new String(
			"com.novell.admin.bm.resources" );

    /**
     * Loaded once during class initialization for the default locale at that moment. getBundle
     * tries locale-suffixed variants of the base name before the base itself, so a later
     * Locale.setDefault call does not change the text this class returns. If no bundle is found,
     * getBundle throws MissingResourceException during static initialization. That surfaces as
     * ExceptionInInitializerError at first use of getString, getObject or NAME, and as
     * NoClassDefFoundError on later uses. The field is package-private, so classes in this package
     * that read it directly bypass the AdminError translation done below.
     */
    static final ResourceBundle res = ResourceBundle.getBundle(
                    "com.novell.admin.bm.resources.RadSnapResourceBundle");

    /**
     * Error code given to AdminError whenever a lookup fails. It is private, so callers cannot
     * compare a caught error's code against it by name and must use the literal value 1.
     */
    private static final int MISSING_RESOURCE = 1;



    /*-------------------------------------------------------
     General
     -------------------------------------------------------*/
     public static final String SNAPIN_NAME               = "SNAPIN_NAME";
     /**
      * In every constant below, the string value is spelled exactly like its identifier. The
      * bundle file must use that same case-sensitive spelling as its key. Renaming a constant
      * keeps lookups working only if the value and the bundle entry are changed together; renaming
      * the identifier alone is safe.
      */
     public static final String SNAPIN_DESCRIPTION        = "SNAPIN_DESCRIPTION";
     public static final String SNAPIN_VENDOR_COPYRIGHT   = "SNAPIN_VENDOR_COPYRIGHT";
     public static final String SNAPIN_VENDOR_NAME        = "SNAPIN_VENDOR_NAME";
     public static final String SNAPIN_VENDOR_ADDRESS     = "SNAPIN_VENDOR_ADDRESS";
     public static final String SNAPIN_VENDOR_SUPPORT_URL = "SNAPIN_VENDOR_SUPPORT_URL";
     public static final String SNAPIN_VENDOR_SUPPORT_PHONE = "SNAPIN_VENDOR_SUPPORT_PHONE";
	
	
	
	
	/**
	 * Generic button captions, dialog titles and unit words shared by several pages rather than
	 * tied to one screen.
	 */
	public  static final String ADD                    = "ADD" ;
	public  static final String MODIFY                 = "MODIFY" ;
	public  static final String DELETE                 = "DELETE" ;
	public  static final String OKAY                   = "OKAY";
	public  static final String CANCEL                 = "CANCEL";
	public  static final String HELP                   = "HELP";
	public  static final String CLOSE                  = "CLOSE" ;         
	public  static final String CREATE                 = "CREATE" ;
	/**
	 * Like its neighbours, this key is resolved only when a caller passes it to getString. A
	 * misspelled entry in the bundle shows up as an AdminError at that call, not when the class
	 * loads.
	 */
	public  static final String DEFINE_ADDITIONAL_P    = "DEFINE_ADDITIONAL_P" ;
	public  static final String ERROR                  = "ERROR" ;
	public  static final String DATA_NOT_SAVED         = "DATA_NOT_SAVED" ;
	public  static final String DATA_ON_PAGE_MAY_NOT_BE_VALID  = "DATA_ON_PAGE_MAY_NOT_BE_VALID" ;
	public  static final String CONFIRMATION           = "CONFIRMATION" ;
	public  static final String SAVE_QUESTION          = "SAVE_QUESTION" ;
	public  static final String DAYS                   = "DAYS" ;
	public  static final String MINUTES                = "MINUTES" ;


	/*  Snapin.java */
    public static final String CRT_SNAPIN_LABEL        = "CRT_SNAPIN_LABEL" ;
    /**
     * Keys for the creation snap-in's label, tooltip, name, description, mnemonic and rights text.
     * The mnemonic entry is still fetched as a string, and the caller must take the character from
     * it.
     */
    public static final String CRT_SNAPIN_TOOLTIP      = "CRT_SNAPIN_TOOLTIP" ;
    public static final String CRT_SNAPIN_NAME         = "CRT_SNAPIN_NAME" ;      
    public static final String CRT_SNAPIN_DESC         = "CRT_SNAPIN_DESC" ;     
    public static final String CRT_SNAPIN_MNEMONIC     = "CRT_SNAPIN_MNEMONIC" ;
    public static final String CRT_SNAPIN_RIGHTS = "CRT_SNAPIN_RIGHTS";     
    
	/**
	 * Messages shown when creating an object fails, is vetoed, collides with an existing name, or
	 * cannot use or apply a template.
	 */
	public  static final String CREATE_NSOBJ_VETOED      = "CREATE_NSOBJ_VETOED" ;
	public  static final String CREATE_COMP_FAILED       = "CREATE_COMP_FAILED" ;
	public  static final String CREATE_DAS_TITLE            = "CREATE_DAS_TITLE" ;
	public  static final String OBJ_ALREADY_EXISTS       = "OBJ_ALREADY_EXISTS" ;   
	public  static final String USE_TEMPLATE             = "USE_TEMPLATE" ;
	public  static final String TEMPLATE_NOT_FOUND       = "TEMPLATE_NOT_FOUND" ;
	public  static final String NOT_A_TEMPLATE           = "NOT_A_TEMPLATE" ;
	public  static final String INVALID_CON_FOR_DAS      = "INVALID_CON_FOR_DAS" ;
	public  static final String UNABLE_TO_APPLY_TEMPLATE = "UNABLE_TO_APPLY_TEMPLATE" ;
	public  static final String LOGIN_FAILED             = "LOGIN_FAILED" ;
    /**
     * Failure messages for the create step and its dialog, kept separate from the title key
     * CREATE_DAS_TITLE above.
     */
    public static final String CRT_DAS_FAIL               = "CRT_DAS_FAIL";
    public static final String CRT_DAS_DLG_FAIL           = "CRT_DAS_DLG_FAIL";


   /*  IDPanel.java  */
   public static final String ID_PAGE_TAB           	= "ID_PAGE_TAB";
   /**
    * Tab, menu, name and description keys follow the same four-part pattern on most property pages
    * that follow, one set per page.
    */
   public static final String ID_PAGE_MENU          	= "ID_PAGE_MENU";
   public static final String ID_PAGE_NAME          	= "ID_PAGE_NAME";
   public static final String ID_PAGE_DESCRIPTION     	= "ID_PAGE_DESCRIPTION";
   public static final String ID_PAGE_DESCRIPTION_LABEL="ID_PAGE_DESCRIPTION_LABEL";
   public static final String DESCRIPTION               = "DESCRIPTION" ;
   public static final String DAS_NAME                  =   "DAS_NAME";


    /* ClientsPanel.java */
    public static final String CLIENTS_PAGE_TAB         = "CLIENTS_PAGE_TAB";
    /**
     * Keys for the clients page: its table has two column headers and add, modify and delete
     * buttons.
     */
    public static final String CLIENTS_PAGE_MENU        = "CLIENTS_PAGE_MENU";
    public static final String CLIENTS_PAGE_NAME        = "CLIENTS_PAGE_NAME";
    public static final String CLIENTS_PAGE_DESCRIPTION = "CLIENTS_PAGE_DESCRIPTION";
    public static final String CLIENTS_LABEL          = "CLIENTS_LABEL";
    public static final String CLIENTS_TITLE         = "CLIENTS_TITLE";
    public static final String CLIENTS_TABLE_COLUMN_1 = "CLIENTS_TABLE_COLUMN_1";
    public static final String CLIENTS_TABLE_COLUMN_2 = "CLIENTS_TABLE_COLUMN_2";
    public static final String CLIENTS_ADD            = "CLIENTS_ADD";
    public static final String CLIENTS_MOD            = "CLIENTS_MOD";
    public static final String CLIENTS_DEL            = "CLIENTS_DEL";

    /* ClientDialog.java */
    public static final String CLIENTS_ATTR_DESC          ="CLIENTS_ATTR_DESC";
    /**
     * Titles, field labels and validation messages for the dialog that adds or edits one client.
     * Paired keys such as CLIENT_DUPLICATE_ADDRESS and CLIENT_DUPLICATE_ADDRESS_MSG separate a
     * message box title from its body text.
     */
    public static final String CLIENT_ADD_TITLE           ="CLIENT_ADD_TITLE";
    public static final String CLIENT_MOD_TITLE           ="CLIENT_MOD_TITLE";
    public static final String CLIENT_ADDRESS_LABEL       ="CLIENT_ADDRESS_LABEL";
    public static final String CLIENT_VENDOR_ID_LABEL     = "CLIENT_VENDOR_ID_LABEL";
    public static final String CLIENT_SECRET1_LABEL       ="CLIENT_SECRET1_LABEL";
    public static final String CLIENT_SECRET2_LABEL       ="CLIENT_SECRET2_LABEL";
    public static final String CLIENT_ADD_ANOTHER         ="CLIENT_ADD_ANOTHER";
    /**
     * Each failure case here has its own key so the dialog can name the specific check that
     * failed. The cases are a duplicate address, an invalid address, an empty secret and two
     * secret entries that do not match.
     */
    public static final String CLIENT_DUPLICATE_ADDRESS   ="CLIENT_DUPLICATE_ADDRESS";
    public static final String CLIENT_DUPLICATE_ADDRESS_MSG= "CLIENT_DUPLICATE_ADDRESS_MSG";
    public static final String CLIENT_INVALID_ADDRESS     ="CLIENT_INVALID_ADDRESS";
    public static final String CLIENT_INVALID_ADDRESS_MSG ="CLIENT_INVALID_ADDRESS_MSG";
    public static final String CLIENT_INVALID_SECRET      = "CLIENT_INVALID_SECRET";
    public static final String CLIENT_EMPTY_SECRET_MSG    = "CLIENT_EMPTY_SECRET_MSG";
    public static final String CLIENT_MISMATCHED_SECRET_MSG= "CLIENT_MISMATCHED_SECRET_MSG";

    /* DomainDialog.java */
    public static final String DOMAINS_PAGE_TAB      ="DOMAINS_PAGE_TAB";
    /**
     * Keys for the domains page, including the error title and message shown when a context check
     * fails.
     */
    public static final String DOMAINS_PAGE_MENU    ="DOMAINS_PAGE_MENU";
    public static final String DOMAINS_PAGE_NAME     ="DOMAINS_PAGE_NAME";
    public static final String DOMAINS_PAGE_DESCRIPTION    ="DOMAINS_PAGE_DESCRIPTION";
    public static final String DOMAINS_LABEL    ="DOMAINS_LABEL";
    public static final String DOMAINS_TITLE    ="DOMAINS_TITLE";
    public static final String DOMAINS_TABLE_COLUMN_1   ="DOMAINS_TABLE_COLUMN_1";
    public static final String DOMAINS_TABLE_COLUMN_2   ="DOMAINS_TABLE_COLUMN_2";
    public static final String DOMAINS_ADD    ="DOMAINS_ADD";
    public static final String DOMAINS_MOD    =  "DOMAINS_MOD";
    public static final String DOMAINS_DEL    = "DOMAINS_DEL";
    public static final String DOMAINS_CONTEXT_ERR_TITLE    = "DOMAINS_CONTEXT_ERR_TITLE";
    public static final String DOMAINS_CONTEXT_ERR_MSG    ="DOMAINS_CONTEXT_ERR_MSG";
    /**
     * A third column header added after the add, modify and delete keys. Its position in the list
     * does not affect lookup, since the bundle is keyed by name, not order.
     */
    public static final String DOMAINS_TABLE_COLUMN_3 = "DOMAINS_TABLE_COLUMN_3";

    /* CfgDomainDialog.java */
    public static final String CFG_DOMAIN_TITLE  = "CFG_DOMAIN_TITLE";
    /**
     * Labels for the domain configuration dialog: domain type, context choice, forwarding options,
     * primary and secondary addresses, port, retry limit and hours.
     */
    public static final String CFG_DOMAIN_DOMAIN_NAME_LB    ="CFG_DOMAIN_DOMAIN_NAME_LB";
    public static final String CFG_DOMAIN_DOMAIN_TYPE_LB    ="CFG_DOMAIN_DOMAIN_TYPE_LB";
    public static final String CFG_DOMAIN_CONTEXT_BORDER_LB    ="CFG_DOMAIN_CONTEXT_BORDER_LB";
    public static final String CFG_DOMAIN_ANY_CONTEXT_RADIO_LB    ="CFG_DOMAIN_ANY_CONTEXT_RADIO_LB";
    public static final String CFG_DOMAIN_THIS_CONTEXT_RADIO_LB    ="CFG_DOMAIN_THIS_CONTEXT_RADIO_LB";
    public static final String CFG_DOMAIN_SUBDOMAIN_RADIO_LB    ="CFG_DOMAIN_SUBDOMAIN_RADIO_LB";
    public static final String CFG_DOMAIN_USE_SEARCH_CHECK_LB    ="CFG_DOMAIN_USE_SEARCH_CHECK_LB";
    public static final String CFG_DOMAIN_BROWSE_BUTTON_LB    ="CFG_DOMAIN_BROWSE_BUTTON_LB";
    public static final String CFG_DOMAIN_FORWARDING_BORDER_LB   ="CFG_DOMAIN_FORWARDING_BORDER_LB";
    public static final String CFG_DOMAIN_REMOVE_DOMAIN_CHECK_LB    ="CFG_DOMAIN_REMOVE_DOMAIN_CHECK_LB";
    public static final String CFG_DOMAIN_AUTHENTICATION_TAB_LB   ="CFG_DOMAIN_AUTHENTICATION_TAB_LB";
    public static final String CFG_DOMAIN_ACCOUNTING_TAB_LB  ="CFG_DOMAIN_ACCOUNTING_TAB_LB";
    public static final String CFG_DOMAIN_LOG_PROXY_CHECK_LB  ="CFG_DOMAIN_LOG_PROXY_CHECK_LB";
    public static final String CFG_DOMAIN_FORWARD_DOMAIN_CHECK_LB ="CFG_DOMAIN_FORWARD_DOMAIN_CHECK_LB";
    public static final String CFG_DOMAIN_USE_ALTERNATE_CHECK_LB   ="CFG_DOMAIN_USE_ALTERNATE_CHECK_LB";
    public static final String  CFG_DOMAIN_PRIMARY_ADDRESS_LB  ="CFG_DOMAIN_PRIMARY_ADDRESS_LB";
    public static final String  CFG_DOMAIN_SECONDARY_ADDRESS_LB="CFG_DOMAIN_SECONDARY_ADDRESS_LB";
    public static final String CFG_DOMAIN_PORT_LB  = "CFG_DOMAIN_PORT_LB";
    public static final String CFG_DOMAIN_RETRY_LIMIT_LB ="CFG_DOMAIN_RETRY_LIMIT_LB";
    public static final String  CFG_DOMAIN_HOURS_LB = "CFG_DOMAIN_HOURS_LB";
    public static final String  CFG_DOMAIN_ADD_ANOTHER_CHECK_LB ="CFG_DOMAIN_ADD_ANOTHER_CHECK_LB";
    /**
     * Validation messages for the configuration dialog. Authentication and accounting each have
     * their own error titles and per-address messages for the first and second server, so each bad
     * field can be reported separately.
     */
    public static final String  CFG_DOMAIN_AUTH_ERR_TITLE = "CFG_DOMAIN_AUTH_ERR_TITLE";
    public static final String  CFG_DOMAIN_ACCT_ERR_TITLE ="CFG_DOMAIN_ACCT_ERR_TITLE";
    public static final String  CFG_DOMAIN_AUTH1_IP_ADDRESS_ERR = "CFG_DOMAIN_AUTH1_IP_ADDRESS_ERR";
    public static final String  CFG_DOMAIN_AUTH2_IP_ADDRESS_ERR = "CFG_DOMAIN_AUTH2_IP_ADDRESS_ERR";
    public static final String  CFG_DOMAIN_ACCT1_IP_ADDRESS_ERR   ="CFG_DOMAIN_ACCT1_IP_ADDRESS_ERR";
    public static final String  CFG_DOMAIN_ACCT2_IP_ADDRESS_ERR = "CFG_DOMAIN_ACCT2_IP_ADDRESS_ERR";
    /**
     * One shared mismatch title, with separate body texts for the authentication secret and the
     * accounting secret.
     */
    public static final String  CFG_DOMAIN_MISMATCHED_SECRET   = "CFG_DOMAIN_MISMATCHED_SECRET";
    public static final String  CFG_DOMAIN_MISMATCHED_AUTH_SECRET_MSG = "CFG_DOMAIN_MISMATCHED_AUTH_SECRET_MSG";
    public static final String  CFG_DOMAIN_MISMATCHED_ACCT_SECRET_MSG   ="CFG_DOMAIN_MISMATCHED_ACCT_SECRET_MSG";
    public static final String  CFG_DOMAIN_DOMAIN_DEFINED_ERR_TITLE = "CFG_DOMAIN_DOMAIN_DEFINED_ERR_TITLE";
    public static final String  CFG_DOMAIN_DOMAIN_DEFINED_ERR = "CFG_DOMAIN_DOMAIN_DEFINED_ERR";
    public static final String  CFG_DOMAIN_CONTEXT_ERR_TITLE = "CFG_DOMAIN_CONTEXT_ERR_TITLE";
    public static final String  CFG_DOMAIN_CONTEXT_ERR = "CFG_DOMAIN_CONTEXT_ERR";
    
    /* UserResolutionPanel.java */
    public static final String USER_RES_PAGE_TAB = "USER_RES_PAGE_TAB";
    /**
     * Radio and button labels for the user resolution page. The key USER_RES_DIABLED_RADIO_LB must
     * appear with exactly this spelling in the bundle.
     */
    public static final String USER_RES_PAGE_MENU= "USER_RES_PAGE_MENU";
    public static final String USER_RES_PAGE_NAME = "USER_RES_PAGE_NAME";
    public static final String USER_RES_PAGE_DESCRIPTION = "USER_RES_PAGE_DESCRIPTION";
    public static final String USER_RES_DIABLED_RADIO_LB = "USER_RES_DIABLED_RADIO_LB";
    public static final String USER_RES_USE_NDS_RADIO_LB   ="USER_RES_USE_NDS_RADIO_LB";
    public static final String USER_RES_LOOKUP_RADIO_LB    ="USER_RES_LOOKUP_RADIO_LB";
    public static final String USER_RES_LOOKUP_BORDER_LB  ="USER_RES_LOOKUP_BORDER_LB";
    public static final String USER_RES_ADD_BUTTON_LB  = "USER_RES_ADD_BUTTON_LB";
    public static final String USER_RES_DELETE_BUTTON_LB   ="USER_RES_DELETE_BUTTON_LB";

    /* MiscellaneousPanel.java */
    public static final String MISC_PAGE_TAB = "MISC_PAGE_TAB";
    /**
     * Keys for the miscellaneous page and for its password-change dialog, which the CHG_PWD
     * entries below label.
     */
    public static final String MISC_PAGE_MENU = "MISC_PAGE_MENU";
    public static final String MISC_PAGE_NAME = "MISC_PAGE_NAME";
    public static final String MISC_PAGE_DESCRIPTION = "MISC_PAGE_DESCRIPTION";
    public static final String MISC_CHG_PWD_BUTTON_LB = "MISC_CHG_PWD_BUTTON_LB";
    public static final String MISC_INSTALL_FILE_BUTTON_LB = "MISC_INSTALL_FILE_BUTTON_LB";
    public static final String CHG_PWD_OLD_PWD_LB = "CHG_PWD_OLD_PWD_LB";
    public static final String CHG_PWD_NEW_PWD_LB = "CHG_PWD_NEW_PWD_LB";
    public static final String CHG_PWD_RETYPE_PWD_LB = "CHG_PWD_RETYPE_PWD_LB";
    public static final String CHG_PWD_OK_BUTTON_LB = "CHG_PWD_OK_BUTTON_LB";
    public static final String CHG_PWD_CANCEL_BUTTON_LB = "CHG_PWD_CANCEL_BUTTON_LB";
    public static final String CHG_PWD_HELP_BUTTON_LB  = "CHG_PWD_HELP_BUTTON_LB";
    /**
     * Two title keys, CHG_PWD_TITLE1 and CHG_PWD_TITLE2, and three set-password labels let the
     * caller choose text by case without building strings itself.
     */
    public static final String CHG_PWD_TITLE1 = "CHG_PWD_TITLE1";
    public static final String CHG_PWD_TITLE2    ="CHG_PWD_TITLE2";
    /**
     * File and password errors each come as a title key plus a message key, matching the pattern
     * used for the other error dialogs in this class.
     */
    public static final String CHG_PWD_FILE_ERR_TITLE = "CHG_PWD_FILE_ERR_TITLE";
    public static final String CHG_PWD_FILE_ERR="CHG_PWD_FILE_ERR";
    public static final String CHG_PWD_FILE_ACCESS_ERR_TITLE   ="CHG_PWD_FILE_ACCESS_ERR_TITLE";
    public static final String CHG_PWD_FILE_ACCESS_ERR = "CHG_PWD_FILE_ACCESS_ERR";
    public static final String CHG_PWD_SET_PWD_LB1 = "CHG_PWD_SET_PWD_LB1";
    public static final String CHG_PWD_SET_PWD_LB2 = "CHG_PWD_SET_PWD_LB2";
    public static final String CHG_PWD_SET_PWD_LB3 = "CHG_PWD_SET_PWD_LB3";
    public static final String CHG_PWD_PWD_ERR_TITLE = "CHG_PWD_PWD_ERR_TITLE";
    public static final String CHG_PWD_PWD_MISMATCH_ERR = "CHG_PWD_PWD_MISMATCH_ERR";
    public static final String CHG_PWD_FAILED_AUTHENTICATION_ERR   ="CHG_PWD_FAILED_AUTHENTICATION_ERR";
    public static final String CHG_PWD_DUPLICATE_PASSWORD_ERR  ="CHG_PWD_DUPLICATE_PASSWORD_ERR";
    
    /* DomainsIds.java */
    public static final String DOMAINS_IDS_DOMAIN_TYPE_NDS_ANY_BMAS="DOMAINS_IDS_DOMAIN_TYPE_NDS_ANY_BMAS";
    /**
     * Display names for the domain types. The caller decides which type maps to which key; these
     * constants only carry the key names.
     */
    public static final String DOMAINS_IDS_DOMAIN_TYPE_NDS_NDS_SPECIFIC_BMAS = "DOMAINS_IDS_DOMAIN_TYPE_NDS_NDS_SPECIFIC_BMAS";
    public static final String DOMAINS_IDS_DOMAIN_TYPE_SIMPLE_PROXY = "DOMAINS_IDS_DOMAIN_TYPE_SIMPLE_PROXY";
    public static final String  DOMAINS_IDS_DOMAIN_TYPE_EXT_AUTH_SERVER= "DOMAINS_IDS_DOMAIN_TYPE_EXT_AUTH_SERVER";
    public static final String DOMAINS_IDS_DOMAIN_TYPE_SEARCH_DOMAIN="DOMAINS_IDS_DOMAIN_TYPE_SEARCH_DOMAIN";

     /* DasConnLimitsPanel.java */
    public static final String DAS_CONN_LIMITS_PAGE_TAB="DAS_CONN_LIMITS_PAGE_TAB";
    /**
     * Keys for the connection limits page: default, none or explicit limits, accounting timeout,
     * removal delay, maximum user records, and the message for an empty integer field.
     */
    public static final String DAS_CONN_LIMITS_PAGE_MENU="DAS_CONN_LIMITS_PAGE_MENU";
    public static final String DAS_CONN_LIMITS_PAGE_NAME= "DAS_CONN_LIMITS_PAGE_NAME";
    public static final String DAS_CONN_LIMITS_PAGE_DESCRIPTION= "DAS_CONN_LIMITS_PAGE_DESCRIPTION";
    public static final String DAS_CONN_LIMITS_LABEL="DAS_CONN_LIMITS_LABEL";
    public static final String DAS_CONN_LIMITS_TITLE = "DAS_CONN_LIMITS_TITLE";
    public static final String DAS_CONN_LIMITS_LABEL_DEFAULT_CONN_LIMITS= "DAS_CONN_LIMITS_LABEL_DEFAULT_CONN_LIMITS";
    public static final String DAS_CONN_LIMITS_LABEL_NO_CONN_LIMITS= "DAS_CONN_LIMITS_LABEL_NO_CONN_LIMITS";
    public static final String DAS_CONN_LIMITS_LABEL_CONN_LIMITS= "DAS_CONN_LIMITS_LABEL_CONN_LIMITS";
    public static final String DAS_CONN_LIMITS_LABEL_ACCT_TIMEOUT= "DAS_CONN_LIMITS_LABEL_ACCT_TIMEOUT";
    public static final String DAS_CONN_LIMITS_LABEL_REMOVE_AFTER= "DAS_CONN_LIMITS_LABEL_REMOVE_AFTER";
    public static final String DAS_CONN_LIMITS_LABEL_MAX_USER_RECORDS= "DAS_CONN_LIMITS_LABEL_MAX_USER_RECORDS";
    public static final String DAS_CONN_LIMITS_EMPTY_INT_MSG= "DAS_CONN_LIMITS_EMPTY_INT_MSG";
    public static final String DAS_CONN_LIMITS_ERR_TITLE= "DAS_CONN_LIMITS_ERR_TITLE";

    /* UserDialAccessPanel.java */
    public static final String USER_DIAL_ACCESS_SERVICE_TAB="USER_DIAL_ACCESS_SERVICE_TAB";
    /**
     * Keys for the user dial access page, covering the access radio buttons, service list buttons
     * and the duplicate, container, invalid dial, invalid profile and duplicate entry errors.
     * USER_DIAL_ACCESS_ADD_BUTTOB_LB is spelled exactly this way in both the constant and its
     * value.
     */
    public static final String USER_DIAL_ACCESS_SERVICE_MENU= "USER_DIAL_ACCESS_SERVICE_MENU";
    public static final String USER_DIAL_ACCESS_SERVICE_NAME= "USER_DIAL_ACCESS_SERVICE_NAME";
    public static final String USER_DIAL_ACCESS_SERVICE_DESCRIPTION= "USER_DIAL_ACCESS_SERVICE_DESCRIPTION";
    public static final String USER_DIAL_ACCESS_CONTROL_LB = "USER_DIAL_ACCESS_CONTROL_LB";
    public static final String USER_DIAL_ACCESS_DISABLE_RADIO_LB="USER_DIAL_ACCESS_DISABLE_RADIO_LB";
    public static final String USER_DIAL_ACCESS_ENABLE_RADIO_LB="USER_DIAL_ACCESS_ENABLE_RADIO_LB";
    public static final String USER_DIAL_ACCESS_CONTAINER_RADIO_LB="USER_DIAL_ACCESS_CONTAINER_RADIO_LB";
    public static final String USER_DIAL_ACCESS_ENABLE_CHECK_LB="USER_DIAL_ACCESS_ENABLE_CHECK_LB";
    public static final String USER_DIAL_ACCESS_SYSTEM_LB= "USER_DIAL_ACCESS_SYSTEM_LB";
    public static final String USER_DIAL_ACCESS_CONF_SERV_LB= "USER_DIAL_ACCESS_CONF_SERV_LB";
    public static final String USER_DIAL_ACCESS_ADD_BUTTOB_LB= "USER_DIAL_ACCESS_ADD_BUTTOB_LB";
    public static final String USER_DIAL_ACCESS_MODIFY_BUTTON_LB= "USER_DIAL_ACCESS_MODIFY_BUTTON_LB";
    public static final String USER_DIAL_ACCESS_DELETE_BUTTON_LB= "USER_DIAL_ACCESS_DELETE_BUTTON_LB";
    public static final String USER_DIAL_ACCESS_SET_DEFAULT_BUTTON_LB= "USER_DIAL_ACCESS_SET_DEFAULT_BUTTON_LB";
    public static final String USER_DIAL_ACCESS_SET_PWD_BUTTON_LB= "USER_DIAL_ACCESS_SET_PWD_BUTTON_LB";
    public static final String USER_DIAL_ACCESS_DUP_SERV_ERR= "USER_DIAL_ACCESS_DUP_SERV_ERR";
    public static final String USER_DIAL_ACCESS_DUP_SERV_ERR_TITLE= "USER_DIAL_ACCESS_DUP_SERV_ERR_TITLE";
    public static final String USER_DIAL_ACCESS_CONT_ERR= "USER_DIAL_ACCESS_CONT_ERR";
    public static final String USER_DIAL_ACCESS_CONT_ERR_TITLE= "USER_DIAL_ACCESS_CONT_ERR_TITLE";
    public static final String USER_DIAL_ACCESS_INVALID_DIAL_ERR= "USER_DIAL_ACCESS_INVALID_DIAL_ERR";
    public static final String USER_DIAL_ACCESS_INVALID_PROFILE_ERR= "USER_DIAL_ACCESS_INVALID_PROFILE_ERR";
    public static final String USER_DIAL_ACCESS_DUP_ACL_ERR= "USER_DIAL_ACCESS_DUP_ACL_ERR";

   /* ConfigureServiceDialog.java */
   public static final String SERV_CONF_TITLE= "SERV_CONF_TITLE";
   /**
    * Labels for the service configuration dialog, including the two attribute table column headers
    * and its add, modify and delete buttons.
    */
   public static final String SERV_CONF_PROFILE_LB="SERV_CONF_PROFILE_LB";
   public static final String SERV_CONF_SERVICE_NAME_LB   ="SERV_CONF_SERVICE_NAME_LB";
   public static final String SERV_CONF_ATTRIBUTES_LB="SERV_CONF_ATTRIBUTES_LB";
   public static final String SERV_CONF_ATTR_TABLE_COL1_LB="SERV_CONF_ATTR_TABLE_COL1_LB";
   public static final String SERV_CONF_ATTR_TABLE_COL2_LB="SERV_CONF_ATTR_TABLE_COL2_LB";
   public static final String SERV_CONF_ADD_BUTTON_LB="SERV_CONF_ADD_BUTTON_LB";
   public static final String SERV_CONF_MODIFY_BUTTON_LB="SERV_CONF_MODIFY_BUTTON_LB";
   public static final String SERV_CONF_DELETE_BUTTON_LB="SERV_CONF_DELETE_BUTTON_LB";
   public static final String SERV_CONF_DESCRIPTION_LB= "SERV_CONF_DESCRIPTION_LB";

    /* AddAttributeDialog.java */
    public static final String ADD_ATTR_ATTRIBUTE_TITLE_ADD="ADD_ATTR_ATTRIBUTE_TITLE_ADD";
    /**
     * Separate title keys for adding and editing an attribute let one dialog serve both modes. The
     * remaining keys label the attribute, value, description, generic and vendor-specific choices
     * and the EDIR controls.
     */
    public static final String ADD_ATTR_ATTRIBUTE_TITLE_EDIT="ADD_ATTR_ATTRIBUTE_TITLE_EDIT";
    public static final String ADD_ATTR_ATTRIBUTE_LB="ADD_ATTR_ATTRIBUTE_LB";
    public static final String ADD_ATTR_VALUE_LB= "ADD_ATTR_VALUE_LB";
    public static final String ADD_ATTR_DESCRIPTION_LB="ADD_ATTR_DESCRIPTION_LB";
    public static final String ADD_ATTR_ADD_ANOTHER_CHECK_LB = "ADD_ATTR_ADD_ANOTHER_CHECK_LB";   
    public static final String ADD_ATTR_GENERIC_LB="ADD_ATTR_GENERIC_LB";
    public static final String ADD_ATTR_VENDOR_SPECIFIC_LB="ADD_ATTR_VENDOR_SPECIFIC_LB";
    public static final String ADD_ATTR_EDIR_CHECK_BOX ="ADD_ATTR_EDIR_CHECK_BOX";
    public static final String ADD_ATTR_EDIR_BUTTON= "ADD_ATTR_EDIR_BUTTON";
    public static final String ADD_ATTR_EDIR_TITLE= "ADD_ATTR_EDIR_TITLE";

   /* SetPasswordDialog.java */
   public static final String SET_PWD_TITLE="SET_PWD_TITLE";
   /**
    * Labels and the error title and body for the set-password dialog.
    */
   public static final String SET_PWD_NEW_LB="SET_PWD_NEW_LB";
   public static final String SET_PWD_RETYPE_LB="SET_PWD_RETYPE_LB";
   public static final String SET_PWD_PWD_ERR= "SET_PWD_PWD_ERR";
   public static final String SET_PWD_PWD_ERR_TITLE="SET_PWD_PWD_ERR_TITLE";

   /* UserRemoteConnectionPanel.java */
   public static final String USER_REM_CONN_TAB= "USER_REM_CONN_TAB";
   /**
    * Keys for the remote connection page. The active connections table has four column keys and
    * the history table has five, each paired with buttons that act on one row or all rows.
    */
   public static final String USER_REM_CONN_MENU="USER_REM_CONN_MENU";
   public static final String USER_REM_CONN_NAME="USER_REM_CONN_NAME";
   public static final String USER_REM_CONN_DESCRIPTION="USER_REM_CONN_DESCRIPTION";
   public static final String USER_REM_CONN_DIAL_CONN_LB="USER_REM_CONN_DIAL_CONN_LB";
   public static final String USER_REM_CONN_DEFAULT_RADIO_LB   ="USER_REM_CONN_DEFAULT_RADIO_LB";
   public static final String USER_REM_CONN_UNLIMITED_RADIO_LB="USER_REM_CONN_UNLIMITED_RADIO_LB";
   public static final String USER_REM_CONN_LIMITED_RADIO_LB="USER_REM_CONN_LIMITED_RADIO_LB";
   public static final String USER_REM_CONN_ACTIVE_CONN_TAB_LB="USER_REM_CONN_ACTIVE_CONN_TAB_LB";
   public static final String USER_REM_CONN_ACTIVE_CONN_COL1="USER_REM_CONN_ACTIVE_CONN_COL1";
   public static final String USER_REM_CONN_ACTIVE_CONN_COL2="USER_REM_CONN_ACTIVE_CONN_COL2";
   public static final String USER_REM_CONN_ACTIVE_CONN_COL3="USER_REM_CONN_ACTIVE_CONN_COL3";
   public static final String USER_REM_CONN_ACTIVE_CONN_COL4="USER_REM_CONN_ACTIVE_CONN_COL4";
   public static final String USER_REM_CONN_EXP_BUTTON_LB="USER_REM_CONN_EXP_BUTTON_LB";
   public static final String USER_REM_CONN_EXP_ALL_BUTTON_LB="USER_REM_CONN_EXP_ALL_BUTTON_LB";
   public static final String USER_REM_CONN_CONN_HIST_TAB_LB="USER_REM_CONN_CONN_HIST_TAB_LB";
   public static final String USER_REM_CONN_CONN_HIST_COL1="USER_REM_CONN_CONN_HIST_COL1";
   public static final String USER_REM_CONN_CONN_HIST_COL2="USER_REM_CONN_CONN_HIST_COL2";
   public static final String USER_REM_CONN_CONN_HIST_COL3="USER_REM_CONN_CONN_HIST_COL3";
   public static final String USER_REM_CONN_CONN_HIST_COL4="USER_REM_CONN_CONN_HIST_COL4";
   public static final String USER_REM_CONN_CONN_HIST_COL5="USER_REM_CONN_CONN_HIST_COL5";
   public static final String USER_REM_CONN_REM_BUTTON_LB="USER_REM_CONN_REM_BUTTON_LB";
   public static final String USER_REM_CONN_REM_ALL_BUTTON_LB   = "USER_REM_CONN_REM_ALL_BUTTON_LB";
   
    /*DapIdentificationPanel.java */
    public static final String DAP_IDENTIFICATION_PAGE_TAB="DAP_IDENTIFICATION_PAGE_TAB";
    /**
     * Keys for the DAP identification page, following the same tab, menu, name and description
     * pattern plus a name field label.
     */
    public static final String DAP_IDENTIFICATION_PAGE_MENU="DAP_IDENTIFICATION_PAGE_MENU";
    public static final String DAP_IDENTIFICATION_PAGE_NAME="DAP_IDENTIFICATION_PAGE_NAME";
   public static final String DAP_IDENTIFICATION_PAGE_DESCRIPTION="DAP_IDENTIFICATION_PAGE_DESCRIPTION";
   public static final String DAP_IDENTIFICATION_PAGE_NAME_LB="DAP_IDENTIFICATION_PAGE_NAME_LB";

   /* DapAttributePanel.java */
   public static final String DAP_ATTRIBUTE_PAGE_TAB="DAP_ATTRIBUTE_PAGE_TAB";
   /**
    * Keys for the DAP attribute page.
    */
   public static final String DAP_ATTRIBUTE_PAGE_MENU="DAP_ATTRIBUTE_PAGE_MENU";
   public static final String DAP_ATTRIBUTE_PAGE_NAME="DAP_ATTRIBUTE_PAGE_NAME";
   public static final String DAP_ATTRIBUTE_PAGE_DESCRIPTION="DAP_ATTRIBUTE_PAGE_DESCRIPTION";


    /**
     * General keys not tied to one screen.
     */
    public static final String EDIR_TABLE_NAME = "EDIR_TABLE_NAME";
    /**
     * BUTTON_WIDTH, BUTTON_HEIGHT and DIALOG_FONT are also just key names. The type of value
     * behind each depends on the bundle. getString works only if the bundle stores a String there;
     * otherwise callers must use getObject and cast the result themselves.
     */
    public static final String BUTTON_WIDTH    = "BUTTON_WIDTH";
    public static final String BUTTON_HEIGHT   = "BUTTON_HEIGHT";
    public static final String DIALOG_FONT     = "DIALOG_FONT";
    public static final String OP_SUCCESS     = "OP_SUCCESS";


    /**
     * Returns the bundle entry for objKey as whatever type the bundle stores, for entries that are
     * not plain text. Lookup falls back through the bundle's parent chain from the most specific
     * locale to the base bundle. Only MissingResourceException is converted to AdminError. A null
     * key makes ResourceBundle throw NullPointerException, which is not caught and reaches the
     * caller unchanged.
     */
    public static Object getObject( String objKey )
    {
        Object obj = null;
        try
        {
            // Returns straight from the try block, so the catch below runs only when the key is
            // absent from every bundle in the chain.
            obj = res.getObject(objKey);
            return obj;
        }
        catch (MissingResourceException e)
        {
            // The caught exception is not passed on. The AdminError holds only code 1 and a fixed
            // class-name string, not the key that failed, so a caller logging this error must add
            // the key itself to tell which entry is missing.
            throw new AdminError( MISSING_RESOURCE,
                        "com.novell.admin.bmas.radsnap.resources.RadSnap" );
        }
    }

   /**
    * Returns the localized text for key. It uses the same bundle and fallback chain as getObject
    * and the same conversion of a missing key into AdminError with code 1.
    * ResourceBundle.getString throws ClassCastException when the stored entry is not a String;
    * that exception is not caught here and propagates to the caller. For example,
    * getString(CLIENTS_TITLE) looks up the key "CLIENTS_TITLE" and returns its text for the locale
    * chosen when the class loaded.
    */
   public static String getString(String key)
    {
        String value="";

        try
        {
            // On success the method returns here with the bundle's text. An entry that exists but
            // is empty comes back as an empty string, not as an error.
            value = res.getString( key );
            return value;
        }
        catch
        (MissingResourceException e)
        {
            // Thrown for any key not present in the bundle, including a key whose spelling differs
            // from the entry only in letter case. It uses the same code and class-name string as
            // getObject, so callers cannot tell from the error which method failed.
            throw new AdminError( MISSING_RESOURCE, "com.novell.admin.bmas.radsnap.resources.RadSnap" );
        }

    }

 }
