/*
 * Supplies the traditional-Chinese text for the cluster configuration snap-in as a
 * ListResourceBundle. A ResourceBundle.getBundle lookup whose locale resolves to the zh_TW suffix
 * loads this class. It then calls getContents to build its key map and answers getString calls
 * from that map. Keys are plain ASCII identifiers, and values are written as Unicode escapes that
 * the compiler turns into the actual characters, so the run-time strings hold no backslash
 * sequences.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Each of the 24 rows is a two-element key/value pair. A key not listed here makes getString fall
 * through to any parent bundle and, failing that, throw MissingResourceException. One value embeds
 * a \n escape to split its message over two lines; a Unicode escape for a line break would be
 * turned into a real one before parsing and break the literal.
 */
public class InventoryServiceClusterBundle_zh_TW extends ListResourceBundle
{
	//local labels and messages for inventory service object
	static final Object[][] contents = {
		{"InvServiceClusterSnapinName","\u5eab\u5b58\u670D\u52D9\u78C1\u7C07\u5D4C\u5165\u7A0B\u5F0F"},
		{"InvServiceClusterSnapinDescription","\u70BA\u78C1\u7C07\u74B0\u5883\u7D44\u614B\u5EAB\u5B58\u670D\u52D9\u7269\u4EF6\u7684\u5D4C\u5165\u7A0B\u5F0F"},
		{"InvServiceClusterSnapinMenuName", "\u70BA\u78C1\u7C07\u7D44\u614B\u5EAB\u5B58(&I)..." },			
		{"InvServiceClusterSnapinNotLaunched","931\uFF1A\u7121\u6CD5\u555F\u52D5\u78C1\u7C07\u74B0\u5883\u7684\u7D44\u614B\u5DE5\u5177\u3002"},
		{"ClusterConfigFrameTitle","\u70BA\u78C1\u7C07\u7D44\u614B\u5EAB\u5B58"},
		{"ScanDirectoryPath","\u6383\u63CF\u76EE\u9304\u8DEF\u5F91\uFF1A"},
		{"LocationOfInventoryScanner","\u5EAB\u5B58\u6383\u63CF\u5668\u4F4D\u7F6E\uFF1A"},
		{"VirtualServerDN","\u865B\u64EC\u4F3A\u670D\u5668 DN\uFF1A"},
		{"BrowseButton","\u700F\u89BD"},
		{"OKButton","\u78BA\u5B9A(&O)"},
		{"CancelButton","\u53D6\u6D88(&C)"},
		{"HelpButton","\u8AAA\u660E(&H)"},
		{"CLUSTER_MSG_TITLE","\u5EAB\u5B58\u78C1\u7C07\u7D44\u614B"},
		{"ERROR_SERVER_NOT_CONFIGURED","\u4F3A\u670D\u5668\u4E0A\u7684\u5EAB\u5B58\u5B89\u88DD\u4E0D\u6B63\u78BA\uFF0C\u8ACB\u518D\u5B89\u88DD\u4E00\u6B21\u5EAB\u5B58\u3002"},
		{"ERROR_VIRTUAL_DN","\u7121\u6CD5\u66F4\u65B0 NDS \u4E2D\u7684\u865B\u64EC\u4F3A\u670D\u5668 DN\u3002"},
		{"ERROR_SCANNER_LOCATION","\u7121\u6CD5\u66F4\u65B0 NDS \u4E2D\u7684\u6383\u63CF\u5668\u4F4D\u7F6E\u3002"},
		{"ERROR_SCANNER_PATH","\u7121\u6CD5\u66F4\u65B0 NDS \u4E2D\u7684\u6383\u63CF\u76EE\u9304\u8DEF\u5F91\u3002"},
		{"DN_SELECTED_NOT_CLUSTER","\u6240\u9078\u7684\u865B\u64EC\u4F3A\u670D\u5668 DN \u4E0D\u4EE3\u8868\u78C1\u7C07\u3002\n\u8ACB\u9078\u53D6\u6709\u6548\u7684\u865B\u64EC\u4F3A\u670D\u5668\u3002"},
		{"ERROR_UNABLE_TO_VALIDATE","\u7121\u6CD5\u9A57\u8B49\u78C1\u7C07\u7D44\u614B\u7684\u6240\u9078\u865B\u64EC\u4F3A\u670D\u5668 DN\u3002"},
		{"SELECT_DIR_NOT_VOLUME","\u8ACB\u9078\u53D6\u865B\u64EC\u4F3A\u670D\u5668\u4E0A\u7684\u76EE\u9304\uFF0C\u800C\u975E\u5377\u518A\u3002"},
		{"TOOLTIP_SCANDIR","\u865B\u64EC\u4F3A\u670D\u5668\u4E0A\u5132\u5B58 .STR \u6A94\u6848\u7684\u76EE\u9304"},
		{"TOOLTIP_SCANNERLOCATION","\u865B\u64EC\u4F3A\u670D\u5668\u4E0A\u6383\u63CF\u5668\u53EF\u57F7\u884C\u6A94\u6240\u5728\u7684\u76EE\u9304"},
		{"TOOLTIP_VIRTUALSERVER","\u78C1\u7C07\u7684\u865B\u64EC\u4F3A\u670D\u5668 DN"},
		{"ERROR_POLICY_NOT_EXISTS","\u5EAB\u5B58\u898F\u5247\u672A\u7D44\u614B\uFF0C\u6216\u6B64\u670D\u52D9\u7269\u4EF6\u7684\u8077\u80FD\u4E0D\u5141\u8A31\u9023\u63A5\u5DE5\u4F5C\u7AD9\u3002"}

	};

	/**
	 * Returns the static array itself rather than a copy, so every instance of this bundle hands
	 * out the same table.
	 */
	public Object[][] getContents()
	{
		return contents;		
	}

}
