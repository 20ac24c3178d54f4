/*
 * Supplies the Simplified Chinese text for the software dictionary policy pages as a fixed table
 * of key-value pairs, which ResourceBundle.getBundle picks for the zh_CN locale. The table is one
 * static array, built once when the class loads. getContents hands that array to the
 * ListResourceBundle machinery, which reads it and answers getString calls by key. A key missing
 * here is looked up in the parent bundles of the same base name, and a key found in none of them
 * makes getString throw MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese strings for the software dictionary policy pages.
 */
public class SWDictionaryPolicy508Resources_zh_CN extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this, not the page code. It returns the static table itself rather
     * than a new array, so every call yields the same array object.
     */
    protected Object[][] getContents()
    {
        return m_contents;
    }

    /**
     * Each row must be a two-element array: first the String key, then the value. Blank lines and
     * dash comments only group the rows and have no effect on lookup. The Java compiler resolves
     * the escapes in some values: \n becomes a line break inside a message, and \\ and \" in the
     * file-name error give a literal backslash and a literal quote. Values with {0}, such as
     * CONFIGUREDICTIONARYAT_TITLE or ENTRY_INVALID_MAXENTRY, are java.text.MessageFormat patterns
     * with one argument slot.
     */
    private static final Object[][] m_contents = {

        // ---------- General strings

        { "OK_BUTTON_LABEL", "确定(&O)" },
        { "CANCEL_BUTTON_LABEL", "取消(&C)" },
        { "DELETE_BUTTON_LABEL", "删除(&D)"},
        { "INSERT_BUTTON_LABEL", "插入(&I)"},
        { "FILTER_BUTTON_LABEL", "过滤(&F)..."},
        { "HELP_BUTTON_LABEL", "帮助(&H)"},
        { "ADDTOEXCLUDE_BUTTON_LABEL", "排除软件(&E)    "},
        { "ADDTOPID_BUTTON_LABEL", "主标识符(&I)"},
        { "SORT_BUTTON_LABEL", "排序(&S)..."},
        { "ADDTO_BORDER_TITLE", "添加到"},
        { "NAME_DRIVENAME", "驱动器名称"},
        { "COLNAME_PINFOTABLE_ID", "字典标识符"},
        { "COLNAME_KEY_ID", "密钥标识符"},
        { "COLNAME_PINFOTABLE_FILENAME", "文件名"},
        { "COLNAME_PINFOTABLE_FILEDATE", "文件日期"},
        { "COLNAME_PINFOTABLE_FILETIME", "文件时戳"},
        { "COLNAME_PINFOTABLE_MINSIZE", "最小文件大小"},
        { "COLNAME_PINFOTABLE_MAXSIZE", "最大文件大小"},
        { "COLNAME_PINFOTABLE_PRODUCTNAME", "产品名"},
        { "COLNAME_PINFOTABLE_PRODUCTSUPPORTPACKVERSION", "产品支持包版本"},
        { "COLNAME_PINFOTABLE_PRODUCTVERSION", "产品版本"},
        { "COLNAME_PINFOTABLE_INTERNALVERSION", "内部版本"},
        { "COLNAME_PINFOTABLE_DESCRIPTION", "说明"},
        { "COLNAME_PINFOTABLE_VENDOR", "供应商"},
        { "COLNAME_PINFOTABLE_PLATFORM", "平台："},
        { "COLNAME_PINFOTABLE_CATEGORY", "类别"},
        { "COLNAME_PINFOTABLE_VENDOR_PATTERN", "供应商模式"},
        { "COLNAME_PINFOTABLE_NAME_PATTERN", "名称模式"},
        { "COLNAME_PINFOTABLE_NAME", "名称"},
        { "COLNAME_PATHPATTERNTABLE_PLATFORM", "平台："},
        { "COLNAME_PATHPATTERNTABLE_PATTERN", "模式类型"},
        { "COLNAME_PATHPATTERNTABLE_EXTENSION", "文件扩展名"},
        { "COLNAME_NAMEPATTERNTABLE_PATTERN", "模式类型"},
        { "COLNAME_NAMEPATTERNTABLE_EXTENSION", "文件扩展名"},
        { "COLNAME_ALIASTABLE_PATTERNTYPE", "模式类型"},
        { "COLNAME_ALIASTABLE_PATTERN", "模式"},
        { "COLNAME_ALIASTABLE_ALIAS", "别名"},
        { "COLNAME_SWKEYMAPTABLE_KEY", "软件密钥"},
        { "COLNAME_SWKEYMAPTABLE_DISPLAYNAME", "显示的软件名称"},
        { "COLNAME_SWKEYMAPTABLE_NAME", "软件名称"},
        { "COLNAME_SWKEYMAPTABLE_VENDOR", "软件供应商"},
        { "COLNAME_SWKEYMAPTABLE_VERSION", "软件版本"},
        { "COLNAME_IDENTIFIERTABLE_FILENAME", "文件名"},
        { "DIRECTORY","目录"},
        { "SOFTWARE","软件"},
        { "DRIVE","驱动器"},
        { "ENUMTYPE_REGEXP", "正则表达式"},
        { "ENUMTYPE_EXPANDEXP", "可扩展表达式"},
        { "ENUMTYPE_SYSEXPANDEXP", "系统可扩展表达式"},
        { "ENUMTYPE_PLATFORMNETWARE", "NetWare"},
        { "ENUMTYPE_PLATFORMWINDOWS", "Windows"},
        { "ENUMTYPE_PLATFORMNONE", "任何"},
        { "ENUMTYPE_PLATFORMWINDOWS95", "Windows 95"},
        { "ENUMTYPE_PLATFORMWINDOWS2000", "Windows 2000"},
        { "ENUMTYPE_PLATFORMDOS", "DOS"},
        { "DEFAULT_CELL_VAL", "默认"},
        { "APPLYBUTTON_WARNING", "现在单击“应用”按钮保存更改"},


        { "DICTIONARY_PATH_LABEL","软件字典路径标签。"},
        { "DICTIONARY_PATH_LABEL_DESCRIPTION","选择软件字典的路径。"},
        { "DICTIONARY_PATH_PANEL_NAME","软件字典路径面板。"},
        { "DICTIONARY_PATH_PANEL_DESCRIPTION","在此面板中配置软件字典路径。"},
        { "DICTIONARY_PATH_TF_NAME","扫描目录路径文本字段。"},
        { "DICTIONARY_PATH_TF_DESCRIPTION","浏览以选择扫描目录。"},
        { "DICTIONARY_PATH_BROWSE_ICON_DESCRIPTION","“浏览”图标。"},
        { "DICTIONARY_PATH_BROWSE_BUTTON_NAME","“浏览扫描目录”按钮。"},
        { "DICTIONARY_PATH_BROWSE_BUTTON_DESCRIPTION","选择扫描目录。"},


        { "GENERAL_PANEL","软件字典一般配置。"},

        { "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL", "报告所有产品的多个版本"},
        { "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION", "选中以报告重复的软件"},

        { "CONFIGUREDICTIONARY_TITLE","配置软件字典"},
        { "CONFIGUREDICTIONARYAT_TITLE","在 {0} 上配置软件字典"},
        { "CONFIGUREDICTIONARY_PANEL_NAME","配置软件字典面板。"},
        { "CONFIGUREDICTIONARY_PANEL_DESCRIPTION","在此面板中配置软件字典。"},
        { "CONFIGUREDICTIONARY_LABEL","访问软件字典"},
        { "CONFIGUREDICTIONARY_LABELDESCRIPTION","配置软件的字典。"},
        { "CONFIGUREDICTIONARY__EDIT_BUTTON_DESCRIPTION","编辑软件的字典"},

        { "CONF_FE_TITLE","配置文件扩展名包含"},

        { "GENERAL_DICTIONARYPATH_BORDER_TITLE", "字典路径"},

        //---------Duplicate Software Report Panel-------//

        { "GENERAL_DUPLICATEPRODUCTS_PANEL_NAME", "重复的软件面板"},
        { "GENERAL_DUPLICATEPRODUCTS_PANEL_BORDER_TITLE", "报告软件版本"},
        { "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL", "报告所有软件的重复"},
        { "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION", "报告软件的多个版本"},
        { "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_NAME", "报告所有软件的重复"},

        { "GENERAL_MAXVERSIONPRODUCTS_LABEL", "报告版本最高的软件"},
        { "GENERAL_MAXVERSIONPRODUCTS_LABEL_DESCRIPTION", "只报告软件的最大版本数"},
        { "GENERAL_MAXVERSIONPRODUCTS_EDIT_BUTTON_DESCRIPTION", "只报告软件的最大版本数"},

        { "GENERAL_DUPLICATEPRODUCTS_LABEL", "报告软件的多个版本"},
        { "GENERAL_DUPLICATEPRODUCTS_EDIT_BUTTON_DESCRIPTION", "报告软件的多个版本"},
        { "GENERAL_DUPLICATEPRODUCTS_LABEL_DESCRIPTION", "报告软件的多个版本"},

        { "GENERAL_PRODUCTIDENTIFIERS_LABEL", "配置主标识符"},
        { "GENERAL_PRODUCTIDENTIFIERS_EDIT_BUTTON_DESCRIPTION", "为同一软件的多个文件配置主标识符"},
        { "GENERAL_PRODUCTIDENTIFIERS_LABEL_DESCRIPTION", "为同一软件的多个文件配置主标识符"},

        //---------Unknown Applications
        { "GENERAL_UNKNOWNAPPLICATIONS_PANEL_NAME", "未知软件面板"},
        { "GENERAL_UNKNOWNAPPLICATIONS_PANEL_BORDER_TITLE", "管理未识别的软件"},
        { "GENERAL_UNKNOWNAPPLICATIONS_LABEL", "作为未识别的软件扫描"},
        { "GENERAL_UNKNOWNAPPLICATIONS_LABEL_DESCRIPTION", "配置要报告为“未识别”的软件"},
        { "GENERAL_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION","配置要报告为“未知”的软件"},

        { "GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL", "排除本地文件"},
        { "GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL_DESCRIPTION","配置排除本地文件"},
        { "GENERAL_UNKNOWNAPPLICATIONEXCLUDES_EDIT_BUTTON_DESCRIPTION","排除软件库存的本地文件"},


        { "CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL", "将未识别的软件添加到字典"},
        { "CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL_DESCRIPTION", "将已扫描的未知软件添加到字典"},
        { "CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION", "将已扫描的未知软件添加到字典"},
        { "CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_DICTIONARY", "软件字典(&D)"},
        { "CONFIGUREDICTIONARY_HEADER", "配置已扫描的未识别软件"},
        { "EXCLUDES_HEADER", "排除已扫描的软件"},

        { "EXCLUDES_KNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_EXCLUDES", "排除软件(&X)"},
        { "CONFIGUREIDENTIFIERS_HEADER", "配置主标识符"},
        { "CONFIGURESOFTWAREKEYMAP_HEADER", "编辑添加-删除软件"},
        { "CONFIGURESOFTWAREKEYMAP_BORDERTITLE", "编辑添加-删除软件"},
        { "CONFIGURESOFTWAREKEYMAP_LABEL", "编辑添加-删除软件" },
        { "CONFIGURESOFTWAREKEYMAP_LABELDESCRIPTION", "编辑添加-删除软件" },
        { "CONFIGURESOFTWAREKEYMAP_EDIT_BUTTON_DESCRIPTION", "编辑添加-删除软件" },

        //---------- Inclusion and Exclusion panel ----------//

        { "INCLUDEEXCLUDES_PANEL_NAME", "软件库存包含和排除面板" },
        { "INCLUDEEXCLUDES_PANEL_DESCRIPTION", "软件库存包含和排除面板" },

        { "INCLUDEDRIVES_LABEL", "包含本地驱动器" },
        { "INCLUDEDRIVES_CONFIGLABEL", "配置包含驱动器" },
        { "INCLUDEDRIVES_DESCRIPTION", "在软件库存期间包含驱动器" },

        { "INCLUDEDIRECTORIES_LABEL", "包含本地目录" },
        { "INCLUDEDIRECTORIES_CONFIGLABEL", "配置扫描 － 包含目录" },
        { "INCLUDEDIRECTORIES_DESCRIPTION", "包含软件库存的目录" },

        { "INCLUDEFILEEXTENSIONS_LABEL", "包含本地文件扩展名" },
        { "INCLUDEFILEEXTENSIONS_DESCRIPTION", "包含软件库存的本地文件扩展名" },

        { "EXCLUDEDRIVES_LABEL", "排除本地驱动器" },
        { "EXCLUDEDRIVES_CONFIGLABEL", "配置扫描 － 排除驱动器" },
        { "EXCLUDEDRIVES_DESCRIPTION", "在软件库存期间排除驱动器" },

        { "EXCLUDEDIRECTORIES_LABEL", "排除本地目录" },
        { "EXCLUDEDIRECTORIES_CONFIGLABEL", "配置扫描 － 排除目录" },
        { "EXCLUDEDIRECTORIES_DESCRIPTION", "排除软件库存的本地目录" },

        { "EXCLUDEFILEEXTENSIONS_LABEL", "排除本地文件扩展名" },
        { "EXCLUDEFILEEXTENSIONS_CONFIGLABEL", "配置文件扩展名排除" },
        { "EXCLUDEFILEEXTENSIONS_DESCRIPTION", "在软件库存期间排除文件扩展名" },

        { "EXCLUDESCANNEDPRODUCTS_LABEL", "排除已扫描的软件" },
        { "EXCLUDESCANNEDPRODUCTS_DESCRIPTION", "排除已扫描的软件" },

        { "EXCLUDEPRODUCTS_LABEL", "排除本地软件" },
        { "EXCLUDEPRODUCTS_CONFIGLABEL", "配置排除软件" },
        { "EXCLUDEPRODUCTS_DESCRIPTION", "排除软件库存期间的软件" },

        // Data Usage panel //

        { "USAGE_PANEL_NAME", "软件库存磁盘使用情况配置面板" },
        { "USAGE_PANEL_DESCRIPTION", "软件库存磁盘使用情况配置面板" },

        { "DISKUSAGE_CHECKBOX_LABEL", "报告磁盘使用情况" },
        { "DISKUSAGE_CHECKBOX_LABEL_DESCRIPTION", "报告软件库存期间的磁盘使用情况" },
        { "USAGEINCLUDEDRIVES_CONFIGLABEL", "配置使用情况 － 包含驱动器" },
        { "USAGEINCLUDEDIRS_CONFIGLABEL", "配置使用情况 － 包含目录" },
        { "USAGEINCLUDEFILEEXTENSIONS_CONFIGLABEL", "配置使用情况 － 文件扩展名" },
        { "USAGEEXCLUDEDRIVES_CONFIGLABEL", "配置使用情况 － 排除驱动器" },
        { "USAGEEXCLUDEDIRS_CONFIGLABEL", "配置使用情况 － 排除目录" },
        { "USAGEIGNOREFILES_CONFIGLABEL", "配置使用情况 － 排除文件" },

        { "EXCLUDEFILES_LABEL", "排除本地文件" },
        { "EXCLUDEFILES_DESCRIPTION", "在软件库存期间排除文件" },

        //Alias configuration Panel //

        { "ALIAS_PANEL_NAME", "用于配置软件库存别名的面板" },
        { "ALIAS_PANEL_DESCRIPTION", "用于配置软件库存别名的面板" },

        { "MAXVER_INCLUDESOFTWARECONFIGLABEL", "配置只报告最大版本数的软件" },
        { "MAXVER_EXCLUDESOFTWARECONFIGLABEL", "配置要报告所有版本的软件" },

        { "ALIAS_PAGE_STATIC_TEXT", "您可以在此处配置您的别名" },

        { "VENDORNAMEALIAS_LABEL", "编辑供应商名称的别名" },
        { "VENDORNAMEALIAS_CONFIGLABEL", "编辑供应商名称别名" },
        { "VENDORNAMEALIAS_DESCRIPTION", "软件库存期间供应商名称的别名" },

        { "PRODUCTNAMEALIAS_LABEL", "编辑软件名称的别名" },
        { "PRODUCTNAMEALIAS_CONFIGLABEL", "编辑软件名称别名" },
        { "PRODUCTNAMEALIAS_DESCRIPTION", "软件库存期间产品名称的别名" },

        { "FILEINTERNALNAMEALIAS_LABEL", "文件内部名称的别名" },
        { "FILEINTERNALNAMEALIAS_DESCRIPTION", "软件库存期间文件内部名称的别名" },

        //Exceptions Panel //

        { "EXCEPTIONS_PANEL_NAME", "用于配置软件库存的例外的面板" },
        { "EXCEPTIONS_PANEL_DESCRIPTION", "用于配置软件库存的例外的面板" },

        { "UNKNOWNAPPS_LABEL", "作为未识别的软件报告" },
        { "UNKNOWNAPPS_DESCRIPTION", "此处配置的应用程序扩展被报告为未知软件" },

        { "IGNOREFILES_LABEL", "排除软件" },
        { "IGNOREFILES_DESCRIPTION", "此处配置的软件不被报告为未知应用程序" },

        //--------------Product Suites--------------//

        { "PRODUCTSUITES_PANEL_NAME","配置软件套件面板。"},
        { "PRODUCTSUITES_PANEL_DESCRIPTION","在此面板中配置软件套件。"},
        { "PRODUCTSUITES_LABEL","编辑软件套件"},
        { "PRODUCTSUITES_LABELDESCRIPTION","编辑软件套件"},
        { "PRODUCTSUITES__EDIT_BUTTON_DESCRIPTION","编辑软件套件配置"},


        //----------- Keys for Error Messages -------------------------//

        { "CONFIGUREDICTIONARY_MESSAGE", "软件配置讯息" },
        { "SCANNEDAPPLICATIONSFOREXCLUDES_TITLE", "数据库中已扫描的软件" },
        { "ENTRY_UPDATED_SUCESSFULLY", "已成功更新软件字典\n您可能需要为软件字典中的新项配置或自定义字段" },
        { "ENTRY_UPDATEDTOEXCLUDES_SUCESSFULLY", "已成功更新排除软件表\n您可能需要为新项配置或自定义字段" },
        { "ENTRY_ALREADY_EXISTS", "软件字典中已存在所选项，因此未更新" },
        { "ENTRY_INVALID_RESTRICTEDXMLCHARACTERS", "此项包含限制的 XML 字符，因此无法更新到表" },
        { "INVALID_NUMBERENTRY", "无效的数字值\n请为此字段输入有效数字值" },
        { "ENTRY_VALID_FILTEREDXMLCHARACTERS", "过滤一些限制的 XML 字符后，项被更新到表" },
        { "ENTRY_INVALID_MAXENTRY", "项无效\n此项最多可包含 {0} 个字符" },
        { "ENTRY_INVALID_FILEEXT", "文件扩展名的项无效\n文件扩展名项最多可包含 {0} 个字符" },
        { "ENTRY_INVALID_RESTRICTEDFILENAMECHARACTERS", "文件名的项无效\n文件名项不能包含以下字符\n：\\ / : * ? \" < > |" },
        { "ENTRY_ALREADY_EXISTSINTABLE", "表中已存在类似或默认的项" },
        { "FILENAMEENTRY_ALREADY_EXISTSINTABLE", "表中已存在具有相同 FileName 的项" },
        { "ENTRY_FILENAME_NOTCONFIGURED", "需要配置文件名" },
        { "CONFIGURE_NEW_ENTRY", "正在将新项更新到此表\n请根据此新项的要求自定义字段" },
        { "ENTRY_NOTCONFIGURED", "此项的字段不能空白，需要配置" },
        { "ENTRY_PATHPATTERNSYSEXPAND_NOTCONFIGURED_CORRECTLY", "如果 PatternType 的项是 sysexpandexp，\n则必须为平台配置一个项 " },
        { "ENTRY_PLATFORMREGEXP_MISMATCH", "如果 PatternType 的项为正则表达式，则平台的项必须是“任意”" },
        { "ENTRY_MAYCAUSELARGEDATA", "* 等项的配置可能导致\n库存扫描程序生成大量的库存信息" },
        { "ENTRY_INVALID_DATACHARACTERS", "此字段的项无效。请在此字段输入有效数据" },
        { "ENTRY_INVALID_MINSIZE", "文件最小大小不能大于文件最大大小" },
        { "ENTRY_INVALID_MAXSIZE", "文件最大大小不能小于文件最小大小" },
        { "QUIT_WARNING_MESSAGE", "此表包含未保存的更改。\n是否将这些更改保存到表？" },
        { "APPLY_WARNING_MESSAGE", "现在单击“应用”按钮\n以将表中的更新保存到字典\n，否则更改将丢失" },

        //------------------- Inventory Access role panel keys ----------------//

        { "INV_ACC_ROLE_PANEL_NAME", "库存职能面板。" },
        { "INV_ACC_ROLE_PANEL_DESCRIPTION", "在此面板中配置库存服务器的职能。" },

        { "INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME", "库存服务器职能" },
        { "INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION", "选择适当的职能。" },
        { "INV_ACC_ROLE_PANEL_ROLE_CB_NAME", "库存职能选择。" },
        { "INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION", "选择服务器的职能：根服务器、中间服务器或独立服务器。" },

        { "INV_ACC_ROLE_PANEL_TIME_LABEL_NAME", "丢弃扫描数据时间标签。" },
        { "INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION", "输入丢弃扫描时间。" },
        { "INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME", "丢弃扫描数据时间文本字段。" },
        { "INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION", "选择丢弃扫描数据时间。" },
        { "INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME", "丢弃扫描数据时间“浏览”按钮。" },
        { "INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION", "浏览以输入丢弃扫描数据时间。" },

        { "INV_ACC_ROLE_PANEL_DB_LABEL_NAME", "连接到数据库标签。" },
        { "INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION", "选中以选择数据库。" },

        //------------------- Inventory Access scan panel keys ----------------//

        { "INV_ACC_DISABLE_PANEL_NAME", "全扫描配置面板。" },
        { "INV_ACC_DISABLE_PANEL_DESCRIPTION", "对此库存服务对象挂接的所有工作站禁用扫描或强制全扫描。" },

        { "INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME", "“启用工作站的扫描”复选框。" },
        { "INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION", "选中此选项启用工作站的扫描。" },
        { "INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME", "“开始全扫描”复选框。" },
        { "INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION", "选中此选项在工作站上启用全扫描。" },

        // other inventory keys
        { "INV_BROWSE_TOOL_TIP" , "浏览" },

        // policy link deletion window keys.
        { "POLICY_MAIN_PANEL_NAME", "主面板" },
        { "POLICY_MAIN_PANEL_DESCRIPTION", "库存服务策略链接删除。" },
        { "POLICY_MAIN_LABEL_NAME", "更改连接到聚集策略的回指链接" },
        { "POLICY_MAIN_LABEL_DESCRIPTION", "删除连接到聚集策略的回指链接" },

        { "POLICY_LINK_DEL_BUTTON_NAME", "“删除”按钮" },
        { "POLICY_LINK_DEL_BUTTON_DESCRIPTION", "删除策略链接" },

        { "DICT_PATH_STATIC_TEXT_NAME", "字典位置" },
        { "DICT_PATH_STATIC_TEXT_DESCRIPTION", "字典储存在此位置" },

{ "GEN_PAGE_CONF_DICT_STATIC_TEXT_L1" , "您可以通过此按钮访问字典。" },
{ "GEN_PAGE_CONF_DICT_STATIC_TEXT_L2" , "您可以查看项，也可以编辑、修改和插入用户定义的记录。" },
{ "GEN_PAGE_CONF_DICT_STATIC_TEXT_L3" , "修改和插入用户定义的记录。" },

    };





}
