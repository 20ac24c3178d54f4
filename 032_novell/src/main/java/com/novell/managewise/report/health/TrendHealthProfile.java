/*
 * Holds the settings of a trend health profile and runs one report against it. The settings are
 * three percentage thresholds (starting at 100, 66 and 33), an availability attribute type, report
 * options and an ordered vector of TrendHealthAttribute objects. Each setter and
 * addProfileAttribute sets the inherited m_changeFlag. run() takes its target nodes from a
 * file-based configuration when that is enabled and has entries for the report, and otherwise from
 * the report's database scope. For each node it builds a TrendRetriever with the selected
 * attributes and reads sysUpTime. It then wraps everything in a numbered ReportTask and hands that
 * task to the report's task scheduler.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.lego.SNMPProperties;
import com.novell.managewise.report.AgentProperties;
import com.novell.managewise.report.ProfileType;
import com.novell.managewise.report.RemoteCatalogImpl;
import com.novell.managewise.report.Report;
import com.novell.managewise.report.ReportTask;
import com.novell.managewise.report.Schedule;
import com.novell.managewise.report.health.pages.TrendProfileDialog;
import com.novell.managewise.utility.scheduler.Scheduler;
import com.novell.utility.trace.Tracer;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Subclasses such as WindowsProfile supply the concrete attribute set. The tracer field is
 * transient and is not restored by deserialization, so run() fetches it again on every call.
 */
