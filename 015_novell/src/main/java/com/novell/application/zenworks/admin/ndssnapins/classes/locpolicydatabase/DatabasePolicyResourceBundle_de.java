/*
 * Supplies German strings and a bold 12-point dialog font for the database location policy pages,
 * as key/value pairs that ResourceBundle.getBundle loads when the requested locale resolves to the
 * "de" suffix.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_de
   extends ListResourceBundle {

   /**
    * Each row is a key followed by its value, and keys must stay unique. DIALOG_FONT holds a Font
    * rather than text, so it must be read with getObject, not getString.
    */
   private static final Object[][] contents = {
   {"ERROR",                            "Fehler" },
   {"WARNING",                          "Achtung" },
   {"INFORMATION",                      "Informationen" },

   {"REMOVE",                           "Entfernen" },
   {"CANCEL",                           "Abbrechen" },
   {"CLOSE",                            "Schließen" },
   {"HELP",                             "Hilfe" },
   {"OK",                               "OK" },

   {"DB_POLICY",                        "Datenbankstandort-Richtlinien" },

   {"DB_POLICY_PAGE_TAB",               "Datenbankstandort" },
   {"DB_POLICY_PAGE_MENU",              "" },
   {"DB_POLICY_PAGE_NAME",              "Datenbankstandort-Richtlinien" },
   {"DB_POLICY_PAGE_DESCRIPTION",       "Datenbankstandort-Richtlinienobjekt" },
   {"DN_LABEL",                         "ZENworks-Datenbank-DN:"},

   {"DIALOG_FONT",                     new java.awt.Font("Dialogfeld", Font.BOLD, 12) },


   };

   public Object[][] getContents() {
      return contents;
   }

}
