/*
 * French key/value table for the database location policy pages, holding dialog titles, button
 * captions, page tab and name texts, a DN field label and a bold 12-point font.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_fr
   extends ListResourceBundle {

   /**
    * Rows pair a String key with its value. Looking up DIALOG_FONT through getString would fail
    * with ClassCastException, because its value is a Font, not text.
    */
   private static final Object[][] contents = {
   {"ERROR",                           "Erreur" },
   {"WARNING",                         "Avertissement" },
   {"INFORMATION",                     "Informations" },

   {"REMOVE",                          "Retirer" },
   {"CANCEL",                          "Annuler" },
   {"CLOSE",                           "Fermer" },
   {"HELP",                            "Aide" },
   {"OK",                              "OK" },

   {"DB_POLICY",                       "Règle sur les emplacements de base de données" },

   {"DB_POLICY_PAGE_TAB",              "Emplacement de base de données" },
   {"DB_POLICY_PAGE_MENU",             "" },
   {"DB_POLICY_PAGE_NAME",             "Règle sur les emplacements de base de données" },
   {"DB_POLICY_PAGE_DESCRIPTION",      "Objet Règle d'emplacement de base de données" },
   {"DN_LABEL",                        "DN de base de données ZENworks :"},

   {"DIALOG_FONT",                     new java.awt.Font("Dialogue", Font.BOLD, 12) },


   };

   public Object[][] getContents() {
      return contents;
   }

}
