/*
 * German texts for the SMTP host policy page: menu and tab names, the snap-in name and
 * description, the host field label, and the title and text of a bad-host error.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

public class EMailPolicyResourceBundle_de
extends ListResourceBundle
{
   public EMailPolicyResourceBundle_de()
   {
   }

   private static final Object[][] contents = {
      {"MENU_NAME", "SMTP-Host"},
      {"TAB_NAME", "SMTP-Host"},
      {"SNAPIN_DESC", "SMPT-Host-Richtlinie bei ZEN für Server"},
      {"SNAPIN_NAME", "SMPT-Host-Richtlinie bei ZEN für Server"},
      {"SMTP_HOST_LABEL", "SMTP-Host:"},
      {"ERROR_BAD_HOST_TITLE", "Ungültiger DNS-Name"},
      {"ERROR_BAD_HOST_DESC", "DNS-Hostname kann nicht aufgelöst werden."},
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
