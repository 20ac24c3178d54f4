/*
 * Supplies Traditional Chinese text to java.util.ResourceBundle for locales with language zh and
 * country TW, chosen by the _zh_TW name suffix ahead of any plain _zh bundle. A key absent here is
 * looked up in the parent bundle, and ListResourceBundle reads getContents only once, on first
 * use.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource bundle for the Custom Viewer UI strings
 * (query results, sort and export dialogs).
 */
public class CustomViewer_ResourceBundle_zh_TW extends ListResourceBundle {

	private final static Object[][] m_contents = {
		{"HELP", "\u8aaa\u660e(&H)" },
		{"CLOSE", "\u95dc\u9589(&C)" },
		{"NEXT", "\u4e0b\u4e00\u6b65(&N)" },
		{"PREVIOUS", "\u4e0a\u4e00\u6b65(&P)" },
		{"SORT", "\u6392\u5e8f(&S)..." },
		{"EXPORT", "\u8f38\u51fa(&X)..." },
		{"QUERY_RESULTS_DLG_TITLE", "\u67e5\u8a62\u7d50\u679c"},		
		{"CV_QRESULTS_NODATA_MSG", "\u6b64\u6aa2\u8996\u7a97\u4e2d\u6c92\u6709\u8cc7\u6599"},
		{"OK", "\u78ba\u5b9a" },
		{"CANCEL", "\u53d6\u6d88" },
		{"DBDOWN_MSG", "\u7121\u6cd5\u9023\u63a5\u81f3\u8cc7\u6599\u5eab" },
		{"SORT_DIALOG_TITLE", "\u5c0d\u8cc7\u6599\u6392\u5e8f" },
		{"NONE", "\u7121" },
		{"ASCENDING_BUTTON_1", "\u905e\u589e(&A)" },
		{"DESCENDING_BUTTON_1", "\u905e\u6e1b(&D)" },
		{"ASCENDING_BUTTON_2", "\u905e\u589e(&C)" },
		{"DESCENDING_BUTTON_2", "\u905e\u6e1b(&E)" },
		{"ASCENDING_BUTTON_3", "\u905e\u589e(&N)" },
		{"DESCENDING_BUTTON_3", "\u905e\u6e1b(&G)" },
		{"PANEL_HEADER1", "\u6392\u5e8f\u65b9\u5f0f" },
		{"PANEL_HEADER2", "\u7b2c\u4e8c\u4f4d\u6392\u5e8f" },
		{"COMBO_BOX_LABEL1", "\u6b04(&C)" },
		{"COMBO_BOX_LABEL2", "\u6b04(&O)" },
		{"COMBO_BOX_LABEL3", "\u6b04(&U)" },
		{"WRONG_SELECTION", "\u9078\u64c7\u7121\u6548\u3002\u8acb\u6aa2\u67e5\n\u60a8\u9078\u64c7\u7684\u6b04\u540d\u7a31" },
		{"EXPORT_DIALOG_TITLE", "\u8f38\u51fa\u7d50\u679c" },
		{"EXPORT_DIALOG_XML_TYPE_DESC", "XML \u6a94 (.xml)" },
		{"CV_EXP_STOP", "\u505c\u6b62(&S)" },
		{"CV_CANCEL_EXP_MESSAGE", "\u8f38\u51fa\u6aa2\u8996\u7a97\u64cd\u4f5c\u9032\u884c\u4e2d..." },
		{"CV_EXP_CANCELLING_MSG", "\u6b63\u5728\u53d6\u6d88\u8f38\u51fa..." },
		{"CV_EXP_COMPLETED_MSG", "\u5df2\u5b8c\u6210\u8f38\u51fa" },
		{"CV_EXP_FILE_EXIST_MSG", "\u8a72\u6a94\u6848\u5df2\u5b58\u5728\u3002\u662f\u5426\u8981\n\u53d6\u4ee3\u73fe\u6709\u67e5\u8a62\uff1f" },
		{"CV_EXP_FILE_NOT_XML_MSG", "\u6b64\u6a94\u6848\u526f\u6a94\u540d\u7121\u6548\uff0c\n\u7121\u6cd5\u7528\u65bc\u8f38\u51fa" }
	};
	
	/**
	 * Returns the same static array on every call.
	 */
	protected Object[][] getContents() { return m_contents; }
}
