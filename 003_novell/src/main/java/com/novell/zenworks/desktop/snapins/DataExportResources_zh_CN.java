/*
 * Supplies the Simplified Chinese text of the data export tool as a fixed key-to-value table for
 * the standard Java resource bundle lookup. When a bundle with this base name is requested for the
 * zh_CN locale, ListResourceBundle calls getContents, builds its own key map from the pairs, and
 * answers each getString or getObject call by key. Keys that are missing here fall back to a
 * parent bundle for a broader locale, if one exists; otherwise the lookup throws
 * MissingResourceException. There is no other state and no required call order beyond the
 * constructor that the bundle loader uses.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Chinese Simplified resource bundle for Data Export
 */
public class DataExportResources_zh_CN extends ListResourceBundle
{
	private static final Object m_Contents[][] = {
		{ "COLUMN_SEPARATOR", "," },
		{ "NEW_LINE", "\n" },
		{ "DE_MENU_NAME", "数据导出(&D)..." },
		{ "DE_SNAPIN_NAME", "数据导出" },
		{ "DE_SNAPIN_DESCRIPTION", "数据导出" },
		{ "DE_FRAME_TITLE", "库存数据库导出" },
		{ "DE_CVFRAME_TITLE", "库存自定义视图" },
		{ "DE_WIZARD_TITLE", "数据导出向导" },
		{ "DE_DEFEXPFILE_NAME", "MyExport" },
		{ "DE_WEXPFILE_DESC", "DataExport 配置文件 (*.exp)" },
		{ "DE_WCSVFILE_DESC", "逗号分隔值文件 (*.csv)" },

		{ "DE_INVOKE_ERROR", "无法启动“数据导出”。请配置数据库（单击“工具 > ZENworks 库存 > 配置 DB”）。" },

		{ "DE_INVOKE_DBERROR", "由于不能建立与数据库的连接，未能启动“数据导出”。\n请确保“数据库对象”的属性配置正确。" },

		{ "DE_DB_DOWN_ERROR", "无法连接到数据库。请检查网络连接，并确保数据库在正常运行。" },

		{ "DE_INVOKE_DIRERROR", "“数据导出”将停止。请确保存在工作目录 (\\CONSOLEONE\\<version_no>\\REPORTING)。" },

		{ "DE_INVOKE_DBEMPTYERROR", "配置的数据库为空。无法完成数据导出操作。" },

		{ "DE_FIRSTPAGE_HEADING", "查询库存数据库" },
		{ "DE_FIRSTPAGE_HEADING2", "要导出“库存”数据：" },

		{ "DE_FIRSTPAGE_DETAILS", "创建一个新的数据库查询，或从以前定义的查询中选择。\n\n该查询将用来将数据从选定的数据库导出到逗号分隔值 (CSV) 或可扩展标记语言 (XML) 文件。\n\n其它工具可以使用该 CSV 或 XML 文件生成格式化的库存报告。" },

		{ "DE_FIRSTPAGE_NEWQUERY", "创建新的数据库查询(&C)" },

		{ "DE_FIRSTPAGE_OPENQUERY", "打开已保存的数据库查询(&O)" },

		{ "DE_INVOKE_ATTRIBERROR", "构造“数据导出属性面板”时出错。" },

		{ "DE_INVOKE_CRITERIAERROR", "调用“数据导出准则”对话框时出错。" },

		{ "DE_ATTRIBPAGE_HEADING", "数据库字段：" },

		{ "DE_ATTRIBPAGE_DETAILS", "选择想要导出的数据库字段" },

		{ "DE_ATTRIBPAGE_BOTH_DETAILS", "为工作站和服务器选择想要导出的数据库字段" },

		{ "DE_ATTRIBPAGE_WS_DETAILS", "仅为工作站选择想要导出的数据库字段" },

		{ "DE_ATTRIBPAGE_SERVERS_DETAILS", "只为服务器选择想要导出的数据库字段" },

		{ "DE_ATTRIBPAGE_DATABASEFIELDS", "数据库字段：" },

		{ "DE_ATTRIBPAGE_SELECTEDFIELDS", "所选字段：" },

		{ "DE_CRITERIAPAGE_HEADING", "定义查询" },

		{ "DE_CRITERIAPAGE_DETAILS", "定义查询以在选定的数据库上执行" },

		{ "DE_CRITERIAPAGE_DEFINEQUERY", "编辑查询(&E)..." },

		{ "DE_CRITERIAPAGE_DEFINEQUERYTIP", "定义要执行的查询 " },

		{ "DE_CRITERIAPAGE_FINDIN", "查找范围： " },

		{ "DE_CRITERIAPAGE_QUERY", "查询： " },

		{ "DE_SUMMARYPAGE_HEADING", "摘要" },

		{ "DE_SUMMARYPAGE_SAVEQUERY", "保存配置(&S)..." },

		{ "DE_SUMMARYPAGE_SAVEQUERYTIP", "保存查询以便重复使用" },

		{ "DE_SUMMARYPAGE_EDITQUERY", "编辑(&E)" },

		{ "DE_SUMMARYPAGE_EDITQUERYTIP", "编辑查询" },

		{ "DE_MODEPAGE_HEADING", "正在执行该查询" },

		{ "DE_MODEPAGE_DETAILS", "选择运行该查询的方式。" },

		{ "DE_MODEPAGE_INTEGRATEDQUERY", "从此计算机执行查询(&C)" },

		{ "DE_MODEPAGE_ISOLATEDQUERY", "在“远程服务器”上执行查询(&S)" },

		{ "DE_MODEPAGE_MODEDETAILS", "运行该查询的选定方式的说明：" },

		{ "DE_MODEPAGE_INTEGRATEDQUERYDETAILS", "说明：将通过此计算机执行查询。\n系统将要求您输入一个 CSV 或 XML 文件名，结果将保存到此文件中。" },

		{ "DE_MODEPAGE_ISOLATEDQUERYDETAILS", "说明：查询大型的数据库或执行复杂查询时，请使用此选项。建议使用此选项来减少执行此类查询所需的时间。\n要导出数据，您需要在远程服务器上特别运行 DBExport.ncf (Netware) 或 DBExport.bat (Windows NT/2000)。有关详细信息，请参见文档。" },

		{ "DE_MODEPAGE_ENCHEADING", "选择用于导出数据的编码选项。" },

		{ "DE_MODEPAGE_ENCDEFAULT", "默认编码(&D)" },

		{ "DE_MODEPAGE_ENCUNICODE", "Unicode 编码(&U)" },

		{ "DE_FILEPAGE_HEADING", "数据导出" },

		{ "DE_FILEPAGE_DETAILS", "选择导出选项以将库存数据导出到 CSV 或 XML 文件。默认情况下库存数据将被导出到带有 .CSV 文件扩展名的 CSV 文件" },

		{ "DE_ISOLATEDPAGE_HEADING", "在“远程服务器”上执行查询" },

		{ "DE_ISOLATEDPAGE_DETAILS", "您已选择在“远程服务器”上执行查询的方式。单击“完成”按钮后，如果未保存导出配置，系统会提示您保存它。" },

		{ "DE_FILE_SAVECONFIG", "保存配置..." },

		{ "DE_DATAEXPORT_QUERYSAVECONFIG", "是否将变更保存到配置？" },

		{ "DE_CRITERIAPAGE_QUERY_WARN", "。 为了与当前数据库版本相兼容，已更改了此查询。建议查看或编辑查询以获得精确结果。" },

		{ "DE_FILE_OVERWRITEOLDCONFIG", "。\n重写将不允许通过\n旧版的“数据导出”工具打开配置。" },

		{ "DE_SAVEDPAGE_HEADING", "库存数据库查询" },

		{ "DE_SAVEDPAGE_DETAILS", "选择以前定义过的查询。" },

		{ "DE_SAVEDPAGE_SAVEDQUERIES", "已保存的查询：" },

		{ "DE_SAVEDPAGE_OPENQUERY", "浏览(&R)..." },

		{ "DE_SAVEDPAGE_OPENQUERYTIP", "浏览并打开以前定义过的查询 " },

		{ "DE_SAVEDPAGE_EDITQUERY", "编辑(&E)" },

		{ "DE_SAVEDPAGE_EDITQUERYTIP", "编辑查询" },

		{ "DE_EXPORTCSV_TITLE", "数据导出和视图" },

		{  "DE_EXPORTCSV_NAMETITLE", "文件名(&F)：" },

		{  "DE_EXPORTCSV_EXPORTBTN", "导出(&E)" },

		{  "DE_EXPORTCSV_CANCELBTN", "取消(&C)" },

		{  "DE_EXPORTCSV_BROWSEBTNTIP", "浏览目录" },

		{  "DE_EXPORTCSV_EXPORTBTNTIP", "导出至文件中" },

		{  "DE_EXPORTCSV_CANCELBTNTIP", "中止导出对话" },

		{ "DE_FILE_SAVE", "是否要保存所做的更改 " },

		{ "DE_FILE_OVERWRITE", "是否要覆盖 " },

		{ "DE_FILEOPEN_ERROR", "指定的“数据导出”配置文件不存在。" },

		{ "DE_FILE_OPEN", "打开 " },

		{ "DE_FILEOPEN_EXPERROR", "无效的配置文件将不会被打开。\n您必须重新创建该配置文件。" },

		{ "DE_FILEOPEN_SELECTERROR", "必须选择一个配置文件" },

		{ "DE_FILESAVE_NAMEERROR", "指定一个配置文件名称。" },

		{ "DE_FILE_SAVEIN", "保存在 " },

		{ "DE_FILE_EXPORTIN", "导出至 " },

		{ "DE_FILE_EXPEXTERROR", "文件名无效，因此无法保存配置。\n请指定一个带有 .EXP 文件扩展名的有效文件名。" },

		{ "DE_FILE_CSVERROR", "文件名无效。\n请指定一个带有 .CSV 或 .XML 文件扩展名的有效文件名。" },

		{ "DE_FILE_CSVEXTERROR", "文件扩展名无效。\n请将文件扩展名指定为 .CSV 或 .XML。" },

		{ "DE_FILE_CSVNAMEERROR", "指定将保存该库存导出数据至的 .CSV 或 .XML 文件。" },

		{ "DE_FILE_CSVDIRERROR", "创建文件的目录时出错。\n“数据导出”将使用默认目录 " },

		{ "DE_FILE_CSVNAMEINUSEERROR", "此文件已被使用，请指定另一个文件名。" },

		{ "DE_FILE_LOCALEERROR", " 配置文件将不会被加载，因为该文件\n用于不同的语言地区。\n请确保您使用的是正确的语言地区文件。" },

		{ "DE_FILE_READERROR", "读取配置详细信息时出错 " },

		{ "DE_FILE_READERRORCONTINUED", "。\n配置文件可能是旧的版本或适用于其它类型的安装。\n请运行“数据导出”工具以重新创建配置文件。" },

		{ "DE_FILE_WRITEERROR", "保存配置更改时出错 " },

		{ "DE_FILE_WRITEERRORCONTINUED", "\n请确保有磁盘空间或该目录具有“写”权限。" },

		{ "DE_FILE_OVERWRITEERROR", "在尝试覆盖时出错 " },

		{ "DE_FILE_EXISTERROR", " 找不到配置文件。" },

		{ "DE_CFGFILE_SITESERROR", "在选定的数据库中未找到已配置的站点名称。\n重新设置准则以包括所有站点。" },

		{ "DE_PROPPANE_DBVENDOR", "数据库供应商 = " },

		{ "DE_PROPPANE_DBIPADDRESS", "IP 地址 = " },

		{ "DE_PROPPANE_DBPORT", "端口 = " },

		{ "DE_PROPPANE_ATTRIB", "数据库字段：" },

		{ "DE_PROPPANE_FINDIN", "查找范围" },

		{ "DE_PROPPANE_QUERY", "查询" },

		{ "DE_PROP_DEFFINDIN", "整个数据库" },

		{ "DE_PROP_DEFCRITERIA", "所有工作站" },

		{ "DE_DATAEXPORT_CONNECTIONERROR", "因为与数据库的连接丢失，无法\n继续“数据导出”。请从“数据导出”中退出。\n再次运行“数据导出”工具。若有必要，请对数据库进行配置。" },

		{ "DE_DATAEXPORT_ANALYZING", "正在分析导出准则.." },

		{ "DE_DATAEXPORT_ACTIVE", "正在进行数据导出操作.." },

		{ "DE_DATAEXPORT_CALLBACK", " 导出的计算机..." },

		{ "DE_DATAEXPORT_QUERYCANCEL", "要取消导出操作吗？" },
		{ "DE_DATAEXPORT_CANCEL", "取消" },

		{ "DE_DATAEXPORT_ERROR", "“数据导出”操作中出现错误。\n请重试导出。如果错误依然存在，请确保您使用的是\n有效的配置（数据库属性、库存准则）。" },

		{ "DE_DATAEXPORT_RESULTSETEMPTY", "此数据库中无计算机与准则相匹配。" },

		{ "DE_DATAEXPORT_CANCELLED", "导出已取消" },

		{ "DE_DATAEXPORT_ABORTED", "导出已中止" },

		{ "DE_INVOKE_INSTALLTYPEERROR", "“数据导出”将停止。无法识别安装的类型。" },

		{ "DE_CRITERIAPAGE_SCOPE", "导出：" },

		{ "DE_CRITERIAPAGE_WS", "工作站(&W)" },

		{ "DE_CRITERIAPAGE_WS_DESCRIPTION", "查询准则仅用于导出工作站。" },

		{ "DE_CRITERIAPAGE_SERVERS", "服务器(&S)" },

		{ "DE_CRITERIAPAGE_SERVERS_DESCRIPTION", "查询准则仅用于导出服务器。" },

		{ "DE_CRITERIAPAGE_BOTH", "两者(&O)" },

		{ "DE_CRITERIAPAGE_FILTER", "启用过滤器(&F)" },

		{ "DE_CRITERIAPAGE_BOTH_DESCRIPTION", "查询准则用于导出工作站和服务器。" },

		{ "DE_CRITERIAPAGE_QUERYSCOPE", "更改导出的范围会重设置查询准则并清除属性选择。\n是否更改范围？" },

		{ "DE_INVOKE_DBACCESSERROR", "无法启动“数据导出”，因为数据库正在进行升级。请稍后重新尝试此操作。" },

		{ "DE_DATAEXPORT_DBACCESSERROR", "正在升级数据库。请稍后重试此操作。" },

		{ "DE_INVOKE_HKTABLEERROR101", "配置的数据库为空。无法完成数据导出操作。" },

		{ "DE_INVOKE_HKTABLEERROR102", "库存数据库尚未升级到最新版本。\n请从旧版本迁移\n现有库存信息。" },

		{ "DE_INVOKE_HKTABLEERROR103", "正在升级数据库。请稍后重试此操作。" },

		{ "DE_INVOKE_HKTABLEERROR104", "由于不能建立与数据库的连接，未能启动“数据导出”。\n请确保“数据库对象”的属性配置正确。" },

		{ "DE_INVOKE_HKTABLEERROR105", "配置的数据库是不兼容的数据库。\n您在尝试访问旧版的 ZENworks 数据库。\n“数据导出”将停止，因为无法执行导出操作。" },

		{ "DE_INVOKE_HKTABLEERROR106", "配置的数据库是不兼容的数据库。\n您在尝试访问更高版本的 ZENworks 数据库。\n“数据导出”将停止，因为无法执行导出操作。" },

		{ "DE_WIZARD_BACKBTN_NAME", "“上一页”按钮" },

		{ "DE_WIZARD_NEXTBTN_NAME", "“下一页”按钮" },

		{ "DE_WIZARD_CANCELBTN_NAME", "“取消导出”按钮" },

		{ "DE_WIZARD_FINISHBTN_NAME", "“完成配置”按钮" },

		{ "DE_WIZARD_HELPBTN_NAME", "“帮助”按钮" },

		{ "DE_FIRSTPAGE_NEWQUERY_NAME", "创建新的数据库查询" },

		{ "DE_FIRSTPAGE_OPENQUERY_NAME", "打开已保存的数据库查询" },

		{ "DE_MODEPAGE_INTEGRATEDQUERY_NAME", "要导出数据，请通过此计算机执行查询" },

		{ "DE_MODEPAGE_ISOLATEDQUERY_NAME", "要导出数据，请通过“远程服务器”执行查询" },

		{ "DE_CRITERIAPAGE_WS_NAME", "工作站" },

		{ "DE_CRITERIAPAGE_SERVERS_NAME", "服务器" },

		{ "DE_CRITERIAPAGE_BOTH_NAME", "两者" },
		{ "DE_DATAEXPORT_PROGRESS", "构造“库存数据库导出向导”..." },
		{ "DE_WXMLFILE_DESC", "XML 文件 (*.xml)" },


		/* Export */
		{ "DATAEXPORT_CAPTION", "数据导出" },
		{ "FNAME_TEXTFIELD_LABEL", "文件名(&F)" },
		{ "SELECT_EXPORT_OPTION_LABEL", "选择一个导出选项(&A)。" },
		{ "OPTION_NONE", "无" },
		{ "OPTION_CSV", "导出为 CSV" },
		{ "OPTION_XML", "导出为 XML" },

	};

	/**
	 * Constructor
	 */
	public DataExportResources_zh_CN()
	{
	}

	/**
	 * Returns the contents of this resource bundle.
	 * @return an array of key-value pairs
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy. ListResourceBundle reads it
		// when it builds its lookup map, so changes made to the array after that point are not
		// seen by lookups.
		return( m_Contents );
	}

}
