/*
 * Supplies Simplified Chinese text for the base CommonResourceBundle keys.
 * ResourceBundle.getBundle selects it for locale zh_CN ahead of a plain zh bundle and the base
 * bundle. The base bundle still answers any key absent here.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_zh_CN extends ListResourceBundle 
{
	/**
	 * ListResourceBundle loads these pairs into its map when the first key is requested.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * monthKey, yearKey and the LABEL_ entries end in the full-width colon "：", while TIME_COLON
	 * stays the ASCII ":". Each weekday value is one character, with "日" for Sunday. TIME_AM and
	 * TIME_PM carry ")" and the PURE forms do not.
	 */
	private static final Object[][] contents = {
		{"cancelKey",             "取消"},
		{"okKey",             	  "确定"},
		{"todayKey",              "今天"},
		{"NDateTimeDlgCaptionKey","选择日期和时间"},
		{"NDateDlgCaptionKey",    "选择日期"},
		{"NDateTimeDlgSizeKey",	  new Dimension(400, 400)},
		{"JanuaryKey", 			  "一月"},
		{"FebruaryKey", 		  "二月"},
		{"MarchKey", 			  "三月"},
		{"AprilKey", 			  "四月"},
		{"MayKey", 				  "五月"},
		{"JuneKey", 			  "六月"},
		{"JulyKey", 			  "七月"},
		{"AugustKey", 			  "八月"},
		{"SeptemberKey", 		  "九月"},
		{"OctoberKey", 			  "十月"},
		{"NovemberKey", 		  "十一月"},
		{"DecemberKey", 		  "十二月"},
		{"sundayCharKey",   "日"},
		{"mondayCharKey",   "一"},
		{"tuesdayCharKey",  "二"},
		{"wednesdayCharKey","三"},
		{"thursdayCharKey", "四"},
		{"fridayCharKey",   "五"},
		{"saturdayCharKey", "六"},
		{"monthKey", 			  "月："},
		{"yearKey", 			  "年："},
		{"dayKey",				  "日"},
		{"timeKey",				  "时间"},
		{"timeDateFormatErrorCaptionKey", "格式不正确"},
		{"timeDateFormatErrorMessageKey", "日期或时间格式无效。请使用以下所示的正确格式重新输入。"},
		{"LABEL_START_TIME",	  "时间："},
		{"LABEL_DURATION",  	  "持续时间："},
		{"TIME_ZERO",		      "0"},
		{"TIME_PURE_TWELVE",	  "12"},
		{"TIME_TWELVE",	          " (12:"},
		{"TIME_COLON",		      ":"},
		{"TIME_AM",				  "上午)"},
		{"TIME_PM",				  "下午)"},
		{"TIME_PURE_AM",		  "上午"},
		{"TIME_PURE_PM",		  "下午"},
		{"TIME_LEFT_PARENTHESIS", " ("},
		{"HOURS", 				  " 小时 "},
		{"MINUTES", 			  " 分钟"},
	};
}
