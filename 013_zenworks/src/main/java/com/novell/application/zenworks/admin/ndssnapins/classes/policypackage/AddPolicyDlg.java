package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Asks for the type (one of the package's plural policy classes, by display name) and the name of
 * a policy to add. After the dialog closes, getPolicyName is empty unless OK was pressed.
 */
class AddPolicyDlg extends NDialog implements ActionListener, DocumentListener
{
	private JComboBox m_typeCombo;
	private JTextField m_nameField;
	private JButton m_okButton;
	private JButton m_cancelButton;
	private String m_policyName = "";
	private String m_translatedClassName = "";

	/**
	 * @param classNames the plural policy classes, matching translatedNames by position
	 * @param translatedNames their display names, offered in this order
	 * @param packageName the unrooted name of the package the policy is added to
	 */
	AddPolicyDlg(Shell shell, Frame frame, String title, boolean modal, Vector classNames,
		Vector translatedNames, String packageName)
	{
		super(frame, title, modal);
		m_typeCombo = new JComboBox(translatedNames);
		m_nameField = new JTextField(30);
		m_nameField.getDocument().addDocumentListener(this);
		m_okButton = new JButton(policypackage.getString("OK"));
		m_cancelButton = new JButton(policypackage.getString("CANCEL"));
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);

		JPanel fields = new JPanel(new GridLayout(4, 1, 0, 2));
		fields.add(new JLabel(policypackage.getString("ADD_POLICY_LABEL")));
		fields.add(m_typeCombo);
		fields.add(new JLabel(policypackage.getString("ADD_POLICY_NAME")));
		fields.add(m_nameField);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(m_okButton);
		buttons.add(m_cancelButton);

		getContentPane().setLayout(new BorderLayout(5, 5));
		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		updateOk();
		pack();
		setLocationRelativeTo(frame);
	}

	String getPolicyName()
	{
		return m_policyName;
	}

	String getTranslatedClassName()
	{
		return m_translatedClassName;
	}

	private void updateOk()
	{
		m_okButton.setEnabled(m_nameField.getText().trim().length() > 0 && m_typeCombo.getSelectedItem() != null);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_okButton)
		{
			m_policyName = m_nameField.getText().trim();
			m_translatedClassName = (String)m_typeCombo.getSelectedItem();
			dispose();
		}
		else if (e.getSource() == m_cancelButton)
		{
			m_policyName = "";
			m_translatedClassName = "";
			dispose();
		}
	}

	public void insertUpdate(DocumentEvent e)
	{
		updateOk();
	}

	public void removeUpdate(DocumentEvent e)
	{
		updateOk();
	}

	public void changedUpdate(DocumentEvent e)
	{
		updateOk();
	}
}
