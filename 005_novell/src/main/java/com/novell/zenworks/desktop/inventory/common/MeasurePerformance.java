package com.novell.zenworks.desktop.inventory.common;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

/** This class has a set of functions that are used
 * for measuring the time for performance measurement of
 * application. The time is given in Milli Seconds(ms).
 */
public class MeasurePerformance
{
	/**
	 * Shared by every caller and keyed by token, so two measurements using the same token
	 * overwrite each other.
	 */
	private static Hashtable beginTime = null;

	private static Properties totalTime = null;

	static
	{
		beginTime = new Hashtable();

		// Uses Properties so saveToFile can write the token=milliseconds pairs as text.
		totalTime = new Properties();
	}

	/** begins the measurement of time for the token
	 * specified. This should be called prior to the
	 * end() method.
	 *
	 * @param token the token for which the measurement
	 * of time is to be started.
	 */
	public static void begin(String token)
	{
		// Only active when the JVM runs with -Dperformance=true. Otherwise begin and end do
		// nothing and timeTakenFor returns 0.
		String performanceMeasure = System.getProperty("performance");
		if((performanceMeasure != null) &&
		   (performanceMeasure.equals("true")) == true)
		{
			long tempTime = System.currentTimeMillis();
			beginTime.put(token, new Long(tempTime));
		}
	}

	/** ends the measurement of time for the token
	 * specified. This should be called after the
	 * begin() method.
	 *
	 * @param token the token for which the measurement
	 * of time is to be ended.
	 */
	public static void end(String token)
	{
		String performanceMeasure = System.getProperty("performance");
		if((performanceMeasure != null) &&
		   (performanceMeasure.equals("true")) == true)
		{
			long currTime = System.currentTimeMillis();
			// A begin for the same token is required. Without one, get returns null and longValue
			// throws NullPointerException.
			long prevTime = ((Long)
				beginTime.get(token)).longValue();

			// Stores elapsed milliseconds as a string, e.g. begin at 1000 and end at 1250 stores
			// "250". A repeated end overwrites the value.
			totalTime.put(token,
			 String.valueOf(currTime-prevTime));
		}
	}

	/** gives the time taken for the token
	 * specified. This should be called after the
	 * end() method.
	 *
	 * @param token the token for which the measurement
	 * of time is generated.
	 * @return returns the number of milliseconds
	 * taken for the token.
	 */
	public static long timeTakenFor(String token)
	{
		String performanceMeasure = System.getProperty("performance");
		long retval = 0;

		if(performanceMeasure != null &&
		   performanceMeasure.equals("true") == true)
		{
			// Throws NumberFormatException if end was never called for this token.
			retval = Long.valueOf(totalTime.getProperty(token)).longValue();
		}

		return retval;
	}

	/** saves all the time measurements to the
	 * file specified.
	 *
	 * @param filename the name of the file where the
	 * time measurements needs to be saved.
	 */
	public static void saveToFile(String filename)
	{
		try
		{
			// Writes every stored token with the header "Performance". An IOException is ignored,
			// so a failed save goes unreported.
			FileOutputStream out = new FileOutputStream(filename);
			try
			{
				totalTime.save(out, "Performance");
			}
			finally
			{
				out.close();
			}
		}
		catch(IOException ioe)
		{

		}
	}

	/** main function that also tures
	 * as the sample program that shows
	 * the use of this class.
	 */
	public static void main(String args[])
	{
		MeasurePerformance.begin("Publisher");
		MeasurePerformance.begin("Subscriber");

		try
		{
			// With performance=true, both tokens report roughly 1000 ms.
			Thread.sleep(1000);
		}
		catch(InterruptedException ie)
		{

		}

		MeasurePerformance.end("Subscriber");
		MeasurePerformance.end("Publisher");

		System.out.println("Time taken for Publisher : " +
			MeasurePerformance.timeTakenFor("Publisher"));
		System.out.println("Time taken for Subscriber : " +
			MeasurePerformance.timeTakenFor("Subscriber"));

		// Needs the output file name as the first argument.
		MeasurePerformance.saveToFile(args[0]);
	}
}
