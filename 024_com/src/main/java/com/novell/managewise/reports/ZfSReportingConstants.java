package com.novell.managewise.reports;

/**
 * Names shared by the report classes. The report classes return these strings directly from
 * getReportName, getCatalogName and getReportType.
 */
public interface ZfSReportingConstants
{
    // Defining the various types of reports and their names.

    // This CRYSTAL_CONSTANT indicates that the reporting engine being used is Crystal report.
    final int CRYSTAL_CONSTANT = 1;

    // This indicates is the some kind of Site and its top most level in which
    // all the reports will reside.
    final String SITE_REPORT_DIR_NAME = "Site";

    // This indicates is the some kind of Segment and its top most level in which
    // all the Segment reports will reside.
    final String SEG_REPORT_DIR_NAME = "Segment";

    // SITE REPORT NAMES 
    final String SITE_CSONSEG_REPORT_NAME       = "CompSysOnSite";
    /**
     * Each report returns one of these from getReportName, so two reports must not share a name.
     */
    final String SITE_TOPOLOGY_REPORT_NAME      = "SiteTopology";
    final String SITE_NCP_SERVER_REPORT_NAME    = "NCPServersOnSite";
    final String SITE_ROUTER_REPORT_NAME        = "RoutersOnSite";
    final String SITE_SEG_INFO_REPORT_NAME      = "SegmentsOnSite";
    final String SITE_ALARM_SUMMARY_REPORT_NAME = "AlarmSummary";
    final String SITE_ALARM_DETAIL_REPORT_NAME = "AlarmDetail";

    // SEG REPORT NAMES 
    final String SEG_CSONSEG_REPORT_NAME    = "CompSysOnSeg";

    final String SEG_TOPOLOGY_REPORT_NAME   = "SegmentTopology";
    final String SEG_ROUTER_REPORT_NAME     = "RoutersOnSegment";
    final String SEG_SEG_INFO_REPORT_NAME   = "SegmentInfo";
    
    final String SEGMENT_ALARM_DETAIL_REPORT_NAME = "SegAlarmDetail";

    /**
     * Help file and topic that both report classes pass to launchHelp.
     */
    final String NOVELL_SRVR_MGMT_HS			= "novellsvrmgmt.hs";
	final String VIEWREPORT						= "viewreport";

}
