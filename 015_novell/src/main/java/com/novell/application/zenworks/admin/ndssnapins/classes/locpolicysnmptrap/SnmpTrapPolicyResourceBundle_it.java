/*
 * Italian key/value table for the SNMP trap policy pages and the add-target dialog.
 * ResourceBundle.getBundle picks it for locales that resolve to "it", and ListResourceBundle turns
 * the rows into a lookup map on the first lookup.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; the library supplies key lookup, enumeration and parent
 * fallback.
 */
public class SnmpTrapPolicyResourceBundle_it
   extends ListResourceBundle {

   /**
    * Keys are the same as in the other SNMP trap locale tables, so switching locale changes the
    * text without changing the keys callers use. The font row uses the "Dialog" family, bold, size
    * 12.
    */
   private static final Object[][] contents = {
   {"ADD",                           "Aggiungi..." },
   {"DELETE",                        "Cancella" },
   {"ERROR",                         "Errore" },
   {"WARNING",                       "Avvertenza" },
   {"INFORMATION",                   "Informazioni" },
   {"REMOVE",                        "Rimuovi" },
   {"CANCEL",                        "Annulla" },
   {"CLOSE",                         "Chiudi" },
   {"HELP",                          "Guida" },
   {"OK",                            "OK" },

   {"SNMP_TRAP_POLICY",                            "Norme delle trap SNMP" },
   {"SNMP_TRAP_POLICY_PAGE_TAB",                   "Norme delle trap SNMP" },
   {"SNMP_TRAP_POLICY_PAGE_MENU",                  "Norme delle trap SNMP" },
   {"SNMP_TRAP_POLICY_PAGE_NAME",                  "Norme delle trap SNMP" },
   {"SNMP_TRAP_POLICY_PAGE_DESCRIPTION",           "Oggetto Norme delle trap SNMP" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB",          "Pianificazione" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU",         "Pianificazione" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME",         "Pianificazione" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION",  "Pianificazione delle norme delle trap SNMP" },

   {"SNMP_TARGETS_LABEL",               "Destinazioni per le trap SNMP"},
   {"NEW_TARGET_LABEL",                 "Nuova destinazione:"},
   {"ADD_TRAP_TARGET_TITLE",            "Aggiungi destinazione per trap"},

   {"DIALOG_FONT",                   new java.awt.Font("Dialog", Font.BOLD, 12) },

   };

   public Object[][] getContents() {
      return contents;
   }

}
