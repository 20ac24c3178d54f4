package com.novell.application.zfh.admin.snapins.hhpolicies.applications;

import java.util.ListResourceBundle;

/**
 * Class for Key, Value paired array lookups. Format is as follows. <br>
 * { "SAVED_POLICY_KEY", "Savedpolicy" }, <br>
 * { "FIRST_SERVER_POLICY_KEY", "Server" }, <br>
 * One should be careful that changing these textKeys can cause a lot of changes so be
 * prepared to receive those changes and do any code modifications. Reminder,
 * check all imported packages and files if you change these keys.
 */
public class WinCEApplicationResourceBundle_fr extends ListResourceBundle
{

	/**
	 * ResourceBundle.getBundle picks this class for French locales from the _fr suffix. Keys
	 * missing here fall back to the base WinCEApplicationResourceBundle.
	 */
	static private final Object[][] contents =
	{
			{WinCEApplication.WINCE_APPLICATION_TAB_NAME,  "Applications" },	/* TBD -- translate to FR */
			{WinCEApplication.WINCE_APPLICATION_MENU_NAME, "Application"  },	/* TBD -- translate to FR */
			{WinCEApplication.RULE_LIST_TITLE,             "Applications to remove from the handheld:" },	/* TBD -- translate to FR */
			{WinCEApplication.COLUMN_APP_NAME,             "Application"  },	/* TBD -- translate to FR */
			{WinCEApplication.COLUMN_COMPANY_NAME,             "Company Name" },	/* TBD -- translate to FR */
			{WinCEApplication.ADD_BUTTON,                  "&Add"         },	/* TBD -- translate to FR */
			{WinCEApplication.EDIT_BUTTON,                 "&Edit"        },	/* TBD -- translate to FR */
			{WinCEApplication.DELETE_BUTTON,               "&Delete"      },	/* TBD -- translate to FR */
			{WinCEApplication.RULE_ADD_TITLE,              "Add Application"},	/* TBD -- translate to FR */
			{WinCEApplication.RULE_EDIT_TITLE,             "Edit Application"},	/* TBD -- translate to FR */
			{WinCEApplication.APP_NAME_LABEL,              "Application name:"}	/* TBD -- translate to FR */
	};

	/**
	 * The same key constants as the base bundle must be used, or the lookup falls through to the
	 * base bundle's text.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
