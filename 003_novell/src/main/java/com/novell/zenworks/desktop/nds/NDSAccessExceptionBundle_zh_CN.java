/*
 * Maps the seven NDS failure keys to Chinese messages that getBundle returns for the zh_CN locale.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

public class NDSAccessExceptionBundle_zh_CN extends ListResourceBundle 
{
	public Object[][] getContents() 
	{
		return exceptionMsg;
	}

	/**
	 * Values are literal non-ASCII text, so the compiler's source encoding must match the file's.
	 */
	static final Object[][] exceptionMsg = 
	{
		{"NDS_INITIAL_CONTEXT_FAILED", "无法初始化 nds 环境"},
		{"NDS_DEINITIALIZE_CONTEXT_FAILED", "无法取消初始化 nds 环境"},
		{"NDS_WHOAMI_FAILED", "无法确定登录的用户"},
		{"NDS_READ_ATTRIBUTE_FAILED", "无法读取 nds 属性"},
		{"NDS_MODIFY_ATTRIBUTE_FAILED", "无法修改 nds 属性"},
		{"NDS_DELETE_ATTRIBUTE_FAILED", "无法删除 nds 属性"},
		{"NDS_GET_RIGHTS_FAILED", "无法确定属性的权限"}
	};
}
