package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Class InventoryServiceCluster_508_bundle_ja extends ListResourceBundle. This class is the
 * resource bundle class for the inventory service object 508 accessibility snap-ins.
 * 
 */
public class InventoryServiceCluster_508_bundle_ja extends ListResourceBundle
{

    /*
     * Japanese translations used in this table. Translated text: CS_SCANDIR_DESC Select the Scan
     * Directory Path. CS_SCANNER_LOC_DESC Select the location of the Scanner executable file.
     * CS_VIRTUAL_SERVER_DESC Select the DN of the virtual server. CS_SCANDIR_TF_NAME Scan
     * Directory Path. CS_SCANDIR_TF_DESC Enter Scan Directory Path. CS_SCANNER_TF_NAME Location of
     * Inventory Scanner. CS_SCANNER_TF_DESC Enter the location of the Scanner executable file.
     * CS_VIRTUAL_TF_NAME Virtual Server DN. CS_VIRTUAL_TF_DESC Enter the DN of the virtual server.
     * CS_OK_BUTTON_DESC "OK" button. CS_CANCEL_BUTTON_DESC "Cancel" button. CS_HELP_BUTTON_NAME
     * Help. CS_HELP_BUTTON_DESC "Help" button. CS_MAIN_PANEL_NAME Main Panel. CS_MAIN_PANEL_DESC
     * Configure the Inventory Service object for the cluster.
     */
    static final Object[][] contents =
    {
        {
            "CS_SCANDIR_DESC", "\u30b9\u30ad\u30e3\u30f3\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30d1\u30b9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },

        {
            "CS_SCANNER_LOC_DESC", "\u30b9\u30ad\u30e3\u30ca\u306e\u5b9f\u884c\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb\u306e\u5834\u6240\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        },

        {
            "CS_VIRTUAL_SERVER_DESC", "\u4eee\u60f3\u30b5\u30fc\u30d0\u30fc\u306eDN\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        },
        {
            "CS_SCANDIR_TF_NAME", "\u30b9\u30ad\u30e3\u30f3\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30d1\u30b9\u3002"
        },
        {
            "CS_SCANDIR_TF_DESC", "\u30b9\u30ad\u30e3\u30f3\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30d1\u30b9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {
            "CS_SCANNER_TF_NAME", "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b9\u30ad\u30e3\u30ca\u306e\u5834\u6240\u3002"
        },
        {
            "CS_SCANNER_TF_DESC", "\u30b9\u30ad\u30e3\u30ca\u306e\u5b9f\u884c\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb\u306e\u5834\u6240\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        },
        {
            "CS_VIRTUAL_TF_NAME", "\u4eee\u60f3\u30b5\u30fc\u30d0DN\u3002"
        },
        {
            "CS_VIRTUAL_TF_DESC", "\u4eee\u60f3\u30b5\u30fc\u30d0\u30fc\u306eDN\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        },
        {
            "CS_OK_BUTTON_NAME", "OK\u3002"
        },
        {
            "CS_OK_BUTTON_DESC", "\uff3bOK\uff3d\u30dc\u30bf\u30f3\u3002"
        },
        {
            "CS_CANCEL_BUTTON_NAME", "\u30ad\u30e3\u30f3\u30bb\u30eb\u3002"
        },
        {
            "CS_CANCEL_BUTTON_DESC", "\uff3b\u30ad\u30e3\u30f3\u30bb\u30eb\uff3d\u30dc\u30bf\u30f3\u3002"
        },
        {
            "CS_HELP_BUTTON_NAME", "\u30d8\u30eb\u30d7\u3002"
        },
        {
            "CS_HELP_BUTTON_DESC", "\uff3b\u30d8\u30eb\u30d7\uff3d\u30dc\u30bf\u30f3\u3002"
        },
        {
            "CS_MAIN_PANEL_NAME", "\u30e1\u30a4\u30f3\u30d1\u30cd\u30eb\u3002"
        },
        {
            "CS_MAIN_PANEL_DESC", "\u30af\u30e9\u30b9\u30bf\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u3002"
        },

    };

    /**
     * Method getContents.
     * 
     * @return Object[][]
     */
    public Object[][] getContents()
    {
        // Returns the shared static array, not a copy. The block comment above the table gives
        // English meanings but is never read at runtime, so a changed value has to be mirrored
        // there by hand. Keys must match the other 508 bundles exactly. A key missing here is
        // looked up in the parent bundles for the same base name, and if none has it, getString
        // throws MissingResourceException. A null key or value throws NullPointerException when
        // the bundle is first queried, and a key listed twice keeps the later row.
        return contents;
    }

}
