/*
 * Spanish key/value table for the database location policy pages. ResourceBundle.getBundle picks
 * this class by its "es" suffix, and any key not listed here falls back to a parent bundle if one
 * exists.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_es
   extends ListResourceBundle {

   private static final Object[][] contents = {
   {"ERROR",                           "Error" },
   {"WARNING",                         "Advertencia" },
   {"INFORMATION",                     "Información" },

   {"REMOVE",                          "Eliminar" },
   {"CANCEL",                          "Cancelar" },
   {"CLOSE",                           "Cerrar" },
   {"HELP",                            "Ayuda" },
   {"OK",                              "Aceptar" },

   {"DB_POLICY",                       "Directiva de ubicación de base de la datos" },

   {"DB_POLICY_PAGE_TAB",              "Ubicación de la base de datos" },
   {"DB_POLICY_PAGE_MENU",             "" },
   {"DB_POLICY_PAGE_NAME",             "Directiva de ubicación de base de la datos" },
   {"DB_POLICY_PAGE_DESCRIPTION",      "Objeto Directiva de la ubicación de base de la datos" },
   {"DN_LABEL",                        "DN de la base de datos de ZENworks:"},

   {"DIALOG_FONT",                     new java.awt.Font("Diálogo", Font.BOLD, 12) },


   };

   /**
    * ListResourceBundle calls this to build its lookup map. The static array is returned as is, so
    * every instance shares the same rows.
    */
   public Object[][] getContents() {
      return contents;
   }

}
