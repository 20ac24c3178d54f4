package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Class InventoryServiceCluster_508_bundle_zh_TW extends ListResourceBundle. This class is the
 * resource bundle class for the inventory service object 508 accessibility snap-ins.
 * 
 */
public class InventoryServiceCluster_508_bundle_zh_TW extends ListResourceBundle
{

    /*
     * Chinese (traditional) translations used in this table. Translated text: CS_SCANDIR_DESC
     * \u9078\u53D6\u6383\u63CF\u76EE\u9304\u8DEF\u5F91\u3002 CS_SCANNER_LOC_DESC
     * \u9078\u53D6\u6383\u63CF\u5668\u53EF\u57F7\u884C\u6A94\u7684\u4F4D\u7F6E\u3002 CS_VIRTUAL_SERVER_DESC
     * \u9078\u53D6\u865B\u64EC\u4F3A\u670D\u5668\u7684 DN\u3002 CS_SCANDIR_TF_NAME \u6383\u63CF\u76EE\u9304\u8DEF\u5F91\u3002
     * CS_SCANDIR_TF_DESC \u8F38\u5165\u6383\u63CF\u76EE\u9304\u8DEF\u5F91\u3002 CS_SCANNER_TF_NAME
     * \u5EAB\u5B58\u6383\u63CF\u5668\u4F4D\u7F6E\u3002 CS_SCANNER_TF_DESC \u8F38\u5165\u6383\u63CF\u5668\u53EF\u57F7\u884C\u6A94\u7684\u4F4D\u7F6E\u3002
     * CS_VIRTUAL_TF_NAME \u865B\u64EC\u4F3A\u670D\u5668 DN\u3002 CS_VIRTUAL_TF_DESC
     * \u8F38\u5165\u865B\u64EC\u4F3A\u670D\u5668\u7684 DN\u3002 CS_OK_BUTTON_DESC \u300C\u78BA\u5B9A\u300D\u6309\u9215\u3002
     * CS_CANCEL_BUTTON_DESC \u53D6\u6D88\u6309\u9215 CS_HELP_BUTTON_NAME \u8AAA\u660E CS_HELP_BUTTON_DESC
     * \u300C\u8AAA\u660E\u300D\u6309\u9215\u3002 CS_MAIN_PANEL_NAME \u4E3B\u9762\u677F\u3002 CS_MAIN_PANEL_DESC
     * \u70BA\u78C1\u7C07\u7D44\u614B\u5EAB\u5B58\u670D\u52D9\u7269\u4EF6\u3002
     */
    static final Object[][] contents =
    {
        {
            "CS_SCANDIR_DESC", "\u9078\u53D6\u6383\u63CF\u76EE\u9304\u8DEF\u5F91\u3002"
        },

        {
            "CS_SCANNER_LOC_DESC", "\u9078\u53D6\u6383\u63CF\u5668\u53EF\u57F7\u884C\u6A94\u7684\u4F4D\u7F6E\u3002",
        },

        {
            "CS_VIRTUAL_SERVER_DESC", "\u9078\u53D6\u865B\u64EC\u4F3A\u670D\u5668\u7684 DN\u3002",
        },
        {
            "CS_SCANDIR_TF_NAME", "\u6383\u63CF\u76EE\u9304\u8DEF\u5F91\u3002"
        },
        {
            "CS_SCANDIR_TF_DESC", "\u8F38\u5165\u6383\u63CF\u76EE\u9304\u8DEF\u5F91\u3002"
        },
        {
            "CS_SCANNER_TF_NAME", "\u5EAB\u5B58\u6383\u63CF\u5668\u4F4D\u7F6E\u3002"
        },
        {
            "CS_SCANNER_TF_DESC", "\u8F38\u5165\u6383\u63CF\u5668\u53EF\u57F7\u884C\u6A94\u7684\u4F4D\u7F6E\u3002",
        },
        {
            "CS_VIRTUAL_TF_NAME", "\u865B\u64EC\u4F3A\u670D\u5668 DN\u3002"
        },
        {
            "CS_VIRTUAL_TF_DESC", "\u8F38\u5165\u865B\u64EC\u4F3A\u670D\u5668\u7684 DN\u3002",
        },
        {
            "CS_OK_BUTTON_NAME", "\u78BA\u5B9A\u3002"
        },
        {
            "CS_OK_BUTTON_DESC", "\u300C\u78BA\u5B9A\u300D\u6309\u9215\u3002"
        },
        {
            "CS_CANCEL_BUTTON_NAME", "\u53D6\u6D88"
        },
        {
            "CS_CANCEL_BUTTON_DESC", "\u53D6\u6D88\u6309\u9215"
        },
        {
            "CS_HELP_BUTTON_NAME", "\u8AAA\u660E"
        },
        {
            "CS_HELP_BUTTON_DESC", "\u300C\u8AAA\u660E\u300D\u6309\u9215\u3002"
        },
        {
            "CS_MAIN_PANEL_NAME", "\u4E3B\u9762\u677F\u3002"
        },
        {
            "CS_MAIN_PANEL_DESC", "\u70BA\u78C1\u7C07\u7D44\u614B\u5EAB\u5B58\u670D\u52D9\u7269\u4EF6\u3002"
        },
    };

    /**
     * Method getContents.
     * 
     * @return Object[][]
     */
    public Object[][] getContents()
    {
        // Returns the shared static array, not a copy. The block comment above repeats the values
        // in escaped form and is not read at runtime, so changes have to be made in both places.
        // Keys must match the other 508 bundles exactly. A missing key falls back to the parent
        // bundles, and if none has it, getString throws MissingResourceException. A null key or
        // value throws NullPointerException on first lookup.
        return contents;
    }

}
