package com.novell.application.zfh.admin.snapins.hhimportpolicy;

/**
 * This is the snapin class that gets called to provide the
 * Import Policy for the Palm platform.
 *
 */
public final class PalmHHImportSnapin extends HHImportSnapin
{
	/**
	 * Ctor.
	 */
	public PalmHHImportSnapin()
	{
		// Passes the Palm platform string, then the localized tab, menu, page name and
		// description.
		super(
				"zenpolPalmPlatform", 
				HHImpRes.getString("PLATFORM_PAGE_TAB"), 
				HHImpRes.getString("PALM_HH_IMPORT_PAGE_MENU"),
				HHImpRes.getString("PALM_HH_IMPORT_PAGE_NAME"),
				HHImpRes.getString("PALM_HH_IMPORT_PAGE_DESCRIPTION"));
	}
}
