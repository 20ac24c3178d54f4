/*
 * Provides the French text for the cluster configuration panel's field, button and panel labels
 * under the seventeen keys shared with the other 508 bundles here. A getBundle call for a French
 * locale loads this class and serves getString from the pairs it returns.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Class InventoryServiceCluster_508_bundle_fr extends ListResourceBundle.
 * 
 */
public class InventoryServiceCluster_508_bundle_fr extends ListResourceBundle
{

    static final Object[][] contents =
    {
        {
            "CS_SCANDIR_DESC", "S\u00E9lectionnez le chemin du r\u00E9pertoire d'analyse."
        },

        {
            "CS_SCANNER_LOC_DESC", "S\u00E9lectionnez l'emplacement du fichier ex\u00E9cutable Scanner.",
        },

        {
            "CS_VIRTUAL_SERVER_DESC", "S\u00E9lectionnez le DN du serveur virtuel.",
        },
        {
            "CS_SCANDIR_TF_NAME", "Chemin du r\u00E9pertoire d'analyse."
        },
        {
            "CS_SCANDIR_TF_DESC", "Entrez le chemin du r\u00E9pertoire d'analyse."
        },
        {
            "CS_SCANNER_TF_NAME", "Emplacement du scanner d'inventaire."
        },
        {
            "CS_SCANNER_TF_DESC", "Entrez l'emplacement du fichier ex\u00E9cutable Scanner.",
        },
        {
            "CS_VIRTUAL_TF_NAME", "DN du serveur virtuel."
        },
        {
            "CS_VIRTUAL_TF_DESC", "Entrez le DN du serveur virtuel.",
        },
        {
            "CS_OK_BUTTON_NAME", "OK."
        },
        {
            "CS_OK_BUTTON_DESC", "Bouton OK."
        },
        {
            "CS_CANCEL_BUTTON_NAME", "Annuler"
        },
        {
            "CS_CANCEL_BUTTON_DESC", "Bouton Annuler"
        },
        {
            "CS_HELP_BUTTON_NAME", "Aide"
        },
        {
            "CS_HELP_BUTTON_DESC", "Bouton Aide."
        },
        {
            "CS_MAIN_PANEL_NAME", "Panneau principal."
        },
        {
            "CS_MAIN_PANEL_DESC", "Configurez l'objet Service d'inventaire pour la grappe."
        },

    };

    /**
     * Method getContents.
     * 
     * @return Object[][]
     */
    public Object[][] getContents()
    {
        // Returns the shared static table directly, so every instance hands out the same array.
        return contents;
    }

}
