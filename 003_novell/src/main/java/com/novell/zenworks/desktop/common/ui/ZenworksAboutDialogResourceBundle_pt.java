package com.novell.zenworks.desktop.common.ui;

import java.util.ListResourceBundle;

public class ZenworksAboutDialogResourceBundle_pt extends ListResourceBundle {

    public Object[][] getContents() { return contents; }

    static final Object[][] contents = {
        {"COPYRIGHT_INFO", "Todos os direitos reservados. Patente Pendente."},
        {"ZFD32_VERSION", "Vers\u00e3o 3.2 Support Pack 3"},
        {"ZFD65_VERSION", "Vers\u00e3o"}
    };
}
