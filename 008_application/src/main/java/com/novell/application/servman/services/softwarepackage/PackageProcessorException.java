/*
 * Checked exception that carries one of the numeric codes below in m_id alongside its message, so
 * callers can branch on the kind of failure.
 */
package com.novell.application.servman.services.softwarepackage;

public class PackageProcessorException extends Exception
{
	public int m_id = 0;
	public String m_msg = null;

	public static final int INVALID_PARAMS = 1;
	public static final int ZIP_EXCEPTION = 2;
	public static final int IO_EXCEPTION = 3;
	public static final int INVALID_ZIP_FILE = 4;
	public static final int FC_EXCEPTION = 5;
	public static final int JZEN_EXCEPTION = 6;
	public static final int FAILED_REQUIREMENTS = 7;


	/**
	 * The message is stored both in the superclass and in m_msg.
	 */
	public PackageProcessorException(int id,String msg)
	{
		super(msg);
		m_id = id;
		m_msg = msg;
	}

}
