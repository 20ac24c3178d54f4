/*
 * Portuguese texts for the SMTP host policy snap-in, selected by the _pt suffix. The keys mirror
 * the base bundle exactly; the value strings are shown to users through Res.getString.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

public class EMailPolicyResourceBundle_pt extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static private final Object[][] contents = 
	{
		{"MENU_NAME", "Host SMTP"},
		{"TAB_NAME", "Host SMTP"},
		{"SNAPIN_DESC", "Pol\u00edtica ZEN para Servidores Host SMTP"},
		{"SNAPIN_NAME", "Pol\u00edtica ZEN para Servidores Host SMTP"},
		{"SMTP_HOST_LABEL", "Host &SMTP:"},
		{"ERROR_BAD_HOST_TITLE", "Nome do DNS Incorreto"},
		{"ERROR_BAD_HOST_DESC", "N\u00e3o \u00e9 poss\u00edvel resolver o nome do host DNS"},
	};

}
