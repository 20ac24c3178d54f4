/*
 * Provides German texts and one font for the database object's pages: message titles, buttons,
 * field labels for server address and credentials, ODBC and JDBC driver settings, default presets
 * and error messages. ResourceBundle.getBundle selects it for a de locale. Callers read strings
 * with getString and the font with getObject. Keys absent here resolve through the parent bundle
 * chain, and a key found nowhere raises MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; lookup, parent fallback and key enumeration all come from
 * ListResourceBundle.
 */
public class DatabaseResourceBundle_de extends ListResourceBundle {
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once into a
   * hash map, so a key listed twice keeps the later value, and a null key or value makes that load
   * fail with NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row is a {key, value} pair. The *_MENU keys map to "", so getString returns an empty
   * string for them instead of throwing. DIALOG_FONT holds a java.awt.Font, bold at 12 points,
   * built once when the class loads; reading it with getString("DIALOG_FONT") throws
   * ClassCastException. Any & inside a label is stored unchanged.
   */
  private static final Object[][] contents = {
// LOCALIZE THIS
      { "ERROR", "Fehler" },
      { "WARNING", "Achtung" },
      { "INFORMATION", "Informationen" },

      { "REMOVE", "Entfernen" },
      { "CANCEL", "Abbrechen" },
      { "CLOSE", "Schlie\u00dfen" },
      { "HELP", "Hilfe" },
      { "OK", "OK" },
      { "BROWSE", "&Durchsuchen" },

      { "DB_OBJECT", "ZENworks-Datenbank" }, 
      { "DB_PAGE_TAB", "ZENworks-Datenbank" },
      { "DB_PAGE_MENU", "" },
      { "DB_PAGE_NAME", "ZENworks-Datenbank" },
      { "DB_PAGE_DESCRIPTION", "ZENworks-Datenbankobjekt" },

      { "URL_LABEL", "Server-IP-Adresse oder -DNS-Name:" },
      { "DN_LABEL", "Server-&DN:" },
      { "USER_LABEL", "Datenbank-&Benutzername (Lese-/Schreibrecht):" },
      { "PASSWORD_LABEL", "Datenbank-Pass&wort (Lese-/Schreibrecht):" },

      { "USER_READONLY_LABEL", "Datenban&k-Benutzername (Leserecht):" },
      { "PASSWORD_READONLY_LABEL", "D&atenbank-Passwort (Leserecht):" },

      { "USER_WRITEONLY_LABEL", "Datenba&nk-Benutzername (Schreibrecht):" },
      { "PASSWORD_WRITEONLY_LABEL", "Datenbank-Passwort (S&chreibrecht):" },

      { "ODBC_PAGE", "Odbc Informationen" },
      { "ODBC_PAGE_TAB", "Odbc Treiberinformationen" },
      { "ODBC_PAGE_MENU", "" },
      { "ODBC_PAGE_NAME", "Odbc Treiberinformationen" },
      { "ODBC_PAGE_DESCRIPTION", "Odbc Treiberinformationen" },
      { "DRIVER_FILENAME_LABEL", "Treiber-&Dateiname:" },
      { "DATASOURCE_LABEL", "D&atenursprungsname:" },
      { "CONNECTION_PARAMS_LABEL", "&Verbindungsparameter:" },


      { "JDBC_PAGE", "JDBC-Informationen" },
      { "JDBC_PAGE_TAB", "JDBC-Treiberinformationen" },
      { "JDBC_PAGE_MENU", "" },
      { "JDBC_PAGE_NAME", "JDBC-Treiberinformationen" },
      { "JDBC_PAGE_DESCRIPTION", "JDBC-Treiberinformationen" },

      { "SELECT_DATABASE", "W\u00e4hlen Sie die Datenbank aus" },

      { "POPULATE_LABEL", "Geben Sie Standardwerte in die Felder ein" },
      { "FLAGS_LABEL", "&Flaggen:" },
      { "DRIVER_LABEL", "&Treiber:" },
      { "PROTOCOL_LABEL", "Proto&koll:" },
      { "SUBPROTOCOL_LABEL", "&Unterprotokoll:" },
      { "SUBNAME", "Unter&name:" },
      { "PORT", "&Anschluss:" },

      { "SIDSERVICE_LABEL", "Datenbank-Ser&vice-Name:" },
      { "ORACLEDEFAULTS_LABEL", "&Oracle" },
      { "SYBASEDEFAULTS_LABEL", "Sy&base" },
      { "MSSQLDEFAULTS_LABEL", "&MSSQL" },
      { "APPLYDEFAULTS_LABEL", "Stan&dardeinstellungen" },

      { "ERRTITLE", "Datenbankobjekt" },
      { "ADDRESS_ERROR", "Mit 'Durchsuchen' einen Server-DN ausw\u00e4hlen oder eine g\u00fcltige Server-IP-Adresse bzw. einen DNS-Namen angeben." },
      { "SAVE_ERROR", "Daten nicht gespeichert!" },

      { "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12) },
  };
}
