package com.novell.application.servman.services.netware.setparameter;

/**
 * Exception to indicate that the OS is not Netware but the code being run
 * requires NetWare to operate.
 */
public class NetWareNotDetectedException extends Exception
{
	/**
	 * Carries only a message, with no cause attached.
	 */
	public NetWareNotDetectedException( String s )
	{
		super( s );
	}
}
