/*
 * Supplies German display strings for the remote operators snap-in as key/value rows.
 * ResourceBundle.getBundle selects this class by its "_de" suffix for a German locale, and each
 * getString call on the result is answered from the rows that getContents hands to
 * ListResourceBundle.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * Keys absent here fall through to the parent bundle chained in by getBundle; a key found nowhere
 * raises MissingResourceException.
 */
public class RemoteOperatorsBundle_de extends ListResourceBundle 
{

	/**
	 * ListResourceBundle calls this when it first needs a value and builds its own key map from
	 * the returned array.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row pairs a String key with its text, and a null in either position makes building the
	 * map throw NullPointerException. TAB_NAME has three identical rows, so whichever one the map
	 * keeps, the lookup returns "Fernoperatoren". The Unicode escapes become characters at compile
	 * time, which keeps the source file pure ASCII.
	 */
	static final Object[][] contents =
	{		
		{ "Key_String_RMRightsView_SnapinName",       		
			"Ansicht der Fernoperatorenrechte" },					
		{ "Key_String_RMRightsView_SnapinDescription",       		
			"Ansichtsbeschreibung der Fernoperatorenrechte" },					
		{ "Key_String_MenuItem_RMRightsView",                   	
			"Fernoperatorenrechte" },					
		{ "Key_String_No_Rights",                  		
			"Sie sind nicht berechtigt, die Trustees dieses Objektes zu lesen." },					
		{ "TAB_NAME",       		
				"Fernoperatoren" },					
		{ "TAB_NAME",	"Fernoperatoren" },					
		{ "TAB_NAME",	"Fernoperatoren" },					
		{ "SNAPIN_NAME",
				"Fernoperatoren-Snap-in" },					
		{ "SNAPIN_DESC",
				"Snap-in f\u00fcr Fernoperatoren" },					
		{ "ERR_MSG1",
				"Sie sind nicht berechtigt zum Lesen der Trustees von " },					
		{ "TITLE_MSG1",
				"Diesen Objekten wurden explizit die Rechte zugewiesen, die mindestens f\u00fcr Fernverwaltungsvorg\u00e4nge auf dieser Arbeitsstation erforderlich sind." },					
		{ "TITLE_MSG2",
				"Operationen auf dieser Arbeitsstation" },					
		{ "ADD_BUT",
				"Hinzuf\u00fcgen..." },					
		{ "REM_BUT",
				"Entfernen" },					
		{ "DISP_BUT",
				"Anzeigen..." },					
		{ "CLOSE_BUT",
				"Schlie\u00dfen" },					
		{ "RC_TITLE",
				" = Fernsteuerung" },					
		{ "RV_TITLE",
				" = Fernansicht" },					
		{ "FT_TITLE",
				" = Datei\u00fcbertragung" },					
		{ "RE_TITLE",
				" = Entfernt ausf\u00fchren" },					
		{ "RW_TITLE",
				" = Fernreaktivierung" },					
		{ "RT_TITLE",
				" = Chat" },					
		{ "RD_TITLE",
				" = Diagnose" },					
		{ "RP_TITLE",
				" = Ping" },					
		{ "DISP_MSG",
				"Rufen Sie mit 'Anzeigen' eine Liste der Objekte auf, die berechtigt sind, Fernverwaltungsvorg\u00e4nge auf der Arbeitsstation auszuf\u00fchren." },					
		{ "RC_MGMT_RIGHTS",
				"Fernverwaltungsrechte" },					
		{ "WORKSTATION",
				"Arbeitsstation: " },					
		{ "ALL_OPRS_MSG1",
				"Objekte, die zu Fernverwaltungsvorg\u00e4ngen auf dieser Arbeitsstation berechtigt sind:" },					
		{ "OBJECT",
				"Objekt" },					
		{ "NRST_ASSIGN_TYPE",
				"N\u00e4chster Zuweisungstyp" },					
		{ "NRST_ASSIGN_AT",
				"N\u00e4chste Rechte zugewiesen" },
		{ "ALL_ZEN_RC_OPERATIONS",
		        "Alle Vorg\u00e4nge." },	
		{ "TRUSTEE_ASSIGNMT",
				"Trustee-Zuweisung" },
		{ "RC_INDEX",
				"R" },					
		{ "RV_INDEX",
				"V" },					
		{ "FT_INDEX",
				"F" },						
		{ "RE_INDEX",
				"E" },					
		{ "RW_INDEX",
				"W" },					
		{ "CDP_INDEX",
				"CDP" },					
		{ "RT_INDEX",
				"C" },						
		{ "RD_INDEX",
				"D" },						
		{ "RP_INDEX",
		         "P" },
		{ "MEMBER_OF_GROUP",
				"Mitglied der Gruppe: " },		
		{ "OCCUPANT_OF_ROLE",
				"Tr\u00e4ger der Funktion: " },		
		{ "INHERITED_FROM",
				"Vererbt von: " },		
		{ "SECURITY_EQUIVALENT_TO",
				"Sicherheits\u00e4quivalent zu: " },		
	};
}
