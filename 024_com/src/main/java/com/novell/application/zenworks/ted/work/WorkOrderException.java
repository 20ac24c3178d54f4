package com.novell.application.zenworks.ted.work;

/**
 * Thrown by a work order to indicate that something has caused it to 
 * fail.
 */
public class WorkOrderException extends Exception
{
	/**
	 * Creates a new <code>WorkOrderException</code> with the specified message,
	 * retry flag and contained exception.
	 */
	public WorkOrderException(String message, boolean bRetry, Exception e)
	{
		super(message);
		// The contained exception may be null and is returned exactly as given by getException.
		exception = e;
		retry = bRetry;
	}



    /**
     * Creates a new <code>WorkOrderException</code> that is not retried.
     */
	public WorkOrderException()
	{
		super();
	}


    /**
     * Creates a new <code>WorkOrderException</code>.  If the <code>bRetry</code>
     * flag is true, the workorder may be retried at a later time to complete
     * the task.
     */
	public WorkOrderException(boolean bRetry)
	{
		super();
		retry = bRetry;
	}


    /**
     * Creates a new <code>WorkOrderException</code> from another exception.  If the 
     * <code>bRetry</code> flag is true, the workorder may be retried at a later time to complete
     * the task.
     */
	public WorkOrderException(boolean bRetry, Exception e)
	{
		super();
		exception = e;
		retry = bRetry;
	}


    /**
     * Return a boolean indicating whether the <code>WorkOrder</code> may be
     * retried based on the failure mode which triggered this exception.
     */
    public boolean getRetry()
	{
		return retry;
	}

	/**
	 * Return the contained exception or null
	 */
	public Exception getException()
	{
		return exception;
	}

	// ----------------------------------------------------------------------
	// instance data

	private Exception exception = null;
	/**
	 * Defaults to false, so the constructors without a bRetry argument produce an exception that
	 * is not retried.
	 */
	private boolean retry = false;

}
