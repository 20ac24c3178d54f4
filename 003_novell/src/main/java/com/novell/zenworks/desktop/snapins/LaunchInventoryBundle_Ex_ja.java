/*
 * Provides Japanese text for the same six keys as the other Ex bundles. ResourceBundle.getBundle
 * picks it for the ja locale, and ListResourceBundle loads the rows from getContents into its map
 * on the first lookup.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchInventoryBundle_Ex_ja extends ListResourceBundle
{

	public LaunchInventoryBundle_Ex_ja()
	{
	}
	public Object[][] getContents() {
    	return contents;
    }

	static final Object[][] contents =
	{
		{"Key_String_MinWSInformation_Table_AssName",		"\u6700\u5c0f\u60c5\u5831\u30c6\u30fc\u30d6\u30eb"},
	 	{"Key_String_MinWSInformation_Table_AssDesc",		"\u3053\u306e\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306b\u95a2\u3059\u308b\u6700\u5c0f\u9650\u306e\u60c5\u5831\u3092\u8868\u793a\u3057\u307e\u3059\u3002"},
	 	{"Key_String_MoreWSInformation_AssName",			"\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u60c5\u5831\u306e\u8a73\u7d30..."},
	 	{"Key_String_MoreWSInformation_AssDesc",			" \u3053\u306e\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306b\u95a2\u3059\u308b\u8a73\u7d30\u306a\u60c5\u5831\u3092\u8868\u793a\u3057\u307e\u3059\u3002"},
	 	{"Key_String_LastScanStatus_AssName",				"\u76f4\u524d\u306e\u30b9\u30ad\u30e3\u30f3\u30b9\u30c6\u30fc\u30bf\u30b9"},
	 	{"Key_String_LastScanStatus_AssDesc",				"\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u76f4\u7dda\u306e\u30b9\u30ad\u30e3\u30f3\u30b9\u30c6\u30fc\u30bf\u30b9\u3092\u8868\u793a\u3057\u307e\u3059\u3002"}
	};

}
