package com.novell.zenworks3x.desktop.inventory.snapins;

/**
 * <p>Description: This class implements the Software Inventory report for the entire site.</p>
 */
public class AllSoftwareInventoryReport extends AbstractSoftwareReport {

    /**
     * Constructor for this snapin
     */
    public AllSoftwareInventoryReport() {

        super();

        // Name of the report
        REPORT_NAME = "SoftwareInventoryforTheEntireSite";

        // Set the number of parameters
        NUM_PARAMS = 1;

        // Set the text value of the parameters
        String[] labelNames = {
                "DB_SITE_NAME",
        };
        // Assign the id labels to the text labels
        LABEL_NAMES = labelNames;

        // Set the default values of the parameters
        // ***************
        Object[] defaultValues = {"*"
        };

        // Assign the default values to the snapin variable
        DEFAULT_VALUES = defaultValues;

        // Set the type of field
        int[] fieldTypes = {1};

        // Assign the field types
        FIELD_TYPES = fieldTypes;

        // If there is a note for the fields in the application
        NOTE = "WILDCARD_NOTE";

        // Set the parameter names
        String[] paramNames = {
                "DBSiteName",
        };
        // PARAM_NAMES line up by position with LABEL_NAMES and are passed to getParameters() with
        // the panel's values.
        PARAM_NAMES = paramNames;
    }

    /**
     * Get the category that this report fits in within the snapin.
     *
     * @return The name of the category
     */
    public String getCatalogDisplayName() {
        // Overrides the base class, which uses the INVENTORY_LIST_CATALOG_NAME key.
        return reportsBundle.getString("INVENTORY_REPORT_CATALOG_NAME");
    }

    /**
     * Displays the short description shown before running the report.
     *
     * @return The description
     */
    public String getDescription() {
        return reportsBundle.getString("ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION");
    }

    /**
     * Return the readable form of the report to display in the snapin
     *
     * @return The name of the report to be displayed by the snapin
     */
    public String getDisplayName() {
        return reportsBundle.getString("ALL_SOFTWARE_INVENTORY_REPORT");
    }
}
