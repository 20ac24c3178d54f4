/*
 * Provides the Japanese accessible names and descriptions for the database configuration dialog's
 * selector, panels and OK, Cancel, Help and browse buttons, as CDB_ keyed pairs.
 * ResourceBundle.getBundle loads it for the DBConfigurator_508_bundle base name when the locale's
 * language is ja. ListResourceBundle reads the rows once, on the first lookup, and serves
 * getString from the resulting map.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

public class DBConfigurator_508_bundle_ja extends ListResourceBundle
{

    /**
     * Left public and parameterless so that getBundle can create it reflectively.
     */
    public DBConfigurator_508_bundle_ja()
    {
    }

    /**
     * Called by ListResourceBundle when it first needs a key. A key not found here is passed to
     * any parent bundle, and getString throws MissingResourceException if none has it.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The twenty keys and their order match the German, Spanish, French and Portuguese classes.
     * Every non-ASCII character is a Unicode escape, so the source compiles the same under any
     * file encoding. CDB_BROWSE_BUTTON_LABEL and CDB_BROWSE_BUTTON_NAME hold different strings,
     * the name having one extra trailing character. Locale.JAPAN, ja_JP, falls back to this class.
     */
    private static final Object contents[][] = {
        {
            "CDB_CB_NAME", "ZENworks\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u9078\u629E\u3057\u307E\u3059\u3002"
        }, {
            "CDB_CB_DESC", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u9078\u629E\u3057\u307E\u3059\u3002"
        }, {
            "CDB_PANEL_NAME", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u8A2D\u5B9A\u306E\u30E1\u30A4\u30F3\u30D1\u30CD\u30EB\u3002"
        }, {
            "CDB_PANEL_DESC", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u8A2D\u5B9A\u3002"
        }, {
            "CDB_DB_PANEL_NAME", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30D1\u30CD\u30EB\u3002"
        }, {
            "CDB_DB_PANEL_DESC", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u8A2D\u5B9A\u3057\u307E\u3059\u3002"
        }, {
            "CDB_BROWSE_ICON_DESCRIPTION", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u9078\u629E\u3057\u307E\u3059"
        }, {
            "CDB_BROWSE_BUTTON_LABEL", "\u53C2\u7167"
        }, {
            "CDB_BROWSE_BUTTON_NAME", "\u53C2\u7167\u3002"
        }, {
            "CDB_BROWSE_BUTTON_DESC", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u53C2\u7167\u3057\u3066\u9078\u629E\u3057\u307E\u3059\u3002"
        }, {
            "CDB_OK_BUTTON_NAME", "OK\u3002"
        }, {
            "CDB_OK_BUTTON_DESC", "\uFF3BOK\uFF3D\u30DC\u30BF\u30F3"
        }, {
            "CDB_CANCEL_BUTTON_NAME", "\u30AD\u30E3\u30F3\u30BB\u30EB\u3002"
        }, {
            "CDB_CANCEL_BUTTON_DESC", "\uFF3B\u30AD\u30E3\u30F3\u30BB\u30EB\uFF3D\u30DC\u30BF\u30F3"
        }, {
            "CDB_HELP_BUTTON_NAME", "\u30D8\u30EB\u30D7\u3002"
        }, {
            "CDB_HELP_BUTTON_DESC", "\uFF3B\u30D8\u30EB\u30D7\uFF3D\u30DC\u30BF\u30F3\u3002"
        }, {
            "CDB_BUTTON_PANEL_NAME", "\u30DC\u30BF\u30F3\u30D1\u30CD\u30EB\u3002"
        }, {
            "CDB_BUTTON_PANEL_DESC", "\uFF3BOK\uFF3D\u3001\uFF3B\u30AD\u30E3\u30F3\u30BB\u30EB\uFF3D\u3001\u304A\u3088\u3073\uFF3B\u30D8\u30EB\u30D7\uFF3D\u30DC\u30BF\u30F3\u3002"
        }, {
            "CDB_MAIN_PANEL_NAME", "\u30E1\u30A4\u30F3\u30D1\u30CD\u30EB\u3002"
        }, {
            "CDB_MAIN_PANEL_DESC", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u8A2D\u5B9A\u3057\u307E\u3059\u3002"
        }
    };

}
