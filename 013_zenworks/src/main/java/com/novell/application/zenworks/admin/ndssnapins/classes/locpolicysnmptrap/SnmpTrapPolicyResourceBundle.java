/*
 * Supplies the default text and font for the SNMP trap policy pages as key-value pairs;
 * ResourceBundle uses this class when no locale-specific subclass such as the _de, _es or _fr
 * bundles matches, and as their parent for any key they lack.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class SnmpTrapPolicyResourceBundle extends ListResourceBundle
{
   /**
    * Hands ListResourceBundle the shared static array, which it reads into its lookup table on
    * first key access.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   
   /**
    * DIALOG_FONT maps to a Font, not a String, so it must be fetched with getObject; calling
    * getString on that key throws ClassCastException.
    */
   private static final Object[][] contents =
   {
   {"ADD", "&Add..."},
   
   
   {"DELETE", "Delete"},
   
   
   {"ERROR", "Error"},
   
   
   {"WARNING", "Warning"},
   
   
   {"INFORMATION", "Information"},
   
   
   {"REMOVE", "&Remove"},
   
   
   {"CANCEL", "Cancel"},
   
   
   {"CLOSE", "Close"},
   
   
   {"HELP", "Help"},
   
   
   {"OK", "OK"},
   
   
   {"SNMP_TRAP_POLICY", "Snmp Trap Policy"},
   
   
   {"SNMP_TRAP_POLICY_PAGE_TAB", "Snmp Trap Policy"},
   
 
   {"SNMP_TRAP_POLICY_PAGE_MENU", "Snmp Trap Policy"},
   
   
   {"SNMP_TRAP_POLICY_PAGE_NAME", "Snmp Trap Policy"},
   
   
   {"SNMP_TRAP_POLICY_PAGE_DESCRIPTION", "Snmp Trap Policy Object"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB", "Schedule"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU", "Schedule"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME", "Schedule"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION", "Snmp Trap Policy Schedule"},
   
   
   {"DIALOG_TITLE", "SNMP Target"},

   {"SNMP_TARGETS_LABEL", "&SNMP trap targets:"},

   {"NEW_TARGET_LABEL", "&New target:"},

   {"ADD_TRAP_TARGET_TITLE", "Add Trap Target"},

	{"IP_RB_LABEL", "&IP address:"},

	{"NDS_RB_LABEL", "&DNS name:"},

   {"INVALID_ENTRY", "Invalid Entry"},

   {"NUMBER_RANGE", "The range entered must be between {0} and {1}."},
   
   {"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)},
   
   };
}
