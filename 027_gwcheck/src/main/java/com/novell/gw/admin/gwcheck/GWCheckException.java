package com.novell.gw.admin.gwcheck;

/**
 * This class implements an exception throwed by this GW Check Utility.
 *
 */
public class GWCheckException extends Exception
{
	/**
	 *
	 * This is the GWCheckException constructor.
	 *
	 * @param		message	The detail message.
	 */
	public GWCheckException( String message )
	{
		// The message becomes the detail text that getMessage returns.
		super( message );
	}
}
