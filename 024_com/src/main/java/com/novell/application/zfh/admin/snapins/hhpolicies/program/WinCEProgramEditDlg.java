package com.novell.application.zfh.admin.snapins.hhpolicies.program;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.ui.ValidTextField;
import com.novell.application.zfh.util.PathString;
import com.novell.application.zfh.util.WinCEProgramItem;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The WinCEProgramEditDlg class defines the dialog that appears when a program
 *  item is added or edited.
 */
final class WinCEProgramEditDlg extends NDialog
	implements KeyListener
{
	/** The OK button. */
	private JButton m_okButton;

	/** The Cancel button. */
	private JButton m_cancelButton;

	/** Static text for the name label. */
	private JLabel m_iconNameLabel;

	/** The name edit field. */
	private ValidTextField m_iconNameField;

	/** Static text for the program path label. */
	private JLabel m_programPathLabel;

	/** The program path edit field. */
	private ValidTextField m_programPathField;

	/** Static text for the program argument label. */
	private JLabel m_programArgumentLabel;

	/** The program argument edit field. */
	private ValidTextField m_programArgumentField;

	/** The program item being edited. */
	private WinCEProgramItem m_programItem;

	/**
	 * Set only when OK was accepted, to the trimmed name. It stays null after Cancel. The page
	 * passes it to findProgram for the duplicate-name check.
	 */
	private String m_progID;

	public  WinCEProgramEditDlg(Component parent)
	{
		super(parent, program.getString("PROGRAM_EDIT_TITLE"), true);
		layoutControls();
	}

	/**
	 * Create the controls and layout the dialog.
	 */
 	private void layoutControls()
 	{
 		final int H_GAP = 5;
 		final int V_GAP = 5;

 		// Create a panel for the fields and buttons
 		JPanel fieldsPanel = new JPanel(new NVerticalFlowLayout(true, V_GAP));
 		JPanel buttonsPanel = new JPanel(new NVerticalFlowLayout(true, V_GAP));
 		JPanel buttonsGroup = new JPanel(new BorderLayout());

		getContentPane().setLayout(new BorderLayout(H_GAP, V_GAP));

		// Build the program name group.
		JPanel iconPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, H_GAP, 0));
		m_iconNameLabel = new JLabel();
		m_iconNameField = new ValidTextField(20);
		// The name field rejects path separators and the other listed characters as they are
		// typed.
		m_iconNameField.setInvalidChars("\\/:*?\"<>|");
		Loc.setText(m_iconNameLabel, m_iconNameField, program.getString("ICON_NAME_LABEL"));
		iconPanel.add(m_iconNameLabel);
		iconPanel.add(m_iconNameField);
		fieldsPanel.add(iconPanel, "Left");

		// Build the label and text field for the program path.
		JPanel pathPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, H_GAP, 0));
		m_programPathLabel = new JLabel();
		m_programPathField = new ValidTextField(20);
		// Unlike the name field, the backslash is allowed here so a device path can be entered.
		// The colon and forward slash are still rejected.
		m_programPathField.setInvalidChars(":/*?\"<>|");
		Loc.setText(m_programPathLabel, m_programPathField,
			program.getString("PROGRAM_PATH_LABEL"));
		pathPanel.add(m_programPathLabel);
		pathPanel.add(m_programPathField);
		fieldsPanel.add(pathPanel, "Left");

		// Build the label and text field for the program argument.
		JPanel parameterPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, H_GAP, 0));
		m_programArgumentLabel = new JLabel();
		m_programArgumentField = new ValidTextField(20);
		// Arguments may contain slashes, colons and question marks. Only this smaller set is
		// rejected.
		m_programArgumentField.setInvalidChars("*\"<>|");
		Loc.setText(m_programArgumentLabel, m_programArgumentField,
			program.getString("PROGRAM_PARAMETER_LABEL"));
		// Called only after all three labels have their localized text, because each label's
		// preferred width depends on that text.
		sizeLabels();
		parameterPanel.add(m_programArgumentLabel);
		parameterPanel.add(m_programArgumentField);
		fieldsPanel.add(parameterPanel, "Left");

		// Create the OK and Cancel buttons.
		m_okButton = new JButton();
		Loc.setText(m_okButton, UIRes.getString("okKey"));

		m_cancelButton = new JButton();
		Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));


		buttonsPanel.add(m_okButton);
		buttonsPanel.add(m_cancelButton);
		buttonsGroup.add(buttonsPanel, BorderLayout.NORTH);

		getContentPane().add(fieldsPanel, BorderLayout.WEST);
		getContentPane().add(buttonsGroup, BorderLayout.EAST);

		pack();
 	}

	/**
	 * Resize the field labels so that they line up with each other.
	 */
	private void sizeLabels()
 	{

		Dimension mmPrefSize = m_programPathLabel.getPreferredSize();
		Dimension ppPrefSize = m_programArgumentLabel.getPreferredSize();
		Dimension tpPrefSize = m_iconNameLabel.getPreferredSize();
		// Height comes from the name label and width from the widest of the three labels. The
		// result is a separate copy, so changing it does not touch tpPrefSize.
		Dimension standardSize = (Dimension)tpPrefSize.clone();

		// Widen to the program path label if it is wider.
		if (mmPrefSize.width > standardSize.width)
			standardSize.width = mmPrefSize.width;

		// Widen to the program argument label if it is wider.
		if (ppPrefSize.width > standardSize.width)
			standardSize.width = ppPrefSize.width;

		// All three labels share one Dimension instance, which gives every field the same left
		// edge.
		m_iconNameLabel.setPreferredSize(standardSize);
		m_programPathLabel.setPreferredSize(standardSize);
		m_programArgumentLabel.setPreferredSize(standardSize);
	}

	/**
	 * Sets the program item to be edited.
	 */
	public void setProgramItem(WinCEProgramItem pItem)
	{
		// The dialog writes straight into this object when OK is accepted. The page passes in a
		// copy, so Cancel leaves the table untouched.
		m_programItem = pItem;
	}

	public String getProgID()
	{
		return m_progID;
	}

	/**
	 * Shows/runs the dialog, populating the controls first and saving them
	 * back to the program item if OK was pressed.
	 */
	public void show()
	{
		// Populate the field controls with data.
		populateControls();

		// Show the dialog (this also runs the event loop and is blocking).
		super.show();

		// If the OK button was pressed, save field values back to the program item.
		if (getPressedButton() == 1)
		{
			// The trimmed name is kept for the duplicate check, while saveControls stores the
			// field text exactly as typed.
			m_progID = m_iconNameField.getText().trim();	
			saveControls();
		}
	}

	/**
	 * Sets the contents of the controls on the dialog using the program item.
	 */
	private void populateControls()
	{
		m_iconNameField.setText(m_programItem.m_name);
		m_programPathField.setText(m_programItem.m_path);
		m_programArgumentField.setText(m_programItem.m_argument);

		// Add events.
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_iconNameField.addKeyListener(this);
		m_programPathField.addKeyListener(this);
		m_programArgumentField.addKeyListener(this);
		// Evaluated once before showing, so a new empty item opens with OK disabled.
		updateControls();
	}

	/**
	 * Saves the contents of the controls on the dialog to the program item.
	 */
	private void saveControls()
	{
			m_programItem.m_name = m_iconNameField.getText();
			m_programItem.m_path = m_programPathField.getText();
			m_programItem.m_argument = m_programArgumentField.getText();
	}

	/**
	 * Checks the contents of the controls.  Displays an error dialog if
	 * any of the controls are invalid.
	 */
	private boolean validateControls()
	{
		// Only the path is checked here. An empty name or path cannot reach this point, because
		// updateControls keeps OK disabled for them.
		boolean rtnVal = true;
		String errorKey = null;


		// Make sure the program path is a valid WinCE path.
		
		if (!PathString.isWinCEPath(m_programPathField.getText()))
		{
			errorKey = "INVALID_PROGRAM_PATH";
			rtnVal = false;
		}

		// Display an error message if need be.
		if (!rtnVal)
		{
			NMsgBox msgBox = new NMsgBox(
				this,
				program.getString("VALIDATION_ERROR_TITLE_STRING"),
				program.getString(errorKey),
				3);
			msgBox.launch();
		}

		return rtnVal;
	}

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		Object source = evt.getSource();

		// On a failed check the dialog stays open and the item is left unchanged.
		if (source == m_okButton)
		{
			if (validateControls())
			{
				// Button 1 is what both show() and the page test for to accept the edit.
				setPressedButton(1);
				dispose();
			}
		}
		else if (source == m_cancelButton)
		{
			// Button 2 is never treated as accepted, so the item is not written back.
			setPressedButton(2);
			dispose();
		}
		else  // Let the super class handle the action performed
			super.actionPerformed(evt);
	}

	// *************************************************************************
	// KeyListener Methods
	// *************************************************************************

	/**
	 * Invoked when a key has been typed.
	 */
	public void keyTyped(KeyEvent evt)
	{
		Object eventSource = evt.getSource();

		// Only the name and path decide whether OK is enabled, so keystrokes in the argument field
		// are ignored here.
		if (evt.getSource() == m_iconNameField || evt.getSource() == m_programPathField)
			updateControls();
	}
	/**
	 * Invoked when a key has been pressed.
	 */
	public void keyPressed(KeyEvent evt)
	{
		// The field text may not yet include the key being pressed. The check is repeated on
		// release to catch the final text.
		updateControls();
	}
	/**
	 * Invoked when a key has been released.
	 */
	public void keyReleased(KeyEvent evt)
	{
		updateControls();
	}

	/**
	 * Enables or disables controls based on the current situation on the dialog.
	 */
	private void updateControls()
	{
		boolean okBoxEnabled = false;

		String iconName = m_iconNameField.getText();
		String programPath = m_programPathField.getText();

		// Updates the OK button enabled state.
		if (iconName.length() > 0 && programPath.length() > 0)
			okBoxEnabled = true;

		m_okButton.setEnabled(okBoxEnabled);
		// With OK disabled there is no default button, so Enter cannot close the dialog.
		getRootPane().setDefaultButton(okBoxEnabled ? m_okButton : null);
	}
}
