/*
 * German key/value table for the SNMP trap policy pages. It covers common button and dialog
 * captions, names for the policy page and its schedule page, labels for the target list and the
 * add-target dialog, and a bold 12-point font. ResourceBundle.getBundle selects it by the "de"
 * suffix, and ListResourceBundle builds its lookup map from getContents on the first lookup.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class SnmpTrapPolicyResourceBundle_de extends ListResourceBundle {
   /**
    * Values are Strings except DIALOG_FONT, a Font created once at class load, so that key must be
    * read with getObject.
    */
   private static final Object[][] contents = {
   {"ADD",                           "Hinzufügen..." },
   {"DELETE",                        "Löschen" },
   {"ERROR",                         "Fehler" },
   {"WARNING",                       "Achtung" },
   {"INFORMATION",                   "Informationen" },
   {"REMOVE",                        "Entfernen" },
   {"CANCEL",                        "Abbrechen" },
   {"CLOSE",                         "Schließen" },
   {"HELP",                          "Hilfe" },
   {"OK",                            "OK" },

   {"SNMP_TRAP_POLICY",                            "Richtlinie für SNMP-Trap" },
   {"SNMP_TRAP_POLICY_PAGE_TAB",                   "Richtlinie für SNMP-Trap" },
   {"SNMP_TRAP_POLICY_PAGE_MENU",                  "Richtlinie für SNMP-Trap" },
   {"SNMP_TRAP_POLICY_PAGE_NAME",                  "Richtlinie für SNMP-Trap" },
   {"SNMP_TRAP_POLICY_PAGE_DESCRIPTION",           "SNMP-Trap-Richtlinienobjekt" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB",          "Zeitplan" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU",         "Zeitplan" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME",         "Zeitplan" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION",  "SNMP-Richtlinienzeitplan" },

   {"SNMP_TARGETS_LABEL",               "SNMP-Trap-Ziele"},
   {"NEW_TARGET_LABEL",                 "Neues Ziel:"},
   {"ADD_TRAP_TARGET_TITLE",            "Trap-Ziel hinzufügen"},

   {"DIALOG_FONT",                   new java.awt.Font("Dialogfeld", Font.BOLD, 12) },
   };

   public Object[][] getContents() {
      return contents;
   }

}
