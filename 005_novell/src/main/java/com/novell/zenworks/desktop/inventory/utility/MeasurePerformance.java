package com.novell.zenworks.desktop.inventory.utility;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Records elapsed times per name only when the system property "performance" is "true"; otherwise
 * every method does nothing or returns 0. Calling begin() again for a name replaces its start
 * time.
 */
public class MeasurePerformance 
{
	private static Hashtable beginTime = null;
	
	private static Properties totalTime = null;

	static
	{
		beginTime = new Hashtable();

		totalTime = new Properties();
	}

	public static void begin(String functionName)
	{
		// If the System property "performance" is not set to true
		if (!(System.getProperty("performance") != null && System.getProperty("performance").equals("true")))
		{
			// Return immediately
			return;
		}

		// Note the current time
		long time = System.currentTimeMillis();

		// Store the timestamp in beginTime with functionname as the key.
		beginTime.put(functionName, new Long(time));
	}

	/**
	 * Must follow begin() for the same name; otherwise the lookup yields null and unboxing it
	 * throws. The time is stored as a millisecond string, and each call replaces the previous
	 * total.
	 */
	public static void end(String functionName)
	{
		// If the System property "performance" is not set to true
		if (!(System.getProperty("performance") != null && System.getProperty("performance").equals("true")))
		{
			// Return immediately
			return;
		}

		// Get the current time
		long endTime = System.currentTimeMillis();

		// Search for the entry in beginTime with functionName as the key.
		long startTime = ((Long)beginTime.get(functionName)).longValue();

		// set the value of functionname in totaltime to appropriate value
		totalTime.put(functionName, String.valueOf(endTime - startTime));
	}

	/**
	 * When enabled, end() must have been called for the name first, since a missing entry cannot
	 * be parsed as a number.
	 */
	public static long timeTakenFor(String functionName)
	{
		// If the System property "performance" is not set to true
		if (!(System.getProperty("performance") != null && System.getProperty("performance").equals("true")))
		{
			// Return 0
			return 0;
		}

		// Return the value obtained from retriving totalTime with functionName as the key.
		return Long.valueOf(totalTime.getProperty(functionName)).longValue();
	}

	/**
	 * IOExceptions are swallowed, so a failed save leaves no trace.
	 */
	public static void saveToFile(String fileName)
	{
		try
		{
			// Store totalTime to the specified filename 
			FileOutputStream out = new FileOutputStream(fileName);
			try
			{
				totalTime.save(out, "Performance");
			}
			finally
			{
				out.close();
			}
		}
		catch (IOException ioe)
		{
		}
	}

	public static void main(String[] argv)
	{
		begin("Publisher");
		begin("Subscriber");
		try
		{
			Thread.sleep(1000);
		}
		catch (InterruptedException ie)
		{
		}
		end("Subscriber");
		end("Publisher");
		System.out.println("Time taken for Publisher : " + timeTakenFor("Publisher"));
		System.out.println("Time taken for Subscriber : " + timeTakenFor("Subscriber"));
		// Requires an output file name as the first argument.
		saveToFile(argv[0]);
	}
}
