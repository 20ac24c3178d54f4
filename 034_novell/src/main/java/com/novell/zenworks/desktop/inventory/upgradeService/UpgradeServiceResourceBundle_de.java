/*
 * Supplies German text for the status and error messages of an inventory upgrade service through
 * the standard Java resource bundle lookup. ResourceBundle.getBundle with this class's base name
 * and a German locale loads it, and getString or getObject on the result then search the pairs
 * held in contents. ListResourceBundle calls getContents once, on the first lookup, and caches the
 * pairs in a map. Keys missing here are looked up in the parent bundles that getBundle chains
 * behind this one, and a key found nowhere raises MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * Picked by its _de suffix: for Locale.GERMANY, getBundle first tries a _de_DE class and, if none
 * exists, uses this one. It is created reflectively through the implicit public no-argument
 * constructor.
 */
public class UpgradeServiceResourceBundle_de extends ListResourceBundle {

    /**
     * Hands back the shared static array itself. ListResourceBundle treats index 0 of each row as
     * the key and index 1 as the message, and throws NullPointerException if either is null.
     */
    public Object[][] getContents() {
	return contents;
    }

    /**
     * Holds 21 pairs. Keys are case-sensitive and must match exactly the strings callers pass. A
     * key listed twice keeps only its last message, because the cached lookup is a map. The
     * umlauts need the compiler's source encoding to match the file's encoding, or they reach
     * users garbled. The $NON-NLS markers tell Eclipse not to flag these literals for
     * externalization.
     */
    static final Object[][] contents = { { "Key_String_UpgradeService_Started", 
										"Aktualisierungsservice starten." }, 	//$NON-NLS-1,$NON-NLS-2
					 { "Key_String_UpgradeService_Stopped", 
						"Aktualiserungsservice stoppen." }, 											//$NON-NLS-1,$NON-NLS-2
					 { "Key_String_UpgradeService_Residue_Files_ServerInstall_Incomplete", 
						"Die Installation des Inventarservers konnte nicht abgeschlossen werden. Installieren Sie den Inventarserver erneut." },//$NON-NLS-1,$NON-NLS-2
					 { "Key_String_UpgradeService_Residue_Files_DBDir_STR_Migrate", 
						"Die DBDIR Residue .STR-Dateien wurden ordnungsgemäß migriert." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP", 
					"Die DBDIR Residue .ZIP-Dateien wurden ordnungsgemäß nach DBDIRCONV kopiert." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP", 
					"Die ENTPUSHDBDIR Residue .ZIP-Dateien wurden ordnungsgemäß nach ENTPUSHZIPCONV kopiert." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR", 
					"Die ENTPUSHDBDIR Residue .STR-Dateien wurden ordnungsgemäß nach ENTPUSHSTRCONV kopiert." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR", 
					"Die ENTMERGEDBDIR Residue .STR-Dateien wurden ordnungsgemäß nach ENTMERGECONV kopiert." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP", 
					"Die DBDIRTEMP Residue .STR- und .PRP-Dateien wurden ordnungsgemäß nach DBDIRTEMPCONV kopiert." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_Migration_Done", 
					"Alle Residue-Dateien wurden ordnungsgemäß kopiert." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Scheme_Migration", 
					"Das Schema wird vom Aktualisierungsservice migriert." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Data_Migration", 
					"Die Daten werden vom Aktualisierungsservice migriert." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Correct_IRQ", 
					"Die IRQ-Verknüpfungen werden vom Aktualisierungsservice korrigiert." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Correct_Request_Full_Scan", 
					"Der Aktualisierungsservice sendet die Anforderung zum vollständigen Absuchevorgang an die Arbeitsstation."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Migrated_IndyDB_TO_P1DB", 
					"Der Aktualisierungsdienst führt einige der Schemaskripten aus." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Add_i18n_Enum_Tables", 
					"Der Aktualisierungsdienst führt Enum-Zuordnungen aus." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Set_Ready_State", 
					"Der Aktualisierungsservice setzt den Datenbankstatus auf den Status 'Bereit'." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_DB_Ready_State", 
					"Die Datenbank wurde bereits auf den Status 'Bereit' gesetzt."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Clean_Resources", 
					"Der Aktualisierungsservice versucht Ressourcen bereitzustellen."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Exit_Error", 
					"Fehler. Der Aktualisierungsservice wird jetzt beendet." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_DB_Migration_Completed_Successfully", 
					"Die Datenbank wurde ordnungsgemäß migriert." },//$NON-NLS-1,$NON-NLS-2
				};
}
