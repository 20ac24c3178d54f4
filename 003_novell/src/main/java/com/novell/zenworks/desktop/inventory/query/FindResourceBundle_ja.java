/*
 * Supplies the Japanese-language text for the inventory query and find screens as a fixed table
 * that maps keys to strings, with no logic of its own. ResourceBundle.getBundle selects this class
 * for a Japanese locale because of the _ja suffix on the FindResourceBundle family name. Callers
 * look up a key with getString or getObject. The inherited ListResourceBundle code asks
 * getContents for the table, builds its own lookup map from it the first time it is needed, and
 * answers every later lookup from that map. If a key is not in this table, the lookup moves on to
 * the parent bundle chain. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/**
 * The class overrides only getContents. ListResourceBundle supplies handleGetObject and getKeys,
 * and both read a HashMap that it fills from getContents once per bundle instance. getContents
 * returns the same static array on every call, not a copy. ResourceBundle caches the bundles it
 * loads, so a new instance, and therefore a new read of this table, normally happens only once per
 * class loader and locale.
 */
public class FindResourceBundle_ja extends ListResourceBundle
{ public Object[][] getContents()
  { return contents; }
  /**
   * Each row is a {String key, Object value} pair. ListResourceBundle needs a String key and a
   * non-null key and value, and a row that breaks this fails when the lookup map is built. The map
   * is filled in array order with put, so when a key repeats, the later row wins. For example,
   * Key_String_NTService appears first as NTService and later as NT Service, so lookups return NT
   * Service. Keys match exactly, including the space in Key_String_Physical Memory. Values
   * containing {0}, {1} or {2} are patterns: with java.text.MessageFormat and the arguments 20 and
   * 150, the {0}/{1} prefix becomes 20/150.
   */
  static private final Object[][] contents = {
                { "Key_String_InternalInventoryScanner", "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u60c5\u5831" },

                { "Key_String_InternalAntiVirus", "\u30a2\u30f3\u30c1\u30a6\u30a3\u30eb\u30b9\u60c5\u5831" },

                { "Key_String_InternalDiskUsage", "\u30c7\u30a3\u30b9\u30af\u4f7f\u7528\u72b6\u6cc1" },

                { "Key_String_InternalExcludedFile", "\u9664\u5916\u30d5\u30a1\u30a4\u30eb\u60c5\u5831" },

                { "Key_String_Package", "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3" },

                { "Key_String_Product", "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3" },

                { "Key_String_Software", "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2" },

                { "Key_String_InternalSoftwareGroupNode", "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30b0\u30eb\u30fc\u30d7\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8" },

                { "Key_String_QuerySWGroup", "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30b0\u30eb\u30fc\u30d7" },

                { "Key_String_QuerySWGroupFile", "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30b0\u30eb\u30fc\u30d7\u30d5\u30a1\u30a4\u30eb\u60c5\u5831" },

                { "Key_String_QuerySWGroupPatch", "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30b0\u30eb\u30fc\u30d7\u30d1\u30c3\u30c1\u60c5\u5831" },

                { "Key_String_InternalSoftwareNode",     "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8" },

                { "Key_String_QuerySW", "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2" },

                { "Key_String_QuerySWFile", "\u30d5\u30a1\u30a4\u30eb\u60c5\u5831" },

                { "Key_String_QuerySWPatch", "\u30d1\u30c3\u30c1\u60c5\u5831" },

                { "Key_String_InternalOS", "\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30b7\u30b9\u30c6\u30e0" },

                { "Key_String_InternalSoftwareGroup", "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30b0\u30eb\u30fc\u30d7" },

                { "Key_String_InternalSoftware", "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2" },

                { "Key_String_InternalDictionaryFile", "\u30d5\u30a1\u30a4\u30eb\u60c5\u5831" },

                { "Key_String_InternalSoftwarePatch", "\u30d1\u30c3\u30c1\u60c5\u5831" },

                { "Key_String_ZENDesktopMonitor", "\u30e2\u30cb\u30bf" },
				{ "Key_String_ZENChassis",  "\u30b7\u30e3\u30b7\u30fc" },
                { "Key_String_UnixOperatingSystem",  "LINUX"},
                { "Key_String_UnixMountPoint",  "Linux\u30de\u30a6\u30f3\u30c8\u30dd\u30a4\u30f3\u30c8" },
                { "newerqueryKey", "\n\u3053\u306e\u7167\u4f1a\u30d5\u30a1\u30a4\u30eb\u306f\u65b0\u3057\u3044\u30d0\u30fc\u30b8\u30e7\u30f3\u306e\u30d5\u30a1\u30a4\u30eb\u3067\u3059\u3002\n\u4fdd\u5b58\u3055\u308c\u3066\u3044\u308b\u7167\u4f1a\u306f\u30ed\u30fc\u30c9\u3055\u308c\u307e\u305b\u3093\u3002" },

                { "Key_String_WindowsLocalFileSystem", "\u8ad6\u7406\u30c7\u30a3\u30b9\u30af" },
                { "Key_String_NetWareLocalFileSystem", "NetWare\u30dc\u30ea\u30e5\u30fc\u30e0" },
                { "Key_String_LinuxLocalFileSystem", "Linux\u30de\u30a6\u30f3\u30c8\u30dd\u30a4\u30f3\u30c8" },
				{ "Attributes_Selection_Message_Title", "\u5c5e\u6027\u9078\u629e\u30e1\u30c3\u30bb\u30fc\u30b8" },
				{ "Attributes_MaxLimit_Message", "\u9078\u629e\u3057\u305f\u5c5e\u6027\u306f\u4e0a\u9650\u306e15\u3092\u8d85\u3048\u3066\u3044\u307e\u3059" },
				{ "oldqueryKey", "\n\u3053\u306e\u7167\u4f1a\u30d5\u30a1\u30a4\u30eb\u306f\u4ee5\u524d\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306e\u30d5\u30a1\u30a4\u30eb\u3067\u3059\u3002\n\u73fe\u5728\u306e\u7167\u4f1a\u30a6\u30a3\u30f3\u30c9\u30a6\u3067\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u304f\u3068\n\u7279\u5b9a\u306e\u5c5e\u6027\u304c\u73fe\u5728\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u3067\u4f7f\u7528\u3067\u304d\u308b\u3088\u3046\u306b\u5909\u63db\u3055\u308c\u307e\u3059\u3002\n\u307e\u305f\u3001\u7279\u5b9a\u306e\u5c5e\u6027\u306e\u5024\u3092\u5909\u66f4\u3059\u308b\u3053\u3068\u3082\u3067\u304d\u307e\u3059\u3002\n\u7d9a\u884c\u3057\u307e\u3059\u304b?" },

                { "nonConvertedKey", "\n\u4fdd\u5b58\u3055\u308c\u3066\u3044\u308b\u7167\u4f1a\u306e\u5c5e\u6027\u306f\u73fe\u5728\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e\n\u7167\u4f1a\u3068\u4e92\u63db\u6027\u304c\u3042\u308a\u307e\u305b\u3093\u3002\n\u5c5e\u6027\u306f\u5909\u63db\u3055\u308c\u305a\u3001\n\u4fdd\u5b58\u3055\u308c\u3066\u3044\u308b\u7167\u4f1a\u306f\u30ed\u30fc\u30c9\u3055\u308c\u307e\u305b\u3093\u3002" },

                { "convertedKey", "\n\u3053\u306e\u7167\u4f1a\u306f\u73fe\u5728\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u3068\u306e\u4e92\u63db\u6027\u306e\u305f\u3081\u306b\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002" },

                { "convertStringKey", "\u6b21\u306e\u5c5e\u6027\u306e\u30c7\u30fc\u30bf\u578b\u304c\n\u5909\u63db\u3055\u308c\u307e\u3057\u305f:" },

                { "suppressStringKey", "\u6b21\u306e\u5c5e\u6027\u306f\u5909\u63db\u3055\u308c\u305a\u3001\n\u30ed\u30fc\u30c9\u3055\u308c\u307e\u305b\u3093:" },

                { "errorSerKey", "\u4fdd\u5b58\u3055\u308c\u3066\u3044\u308b\u7167\u4f1a\u306e\u30ed\u30fc\u30c9\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },

                { "findSnapinNameKey","\u691c\u7d22\u30d5\u30a3\u30eb\u30bf" },

                { "viewSnapinDescriptionKey","\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u8868\u793a\u7528\u691c\u7d22\u30d5\u30a3\u30eb\u30bf" },

                { "quickFindKey", "\u30b7\u30f3\u30d7\u30eb" },

                { "advancedFindKey", "\u8a73\u7d30" },

                { "findInKey", "\u691c\u7d22\u6761\u4ef6: " },

                { "findTypeKey", "\u691c\u7d22\u30bf\u30a4\u30d7(&T): " },

                { "findSubKey", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5168\u4f53\u306e\u691c\u7d22" },

                { "findresulttitleKey", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e\u7167\u4f1a\u306e\u7d50\u679c" },

                { "nameKey", "\u540d\u524d: " },

                { "objectTypeKey", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30bf\u30a4\u30d7: " },

                { "notHavingKey", "\u7167\u4f1a\u306e\u6761\u4ef6\u3092\u6e80\u305f\u3057\u3066\u3044\u306a\u3044\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u306e\u8868\u793a(&D)" },

                { "notHavingSToolTipKey", "\u7167\u4f1a\u306e\u6761\u4ef6\u3092\u6e80\u305f\u3057\u3066\u3044\u306a\u3044\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u3092\u8868\u793a\u3057\u307e\u3059" },

                { "notHavingGroupKey", "\u30d5\u30a3\u30eb\u30bf\u6761\u4ef6\u3092\u6e80\u305f\u3057\u3066\u3044\u306a\u3044\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u306e\u8868\u793a(&D)" },

                { "notHavingToolTipKey", "\u30d5\u30a3\u30eb\u30bf\u6761\u4ef6\u3092\u6e80\u305f\u3057\u3066\u3044\u306a\u3044\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u3092\u8868\u793a\u3057\u307e\u3059" },

                { "notKey", "NOT " },

                { "andKey", "AND" },

                { "andLowerKey", "\uFF5E" },

                { "orKey", "OR" },

                { "orLowerKey", "OR" },

                { "insertRowKey", "\u884C\u633F\u5165" },

                { "deleteRowKey", "\u884C\u524A\u9664" },

                { "newGroupKey", "\u65B0\u898F\u30B0\u30EB\u30FC\u30D7" },

                { "endGroupKey", "\u30B0\u30EB\u30FC\u30D7\u7D42\u4E86" },

                { "endKey", "\u7D42\u4E86" },

                { "propertiesKey", "\u30D7\u30ED\u30D1\u30c6\u30a3" },

                { "isNullKey", "NULL" },

                { "equalToKey", "\u7B49\u3057\u3044" },

                { "notEqualToKey", "\u7B49\u3057\u304F\u306A\u3044" },

                { "likeKey", "\u4E00\u81F4\u3059\u308B" },

                { "notLikeKey", "\u4E00\u81F4\u3057\u306A\u3044" },

                { "lessThanKey", "< \u3088\u308A\u5C0F\u3055\u3044" },

                { "lessThanOrEqualToKey", "<=\u3088\u308A\u5C0F\u3055\u3044\u304B\u7B49\u3057\u3044" },

                { "greaterThanKey", "> \u3088\u308A\u5927\u304D\u3044" },

                { "greaterThanOrEqualToKey", ">=\u3088\u308A\u5927\u304D\u3044\u304B\u7B49\u3057\u3044" },

                { "onKey", "\u30aa\u30f3" },

                { "afterKey", "\u4ee5\u964d" },

                { "onOrAfterKey", ">=\u4ee5\u964d" },

                { "beforeKey", "\u4ee5\u524d" },

                { "onOrBeforeKey", "<=\u4ee5\u524d" },

                { "somethingKey", "<\u3059\u3079\u3066>" },

                { "summaryFormatKey", "{0} {1} {2}" },

                { "eqSignKey", "=" },

                { "ntEqSignKey", "!=" },

                { "lsSignKey", "<" },

                { "lsEqSignKey", "<=" },

                { "gtSignKey", ">" },

                { "gtEqSignKey", ">=" },

                { "likeSignKey", "[]" },

                { "notLikeSignKey", "![]" },

                { "isNullSignKey", "[null]" },

                { "sortByKey", "\u30bd\u30fc\u30c8\u6761\u4ef6: " },

                { "unsortedKey", "\u672a\u30bd\u30fc\u30c8" },

                { "sortByNameKey", "\u540d\u524d" },

                { "sortByTypeKey", "\u30bf\u30a4\u30d7" },

                { "sortByTypeNameKey", "\u30bf\u30a4\u30d7\u3068\u540d\u524d" },

                { "includeEntryKey", "\u542b\u3081\u308b\u30a8\u30f3\u30c8\u30ea\u306e\u6761\u4ef6... " },

                { "helpKey", "\u30D8\u30EB\u30D7(&H)" },

                { "refreshKey", "\u30ce\u30fc\u30c9\u306e\u66f4\u65b0(&R)" },

                { "okKey", "OK" },

                { "dcokKey", "&OK" },

                { "findKey", "\u691c\u7d22(&F)" },

                { "clearKey", "\u30af\u30ea\u30a2(&R)" },

                { "cancelKey", "\u30ad\u30e3\u30f3\u30bb\u30eb(&C)" },

                { "newcancelKey", "\u30ad\u30e3\u30f3\u30bb\u30eb" },

                { "saveKey", "\u4fdd\u5b58(&S)..." },

                { "saveresultKey", "\u7d50\u679c\u3092\u4fdd\u5b58" },

                { "loadKey", "\u30ed\u30fc\u30c9(&L)..." },

                { "fileKey", "\u30d5\u30a1\u30a4\u30eb(&F)" },

                { "exitKey", "\u7D42\u4E86(&X)" },

                { "nextKey", "\u6b21\u3078(&N)" },

                { "previousKey", "\u524d(&P)" },

				{ "inventoryKey", "\u8a73\u7d30\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea(&I)" },

                { "countKey", "\u56de\u6570(&C)" },

                { "resultsKey", "\u30b7\u30b9\u30c6\u30e0\u5168\u4f53(&T)"},

                { "querytitleKey", "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e\u7167\u4f1a..."},

                { "titleQueryFromDB", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e\u7167\u4f1a"},

                { "inventorytitleKey", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea"},

                { "invaliduserKey", "\u7121\u52b9\u306a\u30e6\u30fc\u30b6\u540d\u307e\u305f\u306f\u30d1\u30b9\u30ef\u30fc\u30c9\u3067\u3059\u3002"},

                { "nodatafoundKey", "\u3053\u306e\u5c5e\u6027\u306e\u30c7\u30fc\u30bf\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f"},

                { "databaseEmptyKey", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304c\u7a7a\u3067\u3059"},

                { "ErrorCode101", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304c\u7a7a\u3067\u3059"},

                { "ErrorCode102", "\u30A4\u30f3\u30d9\u30f3\u30c8\u30ea\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F\u6700\u65B0\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u306B\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002\n\u53E4\u3044\u30D0\u30FC\u30B8\u30E7\u30F3\u304B\u3089\u65E2\u5B58\u306E\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u60C5\u5831\u3092\n\u79FB\u884C\u3057\u307E\u3059\u3002"},

                { "ErrorCode103", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3057\u3066\u3044\u307E\u3059\u3002\u3057\u3070\u3089\u304F\u3057\u3066\u304B\u3089\u3084\u308A\u76F4\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},

                { "ErrorCode104", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u63A5\u7D9A\u3067\u304D\u307E\u305B\u3093\u3002\n\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304C\u7A3C\u52D5\u3057\u3066\u3044\u308B\u304B\u3069\u3046\u304B\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044 "},

                { "ErrorCode105", "\u8A2D\u5B9A\u3057\u305F\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F\u4E92\u63DB\u6027\u306E\u3042\u308B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002\n\u4EE5\u524D\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u306EZENworks\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u30A2\u30AF\u30BB\u30B9\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307E\u3059\u3002"},
                { "ErrorCode106", "\u8A2D\u5B9A\u3057\u305F\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F\u4E92\u63DB\u6027\u306E\u3042\u308B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002\n\u65B0\u3057\u3044\u30D0\u30FC\u30B8\u30E7\u30F3\u306EZENworks\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u30A2\u30AF\u30BB\u30B9\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307E\u3059\u3002"},

                { "databaseconnectproblemKey", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u63A5\u7D9A\u3067\u304D\u307E\u305B\u3093\u3002\n\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304C\u7A3C\u52D5\u3057\u3066\u3044\u308B\u304B\u3069\u3046\u304B\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044 "},

                { "contextcreatefailureKey", "\u521D\u671F\u30B3\u30F3\u30C6\u30ad\u30B9\u30C8\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093"},

                { "noworkstationincontextKey", "\u3053\u306e\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8\u306B\u30EF\u30FC\u30AF\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3\u306F\u3042\u308A\u307E\u305B\u3093"},

                { "nomatchingworkstationKey", "\u7167\u4f1a\u306b\u4e00\u81f4\u3059\u308b\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u30b7\u30b9\u30c6\u30e0\u306f\u3042\u308a\u307e\u305b\u3093" },

                { "noworkstationwithclassKey", "\u5c5e\u6027\u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f "},

                { "nomoreKey", "\u3053\u308c\u4ee5\u4e0a\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u30b7\u30b9\u30c6\u30e0\u306f\u3042\u308a\u307e\u305b\u3093" },

                { "moreKey", "\u6b21\u306e\u7d50\u679c\u3092\u53d6\u5f97\u3059\u308b\u306b\u306f\u3001CTRL+N \u3092\u62bc\u3057\u3066\u304f\u3060\u3055\u3044" },

                { "selectattributeKey", "\u5c5e\u6027\u306e\u9078\u629e" },

                { "selectcontainerKey", "\u30b5\u30a4\u30c8\u306e\u9078\u629e" },

                { "componentnameKey", "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u540d:" },

                { "sitenameKey", "\u30b5\u30a4\u30c8\u540d:" },

                { "logicalButtonToolTipKey", "\u8ad6\u7406\u6f14\u7b97\u5b50\u3092\u9078\u629e\u3057\u307e\u3059" },

                { "relationalButtonToolTipKey", "\u95a2\u4fc2\u6bd4\u8f03\u6f14\u7b97\u5b50\u3092\u9078\u629e\u3057\u307e\u3059" },

                { "findToolTipKey", "\u7167\u4f1a\u306e\u7d50\u679c\u3092\u53d6\u5f97\u3057\u307e\u3059" },

                { "okToolTipKey", "\u7167\u4f1a\u3092\u9078\u629e\u3057\u307e\u3059" },

                { "cancelToolTipKey", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u306E\u7167\u4f1a\u306E\u7D42\u4E86" },

                { "cancel1ToolTipKey", "\u7167\u4f1a\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u7d42\u4e86\u3057\u307e\u3059" },

                { "helpToolTipKey", "\u7167\u4f1a\u306e\u30d8\u30eb\u30d7" },

				{ "clearToolTipKey", "\u73fe\u5728\u306e\u7167\u4f1a\u3092\u30af\u30ea\u30a2\u3057\u307e\u3059" },

				{ "saveToolTipKey", "\u7167\u4f1a\u306e\u4fdd\u5b58" },

				{ "loadToolTipKey", "\u4fdd\u5b58\u3055\u308c\u3066\u3044\u308b\u7167\u4f1a\u3092\u30ed\u30fc\u30c9\u3057\u307e\u3059" },

				{ "desktopToolTipKey", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3060\u3051\u3092\u7167\u4f1a\u3057\u307e\u3059" },

                { "serverToolTipKey", "\u30B5\u30FC\u30D0\u3060\u3051\u3092\u7167\u4f1a\u3057\u307e\u3059" },

                { "bothToolTipKey", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3068\u30B5\u30FC\u30D0\u3092\u7167\u4f1a\u3057\u307e\u3059" },

                { "attributeKey", "\u5C5E\u6027(&A)" },

                { "operatorKey", "\u6F14\u7B97\u5B50(&O)" },

                { "valueKey", "\u5024" },

                { "writeerrorKey", "\u30D5\u30A1\u30A4\u30EB\u306E\u66F8\u304D\u8FBC\u307F\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F" },

                { "filenotfoundKey", "\u8A72\u5F53\u3059\u308B\u30D5\u30A1\u30A4\u30EB\u306F\u3042\u308A\u307E\u305B\u3093" },

                { "invalidqueryfile", "\u7167\u4f1a\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u304f\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" },

                { "contactingNDSKey", "\u30ef\u30fc\u30AF\u30b9\u30C6\u30FC\u30B7\u30E7\u30F3\u3092\u53D6\u5F97\u3059\u308B\u305F\u3081\u306BNDS\u306B\u30B3\u30F3\u30BF\u30AF\u30C8\u4E2D" },

                { "contactingdatabaseKey", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u63A5\u7D9A\u3057\u3066\u3044\u307E\u3059\u3002\u304A\u5F85\u3061\u304F\u3060\u3055\u3044..." },

                { "procesingqueryKey", "\u7167\u4F1A\u4E2D\u3067\u3059\u3002\u3057\u3070\u3089\u304F\u304A\u5F85\u3061\u304F\u3060\u3055\u3044..." },

                { "treeKey", "\u30C4\u30EA\u30FC" },

                { "summaryqueryKey", "\u691C\u7D22" },

                { "queryCountKey", "\u7D50\u679c\u306E\u6570" },

                { "foundKey", "(\u898B\u3064\u304B\u3063\u305F\u500B\u6570)" },

                { "fetchedKey", "\u53D6\u5F97\u3055\u308C\u307E\u3057\u305F\u3002" },

                { "numericKey", "(\u6570\u5b57)" },

                { "selectTypeKey", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u7167\u4f1a" },

                { "desktopsKey", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3(&W)" },

                { "serversKey", "\u30B5\u30FC\u30D0(&E)" },

                { "serverTypeAttrKey1", "\u3053\u306e\u8a73\u7d30\u30e2\u30fc\u30c9\u306e\u7167\u4f1a\u306b\u306f\u30b5\u30fc\u30d0\u56fa\u6709\u306e\u5c5e\u6027\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002\n\uff3b\u306f\u3044\uff3d\u3092\u9078\u629e\u3059\u308b\u3068\u30B5\u30FC\u30D0\u56FA\u6709\u306E\u884C\u304C\u524A\u9664\u3055\u308C\u307E\u3059\u3002\n\u7D9A\u884C\u3057\u307E\u3059\u304B?" },

                { "wksTypeAttrKey1", "\u3053\u306e\u8a73\u7d30\u30e2\u30fc\u30c9\u306e\u7167\u4f1a\u306b\u306f\u30ef\u30fc\u30AF\u30b9\u30c6\u30FC\u30B7\u30E7\u30F3\u56FA\u6709\u306E\u5C5E\u6027\u304C\u542B\u307E\u308C\u3066\u3044\u307E\u3059\u3002\n\uff3B\u306f\u3044\uff3D\u3092\u9078\u629E\u3059\u308b\u3068\u30ef\u30FC\u30AF\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3\u56FA\u6709\u306E\u884C\u304C\u524A\u9664\u3055\u308C\u307E\u3059\u3002\n\u7D9A\u884C\u3057\u307E\u3059\u304B?" },

                { "warningOptionKey", "\u8B66\u544A" },

                { "errorindbKey", "\u7167\u4F1A\u3092\u51E6\u7406\u3067\u304D\u307E\u305B\u3093\u3002\n\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u63A5\u7D9A\u304C\u7A3C\u52D5\u3057\u3066\u3044\u308B\u304B\u3069\u3046\u304B\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002\n\u8A73\u7D30\u306B\u3064\u3044\u3066\u306F\u3001http://www.novell.com/documentation\u306B\u3042\u308B\n\u30A8\u30E9\u30FC\u30E1\u30C3\u30BB\u30FC\u30B8\u306E\u30DE\u30CB\u30E5\u30A2\u30EB\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044 "},

                { "bothKey", "\u4E21\u65B9(&B)" },

                { "foundNoMoreKey", "{0} \u304C\u898B\u3064\u304B\u308A\u307E\u3057\u305F\u3002\u3053\u308c\u4ee5\u4e0a\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u30b7\u30b9\u30c6\u30e0\u306f\u3042\u308a\u307e\u305b\u3093" },

                { "foundAndMoreKey", "{0} \u304C\u898B\u3064\u304b\u308a\u307e\u3057\u305f\u3002\u6b21\u306e\u7d50\u679c\u3092\u53d6\u5f97\u3059\u308b\u306b\u306f\u3001<Ctrl>+<N> \u3092\u62bc\u3057\u3066\u304F\u3060\u3055\u3044" },

                { "foundNoMoreCountKey", "{0}/{1} \u304C\u898B\u3064\u304b\u308a\u307e\u3057\u305f\u3002\u3053\u308c\u4ee5\u4e0a\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u30b7\u30b9\u30c6\u30e0\u306f\u3042\u308a\u307e\u305b\u3093" },

                { "foundAndMoreCountKey", "{0}/{1} \u304C\u898B\u3064\u304b\u308a\u307e\u3057\u305f\u3002\u6b21\u306e\u7d50\u679c\u3092\u53d6\u5f97\u3059\u308b\u306b\u306f\u3001<Ctrl>+<N> \u3092\u62bc\u3057\u3066\u304F\u3060\u3055\u3044" },

                { "Key_String_Computer", "\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf" },

                { "Key_String_Workstation", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3" },

                { "Key_String_ComputerSystem", "\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u30b7\u30B9\u30c6\u30e0" },

                { "Key_String_General", "\u4E00\u822C" },

                { "Key_String_NDSName", "NDS\u8B58\u5225\u540D" },

                { "Key_String_Asset", "\u30b7\u30b9\u30c6\u30e0\u60c5\u5831" },

                { "Key_String_SystemInfo", "\u30b7\u30b9\u30c6\u30e0\u60c5\u5831" },

                { "Key_String_DomainName", "Windows\u30C9\u30E1\u30A4\u30F3" },

                { "Key_String_MSDomainName", "Windows\u30c9\u30e1\u30a4\u30f3" },

                { "Key_String_Hardware", "\u30cf\u30fc\u30c9\u30a6\u30a7\u30a2" },

                { "Key_String_Cfgfile", "\u74b0\u5883\u8a2d\u5b9a\u30d5\u30a1\u30a4\u30eb" },

                { "Key_String_LoginDetails", "\u30ED\u30B0\u30A4\u30F3\u306E\u8A73\u7D30"},

                { "Key_String_User", "eDirectory\u60c5\u5831" },

                { "Key_String_currentUser", "\u73FE\u5728\u30ED\u30B0\u30A4\u30F3\u3057\u3066\u3044\u308B\u30E6\u30FC\u30B6" },

                { "Key_String_CurrentLoginUser", "\u73FE\u5728\u30ED\u30B0\u30A4\u30F3\u3057\u3066\u3044\u308B\u30E6\u30FC\u30B6" },

                { "Key_String_lastUser", "\u6700\u5F8C\u306B\u30ED\u30B0\u30A4\u30F3\u3057\u305F\u30E6\u30FC\u30B6" },

                { "Key_String_LastLoginUser", "\u6700\u5F8C\u306B\u30ED\u30B0\u30A4\u30F3\u3057\u305F\u30E6\u30FC\u30B6" },

                { "Key_String_Driver", "\u30c7\u30d0\u30a4\u30b9\u30c9\u30e9\u30a4\u30d0" },

                { "Key_String_NetworkAdapterDriver", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30c9\u30e9\u30a4\u30d0" },

                { "Key_String_PointingDeviceDriver", "\u30dd\u30a4\u30F3\u30C6\u30A3\u30F3\u30B0\u30C7\u30D0\u30A4\u30B9\u30C9\u30E9\u30A4\u30D0" },

                { "Key_String_PointingDeviceDeviceDriver", "\u30dd\u30a4\u30f3\u30c6\u30a3\u30f3\u30b0\u30c7\u30d0\u30a4\u30b9\u30c9\u30e9\u30a4\u30d0" },

                { "Key_String_DisplayDriver", "\u30c7\u30A3\u30B9\u30D7\u30EC\u30A4\u30C9\u30E9\u30A4\u30D0" },

                 { "Key_String_VideoBIOSElement", "\u30C7\u30a3\u30b9\u30d7\u30ec\u30a4\u30c9\u30e9\u30a4\u30d0" },

                { "Key_String_OS", "\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30b7\u30b9\u30c6\u30E0" },

                { "Key_String_DOS", "MS DOS" },

                { "Key_String_Win3xOS", "Windows" },

                { "Key_String_Win95OS", "Windows 95"},

                { "Key_String_WinNTOS", "Windows NT"},

                { "Key_String_WinOS", "Windows" },

                { "Key_String_WinOperatingSystem", "Windows" },

                { "Key_String_NWOS", "NetWare" },

                { "Key_String_NetWareOperatingSystem", "NetWare" },

                 { "Key_String_Scanner", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30B9\u30AD\u30E3\u30CA\u60C5\u5831" },

                { "Key_String_InventoryScanner", "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b9\u30ad\u30e3\u30ca\u60c5\u5831" },

                { "Key_String_ShellDriver", "\u30b7\u30a7\u30eb\u30c9\u30e9\u30a4\u30d0" },

                { "Key_String_ServerConnection", "\u30b5\u30FC\u30D0\u63A5\u7D9A" },

                { "Key_String_Keyboard", "\u30ad\u30FC\u30DC\u30FC\u30c9" },

                { "Key_String_ZENKeyboard", "\u30ad\u30FC\u30DC\u30FC\u30c9" },

                { "Key_String_Mouse", "\u30DE\u30A6\u30B9" },

                { "Key_String_PointingDevice", "\u30dd\u30a4\u30f3\u30c6\u30a3\u30f3\u30b0\u30c7\u30d0\u30a4\u30b9" },

                { "Key_String_Memory", "\u30E1\u30E2\u30EA" },

                { "Key_String_Physical Memory", "\u7269\u7406\u30e1\u30e2\u30ea" },

                { "Key_String_Extended", "\u62E1\u5F35" },

                { "Key_String_Expanded", "Expanded(\u62e1\u5f35)" },

                { "Key_String_Environment", "\u4F7F\u7528\u74B0\u5883" },

                { "Key_String_NTService", "NTService" },

                { "Key_String_MIFfile", "MIF\u30D5\u30A1\u30A4\u30EB\u60C5\u5831" },

                { "Key_String_Miscellaneous", "\u305d\u306e\u4ed6" },

                { "Key_String_Processor", "\u30D7\u30ED\u30BB\u30C3\u30B5\u756A\u53F7" },

                { "Key_String_DiskDrives", "\u30c7\u30a3\u30b9\u30af\u30c9\u30e9\u30a4\u30d6" },

                { "Key_String_BIOS", "BIOS" },

                { "Key_String_Port", "\u30DD\u30FC\u30C8" },

                { "Key_String_Card", "\u30AB\u30FC\u30C9" },

                { "Key_String_PowerSupply", "\u96FB\u6E90" },

                { "Key_String_Battery", "\u30D0\u30C3\u30C6\u30EA" },

                { "Key_String_Network", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af" },

                { "Key_String_IPAddress", "IP" },

                { "Key_String_IPProtocolEndPoint", "IP" },

                { "Key_String_Subnet", "\u30b5\u30d6\u30cd\u30c3\u30c8\u30de\u30b9\u30af" },

                { "Key_String_IPXAddress", "IPX" },

                { "Key_String_IPXProtocolEndPoint", "IPX" },

                { "Key_String_MacAddress", "MAC" },

                { "Key_String_LanEndPoint", "MAC" },

                { "Key_String_Adapter", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c0\u30d7\u30bf" },

                { "Key_String_DNS", "DNS" },

                { "Key_String_DNSName", "DNS" },

                { "Key_String_Bus", "\u30D0\u30B9" },

                { "Key_String_Display", "\u8868\u793A" },

                { "Key_String_VideoBIOS", "\u30D3\u30C7\u30AABIOS" },

                { "Key_String_DisplayAdapter", "\u30c7\u30a3\u30b9\u30d7\u30ec\u30a4\u30a2\u30c0\u30d7\u30bf" },

                { "Key_String_VideoAdapter", "\u30c7\u30a3\u30b9\u30d7\u30ec\u30a4\u30a2\u30c0\u30d7\u30bf" },

                { "Key_String_NetworkAdapter", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c0\u30d7\u30bf" },

                { "Key_String_ZENNetworkAdapter", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c0\u30d7\u30bf" },

                { "Key_String_Media", "\u30e1\u30c7\u30a3\u30a2" },

                { "Key_String_Modem", "\u30E2\u30C7\u30E0" },

                { "Key_String_ZENPOTSModem", "\u30e2\u30c7\u30e0" },

                { "Key_String_System", "\u30b7\u30b9\u30c6\u30e0" },

                { "Key_String_IRQ", "\u30b7\u30b9\u30c6\u30e0IRQ" },

                { "Key_String_DMA", "\u30b7\u30b9\u30c6\u30e0DMA" },

                { "Key_String_SoundCard", "\u30B5\u30A6\u30F3\u30C9\u30A2\u30C0\u30D7\u30BF" },

                { "Key_String_SoundAdapter", "\u30B5\u30A6\u30F3\u30C9\u30A2\u30C0\u30D7\u30BF" },

                { "Key_String_MotherBoard", "\u30DE\u30B6\u30FC\u30DC\u30FC\u30C9" },

                { "Key_String_Slot", "\u30B7\u30B9\u30C6\u30E0\u30B9\u30ED\u30C3\u30C8" },

                { "Key_String_ExtMemory", "XMS\u30E1\u30E2\u30EA" },

                { "Key_String_ExpMemory", "EMS\u30E1\u30E2\u30EA" },

                { "Key_String_ConventionalMemory", "\u30B3\u30F3\u30D9\u30F3\u30B7\u30E7\u30CA\u30EB\u30E1\u30E2\u30EA" },

                { "Key_String_CacheMemory", "\u30B7\u30B9\u30c6\u30e0\u30ad\u30e3\u30c3\u30b7\u30e5" },

                { "Key_String_VirtualMemory", "\u4eee\u60f3\u30e1\u30e2\u30ea" },

                { "Key_String_CoProcessor", "\u30B3\u30D7\u30ED\u30BB\u30c3\u30B5" },

                { "Key_String_SerialPort", "\u30B7\u30EA\u30A2\u30EB\u30DD\u30FC\u30c8" },

                { "Key_String_ParallelPort", "\u30D1\u30E9\u30EC\u30EB\u30DD\u30FC\u30c8" },

                { "Key_String_IPInfo", "IP\u60c5\u5831" } ,

                { "Key_String_FileSystem", "\u30D5\u30A1\u30A4\u30EB/\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA" },

                { "Key_String_PhysicalDrive", "\u7269\u7406\u30c9\u30e9\u30a4\u30d6" },

                { "Key_String_LogicalDrive", "\u8ad6\u7406\u30c9\u30e9\u30a4\u30d6" },

                { "Key_String_HardDisk", "\u30cf\u30FC\u30C9\u30C7\u30A3\u30B9\u30AF" },

                { "Key_String_HardDiskDrive", "\u30cf\u30FC\u30C9\u30C7\u30A3\u30B9\u30AF\u30C9\u30E9\u30A4\u30D6" },

                { "Key_String_PhysicalDiskDrive", "\u7269\u7406\u30C7\u30A3\u30B9\u30AF" },

                { "Key_String_ZENDiskDrive", "\u7269\u7406\u30C7\u30A3\u30B9\u30AF" },

                { "Key_String_LogicalDiskDrive", "\u8ad6\u7406\u30C7\u30A3\u30b9\u30AF" },

				{ "Key_String_LocalFileSystem", "\u8ad6\u7406\u30c7\u30a3\u30b9\u30af" },

                { "Key_String_MappedDrive", "\u30DE\u30C3\u30D7\u3055\u308C\u305F\u30C9\u30e9\u30a4\u30d6" },

                { "Key_String_CDROM", "CDROM" },

                { "Key_String_CDROMDrive", "CDROM" },

                { "Key_String_RAMDrive", "RAM\u30C9\u30E9\u30A4\u30D6" },

                { "Key_String_FloppyDisk", "\u30D5\u30ED\u30C3\u30D4\u30FC\u30C7\u30A3\u30B9\u30AF" },

                { "Key_String_DisketteDrive", "<\u30D5\u30ED\u30C3\u30D4\u30FC\u30C7\u30A3\u30B9\u30AF>" },

                 { "Key_String_FloppyDiskDrive", "\u30D5\u30ed\u30c3\u30d4\u30fc\u30c9\u30e9\u30a4\u30d6" },

                { "Key_String_BackUpDisk", "\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30C7\u30A3\u30B9\u30AF" },

                { "Key_String_BackUpDiskDrive", "\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30C7\u30A3\u30B9\u30AF\u30C9\u30E9\u30A4\u30D6" },

                { "Key_String_NetwareVolume", "NetWare\u30dc\u30EA\u30e5\u30FC\u30E0" },

                { "Key_String_NetWareClient", "Netware Client" },

                { "Key_String_NTServices", "Windows NT Services" },

                { "Key_String_NTService" , "NT Service" },

                { "Key_String_ComponentID", "DMI\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8" },

                { "Key_String_Component", "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8" },

                { "Key_String_Value", "\u5024" },

        	{"Key_String_ComputerInfo", "\u30B7\u30B9\u30C6\u30E0\u8B58\u5225\u60C5\u5831"},

                { "Key_String_UnitaryComputerSystem", "\u30B7\u30B9\u30C6\u30E0\u8B58\u5225\u60C5\u5831" },

                { "Key_String_File", "\u30D5\u30A1\u30A4\u30EB" },

                { "Key_String_Directory", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA" },

    { "DefineCriteriaTitle", "\u7167\u4f1a\u306e\u5b9a\u7fa9" },

    { "Add_ToolTip", "\u30EA\u30B9\u30C8\u306B\u8FFD\u52A0" },
    { "Remove_ToolTip", "\u30EA\u30B9\u30C8\u304B\u3089\u524A\u9664" },
    { "AddAll_ToolTip", "\u3059\u3079\u3066\u30EA\u30B9\u30C8\u306B\u8FFD\u52A0" },
    { "RemoveAll_ToolTip", "\u30EA\u30B9\u30C8\u304B\u3089\u3059\u3079\u3066\u524A\u9664" },
    { "DataBaseFieldsLabel", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30D5\u30A3\u30FC\u30EB\u30C9:"  },
    { "SelectedFieldsLabel", "\u9078\u629E\u3055\u308C\u305F\u30D5\u30A3\u30FC\u30EB\u30C9:" },
    { "constructingQueryKey", "\u7167\u4F1A\u3092\u4F5C\u6210\u3057\u3066\u3044\u307E\u3059\u3002\u304A\u5F85\u3061\u304F\u3060\u3055\u3044..." },
    { "savingQueryWait", "\u7167\u4F1A\u306E\u7D50\u679C\u3092\u4FDD\u5B58\u3057\u3066\u3044\u307E\u3059\u3002\u304A\u5F85\u3061\u304F\u3060\u3055\u3044..."},
    { "saveTitleKey", "\u7167\u4F1A\u306E\u7D50\u679C\u306E\u4FDD\u5B58" },
    { "saveAllButton", "\u3059\u3079\u3066(&A)" },
    { "saveViewedButton", "\u8868\u793A\u3055\u308c\u3066\u3044\u308b\u7d50\u679c(&V)" },
    { "saveAllToolTip", "\u3059\u3079\u3066\u4FDD\u5B58" },
    { "saveViewedToolTip", "\u8868\u793A\u3055\u308C\u3066\u3044\u308B\u7D50\u679C\u3092\u4FDD\u5B58\u3057\u307E\u3059" }

  };

}
