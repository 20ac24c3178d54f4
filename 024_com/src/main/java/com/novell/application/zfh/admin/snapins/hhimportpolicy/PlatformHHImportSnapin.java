package com.novell.application.zfh.admin.snapins.hhimportpolicy;

/**
 * This is the snapin class that gets called to provide the
 * platform independent Import Policy.
 *
 */
public final class PlatformHHImportSnapin extends HHImportSnapin
{
	/**
	 * Ctor.
	 */
	public PlatformHHImportSnapin()
	{
		// Passes a plain label instead of a platform string, and uses the general page menu text.
		super(
				"Platform Independent", 
				HHImpRes.getString("PLATFORM_PAGE_TAB"), 
				HHImpRes.getString("GENERAL_PAGE_MENU"),
				HHImpRes.getString("PALM_HH_IMPORT_PAGE_NAME"),
				HHImpRes.getString("PALM_HH_IMPORT_PAGE_DESCRIPTION"));
	}
}
