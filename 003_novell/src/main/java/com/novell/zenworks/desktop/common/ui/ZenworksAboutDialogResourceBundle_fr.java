package com.novell.zenworks.desktop.common.ui;

import java.util.ListResourceBundle;

public class ZenworksAboutDialogResourceBundle_fr extends ListResourceBundle {

    public Object[][] getContents() { return contents; }

    static final Object[][] contents = {
        {"COPYRIGHT_INFO", "Tous droits r\u00e9serv\u00e9s. Brevets en cours d'homologation."},
        {"ZFD32_VERSION", "Version 3.2 Support Pack 3"},
        {"ZFD65_VERSION", "Version"}
    };
}
