/*
 * Japanese locale bundle that maps English inventory server role labels to Japanese display text;
 * ResourceBundle selects it by the _ja suffix and reads the pairs through getContents.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_ja extends ListResourceBundle
{

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys are matched exactly, so a caller must pass the English label as written, including case
   * and the ampersand.
   */
  static final Object[][] contents = 
    {   

    { "Root Server" , "ルートサーバ" },
    { "Root Server with Workstations" , "管理対象ノードが接続されているルートサーバ" },
    { "Intermediate Server" , "中間サーバ" },
    { "Intermediate Server with Database" , "データベースが接続されている中間サーバ" },
    { "Intermediate Server with Database & Workstations" , "データベースと管理対象ノードが接続されている中間サーバ" },
    { "Intermediate Server with Workstations" , "管理対象ノードが接続荒れている中間サーバ" },
    { "Leaf Server" , "リーフサーバ" },
    { "Leaf Server with Database" , "データベースが接続されているリーフサーバ" },
    { "Standalone Server" , "スタンドアロンサーバ" },
	{ "ZENWorksInvService" , "ZENWorksInvService" } 
    };
  }
