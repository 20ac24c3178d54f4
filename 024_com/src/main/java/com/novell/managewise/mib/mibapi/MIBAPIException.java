/*
 * Checked exception that only classes in this package can construct, with or without a message.
 */
package com.novell.managewise.mib.mibapi;

public class MIBAPIException extends Exception {

	MIBAPIException() {
	}

	MIBAPIException(String string) {
		super(string);
	}

}
