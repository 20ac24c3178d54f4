package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * Serves both ja and ja_JP requests: when no ja_JP class exists, getBundle drops the country part
 * and tries this one next.
 */
public class DBConfiguratorResourceBundle_ja extends ListResourceBundle
{   
    /**
     * The first call to getString makes ListResourceBundle read this array and build its lookup
     * map; after that, this method is not consulted again for the same bundle instance.
     */
    public Object[][] getContents()
    {
	// Returns the static field directly; since ResourceBundle caches bundle instances, this array
	// is shared by every caller of the Japanese bundle.
	return contents;
    }
    
    //strings to be localized
    private static final Object[][] contents =
    {
    // LOCALIZE THIS
    
        {"Snapin-Collection-Name", "Example Vendor Zenworks\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3"},
        {"Snapin-Collection-Description", "Zenworks\u30C4\u30FC\u30EB\u3002"},
        {"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Example Vendor Ltd.  All Rights Reserved."},
        {"Snapin-Collection-Vendor-Name", "Example Vendor Ltd."},
        {"Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX  00000"},
        {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
        {"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},
        {"SNAPIN_NAME", "DBConfigurator\u306E\u30E1\u30CB\u30E5\u30FC\u540D"},
        {"SNAPIN_DESCR", "DBConfigurator\u306E\u30E1\u30CB\u30E5\u30FC"},
        
        {"Configure_DB", "DB\u306E\u8A2D\u5B9A(&C)..."},
        {"Configure_DB_RGTCLK", "DB\u306E\u8A2D\u5B9A(&C)..."},
        {"ConfigureDB_Title", "ZENworks\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u8A2D\u5B9A"},
	{"Failure_Configure", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u63A5\u7D9A\u3067\u304D\u307E\u305B\u3093\u3002\n\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u30D7\u30ED\u30D1\u30C6\u30A3\u304C\u9069\u5207\u306B\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
	{"db_not_up", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u63A5\u7D9A\u3067\u304D\u307E\u305B\u3093\u3002\n\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304C\u7A3C\u50CD\u3057\u3066\u3044\u308B\u304B\u3069\u3046\u304B\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
	{"Success_Configure", "ZENworks\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304C\u8A2D\u5B9A\u3055\u308C\u307E\u3057\u305F\u3002"},
	{"FAILURE_STICKY", "\n\n \u30BB\u30C3\u30B7\u30E7\u30F3\u9593\u3067\u74B0\u5883\u8A2D\u5B9A\u3092\u4FDD\u5B58\u3067\u304D\u307E\u305B\u3093\u3002"},
	{"No_DB_Objects", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u5834\u6240\u3092\u7279\u5B9A\u3067\u304D\u307E\u305B\u3093\u3002"},
	{"Error_DB_Objects", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u53D6\u5F97\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
	{"Error_no_object", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002\n\u540D\u524D\u304C\u5909\u66F4\u3055\u308C\u305F\u304B\u3001\u307E\u305F\u306F\u524A\u9664\u3055\u308C\u305F\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059\u3002\n\u5909\u66F4\u5F8C\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
	{"Enter_IP", "ZENworks\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u9078\u629E\u3057\u307E\u3059:"},
	{"PORT_NULL", "\u6709\u52B9\u306A\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30DD\u30FC\u30C8\u756A\u53F7\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044"},
        {"db_common_error_message", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u63A5\u7D9A\u3067\u304D\u307E\u305B\u3093\u3002\n\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u30D7\u30ED\u30D1\u30C6\u30A3\u304C\u9069\u5207\u306B\u8A2D\u5B9A\u3055\u308C\u3066\u304A\u308A\u3001\n\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304C\u7A3C\u50CD\u3057\u3066\u3044\u308B\u304B\u3069\u3046\u304B\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044"},
        {"Error_NoDSN", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30B5\u30FC\u30D3\u30B9\u540D\u60C5\u5831\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002\n\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u30D7\u30ED\u30D1\u30C6\u30A3\u304C\u9069\u5207\u306B\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},

    /**
    * Widget names.  The & symbol marks
    * a mnemonic.
    */

    {"OK", "OK"},
    {"CANCEL", "\u30AD\u30E3\u30F3\u30BB\u30EB"},
    {"HELP", "\u30D8\u30EB\u30D7(&H)"},
    {"BROWSE", "\u53C2\u7167(&B)"},
    {"STICKY", "\u8907\u6570\u306E\u30BB\u30C3\u30B7\u30E7\u30F3\u306B\u8A2D\u5B9A\u3092\u9069\u7528\u3059\u308B(&A)"},

    /**
    * Tool tips.
    */
     {"Browse_tip", "ZENworks\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u30D6\u30E9\u30A6\u30BA"},
    
    };
    
}
