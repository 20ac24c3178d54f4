/*
 * Portuguese key/value table for the database location policy pages. Callers fetch texts by key,
 * such as DN_LABEL for the field label, and get the DIALOG_FONT entry as a Font object.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_pt
   extends ListResourceBundle {

   /**
    * Keys match those of the other locale tables in this package, so a lookup for the same key
    * returns the text for whichever locale getBundle resolved.
    */
   private static final Object[][] contents = {
   {"ERROR",                           "Erro" },
   {"WARNING",                         "Aviso" },
   {"INFORMATION",                     "Informações" },

   {"REMOVE",                          "Remover" },
   {"CANCEL",                          "Cancelar" },
   {"CLOSE",                           "Fechar" },
   {"HELP",                            "Ajuda" },
   {"OK",                              "OK" },

   {"DB_POLICY",                       "Diretiva de Localização do Banco de Dados" },

   {"DB_POLICY_PAGE_TAB",              "Localização do Banco de Dados" },
   {"DB_POLICY_PAGE_MENU",             "" },
   {"DB_POLICY_PAGE_NAME",             "Diretiva de Localização do Banco de Dados" },
   {"DB_POLICY_PAGE_DESCRIPTION",      "Objeto Diretiva de Localização do Banco de Dados" },
   {"DN_LABEL",                        "DN do Banco de Dados do ZENworks:"},

   {"DIALOG_FONT",                     new java.awt.Font("Diálogo", Font.BOLD, 12) },


   };

   public Object[][] getContents() {
      return contents;
   }

}
