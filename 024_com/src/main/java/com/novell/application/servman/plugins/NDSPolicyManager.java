/*
 * Reads the current policy set from the configured policy path and loads enforcer and
 * event-handler plugin classes from the plugins path. Each policy is then handed either to the
 * event handler registered for its class, or to the Facilitator scheduler as a new enforcer
 * instance. The usual order is InitializeData, then RefreshEnforcers to fill the class tables,
 * then RefreshEffectivePolicies to fill policyAll, then ScheduleEffectivePolicies or
 * EnforcePoliciesNow, which read both. Tables keyed by policy DN or policy class name let later
 * passes withdraw schedules and handler registrations for policies that are gone. The console
 * command ZenCmd_Policy and the XMLRPC wrappers reach the same operations; the wrappers set
 * htmlWanted so that the listing methods build XML into htmlStrings instead of printing.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.FacilitatorException;
import com.novell.application.servman.facilitator.RunOnEventInterface;
import com.novell.application.servman.facilitator.VariableProcessorException;
import com.novell.application.servman.policies.PolicyFile;
import com.novell.application.servman.policies.PolicyInfo;
import com.novell.application.servman.policies.SearchPolicy;
import com.novell.application.zenworks.common.util.loader.NClassFinder;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.console.ZenCmdException;
import com.novell.application.zenworks.services.scheduler.schedule.EventSchedule;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.utils.XMLWorker;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 *  Class That Handles NDS Policies
 *  Reads Effective policies from NDS Using Policy Search Engine
 *  Schedules policies using Facilitator
 */
public class NDSPolicyManager extends XMLWorker{

    public static final String EFFECTIVE_POLICY_FILE = "EPolicies";
    /**
     * Name of the property file that is checked when the scheduled-down policy class is scheduled;
     * any keys present mark that policy as due, and the file's keys are then all removed.
     */
    public static final String DOWNED_SERVER_FILE    = "DSF";

    /**
     * Localized console messages looked up from Console.res when the instance is created;
     * ZenCmd_Policy and EnforceAPolicy print them for wrong argument counts.
     */
    String sBadParm = Console.res.getString("STR_ERROR_CMD_BAD_PARAMETER");
    String sTooManyParms = Console.res.getString("STR_ERROR_CMD_TOO_MANY_PARMS");
    String sNoParms = Console.res.getString("STR_ERROR_CMD_NO_PARMS");
    String sTooFewParms = Console.res.getString("STR_ERROR_CMD_TOO_FEW_PARMS");

    /**
     * Scheduler used for every add and remove of scheduled items and event registrations; it is
     * null until InitializeData supplies it, so that call must come before any scheduling,
     * enforcing or handler loading.
     */
    private Facilitator m_theFacilitator = null;

    // Hash table of enforcer class objects (not instances), keyed by policy class name
    private Hashtable m_hEnforcers = null;

    // Hash table of schedule objects for policies, keyed by Policy ID
    private Hashtable m_hScheduledPolicies = null;

    // Hash table of NDSPolicyEventHandlerInterface objects, keyed by PolicyClassName
    private Hashtable m_hEventHandlers = null;

    // Vector of EventSchedule objects
    private Vector m_vEventSchedules = null;

    // Hash table of NDSPolicyEventHandlerInterface objects, keyed by PolicyID
    private Hashtable m_hEventPolicies = null;

    // This is a Vector of effectiv policy objects
    private Vector m_vEffectivePolicies = null;

    /**
     * Phase text set at the start of refresh and scheduling work and reset to Idle when that work
     * finishes normally; an exception leaves the last phase text in place.
     */
    private String m_Status = "";

    /**
     * Decides whether the licensed enforcer interface is searched as well and whether event
     * handlers are loaded at all; it is set only through InitializeData.
     */
    private boolean m_bIsLicensed; // true if this is a licensed build

    private int m_counter = 0;
    /**
     * Refresh interval in seconds; GetPolicyRefreshSchedule writes 3600 here on every call, so one
     * hour is the interval that schedule carries.
     */
    private int m_refreshSeconds = 3600;
    /**
     * Owning plugin passed to the constructor.
     */
    private NDSPolicyPlugin m_policyPlugin;

    /**
     * Policy set from the last RefreshEffectivePolicies. Array positions are the policy numbers
     * printed by ListPolicies and accepted by the enforce and remove commands, so removing an
     * entry renumbers every later one. It is null until the first refresh.
     */
    private PolicyInfo[] policyAll;

    /**
     * Set to true around refresh calls from the console and XMLRPC paths and set back to false
     * afterwards, on both the success and the failure path.
     */
    private boolean inRefresh = false;

    /* The following variables & meothods are used only for the XMLRPC interface. */
    /** Value of true means the invocation is from the XMLRPC interface */
    public boolean htmlWanted;
    /** For XMLRPC interface: used to buffer data output. */
    public String  htmlStrings;
    /** For XMLRPC interface.  Name of the service.  This name is used in the method
        calls that the client makes */
    private final String serviceName = "NDSPolicyManagerXMLRPC";
    /** For XMLRPC interface.  Name of file that stores exported methods */
    private final String xssFile = "NDSPolicyManagerxss.xml";

    /** For XMLRPC interface. Methods which ZenCmdModule allows to be executed in
    remote mode - through the XmlRpcModule interface */
    private static final String []exportedMethods =
            {"PolicyList", "PolicyStatus", "PolicyPlugins", "PolicyRefresh",
             "PolicyRefreshOnly", "PolicySchedules", "PolicyEventBased",
             "PolicyRescheduleOnly", "PolicyEnforce", "PolicyRemove"};

    // Lazy-loaded interface class objects.
    static Class stdEnforcerInterfaceClass;
    /**
     * Cached by LoadPolicyEnforcers on first use, and only in licensed builds.
     */
    static Class licensedEnforcerInterfaceClass;
    /**
     * Cached by LoadEventHandlers on first use; loadClass turns a missing class into
     * NoClassDefFoundError instead of a checked exception.
     */
    static Class eventHandlerInterfaceClass;

    /**
     *  Constructor
     */
    public NDSPolicyManager (NDSPolicyPlugin thePlugin) throws Exception {

        // Save off the local instances
        m_policyPlugin = thePlugin;

        // Stays at Initializing until RefreshEnforcers or a refresh or scheduling pass changes it.
        m_Status = "Initializing";
        m_theFacilitator = null;
        // All tables and vectors start empty, so the list and show commands work before the first
        // refresh and print only their headers.
        m_hEnforcers = new Hashtable();
        m_hScheduledPolicies = new Hashtable();
        m_hEventHandlers = new Hashtable();
        m_vEventSchedules = new Vector(10);
        m_hEventPolicies = new Hashtable();
        m_vEffectivePolicies = new Vector(10);
        m_bIsLicensed = false;
        inRefresh = false;
        // Hands this instance to the console, from which ZenCmd_Policy is reached as the command
        // entry point.
        Console.AddMethods(this);

        htmlWanted = false;
        htmlStrings = "";
        // The inherited init receives the ten exported method names and the xss file name; it runs
        // last, after the fields the XMLRPC wrappers read have been set.
        init( exportedMethods, xssFile );
   }

    /**
     * Initialize facilitator
     */
    public synchronized void InitializeData(Facilitator fac, boolean bIsLicensed) {
        // LoadPolicyEnforcers and LoadEventHandlers read the licence flag, so this must run before
        // RefreshEnforcers for the licensed interface and the event handlers to be picked up.
        this.m_theFacilitator = fac;
        this.m_bIsLicensed = bIsLicensed;
    }

