package com.novell.gw.admin.common;

import com.novell.gw.util.Debug;

import java.awt.Component;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Reports exceptions to the user: the first registered interpreter that handles an exception
 * describes it (the last registered is asked first), the error dialog shows it under the dialog
 * header, and the error log, when set, records it.
 */
public class ErrorHandler
{
	private static final Vector interpreters = new Vector();
	private static ErrorDialog errorDialog;
	private static PrintWriter errorLog;
	private static String dialogHeader = "";

	public static void addErrorInterpreter(ErrorInterpreter interp)
	{
		interpreters.insertElementAt(interp, 0);
	}

	public static void setErrorDialog(ErrorDialog dlg)
	{
		errorDialog = dlg;
	}

	public static ErrorDialog getErrorDialog()
	{
		return errorDialog;
	}

	public static void setErrorLog(PrintWriter log)
	{
		errorLog = log;
	}

	public static void setDialogHeader(String header)
	{
		dialogHeader = header == null ? "" : header;
	}

	public static String getDialogHeader()
	{
		return dialogHeader;
	}

	/** The description of the exception, by the first interpreter that handles it, else its message. */
	public static ErrorDescription describe(Exception ex)
	{
		for (int i = 0; i < interpreters.size(); i++)
		{
			ErrorInterpreter interp = (ErrorInterpreter) interpreters.elementAt(i);
			if (interp.handles(ex))
				return interp.getErrorDescription(ex);
		}
		ErrorDescription desc = new ErrorDescription();
		desc.setErrorMessage(ex.getMessage() != null ? ex.getMessage() : ex.toString());
		return desc;
	}

	/** Shows the exception as an error; context tells what was being done (may be null). */
	public static int handle(Component parent, Exception ex, String context)
	{
		ErrorDescription desc = describe(ex);
		if (context != null)
			desc.setContextMessage(context);
		if (errorLog != null)
		{
			errorLog.println(dialogHeader + ": " + desc.getErrorMessage());
			errorLog.flush();
		}
		Debug.traceException(ex, "ErrorHandler.handle");
		ErrorReport report = new ErrorReport(desc, 3, new MessageOptions(JOptionPane.DEFAULT_OPTION));
		if (errorDialog != null)
			return errorDialog.show(parent, dialogHeader, report);
		StringBuffer msg = new StringBuffer();
		if (desc.getContextMessage() != null)
			msg.append(desc.getContextMessage()).append('\n');
		msg.append(desc.getErrorMessage());
		JOptionPane.showMessageDialog(parent, msg.toString(), dialogHeader, JOptionPane.ERROR_MESSAGE);
		return 0;
	}
}
