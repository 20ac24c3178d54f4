/*
 * A disk usage report with one text parameter, FileExt, whose label comes from the resource bundle
 * and whose value list and default are both "*". The constructor sets five parallel arrays that
 * are read together by index, so each array needs one entry per parameter.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class DiskUsageReport extends AbstractSoftwareReportWithFilters
{
	public DiskUsageReport()
	{
		super();

		Report_Parameter_Labels = new String[]
		{
			constResBundle.getString( "FILE_EXTN_STRING" )
		};

		Report_Parameter_Names = new String[]
		{
			"FileExt"
		};

		Report_Parameter_Types = new int[]
		{
			0
		};

		Report_Parameter_Values = new String[][]
		{
			{"*"}
		};

		Report_Parameter_Def_Values = new String[]
		{
			"*"
		};
	}

	public String getDisplayName()
	{
		return constResBundle.getString("DISKUSAGE_REPORT");
	}


	public String getDescription()
	{
		return constResBundle.getString("DISKUSAGE_REPORT_DESCRIPTION");
	}


	public String getReportName()
	{
		// The report name is fixed and does not depend on the chosen parameter.
		return "DiskUsage";
	}

	public String getCatalogDisplayName()
    {
        return constResBundle.getString("softwareReport");
    }
}
