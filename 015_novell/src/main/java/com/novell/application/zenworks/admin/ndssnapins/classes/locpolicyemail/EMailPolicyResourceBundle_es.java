/*
 * Spanish SMTP host policy texts, read by key through ResourceBundle.getBundle. All seven values
 * are Strings, so getString works for each.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

public class EMailPolicyResourceBundle_es
extends ListResourceBundle
{
   /**
    * The empty public constructor lets ResourceBundle create the bundle by reflection.
    */
   public EMailPolicyResourceBundle_es()
   {
   }

   private static final Object[][] contents = {
      {"MENU_NAME", "Host SMTP"},
      {"TAB_NAME", "Host SMTP"},
      {"SNAPIN_DESC", "Directiva Host SMPT de ZEN para servidores"},
      {"SNAPIN_NAME", "Directiva Host SMPT de ZEN para servidores"},
      {"SMTP_HOST_LABEL", "Host Smpt:"},
      {"ERROR_BAD_HOST_TITLE", "Nombre DNS erróneo"},
      {"ERROR_BAD_HOST_DESC", "No es posible resolver el nombre de host de DNS"},
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
