/*
 * Provides the German texts for the roll-up policy snap-in: titles and labels for the target
 * server and proxy settings, error messages, and tab, menu and schedule names. It follows the
 * ListResourceBundle pattern of a static key/value table handed out by getContents, and
 * ResourceBundle.getBundle selects it for locales whose language is de.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_de extends ListResourceBundle
{
    /**
     * The two help entries hold the same values in the German, Spanish and French tables rather
     * than translated text. Values are stored verbatim, including the ampersands in labels and the
     * \n escape that splits IP_ADDR_ERROR into two lines; any meaning of the ampersand is left to
     * the code that reads the string.
     */
    private static final Object[][] m_contents =
        {
            { "Key_Str_HelpSet", "novellzeninven" },
            { "Key_Str_HelpFile", "rollup_policy" },
            { "STG_SRV_CONF_TITLE", "Konfiguration des Zielservers" },
            { "STG_SRV_CONF_LBL", "&Zielserviceobjekt:" },
            { "IP_ADDRESS_LBL", "S&erver-IP-Adresse/-DNS-Name:" },
            { "STG_SRV_CONF_TXT", "Wählen Sie das Serviceobjekt des nächsthöheren Zielservers aus." },
            { "PROXY_TITLE", "Proxyserverkonfiguration" },
            { "ROLLUP_BROWSE_BUTTON_LABEL", "&Durchsuchen" },
            { "DESCR_TXT", "Der Zielserver ist der nächsthöhere Server in der Hierarchie. Suchdaten werden zum Zielserver verschoben." },
            { "ROLL_UP_SNAPIN_TITLE", "Snapin für Roll-up-Richtlinien" },
            { "ERROR1", "Das Inventarserviceobjekt existiert nicht. Geben Sie ein vorhandenes Inventarserviceobjekt an." },
            { "ERROR3", "Inventarserviceobjekt bietet keinen Daten-Roll-Up." },
            { "POLICY_TAB_NAME", "Roll-up-Richtlinie" },
            { "POLICY_MENU_NAME", "Roll-up-Richtlinie" },
            { "POLICY_SNAPIN_NAME", "Snapin für Roll-up-Richtlinie" },
            { "POLICY_SNAPIN_DESCR", "Beschreibung des Snapin für Roll-up-Richtlinie" },
            { "SCH_MENU_NAME", "Roll-up-Zeitplan" },
            { "SCH_SNAPIN_NAME", "Zeitplan-Snapin für Roll-up-Richtlinien" },
            { "SCH_SNAPIN_DESCR", "Beschreibung des Zeitplan-Snapin für Roll-up-Richtlinien" },
            { "ERRTITLE", "Roll-up-Richtlinie" },
            { "IP_ADDR_ERROR", "Proxyserver-IP-Adresse/-DNS Name ist möglicherweise ungültig.\nWeiter?" },
            { "AUTHENTICATE_ERROR", "Sie verfügen nicht über Zugriffsrechte auf dieses Objekt." },
            { "PORT_ERROR", "Geben Sie einen gültigen Proxyserveranschluss ein." },
            { "PROXY_IP", "IP-&Adresse / DNS-Name: " },
            { "PROXY_PORT", "P&ort: " },
    };

    protected Object[][] getContents()
    {
        return m_contents;
    }
}
