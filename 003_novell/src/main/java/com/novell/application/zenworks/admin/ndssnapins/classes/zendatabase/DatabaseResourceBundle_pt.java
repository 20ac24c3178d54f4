/*
 * Portuguese string table for the database object's pages, JDBC and ODBC driver fields and error
 * messages, with a Font stored under DIALOG_FONT. A pt_BR request falls back to this class by
 * dropping the country: getBundle tries the _pt_BR name first and then _pt. Lookups go by key, so
 * the order of rows within the table carries no meaning.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is needed here; the superclass turns the rows into a key map and serves every
 * lookup from it.
 */
public class DatabaseResourceBundle_pt extends ListResourceBundle {
    
  /**
   * Each call returns the same static array instance rather than building a new one.
   */
  public Object[][] getContents() {
      return contents;
  }

  /**
   * Rows pair a String key with its translated value. Keep the keys identical to the other locale
   * tables so that a lookup for any key resolves in every language. The _MENU keys are present
   * with empty text. DIALOG_FONT must be fetched with getObject and cast to Font.
   */
  private static final Object[][] contents = 
  { 
    { "ERROR", "Erro"},
    { "WARNING","Aviso" },
    { "INFORMATION", "Informações" },
    
    { "REMOVE", "Remover" },
    { "CANCEL", "Cancelar" },        
    { "CLOSE", "Fechar" },        
    { "HELP", "Ajuda" },      
    { "OK", "OK" },
    { "BROWSE", "&Pesquisar" },
  
    { "DB_OBJECT", "Banco de Dados do ZENworks" },          
    { "DB_PAGE_TAB", "Banco de Dados do ZENworks" },          
    { "DB_PAGE_MENU", "" }, 
    { "DB_PAGE_NAME", "Banco de Dados do ZENworks" },
    { "DB_PAGE_DESCRIPTION", "Objeto Banco de Dados do ZENworks" }, 
    { "URL_LABEL", "Nome DNS ou Endereço IP do Servidor:" }, 
    { "DN_LABEL", "&DN do Servidor:" },  
    { "USER_LABEL", "Nome do &Usuário do Banco de Dados (Leitura-Gravação):" },
    { "PASSWORD_LABEL", "Senha do &Banco de Dados (Leitura-Gravação):" },    
    { "USER_READONLY_LABEL", "Nome do U&suário do Banco de Dados (Apenas Leitura):" },
    { "PASSWORD_READONLY_LABEL", "Senh&a do Banco de Dados (Apenas Leitura):"   }, 
    { "USER_WRITEONLY_LABEL", "&Nome do Usuário do Banco de Dados (Apenas Gravação):" },
    { "PASSWORD_WRITEONLY_LABEL", "Sen&ha do Banco de Dados (Apenas Gravação):"   },    
    { "ODBC_PAGE", "Informações de ODBC" },
    { "ODBC_PAGE_TAB", "Informações de Driver ODBC" },          
    { "ODBC_PAGE_MENU", "" },
    { "ODBC_PAGE_NAME", "Informações de Driver ODBC" },
    { "ODBC_PAGE_DESCRIPTION", "Informações de Driver ODBC" },
    { "DRIVER_FILENAME_LABEL", "Nome de &Arquivo do Driver:" },
    { "DATASOURCE_LABEL", "Nome da &Origem de Dados:" },
    { "CONNECTION_PARAMS_LABEL", "Parâmetros de Co&nexão:" },    
    { "JDBC_PAGE", "Informações de JDBC" },          
    { "JDBC_PAGE_TAB", "Informações de Driver JDBC" },
    { "JDBC_PAGE_MENU", "" },
    { "JDBC_PAGE_NAME", "Informações de Driver JDBC" },
    { "JDBC_PAGE_DESCRIPTION", "Informações de Driver JDBC" },
    { "SELECT_DATABASE", "Selecionar o Tipo de Driver JDBC" },
    { "POPULATE_LABEL", "Preencher campos com valores padrão" },    
    { "FLAGS_LABEL" , "&Flags:" },
    { "DRIVER_LABEL", "&Driver:" },    
    { "PROTOCOL_LABEL" , "P&rotocolo:" },
    { "SUBPROTOCOL_LABEL" , "Su&bprotocolo:" }, 
    { "SUBNAME" , "Sub&nome:" },  
    { "PORT", "Por&ta:" },
    { "SIDSERVICE_LABEL", "Nom&e do Serviço de Banco de Dados:" },         
    { "ORACLEDEFAULTS_LABEL" , "&Oracle" }, 
    { "SYBASEDEFAULTS_LABEL" , "&Sybase" }, 
    { "MSSQLDEFAULTS_LABEL_2005" , "&Microsoft SQL Server 2005" },
    { "MSSQLDEFAULTS_LABEL_2000" , "Microsoft S&QL Server 2000" },    
    { "APPLYDEFAULTS_LABEL" , "Configurações P&adrão" },
    { "ERRTITLE", "Objeto Banco de Dados" },
    { "ADDRESS_ERROR", "Procure e selecione um servidor DN ou especifique um nome DNS ou um endereço IP válido para o servidor." },
    { "SAVE_ERROR", "Dados não foram gravados!" },
    { "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12) }
  };
}
