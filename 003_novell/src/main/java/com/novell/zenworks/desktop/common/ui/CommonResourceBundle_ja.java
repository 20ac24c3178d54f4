/*
 * Supplies the Japanese text, image file names, fonts, dialog sizes and pixel spacings for the
 * shared desktop dialogs as key/value pairs. ResourceBundle.getBundle selects it through the _ja
 * suffix, for instance for ja_JP when no ja_JP bundle exists, and the inherited ListResourceBundle
 * code reads the table through getContents on first lookup. Later getObject and getString calls
 * are answered from that loaded table, while keys missing here go to the parent bundle.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * No lookup code is needed here: the ListResourceBundle superclass builds its key map from
 * getContents and handles all queries against it.
 */
public class CommonResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Japanese version of the common resource bundle
	 */
	public CommonResourceBundle_ja ()
	{
	}

	/** 
	 * Returns an object array consisting of Japanese localized values
	 *	referenced by the keys below.
	 *
	 * @return	Object[][]
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so any change to the returned rows
		// would reach every bundle that loads from this class.
		return contents;
	}

	/**
	 * Rows are {key, value} pairs matched by exact key string, so a renamed key falls through to
	 * the parent bundle instead of finding its value here. Integer, Dimension and Font entries
	 * have to be fetched with getObject, because getString on them throws ClassCastException.
	 * Font.PLAIN is the same style value as the 0 written in the French bundle, and the padding,
	 * size and count numbers match that bundle too. Day-of-week entries are single characters, and
	 * rangeKey and updatingKey keep a trailing space so text added after them stays apart.
	 */
	private static final Object[][] contents = {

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
		{"NListPickerDlgFontKey", new Font("ダイアログ", Font.PLAIN, 12)},

		{"cancelKey", "キャンセル"},
		{"closeKey", "閉じる"},

		{"informationKey", "情報"},
		{"detailsKey", "詳細..."},
		{"helpKey", "ヘルプ"},
		{"okKey", "OK"},
		{"yesKey", "はい"},
		{"noKey", "いいえ"},

		{"contextKey", "コンテキスト:"},
		{"errorTitleKey", "エラー"},
		{"treeKey", "ツリー:"},
		{"WidestCharacterKey", "W"},
		{"WordConnectorDelimeterKey", ".\\/-"},
		{"addKey", "追加"},
		{"removeKey", "削除"},

		{"totalKey", "合計:"},
		{"usedKey", "使用済み:"},
		{"availableKey", "使用可能:"},

		{"errorImage", "ErrorAnim.gif"},
		{"warnImage", "WarnAnim.gif"},
		{"infoImage", "InfoAnim.gif"},
		{"questionImage", "question.gif"},
		{"confirmImage", "ConfirmAnim.gif"},

		{"invalidTreeMsgKey", "有効なNDSツリーを選択してください"},
		{"setContextCaptionKey", "コンテキストの設定"},
		{"selectTreeCaptionKey", "ツリーの選択"},

		// Validation messages
		{"invalidEntryKey", "無効なエントリ"},
		{"rangeKey", "この値は1から次の数値の範囲内で指定してください: "},
		{"invalidEntryPatternKey", "{0} から {1}の間の範囲を指定してください。"},
		{"invalidStringLengthKey", "{0} から {1}文字以内の文字列を指定してください。"},

		// Date and time selection
		{"NDateTimeDlgCaptionKey", "日付と時刻の選択"},
		{"NDateTimeDlgSizeKey", new Dimension(400, 400)},
		{"JanuaryKey", "1月"},
		{"FebruaryKey", "2月"},
		{"MarchKey", "3月"},
		{"AprilKey", "4月"},
		{"MayKey", "5月"},
		{"JuneKey", "6月"},
		{"JulyKey", "7月"},
		{"AugustKey", "8月"},
		{"SeptemberKey", "9月"},
		{"OctoberKey", "10月"},
		{"NovemberKey", "11月"},
		{"DecemberKey", "12月"},
		{"sundayCharKey", "日"},
		{"mondayCharKey", "月"},
		{"tuesdayCharKey", "火"},
		{"wednesdayCharKey", "水"},
		{"thursdayCharKey", "木"},
		{"fridayCharKey", "金"},
		{"saturdayCharKey", "土"},
		{"monthKey", "月:"},
		{"yearKey", "年:"},
		{"dayKey", "日"},
		{"timeKey", "時間"},
		{"hourUpImageKey", "DoubleRightArrow.gif"},
		{"hourDownImageKey", "DoubleLeftArrow.gif"},
		{"minuteUpImageKey", "RightArrow.gif"},
		{"minuteDownImageKey", "LeftArrow.gif"},

		{"timeFormatErrorCaptionKey", "時刻フォーマットエラー"},
		{"timeFormatErrorMessageKey", "時刻フォーマットが無効です。次に示すフォーマットに従って再入力してください。"},

		{"timeDateFormatErrorCaptionKey", "フォーマットが無効です"},
		{"timeDateFormatErrorMessageKey", "日付または時刻のフォーマットが無効です。次に示すフォーマットに従って再入力してください。"},

		// Wizard navigation
		{"backKey", "<<戻る"},
		{"nextKey", "次へ>>"},
		{"finishKey", "終了"},

		// Multiple object modification
		{"selectObjectDlgCaptionKey", "複数のオブジェクトのプロパティ"},
		{"selectObjectDlgInfoKey", "変更するオブジェクトクラスを選択します。"},
		{"listHeaderKey", "使用可能なクラス:"},
		{"changesAppliedToKey", "変更は次のオブジェクトに適用されます:"},
		{"totalObjectsKey", "オブジェクト数:"},
		{"noMembersForMODKey", "この操作を実行するには、1つ以上のオブジェクトを選択している必要があります。"},
		{"modProgressDlgTitleKey", "オブジェクトの更新"},
		{"updatingKey", "更新中: "},
		{"updateCountKey", "{0}個のオブジェクト({1}個中)が変更されました。"},
		{"unableToUpdateAllKey", "すべてのオブジェクトが変更されたわけではありません。"},
		{"changesVetoedKey", "オブジェクトに対する変更は、別のスナップインによって中止されました。"},
		{"errorOccurredKey", "更新中にエラーが発生しました: {0}"},
		{"vetoOccurredKey", "変更は、別のスナップインによって中止されました: {0}"},
		{"unknownOccurredKey", "更新中に不明なエラーが発生しました: {0}"},

		{"SPIMsgKey", "エラーメッセージ"},

		// Splash screens
		{"ZEN_FTP_ICON", "splashscreenFTP_ja.gif"},
		{"ZEN_INV_ICON", "splashscreenINV_ja.gif"},
		{"ZEN_DIAG_ICON", "splashscreenDiag_ja.gif"},
		{"ZEN_CHAT_ICON", "splashscreenChat_ja.gif"},
		{"ZEN_PING_ICON", "splashscreenPing_ja.gif"},

		{"ZEN_FTP_TITLE", "ZENworks FTPについて"},
		{"ZEN_INV_TITLE", "ZENworksインベントリについて"},
		{"ZEN_DIAG_TITLE", "ZENworks診断について"},
		{"ZEN_CHAT_TITLE", "ZENworksチャットについて"},
		{"ZEN_PING_TITLE", "ZENworks Pingについて"},
		{"ZEN_DBEXPORT5_TITLE", "ZENWorksデータエクスポートについて"},

		{"ZEN_FTP5_ICON", "splashscreenFTP5_ja.gif"},
		{"ZEN_INV5_ICON", "splashscreenINV5_ja.gif"},
		{"ZEN_PING5_ICON", "splashscreenPing5_ja.gif"},
		{"ZEN_DIAG5_ICON", "splashscreenDiag5_ja.gif"},
		{"ZEN_CHAT5_ICON", "splashscreenChat5_ja.gif"},
		{"ZEN_DBEXPORT5_ICON", "splashscreenDBEXPORT5_ja.gif"},

		{"ABOUT_HEADER", "Acme Registered. ZENworks TM for Desktops."},
		{"ABOUT_FTP", "ファイル転送"},
		{"ABOUT_INVENTORYSUMMARY", "インベントリ"},
		{"ABOUT_DIAGNOSTICS", "診断"},
		{"ABOUT_CHAT", "チャット"},
		{"ABOUT_PING", "リモート管理エージェントにpingする"},
		{"ABOUT_DBEXPORT", "データエクスポート"},
		{"ABOUT_TRAILER", "CopyRight 2000-2002 Acme, Inc.  All rights reserved. Patents Pending. 閉じる"},
	};
}
