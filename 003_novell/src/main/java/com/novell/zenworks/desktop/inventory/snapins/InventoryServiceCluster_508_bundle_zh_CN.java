package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Class InventoryServiceCluster_508_bundle_zh_CN extends ListResourceBundle. This class is the
 * resource bundle class for the inventory service object 508 accessibility snap-ins.
 * 
 */
public class InventoryServiceCluster_508_bundle_zh_CN extends ListResourceBundle
{

    /*
     * Chinese (simplified) translations used in this table. Translated text: CS_SCANDIR_DESC
     * \u9009\u62E9\u626B\u63CF\u76EE\u5F55\u8DEF\u5F84\u3002 CS_SCANNER_LOC_DESC
     * \u9009\u62E9\u626B\u63CF\u7A0B\u5E8F\u53EF\u6267\u884C\u6587\u4EF6\u7684\u4F4D\u7F6E\u3002 CS_VIRTUAL_SERVER_DESC
     * \u9009\u62E9\u865A\u62DF\u670D\u52A1\u5668\u7684 DN\u3002 CS_SCANDIR_TF_NAME \u626B\u63CF\u76EE\u5F55\u8DEF\u5F84\u3002
     * CS_SCANDIR_TF_DESC \u8F93\u5165\u626B\u63CF\u76EE\u5F55\u8DEF\u5F84\u3002 CS_SCANNER_TF_NAME
     * \u5E93\u5B58\u626B\u63CF\u7A0B\u5E8F\u7684\u4F4D\u7F6E\uFF1A CS_SCANNER_TF_DESC
     * \u8F93\u5165\u626B\u63CF\u7A0B\u5E8F\u53EF\u6267\u884C\u6587\u4EF6\u7684\u4F4D\u7F6E\u3002 CS_VIRTUAL_TF_NAME \u865A\u62DF\u670D\u52A1\u5668
     * DN\u3002 CS_VIRTUAL_TF_DESC \u8F93\u5165\u865A\u62DF\u670D\u52A1\u5668\u7684 DN\u3002 CS_OK_BUTTON_DESC
     * \u201C\u786E\u5B9A\u201D\u6309\u94AE\u3002 CS_CANCEL_BUTTON_DESC \u201C\u53D6\u6D88\u201D\u6309\u94AE CS_HELP_BUTTON_NAME
     * \u5E2E\u52A9 CS_HELP_BUTTON_DESC \u201C\u5E2E\u52A9\u201D\u6309\u94AE\u3002 CS_MAIN_PANEL_NAME \u4E3B\u9762\u677F\u3002
     * CS_MAIN_PANEL_DESC \u914D\u7F6E\u7FA4\u96C6\u7684\u5E93\u5B58\u670D\u52A1\u5BF9\u8C61\u3002
     */
    static final Object[][] contents =
    {
        {
            "CS_SCANDIR_DESC", "\u9009\u62E9\u626B\u63CF\u76EE\u5F55\u8DEF\u5F84\u3002"
        },

        {
            "CS_SCANNER_LOC_DESC", "\u9009\u62E9\u626B\u63CF\u7A0B\u5E8F\u53EF\u6267\u884C\u6587\u4EF6\u7684\u4F4D\u7F6E\u3002",
        },

        {
            "CS_VIRTUAL_SERVER_DESC", "\u9009\u62E9\u865A\u62DF\u670D\u52A1\u5668\u7684 DN\u3002",
        },
        {
            "CS_SCANDIR_TF_NAME", "\u626B\u63CF\u76EE\u5F55\u8DEF\u5F84\u3002"
        },
        {
            "CS_SCANDIR_TF_DESC", "\u8F93\u5165\u626B\u63CF\u76EE\u5F55\u8DEF\u5F84\u3002"
        },
        {
            "CS_SCANNER_TF_NAME", "\u5E93\u5B58\u626B\u63CF\u7A0B\u5E8F\u7684\u4F4D\u7F6E\uFF1A"
        },
        {
            "CS_SCANNER_TF_DESC", "\u8F93\u5165\u626B\u63CF\u7A0B\u5E8F\u53EF\u6267\u884C\u6587\u4EF6\u7684\u4F4D\u7F6E\u3002",
        },
        {
            "CS_VIRTUAL_TF_NAME", "\u865A\u62DF\u670D\u52A1\u5668 DN\u3002"
        },
        {
            "CS_VIRTUAL_TF_DESC", "\u8F93\u5165\u865A\u62DF\u670D\u52A1\u5668\u7684 DN\u3002",
        },
        {
            "CS_OK_BUTTON_NAME", "\u786E\u5B9A"
        },
        {
            "CS_OK_BUTTON_DESC", "\u201C\u786E\u5B9A\u201D\u6309\u94AE\u3002"
        },
        {
            "CS_CANCEL_BUTTON_NAME", "\u53D6\u6D88"
        },
        {
            "CS_CANCEL_BUTTON_DESC", "\u201C\u53D6\u6D88\u201D\u6309\u94AE"
        },
        {
            "CS_HELP_BUTTON_NAME", "\u5E2E\u52A9"
        },
        {
            "CS_HELP_BUTTON_DESC", "\u201C\u5E2E\u52A9\u201D\u6309\u94AE\u3002"
        },
        {
            "CS_MAIN_PANEL_NAME", "\u4E3B\u9762\u677F\u3002"
        },
        {
            "CS_MAIN_PANEL_DESC", "\u914D\u7F6E\u7FA4\u96C6\u7684\u5E93\u5B58\u670D\u52A1\u5BF9\u8C61\u3002"
        },

    };

    /**
     * Method getContents.
     * 
     * @return Object[][]
     */
    public Object[][] getContents()
    {
        // Returns the static table itself. Because it is not copied, writing into the returned
        // array would change the table that every instance of this class returns, including to any
        // bundle that has not yet built its lookup.
        return contents;
    }

}
