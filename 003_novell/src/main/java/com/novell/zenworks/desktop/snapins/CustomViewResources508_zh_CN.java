/*
 * Supplies the Simplified Chinese (zh_CN) texts for the inventory data-export and custom-view
 * wizard as one table of key/value pairs. The table is a static two-dimensional array whose rows
 * each pair a string key with its translated string. getContents hands that array to
 * ListResourceBundle, which loads the rows into its own map and then answers getString, getObject
 * and getKeys by key. Because of the _zh_CN suffix, ResourceBundle.getBundle maps a request for
 * the CustomViewResources508 base name in that locale to this class. Keys missing here fall
 * through to a parent bundle when one exists.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table, so every instance serves the same rows. Lookup, caching
 * and key listing all come from ListResourceBundle; this class only provides the rows. Asking
 * getString for a key that is in neither this table nor any parent ends in
 * MissingResourceException.
 */
public class CustomViewResources508_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is {key, value}, and both elements are non-null Strings. ListResourceBundle throws
	 * NullPointerException for a null key or value when it loads the table. If a key appears in
	 * more than one row, the row loaded later replaces the earlier one. Row order has no other
	 * effect on lookup. Values containing {0} are MessageFormat patterns, and getString returns
	 * them with the slot unfilled. For example, formatting with 30 turns "最多可以包括 {0} 个字符" into
	 * "最多可以包括 30 个字符". Leading and trailing spaces are returned exactly as written.
	 */
	private static final Object[][] m_Contents = new Object[][] {
			/**
			 * Menu items
			 */
			/* MacroID:DE508_MENU_NAME */
			{"DE508_MENU_NAME", "数据导出..."}, 

			/* MacroID:DE508_MENU_DESCRIPTION */
			{
					"DE508_MENU_DESCRIPTION",
					"将库存数据导出为逗号分隔值文件，即 .CSV 文件。"},
			
			/* MacroID:CV508_MENU_NAME */
			{"CV508_MENU_NAME", "自定义视图..."}, 

			/* MacroID:CV508_MENU_DESCRIPTION */
			{"CV508_MENU_DESCRIPTION",
				"允许用户在数据库中创建自定义视图。"},

			/**
			 * Export wizard
			 */
			/* MacroID:DE508_WIZARD_NAME */
			{"DE508_WIZARD_NAME",
					"库存数据库导出"},

			/* MacroID:DE508_WIZARD_DESCRIPTION */
			{
					"DE508_WIZARD_DESCRIPTION",
					"有助于将库存数据导出到逗号分隔值文件（.CSV 文件）的库存数据库向导。"},

			/* MacroID:DE508_WIZARD_BACKBTN_NAME */
			{"DE508_WIZARD_BACKBTN_NAME", "“上一页”按钮"}, 
			/* MacroID:DE508_WIZARD_BACKBTN_DESCRIPTION */
			{"DE508_WIZARD_BACKBTN_DESCRIPTION", "打开上一页 "}, 

			/* MacroID:DE508_WIZARD_NEXTBTN_NAME */
			{"DE508_WIZARD_NEXTBTN_NAME", "“下一页”按钮"}, 
			/* MacroID:DE508_WIZARD_NEXTBTN_DESCRIPTION */
			{"DE508_WIZARD_NEXTBTN_DESCRIPTION", "打开下一页 "}, 

			/* MacroID:DE508_WIZARD_CANCELBTN_NAME */
			{"DE508_WIZARD_CANCELBTN_NAME", "“取消导出”按钮"}, 
			/* MacroID:DE508_WIZARD_CANCELBTN_DESCRIPTION */
			{"DE508_WIZARD_CANCELBTN_DESCRIPTION", "取消数据导出。"}, 

			/* MacroID:DE508_WIZARD_FINISHBTN_NAME */
			{"DE508_WIZARD_FINISHBTN_NAME", "“完成配置”按钮"}, 
			/* MacroID:DE508_WIZARD_FINISHBTN_DESCRIPTION */
			{"DE508_WIZARD_FINISHBTN_DESCRIPTION", "完成配置并进行数据导出。"}, 

			/* MacroID:DE508_WIZARD_HELPBTN_NAME */
			{"DE508_WIZARD_HELPBTN_NAME", "“帮助”按钮"}, 
			/* MacroID:DE508_WIZARD_HELPBTN_DESCRIPTION */
			{"DE508_WIZARD_HELPBTN_DESCRIPTION", "显示帮助主题。"}, 

			/**
			 * Progress shown while the export criteria are analyzed.
			 */
			/*
			 * MacroID:DE508_DATAEXPORT_ANALYZINGIMAGE_NAME
			 */
			{
					"DE508_DATAEXPORT_ANALYZINGIMAGE_NAME",
					"正在分析库存数据库导出准则"},

			/* MacroID:DE508_DATAEXPORT_ANALYZINGTEXT_NAME */
			{
					"DE508_DATAEXPORT_ANALYZINGTEXT_NAME",
					"正在分析库存数据库导出准则"},

			/*
			 * MacroID:DE508_DATAEXPORT_ANALYZING_DESCRIPTION
			 */
			{
					"DE508_DATAEXPORT_ANALYZING_DESCRIPTION",
					"正在分析准则以导出来自所选数据库的库存数据。"},

			/**
			 * Attributes page
			 */
			/* MacroID:DE508_ATTRIBPAGE_TITLE */
			{"DE508_ATTRIBPAGE_TITLE", "数据库字段："}, 
			/* MacroID:DE508_ATTRIBPAGE_NAME */
			{"DE508_ATTRIBPAGE_NAME", "库存数据库字段"}, 

			/* MacroID:DE508_ATTRIBPAGE_DESCRIPTION */
			{"DE508_ATTRIBPAGE_DESCRIPTION",
					"选择要导出的数据库字段。"},

			/* MacroID:DE508_ATTRIBPAGE_HEADING_NAME */
			{"DE508_ATTRIBPAGE_HEADING_NAME",
					"库存数据库字段"},

			/* MacroID:DE508_ATTRIBPAGE_HEADING_DESCRIPTION */
			{
					"DE508_ATTRIBPAGE_HEADING_DESCRIPTION",
					"用于导出库存数据的数据库字段。"},

			/* MacroID:DE508_ATTRIBPAGE_DETAILS_NAME */
			{"DE508_ATTRIBPAGE_DETAILS_NAME",
					"关于库存数据库字段"},

			/* MacroID:DE508_ATTRIBPAGE_DETAILS_DESCRIPTION */
			{"DE508_ATTRIBPAGE_DETAILS_DESCRIPTION",
					"选择要导出的数据库字段。"},
					
			/* MacroID:DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION */
			{
					"DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION",
					"为工作站和服务器选择要导出的数据库字段。"},

			/* MacroID:DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION */
			{
					"DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION",
					"只为工作站选择要导出的数据库字段。"},

			/* MacroID:DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION */
			{
					"DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION",
					"只为服务器选择要导出的数据库字段。"},

			/**
			 * Error while constructing the attributes panel.
			 */
			/* MacroID:DE508_INVOKE_ATTRIBERROR_NAME */
			{
					"DE508_INVOKE_ATTRIBERROR_NAME",
					"显示库存数据库字段时出错"},
			/* MacroID:DE508_INVOKE_ATTRIBERROR_DESCRIPTION */
			{
					"DE508_INVOKE_ATTRIBERROR_DESCRIPTION",
					"构造“数据导出属性面板”时出错。"},

			/**
			 * Criteria Page
			 */
			/* MacroID:DE508_CRITERIAPAGE_TITLE */
			{"DE508_CRITERIAPAGE_TITLE", "定义查询"}, 

			/* MacroID:DE508_CRITERIAPAGE_NAME */
			{"DE508_CRITERIAPAGE_NAME",
					"定义库存数据库查询"},

			/* MacroID:DE508_CRITERIAPAGE_DESCRIPTION */
			{"DE508_CRITERIAPAGE_DESCRIPTION",
					"定义查询以在选定的数据库上执行。"},

			/* MacroID:DE508_CRITERIAPAGE_FINDIN */
			{"DE508_CRITERIAPAGE_FINDIN", "站点(&S)："},
						
			/* MacroID:DE508_CRITERIAPAGE_FINDINLABEL_NAME */
			{"DE508_CRITERIAPAGE_FINDINLABEL_NAME", "站点"},
				
			/* MacroID:DE508_CRITERIAPAGE_FINDINLABEL_DESCRIPTION */
			{
					"DE508_CRITERIAPAGE_FINDINLABEL_DESCRIPTION",
					"查找库存数据，以从整个库存数据库或仅从所选站点导出数据。"},
					
			/* MacroID:DE508_CRITERIAPAGE_QUERY */
			{"DE508_CRITERIAPAGE_QUERY", "要执行的查询(&Q)："},
			
			/* MacroID:DE508_CRITERIAPAGE_QUERYLABEL_NAME */
			{"DE508_CRITERIAPAGE_QUERYLABEL_NAME", "要执行的查询"}, 

			/* MacroID:DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION */
			{
					"DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION",
					"用于从所选数据库导出数据的库存查询细节。"},

			/* MacroID:DE508_CRITERIAPAGE_HEADING_NAME */
			{"DE508_CRITERIAPAGE_HEADING_NAME", "查询摘要"},

			/* MacroID:DE508_CRITERIAPAGE_HEADING_DESCRIPTION */
			{
					"DE508_CRITERIAPAGE_HEADING_DESCRIPTION",
					"用于定义 CustomView 的库存查询。"},

			/**
			 * Error while invoking the criteria dialog.
			 */
			/* MacroID:DE508_INVOKE_CRITERIAERROR_NAME */
			{
					"DE508_INVOKE_CRITERIAERROR_NAME",
					"调用库存数据库查询定义"},
			/* MacroID:DE508_INVOKE_CRITERIAERROR_DESCRIPTION */
			{
					"DE508_INVOKE_CRITERIAERROR_DESCRIPTION",
					"调用“数据导出准则”对话框时出错。"},
					
			/**
			 * Customview criteria page
			 */

			/* MacroID:DE508_CRITERIAPAGE_DETAILS_NAME */
			{"DE508_CRITERIAPAGE_DETAILS_NAME",
					"定义查询以在选定的数据库上执行"},

			/* MacroID:DE508_CRITERIAPAGE_DETAILS_DESCRIPTION */
			{
					"DE508_CRITERIAPAGE_DETAILS_DESCRIPTION",
					"定义查询以在选定的数据库上执行。"},
			
			/* MacroID:DE508_CRITERIAPAGE_DEFINEQUERY_NAME */
			{"DE508_CRITERIAPAGE_DEFINEQUERY_NAME",
					"“编辑库存数据库查询”按钮"},

			/* MacroID:DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION */
			{
					"DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION",
					"定义要执行的查询。"},
			
			/* MacroID:DE508_CRITERIAPAGE_FINDIN_NAME */
			{
					"DE508_CRITERIAPAGE_FINDIN_NAME",
					"以整个数据库或所选站点为准则进行查找"},
			
			/* MacroID:DE508_CRITERIAPAGE_FINDIN_DESCRIPTION */
			{
					"DE508_CRITERIAPAGE_FINDIN_DESCRIPTION",
					"以指定是否从整个数据库或从所选站点导出为准则进行查找。"},
					
			/* MacroID:DE508_CRITERIAPAGE_QUERY_NAME */
			{"DE508_CRITERIAPAGE_QUERY_NAME",
					"库存数据库查询准则"},

			/* MacroID:DE508_CRITERIAPAGE_QUERY_DESCRIPTION */
			{
					"DE508_CRITERIAPAGE_QUERY_DESCRIPTION",
					"用于导出库存数据的查询准则。"},
			
			/* MacroID:DE508_CRITERIAPAGE_FILTER_NAME */
			{
					"DE508_CRITERIAPAGE_FILTER_NAME",
					"启用过滤器"},
			
			/* MacroID:DE508_CRITERIAPAGE_FILTER_DESCRIPTION */
			{
					"DE508_CRITERIAPAGE_FILTER_DESCRIPTION",
					"对此查询启用数据过滤选项。"},
			
			/**
			 * Summary
			 */
			/* MacroID:DE508_SUMMARYPAGE_HEADING */
			{"DE508_SUMMARYPAGE_HEADING", "摘要(&M)"}, 
			/* MacroID:DE508_SUMMARYPAGE_TITLE */
			{"DE508_SUMMARYPAGE_TITLE", "摘要"}, 

			/* MacroID:DE508_SUMMARYPAGE_NAME */
			{"DE508_SUMMARYPAGE_NAME", "摘要"}, 
			/* MacroID:DE508_SUMMARYPAGE_DESCRIPTION */
			{"DE508_SUMMARYPAGE_DESCRIPTION",
					"保存查询以便重复使用。"},

			/* MacroID:DE508_SUMMARYPAGE_HEADING_NAME */
			{"DE508_SUMMARYPAGE_HEADING_NAME",
					"配置摘要..."},

			/* MacroID:DE508_SUMMARYPAGE_HEADING_DESCRIPTION */
			{"DE508_SUMMARYPAGE_HEADING_DESCRIPTION",
					"数据库字段和准则的摘要。"},

			/* MacroID:DE508_SUMMARYPAGE_DETAILS_NAME */
			{"DE508_SUMMARYPAGE_DETAILS_NAME", "摘要细节"},

			/* MacroID:DE508_SUMMARYPAGE_DETAILS_DESCRIPTION */
			{
					"DE508_SUMMARYPAGE_DETAILS_DESCRIPTION",
					"用于导出库存数据的数据库字段和准则的摘要。"},

			/* MacroID:DE508_SUMMARYPAGE_SAVEQUERY_NAME */
			{"DE508_SUMMARYPAGE_SAVEQUERY_NAME",
					"“保存配置”按钮"},

			/* MacroID:DE508_SUMMARYPAGE_SAVEQUERY_DESCRIPTION */
			{"DE508_SUMMARYPAGE_SAVEQUERY_DESCRIPTION",
					"保存查询以便重复使用。"},

			/* MacroID:DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME */
			{"DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME",
					"将配置保存到文件"},

			/* MacroID:DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION */
			{
					"DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION",
					"保存查询以便重复使用。"},
					
			/*
			 * If the specified file has certain characters that cannot be used.
			 */
			/* MacroID:DE508_FILE_EXPEXTERROR_NAME */
			{
					"DE508_FILE_EXPEXTERROR_NAME",
					"不能以无效的文件名保存配置"},

			/* MacroID:DE508_FILE_EXPEXTERROR_DESCRIPTION */
			{
					"DE508_FILE_EXPEXTERROR_DESCRIPTION",
					"文件名无效，因此无法保存配置。请指定一个带有 .EXP 文件扩展名的有效文件名。"},

			/*
			 * If any existing file has the same name. Description is appended
			 * with file name.
			 */
			/* MacroID:DE508_FILE_OVERWRITE_NAME */
			{"DE508_FILE_OVERWRITE_NAME",
					"保存配置并覆盖"},

			/* MacroID:DE508_FILE_OVERWRITE_DESCRIPTION */
			{"DE508_FILE_OVERWRITE_DESCRIPTION",
					"是否要覆盖 "},

			/* MacroID:DE508_FILE_OVERWRITEERROR_NAME */
			{"DE508_FILE_OVERWRITEERROR_NAME",
					"保存配置，覆盖错误"},

			/* MacroID:DE508_FILE_OVERWRITEERROR_DESCRIPTION */
			{"DE508_FILE_OVERWRITEERROR_DESCRIPTION",
					"在尝试覆盖时出错 "},

			/* MacroID:DE508_FILESAVE_NAMEERROR_NAME */
			{"DE508_FILESAVE_NAMEERROR_NAME",
					"将配置保存在文件中"},
			/* MacroID:DE508_FILESAVE_NAMEERROR_DESCRIPTION */
			{"DE508_FILESAVE_NAMEERROR_DESCRIPTION",
					"指定一个配置文件名称。"},

			/* MacroID:DE508_FILE_WRITEERROR_NAME */
			{"DE508_FILE_WRITEERROR_NAME", "保存配置错误"},

			/* MacroID:DE508_FILE_WRITEERROR_DESCRIPTION */
			{"DE508_FILE_WRITEERROR_DESCRIPTION", "保存配置更改时出错 "},

			/* MacroID:DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION */
			{
					"DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION",
					"请确保有足够的磁盘空间或者该目录具有“写”权限。"},

			/**
			 * Pop up the mode page and get user inputs (mode to run query).
			 */
			/* MacroID:DE508_MODEPAGE_TITLE */
			{"DE508_MODEPAGE_TITLE", "正在执行该查询"},
			/* MacroID:DE508_MODEPAGE_NAME */
			{"DE508_MODEPAGE_NAME", "正在执行该查询"},
			/* MacroID:DE508_MODEPAGE_DESCRIPTION */
			{"DE508_MODEPAGE_DESCRIPTION",
					"选择一个方式，用此方式运行导出库存数据的查询。"},
			/* MacroID:DE508_MODEPAGE_HEADING */
			{"DE508_MODEPAGE_HEADING", "正在执行该查询(&P)"},
			/*
			 * Integrated and isolated query options.
			 */
			/* MacroID:DE508_MODEPAGE_INTEGRATEDQUERY_NAME */
			{"DE508_MODEPAGE_INTEGRATEDQUERY_NAME",
					"要导出数据，请通过此计算机执行查询"},
			/* MacroID:DE508_MODEPAGE_INTEGRATEDQUERY_DESCRIPTION */
			{"DE508_MODEPAGE_INTEGRATEDQUERY_DESCRIPTION",
					"从此计算机执行查询。"},
			/* MacroID:DE508_MODEPAGE_ISOLATEDQUERY_NAME */
			{"DE508_MODEPAGE_ISOLATEDQUERY_NAME",
					"要导出数据，请通过“远程服务器”执行查询"},
			/* MacroID:DE508_MODEPAGE_ISOLATEDQUERY_DESCRIPTION */
			{"DE508_MODEPAGE_ISOLATEDQUERY_DESCRIPTION",
					"通过远程服务器执行查询"},
			/*
			 * Integrated mode description.
			 */
			/*
			 * MacroID:
			 * DE508_MODEPAGE_INTEGRATEDQUERYDETAILS_DESCRIPTION
			 */
			{
					"DE508_MODEPAGE_INTEGRATEDQUERYDETAILS_DESCRIPTION",
					"说明：将通过此计算机执行查询。系统将要求您输入一个 CSV 文件名，结果将保存到此文件中。"},
			/*
			 * Isolated mode description.
			 */
			/*
			 * MacroID:
			 * DE508_MODEPAGE_ISOLATEDQUERYDETAILS_DESCRIPTION
			 */
			{
					"DE508_MODEPAGE_ISOLATEDQUERYDETAILS_DESCRIPTION",
					"说明：查询大型的数据库或执行复杂查询时请使用此选项。建议使用此选项来减少执行此类查询所需的时间。要导出数据，您需要在远程服务器上特别运行 DBExport.ncf (Netware) 或 DBExport.bat (Windows NT/2000)。有关详细信息，请参见文档。"},
			/* MacroID:DE508_MODEPAGE_ENCHEADING_NAME */
			{"DE508_MODEPAGE_ENCHEADING_NAME",
					"选择用于导出数据的编码选项。"},
			/* MacroID:DE508_MODEPAGE_ENCHEADING_DESCRIPTION */
			{"DE508_MODEPAGE_ENCHEADING_DESCRIPTION",
					"选择用于导出数据的编码选项。"},
			/* MacroID:DE508_MODEPAGE_ENCDEFAULT_NAME */
			{"DE508_MODEPAGE_ENCDEFAULT_NAME", "默认编码"},
			/* MacroID:DE508_MODEPAGE_ENCDEFAULT_DESCRIPTION */
			{"DE508_MODEPAGE_ENCDEFAULT_DESCRIPTION",
					"默认编码"},
			/* MacroID:DE508_MODEPAGE_ENCUNICODE_NAME */
			{"DE508_MODEPAGE_ENCUNICODE_NAME", "Unicode 编码"},
			/* MacroID:DE508_MODEPAGE_ENCUNICODE_DESCRIPTION */
			{"DE508_MODEPAGE_ENCUNICODE_DESCRIPTION",
					"Unicode 编码"},

			/**
			 * Isolated mode page.
			 */
			/* MacroID:DE508_ISOLATEDPAGE_TITLE */
			{"DE508_ISOLATEDPAGE_TITLE",
					"在“远程服务器”上执行查询"},
			/* MacroID:DE508_ISOLATEDPAGE_NAME */
			{"DE508_ISOLATEDPAGE_NAME",
					"在“远程服务器”上执行查询"},
			/* MacroID:DE508_ISOLATEDPAGE_DESCRIPTION */
			{"DE508_ISOLATEDPAGE_DESCRIPTION",
					"您已选择在“远程服务器”上执行查询的方式。"},
			/* MacroID:DE508_ISOLATEDPAGE_HEADING_NAME */
			{"DE508_ISOLATEDPAGE_HEADING_NAME",
					"在“远程服务器”上执行查询"},
			/* MacroID:DE508_ISOLATEDPAGE_HEADING_DESCRIPTION */
			{"DE508_ISOLATEDPAGE_HEADING_DESCRIPTION",
					"在“远程服务器”上执行查询"},
			/* MacroID:DE508_ISOLATEDPAGE_DETAILS_NAME */
			{
					"DE508_ISOLATEDPAGE_DETAILS_NAME",
					"您已选择在“远程服务器”上执行查询的方式。单击“完成”按钮后，如果未保存导出配置，系统会提示您保存它。"},
			/* MacroID:DE508_ISOLATEDPAGE_DETAILS_DESCRIPTION */
			{
					"DE508_ISOLATEDPAGE_DETAILS_DESCRIPTION",
					"您已选择在“远程服务器”上执行查询的方式。单击“完成”按钮后，如果未保存导出配置，系统会提示您保存它。"},

			/**
			 * Display if the user made any changes and is not saved while
			 * trying to quit.
			 */
			/* MacroID:DE508_DATAEXPORT_QUERYSAVECONFIG_NAME */
			{
					"DE508_DATAEXPORT_QUERYSAVECONFIG_NAME",
					"是否将变更保存到配置"},
			/* MacroID:DE508_DATAEXPORT_QUERYSAVECONFIG_DESCRIPTION */
			{
					"DE508_DATAEXPORT_QUERYSAVECONFIG_DESCRIPTION",
					"是否将变更保存到配置"},

			/** Database displays */
			/* MacroID:DE_DBMODIFYOPERATIONFAILED */
			{"DE_DBMODIFYOPERATIONFAILED", "自定义视图修改操作失败"},
			/* MacroID:DE_DBCREATEOPERATIONFAILED */
			{"DE_DBCREATEOPERATIONFAILED", "自定义视图创建操作失败"},
			/* MacroID:DE_DBMODIFYOPERATIONSUCESSFULL */
			{"DE_DBMODIFYOPERATIONSUCESSFULL", "已成功修改自定义视图"},
			/* MacroID:DE_DBCREATEOPERATIONSUCESSFULL */
			{"DE_DBCREATEOPERATIONSUCESSFULL", "已成功创建自定义视图"},
			/* MacroID:DE_DBDELETEOPERATIONSUCESSFULL */
			{"DE_DBDELETEOPERATIONSUCESSFULL", "已删除所选的自定义视图"},
			/* MacroID:DE_CREATEPAGE_HEADING */
			{"DE_CREATEPAGE_HEADING", "创建自定义视图"},
			/* MacroID:DE_MODIFYPAGE_HEADING */
			{"DE_MODIFYPAGE_HEADING", "修改自定义视图"},
			/**
			 * Firstpage panel
			 */
			/* MacroID:DE508_FIRSTPAGE_TITLE */
			{"DE508_FIRSTPAGE_TITLE", "管理自定义视图"}, 
			/* MacroID:DE508_FIRSTPAGE_NAME */
			{"DE508_FIRSTPAGE_NAME", "管理自定义视图"}, 
			/* MacroID:DE508_FIRSTPAGE_DESCRIPTION */
			{
					"DE508_FIRSTPAGE_DESCRIPTION",
					"创建新的自定义视图，或者修改、删除现有自定义视图"},
			/* MacroID:DE508_FIRSTPAGE_HEADING */
			{"DE508_FIRSTPAGE_HEADING", "管理自定义视图"}, 
			/* MacroID:DE508_FIRSTPAGE_HEADING_NAME */
			{"DE508_FIRSTPAGE_HEADING_NAME", "管理自定义视图"}, 
			/* MacroID:DE508_FIRSTPAGE_HEADING_DESCRIPTION */
			{"DE508_FIRSTPAGE_HEADING_DESCRIPTION",
					"管理自定义视图以查看特定的库存数据。"},
			/* MacroID:DE508_FIRSTPAGE_DETAILS_NAME */
			{
					"DE508_FIRSTPAGE_DETAILS_NAME",
					"管理自定义视图选项"},
			/* MacroID:DE508_FIRSTPAGE_DETAILS_DESCRIPTION */
			{
					"DE508_FIRSTPAGE_DETAILS_DESCRIPTION",
					"创建新的自定义视图，或者修改、删除现有的自定义视图。要修改现有的自定义视图，您必须知道储存视图名称的 exp 文件。"},
			/* MacroID:DE508_FIRSTPAGE_NEWQUERY_NAME */
			{"DE508_FIRSTPAGE_NEWQUERY_NAME", "创建新的自定义视图"}, 
			/* MacroID:DE508_FIRSTPAGE_NEWQUERY_DESCRIPTION */
			{"DE508_FIRSTPAGE_NEWQUERY_DESCRIPTION",
					"创建新的自定义视图"},
			/* MacroID:DE508_FIRSTPAGE_OPENQUERY_NAME */
			{"DE508_FIRSTPAGE_OPENQUERY_NAME", "修改现有自定义视图"},
			/* MacroID:DE508_FIRSTPAGE_OPENQUERY_DESCRIPTION */
			{"DE508_FIRSTPAGE_OPENQUERY_DESCRIPTION",
					"修改现有自定义视图"},
			/* MacroID:DE508_FIRSTPAGE_DELETEVIEW_NAME */
			{"DE508_FIRSTPAGE_DELETEVIEW_NAME", "删除自定义视图"},
			/* MacroID:DE508_FIRSTPAGE_DELETEVIEW_DESCRIPTION */
			{"DE508_FIRSTPAGE_DELETEVIEW_DESCRIPTION",
					"删除自定义视图"},

			/**
			 * Configure SavedPage panel
			 */
			/* MacroID:DE_SAVEDPAGE_NEW_CHKBOXNAME */
			{"DE_SAVEDPAGE_NEW_CHKBOXNAME", "创建新的"},
			/* MacroID:DE_SAVEDPAGE_NEW_CHKBOXNAME_DESCRIPTION */
			{"DE_SAVEDPAGE_NEW_CHKBOXNAME_DESCRIPTION",
					"创建 CustomView"},
			/* MacroID:DE508_SAVEDPAGE_SAVEDQUERIES */
			{"DE508_SAVEDPAGE_SAVEDQUERIES", "选择自定义视图："},

			/* MacroID:DE508_SAVEDPAGE_TITLE */
			{"DE508_SAVEDPAGE_TITLE", "配置自定义视图"}, 
			/* MacroID:DE508_SAVEDPAGE_NAME */
			{"DE508_SAVEDPAGE_NAME", "配置自定义视图"}, 
			/* MacroID:DE508_SAVEDPAGE_DESCRIPTION */
			{"DE508_SAVEDPAGE_DESCRIPTION",
					"选择之前保存的配置。"},
			/* MacroID:DE508_SAVEDPAGE_HEADING_NAME */
			{"DE508_SAVEDPAGE_HEADING_NAME",
					"导入自定义视图"},
			/* MacroID:DE508_SAVEDPAGE_HEADING_DESCRIPTION */
			{"DE508_SAVEDPAGE_HEADING_DESCRIPTION",
					"导入自定义视图"},
			/* MacroID:DE508_SAVEDPAGE_HEADING_TEXT */
			{"DE508_SAVEDPAGE_HEADING_TEXT", "选择一个文件以创建新的 CustomView"},
			/* MacroID:DE508_SAVEDPAGE_DETAILS_NAME */
			{
					"DE508_SAVEDPAGE_DETAILS_NAME",
					"选择之前保存的配置"},
			/* MacroID:DE508_SAVEDPAGE_DETAILS_DESCRIPTION */
			{
					"DE508_SAVEDPAGE_DETAILS_DESCRIPTION",
					"选择之前保存的配置"},
			/* MacroID:DE508_SAVEDPAGE_SAVEDQUERIES_NAME */
			{"DE508_SAVEDPAGE_SAVEDQUERIES_NAME",
					"保存的自定义视图"},
			/* MacroID:DE508_SAVEDPAGE_SAVEDQUERIES_DESCRIPTION */
			{"DE508_SAVEDPAGE_SAVEDQUERIES_DESCRIPTION",
					"列出之前保存的自定义视图。"},
			/* MacroID:DE508_SAVEDPAGE_LISTQUERIES_NAME */
			{"DE508_SAVEDPAGE_LISTQUERIES_NAME",
					"可用自定义视图"},
			/* MacroID:DE508_SAVEDPAGE_LISTQUERIES_DESCRIPTION */
			{"DE508_SAVEDPAGE_LISTQUERIES_DESCRIPTION",
					"列出之前保存的自定义视图。"},
			/* MacroID:DE508_SAVEDPAGE_OPENQUERY_NAME */
			{"DE508_SAVEDPAGE_OPENQUERY_NAME", "“浏览”按钮"},
			/* MacroID:DE508_SAVEDPAGE_OPENQUERY_DESCRIPTION */
			{"DE508_SAVEDPAGE_OPENQUERY_DESCRIPTION",
					"浏览并打开之前保存的配置。"},
			/* MacroID:DE508_SAVEDPAGE_EDITQUERY_NAME */
			{"DE508_SAVEDPAGE_EDITQUERY_NAME", "“编辑”按钮"},
			/* MacroID:DE508_SAVEDPAGE_EDITQUERY_DESCRIPTION */
			{"DE508_SAVEDPAGE_EDITQUERY_DESCRIPTION",
					"编辑所选自定义视图查询。"},
			/* MacroID:DE508_SAVEDPAGE_OPENFILECHOOSER_NAME */
			{"DE508_SAVEDPAGE_OPENFILECHOOSER_NAME", "打开"},
			/* MacroID:DE508_SAVEDPAGE_OPENFILECHOOSER_DESCRIPTION */
			{"DE508_SAVEDPAGE_OPENFILECHOOSER_DESCRIPTION",
					"浏览并打开之前保存的自定义视图。"},
			/* MacroID:DE508_FILEOPEN_EXPERROR_NAME */
			{
					"DE508_FILEOPEN_EXPERROR_NAME",
					"打开配置，文件无效错误"},
			/* MacroID:DE508_FILEOPEN_EXPERROR_DESCRIPTION */
			{
					"DE508_FILEOPEN_EXPERROR_DESCRIPTION",
					"无法打开无效的配置文件。您必须重新创建配置文件。"},
			/* MacroID:DE508_FILEOPEN_ERROR_NAME */
			{"DE508_FILEOPEN_ERROR_NAME",
					"打开配置，缺少文件"},
			/* MacroID:DE508_FILEOPEN_ERROR_DESCRIPTION */
			{
					"DE508_FILEOPEN_ERROR_DESCRIPTION",
					"指定的自定义视图配置文件不存在。"},
			/*
			 * If any of the expected/needed files are not present or the file
			 * is corrupted. Description is appended with file name.
			 */
			/* MacroID:DE508_FILE_READERROR_NAME */
			{"DE508_FILE_READERROR_NAME", "从文件读取配置"},
			/* MacroID:DE508_FILE_READERROR_DESCRIPTION */
			{"DE508_FILE_READERROR_DESCRIPTION",
					"读取配置详细信息时出错 "},
			/* MacroID:DE508_FILE_READERRORCONTINUED_DESCRIPTION */
			{
					"DE508_FILE_READERRORCONTINUED_DESCRIPTION",
					"配置文件可能是旧的版本、适用于其它类型的安装或者已被损坏。运行自定义视图咬接模块以重新创建配置文件。"},
			/**
			 * Delete custom view panel
			 */
			/* MacroID:DE508_DELETEPAGE_HEADING_NAME */
			{"DE508_DELETEPAGE_HEADING_NAME",
					"删除自定义视图"},
			
			/* MacroID:DE508_DELETEPAGE_HEADING_DESCRIPTION */
			{"DE508_DELETEPAGE_HEADING_DESCRIPTION",
					"删除自定义视图。"},
			
			/* MacroID:DE508_DELETEPAGE_TITLE */
			{"DE508_DELETEPAGE_TITLE", "删除自定义视图"}, 
			
			
			/**
			 * Pop up messages
			 */
			/* MacroID:DE_CUSTOMVIEW_DOESNOT_EXISTS */
			{
					"DE_CUSTOMVIEW_DOESNOT_EXISTS",
					"此数据库中不存在此自定义视图。因此无法修改。\n使用“创建”选项来创建一个新的 CustomView"},
			/* MacroID:DE_CUSTOMVIEW_HAS_INVALIDCHARACTERS */
			{"DE_CUSTOMVIEW_HAS_INVALIDCHARACTERS",
					"无效的 CustomView 名称\nCustomView 不能与 SQL 关键字同名、\n不能以数字字符 0-9 或字符“_”开头，\n也不能包括 a-z、A-Z、0-9 和字符“_”之外的任何字符"},
			/* MacroID:DE_CUSTOMVIEW_NAME_INVALID */
			{"DE_CUSTOMVIEW_NAME_INVALID",
					"您需要配置一个有效的 CustomView 名称"},
			/* MacroID:DE_CUSTOMVIEW_NAME_INVALID */
			{"DE_CUSTOMVIEW_NAME_INVALID",
					"CustomView 名称超出了最大限制"},
			/* MacroID:DE_CUSTOMVIEW_NAME_EXCEEDED_MAXLIMIT */
			{
					"DE_CUSTOMVIEW_NAME_EXCEEDED_MAXLIMIT",
					"无效的 CustomView 名称\n此数据库的 CustomView 名称最多可以包括 {0} 个字符"},
			/* MacroID:DE_CUSTOMVIEW_NAME_EXCEEDED_MAXLIMIT_EXPFILE */
			{"DE_CUSTOMVIEW_NAME_EXCEEDED_MAXLIMIT_EXPFILE",
					"所选文件包含无效的 CustomView 名称\n您需要重新配置 CustomView 名称\n此数据库的 CustomView 名称最多可包含 {0} 个字符"},
			/* MacroID:DE_CUSTOMVIEW_IS_INVALID */
			{"DE_CUSTOMVIEW_IS_INVALID",
					"您需要配置一个有效的 CustomView 名称和用于此 CustomView 名称的查询"},
			/* MacroID:DE_DBUPDATIONOPERATIONFAILED */
			{"DE_DBUPDATIONOPERATIONFAILED",
					"将 CustomView 更新到数据库时出错"},
			/* MacroID:DE_CUSTOMVIEWSDELETE_FAILED */
			{"DE_CUSTOMVIEWSDELETE_FAILED",
					"删除所选自定义视图失败"},
			/* MacroID:DE_CUSTOMVIEW_ALREADY_EXISTS */
			{"DE_CUSTOMVIEW_ALREADY_EXISTS",
					"此自定义视图已存在。\n请创建一个新的 CustomView 或修改现有 CustomView"},

			/**
			 * Custom View Main Panel
			 */
			/* MacroID:DE_CVPAGE_TITLE */
			{"DE_CVPAGE_TITLE", "自定义视图："},
			/* MacroID:DE_CVPAGE_NAME */
			{"DE_CVPAGE_NAME", "自定义视图："},
			/* MacroID:DE_CUSTOMVIEW_DELETEBUTTON_NAME */
			{"DE_CUSTOMVIEW_DELETEBUTTON_NAME", "删除视图"},
			/* MacroID:DE_CUSTOMVIEW_DELETEBUTTON_DESC */
			{"DE_CUSTOMVIEW_DELETEBUTTON_DESC",
					"从数据库中删除视图"},
			/* MacroID:DE508_CUSTOMVIEW_TEXTAREA_CAPTION */
			{"DE508_CUSTOMVIEW_TEXTAREA_CAPTION",
					"数据库中的现有视图"},
			/* MacroID:DE508_CUSTOMVIEW_TEXTAREA_CAPTION_DESCRIPTION */
			{
					"DE508_CUSTOMVIEW_TEXTAREA_CAPTION_DESCRIPTION",
					"数据库中的现有视图"},
			/* MacroID:DE_CUSTOMVIEW_ADVANCEDBUTTON_NAME */
			{"DE_CUSTOMVIEW_ADVANCEDBUTTON_NAME", "高级"},
			/* MacroID:DE_CUSTOMVIEW_ADVANCEDBUTTON_DESC */
			{"DE_CUSTOMVIEW_ADVANCEDBUTTON_DESC",
					"用于自定义视图的高级按钮"},
			/* MacroID:DE508_EXPORTTOFILE_CHKBOX__NAME */
			{"DE508_EXPORTTOFILE_CHKBOX__NAME",
					"导出到文件"},
			/* MacroID:DE508_EXPORTTOFILE_CHKBOX__DESCRIPTION */
			{"DE508_EXPORTTOFILE_CHKBOX__DESCRIPTION",
					"选择选项以导出到文件"},
			/* MacroID:DE_CUSTOMVIEW_LABEL_NAME */
			{"DE_CUSTOMVIEW_LABEL_NAME", "自定义视图名称"},
			/* MacroID:DE_CUSTOMVIEW_LABEL_DESC */
			{"DE_CUSTOMVIEW_LABEL_DESC", "输入自定义视图的名称"},
			/* MacroID:DE_FNAME_TEXTFIELD_LABEL_NAME */
			{"DE_FNAME_TEXTFIELD_LABEL_NAME", "文件名"},
			/* MacroID:DE_FNAME_TEXTFIELD_LABEL_DESC */
			{"DE_FNAME_TEXTFIELD_LABEL_DESC",
					"导出文件名文本字段"},
			/* MacroID:DE_EXPORT_OPTION_NAME */
			{"DE_EXPORT_OPTION_NAME", "选择一个导出选项"},
			/* MacroID:DE_EXPORT_OPTION_DESC */
			{"DE_EXPORT_OPTION_DESC",
					"选择一个导出选项以导出到特定文件"},
			/* MacroID:DE_SELECT_EXPORT_OPTION_LABEL_NAME */
			{"DE_SELECT_EXPORT_OPTION_LABEL_NAME", "选择一个导出选项"},
			/* MacroID:DE_SELECT_EXPORT_OPTION_LABEL_DESC */
			{
					"DE_SELECT_EXPORT_OPTION_LABEL_DESC",
					"选择一个导出选项以导出到特定文件"},
			/* MacroID:DE508_EXPORTFILETYPE_CSV */
			{"DE508_EXPORTFILETYPE_CSV", "将数据导出到 CSV"},
			/* MacroID:DE508_EXPORTFILETYPE_CSV_DESC */
			{"DE508_EXPORTFILETYPE_CSV_DESC",
					"指定将该库存数据导出至的 .CSV 文件。"},
			/* MacroID:DE508_EXPORTFILETYPE_XML */
			{"DE508_EXPORTFILETYPE_XML", "将数据导出到 XML"},
			/* MacroID:DE508_EXPORTFILETYPE_XML_DESC */
			{"DE508_EXPORTFILETYPE_XML_DESC",
		    "指定该库存数据导出到的 .XML 文件。"},
			/* MacroID:DE508_CUSTOMVIEW_CHKBOX__NAME */
			{"DE508_CUSTOMVIEW_CHKBOX__NAME",
					"生成自定义视图"},
			/* MacroID:DE508_CUSTOMVIEW_CHKBOX__DESCRIPTION */
			{"DE508_CUSTOMVIEW_CHKBOX__DESCRIPTION",
					"生成库存数据的自定义视图"},

			/** Pop up messages */
			/* MacroID:DE_CUSTOMVIEW_UPDATION_WARNING */
			{"DE_CUSTOMVIEW_UPDATION_WARNING",
					"自定义视图此时将被更新到数据库。"},
			/* MacroID:DE_CUSTOMVIEWSCONFIGFILESLOAD_FAILED */
			{
					"DE_CUSTOMVIEWSCONFIGFILESLOAD_FAILED",
					"所选自定义视图的配置文件不能从数据库装载。"},
			/* MacroID:DE_CUSTOMVIEWSCONFIGFILESSAVE_FAILED */
			{
					"DE_CUSTOMVIEWSCONFIGFILESSAVE_FAILED",
					"无法将此自定义视图的配置文件保存到数据库中。CustomView 未更新到数据库"},

			/* MacroID:DE_CUSTOMVIEWSATTRIBLOAD_FAILED */
			{
					"DE_CUSTOMVIEWSATTRIBLOAD_FAILED",
					"正在导入的文件超出了 15 个属性的最大限制。\n因此属性将不会从文件中装载，并且在创建此 CustomView 前需要进行配置。"},

			/**
			 * File panel
			 */
			/* MacroID:DE508_FILEPAGE_TITLE */
			{"DE508_FILEPAGE_TITLE", "数据导出"}, 
			/* MacroID:DE508_FILEPAGE_NAME */
			{"DE508_FILEPAGE_NAME", "数据导出"}, 
			/* MacroID:DE508_FILEPAGE_DESCRIPTION */
			{"DE508_FILEPAGE_DESCRIPTION",
					"指定该库存数据导出到的目标文件。"},
			/* MacroID:DE508_CVFILEPAGE_NAME */
			{"DE508_CVFILEPAGE_NAME", "数据导出"}, 
			/* MacroID:DE508_CVFILEPAGE_DESCRIPTION */
			{"DE508_CVFILEPAGE_DESCRIPTION",
					"指定该库存数据导出到的目标文件。"},
			/* MacroID:DE508_FILEPAGE_HEADING_NAME */
			{"DE508_FILEPAGE_HEADING_NAME", "数据导出和视图"},
			/* MacroID:DE508_FILEPAGE_HEADING_DESCRIPTION */
			{"DE508_FILEPAGE_HEADING_DESCRIPTION",
					"数据导出和视图"},
			/* MacroID:DE508_FILEPAGE_DETAILS_NAME */
			{
					"DE508_FILEPAGE_DETAILS_NAME",
					"指定该库存数据导出到的目标文件。"},
			/* MacroID:DE508_FILEPAGE_DETAILS_DESCRIPTION */
			{
					"DE508_FILEPAGE_DETAILS_DESCRIPTION",
					"指定该库存数据导出到的目标文件。"},
			/**
			 * First Page
			 */
			/* MacroID:DE508_FIRSTPAGE_HEADING_TEXT */
			{"DE508_FIRSTPAGE_HEADING_TEXT",
					"创建并管理数据库信息的自定义视图"},
			/* MacroID:DE508_FIRSTPAGE_HEADING_TEXT_DESCRIPTION */
			{"DE508_FIRSTPAGE_HEADING_TEXT_DESCRIPTION",
					"创建并管理数据库信息的自定义视图"},
			/**
			 * Customview name page
			 */
			/* MacroID:DE508_CVNAMEPAGE_HEADING_NAME */
			{"DE508_CVNAMEPAGE_HEADING_NAME",
					"新建自定义视图"},
			/* MacroID:DE508_CVNAMEPAGE_HEADING_NAME_DESCRIPTION */
			{
					"DE508_CVNAMEPAGE_HEADING_NAME_DESCRIPTION",
					"输入自定义视图的名称"},
			/* MacroID:DE508_CVNAMEPAGE_HEADING_TEXT */
			{"DE508_CVNAMEPAGE_HEADING_TEXT",
					"为新的自定义视图添加名称"},
			/* MacroID:DE508_CVNAMEPAGE_HEADING_TEXT_DESCRIPTION */
			{
					"DE508_CVNAMEPAGE_HEADING_TEXT_DESCRIPTION",
					"新的自定义视图的名称"},
			/* MacroID:DE508_CVNAMEPAGE_EDITFIELDLABEL */
			{"DE508_CVNAMEPAGE_EDITFIELDLABEL", "自定义视图名称"},
			/* MacroID:DE508_CVNAMEPAGE_EDITFIELDLABEL_DESCRIPTION */
			{
					"DE508_CVNAMEPAGE_EDITFIELDLABEL_DESCRIPTION",
					"自定义视图的名称"},

			/**
			 * Configured sites not found in the selected database.
			 */
			/* MacroID:DE508_CFGFILE_SITESERROR_NAME */
			{"DE508_CFGFILE_SITESERROR_NAME",
					"站点配置错误"},
			/* MacroID:DE508_CFGFILE_SITESERROR_DESCRIPTION */
			{
					"DE508_CFGFILE_SITESERROR_DESCRIPTION",
					"所选数据库中找不到配置的站点名称。重设置准则以包括所有站点。"},

			/**
			 * Export CSV dialog (file selection, title, navigation buttons)
			 */
			/* MacroID:DE508_EXPORTCSV_NAMETITLE_NAME */
			{"DE508_EXPORTCSV_NAMETITLE_NAME",
					"文件名"},
			/* MacroID:DE508_EXPORTCSV_NAMETITLE_DESCRIPTION */
			{
					"DE508_EXPORTCSV_NAMETITLE_DESCRIPTION",
					"逗号分隔值（库存数据导出后的 .CSV 文件）的名称。"},
			/* MacroID:DE508_EXPORTCSV_EXPORTBTN_NAME */
			{"DE508_EXPORTCSV_EXPORTBTN_NAME", "“导出”按钮"},
			/* MacroID:DE508_EXPORTCSV_EXPORTBTN_DESCRIPTION */
			{
					"DE508_EXPORTCSV_EXPORTBTN_DESCRIPTION",
					"将库存数据导出为逗号分隔值（CSV 文件）。"},
			/* MacroID:DE508_EXPORTCSV_CANCELBTN_NAME */
			{"DE508_EXPORTCSV_CANCELBTN_NAME", "“取消”按钮"},
			/* MacroID:DE508_EXPORTCSV_CANCELBTN_DESCRIPTION */
			{"DE508_EXPORTCSV_CANCELBTN_DESCRIPTION",
					"取消数据导出。"},
			/* MacroID:DE508_EXPORTCSV_BROWSEBTN_NAME */
			{"DE508_EXPORTCSV_BROWSEBTN_NAME", "“浏览目录”按钮"},
			/* MacroID:DE508_EXPORTCSV_BROWSEBTN_DESCRIPTION */
			{
					"DE508_EXPORTCSV_BROWSEBTN_DESCRIPTION",
					"浏览目录以选择导出的逗号分隔值（CSV 文件）的目标目录。"},

			/**
			 * ActiveScreen Dialog
			 */
			/* MacroID:DE508_DATAEXPORT_ACTIVE_NAME */
			{"DE508_DATAEXPORT_ACTIVE_NAME", "库存数据库导出"},
			/* MacroID:DE508_DATAEXPORT_ACTIVE_DESCRIPTION */
			{"DE508_DATAEXPORT_ACTIVE_DESCRIPTION",
					"正在进行数据导出操作。"},
			/* MacroID:DE508_DATAEXPORT_CALLBACK_DESCRIPTION */
			{"DE508_DATAEXPORT_CALLBACK_DESCRIPTION",
					" 导出的计算机。"},
			/* MacroID:DE508_DATAEXPORT_CANCEL_NAME */
			{"DE508_DATAEXPORT_CANCEL_NAME",
					"“取消”按钮"},
			/* MacroID:DE508_DATAEXPORT_CANCEL_DESCRIPTION */
			{"DE508_DATAEXPORT_CANCEL_DESCRIPTION",
					"取消数据导出。"},

			/**
			 * CSV export
			 */
			/* MacroID:DE508_FILE_CSVEXPORT_NAME */
			{"DE508_FILE_CSVEXPORT_NAME",
					"将数据导出到 CSV"},

			/**
			 * CSV Error messages
			 */
			/* MacroID:DE508_FILE_CSVERROR_NAME */
			{"DE508_FILE_CSVERROR_NAME",
					"数据导出到 CSV，文件名无效"},
			/* MacroID:DE508_FILE_CSVERROR_DESCRIPTION */
			{
					"DE508_FILE_CSVERROR_DESCRIPTION",
					"CSV 文件名无效。指定一个以 .CSV 为文件扩展名的有效文件名。"},
			/* MacroID:DE508_FILE_CSVEXTERROR_NAME */
			{"DE508_FILE_CSVEXTERROR_NAME",
					"数据导出到 CSV，文件扩展名无效"},
			/* MacroID:DE508_FILE_CSVEXTERROR_DESCRIPTION */
			{
					"DE508_FILE_CSVEXTERROR_DESCRIPTION",
					"CSV 文件的文件扩展名无效。请将文件扩展名指定为 .CSV。"},
			/* MacroID:DE508_FILE_CSVNAMEERROR_NAME */
			{"DE508_FILE_CSVNAMEERROR_NAME",
					"数据导出到 CSV，缺少文件名"},
			/* MacroID:DE508_FILE_CSVNAMEERROR_DESCRIPTION */
			{"DE508_FILE_CSVNAMEERROR_DESCRIPTION",
					"指定将该库存数据导出至的 .CSV 文件。"},
			/*
			 * Failed to create the directory for the CSV file.
			 */
			/* MacroID:DE508_FILE_CSVDIRERROR_NAME */
			{"DE508_FILE_CSVDIRERROR_NAME",
					"数据导出到 CSV，目录无效"},
			/* MacroID:DE508_FILE_CSVDIRERROR_DESCRIPTION */
			{"DE508_FILE_CSVDIRERROR_DESCRIPTION",
					"创建 CSV 文件的目录时出错。“数据导出”将使用默认目录 "},
			/*
			 * Problem with connection to database while exporting to csv.
			 */
			/* MacroID:DE508_DATAEXPORT_CONNECTIONERROR_NAME */
			{"DE508_DATAEXPORT_CONNECTIONERROR_NAME",
					"数据导出到 CSV，数据库连接错误"},
			/* MacroID:DE508_DATAEXPORT_CONNECTIONERROR_DESCRIPTION */
			{
					"DE508_DATAEXPORT_CONNECTIONERROR_DESCRIPTION",
					"无法进行数据导出，因为与数据库的连接中断。请从“数据导出”退出，然后重新运行“数据导出”工具。需要时对数据库进行配置。"},
			/**
			 * Cancel export confirmation
			 */
			/* MacroID:DE508_DATAEXPORT_QUERYCANCEL_NAME */
			{"DE508_DATAEXPORT_QUERYCANCEL_NAME",
					"取消库存数据库导出"},
			/* MacroID:DE508_DATAEXPORT_QUERYCANCEL_DESCRIPTION */
			{"DE508_DATAEXPORT_QUERYCANCEL_DESCRIPTION",
					"要取消导出操作吗？"},
			/**
			 * Error occured while exporting the data to CSV.
			 */
			/* MacroID:DE508_DATAEXPORT_ERROR_NAME */
			{"DE508_DATAEXPORT_ERROR_NAME",
					"数据导出为 CSV 时出错"},
			/* MacroID:DE508_DATAEXPORT_ERROR_DESCRIPTION */
			{
					"DE508_DATAEXPORT_ERROR_DESCRIPTION",
					"数据导出操作中出错。重新尝试导出。如果错误持续，请确保您使用的是有效的配置（即数据库属性和库存准则）。"},
			/** Couldnt find any records while quering the DB */
			/* MacroID:DE508_DATAEXPORT_RESULTSETEMPTY_NAME */
			{"DE508_DATAEXPORT_RESULTSETEMPTY_NAME",
					"无数据导出到 CSV"},
			/* MacroID:DE508_DATAEXPORT_RESULTSETEMPTY_DESCRIPTION */
			{
					"DE508_DATAEXPORT_RESULTSETEMPTY_DESCRIPTION",
					"此数据库中无计算机与准则相匹配。"},

			/**
			 * Errors while invoking data export.
			 */
			/* MacroID:DE508_INVOKE_ERROR_NAME */
			{"DE508_INVOKE_ERROR_NAME",
					"配置不足导致起动“数据导出”出错"},
			/* MacroID:DE508_INVOKE_ERROR_DESCRIPTION */
			{
					"DE508_INVOKE_ERROR_DESCRIPTION",
					"无法起动数据导出。配置数据库（单击“工具 > ZENworks 库存 > 选择一个数据库”）。"},
			/** Database cannot be access */
			/* MacroID:DE508_INVOKE_DBERROR_NAME */
			{"DE508_INVOKE_DBERROR_NAME",
					"起动“数据导出”时数据库连接错误"},
			/* MacroID:DE508_INVOKE_DBERROR_DESCRIPTION */
			{
					"DE508_INVOKE_DBERROR_DESCRIPTION",
					"无法建立与数据库的连接，因此无法起动“数据导出”。请确保数据库对象的属性已正确配置。"},
			/** Database may be empty */
			/* MacroID:DE508_INVOKE_DBEMPTYERROR_NAME */
			{"DE508_INVOKE_DBEMPTYERROR_NAME",
					"所选库存数据库为空，所以不会起动“数据导出”"},
			/* MacroID:DE508_INVOKE_DBEMPTYERROR_DESCRIPTION */
			{
					"DE508_INVOKE_DBEMPTYERROR_DESCRIPTION",
					"已配置的数据库为空。由于无法完成导出操作，“数据导出”将停止。"},
			/**
			 * Working directory not found.
			 */
			/* MacroID:DE508_INVOKE_DIRERROR_NAME */
			{"DE508_INVOKE_DIRERROR_NAME",
					"工作目录无效，因此起动“数据导出”时出错"},
			/* MacroID:DE508_INVOKE_DIRERROR_DESCRIPTION */
			{
					"DE508_INVOKE_DIRERROR_DESCRIPTION",
					"“数据导出”将停止。请确保工作目录 \\CONSOLEONE\\<version_no>\\REPORTING 存在。"},
			/**
			 * Configuration file is for a different locale.
			 */
			/* MacroID:DE508_FILE_LOCALEERROR_NAME */
			{
					"DE508_FILE_LOCALEERROR_NAME",
					"装载“数据导出”配置时出现地区不正确的错误"},
			/* MacroID:DE508_FILE_LOCALEERROR_DESCRIPTION */
			{
					"DE508_FILE_LOCALEERROR_DESCRIPTION",
					" 配置文件将不会被加载，因为该文件用于不同的语言地区。请确保您使用的是正确的语言地区文件。"},
			/**
			 * Configuration file missing.
			 */
			/* MacroID:DE508_FILE_EXISTERROR_NAME */
			{"DE508_FILE_EXISTERROR_NAME",
					"装载“数据导出”出错，缺少配置文件"},
			/* MacroID:DE508_FILE_EXISTERROR_DESCRIPTION */
			{
					"DE508_FILE_EXISTERROR_DESCRIPTION",
					" 找不到配置文件。"},
			/**
			 * Installation type cannot be identified.
			 */
			/* MacroID:DE508_INVOKE_INSTALLTYPEERROR_NAME */
			{
					"DE508_INVOKE_INSTALLTYPEERROR_NAME",
					"无法识别安装的类型，因此起动“数据导出”时出错"},
			/* MacroID:DE508_INVOKE_INSTALLTYPEERROR_DESCRIPTION */
			{
					"DE508_INVOKE_INSTALLTYPEERROR_DESCRIPTION",
					"“数据导出”将停止。请确保存在文件 (\\CONSOLEONE\\<version_no>\\BIN\\QUERY.PROPERTIES)。"},

			/**
			 * Criteria Pages message,
			 */
			/* MacroID:DE508_CRITERIAPAGE_WS_NAME */
			{"DE508_CRITERIAPAGE_WS_NAME", "工作站"},

			/* MacroID:DE508_CRITERIAPAGE_WS_DESCRIPTION */
			{
					"DE508_CRITERIAPAGE_WS_DESCRIPTION",
					"定义仅用于导出工作站的查询准则。"},

			/* MacroID:DE508_CRITERIAPAGE_SERVERS_NAME */
			{"DE508_CRITERIAPAGE_SERVERS_NAME", "服务器"},

			/* MacroID:DE508_CRITERIAPAGE_SERVERS_DESCRIPTION */
			{
					"DE508_CRITERIAPAGE_SERVERS_DESCRIPTION",
					"定义仅用于导出服务器的查询准则。"},

			/* MacroID:DE508_CRITERIAPAGE_BOTH_NAME */
			{"DE508_CRITERIAPAGE_BOTH_NAME", "两者"},
			/* MacroID:DE508_CRITERIAPAGE_BOTH_DESCRIPTION */
			{
					"DE508_CRITERIAPAGE_BOTH_DESCRIPTION",
					"定义用于导出工作站和服务器的查询准则。"},
			/* MacroID:DE508_CRITERIAPAGE_SCOPE */
			{"DE508_CRITERIAPAGE_SCOPE", "显示数据库中的设备："},

			/* MacroID:DE508_CRITERIAPAGE_SCOPELABEL_NAME */
			{"DE508_CRITERIAPAGE_SCOPELABEL_NAME", "设备选项"},

			/* MacroID:DE508_CRITERIAPAGE_SCOPELABEL_DESCRIPTION */
			{
					"DE508_CRITERIAPAGE_SCOPELABEL_DESCRIPTION",
					"用于定义 CustomView 的设备选项"},

			/**
			 * Pop up dialog when the assigned scope changes
			 */
			/* MacroID:DE508_CRITERIAPAGE_QUERYSCOPE_NAME */
			{"DE508_CRITERIAPAGE_QUERYSCOPE_NAME",
					"对导出的范围进行更改"},
			/* MacroID:DE508_CRITERIAPAGE_QUERYSCOPE_DESCRIPTION */
			{
					"DE508_CRITERIAPAGE_QUERYSCOPE_DESCRIPTION",
					"更改导出的范围会重设置查询准则并清除属性选择。是否更改范围？"},

			/**
			 * Database is being upgraded.
			 */
			/* MacroID:DE508_INVOKE_DBACCESSERROR_NAME */
			{
					"DE508_INVOKE_DBACCESSERROR_NAME",
					"无法起动“数据导出”，因为数据库正在进行升级。请稍后重新尝试此操作。"},
			/* MacroID:DE508_INVOKE_DBACCESSERROR_DESCRIPTION */
			{
					"DE508_INVOKE_DBACCESSERROR_DESCRIPTION",
					"无法起动“数据导出”，因为数据库正在进行升级。请稍后重新尝试此操作。"},

			/* MacroID:DE508_DATAEXPORT_DBACCESSERROR_NAME */
			{
					"DE508_DATAEXPORT_DBACCESSERROR_NAME",
					"正在升级数据库。请稍后重试此操作。"},
			/* MacroID:DE508_DATAEXPORT_DBACCESSERROR_DESCRIPTION */
			{
					"DE508_DATAEXPORT_DBACCESSERROR_DESCRIPTION",
					"正在升级此数据库。请稍后重试此操作。"},

			/* MacroID:DE508_INVOKE_HKTABLEERROR_NAME */
			{
					"DE508_INVOKE_HKTABLEERROR_NAME",
					"此库存数据库尚未升级到 ZENworks for Desktops 4.0。\n请将现有库存信息从 \nZENworks for Desktops 3.x 数据库迁移到 ZENworks for Desktops 4.0 数据库。"},
			/* MacroID:DE508_INVOKE_HKTABLEERROR_DESCRIPTION */
			{
					"DE508_INVOKE_HKTABLEERROR_DESCRIPTION",
					"此库存数据库尚未升级到 ZENworks for Desktops 4.0。\n请将现有库存信息从 \nZENworks for Desktops 3.x 数据库迁移到 ZENworks for Desktops 4.0 数据库。"},
			/* MacroID:DE508_INVOKE_HKTABLEERROR105_NAME */
			{
					"DE508_INVOKE_HKTABLEERROR105_NAME",
					"配置的数据库是不兼容的数据库。\n您在尝试访问旧版的 ZENworks 数据库。\n“数据导出”将停止，因为无法执行导出操作。"},
			/* MacroID:DE508_INVOKE_HKTABLEERROR105_DESCRIPTION */
			{
					"DE508_INVOKE_HKTABLEERROR105_DESCRIPTION",
					"配置的数据库是不兼容的数据库。\n您在尝试访问旧版的 ZENworks 数据库。\n“数据导出”将停止，因为无法执行导出操作。"},
			/* MacroID:DE508_INVOKE_HKTABLEERROR106_NAME */
			{
					"DE508_INVOKE_HKTABLEERROR106_NAME",
					"配置的数据库是不兼容的数据库。\n您在尝试访问更高版本的 ZENworks 数据库。\n“数据导出”将停止，因为无法执行导出操作。"},
			/* MacroID:DE508_INVOKE_HKTABLEERROR106_DESCRIPTION */
			{
					"DE508_INVOKE_HKTABLEERROR106_DESCRIPTION",
					"配置的数据库是不兼容的数据库。\n您在尝试访问更高版本的 ZENworks 数据库。\n“数据导出”将停止，因为无法执行导出操作。"},

			/**
			 * Wizard construction progress dialog
			 */
			/* MacroID:DE508_DATAEXPORT_PROGRESSIMAGE_NAME */
			{"DE508_DATAEXPORT_PROGRESSIMAGE_NAME",
					"构造库存数据库向导"},
			/* MacroID:DE508_DATAEXPORT_PROGRESSTEXT_NAME */
			{"DE508_DATAEXPORT_PROGRESSTEXT_NAME",
					"构造库存数据库向导"},
			/* MacroID:DE508_DATAEXPORT_PROGRESS_DESCRIPTION */
			{"DE508_DATAEXPORT_PROGRESS_DESCRIPTION",
					"构造库存数据库向导。"}

	};
	
	/**
	 * ListResourceBundle calls this lazily, once per instance, when the first lookup or key
	 * listing needs the table. It then builds its map from the rows, so entries added to the array
	 * afterwards are not seen by an instance that has already loaded.
	 */
	@Override
	public Object[][] getContents() 
	{
	   // Returns the single static array itself, not a copy, so every call on every instance
	   // yields the same object and the same rows.
	   return m_Contents;
	}
}
