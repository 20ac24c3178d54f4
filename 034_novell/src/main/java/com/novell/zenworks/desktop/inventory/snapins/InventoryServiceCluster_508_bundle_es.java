/*
 * Supplies Spanish accessible names and descriptions for the cluster configuration dialog's browse
 * selections, text fields, OK, Cancel and Help buttons, and main panel. ResourceBundle selects
 * this class for a Spanish locale, and ListResourceBundle serves each key from the table returned
 * by getContents.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class InventoryServiceCluster_508_bundle_es extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each text field and button has a _NAME and a _DESC row, and the three browse selections have
     * only a _DESC row. The comma after the last row is legal Java and adds no element. The
     * Portuguese counterpart holds the same seventeen keys, so a key added here needs a matching
     * row there.
     */
    static final Object[][] contents = {
                                {"CS_SCANDIR_DESC","Seleccionar la v\u00EDa del directorio de exploraci\u00F3n."},
                                {"CS_SCANNER_LOC_DESC","Seleccionar la ubicaci\u00F3n del archivo ejecutable del esc\u00E1ner."},
                                {"CS_VIRTUAL_SERVER_DESC","Seleccionar el DN del servidor virtual."},
                                {"CS_SCANDIR_TF_NAME","V\u00EDa del directorio de exploraci\u00F3n"},
                                {"CS_SCANDIR_TF_DESC","Introducir la v\u00EDa del directorio de exploraci\u00F3n."},
                                {"CS_SCANNER_TF_NAME","Ubicaci\u00F3n del esc\u00E1ner de Inventario:"},
                                {"CS_SCANNER_TF_DESC","Introducir la ubicaci\u00F3n del archivo ejecutable del esc\u00E1ner."},
                                {"CS_VIRTUAL_TF_NAME","DN del servidor virtual:"},
                                {"CS_VIRTUAL_TF_DESC","Introducir el DN del servidor virtual."},
                                {"CS_OK_BUTTON_NAME","Aceptar"},
                                {"CS_OK_BUTTON_DESC","Bot\u00F3n Aceptar."},
                                {"CS_CANCEL_BUTTON_NAME","Cancelar"},
                                {"CS_CANCEL_BUTTON_DESC","Bot\u00F3n Cancelar"},
                                {"CS_HELP_BUTTON_NAME","Ayuda"},
                                {"CS_HELP_BUTTON_DESC","Bot\u00F3n Ayuda."},
                                {"CS_MAIN_PANEL_NAME","Panel principal."},
                                {"CS_MAIN_PANEL_DESC","Configurar el objeto Servicio de inventario para cl\u00FAster."},
    };
}
