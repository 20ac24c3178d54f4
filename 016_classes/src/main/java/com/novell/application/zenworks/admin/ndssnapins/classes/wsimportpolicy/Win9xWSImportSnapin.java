/*
 * Passes WSImportSnapin the string "zenpolWin9xPlatform" together with the shared platform tab
 * label and the Win9x menu, name and description strings.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

/**
 * This is the snapin for Win9x workstation Import.
 */
public final class Win9xWSImportSnapin extends com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy.WSImportSnapin
{ 
	public Win9xWSImportSnapin () {
        // The first argument is the only value here that does not come from a resource lookup.
        super("zenpolWin9xPlatform",
                wsimportpolicy.getString ("PLATFORM_PAGE_TAB"),
                wsimportpolicy.getString ("WIN9X_WS_IMPORT_PAGE_MENU"), 
                wsimportpolicy.getString ("WIN9X_WS_IMPORT_PAGE_NAME"), 
                wsimportpolicy.getString ("WIN9X_WS_IMPORT_PAGE_DESCRIPTION"));
   }
}
