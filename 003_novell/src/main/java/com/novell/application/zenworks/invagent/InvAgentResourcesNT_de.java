/*
 * Holds German texts for the inventory agent's status and error messages, keyed by the same
 * strings the other language bundles use. Java's ResourceBundle machinery picks this class when
 * the requested locale is German. It calls getContents and caches the pairs in a map, and lookups
 * for a key this table lacks pass on to the parent bundle in the chain. Each message value begins
 * with its four-digit number, running 2070 to 2101, so a logged line can be matched to its
 * counterpart in another language.
 */
package com.novell.application.zenworks.invagent;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _de suffix against the requested locale and creates the
 * class by reflection. The class must therefore stay public and keep its implicit no-argument
 * constructor, or the German texts cannot be loaded.
 */
public class InvAgentResourcesNT_de extends ListResourceBundle
{
    /**
     * Each row is a key followed by its value. When it loads the rows, ListResourceBundle throws
     * NullPointerException on a null key or value. If a key appears twice, the later row wins. The
     * doubled backslash in source becomes one character, so IA_INIT_DIRERROR shows a single
     * backslash before INVSCAN. The angle brackets and braces are part of the stored text, and the
     * bundle performs no substitution on them. Only the NEW_LINE row holds a control character, a
     * single line feed.
     */
    private static final Object[][] m_Contents =
    {
        { "IA_INIT_DIRERROR",   "2070: Die Ausführung des Inventaragenten wird nicht fortgesetzt. Vergewissern Sie sich, dass das Arbeitsverzeichnis <STAMMVERZEICHNIS:>\\INVSCAN existiert." },

        // critical errors
        { "IA_INIT_IMPLICITSETTINGSERROR", "2071: Die kritischen Einstellungen für den Inventaragenten können nicht initialisiert werden. Die Ausführung des Inventaragenten wird nicht fortgesetzt." },
        { "IA_INIT_DIRSETTINGSERROR", "2072: Die Verzeichnisverweise für den Inventaragenten können nicht initialisiert werden. Die Ausführung des Inventaragenten wird nicht fortgesetzt." },
        { "IA_INIT_ALTDIRSETTINGSERROR", "2073: Die alternativen Verzeichnisverweise für den Inventaragenten können nicht initialisiert werden. Die Ausführung des Inventaragenten wird nicht fortgesetzt." },
        { "IA_INIT_VALIDATEERROR", "2074: Die Installation des Inventaragenten kann nicht überprüft werden. Die Ausführung des Inventaragenten wird nicht fortgesetzt." },
        { "IA_INIT_READSETTINGSERROR", "2075: Die Einstellungen des Inventaragenten können aus der Datei INVSETUP.INI nicht abgerufen werden. Die Ausführung des Inventaragenten wird nicht fortgesetzt." },
        { "IA_INIT_READSETTINGSEXCEPTION", "2076: Die Einstellungen des Inventaragenten können aus der Datei INVSETUP.INI nicht abgerufen werden. Die Ausführung des Inventaragenten wird aufgrund dieses kritischen Fehlers nicht fortgesetzt." },

        { "IA_HANDLER_SCANPOLICYERROR", "2077: Es ist ein interner Fehler aufgetreten. Die Richtlinien-Behandlungsroutine des Inventaragenten kann nicht abgerufen werden." },
        { "IA_READ_SCANPOLICYERROR", "2078: Die Richtlinieninformationen können nicht abgerufen werden. Die Inventarabsuche wird ohne Erfolg abgebrochen." },

        { "IA_HANDLER_SCANPOLICYFAILURE", "2079: Bei der Ausführung der Richtlinien-Behandlungsroutine des Inventaragenten ist ein interner Fehler aufgetreten." },

        { "IA_HANDLER_SCANINPUTSERROR", "2080: Es ist ein interner Fehler aufgetreten. Die Eingabebehandlungsroutine des Inventaragenten kann nicht abgerufen werden." },
        { "IA_READ_SCANINPUTSERROR", "2081: Die erforderlichen Eingabeinformationen für die Inventarabsuche können nicht abgerufen werden." },

        { "IA_HANDLER_SCANINPUTSFAILURE", "2082: Bei der Ausführung der Eingabebehandlungsroutine des Inventaragenten ist ein interner Fehler aufgetreten." },

        { "IA_SCAN_INITSTRERROR", "2083: Die .STR-Datei kann nicht benannt werden. Die Ergebnisse der Inventarabsuche sind nicht verfügbar." },
        { "IA_WRITE_SCANOUTPUTSUCCESS", "2084: Die Ergebnisse der Inventarabsuche wurden mit einer .STR-Datei erfolgreich übertragen." },
        { "IA_WRITE_SCANOUTPUTERROR", "2085: Die Ergebnisse der Inventarabsuche können nicht mit der .STR-Datei übertragen werden." },

        { "IA_HANDLER_SCANOUTPUTFAILURE", "2086: Bei der Ausführung der Ausgabebehandlungsroutine des Inventaragenten ist ein interner Fehler aufgetreten." },
        { "IA_HANDLER_SCANOUTPUTERROR",   "2087: Es ist ein interner Fehler aufgetreten. Die Ausgabebehandlungsroutine des Inventaragenten kann nicht abgerufen werden." },

        { "IA_SCAN_DISABLED",   "2088: Die Inventarabsuche wurde durch eine Richtlinie deaktiviert." },
        { "IA_SCAN_SUCCESS",    "2089: Die Absuche des Inventaragenten wurde erfolgreich abgeschlossen." },
        { "IA_SCAN_FAILURE",    "2090: Fehler bei der Absuche des Inventaragenten." },

        { "IA_FILE_DELETEERROR", "2091: Die temporäre Datei des Inventaragenten konnte nicht gelöscht werden. " },

         { "IA_INIT_FAILURE", "2092: Der Inventaragent kann nicht initialisiert werden. Weitere Informationen finden Sie in der Dokumentation der ZfS 6.5.0-Fehlermeldungen unter http://www.vendor.example/documentation." },
        { "IA_WRITE_INTFILEFAILURE", "2093: Die temporären Dateien des Inventaragenten können nicht erstellt werden. Weitere Informationen finden Sie in der Dokumentation der ZfS 6.5.0-Fehlermeldungen unter http://www.vendor.example/documentation." },
        { "IA_SCHEDULE_SCANFAILURE", "2094: Fehler beim Planen der Inventarabsuche." },
		{ "IA_SCHEDULE_MUTUALEXCLUSIONERROR", "2095: Die vorherige Instanz des Inventaragenten ist noch aktiv. Es erfolgt keine Planung des Inventaragenten." },
		{ "IA_INIT_DIRFAILURE", "2096: Das Verzeichnis des Inventaragenten kann nicht überprüft werden. " },
		{ "IA_INIT_SETSTATEFAILURE", "2097: Der Status des Inventaragenten kann nicht festgelegt werden. Löschen Sie die Datei <WINDOWS-Verzeichnis:>\\INVAGENT.IME, um eine korrekte Ausführung sicherzustellen." },
 		{ "IA_INIT_RESETSTATEFAILURE", "2098: Der Status des Inventaragenten kann nicht zurückgesetzt werden. Löschen Sie die Datei <WINDOWS-Verzeichnis:>\\INVAGENT.IME, um eine korrekte Ausführung sicherzustellen." },
        { "IA_SCHEDULE_TRIGGER", "2099: Es wurde eine geplante Instanz des Inventaragenten initiiert." }, 
		{ "IA_RESET_LOG", "2100: Durch die Neuinitialisierung wird die Protokolldatei des Inventaragenten {INVAGENTPOLICYENFORCER.LOG, INVAGENT.LOG, INVAGENTSTRTRANSFER.LOG, Instanzdateien} zurückgesetzt, aber die Protokolldatei der Inventaragentenabsuche {INVNATVE.LOG} wird nicht aktualisiert." },
		{ "IA_RESET_TRIGGER", "2101: Der Inventaragent wurde neu initialisiert." },
        { "NEW_LINE",               "\n" }
    };


    /**
     * Returns the same static array on every call rather than a copy. ListResourceBundle reads it
     * once on the first lookup, so changing rows afterwards does not alter strings the bundle
     * already serves from its cache.
     */
    public Object[][] getContents() { return m_Contents; }
}
