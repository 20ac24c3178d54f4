package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 * Message bundle for the French locale, found by getBundle from its class name: the base name plus
 * _fr. It must stay public so the loader can create it through the implicit no-argument
 * constructor.
 */
public class DTSecurityExceptionBundle_fr extends ListResourceBundle 
{

	/**
	 * Called by ListResourceBundle on first lookup. The returned pairs are then cached in its own
	 * table, so later edits to the array do not reach it.
	 */
	public Object[][] getContents()
	{
		// The static array is returned itself, shared by all instances.
		return exceptionMsg;
	}
	
	/**
	 * {key, message} pairs keyed like the de and es bundles. Leaving a key out means falling back
	 * to a less specific bundle, or MissingResourceException if none has it. A null key or value
	 * makes loading throw NullPointerException. A \n separates each failure from its suggested
	 * check.
	 */
	static final Object[][] exceptionMsg =
			{
				
		/* Error messages for Exceptions
		 * WS_NOT_FOUND is used if the WS Obj. is not found in NDS.
		 */
		
		{ "WS_NOT_FOUND", "Objet Poste de travail introuvable"},
		
		/* Error messages for Exceptions
		 * SERVER_NOT_FOUND is used if the Server Obj. is not found in NDS.
		 */
		
		{ "SERVER_NOT_FOUND", "Objet Serveur introuvable"},
		
		/* Error Messages while verifying workstation.
		 * Get IP Address, Mac Address, Subnet Address.
		 */
		
		{ "WS_ADDRESS_READ_FAILED", "Impossible de lire l'adresse à partir de l'objet Poste de travail. \nVérifiez si l'utilisateur de la console possède des droits de gestion à distance sur le poste de travail cible."},
		
		{ "MAC_ADDRESS_READ_FAILED", "Impossible de lire l'adresse Mac à partir de l'objet Poste de travail. \nVérifiez si le poste de travail a été analysé et si l'utilisateur de la console dispose de droits de gestion à distance."},
		
		{ "SUBNET_ADDRESS_READ_FAILED", "Impossible de lire le masque de sous-réseau à partir de l'objet Poste de travail. \nVérifiez si le poste de travail a été analysé et si l'utilisateur de la console dispose de droits de gestion à distance."},
		
		{ "IP_ADDRESS_READ_FAILED", "Impossible de lire l'adresse IP à partir de l'objet Poste de travail. \nVérifiez si le poste de travail a été analysé."},
		
		{ "SERVER_ADDRESS_READ_FAILED", "Impossible de lire l'adresse à partir de l'objet Serveur. \nVérifiez si l'utilisateur de la console possède des droits sur le serveur indiqué"},
		
		{ "SERVER_DNS_READ_FAILED", "Impossible de lire l'adresse IP du serveur. \nVérifiez si elle contient l'entrée DNS correspondante"},
		
		/* Miscellaneous error messages */
		
		{ "WS_PING_FAILED", "Impossible de contacter l'agent de gestion à distance"},
		
		{ "WHOAMI_FAILED", "Impossible de définir l'utilisateur actuellement logué"},
		
		{ "TREENAME_NULL", "Le nom de l'arborescence n'a pas été indiqué"},
		
		{ "WS_OS_FAILED", "Impossible de définir le type de système d'exploitation du poste de travail"},
		
		{ "COMPLETE_AUTHENTICATE", "Appelez la méthode d'authentification pour obtenir les informations de l'agent utilisateur"},
		
		{ "UNABLE_EXEC_PROGRAM", "Impossible de lancer le serveur sur le poste de travail cible"},
		
		{ "NULL_ADDRESS", "adresse non spécifiée"},
		
		{ "NULL_SECURITY_OBJECT", "Objet de sécurité Null"},
		
		{ "VERIFY_FAILED", "Impossible de contacter l'agent de gestion à distance"},
		
		{ "WRITE_NDS_FAILED", "Impossible d'écrire les données d'authentification "},
		
		{ "PERMISSION_DENIED", "L'utilisateur n'est pas autorisé à gérer à distance le poste de travail"},
		
		/* Error Messages while initiating communication and authenticating the administrator. */
		
		{ "TERMINATE_SESSION_FAILED", "Impossible d'interrompre la session"},
		
		{ "STOP_FAILED", "Impossible d'interrompre la communication"},
		
		{ "INTERRUPTED_EXCEPTION", "Erreur - Le thread de sécurité a été interrompu"},
		
		/* Various States while establishing communication from the Admin console to
		 * the workstation.
		 */
		
		{ "VERIFY_STATE", "Appel de l'agent de gestion à distance..."},
		
		{ "SECURITY_STATE", "Authentification de l'utilisateur de la console..."},
		
		{ "PERMISSION_STATE", "Demande d'autorisation à l'utilisateur..."},
		
		{ "LAUNCH_SERVER_STATE", "Lancement du serveur sur le poste de travail cible..."},
		
		{ "READING_ADDRESS_STATE", "Lecture de l'adresse réseau du poste de travail cible à partir des NDS..."},
		
		{ "GETTING_CONSOLEDN_STATE", "Recherche du nom DN de la console..."},
		
		/* An error message when the Remote Management Agent on the Workstation being managed 
		 * or part of communication is not ZENworks 2.0 or above. */
		
		{ "AGENT_OLD_VERSION", "Opération non prise en charge par l'agent de gestion à distance. \nMettez à jour l'agent de gestion à distance sur le poste de travail vers la version ZENworks 2.0 ou une version ultérieure"}
		
			};

}