    /**
     * scan policy enforcers and event handlers
     */
    public void RefreshEnforcers() {
        // Read the plugins and load them
        m_Status = "Reading plugins";
        // Both tables must be filled before ScheduleEffectivePolicies. SchedulePolicy consults the
        // handler table first through IsEventClass, and only after that the enforcer table.
        LoadEventHandlers();
        LoadPolicyEnforcers();
        m_Status = "Idle";
    }
    /**
     * Refresh data from NDS
     */
    public void RefreshEffectivePolicies() throws Exception {

        // Read the effective policies from NDS
        m_Status = "Reading Policies from NDS";
        // Becomes true when any policy found belongs to one of four listed classes; this triggers
        // one Facilitator.do_refresh after the loop rather than one per policy.
        boolean hasRefreshPolicy = false;

        // The POLICY_PATH property names where SearchPolicy looks. Any failure here, or in
        // findPolicy, passes through the throws clause to the caller.
        String loginName = Facilitator.GetProperty("POLICY_PATH");
        File dir = new File(loginName);
        // Replaces policyAll as a whole. If findPolicy throws, the previous array is kept and the
        // status text stays at the reading message. Entries missing from the new array are later
        // dropped from the handler registrations by comparing against this array.
        policyAll = SearchPolicy.findPolicy(loginName);

        for (int i=0;i<policyAll.length;i++)
        {
            Console.Output("Policy class found: " + policyAll[i].policyClass, 1);
            Console.Output("policyDN:" + policyAll[i].policyDN, 1);
            Console.Output("userInfo:" + policyAll[i].userInfo, 1);

            // Case-insensitive match against four specific class names; a single match anywhere in
            // the set is enough to request the refresh.
            if (policyAll[i].policyClass.equalsIgnoreCase("zenzfsZFSPolicy") ||
                policyAll[i].policyClass.equalsIgnoreCase("zenlocSNMPTrapTargetPolicy") ||
                policyAll[i].policyClass.equalsIgnoreCase("zenlocSMTPHostPolicy") ||
                policyAll[i].policyClass.equalsIgnoreCase("zenlocDatabaseLocationPolicy"))
            {
                hasRefreshPolicy = true;
            }

            // Each policy is recorded with the Facilitator by DN, package, class and tree, then
            // gets an action entry with the codes 0 and 101.
            Facilitator.addPolicy(policyAll[i].policyDN, policyAll[i].policyPackage, policyAll[i].policyClass, policyAll[i].treeName);
            Facilitator.addPolicyAction(policyAll[i].policyDN, policyAll[i].treeName, 0, 101, null);
        }

        if (hasRefreshPolicy == true)
        {
            // Runs after the loop, so the Facilitator already has every policy of this pass when
            // it refreshes.
            Facilitator.do_refresh();
        }

        m_Status = "Idle";
    }


    /**
     *  Reschedule effective policies
     */
    public void ScheduleEffectivePolicies() {
        // Precondition: RefreshEffectivePolicies has set policyAll, because its length is read
        // below.
        m_Status = "Scheduling";

        // Remove all the previously scheduled stuff
        RemoveAllScheduledPolicies();

        // The schedule table was just emptied, so RemoveInvalidPoliciesFromSchedule has nothing to
        // walk and SchedulePolicy never finds a previous schedule on this path. For an empty
        // policy set the schedules are gone but the event-handler registrations stay, because
        // RemoveInvalidPoliciesFromEvents is skipped.
        if (policyAll.length != 0) {
            // Remove policy info for each policy that is event based
            // and no longer in the effective set
            RemoveInvalidPoliciesFromEvents();

            // Remove policy for each policy that is scheduled and no longer in the effective set
            RemoveInvalidPoliciesFromSchedule();

            // Now for each effective policies, make sure it has an entry
            // in one of the hash tables for Event handled polices
            // or Scheduled policies.
            // All policies other than zfs scheduled down policies are processed
            // first, the zfs scheduled down policies afterwards.

            for (int i=0; i< policyAll.length; i++) {
                // First pass: every class except the scheduled-down policy class, in array order.
                if (!policyAll[i].policyClass.equals("zenzfsScheduledDownPolicy")) {
                    SchedulePolicy(policyAll[i]);
                }
            }

            // Second pass: only scheduled-down policies, so they are registered after all others.
            // With A (scheduled-down) at index 0 and B at index 1, B is scheduled first and A
            // second.
            for (int i=0; i< policyAll.length; i++) {
                if (policyAll[i].policyClass.equals("zenzfsScheduledDownPolicy")) {
                    SchedulePolicy(policyAll[i]);
                }
            }
        }
        m_Status = "Idle";
    }

    public void ScheduleEffectivePolicy(String policyDN) throws Exception
    {
    }

    /**
     * Schedule an immediate run of every policy that is not event based
     */
    public void EnforcePoliciesNow() throws Exception {

        // Needs policyAll from a prior refresh. Event-class policies are skipped because they run
        // only on their event; SchedulePolicyNow would also refuse them.
        if (policyAll.length != 0) {
            for (int i=0;i<policyAll.length;i++) {
                if (!IsEventClass(policyAll[i].policyClass))
                {
                    SchedulePolicyNow(policyAll[i]);
                }
            }
        }
    }
    public void EnforcePolicyNow(String policyDN) throws Exception
    {
    }
        /**
         * Queues one policy for an immediate run unless its class belongs to an event handler, in
         * which case only a notice is printed. EnforceAPolicy calls this with the entry it looked
         * up by number in policyAll.
         */
        public void EnforcePolicyNow(PolicyInfo policyNumber) throws Exception {

            if (!IsEventClass(policyNumber.policyClass))
            {
                SchedulePolicyNow(policyNumber);
            } else {
                Console.Output("NOTICE - Policies registered by an EventHandler can only be run on the event", 2, null);
            }

    }

    /**
     * Remove All Scheduled items
     */
    private void RemoveAllScheduledPolicies()
    {
        Schedule h = null;
        // Each stored schedule is withdrawn from the Facilitator; a failure on one item is
        // swallowed, so the remaining items are still withdrawn.
        for (Enumeration en = m_hScheduledPolicies.elements(); en.hasMoreElements(); ) {
            h = (Schedule) en.nextElement();
            try {
                m_theFacilitator.RemoveScheduledItem(h);
            } catch (FacilitatorException fe) {
                // on leave we don't want an exception
            }
        }
        // Cleared even when some removals failed, so those items are no longer tracked by this
        // manager.
        m_hScheduledPolicies.clear();
    }