public abstract class TrendHealthProfile
    extends com.novell.managewise.report.Profile
    implements java.io.Serializable
{
    /**
     * Constructor
     */
    public TrendHealthProfile(long id,
                              String name,
                              boolean enabled,
                              String description,
                              ProfileType profileType)
    {
        // The thresholds keep their field defaults here, and no attribute vector exists until one
        // is added or replaced.
        super(id, name, enabled, description, profileType);
        return;
    }

    /**
     * Constructor
     */
    public TrendHealthProfile()
    {
        // Used by subclasses that fill in their own attributes. The attribute vector stays null
        // until the first addProfileAttribute or replaceProfileAttributes call.
        return;
    }

    /**
     * Allows the user to add an attribute to the profile
     */
    public void addProfileAttribute(TrendHealthAttribute attribute)
    {
        // The vector is created lazily, so getProfileAttributes returns null for a profile that
        // never had an attribute added.
        if (m_ProfileAttributes == null)
        {
            // Starts with capacity 5 and grows by 2 elements when full.
            m_ProfileAttributes = new Vector(5, 2);
        }

        // Order of insertion is kept, and run() later passes the selected attributes to the
        // retriever in this same order. Duplicates are not checked.
        m_ProfileAttributes.addElement(attribute);
    
        // Marks the profile as modified in the inherited change flag.
        m_changeFlag = true;
        return;
    }

    
    /**
     * Unlike the other mutators, this does not set m_changeFlag.
     */
    public void replaceProfileAttributes(Vector attrs)
    {
        // The caller's vector object itself becomes the attribute list, so later changes to it
        // show up in the profile. Passing null makes getProfileAttributes return null again.
        m_ProfileAttributes = attrs;
    }

    /**
     * Allows the user to return the vector of profile attribute
     */
    public Vector getProfileAttributes()
    {
        // Returns the live vector rather than a copy, so edits made through it skip m_changeFlag.
        // The result may be null.
        return (m_ProfileAttributes);
    }

    /**
     * Gets the attribute type used for availability.
     */
    public int getAttributeTypeForAvailability()
    {
        return(m_attributeTypeForAvailability);
    }

    /**
     * Sets the attribute type used for availability.
     */
    public void setAttributeTypeForAvailability(int multiplier)
    {
        // The parameter is named multiplier but is stored as the availability attribute type.
        m_attributeTypeForAvailability = multiplier;
        m_changeFlag = true;
        return;
    }

    /**
     * Allows the user to query the report options
     */
    public ReportOptions getReportOptions()
    {
        return (m_reportOptions);
    }

    /**
     * Allows the reset of the report options
     */
    public void setReportOptions(ReportOptions reportOptions)
    {
        m_reportOptions = reportOptions;
        m_changeFlag = true;
        return;
    }

    /**
     * Allows the user to retrieve the percent considered GREEN
     */
    public int getGreenThreshold()
    {
        return(m_greenThreshold);
    }

    /**
     * Allows the user to reset the percent to be considered GREEN
     */
    public void setGreenThreshold(int greenThreshold)
    {
        // No range or ordering check is made against the yellow and red thresholds.
        m_greenThreshold = greenThreshold;
        m_changeFlag = true;
        return;
    }

    /**
     * Allows the user to retrieve the percent to be considered YELLOW
     */
    public int getYellowThreshold()
    {
        return(m_yellowThreshold);
    }

    /**
     * Allows the user to reset the percent to be considered YELLOW
     */
    public void setYellowThreshold(int yellowThreshold)
    {
        m_yellowThreshold = yellowThreshold;
        m_changeFlag = true;
        return;
    }

    /**
     * Allows the user to retrieve the percent considered RED
     */
    public int getRedThreshold()
    {
        return(m_redThreshold);
    }

    /**
     * Allows the user to reset the percent to be considered RED
     */
    public void setRedThreshold(int redThreshold)
    {
        m_redThreshold = redThreshold;
        m_changeFlag = true;
        return;
    }


    /**
     * Thread pool hook; does nothing here
     */
    public static void getThreadPool()
    {
        return;
    }

    /**
     * Allows the user to perform a showEditDialog operation
     */
    public int showEditDialog(java.awt.Frame mainFrame,
                              java.awt.Component relativeTo,
                              com.novell.application.console.snapin.Shell consoleShell,
                              String category)
    {
        // 0 means the dialog was accepted and 1 means it was canceled.
        int returnCode = 0;
        
        TrendProfileDialog editDialog = new TrendProfileDialog
            (mainFrame,
             this,
             consoleShell,
             category);

        editDialog.setLocationRelativeTo(relativeTo);

        editDialog.show();

        // The canceled state is read only after show() has returned.
        if (editDialog.isCanceled())
        {
            returnCode = 1;
        }

        return(returnCode);
    }

    /**
     * Allows the user to create a debug string
     */
    public String debugString()
    {
        // Builds the parent's debug text first, then the thresholds and the availability type.
        StringBuffer debugString = new StringBuffer();

        debugString.append(super.debugString())
            .append(" GreenThreshold: ")
            .append(m_greenThreshold)
            .append(" YellowThreshold: ")
            .append(m_yellowThreshold)
            .append(" RedThreshold: ")
            .append(m_redThreshold)
            .append(" AttributeTypeForAvailability: ")
            .append(m_attributeTypeForAvailability);

        // Report options and attributes are appended only when they are non-null.
        if (m_reportOptions != null)
        {
            debugString.append(" ReportOptions: ").append(m_reportOptions.toString());
        }

        if (m_ProfileAttributes != null)
        {
            // Writes the attribute count. With 22 attributes this gives " TrendHealthAttribute #:
            // 22", followed directly by each attribute's toString() with no separator between
            // them.
            debugString.append(" TrendHealthAttribute #: ").append(m_ProfileAttributes.size());

            for (int i = 0; i < m_ProfileAttributes.size(); i++)
            {
                debugString.append(((TrendHealthAttribute)(m_ProfileAttributes.elementAt(i))).toString());
            }
        }

        return(debugString.toString());
    }
    
    /**
     * Returns the nodes to report on when file-based configuration is used. It starts from an
     * AgentPropertiesEnumeration over the report scope and trend type. If the health configuration
     * has no FileHealth for the report name, that enumeration is returned without added entries.
     * Otherwise it appends one TrendHealthAgentProperties per configVector element.
     */
    public Enumeration getNodesInScope(Vector configVector ,Report reportToRun,String[] trendTypeName,FilebasedHealth healthConfig){
        AgentPropertiesEnumeration nodes_hr = new AgentPropertiesEnumeration
        (reportToRun.getScope(),
         trendTypeName);
        FileHealth fileHealth=healthConfig.getHealthConfigurations(reportToRun.getName());
        if(fileHealth == null){
            return nodes_hr;
        }
        ((AtlasDatabaseScope)(reportToRun).getScope()).setDisplayName(fileHealth.getContainerName());
        // Each element must be a FileHealthConfig. Its display name, MAC address, IP address and
        // community strings are copied onto a fresh agent properties object.
        for(int i =0;i<configVector.size();i++){
        TrendHealthAgentProperties agentProperties = new TrendHealthAgentProperties();
        FileHealthConfig x =(FileHealthConfig)configVector.elementAt(i);
        agentProperties.setTargetName(x.getNodeDisplayName());
        agentProperties.setTargetMacAddress(x.getMacAddress());
        agentProperties.setTargetIpAddress(x.getIpAddress());
        ((SNMPProperties)agentProperties).setReadCommunityString(x.getReadCommunity());
        ((SNMPProperties)agentProperties).setWriteCommunityString(x.getWriteCommunity());
        ((SNMPProperties)agentProperties).setRetryTimeout(500);
        ((SNMPProperties)agentProperties).setNumberOfRetries(2);
        ((SNMPProperties)agentProperties).setTargetIpPort(161);
        
        // Entries are appended in configVector order, so nodes are visited in file order.
        nodes_hr.addEntry(agentProperties);
        }
        return nodes_hr;
    }
    /**
     * run method - runs the TrendHealthProfile
     */
    public void run(Report report)
    {
        ReportTask task = null;

        // Obtained on every run because the field is transient.
        tracer = Tracer.getTracer("TrendHealthProfile", "TrendHealthProfile", Tracer.BACKGROUND);

        String[] trendTypeName = new String[1];
        // A one-element array that filters scope objects down to this profile's type name.
        trendTypeName[0] = getProfileType().getName();
        Scheduler taskScheduler = null;
        // Reset at the start of each run, so the tasks of one run are numbered 1, 2, 3 and so on.
        agentCount = 0;
        
        // The current thread's description prefixes the debug trace line for each created task.
        String indent1 = Thread.currentThread().toString();

        Enumeration nodes = null;
        
        try
        {
            // There are three ways to choose nodes. The file path is taken only when the flag is
            // set and the file holds a config vector for this report name. If the flag is set but
            // the vector is null, or the flag is off, the report scope's database objects are
            // used.
            if ( RemoteCatalogImpl.isFileBasedHREnabled) {
            	FilebasedHealth healthConfig = new FilebasedHealth();
            	healthConfig.loadConfigurationFile(RemoteCatalogImpl.healthConfigFile);
            	Vector configVector =healthConfig.getConfigVector(report.getName());
          
         if(configVector !=null) {
              tracer.out(Tracer.BRIEF, new StringBuffer("Executing file based Health reports using  ").append(RemoteCatalogImpl.healthConfigFile).append(" Configuration file ").toString());
               nodes =  getNodesInScope(  configVector ,report, trendTypeName,healthConfig);
            }
         
         else {
             tracer.out(Tracer.BRIEF, "No Entries in configuration file Executing Database based Health reports  " );
            nodes = report.getScope().getObjectsInScope(trendTypeName);
         }
            }else {
                tracer.out(Tracer.BRIEF, "No file based Health reports enabled.Executing Database based Health reports  " );
                nodes = report.getScope().getObjectsInScope(trendTypeName);                
            }
        }catch(Exception e) {
            tracer.out(Tracer.BRIEF, "Exception Run method (Returning)   ",e);
            return;
        }
        // A null enumeration schedules no tasks.
        if (nodes != null) {
      
            while (nodes.hasMoreElements())
            {
                // Each node has its own try block, so an exception for one node is logged and the
                // loop continues with the next node.
                try
                {
                    AgentProperties node = (AgentProperties)nodes.nextElement();
                    // Retrieve data
                    Vector i = this.getProfileAttributes();
        
                   
                    // A new retriever is built for each node, so no retriever state is shared
                    // between tasks.
                    TrendRetriever reporter = new TrendRetriever();
        
                    reporter.setTrendType(getProfileType().getName());
        
                    reporter.setProtocolProperties(node.getProtocolProperties());
        
                    Schedule schedule = report.getSchedule();
                    
                    // Without a schedule, the retriever's duration is left as it was.
                    if ( schedule != null) {
                       reporter.setDuration(schedule.getType());
                    }
                    
                    // The next execution time is turned into a Date and used as the end of the
                    // trend window.
                    reporter.setEndingTime( new Date(report.getNextExecutionTime()));
                    
                    java.util.Vector attributes = new Vector();
        
                    // Keeps only the attributes that are in the health calculation or on the
                    // report. Attributes with both flags false are never retrieved.
                    for (int x=0;x<i.size();x++)
                    {
                        // We only want the ones that are: in health calculation or on Report
                        if (((TrendHealthAttribute)(i.elementAt(x))).isInHealthCalculation() || ((TrendHealthAttribute)(i.elementAt(x))).isOnReport())
                        {
                            if (tracer.traceEnabled(Tracer.DEBUG10)) {
                                tracer.out(Tracer.DEBUG10, "run add attribute: "+i.elementAt(x));
                            }
                            attributes.addElement(i.elementAt(x));
                        }
                    }
        
                    TrendHealthAttribute[] trendAttributes = new TrendHealthAttribute[attributes.size()];
        
                    // copyInto keeps the filtered vector's order in the array handed to the
                    // retriever.
                    attributes.copyInto(trendAttributes);
        
                    // Hand the selected attributes to the retriever
                    reporter.setProfileAttributes(trendAttributes);
                    
                    // Get the sysUpTime for this node
                    Vector sysUpTimeDate = reporter.getSysUpTime();
                    
                    // Locking on the profile makes the agentCount increment and the task's
                    // sequence number one step, so concurrent runs of the same profile get
                    // distinct numbers.
                    synchronized (this) {
                        agentCount++;
                        ReportTask reportTask = new ReportTask(
                                report,
                                node,
                                report.getNextExecutionTime(),
                                reporter,
                                this.getPublishDirectory(),
                                sysUpTimeDate,
                                agentCount);
                    
                          task = reportTask;
                  }
                  // task always holds the task just created at this point, because it is assigned
                  // inside the synchronized block above.
                  tracer.out(Tracer.DEBUG10, indent1+"  TrendHealthProfile.run() - created a ReportTask : "+task.hashCode());
                    
                    // The report count goes up even when no scheduler is available and the task is
                    // not queued.
                    report.incrementReportCount();
                    taskScheduler = report.getReportTaskScheduler();
        
                    if(taskScheduler != null)
                    {
                       taskScheduler.addScheduleTask(task);
                       
                    }
                
                }
                catch(Exception th)
                {
                    tracer.out(Tracer.BRIEF, "Exception in TrendHealth Profile run method ", th);
                }
            }
        }

        return;
    }

    /**
     * These two negative sentinels sit outside the range of real percentage values.
     */
    public static final int INVALID_DATA_VALUE  = -1;
    public static final int TREND_NOT_ENABLED   = -2;

    /**
     * This has the same value, -1, as INVALID_DATA_VALUE, so the meaning of -1 depends on which
     * field it is used in.
     */
    public static final int STRAIGHT_LINE_APPROXIMATION = -1;
    public static final int OVERALL_HEALTH      = 0;

    /**
     * With the defaults, 100 is green, 66 is yellow and 33 is red.
     */
    private int m_greenThreshold                = 100;
    private int m_yellowThreshold               = 66;
    private int m_redThreshold                  = 33;
    /**
     * Defaults to 0 until setAttributeTypeForAvailability is called.
     */
    private int m_attributeTypeForAvailability;

    private transient Tracer tracer;
    
    /**
     * Null until the first attribute is added or a vector is set.
     */
    private Vector m_ProfileAttributes;
    private ReportOptions m_reportOptions;
    /**
     * Counts the tasks created in the current run and is reset at the start of run().
     */
    private int agentCount;
}
