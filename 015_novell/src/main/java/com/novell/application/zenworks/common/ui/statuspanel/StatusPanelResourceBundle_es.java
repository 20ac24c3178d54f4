/*
 * Spanish labels for the status panel: console, SNMP trap, log file, email and the seven message
 * levels from 0 to 6. They are looked up by key through ResourceBundle.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_es  extends ListResourceBundle {
   /**
    * Called by ListResourceBundle on the first lookup, not on every call. After that the pairs sit
    * in a map, so each later lookup is a hash probe.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Row order has no effect on lookup, so the level rows could be rearranged without changing
    * which text a key returns.
    */
   private static final Object contents[][] =
   {

      {"SERVER_LABEL", "Consola de servidor:"},
      {"SNMP_TRAP_LABEL", "Alerta SNMP:"},
      {"LOG_LABEL", "Archivo de registro:"},
      {"FILENAME_LABEL", "Nombre de archivo:"},     
      {"DELETE_LOG", "Suprimir las entradas del registro anteriores a"},
      {"DAYS", "días"},
      {"EMAIL_LABEL", "Correo electrónico:"},
      {"NO_MESSAGES","Nivel 0 - Sin mensajes"},
      {"ERROR_MESSAGES","Nivel 1 - Errores"},
      {"SUCCESS_MESSAGES","Nivel 2 - Aciertos y mensajes del nivel 1"},
      {"WARNING_MESSAGES","Nivel 3 - Advertencias y mensajes del nivel 2"},
      {"INFORMATION_MESSAGES","Nivel 4 - Información y mensajes del nivel 3"},
      {"TRACE_MESSAGES","Nivel 5 - Información de seguimiento y mensajes del nivel 4"},
      {"DEVELOPER_TRACE_MESSAGES","Nivel 6 - Información de seguimiento del desarrollador y mensajes del nivel 5"},
      {"SAVE_FAILED","Datos no guardados"},
   };
}
