/*
 * Keeps one CORBA connection to a named HSN status server and passes the status updates it pushes
 * on to local HSNStatusCallback consumers. The public register and deregister calls only check
 * their arguments and queue an HsnRequestEvent. The worker thread started by the constructor
 * drains that queue in run() and makes the remote calls through the i-prefixed methods, so callers
 * do not wait on the network. For each status class and status type, a HashtablePair links
 * consumers to object entries and caches each entry's last status, so a later consumer of an entry
 * that is already tracked gets the cached status without a server call. The server calls
 * statusChanged on its own thread; that call refreshes the cache and calls back the consumers of
 * the matching type and of the all-status type. A CORBA or remote failure while handling a request
 * marks the client destroyed, removes it from the HSNClientService and tells every recorded
 * consumer.
 */
package com.novell.managewise.hsn.engine.client;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.hsn.engine.notify.client._HSNStatusClientImplBase;
import com.novell.managewise.hsn.engine.notify.server.HSNRemoteException;
import com.novell.managewise.hsn.engine.notify.server.HSNStatusServer;
import com.novell.managewise.hsn.engine.notify.server.HSNStatusServerHelper;
import com.novell.managewise.hsn.snapin.status.CompositeStatus;
import com.novell.managewise.hsn.snapin.status.DecendantStatus;
import com.novell.managewise.hsn.snapin.status.HSNStatus;
import com.novell.managewise.hsn.snapin.status.IndividualStatus;
import com.novell.managewise.hsn.utility.BlockingQ;
import com.novell.managewise.hsn.utility.HSNUtility;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import org.omg.CORBA.SystemException;

/**
 * Client side of the HSN status notification service for one HSN server.
 *
 * Registration requests are queued and processed on a separate thread. Status changes reported by the server are
 * dispatched to the registered HSNStatusCallback consumers.
 */
public class HSNDomainClient extends _HSNStatusClientImplBase implements Runnable {
    /**
     * Request codes carried in HsnRequestEvent.reqType and switched on in run(). Each code also
     * indexes errorMsgList, so codes 1 to 5 select entries 1 to 5 of that array.
     */
    static final int REGISTER_ONE = 1;
    static final int REGISTER_MANY = 2;
    static final int DEREGISTER_ONE = 3;
    static final int DEREGISTER_MANY = 4;
    static final int DEREGISTER_ALL = 5;

    /**
     * Failure texts indexed by request code. run() traces the raw entry and also uses it as a
     * resource key when building the cleanup message.
     */
    static final String[] errorMsgList = { "",
            "HSN Unable to register OE for Status Change",
            "HSN Unable to register Enumeration for Status Change",
            "HSN Unable to DeRegister OE for Status Change",
            "HSN Unable to DeRegister Enumeration for Status Change",
            "HSN Unable to DeRegister All ObjectEntries for Status Change"
    };

    // Resource bundle string specifics
    private static ResourceBundle Resource = null;
    protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.hsn.resources.client.HSNClientResource";

    /**
     * Remote status server narrowed from the CORBA domain. Every remote call passes domainClientId
     * with it, so the server can tie the request to this callback object.
     */
    private HSNStatusServer server;
    /**
     * Id returned by the server's registerClient. It stays -1 until binding succeeds and is set
     * back to -1 in cleanupClients.
     */
    private int domainClientId = -1;
    /**
     * Maps a status class name to its RelatedTables; getRelatedTablePair creates each entry on
     * demand.
     */
    private Hashtable relatedTableList;
    private String hsnServerName;
    private Shell theShell;
    private HSNUtility util;
    /**
     * Starts true, so nothing is queued or processed before binding. It is set false only at the
     * end of a successful constructor, and set true again by shutdownClient or cleanupClients.
     */
    private boolean destroyedFlag = true;
    private HSNClientService service;
    /**
     * Callbacks recorded during registration, each held once. They are used only to announce that
     * this domain client is down.
     */
    private Vector clientList;
    /**
     * Failure that took the client down. checkCurrentStatus reports it as the root cause.
     */
    private Exception lastException;
    /**
     * Queue between the public methods, which add requests, and the run() thread, which takes
     * them.
     */
    private BlockingQ reqQ;
    private Thread reqProcessThread;

