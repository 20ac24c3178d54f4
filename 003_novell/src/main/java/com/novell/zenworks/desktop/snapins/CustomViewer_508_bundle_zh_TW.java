package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class CustomViewer_508_bundle_zh_TW extends ListResourceBundle {
    /** The contents of this string bundle. */
    static private final Object[][] m_contents = {

     /** name for panel containing CustomViewer buttons. */
    { "CUSTOMVIEWER_BUTTON_PANEL_NAME",        "\u6309\u9215\u9762\u677f"    },
    /** desc for panel containing CustomViewer buttons. */
    { "CUSTOMVIEWER_BUTTON_PANEL_DESCRIPTION",
                    "\u6309\u9215\u9762\u677f"  },
    /** name for CustomViewer Help button. */
    { "CUSTOMVIEWER_HELP_BUTTON_NAME",        "\u8aaa\u660e"  },
    /** desc for CustomViewer Help button. */
    { "CUSTOMVIEWER_HELP_BUTTON_DESCRIPTION",        "\u8aaa\u660e"  },
    /** name for CustomViewer Close button. */
    { "CUSTOMVIEWER_CLOSE_BUTTON_NAME",        "\u95dc\u9589"  },
    /** desc for CustomViewer Close button. */
    { "CUSTOMVIEWER_CLOSE_BUTTON_DESCRIPTION",        "\u95dc\u9589"  },
    /** name for CustomViewer Previous button. */
    { "CUSTOMVIEWER_PREVIOUS_BUTTON_NAME",        "\u4e0a\u4e00\u6b65"  },
    /** desc for CustomViewer Previous button. */
    { "CUSTOMVIEWER_PREVIOUS_BUTTON_DESCRIPTION",        "\u4e0a\u4e00\u6b65"  },
    /** name for CustomViewer Next button. */
    { "CUSTOMVIEWER_NEXT_BUTTON_NAME",        "\u4e0b\u4e00\u6b65"  },
    /** desc for CustomViewer Next button. */
    { "CUSTOMVIEWER_NEXT_BUTTON_DESCRIPTION",        "\u4e0b\u4e00\u6b65"  },
    /** name for CustomViewer Sort button. */
    { "CUSTOMVIEWER_SORT_BUTTON_NAME",
                    "\u6392\u5e8f"  },
    /** desc for CustomViewer Sort button. */
    { "CUSTOMVIEWER_SORT_BUTTON_DESCRIPTION",        "\u6392\u5e8f"  },
    /** name for CustomViewer Export button. */
    { "CUSTOMVIEWER_EXPORT_BUTTON_NAME",        "\u8f38\u51fa"  },
    /** desc for CustomViewer Export button. */
    { "CUSTOMVIEWER_EXPORT_BUTTON_DESCRIPTION",        "\u8f38\u51fa"  },

    /** name for CV Sort Ascending button. */
    { "CV_ASC_BUTTON_NAME",        "\u905e\u589e\u6309\u9215"},
    /** name for CV Sort Descending button. */
    { "CV_DESC_BUTTON_NAME",        "\u905e\u6e1b\u6309\u9215"  },
    /** description for CV Sort Ascending button. */
    { "CV_ASC_BUTTON1_DESC",
                    "\u9078\u64c7\u9996\u5148\u4f9d\u64da\u6240\u9078\u6b04\u4ee5" + 
                    "\u905e\u589e\u9806\u5e8f\u9032\u884c\u6392\u5e8f"  },
    /** description for CV Sort Descending button. */
    { "CV_DESC_BUTTON1_DESC",
                    "\u9078\u64c7\u9996\u5148\u4f9d\u64da\u6240\u9078\u6b04\u4ee5" +
                    "\u905e\u6e1b\u9806\u5e8f\u9032\u884c\u6392\u5e8f" },
    /** description for CV Sort Ascending button. */
    { "CV_ASC_BUTTON2_DESC",
                    "\u9078\u64c7\u5176\u6b21\u4f9d\u64da\u6240\u9078\u6b04\u4ee5" +
                    "\u905e\u589e\u9806\u5e8f\u9032\u884c\u6392\u5e8f"  },
    /** description for CV Sort Descending button. */
    { "CV_DESC_BUTTON2_DESC",
                    "\u9078\u64c7\u5176\u6b21\u4f9d\u64da\u6240\u9078\u6b04\u4ee5" +
                    "\u905e\u6e1b\u9806\u5e8f\u9032\u884c\u6392\u5e8f" },
    /** description for CV Sort Ascending button. */
    { "CV_ASC_BUTTON3_DESC",
                    "\u9078\u64c7\u6700\u5f8c\u4f9d\u64da\u6240\u9078\u6b04\u4ee5" + 
                    "\u905e\u589e\u9806\u5e8f\u9032\u884c\u6392\u5e8f"  },
    /** description for CV Sort Descending button. */
    { "CV_DESC_BUTTON3_DESC",
                    "\u9078\u64c7\u6700\u5f8c\u4f9d\u64da\u6240\u9078\u6b04\u4ee5" + 
                    "\u905e\u6e1b\u9806\u5e8f\u9032\u884c\u6392\u5e8f" },
    /** name for Sort Option OK button. */
    { "CV_SORT_OK_NAME",        "\u78ba\u5b9a"  },
    /** description for Sort Option OK button. */
    { "CV_SORT_OK_DESC",
                    "\u6309\u6b64\u6309\u9215\u4ee5\u6309\u76ee\u524d\u7684\u9078" +
                    "\u64c7\u9032\u884c\u6392\u5e8f"  },
    /** name for Sort Option Cancel button. */
    { "CV_SORT_CANCEL_NAME",        "\u53d6\u6d88"  },
    /** description for Sort Option Cancel button. */
    { "CV_SORT_CANCEL_DESC",
                    "\u6309\u6b64\u6309\u9215\u4ee5\u53d6\u6d88\u6b64\u6703\u671f\u4e2d" +
                    "\u5230\u73fe\u5728\u70ba\u6b62\u9032\u884c\u7684\u64cd\u4f5c" },
    /** name for Sort Option combo box. */
    { "CV_SORT_COMBOBOX_NAME",
                    "\u4e0b\u62c9\u5f0f\u8f38\u5165\u65b9\u584a"  },
    /** description for Sort Option combo1 box. */
    { "CV_SORT_COMBOBOX1_DESC",
                    "\u9078\u64c7\u60a8\u8981\u9996\u5148\u4f9d\u64da\u5176\u6392\u5e8f" +
                    "\u7684\u6b04" },
    /** description for Sort Option combo2 box. */
    { "CV_SORT_COMBOBOX2_DESC",
                    "\u9078\u64c7\u60a8\u8981\u5176\u6b21\u4f9d\u64da\u5176\u6392\u5e8f" +
                    "\u7684\u6b04" },
    /** description for Sort Option combo3 box. */
    { "CV_SORT_COMBOBOX3_DESC",
                    "\u9078\u64c7\u60a8\u8981\u6700\u5f8c\u4f9d\u64da\u5176\u6392\u5e8f" +
                    "\u7684\u6b04" },

    /** dialog name for CV Export Cancel dialog. */
    { "CV_EXPORT_CANCELEXPORT_DIALOG_NAME",
                    "\u300c\u53d6\u6d88\u8f38\u51fa\u300d\u5c0d\u8a71\u65b9\u584a"  },
    /** dialog desc for CV Export Cancel dialog. */
    { "CV_EXPORT_CANCELEXPORT_DIALOG_DESC",
                    "\u900f\u904e\u6b64\u5c0d\u8a71\u65b9\u584a\u53ef\u4ee5\u53d6\u6d88" + 
                    "\u9032\u884c\u4e2d\u7684\u8f38\u51fa"  },
    /** button name for CV Export Cancel button. */
    { "CV_EXPORT_CANCELEXPORT_NAME", "\u53d6\u6d88\u8f38\u51fa" },
    /** button description for CV Export Cancel button. */
    { "CV_EXPORT_CANCELEXPORT_DESC",
                    "\u6309\u6b64\u6309\u9215\u53ef\u53d6\u6d88\u8f38\u51fa"  },
    }; // end of cv messages

    /**
     *  Returns the contents of this string bundle.
     *  
     *  @return  the key/value pairs of this bundle
     */
    protected Object[][] getContents() {
    // ListResourceBundle builds its lookup from these rows on first use. Every instance returns
    // this one static array.
    return m_contents;
    }
}
