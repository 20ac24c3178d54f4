/*
 * Supplies the Portuguese texts and a bold 12-point font for the database object's pages. The
 * texts are dialog titles, buttons, address and credential labels, ODBC and JDBC driver fields,
 * Oracle, Sybase and MSSQL preset captions, and the address and save error messages.
 * ResourceBundle.getBundle picks it for a pt locale. Keys not listed here resolve from the parent
 * bundle, or raise MissingResourceException if none has them.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Relies on ListResourceBundle for everything except getContents, including the lazy build of the
 * key map.
 */
public class DatabaseResourceBundle_pt extends ListResourceBundle {
  /**
   * Gives ListResourceBundle the shared static array directly; it is read into a map once, a
   * repeated key keeps its later value, and a null entry aborts the load with
   * NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }
  private static final Object[][] contents = {
// LOCALIZE THIS
      { "ERROR", "Erro" },
      { "WARNING", "Aviso" },
      { "INFORMATION", "Informa\u00e7\u00f5es" },

      { "REMOVE", "Remover" }, 
      { "CANCEL", "Cancelar" },
      { "CLOSE", "Fechar" },
      { "HELP", "Ajuda" },
      { "OK", "OK" },
      { "BROWSE", "&Procurar" },

      { "DB_OBJECT", "Banco de Dados do ZENworks" }, 
      { "DB_PAGE_TAB", "Banco de Dados do ZENworks" },
      { "DB_PAGE_MENU", "" },
      { "DB_PAGE_NAME", "Banco de Dados do ZENworks" },
      { "DB_PAGE_DESCRIPTION", "Objeto Banco de Dados do ZENworks" },

      { "URL_LABEL", "Nome DNS ou Endere\u00e7o IP do Servidor:" },
      { "DN_LABEL", "&DN do Servidor:" },
      { "USER_LABEL", "Nome do &Usu\u00e1rio do Banco de Dados (Leitura-Grava\u00e7\u00e3o):" },
      { "PASSWORD_LABEL", "Senha do &Banco de Dados (Leitura-Grava\u00e7\u00e3o):" },

      { "USER_READONLY_LABEL", "Nome do U&su\u00e1rio do Banco de Dados (Apenas Leitura):" },
      { "PASSWORD_READONLY_LABEL", "Senh&a do Banco de Dados (Apenas Leitura):" },

      { "USER_WRITEONLY_LABEL", "&Nome do Usu\u00e1rio do Banco de Dados (Apenas Grava\u00e7\u00e3o):" },
      { "PASSWORD_WRITEONLY_LABEL", "Sen&ha do Banco de Dados (Apenas Grava\u00e7\u00e3o):" },

      { "ODBC_PAGE", "Informa\u00e7\u00f5es de ODBC" },
      { "ODBC_PAGE_TAB", "Informa\u00e7\u00f5es de Driver ODBC" },
      { "ODBC_PAGE_MENU", "" },
      { "ODBC_PAGE_NAME", "Informa\u00e7\u00f5es de Driver ODBC" },
      { "ODBC_PAGE_DESCRIPTION", "Informa\u00e7\u00f5es de Driver ODBC" },
      { "DRIVER_FILENAME_LABEL", "Nome de &Arquivo do Driver:" },
      { "DATASOURCE_LABEL", "Nome da &Origem de Dados:" },
      { "CONNECTION_PARAMS_LABEL", "Par\u00e2metros de Co&nex\u00e3o:" },

      { "JDBC_PAGE", "Informa\u00e7\u00f5es de JDBC" },
      { "JDBC_PAGE_TAB", "Informa\u00e7\u00f5es de Driver JDBC" },
      { "JDBC_PAGE_MENU", "" },
      { "JDBC_PAGE_NAME", "Informa\u00e7\u00f5es de Driver JDBC" },
      { "JDBC_PAGE_DESCRIPTION", "Informa\u00e7\u00f5es de Driver JDBC" },

      { "SELECT_DATABASE", "Selecionar Banco de Dados" },
      { "POPULATE_LABEL", "Preencher campos com valores padr\u00e3o" },
      { "FLAGS_LABEL", "&Flags:" },
      { "DRIVER_LABEL", "&Driver:" },
      { "PROTOCOL_LABEL", "P&rotocolo:" },
      { "SUBPROTOCOL_LABEL", "Su&bprotocolo:" },
      { "SUBNAME", "Sub&nome:" },
      { "PORT", "Por&ta:" },

      { "SIDSERVICE_LABEL", "Nom&e do Servi\u00e7o de Banco de Dados:" },
      { "ORACLEDEFAULTS_LABEL", "&Oracle" },
      { "SYBASEDEFAULTS_LABEL", "&Sybase" },
      { "MSSQLDEFAULTS_LABEL", "&MSSQL" },
      { "APPLYDEFAULTS_LABEL", "Configura\u00e7\u00f5es P&adr\u00e3o" },

      { "ERRTITLE", "Objeto Banco de Dados" },
      { "ADDRESS_ERROR", "Procure e selecione um servidor DN ou especifique um nome DNS ou um endere\u00e7o IP v\u00e1lido para o servidor." },
      { "SAVE_ERROR", "Dados n\u00e3o foram gravados!" },

      { "DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12) },

  };
}
