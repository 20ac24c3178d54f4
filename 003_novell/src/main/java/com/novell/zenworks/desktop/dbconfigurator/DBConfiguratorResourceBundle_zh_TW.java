/*
 * Holds the Traditional Chinese text for the same database configurator menus, dialog, buttons and
 * error messages, with the same 29 keys as the zh_CN bundle. ResourceBundle.getBundle chooses this
 * class for the DBConfiguratorResourceBundle base name when the locale is zh_TW. For example,
 * Locale.TRADITIONAL_CHINESE is zh_TW and selects this class, while a plain zh locale does not
 * reach it because getBundle only falls back from more specific locales to less specific ones.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

public class DBConfiguratorResourceBundle_zh_TW extends ListResourceBundle
{

    /**
     * Kept public and argument-free because getBundle instantiates bundle classes reflectively.
     */
    public DBConfiguratorResourceBundle_zh_TW()
    {
    }

    /**
     * Read once by ListResourceBundle on the first key lookup, and the rows are turned into its
     * lookup map. A key absent here goes to any parent bundle before getString throws
     * MissingResourceException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are {String key, value} pairs. A later duplicate key overwrites an earlier one, and a
     * null in any row raises NullPointerException at the first lookup. Messages use \n for line
     * breaks, and FAILURE_STICKY begins with a blank line. The Unicode escapes keep the source
     * ASCII whatever the file encoding, and the (&C)-style markers are part of each label's text.
     */
    private static final Object contents[][] = {
        {
            "Snapin-Collection-Name", "Acme Zenworks \u5D4C\u5165\u7A0B\u5F0F"
        }, {
            "Snapin-Collection-Description", "Zenworks \u5DE5\u5177\u3002"
        }, {
            "Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Acme Corp.  \u7248\u6B0A\u6240\u6709\u3002"
        }, {
            "Snapin-Collection-Vendor-Name", "Acme Corp."
        }, {
            "Snapin-Collection-Vendor-Address", "100 Main Street, Springfield"
        }, {
            "Snapin-Collection-Vendor-Support-URL", "www.acme.example/products/ConsoleOne"
        }, {
            "Snapin-Collection-Vendor-Support-Phone", "(555) 555-0100"
        }, {
            "SNAPIN_NAME", "DBConfigurator \u529F\u80FD\u8868\u540D\u7A31"
        }, {
            "SNAPIN_DESCR", "DBConfigurator \u529F\u80FD\u8868"
        }, {
            "Configure_DB", "\u7D44\u614B\u8CC7\u6599\u5EAB(&C)..."
        }, {
            "Configure_DB_RGTCLK", "\u7D44\u614B\u8CC7\u6599\u5EAB(&C)"
        }, {
            "ConfigureDB_Title", "\u7D44\u614B ZENworks \u8CC7\u6599\u5EAB"
        }, {
            "Failure_Configure", "\u7121\u6CD5\u9023\u63A5\u81F3\u5EAB\u5B58\u8CC7\u6599\u5EAB\u3002\n\u8ACB\u78BA\u5B9A\u5DF2\u6B63\u78BA\u8A2D\u5B9A\u8CC7\u6599\u5EAB\u7269\u4EF6\u5167\u5BB9\u3002"
        }, {
            "db_not_up", "\u7121\u6CD5\u9023\u63A5\u81F3\u5EAB\u5B58\u8CC7\u6599\u5EAB\u3002\n\u8ACB\u78BA\u5B9A\u8A72\u8CC7\u6599\u5EAB\u5DF2\u555F\u52D5\u4E26\u5728\u57F7\u884C\u4E2D"
        }, {
            "Success_Configure", "ZENworks \u8CC7\u6599\u5EAB\u5DF2\u7D44\u614B\u3002"
        }, {
            "FAILURE_STICKY", "\n\n\u7121\u6CD5\u5132\u5B58\u8DE8\u6703\u671F\u7684\u7D44\u614B\u3002"
        }, {
            "No_DB_Objects", "\u7121\u6CD5\u627E\u5230\u4EFB\u4F55\u8CC7\u6599\u5EAB\u7269\u4EF6\u3002"
        }, {
            "Error_DB_Objects", "\u53D6\u5F97\u8CC7\u6599\u5EAB\u7269\u4EF6\u6642\u767C\u751F\u932F\u8AA4\u3002"
        }, {
            "Error_no_object", "\u627E\u4E0D\u5230\u8CC7\u6599\u5EAB\u7269\u4EF6\u3002\n\u8CC7\u6599\u5EAB\u7269\u4EF6\u53EF\u80FD\u5DF2\u91CD\u65B0\u547D\u540D\u6216\u5DF2\u522A\u9664\u3002\n\u8ACB\u9078\u53D6\u4FEE\u6539\u904E\u7684\u8CC7\u6599\u5EAB\u7269\u4EF6\u3002"
        }, {
            "Enter_IP", "\u9078\u64C7 ZENworks \u8CC7\u6599\u5EAB\u7269\u4EF6\uFF1A"
        }, {
            "PORT_NULL", "\u8ACB\u8F38\u5165\u6709\u6548\u7684\u8CC7\u6599\u5EAB\u9023\u63A5\u57E0\u865F\u78BC"
        }, {
            "db_common_error_message", "\u7121\u6CD5\u9023\u63A5\u81F3\u5EAB\u5B58\u8CC7\u6599\u5EAB\u3002\n\u8ACB\u78BA\u5B9A\u5DF2\u6B63\u78BA\u8A2D\u5B9A\u8CC7\u6599\u5EAB\u7269\u4EF6\u5167\u5BB9\uFF0C\u4E14\u8CC7\u6599\u5EAB\n\u5DF2\u555F\u52D5\u4E26\u5728\u57F7\u884C\u4E2D"
        }, {
            "Error_NoDSN", "\u672A\u627E\u5230\u8CC7\u6599\u5EAB\u670D\u52D9\u540D\u7A31\u8CC7\u8A0A\u3002\n\u8ACB\u78BA\u5B9A\u5DF2\u6B63\u78BA\u8A2D\u5B9A\u8CC7\u6599\u5EAB\u7269\u4EF6\u5167\u5BB9\u3002"
        }, {
            "OK", "\u78BA\u5B9A"
        }, {
            "CANCEL", "\u53D6\u6D88"
        }, {
            "HELP", "\u8AAA\u660E(&H)"
        }, {
            "BROWSE", "\u700F\u89BD(&B)"
        }, {
            "STICKY", "\u8DE8\u6703\u671F\u5957\u7528\u7D44\u614B(&A)"
        }, {
            "Browse_tip", "\u700F\u89BD ZENworks \u8CC7\u6599\u5EAB\u7269\u4EF6"
        }
    };

}
