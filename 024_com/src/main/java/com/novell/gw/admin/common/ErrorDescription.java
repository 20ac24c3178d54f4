package com.novell.gw.admin.common;

/**
 * What went wrong, for the user: the error, what was being done, and the object it concerns.
 */
public class ErrorDescription
{
	private String errorMessage;
	private String contextMessage;
	private String affectedObject;

	public String getErrorMessage()
	{
		return errorMessage;
	}

	public void setErrorMessage(String msg)
	{
		errorMessage = msg;
	}

	public String getContextMessage()
	{
		return contextMessage;
	}

	public void setContextMessage(String msg)
	{
		contextMessage = msg;
	}

	public String getAffectedObject()
	{
		return affectedObject;
	}

	public void setAffectedObject(String obj)
	{
		affectedObject = obj;
	}
}
