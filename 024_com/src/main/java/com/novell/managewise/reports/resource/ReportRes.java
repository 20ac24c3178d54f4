/*
 * Holds the default English display names and descriptions for the reporting catalogs and reports,
 * plus the labels for the reporting menu and popup snap-ins, as a ListResourceBundle whose only
 * data is the static contents table. Each report has a pair of keys, one ending in Display Name
 * and one ending in Description. Each report key starts with site or segment, in either case,
 * which separates the whole-site version of a report from the version run on a selected segment. A
 * lookup goes through the ResourceBundle API by exact key, and nothing here changes after class
 * loading.
 */
package com.novell.managewise.reports.resource;

import java.util.ListResourceBundle;

/**
 * Acts as the base bundle under its name, so ResourceBundle.getBundle falls back to these entries
 * for any key that a locale-suffixed bundle of the same base name lacks. When no such bundle
 * exists, it uses these entries alone.
 */
public class ReportRes extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this on the first key lookup and caches the pairs in its own map,
	 * so the array is read only once per bundle instance. Each call returns the same static array
	 * without making a copy.
	 */
	public Object[][] getContents() {return contents;}
	
	/**
	 * Each row is a {key, value} pair of Strings, and a null in either slot makes the bundle throw
	 * NullPointerException when it loads. An absent key makes getString throw
	 * MissingResourceException. Keys match exactly, including the apostrophe in the Alarm's Detail
	 * keys. For example, site SegmentInfoReport and segment SegmentInfoReport are separate rows
	 * even though both display names read Segment Report, and only their descriptions differ.
	 * Descriptions embed \n so that each numbered item starts on a new line. The popup and menu
	 * rows have separate keys with the same &Reporting text, so either can change alone.
	 */
	static final Object[][] contents = new Object[][] {

		//define the string resource names here

        {"Site Catalog Display Name", "Zenworks for Server Topology Catalog"},
        {"Segment Catalog Display Name", "Zenworks for Server Segment Catalog"},

        {"Alarm Catalog Display Name", "Alarm Report Catalog"},
                
                //Reports for only Segment
        {"site CSoverSegmentReport Display Name", "Computer Systems by Segment Report"},
        {"site CSoverSegmentReport Description", "This report lists information of all the computer system on site by Segment. The information provided is: \n1) Name & type of segment. \n2) Total nodes on segment. \n3) Name of node. \n4) Address(es) of node[ IP/IPX & MAC] \n5) Services offered \n6) MIBs implemented."},

        {"site SegmentInfoReport Display Name", "Segment Report"},
        {"site SegmentInfoReport Description", "This report lists information of all the segments on the site. The information provided is: \n1) Total segments on the site. \n2) Name of segment  \n3) Type of segment. \n4) Associated IP network configuration \n5) Associated IPX network configuration \n6) Total nodes on segment. "},

        {"site RouterInfoReport Display Name", "Router Report"},
        {"site RouterInfoReport Description", "This report lists information of routers on the site. The information provided is: \n1) Total number of routers on the site. \n2) Name of router. \n3) Address(es) of node[ IP/IPX & MAC] \n4) Bound segments. \n5) Services offered \n6) MIBs implemented."},


                //Reporting - site Topology Report
        {"Site Topology Report Display Name", "Site Topology Report"},
        {"Site Topology Report Description", "This report lists Topology Information of the site. The information provided is: \n1) Router(s) on the site - \n  Name, IP/IPX address(es), MAC address(es), Bound segment(s). \n 2) Bridge(s) on the site - \n  Name, Type, Number of ports, Individual port's MAC address and bound segment(s)"},

        
        {"site SegmentNCPReport Display Name", "NCP Server Report"},		
        {"site SegmentNCPReport Description", "This report lists information of NCP Servers on the site. The information provided is: \n1) Total NCP servers on the site. \n2) Name of server. \n3) Label(s) for the server. \n4) Address(es) of server[ IP/IPX & MAC] \n5) Services offered \n6) MIBs implemented"},
                
                //Reports for Entire Site
        {"Site Alarm Summary Report Display Name", "Alarm Summary Report"},
        {"Site Alarm Summary Report Description", "This report generates a brief summary of the alarms on the site. It provides a graphical representation of the distribution of alarms, over the last selected number of days. The alarms are distributed by: \n1) Alarm Severity \n2) Alarm Category \n3) Alarm Owner \n4) Alarm state \n5) Top alarm types \n6) Top affected objects \n7) Top source address"},
                
        {"Site Alarm's Detail Report Display Name", "Alarm's detail Report"},
        {"Site Alarm's Detail Report Description", "This report lists Information of the alarms on the site. The report is generated based on the selected settings, which can be customized as per requirement. The information provided is: \n1) Alarm severity. \n2) Affected object name. \n3) Source address. \n4) Alarm state. \n5) Alarm category. \n6) Alarm generator. \n7) Alarm time. \n8) Alarm owner. \n9) Alarm type. \n10) Alarm summary."},
        
                // Reports on a Segment Selected
        {"segment CSoverSegmentReport Display Name", "Computer Systems on selected Segment Report"},
        {"segment CSoverSegmentReport Description", "This report lists information of the computer system on the selected Segment. The information provided is: \n1) Name & type of segment. \n2) Total nodes on segment. \n3) Name of node. \n4) Address(es) of node[ IP/IPX & MAC] \n5) Services offered \n6) MIBs implemented."},
                
        {"segment SegmentInfoReport Display Name", "Segment Report"},
        {"segment SegmentInfoReport Description", "This report lists information of the selected segment.  The information provided is: \n1) Name of segment  \n2) Type of segment. \n3) Associated IP network configuration \n4) Associated IPX network configuration \n5) Total nodes on segment."},

        {"segment RouterInfoReport Display Name", "Router Report"},
        {"segment RouterInfoReport Description", "This report lists information of the routers on the selected Segment. The information provided is: \n1) Total number of routers on the segment. \n2) Name of router. \n3) Address(es) of node[ IP/IPX & MAC] \n4) Bound segments. \n5) Services offered \n6) MIBs implemented."},

                //Reporting - segment Topology Report
        {"Segment Topology Report Display Name", "Segment Topology Report"},
        {"Segment Topology Report Description", "This report lists Topology Information of the segment. The information provided is: \n1) Router(s) on the segment - \n  Name, IP/IPX address(es), MAC address(es), Bound segment(s). \n2) Bridge(s) on the segment - \n  Name, Type, Number of ports, Individual port's MAC address and bound segment(s)"},
        
        {"Segment Alarm's Detail Report Display Name", "Alarm's detail Report"},
        {"Segment Alarm's Detail Report Description", "This report lists Information of the alarms on the selected segment. The report is generated based on the selected settings, which can be customized as per requirement. The information provided is: \n1) Alarm severity. \n2) Affected object name. \n3) Source address. \n4) Alarm state. \n5) Alarm category. \n6) Alarm generator. \n7) Alarm time. \n8) Alarm owner. \n9) Alarm type. \n10) Alarm summary."},

        {"Report Popup Snapin", "ManageWise Report Popup Snapin"},
        {"Report Popup Snapin Desc", "Popup Menu Snapin for ManageWise Reporting"},
        {"Report Popup Menu", "&Reporting"},

        {"Report Menu Snapin", "Managewise Report Menu Snapin"},
        {"Report Menu Snapin Desc", "Menu Snapin for ManageWise Reporting"},
        {"Report Menu", "&Reporting"},

        {"Reporting tracer id", "Reporting"}
		
	};

}
