/*
 * Supplies the Simplified Chinese text, dialog font and text-field size for the reporting user
 * interface as a ListResourceBundle, which ResourceBundle.getBundle picks for the zh_CN locale
 * through the class-name suffix. A key missing here is sought in the zh bundle and then the base
 * bundle, where those exist, before MissingResourceException is thrown.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/** Simplified Chinese properties file
*/
public class Res_zh_CN extends ListResourceBundle
{
	/**
	 * Holds the same keys in the same order as the Portuguese table. A key added to one table must
	 * also be added here, or lookups under this locale will take a parent bundle's value or fail.
	 * The typing rule is the same: FONT_DLG, textFieldDimensionKey and KEY_RTQ_TYPES are not
	 * Strings and need getObject or getStringArray. KEY_VIEWER_HOST_PGNUM_FORM formatted by
	 * MessageFormat with 3 and 10 yields 第 3 页（共 10 页）. The dialog Font falls back to the Dialog
	 * family if its named family is not installed.
	 */
	static final Object[][] contents = 
	{
		{ "STR_AVAILABLE_REPORTS", "可用报告(&A)："  },
		{ "STR_DESCRIPTION", "说明："  },
		{ "STR_LANGUAGE_DIRECTORY", "zh_CN"  },
		{ "STR_TITLE", "报告" },
		{ "STR_RUN", "运行选定的报告(&R)" },
		{ "STR_CLOSE", "关闭(&C)" },
		{ "STR_HELP", "帮助(&H)" },
		{ "STR_SELECTION_CRITERIA", "选择准则" },
		{ "STR_NO_SELECTION_CRITERIA", "找不到该报告的选择准则。" },
		{ "STR_VIEWER_TITLE"         , "查看报告" },
		{ "STR_CATALOG"         , "报告编目" },
		{ "FONT_DLG" , new Font("对话框", Font.BOLD, 10) },
		{ "KEY_CLOSE" , "关闭(&C)" },
		{ "KEY_PRINT" , "打印(&P)..." },
		{ "KEY_PUBLISH" , "公布到 Web(&W)..." },
		{ "KEY_EXIT" , "退出(&X)" },
		{ "KEY_HELP" , "帮助(&H)..." },
		{ "KEY_REPORT_NOT_GEN_TITLE" , "报告生成" },
		{ "KEY_REPORT_NOT_GEN_MSG" , "生成报告时出错。" },
		{ "KEY_OK" , "确定(&O)" },
		{ "KEY_CANCEL" , "取消(&C)" },
		{ "KEY_SAVE_QUERY" , "保存查询(&S)" },
		{ "KEY_VIEW" , "视图(&V)" },
		{ "KEY_FIRST_PAGE" , "第一页(&F)" },
		{ "KEY_PREV_PAGE" , "前一页(&P)" },
		{ "KEY_NEXT_PAGE" , "下一页(&N)" },
		{ "KEY_LAST_PAGE" , "最后一页(&L)" },
		{ "KEY_GOTO_PAGE" , "转到页码(&G)..." },
		{ "KEY_REPORTING_SUBMENU" , "报告" },
		{ "KEY_VIEWER_MENU_SNAPIN_NAME" , "查看器菜单咬接模块" },
		{ "KEY_VIEWER_MENU_SNAPIN_DESC" , "查看器菜单咬接模块" },
		{ "KEY_VIEWER_MENU_ITEM" , "查看报告..." },
		{ "KEY_VIEWER_HOST_PGNUM_FORM" , "第 {0} 页（共 {1} 页）" },
		{ "KEY_RTQ_CAPTION" , "生成报告" },
		{ "KEY_RTQ_SCRIPT_CAPTION" , "查询" },
		{ "KEY_RTQ_LBL_FORM" , "格式(&F)：" },
		{ "KEY_RTQ_LBL_QUERY_NAME" , "查询名称(&Q)：" },
		{ "KEY_RTQ_NEW_DLG_CAPTION" , "新查询" },
		{ "KEY_RTQ_SAVE_DLG_CAPTION" , "保存查询" },
		{ "KEY_RTQ_DEL_DLG_CAPTION" , "删除查询" },
		{ "KEY_RTQ_CONFIRM_DELETE" , "是否真的要删除此次查询？" },
		{ "KEY_RTQ_NO_QUERY" , "<默认的指定格式>" },
		{ "KEY_BTN_QUERY_NEW" , "新建(&N)" },
		{ "KEY_BTN_QUERY_SAVE" , "保存(&S)" },
		{ "KEY_BTN_QUERY_SAVE_AS" , "另存为(&A)" },
		{ "KEY_BTN_QUERY_DEL" , "删除(&D)" },
		{ "KEY_BTN_HELP" , "帮助(&H)" },
		{ "KEY_BTN_OPEN" , "打开(&O)" },
		{ "KEY_BTN_CANCEL" , "取消(&C)" },
		{ "KEY_BTN_OK" , "确定(&O)" },
		{ "KEY_RPT_SAVE_DLG_CAPTION" , "保存生成的报告" },
		{ "KEY_RPT_PUBLISH_DLG_CAPTION" , "将生成的报告公布到 Web" },
		{ "KEY_RTQ_LBL_QRY" , "活动 SQL 查询" },
		{ "KEY_RTQ_PREDEF_BTN" , "预定义查询(&P)" },
		{ "KEY_RTQ_NEW_BTN" , "新查询(&N)" },
		{ "KEY_RTQ_QUERY_TYPE" , "查询类型(&T)" },
		{ "KEY_RTQ_TYPES", new String[] {"标准","呒"} },
		{ "KEY_HTML_40" , "HTML 4.0" },
		{ "KEY_HTML_32" , "HTML 3.2" },
		{ "KEY_HTML_30" , "HTML 3.0" },
		{ "KEY_HTML_20" , "HTML 2.0" },
		{ "KEY_BROWSER_MSIE" , "Internet Explorer" },
		{ "KEY_BROWSER_NETSCAPE" , "Netscape" },
		{ "KEY_LBL_NAME" , "名称      " },
		{ "KEY_LBL_LOCATION" , "位置 " },
		{ "KEY_LBL_VERSION" , "版本" },
		{ "KEY_LBL_OPTIMIZATION" , "优化" },
		{ "KEY_LBL_CN" , "CN   " },
		{ "KEY_LBL_CTXT" , "Ctxt " },
		{ "KEY_MNU_FILE" , "文件" },
		{ "KEY_MNU_VIEW" , "视图" },
		{ "KEY_MNU_HELP" , "帮助" },
		{ "KEY_MSG_HDR_NOT_AVAILABLE" , "不可用" },
		{ "KEY_MSG_NO_HELP" , "尚未实施帮助。" },
		{ "KEY_MSG_NO_PRINT" , "尚未执行打印。" },
		{ "KEY_GEN_PROGRESS_DLG_CAPTION" , "正在生成报告" },
		{ "KEY_GEN_PROGRESS_DLG_MSG" , "根据数据源的大小和访问速度，生成过程可能需要几分钟的时间。" },
		{ "KEY_RG_CAPTION" , "生成的报告" },
		{ "KEY_RG_CONTEXT" , "环境：" },
		{ "KEY_RG_NAME" , "名字(&N)：" },
		{ "KEY_GOTO_DLG_CAPTION" , "转到页码" },
		{ "KEY_GOTO_DLG_LABEL" , "转到页数(&G)：  " },
		{ "KEY_GEN_RPT_SNAPIN_NAME" , "生成报告" },
		{ "KEY_GEN_RPT_SNAPIN_DESC" , "生成报告" },
		{ "KEY_GEN_RPT_SNAPIN_LABEL" , "生成报告..." },
		{ "KEY_GEN_RPT_SNAPIN_MNEMONIC" , "G" },
		{ "KEY_GEN_RPT_TOOLTIP" , "生成报告" },
		
		{ "KEY_OPEN_RPT_SNAPIN_NAME" , "打开报告" },
		{ "KEY_OPEN_RPT_SNAPIN_DESC" , "打开报告" },
		{ "KEY_OPEN_RPT_SNAPIN_LABEL" , "打开报告..." },
		{ "KEY_OPEN_RPT_SNAPIN_MNEMONIC" , "O" },
		{ "KEY_OPEN_RPT_TOOLTIP" , "打开报告" },
		{ "KEY_VIEW_RPT_SNAPIN_NAME"         , "查看报告" },
		{ "KEY_VIEW_RPT_SNAPIN_DESC"         , "查看报告" },
		{ "KEY_VIEW_RPT_SNAPIN_LABEL"        , "查看报告" },
		{ "KEY_VIEW_RPT_SNAPIN_MNEMONIC"     , "V" },

		{ "exportDlgCaptionKey" , "导出报告" },
		{ "exportKey" , "导出报告(&E)"},
		{ "exportPathKey" , "文件名(&N)："},
		{ "exportFileKey" , "目标文件(&F)："},
		{ "exportTypeKey" , "导出为："},
		{ "exportTypePDFKey" , "PDF(&P)"},
		{ "exportTypeTextKey" , "文本(&T)"},
		{ "exportTypeHTMLKey" , "HTML(&M)"},
		{ "exportTypeSDFKey" , "SDF（标准数据格式）(&S)"},
		{ "exportDelimiterKey" , "SDF 分界符(&L)："},
		{ "textFieldDimensionKey" , new Dimension( 250, 20 ) },
		{ "STR_REPORTING_FILE_MENU_NAME", "ZENworks 报告文件菜单咬接模块"},
		{ "STR_REPORTING_FILE_MENU_DESC", "ZENworks 报告文件菜单咬接模块"},
		{ "INITIAL_DISPLAY", "正在生成报告。请稍候..."},
		{ "ERROR_IN_DB", "无法连接到库存数据库。\n请确保数据库对象属性设置正确。"},
		{ "ERROR_NO_SERVNAME", "找不到数据库服务名称信息。\n请确保数据库对象属性设置正确。"},
		{ "ERROR_CONNECT", "无法连接到数据库。\n请确保数据库在正常运行。"},
		{ "ERRTITLE", "错误"},
		{ "STR_REPORTING_POPUP_SNAPIN_NAME", "ZENworks 报告弹出式咬接模块"},		
		{ "STR_REPORTING_MENU_SNAPIN_DESC", "ZENworks 报告弹出式咬接模块"},
		{ "STR_REPORTING_MENU_ITEM", "报告(&G)..."},							
	};
	
	/**
	 * The <code>getContents</code> method returns an array of properties
	 * for display on ZENReporting User Interface.
	 */
	public Object[][] getContents() 
	{
		// Returns the shared static array without copying it. ListResourceBundle reads it once to
		// fill its lookup map.
		return contents;
	}
}
