package com.novell.application.zenworks.services.ndsutils;

/**
 * Thrown by NDSUtils when a directory operation fails; carries only a message.
 */
public class NDSUtilsException extends Exception {
	public NDSUtilsException(String msg) { super(msg); }
}
