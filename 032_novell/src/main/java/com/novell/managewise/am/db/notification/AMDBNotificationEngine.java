/*
 * Relays database change events for alarms, templates and dispositions from a CORBA supplier
 * object to registered CORBA listeners. Remote callers of the Supplier post a DBEvent into a
 * deque, and a single worker thread, started by the constructor, takes events in order and
 * dispatches each one to the matching listener list. The Consumer object adds and removes listener
 * accounts in three Vectors keyed by client name, and its add methods refuse a name already
 * present. start registers both objects with a CORBADomain under domain-qualified names, and stop
 * deregisters them and drops the deque so that later posts are discarded.
 */
package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.mwAlarmDispStruct;
import com.novell.managewise.am.base.mwAlarmFilterStruct;
import com.novell.managewise.am.base.mwAlarmStruct;
import com.novell.managewise.am.base.mwAlarmTemplateStruct;
import com.novell.managewise.am.db.util.HostUtils;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.Deque;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.Vector;

import org.omg.CORBA.SystemException;

/**
 * This class represents the Engine which is provided as a CORBA service. This object
 * provides the service for the subscribers who want to listen to the AM DB updates
 * (events of insert/modify/delete for Alarm/Template/Disposition).
 */
public class AMDBNotificationEngine implements Runnable {

    /**
     * HostUtils combines each of these with domainName to form the remote object names under which
     * the two servants are registered and deregistered.
     */
    public static final String SUPPLIER_NAME = "DBNotificationSupplier";
    public static final String CONSUMER_NAME = "DBNotificationConsumer";

    /**
     * Change kinds are bit flags: addition 1, deletion 2, modification 4, and each combined value
     * is their sum, e.g. ADDITION_AND_MODIFICATION is 1 | 4 = 5 and all three give 7; UNKNOWN (0)
     * has no bit set.
     */
    public static final short ADDITION_ONLY = 1;
    public static final short DELETION_ONLY = 2;
    public static final short MODIFICATION_ONLY = 4;
    public static final short ADDITION_AND_MODIFICATION = 5;
    public static final short ADDITION_AND_DELETION = 3;
    public static final short MODIFICATION_AND_DELETION = 6;
    public static final short ADDITION_MODIFICATION_AND_DELETION = 7;
    public static final short UNKNOWN =0;


    /**
     * Listener accounts per event kind; the Consumer locks each Vector while it checks for a
     * client name and adds an account, and the dispatch methods remove accounts whose listener
     * call fails.
     */
    Vector alarmNotifiers;
    Vector alarmTemplateNotifiers;
    Vector alarmDispNotifiers;

    /**
     * CORBA servants created in the constructor and registered in start; each holds a back
     * reference to this engine.
     */
    Supplier supplier;
    Consumer consumer;

    String domainName;
    String domainAgentHost;

    Vector dbEvents;

    /**
     * Event queue shared between posting callers and the worker; the worker creates it in
     * pollForNewEvents and stop sets it to null.
     */
    Deque events;

    /**
     * Worker thread; run only polls when the current thread carries tProcessEventName, so calling
     * run from any other thread just logs.
     */
    Thread tProcessEvent;
    static final String tProcessEventName = "AMDBNotificationEngine";

    static Tracer tracer = null;
    static String MODULE_NAME = "AMDBNotificationEngine";

    /**
     * Creates the static tracer for this module on first call and returns the same one afterwards.
     */
    public static Tracer getTracer()
    {
        if (tracer == null)
            tracer = Tracer.getTracer(MODULE_NAME,MODULE_NAME,Tracer.BACKGROUND);
        return tracer;
    }

    /**
     * Logs at DEBUG5, the default level of this class.
     */
    public static void printMessage(final String strMessage)
    {
        printMessage(strMessage, Tracer.DEBUG5);
    }

    /**
     * Writes through the tracer, or to standard output prefixed with the module name when no
     * tracer could be obtained.
     */
    public static void printMessage(final String strMessage, final TraceLevel trc)
    {
        final Tracer tracer = getTracer();
        if (tracer != null)
            tracer.out(trc, strMessage);
        else
            System.out.println("[" + MODULE_NAME + "] " + strMessage);
    }

