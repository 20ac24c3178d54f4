/*
 * Supplies the German wording of the upgrade service's status and error messages as a fixed table
 * of key/value pairs. java.util.ResourceBundle.getBundle picks this class when the requested
 * locale's language is German, because the class name is the base name plus the _de suffix.
 * Callers then fetch a message with getString and one of the keys below. Lookup goes through a map
 * built from the whole table, so the order of the rows has no effect on which text is returned.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * Because this class extends ListResourceBundle, it only has to supply the pair array. The base
 * class turns that array into a key-to-value map and answers handleGetObject and getKeys from the
 * map.
 */
public class UpgradeServiceResourceBundle_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, on the first key lookup, and caches the map it builds
	 * from the result, so it is not called again for later lookups. Each row must be a two-element
	 * array whose first element is a non-null String key and whose second element is a non-null
	 * value; otherwise building the map throws.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call, so every instance of this bundle class
		// reads the same rows.
		return contents;
	}

	/**
	 * Each row pairs a key with its German message. Keys are matched as exact strings, so oddities
	 * such as Scheme_Migration next to Schema_Migration_To_ATLAS, and the dots inside some keys,
	 * must stay exactly as written. If a key here is renamed without changing the callers, a
	 * lookup for it falls through to any parent bundle, or throws MissingResourceException when no
	 * bundle in the chain has it.
	 */
	static final Object[][] contents =
	{
			{ "Key_String_UpgradeService_Started"	,"Aktualisierungsservice wird gestartet."},
			{ "Key_String_UpgradeService_Stopped"	,"Aktualisierungsservice wird gestoppt."},
			{ "Key_String_UpgradeService_Residue_Files_ServerInstall_Incomplete"	,"Die Installation des Inventarservers konnte nicht abgeschlossen werden. Installieren Sie den Inventarserver erneut."},
			{ "Key_String_UpgradeService_Residue_Files_DBDir_STR_Migrate"	,"Die DBDIR Residue .STR-Dateien wurden ordnungsgemäß migriert."},
		    { "Key_String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP"	,"Die DBDIR Residue .ZIP-Dateien wurden ordnungsgemäß nach DBDIRCONV kopiert."},
			{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP"	,"Die ENTPUSHDBDIR Residue .ZIP-Dateien wurden ordnungsgemäß nach ENTPUSHZIPCONV kopiert."},
			{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR"	,"Die ENTPUSHDBDIR Residue .STR-Dateien wurden ordnungsgemäß nach ENTPUSHSTRCONV kopiert."},
			{ "Key_String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR"	,"Die ENTMERGEDBDIR Residue .STR-Dateien wurden ordnungsgemäß nach ENTMERGECONV kopiert."},
			{ "Key_String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP"	,"Die DBDIRTEMP Residue .STR- und .PRP-Dateien wurden ordnungsgemäß nach DBDIRTEMPCONV kopiert."},
			{ "Key_String_UpgradeService_Residue_Files_Migration_Done"	,"Alle Residue-Dateien wurden ordnungsgemäß kopiert."},
			{ "Key_String_UpgradeService_Scheme_Migration"	, "Der Aktualisierungsservice migriert das Inventardatenbankschema von Novell ZENworks for Desktops 3.2 auf 4."},
			{ "Key_String_UpgradeService_Data_Migration"	, "Der Aktualisierungsservice migriert die Daten der Novell ZENworks for Desktops 3.2-Inventardatenbank auf Version 4."},
			{ "Key_String_UpgradeService_Correct_IRQ"	, "Die IRQ-Verknüpfungen werden vom Aktualisierungsservice korrigiert."},
			{ "Key_String_UpgradeService_Correct_Request_Full_Scan"	, "Der Aktualisierungsservice sendet die Anforderung zum vollständigen Absuchevorgang an die Arbeitsstation."},
			{ "Key_String_UpgradeService_Migrated_IndyDB_TO_P1DB"	, "Der Aktualisierungsservice führt einige der Schemaskripten aus."},
			{ "Key_String_UpgradeService_Add_i18n_Enum_Tables"	, "Der Aktualisierungsservice führt Enum-Zuordnungen aus."},
			{ "Key_String_UpgradeService_Add_i18n_Enum_Tables_Trigger"	, "Der Aktualisierungsservice fügt Auslöser für Auflistungszuordnungen hinzu."},
			{ "Key_String_UpgradeService_Scheme_Migration_To_ZEN6.5"	, "Der Aktualisierungsservice migriert das Schema auf ZENworks 6.5."},
			{ "Key_String_UpgradeService_Data_Migration_To_ZEN6.5"	, "Der Aktualisierungsservice migriert die Daten auf ZENworks 6.5."},
			{ "Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN6.5"	, "Der Aktualisierungsservice führt Auflistungszuordnungen für ZENworks 6.5 aus."},
			{ "Key_String_UpgradeService_Add_Internal_Easy_Views_for_ZEN6.5"	, "Der Aktualisierungsservice fügt interne vereinfachte Ansichten für ZENworks 6.5 hinzu."},
			{ "Key_String_UpgradeService_Schema_Migration_To_ATLAS"	, "Der Aktualisierungsservice migriert das Schema auf ZENworks 6.5 SP1."},
			{ "Key_String_UpgradeService_Data_Migration_To_ATLAS"	, "Der Aktualisierungsservice migriert die Daten auf ZENworks 6.5 SP1."},
			{ "Key_String_UpgradeService_Schema_Migration_To_ATLASPerfPatch"	, "Der Aktualisierungsservice migriert das Schema auf ZENworks 7.0."},
			{ "Key_String_UpgradeService_Data_Migration_To_ATLASPerfPatch"	, "Der Aktualisierungsservice migriert die Daten auf ZENworks 7.0."},
			{ "Key_String_UpgradeService_Add_Easy_Views_for_ATLAS"	, "Der Aktualisierungsservice fügt interne vereinfachte Ansichten für ZENworks 6.5 SP1 hinzu."},
			{ "Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN7SP1"	, "Der Aktualisierungsservice führt enum-Mapper für ZENworks 7 SP1 aus."},
			{ "Key_String_UpgradeService_Schema_Migration_To_ZEN7SP1"	, "Der Aktualisierungsservice migriert das Schema auf ZENworks 7 SP1."},
			{ "Key_String_UpgradeService_Set_Ready_State"	, "Der Aktualisierungsservice setzt den Datenbankstatus auf den Status 'Bereit'."},
			{ "Key_String_UpgradeService_DB_Ready_State"	, "Die Datenbank wurde bereits auf den Status 'Bereit' gesetzt."},
			{ "Key_String_UpgradeService_Clean_Resources" 	,"Der Aktualisierungsservice versucht Ressourcen bereitzustellen."},
			{ "Key_String_UpgradeService_Exit_Error", "Fehler. Der Aktualisierungsservice wird jetzt beendet."},
		    { "Key_String_UpgradeService_DB_Migration_Completed_Successfully"	, "Die Datenbank wurde ordnungsgemäß migriert."}
	};

}
