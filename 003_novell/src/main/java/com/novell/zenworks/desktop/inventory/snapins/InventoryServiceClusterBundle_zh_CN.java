/*
 * Carries the text for the zh_CN locale for the inventory service cluster configuration snap-in,
 * as a java.util.ListResourceBundle. ResourceBundle.getBundle tries the _zh_CN class before any
 * _zh or base bundle, so this class is used first for that locale. Any key it lacks is looked up
 * in whichever of those parents exists.
 */
package com.novell.zenworks.desktop.inventory.snapins;

/**
 * The _zh_CN suffix, language then country, is what getBundle builds when looking for a bundle for
 * that locale, so the name and public access must stay as they are.
 */
public class InventoryServiceClusterBundle_zh_CN extends java.util.ListResourceBundle
{

    /**
     * getBundle instantiates the class reflectively and needs this public no-argument constructor.
     */
    public InventoryServiceClusterBundle_zh_CN(){}

    /**
     * Returns the static table itself. ListResourceBundle builds its lookup map from it at the
     * first lookup, throwing NullPointerException on a null key or value.
     */
    public java.lang.Object[][] getContents() 
    {
        return contents;
    }
    
    /**
     * Every non-ASCII character is written as a Unicode escape, which the compiler converts before
     * compiling, so the source stays ASCII. ASCII fragments such as "931: ", " NDS ", "DN" and
     * ".STR" sit among the escapes. Here the '&' appears inside a trailing parenthesis with an
     * ASCII letter, as in "(&O)". The \n in DN_SELECTED_NOT_CLUSTER yields a two-line message, and
     * keys must match the other locales exactly.
     */
    static final Object[][] contents = 
    {
        { "InvServiceClusterSnapinName","\u5E93\u5B58\u670D\u52A1\u7FA4\u96C6\u54AC\u63A5\u6A21\u5757"},
        { "InvServiceClusterSnapinDescription","\u54AC\u63A5\u4EE5\u4FBF\u4E3A\u7FA4\u96C6\u73AF\u5883\u914D\u7F6E\u5E93\u5B58\u670D\u52A1\u5BF9\u8C61"}, 
        { "InvServiceClusterSnapinMenuName", "\u4E3A\u7FA4\u96C6\u914D\u7F6E\u5E93\u5B58(&I)..."},
        { "InvServiceClusterSnapinNotLaunched","931: \u65E0\u6CD5\u4E3A\u7FA4\u96C6\u73AF\u5883\u8D77\u52A8\u914D\u7F6E\u5DE5\u5177\u3002"},
        { "ClusterConfigFrameTitle","\u4E3A\u7FA4\u96C6\u914D\u7F6E\u5E93\u5B58"}, 
        { "ScanDirectoryPath","\u626B\u63CF\u76EE\u5F55\u8DEF\u5F84\uFF1A"}, 
        { "LocationOfInventoryScanner","\u5E93\u5B58\u626B\u63CF\u7A0B\u5E8F\u7684\u4F4D\u7F6E\uFF1A"},
        { "VirtualServerDN","\u865A\u62DF\u670D\u52A1\u5668 DN\uFF1A"}, 
        { "BrowseButton","\u6D4F\u89C8"}, 
        { "OKButton","\u786E\u5B9A(&O)"},
        { "CancelButton","\u53D6\u6D88(&C)"},
        { "HelpButton","\u5E2E\u52A9(&H)"},
        { "CLUSTER_MSG_TITLE","\u5E93\u5B58\u7FA4\u96C6\u914D\u7F6E"}, 
        { "ERROR_SERVER_NOT_CONFIGURED","\u670D\u52A1\u5668\u4E0A\u7684\u5E93\u5B58\u5B89\u88C5\u4E0D\u6B63\u786E\u3002\u91CD\u65B0\u5B89\u88C5\u5E93\u5B58\u3002"}, 
        { "ERROR_VIRTUAL_DN","\u65E0\u6CD5\u5728 NDS \u4E2D\u66F4\u65B0\u865A\u62DF\u670D\u52A1\u5668 DN\u3002"}, 
        { "ERROR_SCANNER_LOCATION","\u65E0\u6CD5\u5728 NDS \u4E2D\u66F4\u65B0\u626B\u63CF\u7A0B\u5E8F\u4F4D\u7F6E\u3002"}, 
        { "ERROR_SCANNER_PATH","\u65E0\u6CD5\u5728 NDS \u4E2D\u66F4\u65B0\u626B\u63CF\u76EE\u5F55\u8DEF\u5F84\u3002"}, 
        { "DN_SELECTED_NOT_CLUSTER","\u6240\u9009\u865A\u62DF\u670D\u52A1\u5668\u5224\u522B\u540D\u4E0D\u8868\u793A\u7FA4\u96C6\u3002\n \u9009\u62E9\u4E00\u4E2A\u6709\u6548\u7684\u865A\u62DF\u670D\u52A1\u5668\u3002"}, 
        { "ERROR_UNABLE_TO_VALIDATE","\u65E0\u6CD5\u4E3A\u7FA4\u96C6\u914D\u7F6E\u9A8C\u8BC1\u6240\u9009\u7684\u865A\u62DF\u670D\u52A1\u5668 DN\u3002"}, 
        { "SELECT_DIR_NOT_VOLUME","\u9009\u62E9\u865A\u62DF\u670D\u52A1\u5668\u76EE\u5F55\uFF0C\u800C\u4E0D\u662F\u5377\u3002"}, 
        { "TOOLTIP_SCANDIR","\u865A\u62DF\u670D\u52A1\u5668\u4E0A\u50A8\u5B58 .STR \u6587\u4EF6\u7684\u76EE\u5F55"}, 
        { "TOOLTIP_SCANNERLOCATION","\u865A\u62DF\u670D\u52A1\u5668\u4E0A\u51FA\u73B0\u626B\u63CF\u7A0B\u5E8F\u53EF\u6267\u884C\u6587\u4EF6\u7684\u76EE\u5F55"}, 
        { "TOOLTIP_VIRTUALSERVER","\u7FA4\u96C6\u7684\u865A\u62DF\u670D\u52A1\u5668 DN"}, 
        { "ERROR_POLICY_NOT_EXISTS","\u5C1A\u672A\u914D\u7F6E\u5E93\u5B58\u7B56\u7565\u6216\u8BE5\u670D\u52A1\u5BF9\u8C61\u7684\u804C\u80FD\u4E0D\u5141\u8BB8\u6302\u63A5\u5DE5\u4F5C\u7AD9\u3002"} 
    };

}
