/*
 * Keeps one shared Tracer behind static methods: createTracer sets it, and trace appends one
 * flushed line. Failures are printed rather than thrown, and a failed createTracer leaves any
 * earlier tracer in place.
 */
package com.novell.zenworks.inventory.common.utilities;

import java.io.IOException;

public class TracerUtility
{
	/**
	 * Stays null until createTracer succeeds; until then trace writes nothing.
	 */
	private static Tracer tracer = null;

	public static void createTracer(String filePath)
	{
		try 
		{
			tracer = new Tracer(filePath);
		} 
		catch (IOException e) 
		{
			System.out.println("Unable to create Tracer Instance");		
		}	
	}

	public static void trace(String str)
	{
		try 
		{
			if (tracer != null)
				tracer.writelnImmediately(str);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}
}
