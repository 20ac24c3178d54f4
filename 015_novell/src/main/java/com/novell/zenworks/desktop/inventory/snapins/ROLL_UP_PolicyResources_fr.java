/*
 * French text for the roll-up policy screens, covering the page for choosing the next-level target
 * service object and the errors for an object that does not exist or does not provide roll-up. The
 * class stores rows only; ListResourceBundle turns them into a key lookup the first time a key is
 * requested.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_fr extends ListResourceBundle
{
    private static final Object[][] m_contents =
    {
	{ "Key_Str_HelpSet", "novellzeninven" },
	{ "Key_Str_HelpFile", "rollup_policy" },

	{"STG_SRV_CONF_TITLE","Configuration du serveur de destination"},
	{"STG_SRV_CONF_LBL","Objet Service de destination :"},
	{"STG_SRV_CONF_TXT","Sélectionnez ou entrez l'objet Service du serveur de destination de niveau suivant."},
	{"DESCR_TITLE","Description"},
	{"DESCR_TXT","Le serveur de destination est le serveur de niveau suivant dans la hiérarchie. Les données d'analyse sont déplacées vers le serveur de destination."},
	{"ROLL_UP_SNAPIN_TITLE","Snap-in de règle de transfert en amont"},
	{"ERROR1","L'objet Service d'inventaire n'existe pas. Spécifiez un objet Service d'inventaire existant."},
	{"ERROR3","L'objet Service d'inventaire ne permet pas le transfert en amont des données."},

	//policy tab
	{"POLICY_TAB_NAME","Règle de transfert en amont"},
	{"POLICY_MENU_NAME","Règle de transfert en amont"},
	{"POLICY_SNAPIN_NAME","Snap-in de règle de transfert en amont"},
	{"POLICY_SNAPIN_DESCR","Description du snap-in de règle de transfert en amont"},

	//schedule tab
	{"SCH_MENU_NAME","Planification de la règle de transfert en amont"},
	{"SCH_SNAPIN_NAME","Snap-in Planification de la règle de transfert en amont"},
	{"SCH_SNAPIN_DESCR","Description du snap-in Planification de la règle de transfert en amont"},


    };

    /**
     * Returns the private array by reference; the protected modifier matches the inherited
     * declaration, so ResourceBundle's lookup machinery reaches it through ListResourceBundle.
     */
    protected Object[][] getContents()
    {
	return m_contents;
    }
}
