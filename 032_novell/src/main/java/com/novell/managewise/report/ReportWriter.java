/*
 * Writes health report results to disk as a tree of directories holding CSV, table and plain-text
 * index files, and copies the static web files that display them into the output root. Both public
 * writers first store their arguments in the shared static fields. They then build the path
 * profile / scope object id / report / schedule name / next-run timestamp / agent_N under the
 * start directory, record the agent name in agentCache.txt and the scope name in scope.txt, and
 * append entries to index.txt files at the agent, timestamp and root levels. writeReport turns
 * each trend group into its own CSV and builds a per-agent summary table, while writeErrorReport
 * writes an error file in place of the data. Both add one row per agent to a shared health.tbl in
 * the timestamp directory, and because they are static synchronized they lock the class, so only
 * one call at a time uses the shared fields and the date formatter.
 */
package com.novell.managewise.report;

import com.novell.managewise.report.health.AtlasDatabaseScope;
import com.novell.managewise.report.health.HealthConstants;
import com.novell.managewise.report.health.TrendData;
import com.novell.managewise.report.health.TrendDataCollection;
import com.novell.utility.file.FileUtilities;
import com.novell.utility.trace.Tracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * The ReportWriter class is responsible for writing out Health Report data
 * into comma delimited CSV files.  Each report schedule instance is saved into
 * a separate directory under the root report output directory.  Instance files
 * are named using a numerically ascending order.  A cache file is maintained
 * in each report schedule instance directory which contains original names
 * associated with these numeric generated names.
 */
public class ReportWriter implements HealthConstants {

    /**
     * Task of the call in progress. Each writer overwrites it on entry and reads the report,
     * profile, scope, schedule and agent name from it.
     */
    public static ReportTask m_ReportTask = null;
    /**
     * Trend groups and sample times of the call in progress, replaced whenever writeReport or
     * writeErrorReport is entered.
     */
    public static TrendDataCollection m_TrendDataCollection = null;

    public static Tracer tracer = Tracer.getTracer("ReportWriter", "ReportWriter", Tracer.BACKGROUND);
    /**
     * Tick labels that writeReport writes one per line to timeTicks.txt. Elements are cast to
     * String, so any other element type makes that write fail.
     */
    public static Vector m_TimeTicks;
    /**
     * First agent number tried when choosing the agent_N directory of the call in progress.
     */
    public static int m_agentCount;
  
    /**
     * Install bin directory the web files are copied from. It is resolved once from
     * install.properties and kept for later calls, and stays null while that lookup fails.
     */
    private static File m_sourceDir = null;
    /**
     * Each entry is a path relative to both the source and the output directory. A file is copied
     * only when it is missing from the output.
     */
    private static String[] copyList = {
        "HealthApplet.jar",
        "Widgets.jar",
        "MwUtility.jar",
        "jgl3.1.0.jar",
        "index.html",
        "color.txt",
        "images\\report_16month.gif",
        "images\\profiles.gif",
        "images\\scopres.gif",
        "images\\scope.gif",
        "images\\reports.gif",
        "images\\report_16week.gif",
        "images\\report_16day.gif",
        "images\\mwserver16.gif",
        "images\\sortascend.gif",
        "images\\sortdescend.gif"
    };

