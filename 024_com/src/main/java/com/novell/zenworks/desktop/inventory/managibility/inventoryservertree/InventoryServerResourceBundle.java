/*
 * Supplies the English text for the inventory map tool as a ListResourceBundle, where each key
 * maps to a display string: snapin names and descriptions, menu labels, button names and
 * mnemonics, error messages and a usage note. Callers look text up by key through the bundle's
 * getString, as the tree view does for its snapin name, menu name and the NO_INV_SERVER message. A
 * key missing from the table makes that lookup throw MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class InventoryServerResourceBundle extends ListResourceBundle
{

    /**
     * Returns the contents array itself. ListResourceBundle copies it into its own lookup table on
     * first use, so later changes to the array are not seen by lookups.
     */
    public Object[][] getContents()
	{
    	return contents;
	}

    /**
     * Each row is a {key, value} pair of strings, and a null key or value makes the bundle fail
     * when it loads the table. USAGENOTE_1 to USAGENOTE_3 split one sentence over three keys, so
     * they must be shown in that order.
     */
    public Object[][] contents =
	{
		{"INVENTORY_SERVER_SEARCH_SNAPIN_NAME",
                    "InventoryServerSearch"
		},

		{"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION",
                    "Used to decide whether to snapin to the container to show the complete tree view"
		},

		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME",
                    "CompleteInventoryServerTree"
		},

		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION",
                    "Displays the complete tree of inventory servers within this container"
		},

		{"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME",
                    "Complete &Tree View"
		},

		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME",
                    "UpwardInventoryServerTree"
        },

		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION",
                    "Displays the upward tree of inventory servers with this server as the leaf"
        },

		{"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME",
                    "&Uptree View"
        },

		{"ERROR_CONTEXT_CREATION", "Unable to create a context for the tree"},

		{"ERROR_SERVER_MISSING", "Inventory server not installed"},

        {"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME",
                    "LegendForInventoryTree"
        },

		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION",
                    "Displays the legend for icons used in the inventory tree views"
        },

		{"LEGEND_STRING", "MAP Legend" },

		{"LEGEND_MENU", "MAP Le&gend" },

		{"ROLE_CORRUPTED", "Role Corrupted" },

        {"DATABASE_OBJECT", "Database Object" },

        {"USAGENOTE_1", "Click on a Database Object to view which server" },

        {"USAGENOTE_2", "the database is attached to.  Click again to" },

        {"USAGENOTE_3", "toggle back." },

        {"LAUNCH", "Launch MAP" },

        {"LAUNCH_MNEMONIC", "M" },

		{"MAP_LAUNCH_NAME", "Launch Map."},

		{"MAP_LAUNCH_DESC", "Press to launch the map"},

		{"CANCEL", "Cancel" },

		{"CANCEL_MNEMONIC", "C" },

		{"MAP_CANCEL_NAME", "Cancel Button"},

		{"MAP_CANCEL_DESC", "Cancel Button"},

		{"HELP", "Help" },

		{"HELP_MNEMONIC", "H" },

		{"MAP_HELP_NAME", "Help Button"},

		{"MAP_HELP_DESC", "Help Button"},

		{"INPUT_TITLE", "Map Tool" },

		{"TOOLS_MENU_SNAPIN_NAME",
                    "Configure Map Tool"
        },

		{"TOOLS_MENU_SNAPIN_DESCR",
                    "Allows for User Input for Map Tool"
        },

		{"CONFIGURE_MAP",
                    "Configure MapTool"
        },

		{"CONFIG_MAP_MNEMONIC",
                    "M"
        },

		{"NO_INV_SERVER",
                    "The selected container does not have an Inventory Service object."
        },
		{"CUSTOMIZE_MAP",
                    "Customize the selection for the Map View"
        },

		{"CUSTOMIZE_BUTTON_NAME",
                    "Customize View Button"
        },

		{"CUSTOMIZE_BUTTON_DESC",
                    "Customize your selection for the Map View"
        },

		{"CUSTOMIZE_SNAPIN_NAME",
                    "Customize snapin"
        },

		{"CUSTOMIZE_SNAPIN_DESC",
                    "Customize Snapin Description"
        },

		{"CUSTOMIZE_MAP_MENU",
                    "&Customize Map"
        }
	};
}
