package com.novell.application.zfh.admin.snapins.hhpolicies.filedeletion;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.ui.UIRes;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This is the dialog that appears to when the user clicks on Add or Edit button. The Add lets
 * user to add a file and Edit let the user edit the file.
 * 
 */

final class FilesAddDialog extends NDialog implements KeyListener {

	private JButton m_okButton;

	private JButton m_cancelButton;

	private JLabel m_fileNameLabel;

	private JTextField m_fileNameField;

	// data fields used for storing values from/to the controls
	private String m_fileName;

	private JFrame m_parentFrame;

	/**
	 * Creates a new instance of filesAddDialog
	 */
	public FilesAddDialog(Component parentFrame) {
		super(parentFrame, filedeletion.getString("FILES_ADD_TITLE"), true);
		// The parent must be a JFrame or null, or this cast throws ClassCastException.
		m_parentFrame = (JFrame) parentFrame;
		layoutControls();
	}

	/*
	 * Setups the control on the pannel
	 */
	private void layoutControls() {
		JPanel leftPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		JPanel rightPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		JPanel dummyPanel = new JPanel(new BorderLayout());

		getContentPane().setLayout(new BorderLayout(5, 5));

		// FileName
		JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		m_fileNameLabel = new JLabel();
		m_fileNameField = new JTextField(40);
		Loc.setText(m_fileNameLabel, m_fileNameField, filedeletion
				.getString("FILE_FILES_LABEL"));
		p.add(m_fileNameLabel);
		p.add(m_fileNameField);
		leftPanel.add(p, "Left");

		// add the buttons to the right panel
		m_okButton = new JButton();
		Loc.setText(m_okButton, UIRes.getString("okKey"));

		m_cancelButton = new JButton();
		Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));

		rightPanel.add(m_okButton);
		rightPanel.add(m_cancelButton);

		// add the right panel to the dummy panel to make buttons appear on the
		// top-right.
		dummyPanel.add(rightPanel, BorderLayout.NORTH);

		// add both panels to the dialog
		getContentPane().add(leftPanel, BorderLayout.WEST);
		getContentPane().add(dummyPanel, BorderLayout.EAST);
		pack();
	}

	public void setFileName(String s) {
		this.m_fileName = s;
	}

	public String getFileName() {
		// This throws NullPointerException if no name was set and OK was never pressed. Callers
		// read it only after OK, when saveControls has filled it.
		return m_fileName.trim();
	}

	/**
	 * Overrides the show method of dialog to be able to populate the controls
	 * before.
	 */
	public void show() {
		// The field is filled before the modal dialog opens.
		populateControls();
		// The dialog is modal, so this blocks until OK or Cancel disposes it. Only then is the
		// pressed button known.
		super.show();
		// save the collected values if the ok button (1) is clicked.
		if (getPressedButton() == 1)
			saveControls();
	}

	/*
	 * Loads the file name into the user interface and connects the listeners.
	 */
	private void populateControls() {
		// A null name leaves the field empty, as for Add.
		m_fileNameField.setText(m_fileName);

		// These listeners are attached on every call to show.
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_fileNameField.addKeyListener(this);

		updateControls();
	}

	/*
	 * Copies the file name from the dialog's text field.
	 */
	private void saveControls() {
		// The raw text is stored; trimming happens only in getFileName.
		m_fileName = m_fileNameField.getText();
	}

	/**
	 * Overrides dialog method to handle ok and cancel buttons.
	 */
	public void actionPerformed(ActionEvent evt) {
		Object src = evt.getSource();
		if (src == m_okButton) {
			// 1 = OK
			setPressedButton(1);
			dispose();
		} else if (src == m_cancelButton) {
			// 2 = Cancel
			setPressedButton(2);
			dispose();
		} else
			super.actionPerformed(evt);
	}

	/**
	 * Handles the keystrokes and enables/disables the ok button.
	 */
	public void keyTyped(KeyEvent evt) {
		if (evt.getSource() == m_fileNameField) {
			updateControls();
		}
	}
	
	public void keyPressed(KeyEvent e) {
	}

	
	public void keyReleased(KeyEvent e) {
		// Keys with no character, such as arrows, cannot change the text and are skipped.
		if (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
			if (e.getSource() == m_fileNameField)
				updateControls();
	}

	/**
	 * Enables/disables the ok button depending on whether text is in the
	 * file name field or not.
	 */
	private void updateControls() {
		// disable the ok button if there aren't any vales
		// in the fields.
		boolean enable = false;
		// Spaces count as text here, so OK can be enabled for a name the page later drops after
		// trimming.
		if (m_fileNameField.getText().length() > 0)
			enable = true;

		m_okButton.setEnabled(enable);
		// set the default button to OK only if there's text to work with,
		// otherwise set no default button.
		getRootPane().setDefaultButton(enable ? m_okButton : null);

	}
}
