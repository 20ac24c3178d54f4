/*
 * Holds directory attribute names (A_ prefix) and class names (C_ prefix) as string constants.
 * ZFHObject passes A_GUID, A_VERSION and A_XML_INFO to its typed accessors, which read and write
 * attributes by these exact strings, so editing a value changes which directory attribute is used.
 * The constants are compile-time strings, so classes that use them copy the value in when compiled
 * and only pick up an edit once they are rebuilt.
 */
package com.novell.application.zfh.util;

/**
 * ZENworks for Handhelds NDS schema definitions: attributes and classes
 */
public final class ZFHSchema
{
   //-------------------------------------------------------------
   // Some generic/other attributes

   public static final String A_GUID = "GUID";
   //-------------------------------------------------------------
   // ZENworks for Handhelds-specific attributes

   public static final String A_ABSOLUTE_PATH = "zfhAbsolutePath";
   public static final String A_AFTER_CMD = "zfhAfterCmd";
   public static final String A_AFTER_MSG = "zfhAfterMsg";
   public static final String A_APP_ASSOCIATION = "zfhAppAssociation";
   public static final String A_APP_DESCR = "zfhAppDescr";
   public static final String A_APP_FILES = "zfhAppFiles";
   public static final String A_APP_SCHED = "zfhAppSched";
   public static final String A_APPS = "zfhApps";
   public static final String A_AVAIL_END = "zfhAvailEnd";
   public static final String A_AVAIL_START = "zfhAvailStart";
   public static final String A_INSTALL = "zfhInstallOn";
   public static final String A_BEFORE_CMD = "zfhBeforeCmd";
   public static final String A_BEFORE_MSG = "zfhBeforeMsg";
   public static final String A_CLIENT_VERSION = "zfhClientVersion";
   public static final String A_DB_LOCATION = "zfhDBLocation";
   public static final String A_DELETED_OBJECTS = "zfhDeletedObjects";
   public static final String A_DESKTOP_SYNC_MACHINE = "zfhDesktopSyncMachine";
   public static final String A_DEVICE_GUID = "zfhDeviceGUID";
   public static final String A_DEVICE_STATE = "zfhDeviceState";
   public static final String A_DISABLE_CREATE = "zfhDisableCreate";
   public static final String A_ENABLE_PLATFORM = "zfhEnablePlatform";
   public static final String A_ENABLE_USER_MGMT = "zfhEnableUserMgmt";
   public static final String A_HANDHELD = "zfhHandheld";
   public static final String A_HANDHELD_GROUP = "zfhHandheldGroup";
   public static final String A_HANDHELD_NAME_STRING = "zfhHandheldNameString";
   public static final String A_HOST_NAME = "zfhHostName";
   public static final String A_HWINV_DATA = "zfhHWInvData";
   public static final String A_INTERACTIVE = "zfhInteractive";
   public static final String A_LAST_APP_SCAN_TIME = "zfhLastAppScanTime";
   public static final String A_LAST_HW_INV_TIME = "zfhLastHWInvTime";
   public static final String A_LAST_POLICY_SCAN_TIME = "zfhLastPolicyScanTime";
   public static final String A_LAST_SW_INV_TIME = "zfhLastSWInvTime";
   public static final String A_LAST_SYNC_MACHINE = "zfhLastSyncMachine";
   public static final String A_LAST_SYNC_TIME = "zfhLastSyncTime";
   public static final String A_LAST_UPDATE_TIME = "zfhLastUpdateTime";
   public static final String A_PLATFORM = "zfhPlatform";
   public static final String A_POL_DATA = "zfhPolicyData";
   public static final String A_PRODUCT_DATA = "zfhProductData";
   public static final String A_QUERY = "zfhQuery";
   public static final String A_QUERY_GROUP = "zfhQueryGroup";
   public static final String A_RELATIVE_PATH = "zfhRelativePath";
   public static final String A_RELATIVE_TO = "zfhRelativeTo";
   public static final String A_REMOTE_PATH = "zfhRemotePath";
   public static final String A_RENAMED_OBJECTS = "zfhRenamedObjects";
   public static final String A_SEARCH_DN = "zfhSearchDN";
   public static final String A_SEARCH_LEVELS = "zfhSearchLevels";
   public static final String A_SEARCH_ORDER = "zfhSearchOrder";
   public static final String A_SEARCH_TYPE = "zfhSearchType";
   public static final String A_SERVICE_HISTORY = "zfhServiceHistory";
   public static final String A_SYNC_SERVER_TYPE = "zfhSyncServerType";
   public static final String A_UPDATE_TIME = "zfhUpdateRequestTime";
   public static final String A_USER = "zfhUser";
   public static final String A_USER_CONTAINER_LIST = "zfhUserContainerList";
   public static final String A_USER_DEFINED_STRING = "zfhUserDefinedString";
   public static final String A_USER_NAME = "zfhUserName";
   /**
    * ZFHObject.getVersion reads this as an integer and returns -1 when it has no value.
    * bumpVersion turns 5 into 6, and turns both -1 and Integer.MAX_VALUE into 1, so the stored
    * version is never zero or negative after a bump. Because setIntAttr deletes the attribute when
    * given -1, calling setVersion(-1) removes it.
    */
   public static final String A_VERSION = "zfhVersion";
   /**
    * ZFHObject.readXMLInfo reads this as a string and parses it once into a cached JDOM document.
    * If the value is absent, or JDOMUtil.stringToDocument returns null, it starts from an empty
    * MISCINFO root. saveXMLInfo writes the document back only if one was loaded. When the
    * attribute has octet string syntax, setStringAttr stores the text as UTF-8 with two zero bytes
    * appended, and getStringAttr strips them again when it reads the value.
    */
   public static final String A_XML_INFO = "zfhXMLInfo";

