/*
 * Each trace call writes its message as one line and flushes it right away, and a failed
 * createTracer only prints a console notice.
 */
package com.novell.zenworks.inventory.common.utilities;

import java.io.IOException;

/**
 * Holds one shared Tracer; trace writes nothing until createTracer succeeds.
 */
public class TracerUtility
{
	private static Tracer tracer = null;

	public static void createTracer(String fileName)
	{
		try
		{
			tracer = new Tracer(fileName);
		}
		catch(IOException ex)
		{
			System.out.println("Unable to create Tracer Instance");
		}
	}

	/**
	 * I/O errors are printed and swallowed, so tracing never throws into its callers.
	 */
	public static void trace(String message)
	{
		try
		{
			if (tracer != null)
			{
				tracer.writelnImmediately(message);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		} 
	}
}
