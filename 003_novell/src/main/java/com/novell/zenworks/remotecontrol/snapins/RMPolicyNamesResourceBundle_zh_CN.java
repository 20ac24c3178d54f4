/*
 * Supplies Simplified Chinese display names for four policy types as a ListResourceBundle loaded
 * for the zh_CN locale, keyed by the constants declared here.
 */
package com.novell.zenworks.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RMPolicyNamesResourceBundle_zh_CN
   extends ListResourceBundle 
{
   public static final String C_REMOTE_CONTROL_POLICY              = "Remote Control Policy";
   public static final String C_SERVER_PASSWORD_POLICY             = "zendmServerPasswordPolicy";
   public static final String C_SERVER_REMOTE_CONTROL_POLICY       = "zendmServerRemoteControlPolicy";
   public static final String C_WAKE_UP_POLICY                     = "zendmWakeUpPolicy";

   public RMPolicyNamesResourceBundle_zh_CN() 
   {      
   }

   public Object[][] getContents() 
   {
      return contents;
   }
   
   /**
    * ListResourceBundle reads these pairs on first lookup; a key missing here falls through to the
    * zh or base bundle, if one exists.
    */
   private static final Object[][] contents = 
   {
      {C_REMOTE_CONTROL_POLICY       , "远程控制策略"},
      {C_SERVER_PASSWORD_POLICY      , "服务器口令策略"},
      {C_SERVER_REMOTE_CONTROL_POLICY, "服务器远程管理策略"},
      {C_WAKE_UP_POLICY              , "唤醒局域网策略"}
   };      
}
