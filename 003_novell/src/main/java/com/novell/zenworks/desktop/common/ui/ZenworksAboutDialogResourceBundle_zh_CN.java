/*
 * Supplies Simplified Chinese about-dialog text as literal characters, so the compiler's source
 * encoding must match the file's.
 */
package com.novell.zenworks.desktop.common.ui;

import java.util.ListResourceBundle;

public class ZenworksAboutDialogResourceBundle_zh_CN extends ListResourceBundle {

    public Object[][] getContents() { return contents; }

    static final Object[][] contents = {
        {"COPYRIGHT_INFO", "保留所有权利。正在申请专利。"},
        {"ZFD32_VERSION", "版本 3.2 支持包 3"},
        {"ZFD65_VERSION", "版本"}
    };
}
