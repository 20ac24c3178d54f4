/*
 * Gives German text for the roll-up policy snap-in, covering the target server configuration page,
 * its description, its errors, and the names of the policy and schedule tabs. Like the other
 * ROLL_UP_PolicyResources variants, it also carries two help keys whose values are not translated,
 * so they resolve to the same strings in every language.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_de extends ListResourceBundle
{
	
	/**
	 * A null key or value in these rows would make the first lookup throw NullPointerException,
	 * and a non-String key would fail its cast.
	 */
	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "rollup_policy" },

		{"STG_SRV_CONF_TITLE","Konfiguration des Zielservers"},
		{"STG_SRV_CONF_LBL","Ziel des Service-Objekts:"},
		{"STG_SRV_CONF_TXT","Bestimmen Sie das Service-Objekt des nächsthöheren Zielservers durch Markieren oder Eingabe."},
		{"DESCR_TITLE","Beschreibung"},
		{"DESCR_TXT","Der Zielserver ist der nächsthöhere Server in der Hierarchie. Suchdaten werden zum Zielserver verschoben."},
		{"ROLL_UP_SNAPIN_TITLE","Snapin für Roll-up-Richtlinien"},
		{"ERROR1","Das Inventar-Service-Objekt existiert nicht. Geben Sie ein vorhandenes Inventar-Service-Objekt an."},
		{"ERROR3","Inventar-Service-Objekt bietet keinen Daten-Roll-Up."},

		//policy tab
		{"POLICY_TAB_NAME","Roll-up-Richtlinie"},
		{"POLICY_MENU_NAME","Roll-up-Richtlinie"},
		{"POLICY_SNAPIN_NAME","Snapin für Roll-up-Richtlinie"},
		{"POLICY_SNAPIN_DESCR","Beschreibung des Snapin für Roll-up-Richtlinie"},

		//schedule tab
		{"SCH_MENU_NAME","Roll-up-Zeitplan"},
		{"SCH_SNAPIN_NAME","Zeitplan-Snapin für Roll-up-Richtlinien"},
		{"SCH_SNAPIN_DESCR","Beschreibung des Zeitplan-Snapin für Roll-up-Richtlinien"},


	};

	protected Object[][] getContents()
	{
		return m_contents;
	}
}
