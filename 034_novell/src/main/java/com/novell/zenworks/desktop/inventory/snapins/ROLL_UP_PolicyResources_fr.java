/*
 * Holds the French strings for the roll-up policy snapin, under the same keys as the German and
 * Spanish versions. These cover the target-server and proxy labels, the names for the snapin, its
 * tab, menu and schedule, and the error texts. For example,
 * getBundle("com.novell.zenworks.desktop.inventory.snapins.ROLL_UP_PolicyResources",
 * Locale.FRENCH).getString("ERRTITLE") returns "Règle de transfert en amont".
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_fr extends ListResourceBundle{
	
	/**
	 * Values are returned exactly as written. That includes the & inside words such as
	 * "Pa&rcourir", the \n line break in IP_ADDR_ERROR, and the trailing space after the colon in
	 * PROXY_IP.
	 */
	private static final Object[][] m_contents = {	 
			{"Key_Str_HelpSet", "novellzeninven"},
			{"Key_Str_HelpFile","rollup_policy"},
			{"STG_SRV_CONF_TITLE", "Configuration du serveur cible"},
			{"STG_SRV_CONF_LBL", "O&bjet Service cible :"},
			{"IP_ADDRESS_LBL","Adresse IP ou nom DNS du &serveur :"},
			{"STG_SRV_CONF_TXT","S\u00e9lectionnez l'objet Service du serveur cible de niveau imm\u00e9diatement sup\u00e9rieur."},
			{"PROXY_TITLE","Configuration du serveur proxy"},
			{"ROLLUP_BROWSE_BUTTON_LABEL", "Pa&rcourir"},
			{"DESCR_TXT", "Le serveur cible est le serveur de niveau imm\u00e9diatement sup\u00e9rieur dans la hi\u00e9rarchie. Les donn\u00e9es d'analyse sont d\u00e9plac\u00e9es vers le serveur cible."},
			{"ROLL_UP_SNAPIN_TITLE", "Snap-in de r\u00e8gle de transfert en amont"},
			{"ERROR1","L'objet Service d'inventaire n'existe pas. Sp\u00e9cifiez un objet Service d'inventaire existant."},
			{"ERROR3", "L'objet Service d'inventaire ne permet pas le transfert en amont des donn\u00e9es."},
			{"POLICY_TAB_NAME", "R\u00e8gle de transfert en amont"},
			{"POLICY_MENU_NAME", "R\u00e8gle de transfert en amont"},
			{"POLICY_SNAPIN_NAME", "Snap-in de r\u00e8gle de transfert en amont"},
			{"POLICY_SNAPIN_DESCR", "Description du snap-in de r\u00e8gle de transfert en amont"},
			{"SCH_MENU_NAME","Planification de la r\u00e8gle de transfert en amont"},
			{"SCH_SNAPIN_NAME", "Snap-in Planification de la r\u00e8gle de transfert en amont"},
			{"SCH_SNAPIN_DESCR", "Description du snap-in Planification de la r\u00e8gle de transfert en amont"},
			{"ERRTITLE", "R\u00e8gle de transfert en amont"},
			{"IP_ADDR_ERROR", "Le nom DNS ou l'adresse IP du serveur proxy n'est peut-\u00eatre pas valide.\nVoulez-vous continuer ?"},
			{"AUTHENTICATE_ERROR", "Vous ne disposez pas de droits suffisants pour acc\u00e9der \u00e0 cet objet"},
			{"PORT_ERROR", "Entrer un port de serveur proxy valide"},
			{"PROXY_IP","A&dresse IP / Nom DNS : "},
			{"PROXY_PORT","P&ort :"}};
	
	protected Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy.
		return m_contents;
	}
}
