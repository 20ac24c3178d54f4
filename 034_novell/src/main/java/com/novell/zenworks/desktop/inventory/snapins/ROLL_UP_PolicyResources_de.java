/*
 * Holds the German strings for the roll-up policy snapin: target-server and proxy configuration
 * labels, snapin, tab and menu names, and error texts. There are also two help keys, whose values
 * are identical in the Spanish and French versions. ResourceBundle.getBundle selects this class
 * for base name ROLL_UP_PolicyResources with a German locale.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_de extends ListResourceBundle{
	
	/**
	 * The & characters inside labels, such as "&Durchsuchen", are stored and returned unchanged.
	 * The \n in IP_ADDR_ERROR is a real line break, so that message spans two lines.
	 */
	private static final Object[][] m_contents = {	 
			{"Key_Str_HelpSet", "novellzeninven"},
			{"Key_Str_HelpFile","rollup_policy"},
			{"STG_SRV_CONF_TITLE", "Konfiguration des Zielservers"},
			{"STG_SRV_CONF_LBL", "&Zielserviceobjekt:"},
			{"IP_ADDRESS_LBL","S&erver-IP-Adresse/-DNS-Name:"},
			{"STG_SRV_CONF_TXT","W\u00e4hlen Sie das Serviceobjekt des n\u00e4chsth\u00f6heren Zielservers aus."},
			{"PROXY_TITLE","Proxyserverkonfiguration"},
			{"ROLLUP_BROWSE_BUTTON_LABEL", "&Durchsuchen"},
			{"DESCR_TXT", "Der Zielserver ist der n\u00e4chsth\u00f6here Server in der Hierarchie. Suchdaten werden zum Zielserver verschoben."},
			{"ROLL_UP_SNAPIN_TITLE", "Snapin f\u00fcr Roll-up-Richtlinien"},
			{"ERROR1","Das Inventarserviceobjekt existiert nicht. Geben Sie ein vorhandenes Inventarserviceobjekt an."},
			{"ERROR3", "Inventarserviceobjekt bietet keinen Daten-Roll-Up."},
			{"POLICY_TAB_NAME", "Roll-up-Richtlinie"},
			{"POLICY_MENU_NAME", "Roll-up-Richtlinie"},
			{"POLICY_SNAPIN_NAME", "Snapin f\u00fcr Roll-up-Richtlinie"},
			{"POLICY_SNAPIN_DESCR", "Beschreibung des Snapin f\u00fcr Roll-up-Richtlinie"},
			{"SCH_MENU_NAME","Roll-up-Zeitplan"},
			{"SCH_SNAPIN_NAME", "Zeitplan-Snapin f\u00fcr Roll-up-Richtlinien"},
			{"SCH_SNAPIN_DESCR", "Beschreibung des Zeitplan-Snapin f\u00fcr Roll-up-Richtlinien"},
			{"ERRTITLE", "Roll-up-Richtlinie"},
			{"IP_ADDR_ERROR", "Proxyserver-IP-Adresse/-DNS Name ist m\u00f6glicherweise ung\u00fcltig.\nWeiter?"},
			{"AUTHENTICATE_ERROR", "Sie verf\u00fcgen nicht \u00fcber Zugriffsrechte auf dieses Objekt."},
	          {"PORT_ERROR", "Geben Sie einen g\u00fcltigen Proxyserveranschluss ein."},
			{"PROXY_IP","IP-&Adresse / DNS-Name: "},
			{"PROXY_PORT","Ans&chluss: "}};
	
	protected Object[][] getContents()
	{
		// Returns the shared static array rather than a copy.
		return m_contents;
	}
}
