/*
 * Provides traditional Chinese text for the six workstation information keys, selected by
 * ResourceBundle.getBundle for the zh_TW locale.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchInventoryBundle_Ex_zh_TW extends ListResourceBundle
{

	/**
	 * ResourceBundle.getBundle calls this empty public constructor by reflection. Removing or
	 * hiding it stops the bundle from loading.
	 */
	public LaunchInventoryBundle_Ex_zh_TW()
	{
	}
	public Object[][] getContents() {
    	return contents;
    }

	static final Object[][] contents =
	{
		{"Key_String_MinWSInformation_Table_AssName",		"\u6700\u4f4e\u8cc7\u8a0a\u8868"},
	 	{"Key_String_MinWSInformation_Table_AssDesc",		"\u986f\u793a\u6b64\u5de5\u4f5c\u7ad9\u7684\u6700\u4f4e\u8cc7\u8a0a\u3002"},
	 	{"Key_String_MoreWSInformation_AssName",			"\u66f4\u591a\u7684\u5de5\u4f5c\u7ad9\u8cc7\u8a0a"},
	 	{"Key_String_MoreWSInformation_AssDesc",			" \u986f\u793a\u6b64\u5de5\u4f5c\u7ad9\u7684\u66f4\u591a\u8cc7\u8a0a\u3002"},
	 	{"Key_String_LastScanStatus_AssName",				"\u4e0a\u6b21\u6383\u63cf\u72c0\u614b"},
	 	{"Key_String_LastScanStatus_AssDesc",				"\u986f\u793a\u8a72\u5de5\u4f5c\u7ad9\u7684\u4e0a\u6b21\u6383\u63cf\u72c0\u614b\u3002"}
	};

}
