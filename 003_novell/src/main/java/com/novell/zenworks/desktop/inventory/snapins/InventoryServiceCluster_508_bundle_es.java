/*
 * Supplies the Spanish names and descriptions for the seventeen keys used by the other 508 bundles
 * in this package. These cover the scan-directory, scanner-location and virtual-server fields, the
 * three buttons and the main panel. ListResourceBundle turns the rows returned by getContents into
 * its lookup table. Adding a key here therefore means adding the same key to every sibling locale,
 * or lookups in those locales go to any parent bundle instead.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Class InventoryServiceCluster_508_bundle_es extends ListResourceBundle. This class is the
 * resource bundle class for the inventory service object 508 accessibility snap-ins.
 * 
 */
public class InventoryServiceCluster_508_bundle_es extends ListResourceBundle
{

    /**
     * The final row is followed by a comma and a blank line before the closing brace. That
     * trailing comma adds no empty row, so the table holds exactly seventeen pairs.
     */
    static final Object[][] contents =
    {
        {
            "CS_SCANDIR_DESC", "Seleccionar la v\u00EDa del directorio de exploraci\u00F3n."
        },

        {
            "CS_SCANNER_LOC_DESC", "Seleccionar la ubicaci\u00F3n del archivo ejecutable del esc\u00E1ner.",
        },

        {
            "CS_VIRTUAL_SERVER_DESC", "Seleccionar el DN del servidor virtual.",
        },
        {
            "CS_SCANDIR_TF_NAME", "V\u00EDa del directorio de exploraci\u00F3n."
        },
        {
            "CS_SCANDIR_TF_DESC", "Introducir la v\u00EDa del directorio de exploraci\u00F3n."
        },
        {
            "CS_SCANNER_TF_NAME", "Ubicaci\u00F3n del esc\u00E1ner de Inventario."
        },
        {
            "CS_SCANNER_TF_DESC", "Introducir la ubicaci\u00F3n del archivo ejecutable del esc\u00E1ner.",
        },
        {
            "CS_VIRTUAL_TF_NAME", "DN del servidor virtual."
        },
        {
            "CS_VIRTUAL_TF_DESC", "Introducir el DN del servidor virtual.",
        },
        {
            "CS_OK_BUTTON_NAME", "Aceptar"
        },
        {
            "CS_OK_BUTTON_DESC", "Bot\u00F3n Aceptar."
        },
        {
            "CS_CANCEL_BUTTON_NAME", "Cancelar"
        },
        {
            "CS_CANCEL_BUTTON_DESC", "Bot\u00F3n Cancelar"
        },
        {
            "CS_HELP_BUTTON_NAME", "Ayuda"
        },
        {
            "CS_HELP_BUTTON_DESC", "Bot\u00F3n Ayuda."
        },
        {
            "CS_MAIN_PANEL_NAME", "Panel principal."
        },
        {
            "CS_MAIN_PANEL_DESC", "Configurar el objeto Servicio de inventario para cl\u00FAster."
        },

    };

    /**
     * Method getContents.
     * 
     * @return Object[][]
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself rather than a copy, so every instance of this bundle
        // shares one table.
        return contents;
    }

}
