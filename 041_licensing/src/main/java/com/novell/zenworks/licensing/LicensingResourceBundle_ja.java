/*
 * Provides the Japanese text for the licensing messages as a ListResourceBundle, with the same
 * keys as the other language bundles. For a Japanese locale, ResourceBundle.getBundle tries a
 * country-specific class such as one ending _ja_JP, then this _ja class, then the base bundle. The
 * first match found supplies each key. getContents is read once and the pairs are kept in a map
 * that getString consults. Keys missing from this table, or any entry left in English, show the
 * parent or English wording instead.
 */
package com.novell.zenworks.licensing;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is how ResourceBundle links this class to Japanese locales, so renaming the class
 * or its package would stop those lookups from finding it.
 */
public class LicensingResourceBundle_ja extends ListResourceBundle
{
    /**
     * Always returns the same static array instance. ListResourceBundle copies the pairs into its
     * own lookup map when the bundle is first used, so lookups do not see changes made to the
     * array later.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    private static final Object[][] contents =
    {
        {"ID_OK","OK"},
        {"ID_CANCEL","\u30ad\u30e3\u30f3\u30bb\u30eb"},
        {"ID_EVAL_VERSION_HEADER","ZENworks\u8a55\u4fa1\u7248"},
        {"ID_EVAL_VERSION","ZENworks\u8a55\u4fa1\u7248\u3092\u3054\u5229\u7528\u3044\u305f\u3060\u304d\u3001\u3042\u308a\u304c\u3068\u3046\u3054\u3056\u3044\u307e\u3059\u3002"},
        {"ID_EVAL_VERSION_DAYS_PRE","\u4eca\u65e5\u304c "},
        {"ID_EVAL_VERSION_DAYS_POST"," \u8a55\u4fa1\u671f\u9593\u306e90\u65e5\u76ee\u3067\u3059\u3002"},
        {"ID_EVAL_VERSION_INVALID","\u3053\u308c\u306f\u6709\u52b9\u306a\u30e9\u30a4\u30bb\u30f3\u30b9\u307e\u305f\u306f\u8a55\u4fa1\u7248\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
        {"ID_EVAL_VERSION_EXPIRED","\u8a55\u4fa1\u7248\u306e\u6709\u52b9\u671f\u9650\u304c\u5207\u308c\u307e\u3057\u305f\u3002"},
        {"ID_EVAL_VERSION_LICENSE","90\u65e5\u9593\u30e9\u30a4\u30bb\u30f3\u30b9\u3092\u6b63\u898f\u30e9\u30a4\u30bb\u30f3\u30b9\u306b\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u3059\u308b\u306b\u306f\u3001\uff3b\u30e9\u30a4\u30bb\u30f3\u30b9\uff3d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        {"ID_EVAL_VERSION_PURCHASE","\u672c\u88fd\u54c1\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u3092\u8cfc\u5165\u3059\u308b\u306b\u306f\u3001Example Vendor, Inc.\u306b\u304a\u554f\u3044\u5408\u308f\u305b\u304f\u3060\u3055\u3044\u3002"},
        {"ID_EVAL_VERSION_2","ZENworks\u88fd\u54c1\u306e\u8a73\u7d30\u306b\u3064\u3044\u3066\u306f\u3001www.vendor.example/products/zenworks\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        {"ID_EVAL_UPGRADE","\u30e9\u30a4\u30bb\u30f3\u30b9"},
        {"ID_EVAL_UPGRADE_LABEL","\u88fd\u54c1\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u30ad\u30fc\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044"},
        {"ID_EVAL_UPGRADE_TITLE","ZENworks Product Licensing"},
        {"ID_EVAL_UPGRADE_SUCCESS","ZENworks\u88fd\u54c1\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u767b\u9332\u306b\u6210\u529f\u3057\u307e\u3057\u305f\u3002"},
        {"ID_EVAL_UPGRADE_FAILED","ZENworks\u88fd\u54c1\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u767b\u9332\u306b\u5931\u6557\u3057\u307e\u3057\u305f"},
        {"ID_LIST_IDM2_OBJECTS", "\u6b21\u306eDirXML\u30c9\u30e9\u30a4\u30d0\u30bb\u30c3\u30c8\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u767b\u9332:"},
        {"ID_IDM2_LICENSE_LABEL", "Novell Nsure Identity Manager 2\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u767b\u9332\u60c5\u5831"},
        {"ID_IDM2_LICENSE_URL", "Novell Nsure Identity Manager 2\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u3092\u53d6\u5f97\u3059\u308b\u306b\u306f\u3001\u6b21\u306eURL\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002\n\nwww.vendor.example/reg/zenworks7.jsp\n  "},
        {"ADD","\u8ffd\u52a0(&A)"},
        {"REMOVE","\u524a\u9664(&M)"},
        {"LICENSE_ZENWORKS", "ZENworks\u30e9\u30a4\u30bb\u30f3\u30b9\u767b\u9332"},
        {"LicenseSnapinNameKey", "ZENworks Shade Release\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u767b\u9332"},
        {"LicenseSnapinDesKey", "ZENworks Shade Release\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u767b\u9332"},
        {"LicenseDialogDes","ZENworks\u30e9\u30a4\u30bb\u30f3\u30b9\u767b\u9332\u3068Novell Nsure Identity Manager 2\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u60c5\u5831 :"},
        {"ViewLicenseDialogDes","View ZENworks Licenses:"},
        {"FailedIDM2Credential","\u305f\u3060\u3057\u3001\u6b21\u306eIDM2\u30c9\u30e9\u30a4\u30d0\u30bb\u30c3\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306bIDM 2\u30d0\u30f3\u30c9\u30eb\u30a8\u30c7\u30a3\u30b7\u30e7\u30f3\u306e\u30a2\u30af\u30c6\u30a3\u30d9\u30fc\u30b7\u30e7\u30f3\u8a8d\u8a3c\u60c5\u5831\u3092\u4fdd\u5b58\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f :\n"},
        {"EXTEND_SCHEMA_FIRST","ZENworks\u30e9\u30a4\u30bb\u30f3\u30b9\u767b\u9332\u306e\u524d\u306b\u3053\u306e\u30c4\u30ea\u30fc\u306e\u30b9\u30ad\u30fc\u30de\u3092\u62e1\u5f35\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        {"ZFS", "ZENworks Server Managment"},
        {"ZFD", "ZENworks Desktop Managment"},
        {"ZFH", "ZENworks Handheld Managment"},
        {"YES","Yes"}, 
        {"NO","No"},
        {"UNKNOWN", "Unknown"}, 
        {"FULL", "Full"},
        {"EVALUATION", "Evaluation"},
        {"DAYS_FORMAT","{0} Days"}, 
        {"PRODUCT","Product"},
        {"CURRENT", "Current"},
        {"TYPE", "Type"},
        {"ACTIVATION_CODE", "Activation Code"},
        {"EXPIRES", "Expires"},
        {"ID_CLOSE", "Close"}, 
        {"ENTERY_CODE", "Enter Key..."},
        {"VERSION_65X", "6.5"},
        {"VERSION_7X", "7"},
        {"VERSION", "Version"},
    };
}
