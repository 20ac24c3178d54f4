/*
 * Supplies Japanese text for java.util.ResourceBundle, which picks this class for the ja language
 * by its _ja name suffix and reads its pairs once, on the first key lookup. Keys missing here are
 * resolved in the parent bundle, and a key found in no bundle makes getString throw
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Japanese resource bundle for the Custom Viewer UI strings
 * (query results, sort and export dialogs).
 */
public class CustomViewer_ResourceBundle_ja extends ListResourceBundle {

	private final static Object[][] m_contents = {
		{"HELP", "\u30d8\u30eb\u30d7(&H)" },
		{ "CLOSE", "\u9589\u3058\u308b(&C)" },
		{ "NEXT", "\u6b21\u3078(&N)" },
		{ "PREVIOUS", "\u524d(&P)" },
		{ "SORT", "\u30bd\u30fc\u30c8(&S)..." },
		{ "EXPORT", "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8(&X)..." },
		{ "QUERY_RESULTS_DLG_TITLE", "\u691c\u7d22\u7d50\u679c"},
		{ "CV_QRESULTS_NODATA_MSG", "\u3053\u306e\u30d3\u30e5\u30fc\u306b\u306f\u30c7\u30fc\u30bf\u304c\u3042\u308a\u307e\u305b\u3093"},
		{ "OK", "OK" },
		{ "CANCEL", "\u30ad\u30e3\u30f3\u30bb\u30eb" },
		{ "DBDOWN_MSG", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002" },
		{ "SORT_DIALOG_TITLE", "\u30c7\u30fc\u30bf\u306e\u30bd\u30fc\u30c8" },
		{ "NONE", "(\u306a\u3057)" },
		{ "ASCENDING_BUTTON_1", "\u6607\u9806(&A)" },
		{ "DESCENDING_BUTTON_1", "\u964d\u9806(&D)" },
		{ "ASCENDING_BUTTON_2", "\u6607\u9806(&C)" },
		{ "DESCENDING_BUTTON_2", "\u964d\u9806(&E)" },
		{ "ASCENDING_BUTTON_3", "\u6607\u9806(&N)" },
		{ "DESCENDING_BUTTON_3", "\u964d\u9806(&G)" },
		{ "PANEL_HEADER1", "\u30bd\u30fc\u30c8\u6761\u4ef6" },
		{ "PANEL_HEADER2", "\u6b21\u306e\u4e26\u3079\u66ff\u3048\u9806:" },
		{ "COMBO_BOX_LABEL1", "\u5217(&C)" },
		{ "COMBO_BOX_LABEL2", "\u5217(&O)" },
		{ "COMBO_BOX_LABEL3", "\u5217(&U)" },
		{ "WRONG_SELECTION", "\u7121\u52b9\u306a\u9078\u629e\u9805\u76ee\u3067\u3059\u3002\u9078\u629e\u3057\u305f\u5217\u540d\u3092\n\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044"},
		{ "EXPORT_DIALOG_TITLE", "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u306e\u7d50\u679c" },
		{ "EXPORT_DIALOG_XML_TYPE_DESC", "XML\u30d5\u30a1\u30a4\u30eb(.xml)" },
		{ "CV_EXP_STOP", "\u4e2d\u6b62(&S)" },
		{ "CV_CANCEL_EXP_MESSAGE", "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u306e\u8868\u793a\u64cd\u4f5c\u3092\u5b9f\u884c\u4e2d..." },
		{ "CV_EXP_CANCELLING_MSG", "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3092\u30ad\u30e3\u30f3\u30bb\u30eb\u3057\u3066\u3044\u307e\u3059..." },
		{ "CV_EXP_COMPLETED_MSG", "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f" },
		{ "CV_EXP_FILE_EXIST_MSG", "\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u65e2\u5b58\u306e\n\u7167\u4f1a\u3092\u7f6e\u304d\u63db\u3048\u307e\u3059\u304b?" },
		{ "CV_EXP_FILE_NOT_XML_MSG", "\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u306b\u306f\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3067\n\u6709\u52b9\u306a\u30d5\u30a1\u30a4\u30eb\u62e1\u5f35\u5b50\u304c\u3042\u308a\u307e\u305b\u3093" }
	};
	
	/**
	 * Hands back the shared static array; no copy is made here.
	 */
	protected Object[][] getContents() { return m_contents; }
}
