/*
 * Fetches localized text and objects from one resource bundle by the key constants declared below,
 * whose values equal their names. Both lookups turn a missing key into an AdminError with code 1
 * and this class's qualified name, so callers handle one error type instead of
 * MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class copypolicypackage
{

	copypolicypackage()
	{
	}

	static String getString(String stringKey)
	{
		String localizedText;
		try
		{
			// res is a static final field, so class initialization has already set it before any
			// call reaches here, even though it is declared further down.
			localizedText = res.getString(stringKey);
		}
		catch(MissingResourceException e)
		{
			// The code 1 matches MISSING_RESOURCE, and the failing key is not passed on, so the
			// error identifies only the class.
			throw new AdminError(1, "com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage.copypolicypackage");
		}
		return localizedText;
	}

	static Object getObject(String objKey)
	{
		Object obj;
		try
		{
			// The entry comes back untyped and the caller must cast it; this suits non-string
			// entries, since getString on such an entry throws ClassCastException.
			obj = res.getObject(objKey);
		}
		catch(MissingResourceException e)
		{
			throw new AdminError(1, "com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage.copypolicypackage");
		}
		return obj;
	}

	public static final String NAME = new String("com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage");
	/**
	 * If the bundle is absent, getBundle throws during class initialization, so the first call to
	 * getString or getObject fails with an initializer error rather than an AdminError.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage.copypolicypackageResourceBundle");
	private static final int MISSING_RESOURCE = 1;
	public static final String ADD = "ADD";
	public static final String DELETE = "DELETE";
	public static final String ERROR = "ERROR";
	public static final String WARNING = "WARNING";
	public static final String INFORMATION = "INFORMATION";
	public static final String CANCEL = "CANCEL";
	public static final String CLOSE = "CLOSE";
	public static final String HELP = "HELP";
	public static final String OK = "OK";
	public static final String COPYPOL_SNAPIN_LABEL = "COPYPOL_SNAPIN_LABEL";
	public static final String COPYPOL_SNAPIN_NAME = "COPYPOL_SNAPIN_NAME";
	public static final String COPYPOL_SNAPIN_DESCRIPTION = "COPYPOL_SNAPIN_DESCRIPTION";
	public static final String COPYPOL_DLG_TITLE = "COPYPOL_DLG_TITLE";
	public static final String COPYPOL_DLG_DESCRIPTION = "COPYPOL_DLG_DESCRIPTION";
	public static final String COPYPOL_SRCCONTEXT_DESCRIPTION = "COPYPOL_SRCCONTEXT_DESCRIPTION";
	public static final String COPYPOL_SRCCONTEXT_TEXT = "COPYPOL_SRCCONTEXT_TEXT";
	public static final String COPYPOL_DESTCONTAINER_DESCRIPTION = "COPYPOL_DESTCONTAINER_DESCRIPTION";
	public static final String COPYPOL_DESTCONTAINER_DESCRIPTION2 = "COPYPOL_DESTCONTAINER_DESCRIPTION2";
	public static final String COPYPOL_DESTCONTAINER_DESCRIPTION3 = "COPYPOL_DESTCONTAINER_DESCRIPTION3";
	public static final String COPYPOL_DESTCONTAINER_LIST = "COPYPOL_DESTCONTAINER_LIST";
	public static final String COPYPOL_DESTCONTAINER_TEXT = "COPYPOL_DESTCONTAINER_TEXT";
	public static final String COPYPOL_SUBCONTAINER_LABEL = "COPYPOL_SUBCONTAINER_LABEL";
	public static final String COPYPOL_PREVIEW_LABEL = "COPYPOL_PREVIEW_LABEL";
	public static final String DIALOG_FONT = "DIALOG_FONT";

}
