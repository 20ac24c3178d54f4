/*
 * Provides French translations of the messages an inventory upgrade service reports while
 * starting, moving residue files, migrating schema and data, and stopping. Java's
 * ResourceBundle.getBundle loads this class for French locales when asked for this class's base
 * name. The inherited getString then maps a message key to the text below. ListResourceBundle
 * pulls the array through getContents a single time, at the first lookup, and caches it as a map.
 * Keys not found here are sought in the parent bundles, and failing those,
 * MissingResourceException results.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * Resolved through the _fr suffix. For Locale.CANADA_FRENCH the lookup tries an _fr_CA class first
 * and falls back to this one if that class is absent. The implicit public no-argument constructor
 * is what getBundle calls.
 */
public class UpgradeServiceResourceBundle_fr extends ListResourceBundle {

    /**
     * Gives the superclass the same static array on every call. Each inner row must hold a
     * non-null key at index 0 and a non-null message at index 1, or loading the bundle throws
     * NullPointerException.
     */
    public Object[][] getContents() {
	return contents;
    }

    /**
     * Holds 21 key and message rows. A key must equal, case included, the string passed to
     * getString. A duplicate key keeps only the message of its last row. Accented characters and
     * apostrophes stay plain Java string content here, but the source file's encoding must match
     * the compiler setting. The $NON-NLS markers exist for Eclipse's string-externalization check.
     */
    static final Object[][] contents = { { "Key_String_UpgradeService_Started", 
										"Démarrage du service de mise à niveau." }, 	//$NON-NLS-1,$NON-NLS-2
					 { "Key_String_UpgradeService_Stopped", 
										"Arrêt du service de mise à niveau." }, 											//$NON-NLS-1,$NON-NLS-2
					 { "Key_String_UpgradeService_Residue_Files_ServerInstall_Incomplete", 
										"L'installation du serveur d'inventaire est incomplète ou a échoué. Réinstallez le serveur d'inventaire." },//$NON-NLS-1,$NON-NLS-2
					 { "Key_String_UpgradeService_Residue_Files_DBDir_STR_Migrate", 
										"Les fichiers .STR résiduels de DBDIR ont été migrés avec succès." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP", 
									"Les fichiers .ZIP résiduels de DBDIR ont été copiés avec succès dans DBDIRCONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP", 
									"Les fichiers .ZIP résiduels de ENTPUSHDBDIR ont été copiés avec succès dans ENTPUSHZIPCONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR", 
									"Les fichiers .STR résiduels de ENTPUSHDBDIR ont été copiés avec succès dans ENTPUSHSTRCONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR", 
									"Les fichiers .STR résiduels de ENTMERGEDBDIR ont été copiés avec succès dans ENTMERGECONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP", 
									"Les fichiers .STR et .PRP résiduels de DBDIRTEMP ont été copiés avec succès dans DBDIRTEMPCONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_Migration_Done", 
									"Tous les fichiers résiduels ont été migrés avec succès." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Scheme_Migration", 
									"La migration du schéma par le service de mise à niveau est en cours." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Data_Migration", 
									"La migration des données par le service de mise à niveau est en cours." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Correct_IRQ", 
									"Le service de mise à niveau effectue actuellement la correction des associations d'IRQ." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Correct_Request_Full_Scan", 
									"Le service de mise à niveau définit actuellement une requête d'analyse complète pour le poste de travail."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Migrated_IndyDB_TO_P1DB", 
									"Le service de mise à niveau exécute quelques scripts de schéma." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Add_i18n_Enum_Tables", 
									"Le service de mise à niveau exécute des programmes d'assignation de valeurs d'énumération." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Set_Ready_State", 
									"Le service de mise à niveau assigne actuellement l'état Prêt à la base de données." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_DB_Ready_State", 
									"La base de données possède déjà l'état Prêt."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Clean_Resources", 
									"Le service de mise à niveau tente de libérer les ressources."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Exit_Error", 
									"Une erreur s'est produite. Le service de mise à niveau va se fermer." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_DB_Migration_Completed_Successfully", 
									"La base de données a été migrée avec succès." },//$NON-NLS-1,$NON-NLS-2
				};
}
