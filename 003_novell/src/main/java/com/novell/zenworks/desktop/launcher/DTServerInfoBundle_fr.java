/*
 * Provides the French wording for the launcher's dialogs, errors, status notices, operation names
 * and confirmation prompts, keyed by the same names as the German and Spanish classes.
 * ResourceBundle.getBundle selects this class for a French locale by its _fr suffix and
 * instantiates it. ListResourceBundle later calls getContents once, turns the rows into an
 * internal map, and answers each getString(key) from that map. Values pass through unchanged,
 * including escaped accented characters, embedded line breaks and edge spaces.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * Inherits handleGetObject and getKeys from ListResourceBundle, so this class only has to supply
 * the table. getBundle instantiates it reflectively through the implicit public no-argument
 * constructor.
 */
public class DTServerInfoBundle_fr extends ListResourceBundle
{
	
	
	/**
	 * Returns the content of this bundle resource
	 */
	public Object[][] getContents() 
	{
		// Gives ListResourceBundle the static table itself, not a copy. That class invokes this
		// method only to fill its lookup map on first use, under its own synchronization. While
		// filling the map it casts each first element to String and throws NullPointerException
		// for a null key or value. An error in a row therefore shows up at the first string
		// request, not at class loading.
		return contents;
	}


	final static Object [][] contents ={
		{"Key_String_DebugInitalMessage","DTAuthenticateServer en \u00E9coute sur le port  "},
		{"Key_String_Error","Gestion \u00E0 distance"},
		{"Key_String_Invalid_IP_Subnet","L'adresse IP et le masque de sous-r\u00E9seau stock\u00E9s dans l'objet WS ne sont pas valides"},
		{"Key_String_Error_ObtainingAddress","Erreur lors de l'obtention de l'adresse du poste de travail."},
		{"Key_String_ErrorInDataLength","Erreur lors de la lecture des donn\u00E9es"},
		{"Key_String_ErrorInReading","Les donn\u00E9es n'ont pas \u00E9t\u00E9 compl\u00E8tement lues."},
		{"Key_String_DisplayMessageForOperation", "Appel de l'agent utilisateur pour " },	
		{"Key_String_DisplayMessageForFTP","Appel de l'agent utilisateur pour le transfert de fichiers"},
		{"Key_String_DisplayMessageForDiagnostics","Appel de l'agent utilisateur pour les diagnostics "},
		{"Key_String_DisplayMessageForChat","Appel de l'agent utilisateur pour la fonction Conversation "},
		{"Key_String_DisplayMessageForRemoteExecute","Appel de l'agent utilisateur pour une ex\u00E9cution \u00E0 distance"},
		{"Key_String_DisplayMessageForWOL","Tentative d'activation de la machine distante"},
		{"Key_String_DisplayMessageForCancelOperation", " . Cliquez sur Annuler pour abandonner l'op\u00E9ration" },
        {"Key_String_DataBaseServerNotAvailble","Serveur de base de donn\u00E9es non disponible"},
        {"Key_String_SecurityCheckingDefaultTilte","Gestion \u00E0 distance"},
		{"Cancel_Button_Label","Annuler"},
		{"WorkStnDiagnostics","Diagnostic du poste de travail "},
		{"InventoryTitle","Inventaire de poste de travail "},
		{"InvQueryTitle","Requ\u00EAte d'inventaire"},

		//Workstation security check
		{"A_DM_FILE_TRANSFER_SECURITY","DM: Transfert de fichiers ZEN"},
		{"A_DM_REMOTE_VIEW_SECURITY","DM: Affichage \u00E0 distance de ZEN"},
		{"A_DM_TASK_MANAGER_SECURITY","DM : Gestionnaire de t\u00E2ches \u00E0 distance ZEN"},
		{"A_DM_SERVICE_MANAGER_SECURITY","DM : Gestionnaire des services \u00E0 distance ZEN"},
		{"A_DM_REMOTE_EXECUTE_SECURITY","DM : Ex\u00E9cution \u00E0 distance ZEN"},
		{"A_DM_REMOTE_REBOOT_SECURITY", "DM : Contr\u00F4le \u00E0 distance"},

	    //Prompt strings for certain operations
		{"PROMPT_STRING_FOR_FILE_TRANSFER", "transf\u00E9rer les fichiers" },
		{"PROMPT_STRING_FOR_REMOTE_EXECUTE", "ex\u00E9cuter le programme" },
		{"PROMPT_STRING_FOR_CHAT", "" },
		{"PROMPT_STRING_FOR_DIAGNOSTICS", "" },
		{"PROMPT_STRING_FOR_REMOTE_WAKEUP", " " },
		{"PROMPT_STRING_FOR_REMOTE_REBOOT", "Red\u00E9marrez votre ordinateur." },

		//Operation names
		{"OPCODE_FOR_SOFTWARE_SCAN_POLICY", "R\u00E8gle d'analyse de logiciel"},
		{"OPCODE_FOR_SOFTWARE_LIST_EDITOR", "\u00C9diteur de listes de logiciels"},
		{"OPCODE_FOR_FTP", "Transfert de fichiers"},
		{"OPCODE_FOR_CHAT", "Conversation"},
		{"OPCODE_FOR_DIAGNOSTICS", "Diagnostics"},
		{"OPCODE_FOR_QUERY", "Requ\u00EAte"},
		{"OPCODE_FOR_INVENTORY", "Inventaire"},
		{"OPCODE_FOR_SHUTDOWN", "ARR\u00CAT"},
		{"OPCODE_FOR_REMOTEEXECUTE", "Ex\u00E9cution \u00E0 distance"},
		{"OPCODE_FOR_PING","Ping"},
		{"OPCODE_FOR_DELETE_WORKSTATIONS", "Supprimer"},

		//Server executable names
		{"SERVER_NAME_FOR_FILE_TRANSFER", "SRVFTP32.EXE"},
		{"SERVER_NAME_FOR_CHAT", "WTALK32.EXE"},
		
		//Server status messages
		{"Key_String_BusyMessage", "\u00C9tat du serveur"},
		{"SERVER_STATUS_MESSAGE", "Le serveur traite la requ\u00EAte \u00E0 partir d'un autre client. \nR\u00E9essayez ult\u00E9rieurement."},
		{"RESOURCE_LOW", "Les ressources syst\u00E8me sont insuffisantes."},

	
		{"Key_String_OK","OK"},
		{"Key_String_NOTCP_FTP","Le poste de travail cible n'a pas \u00E9t\u00E9 configur\u00E9 avec le protocole TCP/IP. Impossible de lancer FTP."},
		{"Key_String_NOTCP_DIAG","Le poste de travail cible n'a pas \u00E9t\u00E9 configur\u00E9 avec le protocole TCP/IP. Le diagnostic ne peut pas \u00EAtre lanc\u00E9."},
		{"Key_String_NOTCP_CHAT","Le poste de travail cible n'a pas \u00E9t\u00E9 configur\u00E9 avec le protocole TCP/IP. Impossible d'ex\u00E9cuter la fonction CONVERSER."},
		{"Key_String_NO_VERSION_FOR_CHAT","Impossible de lancer Conversation. Mise \u00E0 niveau de l'agent de gestion \u00E0 distance vers ZENworks for Desktops3 ou une version sup\u00E9rieure"},
		{"Key_String_OperationNotSupported","L'op\u00E9ration n'est pas prise en charge"},
		{"Key_String_RemoteControl","Contr\u00F4le \u00E0 distance"},
		{"Key_String_RemoteView","Affichage \u00E0 distance"},
		{"Key_String_Ping","Envoyer un ping \u00E0 l'agent de gestion \u00E0 distance"},
		{"Key_String_UnableToLaunchPing","Impossible d'envoyer un ping \u00E0 l'agent de gestion \u00E0 distance. Motif : impossible de lire l'adresse r\u00E9seau du poste de travail cible"},
		{"Key_String_UnableToLaunchRC","Impossible de lancer le contr\u00F4le \u00E0 distance. L'ex\u00E9cutable requis n'est pas pr\u00E9sent"},
		{"Key_String_UnableToLaunchRV","Impossible de lancer l'affichage \u00E0 distance. L'ex\u00E9cutable requis n'est pas pr\u00E9sent"},
				
		{"UnableToLaunch_Inventory","Avant de lancer l'inventaire, s\u00E9lectionnez la base de donn\u00E9es (Outils -> Inventaire ZENworks ->Configurer DB)"},
		{"UnableToLaunch_InvQuery","Avant de lancer la requ\u00EAte d'inventaire, s\u00E9lectionnez la base de donn\u00E9es (Outils -> Inventaire ZENworks ->Configurer DB)"},	

		{"DNS_LOOKUP_FAILED","Impossible de r\u00E9soudre le nom de serveur pour une ou plusieurs des raisons suivantes :\n1. Le nom DNS sp\u00E9cifi\u00E9 n'existe pas\n2. Le nom DNS existe mais DNS n'est pas configur\u00E9 sur votre machine\n\nV\u00E9rifiez que l'entr\u00E9e DNS du serveur existe et que DNS est configur\u00E9 sur votre machine" },
		{"DATABASE_ERROR","Impossible de se connecter \u00E0 la base de donn\u00E9es. V\u00E9rifiez les connexions r\u00E9seau, et assurez-vous que la base de donn\u00E9es est activ\u00E9e et fonctionne." }	
	};
}
