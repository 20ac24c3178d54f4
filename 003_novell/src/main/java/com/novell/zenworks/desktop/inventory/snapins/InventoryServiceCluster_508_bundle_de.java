/*
 * Holds German names and descriptions for the cluster configuration panel, its three text fields
 * and its OK, Cancel and Help buttons. They use the same seventeen keys, in the same order, as the
 * other 508 bundles in this package. ResourceBundle.getBundle picks this class for a German locale
 * and reads the table through getContents.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Class InventoryServiceCluster_508_bundle_de extends ListResourceBundle.
 * 
 */
public class InventoryServiceCluster_508_bundle_de extends ListResourceBundle
{

    /**
     * Several rows end with a comma after the value, as in {"CS_SCANNER_LOC_DESC", "...",}. Java
     * ignores a trailing comma in an array initializer, so each row still has length 2, with the
     * key at index 0 and the text at index 1.
     */
    static final Object[][] contents =
    {
        {
            "CS_SCANDIR_DESC", "Absucheverzeichnispfad ausw\u00E4hlen."
        },

        {
            "CS_SCANNER_LOC_DESC", "W\u00E4hlen Sie den Standort der ausf\u00FChrbaren Absuchdatei.",
        },

        {
            "CS_VIRTUAL_SERVER_DESC", "W\u00E4hlen Sie den DN des virtuellen Servers.",
        },
        {
            "CS_SCANDIR_TF_NAME", "Absucheverzeichnispfad"
        },
        {
            "CS_SCANDIR_TF_DESC", "Geben Sie den Absucheverzeichnispfad ein"
        },
        {
            "CS_SCANNER_TF_NAME", "Standort des Inventarabsucheprogramms"
        },
        {
            "CS_SCANNER_TF_DESC", "Geben Sie den Standort der ausf\u00FChrbaren Absuchdatei an.",
        },
        {
            "CS_VIRTUAL_TF_NAME", "DN des virtuellen Servers"
        },
        {
            "CS_VIRTUAL_TF_DESC", "Geben Sie den DN des virtuellen Servers ein.",
        },
        {
            "CS_OK_BUTTON_NAME", "OK"
        },
        {
            "CS_OK_BUTTON_DESC", "Schaltfl\u00E4che 'OK'"
        },
        {
            "CS_CANCEL_BUTTON_NAME", "Abbrechen"
        },
        {
            "CS_CANCEL_BUTTON_DESC", "Schaltfl\u00E4che 'Abbrechen'"
        },
        {
            "CS_HELP_BUTTON_NAME", "Hilfe"
        },
        {
            "CS_HELP_BUTTON_DESC", "Schaltfl\u00E4che 'Hilfe'"
        },
        {
            "CS_MAIN_PANEL_NAME", "Hauptfenster"
        },
        {
            "CS_MAIN_PANEL_DESC", "Konfigurieren Sie das Inventarserviceobjekt f\u00FCr den Cluster."
        },

    };

    /**
     * Method getContents.
     * 
     * @return Object[][]
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array directly, not a copy.
        return contents;
    }

}
