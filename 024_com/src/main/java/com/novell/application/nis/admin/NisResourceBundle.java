/*
 * Supplies the display text and a few layout values for the NIS administration screens as one
 * fixed table of key/value pairs, served through the standard list-based resource bundle. The
 * table is a single static array built when the class is initialized. getContents hands it to the
 * base class, which answers lookups by key. Most values are strings for tabs, menus, page names,
 * field labels, confirmations and error messages. The last few entries are Integer sizes and a
 * Font, so they must be read with getObject rather than getString.
 */
package com.novell.application.nis.admin;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class name has no locale suffix, so ResourceBundle.getBundle treats it as the base bundle of
 * its family: a locale-specific bundle of the same family is searched first, and any key it lacks
 * falls back to the pairs here. Apart from the shared static table the class has no state, so
 * every instance answers every lookup the same way. That includes the DIALOG_FONT entry: one bold
 * 12-point Font object is created during class initialization and the same object is handed to
 * every caller.
 */
public class NisResourceBundle extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its key-to-value lookup. Each inner array must hold a
   * String key at index 0 and a value at index 1: the base class casts the first element to String
   * and throws NullPointerException if either element is null. If a key were listed twice, the
   * pair read later would replace the earlier one in that lookup.
   */
  public Object[][] getContents()
  {
    // The same static array object is returned on every call; no copy is made. A non-string entry
    // only works through getObject: getObject("BUTTON_WIDTH") yields an Integer holding 84, while
    // getString("BUTTON_WIDTH") throws ClassCastException because getString casts the stored value
    // to String.
    return contents;
  }
  /**
   * Entries are grouped by the page or dialog that uses them, and most page blocks repeat a
   * four-key pattern of _PAGE_TAB, _PAGE_MENU, _PAGE_NAME and _PAGE_DESCRIPTION. Several tabs
   * share the value "General" while their keys stay distinct. An ampersand inside a label such as
   * "Default &Domain" is stored as a literal character. A "\n" in a message such as
   * INVALID_DEFAULT_DOMAIN splits it into two lines: "The default domain is invalid." followed by
   * the re-enter request. Values joined with + are constant expressions, so each is concatenated
   * once at compile time into a single string.
   */
  static final private Object[][] contents =
  {

    /** 
    * Domain Page 
    */
 
    {"DOMAIN_PAGE_TAB",         "Domain"},
    {"DOMAIN_PAGE_MENU",        "Domain List"},
    {"DOMAIN_PAGE_NAME",        "NIS Server Domain Page"},
    {"DOMAIN_PAGE_DESCRIPTION", "Displays the list of domains served by the selected NIS server"},
    {"DOMAIN",                  "Domain"},
 
    /**
    * Password Page
    */

    {"PASSWORD_PAGE_TAB",         "General"},
    {"PASSWORD_PAGE_MENU",        "Password"},
    {"PASSWORD_PAGE_NAME",        "NIS Server Password Page"},
    {"PASSWORD_PAGE_DESCRIPTION", "Changes the password for the NIS Server object administrator"},


    /**
    * Create NisServer
    */

    {"PASSWORD",        "User Pa&ssword"},
    {"SNAPIN_NAME",    "Create Nis Server"},
    {"SNAPIN_DESC",  "Creates a Nis Server"},
    {"USER_PASSWORD",  "User Pa&ssword"},
    {"INVALID_OBJECT","The object name is invalid."},
    {"ERROR",          "Error"},     
 
    /**
    *  Change the Password 
    */

    {"POPUP_NAME"  , "NDSNamespace Popup Menu Snapin"},
    {"POPUP_DESCRIPTION" , "Displays a popup menu when items in the eDirectory "+
			   "Namespace view are selected and a right mouse button is "+
			    "clicked."},
    {"CHANGE_PASSWORD", "Change Password"},

    /**
    *   Change Master Server 
    */
    {"CHANGE_MASTER_POPUP_NAME"  , "NDSNamespace Popup Menu Snapin"},
    {"CHANGE_MASTER_POPUP_DESCRIPTION" , "Displays a popup menu when items in the eDirectory "+
				   "Namespace view are selected and a right mouse button is "+
				   "clicked."},
    {"CHANGE_MASTER", "&Change Master"},
    {"ENTER_MASTER_SERVER_NAME", "Enter the Master Server Name/IP Address"},

   /**
    *  Yppush to Slave servers.  
    */
    {"YP_PUSH_POPUP_NAME" , "NDSNamespace Popup Menu Snapin"},
    {"YP_PUSH_POPUP_DES" , "Displays a popup menu when items in the eDirectory "+
			   "Namespace view are selected and a right mouse button is "+
			   "clicked."},
				    
    {"YP_PUSH","&Update Slave Servers(Yppush)"},

    {"YP_IP_ADDRESS", "Host &Name or IP Address of the Master Server"},
    {"YP_DOMAIN", "&Domain Name"},

    {"YP_MAP", "&Map Name"},
    {"ERROR_YP_PUSH","Error:Update Slave servers"},

    {"IOEXCEPTION","Error occured while contacting the server.\nCheck if nfsadmin.nlm is running on the server\n and try the operation again."},
    {"INVALID_PARAMS_YP_PUSH","One or More parameters are missing.\nCheck all fields and try again"},
 
    {"BROWSE_BUTTON", "Browse"},
    {"TABLE_NAME" , "Description"},
    {"FREQUENCY_HOURS" , "Hours"},
    {"NIS_TITLE" , "Network Information Service"},
    /* Start NIS Service  */

    { "START_NIS_POPUP_NAME", "Start NIS Service MenuName"},
    { "START_NIS_POPUP_DES", "Starts NIS Services"},
    { "START_NIS","St&art NIS Services"},
    { "START_NIS_SUCCESS","NIS Services started successfully"},

    /* Stop NIS Service  */
 
    { "STOP_NIS_POPUP_NAME", "Stop NIS Service MenuName"},
    { "STOP_NIS_POPUP_DES", "Stops NIS Services"},
    { "STOP_NIS","St&op NIS Services"},
  
    
    { "START_OR_STOP_NIS_MENU_NAME","Starts or Stops NIS Services"},
    { "START_OR_STOP_NIS_MENU_DES","Starts or Stops NIS Services"},
    
    {"WANT_TO_STOP", "Are you sure \nyou want to Stop NIS Server?" },




    /**
    * General Page
    */       
    {"GENERAL_PAGE_TAB",         "General"},
    {"GENERAL_PAGE_MENU",        "Identification"},
    {"GENERAL_PAGE_NAME",        "NIS Server Identification Page"},
    {"GENERAL_PAGE_DESCRIPTION", "Displays the NIS Server object general information"},
    {"DEFAULT_DOMAIN",           "Default &Domain"},
    {"DB_PATH",                  "Database &Path"},
    {"INVALID_DEFAULT_DOMAIN",   "The default domain is invalid.\nYou need to re-enter or select a valid domain object."},
    {"INVALID_VOLUME",           "The volume entered is invalid.\nYou need to re-enter or select a valid volume object."},
    {"INVALID_VOLUME_EMPTY",     "The Volume field must be filled in."},
    {"INTERDOMAIN_RESOLUTION",   "&Enable Interdomain Resolution"},
    {"MAP_REFRESH_DEFAULT",      "Map &Refresh Default"},
    {"HOST_NAME",                "Host Name/&IP Address"},
    {"LOG_FILE_PATH",            "Log File Pa&th"},
    {"MAX_LOG_MSG",              "&Max Log Messages"},
    {"NIS_LOG_LEVEL",            "&Log File Error Level"},
    
    /** 
    * Client page 
    */
    {"CLIENT_PAGE_TAB",         "Client"},
    {"CLIENT_PAGE_MENU",        "Client Access"},
    {"CLIENT_PAGE_NAME",        "NIS Server Client Page"},
    {"CLIENT_PAGE_DESCRIPTION", "Displays the NIS Server object client information"},
    {"CLIENT_ACCESS",           "Client &Access"},
    {"CLIENT_DOMAIN",           "Client &Domain"},
    {"CLIENT_SERVER",           "Client &Server"},
    {"INVALID_SERVER",          "The server is not valid.\nYou need to re-enter or select a valid server object."},
    /**
    * Change Password
    */ 
    {"OLD_PWD",                 "&Old Password"},
    {"NEW_PWD",                 "&New Password"},
    {"VERIFY_PWD",              "&Verify Password"},

    /** 
    *  Creator snapin, wizard names, navigation buttons etc,
    */
    {"CREATE_TITLE",  "New Nis Server"},
    {"CANCEL_AUTHENTICATION", "Canceling the Create Authentication Secrets dialog will not "+
      "create the authentication secrets required for the object to login. "+
      "Are you sure you want to continue?"},
    {"DATA_NOT_SAVED",  "Some data may not have been saved correctly."},

   /**
    * Map Page
    */       
    {"MAP_PAGE_TAB",          "General"},
    {"MAP_PAGE_MENU",         "Identification"},
    {"MAP_PAGE_NAME",         "NIS Map Identification Page"},
    {"MAP_PAGE_DESCRIPTION",  "Displays the NIS Map object general information"},
    {"MAP_NAME",              "Map &Name"},
    {"MAP_MASTER",            "Map &Master"},
    {"MAP_MODIFY_TIME",       "Map &Last Modified"},
    {"MAP_REFRESH_TIME",      "Map &Refresh Frequency"},
    {"MAP_SECURE",            "&Is Map Secure"},
    {"DESCRIPTION",           "&Description"},
  
   /**
    * Object page
    */       
    {"OBJECT_PAGE_TAB",          "General"},
    {"OBJECT_PAGE_MENU",         "Identification"},
    {"OBJECT_PAGE_NAME",         "NIS Object Identification Page"},
    {"OBJECT_PAGE_DESCRIPTION",  "Displays the NIS Object object general information"},
    {"OBJECT_MAP_ENTRY",         "Map &Record"},
    {"OBJECT_MAP_NAME",          "Map &Name"},
    {"OBJECT_COMMENT",           "Co&mment Characters"},
    {"OBJECT_SEPARATOR",         "&Field Separator"},
  
   /**
    * Create NisObject
    */
    {"OBJECT_SNAPIN_NAME",    "Create NIS Object"},
    {"OBJECT_SNAPIN_DESC",  "Creates an NIS Object"},
    {"NO_ENTRY_NAME",            "Entry name is a mandatory attribute and must have a value."},
    {"HOURS",             "Hr(s)"},
  
   /**
    * Service page
    */       
    {"SERVICE_PAGE_TAB",          "General"},
    {"SERVICE_PAGE_MENU",         "Identification"},
    {"SERVICE_PAGE_NAME",         "NIS IPService Identification Page"},
    {"SERVICE_PAGE_DESCRIPTION",  "Displays the NIS IPService object general information"},
    {"SERVICE_PORT",              "&IP Service Port"},
    {"SERVICE_PROTOCOL",          "IP &Service Protocol"},
    {"INVALID_FIELDS",            "The Port and Protocol need both to be entered."},
  
   /**
    * Protocol page
    */       
    {"PROTOCOL_PAGE_TAB",          "General"},
    {"PROTOCOL_PAGE_MENU",         "Identification"},
    {"PROTOCOL_PAGE_NAME",         "NIS IPProtocol Identification Page"},
    {"PROTOCOL_PAGE_DESCRIPTION",  "Displays the NIS IPProtocol object general information"},
    {"PROTOCOL_NUM",               "&IP Protocol Number"},
  
   /**
    * Rpc page
    */       
    {"RPC_PAGE_TAB",          "General"},
    {"RPC_PAGE_MENU",         "Identification"},
    {"RPC_PAGE_NAME",         "NIS OncRpc Identification Page"},
    {"RPC_PAGE_DESCRIPTION",  "Displays the NIS OncRpc object general information"},
    {"RPC_NUM",               "&ONC RPC Number"},
   
   /**
    * Host page
    */       
    {"HOST_PAGE_TAB",          "General"},
    {"HOST_PAGE_MENU",         "Identification"},
    {"HOST_PAGE_NAME",         "NIS IPHost Identification Page"},
    {"HOST_PAGE_DESCRIPTION",  "Displays the NIS IPHost object general information"},
    {"HOST_ADDR",              "&IP Address"},
    
    {"ADD",                    "A&dd" }, 
    {"DELETE",                 "D&elete"},
    {"DELETE_TITLE",           "Delete Object"},
    {"DELETE_TITLE_STRING",    "Do you really want to delete this object?"}, 
    {"OK",                     "&OK"},
    {"CANCEL",                 "&Cancel"},
    {"HELP",                   "&Help"},
    {"ADD_FAILED",             "An unexpected error has occured.\nSome items may not have been added successfully."},
    {"IP_ADDRESS_TITLE",       "Network Address"}, 
    {"INVALID_ADDR_TITLE",     "Invalid Network Address"}, 
    {"INVALID_ADDR",           "The network address is either incomplete or is incorrect."}, 
    {"IP_ADDRESS",             "IP Address"}, 
    {"MAC_ADDRESS",            "MAC Address"}, 

    /**
    * Device page
    */       
    {"DEVICE_PAGE_TAB",          "General"},
    {"DEVICE_PAGE_MENU",         "Identification"},
    {"DEVICE_PAGE_NAME",         "NIS IEEE802Device Identification Page"},
    {"DEVICE_PAGE_DESCRIPTION",  "Displays the NIS IEEE802Device object general information"},
    {"MAC_ADDRESS_MSG",            "&MAC Address"},
  
   /**
    * IPNetwork page
    */       
    {"IPNETWORK_PAGE_TAB",          "General"},
    {"IPNETWORK_PAGE_MENU",         "Identification"},
    {"IPNETWORK_PAGE_NAME",         "NIS IPNetwork Identification Page"},
    {"IPNETWORK_PAGE_DESCRIPTION",  "Displays the NIS IPNetwork object general information"},
    {"IPNETWORK_NUM",               "&IP Network Number"},
    {"IPNETWORK_MASK",              "IP &Netmask Number"},
  
   /**
    * Boot Device page
    */       
    {"BOOT_DEVICE_PAGE_TAB",          "General"},
    {"BOOT_DEVICE_PAGE_MENU",         "Identification"},
    {"BOOT_DEVICE_PAGE_NAME",         "NIS BootableDevice Identification Page"},
    {"BOOT_DEVICE_PAGE_DESCRIPTION",  "Displays the NIS BootableDevice object general information"},
    {"BOOT_FILE",                     "Boot File"},
    {"BOOT_PARAM",                    "Boot &Parameter"},
    {"VOLUME",                        "&Volume"},
    {"PATH",                          "&Path"},
    {"BOOT_PARAM_TITLE",              "Boot Parameters"},
      
    {"INVALID_DATA",                  "The Key Name and Volume fields must be filled in."},
    {"KEYNAME",                       "&Key Name"},
 /**
   * Netgroup pages
   */

    /**
    * Netgroup page
    */       
    {"NETGROUP_PAGE_TAB",          "General"},
    {"NETGROUP_MEMBER_PAGE_MENU",         "Members"},
    {"NETGROUP_MEMBER_PAGE_NAME",         "NIS Netgroup Members Page"},
    {"NETGROUP_MEMBER_PAGE_DESCRIPTION",  "Displays the NIS Netgroup member list"},
    {"NETGROUP_MEMBERS",                  "&Netgroup Members"},

    {"NETGROUP_TRIPLE_PAGE_MENU",         "Triples"},
    {"NETGROUP_TRIPLE_PAGE_NAME",         "NIS Netgroup Triples Page"},
    {"NETGROUP_TRIPLE_PAGE_DESCRIPTION",  "Displays the NIS Netgroup triple list"},
    {"NETGROUP_TRIPLES",                  "Netgroup Triples"},
    {"HOST_LABEL",                        "Hos&t"},
    {"USER_LABEL",                        "&User"},
    {"DOMAIN_LABEL",                      "&Domain"},
    {"NETGROUP_TRIPLE_TITLE",             "Netgroup Triple"},
    {"INVALID_TRIPLE_DATA",               "The Host, User and Domain fields must be filled in."},
    {"INVALID_USER_DATA",                 "Invalid User object has been entered."},
    {"INVALID_DOMAIN_DATA",               "Invalid Domain object has been entered."},
    
    
  
    /**
    * Define Errors
    */
    {"NONE",        "None"},   
    {"LOGERROR",         "Error"},   
    {"WARNING",        "Warning"},   
    {"INFORMATIONAL",         "Informational"},   
    {"ALL",        "All"},   
         
    {"NIS_MENU_NAME",  "&NIS Server"},
    {"NIS_MENU_SNAPIN_NAME", "NIS Server Menu Snapin"},
    {"NIS_MENU_SNAPIN_DESCRIPTION", "This Snapin is responsible for Administering NIS Server"},

    { "RIGHT_PANEL_WIDTH", new Integer(350)},
    { "RIGHT_PANEL_HEIGHT", new Integer(20)},
    { "DESCRIPTION_HEIGHT", new Integer(50)}, 
    { "BUTTON_WIDTH", new Integer(84)},
    { "BUTTON_HEIGHT", new Integer(24)},

    {"DIALOG_FONT",  new Font("Dialog", Font.BOLD, 12 )} 
   };
}
