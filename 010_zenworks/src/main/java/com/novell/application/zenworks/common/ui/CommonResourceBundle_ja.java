/*
 * Supplies Japanese text for the same keys as the default bundle. ResourceBundle selects it by the
 * _ja suffix and falls back to the default bundle for any key missing here. The month names are
 * numerals followed by 月.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_ja extends ListResourceBundle {
	
	/**
	 * Returns the shared static array that ListResourceBundle reads into its lookup map, so
	 * callers must not change it.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Letter markers such as &T appear in parentheses after the Japanese label, not inside the
	 * word. The AM and PM markers use 午前 and 午後, and TIME_AM and TIME_PM add the closing
	 * parenthesis. NDateTimeDlgSizeKey stays a Dimension that must be read with getObject.
	 */
	private static final Object[][] contents = {
		{"cancelKey", "キャンセル"},
		{"okKey", "OK"},
		{"todayKey", "今日(&T)"},
		{"NDateTimeDlgCaptionKey", "日付と時刻の選択"},
		{"NDateDlgCaptionKey", "日付の選択"},
		{"NDateTimeDlgSizeKey", new Dimension(400,400)},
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
		{"monthKey", "月(&M):"},
		{"yearKey", "年(&Y):"},
		{"dayKey", "日"},
		{"timeKey", "時間"},
		{"timeDateFormatErrorCaptionKey", "フォーマットが無効です"},
		{"timeDateFormatErrorMessageKey", "日付または時刻のフォーマットが無効です。次に示すフォーマットに従って再入力してください。"},

		// start time
		{"LABEL_START_TIME", "時間:"},
		// duration
		{"LABEL_DURATION", "期間:"},
		// time prefix 0
		{"TIME_ZERO", "0"},

		// time 12
		{"TIME_PURE_TWELVE", "12"},

		// time 12
		{"TIME_TWELVE", " (12:"},

		// time colon
		{"TIME_COLON", ":"},

		// time am
		{"TIME_AM", "午前)"},
		
		// time pm
		{"TIME_PM", "午後)"},

		// time pure am
		{"TIME_PURE_AM", "午前"},
		
		// time pure pm
		{"TIME_PURE_PM", "午後"},
		
		// time decoration
		{"TIME_LEFT_PARENTHESIS", " ("},
		
		{"HOURS", " 時間 "},
		
		{"MINUTES"," 分"},
		
		{"SPINNER_ROLE", "NumericSpinner"},
		
		{"SPINNER_OUT_OF_RANGE_TITLE", "エラー"},
		
		{"SPINNER_OUT_OF_RANGE_MESSAGE", "数値の範囲:  "},				
		
		{"OBJECT_EXISTS_IN_OTHER_LISTS", "複数のリストには追加できません。"}		
	};
}