    /**
     * Formats the next execution time into the timestamp directory name. The replace chain in the
     * writers turns any ':' or space in the zone text into '_'.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd_HH.mm.ss_z", Locale.getDefault());
    /**
     * Records a failed trend retrieval for the current agent.
     *
     * @param errorCode 1 = agent not responding, 2 = agent not LANZ, anything else = generic error
     */
    public static synchronized void writeErrorReport(File startDir, int errorCode, int agentNumber, ReportTask taskReport, TrendDataCollection adb ,Vector tmpTicks ) throws IOException
    {

    	// The caller's values become the shared state for this call and stay there after it
    	// returns.
    	m_ReportTask = taskReport;
    	m_agentCount = agentNumber; 
    	m_TrendDataCollection = adb;
    	m_TimeTicks=tmpTicks;

        try{
            // The web files are put in place before any report file, so the output root and its
            // images folder exist first.
            copyWebFiles(startDir);

            if(tracer.traceEnabled(Tracer.DEBUG10)){
                tracer.out(Tracer.DEBUG10, "writeErrorReport: " + startDir.toString());
            }
            // The profile name is the first directory level below the start directory.
            String profile = m_ReportTask.getReport().getProfile().getName();
            if(tracer.traceEnabled(Tracer.DEBUG10)){
                tracer.out(Tracer.DEBUG10, "writeErrorReport profile: " + profile);
            }

            // Scope objectId and displayName are persisted instead of just displayName
            String scope = Long.toString(
                ((AtlasDatabaseScope) m_ReportTask.getReport().getScope()).getAtlasObjectId());
            // The display name is not used as a directory level. It reaches disk only through the
            // scope.txt entry made below.
            String scopeDisplayName =
                    m_ReportTask.getReport().getScope().getDisplayName();

            if(tracer.traceEnabled(Tracer.DEBUG10)){
                tracer.out(Tracer.DEBUG10, "writeErrorReport scope: " + scope);
            }
            String report = m_ReportTask.getReport().getName();
            if(tracer.traceEnabled(Tracer.DEBUG10)){
                tracer.out(Tracer.DEBUG10, "writeErrorReport report: " + report);
            }
            int schedule = m_ReportTask.getReport().getSchedule().getType();
            // The next scheduled run, not the current time, names the timestamp directory, so
            // every agent written for one run lands in the same folder.
            Date nextTime = new Date(m_ReportTask.getReport().getNextExecutionTime());
            String timename = formatter.format(nextTime);
            if(tracer.traceEnabled(Tracer.DEBUG10)){
                tracer.out(Tracer.DEBUG10, "writeErrorReport time: " + timename);
            }

            String scheduleName;
            // The schedule type is a period in seconds: 86400 is a day, 604800 a week and 2592000
            // thirty days. Any other value is filed under the daily name.
            switch(schedule) {
                case 86400:
                    scheduleName = HealthReportRes.getString("Daily Schedule Type");
                    break;
                case 604800:
                    scheduleName = HealthReportRes.getString("Weekly Schedule Type");
                    break;
                case 2592000:
                    scheduleName = HealthReportRes.getString("Monthly Schedule Type");
                    break;
                default:
                    scheduleName = HealthReportRes.getString("Daily Schedule Type");
            }
            if(tracer.traceEnabled(Tracer.DEBUG10)){
                tracer.out(Tracer.DEBUG10, "writeErrorReport schedule: " + scheduleName);
            }
			            
            // Each name becomes one directory level with '#' turned into '-' and both ':' and
            // spaces turned into '_', so "Disk Usage#2" becomes "Disk_Usage-2".
            String pathName = profile.replace('#', '-').replace(':', '_').replace(' ', '_');
            File currentPath = new File(startDir, pathName);

            pathName = scopeDisplayName.replace('#', '-').replace(':', '_').replace(' ', '_');
            // The scope level of the path is the numeric object id, not the display name computed
            // on the line above.
            currentPath = new File(currentPath, scope);

            pathName = report.replace('#', '-').replace(':', '_').replace(' ', '_');
            currentPath = new File(currentPath, pathName);

            pathName = scheduleName.replace('#', '-').replace(':', '_').replace(' ', '_');
            currentPath = new File(currentPath, pathName);

            pathName = timename.replace('#', '-').replace(':', '_').replace(' ', '_');
            currentPath = new File(currentPath, pathName);

    		// pathName ends up holding the cleaned agent name, which is what agentCache.txt and
    		// health.tbl record for this agent.
    		pathName = m_ReportTask.getAgentProperties().getName().replace('#', '-').replace(':', '_').replace(' ', '_');

    		// Picks the first agent_N, with N starting at the agent number, that is not already a
    		// directory, so a second call with the same number in the same timestamp directory
    		// gets its own folder.
    		currentPath = CreateNextDirectory(m_agentCount, currentPath, "agent");
    		
            // mkdirs also creates the timestamp directory, which must exist before agentCache.txt
            // is opened inside it.
            currentPath.mkdirs();

            RandomAccessFile outFile = null;
    		File agentIndex = new File(currentPath.getParent(), "agentCache.txt");
    		// agentCache.txt maps each agent_N number to its agent name, one "N=name" line per
    		// agent, always appended at the end.
    		outFile= new RandomAccessFile(agentIndex, "rw");
            try
    		{
    				outFile.seek(outFile.length());
    				// writeBytes keeps only the low eight bits of each char of the name.
    				outFile.writeBytes(m_agentCount +"="+pathName);
    				outFile.writeBytes("\r\n");
    				tracer.out(Tracer.BRIEF, "[ERROR_REPORT] Written "+ m_agentCount + "= "+ pathName);
    	    } catch (Exception e)
    	    {
    			tracer.out(Tracer.BRIEF, "Exception in Processing agentCache.txt file in  "+ currentPath.getParent() + " Directory " + e);
    			try
    			{
    				if(outFile != null)
    					outFile.close();
    			}catch (IOException ioe)
    			{
    				tracer.out(Tracer.BRIEF, "IOException in closing agentCache.txt file in  "+ currentPath.getParent() + " Directory " + ioe);
    			}
     	    }
            // On the failing path outFile was already closed in the catch, and closing a
            // RandomAccessFile a second time has no effect.
            if(outFile != null)
            	outFile.close();

    		// Adds "objectId=displayName" to scope.txt in the output root only when that id is not
    		// yet listed.
    		createFileHashTable(startDir.toString(), "scope.txt", scope, scopeDisplayName);

            // error.err holds the localized error column header followed by one message line
            // chosen from the error code.
            File tempFile = new File(currentPath, "error." + "err");
            RandomAccessFile fos = null;

            fos = new RandomAccessFile(tempFile, "rw");
            fos.seek(fos.length());
            fos.writeBytes(HealthReportRes.getString("Error Column"));            
            fos.writeBytes("\r\n");

            // Codes 1 and 2 pick specific messages. Zero, negative and every other value fall to
            // the generic message.
            switch (errorCode) {
                case 1:
                    fos.writeBytes(HealthReportRes.getString("Trend Retriever Error AGENT_NOT_RESPONDING"));
                    break;
                case 2:
                    fos.writeBytes(HealthReportRes.getString("Trend Retriever Error AGENT_NOT_LANZ"));
                    break;
                default:
                    fos.writeBytes(HealthReportRes.getString("Trend Retriever Error GENERIC_ERROR"));
            }

            fos.writeBytes("\r\n");

            fos.close();
            fos = null;

            // The agent's index.txt gets the error file's path relative to the output root.
            File agentFile = new File(currentPath, "index." + "txt");

            fos = new RandomAccessFile(agentFile, "rw");
            fos.seek(fos.length());
            String tempPath = tempFile.toString();
            String startPath = startDir.toString();
            // A relative path is formed by cutting the start directory's text off the front, which
            // works because every path here was built from startDir. Backslashes then become '/'
            // and a '.' is prefixed, so C:\out\P\12\R\Daily\T\agent_3\error.err is stored as
            // ./P/12/R/Daily/T/agent_3/error.err.
            tempPath = tempPath.substring(startPath.length());
            tempPath = tempPath.replace('\\', '/');
            fos.writeBytes("." + tempPath);
            fos.writeBytes("\r\n");
            fos.close();
            fos = null;

            // The root index.txt gets one line per writer call, pointing at that agent's
            // index.txt.
            File scopeFile = new File(startDir, "index." + "txt");
            fos = new RandomAccessFile(scopeFile, "rw");
            fos.seek(fos.length());
            tempPath = agentFile.toString();
            tempPath = tempPath.substring(startPath.length());
            tempPath = tempPath.replace('\\', '/');
            fos.writeBytes("." + tempPath);
            fos.writeBytes("\r\n");
            fos.close();
            fos = null;

            // The timestamp directory's index.txt lists only its health.tbl. It is written just
            // once, by whichever agent call reaches that directory first.
            File healthFile = new File(currentPath.getParentFile(), "index." + "txt");
            File healthTable = new File(currentPath.getParentFile(), "health.tbl");
            if(!healthFile.exists()) {

                fos = new RandomAccessFile(healthFile, "rw");            
                tempPath = healthTable.toString();
                tempPath = tempPath.substring(startPath.length());
                tempPath = tempPath.replace('\\', '/');
                fos.writeBytes("." + tempPath);
                fos.writeBytes("\r\n");
                fos.close();
                fos = null;
            }

            // The first agent to reach this timestamp directory writes the header row of
            // health.tbl, and later agents only append their own row.
            if(!healthTable.exists()) {
                fos = new RandomAccessFile(healthTable, "rw");

                fos.writeBytes(HealthReportRes.getString("Health Summary Table Column Agent"));
                fos.writeBytes(",");
                fos.writeBytes(HealthReportRes.getString("Health Summary Table Column Overall Health - Average"));
                fos.writeBytes("\r\n");
                fos.writeBytes(pathName);
                fos.writeBytes(",");
                // An agent in error shows the localized error text in its overall health cell
                // instead of a number.
                fos.writeBytes(HealthReportRes.getString("Error Occurred"));
                fos.writeBytes("\r\n"); 
                fos.close();
                fos = null;
            } else {
                fos = new RandomAccessFile(healthTable, "rw");
                fos.seek(fos.length());
                fos.writeBytes(pathName);
                fos.writeBytes(",");
                fos.writeBytes(HealthReportRes.getString("Error Occurred"));
                fos.writeBytes("\r\n");

                fos.close();
                fos = null;
            }
        } catch(Exception e) {
            // will not write out error
            return;
        }
    }

