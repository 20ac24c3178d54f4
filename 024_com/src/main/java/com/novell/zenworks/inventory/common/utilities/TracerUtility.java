package com.novell.zenworks.inventory.common.utilities;

import java.io.IOException;

/**
 * Holds one shared Tracer; createTracer must run before trace.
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

	public static void trace(String message)
	{
		try
		{
			// Each message is flushed at once.
			tracer.writelnImmediately(message);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		} 
	}
}
