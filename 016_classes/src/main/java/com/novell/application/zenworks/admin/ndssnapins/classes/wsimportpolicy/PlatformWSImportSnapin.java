/*
 * Supplies the superclass with the fixed OS name "Platform Independent" and the localized tab,
 * menu, page name and description strings.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

public final class PlatformWSImportSnapin extends WSImportSnapin 
{
	public PlatformWSImportSnapin()
	{
		super(
			"Platform Independent",				//String osName, 
			wsimportpolicy.getString( "PLATFORM_PAGE_TAB" ),				//String pageTitle,
			wsimportpolicy.getString( "GENERAL_PAGE_MENU" ),				//String menuTitle,
			wsimportpolicy.getString( "WINNT_WS_IMPORT_PAGE_NAME" ),		//String pageName,
			wsimportpolicy.getString( "WINNT_WS_IMPORT_PAGE_DESCRIPTION" )	//String pageDescription
		);
	}	
}
