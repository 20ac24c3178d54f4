/*
 * Italian key/value table for the database location policy pages, loaded through
 * ResourceBundle.getBundle by its "it" suffix.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; ListResourceBundle handles lookup, key enumeration and fallback
 * to a parent bundle for missing keys.
 */
public class DatabasePolicyResourceBundle_it
   extends ListResourceBundle {

   /**
    * The font row names the "Dialog" family at bold weight and size 12. It is created once, when
    * the class loads.
    */
   private static final Object[][] contents = {
   {"ERROR",                           "Errore" },
   {"WARNING",                         "Avvertenza" },
   {"INFORMATION",                     "Informazioni" },

   {"REMOVE",                          "Rimuovi" },
   {"CANCEL",                          "Annulla" },
   {"CLOSE",                           "Chiudi" },
   {"HELP",                            "Guida" },
   {"OK",                              "OK" },

   {"DB_POLICY",                       "Norme di ubicazione del database" },

   {"DB_POLICY_PAGE_TAB",              "Ubicazione del database" },
   {"DB_POLICY_PAGE_MENU",             "" },
   {"DB_POLICY_PAGE_NAME",             "Norme di ubicazione del database" },
   {"DB_POLICY_PAGE_DESCRIPTION",      "Oggetto Norme di ubicazione del database" },
   {"DN_LABEL",                        "DN del database di ZENworks:"},

   {"DIALOG_FONT",                     new java.awt.Font("Dialog", Font.BOLD, 12) },


   };

   public Object[][] getContents() {
      return contents;
   }

}
