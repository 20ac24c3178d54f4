package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * <p>
 * This class is used to hold a resource bundle and provide localized strings
 * for the <code>PEResources</code> resource bundle. This is the Simplified
 * Chinese version of the class. In order to localize the strings, one needs to
 * make sure that the strings are exactly matching(except for the value of the
 * key) with the ones in the other locale versions of this class, if exist.
 * </p>
 */
public class PEResources_zh_CN extends ListResourceBundle {
	/**
	 * These are the same keys as in the other locale classes, and only the values differ. "\\" is
	 * a single backslash in the string and "\n" a line break. Full-width and ASCII punctuation can
	 * be mixed in values, since only keys are compared. The INVALID_CHAR values keep their
	 * trailing space.
	 */
	private static final Object[][] m_contents = { { "VENDOR_NAME", "供应商名(&V)" },
			{ "PRODUCT_NAME", "产品名(&P)" }, { "PRODUCT_VERSION", "产品版本(&R)" }, { "FILE_NAME", "文件(&F)\\位置名称" },
			{ "FILE_SIZE_IN_BYTES", "文件大小(&S)（字节）" },

			{ "OK", "确定" }, { "OK_MNEMONIC", "O" }, { "CANCEL", "取消" }, { "CANCEL_MNEMONIC", "C" },
			{ "ADD...", "添加" }, { "ADD_MNEMONIC", "A" }, { "REMOVE", "去除" }, { "REMOVE_MNEMONIC", "R" },
			{ "MODIFY", "修改" }, { "MODIFY_MNEMONIC", "M" },

			{ "IMPORT", "导入" }, { "IMPORT_MNEMONIC", "I" }, { "EXPORT", "导出" }, { "EXPORT_MNEMONIC", "E" },

			{ "HELP", "帮助" }, { "HELP_MNEMONIC", "H" },

			{ "PRODUCTEXCLUDE_EDITOR_TITLE", "产品排除表" }, { "ADD_APPLICATION_TITLE", "添加应用程序" },
			{ "MODIFY_APPLICATION_TITLE", "修改应用程序" }, { "INVALID_FILE", "文件无效或已损坏。" },
			{ "PE_ADDMAX_ENTRIES", "无法更新产品排除列表。最多可添加 1000 项 " },

			// file size validation
			{ "FILE_SIZE_MUST_BE_INTEGER", "文件大小必须是 1-9223372036854775807 之间的有效正整数" },

			// invalid field validation
			{ "INVALID_CHAR_IN_VENDOR_NAME", "供应商名称不能包含此字符 " },
			{ "INVALID_CHAR_IN_PRODUCT_NAME", "产品名称不能包含此字符 " },
			{ "INVALID_CHAR_IN_PRODUCT_VERSION", "产品版本不能包含此字符 " },
			{ "INVALID_CHAR_IN_FILE_NAME", "文件名不能包含这些字符 " },

			// duplicate entry validation
			{ "SAME_ENTRY_ALREADY_EXISTS", "此项已存在。" },
			{ "SIMILAR_ENTRY_ALREADY_EXISTS", "类似项已存在。仍要添加此项？" },

			// Data corrupt messages
			{ "DATA_CORRUPTED_FILE_SIZE_ZERO", "数据已损坏。文件大小为零字节。" },
			{ "DATA_CORRUPTED_NOT_VALID_CSEFILE", "无法导入自定义扫描文件。此文件对于自定义扫描编辑器是无效文件。" },
			{ "DATA_CORRUPTED_NO_NUM_ROWS", "自定义扫描文件中缺少应用程序的总项数。" },
			{ "DATA_CORRUPTED_NO_NUM_COLUMNS", "自定义扫描文件中缺少列的总项数。" },
			{ "DATA_CORRUPTED", "自定义扫描文件已损坏。" },

			// Error messages
			{ "FILE_NOT_FOUND", "无法打开所选文件。\n请确保此文件当前未被任何其它应用程序使用。" },
			{ "NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "无法将数据导出至选定的文件。" }, { "NOT_ABLE_TO_EXPORT_TO_STREAM", "无法导出数据。" },
			{ "NDS_GET_ERROR", "自定义扫描编辑器无法从 Novell eDirectory 获取数据。" },
			{ "NDS_WRITE_ERROR", "自定义扫描编辑器无法将数据写入 Novell eDirectory。" },

			// Product exclude editor messages
			{ "NDS_PE_READ_ERROR", "ProductExclude 编辑器无法从 Novell eDirectory 读取数据。" },
			{ "NDS_PE_WRITE_ERROR", "ProductExclude 编辑器无法将数据写入 Novell eDirectory。" } };

	/**
	 * Returns contents of the bundle.
	 * 
	 * @return A two dimensional array of <key, value> pairs.
	 */
	protected Object[][] getContents() {
		// The static array is returned directly, with no copy. ListResourceBundle turns it into
		// its lookup map on first access. A key missing here then falls back to the parent bundle.
		return m_contents;
	}
}
