/*
 * Configures HHImportSnapin with the key zenpolBlackBerryPlatform and four localized strings for
 * tab, menu, page name and description.
 */
package com.novell.application.zfh.admin.snapins.hhimportpolicy;

public final class BlackBerryHHImportSnapin extends HHImportSnapin
{
	public BlackBerryHHImportSnapin()
	{
		super("zenpolBlackBerryPlatform", 
				HHImpRes.getString("PLATFORM_PAGE_TAB"), 
				HHImpRes.getString("BLACKBERRY_HH_IMPORT_PAGE_MENU"), 
				HHImpRes.getString("BLACKBERRY_HH_IMPORT_PAGE_NAME"), 
				HHImpRes.getString("BLACKBERRY_HH_IMPORT_PAGE_DESCRIPTION"));
	}
}
