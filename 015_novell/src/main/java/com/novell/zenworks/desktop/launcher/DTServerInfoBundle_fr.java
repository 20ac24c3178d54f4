/*
 * Holds the French text for the launcher's messages, titles, security area names, prompts and
 * operation labels in a ListResourceBundle. ResourceBundle.getBundle chooses it for French locales
 * through the "_fr" class-name suffix. getObject returns each value as stored, and getString casts
 * it to String. Because every value here is a String, getString succeeds for every key in the
 * table.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * ResourceBundle creates this class by reflection from the base name plus "_fr", using the
 * implicit public no-argument constructor. It must keep that name, package and public access for
 * French lookups to find it.
 */
public class DTServerInfoBundle_fr extends ListResourceBundle
{
	/**
	 * The accented characters are written literally, so the text is correct only if the compiler
	 * reads the file in its saved encoding. The last row carries no trailing comma, which Java
	 * array initializers allow either way. A null key or value would make the bundle's first
	 * lookup throw NullPointerException.
	 */
	static final Object[][] contents={
		{"Key_String_DebugInitalMessage",						"DTAuthenticateServer en écoute sur le port"},
		{"Key_String_Error",									"Gestion à distance"},
		{"Key_String_Invalid_IP_Subnet", "L'adresse IP et le masque de sous-réseau stockés dans l'objet WS ne sont pas valides"},
		{"Key_String_Error_ObtainingAddress", "Erreur lors de l'obtention de l'adresse du poste de travail."},
		{"Key_String_ErrorInDataLength", "Erreur lors de la lecture des données"},
		{"Key_String_ErrorInReading", "Les données n'ont pas été complètement lues."},
		{"Key_String_DisplayMessageForOperation", "Appel de l'agent utilisateur pour "},
		{"Key_String_DisplayMessageForFTP", "Appel de l'agent utilisateur pour le transfert de fichiers"},
		{"Key_String_DisplayMessageForDiagnostics","Appel de l'agent utilisateur pour les diagnostics"},
		{"Key_String_DisplayMessageForChat","Appel de l'agent utilisateur pour la fonction Conversation"},
		{"Key_String_DisplayMessageForRemoteExecute","Appel de l'agent utilisateur pour une exécution à distance"},
		{"Key_String_DisplayMessageForWOL","Tentative d'activation de la machine à distance"},
		{"Key_String_DisplayMessageForCancelOperation"," . Cliquez sur Annuler pour abandonner l'opération"},
		{"Key_String_DataBaseServerNotAvailble","Serveur de base de données non disponible"},
		{"Key_String_SecurityCheckingDefaultTilte",				"Gestion à distance"},
		{"Cancel_Button_Label",					"Annuler"},

			{"WorkStnDiagnostics","Diagnostic du poste de travail"},
			{"InventoryTitle",			"Inventaire de poste de travail"},
			{"InvQueryTitle",			  	"Requête d'inventaire"},
			{"A_DM_FILE_TRANSFER_SECURITY",  "DM: Transfert de fichiers ZEN"},
			{"A_DM_REMOTE_VIEW_SECURITY", "DM: Affichage à distance de ZEN"},
			{"A_DM_TASK_MANAGER_SECURITY", "DM : Gestionnaire de tâches à distance ZEN"},
			{"A_DM_SERVICE_MANAGER_SECURITY", "DM : Gestionnaire de services à distance ZEN"},
			{"A_DM_REMOTE_EXECUTE_SECURITY", "DM : Exécution à distance ZEN"},
			{"A_DM_REMOTE_REBOOT_SECURITY", "DM : Contrôle à distance"},
			{"PROMPT_STRING_FOR_FILE_TRANSFER", "transférer les fichiers"},
			{"PROMPT_STRING_FOR_REMOTE_EXECUTE", "exécuter le programme"},
			{"PROMPT_STRING_FOR_CHAT", ""},
			{"PROMPT_STRING_FOR_DIAGNOSTICS",""},
			{"PROMPT_STRING_FOR_REMOTE_WAKEUP", " "},
			{"PROMPT_STRING_FOR_REMOTE_REBOOT", "Redémarrez votre ordinateur."},
			{"OPCODE_FOR_SOFTWARE_SCAN_POLICY", "Règle d'analyse de logiciel"},
			{"OPCODE_FOR_SOFTWARE_LIST_EDITOR", "Éditeur de listes de logiciels"},
			{"OPCODE_FOR_FTP", "Transfert de fichier"},
			{"OPCODE_FOR_CHAT", "Conversation"},
			{"OPCODE_FOR_DIAGNOSTICS", "Diagnostics"},
			{"OPCODE_FOR_QUERY", "Requête"},
			{"OPCODE_FOR_INVENTORY", "Inventaire"},
			{"OPCODE_FOR_SHUTDOWN", "ARRÊT"},
			{"OPCODE_FOR_REMOTEEXECUTE", "Exécution à distance"}, 
			{ "OPCODE_FOR_PING", "Ping" },
			{ "OPCODE_FOR_DELETE_WORKSTATIONS", "Supprimer" },
			{"SERVER_NAME_FOR_FILE_TRANSFER","SRVFTP32.EXE"},
			{"SERVER_NAME_FOR_CHAT", "WTALK32.EXE"}, 
			{ "Key_String_BusyMessage", "État du serveur" },
			{ "SERVER_STATUS_MESSAGE", "Le serveur est occupé actuellement à traiter la requête d'un autre client.\nPlease try after some time" },
			{ "RESOURCE_LOW", "Les ressources système sont insuffisantes." },
			{ "Key_String_OK","OK"},
			{ "Key_String_NOTCP_FTP","Le poste de travail cible n'a pas été configuré avec le protocole TCP/IP. Impossible de lancer FTP."},
			{ "Key_String_NOTCP_DIAG","Le poste de travail cible n'a pas été configuré avec le protocole TCP/IP. Le diagnostic ne peut pas être lancé."},
			{ "Key_String_NOTCP_CHAT","Le poste de travail cible n'a pas été configuré avec le protocole TCP/IP. Impossible d'exécuter la fonction CONVERSER."},
			{ "Key_String_NO_VERSION_FOR_CHAT","Impossible de lancer Conversation. Mise à niveau de l'agent de gestion à distance vers ZENworks for Desktops3 ou une version supérieure"},
			{ "Key_String_OperationNotSupported","L'opération n'est pas prise en charge"},
			{ "Key_String_RemoteControl","Contrôle à distance"},
			{ "Key_String_RemoteView","Vue à distance"},
			{ "Key_String_Ping","Envoyer un ping &à l'agent de gestion à distance"},
			{ "Key_String_UnableToLaunchPing","Impossible d'envoyer un ping à l'agent de gestion à distance. Motif : impossible de lire l'adresse réseau du poste de travail cible"},
			{ "Key_String_UnableToLaunchRC","Impossible de lancer le contrôle à distance. L'exécutable requis n'est pas présent"},
			{ "Key_String_UnableToLaunchRV","Impossible de lancer l'affichage à distance. L'exécutable requis n'est pas présent"},	
			{ "UnableToLaunch_Inventory", "Avant de lancer l'inventaire, sélectionnez la base de données (Outils -> Configurer DB)."},	
			{ "UnableToLaunch_InvQuery", "Avant de lancer la requête d'inventaire, sélectionnez la base de données (Outils -> Configurer DB)."}	
			};
			
	/**
	 * Called by ListResourceBundle to build its key map on the first lookup. Keys missing from the
	 * returned rows are looked up in the parent bundle, if any.
	 */
	public Object[][] getContents()
	{
		// The array returned is the static field itself, so edits through the result would reach
		// every instance of this bundle.
		return contents;
	}	
}
