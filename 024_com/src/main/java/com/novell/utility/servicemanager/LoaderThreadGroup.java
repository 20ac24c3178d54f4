package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ui.Stop;
import com.novell.utility.trace.Tracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Properties;

/**
 * A wrapper class for service. 
 */
public class LoaderThreadGroup extends ThreadGroup implements Runnable,
	ServiceStatusChangeListener, ServiceDataAccessor
{

	/**
	 * init the local structure with the necessary data
	 */
	LoaderThreadGroup(Process inProc,
					ThreadGroup parallelThreadGroup,
					ServiceManagerEngine serviceManagerEngine,
					Tracer tracer)					
		throws MethodNotFoundException, NoSuchClassException
	{
		// The generated PID is appended to the service name so each load gets its own group name.
		super(parallelThreadGroup,
                inProc.serviceName + pidGenerator.getNextPID());
		parentThreadGroup = parallelThreadGroup;
		
		
		/**
		 * This might be better set as a property during init.
		 */
		this.setMaxPriority(Thread.MAX_PRIORITY - 1);		
		process = inProc;
		useStart = false;
		this.serviceManagerEngine = serviceManagerEngine;
		this.tracer = tracer;

		serviceName = process.serviceName;
		className = process.className;
		params = process.params;
		
		tracer.out(Tracer.DEBUG1,
			"Attempting to load class '" + className + "'");

		// Lookup order is start(ServiceDataAccessor, String[]), then
		// start(ServiceStatusChangeListener, String[]), then main(String[]). The first public
		// static match wins, and useStart records whether a start form was found.
		try
		{
			// this may throw a ClassNotFoundException
			this.classClass = Class.forName(className);	

			try
			{
				// Parameter classes are cached in statics on first use. classForName reports a
				// missing class as NoClassDefFoundError, which the catch(Exception) below does not
				// intercept.
				Class svcDataAccessorClass = (serviceDataAccessorClass == null) 
					? (serviceDataAccessorClass = classForName("com.novell.utility.servicemanager.ServiceDataAccessor"))
					: serviceDataAccessorClass;
		
				Class stringArrayClass = (LoaderThreadGroup.stringArrayClass == null)
					? (LoaderThreadGroup.stringArrayClass = classForName("[Ljava.lang.String;"))
					: LoaderThreadGroup.stringArrayClass;
		
				Class[] paramTypes = {svcDataAccessorClass, stringArrayClass };
		
				// does the static start(ServiceDataAccessor, String[]) method exist?  (Preferred)
				this.startMethod = classClass.getMethod("start", paramTypes);
				int modifiers = startMethod.getModifiers();
				if (((modifiers & Modifier.PUBLIC) != 0) && ((modifiers & Modifier.STATIC) != 0))
				{
					useStart = true;

					// yes!
					return;
				}
				else
				{
					// no...continue with the next option
					tracer.out(Tracer.BRIEF,
						"Loadable.start(ServiceStatusChangeListener, String[]) " +
						"method of '" + classClass.getName() + "' is not public and static.  " +
						"Check the main method");
				}
			}
			catch(Exception cnfe)
			{
				// don't conitnue down this path...just try something else
				tracer.out(Tracer.BRIEF,
					"start(ServiceDataAccessor, String[]) not found in '" + classClass.getName() + "'");
			}

			try
			{
				Class stringArrayClass = (LoaderThreadGroup.stringArrayClass == null)
					? (LoaderThreadGroup.stringArrayClass = classForName("[Ljava.lang.String;"))
					: LoaderThreadGroup.stringArrayClass;
		
				Class statusChangeListenerClass = (serviceStatusChangeListenerClass == null)
					? (serviceStatusChangeListenerClass = classForName("com.novell.utility.servicemanager.ServiceStatusChangeListener"))
					: serviceStatusChangeListenerClass;
		
				Class[] paramTypes = {statusChangeListenerClass, stringArrayClass };
		
				// does the static start(SSCL, String[]) method exist?
				this.startMethod = classClass.getMethod("start", paramTypes);
				int modifiers = startMethod.getModifiers();
				if (((modifiers & Modifier.PUBLIC) != 0) && ((modifiers & Modifier.STATIC) != 0))
				{
					useStart = true;

					// yes!
					return;
				}
				else
				{
					// no...continue with the main method
					tracer.out(Tracer.BRIEF,
						"Loadable.start(ServiceStatusChangeListener, String[]) " +
						"method of '" + classClass.getName() + "' is not public and static.  " +
						"Check the main method");
				}
			}
			catch(Exception cnfe)
			{
				// don't conitnue down this path...just try something else
				tracer.out(Tracer.BRIEF,
					"start(ServiceStatusChangeListener, String[]) not found in '" + classClass.getName() + "'");
			}
		
			// if we get here, do the main(String[]) method
			Class[] paramTypes = {(stringArrayClass == null)
				? (stringArrayClass = classForName("[Ljava.lang.String;"))
				: stringArrayClass };
			// main is the last resort. A NoSuchMethodException here reaches the outer catch and
			// becomes MethodNotFoundException.
			startMethod = classClass.getMethod("main", paramTypes);
			int modifiers = startMethod.getModifiers();
			if (((modifiers & Modifier.PUBLIC) == 0) || ((modifiers & Modifier.STATIC) == 0))
			{
				// client bug...probably
				tracer.out(Tracer.BRIEF,
					"main(String[]) method of '" + classClass.getName() + "' is not public and static.");

				throw new MethodNotFoundException("Service: " +
					serviceName + " main / start method invalid for class " +
					className);
			}
		}
		catch(NoSuchMethodException nsme)
		{
			// Cannot find the method
			throw new MethodNotFoundException("Service: " + serviceName +
				" method start / main not found");
		}
		catch(ClassNotFoundException cnfe)
		{
			// cannot find the class to get the method to
			throw new NoSuchClassException("Service: " + serviceName +
				" class not found " + className);
		}
	}

	/**
	 * pauses the service
	 */
	void pauseProcess()
	{
		// Only services started through start() have a handle; for main-style services pause and
		// resume do nothing.
		if (mangeableService != null)
			mangeableService.pause(this);
	}

	/**
	 * resumes the service
	 */
	void resumeProcess()
	{
		if (mangeableService != null)
			mangeableService.resume(this);
	}
	/**
	 * Called when the thread is started.  A non-manageable
	 * service should be started this way.
	 */
	public void run()
	{
		// For start-style services the call runs while holding startCompletion. startProcess
		// therefore wakes only after start() has returned or failed.
		if (!useStart)
		{
			_run();
		}
		else
		{
			synchronized(startCompletion)
			{
				try
				{
					_run();
				}
				finally
				{
					// In finally so the waiting startProcess is woken even when the call ends
					// abruptly.
					startCompletion.notifyAll();
				}
			}
		}
    }

    private void _run()
    {
		try
		{
			if (useStart)
			{
				// the class is manageable
				Object[] params2 = { this, params };
				// This object is passed as the first argument; it implements both
				// ServiceDataAccessor and ServiceStatusChangeListener, so either start form
				// accepts it. A null return leaves the service handled as non-manageable.
				mangeableService = (ManageableService)startMethod.invoke(null, params2);
			}
			else
			{
				// non-manageable
				Object[] params2 = { params };
				startMethod.invoke(null, params2);
			}
		}
		catch (InvocationTargetException ite)
		{
			// keep the exception thrown by the service's method
			interThreadException = ite.getTargetException();
		}
		catch (Throwable t)	// illegal access exception
		{
			// just in case
			String requestedMethod = (useStart) ? "start" : "main";
			// Any other failure, such as an access error, is wrapped with the service and method
			// names.
			interThreadException = new StartServiceException("Could not invoke the \""
				+ serviceName + "\" service's " + requestedMethod + " method in class \""
				+ className + "\"", t);
		}
	}

	/**
	 * A missing class surfaces as the unchecked NoClassDefFoundError instead of the checked
	 * ClassNotFoundException.
	 */
	static Class classForName(String className)
	{
		try
		{
			Class result = Class.forName(className);
			return result;
		}
		catch(ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
			
	/**
	 * Stops the process.
	 * If manageable, the control will be passed to the
	 * stop method of the class, called in a separate thread.
	 * Otherwise the thread group is stopped and unloaded.
	 */
	void stopProcess()
	{
		// State codes set in this class: 3 starting, 2 started, 1 stopping, 0 stopped. Setting 0
		// also releases the Process.
		setState(1);

		if (mangeableService != null)
		{
			// Call stop in a new thread since this could take a while
			ServiceStopper stopper = new ServiceStopper(this, this, serviceName);
			
			// The lock is taken before starting the stopper so its notifyAll cannot come before
			// this wait. The stopper blocks on the same monitor until wait releases it. The wait
			// has no timeout and lasts as long as the service's stop.
			synchronized(stopper)
			{
				stopper.start();
				
				try
				{
					stopper.wait();
				}
				catch(InterruptedException ie)
				{
				}
			}
		}
		else
		{
			// Non-manageable services are ended by stopping every thread in this group.
			stop();
			unload();
			setState(0);
		}
	}

	/**
	 * Start the main method / start method of the service
	 */
	void startProcess() throws Throwable
	{
		try
		{
			// A set mainThread makes a repeated start a no-op; unload or getState clears it.
			if (mainThread != null) return;
			
			// Assume state of starting...may be changed in synchronized block
			setState(3);
			
			// The main thread is created in this group, so threads the service spawns also belong
			// to it and fall under stop() and uncaughtException.
			mainThread = new Thread(this, this,serviceName + ":Main");
			
			synchronized(startCompletion)
			{
				// This will be set after the start() completes
				interThreadException = null;
				
				// main/start method runs as a separate thread; its exception
				// is handed over in interThreadException
				mainThread.start();
		
				try
				{
					// the start method notifies when it has completed;
					// the main method is not waited for
					if (useStart) startCompletion.wait();
				}
				catch(InterruptedException ie)	// should never happen
				{
				}

				// we should have an exception, or not
				if (interThreadException != null)
				{
					throw interThreadException;
				}

				setState(2);
			}
		}
		catch(Throwable re)
		{
			// Any failure, including the service's own exception, marks the process stopped and
			// releases it before rethrowing.
			setState(0);
			throw re;
		}
	}

    /**
     * unload the process, set mainThread to null
     */     	
	void unload()
	{
		mainThread = null;
	}


	/**
	 * After state 0 the Process reference is dropped. From then on setState is ignored, getState
	 * returns 0 and the getters return null.
	 */
	public void setState(int state)
	{
		if (process != null)
		{
			process.state = state;
			if (state == 0)
			{
				// Clear out the reference to its resources...will be unloaded by GC
				process = null;
			}
		}
	}

	/**
	 * A destroyed group or state 0 also clears the service handle and main thread, so startProcess
	 * is no longer blocked by the old thread.
	 */
	public int getState()
	{
		if (process == null) return 0;
		
		if (isDestroyed() || process.state == 0)
		{
			process.state = 0;
			this.mangeableService = null;
			this.mainThread = null;
		}
		
		return process.state;
	}

	public Properties getServiceProperties()
	{
		return (process == null) ? null : process.properties;
	}


	public String getServiceName()
	{
		return (process == null) ? null : process.serviceName;
	}

	/**
	 *  RUNTIME SUPPORT RELATED METHODS
	 */
	
    public void killYourself()
    {
		// Marks the service stopped and hands the group to the cleaner, which stops and destroys
		// it on later passes. Failures are only traced.
		try
		{
			setState(0);
			tracer.out(Tracer.BRIEF,"Adding " + this.getName() + " to dead list");
			serviceManagerEngine.cleaner.addToDeadList(this);
		}
		catch (Throwable t)
		{ 
			tracer.out(Tracer.BRIEF,"killYourself failed, name = " + this.getName() + t, t);
		}
	}

	/**
	 * An uncaught exception in any thread of this group sets the cleaner's exit code and asks the
	 * manager named by MgrName on this host to stop all services.
	 */
	public void uncaughtException(Thread t, Throwable e)
	{
		if (!(e instanceof ThreadDeath))
		{
			tracer.out(Tracer.BRIEF, "Uncaught exception in thread " + t + this, e);
		}
		if (e instanceof ThreadDeath)
			return;
		
		// Let's make sure this is really getting logged
		try
		{
			tracer.out(Tracer.BRIEF, "Uncaught exception in service " + serviceName, e);
			String serviceManagerName = System.getProperty("MgrName");
			tracer.out(Tracer.DEBUG10, "Service manager name to stop is " + serviceManagerName);
			serviceManagerEngine.cleaner.displayUncaughtExceptionError();
			
			ServiceCleaner sc1 = serviceManagerEngine.cleaner;
			// Set before stopping so that the cleaner's eventual exit uses this code and prints
			// the error again.
			sc1.setExitCode(sc1.UNCAUGHT_EXCEPTION_CODE);

			Stop
				.stopServicesOnError(ALL_SERVICES,
					serviceManagerName, HOST);
		}
		catch(Exception e2)
		{
			tracer.out(Tracer.DEBUG10, "This error can happen sometimes. No harm", e2);
		}		
	}


	/**
	 * Runs the manageable service's stop on its own thread. It holds its own monitor for the whole
	 * call, so stopProcess wakes only after stop returns or throws.
	 */
	static class ServiceStopper extends Thread
	{
		ServiceStatusChangeListener s;
		String serviceName;
		Tracer tracer;
		private final LoaderThreadGroup outer;
		
		ServiceStopper(LoaderThreadGroup outer, ServiceStatusChangeListener s, String serviceName)
		{
			super("Stopper thread for " + serviceName);
			this.outer = outer;
			this.tracer = Tracer.getTracer("Service Manager", "Service Manager");
			this.s = s;
			this.serviceName = serviceName;
		}
			
		public void run()
		{
			synchronized(this)
			{
				try
				{
					tracer.out(Tracer.BRIEF, "Stopping Service " + serviceName);
					outer.mangeableService.stop(s);
					tracer.out(Tracer.BRIEF, "Service " + serviceName + " stopped successfully");
				}
				finally
				{
					// In finally so a stop that throws still wakes stopProcess.
					notifyAll();
				}
			}
		}
	}

	/**
	 * cached parameter types of the start / main methods
	 */
	static Class serviceDataAccessorClass;
	static Class stringArrayClass;
	static Class serviceStatusChangeListenerClass;

	static final int WATCHER_INTERVAL = 1000;
	
	//hold the parent's threadgroup, needed to run startmethod
	ThreadGroup parentThreadGroup = null;

	// structure to hold process
	Process process = null;
	
	/**
	 * The service manager engine that started this service
	 * To set the exit code for exit
	 */
	private ServiceManagerEngine serviceManagerEngine;
	// a tracer to log errors.
	Tracer tracer = null;
	// the class that we loaded from the class name
	Class classClass = null;
	
	// helper variable, this is to be changed.
	Thread mainThread = null;
	
	// The method to execute (main(String[]) or start(ServiceStatusChangeListener, String[]))
	Method startMethod = null;

	// indicates that the start(ServiceManager, String[]) was called
	// false indicates that the main(String[]) was called
	boolean useStart = false;

	// Either a startMethod was called and some kind of user-processesed
	// class or a main method was called, then it is not.
	ManageableService mangeableService = null;

	// keeps track of when a start method is completeds
	Object startCompletion = new Object();

	// convenience variables
	String serviceName, className;
	String[] params;

	// Keep track of the exception of the service that runs in a separate thread.
	Throwable interThreadException = null;

	// take care of unique identification 
	private static ProcessIDGenerator pidGenerator = new ProcessIDGenerator();
	/**
	 * "*" addresses every service; the host is the local loopback address.
	 */
	private static final String ALL_SERVICES = "*";
	private static final String HOST = "127.0.0.1";	
	
	private static final int STOPPING_DELAY = 90 *1000;
	
}
