package com.novell.zenworks.desktop.inventory.dbutilities;

/*  Class Name			:  DBBackupErrorHandler
*	Purpose				:  The result of a backup step: its error code (0 is success) and the
*						   message to show for it
*/
public class DBBackupErrorHandler
{
	private int errorCode;
	private String errorMessage;

	public DBBackupErrorHandler(int errorCode, String errorMessage)
	{
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}
}
