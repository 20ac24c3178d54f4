/*
 * Wraps native libraries that control operating-system services and report CPU load, and reads
 * /proc/stat on Linux instead. Each public service method first triggers a one-time load of both
 * libraries through the shared static flags. If the services library is not loaded it then throws
 * ServiceControllerException, wrapping the stored load failure when one was kept. On Linux the
 * service methods do nothing, and the queries return -1 or false. CPU utilization on Linux takes
 * two /proc/stat samples UTILIZATION_INTERVAL milliseconds apart and turns their difference into a
 * percentage through Uptime.
 */
package com.novell.zenworks.sysconfig;

import com.novell.zenworks.sysconfig.osservices.ServiceControllerException;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class SystemNative 
{
	/**
	 * Sampling gap in milliseconds passed to both the Linux and the native CPU measurement; each
	 * Linux reading sleeps this long.
	 */
	private static long UTILIZATION_INTERVAL = 500;
	/**
	 * Set once initialize has tried both loads, whether they worked or not, so later calls skip
	 * initialize even after a failed load.
	 */
	private static boolean libraryLoadAttempted = false;
	/**
	 * True only when the SystemNative library loaded; the native CPU call is made only when it is
	 * set.
	 */
	private static boolean libraryLoaded = false;
	/**
	 * True only when the ServicesNative library loaded; every service method checks it before
	 * calling native code.
	 */
	private static boolean servicesLibraryLoaded = false;
	/**
	 * Last Exception thrown by a load attempt; stays null when the failure was an Error, since
	 * only Exception subclasses are stored.
	 */
	private static Exception initializationException = null;

	/**
	 * Calling any of these native methods before their library is loaded throws
	 * UnsatisfiedLinkError, which is why each wrapper checks servicesLibraryLoaded first.
	 */
	private native boolean isServiceRunning(String serviceName);
	private native boolean isServiceSetToAutoStart(String serviceName);
	private native boolean isServiceInstalled(String serviceName);
	private native boolean setServiceEnabled(String serviceName, boolean enabled);
	private native boolean startService(String serviceName);
	private native boolean stopService(String serviceName);
	private native int getServiceStartUpType(String serviceName);
	private native void setServiceStartUpType(String serviceName, int startupType);
	
	/**
	 * Stops the named service; a false result from the native call is reported as an error that
	 * names the service.
	 */
	public void serviceStop(String serviceName)
		throws ServiceControllerException
	{
		// On Linux the call returns without doing anything.
		if(!SystemConfig.isLinux())
		{
			if(!libraryLoadAttempted)
			{
				initialize();
			}
			// The flag never changes after initialize, so a failed load fails every later call the
			// same way; the cause is attached only when an Exception was stored.
			if(! servicesLibraryLoaded)
			{
				if(initializationException != null)
				{
					throw new ServiceControllerException(initializationException, "Unable to load native service control library");
				}
				else
				{
					throw new ServiceControllerException("Unable to load native service control library");
				}			
			}
			try
			{
				if(!stopService(serviceName))
				{
					throw new ServiceControllerException("Attempting to stop service resulted in an unknown error: " + serviceName);
				}
			}
			catch(Exception e)
			{
				throw new ServiceControllerException(e, "Unable to stop service");
			}		
		}
	}
	
	public void serviceStart(String serviceName)
		throws ServiceControllerException
	{
		if(!SystemConfig.isLinux())
		{
			if(!libraryLoadAttempted)
			{
				initialize();
			}
			if(! servicesLibraryLoaded)
			{
				if(initializationException != null)
				{
					throw new ServiceControllerException(initializationException, "Unable to load native service control library");
				}
				else
				{
					throw new ServiceControllerException("Unable to load native service control library");
				}			
			}
			try
			{
				if(!startService(serviceName))
				{
					throw new ServiceControllerException("Attempting to start service resulted in an unknown error: " + serviceName);
				}
			}
			catch(Exception e)
			{
				throw new ServiceControllerException(e, "Unable to start service");
			}		
		}
	}
	
	/**
	 * Maps autoStart straight onto the native enable call; false from that call is reported as an
	 * unknown error.
	 */
	public void setServiceAutoStart(String serviceName, boolean autoStart)
		throws ServiceControllerException
	{
		if(!SystemConfig.isLinux())
		{
			if(!libraryLoadAttempted)
			{
				initialize();
			}
			if(! servicesLibraryLoaded)
			{
				if(initializationException != null)
				{
					throw new ServiceControllerException(initializationException, "Unable to load native service control library");
				}
				else
				{
					throw new ServiceControllerException("Unable to load native service control library");
				}			
			}
			try
			{
				if(!setServiceEnabled(serviceName, autoStart))
				{
					throw new ServiceControllerException("Attempting to set service auto start resulted in an unknown error: " + serviceName);
				}
			}
			catch(Exception e)
			{
				throw new ServiceControllerException(e, "Unable to set service to auto start");
			}		
		}
	}
	
	/**
	 * Passes startupType to the native side unchanged; the native call returns nothing, so only a
	 * thrown exception signals failure.
	 */
	public void setServiceStartUp(String serviceName, int startupType)
		throws ServiceControllerException
	{
		if(!SystemConfig.isLinux())
		{
			if(!libraryLoadAttempted)
			{
				initialize();
			}
			if(! servicesLibraryLoaded)
			{
				if(initializationException != null)
				{
					throw new ServiceControllerException(initializationException, "Unable to load native service control library");
				}
				else
				{
					throw new ServiceControllerException("Unable to load native service control library");
				}			
			}
			try
			{
				setServiceStartUpType(serviceName, startupType);
			}
			catch(Exception e)
			{
				throw new ServiceControllerException(e, "Unable to determine service start up type");
			}		
		}
	}
	
	/**
	 * Returns the native start-up type code for the service; on Linux it returns -1 without
	 * loading anything.
	 */
	public int getServiceStartUp(String serviceName)
		throws ServiceControllerException
	{
		if(!SystemConfig.isLinux())
		{
			if(!libraryLoadAttempted)
			{
				initialize();
			}
			if(servicesLibraryLoaded)
			{
				try
				{
					return getServiceStartUpType(serviceName);
				}
				catch(Exception e)
				{
					throw new ServiceControllerException(e, "Unable to determine service start up type");
				}		
			}
			else
			{
				if(initializationException != null)
				{
					throw new ServiceControllerException(initializationException, "Unable to load native service control library");
				}
				else
				{
					throw new ServiceControllerException("Unable to load native service control library");
				}			
			}
		}
		return -1;
	}
	
	/**
	 * Asks the native side whether the service starts automatically; on Linux it returns false
	 * without loading anything.
	 */
	public boolean isServiceAutoStart(String serviceName)
		throws ServiceControllerException
	{
		if(!SystemConfig.isLinux())
		{
			if(!libraryLoadAttempted)
			{
				initialize();
			}
			if(servicesLibraryLoaded)
			{
				try
				{
					return isServiceSetToAutoStart(serviceName);
				}
				catch(Exception e)
				{
					throw new ServiceControllerException(e, "Unable to determine if service is set to auto start");
				}		
			}
			else
			{
				if(initializationException != null)
				{
					throw new ServiceControllerException(initializationException, "Unable to load native service control library");
				}
				else
				{
					throw new ServiceControllerException("Unable to load native service control library");
				}			
			}
		}
		return false;
	}
	
	/**
	 * Asks the native side whether the service is running; on Linux it returns false without
	 * loading anything.
	 */
	public boolean isServiceStarted(String serviceName)
		throws ServiceControllerException
	{
		if(!SystemConfig.isLinux())
		{
			if(!libraryLoadAttempted)
			{
				initialize();
			}
			if(servicesLibraryLoaded)
			{
				try
				{
					return isServiceRunning(serviceName);
				}
				catch(Exception e)
				{
					throw new ServiceControllerException(e, "Unable to determine if service is running");
				}		
			}
			else
			{
				if(initializationException != null)
				{
					throw new ServiceControllerException(initializationException, "Unable to load native service control library");
				}
				else
				{
					throw new ServiceControllerException("Unable to load native service control library");
				}			
			}
		}
		return false;
	}
	
	/**
	 * This method gets the CPU utilization, from /proc/stat on Linux and
	 * from the native library elsewhere.
	 */
	public static float getCPUUtilization()
	{
		// Stays 0 when the SystemNative library did not load, so a 0 result can also mean no
		// measurement was taken.
		float utilization = 0f;
		if(SystemConfig.isLinux())
		{
			utilization = getCPUUtilizationLinux(UTILIZATION_INTERVAL);
		}
		else
		{
			// The non-Linux path loads the libraries lazily, the same way the service methods do.
			if(!libraryLoadAttempted)
			{
				initialize();
			}
			if(libraryLoaded)
			{
				utilization = getCPUUtilizationNative(UTILIZATION_INTERVAL);
			}
		}
		return utilization;
	}
	
	/**
	 * This method loads the native libraries.
	 */
	private static void initialize()
	{
		// Cleared first so that any stored exception comes from this attempt.
		initializationException = null;
		
		try
		{
			// System.loadLibrary maps the name to the platform file name, for example
			// SystemNative.dll on Windows, and searches java.library.path. A missing file throws
			// UnsatisfiedLinkError, which the Throwable catch below handles.
			System.loadLibrary("SystemNative");
			libraryLoaded = true;
		}
		catch(Throwable e)
		{
			if(e instanceof Exception)
			{
				initializationException = (Exception)e;
			}
			e.printStackTrace();
		}		
		
		// Tried even when the first load failed, so service control does not depend on the CPU
		// library.
		try
		{
			System.loadLibrary("ServicesNative");
			servicesLibraryLoaded = true;
		}
		catch(Throwable e)
		{
			// A failure here overwrites any exception stored from the first load.
			if(e instanceof Exception)
			{
				initializationException = (Exception)e;
			}
			e.printStackTrace();
		}
		
		// Set only after both attempts have finished.
		libraryLoadAttempted = true;
	}
	
	/**
	 * This method invokes the native method for getting the CPU utilization
	 * @param interval the time interval used to compute the CPU utilization. 
	 */
	private static native float getCPUUtilizationNative(long interval);
	
	/**
	 * This method gets the utilization on Linux.
	 * @param interval the time interval to compute the CPU utilization in milleseconds.
	 * @return the CPU utilization in the form of a percentage.
	 */
	private static float getCPUUtilizationLinux(long interval)
	{
		// Takes two /proc/stat samples, interval milliseconds apart. An interrupt cuts the wait
		// short and the interrupt flag is restored, so the delta may cover less time.
		float utilization = 0f;
		
		Uptime uptime1 = getCurrentUptime();
		// A failed first read returns 0 without sleeping.
		if(uptime1 != null)
		{
			try
			{
				Thread.sleep(interval);
			}
			catch(InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
			Uptime uptime2 = getCurrentUptime();
			if(uptime2 != null)
			{
				// The later sample is compared against the earlier one; if the total did not grow
				// between the samples, the float division gives NaN.
				utilization = uptime2.calculateUtilization(uptime1);
			}
		}
		return utilization;
	}
	
	/**
	 * This method computes the current UpTime object.
	 */
	private static Uptime getCurrentUptime()
	{
		Uptime ret = null;
		try
		{
			// The first line of /proc/stat sums all CPUs, for example 'cpu  4705 150 1120 16250
			// 520 0 0 0'.
			BufferedReader reader = new BufferedReader(new java.io.FileReader("/proc/stat"));
			try
			{
		    	String line = reader.readLine();
		    	if(line!=null)
				{
		    		// The two spaces after 'cpu' make split(" ") produce an empty vals[1], so the
		    		// counters start at index 2 and vals[5] is the fourth counter, idle. For the
		    		// sample line, idleTime is 16250 and upTime sums to 22745.
		    		String[] vals = line.split(" ");
					if(vals != null && vals.length > 5)
					{
						long upTime = 0;
						long idleTime = Long.parseLong(vals[5]);
						for(int i=2; i < vals.length; i++)
						{
							upTime += Long.parseLong(vals[i]);
						}
						ret = new Uptime(idleTime, upTime);
					}
				}
			}
			finally
			{
				// A failure while closing is ignored, so a sample already parsed is still
				// returned.
				try
				{
					reader.close();
				}
				catch(IOException e)
				{
					// do nothing
				}
			}
		}
		catch(Exception e)
		{
			// Any read or parse failure, such as a NumberFormatException, leaves ret null, and
			// getCPUUtilizationLinux then returns 0.
			e.printStackTrace();
		}
		return ret;
	}
	
    /**
     * Both log helpers print to standard output whatever level their name suggests.
     */
    public void severe(String message)
    {
    	System.out.println(message);
    }
    
    public void finer(String message)
    {
    	System.out.println(message);
    }
	
	/**
	 * This method is used for testing.
	 * @param args
	 */
	public static void main(String[] args)
	{
		// The instance is not used. The loop runs until the process is stopped, and on Linux it
		// prints about one reading per second: a 500 ms sample plus a 500 ms sleep.
		new SystemNative();
		while (true)
		{
			System.out.println("CPU: " + getCPUUtilization());
			try
			{
				Thread.sleep(500);
			}
			catch(InterruptedException e)
			{
				// do nothing
			}
		}
	}
	
}
