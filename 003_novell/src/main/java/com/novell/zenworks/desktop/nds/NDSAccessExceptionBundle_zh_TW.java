/*
 * Maps the seven NDS failure keys to Chinese messages that getBundle returns for the zh_TW locale.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

public class NDSAccessExceptionBundle_zh_TW extends ListResourceBundle 
{
	public Object[][] getContents() 
	{
		return exceptionMsg;
	}

	/**
	 * The literal characters here require the build to read the file in its actual encoding.
	 */
	static final Object[][] exceptionMsg = 
	{
		{"NDS_INITIAL_CONTEXT_FAILED", "無法啟始化 NDS 網路位置"},
		{"NDS_DEINITIALIZE_CONTEXT_FAILED", "無法取消啟始化 NDS 網路位置"},
		{"NDS_WHOAMI_FAILED", "無法判斷登入的使用者"},
		{"NDS_READ_ATTRIBUTE_FAILED", "無法讀取 NDS 屬性"},
		{"NDS_MODIFY_ATTRIBUTE_FAILED", "無法修改 NDS 屬性"},
		{"NDS_DELETE_ATTRIBUTE_FAILED", "無法刪除 NDS 屬性"},
		{"NDS_GET_RIGHTS_FAILED", "無法判斷屬性的權限"}
	};
}
