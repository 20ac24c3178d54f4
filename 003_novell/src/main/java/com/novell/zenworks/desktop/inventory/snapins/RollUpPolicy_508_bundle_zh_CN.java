/*
 * Supplies Simplified Chinese text for a rollup policy's server, proxy, main-panel and IP address
 * controls as key/value pairs through the standard ListResourceBundle mechanism. The static
 * initializer fills the shared table once, when the class is initialized. getContents then hands
 * that table to the ListResourceBundle base class, which builds its key lookup from it on first
 * use. The values are Unicode escapes, so the source file stays plain ASCII.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class RollUpPolicy_508_bundle_zh_CN extends ListResourceBundle
{

    /**
     * Each inner array is one entry, with a String key at index 0 and its localized value at index
     * 1. Neither part may be null, because the base class rejects null entries when it builds its
     * lookup.
     */
    private static final Object m_contents[][];

    /**
     * Returns the static array itself rather than a copy. ListResourceBundle reads it when it
     * first builds its lookup, so later changes to the array would not reach a bundle that has
     * already been queried.
     */
    protected Object[][] getContents()
    {
        return m_contents;
    }

    /**
     * Runs once during class initialization, before any instance can call getContents, so the
     * final field is always set by the time it is read.
     */
    static 
    {
      // The keys here match the zh_TW bundle entry for entry, so both Chinese locales answer the
      // same lookups. A key missing here is looked up in the parent bundles that
      // ResourceBundle.getBundle chains in, and a MissingResourceException is thrown only if none
      // of them holds it. The comma after the last entry is legal in a Java array initializer.
      m_contents = (new Object[][] {

      //ROLLUP_SERVER_DN_PANEL
      {"ROLLUP_SERVER_DN_PANEL_NAME", "\u76ee\u6807\u670d\u52a1\u5668\u914d\u7f6e\u9762\u677f\u3002"},
      {"ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "\u914d\u7f6e\u4e0b\u4e00\u7ea7\u670d\u52a1\u5668\u4ee5\u805a\u96c6\u5e93\u5b58\u6570\u636e\u3002"},  
      {"ROLLUP_SERVER_TF_NAME", "\u805a\u96c6\u670d\u52a1\u5668\u3002"},
      {"ROLLUP_SERVER_TF_DESCRIPTION", "\u805a\u96c6\u670d\u52a1\u5668\u6587\u672c\u5b57\u6bb5\u3002"},
      {"ROLLUP_SERVER_LABEL_NAME", "\u76ee\u6807\u670d\u52a1\u5bf9\u8c61\uff1a"},
      {"ROLLUP_SERVER_LABEL_DESCRIPTION", "\u9009\u62e9\u6216\u8f93\u5165\u4e0b\u4e00\u7ea7\u5e93\u5b58\u670d\u52a1\u5668\u7684\u5e93\u5b58\u670d\u52a1\u5bf9\u8c61\u3002"},
      {"ROLLUP_SERVER_TA_NAME", "\u805a\u96c6\u8bf4\u660e\u3002"},
      {"ROLLUP_SERVER_TA_DESCRIPTION", "\u9009\u62e9\u6216\u8f93\u5165\u4e0b\u4e00\u7ea7\u76ee\u6807\u670d\u52a1\u5668\u7684\u5e93\u5b58\u670d\u52a1\u5bf9\u8c61\u3002"},
      {"ROLLUP_BROWSE_ICON_DESCRIPTION", "\u9009\u62e9\u4e0b\u4e00\u7ea7\u5e93\u5b58\u670d\u52a1\u5bf9\u8c61\u3002"},
      {"ROLLUP_BROWSE_BUTTON_NAME", "\u201c\u6d4f\u89c8\u201d\u6309\u94ae\u3002"},
      {"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "\u6d4f\u89c8\u4ee5\u9009\u62e9\u4e0b\u4e00\u7ea7\u5e93\u5b58\u670d\u52a1\u5668\u7684\u5e93\u5b58\u670d\u52a1\u5bf9\u8c61\u3002"},  
 
      //rollup proxy
      {"ROLLUP_PROXY_PANEL_DESCRIPTION", "\u914d\u7f6e\u4ee3\u7406\u670d\u52a1\u5668\u7684\u8bbe\u7f6e"},
      {"ROLLUP_PROXY_PANEL_NAME", "\u4ee3\u7406\u670d\u52a1\u5668\u914d\u7f6e"},
      {"ROLLUP_DESCRIPTION_TF_NAME", "\u8bf4\u660e\u6587\u672c\u5b57\u6bb5\u3002"},
      {"ROLLUP_DESCRIPTION_TF_DESCIPRION", "\u5728\u5c42\u6b21\u7ed3\u6784\u4e2d\uff0c\u76ee\u6807\u670d\u52a1\u5668\u662f\u4e0b\u4e00\u7ea7\u670d\u52a1\u5668\u3002\u5e93\u5b58\u6570\u636e\u805a\u96c6\u5230\u76ee\u6807\u670d\u52a1\u5668\u3002"},
      
      
      //main panel
      {"MAIN_PANEL_NAME", "\u4e3b\u9762\u677f\u3002"},
      {"MAIN_PANEL_DESCRIPTION", "\u805a\u96c6\u7b56\u7565\u914d\u7f6e\u3002"},
      //proxy description panel
      {"PROXY_IP_TF_NAME", "\u4ee3\u7406\u670d\u52a1\u5668 IP \u5730\u5740\u3002"},
      {"PROXY_IP_TF_DESCRIPTION", "\u4ee3\u7406\u670d\u52a1\u5668 IP \u5730\u5740\u6587\u672c\u5b57\u6bb5\u3002"},
      {"PROXY_PORT_TF_NAME", "\u4ee3\u7406\u670d\u52a1\u5668\u7aef\u53e3\u3002"},
      {"PROXY_PORT_TF_DESCRIPTION", "\u4ee3\u7406\u670d\u52a1\u5668\u7aef\u53e3\u6587\u672c\u5b57\u6bb5\u3002"},
      
      //IP address
      {"ROLLUP_COMBO_NAME", "\u201cIP \u5730\u5740\u201d\u7ec4\u5408\u6846"},
      {"ROLLUP_COMBO_DESCRIPTION", "\u5305\u542b\u53ef\u80fd\u7684 IP \u5730\u5740\u7684\u7ec4\u5408\u6846"},      
      {"ROLLUP_IP_LABEL_NAME", "\u9009\u62e9 IP \u5730\u5740\u3002"},
      {"ROLLUP_IP_LABEL_DESCRIPTION", "\u9009\u62e9\u4e0b\u4e00\u7ea7\u5e93\u5b58\u670d\u52a1\u5668\u7684 IP \u5730\u5740\u3002"},
      
      });

    }
}
