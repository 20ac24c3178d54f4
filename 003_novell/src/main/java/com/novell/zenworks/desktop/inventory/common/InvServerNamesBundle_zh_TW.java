/*
 * Traditional Chinese bundle that pairs English server role labels with Chinese display text;
 * ResourceBundle chooses it for the zh_TW locale.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_zh_TW extends ListResourceBundle
{


 /**
  * Returns the shared static array, which ListResourceBundle reads once to build its lookup table.
  */
 public Object[][] getContents()
 {
     return contents;
 }

 static final Object[][] contents = {

    { "Root Server" , "根伺服器" },
    { "Root Server with Workstations" , "具有受管理節點的根伺服器" },
    { "Intermediate Server" , "中介伺服器" },
    { "Intermediate Server with Database" , "具有資料庫的中介伺服器" },
    { "Intermediate Server with Database & Workstations" , "具有資料庫和受管理節點的中介伺服器" },
    { "Intermediate Server with Workstations" , "具有受管理節點的中介伺服器" },
    { "Leaf Server" , "葉伺服器" },
    { "Leaf Server with Database" , "具有資料庫的葉伺服器" },
    { "Standalone Server" , "獨立伺服器" },
	{ "ZENWorksInvService" , "ZENWorksInvService" } 
   };

}
