/*
 * Supplies Portuguese display names for four policy types through ListResourceBundle;
 * ResourceBundle.getBundle picks it for Portuguese locales and resolves each key constant to its
 * translated label.
 */
package com.novell.zenworks.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RMPolicyNamesResourceBundle_pt
   extends ListResourceBundle 
{
   public static final String C_REMOTE_CONTROL_POLICY              = "Remote Control Policy";
   public static final String C_SERVER_PASSWORD_POLICY             = "zendmServerPasswordPolicy";
   public static final String C_SERVER_REMOTE_CONTROL_POLICY       = "zendmServerRemoteControlPolicy";
   public static final String C_WAKE_UP_POLICY                     = "zendmWakeUpPolicy";

   public RMPolicyNamesResourceBundle_pt() 
   {      
   }

   public Object[][] getContents() 
   {
      return contents;
   }
   
   /**
    * Each row holds a key and its Portuguese text; keys must be spelled exactly as the constants,
    * since lookup compares whole strings.
    */
   private static final Object[][] contents = 
   {
      {C_REMOTE_CONTROL_POLICY       , "Política de Controle Remoto"},
      {C_SERVER_PASSWORD_POLICY      , "Política de Senhas do Servidor"},
      {C_SERVER_REMOTE_CONTROL_POLICY, "Política de Gerenciamento Remoto do Servidor"},
      {C_WAKE_UP_POLICY              , "Política do Wake on LAN"}
   };      
}
