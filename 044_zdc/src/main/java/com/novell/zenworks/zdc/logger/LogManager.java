package com.novell.zenworks.zdc.logger;

import com.novell.zenworks.zdc.ZDC;
import com.novell.zenworks.zdc.config.Configuration;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes ZDC's messages. Every message goes to the session's log file (Configuration.getLogFile)
 * once the configuration exists; reports, errors and warnings also go to the console. Messages
 * are format strings when arguments are given.
 */
public class LogManager {

	/** Set by reportError, cleared by EventManager.reportInfo. */
	public static boolean erred = false;

	private static PrintWriter log = null;
	private static File logFile = null;
	private static boolean onLine = false;
	private static int lineLength = 0;

	private static String format(String str, Object... args) {
		if (args == null || args.length == 0)
			return str;
		return String.format(str, args);
	}

	private static synchronized void write(String level, String msg, Throwable t) {
		Configuration conf = ZDC.getConfiguration();
		File file = conf != null ? conf.getLogFile() : null;
		if (file != null && !file.equals(logFile)) {
			if (log != null)
				log.close();
			log = null;
			logFile = file;
			try {
				if (file.getParentFile() != null)
					file.getParentFile().mkdirs();
				log = new PrintWriter(new FileWriter(file, true), true);
			} catch (IOException e) {
				System.err.println("Cannot open log file " + file + ": " + e.getMessage());
			}
		}
		if (log != null) {
			log.println(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + level + " " + msg);
			if (t != null)
				t.printStackTrace(log);
		}
	}

	private static synchronized void console(String msg) {
		if (onLine && lineLength > 0) {
			System.out.println();
			lineLength = 0;
		}
		System.out.println(msg);
	}

	public static void trace(String str, Object... args) {
		write("TRACE", format(str, args), null);
	}

	public static void debug(String str, Object... args) {
		write("DEBUG", format(str, args), null);
	}

	public static void debug(Throwable t, String str, Object... args) {
		write("DEBUG", format(String.valueOf(str), args), t);
	}

	public static void info(String str, Object... args) {
		write("INFO", format(str, args), null);
	}

	public static void warn(String str, Object... args) {
		String msg = format(str, args);
		write("WARN", msg, null);
		console("Warning: " + msg);
	}

	public static void warn(Throwable t, String str, Object... args) {
		String msg = format(String.valueOf(str), args);
		write("WARN", msg, t);
		console("Warning: " + msg);
	}

	public static void error(String str, Object... args) {
		String msg = format(str, args);
		write("ERROR", msg, null);
		console("Error: " + msg);
	}

	public static void error(Throwable t, String str, Object... args) {
		String msg = format(String.valueOf(str), args);
		write("ERROR", msg, t);
		console("Error: " + msg);
	}

	public static void reportError(String str, Object... args) {
		erred = true;
		String msg = format(str, args);
		write("ERROR", msg, null);
		console(msg);
	}

	public static void reportInfo(String str, Object... args) {
		String msg = format(str, args);
		write("INFO", msg, null);
		console(msg);
	}

	/** Starts a run of progress messages that overwrite each other on one console line. */
	public static synchronized void beginRunOnLine() {
		onLine = true;
		lineLength = 0;
	}

	public static synchronized void runOnLine(String str, Object... args) {
		String msg = format(str, args);
		StringBuilder line = new StringBuilder("\r").append(msg);
		for (int i = msg.length(); i < lineLength; i++)
			line.append(' ');
		lineLength = msg.length();
		System.out.print(line);
		System.out.flush();
	}

	public static synchronized void endRunOnLine() {
		if (lineLength > 0)
			System.out.println();
		onLine = false;
		lineLength = 0;
	}
}
