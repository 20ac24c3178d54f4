package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * German locale bundle, chosen by the "_de" suffix. Keys missing here are resolved from the parent
 * bundle for the less specific locale, if one exists.
 */
public class StatusReportUIBundle508_de extends ListResourceBundle
{
	/**
	 * Hands out the shared array without copying it. ListResourceBundle reads it once, on the
	 * first lookup, to build its table.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Package-private, so classes in this package can read the rows directly without going through
	 * the bundle. Most keys come in Name and Description pairs. "Last-Succ-CascadeTime508_*" and
	 * "LastSuccCascadeTime508_*" are separate keys with the same text. Dropping either one makes
	 * lookups of that exact spelling fail with MissingResourceException unless a parent bundle has
	 * it. The "50" in the Next and Previous texts is wording only; nothing here sets how many
	 * messages a page shows.
	 */
	static final Object[][] contents = {

	/* OK Button Name */
	{"OK508_Button_Name", "Schaltfläche 'OK'"},
	/* OK Button Desc */
	{"OK508_Button_Description", "OK"},
	/* Cancel Button Name */
	{"Cancel508_Button_Name", "Schaltfläche 'Abbrechen'"},
	/* Cancel Button Desc */
	{"Cancel508_Button_Description", "Abbrechen"},

	/* Help Button Name */
	{"Help508_Button_Name", "Schaltfläche 'Hilfe'"},
	/* Help Button Desc */
	{"Help508_Button_Description", "Zeigt die Hilfe an."},

  	/* Next button Name */
	{"Next508_Button_Name", "Schaltfläche 'Weiter' zur Anzeige der nächsten 50 Meldungen"},
	/* Next button Desc */
	{"Next508_Button_Description", "Zeigt die nächsten 50 Meldungen an."},

  	/* Prev Button Name */
	{"Previous508_Button_Name", "Schaltfläche 'Zurück' zur Anzeige der letzten 50 Meldungen"},
	/* Prev Button Desc */
	{"Previous508_Button_Description", "Zeigt die letzten 50 Meldungen an."},

 	/* Export Button Name */
	{"Export508_Name", "Schaltfläche 'Exportieren'"},
	/* Export Button Desc */
	{"Export508_Description", "Exportiert die angezeigten Statusdetails."},

 	/* Print Button Name */
	{"Print508_Name", "Schaltfläche 'Drucken'"},
	/* Print Button Desc */
	{"Print508_Description", "Druckt die angezeigten Statusdetails."},

 	/* Server Status Panel Name */
	{"Server_Status508_Name", "Serverstatus"},
	/* Server Status Panel Desc*/
	{"Server_Status508_Description", "Serverstatus"},

 	/* ServerStatus History Panel Name */
	{"ServerStatus_History508_Name", "Serverstatusverlauf"},
	/* ServerStatus History Panel Desc*/
	{"ServerStatus_History508_Description", "Serverstatusverlauf"},

 	/* Server Status Table Name */
	{"ServerStatus_Table508_Name", "Tabelle 'Serverstatus'"},
	/* Server Status Table Desc */
	{"ServerStatus_Table508_Description", "Zeigt den Serverstatus für das Inventarserviceobjekt an."},

 	/* StatusDetails Dialog Name */
	{"StatusDetails508_Name", "Statuszusammenfassung"},
	/* StatusDetails Dialog Description */
	{"StatusDetails508_Description", "Details der Statuszusammenfassung der ausgewählten Reihe."},

 	/* Close Button Name */
	{"Close_Button508_Name", "Schaltfläche 'Statuszusammenfassung schließen'"},
	/* Close Button Description */
	{"Close_Button508_Description", "Schließt das Dialogfeld 'Statuszusammenfassung'"},

 	/* RollupStatus Table Name */
	{"RollupStatus_Table508_Name", "Roll-up-Status-Tabelle"},
	/* RollupStatus Table Description */
	{"RollupStatus_Table508_Description", "Zeigt den Roll-up-Status des Inventarserviceobjekts an."},

 	/* Last-Succ-CascadeTime Name */
	{"Last-Succ-CascadeTime508_Name", "Letzte Speicherzeit in Stammserver"},
	/* Last-Succ-CascadeTime Description */
	{"Last-Succ-CascadeTime508_Description", "Letzte Speicherzeit in Stammserver"},

 	/* LastSuccCascadeTime Name */
	{"LastSuccCascadeTime508_Name", "Letzte Speicherzeit in Stammserver"},
	/* LastSuccCascadeTime Description */
	{"LastSuccCascadeTime508_Description", "Letzte Speicherzeit in Stammserver"},

 	/* Rollup History Panel Name */
	{"RollUP_History508_Name", "Roll-up-Status-Verlauf"},
	/* Rollup History Panel Desc*/
	{"RollUP_History508_Description", "Roll-up-Status-Verlauf"},

 	/* WSScanStatus Table Name */
	{"WSScanStatus_Table508_Name", "Tabelle \"Arbeitsstationsabsuchestatus\""},
	/* WSScanStatus Table Description */
	{"WSScanStatus_Table508_Description", "Zeigt den Arbeitsstationsabsuchestatus für das Inventarserviceobjekt an."},

	/* WSScanStatus History Panel Name */
	{"WS_Scan_History508_Name", "Verlauf der Arbeitsstationsabsuche"},
	/* WSScanStatus History Panel Desc*/
	{"WS_Scan_History508_Description", "Verlauf der Arbeitsstationsabsuche"},

 	/* Roll-up Status Log MenuItem Name */
	{"RollUpLogTool_MenuName_NAME", "Roll-up-Protokoll..."},
	/* Roll-up Status Log MenuItem Description*/
	{"RollUpLogTool_MenuName_DESCRIPTION", "Roll-up-Statusprotokollinformationen."},

 	/* WSScan Status Log MenuItem Name */
	{"WSScanLogTool_MenuName_NAME", "Protokoll zur Arbeitsstationsabsuche..."},
	/* WSScan Status Log MenuItem Description*/
	{"WSScanLogTool_MenuName_DESCRIPTION", "Statusprotokollinformationen zur Arbeitsstationsabsuche"},

 	/* Rollup Status Log Table Name */
	{"RollupStatusLog_Table508_Name", "Roll-up-Status-Tabelle"},
	/* Rollup Status Log Table Description */
	{"RollupStatusLog_Table508_Description", "Zeigt den Roll-up-Status an."},

 	/* WSScan Status Log Table Name */
	{"WSScanStatusLog_Table508_Name", "Tabelle \"Arbeitsstationsabsuchestatus\""},
	/* WSScan Status LogTable Description */
	{"WSScanStatusLog_Table508_Description", "Zeigt den Arbeitsstationsabsuchestatus an."},

	/* Information Filter Checkbox Name */
	{"InformationChkBox508_Name", "Option 'Information auswählen'"},
	/* Warning Filter Checkbox Name */
	{"WarningChkBox508_Name", "Option 'Warnmeldung auswählen'"},
	/* Error Filter Checkbox Name */
	{"ErrorChkBox508_Name", "Option 'Fehler auswählen'"}

	};
}
