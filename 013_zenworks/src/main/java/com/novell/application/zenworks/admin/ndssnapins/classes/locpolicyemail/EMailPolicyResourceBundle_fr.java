/*
 * French texts for the SMTP host policy snap-in, selected by the _fr class-name suffix. The
 * entries mirror the base bundle key for key, so a lookup through Res never has to reach the
 * English fallback.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

public class EMailPolicyResourceBundle_fr extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key/value pair, and the trailing comma after the last row is legal in a Java
	 * array initializer.
	 */
	static private final Object[][] contents = 
	{
		{"MENU_NAME", "H\u00f4te SMTP"},
		{"TAB_NAME", "H\u00f4te SMTP"},
		{"SNAPIN_DESC", "ZEN pour serveurs - R\u00e8gle d'h\u00f4te SMTP"},
		{"SNAPIN_NAME", "ZEN pour serveurs - R\u00e8gle d'h\u00f4te SMTP"},
		{"SMTP_HOST_LABEL", "H\u00f4te &SMTP :"},
		{"ERROR_BAD_HOST_TITLE", "Nom DNS incorrect"},
		{"ERROR_BAD_HOST_DESC", "Impossible de r\u00e9soudre le nom d'h\u00f4te DNS"},
	};

}
