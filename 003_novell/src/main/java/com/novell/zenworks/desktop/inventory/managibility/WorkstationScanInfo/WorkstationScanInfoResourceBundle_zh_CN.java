/*
 * Supplies the Simplified Chinese text for the workstation scan status screens as key/value pairs.
 * ResourceBundle.getBundle selects this class for the zh_CN locale by its class name suffix.
 * ListResourceBundle reads the table through getContents to build its key lookup. Any key absent
 * here is looked up further along the bundle's parent chain.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.ListResourceBundle;

/**
 * Internationalization of Java Resource Bundle
 *
 */

public class WorkstationScanInfoResourceBundle_zh_CN 
   extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when the bundle first needs its lookup table. Each inner array
     * must hold a String key at index 0 and a non-null value at index 1, or loading fails with an
     * exception.
     */
    public Object [][] getContents()
    {
        // Returns the field itself. The lookup is built once from whatever the array holds when it
        // is first loaded, and that result is then reused.
        return contents;
    }   

    /**
     * Keys must match the ones used by callers exactly. If a key appeared twice, the later pair
     * would replace the earlier one in the lookup. Some values keep leading or trailing spaces or
     * embed \n line breaks, and these come back unchanged.
     */
    public Object[][]  contents = {   
         { "WORKSTATIONSCANTIMEMENU_SNAPIN_NAME" , "WorkstationScanTimeMenu" },      
         { "WORKSTATIONSCANTIMEMENU_SNAPIN_DESCRIPTION" , "用于检查是否已在指定的时间范围内扫描了环境中的工作站" },  
         { "WORKSTATIONSCANTIMEMENU_MENULOCATION" , "工具" },      
         { "WORKSTATIONSCANTIMEMENU_MENUITEMNAME" , "工作站扫描状态..." },        
         { "CHOOSELATERTIMEEXCEPTION1" , "工作站的扫描数据卷非常大。 " },
         { "CHOOSELATERTIMEEXCEPTION2" , " 请选择更近的日期和时间。" },
         { "TIMEGUI_OPTIONPANETITLE" , "工作站扫描状态： " },
         { "RESULTSTABLE_COLUMN1" , "工作站 DN" },
         { "RESULTSTABLE_COLUMN2" , "Novell eDirectory 中的状态" },
         { "RESULTSTABLE_COLUMN3" , "数据库中的状态" },
         { "RESULTSTABLE_COLUMN4" , "eDir 中的上次扫描时间" },
         { "RESULTSTABLE_TITLE" , "扫描状态查找结果             " },
         { "SCANNED" , "已扫描" },
         { "NOT_SCANNED" , "未扫描" },
         { "NOT_AVAILABLE" , "不可用" },
         { "STORED" , "已储存" },
         { "NOT_STORED" , "未储存" },
         { "NOWORKSTATIONS" , "所选对象下没有工作站对象。" },   
         { "DATABASE_ERROR" , "无法连接数据库。请检查网络连接并确保数据库在运行。" },   
         { "SEARCHING_NDS_DB_BUSY_MESSAGE" , "正在搜索 NDS 和数据库..." },   
         { "DB_READY_ERROR" , "正在升级此数据库。请稍后再试。" },
         { "DB_NOT_UPGRADED" , "库存数据库尚未升级为 Nworks for Desktops 4。\n请将现有库存信息从 ZENworks for Desktops 3.x \n数据库迁移到 ZENworks for Desktops 4 数据库。" },
         { "ERROR_OLD_DB" , "配置的数据库是不兼容的数据库。\n您在尝试访问旧版的 ZENworks 数据库。" },
         { "ERROR_NEW_DB" , "配置的数据库是不兼容的数据库。\n您在尝试访问更高版本的 ZENworks 数据库。" },   
         { "TIMEGUI_TITLESTRING" , "工作站扫描状态" },
         { "TIMEGUI_ZENDB" , "ZENworks 数据库： " },
         { "TIMEGUI_SUBCON" , "搜索子树枝(&S)" },
         { "TIMEGUI_SELECTDATETIME_LABEL1" , "选择已扫描的工作站的显示日期和时间" },
         { "TIMEGUI_SELECTDATETIME_LABEL2" , "指定的扫描查找日期／时间或在此日期／时间之后：" },
         { "NEXT" , "下一个(&N) >>" },
         { "PREVIOUS" , "<< 上一个(&P)" },
         { "OK" , "确定(&O)" },
         { "CANCEL" , "取消(&C)" },
         { "HELP" , "帮助(&H)" },
         { "TIME1" , "时间(&T)" },
         { "TIME2" , "时间(&I)" },   
         { "DATABASE_NOT_CONFIGURED" , "数据库未配置（进入“工具 -> ZENworks 库存 -> 配置 DB”）" },
         { "TIMEGUI_HTML1" , "选择日期和时间。" },
         { "TIMEGUI_HTML2" , "工作站扫描状态将提供指定时间范围内 Novell eDirectory 和数据库中的状态。" },
         { "TIMEGUI_DATE1" , "开始日期： " },
         { "TIMEGUI_DATE2" , "结束日期： " },
         { "WRONG_DATE_ERROR_MSG" , "开始日期比结束日期早" },
         { "ERRTITLE" , "工作站扫描状态" }, 
         { "NO_CONTAINER_SELECTED" , "请选择一个树枝对象" },
    };
}
