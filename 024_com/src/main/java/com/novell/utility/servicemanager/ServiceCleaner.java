package com.novell.utility.servicemanager;

import com.novell.utility.trace.Tracer;

import java.util.Vector;

/**
 * A class that cleans up dead thread groups. 
 * This thread watches for dead threadgroups and shuts them down.
 */
public class ServiceCleaner extends Thread
{
	/**
	 * Passed to System.exit when the cleaner's own group expires. It is set to
	 * UNCAUGHT_EXCEPTION_CODE after an uncaught service exception.
	 */
	private int exitCode = 0 ;
	
	/**
     * Class Constructor.
     */
	ServiceCleaner()
	{
		super("Service Manager Thread Group Cleaner");
		// As a daemon, this thread alone does not keep the VM running.
		setDaemon(true);
		deadList = new Vector();

		tracer = Tracer.getTracer(ID, NAME);
			
		// The interval and timeout are read once; later property changes do not affect this
		// cleaner.
		ServiceManagerProperties props = ServiceManagerProperties.getInstance();
		watcherInterval = props.getWatcherInterval();
		exitTimeout = props.getExitTimeout();
	}

	/**
	 * Add an element to the deadList.
	 * @param elem element to be added to the deadList
	 */
	synchronized void addToDeadList(DeadListElement elem)
	{
		// This check skips an element whose thread group is already listed, as removal matches
		// by thread group.
		if (deadList.contains(elem)) return;

		deadList.addElement(elem);
	}

	/**
	 * Add an object to the deadList.
	 * @param obj object to be added to the deadList
	 */
	synchronized void addToDeadList(Object obj)
	{
		// Objects that are not thread groups are ignored.
		if (!(obj instanceof ThreadGroup)) return;
		addToDeadList((ThreadGroup)obj);
	}

	/**
	 * Add an element to the deadList.
	 * @param tg threadgroup to be added to the deadList
	 */
	synchronized void addToDeadList(ThreadGroup tg)
	{
		DeadListElement ele = null;
		
		// Only the cleaner's own group gets the exit-timeout element. Listing it makes the VM exit
		// once exitTimeout ms have passed, or never when the timeout is -1.
		if (tg == this.getThreadGroup())
			ele = new ServiceCleanerElement(tg, exitTimeout);
		else
			ele = new DeadListElement(tg);
		
		addToDeadList(ele);
	}
			
	/**
	 * Clone deadList.
	 * @return cloned deadList
	 */
	synchronized Vector cloneDeadList()
	{
		// The copy is taken under the lock, so run() can stop groups without holding it while
		// others add or remove.
		int size = deadList.size();
		Vector newls = new Vector(size);

		for (int i = 0; i < size; i++) newls.addElement(deadList.elementAt(i));

		return newls;
	}
	 
	public void displayUncaughtExceptionError() {
		tracer.out(Tracer.BRIEF, ServiceCleaner.uncaughtExceptionError);
		System.out.println(ServiceCleaner.uncaughtExceptionError);		
	}

	/**
	 * Get the deadlist size.
	 * @return dead list size
	 */
	synchronized int getDeadListSize()
	{
		return deadList.size();
	}

	/**
	 * Remove an element from the deadList.
	 * @param elem to be removed from deadList
	 */
	synchronized void removeFromDeadList(DeadListElement elem)
	{
		int i;
		int size = deadList.size();
		for (i = 0; i < size; i++)
		{
			if (deadList.elementAt(i).equals(elem))
			{
				deadList.removeElementAt(i);
				break;
			}
		}
	} 

	/**
	 * Remove an object from the deadList.
	 * @param obj object to be removed from deadList
	 */
	synchronized void removeFromDeadList(Object obj)
	{
		if (!(obj instanceof ThreadGroup)) return;
		removeFromDeadList((ThreadGroup)obj);
	}

	/**
	 * Remove threadgroup from deadList.
	 * @param tg threadgroup to be removed from deadList
	 */
	synchronized void removeFromDeadList(ThreadGroup tg)
	{
		int i;
		int size = deadList.size();
		for (i = 0; i < size; i++)
		{
			DeadListElement curElem = (DeadListElement)deadList.elementAt(i);
			
			// Compared through DeadListElement.equals, so an element built here for the same group
			// matches.
			if (curElem.equals(new DeadListElement(tg)))
			{
				deadList.removeElementAt(i);
				break;
			}
		}
	} 

