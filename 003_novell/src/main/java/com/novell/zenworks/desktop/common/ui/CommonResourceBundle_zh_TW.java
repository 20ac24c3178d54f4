/*
 * Maps string keys to the values the shared desktop dialogs look up under the zh_TW locale. These
 * values are integer padding, gap and size settings, Dimension and Font objects, translated
 * captions and message patterns, and image file names for message boxes, the date and time picker,
 * the wizard buttons and the about screens. ResourceBundle.getBundle selects this class when zh_TW
 * is requested, and looks up any key it lacks in its parent bundles (zh, then the base name). Its
 * only behaviour is handing the static table to ListResourceBundle, which builds its lookup map
 * from it.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Traditional Chinese locale specific resources for the desktop components.
 *
 * Holds the layout metrics, fonts, captions, messages and image file names
 * used by the common UI dialogs and the about dialog.
 */

public class CommonResourceBundle_zh_TW extends ListResourceBundle
{	
	/**
	 * Each row is a String key and its value. ListResourceBundle throws NullPointerException on a
	 * null key or value, and when a key repeats, the later row replaces the earlier one. Values
	 * have mixed types, so Integer, Dimension and Font entries must be read with getObject and a
	 * cast; getString on them throws ClassCastException. Patterns such as updateCountKey use
	 * MessageFormat {0}/{1} slots, which bind by index, so a translation may reorder them but must
	 * keep them. The WordConnectorDelimeterKey literal is four characters: period, backslash,
	 * slash, hyphen. rangeKey ends in a space, which keeps any text joined after it separated.
	 */
	static private final Object[][] contents =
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
		{"NListPickerDlgFontKey", new Font("對話方塊", Font.PLAIN, 12)},
				
		{"cancelKey", "取消"},
		{"closeKey", "關閉"},
		{"informationKey", "資訊"},
		{"detailsKey", "詳細資料..."},
		{"helpKey", "說明"},
		{"okKey", "確定"},
		{"yesKey", "是"},
		{"noKey", "否"},
		{"contextKey", "網路位置："},
		{"errorTitleKey", "錯誤"},
		{"treeKey", "網路樹："},
		{"WidestCharacterKey", "W"},
		{"WordConnectorDelimeterKey", ".\\/-"},
		{"addKey", "新增"},
		{"removeKey", "移除"},
		{"totalKey", "總數："},
		{"usedKey", "已使用："},
		{"availableKey", "可用的空間："},
		{"errorImage", "ErrorAnim.gif"},
		{"warnImage", "WarnAnim.gif"},
		{"infoImage", "InfoAnim.gif"},
		{"questionImage", "question.gif"},
		{"confirmImage", "ConfirmAnim.gif"},
		{"invalidTreeMsgKey", "請選取有效的 NDS 網路樹"},
		{"setContextCaptionKey", "設定網路位置"},
		{"selectTreeCaptionKey", "選擇網路樹"},
		{"invalidEntryKey", "無效的項目"},
		{"rangeKey", "這個數值必須介於 1 和 "},
		{"invalidEntryPatternKey", "輸入的範圍必須介於 {0} 和 {1} 之間。"},
		{"invalidStringLengthKey", "字串長度必須介於 {0} 和 {1} 字元之間。"},
		{"NDateTimeDlgCaptionKey", "選擇日期和時間"},
		{"NDateTimeDlgSizeKey", new Dimension(400, 400)},
		{"JanuaryKey", "1 月"},
		{"FebruaryKey", "2 月"},
		{"MarchKey", "3 月"},
		{"AprilKey", "4 月"},
		{"MayKey", "5 月"},
		{"JuneKey", "6 月"},
		{"JulyKey", "7 月"},
		{"AugustKey", "8 月"},
		{"SeptemberKey", "9 月"},
		{"OctoberKey", "10 月"},
		{"NovemberKey", "11 月"},
		{"DecemberKey", "12 月"},
		{"sundayCharKey", "S"},
		{"mondayCharKey", "M"},
		{"tuesdayCharKey", "T"},
		{"wednesdayCharKey", "W"},
		{"thursdayCharKey", "T"},
		{"fridayCharKey", "F"},
		{"saturdayCharKey", "S"},
		{"monthKey", "月："},
		{"yearKey", "年："},
		{"dayKey", "日"},
		{"timeKey", "時間"},
		{"hourUpImageKey", "DoubleRightArrow.gif"},
		{"hourDownImageKey", "DoubleLeftArrow.gif"},
		{"minuteUpImageKey", "RightArrow.gif"},
		{"minuteDownImageKey", "LeftArrow.gif"},
		{"timeFormatErrorCaptionKey", "時間格式錯誤"},
		{"timeFormatErrorMessageKey", "時間的格式無效。請使用下列所顯示的正確格式重新輸入。"},
		{"timeDateFormatErrorCaptionKey", "格式不正確"},
		{"timeDateFormatErrorMessageKey", "日期或時間的格式無效。請使用下列所顯示的正確格式重新輸入。"},
		{"backKey", "<<上一步"},
		{"nextKey", "下一步>>"},
		{"finishKey", "完成"},
		{"selectObjectDlgCaptionKey", "多個物件的內容"},
		{"selectObjectDlgInfoKey", "選擇要修改的物件類別。"},
		{"listHeaderKey", "可用類別："},
		{"changesAppliedToKey", "變更將套用至下列物件："},
		{"totalObjectsKey", "物件總數："},
		{"noMembersForMODKey", "您必須至少選擇一個物件，才能執行此操作。"},
		{"modProgressDlgTitleKey", "更新物件"},
		{"updatingKey", "更新： "},
		{"updateCountKey", "已修改 {0} 個物件中的 {1} 個。"},
		{"unableToUpdateAllKey", "變更未套用至所有物件。"},
		{"changesVetoedKey", "另一個嵌入程式抑制了對物件所作的改變。"},
		{"errorOccurredKey", "發生錯誤於更新：{0}"},
		{"vetoOccurredKey", "另一個嵌入程式抑制了對物件 {0} 所作的改變"},
		{"unknownOccurredKey", "發生未知的錯誤於更新：{0}"},
		
