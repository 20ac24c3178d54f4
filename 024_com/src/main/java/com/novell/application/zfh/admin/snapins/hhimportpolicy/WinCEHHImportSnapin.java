package com.novell.application.zfh.admin.snapins.hhimportpolicy;

/**
 * This is the snapin class that gets called to provide the
 * Import Policy for the Windows CE platform.
 *
 */
public final class WinCEHHImportSnapin extends HHImportSnapin
{
	/**
	 * Ctor.
	 */
	public WinCEHHImportSnapin()
	{
		// Passes the Windows CE platform string, then the localized tab, menu, page name and
		// description.
		super(
				"zenpolWinCEPlatform", 
				HHImpRes.getString("PLATFORM_PAGE_TAB"), 
				HHImpRes.getString("WINCE_HH_IMPORT_PAGE_MENU"),
				HHImpRes.getString("WINCE_HH_IMPORT_PAGE_NAME"),
				HHImpRes.getString("WINCE_HH_IMPORT_PAGE_DESCRIPTION"));
	}
}
