/*
 * Supplies German display names for four policy types; ResourceBundle.getBundle chooses this class
 * for a German locale and maps each key constant below to its translated label.
 */
package com.novell.zenworks.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RMPolicyNamesResourceBundle_de
   extends ListResourceBundle 
{
   public static final String C_REMOTE_CONTROL_POLICY              = "Remote Control Policy";
   public static final String C_SERVER_PASSWORD_POLICY             = "zendmServerPasswordPolicy";
   public static final String C_SERVER_REMOTE_CONTROL_POLICY       = "zendmServerRemoteControlPolicy";
   public static final String C_WAKE_UP_POLICY                     = "zendmWakeUpPolicy";

   public RMPolicyNamesResourceBundle_de() 
   {      
   }

   public Object[][] getContents() 
   {
      return contents;
   }
   
   /**
    * Each row pairs a key with its German text; a key not listed here falls back to the parent
    * bundle chain, or else throws MissingResourceException.
    */
   private static final Object[][] contents = 
   {
      {C_REMOTE_CONTROL_POLICY       , "Fernsteuerungsrichtlinie"},
      {C_SERVER_PASSWORD_POLICY      , "Serverpasswortrichtlinie"},
      {C_SERVER_REMOTE_CONTROL_POLICY, "Serverfernverwaltungsrichtlinie"},
      {C_WAKE_UP_POLICY              , "Wake-on-LAN-Richtlinie"}
   };      
}