		{"SPIMsgKey", "錯誤訊息"},
	
		// about dialog resources; the image file names are not translated
		
		{"ZEN_FTP_ICON", "splashscreenFTP.gif"},
		{"ZEN_INV_ICON", "splashscreenINV.gif"},
		{"ZEN_DIAG_ICON", "splashscreenDiag.gif"},
		{"ZEN_CHAT_ICON", "splashscreenChat.gif"},
		{"ZEN_PING_ICON", "splashscreenPing.gif"},
		
		{"ZEN_FTP_TITLE", "關於 ZENworks FTP"},
		{"ZEN_INV_TITLE", "關於 ZENworks 庫存"},
		{"ZEN_DIAG_TITLE", "關於 ZENworks 診斷"},
		{"ZEN_CHAT_TITLE", "關於 ZENworks 聊天"},
		{"ZEN_PING_TITLE", "關於 ZENworks Ping"},
		{"ZEN_DBEXPORT5_TITLE", "關於 ZENWorks 資料輸出"},

		{"ZEN_FTP5_ICON", "splashscreenFTP5.gif"},
		{"ZEN_INV5_ICON", "splashscreenINV5.gif"},
		{"ZEN_PING5_ICON", "splashscreenPing5.gif"},
		{"ZEN_DIAG5_ICON", "splashscreenDiag5.gif"},
		{"ZEN_CHAT5_ICON", "splashscreenChat5.gif"},
		{"ZEN_DBEXPORT5_ICON", "splashscreenDBEXPORT5.gif"},
		
		{"ABOUT_HEADER", "Exampleware 已註冊。ZENworks TM for Desktops。"},
		{"ABOUT_FTP", "檔案傳送"},
		{"ABOUT_INVENTORYSUMMARY", "庫存"},
		{"ABOUT_DIAGNOSTICS", "診斷"},
		{"ABOUT_CHAT", "聊天"},
		{"ABOUT_PING", "Ping 遠端管理代辦"},
		{"ABOUT_DBEXPORT", "資料輸出"},
		{"ABOUT_TRAILER", "CopyRight 2000-2002 Exampleware, Inc.  版權所有。有多項專利在申請中。關閉"},
	};

	/**
	 * ListResourceBundle calls this once per bundle instance, on the first lookup or key listing,
	 * and copies the rows into its own map. That instance does not see edits made to the array
	 * afterwards.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every instance of this class
		// reads the same rows.
		return contents;
	}	
}
