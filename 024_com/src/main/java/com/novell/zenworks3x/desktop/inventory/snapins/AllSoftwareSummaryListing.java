package com.novell.zenworks3x.desktop.inventory.snapins;

/**
 * <p>Description: This class implements the Software Summary Listing report.</p>
 */
public class AllSoftwareSummaryListing extends AbstractSoftwareReport {
    /**
     * Constructor for the Software Summary Listing snapin
     */
    public AllSoftwareSummaryListing() {

        super();

        // Name of the report
        REPORT_NAME = "ListSoftwareSummary";

        // Set the number of parameters
        NUM_PARAMS = 3;

        // Set the text value of the parameters
        String[] labelNames = {
                "SOFTWARE_NAME",
                "SOFTWARE_VERSION",
                "DB_SITE_NAME",
        };

        // Assign the id labels to the text labels
        LABEL_NAMES = labelNames;

        // Set the default values of the parameters
        // ***************
        Object[] defaultValues = {"*",
                "*",
                "*",
        };

        // Assign the default values to the snapin variable
        DEFAULT_VALUES = defaultValues;

        // Set the type of field
        int[] fieldTypes = {1,
                1,
                1,
        };

        // Assign the field types
        FIELD_TYPES = fieldTypes;

        // If there is a note for the fields in the application
        NOTE = "WILDCARD_NOTE";


        // Set the parameter names
        String[] paramNames = {"Software_Name",
                "Software_Version",
                "DBSiteName",
        };
        // The order must match labelNames, because values and names are paired by index.
        PARAM_NAMES = paramNames;
    }

    /**
     * Displays the short description shown before running the report.
     *
     * @return The description
     */
    public String getDescription() {
        return reportsBundle.getString("SOFTWARE_SUMMARY_LISTING_DESCRIPTION");
    }

    /**
     * Return the readable form of the report to display in the snapin
     *
     * @return The name of the report to be displayed by the snapin
     */
    public String getDisplayName() {
        return reportsBundle.getString("SOFTWARE_SUMMARY_LISTING");
    }

}
