/*
 * Stand-in for the console host's directory login dialog (com.novell.admin.common.security):
 * asks for the login name, password, tree and context. launch() returns 1 for Login and 2
 * for Cancel; the getters give what was entered.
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
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;

public class NLoginDlg extends NDialog
{
	private final JTextField loginNameTF = new JTextField(25);
	private final JPasswordField passwordPF = new JPasswordField(25);
	private final JTextField treeTF = new JTextField(25);
	private final JTextField contextTF = new JTextField(25);

	public NLoginDlg(Shell shell, String context, String treeName)
	{
		super(shell != null ? shell.getShellFrame() : null, "Login", true);
		treeTF.setText(treeName != null ? treeName : "");
		contextTF.setText(context != null ? context : "");

		JPanel fields = new JPanel(new GridLayout(0, 2, 6, 4));
		addField(fields, "Login name:", loginNameTF);
		addField(fields, "Password:", passwordPF);
		addField(fields, "Tree:", treeTF);
		addField(fields, "Context:", contextTF);

		JButton login = new JButton("Login");
		JButton cancel = new JButton("Cancel");
		login.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				setPressedButton(1);
				closeDialog();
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
		buttons.add(login);
		buttons.add(cancel);

		JPanel content = new JPanel(new BorderLayout(0, 10));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		content.add(fields, BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		getRootPane().setDefaultButton(login);
		pack();
	}

	private static void addField(JPanel panel, String text, JTextField field)
	{
		JLabel label = new JLabel(text);
		label.setLabelFor(field);
		panel.add(label);
		panel.add(field);
	}

	/** The tree to log in to. */
	public String getHost()
	{
		return treeTF.getText().trim();
	}

	/** The login name without its context. */
	public String getLoginName()
	{
		return loginNameTF.getText().trim();
	}

	public String getContext()
	{
		return contextTF.getText().trim();
	}

	public String getPassword()
	{
		return new String(passwordPF.getPassword());
	}
}
