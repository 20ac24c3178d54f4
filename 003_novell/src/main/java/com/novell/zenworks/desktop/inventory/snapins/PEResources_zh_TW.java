/*
 * Supplies traditional Chinese (Taiwan) text for an editor of product exclusion entries as a Java
 * ListResourceBundle. ResourceBundle.getBundle finds the class by its _zh_TW suffix and creates it
 * through the public no-argument constructor. On the first lookup it reads the key/value rows from
 * getContents into a map. Field labels, button captions with their separate one-letter mnemonic
 * keys, dialog titles and error messages all share that one table, and callers fetch each by key.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * A key missing here is looked up in a parent bundle, if getBundle loaded one; if no bundle in the
 * chain has it, getString throws MissingResourceException.
 */
public class PEResources_zh_TW extends ListResourceBundle
{

	/**
	 * Each row is {key, value}, and keys must match exactly, so "ADD..." needs its dots. Field
	 * labels carry an ampersand marker such as (&V), while buttons take theirs from the *_MNEMONIC
	 * rows. The escapes keep the source ASCII; "\\" yields one backslash and "\n" a line break in
	 * FILE_NOT_FOUND. Limits such as 1000 are plain text, not MessageFormat placeholders, and
	 * several messages end with a space that stays in the value. A duplicate key would be
	 * overwritten by the later row, and a null key or value throws NullPointerException on the
	 * first lookup.
	 */
	private static final Object m_contents[][] = {
		{
			"VENDOR_NAME", "\u5EE0\u5546\u540D\u7A31(&V)"
		}, {
			"PRODUCT_NAME", "\u7522\u54C1\u540D\u7A31(&P)"
		}, {
			"PRODUCT_VERSION", "\u7522\u54C1\u7248\u672C(&R)"
		}, {
			"FILE_NAME", "\u6A94\u6848\\\u4F4D\u7F6E\u540D\u7A31(&F)"
		}, {
			"FILE_SIZE_IN_BYTES", "\u6A94\u6848\u5927\u5C0F (\u4F4D\u5143\u7D44)(&S)"
		}, {
			"OK", "\u78BA\u5B9A"
		}, {
			"OK_MNEMONIC", "O"
		}, {
			"CANCEL", "\u53D6\u6D88"
		}, {
			"CANCEL_MNEMONIC", "C"
		}, {
			"ADD...", "\u65B0\u589E"
		}, {
			"ADD_MNEMONIC", "A"
		}, {
			"REMOVE", "\u79FB\u9664"
		}, {
			"REMOVE_MNEMONIC", "R"
		}, {
			"MODIFY", "\u4FEE\u6539"
		}, {
			"MODIFY_MNEMONIC", "M"
		}, {
			"IMPORT", "\u8F38\u5165"
		}, {
			"IMPORT_MNEMONIC", "I"
		}, {
			"EXPORT", "\u8F38\u51FA"
		}, {
			"EXPORT_MNEMONIC", "E"
		}, {
			"HELP", "\u8AAA\u660E"
		}, {
			"HELP_MNEMONIC", "H"
		}, {
			"PRODUCTEXCLUDE_EDITOR_TITLE", "\u7522\u54C1\u7368\u4F54\u8868"
		}, {
			"ADD_APPLICATION_TITLE", "\u65B0\u589E\u61C9\u7528\u7A0B\u5F0F"
		}, {
			"MODIFY_APPLICATION_TITLE", "\u4FEE\u6539\u61C9\u7528\u7A0B\u5F0F"
		}, {
			"INVALID_FILE", "\u6A94\u6848\u7121\u6548\u6216\u5DF2\u640D\u6BC0\u3002"
		}, {
			"PE_ADDMAX_ENTRIES", "\u7121\u6CD5\u66F4\u65B0\u7522\u54C1\u7368\u4F54\u6E05\u55AE\u3002\u6700\u591A\u53EF\u65B0\u589E 1000 \u500B\u9805\u76EE "
		}, {
			"FILE_SIZE_MUST_BE_INTEGER", "\u6A94\u6848\u5927\u5C0F\u5FC5\u9808\u70BA 1-9223372036854775807 \u4E4B\u9593\u7684\u6709\u6548\u6B63\u6574\u6578"
		}, {
			"INVALID_CHAR_IN_VENDOR_NAME", "\u5EE0\u5546\u540D\u7A31\u4E0D\u80FD\u5305\u542B\u8A72\u5B57\u5143 "
		}, {
			"INVALID_CHAR_IN_PRODUCT_NAME", "\u7522\u54C1\u540D\u7A31\u4E0D\u80FD\u5305\u542B\u8A72\u5B57\u5143 "
		}, {
			"INVALID_CHAR_IN_PRODUCT_VERSION", "\u7522\u54C1\u7248\u672C\u4E0D\u80FD\u5305\u542B\u8A72\u5B57\u5143 "
		}, {
			"INVALID_CHAR_IN_FILE_NAME", "\u6A94\u540D\u4E0D\u80FD\u5305\u542B\u4EFB\u4F55\u5B57\u5143 "
		}, {
			"SAME_ENTRY_ALREADY_EXISTS", "\u6B64\u9805\u76EE\u5DF2\u5B58\u5728\u3002"
		}, {
			"SIMILAR_ENTRY_ALREADY_EXISTS", "\u5DF2\u5B58\u5728\u985E\u4F3C\u7684\u9805\u76EE\u3002\u60A8\u662F\u5426\u4ECD\u8981\u65B0\u589E\u6B64\u9805\u76EE\uFF1F"
		}, {
			"DATA_CORRUPTED_FILE_SIZE_ZERO", "\u8CC7\u6599\u5DF2\u640D\u58DE\u3002\u6A94\u6848\u5927\u5C0F\u70BA\u96F6\u4F4D\u5143\u7D44\u3002"
		}, {
			"DATA_CORRUPTED_NOT_VALID_CSEFILE", "\u7121\u6CD5\u8F38\u5165\u300C\u81EA\u8A02\u6383\u63CF\u300D\u6A94\u6848\u3002\u6B64\u6A94\u6848\u4E0D\u662F\u9069\u65BC\u81EA\u8A02\u6383\u63CF\u7DE8\u8F2F\u5668\u7684\u6709\u6548\u6A94\u6848\u3002"
		}, {
			"DATA_CORRUPTED_NO_NUM_ROWS", "\u300C\u81EA\u8A02\u6383\u63CF\u300D\u6A94\u6848\u4E2D\u907A\u5931\u61C9\u7528\u7A0B\u5F0F\u9805\u76EE\u7E3D\u6578\u3002"
		}, {
			"DATA_CORRUPTED_NO_NUM_COLUMNS", "\u300C\u81EA\u8A02\u6383\u63CF\u300D\u6A94\u6848\u4E2D\u907A\u5931\u6B04\u9805\u76EE\u7E3D\u6578\u3002"
		}, {
			"DATA_CORRUPTED", "\u300C\u81EA\u8A02\u6383\u63CF\u300D\u6A94\u6848\u5DF2\u640D\u58DE\u3002"
		}, {
			"FILE_NOT_FOUND", "\u7121\u6CD5\u958B\u555F\u9078\u53D6\u7684\u6A94\u6848\u3002\n\u8ACB\u78BA\u5B9A\u6C92\u6709\u5176\u4ED6\u61C9\u7528\u7A0B\u5F0F\u5728\u4F7F\u7528\u8A72\u6A94\u6848\u3002"
		}, {
			"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "\u7121\u6CD5\u5C07\u8CC7\u6599\u8F38\u51FA\u81F3\u9078\u53D6\u7684\u6A94\u6848\u3002"
		}, {
			"NOT_ABLE_TO_EXPORT_TO_STREAM", "\u7121\u6CD5\u8F38\u51FA\u8CC7\u6599\u3002"
		}, {
			"NDS_GET_ERROR", "\u81EA\u8A02\u6383\u63CF\u7DE8\u8F2F\u5668\u7121\u6CD5\u5F9E Novell eDirectory \u53D6\u5F97\u8CC7\u6599\u3002"
		}, {
			"NDS_WRITE_ERROR", "\u81EA\u8A02\u6383\u63CF\u7DE8\u8F2F\u5668\u7121\u6CD5\u5C07\u8CC7\u6599\u5BEB\u5165 Novell eDirectory\u3002"
		}, {
			"NDS_PE_READ_ERROR", "\u7522\u54C1\u7368\u4F54\u7DE8\u8F2F\u5668\u7121\u6CD5\u5F9E Novell eDirectory \u8B80\u53D6\u8CC7\u6599\u3002"
		}, {
			"NDS_PE_WRITE_ERROR", "\u7522\u54C1\u7368\u4F54\u7DE8\u8F2F\u5668\u7121\u6CD5\u5C07\u8CC7\u6599\u5BEB\u5165 Novell eDirectory\u3002"
		}
	};

	/**
	 * Kept public and empty because getBundle creates class-based bundles by reflection through a
	 * public no-argument constructor; hiding or removing it stops the bundle from loading.
	 */
	public PEResources_zh_TW()
	{
	}

	/**
	 * ListResourceBundle calls this lazily, once, when the first key is requested, and serves
	 * later lookups from its own map.
	 */
	protected Object[][] getContents()
	{
		// The static array itself is returned, not a copy; once the map is built, later changes to
		// the array do not reach values already loaded.
		return m_contents;
	}

}