    /**
     * Writes the CSV files for all trend data returned for one agent, the
     * agent's health summary table and the index files that reference them.
     * A failure while handling a single trend is logged and the remaining
     * trends are still written.
     */
    public static synchronized void writeReport(File startDir, int agentNumber, ReportTask taskReport, TrendDataCollection adb ,Vector tmpTicks ) throws IOException
    {
    	// Logged at BRIEF level, so each call's thread and agent number appear in the trace
    	// without enabling debug levels.
    	tracer.out(Tracer.BRIEF, " [Sp2 Debug] Thread Name (Write ) "+ Thread.currentThread().toString()+ " Agent Count "+ agentNumber);
    	// Same shared-state hand-off as in writeErrorReport.
    	m_ReportTask = taskReport;
    	m_agentCount = agentNumber; 
   		m_TrendDataCollection = adb;
    	m_TimeTicks=tmpTicks;

        String tempPath;
        File tempFile;
        String startPath;
        // Numbers this agent's temp_N.csv files and the matching lines of trendCache.txt, starting
        // at 1.
        int trendcounter = 1;
        /**
        * Set once health.tbl has received the overall health value, so the
        * "Not Applicable" entry is not written at the end.
        **/
        boolean modifiedHealthTbl = false;
        try{
            // Exceptions are logged below instead of being passed on to the caller.
            copyWebFiles(startDir);

            if(tracer.traceEnabled(Tracer.DEBUG10)){
                tracer.out(Tracer.DEBUG10, "writeReport: " + startDir.toString());
                
            }
            String profile = m_ReportTask.getReport().getProfile().getName();
            if(tracer.traceEnabled(Tracer.DEBUG10)){
                tracer.out(Tracer.DEBUG10, "writeReport profile: " + profile);
              
            }

            // Scope objectId and displayName are persisted instead of just displayName
            String scope = Long.toString(
                ((AtlasDatabaseScope) m_ReportTask.getReport().getScope()).getAtlasObjectId());
            String scopeDisplayName =
                m_ReportTask.getReport().getScope().getDisplayName();

            // The scope is traced at BRIEF level here, while writeErrorReport traces it only at
            // DEBUG10.
            if(tracer.traceEnabled(Tracer.BRIEF)){
                tracer.out(Tracer.BRIEF, "writeReport scope: " + scopeDisplayName);
               
            }
            String report = m_ReportTask.getReport().getName();
            if(tracer.traceEnabled(Tracer.DEBUG10)){
                tracer.out(Tracer.DEBUG10, "writeReport report: " + report);
                
            }
            int schedule = m_ReportTask.getReport().getSchedule().getType();
            Date nextTime = new Date(m_ReportTask.getReport().getNextExecutionTime());
            String timename = formatter.format(nextTime);
            if(tracer.traceEnabled(Tracer.DEBUG10)){
                tracer.out(Tracer.DEBUG10, "writeReport time: " + timename);
              
            }

     // Trace-only output of the same next-run time in the four standard locale date styles.
     if(tracer.traceEnabled(Tracer.DEBUG10)){
      	   DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
           tracer.out(Tracer.DEBUG10, "ReportWriter timename: " + format.format(nextTime));
           format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
           tracer.out(Tracer.DEBUG10, "ReportWriter timename: " + format.format(nextTime));
           format = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
           tracer.out(Tracer.DEBUG10, "ReportWriter timename: " + format.format(nextTime));
           format = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
           tracer.out(Tracer.DEBUG10, "ReportWriter timename: " + format.format(nextTime));
     }

       String scheduleName;
            // Same seconds-to-name mapping as in writeErrorReport.
            switch(schedule) {
                case 86400:
                    scheduleName = HealthReportRes.getString("Daily Schedule Type");
                    break;
                case 604800:
                    scheduleName = HealthReportRes.getString("Weekly Schedule Type");
                    break;
                case 2592000:
                    scheduleName = HealthReportRes.getString("Monthly Schedule Type");
                    break;
                default:
                    scheduleName = HealthReportRes.getString("Daily Schedule Type");
            }
            if(tracer.traceEnabled(Tracer.DEBUG10)){
                tracer.out(Tracer.DEBUG10, "writeReport schedule: " + scheduleName);
                
            }

               	
            // Same path construction as in writeErrorReport, so for a given task both writers
            // place their agents under the same timestamp directory.
            String pathName = profile.replace('#', '-').replace(':', '_').replace(' ', '_');
            File currentPath = new File(startDir, pathName);

            pathName = scopeDisplayName.replace('#', '-').replace(':', '_').replace(' ', '_');
            currentPath = new File(currentPath, scope);

            pathName = report.replace('#', '-').replace(':', '_').replace(' ', '_');
            currentPath = new File(currentPath, pathName);

            pathName = scheduleName.replace('#', '-').replace(':', '_').replace(' ', '_');
            currentPath = new File(currentPath, pathName);

            pathName = timename.replace('#', '-').replace(':', '_').replace(' ', '_');
            currentPath = new File(currentPath, pathName);

    		pathName = m_ReportTask.getAgentProperties().getName().replace('#', '-').replace(':', '_').replace(' ', '_');

    		// First agent_N at or above the agent number that is not already a directory; the
    		// mkdirs call below creates it.
    		currentPath = CreateNextDirectory(m_agentCount, currentPath, "agent");
    		
            currentPath.mkdirs();

    		// Appends "N=agentName" to the timestamp directory's agentCache.txt. That directory
    		// exists because of the mkdirs call above.
    		File agentIndex = new File(currentPath.getParent(), "agentCache.txt");
    		RandomAccessFile outFile= new RandomAccessFile(agentIndex, "rw");

            try
    		{

    			
    				outFile.seek(outFile.length());
    				outFile.writeBytes(m_agentCount +"="+pathName);
    				outFile.writeBytes("\r\n");
    				tracer.out(Tracer.BRIEF, "[REPORT] Written "+ m_agentCount + "= "+ pathName);
    			
    	    } catch (Exception e)
    	    {
    			tracer.out(Tracer.BRIEF, "Exception in WriteReport File "+ currentPath.getParent() + "agentCache.txt"+ " Exception " + e);
    			try
    			{
    				if(outFile != null)
    					outFile.close();
    			}catch (IOException ioe)
    			{
    				tracer.out(Tracer.BRIEF, "IOException in WriteReport File "+ currentPath.getParent() + "agentCache.txt"+ " Exception " + ioe);
    			}
     	    }
            if(outFile != null)
            	outFile.close();

    		// Same first-wins scope.txt entry as in writeErrorReport.
    		createFileHashTable(startDir.toString(), "scope.txt", scope, scopeDisplayName);
    		
    	            
            RandomAccessFile timeTicksFile = null;
            File timeTickTempFile= new File(currentPath, "timeTicks.txt");
            // The file is opened without seeking, so the ticks are written from offset 0. The
            // agent directory was just chosen as a new one, so there is normally nothing to
            // overwrite, and a null tick vector leaves an empty file.
            timeTicksFile= new RandomAccessFile(timeTickTempFile, "rw");
            try {
            if(m_TimeTicks!=null)
            {
            	for (int i=0; i< m_TimeTicks.size();i++)
            	{
            		timeTicksFile.writeBytes((String)m_TimeTicks.elementAt(i));
            		timeTicksFile.writeBytes("\r\n");
            	}
                
            }
           
            }
            catch(Exception e)
            {
            	tracer.out(Tracer.BRIEF, "Exception in WriteReport File "+ currentPath + "timeTicks.txt"+ " Exception " + e);
    			try
    			{
    				if(timeTicksFile != null)
    					timeTicksFile.close();
    			}catch (IOException ioe)
    			{
    				tracer.out(Tracer.BRIEF, "IOException in WriteReport File "+ currentPath + "timeTicks.txt"+ " Exception " + ioe);
    	}
     	 }
            if(timeTicksFile != null)
            	timeTicksFile.close();
            	
            // The agent's index.txt lists health.tbl first and then one temp_N.csv per trend
            // group.
            File agentFile = new File(currentPath, "index." + "txt");
                tracer.out(Tracer.DEBUG10, "[DEBUG] Creating Index File  "+agentFile.toString() );
      	     
            
            
            // Each element of this enumeration is itself an enumeration of the TrendData objects
            // in one group.
            Enumeration groupList = m_TrendDataCollection.getAllGroups();

            Enumeration groupEnumData = null;
           
            
            
            // Per-agent summary table holding one row per trend whose attribute type is not -1. It
            // is filled inside the group loop and exported after it.
            File healthTable = new File(currentPath, "health.tbl");
            tracer.out(Tracer.DEBUG10, "[DEBUG] Creating Summary  File  "+healthTable.toString() );
 	 	    DefaultTableModel tableModel = new DefaultTableModel();
 	           
            tableModel.addColumn(HealthReportRes.getString("Health Summary Table Column Variable"));
            tableModel.addColumn(HealthReportRes.getString("Health Summary Table Column Average"));
            tableModel.addColumn(HealthReportRes.getString("Health Summary Table Column Minimum"));
            tableModel.addColumn(HealthReportRes.getString("Health Summary Table Column Maximum"));
            tableModel.addColumn(HealthReportRes.getString("Health Summary Table Column Trend"));
            tableModel.addColumn(HealthReportRes.getString("Health Summary Table Column Next week projection"));
            tableModel.addColumn(HealthReportRes.getString("Health Summary Table Column Next month projection"));
            tableModel.addColumn(HealthReportRes.getString("Health Summary Table Column Threshold"));

            RandomAccessFile fos = null;
            fos = new RandomAccessFile(agentFile, "rw");
            fos.seek(fos.length());
            
            String healthSummary = healthTable.toString();
            tracer.out(Tracer.DEBUG10, "[DEBUG] Path  File Before "+ healthSummary);
            // startPath must be set here, before the group loop, because the loop uses it to make
            // paths relative.
            startPath = startDir.toString();
            healthSummary= healthSummary.substring(startPath.length());
            tracer.out(Tracer.DEBUG10, "[DEBUG] Path  File After "+ healthSummary);
            healthSummary = healthSummary.replace('\\', '/');
            tracer.out(Tracer.DEBUG10, "[DEBUG] Writting to Index File ."+healthSummary);
            fos.writeBytes("." + healthSummary);
            fos.writeBytes("\r\n");
            fos.close();
            fos = null;
            
            if(tracer.traceEnabled(Tracer.DEBUG10)){
               
                tracer.out(Tracer.DEBUG10, "writeReport enum: " + groupList.hasMoreElements());
                
            }
          // The projection points are the next run time plus 604800000 ms (seven days) and plus
          // 2592000000 ms (thirty days).
          long currTime = nextTime.getTime();
          long weeklytime =  currTime + 604800000l;
          long monthlytime = currTime + 2592000000l;
          tracer.out(Tracer.DEBUG10, "[DEBUG] Setting the Weekly and Monthly Projection time ");
          
            while(groupList.hasMoreElements()) 
            {
            	// Each group starts with a fresh trend list and a fresh map from group id to
            	// joined name.
            	groupEnumData = (Enumeration)groupList.nextElement();
            	Vector trendData = new Vector();
            	Hashtable tempAttribute =  new Hashtable();
            	
            	 // Collect the group's trends and join their display names per group id
				while (groupEnumData.hasMoreElements()) 
				{
					TrendData data = null;
					
					data = (TrendData)groupEnumData.nextElement();
					trendData.addElement(data);
					// Names of trends that share a group id are joined with " / ". Trends "CPU"
					// and "Memory" in group 4 give "CPU / Memory", which later becomes that
					// group's trendCache.txt entry.
					String tempName = (String)tempAttribute.get( new Integer (data.getGroupId()));
					tracer.out(Tracer.DEBUG10, "Inside  populateTrendDataCollection Attribute Class "+ data.getGroupId() +" Instance Name " +data.getDisplayName());
					if(  tempName != null && tempName.length() != 0)
					{
						tracer.out(Tracer.DEBUG10, "Inside  populateTrendDataCollection Attribute instance not  Null(Before)  " + tempName );
						String afterName = tempName+" / " +data.getDisplayName();
						tracer.out(Tracer.DEBUG10, "Inside  populateTrendDataCollection Attribute instance not  Null (After) "+ afterName);
						tempAttribute.put( new Integer(  data.getGroupId()) ,afterName);
						
					}
					else {
					tracer.out(Tracer.DEBUG10, "Inside  populateTrendDataCollection Attribute instance is Null ");
					tempAttribute.put( new Integer(  data.getGroupId()) ,data.getDisplayName());
					}
				}
				
				 // Per-group CSV model: a time column followed by one column per trend.
				 DefaultTableModel model = new DefaultTableModel();
                 // we create a vector for the rows
                 Vector table = new Vector();
                 
          	     
                // The first column has the Date
                TrendData lastTrend =null;
                Enumeration enumData = trendData.elements();
                Vector data;
                model.addColumn(HealthReportRes.getString("Trend First Column - Time"));
                // One row per sample time. Rows are added to the table vector on demand, and the
                // first cell of each row is the time in the default locale's short date-time
                // style.
                long[] tlntData = m_TrendDataCollection.getTime();
                
                Date date = new Date();
                
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
                for(int i=0;i<tlntData.length;i++)
                {
                	if(table.size()<i+1)
                		table.addElement(new Vector());
               
                	// A single Date is reused by resetting its time for each sample.
                	date.setTime(tlntData[i]);
                	((Vector)table.elementAt(i)).addElement(df.format(date));	
                }
                tracer.out(Tracer.DEBUG10, "[DEBUG] Added the time stamps in the Table Model");
                    
                if(tracer.traceEnabled(Tracer.DEBUG10)){
                    tracer.out(Tracer.DEBUG10, "writeReport enumdata: " + enumData.hasMoreElements());
            
                }
                
                // Display name of the first trend in this group whose attribute type is not -1.
                String currFirstAttrName = null;

                while(enumData.hasMoreElements()) 
                { 
		           // A failure on one trend is logged and the loop moves on. A column already
		           // added for that trend stays in the model.
		           try {	
						lastTrend = (TrendData)enumData.nextElement();
						tracer.out(Tracer.DEBUG10, "[DEBUG] Adding TrendData "+lastTrend.getDisplayName());
						
						int attribute = lastTrend.getAttributeType();
		 				tracer.out(Tracer.DEBUG10, "[DEBUG] Attribute Type "+attribute );
	
						data = new Vector();
		 				
		 				// A trend with an empty display name gets the localized unknown-trend text
		 				// as both its column header and its summary name.
		 				if(lastTrend.getDisplayName().equals("") )
		 					{ 
		 						tracer.out(Tracer.DEBUG10, "[DEBUG] Trend Name is Null ");
		 						model.addColumn(HealthReportRes.getString("Unknown Trend Column"));
		 					
		 					// Trends of attribute type -1 still get a CSV column but add no cells
		 					// to the summary row built in data.
		 					if(  attribute != -1)
		 					{
		 					 data.addElement( HealthReportRes.getString("Unknown Trend Column"));
		 					}
		 					
		 				} else  	{
		 						tracer.out(Tracer.DEBUG10, "[DEBUG] Trend Name is not NULL ");
		 			 			model.addColumn(lastTrend.getDisplayName());
		 					if( attribute!= -1)
		 					{
		 					 data.addElement(lastTrend.getDisplayName());
		 					 if( currFirstAttrName == null)
		 					 { currFirstAttrName =  lastTrend.getDisplayName();
		 					 }
		 					}
		 		}
		 			
			 			
		 	
				 		Long valueData= null;
				 		// The average becomes the summary row's second cell and, for attribute
				 		// type 0, the agent's value in the shared health.tbl.
				 		valueData = new Long(lastTrend.getAverageValue());
				 		tracer.out(Tracer.DEBUG10, "[DEBUG] Average Value "+valueData);
				 		if( attribute != -1)
				 		{	
				 		 data.addElement(valueData);
				 		}
				 		// Attribute type 0 is treated as overall health. Its average is written as
				 		// this agent's row in the timestamp directory's health.tbl, and that file
				 		// and its index entry are created if absent.
				 		if(attribute == 0)
				 		{
				 		  tracer.out(Tracer.DEBUG10, "[DEBUG] Attribute Type is Overall Health ");
							  
						  File tempAgentIndex = new File(currentPath.getParentFile(), "index.txt");
						  File tempHealthTable = new File(currentPath.getParentFile(), "health.tbl");
						  RandomAccessFile fosLocal =null;
						  // Same first-writer rule as in writeErrorReport: index.txt and the
						  // health.tbl header are written only when missing.
						  if( !tempAgentIndex.exists())
						  {
							  fosLocal = new RandomAccessFile( tempAgentIndex, "rw");
								 tempPath = tempHealthTable.toString();
								 tempPath = tempPath.substring(startPath.length());
								 tempPath = tempPath.replace('\\', '/');
							 fosLocal.writeBytes("." + tempPath);
							  fosLocal.writeBytes("\r\n");
							  fosLocal.close();
							  fosLocal = null;
						
						  }
						 
						  if(!tempHealthTable.exists())
						  {
	
	
								  fosLocal = new RandomAccessFile( tempHealthTable, "rw");
								  fosLocal.writeBytes(HealthReportRes.getString("Health Summary Table Column Agent"));
								  fosLocal.writeBytes(",");
								  fosLocal.writeBytes(HealthReportRes.getString("Health Summary Table Column Overall Health - Average"));		
								  fosLocal.writeBytes("\r\n");
								  fosLocal.writeBytes(pathName);
								  fosLocal.writeBytes(",");
								  fosLocal.writeBytes(valueData+ "");
								  fosLocal.writeBytes("\r\n");
								  fosLocal.close();
								  fosLocal= null;
	
						  }
						  else 
						  {
								  tracer.out(Tracer.DEBUG10, "[DEBUG] Attribute Type Trend Data .... ");
								  // An existing table gets only this agent's "name,average" line
								  // appended at the end.
								  fosLocal = new RandomAccessFile( tempHealthTable, "rw");
								  fosLocal.seek(fosLocal.length());
								  fosLocal.writeBytes(pathName);
								  fosLocal.writeBytes(",");
								  fosLocal.writeBytes(valueData+ "");
								  
								  
								  fosLocal.writeBytes("\r\n");
								  fosLocal.close();
								  fosLocal= null;
								  
								  
						  }
						 /**
			      		  * health.tbl now holds the overall health value for this agent.
			      		  **/
						  modifiedHealthTbl = true;
					 }
			 			
				 			
				 		if(attribute!= -1)
				 		{	
		 			 	tracer.out(Tracer.DEBUG10, "[DEBUG] Not  STRAIGHT_LINE_APPROXIMATION Writting data ");
		 			 	// A minimum or maximum of -1 is written as 0.
		 			 	long tempVal = lastTrend.getMinimumValue();
		 			 	long tempVal1 = lastTrend.getMaximumValue();
		 			 	
		 			 	if( tempVal == -1) {
		 			 		tempVal=0;
		 			 	}	 
		 			 	
		 			 	if( tempVal1 == -1) {
		 			 		tempVal1=0;
		 			 	}
		 			 	
		 			 	
		 			 	
					 	data.addElement(new Long(tempVal));
					 	data.addElement(new Long(tempVal1));
				 		
					 	// Only the sign of the slope is reported: zero is steady, negative is
					 	// decreasing and positive is increasing.
					 	double slope = lastTrend.getSlope();
						if (slope==0.0)
					 		data.addElement(HealthReportRes.getString("Trend slope steady"));
						else if (slope < 0) {
						    data.addElement(HealthReportRes.getString("Trend slope decreasing"));
					    }
						else {
						    data.addElement(HealthReportRes.getString("Trend slope increasing"));		
					    }

						// Projected values at seven and at thirty days after the next run time.
						data.addElement(new Long(lastTrend.getProjectedValue(weeklytime)));
						data.addElement(new Long(lastTrend.getProjectedValue(monthlytime)));
						
						
						// The cell order matches the eight columns of tableModel: name, average,
						// minimum, maximum, trend, week projection, month projection and
						// threshold.
						data.addElement(new Integer(lastTrend.getThreshold()));
						
						// 		Adding the data into the health summary table
						
						tableModel.addRow(data);
		 			}
		 			
		 			// Sample i of this trend is appended to row i, so cells line up with the time
		 			// stamps when all arrays have the same length. A longer array adds rows past
		 			// the last time stamp.
		 			long[] trendData1 =lastTrend.getData();
		 			
			 		for(int i=0;i<trendData1.length;i++)
			 		{
					 	if(table.size()<i+1)
					 		table.addElement(new Vector());
	
					 	((Vector)table.elementAt(i)).addElement(Long.toString(trendData1[i]));		  	
			 		}
		           }catch(Exception e)
					{
		         	  tracer.out(Tracer.DEBUG10, "[DEBUG] Exception in writting report (while Loop) ",e);
						
					}
		         }
		          	
		           // Rows are copied into the model only after every trend has added its cells.
		           for(int i=0;i<table.size();i++)
		           {
		                model.addRow((Vector)table.elementAt(i));
		           }
		           
		         // Without a named trend, the name falls back to the last trend's instance name,
		         // then to a localized prefix plus the group id. With no trends at all it becomes
		         // "temp".
		         if( currFirstAttrName == null && lastTrend!=null) {
		        	 currFirstAttrName =  new String(lastTrend.getInstanceName());
		        	 if( currFirstAttrName == null || currFirstAttrName.equals(""))	
		        		 currFirstAttrName =  new String (HealthReportRes.getString("Default Trend Attribute File Prefix")+Integer.toString(lastTrend.getGroupId()));  
		         }else if(currFirstAttrName == null )	{
		        	 currFirstAttrName = "temp";
		         }

		            currFirstAttrName = currFirstAttrName.replace('#', '-').replace(':', '_').replace(' ', '_');
		         	// The CSV file name uses the counter, not the attribute name. The group's
		         	// readable name goes to trendCache.txt under the same number.
		         	tempFile = new File(currentPath,  "temp_"+ Integer.toString(trendcounter) + ".csv");
		         	 RandomAccessFile fosLocal =null;
		         	 File trendCache = new File(currentPath, "trendCache.txt");
		        		try 
		        		{
		        			
		        			fosLocal = new RandomAccessFile( trendCache, "rw");
		        	
		        			if(currFirstAttrName!= null)
		        			{	
		        			  fosLocal.seek(fosLocal.length());
		        			  // Each entry reads "counter=joined group names". The counter
		        			  // advances after the entry is written, so temp_N.csv matches the
		        			  // line starting with N=.
		        			  fosLocal.writeBytes(trendcounter+"="+tempAttribute.get( new Integer(lastTrend.getGroupId())));
		        		 	  tracer.out(Tracer.DEBUG10, "---------- Trend File Name ---------Written final TrendFile Name ------------------"+trendcounter+"="+currFirstAttrName );
		        			  fosLocal.writeBytes("\r\n");
		        			  trendcounter++;
		        			  if(fosLocal != null)
		      					fosLocal.close();
		        			}
		        		
		        		}catch (Exception e)
		        		{
		        			tracer.out(Tracer.BRIEF, "[DEBUG] Exception in writting trend cache file  ", e);
		        			try
		        			{
		        				if(fosLocal != null)
		        					fosLocal.close();
		        			}catch (IOException ioe)
		        			{
		        				
		        			}
		        		}
		           if(tracer.traceEnabled(Tracer.BRIEF)){
			            tracer.out(Tracer.BRIEF, "writeReport trendName: " + tempFile.getName());
		           }
                // CsvExporter runs on its own thread, so the CSV may still be being written when
                // this method appends the index entry and returns.
                CsvExporter trendData1 = new CsvExporter(model, tempFile, ",");
                new Thread(trendData1).start();
            	

         		 if(!agentFile.exists())
         		 {
         			 
       		
       		  }
       		  RandomAccessFile agentFile1 = null;
       		  // Appends the CSV's relative path to the agent's index.txt, in the same "./..." form
       		  // as the other index entries.
       		  agentFile1= new RandomAccessFile( agentFile, "rw");
       		  agentFile1.seek(agentFile1.length());
       		  
       		  tempPath = tempFile.toString();
       		  tempPath = tempPath.substring(startPath.length());
       		  tempPath = tempPath.replace('\\', '/');
       		  agentFile1.writeBytes("." + tempPath);
       		  
       		  agentFile1.writeBytes("\r\n");
       		  
       		  agentFile1.close();
       		  agentFile1 = null;
       		  

            
            	
            	
            }
            
            // The summary table is exported only after every group has added its rows, again on a
            // separate thread.
            CsvExporter health = new CsvExporter(tableModel, healthTable, ",");
            new Thread(health).start();
        
        
            // The root index.txt gets one line per call, pointing at this agent's index.txt.
            File startFile = new File(startDir, "index." + "txt");
            if(!startFile.exists())
              {} 
              
            RandomAccessFile fosLocal = null;
            fosLocal = new RandomAccessFile( startFile, "rw");
            fosLocal.seek(fosLocal.length());
            tempPath = agentFile.toString();
            tempPath = tempPath.substring(startPath.length());
            tempPath = tempPath.replace('\\', '/');
            fosLocal.writeBytes("." + tempPath);
            fosLocal.writeBytes("\r\n");
            fosLocal.close();
            fosLocal = null;
         
            
            /**
      		  * Without an overall health trend the agent is listed as "Not Applicable".
      		  **/
            
            if( !modifiedHealthTbl)
            {
            	  // No trend of attribute type 0 was seen, so this agent's health.tbl row reads
            	  // "Not Applicable". The file and its index are created or appended to under the
            	  // same rule as above.
            	  File healthFile = new File(currentPath.getParentFile(), "index." + "txt");
	              File healthTable1 = new File(currentPath.getParentFile(), "health.tbl");
	              fos = null;
	              if(!healthFile.exists())
	              {
						  fos = new RandomAccessFile( healthFile, "rw");            
						  tempPath = healthTable1.toString();
						  tempPath = tempPath.substring(startPath.length());
						  tempPath = tempPath.replace('\\', '/');
						  fos.writeBytes("." + tempPath);
						  fos.writeBytes("\r\n");
						  fos.close();
						  fos = null;
	              }
	
	              if(!healthTable1.exists()) 
	              {
					  fos = new RandomAccessFile(healthTable1, "rw");
					
					  fos.writeBytes(HealthReportRes.getString("Health Summary Table Column Agent"));
					  fos.writeBytes(",");
					  fos.writeBytes(HealthReportRes.getString("Health Summary Table Column Overall Health - Average"));
					  fos.writeBytes("\r\n");
					  fos.writeBytes(pathName);
					  fos.writeBytes(",");
					  fos.writeBytes(HealthReportRes.getString("Not Applicable"));
					  fos.writeBytes("\r\n"); 
					  fos.close();
					  fos = null;
	              } else {
	            	  fos = new RandomAccessFile(healthTable1, "rw");
	            	  fos.seek(fos.length());
	            	  fos.writeBytes(pathName);
	            	  fos.writeBytes(",");
	            	  fos.writeBytes(HealthReportRes.getString("Not Applicable"));
	            	  fos.writeBytes("\r\n");
	            	  fos.close();
	            	  fos = null;
	            	  
	              }
            
            }
          
            
        } catch(Exception e) 
        {
        	  // Any failure outside the per-trend and per-file handlers ends the call with only a
        	  // log entry. Files already written stay in place.
        	  tracer.out(Tracer.BRIEF, "Exception ........in writeReport (returning )  ",e);
            return;
        }
     }
    
    
    /**
     * Returns the first path/filename_N+extension, with N at or after count, that does not exist.
     * The loop rebuilds the current name once more before advancing, so with _1 and _2 existing
     * and count 1 it checks _1, _1, _2 and _3, and returns _3.
     */
    File getNextFile(int count, File path, String filename, String extension){
    	int num=count;
    	File file = new File(path, filename+"_"+Integer.toString(num)+extension);
    	while(file.exists()) {
    		file = new File(path, filename+"_"+Integer.toString(num)+extension);
    		num++;
    	}
    	return file;

    }
    
