/*
 * Holds the Simplified Chinese version of the shared UI table. It has the same keys in the same
 * order, and the same Integer, Dimension and font-size values, as the Portuguese bundle. Labels,
 * month and weekday names and messages are in Chinese, and splash images carry the _zh_CN suffix.
 * ResourceBundle.getBundle selects it for a zh_CN locale by that suffix and reads it only through
 * getContents.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only the table differs from the Portuguese class; all lookup behaviour comes from
 * ListResourceBundle. A key missing here is sought in a parent bundle, if the chain has one,
 * before MissingResourceException is thrown.
 */
public class CommonResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Follows the ListResourceBundle contract: each row is a non-null String key and a non-null
	 * value, and a later duplicate key overrides an earlier one.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, so callers outside the library must not modify its
		// rows.
		return contents;
	}

	/**
	 * Rows mix Integer, Dimension and Font values with strings, so those values must be fetched
	 * with getObject and cast; getString on them throws ClassCastException. Placeholders are
	 * matched by index, not by position. updateCountKey puts {1} before {0}, so MessageFormat with
	 * arguments 3 and 10 yields 在 10 个对象中修改了 3 个。, the same content as the Portuguese 3 de 10
	 * objetos modificados. rangeKey ends with a space and no closing number, so any text appended
	 * to it follows that space. Labels use the full-width colon ：, not the ASCII colon used in the
	 * Portuguese rows.
	 */
	private static final Object[][] contents =
	{
		{"ButtonLeftExternalPadKey", new Integer(5)},
		{"ButtonRightExternalPadKey", new Integer(5)},
		{"ButtonTopExternalPadKey", new Integer(5)},
		{"ButtonBottomExternalPadKey", new Integer(5)},
		{"ButtonXInternalPadKey", new Integer(0)},
		{"ButtonYInternalPadKey", new Integer(3)},
		{"ButtonXGapKey", new Integer(5)},
		{"HelpFrameHorizSizeKey", new Integer(400)},
		{"HelpFrameVertSizeKey", new Integer(400)},
		{"MsgBoxInsetGapKey", new Integer(10)},
		{"MsgBoxMaxWidestCharsPerLineKey", new Integer(30)},
		{"MsgBoxSpaceBetweenImageAndTextKey", new Integer(10)},
		{"MsgBoxSpaceBelowImageKey", new Integer(20)},
		{"MsgBoxSpaceAboveButtonsKey", new Integer(20)},
		{"NumHelpDocsToCacheKey", new Integer(3)},
		{"NListPickerDlgSizeKey", new Dimension(300, 300)},
		{"MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12)},
		{"MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12)},
		{"NListPickerDlgFontKey", new Font("对话框", Font.PLAIN, 12)},
		{"cancelKey", "取消"},
		{"closeKey", "关闭"},
		{"informationKey", "信息"},
		{"detailsKey", "细节..."},
		{"helpKey", "帮助"},
		{"okKey", "确定"},
		{"yesKey", "是"},
		{"noKey", "否"},
		{"contextKey", "环境："},
		{"errorTitleKey", "错误"},
		{"treeKey", "树："},
		{"WidestCharacterKey", "W"},
		{"WordConnectorDelimeterKey", ".\\/-"},
		{"addKey", "添加"},
		{"removeKey", "去除"},
		{"totalKey", "总计："},
		{"usedKey", "已使用："},
		{"availableKey", "可用："},
		{"errorImage", "ErrorAnim.gif"},
		{"warnImage", "WarnAnim.gif"},
		{"infoImage", "InfoAnim.gif"},
		{"questionImage", "question.gif"},
		{"confirmImage", "ConfirmAnim.gif"},
		{"invalidTreeMsgKey", "请选择一棵有效的 NDS 树"},
		{"setContextCaptionKey", "设置环境"},
		{"selectTreeCaptionKey", "选择树"},
		{"invalidEntryKey", "无效项"},
		{"rangeKey", "此值必须介于以下范围：1 和 "},
		{"invalidEntryPatternKey", "输入的范围必须在 {0} 到 {1} 之间。"},
		{"invalidStringLengthKey", "字符串的长度必须在 {0} 到 {1} 个字符之间。"},
		{"NDateTimeDlgCaptionKey", "选择日期和时间"},
		{"NDateTimeDlgSizeKey", new Dimension(400, 400)},
		{"JanuaryKey", "一月"},
		{"FebruaryKey", "二月"},
		{"MarchKey", "三月"},
		{"AprilKey", "四月"},
		{"MayKey", "五月"},
		{"JuneKey", "六月"},
		{"JulyKey", "七月"},
		{"AugustKey", "八月"},
		{"SeptemberKey", "九月"},
		{"OctoberKey", "十月"},
		{"NovemberKey", "十一月"},
		{"DecemberKey", "十二月"},
		{"sundayCharKey", "日"},
		{"mondayCharKey", "一"},
		{"tuesdayCharKey", "二"},
		{"wednesdayCharKey", "三"},
		{"thursdayCharKey", "四"},
		{"fridayCharKey", "五"},
		{"saturdayCharKey", "六"},
		{"monthKey", "月："},
		{"yearKey", "年："},
		{"dayKey", "日"},
		{"timeKey", "时间"},
		{"hourUpImageKey", "DoubleRightArrow.gif"},
		{"hourDownImageKey", "DoubleLeftArrow.gif"},
		{"minuteUpImageKey", "RightArrow.gif"},
		{"minuteDownImageKey", "LeftArrow.gif"},
		{"timeFormatErrorCaptionKey", "时间格式错误"},
		{"timeFormatErrorMessageKey", "时间格式无效。请使用以下所示的正确格式重新输入。"},
		{"timeDateFormatErrorCaptionKey", "格式不正确"},
		{"timeDateFormatErrorMessageKey", "日期或时间格式无效。请使用以下所示的正确格式重新输入。"},
		{"backKey", "<<后退"},
		{"nextKey", "下一步>>"},
		{"finishKey", "完成"},
		{"selectObjectDlgCaptionKey", "多个对象的属性"},
		{"selectObjectDlgInfoKey", "选择一个对象类以做修改。"},
		{"listHeaderKey", "可用类："},
		{"changesAppliedToKey", "更改将应用于以下对象："},
		{"totalObjectsKey", "对象总数："},
		{"noMembersForMODKey", "必须至少选择一个对象才能执行此操作。"},
		{"modProgressDlgTitleKey", "更新对象"},
		{"updatingKey", "正在更新： "},
		{"updateCountKey", "在 {1} 个对象中修改了 {0} 个。"},
		{"unableToUpdateAllKey", "更改未应用于所有对象。"},
		{"changesVetoedKey", "另一个咬接模块否决了对该对象所做的更改。"},
		{"errorOccurredKey", "更新 {0} 时出错"},
		{"vetoOccurredKey", "另一个咬接模块否决了对 {0} 所做的更改。"},
		{"unknownOccurredKey", "更新 {0} 时发生未知错误。"},
		{"SPIMsgKey", "错误讯息"},
		{"ZEN_FTP_ICON", "splashscreenFTP_zh_CN.gif"},
		{"ZEN_INV_ICON", "splashscreenINV_zh_CN.gif"},
		{"ZEN_DIAG_ICON", "splashscreenDiag_zh_CN.gif"},
		{"ZEN_CHAT_ICON", "splashscreenChat_zh_CN.gif"},
		{"ZEN_PING_ICON", "splashscreenPing_zh_CN.gif"},
		{"ZEN_FTP_TITLE", "关于 ZENworks FTP"},
		{"ZEN_INV_TITLE", "关于 ZENworks 库存"},
		{"ZEN_DIAG_TITLE", "关于 ZENworks 诊断"},
		{"ZEN_CHAT_TITLE", "关于 ZENworks 交谈"},
		{"ZEN_PING_TITLE", "关于 ZENworks Ping"},
		{"ZEN_DBEXPORT5_TITLE", "关于 ZENWorks 数据导出"},
		{"ZEN_FTP5_ICON", "splashscreenFTP5_zh_CN.gif"},
		{"ZEN_INV5_ICON", "splashscreenINV5_zh_CN.gif"},
		{"ZEN_PING5_ICON", "splashscreenPing5_zh_CN.gif"},
		{"ZEN_DIAG5_ICON", "splashscreenDiag5_zh_CN.gif"},
		{"ZEN_CHAT5_ICON", "splashscreenChat5_zh_CN.gif"},
		{"ZEN_DBEXPORT5_ICON", "splashscreenDBEXPORT5_zh_CN.gif"},
		{"ABOUT_HEADER", "Novell 已注册。ZENworks TM for Desktops。"},
		{"ABOUT_FTP", "文件传送"},
		{"ABOUT_INVENTORYSUMMARY", "库存"},
		{"ABOUT_DIAGNOSTICS", "诊断"},
		{"ABOUT_CHAT", "交谈"},
		{"ABOUT_PING", "Ping 远程管理代理"},
		{"ABOUT_DBEXPORT", "数据导出"},
		{"ABOUT_TRAILER", "2000-2002 Novell, Inc 版权所有。版权所有。正在申请专利。关闭"}
	};
}
