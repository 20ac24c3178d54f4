package com.novell.managewise.report;

import com.novell.managewise.report.health.HealthConstants;
import com.novell.managewise.report.health.TrendDataCollection;
import com.novell.managewise.report.health.TrendDataProcessor;
import com.novell.managewise.report.health.TrendHealthProfile;
import com.novell.managewise.report.health.TrendRetriever;
import com.novell.managewise.utility.scheduler.ScheduleTask;
import com.novell.utility.trace.Tracer;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Vector;

/**
 * This class represents a unit of work required of a single report.
 * It retrieves data and write the HTML.
 */
public class ReportTask implements Runnable, Serializable , ScheduleTask, HealthConstants
{
    /**
     * -1 means no further run is due. updateNextExecutionTime and clearObject both set it.
     */
    private long m_nextReportTime = -1L;
    private Report m_Report;
    private AgentProperties m_AgentProperties;
    private TrendRetriever m_TrendRetriever;
    private Tracer tracer = Tracer.getTracer( "ReportTask", "ReportTask", 
            Tracer.BACKGROUND );
    private String m_PublishDirectory;
   
    /** timeticks that should be reported, so that TrendRetriever does not
     * have to go back and access it from the Report object.
     */
    public Vector m_timeTicks; 
    
    // count of report to construct the report versions.
    public int m_count;

    /**
    * returns the report associated which this task
    *
    * @return   Report object
    */
    public Report getReport(){ return m_Report; }
    /**
     * Null after clearObject has run.
     */
    public AgentProperties getAgentProperties(){ return m_AgentProperties; }


    /**
    * Creates a new Report Task with the given report.
    *
    * @param report Report object for which this task is running
    * @param agentProperties - agent properties of the report
    * @param nextReportTime - The next time this task should be run
    * @param trendRetriever - retriever of the trend data
    * @param publishDirectory - directory the report is written to
    * @param timeTicks - timeticks that should be reported
    * @param count - count of the report
    */
    public ReportTask(Report report, AgentProperties agentProperties, long nextReportTime, 
            TrendRetriever trendRetriever, String publishDirectory, Vector timeTicks, int count)
    {
        // The guard avoids building the trace string when tracing is off.
        if (tracer.traceEnabled(Tracer.DEBUG10))
            tracer.out(Tracer.DEBUG10,"Constructor: "+report +" "+nextReportTime);

        m_Report = report;
        m_AgentProperties = agentProperties;
        m_nextReportTime = nextReportTime;
        m_TrendRetriever = trendRetriever;
        m_PublishDirectory = publishDirectory;
        m_timeTicks = timeTicks;
        m_count = count;
    }

