/*
 * Supplies Spanish text and the dialog font for the SNMP trap policy pages;
 * ResourceBundle.getBundle selects this subclass for Spanish locales by its _es suffix.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds the same 28 keys as the base bundle, so only the values change between locales.
 */
public class SnmpTrapPolicyResourceBundle_es extends ListResourceBundle
{
   /**
    * Returns the shared static array rather than a copy.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   
   private static final Object[][] contents =
   {
   {"ADD", "&A\u00f1adir..."},
   
   
   {"DELETE", "Suprimir"},
   
   
   {"ERROR", "Error"},
   
   
   {"WARNING", "Advertencia"},
   
   
   {"INFORMATION", "Informaci\u00f3n"},
   
   
   {"REMOVE", "&Eliminar"},
   
   
   {"CANCEL", "Cancelar"},
   
   
   {"CLOSE", "Cerrar"},
   
   
   {"HELP", "Ayuda"},
   
   
   {"OK", "Aceptar"},
   
   
   {"SNMP_TRAP_POLICY", "Directiva de alertas Snmp"},
   
   
   {"SNMP_TRAP_POLICY_PAGE_TAB", "Directiva de alertas Snmp"},
   
 
   {"SNMP_TRAP_POLICY_PAGE_MENU", "Directiva de alertas Snmp"},
   
   
   {"SNMP_TRAP_POLICY_PAGE_NAME", "Directiva de alertas Snmp"},
   
   
   {"SNMP_TRAP_POLICY_PAGE_DESCRIPTION", "Objeto Directiva de alertas Snmp"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB", "Programar"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU", "Programar"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME", "Programar"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION", "Programaci\u00f3n de directiva de alertas Snmp"},
   
   
   {"DIALOG_TITLE", "Destino SNMP"},

   {"SNMP_TARGETS_LABEL", "Destinos de alertas &SNMP:"},

   {"NEW_TARGET_LABEL", "Destino &nuevo:"},

   {"ADD_TRAP_TARGET_TITLE", "A\u00f1adir destino de alerta"},

	{"IP_RB_LABEL", "Direcci\u00f3n &IP:"},

	{"NDS_RB_LABEL", "Nombre &DNS:"},

   {"INVALID_ENTRY", "Entrada no v\u00e1lida"},

   {"NUMBER_RANGE", "El rango introducido debe ser entre {0} y {1}."},
   
   {"DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12)},
   
   };
}
