/*
 * Supplies Japanese text for the base CommonResourceBundle keys. ResourceBundle.getBundle returns
 * it for Japanese locales, and the base bundle stays the fallback for absent keys. Month names are
 * digits followed by 月, so OctoberKey maps to "10月".
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_ja extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this to load its lookup map. Keys here must match the base bundle
	 * exactly, including case.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each weekday key maps to a single different kanji. HOURS has a space on both sides and
	 * MINUTES has a leading one, so "2" + HOURS + "30" + MINUTES gives "2 時間 30 分". TIME_AM ends
	 * in ")", whereas TIME_PURE_AM does not.
	 */
	private static final Object[][] contents = {
		{"cancelKey",             "キャンセル"},
		{"okKey",                 "OK"},
		{"todayKey",              "今日"},
		{"NDateTimeDlgCaptionKey","日付と時刻の選択"},
		{"NDateDlgCaptionKey",    "日付の選択"},
		{"NDateTimeDlgSizeKey",   new Dimension(400, 400)},
		{"JanuaryKey",            "1月"},
		{"FebruaryKey",           "2月"},
		{"MarchKey",              "3月"},
		{"AprilKey",              "4月"},
		{"MayKey",                "5月"},
		{"JuneKey",               "6月"},
		{"JulyKey",               "7月"},
		{"AugustKey",             "8月"},
		{"SeptemberKey",          "9月"},
		{"OctoberKey",            "10月"},
		{"NovemberKey",           "11月"},
		{"DecemberKey",           "12月"},
		{"sundayCharKey",         "日"},
		{"mondayCharKey",         "月"},
		{"tuesdayCharKey",        "火"},
		{"wednesdayCharKey",      "水"},
		{"thursdayCharKey",       "木"},
		{"fridayCharKey",         "金"},
		{"saturdayCharKey",       "土"},
		{"monthKey",              "月:"},
		{"yearKey",               "年:"},
		{"dayKey",                "日"},
		{"timeKey",               "時間"},
		{"timeDateFormatErrorCaptionKey","フォーマットが無効です"},
		{"timeDateFormatErrorMessageKey","日付または時刻のフォーマットが無効です。次に示すフォーマットに従って再入力してください。"},
		{"LABEL_START_TIME",      "時間:"},
		{"LABEL_DURATION",        "期間:"},
		{"TIME_ZERO",             "0"},
		{"TIME_PURE_TWELVE",      "12"},
		{"TIME_TWELVE",           " (12:"},
		{"TIME_COLON",            ":"},
		{"TIME_AM",               "午前)"},
		{"TIME_PM",               "午後)"},
		{"TIME_PURE_AM",          "午前"},
		{"TIME_PURE_PM",          "午後"},
		{"TIME_LEFT_PARENTHESIS", " ("},
		{"HOURS",                 " 時間 "},
		{"MINUTES",               " 分"},
	};
}
