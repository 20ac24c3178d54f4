/*
 * Maps key names to localized text held in one resource bundle, and separately cuts a file name at
 * its first unescaped period. The bundle is loaded once, when the class initializes, and both
 * lookup methods share it. Callers pass one of the key constants to getString or getObject. A key
 * the bundle lacks is printed to standard output and then raised as an AdminError instead of the
 * library's MissingResourceException. getShortName does not touch the bundle and works only on its
 * argument.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ZENImgWorkstationImagingPolicy
{
   /**
    * Public name constant built from a literal; no method in this class reads it.
    */
   public static final String NAME =
      new String("com.novell.application.zenworks.admin.ndssnapins.classes.ZENImgWorkstationImagingPolicy");
      
   /**
    * Loaded for the default locale when the class is first initialized. ResourceBundle.getBundle
    * throws MissingResourceException if no bundle of this name can be found, and because this
    * happens during static initialization the class then fails to load, so no method here can be
    * called.
    */
   static  final  ResourceBundle res =
      ResourceBundle.getBundle("com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgImagingPolicyResourceBundle");

   /**
    * Error code that getString and getObject hand to AdminError whenever a key is absent from the
    * bundle.
    */
   private static final int MISSING_RESOURCE = 1;
   
   // Resource table enums
   
   public static final String RES_CANCEL = ("RES_CANCEL");
   /**
    * Each constant here and below holds its own name as its text, and that text is the key passed
    * to getString. The bundle must define an entry with exactly that text, or the lookup ends in
    * AdminError.
    */
   public static final String RES_OK = ("RES_OK");
   public static final String RES_REMOVE = ("RES_REMOVE");
   public static final String RES_ADD = ("RES_ADD");
   public static final String RES_MODIFY = ("RES_MODIFY");
   public static final String RES_ADD_RANGE =  ("RES_ADD_RANGE");
   public static final String RES_HELP = ("RES_HELP");
   public static final String RES_DATA_NOT_SAVED = ("RES_DATA_NOT_SAVED");

   // ADD-ONS DIALOG
   public static final String RES_ADD_ONS_ADD_BUTTON =  ("RES_ADD_ONS_ADD_BUTTON");
   public static final String RES_ADD_ONS_REMOVE_BUTTON = ("RES_ADD_ONS_REMOVE_BUTTON");

   //  Workstation Imaging Page.

   public static final String RES_WORK_TO_DO_PAGE_TAB = ("RES_WORK_TO_DO_PAGE_TAB");

   //  Workstation Image Selection.

   public static final String RES_IMAGE_SEL_FILE_PAGE_MENU = ("RES_IMAGE_SEL_FILE_PAGE_MENU");
   public static final String RES_IMAGE_SEL_FILE_PAGE_NAME = ("RES_IMAGE_SEL_FILE_PAGE_NAME");
   public static final String RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION = ("RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION");
   public static final String RES_IMAGE_SEL_FILES_LABEL = ("RES_IMAGE_SEL_FILES_LABEL");
   public static final String RES_IMAGE_SEL_ADD_BUTTON = ("RES_IMAGE_SEL_ADD_BUTTON");
   public static final String RES_IMAGE_SEL_REMOVE_BUTTON = ("RES_IMAGE_SEL_REMOVE_BUTTON");
   public static final String RES_IMAGE_SEL_PROPERTIES_BUTTON = ("RES_IMAGE_SEL_PROPERTIES_BUTTON");
   public static final String RES_IMAGE_SEL_MOVEUP_BUTTON = ("RES_IMAGE_SEL_MOVEUP_BUTTON");
   public static final String RES_IMAGE_SEL_MOVEDOWN_BUTTON = ("RES_IMAGE_SEL_MOVEDOWN_BUTTON");
   public static final String RES_RULE_COLUMN_HEADER = ("RES_RULE_COLUMN_HEADER");
   public static final String RES_IMAGE_COLUMN_HEADER = ("RES_IMAGE_COLUMN_HEADER");
   public static final String RES_IMAGE_PREBOOT_ONLY_HEADER = ("RES_IMAGE_PREBOOT_ONLY_HEADER");
   public static final String RES_FORCE_BASE_LABEL = ("RES_FORCE_BASE_LABEL");
   public static final String RES_IMAGE_SEL_WORKSTATION_MSG = ("RES_IMAGE_SEL_WORKSTATION_MSG");
   public static final String RES_IMAGE_SEL_SERVER_MSG = ("RES_IMAGE_SEL_SERVER_MSG");
   public static final String RES_IMAGE_SEL_NO_IDENTITY_MSG = ("RES_IMAGE_SEL_NO_IDENTITY_MSG");


   //  Workstation IP Configuration.
   public static final String RES_IP_CONFIG_PAGE_MENU = ("RES_IP_CONFIG_PAGE_MENU");
   public static final String RES_IP_CONFIG_PAGE_NAME = ("RES_IP_CONFIG_PAGE_NAME");
   public static final String RES_IP_CONFIG_PAGE_DESCRIPTION = ("RES_IP_CONFIG_PAGE_DESCRIPTION");

   //  Assigned IP Addresses.

   public static final String RES_IP_ASSIGNED_PAGE_MENU = ("RES_IP_ASSIGNED_PAGE_MENU");
   public static final String RES_IP_ASSIGNED_PAGE_NAME = ("RES_IP_ASSIGNED_PAGE_NAME");
   public static final String RES_IP_ASSIGNED_PAGE_DESCRIPTION = ("RES_IP_ASSIGNED_PAGE_DESCRIPTION");

   //  Domain Name System.

   public static final String RES_DNS_PAGE_MENU = ("RES_DNS_PAGE_MENU");
   public static final String RES_DNS_PAGE_NAME = ("RES_DNS_PAGE_NAME");
   public static final String RES_DNS_PAGE_DESCRIPTION = ("RES_DNS_PAGE_DESCRIPTION");
   public static final String RES_DNS_SUFFIX_LABEL = ("RES_DNS_SUFFIX_LABEL");
   public static final String RES_NAME_SERVER_LABEL = ("RES_NAME_SERVER_LABEL");
   public static final String RES_ADD_NAME_SERVER_CAPTION = ("RES_ADD_NAME_SERVER_CAPTION");
   public static final String RES_NAME_SERVER_CAPTION = ("RES_NAME_SERVER_CAPTION");

   //  Image Upload Paths.

   public static final String RES_UPLOAD_PATHS_PAGE_TAB = ("RES_UPLOAD_PATHS_PAGE_TAB");
   public static final String RES_UPLOAD_PATHS_PAGE_MENU = ("RES_UPLOAD_PATHS_PAGE_MENU");
   public static final String RES_UPLOAD_PATHS_PAGE_NAME = ("RES_UPLOAD_PATHS_PAGE_NAME");
   public static final String RES_UPLOAD_PATHS_PAGE_DESCRIPTION = ("RES_UPLOAD_PATHS_PAGE_DESCRIPTION");

   //  Image Safe Data Restore.

   public static final String RES_IMAGE_SAFE_DATA_PAGE_TAB = ("RES_IMAGE_SAFE_DATA_PAGE_TAB");

   //  Network Configuration.

   public static final String RES_NETWORK_CONFIG_PAGE_MENU = ("RES_NETWORK_CONFIG_PAGE_MENU");
   public static final String RES_NETWORK_CONFIG_PAGE_NAME = ("RES_NETWORK_CONFIG_PAGE_NAME");
   public static final String RES_NETWORK_CONFIG_PAGE_DESCRIPTION = ("RES_NETWORK_CONFIG_PAGE_DESCRIPTION");
   public static final String RES_NETBIOS_LABEL = ("RES_NETBIOS_LABEL");
   public static final String RES_MEMBER_OF_LABEL = ("RES_MEMBER_OF_LABEL");
   public static final String RES_DOMAIN = ("RES_DOMAIN");
   public static final String RES_WORKGROUP = ("RES_WORKGROUP");
   public static final String RES_OVERWRITE_LABEL = ("RES_OVERWRITE_LABEL");
   public static final String RES_RESTRICT_UPLOAD = ("RES_RESTRICT_UPLOAD");

   //  Image Upload Path dialog

   public static final String RES_UPLOAD_PATH_DLG_LABEL = ("RES_UPLOAD_PATH_DLG_LABEL");
   public static final String RES_UPLOAD_PATH_DLG_TITLE = ("RES_UPLOAD_PATH_DLG_TITLE");

   //  conditional operators
   public static final String RES_OPERATOR_AND = ("RES_OPERATOR_AND");
   public static final String RES_OPERATOR_OR = ("RES_OPERATOR_OR");
   public static final String RES_OPERATOR_END = ("RES_OPERATOR_END");

   //  string comparison
   public static final String RES_OPERATOR_CONTAINS = ("RES_OPERATOR_CONTAINS");
   public static final String RES_OPERATOR_NOT_CONTAINS = ("RES_OPERATOR_NOT_CONTAINS");
   public static final String RES_OPERATOR_STARTS_WITH = ("RES_OPERATOR_STARTS_WITH");
   public static final String RES_OPERATOR_EQUAL = ("RES_OPERATOR_EQUAL");

   //  numeric comparison.
   public static final String RES_OPERATOR_NUM_EQ = ("RES_OPERATOR_NUM_EQ");
   public static final String RES_OPERATOR_NUM_NE = ("RES_OPERATOR_NUM_NE");
   public static final String RES_OPERATOR_NUM_GT = ("RES_OPERATOR_NUM_GT");
   public static final String RES_OPERATOR_NUM_GE = ("RES_OPERATOR_NUM_GE");
   public static final String RES_OPERATOR_NUM_LT = ("RES_OPERATOR_NUM_LT");
   public static final String RES_OPERATOR_NUM_LE = ("RES_OPERATOR_NUM_LE");
   public static final String RES_USE_THIS_IMAGE = ("RES_USE_THIS_IMAGE");
   public static final String RES_USE_THIS_PREBOOT_WORK = ("RES_USE_THIS_PREBOOT_WORK");
   public static final String RES_CRITERIA_MET = ("RES_CRITERIA_MET");
   public static final String RES_CRITERIA_MET_2 = ("RES_CRITERIA_MET_2");
   public static final String RES_OK_BUTTON_TEXT = ("RES_OK_BUTTON_TEXT");
   public static final String RES_CANCEL_BUTTON_TEXT = ("RES_CANCEL_BUTTON_TEXT");

   // Attributes.

   public static final String RES_CHIPSET = ("RES_CHIPSET");
   public static final String RES_VIDEO = ("RES_VIDEO");
   public static final String RES_NETWORK = ("RES_NETWORK");
   public static final String RES_SOUNDCARD = ("RES_SOUNDCARD");
   public static final String RES_DISK_CONTROLLER = ("RES_DISK_CONTROLLER");
   public static final String RES_MAC_ADDRESS = ("RES_MAC_ADDRESS");
   public static final String RES_IP_ADDRESS =  ("RES_IP_ADDRESS");
   public static final String RES_DISK_SIZE = ("RES_DISK_SIZE");
   public static final String RES_RAM = ("RES_RAM");
   public static final String RES_MEGABYTES = ("RES_MEGABYTES");
   public static final String RES_BIOS_ASSET = ("RES_BIOS_ASSET");
   public static final String RES_BIOS_SERIAL = ("RES_BIOS_SERIAL");

   // Constraints Editors
   public static final String RES_IMAGE_SEL_DLG_PROP_CAPTION = 
      ("RES_IMAGE_SEL_DLG_PROP_CAPTION");
   public static final String RES_IMAGE_SEL_DLG_NEW_CAPTION = 
      ("RES_IMAGE_SEL_DLG_NEW_CAPTION");

   // Assigned IP Address List
   public static final String RES_IP_ADDRESS_LABEL =
      ("RES_IP_ADDRESS_LABEL");
   public static final String RES_IP_ADDRESS_START_LABEL =
      ("RES_IP_ADDRESS_START_LABEL");
   public static final String RES_IP_ADDRESS_END_LABEL =
      ("RES_IP_ADDRESS_END_LABEL");
   public static final String RES_ASSIGNED_ADDRESSES =
      ("RES_ASSIGNED_ADDRESSES");
   public static final String RES_ADD_IP_CAPTION =
      ("RES_ADD_IP_CAPTION");
   public static final String RES_ADD_IP_RANGE_CAPTION =
      ("RES_ADD_IP_RANGE_CAPTION");

   // IP Configuration page
   public static final String RES_USE_DHCP =
      ("RES_USE_DHCP");
   public static final String RES_USE_STATIC =
      ("RES_USE_STATIC");
   public static final String RES_SUBNET_MASK =
      ("RES_SUBNET_MASK");
   public static final String RES_GATEWAY =
      ("RES_GATEWAY");
   public static final String RES_IP_ADDRESSES_LABEL =
      ("RES_IP_ADDRESSES_LABEL");

   public static final String RES_SUBNET_MASK_UNCOMPLETED =
      ("RES_SUBNET_MASK_UNCOMPLETED");
   public static final String RES_SUBNET_MASK_CAPTION =
      ("RES_SUBNET_MASK_CAPTION");
   public static final String RES_GATEWAY_UNCOMPLETED =
      ("RES_GATEWAY_UNCOMPLETED");
   public static final String RES_GATEWAY_CAPTION =
      ("RES_GATEWAY_CAPTION");
   public static final String RES_IPADDRESS_UNCOMPLETED =
      ("RES_IPADDRESS_UNCOMPLETED");
   public static final String RES_IPADDRESS_CAPTION =
      ("RES_IPADDRESS_CAPTION");
   
   public static final String RES_RULE_DESCRIPTION =
      ("RES_RULE_DESCRIPTION");

   public static final String RES_MULTICAST_PAGE_MENU = ("RES_MULTICAST_PAGE_MENU");
   public static final String RES_MULTICAST_PAGE_NAME = ("RES_MULTICAST_PAGE_NAME");
   public static final String RES_MULTICAST_PAGE_DESCRIPTION = ("RES_MULTICAST_PAGE_DESCRIPTION");

   public static final String RES_CHECK_POLICY_FIRST_LABEL = ("RES_CHECK_POLICY_FIRST_LABEL");
   public static final String RES_CHECK_POLICY_FIRST_TEXT = ("RES_CHECK_POLICY_FIRST_TEXT");
   public static final String RES_CHECK_POLICY_FIRST_TEXT_2 = ("RES_CHECK_POLICY_FIRST_TEXT_2");

   public static final String RES_WS_CREATION_PAGE_MENU = ("RES_WS_CREATION_PAGE_MENU");
   public static final String RES_WS_CREATION_PAGE_NAME = ("RES_WS_CREATION_PAGE_NAME");
   public static final String RES_WS_CREATION_PAGE_DESCRIPTION = ("RES_WS_CREATION_PAGE_DESCRIPTION");
   public static final String RES_WS_CREATION_LABEL = ("RES_WS_CREATION_LABEL");

   public static final String RES_INVALID_RANGE_CAPTION = ("RES_INVALID_RANGE_CAPTION");
   public static final String RES_INVALID_RANGE_MSG = ("RES_INVALID_RANGE_MSG");

   public static final String RES_IMAGE_SAFE_DATA_MESSAGE = ("RES_IMAGE_SAFE_DATA_MESSAGE");
   public static final String RES_IMAGE_SAFE_DATA_MESSAGE_2 = ("RES_IMAGE_SAFE_DATA_MESSAGE_2");
   
   public static final String DIALOG_FONT = ("DIALOG_FONT");
 


   /**
    * Returns the text stored under key in the bundle. A missing key is printed with the method
    * name and rethrown as an AdminError carrying MISSING_RESOURCE and this class's qualified name,
    * so callers see one error type for every absent entry. A null key makes
    * ResourceBundle.getString throw NullPointerException, and a stored value that is not a String
    * throws ClassCastException; neither is caught here.
    */
   public static String getString( String key )
   {
      try
      {
         return res.getString(key);
      }
      catch (MissingResourceException e)
      {
         // The key is printed before the throw because the AdminError built below is given only
         // the code and the class name, not the key.
         System.out.println( "ZENImgWorkstationImagingPolicy::getString missing resource " + key );
         throw  new AdminError(MISSING_RESOURCE,
                               "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgWorkstationImagingPolicy");
                                 
      }
   }
   
   
   /**
    * Same lookup as getString, but returns the stored value as an Object for entries that need not
    * be text. It is package-private, so only classes in this package can call it. Missing keys are
    * handled the same way as in getString.
    */
   static Object getObject( String objKey )
   {
      try
      {
         return res.getObject(objKey);
      }
      catch (MissingResourceException e)
      {
         System.out.println( "ZENImgWorkstationImagingPolicy::getObject missing resource " + objKey );
         throw  new AdminError(MISSING_RESOURCE,
                               "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgWorkstationImagingPolicy");         
      }
   }
   
   /**
    * Returns fileName up to, but not including, its first period that is not preceded by a
    * backslash, or the whole name when there is no such period. Escaped periods and their
    * backslashes are kept in the result. Examples: "a.b.c" gives "a"; "name\.built-in.txt" finds a
    * period at 5 with a backslash at 4, moves on to the period at 14 and returns "name\.built-in";
    * ".profile" gives an empty string. A null fileName throws NullPointerException at the first
    * indexOf.
    */
   public static String getShortName( String fileName )
   {
      String returnStr = new String("");
      int index = fileName.indexOf('.');
      // Skip periods escaped with a backslash, such as "name\.built-in"
      while (index > 0) 
      {
          if (fileName.charAt(index-1) == '\\') 
          {
              // Searches again just past the escaped period. If no period remains, index becomes
              // -1 and the loop ends.
              index = fileName.indexOf('.', index+1);
          } 
          else
          {
              break;
          }
      }
      
      // A non-negative index is the first unescaped period, and substring(0,index) drops it
      // together with everything after it.
      if (index >= 0) 
      {
          returnStr = fileName.substring(0,index);
      } 
      else 
      {
         // indexOf returns -1 when no period is found, so the whole name is returned unchanged.
         if (index == -1)
         {
            returnStr = fileName;
         }
      }
      return returnStr;
   }
}
