package com.novell.zenworks.desktop.zfd3.diagnostics;

import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;

/**
  * This DiagnosticsException will be thrown to indicate various errors in the Diagnostic Client Library
  */
public class DiagnosticsException extends Exception
{
	/**
	 * Local error codes run from 1 to 19 without gaps.
	 */
	public static final short FEATURE_NOT_SUPPORTED = 1;
	public static final short ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST= 2;
	public static final short ERROR_ESTABLISHING_SESSION = 3;
	public static final short ERROR_IN_COMMAND_TYPE = 4;
	public static final short ERROR_ESTABLISHING_CONNECTION = 5;
	public static final short ERROR_REQUEST_INVALID_VERSIONLEVEL = 6;
	public static final short ERROR_REPLY_INVALIDLENGTH = 7;
	public static final short ERROR_REPLY_EXTRACTATTRIBS = 8;
	public static final short ERROR_ATTRIBS_NOT_EXTRACTED = 9;
	public static final short ERROR_IPADDRESS_NULL = 10;
  	public static final short ERROR_DATAXFER_FAILED = 11;
	public static final short ERROR_ZEROBUFFER_RECVD = 12;
	public static final short ERROR_NULLBUFFER_REQUESTORREPLY = 13;
	public static final short ERROR_PERMISSION_DENIED = 14;
	public static final short ERROR_RESOLVING_ADDRESS = 15;
	public static final short ERROR_INVALID_PORT = 16;
	public static final short UNKNOWN_COMMUNICATION_FAILURE = 17;
	public static final short ERROR_CLOSING_CONNECTION = 18;
  	public static final short ERROR_NEW_AGENT = 19;

	/**
	 * Negative so it cannot collide with the local codes 1 to 19.
	 */
	public static final short ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE = -1;



//Instance Variables
	protected int errorCode;
	/**
	 * Held apart from Throwable's cause; super is never given it, so getCause() stays null and
	 * callers must use getRootCause().
	 */
	protected Exception rootCause;
	private String errorString;

// Constructors

	/**
	  * This Constructor initializes the exception with error code
	  * @param errorCode	The error code indicating the exception
	  */
	public DiagnosticsException (int errorCode)
	{
		// There is no message here; getMessage still returns text chosen by errorCode.
		super();
		this.errorCode = errorCode;

	}

	/**
	  * This Constructor initializes the exception with error code and a custom message
	  * @param errorCode	The error code indicating the exception
	  * @param message	The custom message to be set for the exception
	  */
	public DiagnosticsException(int errorCode, String message)
	{
		super(message);
		this.errorString = message;
		this.errorCode = errorCode;
	}


	/**
	  * This Constructor initializes the exception with error code, a custom message
	  * and the exception which "caused" this exception
	  * @param errorCode	The error code indicating the exception
	  * @param message	The custom message to be set for the exception
	  * @param e	The root cause for this exception
	  */
	public DiagnosticsException(int errorCode, String message, Exception e)
	{
		super(message);
		this.errorString = message;
		this.errorCode = errorCode;
		this.rootCause = e;

	}

	/** Returns the error code for the exception
	  * @return		The error code indicating the exception
      *
      */
	public int getErrorCode()
	{
		return errorCode;
	}

	/**
      * This will return the discription of the exception for the errorCode set for the exception
      * @return		Description of the errorCode for the exception
      *
      */
	public String getMessage()
    {
    	// The text depends only on errorCode; a message given to a constructor is never returned
    	// here. Only 1 to 5, 11, 19 and -1 have their own text; every other code falls to the
    	// generic message at the end.
    	if(errorCode == FEATURE_NOT_SUPPORTED)
    	{
			return Bundle.getStrValue("Key_String_FEATURE_NOT_SUPPORTED");
    	}
    	else if(errorCode == ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST)
    	{
			return Bundle.getStrValue("Key_String_ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST");
    	}
    	else if(errorCode == ERROR_ESTABLISHING_CONNECTION)
    	{
			return Bundle.getStrValue("Key_String_ERROR_ESTABLISHING_CONNECTION");
    	}
    	else if(errorCode == ERROR_ESTABLISHING_SESSION)
    	{
			return Bundle.getStrValue("Key_String_ERROR_ESTABLISHING_SESSION");
    	}
    	else if(errorCode == ERROR_IN_COMMAND_TYPE)
    	{
			return Bundle.getStrValue("Key_String_ERROR_IN_COMMAND_TYPE");
    	}
    	else if(errorCode == ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE)
    	{
			return Bundle.getStrValue("Key_String_ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE");
    	}
    	else if(errorCode == ERROR_DATAXFER_FAILED)
    	{
			// Bundle keys do not always match the constant names: 11 uses ..._IN_TRANSFER and 19
			// uses ..._IN_AGENT_VERSION.
			return Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER");
    	}
	    else if(errorCode == ERROR_NEW_AGENT)
    	{
			return Bundle.getStrValue("Key_String_ERROR_IN_AGENT_VERSION");
    	}
    	else
    	{
			return Bundle.getStrValue("NotAbleToCommunicateToDiagnosticsServer");
        }

	}

	/** Returns the Root cause for the exception
      *
      *@return		The Exception which was the root cause for this exception
      */
	public Exception getRootCause()
	{
		return this.rootCause;
	}

	/**
	 * Replaces any cause passed to the constructor.
	 */
	public void setRootCause(Exception e)
	{
		this.rootCause = e;
	}


};
