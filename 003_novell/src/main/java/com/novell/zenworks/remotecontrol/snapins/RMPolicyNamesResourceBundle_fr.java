/*
 * Supplies French display names for four policy types through ListResourceBundle;
 * ResourceBundle.getBundle loads it for French locales and returns the text paired with each key
 * constant.
 */
package com.novell.zenworks.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RMPolicyNamesResourceBundle_fr
   extends ListResourceBundle 
{
   /**
    * This key is the plain English name, while the other three keys are the identifier-style
    * strings below.
    */
   public static final String C_REMOTE_CONTROL_POLICY              = "Remote Control Policy";
   public static final String C_SERVER_PASSWORD_POLICY             = "zendmServerPasswordPolicy";
   public static final String C_SERVER_REMOTE_CONTROL_POLICY       = "zendmServerRemoteControlPolicy";
   public static final String C_WAKE_UP_POLICY                     = "zendmWakeUpPolicy";

   public RMPolicyNamesResourceBundle_fr() 
   {      
   }

   public Object[][] getContents() 
   {
      return contents;
   }
   
   /**
    * Rows must stay two elements long, a key then its French label.
    */
   private static final Object[][] contents = 
   {
      {C_REMOTE_CONTROL_POLICY       , "Règle de contrôle à distance"},
      {C_SERVER_PASSWORD_POLICY      , "Règle de mot de passe de serveur"},
      {C_SERVER_REMOTE_CONTROL_POLICY, "Règle de gestion à distance de serveur"},
      {C_WAKE_UP_POLICY              , "Règle Wake on LAN"}
   };      
}
