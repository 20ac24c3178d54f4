/*
 * Supplies the French texts for the roll-up policy snap-in, keyed identically to the German and
 * Spanish tables. ResourceBundle.getBundle picks this class for a locale whose language is fr, and
 * also for a locale such as fr_CA when no bundle for that country is found.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_fr extends ListResourceBundle
{
    /**
     * French spacing puts a space before each colon and question mark, and the labels keep that
     * space inside the value, as in the " : " ending STG_SRV_CONF_LBL and PROXY_IP. The \n escape
     * makes IP_ADDR_ERROR a two-line message, with the statement first and the question second.
     */
    private static final Object[][] m_contents =
        {
            { "Key_Str_HelpSet", "novellzeninven" },
            { "Key_Str_HelpFile", "rollup_policy" },
            { "STG_SRV_CONF_TITLE", "Configuration du serveur cible" },
            { "STG_SRV_CONF_LBL", "O&bjet Service cible :" },
            { "IP_ADDRESS_LBL", "Adresse IP ou nom DNS du &serveur :" },
            { "STG_SRV_CONF_TXT", "Sélectionnez l'objet Service du serveur cible de niveau immédiatement supérieur." },
            { "PROXY_TITLE", "Configuration du serveur proxy" },
            { "ROLLUP_BROWSE_BUTTON_LABEL", "Pa&rcourir" },
            { "DESCR_TXT", "Le serveur cible est le serveur de niveau immédiatement supérieur dans la hiérarchie. Les données d'analyse sont déplacées vers le serveur cible." },
            { "ROLL_UP_SNAPIN_TITLE", "Snap-in de règle de transfert en amont" },
            { "ERROR1", "L'objet Service d'inventaire n'existe pas. Spécifiez un objet Service d'inventaire existant." },
            { "ERROR3", "L'objet Service d'inventaire ne permet pas le transfert en amont des données." },
            { "POLICY_TAB_NAME", "Règle de transfert en amont" },
            { "POLICY_MENU_NAME", "Règle de transfert en amont" },
            { "POLICY_SNAPIN_NAME", "Snap-in de règle de transfert en amont" },
            { "POLICY_SNAPIN_DESCR", "Description du snap-in de règle de transfert en amont" },
            { "SCH_MENU_NAME", "Planification de la règle de transfert en amont" },
            { "SCH_SNAPIN_NAME", "Snap-in Planification de la règle de transfert en amont" },
            { "SCH_SNAPIN_DESCR", "Description du snap-in Planification de la règle de transfert en amont" },
            { "ERRTITLE", "Règle de transfert en amont" },
            { "IP_ADDR_ERROR", "Le nom DNS ou l'adresse IP du serveur proxy n'est peut-être pas valide.\nVoulez-vous continuer ?" },
            { "AUTHENTICATE_ERROR", "Vous ne disposez pas de droits suffisants pour accéder à cet objet" },
            { "PORT_ERROR", "Entrer un port de serveur proxy valide" },
            { "PROXY_IP", "A&dresse IP / Nom DNS : " },
            { "PROXY_PORT", "P&ort : " },
    };

    /**
     * Protected, so outside this package only subclasses can call it; the ListResourceBundle base
     * class invokes it when it builds its lookup map.
     */
    protected Object[][] getContents()
    {
        return m_contents;
    }
}
