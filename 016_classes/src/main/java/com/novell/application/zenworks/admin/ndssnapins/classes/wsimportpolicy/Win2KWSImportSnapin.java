/*
 * Passes WSImportSnapin the string "zenpolWin2kPlatform" together with the shared platform tab
 * label and the Win2K menu, name and description strings.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

/**
 * This is the snapin for Win2K workstation Import.
 */
public final class Win2KWSImportSnapin extends com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy.WSImportSnapin
{
   public Win2KWSImportSnapin () { 
       // The tab label is shared by all the platform import snapins; only the other three strings
       // are Win2K-specific.
       super("zenpolWin2kPlatform",
                wsimportpolicy.getString ("PLATFORM_PAGE_TAB"),
                wsimportpolicy.getString ("WIN2K_WS_IMPORT_PAGE_MENU"), 
                wsimportpolicy.getString ("WIN2K_WS_IMPORT_PAGE_NAME"), 
                wsimportpolicy.getString ("WIN2K_WS_IMPORT_PAGE_DESCRIPTION"));
   }
}
