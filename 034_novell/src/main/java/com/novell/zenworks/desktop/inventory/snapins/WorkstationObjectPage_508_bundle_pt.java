/*
 * Supplies the Portuguese texts for the same scan-settings page: labels, names and descriptions
 * for the scan file field, the full-scan check box and their panels. ResourceBundle.getBundle
 * chooses this class for a locale that resolves to the _pt suffix, and the inherited lookup
 * methods read the rows below.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WorkstationObjectPage_508_bundle_pt extends ListResourceBundle {
    /**
     * Keys must be Strings and must match the Spanish bundle key for key, so one page can switch
     * languages without code changes. A long value split with + is still a single constant string.
     */
    private final static Object[][] m_contents = {
            {"WO_SCAN_FILE_NAME_LABEL", "Nome do Arquivo Explorado:"},
            {"WO_SCAN_FILE_NAME_LABEL_DESCRIPTION",
                    "Nome do arquivo explorado da estação de trabalho."},
            {"WO_SCAN_FILE_PANEL_NAME",
                    "Painel de Configuração de Exploração."},
            {"WO_SCAN_FILE_PANEL_DESCRIPTION",
                    "Escolher a exploração completa força os programas de exploração a "
                            + "transmitirem informações completas de inventário das estações de trabalho. Caso contrário, os "
                            + "programas de exploração enviam os dados de exploração das estações de trabalho modificadas."},
            {"WO_SCAN_FILE_TF_NAME",
                    "Nome do Arquivo Explorado"},
            {"WO_SCAN_FILE_TF_DESCRIPTION",
                    "O arquivo .STR contém informações de inventário da estação de trabalho."},
            {"WO_FULL_SCAN_CHK_NAME", "Iniciar Exploração Completa"},
            {"WO_FULL_SCAN_CHK_DESCRIPTION", "Selecionar a Exploração Completa"
                    + " forçará uma exploração total na estação de trabalho."},
            {"WO_FULL_PANEL_NAME", "Painel de Exploração Completa."},
            {"WO_FULL_PANEL_DESCRIPTION", "Configurar Exploração Completa."},
            {"WO_FULL_SCAN_TA_NAME", "Exploração Completa."},
            {"WO_FULL_SCAN_TA_DESCRIPTION", "Forçar exploração completa."},
            {"WO_FULL_SCAN_MAIN_PANEL_NAME",
                    "Painel Principal de Configuração de Exploração da Estação de Trabalho."},
            {"WO_FULL_SCAN_MAIN_PANEL_DESCRIPTION",
                    "Configurar Exploração Completa para a estação de trabalho."}};

    /**
     * Read once by ListResourceBundle to build its lookup table. For example,
     * getString("WO_FULL_PANEL_NAME") returns "Painel de Exploração Completa.", and a key absent
     * here goes to the parent bundle.
     */
    protected Object[][] getContents() {
        return m_contents;
    }
}
