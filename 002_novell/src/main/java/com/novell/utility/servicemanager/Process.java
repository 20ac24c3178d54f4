/*
 * Holds one service's configuration (class, arguments, properties, load settings) and its run
 * state, and turns start, stop, pause and resume requests into calls on a LoaderThreadGroup,
 * depending on that state. The state field is written both here and by the LoaderThreadGroup,
 * which sets it to 0 on stop or on a failed start. Compare orders services by loadSequence for
 * sorting, and getPropertiesArray flattens the properties into key=value strings.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.util.SorterHelper;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/*
 * Properties:
 * Process class encapsulates the properties of a process.
 * Also it keeps the running status of a process
 * (0 stopped, 1 stopping, 2 started, 3 starting, 4 paused).
 * Methods:
 * Process() 	Constructor which a String serviceName
 * printProcess	prints the process description
 *
 */

class Process implements SorterHelper
{
	String serviceName;
	String className;
	String[] params;
	Properties properties;
	int loadType;
	int serviceType;
	int restartOption;

	int loadSequence;
	/**
	 * Created anew on each start from the stopped state, and set to null once a request finds the
	 * state stopped.
	 */
	LoaderThreadGroup theThreadGroup;

	/**
	 * Written directly by LoaderThreadGroup through setState and reset there when its group is
	 * destroyed.
	 */
	int state;

	ThreadGroup parentThreadGroup;
	private ServiceManagerEngine serviceManagerEngine;
	Tracer tracer;

	Process(String ServiceName, ThreadGroup parent, ServiceManagerEngine serviceManagerEngine, Tracer tracer)
	{
		this.serviceName = ServiceName;
        this.className = new String("");
		params = new String[0];
		properties = new Properties();
		loadSequence = 0;
		loadType = 0;
		serviceType = 0;
		restartOption = 0;
        theThreadGroup = null;
		state = 0;

		this.parentThreadGroup = parent;
		this.serviceManagerEngine = serviceManagerEngine;
		this.tracer = tracer;
	}

	public void printProcess()
	{
		System.out.println("Now the printing");
		System.out.println(serviceName);
		System.out.println(className);
		for(int i = 0; i < params.length ;i++)
		{
			System.out.println(params[i]);
		}
	}

	void toString(TraceLevel traceLevel, Tracer tracer)
	{
		tracer.out(traceLevel, "Service Name = " + serviceName);
		tracer.out(traceLevel, "Class Name = " + className);

		String s;
		int array_length = params.length;
		for (int i=0; i<array_length; i++) {
			s =  "arg["+i+"] = " + params[i];
			tracer.out(traceLevel, s);
		}

		tracer.out(traceLevel, "--- begin custom properties ---");

		Enumeration e = properties.keys();
		while(e.hasMoreElements()) {
			String key 	= (String) e.nextElement();
            String value = properties.getProperty(key);		
			tracer.out(traceLevel, key + " = " + value);
		}

		tracer.out(traceLevel, "--- end custom properties ---");

		tracer.out(traceLevel, "Load Type = " + ServiceDescriptor.getServiceLoadTypeText(loadType));
		tracer.out(traceLevel, "Service Type = " + ServiceDescriptor.getServiceTypeText(serviceType));
		tracer.out(traceLevel, "Restart Option = " + ServiceDescriptor.getRestartOptionText(restartOption));


	}  // end of toString method



	// Gets unparsed properties as array of 'key=value' strings
	  String[] getPropertiesArray() {
		  // The order follows the Properties enumeration, not insertion; for example a key port
		  // with value 80 gives "port=80".
		  Vector v = new Vector();
		  Enumeration e = properties.keys();
		  while(e.hasMoreElements()) {
		  	String key     = (String) e.nextElement();
		  	String value = properties.getProperty(key);
			v.addElement(key + "=" + value);
		  }
		  String s[] = new String[v.size()];
		  for (int i=0; i<v.size(); i++)
		  	s[i] = (String) v.elementAt(i);
		  return s;
	  }

	/**
	 * Ascending by loadSequence: sequences 1 and 3 give -1 and equal ones give 0; any non-Process
	 * argument throws IllegalArgumentException.
	 */
	public int Compare(Object o1, Object o2)
	{
		if ( (o1 instanceof Process)  &&  (o2 instanceof Process) )
		{
			if( ((Process)o1).loadSequence == ((Process)o2).loadSequence)
			{
				return 0;
			}
			else if( ((Process)o1).loadSequence  <  ((Process)o2).loadSequence)
			{
				return -1;
			}
			else
				return 1;
		}
		else
			throw new IllegalArgumentException();
	}
	synchronized void start() throws MethodNotFoundException, NoSuchClassException, Throwable
	{

		/* Only start a stopped process; LoaderThreadGroup resets the
			 state to stopped in the killYourself() method */

		if (state == 0)
		{
			// The constructor copies name, class and parameters and fails with
			// MethodNotFoundException or NoSuchClassException before any thread starts;
			// startProcess sets the state to 0 and rethrows on failure. Any non-zero state makes
			// start a no-op.
			theThreadGroup = new LoaderThreadGroup(this, parentThreadGroup, serviceManagerEngine, tracer);
			theThreadGroup.startProcess();

		}


	}

	synchronized void stop()
	{
		// Stop requests in state 1 or 4 are ignored.
		if (state == 0)
			theThreadGroup = null;

		else if (state == 2 || state == 3)
			theThreadGroup.stopProcess();


	}

	synchronized void pause() 
	{

		if (state == 0)
		{
			theThreadGroup = null;
			return;
		}

		// pauseProcess does nothing unless the service supplied a ManageableService, and this
		// method does not set state 4 itself.
		int processState = getState();
		if (processState == 2)
			theThreadGroup.pauseProcess();

	}

	synchronized void resume()
	{
		// Resume applies only in state 4.
		if (state == 4) 
		{
			theThreadGroup.resumeProcess();
		}
		else if (state == 0)
			theThreadGroup = null;

	}

	synchronized void load()
	{
	}

	int getState()
	{
		// Returns the raw field, unlike LoaderThreadGroup.getState, which also checks whether the
		// group was destroyed.
		return state ;
	}

	boolean supportsExtendedControls()
	{
		// True only while a group exists whose start method returned a ManageableService.
		if(theThreadGroup!=null)
			return theThreadGroup.supportsExtendedControls();
		else return false;
	}


}
