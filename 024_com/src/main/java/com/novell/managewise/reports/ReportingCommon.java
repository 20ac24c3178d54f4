/*
 * Static state shared by the reporting snapins: the resource bundle and tracer that ReportingMenu
 * and ReportingPopup fill in their static initializers, plus fixed resource names.
 */
package com.novell.managewise.reports;

import com.novell.utility.trace.Tracer;

import java.util.ResourceBundle;

public class ReportingCommon
{
	/**
	 * Assigned by the static initializer of ReportingMenu or ReportingPopup, whichever loads
	 * first; the other one reassigns it when it loads.
	 */
	public static ResourceBundle report_res;
	public static Tracer tracer_;
	public static ResourceBundle resources;
    public static final String ALARM_REPORT_SETTING_FILE =
        "ReportSettings.ser";
    public static final String ALARM_REPORT_GUI_HELPSET =
        "novellalarms.hs";
    public static final String ALARM_REPORT_GUI_SUMMARY_ID = "summary";
    public static final String ALARM_REPORT_GUI_SELECT_ID  =
        "selectfields";
    public static final String ALARM_REPORT_GUI_SORT_ID    =
        "sortfields";
    public static final String ALARM_REPORT_GUI_FILTER_ID  =
        "filterfields";
	
	public static final String PROPERTIES_FILENAME = "/Reporting.properties";
}
