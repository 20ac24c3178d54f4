package com.novell.zenworks.desktop.common.ui;

import java.util.ListResourceBundle;

public class ZenworksAboutDialogResourceBundle_es extends ListResourceBundle {

    public Object[][] getContents() { return contents; }

    static final Object[][] contents = {
        {"COPYRIGHT_INFO", "Reservados todos los derechos. Patentes pendientes."},
        {"ZFD32_VERSION", "Versi\u00f3n 3.2 Support Pack 3"},
        {"ZFD65_VERSION", "Versi\u00f3n"}
    };
}
