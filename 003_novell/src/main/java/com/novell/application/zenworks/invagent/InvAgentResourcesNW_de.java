/*
 * Supplies German message text for the inventory agent as a ListResourceBundle, which
 * ResourceBundle.getBundle selects through the _de suffix for the InvAgentResourcesNW base name.
 * getContents hands the one static table to the ResourceBundle machinery, which serves lookups by
 * key; a call such as getString("IA_SCAN_FAILURE") returns the German sentence beginning with
 * 2090. The messages name volume-style locations such as SYS:\SYSTEM\INVSCAN and
 * SYS:\INVAGENT.IME. A key missing here is looked up in the parent bundles along the locale chain,
 * and if none of them holds it, getString throws MissingResourceException.
 */
package com.novell.application.zenworks.invagent;

import java.util.ListResourceBundle;

/**	German resource strings for the inventory agent
*/
public class InvAgentResourcesNW_de extends ListResourceBundle
{
  /**
   * Keys are English identifiers shared across bundles, and only the second element of each row is
   * localized. The codes climb from 2070 to 2101 in row order, except that IA_INIT_CLUSTERFAILURE,
   * the cluster-environment variant of the initialization failure, carries the same 2092 prefix as
   * IA_INIT_FAILURE, so the number alone does not tell the two apart. Doubled backslashes in the
   * literals become single ones in the returned text. IA_FILE_DELETEERROR and IA_INIT_DIRFAILURE
   * keep a trailing space as part of their text, and NEW_LINE yields a bare line feed.
   */
  static private final Object m_Contents[][] =
									{
									// INIT error codes
									{ "IA_INIT_DIRERROR",			"2070: Die Ausführung des Inventaragenten wird nicht fortgesetzt. Vergewissern Sie sich, dass das Arbeitsverzeichnis SYS:\\SYSTEM\\INVSCAN existiert." },
									{ "IA_INIT_IMPLICITSETTINGSERROR",			"2071: Die kritischen Einstellungen für den Inventaragenten können nicht initialisiert werden. Die Ausführung des Inventaragenten wird nicht fortgesetzt." },
									{ "IA_INIT_DIRSETTINGSERROR",		"2072: Die Verzeichnisverweise für den Inventaragenten können nicht initialisiert werden. Die Ausführung des Inventaragenten wird nicht fortgesetzt." },
									{ "IA_INIT_ALTDIRSETTINGSERROR",	"2073: Die alternativen Verzeichnisverweise für den Inventaragenten können nicht initialisiert werden. Die Ausführung des Inventaragenten wird nicht fortgesetzt." },
									{ "IA_INIT_VALIDATEERROR",			"2074: Die Installation des Inventaragenten kann nicht überprüft werden. Die Ausführung des Inventaragenten wird nicht fortgesetzt." },
									{ "IA_INIT_READSETTINGSERROR",		"2075: Die Einstellungen des Inventaragenten können aus der Datei INVSETUP.INI nicht abgerufen werden. Die Ausführung des Inventaragenten wird nicht fortgesetzt." },
									{ "IA_INIT_READSETTINGSEXCEPTION",	"2076: Die Einstellungen des Inventaragenten können aus der Datei INVSETUP.INI nicht abgerufen werden. Die Ausführung des Inventaragenten wird aufgrund dieses kritischen Fehlers nicht fortgesetzt." },
									// Scan Policy error codes
									{ "IA_HANDLER_SCANPOLICYERROR", 	"2077: Es ist ein interner Fehler aufgetreten. Die Richtlinien-Behandlungsroutine des Inventaragenten kann nicht abgerufen werden." },
									{ "IA_READ_SCANPOLICYERROR",			"2078: Die Richtlinieninformationen können nicht abgerufen werden. Die Inventarabsuche wird ohne Erfolg abgebrochen." },
									{ "IA_HANDLER_SCANPOLICYFAILURE",			"2079: Bei der Ausführung der Richtlinien-Behandlungsroutine des Inventaragenten ist ein interner Fehler aufgetreten." },
									// Scan input errors
									{ "IA_HANDLER_SCANINPUTSERROR",	"2080: Es ist ein interner Fehler aufgetreten. Die Eingabebehandlungsroutine des Inventaragenten kann nicht abgerufen werden." },
									{ "IA_READ_SCANINPUTSERROR",			"2081: Die erforderlichen Eingabeinformationen für die Inventarabsuche können nicht abgerufen werden." },
									{ "IA_HANDLER_SCANINPUTSFAILURE",			"2082: Bei der Ausführung der Eingabebehandlungsroutine des Inventaragenten ist ein interner Fehler aufgetreten." },
									// Scan output errors
									{ "IA_SCAN_INITSTRERROR",				"2083: Die .STR-Datei kann nicht benannt werden. Die Ergebnisse der Inventarabsuche sind nicht verfügbar." },
									{ "IA_WRITE_SCANOUTPUTSUCCESS",			"2084: Die Ergebnisse der Inventarabsuche wurden mit einer .STR-Datei erfolgreich übertragen." },
									{ "IA_WRITE_SCANOUTPUTERROR",				"2085: Die Ergebnisse der Inventarabsuche können nicht mit der .STR-Datei übertragen werden." },
									{ "IA_HANDLER_SCANOUTPUTFAILURE",			"2086: Bei der Ausführung der Ausgabebehandlungsroutine des Inventaragenten ist ein interner Fehler aufgetreten." },
									{ "IA_HANDLER_SCANOUTPUTERROR",			"2087: Es ist ein interner Fehler aufgetreten. Die Ausgabebehandlungsroutine des Inventaragenten kann nicht abgerufen werden." },

									// Messages
									{ "IA_SCAN_DISABLED",					"2088: Die Inventarabsuche wurde durch eine Richtlinie deaktiviert." },
									{ "IA_SCAN_SUCCESS",					"2089: Die Absuche des Inventaragenten wurde erfolgreich abgeschlossen." },
									{ "IA_SCAN_FAILURE",					"2090: Fehler bei der Absuche des Inventaragenten." },
									{ "IA_FILE_DELETEERROR",				"2091: Die temporäre Datei des Inventaragenten konnte nicht gelöscht werden. " },
								// General error message
								{ "IA_INIT_FAILURE",	"2092: Der Inventaragent kann nicht initialisiert werden. Weitere Informationen finden Sie in der Dokumentation der ZfS 6.5.0-Fehlermeldungen unter http://www.novell.com/documentation." },
								{ "IA_INIT_CLUSTERFAILURE",	"2092: Der Inventaragent kann in einer Clusterumgebung nicht initialisiert werden. Weitere Informationen finden Sie in der Dokumentation der ZfS 6.5.0-Fehlermeldungen unter http://www.novell.com/documentation." },
								{ "IA_WRITE_INTFILEFAILURE",	"2093: Die temporären Dateien des Inventaragenten können nicht erstellt werden. Weitere Informationen finden Sie in der Dokumentation der ZfS 6.5.0-Fehlermeldungen unter http://www.novell.com/documentation." },
								{ "IA_SCHEDULE_SCANFAILURE",	"2094: Fehler beim Planen der Inventarabsuche." },
								{ "IA_SCHEDULE_MUTUALEXCLUSIONERROR",	"2095: Die vorherige Instanz des Inventaragenten ist noch aktiv. Es erfolgt keine Planung des Inventaragenten." },
								{ "IA_INIT_DIRFAILURE",			"2096: Das Verzeichnis des Inventaragenten kann nicht überprüft werden. " },
								{ "IA_INIT_SETSTATEFAILURE",	"2097: Der Status des Inventaragenten kann nicht festgelegt werden. Löschen Sie die Datei SYS:\\INVAGENT.IME, um eine korrekte Ausführung sicherzustellen." },
								{ "IA_INIT_RESETSTATEFAILURE",	"2098: Der Status des Inventaragenten kann nicht zurückgesetzt werden. Löschen Sie die Datei SYS:\\INVAGENT.IME, um eine korrekte Ausführung sicherzustellen." },
								{ "IA_SCHEDULE_TRIGGER",	"2099: Es wurde eine geplante Instanz des Inventaragenten initiiert." },
								{ "IA_RESET_LOG",	"2100: Durch die Neuinitialisierung werden die Protokolldateien des Inventaragenten {INVAGENTPOLICYENFORCER.LOG, INVAGENT.LOG, INVAGENTSTRTRANSFER.LOG, Instanzdateien} zurückgesetzt, aber die Protokolldatei der Inventaragentenabsuche {INVNATVE.LOG} wird nicht aktualisiert." },
								{ "IA_RESET_TRIGGER",	"2101: Der Inventaragent wurde neu initialisiert." },

								// Miscellaneous
								{ "NEW_LINE",							"\n" },
								};

   /**
    * Gets the resource strings as key/message pairs
    * @return array of key/message pairs
    */
   public Object[][] getContents() { return m_Contents; }
}
