package com.novell.zenworks.desktop.inventory.selector;

/**
 * Error of the selector: a code of SelectorConstants (401 I/O error, 402 invalid file, 403 sequence
 * number not written) with an optional message.
 */
public class SelectorException extends Exception
{
	private int errorCode;
	private String errorMessage;

	public SelectorException(int errorCode)
	{
		this(errorCode, null);
	}

	public SelectorException(int errorCode, String errorMessage)
	{
		super(errorMessage);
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
