/*
 * Provides the French message texts that the desktop security code shows when a step fails or
 * while a step is in progress. ResourceBundle.getBundle selects it through the _fr suffix for
 * French locales, such as fr or fr_CA. It then reads its pairs through getContents. Each key maps
 * to one string, and the _STATE keys, like VERIFY_STATE, are the running-status lines ending in an
 * ellipsis. A lookup of any other key falls back to the parent bundle chain that getBundle sets
 * up.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

// This resource Bundle is for French
public class DTSecurityExceptionBundle_fr extends ListResourceBundle
{
    /**
     * Supplies the key and text pairs that ListResourceBundle turns into its lookup table the
     * first time the bundle is queried. Rows hold a key at position 0 and its French text at
     * position 1.
     */
    public Object[][] getContents()
    {
        return exceptionMsg;
    }
    
    /**
     * The data
     */
    static final Object[][] exceptionMsg = 
    {
        {"WS_NOT_FOUND", "Objet Poste de travail introuvable"},
		{"SERVER_NOT_FOUND", "Objet Serveur introuvable"},
		{"WS_ADDRESS_READ_FAILED", "Impossible de lire l'adresse \u00e0 partir de l'objet Poste de travail. \n"
		+ "V\u00e9rifiez si l'utilisateur de la console poss\u00e8de des droits de gestion \u00e0 distance sur le poste de travail cible."},
		{"MAC_ADDRESS_READ_FAILED", "Impossible de lire l'adresse Mac \u00e0 partir de l'objet Poste de travail. \n"
		+ "V\u00e9rifiez si le poste de travail a \u00e9t\u00e9 analys\u00e9 et si l'utilisateur de la console dispose des droits de gestion \u00e0 distance."},
		{"SUBNET_ADDRESS_READ_FAILED", "Impossible de lire le masque de sous-r\u00e9seau \u00e0 partir de l'objet Poste de travail. \n"
		+ "V\u00e9rifiez si le poste de travail a \u00e9t\u00e9 analys\u00e9 et si l'utilisateur de la console dispose des droits de gestion \u00e0 distance."},
		{"IP_ADDRESS_READ_FAILED", "Impossible de lire l'adresse IP \u00e0 partir de l'objet Poste de travail. \n"
		+ "V\u00e9rifiez si le poste de travail a \u00e9t\u00e9 analys\u00e9 et si l'utilisateur de la console dispose des droits de gestion \u00e0 distance."},
		{"SERVER_ADDRESS_READ_FAILED", "Impossible de lire l'adresse \u00e0 partir de l'objet Serveur. \n"
		+ "V\u00e9rifiez si l'utilisateur de la console poss\u00e8de des droits sur le serveur indiqu\u00e9."},
		{"SERVER_DNS_READ_FAILED", "Impossible de lire l'adresse IP du serveur. \n"
		+ "V\u00e9rifiez si elle contient l'entr\u00e9e DNS correspondante."},
		{"WS_PING_FAILED", "Impossible de contacter l'agent de gestion \u00e0 distance."},
		{"WHOAMI_FAILED", "Impossible de d\u00e9finir l'utilisateur actuellement logu\u00e9"},
		{"TREENAME_NULL", "Le nom de l'arborescence n'a pas \u00e9t\u00e9 indiqu\u00e9."},
		{"WS_OS_FAILED", "Impossible de d\u00e9finir le type de syst\u00e8me d'exploitation du poste de travail"},
		{"COMPLETE_AUTHENTICATE", "Appelez la m\u00e9thode d'authentification pour obtenir les informations de l'agent utilisateur"},
		{"UNABLE_EXEC_PROGRAM", "Impossible de lancer le serveur sur le poste de travail cible"},
		{"NULL_ADDRESS", "adresse non sp\u00e9cifi\u00e9e"},
		{"NULL_SECURITY_OBJECT", "Objet de s\u00e9curit\u00e9 Null"},
        {"VERIFY_FAILED", "Impossible de contacter l'agent de gestion \u00e0 distance"},
		{"WRITE_NDS_FAILED", "Impossible d'\u00e9crire les donn\u00e9es d'authentification"},
		{"PERMISSION_DENIED", "L'utilisateur n'est pas autoris\u00e9 \u00e0 g\u00e9rer \u00e0 distance le poste de travail"},
		{"TERMINATE_SESSION_FAILED", "Impossible d'interrompre la session"},
		{"STOP_FAILED", "Impossible d'interrompre la communication"},
        {"INTERRUPTED_EXCEPTION", "Erreur - Le thread de s\u00e9curit\u00e9 a \u00e9t\u00e9 interrompu"},
        {"VERIFY_STATE", "Appel de l'agent de gestion \u00e0 distance..."},
        {"SECURITY_STATE", "Authentification de l'utilisateur de la console..."},
        {"PERMISSION_STATE", "Demande d'autorisation \u00e0 l'utilisateur..."},
		{"LAUNCH_SERVER_STATE", "Lancement du serveur sur le poste de travail cible..."},
		{"READING_ADDRESS_STATE", "Lecture de l'adresse r\u00e9seau du poste de travail cible \u00e0 partir des NDS..."},
		{"GETTING_CONSOLEDN_STATE", "Recherche du nom DN de la console..."},
		{"AGENT_OLD_VERSION", "Action non prise en charge par l'agent de gestion \u00e0 distance. "
		+ "\nMettez \u00e0 jour l'agent de gestion \u00e0 distance sur le poste de travail vers la version ZENworks 2.0 ou une version ult\u00e9rieure."}    
    };    
}
