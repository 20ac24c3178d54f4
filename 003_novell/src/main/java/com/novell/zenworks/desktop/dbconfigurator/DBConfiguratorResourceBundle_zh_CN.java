/*
 * Supplies the Simplified Chinese text for the database configurator's menu entries, dialog
 * labels, tooltips and connection error messages, as a ListResourceBundle. A caller asks
 * ResourceBundle.getBundle for the DBConfiguratorResourceBundle base name in this package with a
 * zh_CN locale, and the library picks this class by its suffix. It then calls getContents once and
 * answers each getString call from the key map it builds from the rows.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

public class DBConfiguratorResourceBundle_zh_CN extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates the bundle by reflection, so this constructor must stay
     * public and take no arguments.
     */
    public DBConfiguratorResourceBundle_zh_CN()
    {
    }

    /**
     * ListResourceBundle calls this on the first lookup and builds its key map from the rows. A
     * key missing here is sought in any parent bundle, and getString throws
     * MissingResourceException when no bundle in the chain has it.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a {String key, value} pair. Keys are case-sensitive and must match the caller's
     * strings exactly. A null key or value makes the first lookup fail with NullPointerException,
     * and a repeated key keeps its last value. The \n escapes are real line breaks in the
     * messages, and FAILURE_STICKY starts with two of them. The (&C), (&H), (&B) and (&A) markers
     * are stored as part of the text.
     */
    private static final Object contents[][] = {
        {
            "Snapin-Collection-Name", "Acme Zenworks \u54AC\u63A5\u6A21\u5757"
        }, {
            "Snapin-Collection-Description", "Zenworks \u5DE5\u5177\u3002"
        }, {
            "Snapin-Collection-Copyright", "\u7248\u6743\u6240\u6709 (c) 1997-1998 Acme Corp.  \u4FDD\u7559\u6240\u6709\u6743\u5229\u3002"
        }, {
            "Snapin-Collection-Vendor-Name", "Acme Corp."
        }, {
            "Snapin-Collection-Vendor-Address", "100 Main Street, Springfield"
        }, {
            "Snapin-Collection-Vendor-Support-URL", "www.acme.example/products/ConsoleOne"
        }, {
            "Snapin-Collection-Vendor-Support-Phone", "(555) 555-0100"
        }, {
            "SNAPIN_NAME", "DBConfigurator \u83DC\u5355\u540D\u79F0"
        }, {
            "SNAPIN_DESCR", "DBConfigurator \u83DC\u5355"
        }, {
            "Configure_DB", "\u914D\u7F6E DB(&C)..."
        }, {
            "Configure_DB_RGTCLK", "\u914D\u7F6E DB(&C)"
        }, {
            "ConfigureDB_Title", "\u914D\u7F6E ZENworks \u6570\u636E\u5E93"
        }, {
            "Failure_Configure", "\u65E0\u6CD5\u8FDE\u63A5\u5230\u5E93\u5B58\u6570\u636E\u5E93\u3002\n\u8BF7\u786E\u4FDD\u6570\u636E\u5E93\u5BF9\u8C61\u5C5E\u6027\u8BBE\u7F6E\u6B63\u786E\u3002"
        }, {
            "db_not_up", "\u65E0\u6CD5\u8FDE\u63A5\u5230\u5E93\u5B58\u6570\u636E\u5E93\u3002\n\u8BF7\u786E\u4FDD\u6570\u636E\u5E93\u5728\u6B63\u5E38\u8FD0\u884C\u3002"
        }, {
            "Success_Configure", "ZENworks \u6570\u636E\u5E93\u5DF2\u914D\u7F6E\u3002"
        }, {
            "FAILURE_STICKY", "\n\n\u65E0\u6CD5\u8DE8\u4F1A\u8BDD\u4FDD\u5B58\u914D\u7F6E\u3002"
        }, {
            "No_DB_Objects", "\u65E0\u6CD5\u5B9A\u70B9\u4EFB\u4F55\u6570\u636E\u5E93\u5BF9\u8C61\u3002"
        }, {
            "Error_DB_Objects", "\u83B7\u53D6\u6570\u636E\u5E93\u5BF9\u8C61\u65F6\u51FA\u9519\u3002"
        }, {
            "Error_no_object", "\u627E\u4E0D\u5230\u6570\u636E\u5E93\u5BF9\u8C61\u3002\n\u8BE5\u6570\u636E\u5E93\u5BF9\u8C61\u53EF\u80FD\u88AB\u91CD\u547D\u540D\u6216\u5220\u9664\u3002\n\u9009\u62E9\u5DF2\u4FEE\u6539\u7684\u6570\u636E\u5E93\u5BF9\u8C61\u3002"
        }, {
            "Enter_IP", "\u9009\u62E9\u4E00\u4E2A ZENworks \u6570\u636E\u5E93\u5BF9\u8C61\uFF1A"
        }, {
            "PORT_NULL", "\u8F93\u5165\u6709\u6548\u7684\u6570\u636E\u5E93\u7AEF\u53E3\u53F7"
        }, {
            "db_common_error_message", "\u65E0\u6CD5\u8FDE\u63A5\u5230\u5E93\u5B58\u6570\u636E\u5E93\u3002\n\u8BF7\u786E\u4FDD\u6570\u636E\u5E93\u5BF9\u8C61\u5C5E\u6027\u8BBE\u7F6E\u6B63\u786E\u5E76\u4E14\n\u6570\u636E\u5E93\u5728\u6B63\u5E38\u8FD0\u884C"
        }, {
            "Error_NoDSN", "\u627E\u4E0D\u5230\u6570\u636E\u5E93\u670D\u52A1\u540D\u79F0\u4FE1\u606F\u3002\n\u8BF7\u786E\u4FDD\u6570\u636E\u5E93\u5BF9\u8C61\u5C5E\u6027\u8BBE\u7F6E\u6B63\u786E\u3002"
        }, {
            "OK", "\u786E\u5B9A"
        }, {
            "CANCEL", "\u53D6\u6D88"
        }, {
            "HELP", "\u5E2E\u52A9(&H)"
        }, {
            "BROWSE", "\u6D4F\u89C8(&B)"
        }, {
            "STICKY", "\u8DE8\u4F1A\u8BDD\u5E94\u7528\u914D\u7F6E(&A)"
        }, {
            "Browse_tip", "\u6D4F\u89C8 ZENworks \u6570\u636E\u5E93\u5BF9\u8C61"
        }
    };

}