    /**
     * Register policy to be scheduled
     */
    private void SchedulePolicy(PolicyInfo pi) {
        // Ends in one of three outcomes: the policy goes to its event handler; it is dropped when
        // no enforcer class matches; or a new enforcer instance is scheduled with the policy's own
        // schedule. In the last case a differing previous schedule for the same DN is replaced.
        NDSPolicyEnforcerInterface enforcer = null;

        // If this policy class corresponds to an event handler, register it with event handler
        if (IsEventClass(pi.policyClass)) {
            // Event handlers take precedence: a class served by both a handler and an enforcer
            // goes only to the handler.
            RegisterPolicyWithEventHandler(pi);
            return;
        }

        String treeName = pi.treeName;
        String policyID = pi.policyDN;
        String className = pi.policyClass;
        Schedule schInNDS = pi.schedule;
        // The table maps a policy class name to an enforcer Class. A new instance is created for
        // each scheduling, so every policy's enforcer holds only that policy's information.
        Class c = (Class) m_hEnforcers.get(className);
        if (c == null) {
            // Only policies flagged as scheduled record a failure action and print a warning;
            // unscheduled policies without an enforcer are dropped silently.
            if (pi.isScheduled)
            {
                Facilitator.addPolicyAction(policyID, treeName, -1, 105, null);
                Console.Output("WARNING - Effective policy has no enforcer : " + policyID, 3, null);
            }
            return;
        }

        // Check the hash table of previously scheduled policies
        Schedule offline_due_schedule = (Schedule) m_hScheduledPolicies.get(policyID);

        // offline_due_schedule holds the schedule previously stored for this DN, whatever the
        // policy class. When there is none, the property-file housekeeping below runs before
        // scheduling.
        if (offline_due_schedule == null) {
            // check if this is zfs offline schedule
            boolean offline_due = false;
            // Any exception in this block, including index or null errors, is caught and ignored,
            // so scheduling below still proceeds.
            try {
                // new String makes an equal copy and equals compares content, so this is a plain
                // case-sensitive class-name test.
                if (className.equals( new String("zenzfsScheduledDownPolicy") )) {
                    // need to check whether it is due
                    String[] offline_keys = Facilitator.GetKeysFromPropertyFile( DOWNED_SERVER_FILE );
                    // Any keys at all mark the policy as due. All keys are then removed, so the
                    // next scheduling pass does not treat it as due again.
                    if ( offline_keys != null )
                    {
                        Facilitator.RemoveAllKeysFromPropertyFile(DOWNED_SERVER_FILE);
                        offline_due = true;
                    }
                } else {
                    // Scans the Policies property file for the first entry whose first value
                    // equals this DN (ignoring case) and whose second value parses as a long, and
                    // removes only that key. Example: values {dn, "123"} is removed and the scan
                    // stops; {dn, "abc"} is kept and the scan goes on.
                    if (pi.isScheduled) {
                        String[] keys = Facilitator.GetKeysFromPropertyFile("Policies");
                        if ( keys != null )
                        {
                            for ( int i=0; i< keys.length; i++ )
                            {
                                String[] values = Facilitator.GetKeyValuesFromPropertyFile("Policies", keys[i]);
                                // A matching entry with fewer than two values, or a null value
                                // array, throws inside this try. The catch-all below absorbs it
                                // and the scan ends there.
                                if (values[0].equalsIgnoreCase(policyID))
                                {
                                    // A numeric second value marks an entry that has to be removed
                                    try {
                                        Long.parseLong(values[1]);
                                        Facilitator.RemoveKeyFromPropertyFile("Policies", keys[i]);
                                        break;
                                    } catch (NumberFormatException nfe) {
                                        // not numeric, keep the entry
                                    }
                                }

                            }
                        }
                    }
                }

                // When the policy is due, its schedule is recomputed from a Date built from its
                // expiration time; an expiration of 0 or less leaves the schedule unchanged.
                if (offline_due)
                {
                    long expiration = schInNDS.expirationTime();
                    if (expiration > 0) {
                        schInNDS.calculateNextDueTime(new Date(expiration));
                    }
                }
            } catch (IOException ioe) {
                // ignored
            } catch (IllegalStateException ise) {
                // ignored
            } catch (Exception e) {
                // ignored
            }
        }

        // If there was one found, process against new schedule
        if (offline_due_schedule != null) {
            // An identical previous schedule is left running and no new enforcer is created.
            // CompareSchedules returns false when either side is null, so a null schedule always
            // leads to rescheduling.
            if (CompareSchedules(schInNDS, offline_due_schedule)) {
                // Nothing changed!
                Console.Output("DEBUG -- Previous schedule matches new for :" + policyID, 6, null);
                return;
            }
            Console.Output("DEBUG -- Previous schedule was different for :" + policyID, 6, null);
            try {
                // The old item is removed before the new one is added, so the policy is not
                // scheduled twice.
                m_theFacilitator.RemoveScheduledItem(offline_due_schedule);
            }
            catch (FacilitatorException fe) {
                // on leave we don't want an exception
            }
            m_hScheduledPolicies.remove(policyID);
        }

        // Schedule it!
        try {
            Console.Output("DEBUG -- Scheduling enforcement for :" + policyID, 6, null);
            Class theClass = c;
            // Requires a public no-argument constructor. An access or instantiation failure
            // returns silently, without recording an action or a table entry.
            enforcer = (NDSPolicyEnforcerInterface) theClass.newInstance();
            enforcer.SetPolicyInformation(pi);
            // Unscheduled policies still get an enforcer instance, a table entry and an action
            // record below, but nothing is handed to the scheduler.
            if (pi.isScheduled)
            {
                m_theFacilitator.ScheduleItem(schInNDS, enforcer);

                // For the scheduled-down class with schedule type 10 or 1, the copy in the policy
                // file named by userInfo is updated with isScheduled false and the file is closed.
                if (className.equals( new String("zenzfsScheduledDownPolicy") )
                    && (schInNDS.getType() == 10 || schInNDS.getType() == 1))
                {
                    Console.Output("Removing schedule from " + policyID, 1);
                    PolicyFile pf = new PolicyFile(new File(pi.userInfo), true);
                    // If getPolicyInfo returns null, setting the flag throws. The catch-all below
                    // then prints the generic error, and the table entry and action record are
                    // skipped.
                    PolicyInfo pinfo = pf.getPolicyInfo(policyID);
                    pinfo.isScheduled = false;
                    pf.updatePolicyInfo(pinfo);
                    pf.close();
                }
            }

            // Save the policy in the local hash with the scheduled object as the value
            m_hScheduledPolicies.put(policyID, schInNDS);
            // Runs only after the table entry is stored; the FacilitatorException branch records
            // the same action with -1 and the exception message instead.
            Facilitator.addPolicyAction(policyID, treeName, 0, 102, null);
        }
        catch (IllegalAccessException e) {
            return;
        }
        catch (InstantiationException e) {
            return;
        }
        catch (FacilitatorException fe) {
            Facilitator.addPolicyAction(policyID, treeName, -1, 102, fe.getMessage());
            Console.Output("ERROR - Unable to schedule policy : " + policyID, 1, null);
        }
        catch (Exception e)
        {
            // Any other exception, such as one from the policy-file update, prints only a generic
            // line and records no action for the policy.
            Console.Output("Error scheduling policy", 1);
        }
    }

    /**
     * Register policy to be handled by an Event Handler
     */
    private void RegisterPolicyWithEventHandler(PolicyInfo pi) {
        // The handler table holds one handler instance per policy class, so every policy of that
        // class is given to the same object through SetPolicyInformation.
        NDSPolicyEventHandlerInterface eventHandler;
        NDSPolicyEventHandlerInterface oldEventHandler;
        String className = pi.policyClass;

        // Check for an event handler for the specified class
        eventHandler = (NDSPolicyEventHandlerInterface) m_hEventHandlers.get(className);

        // Reuses the enforcer warning text but prints the class name, where SchedulePolicy prints
        // the DN.
        if (eventHandler == null) {
            Console.Output("WARNING - Effective policy has no enforcer : " + pi.policyClass, 3, null);
            return;
        }

        // Check to see if anyone else is registered for this policy
        oldEventHandler = (NDSPolicyEventHandlerInterface) m_hEventPolicies.get(pi.policyDN);
        // The previous holder of this DN, possibly the same handler, drops its information first.
        // If handler H already holds DN P, H.RemovePolicyInformation runs, then
        // H.SetPolicyInformation(P) runs again.
        if (oldEventHandler != null) {
            // Its an active entry, so lets remove it
            oldEventHandler.RemovePolicyInformation();
            m_hEventPolicies.remove(pi.policyDN);
        }

        // Add the policy to this eventHandler now
        eventHandler.SetPolicyInformation(pi);
        // RemoveInvalidPoliciesFromEvents and ShowEventBased walk this DN-to-handler table.
        m_hEventPolicies.put(pi.policyDN, eventHandler);
    }


    /**
     * Remove any scheduled policies that are no longer in the effective set
     *
     */
    private void RemoveInvalidPoliciesFromSchedule() {
        String policyID;
        Schedule schInList;

        if (m_hScheduledPolicies == null) {
            return;
        }

        // Hashtable's key Enumeration is not fail-fast, so removing entries during this walk does
        // not throw.
        Enumeration e = m_hScheduledPolicies.keys();
        while (e.hasMoreElements()) {
            policyID = (String) e.nextElement();

            // A policy was scheduled, but its not in the list of policies
            // we found in nds.
            //
            if (!IsPolicyValid(policyID)) {
                // Remove entry from list
                schInList = (Schedule) m_hScheduledPolicies.get(policyID);
                // Removal failures are swallowed, so the stale entry still leaves the table on the
                // next line.
                try {
                    m_theFacilitator.RemoveScheduledItem(schInList);
                } catch (FacilitatorException fe) {
                    // on leave we don't want an exception
                }
                m_hScheduledPolicies.remove(policyID);
           }
        }
    }

    /**
     * Remove invalid policies from Event Handled hash table
     */
    private void RemoveInvalidPoliciesFromEvents() {
        if (m_hEventPolicies == null) {
            return;
        }

        // Same walk as for schedules. Each stale handler drops its policy information before its
        // DN leaves the table.
        Enumeration e = m_hEventPolicies.keys();
        while (e.hasMoreElements()) {
            String policyID = (String) e.nextElement();

            // Check to see if the policy is still valid
            if (!IsPolicyValid(policyID)) {
                // Remove the specific entry from the list
                NDSPolicyEventHandlerInterface evHandle = (NDSPolicyEventHandlerInterface) m_hEventPolicies.get(policyID);
                evHandle.RemovePolicyInformation();
                m_hEventPolicies.remove(policyID);
           }
        }
    }


