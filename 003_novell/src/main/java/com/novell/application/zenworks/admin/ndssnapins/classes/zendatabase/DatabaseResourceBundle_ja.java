/*
 * Japanese counterpart of the database object's string table, loaded by ResourceBundle.getBundle
 * for a locale whose language is ja, such as ja_JP once no _ja_JP class is found. It uses the same
 * keys as the other locale tables. Most of its labels put the '&' marker in parentheses after the
 * text, for example 参照(&B).
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabaseResourceBundle_ja extends ListResourceBundle {
    
  /**
   * Returns the shared static array directly; ListResourceBundle reads it once, when it builds its
   * lookup map on first use.
   */
  public Object[][] getContents() {
      return contents;
  }

  /**
   * A key listed twice would keep only its later value once the rows become a map. The Font under
   * DIALOG_FONT is built once when the class initializes, and that single object is handed to
   * every caller that asks for it.
   */
  private static final Object[][] contents = 
  { 
    { "ERROR", "エラー"},
    { "WARNING","警告" },
    { "INFORMATION", "情報" },
    
    { "REMOVE", "削除" },
    { "CANCEL", "キャンセル" },        
    { "CLOSE", "閉じる" },        
    { "HELP", "ヘルプ" },      
    { "OK", "OK" },
    { "BROWSE", "参照(&B)" },
  
    { "DB_OBJECT", "ZENworksデータベース" },          
    { "DB_PAGE_TAB", "ZENworksデータベース" },          
    { "DB_PAGE_MENU", "" }, 
    { "DB_PAGE_NAME", "ZENworksデータベース" },
    { "DB_PAGE_DESCRIPTION", "ZENworksデータベースオブジェクト" }, 
    { "URL_LABEL", "サーバのIPアドレスまたはDNS名:" }, 
    { "DN_LABEL", "サーバDN(&D):" },  
    { "USER_LABEL", "データベース(読み書き可能)ユーザ名(&U):" },
    { "PASSWORD_LABEL", "データベース(読み書き可能)パスワード(&B):" },    
    { "USER_READONLY_LABEL", "データベース(読み込み専用)ユーザ名(&S):" },
    { "PASSWORD_READONLY_LABEL", "データベース(読み込み専用)パスワード(&A):"   }, 
    { "USER_WRITEONLY_LABEL", "データベース(書き込み専用)ユーザ名(&N):" },
    { "PASSWORD_WRITEONLY_LABEL", "データベース(書き込み専用)パスワード(&W):"   },    
    { "ODBC_PAGE", "Odbc情報" },
    { "ODBC_PAGE_TAB", "Odbcドライバ情報" },          
    { "ODBC_PAGE_MENU", "" },
    { "ODBC_PAGE_NAME", "Odbcドライバ情報" },
    { "ODBC_PAGE_DESCRIPTION", "Odbcドライバ情報" },
    { "DRIVER_FILENAME_LABEL", "ドライバファイル名(&F):" },
    { "DATASOURCE_LABEL", "データソース名(&S):" },
    { "CONNECTION_PARAMS_LABEL", "接続パラメータ(&N):" },    
    { "JDBC_PAGE", "Jdbc情報" },          
    { "JDBC_PAGE_TAB", "Jdbcドライバ情報" },
    { "JDBC_PAGE_MENU", "" },
    { "JDBC_PAGE_NAME", "Jdbcドライバ情報" },
    { "JDBC_PAGE_DESCRIPTION", "Jdbcドライバ情報" },
    { "SELECT_DATABASE", "JDBCドライバタイプの選択" },
    { "POPULATE_LABEL", "フィールドにデフォルト値を入力します" },    
    { "FLAGS_LABEL" , "フラグ(&F):" },
    { "DRIVER_LABEL", "ドライバ(&D):" },    
    { "PROTOCOL_LABEL" , "プロトコル(&R):" },
    { "SUBPROTOCOL_LABEL" , "サブプロトコル(&B):" }, 
    { "SUBNAME" , "サブネーム(&N):" },  
    { "PORT", "ポート(&T):" },
    { "SIDSERVICE_LABEL", "データベースサービス名(&I):" },         
    { "ORACLEDEFAULTS_LABEL" , "&Oracle" }, 
    { "SYBASEDEFAULTS_LABEL" , "&Sybase" }, 
    { "MSSQLDEFAULTS_LABEL_2005" , "Microsoft SQL Server 2005(&M)" },
    { "MSSQLDEFAULTS_LABEL_2000" , "Microsoft SQL Server 2000(&Q)" },    
    { "APPLYDEFAULTS_LABEL" , "デフォルト設定(&A)" },
    { "ERRTITLE", "データベースオブジェクト" },
    { "ADDRESS_ERROR", "サーバDNを参照して選択するか、有効なサーバのIPアドレスまたはDNS名を指定します。" },
    { "SAVE_ERROR", "データが保存されませんでした!" }, 
    { "DIALOG_FONT", new Font("ダイアログ", Font.BOLD, 12) }
  };
}
