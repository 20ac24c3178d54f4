/*
 * Stand-in for the console host's page event (com.novell.admin.common.events): a page's report
 * to its property book, posted through the shell, that something went wrong; it carries the
 * book, a type code as the pages use them (e.g. 2 a directory failure, 3 a vetoed save) and
 * the exception.
 */
package com.novell.admin.common.events;

import com.novell.application.console.snapin.SnapinEvent;

public class PageEvent extends SnapinEvent
{
	public static final String EVENT_NAME = "PageEvent";

	private final int type;
	private final Exception exception;

	public PageEvent(Object propertyBook, int type, Exception exception)
	{
		super(propertyBook, EVENT_NAME);
		this.type = type;
		this.exception = exception;
	}

	public int getType()
	{
		return type;
	}

	public Exception getException()
	{
		return exception;
	}
}
