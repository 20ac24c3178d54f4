/*
 * Portuguese SMTP host policy texts, with the same seven keys as the other locale tables of this
 * package. A key missing here would fall back to a parent bundle if one exists.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

public class EMailPolicyResourceBundle_pt
extends ListResourceBundle
{
   public EMailPolicyResourceBundle_pt()
   {
   }

   private static final Object[][] contents = {
      {"MENU_NAME", "Host SMTP"},
      {"TAB_NAME", "Host SMTP"},
      {"SNAPIN_DESC", "Diretiva ZEN para Servidores Host SMTP"},
      {"SNAPIN_NAME", "Diretiva ZEN para Servidores Host SMTP"},
      {"SMTP_HOST_LABEL", "Host Smtp:"},
      {"ERROR_BAD_HOST_TITLE", "Nome do DNS Incorreto"},
      {"ERROR_BAD_HOST_DESC", "Impossível resolver Nome DNS do Host"},
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
