/*
 * Serves a report catalog over CORBA by passing each remote call to a Catalog. A ReportException
 * from the catalog is rethrown as a RemoteReportException, while any other Throwable is rethrown
 * without its cause, turned into an empty or null result, or dropped, depending on the method.
 * Report changes also keep two static Schedulers and a static Hashtable of reports in step with
 * the catalog; the table is keyed by report name plus scope name. start() (for the service
 * manager) or main() (standalone) constructs the instance, which registers itself with the CORBA
 * domain, then creates the schedulers and loads every catalog report into the cache and the
 * scheduler, so the scheduling report methods depend on that order. updateReport reschedules on a
 * separate thread that waits on the report's lock while the report runs, and setScheduleDetails
 * works out the next run time.
 */
package com.novell.managewise.report;

import com.novell.managewise.utility.CORBADomain;
import com.novell.managewise.utility.scheduler.Scheduler;
import com.novell.managewise.utility.threadpool.DefaultThreadPool;
import com.novell.managewise.utility.threadpool.DefaultThreadPoolPolicy;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.visigenic.vbroker.interceptor.ConnectionInfo;
import com.visigenic.vbroker.interceptor.ImplEventHandler;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.omg.CORBA.Principal;

/**
 *This is the orb implementation for the RemoteCatalog
 *object.
 *This class interfaces with the Catalog and performs merely a translation
 *for the exception before returning.
 */
