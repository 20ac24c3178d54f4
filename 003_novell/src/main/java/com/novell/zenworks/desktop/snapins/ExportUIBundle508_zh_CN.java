/*
 * Supplies the Simplified Chinese texts for the export dialog as a ListResourceBundle under the
 * same twenty keys as the other locale tables. ResourceBundle.getBundle picks it for the zh_CN
 * locale, and for other Chinese locales only when their candidate list reaches zh_CN. getContents
 * returns the static table that the library reads into its key map on the first lookup.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Export Status Details text that is used by the UI
 */
public class ExportUIBundle508_zh_CN extends ListResourceBundle {
	
	/**
	 * Returns the one static array; no per-call work is done.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
    final static Object[][] contents = {
		{ "OK508_Name",            "\u201C\u5BFC\u51FA\u72B6\u6001\u8BE6\u7EC6\u4FE1\u606F\u201D\u6309\u94AE" },
		{ "OK508_Description",        "\u5C06\u663E\u793A\u7684\u72B6\u6001\u8BE6\u7EC6\u4FE1\u606F\u5BFC\u51FA\u5230\u76EE\u6807\u6587\u4EF6\u3002"},		
		{ "Cancel508_Name",        "\u201C\u53D6\u6D88\u201D\u6309\u94AE" },
		{ "Cancel508_Description",        "\u53D6\u6D88\u5BFC\u51FA\u3002"},		
		{ "Browse508_Name",        "\u201C\u6D4F\u89C8\u76EE\u5F55\u201D\u6309\u94AE" },
		{ "Browse508_Description",        "\u6D4F\u89C8\u76EE\u5F55\u4EE5\u9009\u62E9\u5BFC\u51FA\u6587\u4EF6\u7684\u76EE\u6807\u76EE\u5F55\u3002"},		
		{ "Export508_Dialog_Name", "\u5BFC\u51FA"},
		{ "Export508_Dialog_Description", "\u5C06\u663E\u793A\u7684\u72B6\u6001\u8BE6\u7EC6\u4FE1\u606F\u5BFC\u51FA\u5230\u9017\u53F7\u5206\u9694\u503C\u6587\u4EF6\uFF08.CSV \u6587\u4EF6\uFF09\u6216 TAB \u5206\u9694\u503C\u6587\u4EF6\u3002"},
		{ "ExportFileType508",  "\u5BFC\u51FA\u6587\u4EF6\u7C7B\u578B(&T)\uFF1A"},
		{ "ExportFileType508_Name",  "\u5BFC\u51FA\u6587\u4EF6\u7C7B\u578B"},
		{ "ExportFileType508_Description",  "\u5BFC\u51FA\u6587\u4EF6\u7C7B\u578B\uFF0C\u5373\u9017\u53F7\u5206\u9694\u503C\u6587\u4EF6\u6216 TAB \u5206\u9694\u503C\u6587\u4EF6\u3002"},		
		{ "ExportFileType508_Combo_Name",  "\u652F\u6301\u7684\u5BFC\u51FA\u6587\u4EF6\u7C7B\u578B"},
		{ "ExportFileType508_Combo_Description",  "\u5BFC\u51FA\u6587\u4EF6\u7C7B\u578B\uFF08\u9017\u53F7\u5206\u9694\u503C\u6587\u4EF6\u548C TAB \u5206\u9694\u503C\u6587\u4EF6\uFF09\u7684\u5217\u8868\u3002"},		
		{ "FileName508",    "\u6587\u4EF6\u540D(&N)\uFF1A" },
		{ "FileName508_Name",    "\u5BFC\u51FA\u6587\u4EF6\u540D" },
		{ "FileName508_Description",   "\u5C06\u8981\u50A8\u5B58\u5BFC\u51FA\u6570\u636E\u7684\u6587\u4EF6\u7684\u540D\u79F0\u3002" },
		{ "InvalidFileName508_Name", "\u521B\u5EFA\u5BFC\u51FA\u6587\u4EF6\u65F6\u51FA\u9519"},
		{ "InvalidFileName508_Description", "\u6587\u4EF6\u540D\u65E0\u6548\u3001\u6743\u9650\u4E0D\u8DB3\u6216\u521B\u5EFA\u5BFC\u51FA\u6587\u4EF6\u5931\u8D25\u3002"},				
		{ "ConfirmFile_Name", "\u7EE7\u7EED\u64CD\u4F5C\u4F1A\u8986\u76D6\u5BFC\u51FA\u6587\u4EF6\u3002\u5355\u51FB\u201C\u662F\u201D\u786E\u8BA4\u8986\u76D6\uFF1F" },
		{ "ConfirmFile_Description", "\u7EE7\u7EED\u64CD\u4F5C\u4F1A\u8986\u76D6\u5BFC\u51FA\u6587\u4EF6\u3002\u5355\u51FB\u201C\u662F\u201D\u786E\u8BA4\u8986\u76D6\uFF1F" }
		};
}