    /**
     * Returns the first filename_N under parent, with N starting at counter, that is not an
     * existing directory. Nothing is created here; the caller runs mkdirs, and a path that exists
     * as a plain file counts as free.
     */
    private static File CreateNextDirectory(int counter, File parent, String filename)
    {
    	
    	File currentPath = new File(parent,  filename + "_"+ Integer.toString(counter));
    	while(currentPath.isDirectory())
    	{
    		currentPath = new File(parent,  filename + "_"+ Integer.toString(counter)); 
    		counter++;
    	}
		
		return currentPath;
    		
    }
    
	/**
	 * Appends hashKey=hashValue to the given key/value file unless the key is already present.
	 *
	 * @return  true if the entry was written to the file
	 */
	
	private static boolean createFileHashTable(String fileLocation, String fileName, String hashKey, String hashValue)
	{
		RandomAccessFile hashRaf = null;
		File hashFile = null;
		boolean write = false;
		// Used by both writers with scope.txt in the output root, keyed by scope object id.
		tracer.out(Tracer.DEBUG10, " Inside createFileHashTable  startDir "+ fileLocation + " fileName "+ fileName + " key "+ hashKey + " Value " + hashValue);
		try
		{
			hashFile = new File(fileLocation, fileName); 
			// Mode "rw" creates the file when it is absent, so an empty file takes the branch that
			// writes the entry straight away.
			hashRaf = new RandomAccessFile(hashFile, "rw");
			 	String currentLine= null;
		 		Hashtable hashtab= new Hashtable();
		    	StringTokenizer currToken = null;
		    	// Existing lines are loaded into a table keyed by their first '='-separated token.
		    	// An empty line or one without '=' throws, which the catch below turns into a
		    	// false result.
		    	if(hashRaf.length() > 0 )
		        {
		         currentLine = hashRaf.readLine();
		 		 tracer.out(Tracer.DEBUG10, " File size > 0 " + currentLine);
		 			
		    		while( currentLine != null)
		    		{	
				  		currToken= new StringTokenizer(currentLine,"=");
				     	hashtab.put(currToken.nextToken(),currToken.nextToken() );
				     	currentLine = hashRaf.readLine();
		    		}
		    		// Only a new key is appended. An id already listed keeps its first value even
		    		// if a later call passes a different one.
		    		String currValue = (String)hashtab.get(hashKey);
		    		if(currValue ==  null)
		    		{	
		    			// Once readLine has hit the end, the pointer already sits there, and the
		    			// seek makes the append position explicit.
		    			hashRaf.seek(hashRaf.length());
		    			hashRaf.writeBytes(hashKey+"="+hashValue);
		    			hashRaf.writeBytes("\r\n");
					   write =true;

		    		}
		         }else 
		         {	
					hashRaf.writeBytes(hashKey+"="+hashValue);
					hashRaf.writeBytes("\r\n");
					write = true;

				}
		    	
		    if(hashRaf != null)
	    	{	
	    	  hashRaf.close();
	    	  
	    	}
		}catch (Exception e)
		    	{
					tracer.out(Tracer.BRIEF, "Exception in createFileHashTable  File "+ fileLocation + fileName+ " Exception " +e);
					// Any failure while reading or writing makes the method report false.
					write = false;
					try
					{
						if(hashRaf != null)
							hashRaf.close();
					}catch (IOException ioe)
					{
					tracer.out(Tracer.BRIEF, "Error in closing the file "+ fileLocation + fileName+  " Exception " + ioe);
					}
		    	}
		    

		   return write;
	}

