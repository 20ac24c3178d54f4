package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

/**
 * Thrown to indicate that the workstation scan information could not be
 * obtained.
 */
 class WorkstationScanInfoException extends Exception
{
	/**
	 * Creates the exception. Calling the
	 * <code>toString()</code> method on this exception will return a
	 * <code>String</code> with the message.
	 * <P>
	 *
	 * @param message The descriptive message associated with this exception.
	 */
	public WorkstationScanInfoException (String message)
	{
		// The message is the only state carried; createConnection passes the localized
		// DATABASE_ERROR text.
		super (message);
	}

}
