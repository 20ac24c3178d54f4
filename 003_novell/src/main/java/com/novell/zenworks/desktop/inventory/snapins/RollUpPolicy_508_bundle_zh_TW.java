/*
 * Supplies Traditional Chinese text for the same rollup policy screens: the target server panel,
 * the proxy settings, the main panel and the IP address selector. The static block builds one
 * shared key/value table at class initialization. getContents returns that table to
 * ListResourceBundle, which indexes it by key the first time a string is requested. The text is
 * stored as Unicode escapes, so the file needs no special source encoding.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class RollUpPolicy_508_bundle_zh_TW extends ListResourceBundle
{

    /**
     * Rows are two-element arrays: key first, translated value second. Keys are matched exactly
     * and case-sensitively, so a caller must use each key spelled just as it appears here.
     */
    private static final Object m_contents[][];

    /**
     * Hands back the single static table on every call. The base class copies its entries into its
     * own lookup map once, so this method is not consulted again for each getString call.
     */
    protected Object[][] getContents()
    {
        return m_contents;
    }

    /**
     * The JVM runs this block exactly once, when the class is first initialized, which lets the
     * final field be assigned here instead of at its declaration.
     */
    static 
    {
      // Uses the same keys in the same order as the zh_CN bundle, so only the values differ
      // between the two Chinese locales. When the requested locale is Taiwanese Chinese, getBundle
      // tries this class first and then falls back to the zh and base bundles for any key it
      // lacks.
      m_contents = (new Object[][] {

      //ROLLUP_SERVER_DN_PANEL
      {"ROLLUP_SERVER_DN_PANEL_NAME", "\u300c\u76ee\u7684\u4f3a\u670d\u5668\u7d44\u614b\u300d\u9762\u677f\u3002"},
      {"ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "\u7d44\u614b\u4e0b\u4e00\u5c64\u7d1a\u7684\u4f3a\u670d\u5668\u4ee5\u4e0a\u6372\u5eab\u5b58\u8cc7\u6599\u3002"},  
      {"ROLLUP_SERVER_TF_NAME", "\u4e0a\u6372\u4f3a\u670d\u5668\u3002"},
      {"ROLLUP_SERVER_TF_DESCRIPTION", "\u300c\u4e0a\u6372\u4f3a\u670d\u5668\u300d\u6587\u5b57\u6b04\u4f4d\u3002"},
      {"ROLLUP_SERVER_LABEL_NAME", "\u76ee\u7684\u670d\u52d9\u7269\u4ef6\u3002"},
      {"ROLLUP_SERVER_LABEL_DESCRIPTION", "\u9078\u53d6\u6216\u9375\u5165\u4e0b\u4e00\u5c64\u7d1a\u5eab\u5b58\u4f3a\u670d\u5668\u7684\u5eab\u5b58\u670d\u52d9\u7269\u4ef6\u3002"},
      {"ROLLUP_SERVER_TA_NAME", "\u4e0a\u6372\u63cf\u8ff0\u3002"},
      {"ROLLUP_SERVER_TA_DESCRIPTION", "\u9078\u53d6\u6216\u9375\u5165\u4e0b\u4e00\u5c64\u7d1a\u76ee\u7684\u4f3a\u670d\u5668\u7684\u5eab\u5b58\u670d\u52d9\u7269\u4ef6\u3002"},
      {"ROLLUP_BROWSE_ICON_DESCRIPTION", "\u9078\u53d6\u4e0b\u4e00\u5c64\u7d1a\u5eab\u5b58\u670d\u52d9\u7269\u4ef6\u3002"},
      {"ROLLUP_BROWSE_BUTTON_NAME", "\u300c\u700f\u89bd\u300d\u6309\u9215\u3002"},
      {"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "\u700f\u89bd\u4ee5\u9078\u53d6\u4e0b\u4e00\u5c64\u7d1a\u5eab\u5b58\u4f3a\u670d\u5668\u7684\u5eab\u5b58\u670d\u52d9\u7269\u4ef6\u3002"},  
 
      //rollup proxy
      {"ROLLUP_PROXY_PANEL_DESCRIPTION", "\u7d44\u614b\u4ee3\u7406\u4f3a\u670d\u5668\u8a2d\u5b9a"},
      {"ROLLUP_PROXY_PANEL_NAME", "\u4ee3\u7406\u4f3a\u670d\u5668\u7d44\u614b"},
      {"ROLLUP_DESCRIPTION_TF_NAME", "\u300c\u63cf\u8ff0\u300d\u6587\u5b57\u6b04\u4f4d\u3002"},
      {"ROLLUP_DESCRIPTION_TF_DESCIPRION", "\u76ee\u7684\u4f3a\u670d\u5668\u70ba\u968e\u5c64\u4e2d\u4e0b\u4e00\u5c64\u7d1a\u4f3a\u670d\u5668\u3002\u5eab\u5b58\u8cc7\u6599\u5c07\u4e0a\u6372\u81f3\u76ee\u7684\u4f3a\u670d\u5668\u3002"},
      
      
      //main panel
      {"MAIN_PANEL_NAME", "\u4e3b\u9762\u677f\u3002"},
      {"MAIN_PANEL_DESCRIPTION", "\u4e0a\u6372\u898f\u5247\u7d44\u614b\u3002"},
      //proxy description panel
      {"PROXY_IP_TF_NAME", "\u4ee3\u7406\u4f3a\u670d\u5668 IP \u4f4d\u5740\u3002"},
      {"PROXY_IP_TF_DESCRIPTION", "\u300c\u4ee3\u7406\u4f3a\u670d\u5668 IP \u4f4d\u5740\u300d\u6587\u5b57\u6b04\u4f4d\u3002"},
      {"PROXY_PORT_TF_NAME", "\u4ee3\u7406\u4f3a\u670d\u5668\u9023\u63a5\u57e0\u3002"},
      {"PROXY_PORT_TF_DESCRIPTION", "\u300c\u4ee3\u7406\u4f3a\u670d\u5668\u9023\u63a5\u57e0\u300d\u6587\u5b57\u6b04\u4f4d\u3002"},
      
      //IP address
      {"ROLLUP_COMBO_NAME", "\u300cIP \u4f4d\u5740\u300d\u7d44\u5408\u6846"},
      {"ROLLUP_COMBO_DESCRIPTION", "\u5305\u542b\u53ef\u80fd\u7684 IP \u4f4d\u5740\u4e4b\u7d44\u5408\u6846"},      
      {"ROLLUP_IP_LABEL_NAME", "\u9078\u53d6 IP \u4f4d\u5740\u3002"},
      {"ROLLUP_IP_LABEL_DESCRIPTION", "\u9078\u53d6\u4e0b\u4e00\u5c64\u7d1a\u5eab\u5b58\u4f3a\u670d\u5668\u7684 IP \u4f4d\u5740\u3002"},
      
      });

    }
}
