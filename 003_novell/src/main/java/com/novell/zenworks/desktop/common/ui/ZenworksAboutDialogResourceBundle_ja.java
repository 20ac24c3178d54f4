package com.novell.zenworks.desktop.common.ui;

import java.util.ListResourceBundle;

public class ZenworksAboutDialogResourceBundle_ja extends ListResourceBundle {

    public Object[][] getContents() { return contents; }

    /**
     * Only ZFD65_VERSION differs from the English text; the other two values stay English.
     */
    static final Object[][] contents = {
        {"COPYRIGHT_INFO", "All rights reserved. Patents Pending."},
        {"ZFD32_VERSION", "Version 3.2 Support Pack 3"},
        {"ZFD65_VERSION", "\u30D0\u30FC\u30B8\u30E7\u30F3"}
    };
}
