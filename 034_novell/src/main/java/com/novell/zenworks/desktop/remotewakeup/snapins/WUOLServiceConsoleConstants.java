/*
 * Holds the constants shared by the snapins. WUOL_RESOURCE_BUNDLE names the bundle class. The key
 * constants must match entries in that bundle, and a DEFAULT_* text is used when a lookup throws.
 * The lower group names the directory class and attributes that the pages read or bind to.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

public interface WUOLServiceConsoleConstants
{
         //resource bundle and constants
         String WUOL_RESOURCE_BUNDLE = 
         "com.novell.zenworks.desktop.remotewakeup.snapins.WOLSnapinBundle";
         
         /**
          * These values are bundle keys, not display text. REFRESH_STATUS_BUTTON_NAME resolves to
          * the BUTTON_NAME entry.
          */
         String REFRESH_TAB_NAME = "REFRESH_TAB_NAME";        
         String REFRESH_MENU_NAME = "REFRESH_MENU_NAME";         
         String REFRESH_SNAPIN_NAME = "REFRESH_SNAPIN_NAME";
         String REFRESH_DESCRP      =  "REFRESH_DESCRP";
         String REFRESH_STATUS_BUTTON_NAME   = "BUTTON_NAME";        
         
         /**
          * Fallback texts may differ from the bundle's. For example, the tab shows
          * WOLRefreshSchedule on the fallback path but Wake on LAN Schedule when the bundle loads.
          */
         String DEFAULT_REFRESH_TAB_NAME = "WOLRefreshSchedule";        
         String DEFAULT_REFRESH_MENU_NAME = "Refresh Schedule";         
         String DEFAULT_REFRESH_SNAPIN_NAME = "WOL Refresh Schedule snapin";
         String DEFAULT_REFRESH_DESCRP      =  "Refresh Schedule";
         String DEFAULT_REFRESH_STATUS_BUTTON_NAME   = "Get Status";       
         
         String DEFAULT_STATUS_TAB_NAME = "Show Status";        
         String DEFAULT_STATUS_TAB_ID = "Status";         
         String DEFAULT_STATUS_SNAPIN_NAME = "WOLService Status";
         String DEFAULT_STATUS_SNAPIN_DESCPTION =  "Current status of service";
         String DEFAULT_SERVICE_STATUS = "Service Status";       
         
         /**
          * STATUS_BUTTON_NAME has no entry in WOLSnapinBundle. The status page resolves its button
          * text through REFRESH_STATUS_BUTTON_NAME instead.
          */
         String STATUS_TAB_ID = "STATUS_TAB_ID";
         String SERVICE_STATUS = "SERVICE_STATUS";
         String STATUS_BUTTON_NAME   = "STATUS_BUTTON_NAME";      
         String STATUS_TAB_NAME = "STATUS_TAB_NAME";
         String STATUS_SNAPIN_NAME = "STATUS_SNAPIN_NAME";
         String STATUS_SNAPIN_DESCPTION =  "STATUS_SNAPIN_DESCPTION";         
         
         /**
          * TARGET_SANPIN_DESCR must keep this spelling, because the bundle key is spelled the same
          * way.
          */
         String TARGET_TAB_NAME = "TARGET_TAB_NAME";        
         String TARGET_MENU_NAME = "TARGET_MENU_NAME";         
         String TARGET_SNAPIN_NAME = "TARGET_SNAPIN_NAME";         
         String TARGET_SANPIN_DESCR = "TARGET_SANPIN_DESCR";         
         
         String DEFAULT_TARGET_TAB_NAME = "Target list";        
         String DEFAULT_TARGET_MENU_NAME = "Target list";         
         String DEFAULT_TARGET_SNAPIN_NAME = "Select target list";         
         String DEFAULT_TARGET_SANPIN_DESCR = 
                                     "Select workstation, workgroup or container";
         /**
          * These keys have entries in the bundle and fallbacks in the next group.
          */
         String SELECT_TARGET_LIST = "SELECT_TARGET_LIST";
         String TARGET_LIST_TEXT = "TARGET_LIST_TEXT";
         String ADD = "ADD";
         String DEL = "DEL";
         String REMOVEALL = "REMOVEALL";
         String REMOVE_ITEMS = "REMOVE_ITEMS";
         String CONFIRM_DELETE = "CONFIRM_DELETE";
         
         String DEFAULT_TARGET_LIST_TEXT = "Target List";
         String DEFAULT_SELECT_TARGET_LIST = "Select the target list";       
         /**
          * Fallback labels differ from the bundle values. The bundle gives &Add and &Remove, while
          * these give Add and Del.
          */
         String DEFAULT_ADD = "Add";
         String DEFAULT_DEL = "Del";
         String DEFAULT_REMOVEALL = "Removeall";
         String DEFAULT_REMOVE_ITEMS = "Remove items";
         String DEFAULT_CONFIRM_DELETE = "Confirm delete";     
         
         /**
          * The fallback omits the numbered prefix that the bundle's INVALID_ENTRY_ERROR text
          * carries.
          */
         String DEFAULT_INVALID_ENTRY_ERROR =  "Invalid entry error.";
         String DEFAULT_UNKNOWN = "Unknown";
         String DEFAULT_STATUS_OF_SERVICE = "Service status: ";
         String DEFAULT_CLICK_ON_BUTTON = "Click the Get Status button to know " +
                          "the status of the Wake on LAN service.";
         String DEFAULT_WOL_SERVICE_STATUS_TITLE =  "Wake On LAN Service Status";
         
         /**
          * These are directory names, not bundle keys. POLICY_ATTRIBUTE binds the schedule panel,
          * and SERVICE_STATUS_ATTRIBUTE is read by the status page. OBJECT_TYPE and
          * SERVICE_CLASS_NAME hold the same value.
          */
         String OBJECT_TYPE = "zendmWolService";
         String WUOL_POLICY_NAME = "zendmWakeUpPolicy";
         String SERVICE_CLASS_NAME = "zendmWolService";
         String POLICY_ATTRIBUTE   = "zendmWolRefreshSchedule";
         String TARGET_LIST = "zendmWolTargetList";       
         String SERVICE_STATUS_ATTRIBUTE = "zendmWolServiceStatus";
         
         /**
          * These keys feed the status page's labels and title; the fallbacks sit in the DEFAULT_
          * group above.
          */
         String INVALID_ENTRY_ERROR = "INVALID_ENTRY_ERROR";
         String UNKNOWN = "UNKNOWN";
         String STATUS_OF_SERVICE = "STATUS_OF_SERVICE";
         String CLICK_ON_BUTTON = "CLICK_ON_BUTTON";
         String WOL_SERVICE_STATUS_TITLE =  "WOL_SERVICE_STATUS_TITLE";
}
