package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class SnmpTrapPolicyResourceBundle_de extends ListResourceBundle
{
   /**
    * Returns the static array itself; every key of the base bundle appears in it, so no German
    * lookup falls back to the default text.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   
   private static final Object[][] contents =
   {
   {"ADD", "Hinzu&f\u00fcgen..."},
   
   
   {"DELETE", "L\u00f6schen"},
   
   
   {"ERROR", "Fehler"},
   
   
   {"WARNING", "Achtung"},
   
   
   {"INFORMATION", "Informationen"},
   
   
   {"REMOVE", "&Entfernen"},
   
   
   {"CANCEL", "Abbrechen"},
   
   
   {"CLOSE", "Schlie\u00dfen"},
   
   
   {"HELP", "Hilfe"},
   
   
   {"OK", "OK"},
   
   
   {"SNMP_TRAP_POLICY", "Richtlinie f\u00fcr SNMP-Trap"},
   
   
   {"SNMP_TRAP_POLICY_PAGE_TAB", "Richtlinie f\u00fcr SNMP-Trap"},
   
 
   {"SNMP_TRAP_POLICY_PAGE_MENU", "Richtlinie f\u00fcr SNMP-Trap"},
   
   
   {"SNMP_TRAP_POLICY_PAGE_NAME", "Richtlinie f\u00fcr SNMP-Trap"},
   
   
   {"SNMP_TRAP_POLICY_PAGE_DESCRIPTION", "SNMP-Trap-Richtlinienobjekt"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB", "Zeitplan"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU", "Zeitplan"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME", "Zeitplan"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION", "SNMP-Richtlinienzeitplan"},
   
   
   {"DIALOG_TITLE", "SNMP-Ziel"},

   {"SNMP_TARGETS_LABEL", "&SNMP-Trap-Ziele:"},

   {"NEW_TARGET_LABEL", "&Neues Ziel:"},

   {"ADD_TRAP_TARGET_TITLE", "Trap-Ziel hinzuf\u00fcgen"},

	{"IP_RB_LABEL", "&IP-Adresse:"},

	{"NDS_RB_LABEL", "&DNS-Name:"},

   {"INVALID_ENTRY", "Ung\u00fcltige Eingabe"},

   {"NUMBER_RANGE", "Der Bereich muss zwischen {0} und {1} liegen."},
   
   {"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)},
   
   };
}
