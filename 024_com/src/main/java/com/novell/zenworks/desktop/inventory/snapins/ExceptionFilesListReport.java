package com.novell.zenworks.desktop.inventory.snapins;

/**
 * The ExceptionFilesListReport is the ConsoleOne Exceptions snapin class used to display
 * ExceptionFilesListReport and to obtain the report parameters 
 *
 */
public class ExceptionFilesListReport extends AbstractSoftwareReportWithFilters {

	/**
	 * ExceptionFilesListReport constructor.  Sets up the labels, names, types and
	 * default values of the report parameters.
	 **/
	public ExceptionFilesListReport()
	{
		// The five parameter arrays are parallel. Index 0 is the file name, 1 the vendor and 2 the
		// product, and all arrays must keep the same length.
		super();
		Report_Parameter_Labels = new String[] {constResBundle.getString("FILE_NAME_STRING"), constResBundle.getString("VENDOR_NAME_STRING"), constResBundle.getString("PRODUCT_NAME_STRING")};
		Report_Parameter_Names = new String[] {"FileName", "VendorName", "ProductName"};
		Report_Parameter_Types = new int[]{0, 0, 0};
		// Each parameter starts with the single value "*", the same as its default. All three
		// parameters use type 0.
		Report_Parameter_Values = new String[][] {{"*"}, {"*"}, {"*"}};
		Report_Parameter_Def_Values = new String[] {"*", "*", "*"};
	}

	/**
	 * Gets the name of the report to be displayed on the report catalog view and the report wizard.
	 *
	 * @return The report display name.
	 **/
	public String getDisplayName()
	{
		return constResBundle.getString("EXCEPTIONFILESLIST_REPORT");
	}

	/**
	 * Gets the Description for the report object to be used in the the report list view.
	 *
	 * @return The report description.
	 **/
	public String getDescription()
	{
		return constResBundle.getString("EXCEPTIONFILESLIST_REPORT_DESCRIPTION");
	}

	/**
	 * Gets the Internal Name of the report
	 *
	 * @return The report catalog Name.
	 **/
	public String getReportName()
	{
		// Always runs the same report
		return "ExceptionFilesList";
	}

	/**
	 * This method returns the name that needs to be displayed on the report catalog view and the report wizard.
	 *
	 * @return String -- The display name of the report. 
 	 **/
	public String getCatalogDisplayName()
	{
		return constResBundle.getString("softwareReport");
	}
}