public class RemoteCatalogImpl extends _RemoteCatalogImplBase
    implements ManageableService,
    ImplEventHandler {

    /**
     * Store that every remote call delegates to; the two-argument constructor fills it with
     * HealthDbUtility.getInstance(true).
     */
    private Catalog m_catalog;

    /**
     * Service name under which registerService() publishes this object; it also starts every
     * event-handler trace line.
     */
    private String m_name;

    private CORBADomain m_corbaDomain;

    /**
     * Shared by all instances and created lazily in start() or main(); it holds the scheduled
     * reports and is the one cancelScheduleTask is called on, so it must exist before addReport,
     * renameReport, removeReport or updateReport reach it.
     */
    private static Scheduler m_ReportScheduler = null;

    /**
     * Second shared scheduler, never given tasks here directly; each report is handed it through
     * setReportTaskScheduler before being placed in m_ReportScheduler.
     */
    private static Scheduler m_ReportTaskScheduler = null;

    /**
     * Loaded at most once, in start(), and used only for the start-up message; it stays null if
     * the bundle is missing.
     */
    private static ResourceBundle resource = null;

    private static final String RESOURCE_BUNDLE_NAME =
        "com.novell.managewise.report.health.resources.HealthConsoleResources";

    /**
     * Set by start() to the created instance, or to null if construction throws ReportException;
     * stop() reads reports through it. main() keeps its instance in a local variable and leaves
     * this null.
     */
    public static RemoteCatalogImpl server;

    /**
     * Static map from generateHashKey(report) to the Report object last scheduled under that key,
     * so later calls can find and cancel that exact scheduled instance. Each constructor call
     * replaces it with a new empty table, and stop() sets it to null.
     */
    private static Hashtable reportCache;
    /**
     * Monitor the report methods hold while reading or changing reportCache together with the
     * scheduler.
     */
    public Object reportCacheSync;

    /**
     * Set by start(): true only when args[0] names a file that could be opened for reading.
     */
    public static boolean isFileBasedHREnabled;
    /**
     * Path taken from args[0] in start(), kept whether or not the file exists.
     */
    public static String healthConfigFile;
    /**
     * Last Schedule built or picked by setScheduleDetails; it is instance state, which is why that
     * method is synchronized.
     */
    public Schedule sch1;
    /**
     * Schedule time of day in UTC millis, written by setScheduleDetails and compared there with
     * the current time.
     */
    long ptime;

    /**
     * This is the constructor that start() and main() call; a ReportException from it makes
     * start() return null and main() exit with status 1.
     */
    public RemoteCatalogImpl(CORBADomain corbaDomain, String name )
        throws ReportException {
         this(corbaDomain,name, HealthDbUtility.getInstance( true ) );
    }

    /**
     *Constructor.
     *
     *@param CORBADomain 
     *@param String 
     * @param Catalog
     */
    public RemoteCatalogImpl(CORBADomain corbaDomain, String name,
        Catalog catalog) {
        // Hands the service name to the skeleton base class before the fields are set.
        super(name);
        
        m_corbaDomain = corbaDomain;

        m_name = name;

        m_catalog = catalog;
        // Constructing any instance discards every cached report, so the cache holds reports again
        // only after start() or main() reloads them.
        reportCache = new Hashtable();
        reportCacheSync = new Object();
        
        // Asks the shared database utility to reset its caches; any failure, including getting the
        // instance, is ignored so that construction and registration still go ahead.
        try {
            HealthDbUtility db = HealthDbUtility.getInstance( true );
            ReportTracer.Debug.out(Tracer.VERBOSE, 
            		     "RemoteCatalogImpl Resetting the Caches ");
	    db.resetCaches();
        }
        catch ( Exception ex ) {
        }
        // Runs after the fields and cache are set, so they are in place once the object is
        // activated and its event handler is registered.
        registerService();
    }

/**
     *Register the object and service.
     */
    private void registerService() {
        ReportTracer.Debug.out(Tracer.VERBOSE, "RemoteCatalogImpl.registerService() start");
        // Publishes the object under the RemoteCatalog repository id and m_name, activates it,
        // then registers it as its own event handler so bind, pre_method and the other callbacks
        // trace its traffic.
        m_corbaDomain.registerService(RemoteCatalogHelper.id(), m_name, this);
        m_corbaDomain.activateObject(this);
        m_corbaDomain.registerEventHandler(this, this);
        ReportTracer.Debug.out(Tracer.VERBOSE, "RemoteCatalogImpl object is ready");
    }

    /**
     *Returns an array of all the profile types.
     *
     *@return an array of all the profile types.
     */
    public ProfileType[] getProfileTypes() throws RemoteReportException {
        try {
            return m_catalog.getProfileTypes();
        }
        catch (ReportException e) {
            // Only this method prints the stack trace before wrapping the exception.
            e.printStackTrace();
            throw new RemoteReportException("RemoteCatalogImpl.getProfileTypes().",
               e);
        }
        catch (Throwable e) {
                // A non-report Throwable becomes a RemoteReportException without the cause
                // attached, as in getProfiles and getProfile.
                throw new RemoteReportException("RemoteCatalogImpl.getProfileTypes().");
        }
    }

    /**
     *Returns an array of all the profiles.
     *
     *@return an array of all the profiles.
     */
    public Profile[] getProfiles() throws RemoteReportException {
        try {
            return m_catalog.getProfiles();
        }
        catch (ReportException e) {
            throw new RemoteReportException("RemoteCatalogImpl.getProfiles().",
               e);
        }
        catch (Throwable e) {
                throw new RemoteReportException("RemoteCatalogImpl.getProfiles().");
        }
    }

    /**
     *Returns the profile with the given name.
     *
     *@param String
     *@return the profile with the given name.
     */
    public Profile getProfile(String profileName)
    throws RemoteReportException {
        try {
            // profileName goes straight to the catalog; whatever ReportException the catalog
            // raises for it reaches the client wrapped, with the cause attached.
            return m_catalog.getProfile(profileName);
        }
        catch (ReportException e) {
            throw new RemoteReportException("RemoteCatalogImpl.getProfile(profileName).",
               e);
        }
        catch (Throwable e) {
                throw new RemoteReportException("RemoteCatalogImpl.getProfile(profileName).");
        }
    }

    /**
     *Renames a profile.
     *
     *@param Profile
     *@param String
     */
    public void renameProfile(Profile selectedProfile,
         String newProfileName)
         throws RemoteReportException {
        try {
            // A ReportException is wrapped and rethrown, but any other Throwable is swallowed and
            // the call returns normally.
            m_catalog.renameProfile(selectedProfile,
               newProfileName);
        }
        catch (ReportException e) {
            throw new RemoteReportException("RemoteCatalogImpl.renameProfile().",
               e);
        }
        catch (Throwable e) {
        }
    }

    /**
     *Add a profile.
     *
     *@param Profile
     */
    public void addProfile(Profile profile) throws RemoteReportException {
        try {
            // Same error split as renameProfile: only a ReportException reaches the client.
            m_catalog.addProfile(profile);
        }
        catch (ReportException e) {
            throw new RemoteReportException("RemoteCatalogImpl.addProfile().",
               e);
        }
        catch (Throwable e) {
        }
    }

    /**
     *Removes a profile.
     *
     *@param Profile
     *@param boolean
     *@return an array of the names of the deleted reports.
     */
    public Report[] removeProfile(Profile profile, boolean deleteAssociatedReports)
    throws RemoteReportException {
        try {
            // The boolean decides whether the catalog also deletes reports tied to the profile;
            // nothing here cancels their scheduled tasks or cache entries.
            return m_catalog.removeProfile(profile, deleteAssociatedReports);
        }
        catch (ReportException e) {
            throw new RemoteReportException("RemoteCatalogImpl.removeProfile().",
               e);
        }
        catch (Throwable e) {

                // Any non-report Throwable yields an empty array here, whereas getReports yields
                // null.
                return new Report[0];
        }
    }

    /**
     *Update a profile.
     *
     *@param Profile
     */
    public void updateProfile(Profile selectedProfile)
    throws RemoteReportException {
        try {
            m_catalog.updateProfile(selectedProfile);
        }
        catch (ReportException e) {
            throw new RemoteReportException("RemoteCatalogImpl.updateProfile().",
               e);
        }
        catch (Throwable e) {

        }
    }

    /**
     *Returns an array of all the reports.
     *
     * @return an array of all the reports.
     */
    public Report[] getReports() throws RemoteReportException {
        try {
            // stop(), start() and main() load reports through this; a non-report Throwable yields
            // null rather than an empty array.
            return m_catalog.getReports();
        }
        catch (ReportException e) {
            throw new RemoteReportException("RemoteCatalogImpl.getReports().",
               e);
        }
        catch (Throwable e) {

                return null;
        }
    }

    /**
     *Returns the report of the given report name and scope name.
     *
     *@param String
     *@param String
     *@return the report of the given report name and scope name.
     */
    public Report getReport(String reportName, String scopeName)
    throws RemoteReportException {
        try {
            // Lookup is by report name and scope name, the same two parts that generateHashKey
            // joins for the cache key.
            return m_catalog.getReport(reportName, scopeName);
        }
        catch (ReportException e) {
            throw new RemoteReportException("RemoteCatalogImpl.getReport(reportName, scopeName).",
               e);
        }
        catch (Throwable e) {

                return null;
        }
    }

    /**
     *Returns an array of reports for the given scope.
     *
     *@param Scope
     *@return an array of reports for the given scope.
     */
    public Report[] getReportsForScope(Scope scope)
    throws RemoteReportException {
        try {
            return m_catalog.getReportsForScope(scope);
        }
        catch (ReportException e) {
            throw new RemoteReportException("RemoteCatalogImpl.getReportsForScope().",
               e);
        }
        catch (Throwable e) {

                return null;
        }
    }

    /**
     *Add a report.
     *
     *@param Report
     */


    public void addReport(Report report) throws RemoteReportException {
        // The catalog write comes first, so a ReportException aborts before anything is scheduled;
        // a disabled report is stored but neither scheduled nor cached.
        try {
            // update the report database
            m_catalog.addReport(report);

            //place a report in scheduler only if it is enabled
            if (report.isEnabled() == false) {
                return;
            }
            // The first run is the schedule's time of day in UTC millis, set before the report
            // enters the scheduler.
            long stime = report.getSchedule().getTimeOfDayInUTC();
            report.setNextExecutionTime(stime);
            // Each report gets the task scheduler before it enters m_ReportScheduler; start(),
            // main(), renameReport and updateReport keep the same order.
            report.setReportTaskScheduler(m_ReportTaskScheduler);
            //Add the report to scheduler
            m_ReportScheduler.addScheduleTask(report);
            // The report is cached after scheduling so that a later rename, remove or update can
            // find this object and cancel its task.
            synchronized(reportCacheSync) {
                String hkey = generateHashKey(report);
                reportCache.put(hkey, report);
            }
        ReportTracer.Debug.out(Tracer.DEBUG10,
              new StringBuffer("report scheduled: ").toString() +
              report);
        }
        catch (ReportException e) {
            throw new RemoteReportException("RemoteCatalogImpl.addReport().",
               e);
        }
        catch (Throwable e) {

        }
    }

    /**
     *Rename a report.
     *
     *@param Report
     *@param String
     */
    public void renameReport(Report selectedReport, String newReportName)
    throws RemoteReportException {
        try {
    	    // The catalog rename goes first; if it throws ReportException, the scheduler and cache
    	    // are left as they were.
    	    m_catalog.renameReport(selectedReport, newReportName);
	     // The caller passes the report under its new name and the old name as newReportName, so
	     // this key, in the layout generateHashKey uses, finds the entry cached under the old name.
	     String hkey = new StringBuffer(String.valueOf(newReportName)).append(selectedReport.getScope().getName()).toString();
               //Remove from the schedules queue and cache as its name has changed
   
            Report oldreport = null;
            synchronized(reportCacheSync) {
                oldreport = (Report)reportCache.get(hkey);
            }
            // If nothing was cached under the old key, nothing is cancelled, and the report is
            // still scheduled below.
            if (oldreport!=null) {
               Scheduler m_scheduler = m_ReportScheduler;
               m_scheduler.cancelScheduleTask(oldreport);
               reportCache.remove(hkey);
            }
              // The renamed report is scheduled whether or not it is enabled, unlike in addReport,
              // and is cached under its new key.
              selectedReport.setReportTaskScheduler(m_ReportTaskScheduler);
             m_ReportScheduler.addScheduleTask(selectedReport);
            synchronized(reportCacheSync) {
                String hkey1 = generateHashKey(selectedReport);
                reportCache.put(hkey1, selectedReport);
            }
        }
        catch (ReportException e) {
            throw new RemoteReportException("RemoteCatalogImpl.renameReport().",
               e);
        }
        catch (Throwable e) {

        }
    }

    /**
     *Removes a report.
     *
     *@param Report
     */
    public void removeReport(Report selectedReport) throws RemoteReportException {
        // A ReportException from the catalog leaves the task scheduled and cached; otherwise the
        // caller's Report is passed to cancelScheduleTask, and its name and scope form the cache
        // key.
        try {
            //remove the report from schedules queue and cache
            m_catalog.removeReport(selectedReport);
            Scheduler m_scheduler = m_ReportScheduler;
            m_scheduler.cancelScheduleTask(selectedReport);
            synchronized(reportCacheSync) {
                String hkey = generateHashKey(selectedReport);
                reportCache.remove(hkey);
            }
            
        }
        catch (ReportException e) {
            throw new RemoteReportException("RemoteCatalogImpl.removeReport().",
               e);
        }
        catch (Throwable e) {

        }
    }

    /**
     *Updates a report.
     *
     *@param Report
     */
    public void updateReport(Report selectedReport)
    throws RemoteReportException {
        try {
            // A ReportException from the catalog ends the call; any other Throwable is only
            // traced, and rescheduling still goes ahead.
            m_catalog.updateReport(selectedReport);
        }
        catch (ReportException e) {
            ReportTracer.Debug.out(Tracer.VERBOSE,"updateReport",e);
            throw new RemoteReportException("RemoteCatalogImpl.updateReport().",
               e);
        }
        catch (Throwable e) {
          ReportTracer.Debug.out(Tracer.VERBOSE,"updateReport",e);
        }
        Report n_report =null;
        // An immediate schedule runs a one-off copy now and leaves the regular entry in place;
        // otherwise the report is rescheduled from its new settings.
        if ((selectedReport.getSchedule()).isImmediate())
         {
           ReportTracer.Debug.out(Tracer.DEBUG10,
                          new StringBuffer(" InMethod Update: Immediate is TRUE  for").append(selectedReport.getName()).toString());
           try{
		 // The copy takes the profile as stored in the catalog, a new Schedule with the same type,
		 // time of day and day of month marked immediate, and the report's id, name, scope and
		 // enabled flag.
		 Profile m_profile = m_catalog.getProfile((selectedReport.getProfile()).getName());
		 n_report = new Report();
	         n_report.setScope(selectedReport.getScope());
		 Schedule m_schedule = new Schedule(selectedReport.getSchedule().getType(),
		 selectedReport.getSchedule().getTimeOfDay(), selectedReport.getSchedule().getDayOfMonth());
		 m_schedule.setImmediate(true);
		 n_report.setSchedule(m_schedule);
		 n_report.setProfile(m_profile);
	         n_report.setName(selectedReport.getName());
		 n_report.setEnabled(selectedReport.isEnabled());
		 n_report.setId(selectedReport.getId());
		 n_report.setDeletedFlag(false);
          }
          catch(ProfileNotFoundException e){
          	ReportTracer.Debug.out(Tracer.VERBOSE,"updateReport",e);
          }
          catch (ReportException e) {
          	ReportTracer.Debug.out(Tracer.VERBOSE,"updateReport",e);
          }
           // If the profile lookup threw, n_report is still null here, so this block throws, its
           // catch traces the error and the method returns without scheduling.
           try{
           	// The next run is the current time in millis, so the copy is already due when added.
           	n_report.setNextExecutionTime((new Date()).getTime());
		n_report.setReportTaskScheduler(m_ReportTaskScheduler);
		m_ReportScheduler.addScheduleTask(n_report);
		ReportTracer.Debug.out(Tracer.VERBOSE, new StringBuffer("Immidiate Report   ")
		.append(n_report.getName()).append(" Placed in Scheuler ").append(" at ")
		.append(new java.util.Date(System.currentTimeMillis())).toString());
           }
           catch(Exception e){
              ReportTracer.Debug.out(Tracer.VERBOSE,"updateReport",e);
              return;
           }
           //update the hashtable
           String hkey = generateHashKey(selectedReport);
           // The cached report with the same name and scope gets its immediate flag cleared, so
           // only the one-off copy carries it.
           Report selreport = (Report)reportCache.get(hkey);
           if (selreport != null)
               selreport.getSchedule().setImmediate(false);
          //end of immediate updation
         }
         else{
         //if Immediate is False  
         //Get the Report from DB              
         Report retreivedReport = null;
         // Final copy of the caller's Report, so that the anonymous thread below can use it.
         final Report inReport = selectedReport;
         try {
            // Reloading by name and scope confirms that the report is in the catalog; if it is not
            // found or the read fails, nothing is rescheduled.
            retreivedReport = m_catalog.getReport( selectedReport.getName() ,selectedReport.getScope().getName());
         }
         catch (ReportNotFoundException e1) {
            ReportTracer.Debug.out( Tracer.VERBOSE ,"updateReport",e1);
         } catch (ReportException e1) {
            ReportTracer.Debug.out( Tracer.VERBOSE ,"updateReport",e1);
         }
         // put the modified report details in the hash table
         if ( retreivedReport != null ) {
            try {
                synchronized ( reportCacheSync ) {
	                    
                    // The key comes from the stored report, which has the caller's name and scope
                    // because it was looked up by them.
                    String mykey = generateHashKey( retreivedReport );
                    // generateHashKey returns null when building the key threw, for example when
                    // the stored report has no scope; the method then returns without
                    // rescheduling.
                    if (mykey==null) {
                    	ReportTracer.Debug.out(Tracer.VERBOSE, "Update Report - Hash Key is null returning ");
                    	return;
                    }
	                // Any earlier scheduled instance is cancelled, and the cache then points at
	                // the caller's object, which is the one the thread schedules.
	                Report rm = (Report)reportCache.get(mykey );
      	                if (rm!=null) {
      	                   ReportTracer.Debug.out(Tracer.VERBOSE, 
      	                    new StringBuffer(" Removing Report ").append(rm.getName())
      	                    .append(" From the Scheduler queue").toString());
                           m_ReportScheduler.cancelScheduleTask(rm);
                           reportCache.remove(mykey);
                           reportCache.put(mykey, inReport);            
      	                } else {
       	                     reportCache.put(mykey, inReport);            
      	                } 
                }
                // Rescheduling runs on its own thread so the remote call returns without waiting
                // for a report that is still running. The thread uses the report passed in.
                new Thread(new Runnable() {
                    public void run() {
                      
                      try {                     
                        // While isReportRunning is true, this thread waits on the report's
                        // SyncClass lock and wakes only on a notify on that object; an interrupt
                        // is ignored and the flag is checked again.
                        SyncClass sclass= inReport.getLock();
                        //Check if the report is being run
                        //If Yes wait for it to finish
                        synchronized ( sclass ) {
                          while ( sclass.isReportRunning == true ) {
                              try {
                                 sclass.wait();
                              } catch ( InterruptedException ex ) {
                              }   
                          }
                         // setScheduleDetails sets the next run time; the deleted and immediate
                         // flags are then cleared before the report goes back into the scheduler.
                         setScheduleDetails(inReport);
                         inReport.setDeletedFlag(false);
                         inReport.getSchedule().setImmediate(false);
                        inReport.setReportTaskScheduler( m_ReportTaskScheduler);
                        m_ReportScheduler.addScheduleTask( inReport );
                        // This Date is the next run time, used only for the trace lines.
                        Date now = new Date( inReport.getNextExecutionTime () );
                        DateFormat timeFormatter = DateFormat.getDateTimeInstance(DateFormat.SHORT , DateFormat.SHORT);
                        ReportTracer.Debug.out (Tracer.VERBOSE, new StringBuffer("Schedule data " + inReport.getSchedule().getTimeOfDayInUTC()).toString());
                        ReportTracer.Debug.out( Tracer.VERBOSE,
                            new StringBuffer("Schedule Details ").append( timeFormatter.format(now) ).toString());
                        ReportTracer.Debug.out( Tracer.VERBOSE,
                            new StringBuffer( "Scheduled Report  " ).append(
                            inReport.getName() ).append( " Placed  in Schedular " ).append(
                          " at " ).append( new Date( System.currentTimeMillis() ) ).toString() );
                        } //end of synch
                      } catch (Exception ex) {
                          ReportTracer.Debug.out(Tracer.VERBOSE,"Exception in Update report -run ",ex);
                      }    
                    }
                }).start();
            } catch (Exception ex) {
                          ReportTracer.Debug.out(Tracer.VERBOSE,"Exception in Update report ",ex);
            }
        }       
     }  //if immediate is false   
    }
 
  /**
   * Joins the report name and its scope's name with no separator; for example, name "Disk" and
   * scope "Srv1" give "DiskSrv1", and a null name becomes the text "null" through String.valueOf.
   * If getScope() or another call throws, the error is traced and null is returned, which
   * updateReport checks for.
   */
  public static String generateHashKey(Report rep) {
  	String hkey = null;
  	try{
	   hkey =  new StringBuffer(String.valueOf(rep.getName())).append(rep.getScope().getName()).toString();
  	}
  	catch(Exception ex) {
  		ReportTracer.Debug.out(Tracer.BRIEF, "Error in generating Hash Key  ",ex);
  	}
  	return hkey;
  }    


    /**
     * Stop method for a manageable service.
     *@see com.novell.utility.servicemanager.ManageableService#stop
     */
    public void stop(ServiceStatusChangeListener sl) {

    	// Reports are read from the catalog through server, not from reportCache, and each one's
    	// task is cancelled; when main() started the process, server is null and the loop is
    	// skipped.
    	ReportTracer.Debug.out(Tracer.BRIEF, " Stopping Health Reports Service  ");
              sl.setState(ServiceDescriptor.STOP_PENDING);
        	try{
        		if (server!=null){
        			Report[] selectedReports = server.getReports();
        			for (int i=0;i<selectedReports.length;i++){
        	    		ReportTracer.Debug.out(Tracer.BRIEF, new StringBuffer(" Removing ").append(selectedReports[i].getName()).append(" From scheduler ").toString());
		    		m_ReportScheduler.cancelScheduleTask(selectedReports[i]);
        	    	}
        		}
	    	// The cache is set to null only when the cancel loop finishes without throwing.
	    	reportCache = null;

        	}
        	catch(Exception ex) {
        		ReportTracer.Debug.out(Tracer.BRIEF, new StringBuffer(" Exception in Stop ").append(ex).toString());
        	}
        // Deregistration and the STOPPED state follow even when cancelling failed.
        m_corbaDomain.deregisterService(this);
        
        sl.setState(ServiceDescriptor.STOPPED);
       ReportTracer.Debug.out(Tracer.BRIEF, " Health Reports Service Stopped ");

    }

    /**
     * Pause and resume do nothing, so schedules keep running.
     */
    public void pause(ServiceStatusChangeListener sl) {
    }

    public void resume(ServiceStatusChangeListener sl) {
    }

    /**
     * Command-line switches that main() reads through getValue.
     */
    static final String DOMAIN_KEY = "-domain";

    static final String NAME_SERVICE_ADDRESS_KEY = "-name_service";
   /**
    * The loop stops one short of the end so that args[i+1] always exists, and a key given as the
    * last argument counts as absent. For {"-DOMAIN", "d1"} and key "-domain", the case-insensitive
    * match returns "d1"; the first match wins.
    */
   static String getValue(String[] args, String key) {
        for ( int i = 0; i < (args.length - 1); i++ ) {
        if ( key.equalsIgnoreCase(args[i]) ) {
                return args[i+1];
        }
        }

        return null;
    }

    /*
     *Start method for a manageable service.
     */
    public static ManageableService
     start(ServiceStatusChangeListener sl,
            String[] args) {
      
        ReportTracer.Debug.out(Tracer.VERBOSE,"Starting Health report Service ");
           // Only args[0] is checked: opening and closing it tests that it exists and can be read,
           // and the flag is set from that; null or empty args leave it false.
           isFileBasedHREnabled = false;
           if ( args != null) {
             if ( args.length > 0 ) {
                healthConfigFile = args[0];
                try {
                   FileReader file = new FileReader(healthConfigFile);
                   file.close();
                   isFileBasedHREnabled = true;
                   ReportTracer.Debug.out(Tracer.VERBOSE,
                              new StringBuffer("File based Health Reports Configuration file exists ")
                                              .append(healthConfigFile).toString());
                }
                catch ( FileNotFoundException fx ) {
                   ReportTracer.Debug.out(Tracer.VERBOSE,
                              new StringBuffer("File based Health Reports Configuration file not found  ")
                                              .append(healthConfigFile).toString());
                   ReportTracer.Debug.out(Tracer.VERBOSE,
                                          "File based Health Reports Configuration file not found  ",fx);
	           isFileBasedHREnabled = false;
                }
                catch ( Exception ex ) {
                   ReportTracer.Debug.out(Tracer.VERBOSE,
                              new StringBuffer("Exception in reading File based Health Reports Configuration file   ")
                                              .append(healthConfigFile).toString());
                   ReportTracer.Debug.out(Tracer.VERBOSE,
                                          "File based Health Reports Configuration file not found  ",ex);
	           isFileBasedHREnabled = false;
                }
                                              
             } 
             else {
                ReportTracer.Debug.out(Tracer.VERBOSE,"No file based configuration file is provided ...Generating database reports  ");
             }
           }
           // The listener is optional; with a null sl, no state is reported.
           if (sl != null) {
              sl.setState(ServiceDescriptor.START_PENDING);
           }
        
        
        
         // Unlike in main(), the domain comes from the server default rather than from
         // command-line switches.
         CORBADomain corbaDomain = CORBADomain.getInstanceForServerDefaultDomain();
        String name = Utilities.getRemoteCatalogServiceName(corbaDomain.getDomainName());
        ReportTracer.Debug.out(Tracer.VERBOSE,
              new StringBuffer("RemoteCatalogImpl.start() obtained service name : ").toString() +
              name);
        ReportTracer.Debug.out(Tracer.VERBOSE,
              "RemoteCatalogImpl.start() obtained CORBADomain object ");

        try {
            // The constructor registers the object with CORBA; the start-up message is printed
            // only after that succeeds.
            server = new RemoteCatalogImpl(corbaDomain,name);
            ReportTracer.Debug.out(Tracer.BRIEF,
                  new StringBuffer("Created server : ").toString() +
                  server);
            try {
            	if (resource==null) {
       	  	       resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
            	}
        	} catch (MissingResourceException mx) {
            	    System.out.println("Health Missing resources ");
        	}
        	if (resource!=null) {
           	    System.out.println(resource.getString("HEALTH_START_SUCCESS"));
        	}
  	        

        }
        catch (ReportException re) {
            // registering failed
            server = null;
        }
        // RUNNING is reported before the schedulers exist and before the reports below are loaded.
        if (sl != null) {
            if (server != null) {
                sl.setState(ServiceDescriptor.RUNNING);
            }
            else {
                sl.setState(ServiceDescriptor.STOPPED);
            }
        }
        
        try{
		// The schedulers are static and created only once, so a later start() reuses those from an
		// earlier one; the pool policy values are passed as given.
		if (m_ReportScheduler==null){
			m_ReportScheduler = new Scheduler(new DefaultThreadPool(
		    					new DefaultThreadPoolPolicy(2, 10, 8, 4, 24),
		    					"Report Scheduler Thread Pool"));        
		}

		
		if (m_ReportTaskScheduler==null){
			m_ReportTaskScheduler = new Scheduler(new DefaultThreadPool(
		                                   new DefaultThreadPoolPolicy(2, 10, 8, 4, 24),
		                                   "Report Task Scheduler Thread Pool"));   		}
		
               // Every catalog report is cached and scheduled, whether or not it is enabled, and a
               // next execution time of zero or less is first filled in by
               // updateNextExecutionTime. If server is null, this throws and the Throwable catch
               // prints the stack trace.
               Report[] selectedReports = null;
		selectedReports = server.getReports();
               for (int i=0;i<selectedReports.length;i++){
               	    //create a key and populate the reports into memory cache
               	    String hkey = generateHashKey(selectedReports[i]);
               	    reportCache.put(hkey,selectedReports[i]);
                  if(selectedReports[i].getNextExecutionTime()<=0)
                    selectedReports[i].updateNextExecutionTime();
		  selectedReports[i].setReportTaskScheduler(m_ReportTaskScheduler);
		  m_ReportScheduler.addScheduleTask(selectedReports[i]);
               }
	}
	catch(RemoteReportException e){
		
	}catch(Throwable e){
		// A failure while loading reports does not stop start() from returning server.
		e.printStackTrace();
	}
        return server; //finish the service starting
    }

    /**
     *Main method to startup RemoteCatalog process.
     */
    public static void main(String[] args) {

        // For example, args {"-domain", "D", "-name_service", "host1"} give domain D and name
        // service host1; either value is null when its switch is absent.
        String domainName = getValue(args,DOMAIN_KEY);
        String nameServiceAddress = getValue(args, NAME_SERVICE_ADDRESS_KEY);
        
        // Without -name_service, the local host's IP address is used; if that lookup fails, the
        // value stays null and is passed on as it is.
        if ( nameServiceAddress == null ) {
            try {
                InetAddress inetAddress = InetAddress.getLocalHost();
                nameServiceAddress = inetAddress.getHostAddress();
            }
            catch ( UnknownHostException e ) {
                ReportTracer.Debug.out( Tracer.BRIEF, "Unable to get local IP Address. Lego Server Initialization failed.", e );
            }
        }

        CORBADomain corbaDomain = CORBADomain.getInstanceForNamingServiceHost(domainName, nameServiceAddress );
        
        String name = Utilities.getRemoteCatalogServiceName(corbaDomain.getDomainName());
        ReportTracer.Debug.out(Tracer.VERBOSE,
              "RemoteCatalogImpl.start() obtained CORBADomain object ");

        RemoteCatalogImpl rep = null;
        try {
            // A ReportException ends the process with status 1 before anything is scheduled.
            rep = new RemoteCatalogImpl(corbaDomain, name);
        }
        catch (ReportException re) {
            // registering failed 
            System.exit(1);
        }
        // The same lazy scheduler creation as in start().
        if (m_ReportScheduler==null){
		m_ReportScheduler = new Scheduler(new DefaultThreadPool(
		    					new DefaultThreadPoolPolicy(2, 10, 8, 4, 24),
		    					"Report Scheduler Thread Pool"));        
		}


		
		if (m_ReportTaskScheduler==null){
			m_ReportTaskScheduler = new Scheduler(new DefaultThreadPool(
		                                   new DefaultThreadPoolPolicy(2, 10, 8, 4, 24),
		                                   "Report Task Scheduler Thread Pool"));   
		}
		// As in start(), this path puts the reports into reportCache and schedules them.
		try{
        		Report[] selectedReports = null;
			selectedReports = rep.getReports();
                	for (int i=0;i<selectedReports.length;i++ ) {
                   		// Reports without a positive next execution time get one before they are
                   		// scheduled.
                   		reportCache.put(generateHashKey(selectedReports[i]), selectedReports[i]);
                   		if(selectedReports[i].getNextExecutionTime()<=0 ){
		    			selectedReports[i].updateNextExecutionTime();
		 		}
			   selectedReports[i].setReportTaskScheduler(m_ReportTaskScheduler);
			   m_ReportScheduler.addScheduleTask(selectedReports[i]);
		 	}
		}
		catch(RemoteReportException e){

		}
        // Blocks until the CORBA domain shuts down, keeping the process alive while the scheduler
        // threads run.
        corbaDomain.waitForShutdown();
    }

    public void bind(ConnectionInfo info, Principal principal,
        org.omg.CORBA.Object object) {

        // Checking the level first skips building the string when tracing is off; _ids()[0] is the
        // object's first repository id, and the other callbacks use the same pattern.
        if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG4)) {
            ReportTracer.Debug.out(Tracer.DEBUG4,
                  new StringBuffer(String.valueOf(m_name)).append(" : bind: ").toString() +
                  "\tinfo=" + toString(info) + "\tprincipal=" + principal +
                  "\tobject=" + ((org.omg.CORBA.portable.ObjectImpl) object)._ids()[0]);
        }
    }

    public void unbind(ConnectionInfo info, Principal principal,
        org.omg.CORBA.Object object) {

        if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG4)) {
            ReportTracer.Debug.out(Tracer.DEBUG4,
                  new StringBuffer(String.valueOf(m_name)).append(" : unbind: ").toString() +
                  "\tinfo=" + toString(info) + "\tprincipal=" + principal +
                  "\tobject=" + ((org.omg.CORBA.portable.ObjectImpl) object)._ids()[0]);
        }
    }

    public void client_aborted(ConnectionInfo info, org.omg.CORBA.Object object) {

        // Aborted clients are traced at VERBOSE, while the other callbacks use DEBUG4.
        if (ReportTracer.Debug.traceEnabled(Tracer.VERBOSE)) {
            ReportTracer.Debug.out(Tracer.VERBOSE,
                  new StringBuffer(String.valueOf(m_name)).append(" : client_aborted: ").toString() +
                  "\tinfo=" + toString(info) + "\tobject=" +
                  ((org.omg.CORBA.portable.ObjectImpl) object)._ids()[0]);
        }
    }

    public void pre_method(ConnectionInfo info, Principal principal,
        String method_name, org.omg.CORBA.Object object) {

        if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG4)) {
            ReportTracer.Debug.out(Tracer.DEBUG4,
                  new StringBuffer(String.valueOf(m_name)).append(" : pre_method: ").toString() +
                  "\tinfo=" + toString(info) + "\tprincipal=" + principal +
                  "\toperation=" + method_name + "\tobject=" +
                  ((org.omg.CORBA.portable.ObjectImpl) object)._ids()[0]);
        }
    }

    public void post_method(ConnectionInfo info, Principal principal,
        String method_name, org.omg.CORBA.Object object) {

        if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG4)) {
            ReportTracer.Debug.out(Tracer.DEBUG4,
                  new StringBuffer(String.valueOf(m_name)).append(" : post_method: ").toString() +
                  "\tinfo=" + toString(info) + "\tprincipal=" + principal +
                  "\toperation=" + method_name + "\tobject=" +
                  ((org.omg.CORBA.portable.ObjectImpl) object)._ids()[0]);
        }
    }

    public void post_method_exception(ConnectionInfo info, Principal principal,
        String method_name, String exception_text, org.omg.CORBA.Object object) {

        if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG4)) {
            ReportTracer.Debug.out(Tracer.DEBUG4,
                  new StringBuffer(String.valueOf(m_name)).append(" : post_method_exception: ").toString() +
                  "\tinfo=" + toString(info) + "\tprincipal=" + principal +
                  "\toperation=" + method_name + "\texception=" +
                  exception_text + "\tobject=" + ((org.omg.CORBA.portable.ObjectImpl) object)._ids()[0]);
        }
    }

    private String toString(ConnectionInfo info) {
        // For host h1 on port 900, this yields "ConnectionInfo[hostname=h1,port=900]".
        return new StringBuffer("ConnectionInfo[hostname=").append(info.hostname).append(",port=").toString() +
               info.port + "]";
    }

    /**
     * Called from updateReport's rescheduling thread. Weekly and monthly schedules are rebuilt
     * from type, time of day and day of week or of month, a daily one is kept, and any other type
     * leaves the schedule as it is; the next execution time is then set from getTimeOfDayInUTC.
     */
    private synchronized void setScheduleDetails(Report selectedReport){

	    // schedule types are periods in seconds: weekly, monthly (30 days), daily
	    if (selectedReport.getSchedule().getType()== 604800){
	    sch1 = new Schedule(selectedReport.getSchedule().getType(), selectedReport.getSchedule().getTimeOfDay(), selectedReport.getSchedule().getDayOfWeek());  
	    selectedReport.setSchedule(sch1);
	    ReportTracer.Debug.out(Tracer.BRIEF,new StringBuffer("Day of week:  ").append(selectedReport.getSchedule().getDayOfWeek()).append("Date: ").append(selectedReport.getSchedule().getTimeOfDay()).toString());
	    }
	    else if (selectedReport.getSchedule().getType()== 2592000){
	    sch1 = new Schedule(selectedReport.getSchedule().getType(), selectedReport.getSchedule().getTimeOfDay(), selectedReport.getSchedule().getDayOfMonth());  
            ReportTracer.Debug.out(Tracer.BRIEF,new StringBuffer("Day of Month:  ").append(selectedReport.getSchedule().getDayOfMonth()).append("Date: ").append(selectedReport.getSchedule().getTimeOfDay()).toString());

                    selectedReport.setSchedule(sch1);
	    }
	    else if (selectedReport.getSchedule().getType()== 86400){
	     // Daily schedules keep the report's own Schedule in sch1.
	     sch1 = selectedReport.getSchedule();
	    }
	    // stime1 is the current time in millis and ptime is the schedule's time of day in UTC
	    // millis; respond compares the Date forms and is only traced.
	    Date stime_c = new Date();
	    
	    long stime1 = stime_c.getTime();

		java.util.Date ror = selectedReport.getSchedule().getTimeOfDay();
		ptime = selectedReport.getSchedule().getTimeOfDayInUTC();
		 ReportTracer.Debug.out(Tracer.VERBOSE,new StringBuffer("stime:").append(stime1).append("ptime:").append(ptime).toString());
		 ReportTracer.Debug.out(Tracer.BRIEF,new StringBuffer("Time/Date  Details Current Time ").append(stime_c).append("Set Time:").append(ror).toString());
		boolean respond= stime_c.after(ror);
		ReportTracer.Debug.out(Tracer.BRIEF,new StringBuffer("What is the status on the date").append(respond).toString());
                                // If the scheduled time has already passed, for example now 1000
                                // and ptime 900, the next execution time is set to ptime and
                                // updateNextExecutionTime recomputes it from there; sch1 ends up
                                // as the report's own schedule.
                                if(stime1>ptime){
                                     sch1 = new Schedule();
                                    ReportTracer.Debug.out(Tracer.VERBOSE,"stime>ptime");
                                    sch1 = selectedReport.getSchedule();
                                     selectedReport.setNextExecutionTime(ptime);
                                     selectedReport.updateNextExecutionTime();
                                     return;
                                    } else{
                                      // Otherwise, for example ptime 1500 against now 1000, the
                                      // next run is ptime itself; sch1 gets a new daily Schedule
                                      // that is not set on the report.
                                      ReportTracer.Debug.out(Tracer.VERBOSE,"stime<ptime");
		                      sch1 = new Schedule(86400 ,selectedReport.getSchedule().getTimeOfDay());
                                      selectedReport.setNextExecutionTime(ptime);
            } 
    }
}
