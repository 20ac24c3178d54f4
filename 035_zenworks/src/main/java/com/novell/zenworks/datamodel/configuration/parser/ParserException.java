package com.novell.zenworks.datamodel.configuration.parser;

/**
 * Thrown when an interface source file does not read as the parser expects.
 */
public class ParserException extends Exception {

	private int lineNumber;

	/**
	 * @param lineNumber the line of the source file where parsing failed
	 * @param message what was expected or found
	 */
	public ParserException(int lineNumber, String message) {
		super("Line " + lineNumber + ": " + message);
		this.lineNumber = lineNumber;
	}

	public int getLineNumber() {
		return lineNumber;
	}
}
