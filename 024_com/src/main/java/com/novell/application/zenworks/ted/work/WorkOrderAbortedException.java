package com.novell.application.zenworks.ted.work;

/**
 * Thrown by a work order to indicate a temporary state in which it can not continue
 */
public class WorkOrderAbortedException extends WorkOrderException
{
	/**
	 * Creates a new <code>WorkOrderAbortedException</code>
	 * @param result of the execution
	 */
	public WorkOrderAbortedException(int result)
	{
		super();
		// status holds the execution result returned by getStatus. The retry flag stays false
		// unless it is given.
		status = result;
	}


	public WorkOrderAbortedException(boolean bRetry, int result)
	{
		super(bRetry);
		status = result;
	}


	public int getStatus()
	{
		return status;
	}

	// ----------------------------------------------------------------------
	// instance data

	private int status;

}
