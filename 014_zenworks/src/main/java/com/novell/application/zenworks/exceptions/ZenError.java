/*
 * An unchecked Error whose message is the class or given name, then ": InternalError ", then the
 * number.
 */
package com.novell.application.zenworks.exceptions;

public class ZenError extends Error {

	private String error;

	public ZenError(int number, Class classDef) {

		error = new String(classDef.getName() + ": InternalError " + number);
	}

	public ZenError(int number, String name) {

		error = new String(name + ": InternalError " + number);
	}

	public String getMessage() {

		return error;
	}
}
