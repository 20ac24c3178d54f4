/*
 * Supplies Traditional Chinese display names for four policy types as a ListResourceBundle loaded
 * for the zh_TW locale, keyed by the constants below.
 */
package com.novell.zenworks.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RMPolicyNamesResourceBundle_zh_TW
   extends ListResourceBundle 
{
   public static final String C_REMOTE_CONTROL_POLICY              = "Remote Control Policy";
   public static final String C_SERVER_PASSWORD_POLICY             = "zendmServerPasswordPolicy";
   public static final String C_SERVER_REMOTE_CONTROL_POLICY       = "zendmServerRemoteControlPolicy";
   public static final String C_WAKE_UP_POLICY                     = "zendmWakeUpPolicy";

   public RMPolicyNamesResourceBundle_zh_TW() 
   {      
   }

   public Object[][] getContents() 
   {
      return contents;
   }
   
   /**
    * Pairs of key and Traditional Chinese label; any key lookups miss here go to the parent bundle
    * chain, or else throw MissingResourceException.
    */
   private static final Object[][] contents = 
   {
      {C_REMOTE_CONTROL_POLICY       , "遠端控制規則"},
      {C_SERVER_PASSWORD_POLICY      , "伺服器密碼規則"},
      {C_SERVER_REMOTE_CONTROL_POLICY, "伺服器遠端管理規則"},
      {C_WAKE_UP_POLICY              , "網路喚醒規則"}
   };      
}
