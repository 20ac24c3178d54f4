/*
 * Passes WSImportSnapin the string "zenpolWinXPPlatform" together with the shared platform tab
 * label and the WinXP menu, name and description strings.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

/**
 * This is the snapin for windows xp workstation Import.
 */
public final class WinXPWSImportSnapin extends com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy.WSImportSnapin
{
	  public WinXPWSImportSnapin () { 
	       // The tab text comes from PLATFORM_PAGE_TAB, like the other platform import snapins.
	       super("zenpolWinXPPlatform",
	               wsimportpolicy.getString ("PLATFORM_PAGE_TAB"),
	               wsimportpolicy.getString ("WINXP_WS_IMPORT_PAGE_MENU"), 
	               wsimportpolicy.getString ("WINXP_WS_IMPORT_PAGE_NAME"), 
	               wsimportpolicy.getString ("WINXP_WS_IMPORT_PAGE_DESCRIPTION"));
	   }
}
