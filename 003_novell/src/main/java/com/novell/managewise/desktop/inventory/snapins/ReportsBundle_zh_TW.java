/*
 * Supplies a fixed table of Traditional Chinese text for the zh_TW locale, keyed by upper-case
 * identifiers that cover a reports snap-in's names, menu text, error messages, report and listing
 * titles with paired descriptions, and labels for report input fields. ResourceBundle.getBundle
 * picks this class for that locale by its _zh_TW suffix and creates it through the implicit public
 * no-argument constructor. Lookups such as getString go through ListResourceBundle, which calls
 * getContents once, copies the key/value rows into its own map, and answers every later lookup
 * from that map. A key absent here is sought in the parent bundle that getBundle links, and a key
 * found nowhere raises MissingResourceException.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Must stay public with a reachable no-argument constructor, because getBundle instantiates it
 * reflectively; declaring only a constructor that takes parameters would make loading this bundle
 * fail. The locale suffix in the class name has to match the locale it serves, since getBundle
 * finds candidates by appending language and country codes to the base name.
 */
public class ReportsBundle_zh_TW extends ListResourceBundle {
    /**
     * ListResourceBundle calls this lazily, the first time any key is requested, rather than on
     * each lookup. Every row must be a two-element array holding a String key and a non-null
     * value; a null key or value makes that first lookup throw NullPointerException. Rows are
     * loaded into a map in array order, so a key listed twice, such as ERROR_LOADING_REPORTS,
     * resolves to the value in its later row.
     */
    public Object[][] getContents() {
        // Returns the field's own array, not a copy, so the bundle serves whatever rows the field
        // holds at the moment of the first lookup. Changes to contents or its rows after that
        // moment are not seen, because all later lookups read the map already built from them.
        return contents;
    }

