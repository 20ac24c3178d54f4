package com.novell.utility.servicemanager;

import com.novell.utility.trace.Tracer;

import java.util.Vector;

/**
* It is started by the service manager engine. It monitors the loader thread group destruction.
  When its own thread group is added to the dead list, it shuts down the service manager
  after the exit timeout.
*/
public class ServiceCleaner extends Thread
{
    Tracer tracer;
    private String ID = "Thread Cleaner";
    private String NAME = "Service Manager Thread Watcher";

    // Exit code used when the cleaner shuts down the Service Manager.
    private int exitCode = 0;

    // Class instance variable for the dead list
    private Vector deadList;

    // called when an uncaught exception occurs, unrecoverable
    final int UNCAUGHT_EXCEPTION_CODE = -100;

    final static String eol = System.getProperty( "line.separator" );
    final static String uncaughtExceptionError = "ERROR:  An internal error has occured." + eol +
                                                 "        If the error occurs when you manually stop the Inventory services, ignore it.";


    /**
     * Set the exit code which will be used when the
     * cleaner shuts down the Service Manager.
     * @param exitCode The integer value with which the
     * Service Manager will exit
     */
    void setExitCode( int exitCode )
    {
        this.exitCode = exitCode;
    }


    /**
     * Display on the system console that an exception has
     * caused unrecoverable error.
     */
    public void displayUncaughtExceptionError()
    {
        tracer.out( tracer.BRIEF, uncaughtExceptionError );
        System.out.println( uncaughtExceptionError );
    }


    /**
     * A daemon thread never keeps the JVM alive. The interval and the timeout are read once, here.
     */
    ServiceCleaner()
	{
		super("Service Manager Thread Group Cleaner");
		setDaemon(true);
        this.deadList = new Vector();
		tracer = Tracer.getTracer(ID, NAME);	

        // Obtain the cleaner properties
        ServiceManagerProperties props = ServiceManagerProperties.getInstance();
        watcherInterval = props.getWatcherInterval();
        exitTimeout = props.getExitTimeout();
	}

    protected int watcherInterval;

    protected int exitTimeout;


	/**
	 * Never ends. Any failure is traced and the next pass starts after the interval.
	 */
	public void run() 
    {
		while (true) 
        {

			try {
                Thread.sleep(  watcherInterval );
				// Works on a copy, so each element's stop runs without holding the list lock while
				// other threads add or remove entries.
				Vector cloneDeadList = cloneDeadList();
				int length = cloneDeadList.size();
                for (int i=0; i<length; i++) {
                    DeadListElement dle = (DeadListElement)cloneDeadList.elementAt(i);
                    // An element stays listed until stop reports true. For this cleaner's own
                    // group, true comes only with System.exit, which does not return.
                    boolean dead = dle.stop();
                    if (dead) {
    				    tracer.out (Tracer.DEBUG5, "thread group is destroyed, remove from dead list  " + dle);
						removeFromDeadList(dle);
					}
                }
            } catch (Throwable e) {
            	tracer.out(Tracer.BRIEF, "run failed, " + e, e); 
			}
		}
	}  


    synchronized void  addToDeadList(Object tg) 
    {
		if (!(tg instanceof ThreadGroup)) return;
        addToDeadList ((ThreadGroup)tg);
	}


    synchronized void  addToDeadList(ThreadGroup tg) 
    {
        DeadListElement dle = null;
        // The cleaner's own thread group gets a timed element that exits the JVM instead of
        // stopping threads.
        if (tg == getThreadGroup()) {
            dle = new ServiceCleanerElement(tg, exitTimeout);
        } else {
            dle = new DeadListElement(tg);
        }
        addToDeadList(dle);
    }

    synchronized void addToDeadList(DeadListElement dle) 
    {
        // Duplicates are found by equals, that is by thread group.
        if (deadList.contains(dle)) return;
		deadList.addElement(dle);                        
	}

	synchronized void  removeFromDeadList(Object tg) 
    {
		if (!(tg instanceof ThreadGroup)) return;
        removeFromDeadList ((ThreadGroup)tg);
	}


    synchronized void  removeFromDeadList(ThreadGroup tg) 
    {
		for (int i=0, length=deadList.size(); i<length; i++) {
			DeadListElement dle = (DeadListElement)deadList.elementAt(i);
			// Matches by wrapped thread group and removes only the first match.
			if (dle.equals(new DeadListElement (tg))) {
				deadList.removeElementAt(i);
				return;
			}
		}
	}

