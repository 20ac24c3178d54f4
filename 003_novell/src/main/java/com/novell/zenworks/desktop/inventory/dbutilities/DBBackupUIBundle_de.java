/*
 * Supplies the German texts for the database backup window: labels, tooltips, progress notes and
 * the numbered ErrorCode status messages. ResourceBundle.getBundle picks this class by its _de
 * suffix for German locales, creates it, and reads the rows from getContents once before serving
 * getString lookups from its own table. Keys must match those of the other language bundles
 * exactly, because a key missing here falls back to a parent bundle if one exists or else raises
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupUIBundle_de extends ListResourceBundle {

	static final Object[][] contents = {
			{ "titleDBBackup"			, "Datenbanksicherung" },
			{ "warning2DBBackup"			, "Die Datenbank wird im angegebenen Verzeichnis des Servers gesichert,auf dem sie in Betrieb ist." },
		    { "informationKey"			, "Informationen" },
		    { "cancelKey"				, "Abbrechen" },
		    { "helpKey"					, "&Hilfe" },
		    { "browseKey"				, "&Durchsuchen" },
		    { "sybaseOnly"				, "Die Datenbanksicherung ist nur f\u00FCr Sybase eingerichtet." },
		    { "wrongDirName"			, "Der Verzeichnisname enth\u00E4lt ung\u00FCltige Zeichen." },
		    { "okToolTipKey"			, "Startet die Datenbanksicherung"  },
		    { "cancelToolTipKey"		, "Datenbanksicherung abbrechen" },
		    { "helpToolTipKey"			, "Hilfe zur Datenbanksicherung" },
		    { "browseToolTipKey"		, "Sicherungsverzeichnis ausw\u00E4hlen" },
		    { "directoryToolTipKey"		, "Speicherort f\u00FCr Datenbanksicherung angeben" },
		    { "directoryKey"			, "Da&tenbanksicherungsverzeichnis:" },
		    { "okKey"					, "&Sicherung starten" },
            { "defaultDirectory"		, "Sicherungsverzeichnis angeben" },
            { "processingBackupKey"		, "Datenbanksicherung l\u00E4uft..." },
            { "connectingtodbKey",      "Verbindungsaufbau zur Datenbank..."           },
            {"databaseconnectproblemKey",      "Verbindung zur Inventardatenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist."          },
            {"ErrorCode201",      "Die Inventardatenbank kann nicht in einem Systemverzeichnis gesichert werden."          },
            {"ErrorCode202",      "Verbindung zur Inventardatenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist."          },
            {"ErrorCode203",      "Es kann nur die Sybase-Datenbank gesichert werden."          },
            {"ErrorCode204",      "Sichern der Datenbank nicht m\u00F6glich"          },
            {"ErrorCode205",      "Ein E/A-Fehler ist aufgetreten. \u00DCberpr\u00FCfen Sie die Verbindung zum Datenbankserver."          },
            {"ErrorCode101",      "Die Datenbank ist leer."          },
            {"ErrorCode102",      "Die Inventardatenbank wurde nicht auf die aktuelle Version aktualisiert. \nMigrieren Sie die vorhandenen Inventarinformationen aus \nder fr\u00FCheren Version."          },
            {"ErrorCode103",      "Die Datenbank wird zurzeit aktualisiert. Bitte zu einem sp\u00E4teren Zeitpunkt wiederholen."          },
            {"ErrorCode104",      "Verbindung zur Datenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist."          },
            {"ErrorCode105",      "Die konfigurierte Datenbank ist nicht kompatibel. Sie versuchen auf die alte ZEN-Datenbank zuzugreifen."          },
            {"ErrorCode106",      "Die konfigurierte Datenbank ist nicht kompatibel. Sie versuchen auf die aktuelle ZEN-Datenbank zuzugreifen."          },
            {"ErrorCode0",      "Datenbanksicherung ordnungsgem\u00E4\u00DF abgeschlossen"          }
	};

	/**
	 * Kept public and without arguments because getBundle creates the bundle by reflection through
	 * exactly this constructor.
	 */
	public DBBackupUIBundle_de() {
		super();
	}

	public Object[][] getContents() {
		return contents;
	}
}
