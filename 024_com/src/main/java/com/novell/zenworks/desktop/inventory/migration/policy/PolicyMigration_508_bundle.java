/*
 * Supplies English accessibility names and descriptions, keyed with a POLICY_MIG_ prefix, for the
 * controls of the policy migration window. These controls are the input, text, container and
 * button panels; the server address and search context labels and fields; the browse, find,
 * migrate, close and help buttons; the report label and text area; and three check boxes. Keys
 * ending in _NAME hold a short name and keys ending in _DESC a longer description.
 * POLICY_MIG_CTX_BUTTON_LABEL and POLICY_MIG_BROWSE_ICON_DESC do not follow that pairing.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * With no locale suffix in its class name, ResourceBundle.getBundle treats this class as the base
 * bundle for its name. A getString call with a key not listed here throws
 * MissingResourceException.
 */
public class PolicyMigration_508_bundle extends ListResourceBundle
{
    // Insert the localized strings into m_contents array
    private static final Object[][] m_contents = new Object[][] 
    {
        {"POLICY_MIG_INPUT_PANEL_NAME",
         "Migration Input Panel."
        },
        {"POLICY_MIG_INPUT_PANEL_DESC",
         "Specify the details for migration."
        },
        {"POLICY_MIG_ADDR_LABEL_NAME",
         "Server Address IP/DNS."
        },
        {"POLICY_MIG_ADDR_LABEL_DESC",
         "Specify the IP address or the DNS name of the server."
        },
        {"POLICY_MIG_ADDR_TF_NAME",
         "Address."
        }, 
        {"POLICY_MIG_ADDR_TF_DESC",
         "Specify the IP address or the DNS name of the server."
        },
        {"POLICY_MIG_CTX_LABEL_NAME",
         "NDS Search Context."
        }, 
        {"POLICY_MIG_CTX_LABEL_DESC",
         "Specify the context for searching in NDS."
        },  
        {"POLICY_MIG_CTX_BUTTON_LABEL",
         "Browse"
        },
        {"POLICY_MIG_CTX_TF_NAME",
         "NDS Search Context."
        },
        {"POLICY_MIG_CTX_TF_DESC",
         "Select or type the NDS context."
        },
        {"POLICY_MIG_BROWSE_ICON_DESC",
         "Browse to select the NDS Search Context."
        },
        {"POLICY_MIG_CTX_BUTTON_NAME",
         "Browse Button."
        },
        {"POLICY_MIG_CTX_BUTTON_DESC",
         "Select or type the NDS Search Context."
        },
        {"POLICY_MIG_TEXT_PANEL_NAME",
         "Text Panel."
        },
        {"POLICY_MIG_TEXT_PANEL_DESC",
         "Reports ZENworks 2 policies."
        },
        {"POLICY_MIG_REPORT_LABEL_NAME",
         "Report."
        },
        {"POLICY_MIG_REPORT_LABEL_DESC",
         "Report of all ZENWorks 2.0 Policies."
        },
        {"POLICY_MIG_REPORT_TA_NAME",
         "Report Text Area."
        },
        {"POLICY_MIG_REPORT_TA_DESC",
         "Report of all ZENWorks 2.0 Policies found."
        },
        {"POLICY_MIG_CONTAINER_PANEL_NAME",
         "Container Panel."
        },
        {"POLICY_MIG_CONTAINER_PANEL_DESC",
         "Container Panel."
        },
        {"POLICY_MIG_BUTTONS_PANEL_NAME",
         "Button Panel."
        },
        {"POLICY_MIG_BUTTONS_PANEL_DESC",
         "You can do all the Policy Migration Operations in this panel."
        },
        {"POLICY_MIG_FIND_BUTTON_NAME",
         "Find Button."
        },
        {"POLICY_MIG_FIND_BUTTON_DESC",
         "Find ZENWorks 2.0 Policies."
        },
        {"POLICY_MIG_MIGRATE_BUTTON_NAME",
         "Migrate Button."
        },
        {"POLICY_MIG_MIGRATE_BUTTON_DESC",
         "Start policy migration."
        },
        {"POLICY_MIG_CLOSE_BUTTON_NAME",
         "Close Button."
        },
        {"POLICY_MIG_CLOSE_BUTTON_DESC",
         "Close the Policy Migration window."
        },
        {"POLICY_MIG_HELP_BUTTON_NAME",
         "Help Button."
        },
        {"POLICY_MIG_HELP_BUTTON_DESC",
         "Help for Policy Migration window."
        },
        {"POLICY_MIG_SEARCH_SUB_NAME",
         "Search SubContainers CheckBox."
        },
        {"POLICY_MIG_SEARCH_SUB_DESC",
         "Select to search subcontainers also."
        },
        {"POLICY_MIG_DB_NAME",
         "Migrate Database Objects CheckBox."
        },
        {"POLICY_MIG_DB_DESC",
         "Select to migrate database Objects."
        },
        {"POLICY_MIG_POL_NAME",
         "Migrate Policies CheckBox."
        },
        {"POLICY_MIG_POL_DESC",
         "Select to migrate policies."
        }
    };

    // Returns all the strings in m_contents for objects that need 508 support.
    protected Object[][] getContents()
    {
        // Each row pairs a String key with its String value. ListResourceBundle rejects a null key
        // or value, so a new entry needs both.
        return m_contents;
    }
}
