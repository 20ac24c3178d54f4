/*
 * German texts for the custom viewer's buttons, query-results and sort dialogs, and export
 * messages, stored as key/value rows. ResourceBundle.getBundle picks this class for a German
 * locale through the _de suffix on its name. The keys have to match those of the sibling bundles,
 * since a caller asks for a text by key and receives the German value.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * A key looked up here but absent falls through to the parent bundle in the locale chain, and a
 * key absent from every bundle makes getString throw MissingResourceException. Values containing
 * \n, such as WRONG_SELECTION and CV_EXP_FILE_EXIST_MSG, carry a line break into the shown text.
 */
public class CustomViewer_ResourceBundle_de extends ListResourceBundle 
{
   /** The contents of this string bundle. */
   static private final Object[][] m_contents = 
   {
      { "HELP",        "&Hilfe" },
      { "CLOSE",       "&Schlie\u00dfen"  },
      { "NEXT",        "&Weiter"  },
      { "PREVIOUS",    "&Zur\u00fcck" },
      { "SORT",        "S&ortieren..." },
      { "EXPORT",      "E&xportieren ..." },
      { "QUERY_RESULTS_DLG_TITLE", "Abfrageergebnisse" },
      { "CV_QRESULTS_NODATA_MSG", "In dieser Ansicht sind keine Daten vorhanden." },
      { "OK",                       "OK" },
      { "CANCEL",                   "Abbrechen" },
      { "DBDOWN_MSG",
        "Verbindung zur Datenbank nicht m\u00f6glich."},
      { "SORT_DIALOG_TITLE",
        "Daten sortieren" },
      { "NONE",                      "(keine)" },
      { "ASCENDING_BUTTON_1",        "&Aufsteigend" },
      { "DESCENDING_BUTTON_1",       "A&bsteigend" },
      { "ASCENDING_BUTTON_2",        "&Aufsteigend" },
      { "DESCENDING_BUTTON_2",       "A&bsteigend" },
      { "ASCENDING_BUTTON_3",        "&Aufsteigend" },
      { "DESCENDING_BUTTON_3",       "A&bsteigend" },
      { "PANEL_HEADER1",             "Sortieren nach" },
      { "PANEL_HEADER2",             "Dann nach" },
      { "COMBO_BOX_LABEL1",          "&Spalte" },
      { "COMBO_BOX_LABEL2",          "S&palte" },
      { "COMBO_BOX_LABEL3",          "Sp&alte" },
      { "WRONG_SELECTION",
        "Ung\u00fcltige Auswahl. \u00dcberpr\u00fcfen Sie die\naus"
        + "gew\u00e4hlten Spaltennamen" },
      { "EXPORT_DIALOG_TITLE", 
        "Ergebnisse exportieren" }, 
      { "EXPORT_DIALOG_XML_TYPE_DESC", 
        "XML-Datei (.xml)" }, 

      { "CV_EXP_STOP",                    "&Stoppen" },
      { "CV_CANCEL_EXP_MESSAGE", 
        "Ansichtexport wird durchgef\u00fchrt..." },
      { "CV_EXP_CANCELLING_MSG", "Export wird abgebrochen..." },
      { "CV_EXP_COMPLETED_MSG",  "Exportvorgang abgeschlossen" },
      { "CV_EXP_FILE_EXIST_MSG", 
        "Die Datei existiert bereits. Soll die vorhandene\nAbfrage "
        + "ersetzt werden?" },
      { "CV_EXP_FILE_NOT_XML_MSG", 
        "Diese Datei besitzt keine g\u00fcltige Dateinamenerweiterung"
        + "\nf\u00fcr den Export" },

   }; // end of cv messages

   /**
    *  Returns the contents of this string bundle.
    *  
    *  @return  the key/value pairs of this bundle
    */
   protected Object[][] getContents() 
   {
      // The static array itself is returned, not a copy. ListResourceBundle reads it to build its
      // key lookup, so each row must stay a pair of a String key and a non-null value.
      return m_contents;
   }
}
