package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class CustomViewer_508_bundle_pt extends ListResourceBundle {
    /** The contents of this string bundle. */
    static private final Object[][] m_contents = {

     /** name for panel containing CustomViewer buttons. */
    { "CUSTOMVIEWER_BUTTON_PANEL_NAME",        "Painel de Bot\u00f5es"    },
    /** desc for panel containing CustomViewer buttons. */
    { "CUSTOMVIEWER_BUTTON_PANEL_DESCRIPTION",        
                    "Painel de Bot\u00f5es"  },
    /** name for CustomViewer Help button. */
    { "CUSTOMVIEWER_HELP_BUTTON_NAME",        "Ajuda"  },
    /** desc for CustomViewer Help button. */
    { "CUSTOMVIEWER_HELP_BUTTON_DESCRIPTION",        "Ajuda"  },
    /** name for CustomViewer Close button. */
    { "CUSTOMVIEWER_CLOSE_BUTTON_NAME",        "Fechar"  },
    /** desc for CustomViewer Close button. */
    { "CUSTOMVIEWER_CLOSE_BUTTON_DESCRIPTION",        "Fechar"  },
    /** name for CustomViewer Previous button. */
    { "CUSTOMVIEWER_PREVIOUS_BUTTON_NAME",        "Anterior"  },
    /** desc for CustomViewer Previous button. */
    { "CUSTOMVIEWER_PREVIOUS_BUTTON_DESCRIPTION",        "Anterior"  },
    /** name for CustomViewer Next button. */
    { "CUSTOMVIEWER_NEXT_BUTTON_NAME",        "Pr\u00f3ximo"  },
    /** desc for CustomViewer Next button. */
    { "CUSTOMVIEWER_NEXT_BUTTON_DESCRIPTION",        "Pr\u00f3ximo"  },
    /** name for CustomViewer Sort button. */
    { "CUSTOMVIEWER_SORT_BUTTON_NAME",        "Ordenar"  },
    /** desc for CustomViewer Sort button. */
    { "CUSTOMVIEWER_SORT_BUTTON_DESCRIPTION",        "Ordenar"  },
    /** name for CustomViewer Export button. */
    { "CUSTOMVIEWER_EXPORT_BUTTON_NAME",        "Exportar"  },
    /** desc for CustomViewer Export button. */
    { "CUSTOMVIEWER_EXPORT_BUTTON_DESCRIPTION",        "Exportar"  },

    /** name for CV Sort Ascending button. */
    { "CV_ASC_BUTTON_NAME",        "Bot\u00e3o Crescente"  },
    /** name for CV Sort Descending button. */
    { "CV_DESC_BUTTON_NAME",        "Bot\u00e3o Decrescente"  },
    /** description for CV Sort Ascending button. */
    { "CV_ASC_BUTTON1_DESC",
                    "Opte por ordenar primeiro com base na coluna " + 
                    "selecionada em ordem crescente"  },
    /** description for CV Sort Descending button. */
    { "CV_DESC_BUTTON1_DESC",
                    "Opte por ordenar primeiro com base na coluna " + 
                    "selecionada em ordem decrescente" },
    /** description for CV Sort Ascending button. */
    { "CV_ASC_BUTTON2_DESC",
                    "Opte por ordenar em segundo lugar com base na coluna " + 
                    "selecionada em ordem crescente"  },
    /** description for CV Sort Descending button. */
    { "CV_DESC_BUTTON2_DESC",
                    "Opte por ordenar em segundo lugar com base na coluna " + 
                    "selecionada em ordem decrescente" },
    /** description for CV Sort Ascending button. */
    { "CV_ASC_BUTTON3_DESC",
                    "Opte por ordenar em terceiro lugar com base na coluna " + 
                    "selecionada em ordem crescente"  },
    /** description for CV Sort Descending button. */
    { "CV_DESC_BUTTON3_DESC",
                    "Opte por ordenar em terceiro lugar com base na coluna " + 
                    "selecionada em ordem decrescente" },
    /** name for Sort Option OK button. */
    { "CV_SORT_OK_NAME",        "OK"  },
    /** description for Sort Option OK button. */
    { "CV_SORT_OK_DESC",
                    "Pressione este bot\u00e3o para ordenar na sele\u00e7\u00e3o atual"  },
    /** name for Sort Option Cancel button. */
    { "CV_SORT_CANCEL_NAME",        "Cancelar"  },
    /** description for Sort Option Cancel button. */
    { "CV_SORT_CANCEL_DESC",
                    "Pressione este bot\u00e3o para cancelar as opera\u00e7\u00f5es executadas "  + 
                    "at\u00e9 agora nesta sess\u00e3o" },
    /** name for Sort Option combo box. */
    { "CV_SORT_COMBOBOX_NAME",        "Caixa de Combina\u00e7\u00e3o"  },
    /** description for Sort Option combo1 box. */
    { "CV_SORT_COMBOBOX1_DESC",
                    "Selecione a coluna que voc\u00ea deseja ordenar primeiro" },
    /** description for Sort Option combo2 box. */
    { "CV_SORT_COMBOBOX2_DESC",
                    "Selecione a coluna que voc\u00ea deseja ordenar em segundo lugar" },
    /** description for Sort Option combo3 box. */
    { "CV_SORT_COMBOBOX3_DESC",
                    "Selecione a coluna que voc\u00ea deseja ordenar por \u00faltimo" },

    /** dialog name for CV Export Cancel dialog. */
    { "CV_EXPORT_CANCELEXPORT_DIALOG_NAME",
                    "Cancelar Caixa de Di\u00e1logo de Exporta\u00e7\u00e3o"  },
    /** dialog desc for CV Export Cancel dialog. */
    { "CV_EXPORT_CANCELEXPORT_DIALOG_DESC",
                    "Esta caixa de di\u00e1logo permite cancelar a exporta\u00e7\u00e3o"  +
                    " em andamento" },
    /** button name for CV Export Cancel button. */
    { "CV_EXPORT_CANCELEXPORT_NAME", "Cancelar Exporta\u00e7\u00e3o" },
    /** button description for CV Export Cancel button. */
    { "CV_EXPORT_CANCELEXPORT_DESC",
                    "Pressione este bot\u00e3o para cancelar a exporta\u00e7\u00e3o"  },

    }; // end of cv messages
   
    /**
     *  Returns the contents of this string bundle.
     *  
     *  @return  the key/value pairs of this bundle
     */
    protected Object[][] getContents() {
        // ListResourceBundle calls this when it first needs a value and builds its key lookup from
        // these rows. Every instance gets the same static array back.
        return m_contents;
    }
}
