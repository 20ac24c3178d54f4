package com.novell.gw.admin.common;

/**
 * Turns exceptions of the kinds it handles into user-readable descriptions.
 */
public interface ErrorInterpreter
{
	boolean handles(Exception exp);

	ErrorDescription getErrorDescription(Exception exp);
}
