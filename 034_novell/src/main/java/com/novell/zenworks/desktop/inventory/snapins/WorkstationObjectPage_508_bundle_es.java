/*
 * Supplies the Spanish texts for the scan-settings part of a workstation object page: a scan file
 * name field, a full-scan check box and the panels that hold them, each with a name and a
 * description. ResourceBundle.getBundle loads this class when the requested locale resolves to the
 * _es suffix of its base name, and the inherited ListResourceBundle lookups then answer from the
 * rows that getContents returns.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WorkstationObjectPage_508_bundle_es extends ListResourceBundle {
    /**
     * Each row pairs a String key with its text, and the same fourteen keys appear in the
     * Portuguese bundle. A key added in one locale needs a row in every other locale, or lookups
     * there fall back to a parent bundle or end in MissingResourceException. The + joins are
     * compile-time constants, so each long description is stored as one string.
     */
    private final static Object[][] m_contents = {
            {"WO_SCAN_FILE_NAME_LABEL", "Nombre del archivo de exploración:"},
            {"WO_SCAN_FILE_NAME_LABEL_DESCRIPTION",
                    "Explorar nombre de archivo de estación de trabajo."},
            {"WO_SCAN_FILE_PANEL_NAME",
                    "Panel Configuración de exploración."},
            {"WO_SCAN_FILE_PANEL_DESCRIPTION",
                    "La elección de una exploración completa obliga a los programas de exploración a "
                            + "transmitir la información de inventario de las estaciones de trabajo. En caso contrario, "
                            + "los programas de exploración envían los datos de la exploración de estaciones de trabajo que "
                            + "se han modificado."},
            {"WO_SCAN_FILE_TF_NAME",
                    "Nombre del archivo de exploración"},
            {"WO_SCAN_FILE_TF_DESCRIPTION",
                    "El archivo .STR contiene la información de inventario de la estación de trabajo."},
            {"WO_FULL_SCAN_CHK_NAME", "Iniciar exploración completa"},
            {"WO_FULL_SCAN_CHK_DESCRIPTION", "La selección Exploración completa "
                    + "forzará una exploración completa en la estación de trabajo."},
            {"WO_FULL_PANEL_NAME", "Panel Exploración completa."},
            {"WO_FULL_PANEL_DESCRIPTION", "Configurar exploración completa."},
            {"WO_FULL_SCAN_TA_NAME", "Exploración completa."},
            {"WO_FULL_SCAN_TA_DESCRIPTION", "Forzar exploración completa aquí."},
            {"WO_FULL_SCAN_MAIN_PANEL_NAME",
                    "Panel principal para configuración de exploración de estación de trabajo."},
            {"WO_FULL_SCAN_MAIN_PANEL_DESCRIPTION",
                    "Configurar exploración completa para la estación de trabajo."}};

    /**
     * ListResourceBundle calls this on the first lookup and builds its key table from the result.
     * For example, getString("WO_FULL_SCAN_CHK_NAME") then yields "Iniciar exploración completa".
     */
    protected Object[][] getContents() {
        return m_contents;
    }
}