    private static void copyWebFiles(File startDir) {
        //first copy files in the bin directory

        try {

            // The install lookup runs only until it succeeds once; later calls go straight to
            // copying.
            if(m_sourceDir == null) {
                File installFile = FileUtilities.locateFile("install.properties");
                Properties installProperties = new Properties();
                FileInputStream installIn = new FileInputStream(installFile);
                try {
                    installProperties.load(installIn);
                } finally {
                    // The stream is closed even when load fails.
                    installIn.close();
                }

                // The source directory is the INSTALL_PATH_DS property of install.properties
                // followed by the separator and MWServer\bin.
                StringBuffer buffer = new StringBuffer(installProperties.getProperty("INSTALL_PATH_DS"));
                buffer.append(File.separator);
                buffer.append("MWServer\\bin");

                // Cached only after the properties have loaded. A missing or unreadable file is
                // logged at DEBUG1, no copy happens, and the next call tries again.
                m_sourceDir = new File(buffer.toString());
            }

            copyWebFiles(m_sourceDir, startDir);

        }catch(FileNotFoundException fnfe) {
           tracer.out(Tracer.DEBUG1, "writeReport: could not access install properties", fnfe);
        } catch(IOException ioe) {
            tracer.out(Tracer.DEBUG1, "writeReport: could not access install properties", ioe);
        }
    }

