/*
 * Spanish key/value table for the SNMP trap policy pages and the dialog that adds a trap target.
 * Callers ask for each text by key, and keys absent here fall back to a parent bundle if one
 * exists.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle and overrides only getContents, so lookup, key listing and caching
 * all come from the library class.
 */
public class SnmpTrapPolicyResourceBundle_es
   extends ListResourceBundle {

   /**
    * Each row is a two-element array of key then value. The key must be a String and must be
    * unique, since the lookup map keeps one value per key.
    */
   private static final Object[][] contents = {
   {"ADD",                           "Añadir..." },
   {"DELETE",                        "Suprimir" },
   {"ERROR",                         "Error" },
   {"WARNING",                       "Advertencia" },
   {"INFORMATION",                   "Información" },
   {"REMOVE",                        "Eliminar" },
   {"CANCEL",                        "Cancelar" },
   {"CLOSE",                         "Cerrar" },
   {"HELP",                          "Ayuda" },
   {"OK",                            "Aceptar" },

   {"SNMP_TRAP_POLICY",                            "Directiva de alertas Snmp" },
   {"SNMP_TRAP_POLICY_PAGE_TAB",                   "Directiva de alertas Snmp" },
   {"SNMP_TRAP_POLICY_PAGE_MENU",                  "Directiva de alertas Snmp" },
   {"SNMP_TRAP_POLICY_PAGE_NAME",                  "Directiva de alertas Snmp" },
   {"SNMP_TRAP_POLICY_PAGE_DESCRIPTION",           "Objeto directiva de alertas Snmp" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB",          "Programar" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU",         "Programar" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME",         "Programar" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION",  "Programación de directiva de alertas Snmp" },

   {"SNMP_TARGETS_LABEL",               "Destino de alerta SNMP"},
   {"NEW_TARGET_LABEL",                 "Destino nuevo:"},
   {"ADD_TRAP_TARGET_TITLE",            "Añadir destino de alerta"},

   {"DIALOG_FONT",                   new java.awt.Font("Diálogo", Font.BOLD, 12) },

   };

   public Object[][] getContents() {
      return contents;
   }

}
