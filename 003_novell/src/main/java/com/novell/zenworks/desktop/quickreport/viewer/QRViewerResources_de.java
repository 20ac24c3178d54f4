/*
 * Supplies the German texts of the quick report viewer: button labels, descriptions, tooltips,
 * status lines and message dialog texts. ResourceBundle.getBundle chooses this class for a German
 * locale because of its _de suffix. ListResourceBundle then calls getContents and builds its key
 * map from the returned pairs. A key missing here is looked up in the parent bundle, and getString
 * throws MissingResourceException if no bundle in the chain has it.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import java.util.ListResourceBundle;



/**
 * Keeps no per-instance state; every lookup reads the one static table, so any instance gives the
 * same results.
 */
public class QRViewerResources_de extends ListResourceBundle  
{


    /**
     * Rows are {key, value} pairs whose keys must match those of the sibling language tables
     * exactly, since the viewer asks for text only by key. Non-ASCII letters are written as
     * Unicode escapes so the source stays plain ASCII. A {0} marks a value filled in at run time,
     * so EXPORT_STATUS with 42 reads "42 Computer abgerufen"; each \n starts a new line in the
     * dialog text. A null key or value would make building the key map fail with
     * NullPointerException.
     */
    private static final Object[][] m_Contents = 
    {
            //Quick report Viewer Creator
            {"EXPORT_BUTTON_LABEL","E&xportieren"},
            {"EXPORT_BUTTON_DESC","Exportiert die Daten in eine Datei."},
            {"SORT_BUTTON_LABEL","&Sortieren"},
            {"SORT_BUTTON_DESC","Sortiert die Daten."},
            {"VIEW_BUTTON_LABEL","&Im Browser anzeigen"},
            {"VIEW_BUTTON_DESC","Zeigt die Daten in einem Browser an."},
            {"CLOSE_BUTTON_LABEL","Sch&lie\u00DFen"},
            {"CLOSE_BUTTON_DESC","Schlie\u00DFt das Fenster."},
            {"HELP_BUTTON_LABEL","&Hilfe"},
            {"HELP_BUTTON_DESC","Zeigt das Hilfefenster an."},
            {"STOP_EXPORT_BUTTON_LABEL","S&toppen"},
            {"STOP_EXPORT_BUTTON_DESC","Beendet den Datenabruf."},
            {"EXPORT_BUTTON_TOOLTIP","In CSV-Datei oder XML-Datei exportieren"},
            {"VIEW_BUTTON_TOOLTIP","Zeigt die Daten in einem Browser an."},
            {"CLOSE_BUTTON_TOOLTIP","Schlie\u00DFt das Fenster 'Abfrageergebnisse'."},
            {"HELP_BUTTON_TOOLTIP","Zeigt die Hilfe f\u00FCr das Fenster 'Abfrageergebnisse' an."},
            {"STOPEXPORT_BUTTON_TOOLTIP","Beendet den Datenabruf."},
            {"EXPORT_STATUS_LABEL_TOOLTIP","Die Daten f\u00FCr {0} Computer wurden abgerufen."},
            {"SORT_APPLIED","Sortierung wurde angewendet."},
            {"SORT_NOT_APPLIED","Sortierung wurde nicht angewendet."},
            {"EXPORT_STATUS","{0} Computer abgerufen"},
            {"RETRIEVING_DATA_LABEL","Daten werden abgerufen..."},
            {"CSV_FILTER_DESC","CSV (*.csv)"},
            {"XML_FILTER_DESC","XML (*.xml)"},
            {"VIEWER_DIALOG_TITLE","Abfrageergebnisse: "},
            {"EXPORT_DIALOG_TITLE","Exportieren"},
             
            {"MESSAGE_TITLE","Schnellbericht-Viewer"},
            {"INVALID_FILENAME","Der Dateiname ist ung\u00FCltig. Stellen Sie sicher, dass er nicht mehr\nals 255 Zeichen umfasst und keines der folgenden Zeichen enth\u00E4lt:\n{0}"},
            {"FILE_OVERWRITE_MESSAGE","M\u00F6chten Sie {0} \u00FCberschreiben?"},
            {"VIEW_BROWSER_FAILED","Die erforderlichen Dateien k\u00F6nnen nicht kopiert werden. Vergewissern Sie sich, dass auf dem Computer ausreichend Speicherplatz \nund f\u00FCr Verzeichnis {0} Schreibrechte vorhanden sind."},
            {"EXPORT_FAILED","Exportieren in Daten nicht m\u00F6glich. Vergewissern Sie sich, dass auf dem Computer ausreichend Speicherplatz \nund f\u00FCr Verzeichnis {0} Schreibrechte vorhanden sind."},
            {"EXPORT_SUCCESS","Ordnungsgem\u00E4\u00DF nach {0} exportiert"},
            {"EXPORT_SUCCESS_DEFAULT_FORMAT","Im Standard-CSV-Format ordnungsgem\u00E4\u00DF nach {0} exportiert"},
            {"OVERWRITE_FAILED","Datei kann nicht \u00FCberschrieben werden. Vergewissern Sie sich, dass f\u00FCr \n{0} Schreibrechte vorhanden sind."},
            {"ONLY_WINDOWS_FEATURE","Diese Funktion wird nur unter Windows unterst\u00FCtzt."},
            {"DBPIPE_CONNECT_FAILED","Verbindung zu ZENworks-Inventardatenbank kann nicht hergestellt werden. \nDer Schnellbericht-Assistent muss neu gestartet werden."},
            {"NO_DATA_FOUND","Die ZENworks-Inventardatenbank enth\u00E4lt keinen \nComputer, der den definierten Abfragekriterien entspricht."},
            {"DBACCESS_ERROR","Die Datenbank wird zurzeit aktualisiert. Aktion bitte zu einem sp\u00E4teren Zeitpunkt wiederholen."},
            {"DATAEXPORT_ERROR","Beim Abruf der Inventardaten ist ein Fehler aufgetreten.\nStarten Sie den Schnellbericht neu. Wenn der Fehler weiterhin auftritt,\npr\u00FCfen Sie, ob die Inventarkriterien und Datenbankattribute des Berichts g\u00FCltig sind."},
            {"EXPORT_COUNT_EXCEEDED","Der Schnellbericht ruft Daten f\u00FCr maximal\n{0} Computer ab. Bitte definieren Sie die Abfrage neu."},
            {"DATAEXPORT_CANCELLED","Export abgebrochen"},

            

    };



    /**
     * Called by ListResourceBundle when it first needs its lookup map; every call returns the same
     * shared array, not a copy.
     */
    protected Object[][] getContents() 
    {
        return m_Contents;
    }
}
