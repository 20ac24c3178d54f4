package com.novell.utility.servicemanager.ServiceManagerPackage;

public class ServiceManagerException extends Exception
{
	/**
	 * Message and cause live in these public fields, not in Exception, so getMessage() and
	 * getCause() return null.
	 */
	public String message;

    /**
     * The exception that actually caused this exception to be thrown.
     */
    public Exception actualException;

	public ServiceManagerException()
	{
	}

	public ServiceManagerException(String s)
	{
		message = s;
	}

    /**
     * Use this constructor when the calling class also provides
     * an <code>Exception</code> object along with the
     * error message.
     *
     * @param msg The error message
     * @param actualEx The exception that actually caused this exception to be
     * thrown. This is the <code>public Exception</code> data
     * member for this class.
     *
     */
    public ServiceManagerException(String msg, Exception actualEx) {
        this.message = msg;
        this.actualException = actualEx;
    }


	/**
	 * Gives the bare message without the class name. This is null after the no-argument
	 * constructor.
	 */
	public String toString()
	{
		return message;
	}
};
