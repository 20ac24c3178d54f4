/*
 * Supplies German text for the advanced setting panels as a ListResourceBundle, which Java's
 * ResourceBundle lookup picks for locales whose language is "de". The only data is the static
 * key/value table; getContents hands it to the ListResourceBundle base, which builds its lookup
 * map from the table on first use. Most keys name a label, choice, description or pane title and
 * map to a String. The exception is DIALOG_FONT, which maps to a java.awt.Font object.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The "_de" suffix on the class name is what ties this bundle to German during getBundle
 * resolution. A key missing from the table here is looked up in the parent bundle chain rather
 * than failing at once.
 */
public class AdvancedSettingPanelsResourceBundle_de extends ListResourceBundle
{
	/**
	 * Called by the ListResourceBundle base rather than by panel code, which reads single entries
	 * through getString or getObject. Each row must be a two-element array whose first element is
	 * a String key.
	 */
	public Object [][] getContents()
	{
		// Hands back the shared static array itself on each call, not a fresh copy, so every
		// instance of this bundle sees the same table.
		return contents;
	}

	/**
	 * Holds 48 rows with no duplicate keys; if a key were repeated, a later row would overwrite an
	 * earlier one in the lookup map. The strings keep their '&' characters exactly as written,
	 * because the bundle does no processing of its values. TERMINATE_ACTION_CHECKBOX and
	 * TERMINATE_ACTION_SPINNER_LABEL are two halves of one phrase that brackets a number, and
	 * German puts the verb in the trailing half ("Minute(n) abbrechen."). DIALOG_FONT is a bold
	 * 12-point Font built once when the class is initialised, so it must be read with getObject,
	 * because getString throws ClassCastException on a non-String value.
	 */
	private static final Object[][] contents = {
		{"ADD", "Hinzufügen"},
		{"DELETE", "Löschen"},
		{"ERROR", "Fehler"},
		{"WARNING", "Achtung"},
		{"INFORMATION", "Informationen"},
		{"CANCEL", "Abbrechen"},
		{"CLOSE", "Schließen"},
		{"HELP", "Hilfe"},
		{"OK", "OK"},
		{"APPLY", "Anwenden"},
		{"COMPLETION_LABEL_DES", "Soll der Neuplanungsmechanismus für diese Aktion nach dem Neustart deaktiviert werden?"},
		{"COMPLETION_LABEL_DISABLE_ACTION", "&Aktion nach Abschluss deaktivieren"},
		{"COMPLETION_LABEL_REBOOT_DES", "Soll die Arbeitsstation nach Durchführen dieser Aktion neu gebootet werden?"},
		{"COMPLETION_LABEL_REBOOT", "&Nach Abschluss neu starten"},
		{"COMPLETION_LABEL_PROMPT", "Vor Neus&tart Benutzer zur Eingabe auffordern"},
		{"CHOICE_DES_TITLE", "Beschreibung"},
		{"FAULT_LABEL_COMBOX", "Was soll geschehen, falls die Aktion nicht durchgeführt wird:"},
		{"FAULT_SCHED_DISABLE_ACTION", "Aktion deaktivieren"},
		{"FAULT_SCHED_RETRY", "Jede Minute erneut versuchen"},
		{"FAULT_SCHED_IGNORE", "Fehler ignorieren und erneut planen"},
		{"FAULT_SCHED_RETRY_DES", "Der Scheduler wird weiterhin versuchen, diese Aktion alle 60 Sekunden auszuführen."},
		{"FAULT_SCHED_IGNORE_DES", "Alle Fehler, die während der Durchführung der Aktion auftraten, werden ignoriert, und die Aktion wird am nächsten geplanten Datum und Zeitpunkt wieder durchgeführt."},
		{"FAULT_SCHED_DISABLE_ACTION_DES", "Die Aktion deaktivieren, damit in Zukunft nicht versucht wird, sie wieder auszuführen (außer wenn Sie sie manuell wieder aktivieren)."},
		{"IMPERSONATION_LABEL_COMBOX", "Welche Identität soll die Aktion bei der Ausführung annehmen:"},
		{"IMPERSONATION_SCHED_INTERACTIVE_USER", "Interaktiver Benutzer"},
		{"IMPERSONATION_SCHED_SYSTEM", "System"},
		{"IMPERSONATION_SCHED_UNSECURE_SYSTEM", "Nicht-gesichertes System"},
		{"IMPERSONATION_SCHED_INTERACTIVE_USER_DES", "Diese Aktion wird im Kontext des bei der Arbeitsstation angemeldeten Benutzers durchgeführt. So erhält die Aktion dieselben Rechte, die dem Benutzerobjekt der Arbeitsstation zugewiesen wurden. In der Regel sind dies nur die Benutzerzugriffsrechte. Für Windows NT kann die Aktion keine Einstellungen ändern, für die Verwalterrechte notwendig sind, wenn nur die standardmäßigen Benutzerrechte gewährt wurden."},
		{"IMPERSONATION_SCHED_SYSTEM_DES", "Die Aktion wird im Hintergrund als lokaler Service durchgeführt. Wenn die Aktion verschickt wird, läuft sie unter dem Kontext des lokalen Systems. Die Aktion erhält Verwalterrechte für die Arbeitsstation; verwenden Sie diese Option nur, wenn die Aktion keine Benutzereingriffe erfordert (d.h. es wird keine Benutzerschnittstelle angezeigt, die Eingaben erfordert). Unter Windows 95/98 gibt diese Option an, dass die Aktion die Rechte der Arbeitsstation verwendet."},
		{"IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES", "Nur für Windows NT führt diese Einstellung die Aktion im Hintergrund durch, gestattet der Aktion zugleich aber die Interaktion mit dem Benutzer. Diese Methode ist nicht sicher, denn sie erlaubt Adresszuordnungen zwischen dem Benutzer und dem Speicherplatz des Systems, die Windows NT normalerweise nicht gestattet. Sie können diese Option verwenden, wenn die geschützten Bereiche der Registrierung und des Dateisystems bearbeitet werden sollen und zur Durchführung eine Benutzerschnittstelle benötigt wird. Diese Option sollte jedoch möglichst vermieden werden."},
		{"REMAIN_PERSISTENT_AFTER_REBOOT_DES", "Falls die Aktion nach dem Neubooten weiterbestehen soll, muss sie auf dem lokalen Computer gespeichert werden. Dadurch kann der Planer die Aktion zum festgelegten Zeitpunkt neu aktivieren."},
		{"REMAIN_PERSISTENT_CHECKBOX_LABEL", "&Nach dem Neubooten weiterbestehen der Aktion"},
		{"PRIORITY_LABEL_COMBOX", "Priorität dieser Aktion:"},
		{"PRIORITY_SCHED_NONE", "Aktionsstandard"},
		{"PRIORITY_SCHED_ABOVE_NORMAL", "Überdurchschnittlich"},
		{"PRIORITY_SCHED_NORMAL", "Normal"},
		{"PRIORITY_SCHED_BELOW_NORMAL", "Unter Durchschnitt"},
		{"PRIORITY_SCHED_DES", "Diese Einstellung verwenden, um die Wichtigkeit dieser geplanten Aktion im Verhältnis zu anderen geplanten Aktionen zu bestimmen.  Tritt diese Aktion während der regulären Arbeitszeit auf, sollte ihr eine geringe Wichtigkeit zugeordnet werden, um zu vehindern, dass die Leistung der Arbeitsstation des Benutzers beeinträchtigt wird."},
		{"TERMINATE_ACTION_DES", "Sie können die Aktion abbrechen, falls sie nach der von Ihnen angegebenen Minutenzahl noch läuft. Die Aktion wird dann zum nächsten geplanten Zeitpunkt erneut durchgeführt."},
		{"TERMINATE_ACTION_CHECKBOX", "&Aktion nach"},
		{"TERMINATE_ACTION_SPINNER_LABEL", "Minute(n) abbrechen."},
		{"COMPLETION_PANE_TITLE", "Beendigung"},
		{"FAULT_PANE_TITLE", "Fehler"},
		{"IMPERSONATION_PANE_TITLE", "Identitätsannahme"},
		{"PERSISTENT_PANE_TITLE", "Fortdauer"},
		{"PRIORITY_PANE_TITLE", "Priorität"},
		{"TIME_LIMIT_PANE_TITLE", "Zeitlimit"},
		{"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)}
	};
}
