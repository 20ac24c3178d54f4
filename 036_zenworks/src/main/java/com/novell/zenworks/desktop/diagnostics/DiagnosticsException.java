package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

/**
 * Exception carrying a numeric error code. The user-visible message is looked up from the code,
 * not taken from the text passed in.
 */
public class DiagnosticsException extends Exception
{
	/**
	* The Diagnostics Server Feature that you are trying to perform is not
	* supported by the particular Diagnostics Server.
	*/
	public static final short FEATURE_NOT_SUPPORTED = 1;

	/**
	* The request is not responded by the Diagnostics agent
	*
	*/
	public static final short ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST = 2;

	/**
	* Error while establishing the session with the Diagnostics Agent.
	*
	*/
	public static final short ERROR_ESTABLISHING_SESSION = 3;

	/**
	* The Command type of the command requested is invalid
	*
	*/
	public static final short ERROR_IN_COMMAND_TYPE = 4;

	/**
	* Error while establishing connection with the Diagnostics server
	*
	*/
	public static final short ERROR_ESTABLISHING_CONNECTION = 5;

	/**
	* Invalid request from the client, version level doesn't match
	*
	*/
	public static final short ERROR_REQUEST_INVALID_VERSIONLEVEL = 6;

	/**
	* The reply sent by the agent is invalid in length
	*
	*/
	public static final short ERROR_REPLY_INVALIDLENGTH = 7;

	/**
	*	The reply sent by the agent could not be extracted
	*/
	public static final short ERROR_REPLY_EXTRACTATTRIBS = 8;

	/**
	*	The attribute bytes could not be extracted
	*/
	public static final short ERROR_ATTRIBS_NOT_EXTRACTED = 9;


	/**
	*	The IP address passed is NULL
	*/
	public static final short ERROR_IPADDRESS_NULL = 10;

	/**
	*	Data transfer failed
	*/
	public static final short ERROR_DATAXFER_FAILED = 11;

	/**
	*	Zero length buffer sent at the client side
	*/
	public static final short ERROR_ZEROBUFFER_RECVD = 12;

	/**
	*	NULL buffer sent at the request/reply side
	*/
	public static final short ERROR_NULLBUFFER_REQUESTORREPLY = 13;

	/**
	*	Permission Denied
	*/
	public static final short ERROR_PERMISSION_DENIED = 14;

	/**
	*	Error Resolving Address
	*/
	public static final short ERROR_RESOLVING_ADDRESS = 15;

	/**
	*	Error Creating a Socket with a given Port
	*/
	public static final short ERROR_INVALID_PORT = 16;

	/**
	*	Unknown Communication failure
	*/
	public static final short UNKNOWN_COMMUNICATION_FAILURE = 17;

	/**
	*	Error While closing the connection
	*/
	public static final short ERROR_CLOSING_CONNECTION = 18;

	/**
	*	Accessing the old agent object
	*/
	public static final short ERROR_NEW_AGENT = 19;

	/**
	 * While getting the event log, the EventLog service may not be running
	 * at the Diagnostics Agent
	 */
	public static final short ERROR_IN_PROCESSING_EVENTLOG_DATA_AT_AGENT_SIDE = 20;

	/**
	* Error in getting system information at Diagnostics Agent
	*
	*/
	public static final short ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE = -1;

	/**
	 * Held as an int while the constants are short, so codes outside the constant list can also be
	 * stored and compared.
	 */
	protected int errorCode;

	/**
	 * Kept only in this field. It is not handed to the superclass, so read it through
	 * getRootCause.
	 */
	protected Exception rootCause;

	private String errorString;

	public DiagnosticsException(int errorCode)
	{
		super();
		this.errorCode = errorCode;
	}


	public DiagnosticsException(int errorCode, String errorString)
	{
		super(errorString);
		this.errorString = errorString;
		this.errorCode = errorCode;
	}

	/**
	 * The text still goes to super, but getMessage below never returns it.
	 */
	public DiagnosticsException(int errorCode, String errorString, Exception rootCause)
	{
		super(errorString);
		this.errorString = errorString;
		this.errorCode = errorCode;
		this.rootCause = rootCause;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public void setRootCause(Exception rootCause)
	{
		this.rootCause = rootCause;
	}

	public Exception getRootCause()
	{
		return rootCause;
	}

	/**
	 * Only some codes have their own bundle key. Every other code, including 6-10 and 12-18, falls
	 * through to the generic "cannot communicate" message.
	 */
	public String getMessage()
	{
		if(errorCode == FEATURE_NOT_SUPPORTED)
		{
			return Bundle.getStrValue("Key_String_FEATURE_NOT_SUPPORTED");
		}
		else if(errorCode == ERROR_IN_PROCESSING_EVENTLOG_DATA_AT_AGENT_SIDE)
		{
			return Bundle.getStrValue("Key_String_ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE")+Bundle.getStrValue("Key_String_EVENTLOG_NOT_RUNNING");
		}
		else if (errorCode == ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST)
		{
			return Bundle.getStrValue("Key_String_ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST");
		}
		else if (errorCode == ERROR_ESTABLISHING_CONNECTION)
		{
			return Bundle.getStrValue("Key_String_ERROR_ESTABLISHING_CONNECTION");
		}
		else if (errorCode == ERROR_ESTABLISHING_SESSION)
		{
			return Bundle.getStrValue("Key_String_ERROR_ESTABLISHING_SESSION");
		}
		else if (errorCode == ERROR_IN_COMMAND_TYPE)
		{
			return Bundle.getStrValue("Key_String_ERROR_IN_COMMAND_TYPE");
		}
		else if(errorCode ==  ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE)
		{
			return Bundle.getStrValue("Key_String_ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE");
		}
		else if (errorCode == ERROR_DATAXFER_FAILED)
		{
			return Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER");
		}
		else if (errorCode == ERROR_NEW_AGENT)
		{
			return Bundle.getStrValue("Key_String_ERROR_IN_AGENT_VERSION");
		}
		else
		{
			return Bundle.getStrValue("NotAbleToCommunicateToDiagnosticsServer");
		}
	}
}

//class DiagnosticsException
