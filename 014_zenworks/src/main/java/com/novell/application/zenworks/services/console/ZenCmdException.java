package com.novell.application.zenworks.services.console;

/**
 * This is the exception that is thrown by ZenCommands to indicate
 * parsing or usage incorrectness.
 */

public class ZenCmdException extends Exception {
	/**
	 * The constructor.
	 */
	ZenCmdException() {
	  // Delegates to the string constructor, leaving the message null.
	  this(null);
	}

	/**
	 * The constructor.
	 * @param s The string to describe the exception.
	 */
	ZenCmdException(String s) {
	  super(s);
	}
}
