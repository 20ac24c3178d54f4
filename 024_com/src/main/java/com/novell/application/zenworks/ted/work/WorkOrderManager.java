package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.event.EventQueue;
import com.novell.application.zenworks.exceptions.ZenError;
import com.novell.application.zenworks.io.GovernedOutputStream;
import com.novell.application.zenworks.ted.net.NetParams;
import com.novell.application.zenworks.ted.net.WorkOrderClient;
import com.novell.application.zenworks.ted.util.ConfigurationManager;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.File;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps the queued and running work orders. At most one work order runs per destination address,
 * and at most getConcurrentWorkOrders() run at once. A smaller priority number means a higher
 * priority (1 high, 3 medium, 5 low).
 */
public class WorkOrderManager {
	/**
	 * Error codes passed to ZenError.
	 */
	private static final int EARLY_SHUTDOWN = 1;
	private static final int UNEXPECTED_INTERRUPT = 2;
	private static final int BAD_INTERRUPT = 3;

	/**
	 * Only the first call to the four-argument getInstance creates the instance. Arguments to
	 * later calls are ignored.
	 */
	private static WorkOrderManager singleton = null;
	private Vector queuedWorkOrders = new Vector(20);
	/**
	 * Keyed by destination InetAddress, with the running WorkOrderClient thread as the value.
	 * Entries leave only through workOrderCompleted.
	 */
	private Hashtable currentWorkOrders = new Hashtable();
	private EventQueue queue;
	private final ThreadGroup tg;
	private ConfigurationManager cfgMgr = null;
	private NetParams netParams;
	/**
	 * Only queued work orders whose priority equals this value are started from the queue.
	 */
	private int currentPriority = 1;

	/** 
	 * Retrieves the singleton instance of the work order manager.
	 *
	 * @param tg The thread group that will own the work order.
	 * @param queue The queue strategy for returning events.
	 * @param cfgMgr The configuration to use for this work order.
	 *
	 * @return The singleton instance of the work order manager.
	 */
	public static WorkOrderManager getInstance(ThreadGroup tg, 
		EventQueue queue, NetParams netParams, ConfigurationManager cfgMgr) 
	{
		if (singleton == null) {
			singleton = 
				new WorkOrderManager(tg, queue, netParams, cfgMgr);
		}

		return singleton;
	}

	/**
	 * Returns null until the four-argument getInstance has been called.
	 */
	public static WorkOrderManager getInstance() {
		return singleton;
	}

	/** 
	 * Constructs a <code>WorkOrderManager</code> using the specified thread group.
	 *
	 * @param tg The parent of the thread group that owns the work order threads.
	 * @param queue The queue for returning events.
	 */
	private WorkOrderManager(ThreadGroup tg, EventQueue queue, 
		NetParams netParams, ConfigurationManager cfgMgr) 
	{
		this.tg = new ThreadGroup(tg, "Workorder Out");
		this.queue = queue;
		this.cfgMgr = cfgMgr;
		this.netParams = netParams;
	}

	/**
	 * Returns the status of queued and running work orders, filtered to the
	 * specified host address if one is given.
	 */
	public synchronized WorkOrderStatus[]
	getWorkOrderStatus(String hostName) {
		WorkOrder wo;
		WorkOrderStatus wos;
		Vector v = new Vector();

		for (Enumeration e = queuedWorkOrders.elements(); 
			e.hasMoreElements();) 
		{
			wo = (WorkOrder)e.nextElement();
			// hostName is compared with the textual IP address, not a host name. Null selects
			// every work order.
			if (hostName == null || 
				wo.getDestination().getHostAddress().equals(hostName)) 
			{
				v.addElement(wo.getStatus());
			}
		}

		WorkOrderClient client;

		for (Enumeration e = currentWorkOrders.elements(); 
			e.hasMoreElements();) 
		{
			client = (WorkOrderClient)e.nextElement();
			wo = client.getWorkOrder();

			if (hostName == null || 
				wo.getDestination().getHostAddress().equals(hostName)) 
			{
				wos = wo.getStatus();
				// Only running work orders are marked active; queued ones keep the default false.
				wos.active = true;
				v.addElement(wos);
			}
		}

		WorkOrderStatus[] wosa = new WorkOrderStatus[v.size()];
		v.copyInto(wosa);
		return wosa;
		
	}

