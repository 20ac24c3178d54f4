package com.novell.zenworks.zdc.logger;

public class EventManager {

	/**
	 * Report an error
	 * @param str Error string with optional formatting directives
	 * @param args Formatting arguments
	 */
	public static void reportError(String str, Object... args) {
		// The "[!] " prefix and leading newline mark errors in the log output.
		LogManager.reportError("\n[!] " + str, args);
	}
	
	/**
	 * Report useful information
	 * @param str Info string with optional formatting directives
	 * @param args Formatting arguments
	 */
	public static void reportInfo(String str, Object... args) {
		// reset
		LogManager.erred = false;
		// The "+  " prefix marks info lines; a multi-line message gets it only on its first line.
		LogManager.reportInfo("\n+  " + str, args);
	}
}
