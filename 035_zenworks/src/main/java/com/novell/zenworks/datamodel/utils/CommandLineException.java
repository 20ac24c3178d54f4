package com.novell.zenworks.datamodel.utils;

/**
 * Thrown when a tool's command line does not fit its definition.
 */
public class CommandLineException extends Exception {
	/**
	 * @param message What is wrong with the command line.
	 */
	public CommandLineException(String message) {
		super(message);
	}
}