    /**
     * Start is the directory we will copy web files into
     */
    private static void copyWebFiles(File baseDir, File startDir) {

        //check baseDir existence
        if(!baseDir.exists()) 
            return;

        //check startDir existence
        if(!startDir.exists()) {
            // startDir and its images subdirectory are created up front because several list
            // entries live under images. An absent source directory returns before either is made.
            startDir.mkdirs();
        }

        //check start/images existence
        File imageDir = new File(startDir, "images");
        if(!imageDir.exists()) {
            imageDir.mkdirs();
        }

        for(int i = 0; i < copyList.length; i++) {

            // Existing output files are never replaced, so a file copied once is left as it is on
            // later calls.
            File tempFile = new File(startDir, copyList[i]);
            if(!tempFile.exists()) {
                File refFile = new File(baseDir, copyList[i]);
                // A file missing from the source is skipped without a log entry.
                if(refFile.exists()) {
                    copyFiles(refFile, tempFile);
                }
            }
        }
    }

    /**
     * Errors are logged at DEBUG1 and leave whatever part of the destination was already written.
     */
    private static void copyFiles(File source, File destination) {

        try {
            FileInputStream fis = new FileInputStream(source);
            FileOutputStream fos = null;
            try {
            fos = new FileOutputStream(destination);

            long fileSize = source.length();
            int fileOffset = 0;

            // available() sets the chunk size. For a local file it usually reports the remaining
            // bytes, so a 10,000-byte file is read once and fileSize drops to 0.
            int blockSize = fis.available();
            byte[] buffer = new byte[blockSize];

            int temp = fis.read(buffer, fileOffset, blockSize);

            // The loop ends when the expected size is used up or a read returns 0 or -1, so an
            // empty source yields an empty destination file.
            while(fileSize > 0 && temp > 0) {

                fos.write(buffer, fileOffset, temp);
                fos.flush();

                fileOffset = 0;
                // fileOffset stays 0 because each chunk is read into a fresh buffer.
                fileSize -= temp;

                if(fileSize > 0) {
                    blockSize = fis.available();
                    buffer = new byte[blockSize];
                    temp = fis.read(buffer, fileOffset, blockSize);
                }
                                
            }

            } finally {
                // The nested finally closes the input even when closing the output throws.
                try {
                    if(fos != null)
                        fos.close();
                } finally {
                    fis.close();
                }
            }

        } catch(FileNotFoundException fnfe) {
            tracer.out(Tracer.DEBUG1, "copyFiles", fnfe);
        } catch(IOException ioe) {
            tracer.out(Tracer.DEBUG1, "copyFiles", ioe);
        }
    }

}
