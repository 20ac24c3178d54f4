/*
 * Provides the French texts and a dialog font for the database object's pages. Rows hold captions,
 * field labels for server, credentials, ODBC and JDBC settings, default presets and two error
 * messages. ResourceBundle.getBundle returns this class for an fr locale and falls back to the
 * parent for unknown keys. Labels keep the French space before the colon, as in "Pilot&e :", so
 * any code that trims or matches label text must allow for it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Adds nothing beyond the contents table; ListResourceBundle supplies handleGetObject and getKeys
 * from it.
 */
public class DatabaseResourceBundle_fr extends ListResourceBundle {
  /**
   * Returns the static table unchanged on every call; ListResourceBundle copies its pairs into a
   * map once, where a duplicate key would keep the later value and a null key or value raises
   * NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Every row pairs a String key with a value. The *_MENU keys are empty strings, so getString
   * yields "" for them rather than failing. DIALOG_FONT is a java.awt.Font created once at class
   * initialization, bold at size 12. Read through getString it would throw ClassCastException, so
   * it has to be read with getObject. The & characters in labels are stored as written.
   */
  private static final Object[][] contents = {
// LOCALIZE THIS
      { "ERROR", "Erreur" },
      { "WARNING", "Avertissement" },
      { "INFORMATION", "Informations" },

      { "REMOVE", "Retirer" }, 
      { "CANCEL", "Annuler" },
      { "CLOSE", "Fermer" },
      { "HELP", "Aide" },
      { "OK", "OK" },
      { "BROWSE", "&Parcourir" },

      { "DB_OBJECT", "Base de donn\u00e9es ZENworks" }, 
      { "DB_PAGE_TAB", "Base de donn\u00e9es ZENworks" },
      { "DB_PAGE_MENU", "" },
      { "DB_PAGE_NAME", "Base de donn\u00e9es ZENworks" },
      { "DB_PAGE_DESCRIPTION", "Objet Base de donn\u00e9es ZENworks" },

      { "URL_LABEL", "Adresse IP ou nom DNS du serveur :" },
      { "DN_LABEL", "&DN du serveur :" },
      { "USER_LABEL", "Nom d'&utilisateur d'acc\u00e8s \u00e0 la base de donn\u00e9es (Lecture/\u00c9criture) :" },
      { "PASSWORD_LABEL", "Mot de passe d'acc\u00e8s \u00e0 la &base de donn\u00e9es (Lecture/\u00c9criture) :" },

      { "USER_READONLY_LABEL", "Nom d'utili&sateur d'acc\u00e8s \u00e0 la base de donn\u00e9es (Lecture seule) :" },
      { "PASSWORD_READONLY_LABEL", "Mo&t de passe d'acc\u00e8s \u00e0 la base de donn\u00e9es (Lecture seule) :" },

      { "USER_WRITEONLY_LABEL", "&Nom d'utilisateur d'acc\u00e8s \u00e0 la base de donn\u00e9es (\u00c9criture seule) :" },
      { "PASSWORD_WRITEONLY_LABEL", "&Mot de passe d'acc\u00e8s \u00e0 la base de donn\u00e9es (\u00c9criture seule) :" },

      { "ODBC_PAGE", "Informations ODBC" },
      { "ODBC_PAGE_TAB", "Informations sur le pilote ODBC" },
      { "ODBC_PAGE_MENU", "" },
      { "ODBC_PAGE_NAME", "Informations sur le pilote ODBC" },
      { "ODBC_PAGE_DESCRIPTION", "Informations sur le pilote ODBC" },
      { "DRIVER_FILENAME_LABEL", "Nom du &fichier du pilote :" },
      { "DATASOURCE_LABEL", "Nom de la &source de donn\u00e9es :" },
      { "CONNECTION_PARAMS_LABEL", "Param\u00e8tres &de connexion :" },

      { "JDBC_PAGE", "Informations Jdbc" },
      { "JDBC_PAGE_TAB", "Informations sur le pilote Jdbc" },
      { "JDBC_PAGE_MENU", "" },
      { "JDBC_PAGE_NAME", "Informations sur le pilote Jdbc" },
      { "JDBC_PAGE_DESCRIPTION", "Informations sur le pilote Jdbc" },

      { "SELECT_DATABASE", "S\u00e9lectionner la base de donn\u00e9es" },
      { "POPULATE_LABEL", "Remplir les champs avec les valeurs par d\u00e9faut" },
      { "FLAGS_LABEL", "In&dicateurs :" },
      { "DRIVER_LABEL", "Pilot&e :" },
      { "PROTOCOL_LABEL", "Proto&cole :" },
      { "SUBPROTOCOL_LABEL", "Sous-protoco&le :" },
      { "SUBNAME", "Sous-&nom :" },
      { "PORT", "Por&t :" },

      { "SIDSERVICE_LABEL", "Nom du serv&ice de base de donn\u00e9es :" },
      { "ORACLEDEFAULTS_LABEL", "&Oracle" },
      { "SYBASEDEFAULTS_LABEL", "&Sybase" },
      { "MSSQLDEFAULTS_LABEL", "&MSSQL" },
      { "APPLYDEFAULTS_LABEL", "Pa&ram\u00e8tres par d\u00e9faut" },

      { "ERRTITLE", "Objet Base de donn\u00e9es" },
      { "ADDRESS_ERROR", "Recherchez un DN de serveur ou sp\u00e9cifiez une adresse IP ou un nom DNS de serveur valide." },
      { "SAVE_ERROR", "Donn\u00e9es non enregistr\u00e9es !" },

      { "DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12) },

  };
}
