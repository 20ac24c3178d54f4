/*
 * Provides French strings for the remote audit screens: labels for the time, duration, console
 * machine and user columns, result words, and the error messages numbered 1702 to 1712 that report
 * database trouble. ResourceBundle.getBundle chooses this class for French, and ListResourceBundle
 * builds a map from the table returned by getContents when the first key is requested. The key set
 * is the same 26 entries found in the German, Spanish and Portuguese audit bundles.
 */
package com.novell.zenworks.desktop.remoteaudit;

import java.util.ListResourceBundle;

/**
 * Keeping the "_fr" suffix on the base name is what lets getBundle find this class for a French
 * locale; another name leaves French lookups to the parent bundle.
 */
public class WorkstationAuditSnapinBundle_fr extends ListResourceBundle
{

	/**
	 * Exposes the whole table to ListResourceBundle, which caches it after the first lookup.
	 */
	public Object[][] getContents()
	{
		// Hands out the shared array rather than a copy.
		return contents;
	}

	/**
	 * Each entry is {key, value}, with a String key and no null element. A key the caller spells
	 * differently is not found here. Msg_6 ends with a space and Msg_7 opens with " - ", so a name
	 * between them reads apart; messages 8, 10 and 11 carry "\n" breaks.
	 */
	static final Object[][] contents =
	{

			{ "REMOTE_AUDIT", "Audit à distance" }, { "RMAuditLabel", "Audit de gestion à distance pour" },
			{ "NoOfRecords", "Nombre total d'enregistrements :" },
			{ "WAITING", "Obtention des données de la base de données..." }, { "StartTime", "Heure de l'opération" },
			{ "Close", "Fermer" }, { "Duration", "Durée" }, { "ConsoleMachine", "Machine console" },
			{ "ConsoleUser", "Utilisateur de la console" }, { "Operation", "Opération" }, { "OperationStatus", "État" },
			{ "Key_String_ErrorTitle", "Erreur Audit RM" }, { "Key_String_Info", "Informations sur l'audit RM" },
			{ "Key_String_Msg_1",
					"Erreur 1706 : base de données non configurée. Sélectionnez Outils->Inventaire Zenworks->Configurer DB." },
			{ "Key_String_Msg_2",
					"Erreur 1707 : impossible de se connecter à la base de données. Vérifiez que la base de données fonctionne." },
			{ "Key_String_Msg_3",
					"Erreur 1703 : impossible de récupérer des informations de la base de données." },
			{ "Key_String_Msg_4", "Erreur 1702 : la base de données est vide." },
			{ "Key_String_Msg_5",
					"Erreur 1708 : le composant Inventaire n'est pas installé. L'audit à distance requiert l'installation du composant Inventaire." },
			{ "Key_String_Msg_6", "Informations sur l'audit de " },
			{ "Key_String_Msg_7", " - absent de la base de données." },
			{
					"Key_String_Msg_8",
					"Erreur 1709 : la base de données d'inventaire n'a pas été mise à niveau vers ZENworks for Desktops 4.\nMigrez les informations d'inventaire existantes de la base de données \nZENworks for Desktops 3.x vers la base de données ZENworks for Desktops 4." },
			{ "Key_String_Msg_9",
					"Erreur 1710 : la base de données est en cours de mise à niveau. Réessayez ultérieurement." },
			{
					"Key_String_Msg_10",
					"Erreur 1711 : la base de données configurée n'est pas compatible. \nVous essayez d'accéder à l'ancienne version de la base de données ZENworks." },
			{
					"Key_String_Msg_11",
					"Erreur 1712 : la base de données configurée n'est pas compatible. \nVous essayez d'accéder à la version récente de la base de données ZENworks." },
			{ "Key_Successful", "Réussite" }, { "Key_Unsuccessful", "Opération échouée" }, };

}
