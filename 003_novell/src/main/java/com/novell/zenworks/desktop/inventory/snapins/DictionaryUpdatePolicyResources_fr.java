/*
 * Defines the French display strings for the dictionary update policy snap-in as key/text pairs
 * under a ListResourceBundle. When ResourceBundle.getBundle is asked for a French locale it
 * instantiates this class. On the first lookup, ListResourceBundle reads getContents once and
 * indexes the rows by key. Lookups for keys this table lacks go on to the parent bundle, if one
 * was attached by getBundle. Every value is a String, so getString returns it directly.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * getBundle creates the class reflectively through its implicit public no-argument constructor and
 * matches it to French locales by the _fr suffix. Renaming the class or hiding that constructor
 * would leave French lookups falling back to another bundle or failing.
 */
public class DictionaryUpdatePolicyResources_fr extends ListResourceBundle
{
	/**
	 * The French labels keep a space before each colon and, for PROXY_IP and PROXY_PORT, a
	 * trailing space; these are part of the stored value and come back unchanged from getString.
	 * Keys must match their callers' strings exactly. A null in any row makes the first lookup
	 * throw NullPointerException, and a repeated key would be overwritten by its later row. The
	 * "\n" in IP_ADDR_ERROR breaks the question onto a second line.
	 */
	private static final Object[][] m_contents = 
	{
		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "rollup_policy"},
	    	{ "STG_SRV_CONF_TITLE", "Configuration du serveur source" },
        	{ "STG_SRV_CONF_LBL", "Objet Service &source :" },
   		{ "IP_ADDRESS_LBL", "Adresse &IP/nom DNS du serveur :" },
		{ "STG_SRV_CONF_TXT", "Sélectionnez l'objet Service du serveur source." },
		{ "PROXY_TITLE", "Configuration du serveur proxy" },
		{ "ROLLUP_BROWSE_BUTTON_LABEL", "Pa&rcourir"},

		{ "DESCR_TXT", "Le serveur cible est le serveur de niveau immédiatement supérieur dans la hiérarchie. Les données d'analyse sont déplacées vers le serveur cible." }, 

		{ "ROLL_UP_SNAPIN_TITLE", "Snap-in de règle de mise à jour de dictionnaire" },
		{ "ERROR1", "L'objet Service d'inventaire n'existe pas. Spécifiez un objet Service d'inventaire existant." },
		{ "ERROR3", "L'objet Service d'inventaire ne permet pas le transfert en amont des données." },
		{ "POLICY_TAB_NAME", "Règle de mise à jour de dictionnaire" },
		{ "POLICY_MENU_NAME", "Règle de mise à jour de dictionnaire" },
		{ "POLICY_SNAPIN_NAME", "Snap-in de règle de mise à jour de dictionnaire" },
		{ "POLICY_SNAPIN_DESCR", "Description du snap-in de règle de mise à jour de dictionnaire" },
		{ "SCH_MENU_NAME", "Planification de la mise à jour de dictionnaire" },
		{ "SCH_SNAPIN_NAME", "Snap-in de planification de la règle de mise à jour de dictionnaire" },
		{ "SCH_SNAPIN_DESCR", "Description du snap-in de planification de la règle de mise à jour de dictionnaire" },
		{ "ERRTITLE", "Règle de mise à jour de dictionnaire" },
		{ "IP_ADDR_ERROR", "Le nom DNS ou l'adresse IP du serveur proxy n'est pas valide.\nVoulez-vous continuer ?" },
		{ "AUTHENTICATE_ERROR", "Vous ne disposez pas de droits suffisants pour accéder à cet objet" },
		{ "PORT_ERROR", "Entrer un port de serveur proxy valide" },
		{ "PROXY_IP", "A&dresse IP / Nom DNS : " },
		{ "PROXY_PORT", "P&ort : " },



		{"USEROLLUPSERVER_PANEL_NAME", "Panneau des serveurs de transfert en amont de dictionnaires." },
		{"USEROLLUPSERVER_PANEL_DESCRIPTION", "Utiliser le serveur de transfert en amont comme source de mise à jour" },
		{"USEROLLUPSERVER_CHECKBOX_LABEL", "&Utiliser le serveur de transfert en amont comme source de mise à jour" },
		{"USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "Utiliser le serveur de transfert en amont comme source de mise à jour" },

		{"ROLLUP_SERVER_DN_PANEL_NAME", "Panneau de configuration du serveur cible." },
		{"ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "Configurez le serveur de niveau immédiatement supérieur pour le transfert en amont des données d'inventaire." },

		{"ROLLUP_SERVER_TF_NAME", "Serveur de transfert en amont." },
		{"ROLLUP_SERVER_TF_DESCRIPTION", "Zone de texte Serveur de transfert en amont." },

		{"ROLLUP_SERVER_LABEL_NAME", "Objet Service cible." },
		{"ROLLUP_SERVER_LABEL_DESCRIPTION", "Sélectionnez ou tapez l'objet Service d'inventaire du serveur d'inventaire de niveau immédiatement supérieur." },

		{"ROLLUP_SERVER_TA_NAME", "Description de transfert en amont." },
		{"ROLLUP_SERVER_TA_DESCRIPTION", "Sélectionnez ou tapez l'objet Service d'inventaire du serveur cible de niveau immédiatement supérieur." },

		{"ROLLUP_BROWSE_ICON_DESCRIPTION", "Sélectionnez l'objet Service d'inventaire de niveau immédiatement supérieur." },

		{"ROLLUP_BROWSE_BUTTON_NAME", "Bouton Parcourir." },
		{"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "Recherchez l'objet Service d'inventaire du serveur d'inventaire de niveau immédiatement supérieur pour le sélectionner." },

		{ "ROLLUP_PROXY_PANEL_DESCRIPTION", "Permet de configurer les paramètres du serveur proxy" },
		{ "ROLLUP_PROXY_PANEL_NAME", "Configuration du serveur proxy" },

		{"ROLLUP_DESCRIPTION_TF_NAME", "Zone de texte Description."},
		{"ROLLUP_DESCRIPTION_TF_DESCIPRION", "Le serveur cible est le serveur de niveau immédiatement supérieur dans la hiérarchie. Les données d'inventaire sont transférées en amont vers le serveur cible."},

		{"MAIN_PANEL_NAME", "Panneau principal."},
		{"MAIN_PANEL_DESCRIPTION", "Configuration de la règle de transfert en amont."},

		{"PROXY_IP_TF_NAME", "Adresse IP du serveur proxy."},
		{"PROXY_IP_TF_DESCRIPTION", "Zone de texte de l'adresse IP du serveur proxy."},
		{"PROXY_PORT_TF_NAME", "Port du serveur proxy."},
		{"PROXY_PORT_TF_DESCRIPTION", "Zone de texte Port du serveur proxy."},

		{"ROLLUP_COMBO_NAME", "Zone de liste modifiable Adresse IP"},
		{"ROLLUP_COMBO_DESCRIPTION", "Zone de liste modifiable qui comporte les adresses IP possibles"},

		{"ROLLUP_IP_LABEL_NAME", "Sélectionnez une adresse IP."},
		{"ROLLUP_IP_LABEL_DESCRIPTION", "Sélectionnez l'adresse IP du serveur d'inventaire de niveau immédiatement supérieur."},

	};

	/**
	 * Called once by ListResourceBundle when the first key is requested. The rows are copied into
	 * its own table then, so changing this array afterwards does not affect what lookups return.
	 */
	protected Object[][] getContents()
	{
		// Every instance returns the same static array rather than a fresh copy.
		return m_contents;
	}

}
