package com.novell.zenworks3x.desktop.inventory.snapins;

/**
 * <p>Description: This class implements the Workstation Memory Listing report.</p>
 */
public class WorkstationMemoryListing extends AbstractInventoryReportSnapin {
    /**
     * Constructor for the Workstation Memory Listing snapin
     */
    public WorkstationMemoryListing() {

        super();

        // Name of the report
        REPORT_NAME = "ListMemory";

        // Set the number of parameters
        NUM_PARAMS = 3;

        // Set the text value of the parameters
        String[] labelNames = {
                "MEMORY_LOWER_BOUND",
                "MEMORY_UPPER_BOUND",
                "DB_SITE_NAME"
        };

        // Assign the id labels to the text labels
        LABEL_NAMES = labelNames;

        // Set the default values of the parameters
        // ***************
        Object[] defaultValues = {"0",
                "128",
                "*"
        };

        // Assign the default values to the snapin variable
        DEFAULT_VALUES = defaultValues;

        // Set the type of field
        int[] fieldTypes = {2,
                2,
                1,
        };

        // Assign the field types
        FIELD_TYPES = fieldTypes;

        // If there is a note for the fields in the application
        NOTE = "WILDCARD_NOTE";

        // Set the parameter names
        String[] paramNames = {"Memory_Lower",
                "Memory_Upper",
                "DBSiteName"
        };
        PARAM_NAMES = paramNames;
    }

    /**
     * Displays the short description shown before running the report.
     *
     * @return The description
     */
    public String getDescription() {
        return reportsBundle.getString("WORKSTATION_MEMORY_LISTING_DESCRIPTION");
    }

    /**
     * Return the readable form of the report to display in the snapin
     *
     * @return The name of the report to be displayed by the snapin
     */
    public String getDisplayName() {
        return reportsBundle.getString("WORKSTATION_MEMORY_LISTING");
    }

    /**
     * Validates the selection from the snapin
     *
     * @return False if an error occurred during validation and true otherwise
     */
    public boolean validateSelection() {
        boolean valid = false;
        boolean intFieldsValid = false;

        // The base check covers the input and the database version. This class is not a software
        // report, so no schema scripts run.
        valid = super.validateSelection();

        // If there was a valid selection, then validate the integer fields.
        if (valid) {
            // The integer check runs only after the base check passes, so at most one error dialog
            // is shown per call.
            intFieldsValid = validateIntergerSelection();

            if (intFieldsValid) {
                valid = true;

            } else {
                // DO NOTHING. The message should have been displayed in the validateIntergerSelection() call
                valid = false;
            }
        }

        return valid;
    }
}
