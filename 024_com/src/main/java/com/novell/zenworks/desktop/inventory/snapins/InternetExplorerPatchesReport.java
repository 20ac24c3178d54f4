package com.novell.zenworks.desktop.inventory.snapins;

/**
 * InternetExplorerPatchesReport generates Internet Explorer Patches Report MSCHART Reports 
 * with Filters for browser version and service pack.
 * For more about filters on report parameters see @link
 * AbstractSoftwareReportWithFilters This is a concrete class that implement
 * getDisplayName() and getReportName() and calls super.Report_Parameter_Labels
 * , super.Report_Parameter_Names, super.Report_Parameter_Types,
 * super.Report_Parameter_Values, super.Report_Parameter_Def_Values;
 * 
 * 
 */

public class InternetExplorerPatchesReport extends AbstractSoftwareReportWithFilters
{
	public InternetExplorerPatchesReport()
	{
		super();
		// The five parameter arrays are parallel. Index 0 is the browser version filter and index
		// 1 the service pack filter, so each array must keep two entries in this order.
		super.Report_Parameter_Labels = new String[]{constResBundle.getString("IE_VERSION_STRING"),constResBundle.getString("SERVICE_PACK_STRING")};
		super.Report_Parameter_Names = new String[] { "IEVersion", "SPLevel" };
		super.Report_Parameter_Types = new int[]{0,0};
		// Each filter offers only "*" and defaults to it.
		super.Report_Parameter_Values = new String[][]{{"*"},{"*"}};
		super.Report_Parameter_Def_Values = new String[]{"*","*"};
	}
	
	public String getDisplayName()
	{
		return constResBundle.getString("INTERNETEXPLORERPATCH_REPORT");
	}
	
	public String getDescription()
	{
		return constResBundle.getString("INTERNETEXPLORERPATCH_REPORT_DESCRIPTION");
	}

	public String getReportName()
	{
		// Fixed report key, unlike the display strings, which are read from the resource bundle.
		return "InternetExplorerPatches";
	}
	
	public String getCatalogDisplayName()
	{
		return constResBundle.getString("softwareReport");
	}
}
