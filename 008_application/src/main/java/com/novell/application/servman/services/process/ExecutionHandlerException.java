/*
 * Checked exception carrying a message plus an optional integer error number, which is -1 when the
 * constructor is given none.
 */
package com.novell.application.servman.services.process;

public class ExecutionHandlerException extends Exception
{
	
	private int m_errno;
	public ExecutionHandlerException(String msg)
	{
		super(msg);
		this.m_errno = -1;
	}
	
	public ExecutionHandlerException(String msg, int errno)
	{
		super(msg);
		this.m_errno = errno;
	}
	
	public int getErrorNum()
	{
		return m_errno;
	}
}
