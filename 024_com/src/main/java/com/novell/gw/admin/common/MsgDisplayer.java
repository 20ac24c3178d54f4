package com.novell.gw.admin.common;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Message boxes of the mail admin tools. Inside the console the box comes from the console's error
 * dialog set on ErrorHandler; standing alone it is a plain option pane. Yes/No answers are 1 for
 * Yes, 0 for No and 2 for Cancel.
 */
public class MsgDisplayer
{
	public static final int NO = 0;
	public static final int YES = 1;
	public static final int CANCEL = 2;

	private static String appName = "";

	/** Sets the title of the boxes to the application's name. */
	public static void initErrorHandler(String name)
	{
		appName = name == null ? "" : name;
		ErrorHandler.setDialogHeader(appName);
	}

	/** Sets the title of the boxes. */
	public static void setDefaultTitle(String title)
	{
		appName = title == null ? "" : title;
	}

	public static int handleException(Component parent, Exception ex, String context)
	{
		return ErrorHandler.handle(parent, ex, context);
	}

	public static void showErr(Component parent, String msg, boolean inConsole)
	{
		ErrorDialog dlg = ErrorHandler.getErrorDialog();
		if (inConsole && dlg != null)
			dlg.showError(parent, appName, msg);
		else
			JOptionPane.showMessageDialog(parent, msg, appName, JOptionPane.ERROR_MESSAGE);
	}

	public static void showInfo(Component parent, String msg, boolean inConsole)
	{
		JOptionPane.showMessageDialog(parent, msg, appName, JOptionPane.INFORMATION_MESSAGE);
	}

	public static int showYesNo(Component parent, String msg, boolean inConsole)
	{
		return showYesNo(parent, null, msg, inConsole);
	}

	public static int showYesNo(Component parent, String title, String msg, boolean inConsole)
	{
		return answer(JOptionPane.showConfirmDialog(parent, msg, title != null ? title : appName,
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE));
	}

	public static int showYesNoCancel(Component parent, String title, String msg, boolean inConsole)
	{
		return answer(JOptionPane.showConfirmDialog(parent, msg, title != null ? title : appName,
				JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE));
	}

	private static int answer(int option)
	{
		if (option == JOptionPane.YES_OPTION)
			return YES;
		if (option == JOptionPane.NO_OPTION)
			return NO;
		return CANCEL;
	}
}
