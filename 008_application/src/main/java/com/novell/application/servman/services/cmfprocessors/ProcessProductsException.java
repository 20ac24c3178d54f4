package com.novell.application.servman.services.cmfprocessors;

/**
 * Carries a failure code read by getExceptionID; NetWareProductsProcessor picks its console
 * message from this code.
 */
public class ProcessProductsException extends Exception
{
	public static final int CAN_NOT_ADD = 0;			// (for only add (modify), so it has only 3 fields: m_ID, m_Version, m_Description)
	public static final int ALREADY_EXIST_SO_CAN_NOT_ADD = 1;	// (for only add, so it has only 3 fields: m_ID, m_Version, m_Description)
	public static final int CAN_NOT_MODIFY = 2;			// (for only modify, so it has only 3 fields: m_ID, m_Version, m_Description)
	public static final int NOT_EXIST_SO_CAN_NOT_MODIFY = 3;	// (for only modify, so it has only 3 fields: m_ID, m_Version, m_Description)
	public static final int CAN_NOT_REPLACE = 4;			// (for only replace)
	public static final int NOT_EXIST_SO_CAN_NOT_REPLACE = 5;	// (for only replace)
	public static final int CAN_NOT_DELETE_IN_REPLACE = 6;		// (for only replace)
	public static final int CAN_NOT_ADD_IN_REPLACE = 7;			// (for only replace)
	public static final int INVALID_PLATFORM = 8;				// Applicable only on NetWare currently
	private int exceptionID;
	
	/**
	 * Leaves exceptionID at 0, which reads the same as CAN_NOT_ADD.
	 */
	public ProcessProductsException()
	{
	}
	public ProcessProductsException(int exceptionID)
	{
		this.exceptionID = exceptionID;
	}
	
    public int getExceptionID()
    {
        return exceptionID;
    }
}