    public Object[][] contents = {
            {"REPORTS_SNAPIN_NAME", "\u5eab\u5b58\u5831\u544a"},
            {"REPORTS_SNAPIN_DESCRIPTION", "\u5eab\u5b58\u5831\u544a"},
            {"REPORTS_MENU_NAME", "\u5eab\u5b58\u5831\u544a(&R)"},
            {"REPORTS_TRACER_NAME", "\u4f3a\u670d\u5668\u5eab\u5b58\u5831\u544a"},
            {"DB_PROPERTIES_NOT_CONFIGURED_ERROR",
                    "\u7522\u751f" +
                            "\u5831\u544a\u4e4b\u524d\uff0c\u8acb\u9078\u53d6\u8cc7\u6599\u5eab (\u6309" +
                            "\u4e00\u4e0b\u300c\u5de5\u5177\u300d->\u300cZENworks \u5eab\u5b58\u300d->\u300c\u7d44" +
                            "\u614b\u8cc7\u6599\u5eab\u300d)\u3002"},
            {"ERROR_LOADING_REPORTS", "\u8f09\u5165\u5831\u544a\u6642\u767c\u751f\u932f\u8aa4"},
            {"REPORTS_MODULE_NAME", "\u4f3a\u670d\u5668\u5eab\u5b58\u5831" +
                    "\u544a"},

            {"INVENTORY_REPORT_CATALOG_NAME", "\u4f3a\u670d\u5668\u5eab\u5b58\u5831\u544a"},
            {"INVENTORY_LIST_CATALOG_NAME", "\u4f3a\u670d\u5668\u5eab\u5b58\u6e05\u55ae"},

            {"GENERAL_SERVER_INVENTORY_REPORT", "\u4e00\u822c\u4f3a\u670d\u5668\u5eab\u5b58\u5831\u544a"},
            {"GENERAL_SERVER_INVENTORY_REPORT_DESCRIPTION", "\u7522\u751f" +
                    "\u53ef\u63d0\u4f9b\u6709\u95dc\u6240\u9078\u4f3a\u670d\u5668\u4e4b\u4e00\u822c\u8cc7\u8a0a\u7684\u5831\u544a" +
                    "\u3002\n\n\u6b64\u5831\u544a\u5305\u542b\u4ee5\u4e0b\u90e8\u5206\uff1aBIOS\u3001\u96fb\u8166\u63cf" +
                    "\u8ff0\u3001\u4f5c\u696d\u7cfb\u7d71\u63cf\u8ff0\u3001\u8655\u7406\u5668\u3001\u8996\u8a0a\u985e\u578b" +
                    "\u3001\u986f\u793a\u8a73\u7d30\u8cc7\u6599\u3001\u7db2\u8def\u5361\u985e\u578b\u3001\u786c\u789f\u3001" +
                    "IP \u4f4d\u5740\u548c MAC \u4f4d\u5740\u3002"},

            {"HARDWARE_INVENTORY_REPORT", "\u786c\u9ad4\u5eab\u5b58\u5831\u544a"},
            {"HARDWARE_INVENTORY_REPORT_DESCRIPTION", "\u7522\u751f\u53ef\u63d0\u4f9b\u6709\u95dc\u6240\u9078\u4f3a\u670d\u5668\u4e4b\u786c\u9ad4\u8cc7\u8a0a\u7684\u5831\u544a"
                    + "\u3002\n\n\u6b64\u5831\u544a\u5305\u542b\u4ee5\u4e0b\u90e8\u5206\uff1a\u57fa\u672c\u8a18\u61b6\u9ad4\u3001" +
                    "\u5ef6\u4f38\u8a18\u61b6\u9ad4\u3001\u8655\u7406\u5668\u3001\u786c\u789f\u3001\u8996\u8a0a\u985e\u578b" +
                    "\u548c\u6578\u64da\u6a5f\u3002"},

            {"ASSET_MANAGEMENT_REPORT", "\u8cc7\u7522\u7ba1\u7406\u5831\u544a"},
            {"ASSET_MANAGEMENT_REPORT_DESCRIPTION", "\u7522\u751f\u53ef\u63d0\u4f9b" +
                    "\u6709\u95dc\u6240\u9078\u4f3a\u670d\u5668\u4e4b\u8cc7\u7522\u7ba1\u7406\u8cc7\u8a0a\u7684\u5831\u544a" +
                    "\u3002\n\n\u6b64\u5831\u544a\u5305\u542b\u4ee5\u4e0b\u90e8\u5206\uff1aBIOS\u3001\u96fb\u8166\u63cf" +
                    "\u8ff0\u3001\u8655\u7406\u5668\u548c\u4f5c\u696d\u7cfb\u7d71\u63cf\u8ff0\u3002"},

            {"NETWORKING_INFORMATION_REPORT", "\u7db2\u8def\u8cc7\u8a0a\u5831\u544a"},
            {"NETWORKING_INFORMATION_REPORT_DESCRIPTION", "\u7522\u751f\u53ef\u63d0" +
                    "\u4f9b\u6709\u95dc\u6240\u9078\u4f3a\u670d\u5668\u4e4b\u7db2\u8def\u8cc7\u8a0a\u7684\u5831\u544a\u3002" +
                    "\n\n\u6b64\u5831\u544a\u5305\u542b\u4ee5\u4e0b\u90e8\u5206\uff1a\u4f5c\u696d\u7cfb\u7d71\u63cf" +
                    "\u8ff0\u3001MAC \u4f4d\u5740\u3001\u7db2\u8def\u5361\u985e\u578b\u3001IP \u4f4d\u5740\u548c" +
                    "\u7db2\u8def\u78c1\u789f\u6a5f\u6620\u5c04\u3002"},

            {"SERVER_SCAN_TIME_LISTING", "\u4f3a\u670d\u5668\u6383\u63cf\u6642\u9593\u5217\u793a"},
            {"SERVER_SCAN_TIME_LISTING_DESCRIPTION",
                    "\u7522\u751f\u5305\u542b\u6240\u6709\u4f3a\u670d\u5668\u53ca\u76f8\u61c9" +
                            "\u7684\u4e0a\u6b21\u5eab\u5b58\u6383\u63cf\u65e5\u671f\u548c\u6642\u9593\u4e4b\u6e05\u55ae" +
                            "\u3002"},

            {"SERVER_OS_LISTING", "\u4f3a\u670d\u5668\u4f5c\u696d\u7cfb\u7d71\u5217\u793a"},
            {"SERVER_OS_LISTING_DESCRIPTION", "\u7522\u751f\u5305\u542b" +
                    "\u5177\u6709\u6240\u9078\u4f5c\u696d\u7cfb\u7d71\u540d\u7a31\u548c\u4f5c\u696d\u7cfb" +
                    "\u7d71\u7248\u672c\u7684\u6240\u6709\u4f3a\u670d\u5668\u53ca\u9019\u4e9b\u4f3a\u670d\u5668" +
                    "\u7684\u7e3d\u6578\u4e4b\u6e05\u55ae"},

            {"SERVER_BIOS_LISTING", "\u4f3a\u670d\u5668 BIOS \u5217\u793a"},
            {"SERVER_BIOS_LISTING_DESCRIPTION", "\u7522\u751f\u5305\u542b\u5177\u6709" +
                    "\u6307\u5b9a BIOS \u767c\u884c\u65e5\u7684\u6240\u6709\u4f3a\u670d\u5668\u53ca\u9019" +
                    "\u4e9b\u4f3a\u670d\u5668\u7684\u7e3d\u6578\u4e4b\u6e05\u55ae\u3002"},

            {"SERVER_PROCESSOR_FAMILY_LISTING", "\u4f3a\u670d\u5668\u8655\u7406\u5668\u7cfb\u5217\u5217\u793a"},
            {"SERVER_PROCESSOR_FAMILY_LISTING_DESCRIPTION", "\u7522\u751f\u5305\u542b" +
                    "\u5177\u6709\u6240\u9078\u8655\u7406\u5668\u7cfb\u5217\u7684\u6240\u6709\u4f3a\u670d\u5668\u53ca" +
                    "\u9019\u4e9b\u4f3a\u670d\u5668\u7684\u7e3d\u6578\u4e4b\u6e05\u55ae\u3002"},

            {"SERVER_PROCESSOR_GTE_LISTING",
                    "\u8655\u7406\u5668\u901f\u5ea6\u5927\u65bc\u6307\u5b9a\u901f" +
                            "\u5ea6\u7684\u4f3a\u670d\u5668\u5217\u793a"},
            {"SERVER_PROCESSOR_GTE_LISTING_DESCRIPTION", "\u7522\u751f\u5305\u542b\u8655" +
                    "\u7406\u5668\u901f\u5ea6\u5927\u65bc\u6307\u5b9a\u8655\u7406\u5668\u901f\u5ea6 (\u4ee5 MHz" +
                    " \u70ba\u55ae\u4f4d\u6307\u5b9a) \u7684\u6240\u6709\u4f3a\u670d\u5668\u53ca\u9019\u4e9b\u4f3a" +
                    "\u670d\u5668\u7684\u7e3d\u6578\u4e4b\u6e05\u55ae\u3002"},

            {"SERVER_PROCESSOR_LTE_LISTING",
                    "\u8655\u7406\u5668\u901f\u5ea6\u5c0f\u65bc\u6307\u5b9a\u901f" +
                            "\u5ea6\u7684\u4f3a\u670d\u5668\u5217\u793a"},
            {"SERVER_PROCESSOR_LTE_LISTING_DESCRIPTION", "\u7522\u751f\u5305\u542b\u8655" +
                    "\u7406\u5668\u901f\u5ea6\u5c0f\u65bc\u6307\u5b9a\u8655\u7406\u5668\u901f\u5ea6 (\u4ee5 " +
                    "MHz \u70ba\u55ae\u4f4d\u6307\u5b9a) \u7684\u6240\u6709\u4f3a\u670d\u5668\u53ca\u9019\u4e9b" +
                    "\u4f3a\u670d\u5668\u7684\u7e3d\u6578\u4e4b\u6e05\u55ae\u3002"},

            {"SERVER_MEMORY_GTE_LISTING",
                    "\u8a18\u61b6\u9ad4\u5927\u5c0f\u5927\u65bc\u6307\u5b9a" +
                            "\u5927\u5c0f\u7684\u4f3a\u670d\u5668\u5217\u793a"},
            {"SERVER_MEMORY_GTE_LISTING_DESCRIPTION", "\u7522\u751f\u5305\u542b\u8a18" +
                    "\u61b6\u9ad4\u5927\u5c0f\u5927\u65bc\u6307\u5b9a\u8a18\u61b6\u9ad4 (\u4ee5 MB \u70ba\u55ae" +
                    "\u4f4d\u6307\u5b9a) \u5927\u5c0f\u7684\u6240\u6709\u4f3a\u670d\u5668\u53ca\u9019\u4e9b\u4f3a" +
                    "\u670d\u5668\u7684\u7e3d\u6578\u4e4b\u6e05\u55ae\u3002"},

            {"SERVER_MEMORY_LTE_LISTING",
                    "\u8a18\u61b6\u9ad4\u5927\u5c0f\u5c0f\u65bc\u6307\u5b9a" +
                            "\u5927\u5c0f\u7684\u4f3a\u670d\u5668\u5217\u793a"},
            {"SERVER_MEMORY_LTE_LISTING_DESCRIPTION", "\u7522\u751f\u5305\u542b\u8a18" +
                    "\u61b6\u9ad4\u5927\u5c0f\u5c0f\u65bc\u6307\u5b9a\u8a18\u61b6\u9ad4 (\u4ee5 MB \u70ba\u55ae" +
                    "\u4f4d\u6307\u5b9a) \u5927\u5c0f\u7684\u6240\u6709\u4f3a\u670d\u5668\u53ca\u9019\u4e9b\u4f3a" +
                    "\u670d\u5668\u7684\u7e3d\u6578\u4e4b\u6e05\u55ae\u3002"},

            {"SERVER_VIDEO_ADAPTOR_LISTING", "\u4f3a\u670d\u5668\u8996\u8a0a\u4ecb\u9762\u5361\u5217\u793a"},
            {"SERVER_VIDEO_ADAPTOR_LISTING_DESCRIPTION", "\u7522\u751f\u5305\u542b\u5177" +
                    "\u6709\u6240\u9078\u8996\u8a0a\u4ecb\u9762\u5361\u7684\u6240\u6709\u4f3a\u670d\u5668\u4ee5\u53ca" +
                    "\u6b64\u985e\u4f3a\u670d\u5668\u7684\u7e3d\u6578\u4e4b\u6e05\u55ae\u3002"},

            {"SERVER_NIC_ADAPTOR_LISTING", "\u4f3a\u670d\u5668\u7db2\u8def\u5361\u5217\u793a"},
            {"SERVER_NIC_ADAPTOR_LISTING_DESCRIPTION", "\u7522\u751f" +
                    "\u5305\u542b\u5177\u6709\u6307\u5b9a\u7db2\u8def\u5361\u7684\u6240\u6709\u4f3a\u670d\u5668" +
                    "\u548c\u6b64\u985e\u4f3a\u670d\u5668\u7684\u7e3d\u6578\u4e4b\u6e05\u55ae\u3002"},

            {"SOFTWARE_LISTING", "\u4f3a\u670d\u5668\u8edf\u9ad4\u5217\u793a (\u4f9d\u8edf\u9ad4)"},
            {"SOFTWARE_LISTING_DESCRIPTION", "\u7522\u751f\u5305\u542b\u5177\u6709\u6307\u5b9a\u8edf\u9ad4\u540d\u7a31" +
                    "\u548c\u8edf\u9ad4\u7248\u672c\u7684\u6240\u6709\u4f3a\u670d\u5668\u53ca\u9019\u4e9b\u4f3a\u670d\u5668" +
                    "\u7684\u7e3d\u6578\u4e4b\u6e05\u55ae\u3002"},

            {"SERVER_SOFTWARE_LISTING", "\u4f3a\u670d\u5668\u8edf\u9ad4\u4f9d\u4f3a\u670d\u5668\u5217\u793a"},
            {"SERVER_SOFTWARE_LISTING_DESCRIPTION", "\u7522\u751f\u5305\u542b\u4f3a\u670d\u5668\u4e0a\u5b89" +
                    "\u88dd\u7684\u6240\u6709\u8edf\u9ad4\u4e4b\u6e05\u55ae\u3002"},

            {"SERVER_DRIVER_LISTING", "\u4f3a\u670d\u5668\u9a45\u52d5\u7a0b\u5f0f\u4f9d\u4f3a\u670d\u5668\u5217\u793a"},
            {"SERVER_DRIVER_LISTING_DESCRIPTION", "\u7522\u751f\u5305\u542b" +
                    "\u6240\u9078\u4f3a\u670d\u5668\u4e0a\u5b89\u88dd\u7684\u6240\u6709\u9a45\u52d5\u7a0b\u5f0f\u4e4b\u6e05\u55ae" +
                    "\u3002"},

            {"SOFTWARE_SUMMARY_LISTING", "\u8edf\u9ad4\u6458\u8981\u6e05\u55ae"},
            {"SOFTWARE_SUMMARY_LISTING_DESCRIPTION", "\u7522\u751f\u5305\u542b\u5177\u6709\u6307" +
                    "\u5b9a\u8edf\u9ad4\u548c\u7248\u672c\u7684\u4f3a\u670d\u5668\u6578\u91cf\u6e05\u55ae\u3002"},

            {"SERVER_OBJECT_NAME", "\u5b8c\u6574\u7684\u4f3a\u670d\u5668\u7269\u4ef6\u540d\u7a31"},
            {"OS_TYPE", "\u64cd\u4f5c\u7cfb\u7d71\u985e\u578b"},

            {"OS_VERSION", "\u4f5c\u696d\u7cfb\u7d71\u7248\u672c"},
            {"PROCESSOR_FAMILY", "\u8655\u7406\u5668\u7cfb\u5217"},
            {"BIOS_RELEASE_DATE", "BIOS \u767c\u884c\u65e5\u671f"},
            {"PROCESSOR_GTE", "\u8655\u7406\u5668\uff0c\u5176\u901f\u5ea6 (\u4ee5 MHz \u70ba\u55ae\u4f4d) " +
                    "\u9ad8\u65bc\u6216\u7b49\u65bc"},
            {"PROCESSOR_LTE", "\u8655\u7406\u5668\uff0c\u5176\u901f\u5ea6 (\u4ee5 MHz \u70ba\u55ae\u4f4d) " +
                    "\u4f4e\u65bc\u6216\u7b49\u65bc"},
            {"MEMORY_GTE", "\u4f3a\u670d\u5668\uff0c\u5176\u8a18\u61b6\u9ad4 (\u4ee5 " +
                    "MB \u70ba\u55ae\u4f4d) \u5927\u65bc\u6216\u7b49\u65bc"},
            {"MEMORY_LTE", "\u4f3a\u670d\u5668\uff0c\u5176\u8a18\u61b6\u9ad4 (\u4ee5 " +
                    "MB \u70ba\u55ae\u4f4d) \u5c0f\u65bc\u6216\u7b49\u65bc"},
            {"VIDEO_ADAPTOR", "\u8996\u8a0a\u4ecb\u9762\u5361\u985e\u578b"},
            {"NIC_ADAPTOR", "\u7db2\u8def\u5361\u985e\u578b"},
            {"SOFTWARE_PRODUCT_NAME", "\u8edf\u9ad4\u7522\u54c1\u540d\u7a31"},
            {"SOFTWARE_PRODUCT_VERSION", "\u8edf\u9ad4\u7522\u54c1\u7248\u672c"},
            {"WILDCARD_NOTE", "\u8a3b\uff1a\u5141\u8a31\u4f7f\u7528\u842c\u7528" +
                    "\u5b57\u5143"},
            {"ERROR_LOADING_REPORTS", "\u8f09\u5165\u5831\u544a\u6642\u767c\u751f\u932f\u8aa4"},
            {"INVALID_INPUT_TEMPLATE", "\u70ba {0} \u6307\u5b9a\u7684\u8f38\u5165" +
                    "\u7121\u6548"}
    };
}
