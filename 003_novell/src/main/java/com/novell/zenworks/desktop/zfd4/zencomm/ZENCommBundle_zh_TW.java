/*
 * Supplies Traditional Chinese strings for the remote management connection dialog. Its zh_TW
 * suffix makes getBundle choose it for Chinese with country TW, ahead of any plain zh bundle.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

public class ZENCommBundle_zh_TW extends ListResourceBundle {

/**
 * Returns the shared static array, which ListResourceBundle reads once into a map.
 */
public Object[][] getContents() {
	return contents;
}

static final Object[][] contents = {
	{"Key_String_Title", "遠端管理"},
	{"Key_String_Cancel_Button_Label", "取消"},
	{"Key_String_DisplayMessageForOperation", "正在連接至遠端管理代辦，以 "}, // Operation name will follow
	{"Key_String_DisplayMessageForFTP", "正在連接至遠端管理代辦，以進行檔案傳輸..."},
	{"Key_String_DisplayMessageForDiagnostics", "正在連接至遠端管理代辦，以進行診斷..."},
	{"Key_String_DisplayMessageForRemoteExecute", "正在連接至遠端管理代辦，以進行遠端執行..."},
	{"Key_String_DisplayMessageForCancelOperation", "按一下「取消」以中止操作。"},
	{"Key_String_DisplayMessageForVersionCompatibilityCheck", "檢查遠端管理代辦的相容性中..."},
	{"Key_String_DisplayMessageForHandshake", "執行與遠端管理代辦的信號交換中..."},
	{"Key_String_DisplayMessageForAuthentication", "驗證中..."},
	{"Key_String_DisplayMessageForAuthorization", "等待使用者接受申請中..."},
	{"Key_String_DisplayMessageForAlternativePort", "嘗試在替代連接埠上進行連接中... "}
	
};

}