	public synchronized void fillConcurrent() {
		WorkOrder wo;
		InetAddress add;
		int i;
		// Walks from the end so that removeElementAt(i) never shifts an element not yet visited.
		// As a result the newest queued entries are started first.
		for (i = queuedWorkOrders.size() - 1; i >= 0; i--) {
			if (currentWorkOrders.size() >= 
				netParams.getConcurrentWorkOrders()) 
			{
				break;
			} 
			wo = (WorkOrder)queuedWorkOrders.elementAt(i);
			if (wo.getPriority() == currentPriority) {
				add = wo.getDestination();
				if (!currentWorkOrders.containsKey(add)) {
					queuedWorkOrders.removeElementAt(i);
					startWorkOrder(wo);
				}
			}
		}
	}

	/** Starts or queues a work order; a work order with the same queue ID
	 * is not queued twice.
	 */
	public synchronized void addWorkOrder(WorkOrder wo) {
		// With nothing running, the work order starts at once and its priority becomes the current
		// one, whatever it was before.
		if (currentWorkOrders.size() == 0) {
			// If there is nothing in progress, then definitely start work
			currentPriority = wo.getPriority();
			startWorkOrder(wo);
		} else {
			int priority = wo.getPriority();
			// A smaller number preempts. Each running work order is flagged for re-queue and shut
			// down, waiting up to 1000 ms per escalation step. The new work order is only queued
			// and starts when workOrderCompleted refills the slots.
			if (priority < currentPriority) {
				// We have a higher priority work order.  Preempt any work in
				// progress.
				TEDUtil.info("Suspending current work orders to service " +
					"a higher priority work order.");
				
				currentPriority = priority;

				Enumeration e = currentWorkOrders.elements();
				WorkOrderClient client;
				if (e != null) {
					for (; e.hasMoreElements();) {
						client = (WorkOrderClient)e.nextElement();
						client.getWorkOrder().setReQueue(true);
						shutdown(client, 1000);
					}
				}

				// Preempt with this work order
				queuedWorkOrders.addElement(wo);
			} else {
				// If it equals the current priority, start it when there is
				// room and no work order to the same destination is running;
				// otherwise put it on the queue unless it is a duplicate.

				if (priority == currentPriority) { 
					InetAddress add = wo.getDestination();
					if (!currentWorkOrders.containsKey(add) && 
						currentWorkOrders.size() < 
						netParams.getConcurrentWorkOrders()) 
					{
						startWorkOrder(wo);
					} else {
						// Duplicates are detected by queue ID. A duplicate is dropped without
						// notice.
						int i;
						for (i = queuedWorkOrders.size() - 1; i >= 0; i--) {
							if (((WorkOrder)queuedWorkOrders.elementAt(i)).
								getQueueID().equals(wo.getQueueID())) 
							{
								break;
							}
						}

						if (i < 0) {
							queuedWorkOrders.addElement(wo);							
						}
					}
				} else {	// queue the lower priority item
					// Lower priority work is never started here, only queued (once per queue ID).
					int i;
					for (i = queuedWorkOrders.size() - 1; i >= 0; i--) {
						if (((WorkOrder)queuedWorkOrders.elementAt(i)).
							getQueueID().equals(wo.getQueueID())) 
						{
							break;
						}
					}

					if (i < 0) {
						queuedWorkOrders.addElement(wo);							
					}
				}
			}
		}
	}

	/** Recycles ready work orders */
	public synchronized void workOrderCompleted(WorkOrder wo) {
		InetAddress add = wo.getDestination();
		// Frees the destination so another work order to the same address can start.
		currentWorkOrders.remove(add);

		// A preempted work order goes back to the end of the queue with its shutdown state reset
		// so it can run again.
		if (wo.getReQueue()) {
			queuedWorkOrders.addElement(wo);
			wo.setReQueue(false);
			wo.resetShutdown();
		}

		// With nothing running, the levels are tried in the order 1, 3, 5, so the highest waiting
		// level becomes current. Queued work with any other priority value is not started here.
		if (currentWorkOrders.size() == 0) {
			currentPriority = 1;
			startNext();
			if (currentWorkOrders.size() == 0) {
				currentPriority = 3;
				startNext();
				if (currentWorkOrders.size() == 0) {
					currentPriority = 5;
					startNext();
				}
			}
		} else if (currentWorkOrders.size() < 
			netParams.getConcurrentWorkOrders()) 
		{	
			// Otherwise only free slots at the current priority are filled.
			startNext();
		}
	}

