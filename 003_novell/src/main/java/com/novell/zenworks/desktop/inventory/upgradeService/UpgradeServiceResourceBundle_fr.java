/*
 * Supplies the French wording of the upgrade service's status and error messages as key/value
 * pairs in a static array. ResourceBundle.getBundle loads this class for a locale whose language
 * is French, because the class name ends in the _fr suffix. getContents hands the table to
 * ListResourceBundle, which maps each key to its message. Callers then read individual messages
 * with getString. For those calls to find French text, the keys here have to be spelled exactly as
 * in the sibling locale bundles and at the call sites.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * The whole lookup mechanism is inherited from ListResourceBundle. What this class contributes is
 * the French table returned by getContents.
 */
public class UpgradeServiceResourceBundle_fr extends ListResourceBundle
{
	/**
	 * This is invoked lazily, on the first lookup against this bundle, and the map built from its
	 * rows is cached afterwards. Every row must have exactly two elements: a non-null String key
	 * first and a non-null message second. A null in either position makes the first lookup fail
	 * with an exception instead of returning text.
	 */
	public Object[][] getContents()
	{
		// Every call returns the single static array shared by all instances, not a new array.
		return contents;
	}

	/**
	 * Each row maps a key to its French message. Lookup compares whole key strings, so a key that
	 * differs here by even one character, such as Scheme_Migration versus Schema_Migration, is a
	 * separate entry. A caller using a key absent from this table gets the parent bundle's value,
	 * if the chain has one, or a MissingResourceException.
	 */
	static final Object[][] contents =
	{
		{ "Key_String_UpgradeService_Started"	,"Démarrage du service de mise à niveau."},
		{ "Key_String_UpgradeService_Stopped"	,"Arrêt du service de mise à niveau."},
		{ "Key_String_UpgradeService_Residue_Files_ServerInstall_Incomplete"	,"L'installation du serveur d'inventaire est incomplète ou a échoué. Réinstallez le serveur d'inventaire."},
		{ "Key_String_UpgradeService_Residue_Files_DBDir_STR_Migrate"	,"Les fichiers .STR résiduels de DBDIR ont été migrés avec succès."},
	    { "Key_String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP"	,"Les fichiers .ZIP résiduels de DBDIR ont été copiés avec succès dans DBDIRCONV."},
		{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP"	,"Les fichiers .ZIP résiduels de ENTPUSHDBDIR ont été copiés avec succès dans ENTPUSHZIPCONV."},
		{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR"	,"Les fichiers .STR résiduels de ENTPUSHDBDIR ont été copiés avec succès dans ENTPUSHSTRCONV."},
		{ "Key_String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR"	,"Les fichiers .STR résiduels de ENTMERGEDBDIR ont été copiés avec succès dans ENTMERGECONV."},
		{ "Key_String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP"	,"Les fichiers .STR et .PRP résiduels de DBDIRTEMP ont été copiés avec succès dans DBDIRTEMPCONV."},
		{ "Key_String_UpgradeService_Residue_Files_Migration_Done"	,"Tous les fichiers résiduels ont été migrés avec succès."},
		{ "Key_String_UpgradeService_Scheme_Migration"	, "Le service de mise à niveau migre le schéma de la base de données d'inventaire de Novell ZENworks for Desktops 3.2 vers Novell ZENworks for Desktops 4."},
		{ "Key_String_UpgradeService_Data_Migration"	, "Le service de mise à niveau migre les données de la base de données d'inventaire Novell ZENworks for Desktops 3.2 vers Novell ZENworks for Desktop 4."},
		{ "Key_String_UpgradeService_Correct_IRQ"	, "Le service de mise à niveau effectue actuellement la correction des associations d'IRQ."},
		{ "Key_String_UpgradeService_Correct_Request_Full_Scan"	, "Le service de mise à niveau définit actuellement une requête d'analyse complète pour le poste de travail."},
		{ "Key_String_UpgradeService_Migrated_IndyDB_TO_P1DB"	, "Le service de mise à niveau exécute quelques scripts de schéma."},
		{ "Key_String_UpgradeService_Add_i18n_Enum_Tables"	, "Le service de mise à niveau exécute des programmes d'assignation de valeurs d'énumération."},
		{ "Key_String_UpgradeService_Add_i18n_Enum_Tables_Trigger"	, "Le service de mise à niveau ajoute des programmes d'assignation de valeurs d'énumération."},
		{ "Key_String_UpgradeService_Scheme_Migration_To_ZEN6.5"	, "Le service de mise à niveau migre le schéma vers ZENworks 6.5."},
		{ "Key_String_UpgradeService_Data_Migration_To_ZEN6.5"	, "Le service de mise à niveau migre les données vers ZENworks 6.5."},
		{ "Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN6.5"	, "Le service de mise à niveau exécute des programmes d'assignation de valeurs d'énumération pour ZENworks 6.5."},
		{ "Key_String_UpgradeService_Add_Internal_Easy_Views_for_ZEN6.5"	, "Le service de mise à niveau ajoute des vues internes conviviales pour ZENworks 6.5."},
		{ "Key_String_UpgradeService_Schema_Migration_To_ATLAS"	, "Le service de mise à niveau migre le schéma vers ZENworks 6.5 SP1"},
		{ "Key_String_UpgradeService_Data_Migration_To_ATLAS"	, "Le service de mise à niveau migre les données vers ZENworks 6.5 SP1."},
		{ "Key_String_UpgradeService_Schema_Migration_To_ATLASPerfPatch"	, "Le service de mise à niveau migre le schéma vers ZENworks 7.0."},
		{ "Key_String_UpgradeService_Data_Migration_To_ATLASPerfPatch"	, "Le service de mise à niveau migre les données vers ZENworks 7.0."},
		{ "Key_String_UpgradeService_Add_Easy_Views_for_ATLAS"	, "Le service de mise à niveau ajoute des vues internes conviviales pour ZENworks 6.5 SP1."},
		{ "Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN7SP1"	, "Le service de mise à niveau exécute des programmes d'assignation de valeurs d'énumération pour ZENworks 7 SP1."},
		{ "Key_String_UpgradeService_Schema_Migration_To_ZEN7SP1"	, "Le service de mise à niveau migre le schéma vers ZENworks 7 SP1."},
		{ "Key_String_UpgradeService_Set_Ready_State"	, "Le service de mise à niveau assigne actuellement l'état Prêt à la base de données."},
		{ "Key_String_UpgradeService_DB_Ready_State"	, "La base de données possède déjà l'état Prêt."},
		{ "Key_String_UpgradeService_Clean_Resources" 	,"Le service de mise à niveau tente de libérer les ressources."},
		{ "Key_String_UpgradeService_Exit_Error", "Une erreur s'est produite. Le service de mise à niveau va se fermer."},
		{ "Key_String_UpgradeService_DB_Migration_Completed_Successfully"	, "La base de données a été migrée avec succès."}
	};

}
