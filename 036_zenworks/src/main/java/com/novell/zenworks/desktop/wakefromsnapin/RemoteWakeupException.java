/*
 * Exception that carries an integer error code, such as the invalid address codes, plus an
 * optional wrapped cause kept in a public field.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

public class RemoteWakeupException extends Exception
{

    public RemoteWakeupException(int nError)
    {
	this(nError, null);
	originalException = null;
    }

    public RemoteWakeupException(int nError, Exception origException)
    {
	m_nError = nError;
	originalException = origException;
    }

    /**
     * The message constructors leave the error code at 0, which equals SUCCESS.
     */
    public RemoteWakeupException(String mess)
    {
	this(mess, null);
	originalException = null;
    }

    public RemoteWakeupException(String mess, Exception origException)
    {
	super(mess);
	originalException = origException;
    }

    public RemoteWakeupException()
    {
	originalException = null;
    }

    public int getError()
    {
	return m_nError;
    }

    void setError(int nError)
    {
	m_nError = nError;
    }


    public Exception originalException;
    private int m_nError;
}
