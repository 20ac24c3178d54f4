/*
 * Provides simplified Chinese text for the six workstation information keys of the Ex bundle
 * family, chosen for the zh_CN locale.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchInventoryBundle_Ex_zh_CN extends ListResourceBundle
{

	public LaunchInventoryBundle_Ex_zh_CN()
	{
	}
	public Object[][] getContents() {
    	return contents;
    }

	/**
	 * Row order carries no meaning, since lookup is by key. The keys must be spelled exactly as
	 * callers request them, matching the other Ex bundles character for character.
	 */
	static final Object[][] contents =
	{
		{"Key_String_MinWSInformation_Table_AssName",		"\u6700\u7b80\u77ed\u4fe1\u606f\u8868"},
	 	{"Key_String_MinWSInformation_Table_AssDesc",		"\u663e\u793a\u6b64\u5de5\u4f5c\u7ad9\u7684\u6700\u7b80\u77ed\u4fe1\u606f\u3002"},
	 	{"Key_String_MoreWSInformation_AssName",			"\u66f4\u591a\u7684\u5de5\u4f5c\u7ad9\u4fe1\u606f..."},
	 	{"Key_String_MoreWSInformation_AssDesc",			" \u663e\u793a\u6b64\u5de5\u4f5c\u7ad9\u7684\u66f4\u591a\u4fe1\u606f\u3002"},
	 	{"Key_String_LastScanStatus_AssName",				"\u4e0a\u6b21\u626b\u63cf\u72b6\u6001"},
	 	{"Key_String_LastScanStatus_AssDesc",				"\u663e\u793a\u5de5\u4f5c\u7ad9\u7684\u4e0a\u4e00\u6b21\u626b\u63cf\u72b6\u6001\u3002"}
	};

}
