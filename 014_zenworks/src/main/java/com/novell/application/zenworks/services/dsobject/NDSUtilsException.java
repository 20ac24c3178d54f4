/*
 * Checked exception that carries only a message passed to Exception.
 */
package com.novell.application.zenworks.services.dsobject;

public class NDSUtilsException extends Exception {
	public NDSUtilsException(String msg) { super(msg); }
}
