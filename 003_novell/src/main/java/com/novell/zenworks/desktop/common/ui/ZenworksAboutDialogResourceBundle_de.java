package com.novell.zenworks.desktop.common.ui;

import java.util.ListResourceBundle;

public class ZenworksAboutDialogResourceBundle_de extends ListResourceBundle {

    public Object[][] getContents() { return contents; }

    /**
     * Every about-dialog locale defines these same three keys; omitted keys come from less
     * specific bundles.
     */
    static final Object[][] contents = {
        {"COPYRIGHT_INFO", "Alle Rechte vorbehalten. Patente angemeldet."},
        {"ZFD32_VERSION", "Version 3.2 Support Pack 3"},
        {"ZFD65_VERSION", "Version"}
    };
}
