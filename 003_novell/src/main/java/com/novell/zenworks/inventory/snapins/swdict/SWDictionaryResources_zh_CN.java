/*
 * Supplies simplified Chinese display text for a software inventory configuration user interface.
 * The text covers dialog buttons, table column headings, panel titles, scan filter screens, alias
 * and reconcile settings, and error and warning messages. All strings sit in one static two-column
 * table. The standard ResourceBundle machinery calls getContents, turns the rows into a key
 * lookup, and answers getString or getObject requests by key. Callers never touch the table
 * directly; they use a bundle obtained for the zh_CN locale, and keys absent here are resolved
 * through that bundle's parent chain when getBundle found parents for the same base name.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix _zh_CN to the base
 * bundle name, so the class name must stay in step with that base name and locale. Renaming it
 * makes the lookup fall back to a less specific locale bundle, or fail with
 * MissingResourceException if none exists. Being final with no declared constructor, it relies on
 * the implicit public no-argument constructor that getBundle needs to create it reflectively.
 * Everything beyond supplying the table comes from ListResourceBundle, which reads the rows lazily
 * on the first key request and then answers from its own map.
 */
public final class SWDictionaryResources_zh_CN extends ListResourceBundle {
	
    /**
     * Each inner array is one entry: element 0 is the String key requested by UI code, and element
     * 1 is the Chinese value. ListResourceBundle requires both to be non-null, so a null in either
     * place makes building the lookup fail with a NullPointerException. Keys must match the
     * requesting code exactly, including case, while values may repeat; "平台：" serves three keys.
     * Entries containing "{0}" are patterns for substitution. For example, formatting
     * ERROR_MESSAGE_INVALIDLENGTH with 255 through MessageFormat gives "您最多可使用 255 个字符。". A single
     * quote added to such a value would change how MessageFormat parses it.
     */
    private static final Object[][] m_contents = {
	    { "POLICY_TAB_NAME", "软件库存配置" }, { "EDIT_BUTTON_LABEL",
	    "编辑表..." }, { "ADDTO_BORDER_TITLE", "添加到" }, {
	    "ADDFROM_BORDER_TITLE", "从以下位置添加" }, { "SOFTWARE_DICTIONARY",
	    "软件字典" }, 
	    { "OK_BUTTON_LABEL", "确定(&O)" }, {"OK_BUTTON_DESCRIPTION", "确定"},
	    
	    { "CANCEL_BUTTON_LABEL", "取消(&C)" }, { "CANCEL_BUTTON_DESCRIPTION", "取消" },
	    { "CLOSE_BUTTON_LABEL", "关闭(&L)" }, { "CLOSE_BUTTON_DESCRIPTION", "关闭" },
	    { "HELP_BUTTON_LABEL", "帮助(&H)" }, { "HELP_BUTTON_DESCRIPTION", "帮助" },
	    { "INSERT_BUTTON_LABEL", "插入(&I)" }, { "INSERT_BUTTON_NAME", "插入" },
	    { "INSERT_BUTTON_DESCRIPTION", "插入" },
	    { "DELETE_BUTTON_LABEL", "删除(&D)" }, { "DELETE_BUTTON_NAME", "删除" },
	    { "DELETE_BUTTON_DESCRIPTION", "删除" }, 
	    { "SORT_BUTTON_LABEL", "排序(&S)..." }, {
	    "SORT_BUTTON_DESCRIPTION", "排序..." }, { "FILTER_BUTTON_LABEL", "过滤(&F)..." },
	    {"FILTER_BUTTON_DESCRIPTION", "过滤器..." },
	    
	    { "EDITROW_BUTTON_LABEL", "编辑行(&E)" }, {
	    "EDITROW_BUTTON_DESCRIPTION", "编辑行" }, { "REFRESHTABLE_BUTTON_LABEL",
	    "刷新(&R)" }, { "REFRESHTABLE_BUTTON_DESCRIPTION", "刷新表" },
	    
	    { "COLNAME_PINFOTABLE_ID", "字典标识符" }, { "COLNAME_KEY_ID",
	    "密钥标识符" }, { "COLNAME_PINFOTABLE_FILENAME", "文件名" }, {
	    "COLNAME_PINFOTABLE_FILEDATE", "文件的上一次修改时间 (UTC)" }, {
	    "COLNAME_PINFOTABLE_MINSIZE", "最小文件大小" }, {
	    "COLNAME_PINFOTABLE_MAXSIZE", "最大文件大小" }, {
	    "COLNAME_PINFOTABLE_PRODUCTNAME", "软件名称：" }, {
	    "COLNAME_PINFOTABLE_PRODUCTSUPPORTPACKVERSION", "支持包" }, {
	    "COLNAME_PINFOTABLE_PRODUCTVERSION", "软件版本" }, {
	    "COLNAME_PINFOTABLE_INTERNALVERSION", "内部版本" }, {
	    "COLNAME_PINFOTABLE_DESCRIPTION", "说明" }, {
	    "COLNAME_PINFOTABLE_VENDOR", "供应商" }, { "COLNAME_PINFOTABLE_PLATFORM",
	    "平台：" }, { "COLNAME_PINFOTABLE_CATEGORY", "类别" }, {
	    "COLNAME_NAMEPATTERNTABLE_PATTERNTYPE", "模式类型" }, {
	    "COLNAME_NAMEPATTERNTABLE_PATTERNSTRING", "模式：" }, {
	    "COLNAME_PATHPATTERNTABLE_PLATFORMTYPE", "平台：" }, {
	    "COLNAME_PATHPATTERNTABLE_PATTERNTYPE", "模式类型" }, {
	    "COLNAME_PATHPATTERNTABLE_PATTERNSTRING", "模式：" }, {
	    "COLNAME_ALIASTABLE_PATTERNTYPE", "模式类型" }, {
	    "COLNAME_ALIASTABLE_ALIASPATTERN", "别名模式" }, {
	    "COLNAME_ALIASTABLE_ALIASNAME", "别名" }, 
	    {"COLNAME_PINFOTABLE_SWNAME_PATTERN", "软件名称模式类型" },
	    {"COLNAME_PINFOTABLE_SWNAME_PATTERNSTRING", "软件名称" },
	    {"COLNAME_PINFOTABLE_VENDOR_PATTERN", "供应商模式类型" },
	    {"COLNAME_PINFOTABLE_VENDOR_PATTERNSTRING", "供应商" },
            
            {"COLNAME_SWKEYMAPTABLE_KEY", "添加-删除程序 (ARP) 密钥/MSI 产品密钥" }, {"COLNAME_SWKEYMAPTABLE_DISPLAYNAME", "显示的 ARP/MSI 软件名称" }, {"COLNAME_SWKEYMAPTABLE_SWNAME", "软件名称：" }, {"COLNAME_SWKEYMAPTABLE_VENDOR", "供应商" },  {"COLNAME_IDENTIFIERTABLE_FILENAME", "文件名" },
            
        {"SWDICTIONARY_MENU_NAME", "软件配置"}, 	
	{"SWDICTIONARY_SNAPIN_NAME", "软件配置"}, 
	{"SWDICTIONARY_SNAPIN_DESCRIPTION", "一般软件字典配置咬接模块"}, 

	 {"SWDICTIONARY_IGNORE_GENERAL_DICTIONARY_LABEL", "忽略默认文件-软件映射规则(&I)"}, 
	 {"SWDICTIONARY_IGNORE_GENERAL_DICTIONARY_DESCRIPTION", "忽略默认文件-软件映射规则"},
	 
	 
	{"SWDICTIONARY_BORDERTITLE", "文件-软件映射"},	
	{"SWDICTIONARY_LABEL", "软件字典"},	
	{"SWDICTIONARY_DESCRIPTION", "编辑软件字典。"},	
	
	{"MANAGE_UNIDENTIFIED_SW_DESCRIPTION", "管理未识别的软件"},	
	{"MANAGE_UNIDENTIFIED_SW_BORDERTITLE", "管理未识别的软件"},	
	
	{"MANAGE_UNIDENTIFIED_SW_FILES_LABEL", "将带有这些文件扩展名的文件报告为未识别的软件"},	
	{"MANAGE_UNIDENTIFIED_SW_LABEL", "管理未识别的软件"},	
	{"MULTIPLE_SW_VERSIONS_BORDERTITLE", "管理多个软件版本"},	 
	{"MULTIPLE_SW_VERSIONS_DESCRIPTION", "默认情况下，ZENworks 只报告设备上软件的最高版本。使用以下配置以报告软件的所有版本。"},	
	{"MULTIPLE_SW_VERSIONS_LABEL", "报告多个软件版本"},	
	{"MULTIPLE_SW_VERSIONS_LABEL_DESCRIPTION", "报告多个软件版本"},
	
	{"DISKUSAGE_FILEEXTN_BORDERTITLE", "磁盘利用"},	 
	{"DISKUSAGE_FILEEXTN_LABEL", "按文件扩展名报告已使用的磁盘空间"},	 
	{"DISKUSAGE_FILEEXTN_DESCRIPTION", "按文件扩展名报告已使用的磁盘空间"},	
        
        {"CONFIGUREDICTIONARY_TITLE", "软件字典"},
        
        
        
	{"IGNORE_SOFTWARE_BUTTON_LABEL", "忽略软件(&G)"}, 
	{"IGNORE_SOFTWARE_BUTTON_NAME", "忽略软件"}, 
	{"IGNORE_SOFTWARE_BUTTON_DESCRIPTION", "添加到忽略软件"}, 

        {"ERROR_INVALID_ENTRY_SOFTWARE_NAME_BLANK", "无法将项添加到忽略软件表，因为未指定软件名称。"},
        
	{"UNIDENTIFIED_SOFTWARE_BUTTON_LABEL", "未识别的软件(&U)"}, 
	{"UNIDENTIFIED_SOFTWARE_BUTTON_NAME", "未识别的软件"}, 
	{"UNIDENTIFIED_SOFTWARE_BUTTON_DESCRIPTION", "添加到未识别的软件"}, 

        { "EXCEPTIONLIST_FILEEXTENSIONS_TITLE", "配置文件扩展名以将文件报告为未识别的软件"},
        {"EXCEPTIONLIST_FILEEXTENSIONS_COLUMNNAME", "文件扩展名"},
        {"MANAGE_UNIDENTIFIED_SOFTWARE_TITLE", "管理未识别的软件"},
        {"ADD_TO_SOFTWARE_DICTIONARY_BUTTON_LABEL", "软件字典(&W)"}, 
        { "ADD_TO_SOFTWARE_DICTIONARY_BUTTON_DESCRIPTION", "添加到软件字典"},
        {"ADD_TO_SCAN_IGNORE_FILES_BUTTON_LABEL", "忽略文件(&G)"}, 
        { "ADD_TO_SCAN_IGNORE_FILES_BUTTON_DESCRIPTION", "添加到扫描过滤器，忽略文件"},
        
        {"MESSAGE_HAS_PARTIAL_DATA", "已成功将项添加到 ZENworks 软件字典。\n但是，某些项不具备软件名称或供应商名称。\n您必须为软件字典表中的这些项指定一个有效的软件名称或供应商名称。"},
                
        { "MULTIPLE_SOFTWARE_VERSION_TITLE", "报告多个软件版本" },
        { "MULTIPLE_SOFTWARE_VERSION_REPORT_ALL", "报告所有软件版本" },  
        { "MULTIPLE_SOFTWARE_VERSION_REPORT_MAXIMUM", "只报告最高软件版本" },  
        
        
        {"USAGE_FILEEXTENSIONS_TITLE", "磁盘使用情况 － 文件扩展名"},
        { "USAGE_FILEEXTENSIONS_COLUMNNAME", "文件扩展名" },
        
        
        
	{"FILTERS_MENU_NAME", "过滤器"}, 
	{"FILTERS_SNAPIN_NAME", "软件扫描过滤器"}, 
	{"FILTERS_SNAPIN_DESCRIPTION", "软件扫描过滤器"}, 

	 

	{"SW_FILTERS_BORDERTITLE", "软件扫描过滤器"}, 
	{"SW_FILTERS_DESCRIPTION", "配置软件扫描过滤器"},
	{"SW_FILTERS_STATICTEXT", "默认情况下，ZENworks 扫描并识别设备上的所有软件。使用过滤器来限制扫描时 ZENworks 搜索的位置、文件和软件。"},  	 
	{"SW_FILTERS_DRIVES_DIRECTORIES_LABEL", "驱动器和目录"},
	{"SW_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION", "配置驱动器和目录的软件扫描过滤器"},
	{"SW_FILTERS_FILES_LABEL", "文件"},
	{"SW_FILTERS_FILES_DESCRIPTION", "配置文件的软件扫描过滤器"},
	{"SW_FILTERS_FILEEXTN_LABEL", "文件扩展名"},
	{"SW_FILTERS_FILEEXTN_DESCRIPTION", "配置文件扩展名的软件扫描过滤器"},
	{"SW_FILTERS_SOFTWARE_LABEL", "软件"},
	{"SW_FILTERS_SOFTWARE_DESCRIPTION", "配置软件的软件扫描过滤器"},
        
	 {"USAGE_FILTERS_BORDERTITLE", "磁盘使用情况扫描过滤器"}, 
	 {"USAGE_FILTERS_DESCRIPTION", "配置磁盘使用情况扫描过滤器"},
	 {"USAGE_FILTERS_STATICTEXT", "ZENworks 根据配置的文件扩展名收集并报告设备上已使用的磁盘空间。使用过滤器来限制磁盘使用情况的扫描范围。"},  	 
         {"USAGE_FILTERS_DRIVES_DIRECTORIES_LABEL", "驱动器和目录"},
         {"USAGE_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION", "配置驱动器和目录的磁盘使用情况扫描过滤器"},
         {"USAGE_FILTERS_FILES_LABEL", "文件"},
         {"USAGE_FILTERS_FILES_DESCRIPTION", "配置文件的磁盘使用情况扫描过滤器"},

         
         {"SWFILTERS_DRIVES_DIRS_TITLE", "软件扫描 － 驱动器和目录过滤器"},
         {"SWFILTERS_SCAN_DRIVES_TITLE", "扫描驱动器" },
         {"SWFILTERS_IGNORE_DRIVES_TITLE", "忽略驱动器" },
         {"SWFILTERS_SCAN_DIRECTORIES_TITLE", "扫描目录" },
         {"SWFILTERS_IGNORE_DIRECTORIES_TITLE", "忽略目录" },

         
         {"SWFILTERS_FILE_EXTENSIONS_TITLE", "软件扫描 － 文件扩展名过滤器"},
         {"SWFILTERS_SCAN_FILE_EXTENSIONS_TITLE", "扫描文件扩展名"},
         {"SWFILTERS_IGNORE_FILE_EXTENSIONS_TITLE", "忽略文件扩展名"},

         {"SWFILTERS_INCLUDE_FILEEXTENSIONS_COLUMNNAME", "文件扩展名"},
         {"SWFILTERS_EXCLUDE_FILEEXTENSIONS_COLUMNNAME", "文件扩展名"},
         
         {"SWFILTERS_IGNORESOFTWARE_TITLE", "软件扫描 - 忽略软件"},
         {"SWFILTERS_IGNORESOFTWARE_COLUMN_SOFTWARE", "软件"},
         {"SWFILTERS_IGNORESOFTWARE_ADD_SW_FROM_DB_BUTTON", "数据库(&B)..."},  
         {"SWFILTERS_IGNORESOFTWARE_ADD_SW_FROM_DB_DESCRIPTION", "已扫描的软件"},
         
         {"DBSW_TITLE", "已从数据库扫描的软件"},
         {"DBSW_SOFTWARE_COLUMN_SOFTWARE", "软件"},
         {"DBSW_ADD_TO_IGNORE_SOFTWARE_BUTTON", "忽略软件(&G)"}, 
         {"DBSW_ADD_TO_IGNORE_SOFTWARE_BUTTON_DESCRIPTION", "添加到扫描过滤器，忽略软件"},
         
         {"SWFILTERS_IGNOREFILES_TITLE", "软件扫描 - 忽略文件"},
         {"SWFILTERS_IGNOREFILES_COLUMN_FILENAME", "文件"},
         
         {"USAGEFILTERS_IGNOREFILES_TITLE", "磁盘使用情况扫描 - 忽略文件"},
         {"USAGEFILTERS_IGNOREFILES_COLUMN_FILENAME", "文件"},
         {"USAGEFILTERS_DRIVES_DIRS_TITLE", "磁盘使用情况扫描 - 驱动器和目录过滤器"},

         
        {"ALIAS_MENU_NAME", "别名"}, 	
	{"ALIAS_SNAPIN_NAME", "别名"}, 
	{"ALIAS_SNAPIN_DESCR", "为软件库存配置别名"}, 
	
	{"ALIAS_BORDERTITLE", "指定别名"},
	{"ALIAS_PANEL_DESCRIPTION", "通过配置别名减少报告的重复软件"},	                
	      
	{"VENDORNAMEALIAS_LABEL", "供应商名称别名"},
	{"VENDORNAMEALIAS_DESCRIPTION", "软件库存期间供应商名称的别名"},
	{"PRODUCTNAMEALIAS_LABEL", "软件名称别名"},
	{"PRODUCTNAMEALIAS_DESCRIPTION", "软件库存期间产品名称的别名"},
   
	{"RECONCILE_SOFTWARE_BORDERTITLE", "协调软件"},
	{"RECONCILE_SOFTWARE_DESCRIPTION", "协调从多个来源收集的软件（MSI、添加/删除程序和 ZENworks 软件字典）以减少软件报告中的重复。"},
	{"RECONCILE_SOFTWARE_LABEL", "协调软件"},
        
	{"VENDORNAMEALIAS_TABLE_TITLE", "供应商名称别名"},
	{"PRODUCTNAMEALIAS_TABLE_TITLE", "软件名称别名"},			
	{"RECONCILE_SOFTWARE_TABLE_TITLE", "协调软件"},			
        
	{ "ROW_EDITOR_DIALOGTITLE", "行编辑器"},
        
	{ "DRIVE", "驱动器" },
	{ "DIRECTORY", "目录" },
	{"FILENAME", "文件名"},
	{"FILEEXTN", "文件扩展名"},
	{"SOFTWARE", "软件"},
        
	{"OPTION_YES", "是"},		
	{"OPTION_NO", "否"},	
        
	{"PATTERNTYPE", "模式类型"}, 
	{"PATTERNTYPE_REGEXP", "正则表达式"},
	{"PATTERNTYPE_EXPANDEXP", "可扩展表达式"},
	{"PATTERNTYPE_SYSEXPANDEXP", "系统可扩展表达式"}, 
        
        {"PLATFORMTYPE", "平台："},
        {"PLATFORMTYPE_NONE", "任何"},
        {"PLATFORMTYPE_NETWARE", "NetWare"},
        {"PLATFORMTYPE_WINDOWS", "Windows"},
        
        {"ERROR_MESSAGE_BLANKENTRY", "您必须输入一个有效值。要保留现有值，请按 Esc 键。"},
	{"ERROR_MESSAGE_DATEFORMATINVALID", "您必须以 {0} 格式指定日期。"},
	{"ERROR_MESSAGE_NUMBERFORMATINVALID", "您必须只使用数字字符。"},
	{"ERROR_MESSAGE_INVALIDLENGTH", "您最多可使用 {0} 个字符。"},
        
        { "ENTRY_ALREADY_EXISTSINTABLE", "您必须更改此项的值，因为表中已存在一个类似的项。"},
        {"ENTRY_INVALID_RESTRICTEDFILENAMECHARACTERS", "文件名不能包含以下字符：\n\\ / : * ? \" < > |"},
        {"ENTRY_MAYCAUSELARGEDATA", "使用星号 (*) 可能导致数据过多。\n您应该定义更多的特定准则。"}, 
        {"ENTRY_INVALID_MINSIZE", "文件最小大小的值必须小于文件最大大小的值。"},
        {"ENTRY_INVALID_MAXSIZE", "文件最大大小的值必须大于文件最小大小的值。"},
        {"ENTRY_INACTIVE", "无法接受此项，因为此表已包含覆盖它的项。"},
        {"QUIT_WARNING_MESSAGE", "此表包含未保存的更改。是否保存更改？"},
        {"CONFIGUREDICTIONARY_MESSAGE", "软件配置讯息" },
        { "WILL_SHOW_ONLY_DICTIONARY_ENTRIES", "此表显示 ZENworks 软件字典中的项。"},
        
        
        
        { "ZENDBACESS_ERROR_1", "无法访问数据库位置策略。\n请确保您已为此库存服务器配置数据库位置策略。" },
   	{ "ZENDBACESS_ERROR_2", "无法访问数据库对象。\n请确保您已为此库存服务器配置数据库位置策略，并且已正确配置策略中指定的数据库对象。" },
    	{ "ZENDBACESS_ERROR_3", "无法连接到 ZENworks 数据库，因为尚未装载数据库驱动程序。\n请确保数据库驱动程序在 ConsoleOne CLASSPATH 中。" },
    	{ "ZENDBACESS_ERROR_4", "无法连接到 ZENworks 数据库。\n请确保数据库在正常运行" },
    	{ "ZENDBACESS_ERROR_5", "无法查询 ZENworks 数据库。\n请确保 ZENworks 数据库已成功装载且已正确配置。" },
        { "ZENDBACESS_ERROR_6", "库存数据库尚未升级到最新版本。\n请从旧版本迁移现有库存信息。" },
    	{ "ZENDBACESS_ERROR_7", "正在升级此数据库。请稍后重试。" },

        
	{ "SWDICTIONARY_LOADERROR", "装载软件字典时出错" }, 
	{ "SWDICTIONARY_LOADERROR_4", "无法从库存服务器中检索 ZENworks 软件字典文件的位置。\n请重新安装 ZENworks 6.5 库存服务器。" }, 
	{ "SWDICTIONARY_LOADERROR_5", "无法从 Novell eDirectory 中检索库存服务器名称。\n请运行 Dsrepair 服务。如果问题仍然存在，请重新安装 ZENworks 6.5 库存服务器。" }, 
	{ "SWDICTIONARY_LOADERROR_6", "无法从库存服务器中读取 ZENworks 软件字典文件。\n请重新安装 ZENworks 6.5 库存服务器。" }, 
	{ "SWDICTIONARY_LOADERROR_7", "无法访问本地 Windows TEMP 路径。\n请确保 TEMP 路径已被定义为 Windows 环境变量。" }, 
	{ "SWDICTIONARY_LOADERROR_8", "无法将 ZENworks 软件字典文件复制到本地系统。\n请确保库存服务器上存在软件字典文件。" }, 
	{ "SWDICTIONARY_LOADERROR_9", "无法分析 ZENworks 软件字典文件。\n请联系 Novell 技术支持 (http://support.novell.com)。" }, 
	{ "SWDICTIONARY_UPDATEERROR_1", "写入 ZENworks 软件字典时出错。\n请联系 Novell 技术支持 (http://support.novell.com)。" }, 
	{ "SWDICTIONARY_UPDATEERROR_2", "压缩 ZENworks 软件字典文件时出错。\n请联系 Novell 技术支持 (http://support.novell.com)。" }, 
	{ "SWDICTIONARY_UPDATEERROR_3", "无法将 ZENworks 软件字典文件复制到库存服务器。\n请确保库存服务器在正常运行。" }, 
	{ "SWDICTIONARY_UPDATEERROR_4", "库存服务器上的 ZENworks 软件字典文件已被另一程序修改。\n是否覆盖文件？" },  
	        
	{ "SORT_NOT_APPLIED", "未应用排序" }, 
	{ "SORT_APPLIED", "已应用排序" }, 
	{ "FILTER_NOT_APPLIED", "未应用过滤器" }, 
	{ "FILTER_APPLIED", "已应用过滤器" }, 
	     
        { "FIELD_CANNOT_BE_BLANK", "无法保存更改，因为尚未配置 {0}。"},
        { "CLEAR_FILER_TO_VIEW_INVALID_ENTRY", "如果无效的项不可见，请清除过滤器。"},

	};

	/**
	 * ListResourceBundle calls this method once per bundle instance, when the first key lookup
	 * triggers loading. It copies every row into its internal map, and later lookups read only
	 * that map, so the array is not consulted again by that instance. If a key appeared twice in
	 * the rows, the later row would overwrite the earlier one during the copy. A key missing from
	 * the rows makes handleGetObject return null. getObject then consults the parent bundle, and
	 * throws MissingResourceException if no bundle in the chain has the key. Adding a text
	 * therefore means adding a row whose key matches the caller's constant exactly.
	 */
	protected Object[][] getContents(){
		// The static array itself is returned, so every instance and caller shares the same rows
		// rather than a per-call copy. Some values hold Java escape sequences. "\n" becomes a line
		// break inside multi-line messages such as the database access and dictionary load errors.
		// In the restricted file name message, "\\" and "\"" become a single backslash and a
		// double quote. Button labels end with an ampersand and a letter in parentheses, as in
		// "确定(&O)", while the matching *_DESCRIPTION entries leave that marker out. The marker is
		// part of the stored text and must be kept as written when a value is edited.
		return m_contents;
	}
}
