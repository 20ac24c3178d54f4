package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.MainShell;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.HtmlEditor;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.util.Debug;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.naming.CommunicationException;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This dialog allows the user to create/edit a GW Global Signature
 */
public class GlobalSigConfigDlg extends JDialog
									  implements ActionListener, DocumentListener
{

	private JButton	 okButton, cancelButton, helpButton;
	private JTextField	 nameField;
	private HtmlEditor	 editor;
	private String		 name;
	private GwDirContext ictx = GWServiceSnapin.getInitialContext();
	private boolean		 loadFailed = false;

	/**	The constructor
	 *
	 * @param parent -- The parent dialog.
	 * @param gwSignature -- The name of the signature to edit, or null to create a new one.
	 */
	public GlobalSigConfigDlg(javax.swing.JDialog parent, String gwSignature)
	{
		// Modal, so setVisible(true) in showDlg blocks until this dialog is disposed.
		super(parent, Resource2.getString("GlobSignature"), true);

		// Initialize the dialog.
		initComponents(parent);

		// Fill the initial text fields.
		fillFields(gwSignature);

		// Set the default enabling/disabling.
		updateEnabling();

		// Set the default button.
		getRootPane().setDefaultButton(okButton);

		// Add the window listener to handle the window opening.
		addWindowListener(new WindowAdapter()
			{
				// A new signature opens with focus on the name; an existing one has a read-only
				// name, so focus goes to the editor.
				public void windowOpened(WindowEvent e)
				{
					if(nameField.isEditable())
						nameField.requestFocus();
					else
						editor.requestFocus();
				}

			});

		// Pack it UP
		pack();
		// Called after pack, so this fixed size replaces the packed size.
		setSize(650, 450);
	}

	private void initComponents(JDialog parent) {

		Container panel = getContentPane();
		JPanel  buttons;
		String  s;

		panel.setLayout(new GridBagLayout());
		s = Resource2.getString("NameLabel");
		JLabel nameLabel = new JLabel(s);
	 	nameLabel.getAccessibleContext().setAccessibleName(s);

 		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(5, 5, 0, 0);
		panel.add(nameLabel, constraints);

		nameField = new JTextField();
		// Fixing the width at 250 keeps GridBagLayout from shrinking an empty text field to almost
		// nothing.
		Dimension dims = new Dimension(250, nameField.getPreferredSize().height);
		nameField.setMinimumSize(dims);
		nameField.setPreferredSize(dims);
	 	nameField.getAccessibleContext().setAccessibleName(s);

 		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridy = 0;
		constraints.insets = new Insets(5, 10, 0, 5);
		constraints.weightx = 1;
		panel.add(nameField, constraints);

		editor = new HtmlEditor(parent);

		constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		// The editor spans the whole row and takes all extra space when the dialog is resized.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		constraints.insets = new Insets(10, 5, 0, 5);
		constraints.weightx = 1;
		constraints.weighty = 1;
		panel.add(editor, constraints);

		// build up a panel to contain the buttons.
		buttons = new JPanel();
		buttons.setLayout(new GridLayout(1, 0, 5, 0));

		buttons.add(okButton = Resource2.getButton("OKKey"));
		okButton.addActionListener(this);
		buttons.add(cancelButton = Resource2.getButton("CancelKey"));
		cancelButton.addActionListener(this);
		buttons.add(helpButton = Resource2.getButton("HelpKey"));
		helpButton.addActionListener(this);

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		constraints.insets = new Insets(10, 5, 5, 5);
		panel.add(buttons, constraints);
    }

	/**
	 * Fill in all of the dialog fields.
	 */
	private void fillFields(String gwSignature) {
		String[] sigValues = null;

		// A null name means create mode: the name stays editable and the listener keeps OK in step
		// with typing. In edit mode the name is locked, so OK is set once by updateEnabling.
		if (gwSignature != null)
			try {
				nameField.setText(gwSignature);
				nameField.setEditable(false);

				// Element 0 goes to the HTML editor and element 1, if present, to the plain-text
				// part. On a null result the editor stays empty. On a CommunicationException the
				// error is shown and OK stays disabled.
				sigValues = ictx.getGWGlobalSignatures(gwSignature);
				if (sigValues != null) {
					editor.setText(sigValues[0]);
					if (sigValues.length > 1)
						editor.setPlainText(sigValues[1]);
				}
			}
			catch(CommunicationException ce) {
				Debug.traceException(ce);
				loadFailed = true;
				ErrorUtils.showError(this, ce);
			}
		else
			nameField.getDocument().addDocumentListener(this);
	}


	/**  shows the dialog. */
	public String showDlg()
	{
		// Returns null unless OK stored the signature, including when the dialog is cancelled or
		// closed from the window frame.
		setVisible(true);
		return name;
	}


	private void updateEnabling()
	{
		String text = nameField.getText();
		// OK needs a non-empty name that is not "<null>" in any letter case. Whitespace-only names
		// still pass.
		okButton.setEnabled(!loadFailed && text.length() != 0 && !text.equalsIgnoreCase("<null>"));
	}


/** DocumentListener INTERFACE */

	public void changedUpdate(DocumentEvent e)
	{
		updateEnabling();
	}


	public void insertUpdate(DocumentEvent e)
	{
		updateEnabling();
	}


	public void removeUpdate(DocumentEvent e)
	{
		updateEnabling();
	}


	public void actionPerformed( ActionEvent e )
	{
		Object source = e.getSource();
		String plainText;

		if (source == okButton) {
			plainText = editor.getPlainText();	
			// A null plain-text result saves nothing and leaves the dialog open.
			if ( plainText != null ) {	
				try {

					// Store the signature(s)
					ictx.putGWGlobalSignature(nameField.getText(), editor.getText(), plainText);
					// Set only after the store succeeds. On failure the error is shown, the dialog
					// stays open for another try, and showDlg returns null.
					name = nameField.getText();
					dispose();
				}
				catch (javax.naming.CommunicationException ex) {
					ErrorUtils.showError(this, ex);
				}

			}
		}
		else if ( source == cancelButton )
			dispose();
		else if(source == helpButton)
			MainShell.getInstance().launchHelp("novellgwadmin", "sigcredlg", this);
	}
}
