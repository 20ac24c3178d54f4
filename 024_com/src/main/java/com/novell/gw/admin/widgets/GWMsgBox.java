package com.novell.gw.admin.widgets;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Message box of the mail admin tools. Types as NMsgBox takes them (0 Yes/No question,
 * 1 information, 2 Yes/No/Cancel warning, 3 error), and 12: a prompt with OK and Cancel.
 * launch() returns the button: OK 1, Cancel 2, Yes 8, No 16.
 */
public class GWMsgBox
{
	public static final int OK = 1;
	public static final int CANCEL = 2;
	public static final int YES = 8;
	public static final int NO = 16;

	private final Component parent;
	private final String title;
	private final String message;
	private final int type;

	public GWMsgBox(Component parent, String title, String message, int type)
	{
		this.parent = parent;
		this.title = title;
		this.message = message;
		this.type = type;
	}

	public int launch()
	{
		int r;
		switch (type)
		{
		case 0:
			r = JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE);
			return r == JOptionPane.YES_OPTION ? YES : r == JOptionPane.NO_OPTION ? NO : CANCEL;
		case 2:
			r = JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_CANCEL_OPTION,
					JOptionPane.WARNING_MESSAGE);
			return r == JOptionPane.YES_OPTION ? YES : r == JOptionPane.NO_OPTION ? NO : CANCEL;
		case 12:
			r = JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.INFORMATION_MESSAGE);
			return r == JOptionPane.OK_OPTION ? OK : CANCEL;
		default:
			JOptionPane.showMessageDialog(parent, message, title,
					type == 3 ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE);
			return OK;
		}
	}
}
