/*
 * Supplies the Traditional Chinese text for the same workstation scan status screens.
 * ResourceBundle.getBundle picks this class for the zh_TW locale by its class name suffix.
 * ListResourceBundle turns the pairs returned by getContents into a key lookup. A key missing from
 * this table falls back to the parent bundle in the chain.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.ListResourceBundle;

/**
 * Internationalization of Java Resource Bundle
 *
 */

public class WorkstationScanInfoResourceBundle_zh_TW 
   extends ListResourceBundle
{
    /**
     * ListResourceBundle invokes this lazily, on the first key lookup. Each row must be a String
     * key followed by a non-null value, because a null in either position makes the load throw.
     */
    public Object [][] getContents()
    {
        // The live field is returned, so the rows present at the first load become the bundle's
        // cached lookup. That cached lookup serves all later calls.
        return contents;
    }   

    /**
     * Key spelling must stay identical to the keys that callers request, or lookups miss this
     * table and fall back to the parent. A repeated key would let the later row win. Trailing
     * spaces and \n line breaks inside values are returned as written.
     */
    public Object[][]  contents = {   
         { "WORKSTATIONSCANTIMEMENU_SNAPIN_NAME" , "WorkstationScanTimeMenu" },      
         { "WORKSTATIONSCANTIMEMENU_SNAPIN_DESCRIPTION" , "用於檢查是否已在指定的時間範圍內掃描了網路位置中的工作站" },  
         { "WORKSTATIONSCANTIMEMENU_MENULOCATION" , "工具" },      
         { "WORKSTATIONSCANTIMEMENU_MENUITEMNAME" , "工作站掃描狀態..." },        
         { "CHOOSELATERTIMEEXCEPTION1" , "以下項目的大量掃描資料 " },
         { "CHOOSELATERTIMEEXCEPTION2" , " 工作站。請選擇較近的日期與時間。" },
         { "TIMEGUI_OPTIONPANETITLE" , "工作站掃描狀態： " },
         { "RESULTSTABLE_COLUMN1" , "工作站 DN" },
         { "RESULTSTABLE_COLUMN2" , "Novell eDirectory 中的狀態" },
         { "RESULTSTABLE_COLUMN3" , "資料庫中的狀態" },
         { "RESULTSTABLE_COLUMN4" , "eDir 中的上次掃描時間" },
         { "RESULTSTABLE_TITLE" , "掃描狀態查詢結果             " },
         { "SCANNED" , "已掃描" },
         { "NOT_SCANNED" , "未掃描" },
         { "NOT_AVAILABLE" , "無法使用" },
         { "STORED" , "已儲存" },
         { "NOT_STORED" , "未儲存" },
         { "NOWORKSTATIONS" , "所選的物件下沒有工作站物件。" },  
         { "DATABASE_ERROR" , "無法連接至資料庫。請檢查網路連接，並確定該資料庫已啟動並在執行中。" },              
         { "SEARCHING_NDS_DB_BUSY_MESSAGE" , "搜尋 NDS 和資料庫中..." },      
         { "DB_READY_ERROR" , "正在升級資料庫。請稍後重試。" },
         { "DB_NOT_UPGRADED" , "庫存資料庫未升級至 ZENworks for Desktops 4。\n請將現有的庫存資訊從 \nZENworks for Desktops 3.x 資料庫移轉至 ZENworks for Desktops 4 資料庫。" },
         { "ERROR_OLD_DB" , "組態的資料庫不是相容資料庫。\n您嘗試存取的是舊版的 ZENworks 資料庫。" },
         { "ERROR_NEW_DB" , "組態的資料庫不是相容資料庫。\n您嘗試存取的是新版的 ZENworks 資料庫。" },
         { "TIMEGUI_TITLESTRING" , "工作站掃描狀態" },
         { "TIMEGUI_ZENDB" , "ZENworks 資料庫： " },
         { "TIMEGUI_SUBCON" , "搜尋次容器(&S)" },
         { "TIMEGUI_SELECTDATETIME_LABEL1" , "請選取顯示已掃描工作站的日期和時間" },
         { "TIMEGUI_SELECTDATETIME_LABEL2" , "在指定的掃描查詢日期/時間或在該日期/時間之後：" },
         { "NEXT" , "下一步(&N) >>" },
         { "PREVIOUS" , "<< 上一步(&P)" },
         { "OK" , "確定(&O)" },
         { "CANCEL" , "取消(&C)" },
         { "HELP" , "說明(&H)" },
         { "TIME1" , "時間(&T)" },
         { "TIME2" , "時間(&I)" },
         { "DATABASE_NOT_CONFIGURED" , "未組態資料庫 (請至「工具」->「ZENworks 庫存」->「組態資料庫」)" },      
         { "TIMEGUI_HTML1" , "請選取日期和時間。" },
         { "TIMEGUI_HTML2" , "工作站掃描狀態將提供指定時間範圍內 Novell eDirectory 和資料庫中的狀態。" },
         { "TIMEGUI_DATE1" , "開始日期： " },
         { "TIMEGUI_DATE2" , "結束日期： " },            
         { "WRONG_DATE_ERROR_MSG" , "開始日期早於結束日期" },   
         { "ERRTITLE" , "工作站掃描狀態" },
         { "NO_CONTAINER_SELECTED" , "請選取容器物件" },
    };
}
