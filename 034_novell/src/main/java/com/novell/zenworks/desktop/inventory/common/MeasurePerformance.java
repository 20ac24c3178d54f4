/*
 * Times named operations only when the system property "performance" is "true". begin stores a
 * start timestamp per name, end stores the elapsed milliseconds as a string, and timeTakenFor
 * parses that back. saveToFile writes every elapsed value as a properties file. Both maps are
 * static, so timings are shared across the JVM, and reusing a name overwrites its earlier start.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

/*
 * A simple class used for collecting the time elapsed for an operation from
 * begin till end
 */
public class MeasurePerformance {
	private static Hashtable beginTime = new Hashtable();
	private static Properties totalTime = new Properties();
	
	public static void begin(String operationName) {
		String performance = System.getProperty("performance");

		if ((performance == null) || !performance.equals("true")) {
			return;
		}

		long beginmillis = System.currentTimeMillis();
		beginTime.put(operationName, new Long(beginmillis));
	}

	public static void end(String operationName) {
		String performance = System.getProperty("performance");

		if ((performance == null) || !performance.equals("true")) {
			return;
		}

		long endmillis = System.currentTimeMillis();
		// Needs an earlier begin with this name while the property was on. For example, a begin at
		// 1000 and an end at 2500 store "1500".
		long value = ((Long) beginTime.get(operationName)).longValue();
		totalTime.put(operationName, String.valueOf(endmillis - value));
	}

	public static void main(String[] args) {
		begin("Publisher");
		begin("Subscriber");

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
		}

		end("Subscriber");
		end("Publisher");
		System.out.println("Time taken for Publisher : "
				+ timeTakenFor("Publisher"));
		System.out.println("Time taken for Subscriber : "
				+ timeTakenFor("Subscriber"));
		saveToFile(args[0]);
	}

	public static void saveToFile(String fileName) {
		try {
			FileOutputStream out = new FileOutputStream(fileName);
			try {
				totalTime.save(out, "Performance");
			} finally {
				out.close();
			}
		} catch (IOException e) {
		}
	}

	public static long timeTakenFor(String operationName) {
		String performance = System.getProperty("performance");

		if ((performance == null) || !performance.equals("true")) {
			return 0;
		}

		// Parses the string stored by end, so end must have run for this name.
		return Long.valueOf(totalTime.getProperty(operationName)).longValue();
	}
}
