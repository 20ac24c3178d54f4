/*
 * Stand-in for the console host's password dialog (com.novell.admin.common.security): asks
 * for a new password twice. launch() returns 1 (OK) when both entries match and the user
 * pressed OK, 2 (Cancel) otherwise; getNewPassword() gives the password entered.
 */
package com.novell.admin.common.security;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;

public class NSetPasswordDlg extends NDialog
{
	private final JPasswordField newPasswordPF = new JPasswordField(20);
	private final JPasswordField confirmPF = new JPasswordField(20);
	private String newPassword;

	public NSetPasswordDlg(Shell shell)
	{
		super(shell != null ? shell.getShellFrame() : null, "Set Password", true);

		JPanel fields = new JPanel(new GridLayout(0, 1, 0, 2));
		JLabel newLabel = new JLabel("New password:");
		newLabel.setLabelFor(newPasswordPF);
		JLabel confirmLabel = new JLabel("Retype password:");
		confirmLabel.setLabelFor(confirmPF);
		fields.add(newLabel);
		fields.add(newPasswordPF);
		fields.add(confirmLabel);
		fields.add(confirmPF);

		JButton ok = new JButton("OK");
		JButton cancel = new JButton("Cancel");
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				okPressed();
			}
		});
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				setPressedButton(2);
				closeDialog();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);

		JPanel content = new JPanel(new BorderLayout(0, 10));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		content.add(fields, BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		getRootPane().setDefaultButton(ok);
		pack();
	}

	private void okPressed()
	{
		String first = new String(newPasswordPF.getPassword());
		String second = new String(confirmPF.getPassword());
		if (!first.equals(second))
		{
			JOptionPane.showMessageDialog(this, "The passwords do not match. Type them again.", getTitle(),
				JOptionPane.ERROR_MESSAGE);
			newPasswordPF.setText("");
			confirmPF.setText("");
			newPasswordPF.requestFocus();
			return;
		}
		newPassword = first;
		setPressedButton(1);
		closeDialog();
	}

	/**
	 * The password entered, or null when the dialog was cancelled.
	 */
	public String getNewPassword()
	{
		return newPassword;
	}
}
