/*
 * Supplies the Japanese strings for the workstation object property page: getBundle selects this
 * class for the ja locale from its name suffix, getContents gives ListResourceBundle the static
 * rows, and callers then read each label, title, menu name and help key by its key. The keys match
 * those of the German, Spanish, French, Portuguese and Simplified Chinese tables in this package,
 * and only the display text differs.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_ja extends ListResourceBundle 
{
    /**
     * Returns the shared static array, which the library turns into its key lookup; each row needs
     * a non-null key and value.
     */
    protected Object[][] getContents() 
    {
        return m_contents;
    }

    /**
     * Each Japanese character is a Unicode escape, which the compiler turns into the real
     * character before parsing, so the file compiles the same under any source encoding; long
     * values are split across literals joined with + that fold into one constant.
     */
    private static final Object m_contents[][] = 
    {
        {"Key_Str_HelpSet",             "novellzeninven"},
        {"Key_Str_HelpFile",            "workstation_object_property"},
        {"FILE_NAME_LBL",               "\u30B9\u30AD\u30E3\u30F3\u30D5\u30A1\u30A4\u30EB\u540D:"},
        {"FILE_NAME_TITLE",             "\u30B9\u30AD\u30E3\u30F3\u30D5\u30A1\u30A4\u30EB\u540D"},
        {"FILE_NAME_TXT",               ".STR\u30D5\u30A1\u30A4\u30EB\u306B\u306F\u30EF\u30FC\u30AF\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3\u306E\u30A4"
        								 + "\u30F3\u30D9\u30F3\u30C8\u30EA\u60C5\u5831\u304C\u542B\u307E\u308C\u3066\u3044\u307E\u3059\u3002"},
        {"FULL_SCAN_LBL",               "\u30D5\u30EB\u30B9\u30AD\u30E3\u30F3\u306E\u958B\u59CB"},
        {"FULL_SCAN_TITLE",             "\u30B9\u30AD\u30E3\u30F3\u306E\u8A2D\u5B9A"},
        {"FULL_SCAN_TXT",               "\u5B8C\u5168\u306A\u30B9\u30AD\u30E3\u30F3\u3092\u5B9F\u884C\u3059\u308B\u3068\u3001\u30B9\u30AD\u30E3\u30F3"
        								 + "\u30D7\u30ED\u30B0\u30E9\u30E0\u306B\u3088\u3063\u3066\u30EF\u30FC\u30AF\u30B9\u30C6\u30FC"
        								 + "\u30B7\u30E7\u30F3\u306E\u5B8C\u5168\u306A\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u60C5\u5831"
        								 + "\u304C\u9001\u4FE1\u3055\u308C\u307E\u3059\u3002\n\n\u305D\u308C\u4EE5\u5916\u306E\u5834\u5408"
        								 + "\u306F\u3001\u30EF\u30FC\u30AF\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3\u306E"
        								 + "\u5909\u66F4\u3055\u308C\u305F\u30C7\u30FC\u30BF\u304C\u9001\u4FE1\u3055\u308C\u307E\u3059\u3002"},  
        {"TAB_NAME",                    "\u30EF\u30FC\u30AF\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"},                             
        {"MENU_NAME",                   "\u30EF\u30FC\u30AF\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3\u306E\u30B9\u30AD\u30E3\u30F3\u8A2D\u5B9A"},                             
        {"SNAPIN_NAME",                 "\u30EF\u30FC\u30AF\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3\u30AA\u30D6\u30B8\u30A7\u30AF"
        								 + "\u30C8\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3"},
        {"SNAPIN_DESCR",                "\u30EF\u30FC\u30AF\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"
        		                        + "\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3\u306E\u8AAC\u660E"},
    };
}
