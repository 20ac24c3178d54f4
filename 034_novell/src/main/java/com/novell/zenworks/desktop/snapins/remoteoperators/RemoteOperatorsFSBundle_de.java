/*
 * Supplies the German texts for the remote operator rights screen as a fixed key-to-string table,
 * which ResourceBundle.getBundle picks through the _de class suffix when German is requested. Its
 * twenty keys pair a name with a description for each right: five options whose descriptions say
 * checking them grants a right, three rights described as always granted, the operator name
 * caption, and two menu strings.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

public class RemoteOperatorsFSBundle_de extends ListResourceBundle
{
	/**
	 * @return contents
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. ResourceBundle reads it when it
		// first builds its lookup table, so later edits to the array's cells may go unseen, and a
		// null key or value in it makes that build throw NullPointerException.
		return contents;
	}

	/**
	 * list of contents
	 */
	static final Object[][] contents =
	{
		{"MENU_NAME", "Fernoperatoren"},
		{"Key_String_MenuItem_RMRightsView","Fern&operatorenrechte"},
		{"RC_CHECKBOX_NAME","Fernsteuerungsrechte"},
		{"RC_CHECKBOX_DESCRIPTION","Durch Aktivierung dieser Option werden dem Fernoperator Fernsteuerungsrechte gewährt"},
		{"RV_CHECKBOX_NAME","Fernansichtsrechte"},
		{"RV_CHECKBOX_DESCRIPTION","Durch Aktivierung dieser Option werden dem Fernoperator Fernansichtsrechte gewährt"},
		{"FT_CHECKBOX_NAME","Dateiübertragungsrechte"},
		{"FT_CHECKBOX_DESCRIPTION","Durch Aktivierung dieser Option werden dem Fernoperator Dateiübertragungsrechte gewährt"},
		{"RE_CHECKBOX_NAME","Fernausführungsrechte"},
		{"RE_CHECKBOX_DESCRIPTION","Durch Aktivierung dieser Option werden dem Fernoperator Fernausführungsrechte gewährt"},
		{"RW_CHECKBOX_NAME", "Fernrechte für Wake-on-LAN"},
		{"RW_CHECKBOX_DESCRIPTION", "Durch Aktivierung dieser Option werden dem Fernoperator Fernzugriffsrechte für Wake-on-LAN gewährt"},
		{"CHAT_LABEL_NAME","Chat-Rechte gewährt"},
		{"CHAT_LABEL_DESCRIPTION","Die Chat-Rechte werden dem Fernoperator automatisch gewährt und können nicht geändert werden"},
		{"DIAGNOSTICS_LABEL_NAME","Diagnoserechte gewährt"},
		{"DIAGNOSTICS_LABEL_DESCRIPTION","Die Diagnoserechte werden dem Fernoperator automatisch gewährt und können nicht geändert werden"},
		{"PING_LABEL_NAME","Ping-Rechte gewährt"},
		{"PING_LABEL_DESCRIPTION","Die Ping-Rechte werden dem Fernoperator automatisch gewährt und können nicht geändert werden"},
		{"REMOTE_OPERATOR_NAME", "Fernoperator: "},
		{"REMOTE_OPERATOR_DESCRIPTION", "Der Name des Fernoperators, dem Rechte gewährt bzw. entzogen wurden"},
	};
}
