/*
 * French SMTP host policy texts: menu and tab names, the snap-in name and description, the host
 * field label, and a title and message for an unresolvable DNS host name.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

public class EMailPolicyResourceBundle_fr
extends ListResourceBundle
{
   public EMailPolicyResourceBundle_fr()
   {
   }

   /**
    * Keys must stay unique within this array.
    */
   private static final Object[][] contents = {
      {"MENU_NAME", "Hôte SMTP"},
      {"TAB_NAME", "Hôte SMTP"},
      {"SNAPIN_DESC", "ZEN pour serveurs - Règle d'hôte SMTP"},
      {"SNAPIN_NAME", "ZEN pour serveurs - Règle d'hôte SMTP"},
      {"SMTP_HOST_LABEL", "Hôte Smtp :"},
      {"ERROR_BAD_HOST_TITLE", "Nom DNS incorrect"},
      {"ERROR_BAD_HOST_DESC", "Impossible de résoudre le nom de l'hôte DNS"},
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
