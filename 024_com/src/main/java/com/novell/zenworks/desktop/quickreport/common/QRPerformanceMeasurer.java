/*
 * Times an interval and appends text lines to a results file, through static state shared by every
 * caller. startTime and stopTime share one start stamp, so overlapping measurements overwrite each
 * other. The log needs openLogFile, then writeToLog calls, then closeLogFile.
 */
package com.novell.zenworks.desktop.quickreport.common;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class QRPerformanceMeasurer {
    private static long  _startTime = 0;
    private static long  _stopTime = 0;
    
    public static void startTime() {
        _startTime = System.currentTimeMillis();
    }

    /**
     * Returns the milliseconds since the latest startTime; before any startTime the start is 0, so
     * the result is the whole current clock value.
     */
    public static long stopTime() {
        _stopTime = System.currentTimeMillis();
        return _stopTime - _startTime ;
    }
    
    private static BufferedWriter logWriter;    
    
    /**
     * Needs a successful openLogFile first; otherwise logWriter is null and nothing
     * is written. Lines stay buffered until closeLogFile.
     */
    public static void writeToLog(String info) {
        if (logWriter == null) {
        	return;
        }
        try {
        	logWriter.write(info);
        	logWriter.newLine();
        	
        } catch(IOException e) {
        	e.printStackTrace();
        }
    }
    
    public static void openLogFile() {
    	String appDir = System.getProperty("user.dir");
    	// Drops the last path element, so a working directory of C:\app\bin gives the file
    	// C:\app\reporting\export\PerformanceResults.txt.
    	appDir = appDir.substring(0, appDir.lastIndexOf(File.separator));
        String fileOut = new StringBuffer().append(appDir).append(File.separator)
        .append("reporting\\export").append(File.separator).append("PerformanceResults.txt")
        .toString();

        try {
        	// The true flag appends to an existing file instead of replacing it.
        	logWriter = new BufferedWriter(new FileWriter(fileOut, true));
        } catch(IOException e) {
        	e.printStackTrace();
        }
    }
    
   	public static void closeLogFile() {
        if (logWriter == null) {
        	return;
        }
        try {
        	logWriter.close();
        } catch(IOException e) {
        	e.printStackTrace();
        }
    }
    
}
