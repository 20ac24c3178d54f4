package com.novell.zenworks3x.desktop.inventory.snapins;

/**
 * <p>Description: This class implements the Workstation BIOS Listing report.</p>
 */
public class WorkstationBIOSListing extends AbstractInventoryReportSnapin {
    /**
     * Constructor for the Workstation BIOS Listing snapin
     */
    public WorkstationBIOSListing() {

        super();

        // Name of the report
        REPORT_NAME = "ListBIOS";

        // Set the number of parameters
        NUM_PARAMS = 2;

        // Set the text value of the parameters
        String[] labelNames = {
                "BIOS_INSTALL_DATE",
                "DB_SITE_NAME"
        };

        // Assign the id labels to the text labels
        LABEL_NAMES = labelNames;

        // Set the default values of the parameters
        // ***************
        Object[] defaultValues = {"*",
                "*"
        };

        // Assign the default values to the snapin variable
        DEFAULT_VALUES = defaultValues;

        // Set the type of field
        int[] fieldTypes = {1,
                1
        };

        // Assign the field types
        FIELD_TYPES = fieldTypes;

        // If there is a note for the fields in the application
        NOTE = "WILDCARD_NOTE";

        // Set the parameter names
        String[] paramNames = {"BIOS_Install_Date",
                "DBSiteName"
        };
        // The order must match labelNames. BIOS_Install_Date pairs with BIOS_INSTALL_DATE, and
        // DBSiteName with DB_SITE_NAME.
        PARAM_NAMES = paramNames;
    }

    /**
     * Displays the short description shown before running the report.
     *
     * @return The description
     */
    public String getDescription() {
        return reportsBundle.getString("WORKSTATION_BIOS_LISTING_DESCRIPTION");
    }

    /**
     * Return the readable form of the report to display in the snapin
     *
     * @return The name of the report to be displayed by the snapin
     */
    public String getDisplayName() {
        return reportsBundle.getString("WORKSTATION_BIOS_LISTING");
    }

}
