package com.novell.managewise.am.base;

import org.omg.CORBA.UserException;

/**
 * IDL:com/novell/managewise/am/base/AMException:1.0
 * The failure of an alarm manager operation, on the server side or in the client API; the message
 * says what failed.
 */
public class AMException extends UserException
{
	public AMException()
	{
	}

	public AMException(String reason)
	{
		super(reason);
	}
}
