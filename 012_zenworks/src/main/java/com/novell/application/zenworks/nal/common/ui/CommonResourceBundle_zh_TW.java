/*
 * Supplies Traditional Chinese text for locale zh_TW. ResourceBundle.getBundle uses it before any
 * plain zh bundle and before the base bundle, and the base bundle still answers any key this table
 * lacks.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_zh_TW extends ListResourceBundle 
{
	/**
	 * ListResourceBundle turns this array into its lookup map on first use.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Month values put a space between the number and 月, for example "10 月" for OctoberKey.
	 * monthKey and yearKey use an ASCII colon, while LABEL_START_TIME and LABEL_DURATION use the
	 * full-width "：". The Dimension row must be read with getObject.
	 */
	private static final Object[][] contents = {
		{"cancelKey",             "取消"},
		{"okKey",             	  "確定"},
		{"todayKey",              "今日"},
		{"NDateTimeDlgCaptionKey","選擇日期和時間"},
		{"NDateDlgCaptionKey",    "選擇日期"},
		{"NDateTimeDlgSizeKey",	  new Dimension(400, 400)},
		{"JanuaryKey", 			  "1 月"},
		{"FebruaryKey", 		  "2 月"},
		{"MarchKey", 			  "3 月"},
		{"AprilKey", 			  "4 月"},
		{"MayKey", 				  "5 月"},
		{"JuneKey", 			  "6 月"},
		{"JulyKey", 			  "7 月"},
		{"AugustKey", 			  "8 月"},
		{"SeptemberKey", 		  "9 月"},
		{"OctoberKey", 			  "10 月"},
		{"NovemberKey", 		  "11 月"},
		{"DecemberKey", 		  "12 月"},
		{"sundayCharKey",   "日"},
		{"mondayCharKey",   "一"},
		{"tuesdayCharKey",  "二"},
		{"wednesdayCharKey","三"},
		{"thursdayCharKey", "四"},
		{"fridayCharKey",   "五"},
		{"saturdayCharKey", "六"},
		{"monthKey", 			  "月:"},
		{"yearKey", 			  "年:"},
		{"dayKey",				  "日"},
		{"timeKey",				  "時間"},
		{"timeDateFormatErrorCaptionKey", "格式不正確"},
		{"timeDateFormatErrorMessageKey", "日期或時間的格式無效。請使用下列所顯示的正確格式重新輸入。"},
		{"LABEL_START_TIME",	  "時間："},
		{"LABEL_DURATION",  	  "持續時間："},
		{"TIME_ZERO",		      "0"},
		{"TIME_PURE_TWELVE",	  "12"},
		{"TIME_TWELVE",	          " (12:"},
		{"TIME_COLON",		      ":"},
		{"TIME_AM",				  "上午)"},
		{"TIME_PM",				  "下午)"},
		{"TIME_PURE_AM",		  "上午"},
		{"TIME_PURE_PM",		  "下午"},
		{"TIME_LEFT_PARENTHESIS", " ("},
		{"HOURS", 				  " 小時 "},
		{"MINUTES", 			  " 分"},
	};
}
