/*
 * Supplies Spanish display names for four policy types as a ListResourceBundle that
 * ResourceBundle.getBundle selects for Spanish locales. The key constants match those in the other
 * locale classes, so any locale's bundle answers the same keys.
 */
package com.novell.zenworks.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RMPolicyNamesResourceBundle_es
   extends ListResourceBundle 
{
   public static final String C_REMOTE_CONTROL_POLICY              = "Remote Control Policy";
   public static final String C_SERVER_PASSWORD_POLICY             = "zendmServerPasswordPolicy";
   public static final String C_SERVER_REMOTE_CONTROL_POLICY       = "zendmServerRemoteControlPolicy";
   public static final String C_WAKE_UP_POLICY                     = "zendmWakeUpPolicy";

   public RMPolicyNamesResourceBundle_es() 
   {      
   }

   public Object[][] getContents() 
   {
      return contents;
   }
   
   /**
    * Key and translation pairs read once by ListResourceBundle when the first lookup is made; a
    * null key or value there raises NullPointerException.
    */
   private static final Object[][] contents = 
   {
      {C_REMOTE_CONTROL_POLICY       , "Directiva de Control remoto"},
      {C_SERVER_PASSWORD_POLICY      , "Directiva de la contraseña del servidor"},
      {C_SERVER_REMOTE_CONTROL_POLICY, "Directiva de Gestión remota del servidor"},
      {C_WAKE_UP_POLICY              , "Directiva de Reactivación en LAN"}
   };      
}
