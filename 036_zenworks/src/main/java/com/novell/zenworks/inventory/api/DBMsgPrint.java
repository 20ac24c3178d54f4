/*
 * Static tracing: when the class loads, it scans debug.properties for a line INVAPI_TRACE=ON. If
 * found, debug output goes to InvAPITrace.log in the working directory, falling back to stdout if
 * that cannot be opened; otherwise it goes to stdout. out() always prints to stdout, while the
 * debugout variants and printVector print only when debug is set.
 */
package com.novell.zenworks.inventory.api;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Vector;

/**
 * debug.properties is read from the working directory (or a
 * platform-specific path on NetWare and Linux) and the key for
 * enabling tracing should be
 * INVAPI_TRACE=ON
 */
public class DBMsgPrint {
	public static boolean debug = false;
	private static PrintStream out = null;

	static {
		String debugPropFileName = "debug.properties";		
		FileReader debugPropFile = null;
		BufferedReader br = null;
		try {

			String os_name = System.getProperty("os.name");
			if (os_name.equalsIgnoreCase("NetWare"))
				debugPropFileName = "SYS:\\SYSTEM\\debug.properties";
			if (os_name.equalsIgnoreCase("Linux"))
				debugPropFileName = "/etc/opt/novell/zenworks/inv/debug.properties";

			debugPropFile = new FileReader(debugPropFileName);
			br = new BufferedReader(debugPropFile);
			String line = null;
			while ((line = br.readLine()) != null) {
				// Whole-line comparison ignoring case, so spaces around "=" or trailing text
				// prevent a match.
				if (line.equalsIgnoreCase("INVAPI_TRACE=ON")) {
					debug = true;
					break;
				}
			}
		} catch (Exception e) {
		} finally {
			// If opening the file failed, br is null, and the exception this raises is swallowed
			// here.
			try {
				br.close();
				debugPropFile.close();
			} catch (Exception e) {
			}
		}
		if (debug == true) {
			String logFile = "InvAPITrace.log";
			try {
				// false truncates the log at each class load.
				out = new PrintStream(new FileOutputStream(logFile, false));
			} catch (Exception e) {
				out = System.out;
				out.println("InvAPI: Unable to log to tracer file");
			}
		} else
			out = System.out;
	}

	public static void out(String msg) {
		System.out.println(msg);
	}

	public static void out(int i) {
		System.out.println(i);
	}

	public static void debugout(String msg) {
		if (debug == true)
			out.println(msg);
	}

	public static void debugout(int i) {
		if (debug == true)
			out.println(i);
	}

	/**
	 * ignoreDebugFlag is not read; like the one-argument forms, this prints only when debug is
	 * true.
	 */
	public static void debugout(boolean ignoreDebugFlag, String msg) {
		if (debug == true)
			out.println(msg);
	}

	public static void debugout(boolean ignoreDebugFlag, int i) {
		if (debug == true)
			out.println(i);
	}

	/**
	 * Prints each element as, for example, "cols(0) : value"; a null element throws
	 * NullPointerException.
	 */
	public static void printVector(String comment, Vector vec) {
		if (vec == null)
			return;
		if (debug == true) {
			for (int i = 0; i < vec.size(); i++)
				out.println(comment + "(" + i + ") : "
						+ vec.elementAt(i).toString());
		}
	}
	
	/**
	 * Closes the shared static stream, which may be System.out.
	 */
	public void finalize()
	{
		try {
			if (out != null)
				out.close();
		} catch (Exception e) {}
	}

	public static void main(String[] args) {
		debugout("DBMsgPrint Flag: " + debug);
	}

}
