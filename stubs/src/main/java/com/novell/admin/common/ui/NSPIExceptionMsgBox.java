/*
 * Stand-in for the console host's error box for directory failures
 * (com.novell.admin.common.ui): a modal message dialog over the shell's window that shows the
 * caller's text, the exception's message and, for a coded failure, its error code.
 */
package com.novell.admin.common.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.application.console.snapin.Shell;

public class NSPIExceptionMsgBox extends JDialog
{
	public NSPIExceptionMsgBox(Shell shell, Exception e)
	{
		this(shell, e, null);
	}

	public NSPIExceptionMsgBox(Shell shell, Exception e, String text)
	{
		super(shell != null ? shell.getShellFrame() : null, "Error", true);
		JTextArea message = new JTextArea(messageOf(e, text), 0, 40);
		message.setEditable(false);
		message.setLineWrap(true);
		message.setWrapStyleWord(true);
		message.setOpaque(false);
		message.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JLabel(UIManager.getIcon("OptionPane.errorIcon")), BorderLayout.WEST);
		getContentPane().add(message, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(ok);
		pack();
		setLocationRelativeTo(getOwner());
	}

	/**
	 * The text shown: the caller's text, then the exception's message and code.
	 */
	static String messageOf(Exception e, String text)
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
			if (e instanceof UniqueSPIException && msg.indexOf(String.valueOf(((UniqueSPIException) e).getErrorCode())) < 0)
				sb.append(" (").append(((UniqueSPIException) e).getErrorCode()).append(')');
		}
		return sb.toString();
	}
}
