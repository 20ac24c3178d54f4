/*
 * German strings for the Remote Management audit report snap-in. ResourceBundle.getBundle selects
 * this class for a German locale and calls getContents once to build its key lookup, so each key
 * below maps to one displayed string.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ListResourceBundle;

public class RMAuditReportsBundle_de extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row holds a key and then its text. Only the second column is translated; the keys stay
	 * as written. The {0} in INVALID_INPUT_TEMPLATE is left for the caller to fill, so with the
	 * OPERATION label it would read "Ungültige Eingabe unter Aktion:".
	 */
	public Object contents[][] =
	{
		{"INVALID_INPUT_TEMPLATE", "Ungültige Eingabe unter {0}"},
		{"REPORTS_MODULE_NAME", "RM-Revisionsberichte"},
		{"REPORTS_MENU_NAME", "ZENworks#&Revisionsberichte..."},
		{"REPORTS_SNAPIN_NAME", "RMRevisionsberichte"},
		{"REPORTS_SNAPIN_DESCRIPTION", "RMRevisionsberichte"},
		{"CON_USER", "DN des Konsolenbenutzers:"},
		{"OPERATION", "Aktion:"},
		{"STARTING_TIME", "Datum des Vorgangs (MM/TT/JJJJ)"},
		{"STATUS", "Aktionsstatus"},
		{"WS_NAME", "DN der Zielarbeitsstation:"},
		{"CON_NAME", "Konsolen-DN:"},
		{"RM_AUDIT_REPORT_CATALOG_NAME", "RM-Revisionsberichte"},
		{"WILDCARD_NOTE", "Hinweis: Platzhalter sind zulässig."},
		{"ERROR_IN_DATE_FORMAT", "Fehler 1711: Datum im Format MM/TT/JJJJ angeben."},
		{"RM_AUDIT_REPORT", "Fernverwaltungsbericht"},
		{"RM_AUDIT_REPORT_DESCRIPTION", "Erstellt einen Bericht mit Informationen zu Fernverwaltungsvorgängen.\n\nDieser Bericht enthält Startzeit, Dauer, Konsolen-DN, Konsolen-Benutzer-DN, Verwalteter Arbeitsstations-DN, Vorgangstyp und Vorgangsstatus."}
	};
}
