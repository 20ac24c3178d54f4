package com.novell.gw.admin.common;

/**
 * An error to show: its description, severity (1 information, 2 warning, 3 error) and buttons.
 */
public class ErrorReport
{
	private final ErrorDescription details;
	private final int severity;
	private final MessageOptions options;

	public ErrorReport(ErrorDescription details, int severity, MessageOptions options)
	{
		this.details = details;
		this.severity = severity;
		this.options = options;
	}

	public ErrorDescription getDetails()
	{
		return details;
	}

	public int getSeverity()
	{
		return severity;
	}

	public MessageOptions getOptions()
	{
		return options;
	}
}
