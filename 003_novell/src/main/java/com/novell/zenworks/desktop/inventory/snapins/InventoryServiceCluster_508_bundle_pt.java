/*
 * Supplies the Portuguese names and descriptions, under the seventeen keys shared with the other
 * 508 bundles in this package. They cover the scan-directory, scanner-location and virtual-server
 * fields, the OK, Cancel and Help buttons and the main panel. ResourceBundle.getBundle loads this
 * class for a Portuguese locale and reads getContents to fill its lookup.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Class InventoryServiceCluster_508_bundle_pt extends ListResourceBundle. This class is the
 * resource bundle class for the inventory service object 508 accessibility snap-ins.
 * 
 */
public class InventoryServiceCluster_508_bundle_pt extends ListResourceBundle
{

    /**
     * Each row is a key followed by its text. A null in either position makes ListResourceBundle
     * throw NullPointerException when it builds its lookup. If a key appeared twice, the later row
     * would replace the earlier one.
     */
    static final Object[][] contents =
    {
        {
            "CS_SCANDIR_DESC", "Selecione o caminho do Diret\u00F3rio de Explora\u00E7\u00E3o."
        },

        {
            "CS_SCANNER_LOC_DESC", "Selecione o local do arquivo execut\u00E1vel do Scanner.",
        },

        {
            "CS_VIRTUAL_SERVER_DESC", "Selecione o DN do servidor virtual.",
        },
        {
            "CS_SCANDIR_TF_NAME", "Caminho do Diret\u00F3rio de Explora\u00E7\u00E3o."
        },
        {
            "CS_SCANDIR_TF_DESC", "Digite o caminho do Diret\u00F3rio de Explora\u00E7\u00E3o."
        },
        {
            "CS_SCANNER_TF_NAME", "Localiza\u00E7\u00E3o do Scanner de Invent\u00E1rio."
        },
        {
            "CS_SCANNER_TF_DESC", "Digite o local do arquivo execut\u00E1vel do Scanner.",
        },
        {
            "CS_VIRTUAL_TF_NAME", "DN do Servidor Virtual."
        },
        {
            "CS_VIRTUAL_TF_DESC", "Digite o DN do servidor virtual.",
        },
        {
            "CS_OK_BUTTON_NAME", "OK"
        },
        {
            "CS_OK_BUTTON_DESC", "Bot\u00E3o OK"
        },
        {
            "CS_CANCEL_BUTTON_NAME", "Cancelar"
        },
        {
            "CS_CANCEL_BUTTON_DESC", "Bot\u00E3o Cancelar"
        },
        {
            "CS_HELP_BUTTON_NAME", "Ajuda"
        },
        {
            "CS_HELP_BUTTON_DESC", "Bot\u00E3o Ajuda"
        },
        {
            "CS_MAIN_PANEL_NAME", "Painel Principal."
        },
        {
            "CS_MAIN_PANEL_DESC", "Configure o objeto Servi\u00E7o de Invent\u00E1rio para o cluster."
        },

    };

    /**
     * Method getContents.
     * 
     * @return Object[][]
     */
    public Object[][] getContents()
    {
        // Returns the one static array, not a copy, so all instances share it.
        return contents;
    }

}
