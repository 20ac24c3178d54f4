package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class CustomViewer_508_bundle_zh_CN extends ListResourceBundle {
    /** The contents of this string bundle. */
    static private final Object[][] m_contents = {

     /** name for panel containing CustomViewer buttons. */
    { "CUSTOMVIEWER_BUTTON_PANEL_NAME",        "\u6309\u94ae\u9762\u677f"    },
    /** desc for panel containing CustomViewer buttons. */
    { "CUSTOMVIEWER_BUTTON_PANEL_DESCRIPTION",        
                    "\u6309\u94ae\u9762\u677f"  },
    /** name for CustomViewer Help button. */
    { "CUSTOMVIEWER_HELP_BUTTON_NAME",        "\u5e2e\u52a9"  },
    /** desc for CustomViewer Help button. */
    { "CUSTOMVIEWER_HELP_BUTTON_DESCRIPTION",        "\u5e2e\u52a9"  },
    /** name for CustomViewer Close button. */
    { "CUSTOMVIEWER_CLOSE_BUTTON_NAME",        "\u5173\u95ed"  },
    /** desc for CustomViewer Close button. */
    { "CUSTOMVIEWER_CLOSE_BUTTON_DESCRIPTION",        "\u5173\u95ed"  },
    /** name for CustomViewer Previous button. */
    { "CUSTOMVIEWER_PREVIOUS_BUTTON_NAME",        "\u4e0a\u4e00\u4e2a"  },
    /** desc for CustomViewer Previous button. */
    { "CUSTOMVIEWER_PREVIOUS_BUTTON_DESCRIPTION",        "\u4e0a\u4e00\u4e2a"  },
    /** name for CustomViewer Next button. */
    { "CUSTOMVIEWER_NEXT_BUTTON_NAME",        "\u4e0b\u4e00\u4e2a"  },
    /** desc for CustomViewer Next button. */
    { "CUSTOMVIEWER_NEXT_BUTTON_DESCRIPTION",        "\u4e0b\u4e00\u4e2a"  },
    /** name for CustomViewer Sort button. */
    { "CUSTOMVIEWER_SORT_BUTTON_NAME",        "\u6392\u5e8f"  },
    /** desc for CustomViewer Sort button. */
    { "CUSTOMVIEWER_SORT_BUTTON_DESCRIPTION",        "\u6392\u5e8f"  },
    /** name for CustomViewer Export button. */
    { "CUSTOMVIEWER_EXPORT_BUTTON_NAME",        "\u5bfc\u51fa"  },
    /** desc for CustomViewer Export button. */
    { "CUSTOMVIEWER_EXPORT_BUTTON_DESCRIPTION",        "\u5bfc\u51fa"  },

    /** name for CV Sort Ascending button. */
    { "CV_ASC_BUTTON_NAME",
                    "\u201c\u5347\u5e8f\u201d\u6309\u94ae"},
    /** name for CV Sort Descending button. */
    { "CV_DESC_BUTTON_NAME",
                    "\u201c\u964d\u5e8f\u201d\u6309\u94ae"  },
    /** description for CV Sort Ascending button. */
    { "CV_ASC_BUTTON1_DESC",
                    "\u9009\u62e9\u9996\u5148\u4ee5\u5347\u5e8f\u5bf9\u6240\u9009\u5217" +
                    "\u8fdb\u884c\u6392\u5e8f"  },
    /** description for CV Sort Descending button. */
    { "CV_DESC_BUTTON1_DESC",
                    "\u9009\u62e9\u9996\u5148\u4ee5\u964d\u5e8f\u5bf9\u6240\u9009\u5217" +
                    "\u8fdb\u884c\u6392\u5e8f" },
    /** description for CV Sort Ascending button. */
    { "CV_ASC_BUTTON2_DESC",
                    "\u9009\u62e9\u7b2c\u4e8c\u6b21\u4ee5\u5347\u5e8f\u5bf9\u6240\u9009" +
                    "\u5217\u8fdb\u884c\u6392\u5e8f"  },
    /** description for CV Sort Descending button. */
    { "CV_DESC_BUTTON2_DESC",
                    "\u9009\u62e9\u7b2c\u4e8c\u6b21\u4ee5\u964d\u5e8f\u5bf9\u6240\u9009" +
                    "\u5217\u8fdb\u884c\u6392\u5e8f" },
    /** description for CV Sort Ascending button. */
    { "CV_ASC_BUTTON3_DESC",
                    "\u9009\u62e9\u7b2c\u4e09\u6b21\u4ee5\u5347\u5e8f\u5bf9\u6240\u9009" +
                    "\u5217\u8fdb\u884c\u6392\u5e8f"  },
    /** description for CV Sort Descending button. */
    { "CV_DESC_BUTTON3_DESC",
                    "\u9009\u62e9\u7b2c\u4e09\u6b21\u4ee5\u964d\u5e8f\u5bf9\u6240\u9009" +
                    "\u5217\u8fdb\u884c\u6392\u5e8f" },
    /** name for Sort Option OK button. */
    { "CV_SORT_OK_NAME",        "\u786e\u5b9a"  },
    /** description for Sort Option OK button. */
    { "CV_SORT_OK_DESC",
                    "\u6309\u6b64\u6309\u94ae\u5bf9\u5f53\u524d\u9009\u62e9\u8fdb\u884c" +
                    "\u6392\u5e8f"  },
    /** name for Sort Option Cancel button. */
    { "CV_SORT_CANCEL_NAME",        "\u53d6\u6d88"  },
    /** description for Sort Option Cancel button. */
    { "CV_SORT_CANCEL_DESC",
                    "\u6309\u6b64\u6309\u94ae\u53d6\u6d88\u672c\u6b21\u4f1a\u8bdd\u4e2d" +
                    "\u5230\u76ee\u524d\u4e3a\u6b62\u5df2\u6267\u884c\u7684\u64cd\u4f5c" },
    /** name for Sort Option combo box. */
    { "CV_SORT_COMBOBOX_NAME",        "\u7ec4\u5408\u6846"  },
    /** description for Sort Option combo1 box. */
    { "CV_SORT_COMBOBOX1_DESC",
                    "\u9009\u62e9\u60a8\u60f3\u8981\u9996\u5148\u6392\u5e8f\u7684\u5217" },
    /** description for Sort Option combo2 box. */
    { "CV_SORT_COMBOBOX2_DESC",
                    "\u9009\u62e9\u60a8\u60f3\u8981\u7b2c\u4e8c\u6b21\u6392\u5e8f\u7684\u5217" },
    /** description for Sort Option combo3 box. */
    { "CV_SORT_COMBOBOX3_DESC",
                    "\u9009\u62e9\u60a8\u60f3\u8981\u6700\u540e\u6392\u5e8f\u7684\u5217" },

    /** dialog name for CV Export Cancel dialog. */
    { "CV_EXPORT_CANCELEXPORT_DIALOG_NAME",
                    "\u201c\u53d6\u6d88\u5bfc\u51fa\u201d\u5bf9\u8bdd\u6846"  },
    /** dialog desc for CV Export Cancel dialog. */
    { "CV_EXPORT_CANCELEXPORT_DIALOG_DESC",
                    "\u6b64\u5bf9\u8bdd\u6846\u5141\u8bb8\u60a8\u53d6\u6d88\u6b63\u5728" +
                    "\u8fdb\u884c\u7684\u5bfc\u51fa"  },
    /** button name for CV Export Cancel button. */
    { "CV_EXPORT_CANCELEXPORT_NAME", "\u53d6\u6d88\u62a5\u544a" },
    /** button description for CV Export Cancel button. */
    { "CV_EXPORT_CANCELEXPORT_DESC",
                    "\u6309\u6b64\u6309\u94ae\u4ee5\u53d6\u6d88\u5bfc\u51fa"  },
    }; // end of cv messages

    /**
     *  Returns the contents of this string bundle.
     *  
     *  @return  the key/value pairs of this bundle
     */
    protected Object[][] getContents() {
        // The returned array is the class's shared static field. ListResourceBundle reads it once,
        // when it first builds its lookup table, and looks keys up from that table afterwards.
        return m_contents;
    }
}
