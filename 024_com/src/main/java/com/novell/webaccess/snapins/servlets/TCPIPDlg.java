package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits one trusted server: its address, its logout URL and whether it is enabled. After the
 * modal dialog closes, getTrustedServer gives the edited server, or null when it was cancelled.
 */
public class TCPIPDlg extends BaseDlg
{
	private JTextField m_address = new JTextField(25);
	private JTextField m_logoutURL = new JTextField(25);
	private JCheckBox m_enabled = new JCheckBox(ResourceServlets.get("SecurityTrustedServerEnable"));
	private TrustedServer m_result = null;

	public TCPIPDlg(Frame frame, Shell shell, TrustedServer server)
	{
		super(frame, shell, ResourceServlets.get("SecuritySignOnTrustedServers"));
		HELP_ID = "servletsecuritytrustedserver";
		if (server != null)
		{
			m_address.setText(server.getAddress());
			m_logoutURL.setText(server.getLogoutURL());
			m_enabled.setSelected(server.isEnabled());
		}
		else
		{
			m_logoutURL.setText(TrustedServer.S_DEFAULT_LOGOUT_URL);
			m_enabled.setSelected(true);
		}

		JPanel form = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(3, 3, 3, 3);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0; gbc.gridy = 0;
		form.add(new JLabel(ResourceServlets.get("SecurityTrustedServerAddress")), gbc);
		gbc.gridx = 1; gbc.fill = GridBagConstraints.HORIZONTAL; gbc.weightx = 1.0;
		form.add(m_address, gbc);
		gbc.gridx = 0; gbc.gridy = 1; gbc.fill = GridBagConstraints.NONE; gbc.weightx = 0;
		form.add(new JLabel(ResourceServlets.get("SecurityTrustedServerLogoutURL")), gbc);
		gbc.gridx = 1; gbc.fill = GridBagConstraints.HORIZONTAL; gbc.weightx = 1.0;
		form.add(m_logoutURL, gbc);
		gbc.gridx = 1; gbc.gridy = 2; gbc.fill = GridBagConstraints.NONE;
		form.add(m_enabled, gbc);
		getContentPane().add(form, BorderLayout.CENTER);
		layouts();
		pack();
	}

	/** Keeps the server when its address is accepted; else says why and stays open. */
	public void okButtonAction()
	{
		try
		{
			m_result = new TrustedServer(m_address.getText().trim(), m_logoutURL.getText().trim(), m_enabled.isSelected());
		}
		catch (Exception e)
		{
			new NMsgBox(this, getTitle(), e.getMessage(), 3).launch();
			return;
		}
		dispose();
	}

	public void cancelButtonAction()
	{
		m_result = null;
		dispose();
	}

	public TrustedServer getTrustedServer()
	{
		return m_result;
	}
}