   //-------------------------------------------------------------
   // Some other random attributes

   public static final String A_GROUP_MEMBERSHIP = "Group Membership";
   public static final String A_MEMBER = "Member";

   //-------------------------------------------------------------
   // ZENworks for Handhelds-specific classes

   public static final String C_APP_SEARCH_POLICY = "zfhAppSearchPolicy";
   public static final String C_APP_TARGET = "zfhAppTarget";
   public static final String C_APPLICATION = "zfhApplication";
   public static final String C_HANDHELD_IMPORT = "zfhHandheldImport";
   public static final String C_HANDHELD_REMOVAL = "zfhHandheldRemoval";
   public static final String C_HANDHELD_TARGET = "zfhHandheldTarget";
   public static final String C_PALMCFG_POLICY = "zfhPalmCfgPolicy";
   public static final String C_PALMCLIENT_POLICY = "zfhPalmClientPolicy";
   public static final String C_PALMRETRIEVAL_POLICY = "zfhPalmRetrievalPolicy";
   public static final String C_PALMSEC_POLICY = "zfhPalmSecPolicy";
   public static final String C_POLICY_ATTR = "zfhPolicyAttr";
   public static final String C_WINCECFG_POLICY = "zfhWinCECfgPolicy";
   public static final String C_WINCECLIENT_POLICY = "zfhWinCEClientPolicy";
   public static final String C_WINCERETRIEVAL_POLICY =
   "zfhWinCERetrievalPolicy";
   public static final String C_WINCESEC_POLICY = "zfhWinCESecPolicy";
   public static final String C_BLACKBERRYSEC_POLICY = "zfhBlackBerrySecPolicy";
   
   public static final String C_BLACKBERRYCFG_POLICY = "zfhBlackBerryCfgPolicy";
   public static final String C_BLACKBERRYINV_POLICY = "zfhBlackBerryInventoryPolicy";
   public static final String C_WINCERM_POLICY = "zfhWinCERMPolicy";
   
   public static final String C_PALMFAILOVER_POLICY =
   "zfhPalmFailOverPolicy";
   
   public static final String C_WINCEFAILOVER_POLICY =
   "zfhWinCEFailOverPolicy";
}
