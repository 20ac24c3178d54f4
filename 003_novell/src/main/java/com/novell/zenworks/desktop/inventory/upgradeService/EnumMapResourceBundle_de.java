/*
 * Supplies the German texts for a command-line tool that reads a Connection.prop file, updates an
 * enumeration table and logs to enums.log. ResourceBundle.getBundle picks this class by its _de
 * suffix, and each row pairs a key with its text under the same keys as the sibling bundles.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * This class defines the language-specific resources for the AddEnums utility
 */
public class EnumMapResourceBundle_de extends ListResourceBundle
{
	/* Overridden from ListResourceBundle */
	public Object[][] getContents() {
		// ListResourceBundle calls this on its first lookup and copies the rows into its own key
		// map. Keys absent here are looked up in the parent bundle for the base name, if one
		// exists.
		return contents;
	}
	
	/* Name-Value pairs of Arguments. */
	static final private Object[][] contents =
		{						
			{"USAGE", "Syntax: AddEnums <Pfad zur Datei Connection.prop>"},
			{"START", "Dienstprogramm für Inventarauflistungen wird gestartet..."},
			{"END_SUCCESS", "Ausführung ordnungsgemäß abgeschlossen"},
			{"END_FAILURE", "Ausführung konnte nicht ordnungsgemäß abgeschlossen werden"},
			{"END_STATUS", "Statusmeldungen werden in {0}\\enums.log geschrieben."},
			{"TABLE_STATUS", "Auflistungstabelle wird aktualisiert/erstellt: "},
			{"STR_DATABASE", "Datenbank"},
			{"STR_JDBCDRIVER", "jdbcdriver"},
			{"STR_JDBCURL", "jdbcurl"},
			{"LOGFILE_PROBLEM", "Erstellen der Protokolldatei {0}\\enums.log nicht möglich"},
			{"ERROR_ACCESSING_PROPFILE", "Zugriff auf die Datei Connection.prop nicht möglich. Stellen Sie sicher, dass der angegebene Pfad richtig ist."},
			{"MWDBA_MISSING", "Der 'mw_dbapwd'-Typ kann nicht aus Connection.prop abgerufen werden. Versuch mit Standardpasswort..."},
			{"DATABASE_PROPERTIES_MISSING", "Der \"{0}\"-Typ kann nicht aus Connection.prop abgerufen werden. Stellen Sie sicher, dass \"{0}\" type vorhanden ist und die Groß-/Kleinschreibung beachtet wurde."},
			{"DATABASE_INCORRECT", "Falsche Datenbank in Connection.prop angegeben. Zulässige Datenbanken sind SYBASE, ORACLE und MSSQL."},
		};
}
