/*
 * Supplies the zh_CN localized text for the quick report snap-in: headings, button labels,
 * tooltips, wizard page captions, file dialog prompts and database error messages, each stored
 * under a fixed string key. The class holds no logic of its own. The standard ResourceBundle
 * machinery reads the key–value table through getContents and answers lookups by key. Code that
 * asks for a key never touches the table directly.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its locale suffix when the requested locale is
 * zh_CN and the base name matches. Any key missing here is looked up in the parent bundle in the
 * usual fallback chain. If no bundle in the chain has the key, the lookup throws
 * MissingResourceException.
 */
public class QuickReportResources_zh_CN extends ListResourceBundle
{
    /**
     * Each row is a two-element pair of key and value, and every value here is a String. The keys
     * are shared with the other locale bundles, while only the values are translated, so a key
     * renamed here must be renamed in the code that asks for it too. SNAPIN_NAME occurs twice with
     * identical text, so whichever row the lookup map keeps, the result does not change. In the
     * Java source, \n becomes a real line break and \\ becomes one backslash, so INVOKE_DIRERROR
     * shows a single backslash before each folder name. The {0} and {1} markers stay literal in
     * this table; nothing in this class fills them in.
     */
    private static final Object[][] m_Contents = { 
        { "FIRSTPAGE_HEADING", "管理快速报告" },
        { "FIRSTPAGE_HEADING_TEXT", "创建和管理快速报告。" }, 
        { "FIRSTPAGE_HEADING_TOOLTIP", "创建和管理快速报告。" },
        { "LISTCAPTION", "快速报告的列表(&L)： " },
        { "LISTCAPTION_TOOLTIP", "快速报告的列表" },
        { "EXP_FILES_PATH_LABEL", "选择目录(&S)： " },
        { "EXP_FILES_PATH_TOOLTIP", "选择目录： " },
        { "BUTTON_NEW", "新建(&N)" }, 
        { "BUTTON_NEW_TOOLTIP", "新建快速报告" },
        { "BUTTON_VIEW", "查看(&V)" }, 
        { "BUTTON_VIEW_TOOLTIP", "查看快速报告结果" },
        { "BUTTON_MODIFY", "编辑(&E)" }, 
        { "BUTTON_MODIFY_TOOLTIP", "修改选定的快速报告" },
        { "BUTTON_DELETE", "删除(&D)" },
        { "BUTTON_DELETE_TOOLTIP", "删除选定的快速报告" },
        { "CONFIGURE_DB", "配置 DB(&O)..." },
        { "CONFIGURE_DB_TOOLTIP", "配置 ZENworks 库存数据库" }, 
        { "BROWSE_BUTTON_TOOLTIP", "选择包含快速报告的目录" },
        { "DE_FIRSTPAGE_TITLE", "管理快速报告" },
        { "DE_CUSTOMVIEW_DELETION_WARNING", "是否确定要删除选定的快速报告？" },
        { "DE_DELETEPAGE_HEADING", "快速报告" },
        { "DE_FOLDER_SELECT_ERROR", "目录不存在。" },
        { "DE_CRITERIAPAGE_DETAILS", "导出" },
        { "DE_CRITERIAPAGE_WS", "工作站(&W)" },
        { "DE_CRITERIAPAGE_WS_NAME", "工作站" },
        { "DE_CRITERIAPAGE_SERVERS_NAME", "服务器" },
        { "DE_CRITERIAPAGE_BOTH_NAME", "两者" },
        { "DE_CRITERIAPAGE_BOTH", "两者(&O)" },
        { "DE_CRITERIAPAGE_SERVERS", "服务器(&S)" },
        { "DE_CRITERIAPAGE_QUERY_PERFORM", "要执行的查询(&Q)：" },
        { "DE_CRITERIAPAGE_QUERY", "查询： " },
        { "DE_CRITERIAPAGE_FILTER", "启用过滤器(&F)" },
        { "DE_CRITERIAPAGE_FILTER_NAME", "启用过滤器" },
        { "DE_CRITERIAPAGE_DEFINEQUERY", "编辑查询(&E)..." },
        { "DE_CRITERIAPAGE_DEFINEQUERYTIP", "定义要执行的查询 " },
        { "DE_INVOKE_CRITERIAERROR", "调用“快速报告准则”对话框时出错。" },
        { "DE_FRAME_TITLE", "快速报告" },
        { "DE_CRITERIAPAGE_TITLE", "定义查询" },
        { "QR_DERFAULT_QUERY", "包括的项中 ...（系统标识。名称匹配 %）"},
        { "DE_INVOKE_ATTRIBERROR", "构造快速报告属性面板时出错。" },
        { "DE_ATTRIBPAGE_HEADING", "数据库字段：" },
        { "DE_ATTRIBPAGE_BOTH_DETAILS", "为工作站和服务器选择您想要导出的数据库字段。" },
        { "DE_ATTRIBPAGE_WS_DETAILS", "只选择要为工作站导出的数据库字段。" },
        { "DE_ATTRIBPAGE_SERVERS_DETAILS", "只选择要为服务器导出的数据库字段。" },
        { "DE_ATTRIBPAGE_DETAILS", "选择要导出的数据库字段。" },
        { "DE_ATTRIBPAGE_TITLE", "数据库字段：" }, 
        { "DataBaseFieldsLabel", "数据库字段(&D)：" },
        { "MOVE_UP_TOOLTIP", "上移" }, { "MOVE_DOWN_TOOLTIP", "下移" },
        { "DE_FILE_EXPEXTERROR", "无法保存配置文件，因为文件名包含无效的字符或不包含 .exp 扩展名。" },
        { "DE_FILE_SAVEIN", "保存在 " }, 
        { "DE_FILE_OVERWRITE", "是否重写 {0}？" },
        { "DE_FILE_OVERWRITEOLDCONFIG",
                "。\n重写将不允许通过\n旧版的“数据导出”工具打开配置。" },
        { "DE_FILE_OVERWRITEERROR", "无法覆盖文件。请确保计算机上\n有足够的磁盘空间并且 {0} 具有写权限。" },
        { "DE_FILESAVE_NAMEERROR", "指定一个配置文件名。" },
        { "DE_FILE_EXISTERROR",
                " 未找到文件。调用“编辑查询”窗口时\n不会装载已保存的查询。\n是否继续？" },
        { "INVOKE_HKTABLEERROR101", "配置的 ZENworks 库存数据库为空。" },
        { "INVOKE_HKTABLEERROR102",
            "无法连接到 ZENworks 库存数据库，\n因为没有将它迁移到支持的 ZENworks 版本。\n有关详细信息，\n请参见 ZENworks 7 错误讯息文档，网址是 http://www.docs.example/documentation。" },
        { "INVOKE_HKTABLEERROR104",
                "无法连接到 ZENworks 库存数据库。\n请确保数据库对象的属性已正确配置，且数据库在正常运行。" },
        { "INVOKE_HKTABLEERROR103", "正在升级数据库。" },
        { "INVOKE_HKTABLEERROR105",
                "您在尝试访问旧版的 ZENworks 库存数据库。" },
        { "INVOKE_HKTABLEERROR106",
                "您在尝试访问更高版本的 ZENworks 库存数据库。" },
        { "SNAPIN_NAME", "快速报告" },
        { "INVOKE_DBERROR", "无法建立与 ZENworks 库存数据库的连接。\n请确保数据库对象的属性已正确配置，\n且数据库在正常运行。" },
        { "INVOKE_DBCONFIGURE_ERROR",
                "\n您可以继续创建或修改快速报告，但不能查看报告的数据。\n是否继续？" },
        { "DB_NOT_CONFIGURED",
            "无法显示库存数据，因为尚未配置 ZENworks 库存数据库。\n要配置数据库，请单击“配置 DB”按钮。" },
        { "POPUP_SNAPIN_NAME", "快速报告弹出" },
        { "POPUP_SNAPIN_DESCRIPTION", "ZENworks 库存的快速报告工具" },
        { "MENU_NAME", "快速报告(&K)..." },
        { "INVOKE_ERROR",
            "无法启动快速报告。请配置数据库（单击“工具 > ZENworks 库存 > 配置 DB”）。" },
        { "SNAPIN_NAME", "快速报告" },
        { "DBEXCEPTION_COULDNOTGETVERSION",
                "无法启动快速报告，因为您在尝试访问旧版的 ZENworks 库存数据库。" },
        { "DATABASE_INVALIDVERSION",
                "无法启动快速报告，因为您在尝试访问旧版的 ZENworks 库存数据库。" },
        { "FRAME_TITLE", "快速报告" },
        { "SNAPIN_DESCRIPTION", "ZENworks 库存的快速报告工具" },
        { "EXPFILE_DESC", "库存配置文件 (*.exp)" },
        { "INVOKE_DIRERROR",
            "无法继续，因为不存在 <\\CONSOLEONE\\REPORTING> 目录。" },
        { "CLOSE_BUTTON", "关闭(&C)" }, 
        { "CLOSE_BUTTON_TOOLTIP", "关闭向导" },
        { "FINISH_BUTTON", "完成(&F)" }, 
        { "VIEW_BUTTON", "查看(&V)" },
        { "VIEW_BUTTON_TOOLTIP", "查看数据" },
        { "SAVE_BUTTON", "保存(&S)" }, 
        { "SAVE_BUTTON_TOOLTIP", "保存配置文件" },
        { "NEXT_BUTTON", "下一步(&N)>" }, 
        { "NEXT_BUTTON_TOOLTIP", "“下一页”按钮" },
        { "CANCEL_BUTTON_TOOLTIP", "“取消页面”按钮" },
        { "DE_FILE_LOCALEERROR",
                "无法装载快速报告，因为它是针对不同的语言地区创建的。\n请在适当地区的计算机上装载此快速报告或新建一个快速报告。" },
        { "DE_FILE_INTEROPERROR",
                "无法装载 {0}，因为它是 ZENworks {1} 管理快速报告文件。\n请创建一个新的快速报告或使用带有 ZENworks {1} 管理快速报告工具的文件。" },
        { "DE_DESKTOP", "桌面" },
        { "DE_SERVER", "服务器" },
        { "DE_NOTE_FOR_SCOPE",
            "注意：如果您更改了导出范围，则数据库属性将自动更新。要更新查询准则，请调用“定义查询”对话框并单击“确定”。" },
        { "CUSTOMVIEWSCONFIGFILESLOAD_FAILED",
            "无法装载 {0}。\n请新建一个快速报告。" },
        { "CUSTOMVIEWSCONFIGFILECFGSLOAD_FAILED",
            "无法装载 {0}，因为找不到对应的 {1}。\n恢复 {1} 或创建一个新的快速报告。" },
        { "CUSTOMVIEWSSERFILELOAD_FAILED",
                "无法显示保存的查询，因为 {0} 未找到或已损坏。\n请恢复有效的 {0} 并重新启动快速报告或创建一个新的快速报告。" },
        { "BUTTON_OK", "确定(&O)" }, 
        { "BUTTON_CANCEL", "取消(&C)" },
        { "BUTTON_DETAILS", "更多细节(&M)..." },
        { "DATAEXPORT_PROGRESS", "正在构造快速报告向导..." },
        { "processingKey", "起动快速报告查看器..." },
        { "CONST_SYSTEMID", "系统标识" },
        { "CONST_SYSTEMNAME", "名称" }
    };
    
    /**
     * ListResourceBundle calls this method when it first needs a value and builds its own lookup
     * map from the returned rows. getObject and getString then resolve keys through that map
     * rather than by scanning the array, and a null key makes the lookup throw
     * NullPointerException.
     */
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so every call and every caller receives the
        // same array object and the same rows.
        return m_Contents;
    }
}
