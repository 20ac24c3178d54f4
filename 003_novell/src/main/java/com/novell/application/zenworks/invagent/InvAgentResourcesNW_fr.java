/*
 * Provides the French wording of the inventory agent's messages as a list resource bundle, using
 * the same keys as the Spanish table. ResourceBundle.getBundle with base name InvAgentResourcesNW
 * chooses this class for a French locale through its _fr suffix, then answers lookups from the
 * table that getContents returns. A key missing here is looked up in a parent bundle when one
 * exists. The message table is a static field, so it is created once and shared by all instances
 * of the class.
 */
package com.novell.application.zenworks.invagent;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup behaviour from ListResourceBundle and supplies only the contents. The base
 * class turns the key/value rows into its own map the first time a key or the key set is
 * requested.
 */
public class InvAgentResourcesNW_fr extends ListResourceBundle
{  
   
	/**
	 * Rows are {key, value} pairs with the String key first. The French text puts a space before
	 * the colon after the numeric code, as in "2070 : ...", but the code number for each key is
	 * the same as in the Spanish table. The escaped path SYS:\\INVAGENT.IME is stored with a
	 * single backslash. The entries for IA_FILE_DELETEERROR and IA_INIT_DIRFAILURE end with a
	 * space, so text joined after them stays separated.
	 */
	private static final Object[][] m_Contents = {	
		// ===================== Inventory Agent Messages =======================================
		{ "IA_INIT_DIRERROR" , "2070 : L'agent d'inventaire ne peut pas être exécuté. Assurez-vous que le répertoire de travail SYS:\\SYSTEM\\INVSCAN existe bien."},
		{ "IA_INIT_IMPLICITSETTINGSERROR" , "2071 : Impossible d'initialiser les paramètres critiques de l'agent d'inventaire. L'agent d'inventaire ne peut pas être exécuté."},
		{ "IA_INIT_DIRSETTINGSERROR" , "2072 : Impossible d'initialiser les références de répertoire de l'agent d'inventaire. L'agent d'inventaire ne peut pas être exécuté."},
		{ "IA_INIT_ALTDIRSETTINGSERROR" , "2073 : Impossible d'initialiser les autres références de répertoire de l'agent d'inventaire. L'agent d'inventaire ne peut pas être exécuté."},
		{ "IA_INIT_VALIDATEERROR" , "2074 : Impossible de vérifier l'installation de l'agent d'inventaire. L'agent d'inventaire ne peut pas être exécuté."},
		{ "IA_INIT_READSETTINGSERROR" , "2075 : Impossible de lire les paramètres de l'agent d'inventaire à partir du fichier INVSETUP.INI. L'agent d'inventaire ne peut pas être exécuté."},
		{ "IA_INIT_READSETTINGSEXCEPTION" , "2076 : Impossible de lire les paramètres de l'agent d'inventaire à partir du fichier INVSETUP.INI. L'agent d'inventaire ne peut pas être exécuté."},
		{ "IA_HANDLER_SCANPOLICYERROR" , "2077 : Une erreur interne s'est produite, impossible d'obtenir le gestionnaire de règles de l'agent d'inventaire."},
		{ "IA_READ_SCANPOLICYERROR" , "2078 : Impossible de récupérer les informations de règle. L'analyse de l'inventaire va échouer."},
		{ "IA_HANDLER_SCANPOLICYFAILURE" , "2079 : Une erreur interne s'est produite lors de l'exécution du gestionnaire de règle de l'agent d'inventaire."},
		{ "IA_HANDLER_SCANINPUTSERROR" , "2080 : Une erreur interne s'est produite. Impossible d'obtenir le gestionnaire d'entrée de l'agent d'inventaire."},
		{ "IA_READ_SCANINPUTSERROR" , "2081 : Impossible d'obtenir les informations d'entrée nécessaires à l'analyse de l'inventaire."},
		{ "IA_HANDLER_SCANINPUTSFAILURE" , "2082 : Une erreur interne s'est produite lors de l'exécution du gestionnaire d'entrée de l'agent d'inventaire."},
		{ "IA_SCAN_INITSTRERROR" , "2083 : Impossible de nommer le fichier .STR. Les résultats d'analyse de l'inventaire ne seront pas disponibles."},
		{ "IA_WRITE_SCANOUTPUTSUCCESS" , "2084 : Les résultats d'analyse de l'inventaire ont été transférés par l'intermédiaire d'un fichier .STR."},
		{ "IA_WRITE_SCANOUTPUTERROR" , "2085 : Impossible de transférer les résultats de l'analyse d'inventaire par l'intermédiaire du fichier .STR."},
		{ "IA_HANDLER_SCANOUTPUTFAILURE" , "2086 : une erreur interne s'est produite lors de l'exécution du gestionnaire de sortie de l'agent d'inventaire."},
		{ "IA_HANDLER_SCANOUTPUTERROR" , "2087 : Une erreur interne s'est produite. Impossible d'obtenir le gestionnaire de sortie de l'agent d'inventaire."},
		{ "IA_SCAN_DISABLED" , "2088 : L'analyse de l'inventaire a été désactivée par la règle."},
		{ "IA_SCAN_SUCCESS" , "2089 : La procédure d'analyse de l'agent d'inventaire est terminée."},
		{ "IA_SCAN_FAILURE" , "2090 : La procédure d'analyse de l'agent d'inventaire a échoué."},
		{ "IA_FILE_DELETEERROR" , "2091 : Impossible de supprimer le fichier intermédiaire de l'agent d'inventaire "},
		{ "IA_INIT_FAILURE" , "2092 : Impossible d'initialiser l'agent d'inventaire. Pour plus d'informations, reportez-vous à la documentation relative aux messages d'erreur de ZENworks for Servers 6.5.0 sur http://www.vendor.example/documentation."},
		{ "IA_INIT_CLUSTERFAILURE" , "2092 : Impossible d'initialiser l'agent d'inventaire dans un environnement de grappe. Pour plus d'informations, reportez-vous à la documentation relative aux messages d'erreur de ZENworks for Servers 6.5.0 sur http://www.vendor.example/documentation."},
		{ "IA_WRITE_INTFILEFAILURE" , "2093 : Impossible de créer les fichiers intermédiaires de l'agent d'inventaire. Pour plus d'informations, reportez-vous à la documentation relative aux messages d'erreur de ZENworks for Servers 6.5.0 sur http://www.vendor.example/documentation."},
		{ "IA_SCHEDULE_SCANFAILURE" , "2094 : Une erreur s'est produite lors de la planification de l'analyse de l'inventaire."},
		{ "IA_SCHEDULE_MUTUALEXCLUSIONERROR" , "2095 : L'instance précédente de l'agent d'inventaire est toujours active. L'agent d'inventaire ne sera pas planifié."},
		{ "IA_INIT_DIRFAILURE" , "2096 : Impossible de valider le répertoire de l'agent d'inventaire "},
		{ "IA_INIT_SETSTATEFAILURE" , "2097 : Impossible de définir l'état de l'agent d'inventaire. Pour que cette opération s'exécute correctement, supprimez le fichier SYS:\\INVAGENT.IME."},
		{ "IA_INIT_RESETSTATEFAILURE" , "2098 : Impossible de réinitialiser l'état de l'agent d'inventaire. Pour que cette opération s'exécute correctement, supprimez le fichier SYS:\\INVAGENT.IME."},
		{ "IA_SCHEDULE_TRIGGER" , "2099 : Une instance planifiée de l'agent d'inventaire a été lancée."},
		{ "IA_RESET_LOG" , "2100 : L'opération de réinitialisation va réinitialiser les fichiers journaux de l'agent d'inventaire {INVAGENTPOLICYENFORCER.LOG, INVAGENT.LOG, INVAGENTSTRTRANSFER.LOG, fichiers d'instances} mais elle ne va pas mettre à jour le fichier journal d'analyse de l'agent d'inventaire."},
		{ "IA_RESET_TRIGGER" , "2101 : L'agent d'inventaire a été réinitialisé."},

		// ================= General Messages =================================

		// -- Common Resources
		{ "NEW_LINE" , "\n" },

		// -- END of Common Resources
	};
   
	/**
	 * Invoked by the ResourceBundle framework. For example, getString("IA_RESET_TRIGGER") resolves
	 * through this table to the 2101 message saying the agent was reset. An unknown key with no
	 * parent bundle to fall back on makes getString throw MissingResourceException.
	 */
	public Object[][] getContents() 
	{
		// Hands back the same static array on every call instead of a copy. Its last row maps
		// NEW_LINE to a one-character line feed rather than to a numbered message.
		return m_Contents;
	}
}