    /**
     * Check to see if policyID is valid according to policies discovered
     * in nds
     */
    private boolean IsPolicyValid(String policyID) {
        // Case-insensitive linear match against policyAll, so the key cn=a.tree matches the policy
        // CN=A.TREE. A removal pass costs the table size times the policy count.
        for (int i=0; i< policyAll.length; i++) {
            if (policyID.equalsIgnoreCase(policyAll[i].policyDN)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Check to see if the policy class is handled by an event handler
     */
    private boolean IsEventClass(String className) {
        // A class counts as event-driven only when a handler registered for it. Before
        // RefreshEnforcers, and in unlicensed builds where no handlers load, this returns false
        // for every class.
        if ((m_hEventHandlers == null)
                    || (m_hEventHandlers.get(className) == null)) {
            return false;
        }
        return true;
    }


    /**
     * Schedule a policy to run now
     */
    private void SchedulePolicyNow(PolicyInfo pi) {
        // Builds a new one-off schedule on each call and never stores it in m_hScheduledPolicies,
        // so RemoveAllScheduledPolicies does not withdraw it. Unlike SchedulePolicy, every failure
        // path here returns without a message or action record.
        Schedule sch = null;
        NDSPolicyEnforcerInterface enforcer = null;
        String treeName = pi.treeName;
        String policyID = pi.policyDN;
        String className = pi.policyClass;

        // Checked again here, although both callers already filter out event classes.
        if (IsEventClass(className)) {
            Console.Output("WARNING - Policy is run on an event only : " + policyID, 3, null);
            return;
        }

        // Lookup the enforcer for the specified class
        Class c = (Class) m_hEnforcers.get(className);
        if (c == null) {
            Console.Output("WARNING - Policy found without an enforcer : " + policyID, 3, null);
            return;
        }

        // Create an immediate schedule
        try {
            // If creating the schedule fails, the policy is skipped without a message.
            sch = Schedule.createSchedule(10);
        }
        catch (Exception e) {
            return;
        }

        // Insert into schedule
        try {
            Class theClass = c; // value is the class object
            // A new enforcer instance for this run, separate from any instance SchedulePolicy
            // created for the same policy.
            enforcer = (NDSPolicyEnforcerInterface) theClass.newInstance();
            enforcer.SetPolicyInformation(pi);
            m_theFacilitator.ScheduleItem(sch, enforcer);
        }
        catch (IllegalAccessException e) {
            return;
        }
        catch (InstantiationException e) {
            return;
        }
        catch (FacilitatorException fe) {
            return;
        }

        return;
    }


    /**
     * scan a path for policy enforcers
     */
    private void LoadPolicyEnforcers() {
        // Rebuilds the class-name-to-enforcer table from scratch. It picks the interfaces to look
        // for, finds implementing classes under the plugins path, and creates one probe instance
        // of each to ask which policy classes it handles. Only the Class is kept.
        String propName = null;
        String path = null;
        Class[] interfaceList = null;
        String[] pathList = new String[1];

        // Clear the enforcer hash table
        m_hEnforcers.clear();

        Class[] classList = null;
        NDSPolicyEnforcerInterface t = null;
        int i, j;

        // Licensed builds accept classes implementing either of two interfaces; unlicensed builds
        // accept only the standard one.
        if (m_bIsLicensed) {
            // Setup to read both standard and licensed enforcer interfaces
            interfaceList = new Class[2];
            // Cached in a static field on first use, so later refreshes, and other instances,
            // reuse the same Class object.
            interfaceList[0] = stdEnforcerInterfaceClass != null ?
                stdEnforcerInterfaceClass :
                (stdEnforcerInterfaceClass = loadClass("com.novell.application.servman.plugins.NDSPolicyStdEnforcerInterface"));

            interfaceList[1] = licensedEnforcerInterfaceClass != null ?
                licensedEnforcerInterfaceClass :
                (licensedEnforcerInterfaceClass = loadClass("com.novell.application.servman.plugins.NDSPolicyLicensedEnforcerInterface"));
        }
        else {
            // Just worry about standard enforcer interfaces
            interfaceList = new Class[1];
            interfaceList[0] = stdEnforcerInterfaceClass != null ?
                stdEnforcerInterfaceClass :
                (stdEnforcerInterfaceClass = loadClass("com.novell.application.servman.plugins.NDSPolicyStdEnforcerInterface"));
        }

        // Find all the classes that have the interfaces we want
        try {
            // A missing PLUGINS_PATH property falls back to the relative directory plugins.
            propName = "PLUGINS_PATH";
            path = Facilitator.GetProperty(propName);
        }
        catch (VariableProcessorException vpe) {
            // If it wasn't found, Use the 'default' path
            path = "plugins";
        }

        // Find all of the classes that have the interfaces we want
        pathList[0] = path;
        NClassFinder finder = new NClassFinder(pathList, interfaceList);
        // We dont unload plugins after we read them
        finder.SetInterfaceesAndFlag(false);
        classList = finder.GetInterfaceClasses();

        // Enumerate the classes that we found
        if (classList != null) {
            t = null;

            for (i=0; i<classList.length; i++) {
                t  = null;
                try {
                    Class c = classList[i]; // just the class object
                    // A class that cannot be instantiated is skipped. The probe instance is used
                    // only for GetPolicyClasses and is then discarded.
                    t = (NDSPolicyEnforcerInterface) c.newInstance();
                }
                catch (IllegalAccessException e) {
                    continue;
                }
                catch (InstantiationException e) {
                    continue;
                }

                // When two enforcers claim the same policy class, the one found later overwrites
                // the earlier mapping; a null list adds nothing.
                String[] classNames = t.GetPolicyClasses();
                if (classNames != null) {
                    for (j=0; j<classNames.length; j++) {
                        // Map each policy class name to the enforcer's class
                        m_hEnforcers.put(classNames[j], classList[i]);
                    }
                }
            }
        }
    }


    /**
     * scan a path for event handler for policy changes
     */
    private void LoadEventHandlers() {
        // Clears the handler table and withdraws every event registration from the previous load.
        // Then, in licensed builds only, it finds handler classes, keeps one instance per policy
        // class, initializes it and registers it on each of its events.
        Class evHandleInterface = null;
        String propName = null;
        String path = null;
        Class[] pluginClasses = null;

        // Clear the Event Handler class lookup
        m_hEventHandlers.clear();

        //
        // Remove all schedules for event handlers
        //

        // Get all of the previously scheduled Event handler scheudles
        Enumeration e = m_vEventSchedules.elements();
        // Null entries are skipped. Registrations that fail to withdraw are still dropped from the
        // vector below.
        while (e.hasMoreElements()) {
            EventSchedule temp = (EventSchedule) e.nextElement();
            if (temp != null) {
                // Remove all of this definate type search schedule
                try {
                    m_theFacilitator.RemoveScheduledItem(temp);
                } catch (FacilitatorException fe) {
                    // on leave we don't want an exception
                }
            }
        }

        // And since they have been removed, remove them from the table
        m_vEventSchedules.removeAllElements();

        NDSPolicyEventHandlerInterface t = null;
        // Local copy of the licence flag, read once for this load.
        boolean bIsLicensed = m_bIsLicensed;
        int i, j;

        //
        //  Find all the classes that have the interfaces we want
        // Only bother if this is a licensed built
        //
        if (bIsLicensed) {
            // Cached in a static field on first use, like the enforcer interfaces.
            evHandleInterface = eventHandlerInterfaceClass != null ?
                eventHandlerInterfaceClass :
                (eventHandlerInterfaceClass = loadClass("com.novell.application.servman.plugins.NDSPolicyEventHandlerInterface"));

            String[] pathList = new String[1];
            Class[] interfaceList = new Class[1];

            try {
                // Same fallback to the relative plugins directory as LoadPolicyEnforcers when
                // PLUGINS_PATH is missing.
                propName = "PLUGINS_PATH";
                path = Facilitator.GetProperty(propName);
            }
            catch (VariableProcessorException vpe) {
                // If it wasn't found, Use the 'default' path
                path = "plugins";
            }

            // Fill in the parameters
            pathList[0] = path;
            interfaceList[0] = evHandleInterface;
            // Find all of the classes that have the interfaces we want
            NClassFinder finder = new NClassFinder(pathList, interfaceList);
            // pluginClasses stays null in unlicensed builds, so the loop below is skipped and the
            // handler table stays empty.
            pluginClasses = finder.GetInterfaceClasses();
        }

        // Enumerate the classes that we found
        if (pluginClasses != null) {
            for (i=0; i<pluginClasses.length; i++) {
                t  = null;
                try {
                    Class c = pluginClasses[i];
                    // Unlike the enforcer probes, this instance is kept: it is stored in the table
                    // and registered for events.
                    t = (NDSPolicyEventHandlerInterface) c.newInstance();
                }
                catch (IllegalAccessException ex) {
                    continue;
                }
                catch (InstantiationException ex)
                 {
                    continue;
                }

                String className = t.GetPolicyClass();
                // A handler that returns no class name is not stored, but it is still initialized
                // and registered for its events below.
                if (className != null) {
                    // Add the class name of the enforcer to the table
                    m_hEventHandlers.put(className, t);
                }

                // Initialize runs before any event registration, so a handler is set up before the
                // Facilitator can deliver events to it.
                t.Initialize();

                // Get the list of events
                String[] eventNames = t.GetEvents();

                // Register each event
                EventSchedule es;
                if (eventNames != null) {
                    for (j=0; j<eventNames.length; j++) {
                        try {
                            // Each event gets its own EventSchedule, which is kept so the next
                            // load can withdraw it. A failed registration prints an error and the
                            // handler's other events still register.
                            es = m_theFacilitator.RunInterfaceLastOnEvent(eventNames[j], (RunOnEventInterface) t);
                            m_vEventSchedules.addElement(es);
                        } catch (FacilitatorException fe) {
                            Console.Output("ERROR - EventHandler cannot be registered on event : " + eventNames[j], 1, null);
                       }
                    }
                }
            }
        }
    }


    /**
     * Create default schedule for a policy
     * real simple right now
     */
    private Schedule CreatePolicyDefaultSchedule() {
        // Builds a type-9 schedule with repeat fields of 0 days, 1 hour, 0 minutes and 0 seconds;
        // returns null if creation or any setter throws.
        Schedule sch = null;

        try {
            sch = Schedule.createSchedule(9);
            sch.setRepeatDays(0);
            sch.setRepeatHours(1);
            sch.setRepeatMinutes(0);
            sch.setRepeatSeconds(0);
        }
        catch (Exception e) {
              sch=null;
        }

        return sch;
    }

    /** Schedule to refresh the policies */
    public Schedule GetPolicyRefreshSchedule()
    {
        // Expresses 3600 seconds in the seconds field with days, hours and minutes at 0, the same
        // one hour as CreatePolicyDefaultSchedule's 1-hour field. Callers receive null if creation
        // fails.
        m_refreshSeconds = 3600;
        Schedule sch = null;

        try
        {
            sch = Schedule.createSchedule(9);
            sch.setRepeatDays(0);
            sch.setRepeatHours(0);
            sch.setRepeatMinutes(0);
            sch.setRepeatSeconds(m_refreshSeconds);
        }
        catch (Exception e) {
            sch = null;
        }
        return sch;
    }

    /**
     * Filter the two schedules properly and return result
     */
    private boolean CompareSchedules(Schedule sch1, Schedule sch2) {
        // Null on either side counts as different, which makes SchedulePolicy reschedule rather
        // than keep the old item.
        if ((sch1 == null) || (sch2 == null)) {
            return false;
        }

        return sch1.isSameSchedule(sch2);
    }

    /**
     * Build a policy DN from a tree name and a policy ID
     */
    private String CreatePolicyDN(String treeName, String policyID) {

        // Example: tree T and policy ID P give CN=P.T.
        return "CN=" + policyID + "." + treeName;
    }


    //===============================================================
    //                   ZenCmdModule methods
    //===============================================================
    private static String XMLoutput(Element e)
    {
        // Serializes the element and its children with JDOM's default outputter settings.
        XMLOutputter xm = new XMLOutputter ();
        return xm.outputString(e);
    }


    private static void writeXML(org.jdom.Element sessionEl, String field, String data)
    {
        // Adds a child element named field whose text is data; the outputter escapes markup
        // characters such as < when it writes that text.
        org.jdom.Element e = new org.jdom.Element(field);
        e.setText(data);
        sessionEl.addContent(e);
    }


    /** For XMLRPC interface.  Displays all policy in XML format */
    public String PolicyList(int indent)
    {
        // Pattern shared by the wrappers: set htmlWanted, call the console method so it builds XML
        // into htmlStrings, clear the flag, return the buffer. ListPolicies replaces the buffer
        // with its own PolicyList document.
        htmlWanted = true;
        ListPolicies();
        htmlWanted = false;
        return htmlStrings;
    }

    /** For XMLRPC interface.  Status of policy run */
    public String PolicyStatus(int indent)
    {
        // ShowStatus starts its own Session text in the buffer, discarding earlier content.
        htmlWanted = true;
        ShowStatus();
        htmlWanted = false;
        return htmlStrings;
    }

    /** For XMLRPC interface.  Show policy plugins available */
    public String PolicyPlugins(int indent)
    {
        htmlWanted = true;
        // ListEnforcers and ListEventHandlers append to the buffer rather than replace it, so the
        // Session wrapper is opened here and closed after both.
        htmlStrings = "<Session>";
        ListEnforcers();
        ListEventHandlers();
        htmlStrings = htmlStrings.concat("</Session>");
        htmlWanted = false;
        return htmlStrings;
    }

    /** For XMLRPC interface.  Refresh policies */
    public String PolicyRefresh(int indent)
    {
        htmlWanted = true;
        htmlStrings = "<Session>";
        try
        {
            // Refresh then reschedule. If either throws, a plain error string is returned instead
            // of XML, and htmlWanted and inRefresh are reset so later calls behave normally.
            inRefresh = true;
            RefreshEffectivePolicies();
            ScheduleEffectivePolicies();
            inRefresh = false;
        } catch (Exception e) {
            htmlWanted = false;
            inRefresh = false;
            return "ERROR - NDSPolicyManager trying to refresh policies";
        }
        htmlStrings = htmlStrings.concat("</Session>");
        htmlWanted = false;
        return htmlStrings;
    }

    /** For XMLRPC interface.  Refresh policies only */
    public String PolicyRefreshOnly(int indent)
    {
        htmlWanted = true;
        htmlStrings = "<Session>";
        try
        {
            // Same as PolicyRefresh without the reschedule; the returned error message includes
            // the exception text.
            inRefresh = true;
            RefreshEffectivePolicies();
            inRefresh = false;
        } catch (Exception e) {
            htmlWanted = false;
            inRefresh = false;
            return "ERROR - NDSPolicyManager not authenticated when trying to refresh policies : " + e;
        }
        htmlWanted = false;
        htmlStrings = htmlStrings.concat("</Session>");
        return htmlStrings;
    }

    /** For XMLRPC interface.  Displays all schedules */
    public String PolicySchedules(int indent)
    {
        htmlWanted = true;
        // ShowSchedules replaces the buffer with its own Session document.
        ShowSchedules();
        htmlWanted = false;
        return htmlStrings;
    }

    /** For XMLRPC interface.  Lists the policies that are event based */
    public String PolicyEventBased(int indent)
    {
        htmlWanted = true;
        htmlStrings = "";
        ShowEventBased();
        htmlWanted = false;
        return htmlStrings;
    }

    /** For XMLRPC interface.  Reschedule policy only */
    public String PolicyRescheduleOnly(int indent)
    {
        htmlWanted = true;
        htmlStrings = "<Session>";
        ScheduleEffectivePolicies();
        htmlStrings = htmlStrings.concat("</Session>");
        htmlWanted = false;
        return "";
    }

    /** For XMLRPC interface.  Enforce a single policy */
    public String PolicyEnforce(String name)
    {
        htmlWanted = true;
        htmlStrings = "<Session>";
        // EnforceAPolicy expects the ZenCmd_Policy argument shape, so a placeholder first word is
        // added and name is passed as the policy number or all.
        String []args = new String[2];
        args[0] = "dummy";
        args[1] = name;
        EnforceAPolicy(args);
        htmlWanted = false;
        htmlStrings = htmlStrings.concat("</Session>");
        return htmlStrings;
    }

    /** For XMLRPC interface.  Remove single policy */
    public String PolicyRemove(String name)
    {
        // Checks that name is a valid policy number, removes that entry from policyAll, withdraws
        // its schedule and deletes it from its policy file. Numbers shift: after removing #1 from
        // #0, #1, #2, the old #2 becomes #1, so later commands need a fresh listing.
        Integer counter;
        try {
            // A non-numeric name returns an XML error document and changes nothing.
            counter = new Integer(name);
        } catch (NumberFormatException nfe) {
            htmlStrings = "<Session>\r\n<ErrorMsg>Invalid policy number : " + name + "</ErrorMsg></Session>";
            return htmlStrings;
        }
        // Bounds check that also covers the case where no refresh has happened; with three
        // policies only 0, 1 and 2 pass.
        if (policyAll == null || counter.intValue() < 0 || counter.intValue() >= policyAll.length) {
            htmlStrings = "<Session>\r\n<ErrorMsg>Invalid policy number : " + counter + "</ErrorMsg></Session>";
            return htmlStrings;
        }
        PolicyInfo pi = policyAll[counter.intValue()];
        htmlWanted = true;
        htmlStrings = "<Session>";
        String []args = new String[2];
        args[0] = "dummy";
        args[1] = name;

        // Copies the entries before and after the index into an array one shorter. For length 3
        // and counter 1, the first copy moves index 0, and the second copies 1 element from index
        // 2 to index 1.
        PolicyInfo temp[] = new PolicyInfo[policyAll.length-1];
        System.arraycopy(policyAll, 0, temp, 0, counter.intValue());
        System.arraycopy(policyAll, (counter.intValue()+1), temp, counter.intValue(), (policyAll.length-1)-counter.intValue());
        policyAll = new PolicyInfo[temp.length];
        System.arraycopy(temp, 0, policyAll, 0, temp.length);

        // pi.schedule is the same object SchedulePolicy stored for this DN, so the table entry and
        // the Facilitator item refer to one scheduled item. Event-handler registrations in
        // m_hEventPolicies are not touched here.
        m_hScheduledPolicies.remove(pi.policyDN);
        try {
            m_theFacilitator.RemoveScheduledItem(pi.schedule);
        } catch (FacilitatorException fe) {
            // on leave we don't want an exception
        }

        try
        {
            // A failure while deleting from the file keeps the in-memory removal and appends an
            // error element to the response.
            PolicyFile pf = new PolicyFile(new File(pi.userInfo), true);
            pf.deletePolicy(pi);
            pf.close();
        } catch (Exception e) {
          e.printStackTrace();
          htmlStrings = htmlStrings.concat("\r\n<ErrorMsg>ERROR - Unable to delete policy from the policy file.</ErrorMsg>");
        }

        htmlWanted = false;
        htmlStrings = htmlStrings.concat("</Session>");
        return htmlStrings;
    }



    /**
     * Returns true only for a wrong argument count, which sends ZenCmd_Policy to its usage text.
     * Failures while enforcing are reported but return false.
     */
    private boolean EnforceAPolicy(String []args)
    {
        boolean bad_command = false;

        if (args.length == 2) {
            // all is matched ignoring case, so ALL or All also enforce every non-event policy.
            if (args[1].equalsIgnoreCase("all")) {
                try {
                        EnforcePoliciesNow();
                } catch (Exception e) {
                    if (htmlWanted) {
                          htmlStrings = htmlStrings.concat("\r\n<ErrorMsg>ERROR - NDSPolicyManager not authenticated when trying to enforce policies : " + e + "</ErrorMsg>");
                    } else {
                          Console.Output("ERROR - NDSPolicyManager not authenticated when trying to enforce policies : " + e, 1, null);
                    }
                }
            } else {
                try {

                    // A non-numeric argument throws into the catch below, which reports on the
                    // console even in XML mode.
                    Integer counter = new Integer(args[1]);
                    // The number is accepted when it is at most length minus one; with three
                    // policies that means 0, 1 or 2.
                    if (policyAll.length-1>=counter.intValue())
                    {
                        PolicyInfo pi = policyAll[counter.intValue()];
                        if (pi!=null)
                        {
                            EnforcePolicyNow(pi);
                        } else {
                            if (htmlWanted) {
                                htmlStrings = htmlStrings.concat("\r\n<ErrorMsg>Invalid policy number : " + counter + "<ErrorMsg>");
                            } else {
                                Console.ConsoleOutput("Invalid policy number : " + counter);
                            }
                        }
                    }
                } catch (Exception e) {
                    Console.Output("ERROR - NDSPolicyManager not authenticated when trying to enforce policies : " + e, 1, null);
                }
            }
        } else if (args.length == 1) {
            // A bare enforce has no policy argument, so the too-few-parameters message is
            // reported.
            if (htmlWanted) {
                htmlStrings = htmlStrings.concat("\r\n<ErrorMsg>Error</ErrorMsg>");
            } else {
                Console.Output(sTooFewParms, 1, null);
            }
            bad_command = true;
        } else {
            if (htmlWanted) {
                htmlStrings = htmlStrings.concat("\r\n<ErrorMsg>Error<ErrorMsg>");
            } else {
                Console.Output(sTooFewParms, 1, null);
            }
            bad_command = true;
        }
        return bad_command;
    }

    /**
     * zenCmd command for NDSPolicyManager
     */
    public Boolean ZenCmd_Policy(String cmd[]) throws ZenCmdException {
        // Matches command words case-insensitively. Single-word commands run and return at once;
        // enforce, remove and help may carry more words; anything else falls through to the help
        // text. Every path returns TRUE.
        boolean bad_command = false;

        if (cmd == null) {
            Console.Output("ERROR - Command string is null.", 1, null);
            return new Boolean(true);
        }

        // Only enforce, help and remove may take more than one word; list extra, for example,
        // prints the too-many message and then the general usage text.
        if (cmd.length > 1 && !cmd[0].equalsIgnoreCase("enforce") && !cmd[0].equalsIgnoreCase("help") && !cmd[0].equalsIgnoreCase("remove")) {
            Console.Output(sTooManyParms, 1, null);
            bad_command = true;
        }

        // For an empty array, cmd[0] is never read afterwards: bad_command skips the dispatch, and
        // the help branch needs a length above 1.
        if (cmd.length == 0) {
            Console.Output(sNoParms, 1, null);
            bad_command = true;
        }

        if (!bad_command) {

            // Single-word commands return from inside this block. A lone enforce, remove, help or
            // unknown word continues to the checks after it, where enforce and remove report the
            // missing argument.
            if (cmd.length == 1) {
                if (cmd[0].equalsIgnoreCase("status")) {
                    ShowStatus();
                    return new Boolean(true);
                } else if (cmd[0].equalsIgnoreCase("help")) {
                    bad_command = true;
                } else if (cmd[0].equalsIgnoreCase("list")) {
                    ListPolicies();
                    return new Boolean(true);
                } else if (cmd[0].equalsIgnoreCase("refresh")) {
                    try {
                        // inRefresh is cleared after the try/catch, so it resets whether or not
                        // the refresh failed.
                        inRefresh = true;
                        RefreshEffectivePolicies();
                        ScheduleEffectivePolicies();
                    } catch (Exception e) {
                        Console.Output("ERROR - NDSPolicyManager not authenticated when trying to refresh policies : " + e, 1, null);
                    }
                    inRefresh = false;
                    return new Boolean(true);
                } else if (cmd[0].equalsIgnoreCase("refreshonly")) {
                    try {
                        inRefresh = true;
                        RefreshEffectivePolicies();
                    } catch (Exception e) {
                        Console.Output("ERROR - NDSPolicyManager not authenticated when trying to refresh policies : " + e, 1, null);
                    }
                    inRefresh = false;
                    return new Boolean(true);
                } else if (cmd[0].equalsIgnoreCase("rescheduleonly")) {
                    // Reschedules from the policies of the last refresh without reading them
                    // again.
                    ScheduleEffectivePolicies();
                    return new Boolean(true);
                } else if (cmd[0].equalsIgnoreCase("plugins")) {
                    ListEnforcers();
                    ListEventHandlers();
                    return new Boolean(true);
                } else if (cmd[0].equalsIgnoreCase("schedules")) {
                    ShowSchedules();
                    return new Boolean(true);
                } else if (cmd[0].equalsIgnoreCase("eventBased")) {
                    ShowEventBased();
                    return new Boolean(true);
                } else {
                    bad_command = true;
                }
            }

            // These checks set bad_command again, overriding the single-word block above. For
            // example, remove 3 runs PolicyRemove and ends with bad_command false; its XML result
            // is not printed.
            if (cmd[0].equalsIgnoreCase("enforce")) {
                bad_command = EnforceAPolicy(cmd);
            } else if (cmd[0].equalsIgnoreCase("remove")) {

                bad_command = false;
                if (cmd.length == 2) {
                    PolicyRemove(cmd[1]);
                } else {
                    bad_command = true;
                }
            } else if (cmd[0].equalsIgnoreCase("help")) {
                // help output is printed below
                bad_command = true;
            }



        }

        if (bad_command) {
            // help with a known topic prints topic text and a usage line; unknown topics and all
            // other bad commands fall through to the general usage list. Extra words after a topic
            // print the too-many message before the usage line.
            if (cmd.length > 1 && cmd[0].equalsIgnoreCase("help")) {
                if (cmd[1].equalsIgnoreCase("status")) {

                    if (cmd.length == 2) {
                        Console.ConsoleOutput("Lists the following information:");
                        Console.ConsoleOutput("       Current Tree");
                        Console.ConsoleOutput("       Policy Engine State");
                        Console.ConsoleOutput("       Search Policy Name");
                        Console.ConsoleOutput("       Policy Top Container");
                        Console.ConsoleOutput("       Refresh Seconds");
                        Console.ConsoleOutput("       Search Level");
                        Console.ConsoleOutput("       Search Order");
                        Console.ConsoleOutput("       Search Type");
                    } else {
                        Console.Output(sTooManyParms, 1, null);
                    }
                    Console.ConsoleOutput("Usage: POLICY STATUS");
                    return new Boolean(true);

                } else if (cmd[1].equalsIgnoreCase("list")) {

                    if (cmd.length == 2) {
                        Console.ConsoleOutput("Lists the current effective polices.");
                        Console.ConsoleOutput("Each policy listed has a corresponding");
                        Console.ConsoleOutput("policy number for reference when using");
                        Console.ConsoleOutput("the POLICY ENFORCE command.");
                    } else {
                        Console.Output(sTooManyParms, 1, null);
                    }
                    Console.ConsoleOutput("Usage: POLICY LIST");
                    return new Boolean(true);

                } else if (cmd[1].equalsIgnoreCase("refresh")) {

                    if (cmd.length == 2) {
                        Console.ConsoleOutput("Refreshes only the server's policies.");
                    } else {
                        Console.Output(sTooManyParms, 1, null);
                    }
                    Console.ConsoleOutput("Usage: POLICY REFRESH");
                    return new Boolean(true);

                } else if (cmd[1].equalsIgnoreCase("SCHEDULES")) {

                    if (cmd.length == 2) {
                        Console.ConsoleOutput("Lists all policy schedules that are in effect.");
                    } else {
                        Console.Output(sTooManyParms, 1, null);
                    }
                    Console.ConsoleOutput("Usage: POLICY SCHEDULES");
                    return new Boolean(true);

                } else if (cmd[1].equalsIgnoreCase("plugins")) {

                    if (cmd.length == 2) {
                        Console.ConsoleOutput("Lists the current policy enforces and the current event handlers.");
                    } else {
                        Console.Output(sTooManyParms, 1, null);
                    }
                    Console.ConsoleOutput("Usage: POLICY PLUGINS");
                    return new Boolean(true);

                } else if (cmd[1].equalsIgnoreCase("eventbased")) {

                    if (cmd.length == 2) {
                        Console.ConsoleOutput("Lists the event-based policies.");
                    } else {
                        Console.Output(sTooManyParms, 1, null);
                    }
                    Console.ConsoleOutput("Usage: POLICY EVENTBASED");
                    return new Boolean(true);

                } else if (cmd[1].equalsIgnoreCase("ENFORCE")) {

                    if (cmd.length == 2) {
                        Console.ConsoleOutput("Use POLICY ENFORCE ALL if you want to ");
                        Console.ConsoleOutput("manually enforce all effective policies, ");
                        Console.ConsoleOutput("such as after doing a POLICY REFRESH.");
                        Console.ConsoleOutput("Use POLICY ENFORCE <policy #> if you want to ");
                        Console.ConsoleOutput("manually enforce a specific policy. ");
                        Console.ConsoleOutput("The <policy #> can be found using the POLICY LIST command.");
                    } else {
                        Console.Output(sTooManyParms, 1, null);
                    }
                    Console.ConsoleOutput("Usage: POLICY ENFORCE ALL | <policy #>");
                    return new Boolean(true);
                } else if (cmd[1].equalsIgnoreCase("REMOVE")) {

                    if (cmd.length == 2) {
                        Console.ConsoleOutput("Use POLICY REMOVE <policy #> if you want to ");
                        Console.ConsoleOutput("manually remove a specific policy. ");
                        Console.ConsoleOutput("The <policy #> can be found using the POLICY LIST command.");
                    } else {
                        Console.Output(sTooManyParms, 1, null);
                    }
                    Console.ConsoleOutput("Usage: POLICY REMOVE <policy #>");
                    return new Boolean(true);
                }
            }

            Console.ConsoleOutput("Usage: ");
            Console.ConsoleOutput("       POLICY STATUS");
            Console.ConsoleOutput("       POLICY LIST");
            Console.ConsoleOutput("       POLICY REFRESH");
            Console.ConsoleOutput("       POLICY REFRESHONLY");
            Console.ConsoleOutput("       POLICY RESCHEDULEONLY");
            Console.ConsoleOutput("       POLICY SCHEDULES");
            Console.ConsoleOutput("       POLICY PLUGINS");
            Console.ConsoleOutput("       POLICY EVENTBASED");
            Console.ConsoleOutput("       POLICY ENFORCE ALL | <policy #>");
            Console.ConsoleOutput("       POLICY REMOVE <policy #>");
           // Both branches return TRUE, so the return value does not tell a caller whether the
           // command was accepted.
           return new Boolean(true);
        } else {
           return new Boolean(true);
        }
    }

    /**
     * For ZenCmdModule interface.  List information on the scheduled policies
     */
    public void ShowSchedules()
    {
        // In XML mode the result is a Session document holding CurrentTime and one Policy element
        // per tracked schedule; in console mode the same facts print line by line.
        org.jdom.Element sessionEl = new org.jdom.Element("Session");
        if (htmlWanted == false) {
            Console.ConsoleOutput("\r\nScheduled Policies ----------------------------------------------");
        }
        Date curTime = new Date();
        // One format gives the date with its weekday name and the other a 12-hour time with AM/PM
        // marker and zone; each output joins the two.
        DateFormat simp = new SimpleDateFormat("yyyy.MM.dd E");
        DateFormat simp2 = new SimpleDateFormat("hh:mm:ss a zzz");

        if (htmlWanted) {
            writeXML(sessionEl, "CurrentTime", new String(simp.format(curTime) + " " + simp2.format(curTime)));
        } else if (htmlWanted) {
            writeXML(sessionEl, "CurrentTime", new String(simp.format(curTime) + " " + simp2.format(curTime)));
        } else {
            Console.ConsoleOutput("Current Time: " + simp.format(curTime) + " " + simp2.format(curTime) + "\n");
        }
        if (m_hScheduledPolicies != null) {
            Enumeration e = m_hScheduledPolicies.keys();
            while (e.hasMoreElements()) {
                org.jdom.Element pol = new org.jdom.Element("Policy");
                String key = (String) e.nextElement();
                Schedule s = (Schedule) m_hScheduledPolicies.get(key);

                if (htmlWanted) {
                    writeXML(pol, "Name", key);
                } else {
                    Console.ConsoleOutput("Policy  : " + key);
                }
                // Event-driven schedules report their event ID instead of a due time.
                if (s instanceof EventSchedule) {
                    if (htmlWanted) {
                        writeXML(pol, "Event", s.getEventID()+"");
                    } else {
                        Console.ConsoleOutput("Event  : " + s.getEventID());
                    }

                } else {
                    Date d2 = new Date(s.getCurrentDueTime());

                    // A due time of 0 is treated as not yet set and printed as a message instead
                    // of a date.
                    if ((s.getCurrentDueTime()) == 0) {
                        if (htmlWanted) {
                            writeXML(pol, "Time", "Schedule was initiated.  A new scheduled run time has not been set for this policy.");
                        } else {
                            Console.ConsoleOutput("Time  : Schedule was initiated.  A new scheduled run time has not been set for this policy.");
                        }
                    } else {
                        if (htmlWanted) {
                            writeXML(pol, "Time", simp.format(d2)+simp2.format(d2));
                        } else {
                            Console.ConsoleOutput("Time  : " + simp.format(d2) + " " + simp2.format(d2));
                        }
                    }
                }
                if (htmlWanted) {
                    sessionEl.addContent(pol);
                }
            }
        }
        if (htmlWanted) {
            htmlStrings = XMLoutput(sessionEl);
        }
    }

    /**
     * For ZenCmdModule interface.  EventBased Policies can only be run on the event.
     * This method lists all the event based policies and the event handler (java file)
     */
    public void ShowEventBased()
    {
        org.jdom.Element sessionEl = new org.jdom.Element("Session");
        if (htmlWanted == false) {
            Console.ConsoleOutput("\r\nPolicies Handled on Events --------------------------------------");
        }
        // Lists the DN-to-handler registrations, naming each handler by its runtime class.
        if (m_hEventPolicies != null) {
            Enumeration e = m_hEventPolicies.keys();
            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();
                NDSPolicyEventHandlerInterface evHandle = (NDSPolicyEventHandlerInterface) m_hEventPolicies.get(key);
                if (htmlWanted) {
                    org.jdom.Element pol = new org.jdom.Element("Policy");
                    writeXML(pol, "Name", key);
                    writeXML(pol, "EventHandler", evHandle.getClass().getName());
                    sessionEl.addContent(pol);
                } else {
                    Console.ConsoleOutput("Policy  : " + key);
                    Console.ConsoleOutput("Event Handler  : " + evHandle.getClass().getName());
                }
            }
        }
        if (htmlWanted) {
            htmlStrings = XMLoutput(sessionEl);
        }
    }

    /** For zenCmdModule interface.  List all policies effective location and names */
    public void ListPolicies()
     {
        org.jdom.Element sessionEl = new org.jdom.Element("PolicyList");
        if (htmlWanted == false) {
             Console.ConsoleOutput("\r\nCurrent Policies List------------------------------------");
         }
         // counter follows the array index, so the number shown for each policy is the one
         // EnforceAPolicy and PolicyRemove accept.
         int counter=0;

        // The vector is created in the constructor and never set to null in this class, so the
        // not-read message comes from the inner else when policyAll is null or empty.
        if (m_vEffectivePolicies == null)
        {
            if (htmlWanted) {
                writeXML(sessionEl, "DisplayMsg", "NDS Policies have not been read.");
            } else {
                Console.ConsoleOutput("NDS Policies have not been read.");
            }

        } else {
            if (policyAll != null && policyAll.length != 0)
            {
                for (int i=0;i<policyAll.length;i++)
                {
                    if (htmlWanted) {
                        org.jdom.Element pol = new org.jdom.Element("Policy");
                        writeXML(pol, "Name", policyAll[i].policyDN);
                        writeXML(pol, "Number", (counter+"").toString());
                        sessionEl.addContent(pol);
                    } else {
                        Console.ConsoleOutput("#" + counter + " " + policyAll[i].policyDN);
                    }
                    counter++;
                }
            } else {
                if (htmlWanted) {
                    writeXML(sessionEl, "DisplayMsg", "Policies have not been read.");
                } else {
                    Console.ConsoleOutput("Policies have not been read.");
                }
            }
        }
      if (htmlWanted) {
          htmlStrings = XMLoutput(sessionEl);
      }
   }

    /**
     * zenCmd command used to list all the loaded enforcers
     */
    public void ListEnforcers() {
        if (htmlWanted == false) {
            Console.ConsoleOutput("\r\nCurrent Enforcers -----------------------------------------------");
        }
        if (m_hEnforcers != null) {
            // Walks the Class values, so an enforcer that handles several policy classes is listed
            // once for each of them.
            for (Enumeration e = m_hEnforcers.elements() ; e.hasMoreElements() ;) {
                if (htmlWanted) {
                    htmlStrings = htmlStrings.concat("\r\n<Enforcer>" + ((Class)e.nextElement()).getName() + "</Enforcer>");
                } else {
                    Console.ConsoleOutput(((Class)e.nextElement()).getName());
                }
            }
        } else {
            // The table exists from construction on, so an empty table prints only the header and
            // no message.
            if (htmlWanted) {
                htmlStrings = htmlStrings.concat("\r\n<ErrorMsg>No Enforcers loaded.</ErrorMsg>");
            } else {
                Console.ConsoleOutput("No Enforcers loaded.");
            }
        }
    }

    /**
     * zenCmd command used to list all the loaded NDSPolicyEventHandlers
     */
    public void ListEventHandlers()
     {
        if (htmlWanted == false) {
           Console.ConsoleOutput("\r\nCurrent EventHandlers -------------------------------------------");
        }
        if (m_hEventHandlers != null) {
            // One handler instance is stored per policy class; each line names the class of one
            // stored instance.
            for (Enumeration e = m_hEventHandlers.elements() ; e.hasMoreElements() ;) {
                if (htmlWanted) {
                    htmlStrings = htmlStrings.concat("\r\n<EventHandler>" + e.nextElement().getClass().getName() + "</EventHandler>");
                } else {
                    Console.ConsoleOutput(e.nextElement().getClass().getName());
                }
            }
        } else {
            if (htmlWanted) {
                htmlStrings = htmlStrings.concat("\r\n<ErrorMsg>No EventHandlers loaded.</ErrorMsg>");
            } else {
                Console.ConsoleOutput("No EventHandlers loaded.");
            }
        }
   }

   /** zenCmd command to show the current status of the policy module */
   public void ShowStatus()
   {
       try
       {
           // In XML mode the buffer is restarted with a Session element here and closed after the
           // try, so earlier content is discarded.
           if (htmlWanted) {
               htmlStrings = "<Session>";
           } else {
               Console.ConsoleOutput("\r\nPolicy status");
           }
           if (htmlWanted == false) {
               Console.ConsoleOutput("--------------------------------------------------------------");
           }

           if (htmlWanted) {
               htmlStrings = htmlStrings.concat("\r\n<ErrorMsg>No search policy found.  Using defaults.</ErrorMsg>");
           } else {
               Console.ConsoleOutput("No search policy found.  Using defaults.");
           }

        }
        catch (Exception e) {
           if (htmlWanted) {
               htmlStrings = htmlStrings.concat("\r\n<ErrorMsg>Not currently authenticated.</ErrorMsg>");
           } else {
               Console.ConsoleOutput("Not currently authenticated.");
           }
        }
        if (htmlWanted) {
           htmlStrings = htmlStrings.concat("</Session>");
        }
    }


    /**
     *====Begin XMLRPC=====================================================
     */

    /** Get the name of this Service.  Used with XMLRPC */
    protected String getServiceName()
    {
        return serviceName;
    }


    //===============================================================
    //                   PlugIn's main interface inplementation
    //===============================================================

    /** Shuts down the event handlers and the XMLRPC service */
    public void Shutdown()
    {
        // Each loaded handler is shut down before the inherited XMLRPC shutdown. A handler that
        // throws stops the loop, and the inherited shutdown is then not reached.
        NDSPolicyEventHandlerInterface evHandle = null;
        for (Enumeration e = m_hEventHandlers.elements() ; e.hasMoreElements() ;) {
             evHandle = (NDSPolicyEventHandlerInterface) e.nextElement();
             evHandle.Shutdown();
           }

        Console.Output("DEBUG -- NDS Policy Manager shutdown.", 1);
        try
        {
            // Inherited shutdown; a failure is reported on the console and not rethrown.
            shutdown();
        } catch (Exception xe) {
              Console.Output("DEBUG -- NDS Policy Manager shutdown FAILED.", 1);
        }
    }

    /**
     * Plug-in main entry point
     */
    public static void main(String argv[])
    {
        NDSPolicyPlugin plugin = null;

        // Builds the Facilitator from the command-line arguments and runs the plugin; Shutdown
        // follows as soon as ExecutePlugin returns.
        Facilitator fac = new Facilitator(argv);
        plugin = new NDSPolicyPlugin();
        plugin.SetFacilitator(fac);
        plugin.ExecutePlugin();
        plugin.Shutdown();
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so the conditional expressions that cache the interface classes need no try
     * block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