    /**
     * CORBA servant that remote code calls to report a change; each callback wraps the old and new
     * values and the change bits into a DBEvent and queues it, returning false without waiting for
     * delivery.
     */
    static class Supplier extends _MWAMDBNotificationSupplierImplBase
    {
        private AMDBNotificationEngine engine;

        /**
         * Name-taking form, used by the engine constructor with the domain-qualified supplier
         * name.
         */
        public Supplier(final AMDBNotificationEngine e, final String supplierName)
        {
            super(supplierName);
            engine = e;
        }

        /**
         * Unnamed form, leaving naming to the base class default constructor.
         */
        public Supplier(final AMDBNotificationEngine e)
        {
            engine = e;
        }

        public boolean alarmChanged(final mwAlarmStruct oldAlarm,
                                    final mwAlarmStruct newAlarm,
                                    final int changes)
        {
            // oldAlarm must not be null, because its alarm_type is read for this log line before
            // anything is posted.
            printMessage("Alarm [" + oldAlarm.alarm_type
                         + "] Event [" + changes + "] posted ", Tracer.DEBUG9);

            // Queuing keeps the remote caller from waiting on listener calls; if the worker has
            // not yet created the deque, or stop has run, the event is lost.
            engine.postEvent(new DBEvent(oldAlarm, newAlarm, changes));

            return false;
        }

        public boolean templateChanged(final mwAlarmTemplateStruct oldAlarmTemplate,
                                       final mwAlarmTemplateStruct newAlarmTemplate,
                                       final int changes)
        {
            engine.postEvent(new DBEvent(oldAlarmTemplate, newAlarmTemplate, changes));

            return false;
        }

        public boolean dispositionChanged(final mwAlarmDispStruct oldAlarmDisp,
                                          final mwAlarmDispStruct newAlarmDisp,
                                          final int changes)
        {
            engine.postEvent(new DBEvent(oldAlarmDisp, newAlarmDisp, changes));
            return false;
        }
    }


    /**
     * CORBA servant through which clients subscribe and unsubscribe; it edits the engine's
     * listener Vectors directly.
     */
    static class Consumer extends _MWAMDBNotificationConsumerImplBase
    {
        private AMDBNotificationEngine engine;

        public Consumer(final AMDBNotificationEngine e, final String consumerName)
        {
            super(consumerName);
            engine = e;
        }

        public Consumer(final AMDBNotificationEngine e)
        {
            engine = e;
        }

        /**
         * Registers a listener with no filter; changeTypes and alarmTypes are stored on the
         * account, and a second call with a registered name returns false and leaves the first
         * account in place.
         */
        public boolean addAlarmListener(final MWAMDBAlarmListener listener,
                                        final String clientName,
                                        final short changeTypes,
                                        final short alarmTypes)
        {

            // Holding the Vector's lock across the check and the add stops two registrations of
            // one name from both passing the check.
            synchronized (engine.alarmNotifiers)
            {
                if (engine.isAlarmListenerAdded(clientName))
                {
                    printMessage("The Client ' " + clientName + " ' already registered");
                    return false;
                }

                engine.alarmNotifiers.addElement(
                        new AlarmListenerAccount(listener, clientName, changeTypes, alarmTypes, null));
            }
            printMessage("New subscriber ' " + clientName + " ' registered", Tracer.DEBUG8);
            return true;
        }


        /**
         * Same as addAlarmListener, but the account also gets an AlarmFilter built from the given
         * struct.
         */
        public boolean addAlarmListenerWithFilter(final MWAMDBAlarmListener listener,
                final String clientName,
                final mwAlarmFilterStruct filter,
                final short changes,
                final short alarmTypes)
        {
            synchronized (engine.alarmNotifiers)
            {
                if (engine.isAlarmListenerAdded(clientName))
                {
                    printMessage("The Client ' " + clientName + " ' already registered");
                    return false;
                }
                engine.alarmNotifiers.addElement(
                        new AlarmListenerAccount(listener, clientName,
                                                 changes, alarmTypes, new AlarmFilter(filter)));
            }
            printMessage("New subscriber ' " + clientName + " ' registered", Tracer.DEBUG8);
            return true;
        }

