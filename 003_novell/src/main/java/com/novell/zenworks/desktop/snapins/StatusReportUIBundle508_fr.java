/*
 * Supplies the French text for the status-report screens as a ListResourceBundle: names and
 * descriptions for buttons, tables, dialogs, menu entries and checkbox options.
 * ResourceBundle.getBundle selects this class for French locales because of the _fr suffix and
 * resolves each key against the rows below. The keys mirror the Spanish and Japanese bundles one
 * for one. A key not listed here, such as a description for any of the checkbox options, falls
 * back to the parent bundle. If no bundle has it, getString throws MissingResourceException.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Only the _fr suffix links this class to French; the base name before it must stay identical to
 * the other locale classes for lookup to work.
 */
public class StatusReportUIBundle508_fr extends ListResourceBundle
{
	/**
	 * Hands back the static table directly, not a copy; ListResourceBundle turns it into a key map
	 * once, on first use, so rows are not re-read on later lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each inner array is a {key, text} pair. Keys must be non-null Strings and texts non-null, or
	 * building the base class map fails. A duplicated key silently keeps only its last text. Keys
	 * are matched exactly, so the odd capitalisation in RollUP_History508 and the two cascade-time
	 * variants, with and without hyphens, must be kept as written. The message count of 50 is
	 * written into the Next and Previous texts, not filled in at run time.
	 */
	static final Object [][] contents = {{"OK508_Button_Name","Bouton OK"}, {"OK508_Button_Description","OK"},{"Cancel508_Button_Name","Bouton Annuler"}, {"Cancel508_Button_Description","Annuler"},{"Help508_Button_Name","Bouton Aide"}, {"Help508_Button_Description","Affiche l'aide."},
		{"Next508_Button_Name","Bouton Suivant qui affiche les 50 messages suivants"}, {"Next508_Button_Description","Affiche les 50 messages suivants."},
		{"Previous508_Button_Name","Bouton Précédent qui affiche les 50 messages précédents"}, {"Previous508_Button_Description","Affiche les 50 messages précédents"},
		{"Export508_Name","Bouton Exporter"}, {"Export508_Description","Exporter les détails de l'état affichés."},
		{"Print508_Name","Bouton Imprimer"}, {"Print508_Description","Imprimer les détails de l'état affichés."},
		{"Server_Status508_Name","État du serveur"}, {"Server_Status508_Description","État du serveur"},
		{"ServerStatus_History508_Name","Historique de l'état du serveur"}, {"ServerStatus_History508_Description","Historique de l'état du serveur"},
		{"ServerStatus_Table508_Name","Tableau des états du serveur"}, {"ServerStatus_Table508_Description","Affiche l'état du serveur pour l'objet Service d'inventaire."},
		{"StatusDetails508_Name","Résumé de l'état"}, {"StatusDetails508_Description","Détails du résumé de l'état de la ligne sélectionnée."},
		{"Close_Button508_Name","Bouton Fermer le résumé de l'état"}, {"Close_Button508_Description","Boîte de dialogue Fermer le résumé de l'état."},
		{"RollupStatus_Table508_Name","Tableau des états du transfert en amont"}, {"RollupStatus_Table508_Description","Affiche l'état du transfert en amont de l'objet Service d'inventaire."},
		{"Last-Succ-CascadeTime508_Name","Heure du dernier enregistrement sur le serveur racine"}, {"Last-Succ-CascadeTime508_Description","Heure du dernier enregistrement sur le serveur racine"}, 
		{"LastSuccCascadeTime508_Name","Heure du dernier enregistrement sur le serveur racine"}, {"LastSuccCascadeTime508_Description","Heure du dernier enregistrement sur le serveur racine"}, 
		{"RollUP_History508_Name","Historique des états du transfert en amont"}, {"RollUP_History508_Description","Historique des états du transfert en amont"},
		{"WSScanStatus_Table508_Name","Tableau des états de l'analyse du poste de travail"}, {"WSScanStatus_Table508_Description","Affiche l'état de l'analyse du poste de travail pour l'objet Service d'inventaire."},
		{"StatusLog_EvalLicense508_Description","Les informations d'état affichées peuvent ne pas être pertinentes car la licence de période d'évaluation pose un problème."},
		{"WS_Scan_History508_Name","Historique de l'analyse du poste de travail"}, {"WS_Scan_History508_Description","Historique de l'analyse du poste de travail"},
		{"RollUpLogTool_MenuName_NAME","Journal de transfert en amont..."}, {"RollUpLogTool_MenuName_DESCRIPTION","Informations du journal des états du transfert en amont."},
		{"WSScanLogTool_MenuName_NAME","Journal de l'analyse du poste de travail..."}, {"WSScanLogTool_MenuName_DESCRIPTION","Informations du journal des états de l'analyse du poste de travail."}, 
		{"RollupStatusLog_Table508_Name","Tableau des états du transfert en amont"}, {"RollupStatusLog_Table508_Description","Affiche l'état du transfert en amont."},
		{"WSScanStatusLog_Table508_Name","Tableau des états de l'analyse du poste de travail"}, {"WSScanStatusLog_Table508_Description","Affiche l'état de l'analyse du poste de travail."},
		{"InformationChkBox508_Name","Option Sélectionner les informations"},
		{"WarningChkBox508_Name","Option Sélectionner l'avertissement"},
		{"ErrorChkBox508_Name","Option Sélectionner l'erreur"}};
}
