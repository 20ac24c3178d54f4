/*
 * Supplies the German user-interface text for the remote operators rights view. It covers tab,
 * menu and snap-in names, dialog buttons, column headings, legend entries, and the checkbox
 * captions and descriptions for each kind of remote right. Callers reach it through
 * ResourceBundle.getBundle, which picks this class by its _de suffix when the requested locale's
 * language is German, and then read values by key with getString. All text sits in one static
 * table and callers set up no state, so lookups can come in any order.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means getContents is the only member this class must supply. The
 * superclass provides handleGetObject and getKeys, passes keys not found here to the parent bundle
 * in the lookup chain, and throws MissingResourceException if no bundle has them.
 */
public class RemoteOperatorsBundle_de extends ListResourceBundle
{
	/**
	 * Hands back the shared static array itself, not a copy. ListResourceBundle calls this on the
	 * first lookup and copies the pairs into a hash map, so later changes to the array are not
	 * seen, and a null key or value makes that load fail with NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	static final Object[][] contents = {

		// LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
		{"Key_String_RMRightsView_SnapinName", "Ansicht der Fernoperatorenrechte"}, // name
		{"Key_String_RMRightsView_SnapinDescription", "Ansichtsbeschreibung der Fernoperatorenrechte"}, // description
		{"Key_String_MenuItem_RMRightsView", "Fern&operatorenrechte"}, // MenuItem
		{"Key_String_No_Rights", "Sie sind nicht berechtigt, die Trustees dieses Objektes zu lesen."},
		{"TAB_NAME", "Fernoperatoren"},
		{"MENU_NAME", "Fernoperatoren"},
		{"SNAPIN_NAME", "Fernoperatoren-Snap-in"},
		{"SNAPIN_DESC", "Snap-in für Fernoperatoren"},
		{"ERR_MSG1",  "Sie sind nicht berechtigt zum Lesen der Trustees von "},
		{"TITLE_MSG1", "Diesen Objekten wurden explizit die Rechte zugewiesen, die mindestens f\u00FCr Fernverwaltungsaktionen auf dieser Arbeitsstation erforderlich sind."},
		{"TITLE_MSG2", "Aktionen auf dieser Arbeitsstation"},
		{"ADD_BUT", "Hinzu&f\u00FCgen..."},
		{"REM_BUT", "&Entfernen"},
		{"DISP_BUT", "An&zeigen..."},
		{"CLOSE_BUT", "&Schlie\u00DFen"},
		{"RC_TITLE", " = Fernsteuerung"},
		{"RV_TITLE", " = Fernansicht"},
		{"FT_TITLE", " = Datei\u00FCbertragung"},
		{"RE_TITLE", " = Fernausf\u00FChrung"},
		{"RW_TITLE", " = Fernreaktivierung"},
		{"RD_TITLE", " = Diagnose"},
		{"DISP_MSG", "Rufen Sie mit 'Anzeigen' eine Liste der Objekte auf, die berechtigt sind, Fernverwaltungsaktionen auf der Arbeitsstation auszuf\u00FChren."},
		{"RC_MGMT_RIGHTS", "Fernverwaltungsrechte"},
		{"WORKSTATION", "Arbeitsstation:"},
		{"ALL_OPRS_MSG1", "Objekte, die zu Fernverwaltungsaktionen auf dieser Arbeitsstation berechtigt sind:"},
		{"OBJECT", "Objekt"},
		{"NRST_ASSIGN_TYPE", "N\u00E4chster Zuweisungstyp"},
		{"NRST_ASSIGN_AT", "N\u00E4chste Rechte zugewiesen"},
		{"ALL_ZEN_RC_OPERATIONS", "Alle Vorg\u00E4nge."},
		{"TRUSTEE_ASSIGNMT", "Trustee-Zuweisung"},
		{"RC_INDEX", "R"},
		{"RV_INDEX", "V"},
		{"FT_INDEX", "F"},
		{"RE_INDEX", "E"},
		{"RW_INDEX", "W"},
		{"RD_INDEX", "D"},
		{"MEMBER_OF_GROUP", "Mitglied der Gruppe: "},
		{"OCCUPANT_OF_ROLE", "Tr\u00E4ger der Funktion: "},
		{"INHERITED_FROM", "Vererbt von: "},
		{"SECURITY_EQUIVALENT_TO", "Sicherheits\u00E4quivalent zu: "},
		{"RC_CHECKBOX_NAME", "Fernsteuerungsrechte"},
		{"RC_CHECKBOX_DESCRIPTION", "Durch Aktivierung dieser Option werden dem Fernoperator Fernsteuerungsrechte gew\u00E4hrt"},
		{"RV_CHECKBOX_NAME", "Fernansichtsrechte"},
		{"RV_CHECKBOX_DESCRIPTION", "Durch Aktivierung dieser Option werden dem Fernoperator Fernansichtsrechte gew\u00E4hrt"},
		{"FT_CHECKBOX_NAME", "Datei\u00FCbertragungsrechte"},
		{"FT_CHECKBOX_DESCRIPTION", "Durch Aktivierung dieser Option werden dem Fernoperator Datei\u00FCbertragungsrechte gew\u00E4hrt"},
		{"RE_CHECKBOX_NAME", "Fernausf\u00FChrungsrechte"},
		{"RE_CHECKBOX_DESCRIPTION", "Durch Aktivierung dieser Option werden dem Fernoperator Fernausf\u00FChrungsrechte gew\u00E4hrt"},
		{"RW_CHECKBOX_NAME", "Fernrechte f\u00FCr Wake-on-LAN"},
		{"RW_CHECKBOX_DESCRIPTION", "Durch Aktivierung dieser Option werden dem Fernoperator Fernzugriffsrechte f\u00FCr Wake-on-LAN gew\u00E4hrt"},
		{"DIAGNOSTICS_LABEL_NAME", "Diagnoserechte gew\u00E4hrt"},
		{"DIAGNOSTICS_LABEL_DESCRIPTION", "Die Diagnoserechte werden dem Fernoperator automatisch gew\u00E4hrt und k\u00F6nnen nicht ge\u00E4ndert werden"},
		{"REMOTE_OPERATOR_NAME", "Fernoperator:"},
		{"REMOTE_OPERATOR_DESCRIPTION", "Der Name des Fernoperators, dem Rechte gew\u00E4hrt bzw. entzogen wurden"}
		};

}