    synchronized void  removeFromDeadList(DeadListElement dle) 
    {
        for (int i=0, length=deadList.size(); i<length; i++) {
            if (deadList.elementAt(i).equals(dle)) {
                deadList.removeElementAt(i);
                break;
            }
        }
    }

    synchronized Vector  cloneDeadList() 
    {
        Vector cloneList = new Vector(deadList.size());

        for (int i=0, length=deadList.size(); i<length; i++) {
            cloneList.addElement(deadList.elementAt(i));
		}
        return cloneList;
    }

    synchronized int getDeadListSize() {
        return deadList.size();
    }

    protected class DeadListElement {

        /**
         * The thread group which must be stopped.
         */
        protected ThreadGroup tg;

        /**
         * Construct a dead list element from a thread group.
         */
        protected DeadListElement(ThreadGroup tg) {
            this.tg = tg;
        }

        /**
         * Stops the dead thread group.
         * @return true when the thread group is already destroyed and
         * can be removed from the dead list, false if cleanup is not complete
         */
        protected boolean stop() {

            boolean dead = false;

            // True comes only on a later pass after destroy has succeeded. The pass that destroys
            // the group still returns false.
            if (tg.isDestroyed() ) {
                dead = true;
            } else {
                try {
                    tg.stop();
                    // Get rid of it, otherwise we keep coming back here
                    // and continuing stop() on it, serving no useful purpose.
                    if (tg.activeCount() == 0) {
                        tg.destroy();
                    }
                }
                catch (Throwable e2) {
                    // A throw from this second stop reaches run's catch and skips the rest of this
                    // pass.
                    tg.stop();
                }
            }

            return dead;
        }

        /**
         * Determines if a dead list element is the same or not.
         *
         * @param objToComp The object with which the dead list
         * element is compared.
         * @return true if the thread groups match, false if not.
         */
        public boolean equals( Object objToComp )
        {
            boolean isEqual = false;
            if ( objToComp instanceof DeadListElement )
            {
                DeadListElement comparisonObject = (DeadListElement)objToComp;
                isEqual = tg.equals( comparisonObject.getThreadGroup() );
            }
            
            return isEqual;
        }

        /**
         * Accessor method to obtain the thread group encapsulated
         * by a dead list element.
         *
         * @return The thread group which is being watched for
         * removal.
         */
        protected ThreadGroup getThreadGroup() {
            return( tg );
        }

        /**
         * Convert dead list element into string for printing and other
         * uses.
         * @return Name of the thread group
         */
        public String toString() 
        {
            return tg.getName();
        }

    }

    protected class ServiceCleanerElement extends DeadListElement {

        /**
         * Special value for exit timeout to denote an infinite
         * timeout period.
         */
        protected final static int NO_TIMEOUT = -1;


        /**
         * True when there is no exit timeout.
         */
        protected boolean noExitTimeout = false;


        /**
         * The exit time for a thread group.
         */
        protected long exitTimeMillis;


        /**
         * Construct a service cleaner element from a thread group.
         */
        protected ServiceCleanerElement(ThreadGroup tg) {
        
            this( tg, 0 );
        }


        /**
         * Construct a service cleaner element from a thread group
         * AND the service manager exit timeout.  We store
         * the exit time for use in the aged removal of a service
         * manager.
         */
        protected ServiceCleanerElement( ThreadGroup tg, int exitTimeout ) {

            super( tg );

            // -1 means never exit. Otherwise the exit is in milliseconds after creation, e.g. a
            // timeout of 30000 exits 30 seconds after the group is listed.
            if ( exitTimeout == NO_TIMEOUT )
            {
                noExitTimeout = true;
            }
            else
            {
                exitTimeMillis = System.currentTimeMillis() + exitTimeout;
            }
        }


        /**
         * Exits the Service Manager once the exit time is reached.
         *
         * @return true when the exit time has been reached, false otherwise
         */
        protected boolean stop() {

            boolean removeElement = false;
            if ( !noExitTimeout )
            {
                long currentTimeMillis = System.currentTimeMillis();
                if ( currentTimeMillis >= exitTimeMillis )
                {
                    removeElement = true;

                    tracer.out( Tracer.DEBUG5, "My thread group, killing the service loader" );

                    // Display message if appropriate
                    if ( exitCode == UNCAUGHT_EXCEPTION_CODE )
                    {
                        displayUncaughtExceptionError();
                    }
                    // Exits with -100 after an uncaught exception, otherwise with the code set by
                    // setExitCode, 0 by default.
                    System.exit( exitCode );
                }
            }
            return removeElement;
        }
    }

}
