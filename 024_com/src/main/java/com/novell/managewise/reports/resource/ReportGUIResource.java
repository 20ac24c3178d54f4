/*
 * Supplies the default English text for the alarm report setting screens as a ListResourceBundle
 * whose only data is the static contents table. The table covers the report setting selection
 * panel, the Summary, Select Fields, Sort Fields and Filter Fields tabs, the fixed values offered
 * in the filters and the validation messages. A lookup goes through the ResourceBundle API with
 * one of the phrase keys, and the bundle answers from this table. Nothing here changes after class
 * loading.
 */
package com.novell.managewise.reports.resource;

import java.util.ListResourceBundle;

/**
 * Serves as the base bundle for its name, so ResourceBundle.getBundle falls back to these entries
 * for any key that a locale-suffixed bundle of the same base name lacks. When no such bundle
 * exists, it uses these entries alone.
 */
public class ReportGUIResource extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this when the first key is looked up, copies the pairs into its own
	 * lookup map and keeps that map, so the array is read only once per bundle instance. The same
	 * static array is returned on every call and no copy is made.
	 */
	public Object[][] getContents() {return contents;}
	
	/**
	 * Each row is a {key, value} pair of Strings, and a null in either slot makes the bundle throw
	 * NullPointerException when it loads. Keys match exactly, including case and spaces, and
	 * getString throws MissingResourceException for an absent key. The two severity messages use
	 * \n and list the order Unknown < Informational < Minor < Major < Severe, which is the same
	 * order as the five severity filter rows. The alarm summary key does not read like its value,
	 * and only the key links a lookup to this text. Values such as &Add keep the ampersand.
	 */
	static final Object[][] contents = new Object[][] {

		//define the string resource names here
        {"Default report setting name", "New Report Setting"},
        {"Default report filter field value", "Any"},

		{"Selection panel report settings heading", "Report Setting"},
        {"Standard report name", "Standard Report"},
        {"Selection panel add button", "&Add"},
        {"Selection panel edit button", "&Edit"},
        {"Selection panel delete button", "&Delete"},
                
        {"Settings panel title", "Report Setting"},
		
        {"Setting summary tab name", "Summary"},
        {"Setting summary tab report setting name label", "Report Setting Name:"},
        {"Setting summary tab report setting summary border title", "Summary of Report Settings"},
                
        {"Select field pane tab name", "Select Fields"},
        {"Settings base panel OK button", "&Ok"},
        {"Settings base panel CANCEL button", "&Cancel"},
        {"Settings base panel HELP button", "&Help"},

        {"Field selection panel alarm generator label", "Alarm generator"},
        {"Field selection panel alarm owner label", "Alarm owner"},
        {"Field selection panel alarm state label", "Alarm state"},
        {"Field selection panel alarm source address label", "Alarm source address"},
        {"Field selection panel alarm severity label", "Alarm severity"},
        {"Field selection panel alarm category label", "Alarm category"},
        {"Field selection panel alarm type label", "Alarm type"},
        {"Field selection panel alarm affected object name label", "Affected object name"},
        {"Field selection panel alarm time label", "Alarm time"},
        {"Field selection panel alarm affected object state label", "Affected object state"},

        {"Sorting field pane tab name", "Sort Fields"},
        {"Sorting panel 1st sort and order by label", "Sort and order by:"},
        {"Sorting panel then sort and order by label", "Then sort and order by:"},
                
        {"Sorting panel none entry", "None"},
        {"Sorting panel alarm generator entry", "Alarm generator"},
        {"Sorting panel alarm owner entry", "Alarm owner"},
        {"Sorting panel alarm state entry", "Alarm state"},
        {"Sorting panel alarm source address entry", "Alarm source address"},
        {"Sorting panel alarm severity entry", "Alarm severity"},
        {"Sorting panel alarm category entry", "Alarm category"},
        {"Sorting panel alarm type entry", "Alarm type"},
        {"Sorting panel alarm affected object name entry", "Affected object name"},
        {"Sorting panel alarm time entry", "Alarm time"},
        {"Sorting panel alarm affected object state entry", "Affected object state"},
        
        {"Filter field pane tab name", "Filter Fields"},
        {"Filter tab alarm generator label", "Alarm generator"},
        {"Filter tab alarm owner label", "Alarm owner"},
        {"Filter tab alarm state label", "Alarm state"},
        {"Filter tab alarm source address label", "Alarm source address"},
        {"Filter tab alarm severity label", "Alarm severity"},
        {"Filter tab alarm category label", "Alarm category"},
        {"Filter tab alarm type label", "Alarm type"},
        {"Filter tab alarm affected object name label", "Affected object name"},
        {"Filter tab alarm time label", "Alarm time"},
        {"Filter tab alarm affected object state label", "Affected object state"},

        {"Filter tab unknown alarm severity","Unknown"},
        {"Filter tab informational alarm severity", "Informational"},
        {"Filter tab minor alarm severity", "Minor"},
        {"Filter tab major alarm severity", "Major"},
        {"Filter tab severe alarm severity", "Severe"},

        {"Filter tab SNMP alarm generator", "SNMP"},

        {"Filter tab SYSTEM alarm owner", "System"},

        {"Filter tab active alarm state", "Active"},
        {"Filter tab handled alarm state", "Handled"},

        {"Filter tab operational affected object state", "Operational"},
        {"Filter tab degraded affected object state", "Degraded"},
        {"Filter tab unoperational affected object state", "Unoperational"},

        {"Alarm Summary Report for the last few days", "Alarm Summary Report for the selected number of days"},
        {"Alarm summary Number of Days", "Number of Days:"},

        {"Filter tab string operator contains", "Contains"},
        {"Filter tab string operator starts with", "Starts with"},
        {"Filter tab string operator ends with", "Ends with"},
        {"Filter tab time operator", "No. of days"},
                                
        {"Summary tab settings summary selected fields", "Selected fields"},
        {"Summary tab settings summary no selected fields", "No selected fields"},
        {"Summary tab settings summary sorting order", "Sorting order"},
        {"Summary tab settings summary no sorting order", "No sorting order specified"},
        {"Summary tab settings summary filtering criteria", "Filtering criteria"},
        {"Summary tab settings summary no filtering criteria", "No filtering criteria specified"},
                
        {"Report settings duplicate setting name", "This setting name already exists. Enter a distinct name."},
        {"Report settings severity any operator problem", "Only equality operator(=) is supported for severity as Any"},
        {"Report settings severity unknown operator problem", "Severity cannot be less than Unknown.\nThe order is: Unknown < Informational < Minor < Major <  Severe."},
        {"Report settings severity severe operator problem", "Severity cannot be greater than Severe.\nThe order is: Unknown < Informational < Minor < Major <  Severe."}
};

}