	private void startNext() {
		if (queuedWorkOrders.size() == 0) {
			return;
		}
		WorkOrder wo;
		InetAddress add;
		// Walks forward, so work orders of equal priority start in first-in, first-out order. The
		// i-- keeps the element that moves into slot i from being skipped.
		for(int i = 0; i < queuedWorkOrders.size(); i++) {
			if (currentWorkOrders.size() >= 
				netParams.getConcurrentWorkOrders()) 
			{
				break;
			}
			wo = (WorkOrder)queuedWorkOrders.elementAt(i);
			if (wo.getPriority() == currentPriority) {
				add = wo.getDestination();
				if (!currentWorkOrders.containsKey(add)) {
					queuedWorkOrders.removeElementAt(i);
					// The next element has moved into slot i
					i--;
					startWorkOrder(wo);
				}
			}
		}			
	}

	private void startWorkOrder(WorkOrder wo) {
		try {
			// The timeout and first heartbeat are set before the thread starts. A shutdown raised
			// here becomes ZenError(EARLY_SHUTDOWN).
			wo.setTimeout(netParams.getWorkOrderTimeout());
			wo.beat();
		} catch (WorkOrderShutdownException e) {
			throw new ZenError(EARLY_SHUTDOWN, getClass());
		}

		int priority = wo.getPriority();
		int rate;
		// Priority 1 uses the high rate and 3 the medium rate; every other value uses the low
		// rate.
		if (priority == 1) {
			rate = netParams.getHighOutputRate();
			TEDUtil.devTrace("Setting output throttle rate to the high " +
				"priority setting.");
		} else if (priority == 3) {
			rate = netParams.getMedOutputRate();
			TEDUtil.devTrace("Setting output throttle rate to the medium " + 
				"priority setting.");
		} else {
			rate = netParams.getLowOutputRate();
			TEDUtil.devTrace("Setting output throttle rate to the low " +
				"priority setting.");
		}

		// Change the output rate to the work order priority.
		GovernedOutputStream.setRate(rate);

		Thread t = new WorkOrderClient(tg, wo, queue, cfgMgr, netParams);
		// Registered under its destination before the thread starts.
		currentWorkOrders.put(wo.getDestination(), t);
		t.start();
	}

	/**
	 * Removes every queued work order with this unique ID. The result is in reverse queue order.
	 */
	public synchronized Vector removePending(String uid) {
		Vector v = new Vector(queuedWorkOrders.size());
		WorkOrder wo;
		for (int i = queuedWorkOrders.size() - 1; i >= 0; i--) {
			wo = (WorkOrder)queuedWorkOrders.elementAt(i);
			if (uid.equals(wo.getUniqueID())) {
				TEDUtil.devTrace("Removed pending workorder " + wo.toString());
				queuedWorkOrders.removeElementAt(i);
				v.addElement(wo);
			}
		}

		return v;
	}

	public synchronized boolean isPending(String uid) {
		for (int i = queuedWorkOrders.size() - 1; i >= 0; i--) {
			if (uid.equals(((WorkOrder)queuedWorkOrders.elementAt(i)).
				getUniqueID())) 
			{
				return true;
			}
		}

		return false;
	}	

