package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Modal prompt for one SNMP trap target, given as an IP address or a DNS name.
 * getNetworkAddress returns the text entered after OK, and null after Cancel or closing the
 * window. An IP address must be four numbers from 0 to 255 separated by dots.
 */
public class AddUrlDlg extends NDialog implements ActionListener
{
	private JTextField addressTextField;
	private JRadioButton ipRB;
	private JRadioButton dnsRB;
	private JButton addButton;
	private JButton cancelButton;

	String selectedString = null;

	public AddUrlDlg(Component frame, String title, boolean modal)
	{
		super(frame, title, modal);

		layoutControls();
	}

	private void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout(5, 5));

		addressTextField = new JTextField(20);
		ipRB = new JRadioButton();
		Loc.setText(ipRB, SnmpTrapPolicy.getString("IP_RB_LABEL"));
		dnsRB = new JRadioButton();
		Loc.setText(dnsRB, SnmpTrapPolicy.getString("NDS_RB_LABEL"));
		ButtonGroup group = new ButtonGroup();
		group.add(ipRB);
		group.add(dnsRB);
		ipRB.setSelected(true);

		JPanel typePanel = new JPanel(new GridLayout(1, 2, 5, 0));
		typePanel.add(ipRB);
		typePanel.add(dnsRB);

		javax.swing.JLabel label = new javax.swing.JLabel();
		Loc.setText(label, addressTextField, SnmpTrapPolicy.getString("NEW_TARGET_LABEL"));
		JPanel addressPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		addressPanel.add(label);
		addressPanel.add(addressTextField);

		JPanel topPanel = new JPanel(new BorderLayout());
		topPanel.add(typePanel, BorderLayout.NORTH);
		topPanel.add(addressPanel, BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		addButton = new JButton(SnmpTrapPolicy.getString("OK"));
		buttonPanel.add(addButton);
		cancelButton = new JButton(SnmpTrapPolicy.getString("CANCEL"));
		buttonPanel.add(cancelButton);
		JPanel buttonPanelHolder = new JPanel(new BorderLayout());
		buttonPanelHolder.add(buttonPanel, BorderLayout.EAST);

		getContentPane().add(topPanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanelHolder, BorderLayout.SOUTH);
		pack();

		addButton.addActionListener(this);
		cancelButton.addActionListener(this);
		addressTextField.addActionListener(this);
	}

	public String getNetworkAddress()
	{
		return selectedString;
	}

	/** True when the address was entered as an IP address, false for a DNS name. */
	public boolean isIPAddress()
	{
		return ipRB.isSelected();
	}

	/**
	 * True for four dot-separated numbers from 0 to 255; otherwise tells the user why not.
	 */
	private boolean isValidIPAddress(String text)
	{
		StringTokenizer st = new StringTokenizer(text, ".", true);
		int numbers = 0;
		boolean expectNumber = true;
		while (st.hasMoreTokens())
		{
			String token = st.nextToken();
			if (expectNumber)
			{
				int value;
				try
				{
					value = Integer.parseInt(token);
				}
				catch (NumberFormatException e)
				{
					showError(SnmpTrapPolicy.getString("INVALID_ENTRY"));
					return false;
				}
				if (value < 0 || value > 255)
				{
					showError(MessageFormat.format(SnmpTrapPolicy.getString("NUMBER_RANGE"),
						new Object[] {"0", "255"}));
					return false;
				}
				numbers++;
			}
			else if (!token.equals("."))
			{
				showError(SnmpTrapPolicy.getString("INVALID_ENTRY"));
				return false;
			}
			expectNumber = !expectNumber;
		}
		if (numbers != 4 || expectNumber)
		{
			showError(SnmpTrapPolicy.getString("INVALID_ENTRY"));
			return false;
		}
		return true;
	}

	private void showError(String message)
	{
		NMsgBox msg = new NMsgBox(this, SnmpTrapPolicy.getString("ERROR"), message, 3);
		msg.setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == addButton || src == addressTextField)
		{
			String text = addressTextField.getText().trim();
			if (text.length() == 0)
			{
				return;
			}
			if (ipRB.isSelected() && !isValidIPAddress(text))
			{
				return;
			}
			selectedString = text;
			dispose();
		}
		else if (src == cancelButton)
		{
			selectedString = null;
			dispose();
		}
	}
}