        /**
         * Finds the first account whose clientName equals the given name and removes it; the
         * listener argument plays no part in the match. Returns false when no name matches.
         */
        public boolean removeAlarmListener(final MWAMDBAlarmListener listener,
                                           final String clientName)
        {
            int i = 0;
            for (i = 0; i < engine.alarmNotifiers.size(); i++)
            {
                final AlarmListenerAccount account =
                        (AlarmListenerAccount) engine.alarmNotifiers.elementAt(i);
                if (account != null)
                {
                    if (account.clientName.compareTo(clientName) == 0)
                    {
                        // Clearing the fields before removal leaves the detached account with no
                        // name or listener to call.
                        account.clientName = null;
                        account.listenerObject = null;
                        engine.alarmNotifiers.removeElementAt(i);
                        printMessage("The subscriber service provider ' "
                                     + clientName + " ' unregistered", Tracer.DEBUG8);
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Registers a template listener by client name; returns false if the name is already
         * present.
         */
        public boolean addAlarmTemplateListener(final MWAMDBAlarmTemplateListener listener,
                                                final String clientName)
        {
            synchronized (engine.alarmTemplateNotifiers)
            {
                if (engine.isAlarmTemplateListenerAdded(clientName))
                {
                    printMessage("The Client ' " + clientName + " ' already registered", Tracer.DEBUG8);
                    return false;
                }

                engine.alarmTemplateNotifiers.addElement(
                    new AlarmTemplateListenerAccount(listener, clientName));
            }
            printMessage("New subscriber ' " + clientName + " ' registered", Tracer.DEBUG8);
            return true;
        }

        /**
         * Removes the template account with a matching client name, in the same way as
         * removeAlarmListener.
         */
        public boolean removeAlarmTemplateListener(final MWAMDBAlarmTemplateListener listener,
                                                   final String clientName)
        {
            int i = 0;
            for (i = 0; i < engine.alarmTemplateNotifiers.size(); i++)
            {
                final AlarmTemplateListenerAccount account =
                    (AlarmTemplateListenerAccount) engine.alarmTemplateNotifiers.elementAt(i);
                if (account != null)
                {
                    if (account.clientName.compareTo(clientName) == 0)
                    {
                        account.clientName = null;
                        account.listenerObject = null;
                        engine.alarmTemplateNotifiers.removeElementAt(i);
                        printMessage("The subscriber service provider ' "
                                     + clientName + " ' unregistered", Tracer.DEBUG8);
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Registers a disposition listener; duplicate names are refused as for the other lists.
         */
        public boolean addAlarmDispListener(final MWAMDBAlarmDispListener listener,
                                            final String clientName)
        {
            synchronized (engine.alarmDispNotifiers)
            {
                if (engine.isAlarmDispListenerAdded(clientName))
                {
                    printMessage("The Client ' " + clientName + " ' already registered");
                    return false;
                }

                engine.alarmDispNotifiers.addElement(
                        new AlarmDispListenerAccount(listener, clientName));
            }
            printMessage("New subscriber ' " + clientName + " ' registered", Tracer.DEBUG8);
            return true;
        }

        /**
         * Removes the disposition account with the given client name; returns false when none
         * matches.
         */
        public boolean removeAlarmDispListener(final MWAMDBAlarmDispListener listener,
                                               final String clientName)
        {
            int i = 0;
            for (i = 0; i < engine.alarmDispNotifiers.size(); i++)
            {
                final AlarmDispListenerAccount account =
                        (AlarmDispListenerAccount) engine.alarmDispNotifiers.elementAt(i);
                if (account != null)
                {
                    if (account.clientName.compareTo(clientName) == 0)
                    {
                        account.clientName = null;
                        account.listenerObject = null;
                        engine.alarmDispNotifiers.removeElementAt(i);
                        printMessage("The subscriber service provider ' "
                                     + clientName + " ' unregistered", Tracer.DEBUG8);
                        return true;
                    }
                }
            }
            return false;
        }
    }


    /**
     * Builds empty listener lists and both servants, then starts the worker thread at once;
     * registration with the domain is left to start.
     */
    public AMDBNotificationEngine(final String domainName, final String domainAgentHost)
    {
        this.domainName = domainName;

        this.domainAgentHost = domainAgentHost;

        alarmNotifiers = new Vector();
        alarmTemplateNotifiers = new Vector();
        alarmDispNotifiers = new Vector();

        dbEvents = new Vector();

        supplier = new Supplier(
                this, HostUtils.createRemoteObjectName(domainName, SUPPLIER_NAME));
        consumer = new Consumer(
                this, HostUtils.createRemoteObjectName(domainName, CONSUMER_NAME));

        tProcessEvent = new Thread(this, tProcessEventName);
        printMessage("Thread start");
        tProcessEvent.start();
    }

    public void Printline(final String x)
    {
    }

    public void pause()
    {
    }

    public void resume()
    {
    }

    /**
     * Deregisters the supplier, then the consumer; a CORBA SystemException is logged and rethrown
     * before the deque is touched, while any other exception is ignored and shutdown goes on.
     */
    public void stop(final CORBADomain domain)
    {
        try
        {
            domain.deregisterService(supplier);
            domain.deregisterService(consumer);
            printMessage(HostUtils.createRemoteObjectName(domainName, SUPPLIER_NAME)
                     + " is deactivated.");

            printMessage(HostUtils.createRemoteObjectName(domainName, CONSUMER_NAME)
                     + " is deactivated.");
        }

        catch (final SystemException orbE)
        {
            printMessage(orbE.toString());
            throw orbE;
        }
        catch (final Exception e)
        {
        }

        printMessage("Closing the blocking queue in the thread");
        // With events null, postEvent drops new events; the worker keeps its own local reference
        // to the deque it created. The null check makes a repeated stop skip this step.
        if (events != null)
        {
            events.close();
            events = null;
        }
    }

    /**
     * Registers both servants under their domain-qualified names, with repository ids from the
     * helper classes; any exception other than SystemException is caught, so the result is true
     * whenever no SystemException escapes.
     */
    public boolean start(final CORBADomain domain) throws SystemException
    {
        try
        {
            domain.registerService(MWAMDBNotificationSupplierHelper.id(),
                                   HostUtils.createRemoteObjectName(domainName, SUPPLIER_NAME),
                                   supplier);

            domain.registerService(MWAMDBNotificationConsumerHelper.id(),
                                   HostUtils.createRemoteObjectName(domainName, CONSUMER_NAME),
                                   consumer);

            printMessage(HostUtils.createRemoteObjectName(domainName, SUPPLIER_NAME)
                     + " is ready.");
            printMessage(HostUtils.createRemoteObjectName(domainName, CONSUMER_NAME)
                     + " is ready.");
        }
        catch (final SystemException orbE)
        {
            throw orbE;
        }
        catch (final Exception e)
        {
        }
        return true;
    }


    public void run()
    {
        printMessage("Cthread : " + Thread.currentThread().getName());
        // Ensures only the thread created in the constructor enters the event loop.
        if (Thread.currentThread().getName().equals(tProcessEventName))
        {
            pollForNewEvents(1000);
        }
    }


    /**
     * Queues an event for the worker thread. Events posted before the worker has created the
     * deque, or after stop, are discarded without error.
     */
    void postEvent(final DBEvent event)
    {
        // Reads the field once, so the null check and putLast use the same deque even if stop
        // clears the field between them.
        final Deque queue = events;
        if (queue != null)
            queue.putLast(event);
    }


    /**
     * Runs on the worker thread: creates the deque on entry if none exists, then takes events one
     * at a time and handles each in arrival order.
     */
    void pollForNewEvents(final long interval)
    {

        Deque queue = events;
        if (queue == null)
            events = queue = new Deque(64);

        // a null event from the queue ends the loop
        while (true)
        {
            printMessage("Waiting for DB events");
            final DBEvent event = (DBEvent) queue.blockingGetFirst();
            if (event != null)
            {
                handleEvents(event);
                // Yields after each event so other threads can run between dispatches.
                Thread.yield();
            }
            else
                break;
        }
        printMessage("Exiting the thread");
    }

    /**
     * Dispatches on event.type: 1 to alarm listeners, 2 to template handling, 3 to disposition
     * handling; other types are dropped. Being synchronized on the engine, it never overlaps the
     * other synchronized dispatch methods, and any exception is logged at BRIEF so the worker loop
     * keeps running.
     */
    synchronized void handleEvents(final DBEvent event)
    {
        try
        {
            switch (event.type)
            {
                case 1:
                    notifyAlarmListeners(event);
                    break;

                case 2:
                    handleAlarmTemplateEvent(event);
                    break;

                case 3:
                    handleAlarmDispEvent(event);
                    break;

                default:
                    //we ignore
                    break;
            }
        }
        catch (final Exception e)
        {
            printMessage("handleEvents " + e.toString(), Tracer.BRIEF);
        }
    }

    /**
     * Calls every alarm account with the event's change bits unchanged; a listener whose call
     * throws a CORBA SystemException is logged and dropped from the list.
     */
    synchronized void notifyAlarmListeners(final DBEvent event)
    {
        try
        {
            if (alarmNotifiers.size() > 0)
                printMessage("Started dispatching to Alarm DB listeners", Tracer.DEBUG8);

            for (int i = 0; i < alarmNotifiers.size(); i++)
            {
                final AlarmListenerAccount account =
                        (AlarmListenerAccount) alarmNotifiers.elementAt(i);
                try
                {
                    account.notifyAlarmChanges(event.oldAlarm, event.newAlarm, event.dbChanges);
                    printMessage("Dispatched an Alarm to DB listener");
                }
                catch (final SystemException orbE)
                {
                    printMessage("Failed to Dispatch an Alarm to DB listener");
                    // Removing at i shifts later accounts down, so i-- makes the loop revisit this
                    // index: with [A, B, C] and B failing at i = 1, C moves to index 1 and is
                    // called next.
                    alarmNotifiers.removeElementAt(i);
                    i--;
                }
            }

            if (alarmNotifiers.size() > 0)
                printMessage("Completed dispatching to Alarm DB listeners", Tracer.DEBUG8);
        }
        catch (final Exception e)
        {
            // Any exception other than SystemException ends dispatch of this event, so the
            // remaining accounts are not called.
            printMessage("notifyAlarmListeners " + e.toString(), Tracer.BRIEF);
        }
    }


    /**
     * Only three change values reach template listeners: 1, 2 and 5, each passed on as the same
     * number; modification alone (4) and the other combinations are not delivered. For example,
     * dbChanges 6 hits default and no listener is called.
     */
    private synchronized void handleAlarmTemplateEvent(final DBEvent event)
    {
        switch (event.dbChanges)
        {
            case ADDITION_ONLY:
                notifyAlarmTemplateListeners(event, 1);
                break;

            case DELETION_ONLY:
                notifyAlarmTemplateListeners(event, 2);
                break;

            case ADDITION_AND_MODIFICATION:
                notifyAlarmTemplateListeners(event, 5);
                break;

            default:
                //other changes are ignored
                break;
        }
    }

    /**
     * Same dispatch pattern as for alarms, using the change value chosen by
     * handleAlarmTemplateEvent; failing listeners are dropped without a log line.
     */
    synchronized void notifyAlarmTemplateListeners(final DBEvent event, final int changes)
    {
        try
        {
            if (alarmTemplateNotifiers.size() > 0)
                printMessage("Started dispatching to Alarm Template DB listeners", Tracer.DEBUG8);
            for (int i = 0; i < alarmTemplateNotifiers.size(); i++)
            {
                final AlarmTemplateListenerAccount account =
                    (AlarmTemplateListenerAccount) alarmTemplateNotifiers.elementAt(i);

                try
                {
                    account.notifyTemplateChanges(event.oldAlarmTemplate,
                                                  event.newAlarmTemplate, changes);
                }
                catch (final SystemException orbE)
                {
                    alarmTemplateNotifiers.removeElementAt(i);
                    // Step back so the account shifted into index i is not skipped.
                    i--;
                }
            }
            if (alarmTemplateNotifiers.size() > 0)
                printMessage("Completed dispatching to Alarm Template DB listeners", Tracer.DEBUG8);
        }
        catch (final Exception e)
        {
            printMessage("notifyAlarmTemplateListeners " + e.toString(), Tracer.BRIEF);
        }
    }


    /**
     * Mirrors the template mapping: values 1, 2 and 5 are forwarded, and any other value drops the
     * event.
     */
    private synchronized void handleAlarmDispEvent(final DBEvent event)
    {
        switch (event.dbChanges)
        {
            case ADDITION_ONLY:
                notifyAlarmDispListeners(event, 1);
                break;

            case DELETION_ONLY:
                notifyAlarmDispListeners(event, 2);
                break;

            case ADDITION_AND_MODIFICATION:
                notifyAlarmDispListeners(event, 5);
                break;

            default:
                break;
        }
    }


    /**
     * Dispatches to disposition accounts; a SystemException from one listener removes it, and the
     * loop continues at the same index.
     */
    synchronized void notifyAlarmDispListeners(final DBEvent event, final int changes)
    {
        try
        {
            if (alarmDispNotifiers.size() > 0)
                printMessage("Started dispatching to Alarm Disposition DB listeners", Tracer.DEBUG8);
            for (int i = 0; i < alarmDispNotifiers.size(); i++)
            {
                final AlarmDispListenerAccount account =
                        (AlarmDispListenerAccount) alarmDispNotifiers.elementAt(i);
                try
                {
                    account.notifyDispositionChanges(event.oldAlarmDisp,
                                                     event.newAlarmDisp, changes);
                }
                catch (final SystemException orbE)
                {
                    alarmDispNotifiers.removeElementAt(i);
                    i--;
                }
            }
            if (alarmDispNotifiers.size() > 0)
                printMessage("Completed dispatching to Alarm Dispoisition DB listeners", Tracer.DEBUG8);
        }
        catch (final Exception e)
        {
            printMessage("notifyAlarmDispListeners " + e.toString(), Tracer.BRIEF);
        }
    }



    /**
     * Linear search by client name that skips null accounts. An exception, such as
     * String.compareTo throwing on a null clientName argument, is logged and reported as false,
     * meaning not registered.
     */
    protected boolean isAlarmListenerAdded(final String clientName)
    {
    	try {
	        for (int i = 0; i < alarmNotifiers.size(); i++)
	        {
	            final AlarmListenerAccount account =
	                    (AlarmListenerAccount) alarmNotifiers.elementAt(i);
	            if (account != null)
	            {
	                if (account.clientName.compareTo(clientName) == 0)
	                    return true;
	            }
	        }
        } catch (final Exception excp) {
        	printMessage("isAlarmListenerAdded " + excp.toString(), Tracer.BRIEF );
        }
        return false;
    }

    /**
     * Same lookup over the template accounts.
     */
    protected boolean isAlarmTemplateListenerAdded(final String clientName)
    {
    	try {
	        for (int i = 0; i < alarmTemplateNotifiers.size(); i++)
	        {
	            final AlarmTemplateListenerAccount account =
	                    (AlarmTemplateListenerAccount) alarmTemplateNotifiers.elementAt(i);
	            if (account != null)
	            {
	                if (account.clientName.compareTo(clientName) == 0)
	                    return true;
	            }
	        }
    	} catch (final Exception excp) {
        	printMessage("isAlarmTemplateListenerAdded " + excp.toString(), Tracer.BRIEF );
        }
        return false;
    }

    /**
     * Same lookup over the disposition accounts.
     */
    protected boolean isAlarmDispListenerAdded(final String clientName)
    {
    	try {
	        for (int i = 0; i < alarmDispNotifiers.size(); i++)
	        {
	            final AlarmDispListenerAccount account =
	                    (AlarmDispListenerAccount) alarmDispNotifiers.elementAt(i);
	            if (account != null)
	            {
	                if (account.clientName.compareTo(clientName) == 0)
	                    return true;
	            }
	        }
    	} catch (final Exception excp) {
        	printMessage("isAlarmDispListenerAdded " + excp.toString(), Tracer.BRIEF );
        }
        return false;
    }

}
