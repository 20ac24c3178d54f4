package com.novell.zenworks.desktop.zfd4.zencomm;

/**
	This class carries the error codes for Security Problems of the
	Workstation. The constructor is private so that instances are only
	created through setErrorCode.
*/

public class ZENSecurityException extends Exception
{
	private	int	errorCode = -1;

	/**
	 * Private so that every instance comes from setErrorCode and carries a code.
	 */
	private	ZENSecurityException()
	{
	}

	/**
		Returns the Error code of the Exception.
		@return The code of the exception occurred.
	*/

	public int getErrorCode()
	{
		return(errorCode);
	}

	/**
		Creates a new object with the given error code.
		@param eCode	The Error code to be set.
		@return			A new object of this class with error code = eCode
	*/
	public static ZENSecurityException setErrorCode(int eCode)
	{
		// Returns the exception rather than throwing it, so callers write "throw
		// ZENSecurityException.setErrorCode(n)".
		ZENSecurityException zenSE = new ZENSecurityException();
		zenSE.errorCode = eCode;
		return(zenSE);

	}	// end of setErrorCode method
}