    /**
     * Binds to the server before any other state is built. If the CORBA domain is missing, or
     * narrowing or registerClient fails, an HSNException is thrown and no worker thread is
     * started.
     */
    protected HSNDomainClient(String hsnServerName, String dnsServerName, HSNClientService service, Shell theShell)
            throws HSNException {
        // The bundle is static, shared by all instances and loaded by the first constructor call.
        if (Resource == null) {
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        }
        this.hsnServerName = hsnServerName;
        this.theShell = theShell;
        this.service = service;

        util = new HSNUtility(theShell);

        try {
            // Looks up the CORBA domain by DNS name; the status service is then found within it by
            // the HSN server name.
            CORBADomain serverCorbaDomain = CORBADomain.getInstance(dnsServerName);
            if (serverCorbaDomain == null) {
                throw new HSNException(Resource.getString("HSN CORBA Wrapper is Null") + ": " + dnsServerName);
            }
            server = HSNStatusServerHelper.narrow(serverCorbaDomain.getServiceReference(HSNStatusServerHelper.id(),
                    this.hsnServerName));
            // Passing this makes the object the server's callback target; the returned id tags
            // every later request.
            domainClientId = server.registerClient(this);
        } catch (org.omg.CORBA.SystemException e) {
            HSNException he = new HSNException(e, Resource.getString("HSN Unable to bind to CORBA Server") + ": "
                    + this.hsnServerName);
            he.fillInStackTrace();
            throw he;
        } catch (HSNRemoteException e) {
            HSNException he = new HSNException(e, Resource.getString("HSN Error in binding to CORBA Server") + ": "
                    + this.hsnServerName);
            he.fillInStackTrace();
            throw he;
        }

        // Reached only after registration succeeds. The collections and the queue are created
        // before the thread starts, so run() finds them ready.
        destroyedFlag = false;
        clientList = new Vector();
        relatedTableList = new Hashtable();
        reqQ = new BlockingQ("HSNDomainClientQueue");
        // One processing thread per domain client; the thread name carries the server name.
        reqProcessThread = new Thread(this, "HSNRequestProcessing" + hsnServerName);
        reqProcessThread.start();
    }

    /**
     * Returns at once. The request is queued, and the current status arrives later through
     * client.statusChanged on the worker thread. Null arguments or a destroyed client make the
     * call a silent no-op.
     */
    public void registerForStatus(ObjectEntry oe, String statusClass, int type, HSNStatusCallback client) {
        if ((oe == null) || client == null || statusClass == null) {
            return;
        }

        if (destroyedFlag) {
            // Client is in shutdown mode. No ops allowed
            return;
        }

        HsnRequestEvent req = new HsnRequestEvent(REGISTER_ONE, oe, statusClass, type, client);
        reqQ.add(req);
    }

    /**
     * Runs on the worker thread. Returns the status to hand to the client, or null when the type
     * is unknown or the server returns no status for the entry; in that case nothing is recorded
     * locally.
     */
    protected Object iRegisterForStatus(ObjectEntry oe, String statusClass, int type, HSNStatusCallback client)
            throws HSNRemoteException {
        Object currentStatus = null;
        Object consumers = null;
        HashtablePair relatedTables;

        // Also creates the class and type tables on first use; an unknown type yields null.
        if ((relatedTables = getRelatedTablePair(statusClass, type)) == null) {
            return null;
        }

        // Client object is always registered in the Status Dispatch Class. If it already there, the method would return
        registerClient(client);

        // A non-null result means another consumer already registered this entry for this class
        // and type, so the server is already sending its updates.
        consumers = relatedTables.tableMap.getFirsts(oe);

        if (consumers != null) {
            // The server is already tracking this ObjectEntry
            // We know that the server would return the current Status if requested again
            // So why call the server at all ... Just return the local one
            // Since Client always gets called when the server returns a status, client not
            // called here

            synchronized (relatedTables) {
                relatedTables.tableMap.add(client, oe);
                // Returns the cached status. run() then passes it to this client, so the new
                // consumer gets the same value the others last received.
                return relatedTables.statusTable.get(oe);
            }
        }

        // First consumer of this entry: the server registers the entry and returns its current
        // status.
        currentStatus = server.registerForStatus(util.objectEntryToString(oe), statusClass, type, domainClientId);
        if (currentStatus != null) {
            // Add to currentStatus to the status Table
            synchronized (relatedTables) {
                relatedTables.tableMap.add(client, oe);
                relatedTables.statusTable.put(oe, currentStatus);
            }
            return currentStatus;
        } else {
            // Server does not send any updates for this OE. So no point tracking
            return null;
        }
    }