	/**
	 * A match needs an equal distribution DN, a case-insensitive domain match and the exact
	 * version. Running work is checked before queued work. A null DN never matches.
	 */
	public synchronized boolean 
	isBusyOrPending(String domain, String distnDN, long version) {
		// Search current work orders for same-named distribution objects
		WorkOrder wo; 
		String dndn;
		Enumeration e = currentWorkOrders.elements();
		while(e.hasMoreElements()) {
			wo = ((WorkOrderClient)e.nextElement()).getWorkOrder();
			if (wo instanceof DistributionWorkOrder) {
				dndn = ((DistributionWorkOrder)wo).getDistributionDN();
				if (dndn != null && dndn.equals(distnDN) && 
					domain.equalsIgnoreCase(wo.getDomain()) && 
					version == ((DistributionWorkOrder)wo).
					getDistributionVersion()) 
				{
					return true;
				}
			}
		}

		// Search pending work orders for same-named distribution objects
		for (int i = queuedWorkOrders.size() - 1; i >= 0; i--) {
			wo = (WorkOrder)queuedWorkOrders.elementAt(i);
			if (wo instanceof DistributionWorkOrder) {
				dndn = ((DistributionWorkOrder)wo).getDistributionDN();
			if (dndn != null && dndn.equals(distnDN) && 
				domain.equalsIgnoreCase(wo.getDomain()) && 
				version == ((DistributionWorkOrder)wo).getDistributionVersion()) 
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * With files null, every queued match on DN and domain is removed. Otherwise only those whose
	 * version equals a file name are removed.
	 */
	public synchronized Vector 
	removePendingWorkOrders(String domain, String distnDN, File[] files) {
		Vector v = new Vector(queuedWorkOrders.size());
		WorkOrder wo;
		String dndn;
		long version;
		for (int i = queuedWorkOrders.size() - 1; i >= 0; i--) {
			wo = (WorkOrder)queuedWorkOrders.elementAt(i);
			if ((wo instanceof DistributionWorkOrder)) {
				dndn = ((DistributionWorkOrder)wo).getDistributionDN();
				if (dndn != null && dndn.equals(distnDN) && 
					domain.equalsIgnoreCase(wo.getDomain())) 
				{
					if (files != null) {
						version = ((DistributionWorkOrder)wo).
							getDistributionVersion();
						for (int j = 0; j < files.length; j++) {
							// Each file name must be a decimal long, or NumberFormatException is
							// thrown.
							if (Long.parseLong(files[j].getName()) == version)
							{ 
								TEDUtil.devTrace("Removed pending workorder " + 
									wo.toString());
								queuedWorkOrders.removeElementAt(i);
								v.addElement(wo);
								break;
							}	
						}
					} else {
						TEDUtil.devTrace("Removed pending workorder " + 
							wo.toString());
						queuedWorkOrders.removeElementAt(i);
						v.addElement(wo);
					}
				}
			}
		}

		return v;
	}

	public synchronized Vector removePendingWorkOrders(InetAddress add) {
		Vector v = new Vector(queuedWorkOrders.size());
		WorkOrder wo;
		for (int i = queuedWorkOrders.size() - 1; i >= 0; i--) {
			wo = (WorkOrder)queuedWorkOrders.elementAt(i);
			if (wo.getDestination().equals(add)) {
				queuedWorkOrders.removeElementAt(i);
				v.addElement(wo);
			}
		}

		return v;
	}

	/**
	 * Only running work orders hold a version here; queued ones do not. The names are matched
	 * through Long.toString, so a file named "007" is not treated as version 7.
	 */
	public synchronized File[] 
	getFreeVersions(String domain, String distnDN, File[] versions) {
		Hashtable h = new Hashtable(versions.length+1);
		for (int i = 0; i < versions.length; i++) {
			System.out.println(versions[i].toString());
			h.put(versions[i].getName(), versions[i]);
		}

		// Remove the versions currently in use.
		WorkOrderClient client;
		WorkOrder wo;
		Enumeration e = currentWorkOrders.elements();
		while (e.hasMoreElements()) {
			client = (WorkOrderClient)e.nextElement();
			wo = client.getWorkOrder();
			if (wo instanceof DistributionWorkOrder) {
				DistributionWorkOrder dwo = (DistributionWorkOrder)wo;
				String dndn = dwo.getDistributionDN();
				if (dndn != null && dndn.equals(distnDN) && 
					domain.equalsIgnoreCase(wo.getDomain())) 
				{
					h.remove(Long.toString(dwo.getDistributionVersion()));
				}
			}
		}

		File[] files = new File[h.size()];
		// The order of the returned files follows the Hashtable and is unspecified.
		TEDUtil.copyIntoArray(h, files);
		return files;
	}

	// Dequeue and return all workorders whose DN matches that of
	// the channel
	public synchronized Vector removePendingWorkOrders(String channelDN) {
		Vector v = new Vector(queuedWorkOrders.size());
		for (int i = queuedWorkOrders.size() - 1; i >= 0; i--) {
			WorkOrder wo = (WorkOrder)queuedWorkOrders.elementAt(i);
			if (wo instanceof DistributionWorkOrder) {
				String dwoChannelDN = 
					((DistributionWorkOrder)wo).getChannelDN();
		   	if (dwoChannelDN != null && dwoChannelDN.equals(channelDN)) {
					queuedWorkOrders.removeElementAt(i);
					v.addElement(wo);
				}
			}
		}

		return v;
	}

	public synchronized Vector removePendingWorkOrders() {
		// Replace the queue vector so the old can be used
		Vector old = queuedWorkOrders;
		queuedWorkOrders = new Vector(20);
		return old;
	}

	/** Aborts a work order */
	public synchronized boolean abort(WorkOrderClient client, long timeout) {
		// Escalation: abort, wait, then Thread.stop and wait again. Returns whether the thread has
		// ended.
		client.abort();
		if (joined(client, timeout)) {
			TEDUtil.devTrace(client.getName() + " aborted successfully.");
			return true;
		}

		TEDUtil.devTrace(client.getName() + " abort failed.");

		// Aggressive termination 
		client.stop();
		return joined(client, timeout);
	}

	/** Shuts down a work order */
	public synchronized boolean shutdown(WorkOrderClient client, long timeout) 
	{
		// Shutdown escalates to abort and then to stop, each step waiting up to the timeout. With
		// a timeout of 1000 ms this can block for about 3 s.
		client.getWorkOrder().shutdown();
		if (joined(client, timeout)) {
			TEDUtil.devTrace(client.getName() + " shutdown gracefully.");
			return true;
		}

		TEDUtil.devTrace(client.getName() + " graceful shutdown failed.");

		// Abort the action
		return abort(client, timeout);
	}

	/**
	 * Shuts down all currently running work orders.
	 *
	 * @param timeout The maximum time to wait in milliseconds for 
	 *	shutdowns.
	 */
	public synchronized boolean shutdownCurrentWork(long timeout, 
		Vector removed) 
	{
		WorkOrderClient client;
		boolean successful = true;

		// Entries stay in currentWorkOrders here; workOrderCompleted removes them. Stopped work
		// orders are inserted at index 0 of removed, so removed ends up in reverse enumeration
		// order. Failures are not added.
		for(Enumeration e = currentWorkOrders.elements(); 
			e.hasMoreElements();) 
		{
			client = (WorkOrderClient)e.nextElement();
			if (!shutdown(client, timeout)) {
				successful = false;
			} else if (removed != null) {
				removed.insertElementAt(client.getWorkOrder(), 0);
			}
		}

		return successful;
	}

	/**
	 * Checks whether a work order with the specified ID is currently running.
	 */
	public synchronized boolean isCurrent(String uid) {
		WorkOrderClient client;

		for(Enumeration e = currentWorkOrders.elements(); 
			e.hasMoreElements();) 
		{
			client = (WorkOrderClient)e.nextElement();
			if (uid.equals(client.getWorkOrder().getUniqueID())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Shuts down currently running work orders with the specified ID.
	 *
	 * @param uid The UnitID of the WorkOrders to shutdown.
	 * @param timeout The maximum time to wait in milliseconds for 
	 *	shutdowns.
	 */
	public synchronized boolean 
	shutdownCurrent(String uid, long timeout, Vector removed) {
		WorkOrderClient client;
		boolean successful = true;

		for(Enumeration e = currentWorkOrders.elements(); 
			e.hasMoreElements();) 
		{
			client = (WorkOrderClient)e.nextElement();
			if (uid.equals(client.getWorkOrder().getUniqueID())) {
				if (!shutdown(client, timeout)) {
					successful = false;
				} else if (removed != null) {
					removed.insertElementAt(client.getWorkOrder(), 0);
				}
			}
		}

		return successful;
	}

	/**
	 * Shuts down currently running distribution work orders in the given
	 * domain whose channel DN equals the one specified.
	 *
	 * @param timeout The maximum time to wait in milliseconds for 
	 *	shutdowns.
	 */
	public synchronized boolean 
	shutdownCurrentChannel(String domain, String dndn, long timeout, 
		Vector removed) 
	{
		WorkOrderClient client;
		WorkOrder wo;
		String woDN;
		boolean successful = true;

		for(Enumeration e = currentWorkOrders.elements(); 
			e.hasMoreElements();) 
		{
			client = (WorkOrderClient)e.nextElement();
			wo = client.getWorkOrder();
			if (wo instanceof DistributionWorkOrder) {
				woDN = ((DistributionWorkOrder)wo).getChannelDN();
				if (woDN != null && woDN.equals(dndn) && 
					domain.equalsIgnoreCase(wo.getDomain())) 
				{
					if (!shutdown(client, timeout)) {
						successful = false;
					} else if (removed != null) {
						removed.insertElementAt(client.getWorkOrder(), 0);
					}
				}
			}
		}

		return successful;
	}

	/*--------------------------------------------------------------------------
	* Remove all current work order for a distribution.
	*-------------------------------------------------------------------------*/
	public synchronized boolean shutdownCurrentDistribution(String domain, 
		String dndn, long timeout, Vector removed) 
	{
		WorkOrderClient client;
		WorkOrder wo;
		String woDN;
		boolean successful = true;

		for(Enumeration e = currentWorkOrders.elements(); 
			e.hasMoreElements();) 
		{
			client = (WorkOrderClient)e.nextElement();
			wo = client.getWorkOrder();
			if (wo instanceof DistributionWorkOrder) {
				woDN = ((DistributionWorkOrder)wo).getDistributionDN();
				if (woDN != null && woDN.equals(dndn) && 
					domain.equalsIgnoreCase(wo.getDomain())) 
				{
					if (!shutdown(client, timeout)) {
						successful = false;
					} else if (removed != null) {
						removed.insertElementAt(client.getWorkOrder(), 0);
					}
				}
			}
		}

		return successful;
	}

	/**
	 * Shuts down currently running work orders that are being 
	 * processed by the specified address.
	 *
	 * @param address The IP address of the destination for the
	 *	WorkOrders to shutdown.
	 * @param timeout The maximum time to wait in milliseconds for 
	 *	shutdowns.
	 */
	public synchronized boolean 
	shutdownCurrentWork(InetAddress address, long timeout, Vector removed) {
		WorkOrderClient client;
		boolean successful = true;

		for(Enumeration e = currentWorkOrders.elements(); 
			e.hasMoreElements();) 
		{
			client = (WorkOrderClient)e.nextElement();
			if (client.getWorkOrder().getDestination().equals(address)) {
				if (!shutdown(client, timeout)) {
					successful = false;
				} else if (removed != null) {
					removed.insertElementAt(client.getWorkOrder(), 0);
				}

			}
		}

		return successful;
	}

	/**
	 * Moves every queued distribution work order out of the queue. The result is in reverse queue
	 * order.
	 */
	public synchronized Vector removePendingChannelWork() {
		Vector wo = new Vector(queuedWorkOrders.size());

		// Move distribution work orders to the dequeued vector
		for (int i = queuedWorkOrders.size() - 1; i >= 0; i--) {
			WorkOrder item = (WorkOrder)queuedWorkOrders.elementAt(i);
			if (item instanceof DistributionWorkOrder) {
				queuedWorkOrders.removeElementAt(i);
				wo.addElement(item);
			}
		}

		return wo;
	}

	public synchronized boolean 
	shutdownCurrentChannelWork(long timeout, Vector removed) {
		WorkOrderClient client;
		boolean successful = true;

		for(Enumeration e = currentWorkOrders.elements(); 
			e.hasMoreElements();) 
		{
			client = (WorkOrderClient)e.nextElement();
			if (!(client.getWorkOrder() instanceof DistributionWorkOrder)) {
				continue;
			}

			if (!shutdown(client, timeout)) {
				successful = false;
			} else if (removed != null) {
				removed.insertElementAt(client.getWorkOrder(), 0);
			}
		}

		return successful;
	}

	/**
	 * A work order counts as dead when its thread is still alive but it reports no heartbeat.
	 * Finished threads are left out.
	 */
	public synchronized WorkOrderClient[] getDeadChannelWork() {
		// Now check the status of each running work order to see
		// if it is responsive.
		WorkOrder wo;
		WorkOrderClient client;
		Vector v = new Vector(10);
		for(Enumeration e = currentWorkOrders.elements(); 
			e.hasMoreElements();) 
		{
			client = (WorkOrderClient)e.nextElement();
			wo = client.getWorkOrder();
			if (wo instanceof DistributionWorkOrder) {
				if (client.isAlive() && !wo.isBeating()) {
					v.addElement(client);
				}
			}
		}

		WorkOrderClient[] wca = new WorkOrderClient[v.size()];
		v.copyInto(wca);
		return wca;
	}

	public synchronized WorkOrderClient[] getDeadWork() {
		// Now check the status of each running work order to see
		// if it is responsive.
		WorkOrder wo;
		WorkOrderClient client;
		Vector v = new Vector(10);
		for(Enumeration e = currentWorkOrders.elements(); 
			e.hasMoreElements();) 
		{
			client = (WorkOrderClient)e.nextElement();
			wo = client.getWorkOrder();
			if (client.isAlive() && !wo.isBeating()) {
				v.addElement(client);
			}
		}

		WorkOrderClient[] wca = new WorkOrderClient[v.size()];
		v.copyInto(wca);
		return wca;
	}

	/* -- Helper methods -- */

	/**
	 * Waits up to the timeout for a thread to finish and returns whether
	 * it has terminated.
	 */
	private boolean joined(Thread t, long timeout) {
		try {
			t.join(timeout);
		} catch (InterruptedException int_exc) {
			// An interrupt while waiting is surfaced as ZenError(BAD_INTERRUPT).
			throw new ZenError(BAD_INTERRUPT, getClass());
		}
		return !t.isAlive();
	}
}
