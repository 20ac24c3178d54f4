/*
 * German labels for the status panel, served by key through ResourceBundle from one static table.
 * The seven level strings describe levels 0 to 6, and each level also takes in the messages of the
 * level below it.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_de  extends ListResourceBundle {
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The comma after the last row is legal in a Java array initializer and adds no empty row.
    * Lookup goes by key alone, so the rows may appear in any order.
    */
   private static final Object contents[][] = {
      {"SERVER_LABEL", "Serverkonsole:"},
      {"SNMP_TRAP_LABEL", "SNMP-Trap:"},
      {"LOG_LABEL", "Protokolldatei:"},
      {"FILENAME_LABEL", "Dateiname:"},      
      {"DELETE_LOG", "Einträge löschen, die älter sind als"},
      {"DAYS", "Tage"},
      {"EMAIL_LABEL", "Email:"},
      {"NO_MESSAGES","Ebene 0 - Keine Nachrichten"},
      {"ERROR_MESSAGES","Ebene 1 - Fehler"},
      {"SUCCESS_MESSAGES","Ebene 2 - Erfolg & Ebene 1-Nachrichten"},
      {"WARNING_MESSAGES","Ebene 3 - Warnmeldungen & Ebene 2-Nachrichten"},
      {"INFORMATION_MESSAGES","Ebene 4 - Informationen & Ebene 3-Nachrichten"},
      {"TRACE_MESSAGES","Ebene 5 - Verfolgungsinformationen & Ebene 4-Nachrichten"},
      {"DEVELOPER_TRACE_MESSAGES","Ebene 6 - Entwickler-Verfolgungsinformation & Ebene 5-Nachrichten"},
      {"SAVE_FAILED","Daten nicht gespeichert!"},
    };
}