	/**
     * run.
     * keep iterating through the deadList trying to 
     * destroy any threadgroup that doesn't die
     */
	public void run() 
	{
		DeadListElement elem = null;

		while(true)
		{
			try
			{
				// The sleep comes first, so a newly listed group is handled no sooner than one
				// interval later.
				Thread.sleep(watcherInterval);
				Vector ls = cloneDeadList();
				int size = ls.size();
				for (int i = 0; i < size; i++)
				{
					elem = (DeadListElement)ls.elementAt(i);
					// An element is removed only on a pass that finds its group already destroyed.
					// The pass that destroys the group leaves it listed, so removal takes at least
					// two passes.
					if (elem.stop())
					{
						tracer.out(Tracer.DEBUG5, "thread group is destroyed, remove from dead list  " + elem);
						removeFromDeadList(elem);
					}
				}
			}
			catch(Throwable e)
			{	
				// Failures are traced and the loop goes on; the cleaner never ends on its own.
				tracer.out(Tracer.BRIEF,"run failed, " + e, e);
			}
		}
	}

	void setExitCode(int exitCode) {
		this.exitCode = exitCode;
	}

	///////////////////////////////////////////////////
	// definition of DeadListElement and ServiceCleanerElement
	///////////////////////////////////////////////////
	/**
	 * A dead element by default. Those elements do not wait
	 * for an exit timeout; they are stopped on every pass.
	 */
	protected class DeadListElement
	{
		protected ThreadGroup tg;
		
		protected DeadListElement(ThreadGroup tg)
		{
			this.tg = tg;
		}

		public boolean equals(Object obj)
		{
			boolean isTrue = false;
			if (obj instanceof DeadListElement)
			{
				DeadListElement obj1 = (DeadListElement)obj;
				ThreadGroup tg1 = obj1.getThreadGroup();
				// Equality is by thread group, so separately built elements for the same group are
				// equal.
				isTrue = tg.equals(tg1);
			}

			return isTrue;
		}
		
		/**
		 * Get the Threadgroup
		 * @return Threadgroup associated with this deadlistElement
		 */
		protected ThreadGroup getThreadGroup() {return tg; }
		
		/**
		 * Stop the threadgroup immediately
		 * @return true if the threadgroup was already destroyed, false otherwise
		 */		
		protected boolean stop()
		{
			boolean destroyed = false;
			
			if (tg.isDestroyed()) destroyed = true;
			else {
				try
				{
					// destroy is tried only once no thread is active. If stop or destroy throws,
					// stop is repeated and the group stays listed for the next pass.
					tg.stop();
					if(tg.activeCount() == 0) {
						tg.destroy();
					}
				}
				catch (Throwable t)
				{
					tg.stop();
				}
			}
			return destroyed;
		}
		
		public String toString() { return tg.getName(); }
	}
	
	/**
	 * Element for the cleaner's own threadgroup: the VM exits
	 * once the exit timeout has passed
	 */
	protected class ServiceCleanerElement extends DeadListElement
	{
		protected static final int NO_TIMEOUT = -1;
		protected long exitTimeMillis;
		protected boolean noExitTimeout = false;

		protected ServiceCleanerElement(ThreadGroup tg)
		{
			// A zero timeout makes the VM exit on the first pass that sees this element.
			this(tg, 0);
		}

		protected ServiceCleanerElement(ThreadGroup tg, int exitTimeout)
		{
			super(tg);
			
			// For example, a timeout of 5000 when listed at time T exits on the first pass at or
			// after T+5000.
			if (exitTimeout == ServiceCleanerElement.NO_TIMEOUT)
				noExitTimeout = true;
			else 
				exitTimeMillis = System.currentTimeMillis() + exitTimeout;

		}
		
		protected boolean stop()
		{
			boolean destroyed = false;
			// With NO_TIMEOUT (-1) this element never exits the VM and stays listed.
			if (!noExitTimeout && System.currentTimeMillis() >= this.exitTimeMillis)
			{
				destroyed = true;
				
				tracer.out(Tracer.DEBUG5, "My thread group, killing the service loader");
				// When an uncaught exception caused the exit, the error text is shown again just
				// before exiting.
				if (exitCode == UNCAUGHT_EXCEPTION_CODE)
					displayUncaughtExceptionError();
				System.exit(exitCode);
			}

			return destroyed;
		}
	}

	/** The places where the dead threads are kept. */
	private Vector deadList;
		
	/** Interval to check the dead watch list. */
	protected int watcherInterval;

	/** Time to wait before the cleaner's own threadgroup makes the VM exit. */
	protected int exitTimeout;

	/** Id of the watcher */
	private String ID = "Thread Cleaner";

	/**
	 * The name used for identifying the this thread to the user.
	 */
	private String NAME = "Service Manager Thread Watcher";
	
	/** tracer for logging messages */
	Tracer tracer;

	/**
	 * Exit code used after an uncaught exception in a service thread.
	 */
	final int UNCAUGHT_EXCEPTION_CODE = -100;
	
	static final String eol = System.getProperty("line.separator");
	static final String uncaughtExceptionError =
		"ERROR:  An internal error has occured." + eol +
		"        If the error occurs when you manually stop the Inventory services, ignore it."; 
}
