/*
 * Supplies Simplified Chinese text for the same set of keys as the other CSEResources locale
 * bundles: field labels, button captions with mnemonic letters, dialog titles and import, export
 * and directory error messages. ResourceBundle.getBundle chooses this class for the zh_CN locale
 * under the CSEResources base name. It reads getContents once to fill its lookup table and answers
 * later getString calls from it. Keys missing here fall back to the parent bundles in the chain.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * A lookup for a key that no bundle in the chain defines ends in MissingResourceException from
 * getString, so a key added in one locale needs a match in the parent chain.
 */
public class CSEResources_zh_CN extends ListResourceBundle{
	/**
	 * The non-ASCII text is written entirely as Unicode escapes, so the strings do not depend on
	 * the source file's encoding. Labels end with a bracketed marker such as "(&V)" instead of an
	 * inline '&'. The *_MNEMONIC rows still hold plain letters. The trailing comma after the last
	 * row is legal in a Java array initializer and adds no empty row. The INVALID_CHAR_IN_* values
	 * end in a space, and FILE_NOT_FOUND contains a newline escape that breaks it into two lines.
	 */
	private static final Object m_contents[][] = {
		{"VENDOR_NAME","\u4f9b\u5e94\u5546\u540d(&V)"},
			{"PRODUCT_NAME","\u4ea7\u54c1\u540d(&P)"},
			{"PRODUCT_VERSION","\u4ea7\u54c1\u7248\u672c(&R)"},
			{"FILE_NAME","\u6587\u4ef6\u540d(&F)"},
			{"FILE_SIZE_IN_BYTES","\u6587\u4ef6\u5927\u5c0f(&S)\uff08\u5b57\u8282\uff09"},
			{"OK","\u786e\u5b9a"},
			{"OK_MNEMONIC","O"},
			{"CANCEL","\u53d6\u6d88"},
			{"CANCEL_MNEMONIC","C"},
			{"ADD...","\u6dfb\u52a0"},
			{"ADD_MNEMONIC","A"},
			{"REMOVE","\u53bb\u9664"},
			{"REMOVE_MNEMONIC","R"},
			{"MODIFY","\u4fee\u6539"},
			{"MODIFY_MNEMONIC","M"},
			{"IMPORT","\u5bfc\u5165..."},
			{"IMPORT_MNEMONIC","I"},
			{"EXPORT","\u5bfc\u51fa..."},
			{"EXPORT_MNEMONIC","E"},
			{"HELP","\u5e2e\u52a9"},
			{"HELP_MNEMONIC","H"},
			{"CUSTOM_SCAN_EDITOR_TITLE","\u81ea\u5b9a\u4e49\u626b\u63cf\u7f16\u8f91\u5668"},
			{"ADD_APPLICATION_TITLE","\u6dfb\u52a0\u5e94\u7528\u7a0b\u5e8f"},
			{"MODIFY_APPLICATION_TITLE","\u4fee\u6539\u5e94\u7528\u7a0b\u5e8f"},
			{"FILE_SIZE_MUST_BE_INTEGER","\u6587\u4ef6\u5927\u5c0f\u5fc5\u987b\u662f 1-9223372036854775807 \u4e4b\u95f4\u7684\u6709\u6548\u6b63\u6574\u6570"},
			{"INVALID_CHAR_IN_VENDOR_NAME", "\u4f9b\u5e94\u5546\u540d\u79f0\u4e0d\u80fd\u5305\u542b\u6b64\u5b57\u7b26 "},
			{"INVALID_CHAR_IN_PRODUCT_NAME", "\u4ea7\u54c1\u540d\u79f0\u4e0d\u80fd\u5305\u542b\u6b64\u5b57\u7b26 "},
			{"INVALID_CHAR_IN_PRODUCT_VERSION", "\u4ea7\u54c1\u7248\u672c\u4e0d\u80fd\u5305\u542b\u6b64\u5b57\u7b26 "},
			{"INVALID_CHAR_IN_FILE_NAME", "\u6587\u4ef6\u540d\u4e0d\u80fd\u5305\u542b\u8fd9\u4e9b\u5b57\u7b26 "},
			{"SIMILAR_ENTRY_ALREADY_EXISTS", "\u6b64\u9879\u5df2\u5b58\u5728\u3002"},
			{"DATA_CORRUPTED_FILE_SIZE_ZERO", "\u6570\u636e\u5df2\u635f\u574f\u3002\u6587\u4ef6\u5927\u5c0f\u4e3a\u96f6\u5b57\u8282\u3002"},
			{"DATA_CORRUPTED_NOT_VALID_CSEFILE","\u65e0\u6cd5\u5bfc\u5165\u81ea\u5b9a\u4e49\u626b\u63cf\u6587\u4ef6\u3002\u6b64\u6587\u4ef6\u5bf9\u4e8e\u81ea\u5b9a\u4e49\u626b\u63cf\u7f16\u8f91\u5668\u662f\u65e0\u6548\u6587\u4ef6\u3002"},
			{"DATA_CORRUPTED_NO_NUM_ROWS","\u81ea\u5b9a\u4e49\u626b\u63cf\u6587\u4ef6\u4e2d\u7f3a\u5c11\u5e94\u7528\u7a0b\u5e8f\u7684\u603b\u9879\u6570\u3002"},
			{"DATA_CORRUPTED_NO_NUM_COLUMNS","\u81ea\u5b9a\u4e49\u626b\u63cf\u6587\u4ef6\u4e2d\u7f3a\u5c11\u5217\u7684\u603b\u9879\u6570\u3002"},
			{"DATA_CORRUPTED","\u81ea\u5b9a\u4e49\u626b\u63cf\u6587\u4ef6\u5df2\u635f\u574f\u3002"},
			{"FILE_NOT_FOUND","\u65e0\u6cd5\u6253\u5f00\u6240\u9009\u6587\u4ef6\u3002\n\u8bf7\u786e\u4fdd\u6b64\u6587\u4ef6\u5f53\u524d\u672a\u88ab\u4efb\u4f55\u5176\u5b83\u5e94\u7528\u7a0b\u5e8f\u4f7f\u7528\u3002"},
			{"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE","\u65e0\u6cd5\u5c06\u6570\u636e\u5bfc\u51fa\u81f3\u9009\u5b9a\u7684\u6587\u4ef6\u3002"},
			{"NOT_ABLE_TO_EXPORT_TO_STREAM","\u65e0\u6cd5\u5bfc\u51fa\u6570\u636e\u3002"},
			{"NDS_GET_ERROR","\u81ea\u5b9a\u4e49\u626b\u63cf\u7f16\u8f91\u5668\u65e0\u6cd5\u4ece Novell eDirectory \u83b7\u53d6\u6570\u636e\u3002"},
			{"NDS_WRITE_ERROR","\u81ea\u5b9a\u4e49\u626b\u63cf\u7f16\u8f91\u5668\u65e0\u6cd5\u5c06\u6570\u636e\u5199\u5165 Novell eDirectory\u3002"},
	};
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	protected Object[][] getContents() {
		// Hands back the static array itself. ListResourceBundle copies its pairs into a map on
		// first access and throws NullPointerException there if a key or value is null.
		return m_contents;
	}

}
