/*
 * Spanish texts for the SMTP host policy snap-in, chosen by ResourceBundle.getBundle through the
 * _es suffix. It holds the same seven keys as the base bundle, and any key missing here would fall
 * back to the English text.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

public class EMailPolicyResourceBundle_es extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static private final Object[][] contents = 
	{
		{"MENU_NAME", "Host SMTP"},
		{"TAB_NAME", "Host SMTP"},
		{"SNAPIN_DESC", "Directiva Host SMPT de ZEN para servidores"},
		{"SNAPIN_NAME", "Directiva Host SMPT de ZEN para servidores"},
		{"SMTP_HOST_LABEL", "Host &SMTP:"},
		{"ERROR_BAD_HOST_TITLE", "Nombre DNS err\u00f3neo"},
		{"ERROR_BAD_HOST_DESC", "No es posible determinar el nombre del host DNS"},
	};

}
