/*
 * Italian SMTP host policy texts, looked up by key. ListResourceBundle builds its lookup map from
 * getContents on first use and serves later lookups from that map.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

public class EMailPolicyResourceBundle_it
extends ListResourceBundle
{
   public EMailPolicyResourceBundle_it()
   {
   }

   private static final Object[][] contents = {
      {"MENU_NAME", "Host SMTP"},
      {"TAB_NAME", "Host SMTP"},
      {"SNAPIN_DESC", "Norme per host SMTP di ZENworks per server"},
      {"SNAPIN_NAME", "Norme per host SMTP di ZENworks per server"},
      {"SMTP_HOST_LABEL", "Host SMTP:"},
      {"ERROR_BAD_HOST_TITLE", "Nome DNS non corretto"},
      {"ERROR_BAD_HOST_DESC", "Impossibile risolvere nome host DNS"},
   };

   /**
    * Returns the shared static array itself.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
