/*
 * Supplies German display text for the remote management audit report screens as key and value
 * pairs. java.util.ResourceBundle.getBundle picks this class for a German locale by its _de
 * suffix. It then reads getContents to fill its key table, after which getString answers keys such
 * as STATUS or DEFAULT_DATE_VALUE.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ListResourceBundle;

public class RMAuditReportsBundle_de extends ListResourceBundle {



    /**
     * Hands back the field itself, not a copy, so the bundle reads whatever the array holds.
     */
    public Object[][] getContents () {
        return contents;
    }
    /**
     * Each row is key then text. A null in either slot makes the bundle throw NullPointerException
     * when it builds its table.
     */
    public Object[][] contents = {

        {"INVALID_INPUT_TEMPLATE", "Ungültige Eingabe unter {0}"},
        {"REPORTS_MODULE_NAME","RM-Revisionsberichte"},
        {"REPORTS_MENU_NAME","ZENworks &Revisionsberichte..."},
        {"REPORTS_SNAPIN_NAME", "RMRevisionsberichte"},
	{"REPORTS_SNAPIN_DESCRIPTION", "RMRevisionsberichte"},
        {"CON_USER","DN des Konsolen&benutzers:"},
        {"OPERATION","&Aktion:"},
	{"STARTING_TIME","&Datum der Aktion (an oder nach)"},
	{"STATUS","A&ktionsstatus"},
	{"WS_NAME", "DN der &Zielarbeitsstation:"},
	{"CON_NAME", "Konsolen-D&N:"},
	{"RM_AUDIT_REPORT_CATALOG_NAME","RM-Revisionsberichte"},
        {"WILDCARD_NOTE","Hinweis: Platzhalter sind zulässig."},
	{"ERROR_IN_DATE_FORMAT","Fehler 1711: Datum im Format TT/MM/JJJJ angeben."},
        {"RM_AUDIT_REPORT","Fernverwaltungsbericht"},
	{"RM_AUDIT_REPORT_DESCRIPTION","Erstellt einen Bericht mit Informationen zu Fernverwaltungsvorgängen.\n\nDieser Bericht enthält Startzeit, Dauer, Konsolen-DN, Konsolen-Benutzer-DN, Verwalteter Arbeitsstations-DN, Vorgangstyp und Vorgangsstatus."},
	{"SUCCESSFUL","Durchgeführt"},
	{"UNSUCCESSFUL","Nicht abgeschlossen"},
	{"FTP","FTP"},
	{"REMOTE_CONTROL","REMOTE_CONTROL"},
	{"REMOTE_EXECUTE","REMOTE_EXECUTE"},
	{"DIAGNOSTICS","Diagnose"},
	{"REMOTE_VIEW","REMOTE_VIEW"},
	{"DEFAULT_DATE_VALUE", "1. Januar 1900"}
   };
}
