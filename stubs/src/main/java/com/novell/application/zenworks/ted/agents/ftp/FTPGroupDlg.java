/*
 * Stand-in for the distribution service's FTP site dialog (package ted.agents.ftp, which no file
 * of the project holds): a modal dialog asking the site, the login name and the password, filled
 * with the values given; launch() gives 1 for OK and 0 for Cancel.
 */
package com.novell.application.zenworks.ted.agents.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class FTPGroupDlg
{
	private final Component parent;
	private final String caption;
	private final JTextField server;
	private final JTextField login;
	private final JPasswordField password;
	private int result = 0;

	public FTPGroupDlg(Component parent, String caption, String server, String login, String password, boolean modal)
	{
		this.parent = parent;
		this.caption = caption;
		this.server = new JTextField(server, 20);
		this.login = new JTextField(login, 20);
		this.password = new JPasswordField(password, 20);
	}

	public int launch()
	{
		Window owner = (parent == null) ? null : SwingUtilities.getWindowAncestor(parent);
		final JDialog dlg = new JDialog(owner, caption, JDialog.ModalityType.APPLICATION_MODAL);
		JPanel fields = new JPanel(new GridLayout(3, 2, 5, 5));
		fields.add(new JLabel("FTP server:"));
		fields.add(server);
		fields.add(new JLabel("Login name:"));
		fields.add(login);
		fields.add(new JLabel("Password:"));
		fields.add(password);
		JButton ok = new JButton("OK");
		JButton cancel = new JButton("Cancel");
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				result = 1;
				dlg.dispose();
			}
		});
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				result = 0;
				dlg.dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		dlg.getContentPane().add(fields, BorderLayout.CENTER);
		dlg.getContentPane().add(buttons, BorderLayout.SOUTH);
		dlg.pack();
		dlg.setLocationRelativeTo(parent);
		dlg.setVisible(true);
		return result;
	}

	public String getServer()
	{
		return server.getText();
	}

	public String getLoginName()
	{
		return login.getText();
	}

	public String getPassword()
	{
		return new String(password.getPassword());
	}
}
