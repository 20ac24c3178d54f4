/*
 * Supplies Traditional Chinese about-dialog text as literal characters; the support-pack label
 * keeps English words in its version string.
 */
package com.novell.zenworks.desktop.common.ui;

import java.util.ListResourceBundle;

public class ZenworksAboutDialogResourceBundle_zh_TW extends ListResourceBundle {

    public Object[][] getContents() { return contents; }

    static final Object[][] contents = {
        {"COPYRIGHT_INFO", "版權所有。有多項專利在申請中。"},
        {"ZFD32_VERSION", "3.2 版 Support Pack 3"},
        {"ZFD65_VERSION", "版本"}
    };
}
