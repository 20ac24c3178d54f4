/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.novell.zenworks.zdc.exception;

public class UnsupportedVersionException extends Exception {

	private static final long serialVersionUID = 9003825640928257393L;
	
	public UnsupportedVersionException(String msg){
		super(msg);
	}

}