    /**
     * Array form, queued as REGISTER_MANY. Each entry's status is later delivered to
     * client.statusChanged in its own call.
     */
    public void registerForStatus(ObjectEntry[] oe, String statusClass, int type, HSNStatusCallback client) {
        if ((oe == null) || client == null || statusClass == null) {
            return;
        }

        if (destroyedFlag) {
            // Client is in shutdown mode. No ops allowed
            return;
        }

        HsnRequestEvent req = new HsnRequestEvent(REGISTER_MANY, oe, statusClass, type, client);
        reqQ.add(req);
    }

    /**
     * Returns an array aligned with oeList. Slot i holds the status of oeList[i], taken from the
     * cache or from the server, or null for a null entry or one the server returned no status for.
     * Only entries with no consumer yet are sent to the server, all in one batched call.
     */
    protected Object[] iRegisterForStatus(ObjectEntry[] oeList, String statusClass, int type, HSNStatusCallback client)
            throws HSNRemoteException {
        Object[] remoteCallList = null;
        Vector remoteOeCallList;
        HashtablePair relatedTables;
        Object consumers = null;
        Object currentStatus = null;

        if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG10)) {
            HSNUtility.tracer.out(Tracer.DEBUG10, "Registering ObjectEntry list for Status Change");
        }
        remoteCallList = null;
        remoteOeCallList = null;

        if ((relatedTables = getRelatedTablePair(statusClass, type)) == null) {
            return null;
        }

        remoteOeCallList = new Vector();
        // Same length as the input so indices line up; a null slot marks an entry not yet filled.
        remoteCallList = new Object[oeList.length];

        // Client object is always registered in the Status Dispatch Class. If it already there, the method would return
        registerClient(client);

        for (int i = 0; i < oeList.length; i++) {
            ObjectEntry oe;
            oe = oeList[i];

            if (oe != null) {
                consumers = relatedTables.tableMap.getFirsts(oe);
                if (consumers == null) {
                    // Don't know anything about this ObjectEntry ... remote call is required
                    remoteOeCallList.addElement(util.objectEntryToString(oe));
                } else {
                    // Remote Call Not required. No callback. Add current status to the remote status return array
                    synchronized (relatedTables) {
                        relatedTables.tableMap.add(client, oe);
                        remoteCallList[i] = relatedTables.statusTable.get(oe);
                    }

                    if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG10)) {
                        HSNUtility.tracer.out(Tracer.DEBUG10, "Current Status Locally available: OE: "
                                + oe.getFullName() + " Status : " + remoteCallList[i].toString());
                    }
                }
            }
        }

        // Skipped when every non-null entry already had a cached status, which saves the server
        // call.
        if (!remoteOeCallList.isEmpty()) {
            // Remote Call Required
            currentStatus = null;
            String[] oeArray = null;

            oeArray = new String[remoteOeCallList.size()];
            remoteOeCallList.copyInto(oeArray);

            // The loop below reads this reply in the order of oeArray, one status per name sent.
            Object[] currentRemoteStatusList = server.registerListForStatus(oeArray, statusClass, type, domainClientId);

            // Correspond return objects to passed in arguments
            int remoteCount = 0;
            // Walks the input again and consumes the reply in order; a slot still null whose entry
            // is non-null is one that was sent. Example: oeList {A, null, B} with A cached gives
            // oeArray {B}. Slot 0 keeps A's cached status, slot 1 is skipped because its entry is
            // null, and slot 2 takes reply[0].
            for (int i = 0; i < remoteCallList.length; i++) {
                if (remoteCallList[i] == null && oeList[i] != null) {
                    remoteCallList[i] = currentRemoteStatusList[remoteCount];
                    if (currentRemoteStatusList[remoteCount] != null) {
                        // Server does call back on status changes
                        synchronized (relatedTables) {
                            relatedTables.tableMap.add(client, oeList[i]);
                            relatedTables.statusTable.put(oeList[i], currentRemoteStatusList[remoteCount]);
                        }

                        if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG10)) {
                            HSNUtility.tracer.out(Tracer.DEBUG10,
                                    "Current Status Returned from Remote Call: OE: " + oeList[i].getFullName()
                                            + " Status : " + currentRemoteStatusList[remoteCount].toString());
                        }
                    }

                    // Advances for every entry that was sent, whether or not the server tracks it,
                    // so the index stays aligned with the reply.
                    remoteCount++;
                }
            }
        }

        if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG10)) {
            HSNUtility.tracer.out(Tracer.DEBUG10, "Sucessfully Registered ObjectEntry List for Status Change");
        }
        return remoteCallList;
    }

    /**
     * Queued as DEREGISTER_ONE; returns at once and reports no result.
     */
    public void degisterForStatus(ObjectEntry oe, String statusClass, int type, HSNStatusCallback client) {
        if ((oe == null) || client == null || statusClass == null) {
            return;
        }

        if (destroyedFlag) {
            // Client is in shutdown mode. No ops allowed
            return;
        }

        HsnRequestEvent req = new HsnRequestEvent(DEREGISTER_ONE, oe, statusClass, type, client);
        reqQ.add(req);
    }

    /**
     * Returns false when the type is unknown or the entry has a single consumer that is not this
     * client. If this client is the only consumer, the cached status is dropped and the server is
     * told to stop. Otherwise only the local link is removed, and the server keeps sending updates
     * for the other consumers.
     */
    protected boolean iDeRegisterForStatus(ObjectEntry oe, String statusClass, int type, HSNStatusCallback client) {
        HashtablePair relatedTables;

        Object consumers = null;
        if ((relatedTables = getRelatedTablePair(statusClass, type)) == null) {
            return false;
        }

        // A single consumer that is a different client means this client holds no registration for
        // the entry.
        if ((consumers = relatedTables.tableMap.getFirsts(oe)) == null
                || !(consumers instanceof Enumeration) && !consumers.equals(client)) {
            // This client was not registered for this ObjectEntry
            return false;
        }

        if (!(consumers instanceof Enumeration)) {
            // This was the last consumer for this OE. Do remote call
            synchronized (relatedTables) {
                // Local state is cleared before the remote call, so a failing server call still
                // leaves the entry untracked here.
                relatedTables.statusTable.remove(oe);
                relatedTables.tableMap.removeFirstForSecond(oe, client);
            }
            // A CORBA failure here propagates to run(), which takes the whole client down.
            server.deRegisterForStatus(util.objectEntryToString(oe), statusClass, type, domainClientId);
            return true;
        }

        // Now remove the client from the local consumer list
        synchronized (relatedTables) {
            relatedTables.tableMap.removeFirstForSecond(oe, client);
        }
        return true;
    }

    /**
     * Queued as DEREGISTER_MANY; returns at once.
     */
    public void deRegisterForStatus(ObjectEntry[] oe, String statusClass, int type, HSNStatusCallback client) {
        if ((oe == null) || client == null || statusClass == null) {
            return;
        }

        if (destroyedFlag) {
            // Client is in shutdown mode. No ops allowed
            return;
        }

        HsnRequestEvent req = new HsnRequestEvent(DEREGISTER_MANY, oe, statusClass, type, client);
        reqQ.add(req);
    }

    /**
     * List form of the single-entry deregistration. Entries whose only consumer is this client are
     * collected and sent to the server in one call; entries shared with other consumers are only
     * unlinked locally. Returns true when no server call was needed, otherwise the server's
     * result.
     */
    protected boolean iDeRegisterForStatus(ObjectEntry[] oeList, String statusClass, int type, HSNStatusCallback client) {
        boolean result = true;

        String[] deRegisterList = null;
        Object consumers = null;
        Vector remoteOeDeCallList = null;
        HashtablePair relatedTables;

        remoteOeDeCallList = new Vector();
        if ((relatedTables = getRelatedTablePair(statusClass, type)) == null) {
            return false;
        }

        // Now for each of the Object Entry
        for (int i = 0; i < oeList.length; i++) {
            ObjectEntry oe = oeList[i];
            if (oe != null) {
                // Now check if any client is registered for this ObjectEntry
                if ((consumers = relatedTables.tableMap.getFirsts(oe)) != null
                        && (consumers instanceof Enumeration || consumers.equals(client))) {
                    // Yes we are registered
                    synchronized (relatedTables) {
                        if (consumers instanceof Enumeration) {
                            // More Clients Around
                            // don't add to remote DeRegistration list
                        } else {
                            // No more clients for this ObjectEntry
                            remoteOeDeCallList.addElement(util.objectEntryToString(oe));
                            relatedTables.statusTable.remove(oe);
                        }

                        // Now Remove client from Local consumer list
                        relatedTables.tableMap.removeFirstForSecond(oe, client);
                    }
                }
            }
        }

        // No remote call when every entry still has other consumers or was not registered to this
        // client.
        if (!remoteOeDeCallList.isEmpty()) {
            deRegisterList = new String[remoteOeDeCallList.size()];
            remoteOeDeCallList.copyInto(deRegisterList);
            result = server.deRegisterListForStatus(deRegisterList, statusClass, type, domainClientId);
        }

        return result;
    }

    /**
     * Queued as DEREGISTER_ALL with no entry; the worker looks up the client's entries itself.
     */
    public void deRegisterAllForStatus(String statusClass, int type, HSNStatusCallback client) {
        if (client == null || statusClass == null) {
            return;
        }

        if (destroyedFlag) {
            // Client is in shutdown mode. No ops allowed
            return;
        }

        HsnRequestEvent req = new HsnRequestEvent(DEREGISTER_ALL, null, statusClass, type, client);
        reqQ.add(req);
    }

    /**
     * Uses the reverse lookup of tableMap to find the entries this client holds for the class and
     * type, then reuses the single or list deregistration. Returns false when the client holds
     * none.
     */
    protected boolean iDeRegisterAllForStatus(String statusClass, int type, HSNStatusCallback client) {
        boolean result = false;
        Object consumers = null;
        HashtablePair relatedTables;

        if ((relatedTables = getRelatedTablePair(statusClass, type)) == null) {
            return false;
        }

        if ((consumers = relatedTables.tableMap.getSeconds(client)) != null) {
            if (consumers instanceof Enumeration) {
                // There is more than one ObjectEntry, we are interested in
                Vector oeVector = new Vector();
                ObjectEntry[] oeList = null;

                // The entries are copied into an array first, so the list deregistration works on
                // a fixed set.
                while (((Enumeration) consumers).hasMoreElements()) {
                    oeVector.addElement(((Enumeration) consumers).nextElement());
                }

                oeList = new ObjectEntry[oeVector.size()];
                oeVector.copyInto(oeList);
                result = iDeRegisterForStatus(oeList, statusClass, type, client);
            } else {
                result = iDeRegisterForStatus((ObjectEntry) consumers, statusClass, type, client);
            }
        }

        return result;
    }

    /**
     * Called by the server on a CORBA thread, not the worker thread. Any exception is traced and
     * swallowed, so nothing is thrown back to the server.
     */
    public void statusChanged(String oeFullName, Object currentStatus) {
        try {

            if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG10)) {
                HSNUtility.tracer.out(Tracer.DEBUG10, "Status Change Notification Received. ObjectEntry: "
                        + oeFullName + " Status Object: " + currentStatus.toString());
            }
            int type = -1;
            {
                if (oeFullName == null) {
                    return;
                }

                ObjectEntry oe = util.stringToObjectEntry(oeFullName);
                if (oe == null) {
                    return;
                }

                String statusClass = null;
                // The status object carries its own class name, which selects the RelatedTables
                // entry. An object that is not an HSNStatus fails the cast and is caught below.
                statusClass = ((HSNStatus) currentStatus).getType();

                // The status subclass chooses the consumer table: composite 4, descendant 3,
                // individual 2, matching the cases in getRelatedTablePair.
                if (currentStatus instanceof CompositeStatus) {
                    type = 4; // composite status consumers
                } else if (currentStatus instanceof DecendantStatus) {
                    type = 3; // descendant status consumers
                } else if (currentStatus instanceof IndividualStatus) {
                    type = 2; // individual status consumers
                } else {
                    if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
                        HSNUtility.tracer.out(Tracer.DEBUG1,
                                "Client received Status Object of Unknown type: " + currentStatus);
                    }
                    return;
                }

                HashtablePair relatedTables = null;
                if ((oe != null) && (currentStatus != null)) {
                    // getRelatedTablePair creates missing tables, so relatedTableList has an entry
                    // for statusClass by the lookup below.
                    if ((relatedTables = getRelatedTablePair(statusClass, type)) != null) {
                        callbackConsumers(oe, relatedTables, currentStatus);
                    }

                    // Now call back the ALL Status Consumers too
                    RelatedTables classLevelTables = (RelatedTables) relatedTableList.get(statusClass);
                    if (classLevelTables.allStatusConsumers != null) {
                        callbackConsumers(oe, classLevelTables.allStatusConsumers, currentStatus);
                    }
                }
            }
        } catch (Exception e) {
            if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
                HSNUtility.tracer.out(Tracer.DEBUG1, "Exception in statusChanged method on CORBA Thread", e);
            }
        }
    }

    /**
     * Updates the cached status and calls each consumer of oe. The table's lock is held
     * throughout, so registration changes on the worker thread wait until the callbacks finish. An
     * entry with no consumer is ignored and its status is not cached.
     */
    private void callbackConsumers(ObjectEntry oe, HashtablePair relatedTables, Object currentStatus) {
        Object consumers = null;
        synchronized (relatedTables) {
            if ((consumers = relatedTables.tableMap.getFirsts(oe)) != null) {
                // Store Current State ... Both Remote and Local
                relatedTables.statusTable.put(oe, currentStatus);

                if (consumers instanceof Enumeration) {
                    // broadcast to multiple consumers
                    while (((Enumeration) consumers).hasMoreElements()) {
                        ((HSNStatusCallback) ((Enumeration) consumers).nextElement()).statusChanged(oe, currentStatus);
                    }
                } else {
                    // Only one consumer for this OE
                    ((HSNStatusCallback) consumers).statusChanged(oe, currentStatus);
                }
            }
        }
    }

    /**
     * Synchronized on this client, so the worker thread and CORBA threads create each
     * RelatedTables and HashtablePair at most once. Types 1 to 4 select the all, individual,
     * descendant and composite tables. Any other type is traced and yields null, which every
     * caller treats as a rejected request.
     */
    private synchronized HashtablePair getRelatedTablePair(String statusClass, int type) {
        RelatedTables classLevelTables = (RelatedTables) relatedTableList.get(statusClass);

        if (classLevelTables == null) {
            classLevelTables = new RelatedTables(statusClass);
            relatedTableList.put(statusClass, classLevelTables);
        }

        // Make sure all related tables for this statusClass exist
        switch (type) {
        case 3: // descendant status
            if (classLevelTables.decendantConsumers == null) { // Create Related Tables
                // The table name is taken from HSNUtility using the same type index.
                classLevelTables.decendantConsumers = new HashtablePair(HSNUtility.tableNameList[type]);
            }
            return classLevelTables.decendantConsumers;

        case 2: // individual status
            if (classLevelTables.individualConsumers == null) { // Create Related Tables
                classLevelTables.individualConsumers = new HashtablePair(HSNUtility.tableNameList[type]);
            }
            return classLevelTables.individualConsumers;

        case 4: // composite status
            if (classLevelTables.compositeConsumers == null) { // Create Related Tables
                classLevelTables.compositeConsumers = new HashtablePair(HSNUtility.tableNameList[type]);
            }
            return classLevelTables.compositeConsumers;

        case 1: // all status types
            if (classLevelTables.allStatusConsumers == null) { // Create Related Tables
                classLevelTables.allStatusConsumers = new HashtablePair(HSNUtility.tableNameList[type]);
            }
            return classLevelTables.allStatusConsumers;

        default:
            if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
                HSNUtility.tracer.out(Tracer.DEBUG1, "In getRelatedTablePair: Unknown Status Type: " + type);
            }
        }

        return null;
    }

    /**
     * Throws when the client is destroyed and carries lastException as the root cause.
     */
    private void checkCurrentStatus() throws HSNException {

        if (destroyedFlag) {
            HSNException he = new HSNException(lastException, Resource.getString("HSN Domain Client Down") + ": "
                    + hsnServerName);
            he.fillInStackTrace();
            throw he;
        }
    }

    /**
     * The contains check keeps each callback once, so each is told only once that the client is
     * down.
     */
    private void registerClient(HSNStatusCallback client) {
        // register client to be informed of CORBA Domain Client errors
        if (!clientList.contains(client)) {
            clientList.addElement(client);
        }
    }

    /**
     * Runs on the worker thread after a failed request. It sets destroyedFlag first so new and
     * queued requests are dropped, then detaches this client from the service by server name, then
     * calls hsnDomainClientDown on each recorded consumer.
     */
    private void cleanupClients(Exception lastException, String rootCause) {
        // Domain Client is down. Set destroyed flag
        destroyedFlag = true;
        domainClientId = -1;
        this.lastException = lastException;
        service.removeClient(hsnServerName);

        // Notify all the clients of this event
        for (int i = 0; i < clientList.size(); i++) {
            ((HSNStatusCallback) clientList.elementAt(i)).hsnDomainClientDown(hsnServerName);
        }

    }

    /**
     * The flag makes public calls no-ops and makes run() stop at its next request; run() also
     * stops when getNext yields null after the queue shuts down.
     */
    protected void shutdownClient() {
        destroyedFlag = true;
        reqQ.shutdown();
    }

    public String getHsnServerName() {
        return hsnServerName;
    }

    /**
     * Worker loop that handles queued requests one at a time in arrival order, so one caller's
     * requests reach the server in the order they were made. It ends when the queue yields null,
     * when the client is destroyed, or after the first CORBA or remote failure, which takes the
     * whole client down.
     */
    public void run() {
        // This the Request Process thread of this HSNClientDomain object

        HsnRequestEvent req = null;

        do {
            req = (HsnRequestEvent) reqQ.getNext();

            if (req == null) {
                // We are shutting down. or some error
                break;
            }
            if (destroyedFlag) {
                // Just pull out from Q .. shutting down.
                break;
            }

            if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG10)) {
                HSNUtility.tracer.out(Tracer.DEBUG10, "Processing HSN Client Request. Type: " + req.reqType);
            }

            try {
                switch (req.reqType) {
                case REGISTER_ONE:
                    // Single-entry requests store an ObjectEntry in oeList, so the cast matches
                    // the request code.
                    Object currentStatus = iRegisterForStatus((ObjectEntry) req.oeList, req.statusClass, req.statusType,
                            req.client);
                    if (currentStatus != null) {
                        // Notify the status to the client
                        req.client.statusChanged((ObjectEntry) req.oeList, currentStatus);
                    }

                    break;

                case REGISTER_MANY:
                    Object[] currentStatusList = iRegisterForStatus((ObjectEntry[]) req.oeList, req.statusClass,
                            req.statusType, req.client);
                    if (currentStatusList != null) {
                        currentStatus = null;

                        // Index i matches the request's array because iRegisterForStatus returns
                        // an array aligned with it.
                        for (int i = 0; i < currentStatusList.length; i++) {
                            currentStatus = currentStatusList[i];
                            if (currentStatus != null) {
                                // Notify the status to the client
                                req.client.statusChanged(((ObjectEntry[]) req.oeList)[i], currentStatus);
                            }
                        }

                    }
                    break;

                case DEREGISTER_ONE:
                    iDeRegisterForStatus((ObjectEntry) req.oeList, req.statusClass, req.statusType, req.client);
                    break;

                case DEREGISTER_MANY:
                    iDeRegisterForStatus((ObjectEntry[]) req.oeList, req.statusClass, req.statusType, req.client);
                    break;

                case DEREGISTER_ALL:
                    iDeRegisterAllForStatus(req.statusClass, req.statusType, req.client);
                }

            } catch (org.omg.CORBA.SystemException e) {
                // errorMsgList is indexed by the request code, 1 to 5.
                if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
                    HSNUtility.tracer.out(Tracer.DEBUG1, errorMsgList[req.reqType], e);
                }
                // The server can no longer be reached: mark this client down and notify the consumers
                cleanupClients(e, Resource.getString(errorMsgList[req.reqType]) + ": " + hsnServerName);
                break;

            } catch (HSNRemoteException e) {
                // The server reported an error: mark this client down, notify the consumers and stop processing requests
                if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
                    HSNUtility.tracer.out(Tracer.DEBUG1, errorMsgList[req.reqType], e);
                }
                cleanupClients(e, Resource.getString(errorMsgList[req.reqType]) + ": " + hsnServerName);
                break;
            }
        } while (true);
    }
}
