/*
 * Supplies Simplified Chinese strings for the remote management connection dialog, and getBundle
 * picks it for locales with language zh and country CN because the suffix names both.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

public class ZENCommBundle_zh_CN extends ListResourceBundle {

public Object[][] getContents() {
	return contents;
}

/**
 * Lookup is by key alone, so row order is free; a null key or value throws NullPointerException on
 * the first lookup.
 */
static final Object[][] contents = {
	{"Key_String_Title", "远程管理"},
	{"Key_String_Cancel_Button_Label", "取消"},
	{"Key_String_DisplayMessageForOperation", "连接到远程管理代理 "}, // Operation name will follow
	{"Key_String_DisplayMessageForFTP", "正在连接到远程管理代理进行文件传送..."},
	{"Key_String_DisplayMessageForDiagnostics", "正在连接到远程管理代理进行诊断..."},
	{"Key_String_DisplayMessageForRemoteExecute", "正在连接到远程管理代理进行远程执行..."},
	{"Key_String_DisplayMessageForCancelOperation", "单击“取消”来中止操作。"},
	{"Key_String_DisplayMessageForVersionCompatibilityCheck", "正在检查远程管理代理的兼容性..."},
	{"Key_String_DisplayMessageForHandshake", "正在与远程管理代理握手..."},
	{"Key_String_DisplayMessageForAuthentication", "正在鉴定。"},
	{"Key_String_DisplayMessageForAuthorization", "正在等待用户接受请求..."},
	{"Key_String_DisplayMessageForAlternativePort", "正在尝试连接到备用端口... "}
	
};

}
