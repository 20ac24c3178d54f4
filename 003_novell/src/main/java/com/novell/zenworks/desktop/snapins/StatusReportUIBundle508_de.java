/*
 * Supplies German accessible names and descriptions for the buttons, tables, history views, check
 * boxes and menu entries of the status report and status log dialogs, as a ListResourceBundle
 * whose single static table is read through getContents. ResourceBundle.getBundle selects it for a
 * German locale and falls back to the parent bundle for any key not listed here.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what ResourceBundle.getBundle matches against a German locale. The class is
 * created reflectively through its implicit public no-argument constructor, so it must remain
 * public. All lookup behaviour is inherited from ListResourceBundle.
 */
public class StatusReportUIBundle508_de extends ListResourceBundle {
    /**
     * Hands back the static table itself rather than a copy. ListResourceBundle reads it once, on
     * the first lookup, into its own map, so changes to the array after that point are not seen by
     * an already loaded bundle instance.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Package-private rather than private, so other classes in this package can read the array
     * directly without going through ResourceBundle. Every value is a String, so getString works
     * for each key listed. Both "Last-Succ-CascadeTime508" and "LastSuccCascadeTime508" keys carry
     * identical text, so either spelling resolves. The three check box keys have only _Name
     * entries; a matching _Description goes to the parent bundle or throws
     * MissingResourceException. The escaped \" sequences put literal double quotes into the text.
     */
    static final Object[][] contents = {{"OK508_Button_Name", "Schaltfl\u00e4che 'OK'"},
            {"OK508_Button_Description", "OK"}, {"Cancel508_Button_Name", "Schaltfl\u00e4che 'Abbrechen'"},
            {"Cancel508_Button_Description", "Abbrechen"}, {"Help508_Button_Name", "Schaltfl\u00e4che 'Hilfe'"},
            {"Help508_Button_Description", "Zeigt die Hilfe an."},
            {"Next508_Button_Name", "Schaltfl\u00e4che 'Weiter' zur Anzeige der n\u00e4chsten 50 Meldungen"},
            {"Next508_Button_Description", "Zeigt die n\u00e4chsten 50 Meldungen an."},
            {"Previous508_Button_Name", "Schaltfl\u00e4che 'Zur\u00fcck' zur Anzeige der letzten 50 Meldungen"},
            {"Previous508_Button_Description", "Zeigt die letzten 50 Meldungen an."},
            {"Export508_Name", "Schaltfl\u00e4che 'Exportieren'"},
            {"Export508_Description", "Exportiert die angezeigten Statusdetails."},
            {"Print508_Name", "Schaltfl\u00e4che 'Drucken'"},
            {"Print508_Description", "Druckt die angezeigten Statusdetails."},
            {"Server_Status508_Name", "Serverstatus"}, {"Server_Status508_Description", "Serverstatus"},
            {"ServerStatus_History508_Name", "Serverstatusverlauf"},
            {"ServerStatus_History508_Description", "Serverstatusverlauf"},
            {"ServerStatus_Table508_Name", "Tabelle 'Serverstatus'"},
            {"ServerStatus_Table508_Description", "Zeigt den Serverstatus f\u00fcr das Inventarserviceobjekt an."},
            {"StatusDetails508_Name", "Statuszusammenfassung"},
            {"StatusDetails508_Description", "Details der Statuszusammenfassung der ausgew\u00e4hlten Reihe."},
            {"Close_Button508_Name", "Schaltfl\u00e4che 'Statuszusammenfassung schlie\u00dfen'"},
            {"Close_Button508_Description", "Schlie\u00dft das Dialogfeld 'Statuszusammenfassung'"},
            {"RollupStatus_Table508_Name", "Roll-up-Status-Tabelle"},
            {"RollupStatus_Table508_Description", "Zeigt den Roll-up-Status des Inventarserviceobjekts an."},
            {"Last-Succ-CascadeTime508_Name", "Letzte Speicherzeit in Stammserver"},
            {"Last-Succ-CascadeTime508_Description", "Letzte Speicherzeit in Stammserver"},
            {"LastSuccCascadeTime508_Name", "Letzte Speicherzeit in Stammserver"},
            {"LastSuccCascadeTime508_Description", "Letzte Speicherzeit in Stammserver"},
            {"RollUP_History508_Name", "Roll-up-Status-Verlauf"},
            {"RollUP_History508_Description", "Roll-up-Status-Verlauf"},
            {"WSScanStatus_Table508_Name", "Tabelle \"Arbeitsstationsabsuchestatus\""},
            {"WSScanStatus_Table508_Description", "Zeigt den Arbeitsstationsabsuchestatus f\u00fcr das Inventarserviceobjekt an."},
            {"StatusLog_EvalLicense508_Description", "Die Statusinformationen sind m\u00f6glicherweise nicht zutreffend, da ein Problem mit der Evaluierungslizenz aufgetreten ist."},
            {"WS_Scan_History508_Name", "Verlauf der Arbeitsstationsabsuche"},
            {"WS_Scan_History508_Description", "Verlauf der Arbeitsstationsabsuche"},
            {"RollUpLogTool_MenuName_NAME", "Roll-up-Protokoll..."},
            {"RollUpLogTool_MenuName_DESCRIPTION", "Roll-up-Statusprotokollinformationen."},
            {"WSScanLogTool_MenuName_NAME", "Protokoll zur Arbeitsstationsabsuche..."},
            {"WSScanLogTool_MenuName_DESCRIPTION", "Statusprotokollinformationen zur Arbeitsstationsabsuche"},
            {"RollupStatusLog_Table508_Name", "Roll-up-Status-Tabelle"},
            {"RollupStatusLog_Table508_Description", "Zeigt den Roll-up-Status an."},
            {"WSScanStatusLog_Table508_Name", "Tabelle \"Arbeitsstationsabsuchestatus\""},
            {"WSScanStatusLog_Table508_Description", "Zeigt den Arbeitsstationsabsuchestatus an."},
            {"InformationChkBox508_Name", "Option 'Information ausw\u00e4hlen'"},
            {"WarningChkBox508_Name", "Option 'Warnmeldung ausw\u00e4hlen'"},
            {"ErrorChkBox508_Name", "Option 'Fehler ausw\u00e4hlen'"},};
}
