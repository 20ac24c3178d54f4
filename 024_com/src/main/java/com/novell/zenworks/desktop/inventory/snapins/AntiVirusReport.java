package com.novell.zenworks.desktop.inventory.snapins;

/**
 * Takes the same name and virus-definition date parameters as AntiVirusDefCountReport. It differs
 * only in its names and description.
 */
public class AntiVirusReport extends AbstractSoftwareReportWithFilters
{
	public AntiVirusReport()
	{
		//names of the report paramters userfriednly names
		super.Report_Parameter_Labels = new String[]{constResBundle.getString("SW_NAME_STRING"),
									constResBundle.getString("MIN_VIRUS_DEFN_DATE_STRING"),
									constResBundle.getString("MAX_VIRUS_DEFN_DATE_STRING")};

		//the internal names of the report parameters
		super.Report_Parameter_Names = new String[] {"Name","MinVirusDefDate", "MaxVirusDefDate"};
		
		//types of each report parameter.
		super.Report_Parameter_Types = new int[] {0, 4,
		4};
		
		//array to define the values for each of the types above
		//if the type is 0, i.e its a simple text box, the value will be 1st element of the array
		//alse the value will be defined as combobox and the passed value need to contain these.
		super.Report_Parameter_Values = new String[][]{
							{"*"},
							{formatDateToLocale(Default_Min_Time_In_DATE)},
							{formatDateToLocale(Default_Max_Time_In_DATE)}
							};

		// Defaults follow the parameter order: "*" for the name, then the minimum and maximum date
		// bounds.
		super.Report_Parameter_Def_Values = new String[] { "*", Default_Min_Time_In_Long, Default_Max_Time_In_Long};
		setIsTimeOffsetRequired(true);
	}//end public AntiVirusReport()

	public String getDisplayName()
	{
		return constResBundle.getString("ANTIVIRUS_REPORT");
	}//end public String getDisplayName()

	public String getDescription()
	{
		return constResBundle.getString("ANTIVIRUS_REPORT_DESCRIPTION");
	}//public String getDescription()

	public String getReportName()
	{
		// Internal report identifier, separate from the localized display name.
		return "AntiVirus";
	}//end public String getReportName()

	public String getCatalogDisplayName()
	{
		return constResBundle.getString("softwareReport");
	}//end public String getCatalogDisplayName()

}//end public class AntiVirusReport extends AbstractSoftwareReportWithFilters
