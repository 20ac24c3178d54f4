/*
 * Loads the package's resource bundle once, when the class is initialized, and lets the rest of
 * the package look values up by key through getString and getObject. Both lookups turn a
 * MissingResourceException into an AdminError with code 1. The string constants at the end are the
 * keys that SnmpCommunityPolicyResourceBundle pairs with display text or a font.
 */
package com.novell.application.servman.admin.ndssnapins.classes.snmpcommunitypolicy;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Package-private with only static members, so it is used solely by classes in this package, such
 * as the panel and the snapin.
 */
class SnmpCommunityPolicy
{
   public static final String NAME = new String("com.novell.application.servman.admin.ndssnapins.classes.snmpcommunitypolicy");
   /**
    * The bundle containing the resources
    */
   static final ResourceBundle res = ResourceBundle.getBundle("com.novell.application.servman.admin.ndssnapins.classes.snmpcommunitypolicy.SnmpCommunityPolicyResourceBundle");
   /**
    * Error code that both lookups pass to AdminError when a key is absent.
    */
   private static final int MISSING_RESOURCE = 1;

   /**
    * Return the String contents for a given resource key
    */
   static String getString(String key)
   {
      try
      {
         // ResourceBundle.getString also throws ClassCastException when the stored value is not a
         // String, which this catch does not handle; DIALOG_FONT maps to a Font, so read it with
         // getObject.
         return res.getString(key);
      }
      catch (MissingResourceException mre)
      {
         // The method declares no throws clause, so AdminError must be unchecked, and callers such
         // as initSnapin and layoutControls get it without a catch of their own.
         throw new AdminError(MISSING_RESOURCE, 
              "com.novell.application.servman.admin.ndssnapins.classes.snmpcommunitypolicy.SnmpCommunityPolicyResourceBundle");
      }
   }

   /**
    * Return the contents for a given resource key
    */
   static Object getObject(String key)
   {
      try
      {
         // Returns the raw stored value, which is needed for non-string entries such as the Font;
         // callers cast the result themselves.
         return res.getObject(key);
      }
      catch (MissingResourceException mre)
      {
         throw new AdminError(MISSING_RESOURCE,
              "com.novell.application.servman.admin.ndssnapins.classes.snmpcommunitypolicy.ResourceBundle");
      }
   }

   /**
    * Each constant's value equals its name and serves as the bundle key, and the bundle class
    * builds its table from these same fields, so editing a value changes both sides of the lookup
    * together.
    */
   public static final String ERROR = "ERROR";
   public static final String WARNING = "WARNING";
   public static final String INFORMATION = "INFORMATION";
   public static final String CANCEL = "CANCEL";
   public static final String CLOSE = "CLOSE";
   public static final String HELP = "HELP";
   public static final String OK = "OK";
   public static final String ADD = "ADD";
   public static final String DELETE = "DELETE";
   public static final String REMOVE = "REMOVE";
   public static final String SNMP_COMMUNITY_POLICY = "SNMP_COMMUNITY_POLICY";
   public static final String SNMP_COMMUNITY_POLICY_PAGE_TAB = "SNMP_COMMUNITY_POLICY_PAGE_TAB";
   public static final String SNMP_COMMUNITY_POLICY_PAGE_MENU = "SNMP_COMMUNITY_POLICY_PAGE_MENU";
   public static final String SNMP_COMMUNITY_POLICY_PAGE_NAME = "SNMP_COMMUNITY_POLICY_PAGE_NAME";
   public static final String SNMP_COMMUNITY_POLICY_PAGE_DESCRIPTION = "SNMP_COMMUNITY_POLICY_PAGE_DESCRIPTION";
   public static final String SNMP_COMMUNITY_POLICY_SCHEDULE_PAGE_TAB = "SNMP_COMMUNITY_POLICY_SCHEDULE_PAGE_TAB";
   public static final String SNMP_COMMUNITY_POLICY_SCHEDULE_PAGE_MENU = "SNMP_COMMUNITY_POLICY_SCHEDULE_PAGE_MENU";
   public static final String SNMP_COMMUNITY_POLICY_SCHEDULE_PAGE_NAME = "SNMP_COMMUNITY_POLICY_SCHEDULE_PAGE_NAME";
   public static final String SNMP_COMMUNITY_POLICY_SCHEDULE_PAGE_DESCRIPTION = "SNMP_COMMUNITY_POLICY_SCHEDULE_PAGE_DESCRIPTION";
   public static final String SNMP_TARGETS_LABEL = "SNMP_TARGETS_LABEL";
   public static final String COMMUNITY_STRINGS_LABEL = "COMMUNITY_STRINGS_LABEL";
   public static final String MONITOR_LABEL = "MONITOR_LABEL";
   public static final String CONTROL_LABEL = "CONTROL_LABEL";
   public static final String TRAP_LABEL = "TRAP_LABEL";
   public static final String DIALOG_FONT = "DIALOG_FONT";
}
