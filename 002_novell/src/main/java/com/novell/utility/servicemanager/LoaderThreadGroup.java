/*
 * Loads a service class by reflection and runs its entry point on a thread inside its own thread
 * group, then passes start, stop, pause and resume requests on to it. The constructor picks the
 * entry point in this order: start(ServiceDataAccessor, String[]), then
 * start(ServiceStatusChangeListener, String[]), then main(String[]). startProcess launches the
 * thread, and run calls the chosen method with this object as the listener. For a start method,
 * startProcess blocks on startCompletion until that call returns. Status lives in the shared
 * Process object's state field, and setting it to 0 detaches this group from that Process.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ui.Stop;
import com.novell.utility.trace.Tracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Properties;

public class LoaderThreadGroup extends ThreadGroup
  implements Runnable, ServiceStatusChangeListener, 
  ServiceDataAccessor
{
  ThreadGroup parentThreadGroup = null;
  Process process = null;
  private ServiceManagerEngine serviceManagerEngine;
  Tracer tracer = null;

  Class classClass = null;
  Thread mainThread = null;

  Method startMethod = null;
  boolean useStart = false;
  ManageableService mangeableService = null;
  /**
   * Monitor that startProcess waits on and that run notifies once a start method has returned;
   * holding it also fixes the order of the two threads.
   */
  Object startCompletion = new Object();

  String serviceName;
  String className;
  String params[];
    
  /**
   * Failure raised by the entry point on the main thread, handed back to startProcess, which
   * rethrows it.
   */
  Throwable  interThreadException =  null;
    
    
  LoaderThreadGroup(Process p, ThreadGroup parent, ServiceManagerEngine serviceManagerEngine, Tracer tracer) 
    throws MethodNotFoundException, NoSuchClassException
  { 	
    // The group name is the service name plus a number from the shared generator, so starting
    // "Svc" twice gives distinct names such as "Svc1" and "Svc2".
    super(parent, p.serviceName+pidGenerator.getNextPID());

    // NORM_PRIORITY is 5, so threads in this group are capped at priority 9.
    setMaxPriority(Thread.NORM_PRIORITY + 4);    	 
    process = p;
    useStart = false;

    this.serviceManagerEngine = serviceManagerEngine;
    this.tracer = tracer;

    // make local copies of the process information so that subsequent changes
    // to the Process object do not affect the previously started service.

    serviceName = p.serviceName;
    className   = p.className;

    params      = p.params;
    parentThreadGroup = parent;

    tracer.out(Tracer.DEBUG1, "Attempting to load class '" + className + "'");

    try 
    {
      classClass = Class.forName(className);

      try 
      {
        // Try for the new signature first...
                    
        Class p1[] = 
          { 
            serviceDataAccessorClass == null ?
            (serviceDataAccessorClass =  
             classForName("com.novell.utility.servicemanager.ServiceDataAccessor"))
              : serviceDataAccessorClass,
            stringArrayClass == null ? 
            (stringArrayClass = classForName("[Ljava.lang.String;"))
              : stringArrayClass
          };
                    
        // getMethod throws NoSuchMethodException when the signature is absent, and the catch below
        // only traces it so the next signature is tried.
        startMethod = classClass.getMethod("start", p1);

        int mod   = startMethod.getModifiers();
        if ((mod&Modifier.PUBLIC) != 0 && (mod&Modifier.STATIC) != 0) {
          useStart = true;
          // Returning leaves useStart true with startMethod set; a start method that is not public
          // and static falls through to the next candidate instead.
          return;  
        }
        tracer.out(Tracer.BRIEF, "Loadable.start(ServiceStatusChangeListener, String[]) method of '"+ 
                   classClass.getName() + "' is not public and static.  Check the main method");
      } 
      catch (Exception e) {
        tracer.out(Tracer.BRIEF, "start(ServiceDataAccessor, String[]) not found in '" + classClass.getName() + "'");
      }

      try 
      {
        // ...then the listener signature
                    
        Class p1[] = 
          { 
            serviceStatusChangeListenerClass == null 
            ? (serviceStatusChangeListenerClass = 
               classForName("com.novell.utility.servicemanager.ServiceStatusChangeListener"))
              : serviceStatusChangeListenerClass,
            stringArrayClass == null ? 
            (stringArrayClass = classForName("[Ljava.lang.String;"))
              : stringArrayClass
          };
                    
        startMethod = classClass.getMethod("start", p1);

        int mod   = startMethod.getModifiers();
        if ((mod&Modifier.PUBLIC) != 0 && (mod&Modifier.STATIC) != 0) {
          useStart = true;
          return;  
        }
        tracer.out(Tracer.BRIEF, "Loadable.start(ServiceStatusChangeListener, String[]) method of '"+ 
                   classClass.getName() + "' is not public and static.  Check the main method");
      } 
      catch (Exception e) {
        tracer.out(Tracer.BRIEF, "start(ServiceStatusChangeListener, String[]) not found in '" + classClass.getName() + "'");
      }

      // Fall back to main(String[])
      Class mainSignature[] = {stringArrayClass == null ? (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass};
            
      // Unlike the two start lookups, a missing main is not caught locally and surfaces as
      // MethodNotFoundException; useStart stays false.
      startMethod = classClass.getMethod("main", mainSignature);

      int mod2   = startMethod.getModifiers();
      if ((mod2&Modifier.PUBLIC) == 0 || (mod2&Modifier.STATIC) == 0) {
                 tracer.out(Tracer.BRIEF, "main(String[]) method of '"+ classClass.getName() + "' is not public and static.");
                 throw new MethodNotFoundException("Service: "+ serviceName + " main / start method invalid for class " + className );
      }
    } 
    catch(NoSuchMethodException e) {
      throw new MethodNotFoundException("Service: "+serviceName + " method start / main not found");
    } 
    catch(ClassNotFoundException e) {
      throw new NoSuchClassException("Service: "+serviceName + " class not found "+className);
    }
  }

  void startProcess() throws Throwable 
  {
    try 
    {
      // A second call while the main thread is set does nothing.
      if(mainThread != null)
        return;

      setState (3); // starting
      // The thread is created in this group, so its uncaught exceptions reach uncaughtException
      // below, and stopping the group stops it.
      mainThread = new Thread(this, this, serviceName + ":Main");

      // Holding the monitor while starting the thread means run, which locks the same object for a
      // start method, can call notifyAll only after wait has released it, so the wake-up cannot be
      // lost.
      synchronized(startCompletion)
      {
        interThreadException =  null; 
        mainThread.start();
        try
        {
          // a start method reports completion through startCompletion
          if(useStart) startCompletion.wait();
        } 
        catch (InterruptedException e) {}
                
        // With main there is no wait, so this check sees only failures already recorded when the
        // thread was started.
        if (interThreadException != null) {
          throw interThreadException;
        }
                
        setState(2); // started
      }
    }
    catch(Throwable e) 
    {
      // Setting 0 also detaches this group from its Process, so a later start builds a fresh
      // group.
      setState(0); // stopped
      throw e;
    }
  }

  void stopProcess()
  {
    setState (1); // stopping

    // A ManageableService exists only when a start method returned one.
    if (mangeableService!= null) { // only in case of new start method
      // The stop runs on its own thread; locking it before start keeps its notifyAll from firing
      // before this wait. This branch does not set the stopped state itself.
      Thread stopper = new ServiceStopper(this, this, serviceName);
      synchronized (stopper) {
        stopper.start();
        try {
          stopper.wait();
        } catch (InterruptedException e) {}   
      }
    } else {
      // ThreadGroup.stop stops every thread in this group before the group is marked stopped.
      stop();
                    
      unload();
      setState(0); // stopped
    }
  }

  void pauseProcess()
  {

    if (this.mangeableService == null)
      return;

    this.mangeableService.pause(this);            
  }

  void resumeProcess()
  {
    if (this.mangeableService == null)
      return;


    this.mangeableService.resume(this);            
  }


  private void _run()
  {
    try 
    { 
      if (useStart) { 
        Object o[] = {this, params};
        // If the start method returns null, for example because it is void, no ManageableService
        // is kept and stop falls back to stopping the thread group; a return value of another type
        // fails the cast and is reported through the catch below.
        this.mangeableService = (ManageableService)startMethod.invoke(null, o);

      } else {
        Object o[] = {params}; 
        this.startMethod.invoke(null, o);
      }
    } 
    catch (InvocationTargetException ite) {
      // The exception thrown inside the service is unwrapped, so the caller sees it rather than
      // the reflection wrapper.
      this.interThreadException = ite.getTargetException();
    } 
    catch (Throwable e) {
      String methodname = this.useStart ? "start" : "main";

      this.interThreadException = 
        new StartServiceException("Could not invoke the \"" + this.serviceName + "\" service's "+
                                  methodname + " method in class \"" +
                                  this.className + "\"",
                                  e);
    }
  }

  public void run()
  {
    if (!useStart) {
      _run();
    } else {
      // Holding startCompletion for the whole call keeps startProcess waiting until the start
      // method returns, and the finally wakes it even when the call fails.
      synchronized (startCompletion) {
        try {
          _run();
        } finally {
          startCompletion.notifyAll();
        }
      }
    }
  }

  void unload()
  {
    mainThread = null;
  }

  static Class classForName(String classname)
  {
    try {
      return Class.forName(classname);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  final static int WATCHER_INTERVAL = 1000;


  public int getState()    
  {
    if(process== null) {
      return 0; // stopped
    }

    // Once the group is destroyed or the Process shows stopped, the service references are
    // dropped, so supportsExtendedControls then reports false.
    if(isDestroyed() 
       || process.state == 0)
    {
      process.state = 0;
      mangeableService = null;
      mainThread = null;
    }

    return process.state;
  }

  public void setState (int state) {
    if(process != null) {
      process.state = state;

      // Dropping the Process makes later getState calls return 0, and getServiceName and
      // getServiceProperties return null.
      if (state == 0)
        process = null;     
    }
  }


  public String getServiceName()
  {
    return process == null ? null : process.serviceName;
  }

  public Properties getServiceProperties()
  {
    return process == null ? null : process.properties;
  }

  boolean supportsExtendedControls() {
    return mangeableService != null;
  }

  /*
    Uncaught exception handler

    When we get a fatal exception anywhere in a service,
    stop the services of the Service Manager.
    */


  public void uncaughtException(Thread t, Throwable e)
  {
    // The runtime calls this for exceptions not caught in any thread of this group.
    if (!(e instanceof ThreadDeath))  // ThreadDeath is a "normal" death of 
      // a thread by "thread.stop".
    {
      tracer.out(Tracer.BRIEF, "Uncaught exception in thread "+t+this, e);
    }


    // ThreadDeath is neither traced nor treated as fatal; every other exception goes on to stop
    // all services below.
    if (e instanceof ThreadDeath)
      return;
    String thandlerJarLocation = null;
    try 
    {
      tracer.out(Tracer.BRIEF, "Uncaught exception in service " + this.serviceName, e);

      // System.getProperty returns null when MgrName is unset; the value names the service manager
      // to stop.
      thandlerJarLocation = System.getProperty("MgrName");
      tracer.out(Tracer.DEBUG10, "Service manager name to stop is " + thandlerJarLocation);

      serviceManagerEngine.cleaner.displayUncaughtExceptionError();

      // Set the ServiceCleaner's exit code first so we leave with the right code if this fails
      int exitCode = serviceManagerEngine.cleaner.UNCAUGHT_EXCEPTION_CODE;
      serviceManagerEngine.cleaner.setExitCode(exitCode);

      // Stop all services.
      Stop.stopServicesOnError("*", thandlerJarLocation, "127.0.0.1");
    } 
    catch (Exception e2) {
      // Any failure while stopping is traced and swallowed, so the handler itself never throws.
      tracer.out(Tracer.DEBUG10, "This error can happen sometimes. No harm", e2);
    }
  }

  /*
    Called if the service manager is forced to give up control
    on a stop request: marks the service stopped and hands this
    thread group to the cleaner.
    */

  public void killYourself()
  {
    try
    {
      setState(0); // stopped
      tracer.out(Tracer.BRIEF, "Adding " + this.getName() + " to dead list");
      // The cleaner later stops the group's threads and destroys the group once it has no active
      // threads.
      serviceManagerEngine.cleaner.addToDeadList(this);

    } catch(Throwable e) {
      tracer.out(Tracer.BRIEF, "killYourself failed, name = " + this.getName() + e, e);
    }
  }


  /**
   * Filled lazily by the constructor and shared by all instances.
   */
  static Class serviceDataAccessorClass = null;
  static Class stringArrayClass = null;
  static Class serviceStatusChangeListenerClass = null;


  static class ServiceStopper extends Thread
  {
    ServiceStatusChangeListener s;
    String serviceName;
    Tracer tracer;
    private final LoaderThreadGroup loaderThreadGroup;

    ServiceStopper(LoaderThreadGroup loaderThreadGroup,ServiceStatusChangeListener s, String serviceName) 
    {
      super("Stopper thread for "+ serviceName);
      this.loaderThreadGroup = loaderThreadGroup;
      tracer = Tracer.getTracer("Service Manager", "Service Manager");

      this.s = s;
      this.serviceName = serviceName;

    }



    public void run()
    {
      synchronized(this) 
        {
          try {
                        
            tracer.out(Tracer.BRIEF, "Stopping Service " + serviceName);
            // s is the LoaderThreadGroup itself, passed to the service as its listener; the
            // finally wakes stopProcess even if stop throws.
            loaderThreadGroup.mangeableService.stop(s);

            tracer.out(Tracer.BRIEF, "Service " + serviceName + " stopped successfully");

          } finally{
            notifyAll();
          }
        }
    }
  } 

  static final private String ALL_SERVICES = "*";
  static final private String HOST = "127.0.0.1";
  static final private int STOPPING_DELAY = 90 * 1000;
  /**
   * Shared by all instances, so the numbering runs across every service started in this JVM.
   */
  private static ProcessIDGenerator pidGenerator = new ProcessIDGenerator();

}
