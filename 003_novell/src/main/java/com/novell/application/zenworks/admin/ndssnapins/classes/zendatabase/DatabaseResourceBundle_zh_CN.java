/*
 * Simplified Chinese string table for the database object, chosen by ResourceBundle.getBundle only
 * for a locale with language zh and country CN. A zh_TW request tries _zh_TW and then _zh, so it
 * never reaches this class.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class name must keep the _zh_CN suffix exactly, since getBundle finds the class by appending
 * the locale to the base name.
 */
public class DatabaseResourceBundle_zh_CN extends ListResourceBundle {
    
  /**
   * Returns the static table, which ListResourceBundle turns into its key map on the first lookup.
   */
  public Object[][] getContents() {
      return contents;
  }

  /**
   * Labels use the full-width colon, and most carry the '&' marker in parentheses, as in 浏览(&B);
   * the strings are handed back unchanged. DIALOG_FONT is the only value that is not a String: a
   * bold 12-point Font created once at class initialization and shared by all callers.
   */
  private static final Object[][] contents = 
  { 
    { "ERROR", "错误" },
    { "WARNING","警告" },
    { "INFORMATION", "信息" },
    
    { "REMOVE", "去除" },
    { "CANCEL", "取消" },        
    { "CLOSE", "关闭" },        
    { "HELP", "帮助" },      
    { "OK", "确定" },
    { "BROWSE", "浏览(&B)" },
  
    { "DB_OBJECT", "ZENworks 数据库" },          
    { "DB_PAGE_TAB", "ZENworks 数据库" },          
    { "DB_PAGE_MENU", "" }, 
    { "DB_PAGE_NAME", "ZENworks 数据库" },
    { "DB_PAGE_DESCRIPTION", "ZENworks 数据库对象" }, 
    { "URL_LABEL", "服务器 IP 地址或 DNS 名称：" }, 
    { "DN_LABEL", "服务器 &DN：" },  
    { "USER_LABEL", "数据库（读写）用户名(&U)：" },
    { "PASSWORD_LABEL", "数据库（读写）口令(&B)：" },    
    { "USER_READONLY_LABEL", "数据库（只读）用户名(&S)：" },
    { "PASSWORD_READONLY_LABEL", "数据库（只读）口令(&A)："   }, 
    { "USER_WRITEONLY_LABEL", "数据库（只写）用户名(&N)：" },
    { "PASSWORD_WRITEONLY_LABEL", "数据库（只写）口令(&W)："   },    
    { "ODBC_PAGE", "ODBC 信息" },
    { "ODBC_PAGE_TAB", "ODBC 驱动程序信息" },          
    { "ODBC_PAGE_MENU", "" },
    { "ODBC_PAGE_NAME", "ODBC 驱动程序信息" },
    { "ODBC_PAGE_DESCRIPTION", "ODBC 驱动程序信息" },
    { "DRIVER_FILENAME_LABEL", "驱动程序文件名(&F)：" },
    { "DATASOURCE_LABEL", "数据源名(&S)：" },
    { "CONNECTION_PARAMS_LABEL", "连接参数(&N)：" },    
    { "JDBC_PAGE", "Jdbc 信息" },          
    { "JDBC_PAGE_TAB", "Jdbc 驱动程序信息" },
    { "JDBC_PAGE_MENU", "" },
    { "JDBC_PAGE_NAME", "Jdbc 驱动程序信息" },
    { "JDBC_PAGE_DESCRIPTION", "Jdbc 驱动程序信息" },
    { "SELECT_DATABASE", "选择 JDBC 驱动程序类型" },
    { "POPULATE_LABEL", "用默认值填写字段" },    
    { "FLAGS_LABEL" , "标志(&F)：" },
    { "DRIVER_LABEL", "驱动程序(&D)：" },    
    { "PROTOCOL_LABEL" , "协议(&R)：" },
    { "SUBPROTOCOL_LABEL" , "子协议(&B)：" }, 
    { "SUBNAME" , "子名(&N)：" },  
    { "PORT", "端口(&T)：" },
    { "SIDSERVICE_LABEL", "数据库服务名称：(&I)" },         
    { "ORACLEDEFAULTS_LABEL" , "&Oracle" }, 
    { "SYBASEDEFAULTS_LABEL" , "&Sybase" }, 
    { "MSSQLDEFAULTS_LABEL_2005" , "Microsoft SQL Server 2005(&M)" },
    { "MSSQLDEFAULTS_LABEL_2000" , "Microsoft SQL Server 2000(&Q)" },    
    { "APPLYDEFAULTS_LABEL" , "默认设置(&A)" },
    { "ERRTITLE", "数据库对象" },
    { "ADDRESS_ERROR", "浏览以选择一个服务器 DN 或指定一个有效的服务器 IP 地址或 DNS 名称。" },
    { "SAVE_ERROR", "数据未保存!" }, 
    { "DIALOG_FONT", new Font("对话框", Font.BOLD, 12) }
  };
}