    /**
    * This method implements a Runnable interface. It generates report for the
    * host or the Scope and places the html page  in the publish directory.
    *
    */
    public void run()
    {
        String threadName = Thread.currentThread().toString();
        tracer.out(Tracer.BRIEF, " Report Task Thread " + threadName);

        try
        {
            if (tracer.traceEnabled(Tracer.DEBUG10) && m_AgentProperties != null)
            {
                tracer.out(Tracer.DEBUG10,
                    threadName + "ReportTask.run() started"
                             + " for protocol properties : " + m_AgentProperties.getProtocolProperties());
            }

            // m_Report is null after clearObject. Returning here skips decrementReportCount.
            if(m_Report == null)
            {
                if (tracer.traceEnabled(Tracer.DEBUG1)) {
                    tracer.out(Tracer.DEBUG1, threadName + "ReportTask.run()"
                                     + " abnormal end (m_Report is null)");
                }

                return ;
            }

            // A deleted report gets no output. Its fields are cleared and the report count is not
            // decremented on this path.
            if(m_Report.getDeletedFlag())
            {
                if (tracer.traceEnabled(Tracer.DEBUG10)) {
                    tracer.out(Tracer.DEBUG10, threadName + "ReportTask.run()"
                                     + " abnormal end (m_Report.getDeletedFlag() is true)");
                }

                clearObject();
                return ;
            }

            // "RUN" THE TREND RETREIVER ...
            m_TrendRetriever.getData();
            
            // 0 means success; any other value selects the error report below.
            int errorStatus = m_TrendRetriever.getErrorStatus();
            
            if (tracer.traceEnabled(Tracer.DEBUG10)) 
            {
                tracer.out(Tracer.DEBUG10, threadName + 
                    "ReportTask.run() trendRetriever error status: " + errorStatus);
            }
            
            TrendDataCollection dataCollection = null;
            
            // GET THE TREND DATA COLLECTION ..
            // WON'T HAVE A DATA COLLECTION IF THERE WAS AN ERROR
            Profile profile = m_Report.getProfile();
            // Data is fetched and processed only on success. On error, dataCollection stays null
            // and is passed to the error writer as null.
            if (errorStatus == 0)
            {
                dataCollection = m_TrendRetriever.getTrendDataCollection();
                // PROCESS THE DATA ...
                TrendDataProcessor tdp = new TrendDataProcessor((TrendHealthProfile)profile);
                // Processes the collection before either writer runs.
                tdp.processTrendDataCollection(dataCollection);
            } 
            
            // WRITE A REPORT.  An error report is written
            // if the trend retriever reported an error.

            if(profile != null)
            {
                // WRITE A REPORT ..
                if (m_PublishDirectory == null)
                {
                    // A null publish directory defaults to the working directory. The field keeps
                    // this value afterwards.
                    m_PublishDirectory = ".";
                }

                try
                {
                    if (tracer.traceEnabled(Tracer.DEBUG10))
                    {
                        tracer.out(Tracer.DEBUG10, threadName + 
                            "ReportTask.run() ReportWriter writeReport: " +
                            m_PublishDirectory );
                    }
                    // errorStatus chooses between the error report and the normal report. Both use
                    // the same directory, count and time ticks.
                    if (errorStatus != 0)
                    {
                        // WRITE ERROR REPORT ..
                        ReportWriter.writeErrorReport(new File(m_PublishDirectory), errorStatus,
                                                        m_count, this, dataCollection, m_timeTicks);
                    }
                    else
                    {
                        // WRITE MEANINGFUL REPORT ..
                        ReportWriter.writeReport(new File(m_PublishDirectory), m_count, this, dataCollection, 
                            m_timeTicks);
                    }
                }
                catch(IOException ioe)
                {
                    tracer.out(Tracer.BRIEF, threadName + "ReportTask.run() " +
                        " failed to write report to " + m_PublishDirectory, ioe);
                }

            }
        }
        catch(Exception e)
        {
            
            if (tracer.traceEnabled(Tracer.DEBUG10))
            {
                tracer.out(Tracer.DEBUG10, threadName + "ReportTask.run() " +
                    " Exception Report Task Run",e);
            }
        }
        
        // Runs after any exception caught above, so every run that got past the null and deleted
        // checks decrements the count once.
        m_Report.decrementReportCount();
        
        // Drops the references, so getNextExecutionTime returns -1 and a later run stops at the
        // null check.
        clearObject();
        if (tracer.traceEnabled(Tracer.DEBUG10))
            tracer.out(Tracer.DEBUG10,threadName + "ReportTask.run() completed normally");
    }

 /**
   * The Report has to be executed, when is the next time it has to be executed.
   * return the next time that report has to be done.
   *
   * @return next run execution time
   */
    public long getNextExecutionTime()
    {
         // -1 once the task has been marked done or cleared.
         return m_nextReportTime;
    }

/**
   * Marks the task as not to be run again.
   */
    public void updateNextExecutionTime()
    {
          // Only the schedule is reset; the report and other fields are kept.
          m_nextReportTime = -1L;
    }

    /**
     * m_PublishDirectory, m_timeTicks and m_count are left as they are.
     */
    private void clearObject(){
        m_nextReportTime = -1L;
        m_Report = null;
        m_AgentProperties = null;
        m_TrendRetriever = null;
    }
}
