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
public class WinCEApplicationResourceBundle extends ListResourceBundle
{

	/**
	 * Each key must be one of the WinCEApplication constants. Any key asked for but absent here,
	 * and absent in the locale bundle too, makes WinCEApplication.getString throw AdminError.
	 */
	static private final Object[][] contents =
	{
			{WinCEApplication.WINCE_APPLICATION_TAB_NAME,  "Applications" },
			{WinCEApplication.WINCE_APPLICATION_MENU_NAME, "Application"  },
			{WinCEApplication.RULE_LIST_TITLE,             "Applications to remove from the handheld:" },
			{WinCEApplication.COLUMN_APP_NAME,             "Application"  },
			{WinCEApplication.COLUMN_COMPANY_NAME,         "Company Name" },
			{WinCEApplication.ADD_BUTTON,                  "&Add"         },
			{WinCEApplication.EDIT_BUTTON,                 "&Edit"        },
			{WinCEApplication.DELETE_BUTTON,               "&Delete"      },
			{WinCEApplication.RULE_ADD_TITLE,              "Add Application"},
			{WinCEApplication.RULE_EDIT_TITLE,             "Edit Application"},
			{WinCEApplication.APP_NAME_LABEL,              "Application name:"}
	};

	/**
	 * ListResourceBundle reads this array to build its lookup table. Keys must be unique strings
	 * and values the display text.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
