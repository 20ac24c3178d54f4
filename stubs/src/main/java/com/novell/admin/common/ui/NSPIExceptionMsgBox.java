/*
 * Stand-in for the console host's error box for directory failures
 * (com.novell.admin.common.ui): an error message box (NMsgBox type 3) over the shell's
 * window that shows the caller's text, the exception's message and, for a coded failure,
 * its error code.
 */
package com.novell.admin.common.ui;

import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

public class NSPIExceptionMsgBox extends NMsgBox
{
	public NSPIExceptionMsgBox(Shell shell, Exception e)
	{
		this(shell, e, null);
	}

	public NSPIExceptionMsgBox(Shell shell, Exception e, String text)
	{
		super(shell != null ? shell.getShellFrame() : null, "Error", messageOf(e, text), 3);
	}

	/**
	 * The text shown: the caller's text, then the exception's message and code.
	 */
	private static String messageOf(Exception e, String text)
	{
		StringBuffer sb = new StringBuffer();
		if (text != null && text.length() > 0)
			sb.append(text);
		if (e != null)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			if (sb.length() > 0)
				sb.append("\n\n");
			sb.append(msg);
			if (e instanceof UniqueSPIException)
			{
				String code = String.valueOf(((UniqueSPIException) e).getErrorCode());
				if (msg.indexOf(code) < 0)
					sb.append(" (").append(code).append(')');
			}
		}
		return sb.toString();
	}
}
