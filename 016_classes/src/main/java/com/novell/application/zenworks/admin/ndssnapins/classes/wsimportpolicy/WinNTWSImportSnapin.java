/*
 * Passes WSImportSnapin the string "zenpolWinNTPlatform", the shared platform tab label and the
 * WinNT menu, name and description strings.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

/**
 * This is the snapin for WinNT workstation Import.
 */
public final class WinNTWSImportSnapin extends WSImportSnapin
{
	 public WinNTWSImportSnapin () { 
	       // Same argument order as the other platform import snapins.
	       super("zenpolWinNTPlatform",
	               wsimportpolicy.getString ("PLATFORM_PAGE_TAB"),
	               wsimportpolicy.getString ("WINNT_WS_IMPORT_PAGE_MENU"), 
	               wsimportpolicy.getString ("WINNT_WS_IMPORT_PAGE_NAME"), 
	               wsimportpolicy.getString ("WINNT_WS_IMPORT_PAGE_DESCRIPTION"));
	   }
}
