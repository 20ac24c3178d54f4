/*
 * Supplies Simplified Chinese text to java.util.ResourceBundle. The _zh_CN suffix holds both a
 * language and a country, so getBundle matches it for zh with country CN, trying that name before
 * a plain _zh bundle and the base bundle. The pairs are read through getContents once, at the
 * first lookup.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese resource bundle for the Custom Viewer UI strings
 * (query results, sort and export dialogs).
 */
public class CustomViewer_ResourceBundle_zh_CN extends ListResourceBundle {

	/**
	 * Rows are {key, value} pairs with the same keys as the other locale bundles. Unlike the
	 * French, Japanese and Portuguese tables, OK is translated here and NONE has no parentheses.
	 * The & markers follow the (&X) form after the text, and WRONG_SELECTION and both CV_EXP_FILE
	 * messages keep an embedded \n break.
	 */
	private final static Object[][] m_contents = {
		{ "HELP", "\u5e2e\u52a9(&H)" },
		{ "CLOSE", "\u5173\u95ed(&C)" },
		{ "NEXT", "\u4e0b\u4e00\u4e2a(&N)" },
		{ "PREVIOUS", "\u4e0a\u4e00\u4e2a(&P)" },
		{ "SORT", "\u6392\u5e8f(&S)..." },
		{ "EXPORT", "\u5bfc\u51fa(&X)..." },
		{ "QUERY_RESULTS_DLG_TITLE", "\u67e5\u8be2\u7ed3\u679c"},
		{ "CV_QRESULTS_NODATA_MSG", "\u6b64\u89c6\u56fe\u4e2d\u65e0\u6570\u636e"},
		{ "OK", "\u786e\u5b9a" },
		{ "CANCEL", "\u53d6\u6d88" },
		{ "DBDOWN_MSG", "\u65e0\u6cd5\u8fde\u63a5\u5230\u6570\u636e\u5e93" },
		{ "SORT_DIALOG_TITLE", "\u5bf9\u6570\u636e\u6392\u5e8f" },
		{ "NONE", "\u65e0" },
		{ "ASCENDING_BUTTON_1", "\u5347\u5e8f(&A)" },
		{ "DESCENDING_BUTTON_1", "\u964d\u5e8f(&D)" },
		{ "ASCENDING_BUTTON_2", "\u5347\u5e8f(&C)" },
		{ "DESCENDING_BUTTON_2", "\u964d\u5e8f(&E)" },
		{ "ASCENDING_BUTTON_3", "\u5347\u5e8f(&N)" },
		{ "DESCENDING_BUTTON_3", "\u964d\u5e8f(&G)" },
		{ "PANEL_HEADER1", "\u6392\u5e8f\u65b9\u5f0f" },
		{ "PANEL_HEADER2", "\u7136\u540e\u901a\u8fc7" },
		{ "COMBO_BOX_LABEL1", "\u680f(&C)" },
		{ "COMBO_BOX_LABEL2", "\u680f(&O)" },
		{ "COMBO_BOX_LABEL3", "\u680f(&U)" },
		{ "WRONG_SELECTION", "\u9009\u62e9\u65e0\u6548\u3002\u8bf7\u68c0\u67e5\u60a8\u9009\u62e9\u7684\n\u680f\u540d" },
		{ "EXPORT_DIALOG_TITLE", "\u5bfc\u51fa\u7ed3\u679c" },
		{ "EXPORT_DIALOG_XML_TYPE_DESC", "XML \u6587\u4ef6 (.xml)" },
		{ "CV_EXP_STOP", "\u505c\u6b62(&S)" },
		{ "CV_CANCEL_EXP_MESSAGE", "\u6b63\u5728\u6267\u884c\u5bfc\u51fa\u89c6\u56fe\u64cd\u4f5c..." },
		{ "CV_EXP_CANCELLING_MSG", "\u6b63\u5728\u53d6\u6d88\u5bfc\u51fa..." },
		{ "CV_EXP_COMPLETED_MSG", "\u5df2\u5b8c\u6210\u5bfc\u51fa" },
		{ "CV_EXP_FILE_EXIST_MSG", "\u6b64\u6587\u4ef6\u5df2\u5b58\u5728\u3002\u662f\u5426\n\u66ff\u6362\u73b0\u6709\u67e5\u8be2\uff1f" },
		{ "CV_EXP_FILE_NOT_XML_MSG", "\u6b64\u6587\u4ef6\u4e0d\u5177\u5907\u7528\u4e8e\u5bfc\u51fa\u7684\u6709\u6548\n\u6269\u5c55\u540d" }
	     };
	
	
	/**
	 * Returns the shared static array directly.
	 */
	protected Object[][] getContents() { return m_contents; }
}
