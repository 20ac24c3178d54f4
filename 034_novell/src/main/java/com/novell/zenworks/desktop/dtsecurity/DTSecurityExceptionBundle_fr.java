/*
 * Gives French messages for the status and error keys used by the remote management security flow,
 * from lookup failures on workstation and server objects through agent, authentication and session
 * errors to progress notes for each connection step. ResourceBundle.getBundle chooses the class
 * for French locales. A getString call on a key listed here returns its French text, and any other
 * key goes to the parent bundle.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle keeps the data as a plain array; the base class builds its map
 * from it the first time a key is requested.
 */
public class DTSecurityExceptionBundle_fr extends ListResourceBundle
{
	/**
	 * There is no state to set up; the constructor is public and argument-free so getBundle can
	 * create the instance.
	 */
	public DTSecurityExceptionBundle_fr() {}
	
	/**
	 * Returns the shared static array, not a copy.
	 */
	public Object[][] getContents()
	{
		return exceptionMsg;
	}
	
	/**
	 * Unlike the German, Spanish and Portuguese bundles, WS_PING_FAILED here ends with a full stop
	 * while VERIFY_FAILED does not, so their two texts differ by one character. The keys ending in
	 * _STATE are progress lines ending in an ellipsis, and \n separates each longer message from
	 * its advice. Package access leaves this array readable by other classes in the package.
	 */
	static final Object[][] exceptionMsg = 
	{
		{ "WS_NOT_FOUND" , "Objet Poste de travail introuvable" },
		{ "SERVER_NOT_FOUND", "Objet Serveur introuvable" },
		{ "WS_ADDRESS_READ_FAILED", "Impossible de lire l'adresse à partir de l'objet Poste de travail. \nVérifiez si l'utilisateur de la console possède des droits de gestion à distance sur le poste de travail cible." },
		{ "MAC_ADDRESS_READ_FAILED", "Impossible de lire l'adresse Mac à partir de l'objet Poste de travail. \nVérifiez si le poste de travail a été analysé et si l'utilisateur de la console dispose de droits de gestion à distance." },
		{ "SUBNET_ADDRESS_READ_FAILED", "Impossible de lire le masque de sous-réseau à partir de l'objet Poste de travail. \nVérifiez si le poste de travail a été analysé et si l'utilisateur de la console dispose de droits de gestion à distance." },
		{ "IP_ADDRESS_READ_FAILED", "Impossible de lire l'adresse IP à partir de l'objet Poste de travail. \nVérifiez si le poste de travail a été analysé." },
		{ "SERVER_ADDRESS_READ_FAILED", "Impossible de lire l'adresse à partir de l'objet Serveur. \nVérifiez si l'utilisateur de la console possède des droits sur le serveur indiqué." },
		{ "SERVER_DNS_READ_FAILED", "Impossible de lire l'adresse IP du serveur. \nVérifiez si elle contient l'entrée DNS correspondante." },
		{ "WS_PING_FAILED", "Impossible de contacter l'agent de gestion à distance." }, 
		{ "WHOAMI_FAILED", "Impossible de définir l'utilisateur actuellement logué" }, 
		{ "TREENAME_NULL", "Le nom de l'arborescence n'a pas été indiqué." }, 
		{ "WS_OS_FAILED", "Impossible de définir le type de système d'exploitation du poste de travail" },
		{ "COMPLETE_AUTHENTICATE", "Appelez la méthode d'authentification pour obtenir les informations de l'agent utilisateur" },
		{ "UNABLE_EXEC_PROGRAM", "Impossible de lancer le serveur sur le poste de travail cible" },
		{ "NULL_ADDRESS", "adresse non spécifiée" },
		{ "NULL_SECURITY_OBJECT", "Objet de sécurité Null" },
		{ "VERIFY_FAILED", "Impossible de contacter l'agent de gestion à distance" },
		{ "WRITE_NDS_FAILED", "Impossible d'écrire les données d'authentification" },
		{ "PERMISSION_DENIED", "L'utilisateur n'est pas autorisé à gérer à distance le poste de travail" },
		{ "TERMINATE_SESSION_FAILED", "Impossible d'interrompre la session" },
		{ "STOP_FAILED", "Impossible d'interrompre la communication" },
		{ "INTERRUPTED_EXCEPTION", "Erreur - Le thread de sécurité a été interrompu" },
		{ "VERIFY_STATE", "Appel de l'agent de gestion à distance..." },
		{ "SECURITY_STATE", "Authentification de l'utilisateur de la console..." },
		{ "PERMISSION_STATE", "Demande d'autorisation à l'utilisateur..." },
		{ "LAUNCH_SERVER_STATE", "Lancement du serveur sur le poste de travail cible..." },
		{ "READING_ADDRESS_STATE", "Lecture de l'adresse réseau du poste de travail cible à partir des NDS..." },
		{ "GETTING_CONSOLEDN_STATE", "Recherche du nom DN de la console..." },
		{ "AGENT_OLD_VERSION", "Opération non prise en charge par l'agent de gestion à distance. \nMettez à jour l'agent de gestion à distance sur le poste de travail vers la version ZENworks 2.0 ou une version ultérieure."}
	};
}
