/*
 * Supplies the English text, plus a bold 12-point Dialog font, for keys defined in
 * SnmpCommunityPolicy. ListResourceBundle builds its lookup table from the pairs that getContents
 * returns, and SnmpCommunityPolicy loads this class through ResourceBundle.getBundle by its fully
 * qualified name.
 */
package com.novell.application.servman.admin.ndssnapins.classes.snmpcommunitypolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

public class SnmpCommunityPolicyResourceBundle extends ListResourceBundle
{
   /**
    * ResourceBundle.getBundle creates the class reflectively, so a public no-argument constructor
    * is required.
    */
   public SnmpCommunityPolicyResourceBundle() {}
   /**
    * Returns the shared static array, which ListResourceBundle reads when it first fills its map.
    */
   public Object[][] getContents() {return contents;}
   /**
    * Each row is a key followed by its value; a null key or value makes the bundle throw
    * NullPointerException when it loads, and if a key appears twice the later row wins.
    */
   private static final Object[][] contents = {


   // ERROR HANDLING
   // Used for the AdminError object
   {SnmpCommunityPolicy.ERROR, "Error"},
   {SnmpCommunityPolicy.WARNING, "Warning"},
   {SnmpCommunityPolicy.INFORMATION, "Information"},

   // BUTTON LABEL
   {SnmpCommunityPolicy.REMOVE, "Remove"},
   {SnmpCommunityPolicy.CANCEL, "Cancel"},
   {SnmpCommunityPolicy.CLOSE, "Close"},
   {SnmpCommunityPolicy.HELP, "Help"},
   {SnmpCommunityPolicy.OK, "OK"},

   // PAGE TITLE INFORMATION

   // Page Title
   {SnmpCommunityPolicy.SNMP_COMMUNITY_POLICY, "Snmp Community Policy"},
   // Snmp Community Policy
   {SnmpCommunityPolicy.SNMP_COMMUNITY_POLICY_PAGE_TAB, "Snmp Community Policy"},
   {SnmpCommunityPolicy.SNMP_COMMUNITY_POLICY_PAGE_MENU, "Snmp Community Policy"},
   {SnmpCommunityPolicy.SNMP_COMMUNITY_POLICY_PAGE_NAME, "Snmp Community Policy"},
   {SnmpCommunityPolicy.SNMP_COMMUNITY_POLICY_PAGE_DESCRIPTION, "Snmp Community Policy Object"},
   // Schedule Page Information
   {SnmpCommunityPolicy.SNMP_COMMUNITY_POLICY_SCHEDULE_PAGE_TAB, "Schedule"},
   {SnmpCommunityPolicy.SNMP_COMMUNITY_POLICY_SCHEDULE_PAGE_MENU, "Schedule"},
   {SnmpCommunityPolicy.SNMP_COMMUNITY_POLICY_SCHEDULE_PAGE_NAME, "Schedule"},
   {SnmpCommunityPolicy.SNMP_COMMUNITY_POLICY_SCHEDULE_PAGE_DESCRIPTION, "Snmp Community Policy Schedule"}, 


   	// COMMUNITY STRING CONSTANTS
   	//COMMUNITY_STRINGS_LABEL
	{SnmpCommunityPolicy.COMMUNITY_STRINGS_LABEL, "Community Strings"},
   	// MONITOR_LABEL
	{SnmpCommunityPolicy.MONITOR_LABEL, "&Monitor:"},
   	// CONTROL_LABEL
	{SnmpCommunityPolicy.CONTROL_LABEL, "&Control:"},
   	// TRAP_LABEL
	{SnmpCommunityPolicy.TRAP_LABEL, "&Trap:"},

   {SnmpCommunityPolicy.DIALOG_FONT, new Font("Dialog", Font.BOLD, 12)},


    
   };
}
