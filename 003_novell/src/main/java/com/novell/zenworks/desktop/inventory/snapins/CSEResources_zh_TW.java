/*
 * Supplies Traditional Chinese text for the CSEResources keys, the same key set the Portuguese and
 * Simplified Chinese bundles define. ResourceBundle.getBundle chooses this class for the zh_TW
 * locale. It calls getContents once to fill a lookup table and then serves getString from it. Keys
 * absent here fall back to parent bundles, and if none defines a key, getString throws
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * zh_TW and zh_CN are separate sibling classes, so a text changed in one is not reflected in the
 * other. Both must be edited when a key's wording changes.
 */
public class CSEResources_zh_TW extends ListResourceBundle{
	/**
	 * All values use Unicode escapes, which keeps them independent of the compiler's source
	 * encoding. Labels carry a bracketed marker such as "(&V)" or "(&S)", and FILE_SIZE_IN_BYTES
	 * places it at the very end after its unit text. The trailing comma after the final row
	 * creates no extra row. The INVALID_CHAR_IN_* messages end with a space. FILE_NOT_FOUND splits
	 * into two lines at its embedded newline escape.
	 */
	private static final Object m_contents[][] = {
		{"VENDOR_NAME","\u5ee0\u5546\u540d\u7a31(&V)"},
			{"PRODUCT_NAME","\u7522\u54c1\u540d\u7a31(&P)"},
			{"PRODUCT_VERSION","\u7522\u54c1\u7248\u672c(&R)"},
			{"FILE_NAME","\u6a94\u540d(&F)"},
			{"FILE_SIZE_IN_BYTES","\u6a94\u6848\u5927\u5c0f (\u4f4d\u5143\u7d44)(&S)"},
			{"OK","\u78ba\u5b9a"},
			{"OK_MNEMONIC","O"},
			{"CANCEL","\u53d6\u6d88"},
			{"CANCEL_MNEMONIC","C"},
			{"ADD...","\u65b0\u589e..."},
			{"ADD_MNEMONIC","A"},
			{"REMOVE","\u79fb\u9664"},
			{"REMOVE_MNEMONIC","R"},
			{"MODIFY","\u4fee\u6539"},
			{"MODIFY_MNEMONIC","M"},
			{"IMPORT","\u8f38\u5165..."},
			{"IMPORT_MNEMONIC","I"},
			{"EXPORT","\u8f38\u51fa..."},
			{"EXPORT_MNEMONIC","E"},
			{"HELP","\u8aaa\u660e"},
			{"HELP_MNEMONIC","H"},
			{"CUSTOM_SCAN_EDITOR_TITLE","\u81ea\u8a02\u6383\u63cf\u7de8\u8f2f\u5668"},
			{"ADD_APPLICATION_TITLE","\u65b0\u589e\u61c9\u7528\u7a0b\u5f0f"},
			{"MODIFY_APPLICATION_TITLE","\u4fee\u6539\u61c9\u7528\u7a0b\u5f0f"},
			{"FILE_SIZE_MUST_BE_INTEGER","\u6a94\u6848\u5927\u5c0f\u5fc5\u9808\u70ba 1-9223372036854775807 \u4e4b\u9593\u7684\u6709\u6548\u6b63\u6574\u6578"},
			{"INVALID_CHAR_IN_VENDOR_NAME", "\u5ee0\u5546\u540d\u7a31\u4e0d\u80fd\u5305\u542b\u8a72\u5b57\u5143 "},
			{"INVALID_CHAR_IN_PRODUCT_NAME", "\u7522\u54c1\u540d\u7a31\u4e0d\u80fd\u5305\u542b\u8a72\u5b57\u5143 "},
			{"INVALID_CHAR_IN_PRODUCT_VERSION", "\u7522\u54c1\u7248\u672c\u4e0d\u80fd\u5305\u542b\u8a72\u5b57\u5143 "},
			{"INVALID_CHAR_IN_FILE_NAME", "\u6a94\u540d\u4e0d\u80fd\u5305\u542b\u4efb\u4f55\u5b57\u5143 "},
			{"SIMILAR_ENTRY_ALREADY_EXISTS", "\u6b64\u9805\u76ee\u5df2\u5b58\u5728\u3002"},
			{"DATA_CORRUPTED_FILE_SIZE_ZERO", "\u8cc7\u6599\u5df2\u640d\u58de\u3002\u6a94\u6848\u5927\u5c0f\u70ba\u96f6\u4f4d\u5143\u7d44\u3002"},
			{"DATA_CORRUPTED_NOT_VALID_CSEFILE","\u7121\u6cd5\u8f38\u5165\u300c\u81ea\u8a02\u6383\u63cf\u300d\u6a94\u6848\u3002\u6b64\u6a94\u6848\u4e0d\u662f\u9069\u65bc\u81ea\u8a02\u6383\u63cf\u7de8\u8f2f\u5668\u7684\u6709\u6548\u6a94\u6848\u3002"},
			{"DATA_CORRUPTED_NO_NUM_ROWS","\u300c\u81ea\u8a02\u6383\u63cf\u300d\u6a94\u6848\u4e2d\u907a\u5931\u61c9\u7528\u7a0b\u5f0f\u9805\u76ee\u7e3d\u6578\u3002"},
			{"DATA_CORRUPTED_NO_NUM_COLUMNS","\u300c\u81ea\u8a02\u6383\u63cf\u300d\u6a94\u6848\u4e2d\u907a\u5931\u6b04\u9805\u76ee\u7e3d\u6578\u3002"},
			{"DATA_CORRUPTED","\u300c\u81ea\u8a02\u6383\u63cf\u300d\u6a94\u6848\u5df2\u640d\u58de\u3002"},
			{"FILE_NOT_FOUND","\u7121\u6cd5\u958b\u555f\u9078\u53d6\u7684\u6a94\u6848\u3002\n\u8acb\u78ba\u5b9a\u6c92\u6709\u5176\u4ed6\u61c9\u7528\u7a0b\u5f0f\u5728\u4f7f\u7528\u8a72\u6a94\u6848\u3002"},
			{"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE","\u7121\u6cd5\u5c07\u8cc7\u6599\u8f38\u51fa\u81f3\u9078\u53d6\u7684\u6a94\u6848\u3002"},
			{"NOT_ABLE_TO_EXPORT_TO_STREAM","\u7121\u6cd5\u8f38\u51fa\u8cc7\u6599\u3002"},
			{"NDS_GET_ERROR","\u81ea\u8a02\u6383\u63cf\u7de8\u8f2f\u5668\u7121\u6cd5\u5f9e Novell eDirectory \u53d6\u5f97\u8cc7\u6599\u3002"},
			{"NDS_WRITE_ERROR","\u81ea\u8a02\u6383\u63cf\u7de8\u8f2f\u5668\u7121\u6cd5\u5c07\u8cc7\u6599\u5beb\u5165 Novell eDirectory\u3002"},
	};
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	protected Object[][] getContents() {
		// Returns the shared static array without copying it. Any null key or value would surface
		// as a NullPointerException when the bundle first loads its table.
		return m_contents;
	}

}
