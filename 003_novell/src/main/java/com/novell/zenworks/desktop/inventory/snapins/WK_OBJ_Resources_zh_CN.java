/*
 * Holds the Simplified Chinese (China) strings for the workstation object property page, handed to
 * ListResourceBundle through getContents and picked by getBundle for the zh_CN locale from the
 * class name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_zh_CN extends ListResourceBundle 
{

    /**
     * The library builds its lookup map from these pairs; keys are compared exactly and by case.
     */
    protected Object[][] getContents() 
    {
        return m_contents;
    }

    /**
     * The Chinese characters are all written as Unicode escapes, so the source stays ASCII (the
     * lowercase hex in TAB_NAME reads the same), and the joined pieces of FULL_SCAN_TXT become one
     * compile-time constant.
     */
    private static final Object m_contents[][] = 
    {
        {"Key_Str_HelpSet",             "novellzeninven"},
        {"Key_Str_HelpFile",            "workstation_object_property"},
        {"FILE_NAME_LBL",               "\u626B\u63CF\u6587\u4EF6\u540D\uFF1A"},
        {"FILE_NAME_TITLE",             "\u626B\u63CF\u6587\u4EF6\u540D"},
        {"FILE_NAME_TXT",               ".STR \u6587\u4EF6\u5305\u542B\u5DE5\u4F5C\u7AD9\u7684\u5E93\u5B58\u4FE1\u606F\u3002"},
        {"FULL_SCAN_LBL",               "\u542F\u52A8\u5B8C\u5168\u626B\u63CF"},
        {"FULL_SCAN_TITLE",             "\u626B\u63CF\u914D\u7F6E"},
        {"FULL_SCAN_TXT",               "\u9009\u62E9\u5B8C\u6574\u626B\u63CF\u4F1A\u5F3A\u5236\u626B\u63CF\u7A0B\u5E8F\u4F20\u9001"
        								 + "\u5DE5\u4F5C\u7AD9\u7684\u5B8C\u6574\u5E93\u5B58\u4FE1\u606F\u3002\n\n"
        								 + "\u5426\u5219\uFF0C\u626B\u63CF\u7A0B\u5E8F\u5C06\u53D1\u9001\u5DE5\u4F5C\u7AD9\u7684"
        								 + "\u5DF2\u4FEE\u6539\u6570\u636E"},  
        {"TAB_NAME",                    "\u5DE5\u4f5c\u7ad9\u5bf9\u8c61"},                             
        {"MENU_NAME",                   "\u5DE5\u4F5C\u7AD9\u626B\u63CF\u914D\u7F6E"},                             
        {"SNAPIN_NAME",                 "\u5DE5\u4F5C\u7AD9\u5BF9\u8C61\u54AC\u63A5\u6A21\u5757"},
        {"SNAPIN_DESCR",                "\u5DE5\u4F5C\u7AD9\u5BF9\u8C61\u54AC\u63A5\u6A21\u5757\u8BF4\u660E"},
    };


}
