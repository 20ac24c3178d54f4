/*
 * Holds the English display strings for the inventory migration snap-in and its window: title,
 * labels, button and check box captions, the menu item, the snap-in name and description, and
 * error and report messages. PolicyMigrationSnapin loads it by class name for the default locale.
 * Messages with {0} and {1} are MessageFormat patterns, so callers must fill in the arguments.
 * Most report messages start with "\n", so joining them in order puts each on its own line.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * As a base bundle with no locale suffix, it is the fallback when getBundle finds no
 * locale-specific class for this name.
 */
public class PolicyMigration_Resources extends ListResourceBundle
{
    /**
     * PolicyMigrationSnapin reads Key_String_MenuItem_Migration,
     * Key_String_PolicyMigration_SnapinName and Key_String_PolicyMigration_SnapinDescription, so
     * renaming one of these keys in only one place makes getString throw MissingResourceException.
     * For example, formatting Key_Str_Report_Msg2 with "P1" gives a newline, three spaces, then "-
     * P1 migrated". Key_Str_Error_Msg2 takes two arguments, the service object and the object
     * being migrated.
     */
    private static final Object[][] m_contents = new Object[][]
    {
         {"Key_Str_Title",
          "Inventory Migration"
         },
         {"Key_Str_Label2",
          "Search context:"
         },
         {"Key_Str_Label3",
          "Report:"
         },
         {"Key_Str_Find_Button",
          "&Find"
         },
         {"Key_Str_Find_Migrate",
          "&Migrate"
         },
         {"SEARCH_SUB",
          "&Search Subcontainers" 
         },
               
         {"CTX_BUTTON_LABEL",
          "&Browse"
         },               
         {"MIGRATE_DB",
          "Search for &Database objects" 
         },
         {"MIGRATE_POL",
          "Search for &Policies" 
         },
         
         {"Key_Str_Find_Cancel",
          "&Close"
         },
         {"Key_Str_Find_Help",
          "&Help"
         },
         {"Key_Str_Error_Msg1",
          "\nInventory Service object {0} does not provide Inventory role." +
          "Migration will not proceed for this object.\n"
         },
         {"Key_Str_Error_Msg2",
          "\nInventory Service object {0} does not contain the DN of the Inventory Server." +
          " Migration will not proceed for {1}.\n"
         },
         {"Key_Str_Error_Msg3",
          "{0} has been migrated before."
         },
         {"Key_Str_Error_Msg4",
          "Inventory Policy object {0} has  invalid settings {1}."
         },
         {"Key_Str_Error_Msg5",
          "{0} has invalid NDS attribute. {1}"
         },
         {"Key_Str_Error_Msg6",
          "\nProperties of Database object {0} are not set properly." +
          " Migration will not proceed for this object.\n"
         },
         {"Key_Str_Error_Msg7",
          "\nFile {0} is corrupt. Migration will not proceed for {1}\n"
         },
         {"Key_Str_Report_Msg1",
          "\n Starting policies migration ..."
         },
         {"Key_Str_Report_Msg2",
          "\n   - {0} migrated"
         },
         {"Key_Str_Report_Msg3",
          "\n   - {0} does not require migration"
         },
         {"Key_Str_Report_Msg4",
          "\n Policy Migration over ----\n"
         },
         {"Key_Str_Report_Msg5",
          "\n Inventory Server DN = {0}"
         },
         {"Key_Str_Report_Msg6",
          "\n Inventory policies found:"
         },
         {"Key_Str_Report_Msg7",
          "\n   - {0}"
         },
         {"Key_Str_Report_Msg8",
          "\n No policy is found for migration"          
         },
         {"Key_Str_Report_Msg9",
          "\n -------------------------------------------\n"
         },
         {"Key_Str_Report_Msg10",
          "\n Database objects found:"
         },
         {"Key_Str_Report_Msg11",
          "\n No Database object found for Migration"          
         },
         {"Key_Str_Report_Msg12",
          "\n Starting Database object migration ..."
         },
         {"Key_Str_Report_Msg13",
          "\n Database object Migration over ----\n"
         },
         {"Key_Str_Report_Msg14",
          "\nZFS Inventory Policies need to be refreshed via the Distributor " +
          "\nfor the new policies to take effect on the Inventoried Servers"
         },
         {"Key_String_MenuItem_Migration",
          "Inventory &Migration..."
         },
         {"Key_String_PolicyMigration_SnapinName",
          "Inventory Migration "
         },
         {"Key_String_PolicyMigration_SnapinDescription",
          "Inventory Migration snapin description"
         },
         {"Key_Str_Report_Msg15",
          "\n Policy Migration encountered an error while migrating policy {0} " +
          "\n Verify wether the NDS Tree has been extended with the Zenworks 6.5 Schema"
         },
         {"Key_Str_Report_Msg16",
          "\n Policy {0} does not require migration"
         }
    };

    /**
     * Returns the static table itself; every row is a String key followed by its String value.
     */
    protected Object[][] getContents()
    {
          return m_contents;
    }
}
