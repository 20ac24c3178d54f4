/*
 * Sets the static print flag once, at class load, by scanning debug.properties (a fixed system
 * path on NetWare, else the working directory) for a line equal, ignoring case, to
 * DBEXPORT_TRACE=ON; other classes check print before extra tracing.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.io.BufferedReader;
import java.io.FileReader;

/**
	This class turns on tracing when debug.properties contains the line DBEXPORT_TRACE=ON
 **/

class Debug implements DBExportConstants
{
	public static boolean print; 
	static
	{
		print = false;
		String debugPropertiesFileName = null;
		String currentLine = null;	
		FileReader fileReader = null;
		BufferedReader reader = null;
		try
		{
			// Intelligently deduce the debug.properties file location based on the os
			if(System.getProperty("os.name").equalsIgnoreCase("NetWare"))	
			{
				debugPropertiesFileName = "SYS:\\SYSTEM\\debug.properties";
			}
			else
			{
				debugPropertiesFileName = "debug.properties";
			}
			fileReader = new FileReader(debugPropertiesFileName);
			reader = new BufferedReader(fileReader);
			while(((currentLine=reader.readLine()) != null) && (! currentLine.equalsIgnoreCase("DBEXPORT_TRACE=ON")));
			{
				// The scan loop has an empty body, so this block runs once after it; a non-null
				// line means the match was found.
				if(currentLine != null)
				{
					print = true;
				}
			}
		}catch(Exception e)
		{	
			// A missing or unreadable file leaves print false.
			System.out.println(DB_EXPORT_RESOURCE.getString("Info_1135"));
		}finally
		{
			try
			{
				reader.close();
				fileReader.close();
			}catch(Exception e){}
		}
	}
	
	// for testing
	public static void main(String args[])
	{
		System.out.println("Debug Flag: "+print);
	}
}
