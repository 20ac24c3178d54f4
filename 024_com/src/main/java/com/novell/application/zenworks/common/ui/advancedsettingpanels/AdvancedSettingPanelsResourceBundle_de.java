/*
 * German (de) translations for the advanced-settings panels, supplied to java.util.ResourceBundle
 * as a fixed key-to-value table. ResourceBundle.getBundle picks this class when the requested
 * locale has the language "de" and no more specific bundle exists. It then calls getContents once
 * to build its lookup map, and answers getString or getObject from that map. Most values are
 * Strings. The one exception is DIALOG_FONT, a java.awt.Font, which callers must read with
 * getObject or a cast, because getString on that key throws ClassCastException.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work; the subclass only supplies the pairs, so adding a
 * translation means adding a row here under a key that the code reading the bundle already asks
 * for.
 */
public class AdvancedSettingPanelsResourceBundle_de extends ListResourceBundle
{
	/**
	 * Each row is {String key, Object value}. ListResourceBundle throws NullPointerException if
	 * either is null, and a repeated key silently keeps the later row. Keys must match the other
	 * locale bundles exactly, since a key missing here is looked up in the parent bundle and,
	 * failing that, raises MissingResourceException. The '&' inside some labels is stored as plain
	 * text, and any meaning given to it comes from the code that reads these labels. The *_DES
	 * rows hold the longer descriptions shown beside the matching choices. The font row is built
	 * once when the class is initialised.
	 */
	private static final Object[][] contents =
	{
			{"ADD", "Hinzuf\u00fcgen"},
			{"DELETE", "L\u00f6schen"},
			{"ERROR", "Fehler"},
			{"WARNING", "Achtung"},
			{"INFORMATION", "Informationen"},
			{"CANCEL", "Abbrechen"},
			{"CLOSE", "Schlie\u00dfen"},
			{"HELP", "Hilfe"},
			{"OK", "OK"},
			{"APPLY", "Anwenden"},
			{"COMPLETION_LABEL_DES", "Soll der Neuplanungsmechanismus f\u00fcr diese Aktion nach dem Neustart deaktiviert werden?"},
			{"COMPLETION_LABEL_DISABLE_ACTION", "&Aktion nach Abschluss deaktivieren"},
			{"COMPLETION_LABEL_REBOOT_DES", "Soll die Arbeitsstation nach Durchf\u00fchren dieser Aktion neu gebootet werden?"},
			{"COMPLETION_LABEL_REBOOT", "&Nach Abschluss neu starten"},
			{"COMPLETION_LABEL_PROMPT", "Vor Neus&tart Benutzer zur Eingabe auffordern"},
			{"CHOICE_DES_TITLE", "Beschreibung"},
			{"FAULT_LABEL_COMBOX", "Was soll geschehen, falls die Aktion nicht durchgef\u00fchrt wird:"},
			{"FAULT_SCHED_DISABLE_ACTION", "Aktion deaktivieren"},
			{"FAULT_SCHED_RETRY", "Jede Minute erneut versuchen"},
			{"FAULT_SCHED_IGNORE", "Fehler ignorieren und erneut planen"},
			{"FAULT_SCHED_RETRY_DES", "Der Planer wird weiterhin versuchen, diese Aktion alle 60 Sekunden auszuf\u00fchren."},
			{"FAULT_SCHED_IGNORE_DES", "Alle Fehler, die w\u00e4hrend der Durchf\u00fchrung der Aktion auftraten, werden ignoriert, und die Aktion wird am n\u00e4chsten geplanten Datum und Zeitpunkt wieder durchgef\u00fchrt."},
			{"FAULT_SCHED_DISABLE_ACTION_DES", "Die Aktion deaktivieren, damit in Zukunft nicht versucht wird, sie wieder auszuf\u00fchren (au\u00dfer wenn Sie sie manuell wieder aktivieren)."},
			{"IMPERSONATION_LABEL_COMBOX", "Welche Identit\u00e4t soll die Aktion bei der Ausf\u00fchrung annehmen:"},
			{"IMPERSONATION_SCHED_INTERACTIVE_USER", "Interaktiver Benutzer"},
			{"IMPERSONATION_SCHED_SYSTEM", "System"},
			{"IMPERSONATION_SCHED_UNSECURE_SYSTEM", "Nicht gesichertes System"},
			{"IMPERSONATION_SCHED_INTERACTIVE_USER_DES", "Diese Aktion wird im Kontext des bei der Arbeitsstation angemeldeten Benutzers durchgef\u00fchrt. So erh\u00e4lt die Aktion dieselben Rechte, die dem Benutzerobjekt der Arbeitsstation zugewiesen wurden. In der Regel sind dies nur die Benutzerzugriffsrechte. F\u00fcr Windows NT kann die Aktion keine Einstellungen \u00e4ndern, f\u00fcr die Verwalterrechte notwendig sind, wenn nur die standardm\u00e4\u00dfigen Benutzerrechte gew\u00e4hrt wurden."},
			{"IMPERSONATION_SCHED_SYSTEM_DES", "Die Aktion wird im Hintergrund als lokaler Service durchgef\u00fchrt. Wenn die Aktion verschickt wird, l\u00e4uft sie unter dem Kontext des lokalen Systems. Die Aktion erh\u00e4lt Verwalterrechte f\u00fcr die Arbeitsstation; verwenden Sie diese Option nur, wenn die Aktion keine Benutzereingriffe erfordert (d.h. es wird keine Benutzerschnittstelle angezeigt, die Eingaben erfordert). Unter Windows 95/98 gibt diese Option an, dass die Aktion die Rechte der Arbeitsstation verwendet."},
			{"IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES", "Nur f\u00fcr Windows NT f\u00fchrt diese Einstellung die Aktion im Hintergrund durch, gestattet der Aktion zugleich aber die Interaktion mit dem Benutzer. Diese Methode ist nicht sicher, denn sie erlaubt Adresszuordnungen zwischen dem Benutzer und dem Speicherplatz des Systems, die Windows NT normalerweise nicht gestattet. Sie k\u00f6nnen diese Option verwenden, wenn die gesch\u00fctzten Bereiche der Registrierung und des Dateisystems bearbeitet werden sollen und f\u00fcr die Durchf\u00fchrung eine Benutzerschnittstelle erforderlich ist. Diese Option sollte jedoch m\u00f6glichst vermieden werden."},
			{"REMAIN_PERSISTENT_AFTER_REBOOT_DES", "Falls die Aktion nach dem Neubooten weiterbestehen soll, muss sie auf dem lokalen Computer gespeichert werden. Dadurch kann der Planer die Aktion zum festgelegten Zeitpunkt neu aktivieren."},
			{"REMAIN_PERSISTENT_CHECKBOX_LABEL", "&Nach dem Neubooten weiterbestehen der Aktion"},
			{"PRIORITY_LABEL_COMBOX", "Priorit\u00e4t dieser Aktion:"},
			{"PRIORITY_SCHED_NONE", "Aktionsstandard"},
			{"PRIORITY_SCHED_ABOVE_NORMAL", "\u00dcberdurchschnittlich"},
			{"PRIORITY_SCHED_NORMAL", "Normal"},
			{"PRIORITY_SCHED_BELOW_NORMAL", "Unter Durchschnitt"},
			{"PRIORITY_SCHED_DES", "Diese Einstellung verwenden, um die Wichtigkeit dieser geplanten Aktion im Verh\u00e4ltnis zu anderen geplanten Aktionen zu bestimmen.  Tritt diese Aktion w\u00e4hrend der regul\u00e4ren Arbeitszeit auf, sollte ihr eine geringe Wichtigkeit zugeordnet werden, um zu verhindern, dass die Leistung der Arbeitsstation des Benutzers beeintr\u00e4chtigt wird."},
			{"TERMINATE_ACTION_DES", "Sie k\u00f6nnen die Aktion abbrechen, falls sie nach der von Ihnen angegebenen Minutenzahl noch l\u00e4uft. Die Aktion wird dann zum n\u00e4chsten geplanten Zeitpunkt erneut durchgef\u00fchrt."},
			{"TERMINATE_ACTION_CHECKBOX", "&Aktion nach"},
			{"TERMINATE_ACTION_SPINNER_LABEL", "Minute(n) abbrechen."},
			{"COMPLETION_PANE_TITLE", "Beendigung"},
			{"FAULT_PANE_TITLE", "Fehler"},
			{"IMPERSONATION_PANE_TITLE", "Identit\u00e4tsannahme"},
			{"PERSISTENT_PANE_TITLE", "Fortdauer"},
			{"PRIORITY_PANE_TITLE", "Priorit\u00e4t"},
			{"TIME_LIMIT_PANE_TITLE", "Zeitlimit"},
			{"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)}
	};
	/**
	 * Called by ListResourceBundle when it first needs a key, not on every lookup. The rows are
	 * copied into its internal map at that point, so the array must be complete and well-formed by
	 * then.
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call rather than a copy; the shared Font in
		// it is immutable, so every caller can be handed that one instance.
		return contents;
	}
}
