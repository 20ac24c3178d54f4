/*
 * Holds the German wording for the AlterDBSpace service messages as key and value rows.
 * ResourceBundle.getBundle chooses this class through its _de suffix when a German locale is
 * requested. It calls getContents once to build its lookup map and then serves getString calls
 * from that map. A key missing here is looked up in the parent bundle chain.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Needs to stay public with a usable no-argument constructor, supplied here by the implicit
 * default, because getBundle creates the instance by reflection.
 */
public class AlterDBSpaceResourceBundle_de extends ListResourceBundle{
public Object[][] getContents() {
        return contents;
    }
	/**
	 * Each row pairs a key with its text. The DBBusy value is joined at compile time, and its \n
	 * puts the second sentence on its own line.
	 */
	static final Object[][] contents =
	{	{"key_string_alterdbspace", "AlterDBSpace: "},
		{"key_string_started", "AlterDBSpace-Service wird gestartet...."},
		{"key_string_readingdbprops", "Datenbankobjekt wird gelesen"},
		{"key_string_readingprops", "Eigenschaftsdatei wird gelesen"},
		{"key_string_DBConnectFailure", "2701: Verbindung zur Inventardatenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist."},
		{"key_string_NoDBLocationPolcy", "2702: Verbindung zur Inventardatenbank kann nicht hergestellt werden. Stellen Sie sicher, dass die Standortrichtlinie richtig konfiguriert ist."},
		{"key_string_SUCCESS", "2703: Datenbank-Spaces korrekt eingestellt. Verschieben Sie die Datenbankdateien zu den in ALTERDB.PROBS angegebenen Pfaden und starten Sie die Datenbank neu, damit die neuen Einstellungen wirksam werden."},
		{"key_string_DBSpaceCount", "2704: Der Wert f\u00FCr COUNT in ALTERDB.PROPS wurde nicht zugewiesen oder der angegebene Wert ist nicht korrekt."},
		{"key_string_DBSpaceCountZero", "2705: Angegebener Wert COUNT=0 in ALTERDB.PROPS ist nicht korrekt."},
		{"key_string_ClassPath", "2706: ALTERDB.PROPS kann nicht geladen werden."},
		{"key_string_over", "2707: AlterDBSpace abgeschlossen und angehalten."},
                {"key_string_DBBusy", "2708: Auf die Datenbank wird im DBA-Modus zugegriffen.\n"+"  Stoppen Sie den Ablageservice und versuchen Sie es erneut."},
		{"key_string_NonSybase", "2709: Dieser Service kann ausschlie\u00DFlich mit einer Sybase-Datenbank verwendet werden."},
		{"STOPKEY", "AlterDBSpace-Service abgeschlossen."}
	};	
}
