/*
 * Italian labels for the status panel, including the seven message-level names from 0 to 6.
 * ResourceBundle serves them by key from the static table below.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_it extends ListResourceBundle {
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * A key missing from this table makes getString fall back to the parent bundle. If no bundle in
    * the chain has the key, getString throws MissingResourceException.
    */
   private static final Object contents[][] =
   {
      {"SERVER_LABEL", "Console del server:"},
      {"SNMP_TRAP_LABEL", "Trap SNMP:"},
      {"LOG_LABEL", "File di log:"},
      {"FILENAME_LABEL", "Nome file:"},
      {"DELETE_LOG", "Cancellare le voci che sono nel log da più di"},
      {"DAYS", "giorni"},
      {"EMAIL_LABEL", "E-mail:"},
      {"NO_MESSAGES", "Livello 0 - Nessun messaggio"},
      {"ERROR_MESSAGES", "Livello 1 - Errori"},
      {"SUCCESS_MESSAGES", "Livello 2 - Operazioni riuscite, messaggi del livello 1"},
      {"WARNING_MESSAGES", "Livello 3 - Avvertenze, messaggi del livello 2"},
      {"INFORMATION_MESSAGES", "Livello 4 - Informazioni, messaggi del livello 3"},
      {"TRACE_MESSAGES", "Livello 5 - Informazioni di controllo, messaggi del livello 4"},
      {"DEVELOPER_TRACE_MESSAGES", "Livello 6 - Informazioni di controllo sviluppo, messaggi del livello 5"},
      {"SAVE_FAILED", "Dati non salvati."},
   };
}
