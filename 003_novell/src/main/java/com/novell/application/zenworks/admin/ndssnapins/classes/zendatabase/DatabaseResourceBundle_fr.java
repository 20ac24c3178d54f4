/*
 * Supplies the French text for the database object's property pages, driver fields and error
 * dialogs as a key/value table for java.util.ResourceBundle. It also stores one bold 12-point Font
 * under DIALOG_FONT. ResourceBundle.getBundle picks this class by its _fr suffix. For example, a
 * fr_CA request tries the _fr_CA name first and lands here when no such class exists.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle it only has to supply rows. Key lookup, enumeration and caching come
 * from the superclass, which builds its lookup map once, on the first lookup.
 */
public class DatabaseResourceBundle_fr extends ListResourceBundle {
    
  /**
   * Hands the framework the static table itself, not a copy. Each row must be a two-element
   * {String key, Object value} pair, and a null key or value makes loading fail with
   * NullPointerException.
   */
  public Object[][] getContents() {
      return contents;
  }

  /**
   * Values come back exactly as written, so the '&' inside the labels reaches the caller
   * unchanged. Keys ending in _MENU map to an empty string, so looking them up succeeds instead of
   * throwing MissingResourceException. DIALOG_FONT holds a Font, not a String, so it must be read
   * with getObject; getString on it throws ClassCastException.
   */
  private static final Object[][] contents = 
  { 
    { "ERROR", "Erreur" },
    { "WARNING","Avertissement" },
    { "INFORMATION", "Informations" },
    
    { "REMOVE", "Retirer" },
    { "CANCEL", "Annuler" },        
    { "CLOSE", "Fermer" },        
    { "HELP", "Aide" },      
    { "OK", "OK" },
    { "BROWSE", "&Parcourir" },
  
    { "DB_OBJECT", "Base de données ZENworks" },          
    { "DB_PAGE_TAB", "Base de données ZENworks" },          
    { "DB_PAGE_MENU", "" }, 
    { "DB_PAGE_NAME", "Base de données ZENworks" },
    { "DB_PAGE_DESCRIPTION", "Objet Base de données ZENworks" }, 
    { "URL_LABEL", "Adresse IP ou nom DNS du serveur :" }, 
    { "DN_LABEL", "&DN du serveur :" },  
    { "USER_LABEL", "Nom d'&utilisateur d'accès à la base de données (Lecture/Écriture) :" },
    { "PASSWORD_LABEL", "Mot de passe d'accès à la &base de données (Lecture/Écriture) :" },    
    { "USER_READONLY_LABEL", "Nom d'utili&sateur d'accès à la base de données (Lecture seule) :" },
    { "PASSWORD_READONLY_LABEL", "Mo&t de passe d'accès à la base de données (Lecture seule) :"   }, 
    { "USER_WRITEONLY_LABEL", "&Nom d'utilisateur d'accès à la base de données (Écriture seule) :" },
    { "PASSWORD_WRITEONLY_LABEL", "&Mot de passe d'accès à la base de données (Écriture seule) :"   },    
    { "ODBC_PAGE", "Informations ODBC" },
    { "ODBC_PAGE_TAB", "Informations sur le pilote ODBC" },          
    { "ODBC_PAGE_MENU", "" },
    { "ODBC_PAGE_NAME", "Informations sur le pilote ODBC" },
    { "ODBC_PAGE_DESCRIPTION", "Informations sur le pilote ODBC" },
    { "DRIVER_FILENAME_LABEL", "Nom du &fichier du pilote :" },
    { "DATASOURCE_LABEL", "Nom de la &source de données :" },
    { "CONNECTION_PARAMS_LABEL", "Paramètres &de connexion :" },    
    { "JDBC_PAGE", "Informations Jdbc" },          
    { "JDBC_PAGE_TAB", "Informations sur le pilote Jdbc" },
    { "JDBC_PAGE_MENU", "" },
    { "JDBC_PAGE_NAME", "Informations sur le pilote Jdbc" },
    { "JDBC_PAGE_DESCRIPTION", "Informations sur le pilote Jdbc" },
    { "SELECT_DATABASE", "Sélectionner le type de lecteur JDBC" },
    { "POPULATE_LABEL",  "Remplir les champs avec les valeurs par défaut" },    
    { "FLAGS_LABEL" , "In&dicateurs :" },
    { "DRIVER_LABEL", "Pilot&e :" },    
    { "PROTOCOL_LABEL" , "Proto&cole :" },
    { "SUBPROTOCOL_LABEL" , "Sous-protoco&le :" }, 
    { "SUBNAME" , "Sous-&nom :" },
    { "PORT" , "Por&t :" },  
    { "SIDSERVICE_LABEL",  "Nom du serv&ice de base de données :" },         
    { "ORACLEDEFAULTS_LABEL" , "&Oracle" }, 
    { "SYBASEDEFAULTS_LABEL" , "&Sybase" }, 
    { "MSSQLDEFAULTS_LABEL_2005" , "&Microsoft SQL Server 2005" },
    { "MSSQLDEFAULTS_LABEL_2000" , "Microsoft S&QL Server 2000" },    
    { "APPLYDEFAULTS_LABEL" , "Pa&ramètres par défaut" },
    { "ERRTITLE", "Objet Base de données" },
    { "ADDRESS_ERROR", "Recherchez un DN de serveur ou spécifiez une adresse IP ou un nom DNS de serveur valide." },
    { "SAVE_ERROR", "Données non enregistrées !" },
    { "DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12) }
  };
}
