/*
 * Supplies Japanese display names for four policy types as a ListResourceBundle, selected by
 * ResourceBundle.getBundle for Japanese locales and keyed by the constants declared here.
 */
package com.novell.zenworks.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RMPolicyNamesResourceBundle_ja
   extends ListResourceBundle 
{
   public static final String C_REMOTE_CONTROL_POLICY              = "Remote Control Policy";
   public static final String C_SERVER_PASSWORD_POLICY             = "zendmServerPasswordPolicy";
   public static final String C_SERVER_REMOTE_CONTROL_POLICY       = "zendmServerRemoteControlPolicy";
   public static final String C_WAKE_UP_POLICY                     = "zendmWakeUpPolicy";

   public RMPolicyNamesResourceBundle_ja() 
   {      
   }

   public Object[][] getContents() 
   {
      return contents;
   }
   
   /**
    * Looking up the C_WAKE_UP_POLICY key, for example, returns the Japanese label in the last row;
    * an unlisted key goes to the parent bundle.
    */
   private static final Object[][] contents = 
   {
      {C_REMOTE_CONTROL_POLICY       , "リモートコントロールポリシー"},
      {C_SERVER_PASSWORD_POLICY      , "サーバパスワードポリシー"},
      {C_SERVER_REMOTE_CONTROL_POLICY, "サーバリモート管理ポリシー"},
      {C_WAKE_UP_POLICY              , "Wake-on-LANポリシー"}
   };      
}
