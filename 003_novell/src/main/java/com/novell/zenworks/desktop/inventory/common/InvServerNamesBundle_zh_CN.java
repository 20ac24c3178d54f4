/*
 * Simplified Chinese bundle for the zh_CN locale that maps English server role labels to Chinese
 * display text; getBundle picks it before trying its parent bundles.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_zh_CN extends ListResourceBundle
{

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Ten label pairs, whose keys must match the English labels exactly, including case.
   */
  static final Object[][] contents = {

    { "Root Server" , "根服务器" },
    { "Root Server with Workstations" , "带受管节点的根服务器" },
    { "Intermediate Server" , "中间服务器" },
    { "Intermediate Server with Database" , "带数据库的中间服务器" },
    { "Intermediate Server with Database & Workstations" , "带数据库和受管节点的中间服务器" },
    { "Intermediate Server with Workstations" , "带受管节点的中间服务器" },
    { "Leaf Server" , "叶服务器" },
    { "Leaf Server with Database" , "带数据库的叶服务器" },
    { "Standalone Server" , "独立服务器" },
	{ "ZENWorksInvService" , "ZENWorksInvService" } 
   };
}
