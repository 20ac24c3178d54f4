package com.novell.zenworks.desktop.dtsecurity;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DTSecurityException extends Exception 
{
	private String errorID; 
	/**
	 * Stays -1 unless the instance came from setErrorCode.
	 */
	private int errorCode = -1;

	public static final String NDS_ERROR = " nds error: ";
	public static final String COMM_ERROR = " communication error: ";
	/**
	 * Loaded once at class initialization for the default locale. If the bundle is missing, class
	 * initialization fails.
	 */
	private static ResourceBundle resource = null; 

    static {
		resource  = ResourceBundle.getBundle("com.novell.zenworks.desktop.dtsecurity.DTSecurityExceptionBundle", Locale.getDefault());

        }

	private DTSecurityException() 
	{
	}
	private DTSecurityException(String excErrMsg) 
	{
		super(excErrMsg);
	}

	/**
	 * Gets the error code for the DTSecurityException
	 * <p>
     * @return error code for the DTSecurityException.
	 */
	public int getErrorCode() {

		return errorCode;
	}

	/**
     * Sets the errorID for the DTSecurityException
	 * <p>
     * @param id error ID for the DTSecurityException.
     * <p>
	 * @return a DTSecurityException object.
     * <p>
	 */
	public static DTSecurityException setErrID(String id)
	{
		String errMsg = null;
		try
		{
			errMsg = resource.getString(id);
		}
		catch(MissingResourceException mre)
		{
			// An unknown id yields a null message and a null errorID.
			id = null;
		}
		DTSecurityException dtsec= new DTSecurityException(errMsg);
		dtsec.errorID = id;
		return dtsec;
	}

	/**
     * Sets the errorID and errorMessage for the DTSecurityException
	 * <p>
     * @param id error ID for the DTSecurityException.
     * @param errMsg error Message for the DTSecurityException.
     * <p>
	 * @return a DTSecurityException object.
     * <p>
	 */
	public static DTSecurityException setErrID(String id, String errMsg)
	{
		String tmpStr = null;
		try
		{
			// The message is the bundle text and errMsg joined by a newline. With an unknown id,
			// only errMsg is kept and errorID is null.
			tmpStr = resource.getString(id).concat("\n").concat(errMsg);
		}
		catch(MissingResourceException mre)
		{
			id = null;
			tmpStr = errMsg;
		}
		DTSecurityException dtsec= new DTSecurityException(tmpStr);
		dtsec.errorID = id;
		return dtsec;
	}

	/**
     * Sets the error message for the DTSecurityException
	 * <p>
     * @param str error message for the DTSecurityException.
     * <p>
	 * @return a DTSecurityException object.
     * <p>
	 */
	public static DTSecurityException setErrStr(String str)
	{
		DTSecurityException dtsec= new DTSecurityException(str);
		dtsec.errorID = null;
		return dtsec;
	}

	/**
     * Sets the error code for the DTSecurityException
	 * <p>
     * @param code error code for the DTSecurityException.
     * <p>
	 * @return a DTSecurityException object.
     * <p>
	 */
	 
	public static DTSecurityException setErrorCode(int code) {
		
		// Carries only the code, with no message and no errorID.
		DTSecurityException dtsec= new DTSecurityException();
		dtsec.errorID = null;
		dtsec.errorCode = code;
		return dtsec;
	}
}
