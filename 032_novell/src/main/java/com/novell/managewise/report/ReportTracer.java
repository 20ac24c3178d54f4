package com.novell.managewise.report;

import com.novell.utility.trace.Tracer;

/**
  * ReportTracer
  * The Reporting service Tracer class
  */
public class ReportTracer
{
     //Reporting Service LOG
    public static final String REPORT_LOG_ID ="REPORT_SERVICE";
    /**
     * Shared background tracer for the reporting service, registered under REPORT_LOG_ID.
     */
    public static final Tracer Debug = Tracer.getTracer( REPORT_LOG_ID,
               "Report Service",Tracer.BACKGROUND);
}
