/*
 * Supplies the French texts for the desktop launcher's error messages and window captions as a
 * ListResourceBundle. Each row pairs a string key with its text, and getContents hands the whole
 * table to the base class, which answers lookups by key. Error texts hold positional placeholders
 * {0} and {1} that the caller fills in when it formats them, and caption entries are plain labels.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class for French locales through its _fr suffix and creates
 * it by reflection, so it must stay public with its implicit no-argument constructor; a key that
 * is not found here is looked up further along the parent bundle chain.
 */
public class DesktopResourceBundle_fr extends ListResourceBundle
{

    /**
     * Each row must be {String key, text}; ListResourceBundle throws NullPointerException on a
     * null key or value, and when a key repeats the later row wins. Keys must match the other
     * locale bundles exactly, including the spelling OPEARATION_NOT_SUPPORTED. When formatted with
     * MessageFormat, a doubled apostrophe prints as one, so INVALID_OPERATIONCODE with argument
     * "X" gives L'opération spécifiée "X" n'est pas valide. The \" sequences put literal double
     * quotes around {0}, and \n breaks a message onto a second line.
     */
    Object[][] contents = 
    {
		{			
		"INVALID_DB_TYPE", 
		"Le type de base de données spécifié \"{0}\" n'est pas valide.\nPour plus d'informations, reportez-vous à la documentation sur les messages d'erreur."
		},         
		{
		"INVALID_DB_USER", 
		"Le nom d'utilisateur de la base de données n'a pas été spécifié dans {0}.\nPour plus d'informations, reportez-vous à la documentation sur les messages d'erreur."
		},
		{
		"INVALID_DB_PASSWORD", 
		"Le mot de passe de la base de données n''a pas été spécifié dans {0}.\nPour plus d''informations, reportez-vous à la documentation sur les messages d''erreur."
		},
		{
		"INVALID_DB_IPADDRESS",
		"L'adresse IP de la base de données n'a pas été spécifiée dans {0}.\nPour plus d'informations, reportez-vous à la documentation sur les messages d'erreur."
		},
		{
		"INVALID_DB_PORT", 
		"Le numéro de port de la base de données n''a pas été spécifié dans {0}.\nPour plus d''informations, reportez-vous à la documentation sur les messages d''erreur."
		},
		{
		"INVALID_PRODUCT_SCOPE", 
		"L'étendue du produit n'a pas été spécifiée dans {0}.\nPour plus d'informations, reportez-vous à la documentation sur les messages d'erreur."
		},
		{
		"INVALID_RM_PASSWORD",
		"Le mot de passe de l'agent de gestion à distance n'a pas été spécifié dans {0}.\nPour plus d'informations, reportez-vous à la documentation sur les messages d'erreur."
		},
		{
		"INVALID_RM_IPADDRESS",
		"L''adresse IP de l''agent de gestion à distance n''a pas été spécifiée dans {0}.\nPour plus d''informations, reportez-vous à la documentation sur les messages d''erreur."
		},
		{
		"INVALID_RM_AUTHENTICATIONMODE", 
		"Le mode d''authentification de l''agent de gestion à distance n''a pas été spécifié dans {0}.\nPour plus d''informations, reportez-vous à la documentation sur les messages d''erreur."
		},
		{
		"INVALID_RM_PROTOCOL", 
		"Le protocole de l'agent de gestion à distance n'a pas été spécifié dans {0}.\nPour plus d'informations, reportez-vous à la documentation sur les messages d'erreur."
		},
		{
		"ERROR_EDIR_WS_IPADDRESS",
		"Impossible d'obtenir l'adresse IP de {0} à partir de Novell eDirectory.\nPour plus d'informations, reportez-vous à la documentation sur les messages d'erreur."
		},
		{
		"ERROR_RM_VERSION", 
		"{0} : Impossible de se connecter au poste de travail géré.\nAssurez-vous que l'agent de gestion à distance est actif et qu'il est en cours d'exécution sur le poste de travail géré."
		},
		{
		"ERROR_EDIR_AUTHENTICATION_FAILED", 
		"Autorisation d'effectuer l'opération {1} sur {0} refusée."
		},
		{
		"DB_VERSION", 
		"{0} : Impossible d'obtenir le numéro de version de la base de données. Vérifiez qu'elle est active et qu'elle fonctionne."
		},
		{
		"CAPTION", 
		"Gestion de bureau"
		},
		{
		"FTP_CAPTION", 
		"Transfert de fichiers"
		},		
		{
		"DIAGNOSTICS_CAPTION", 
		"Diagnostics"
		},
		{
		"EXECUTE_CAPTION", 
		"Exécution à distance"	
		},
		{
		"CHAT", 
		"Conversation"	
		},
		{
		"OPEARATION_NOT_SUPPORTED", 
		"L''opération spécifiée \"{0}\" n''est pas prise en charge."	
		},
		{
		"INVALID_OPERATIONCODE", 
		"L''opération spécifiée \"{0}\" n''est pas valide."
		},
		{
		"ERROR_REMOTE", 
		"{0} : Impossible de démarrer l'opération de contrôle/d'affichage à distance."
		},
		{
		"REMOTE_WAKEUP", 
		"L'opération d'activation à distance n'est pas prise en charge par le mode d'authentification par mot de passe."
		}
    	};

  	/**
  	 * ListResourceBundle calls this on the first lookup and builds its own key map from the rows,
  	 * so editing the array afterwards does not change the strings it returns.
  	 */
  	public Object[][] getContents()
  	{
    		// Returns the field array itself, not a copy.
    		return contents;
  	}

}
