/*
 * Checked exception whose message is the name of the variable that was found undefined.
 */
package com.novell.application.zenworks.ted.util;

public class UndefinedVariableException extends Exception
{
	public UndefinedVariableException( String variable )
	{
		super( variable );
	}
}
