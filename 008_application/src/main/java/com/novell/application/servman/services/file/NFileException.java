/*
 * Reports a failed NFile operation with a failure type from the constants below plus a separate
 * numeric return code.
 */
package com.novell.application.servman.services.file;

/**
 *	Exception thrown by NFile operations.
 */
public class NFileException extends Exception
{
	/**
	 * Neither eid nor rcode is checked; they are stored as given.
	 */
	public NFileException(int eid, int rcode, String msg)
	{
		super(msg);
		this.m_id = eid;
		this.m_rc = rcode;
		this.m_msg = msg;
	}

	/** Exception types.*/
	public static final int UNSUPPORTED_PLATFORM = 1;public int m_id = 0;
	public static final int SECURITY_EXCEPTION = 2;	public int m_rc = 0;
	public static final int SERVICES_EXCEPTION = 3;	public String m_msg = null;

}
