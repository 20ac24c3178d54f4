/*
 * French key/value table for the SNMP trap policy pages. It holds general captions such as add,
 * delete and help, names and descriptions for the policy page and its schedule page, the target
 * list and new-target labels, the add-target dialog title and a bold 12-point font.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class SnmpTrapPolicyResourceBundle_fr
   extends ListResourceBundle {

   /**
    * Calling getString on DIALOG_FONT would throw ClassCastException because that value is a Font;
    * all other values are Strings.
    */
   private static final Object[][] contents = {

   {"ADD",                           "Ajouter..." },
   {"DELETE",                        "Supprimer" },
   {"ERROR",                         "Erreur" },
   {"WARNING",                       "Avertissement" },
   {"INFORMATION",                   "Informations" },
   {"REMOVE",                        "Retirer" },
   {"CANCEL",                        "Annuler" },
   {"CLOSE",                         "Fermer" },
   {"HELP",                          "Aide" },
   {"OK",                            "OK" },

   {"SNMP_TRAP_POLICY",                            "Règle de trappe Snmp" },
   {"SNMP_TRAP_POLICY_PAGE_TAB",                   "Règle de trappe Snmp" },
   {"SNMP_TRAP_POLICY_PAGE_MENU",                  "Règle de trappe Snmp" },
   {"SNMP_TRAP_POLICY_PAGE_NAME",                  "Règle de trappe Snmp" },
   {"SNMP_TRAP_POLICY_PAGE_DESCRIPTION",           "Objet Règle de trappe Snmp" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB",          "Planifier" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU",         "Planifier" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME",         "Planifier" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION",  "Planification de règle de trappe Snmp" },

   {"SNMP_TARGETS_LABEL",               "Cibles de trappes SNMP"},
   {"NEW_TARGET_LABEL",                 "Nouvelle cible"},
   {"ADD_TRAP_TARGET_TITLE",            "Ajouter une cible de trappe"},

   {"DIALOG_FONT",                   new java.awt.Font("Dialogue", Font.BOLD, 12) },

   };

   /**
    * Returns the static array itself rather than a copy, so every instance of this bundle reads
    * the same rows.
    */
   public Object[][] getContents() {
      return contents;
   }

}
