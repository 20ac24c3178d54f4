/*
 * Provides a static stopwatch and an append-only result file shared by all callers. startTime and
 * stopTime measure elapsed milliseconds, while openLogFile, writeToLog and closeLogFile manage one
 * buffered writer.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class QRPerformanceMeasurer
{
	private static long _startTime=0;
	private static long _stopTime=0;
	
	private static BufferedWriter logWriter;

	public static void startTime()
	{
		_startTime = System.currentTimeMillis();
	}
	
	public static long stopTime()
	{
		_stopTime = System.currentTimeMillis();
		// Measures from the latest startTime; with one static start value, overlapping
		// measurements overwrite each other.
		return (_stopTime-_startTime);
	}

	public static void writeToLog(String resultString)
	{
		try
		{
			// Until openLogFile succeeds, results are silently dropped.
			if (logWriter == null)
				return;
			logWriter.write(resultString);
			logWriter.newLine();
		}
		catch (IOException ioe) {ioe.printStackTrace();}
	}

	public static void openLogFile()
	{
		String userDir = System.getProperty("user.dir");
		int indexOfLastSlash = userDir.lastIndexOf(File.separator);
		// For example, a user.dir of C:\app\bin gives C:\app, and the file opened for appending is
		// C:\app\reporting\export\PerformanceResults.txt.
		String parentDir = userDir.substring(0, indexOfLastSlash);
		
		String exportParentDir = parentDir + File.separator + QRViewerConstants.TEMPLATE_PARENT_DIR +
															File.separator+"PerformanceResults.txt";
		try
		{
			logWriter = new BufferedWriter(new FileWriter(exportParentDir,true));
		}
		catch (IOException ioe) {ioe.printStackTrace();}
	}
	
	public static void closeLogFile()
	{
		try
		{
			if (logWriter != null)
				logWriter.close();
		}
		catch (IOException ioe) {ioe.printStackTrace();}
	}
}
