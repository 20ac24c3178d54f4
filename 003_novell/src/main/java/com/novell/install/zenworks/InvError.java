/*
 * Immutable error record holding a numeric code, a category and a message. Constructors either
 * take the category directly or derive it from the code through InvInstallUtils.getErrorCategory.
 * They take the message as is or build it with InvInstallUtils.getErrorMessage from a pattern and
 * arguments, and toString joins the three fields with '?'.
 */
package com.novell.install.zenworks;

public class InvError
{
	public final int errorCode;
	public final int errorCategory;
	public final String errorMessage;
	public InvError(int errorCode, String errorMessage)
	{
		super();
		this.errorCode = errorCode;
		this.errorCategory = InvInstallUtils.getErrorCategory(errorCode);
		this.errorMessage = errorMessage;
	}
	
	public InvError(int errorCode, String errorMessagePattern, Object[] msgArgs)
	{
		super();
		this.errorCode = errorCode;
		this.errorCategory = InvInstallUtils.getErrorCategory(errorCode);
		this.errorMessage = InvInstallUtils.getErrorMessage(errorMessagePattern, msgArgs);
	}
	
	public InvError(int errorCode, int errorCategory, String errorMessage)
	{
		super();
		this.errorCode = errorCode;
		this.errorCategory = errorCategory;
		this.errorMessage = errorMessage;
	}

	public InvError(int errorCode, int errorCategory, String errorMessagePattern, Object[] msgArgs)
	{
		super();
		this.errorCode = errorCode;
		this.errorCategory = errorCategory;
		this.errorMessage = InvInstallUtils.getErrorMessage(errorMessagePattern, msgArgs);
	}
	
	private final static char ELEMENT_SEPARATOR = '?';
	
	public String toString()
	{
		// For example, code 5, category 2 and message "Disk full" give "5?2?Disk full"; a null
		// message is appended as "null".
		return new StringBuffer().append(errorCode).append(ELEMENT_SEPARATOR).append(errorCategory).append(ELEMENT_SEPARATOR).append(errorMessage).toString();
	}
}
