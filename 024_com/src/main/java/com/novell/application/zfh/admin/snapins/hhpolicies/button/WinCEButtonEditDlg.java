package com.novell.application.zfh.admin.snapins.hhpolicies.button;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.ui.ListItem;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.ui.ValidTextField;
import com.novell.application.zfh.util.ButtonItem;
import com.novell.application.zfh.util.PathString;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * A dialog box for editing a Windows CE button assignment.  A button assignment
 * consists of a button ID and either a string (which may either describe a
 * launch path, or may be simply the string "<Default>"), or a function code.
 *
 */
final class WinCEButtonEditDlg extends NDialog implements KeyListener
{
	private JButton					m_okButton;
	private JButton					m_cancelButton;

	private JLabel					m_buttonIDLabel;
	private ValidTextField			m_buttonIDField;

	private ButtonGroup				m_radioButtonGroup;
	private JRadioButton			m_radioDefault;
	private JRadioButton			m_radioApp;
	private ValidTextField			m_appPathField;
	private JRadioButton			m_radioOther;
	private JComboBox				m_radioOtherList;

	private ButtonItem				m_buttonItem;


	/**
	 * Constructs a WinCEButtonEditDlg object.
	 *
	 * @param	parentFrame		The parent frame of this modal dialog box.
	 */
	public WinCEButtonEditDlg(Component parentFrame)
	{
		super(parentFrame, button.getString("BUTTON_EDIT_TITLE"), true);

		layoutControls();
	}


	/**
	 * Performs the layout of controls in the dialog box.
	 */
	private void layoutControls()
	{
		// Declare "layout components" used to control layout
		JPanel					mainLayout;
		JPanel					buttonLayout;
		JPanel					buttonWrapper;

		NVerticalFlowLayout		verFlow;


		// Declare actual used user interface components
		JPanel		panel1, panel2, panel3;


		// Build the layout components with the layout objects
		verFlow = new NVerticalFlowLayout(true, 5);
		mainLayout = new JPanel(verFlow);
		buttonLayout = new JPanel(new NVerticalFlowLayout(true, 5));
		buttonWrapper = new JPanel(new BorderLayout());

		// Set the "layout manager" for the dialog box's main panel
		getContentPane().setLayout(new BorderLayout(5, 5));


		//--------------------------------------------------------------
		//	Build the Windows CE button ID section
		//--------------------------------------------------------------
		// Create the panel with a flow layout, and left-align the components
		panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

		// Create and set up the label
		m_buttonIDLabel = new JLabel();
		m_buttonIDField = new ValidTextField(20);
		Loc.setText(m_buttonIDLabel, m_buttonIDField, button.getString("BUTTON_ID_LABEL"));

		// Add the label and controls to the first panel
		panel1.add(m_buttonIDLabel);
		panel1.add(m_buttonIDField);

		// Add the panel to the main layout
		mainLayout.add(panel1, "Left");


		//--------------------------------------------------------------
		//	Build the Windows CE button function/launch section
		//--------------------------------------------------------------
		// Create the panel to hold the <Default> radio button
		panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

		// Create the panel to hold the application radio button and text field
		panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

		// Create the panel to hold the function radio button and list
		panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));


		// Create and setup the action group and radio buttons
		m_radioDefault = new JRadioButton();
		Loc.setText(m_radioDefault, button.getString("RADIO_SET_DEFAULT"));
		m_radioApp = new JRadioButton();
		Loc.setText(m_radioApp, button.getString("RADIO_SET_APP"));
		m_radioOther = new JRadioButton();
		Loc.setText(m_radioOther, button.getString("RADIO_SET_OTHER"));

		m_radioButtonGroup = new ButtonGroup();
		m_radioButtonGroup.add(m_radioDefault);
		m_radioButtonGroup.add(m_radioApp);
		m_radioButtonGroup.add(m_radioOther);


		// Create the edit field for the application radio button option
		m_appPathField = new ValidTextField(24);
		// These characters are refused as they are typed, and isWinCEPath still checks the whole
		// path when OK is pressed.
		m_appPathField.setInvalidChars(":/*?\"<>|");


		// Create the functions list box for the function radio button option
		m_radioOtherList = new JComboBox(buildOtherFunctions());
		// Makes the drop-down list use a heavyweight window instead of being painted inside the
		// dialog.
		m_radioOtherList.setLightWeightPopupEnabled(false);


		// Add all of the controls to the appropriate panels, and the panels to
		// the main layout
		panel1.add(m_radioDefault);
		panel2.add(m_radioApp);
		panel2.add(m_appPathField);
		panel3.add(m_radioOther);
		panel3.add(m_radioOtherList);

		mainLayout.add(panel1, "Left");
		mainLayout.add(panel2, "Left");
		mainLayout.add(panel3, "Left");


		//--------------------------------------------------------------
		//	Build and add the OK and Cancel buttons
		//--------------------------------------------------------------
		m_okButton = new JButton();
		Loc.setText(m_okButton, UIRes.getString("okKey"));
		m_cancelButton = new JButton();
		Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));

		buttonLayout.add(m_okButton);
		buttonLayout.add(m_cancelButton);
		buttonWrapper.add(buttonLayout, BorderLayout.NORTH);


		// Add the layouts to the dialog box
		getContentPane().add(mainLayout, BorderLayout.WEST);
		getContentPane().add(buttonWrapper, BorderLayout.EAST);


		pack();
	}


	/**
	 * Sets the ButtonItem object manipulated by this dialog box.
	 *
	 * @param	button	The new ButtonItem to be manipulated.  Its contents cannot
	 *					be null!
	 */
	public void setButtonItem(ButtonItem button)
	{
		m_buttonItem = button;
	}


	/**
	 * Shows the dialog box.
	 *
	 * @see com.novell.application.console.widgets.NDialog#show()
	 */
	public void show()
	{
		// The dialog is modal, so super.show() blocks until the user closes it. Controls must
		// therefore be filled before that call, and the results read after it.
		populateControls();
		super.show();
		// 1 = OK pressed
		if (getPressedButton() == 1)
		{
			saveControls();
		}
	}


	/**
	 * Maps one ButtonItem onto the radio buttons. A null or empty string means a function code
	 * held in m_buttonFlags, the literal "<Default>" means the default, and any other string is an
	 * application path. If no list entry carries the stored code, the combo keeps whatever entry
	 * it already shows.
	 */
	private void populateControls()
	{
		m_buttonIDField.setText(m_buttonItem.m_buttonID);
		if ( (m_buttonItem.m_buttonString == null) || (m_buttonItem.m_buttonString.length() == 0) )
		{
			m_radioButtonGroup.setSelected(m_radioOther.getModel(), true);
			int count = m_radioOtherList.getItemCount();
			int index;
			for (index = 0; index < count; index++)
			{
				ListItem item = (ListItem)m_radioOtherList.getItemAt(index);
				// Entries are matched by function code, not by position, so the order in
				// buildOtherFunctions can change freely.
				if (item.m_itemID == m_buttonItem.m_buttonFlags)
				{
					break;
				}
			}
			if (index < count)
			{
				m_radioOtherList.setSelectedIndex(index);
			}
		}
		else if (m_buttonItem.m_buttonString.equals("<Default>") == true)
		{
			m_radioButtonGroup.setSelected(m_radioDefault.getModel(), true);
		}
		else
		{
			m_radioButtonGroup.setSelected(m_radioApp.getModel(), true);
			m_appPathField.setText(m_buttonItem.m_buttonString);
		}

		// Listeners are attached only after the initial selection is set. The programmatic changes
		// above therefore never reach actionPerformed, and the control state is set once,
		// explicitly, below.
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_radioDefault.addActionListener(this);
		m_radioApp.addActionListener(this);
		m_radioOther.addActionListener(this);
		m_appPathField.addKeyListener(this);

		updateControls();
	}


	/**
	 * Inverse of populateControls. Each mode writes both fields so that populateControls reads the
	 * same mode back: "<Default>" with flags 0, a path with flags 0, or a null string with the
	 * chosen function code.
	 */
	private void saveControls()
	{
		ButtonItem	button = m_buttonItem;


		button.m_buttonID = m_buttonIDField.getText();
		if (m_radioDefault.isSelected() == true)
		{
			button.m_buttonString = "<Default>";
			button.m_buttonFlags = 0;
		}
		else if (m_radioApp.isSelected() == true)
		{
			button.m_buttonString = m_appPathField.getText();
			button.m_buttonFlags = 0;
		}
		else if (m_radioOther.isSelected() == true)
		{
			ListItem item = (ListItem)m_radioOtherList.getSelectedItem();

			button.m_buttonString = null;
			button.m_buttonFlags = item.m_itemID;
		}
	}


	/**
	 * Only the application path is checked. On failure the error box is shown and false is
	 * returned, so actionPerformed leaves the dialog open for correction.
	 */
	private boolean validateControls()
	{
		boolean		isValid = true;
		String		errorID = null;


		// Verify that the assigned application is a valid Windows CE path
		if ( (m_radioApp.isSelected() == true) && (PathString.isWinCEPath(m_appPathField.getText()) == false) )
		{
			errorID = "INVALID_APP_PATH";
			isValid = false;
		}


		// If there is an error, show the appropriate message
		if (isValid == false)
		{
			NMsgBox		errorBox;

			errorBox = new NMsgBox(this, button.getString("VALIDATION_ERROR_TITLE_STRING"),
					button.getString(errorID), 3);
			errorBox.launch();
		}


		return isValid;
	}


	public void actionPerformed(ActionEvent event)
	{
		Object		source;


		source = event.getSource();
		if (source == m_okButton)
		{
			if (validateControls() == true)
			{
				// 1 and 2 are the OK and Cancel codes that show() and WinCEButtonPage test with
				// getPressedButton().
				setPressedButton(1);
				dispose();
			}
		}
		else if (source == m_cancelButton)
		{
			setPressedButton(2);
			dispose();
		}
		else if ( (source == m_radioDefault) || (source == m_radioApp) || (source == m_radioOther) )
		{
			updateControls();
		}
		else
		{
			super.actionPerformed(event);
		}
	}


	public void keyPressed(KeyEvent event)
	{
	}


	public void keyReleased(KeyEvent event)
	{
		// The field text already includes the keystroke here.
		if (event.getSource() == m_appPathField)
		{
			updateControls();
		}
	}


	public void keyTyped(KeyEvent event)
	{
		if (event.getSource() == m_appPathField)
		{
			updateControls();
		}
	}


	/**
	 * OK is enabled for the default and function modes, but for the application mode only once the
	 * path field holds at least one character.
	 */
	private void updateControls()
	{
		boolean		appEnabled = false;
		boolean		appEditable = false;
		boolean		functionsEnabled = false;
		boolean		okEnabled = false;


		if (m_radioDefault.isSelected() == true)
		{
			okEnabled = true;
		}
		else if (m_radioApp.isSelected() == true)
		{
			if (m_appPathField.getText().length() > 0)
			{
				okEnabled = true;
			}
			appEnabled = appEditable = true;
		}
		else if (m_radioOther.isSelected() == true)
		{
			okEnabled = true;
			functionsEnabled = true;
		}


		// The ID is chosen before this dialog opens and is shown here only for reference.
		m_buttonIDField.setEditable(false);
		m_appPathField.setEnabled(appEnabled);
		m_appPathField.setEditable(appEditable);
		m_radioOtherList.setEnabled(functionsEnabled);
		m_okButton.setEnabled(okEnabled);
		// Clearing the default button while OK is disabled keeps Enter from closing the dialog in
		// an unfinished state.
		getRootPane().setDefaultButton(okEnabled ? m_okButton : null);
	}


	/**
	 * Builds the list of selectable button functions, each paired with its
	 * function code.
	 */
	private Object[] buildOtherFunctions()
	{
		Object[]	functionItems;


		functionItems = new Object[8];

		functionItems[0] = new ListItem(button.getString("CEFUNCTION_INPUT_PANEL"), 2);
		functionItems[1] = new ListItem(button.getString("CEFUNCTION_NONE"), 9);
		functionItems[2] = new ListItem(button.getString("CEFUNCTION_SCROLL_DOWN"), 6);
		functionItems[3] = new ListItem(button.getString("CEFUNCTION_SCROLL_LEFT"), 7);
		functionItems[4] = new ListItem(button.getString("CEFUNCTION_SCROLL_RIGHT"), 8);
		functionItems[5] = new ListItem(button.getString("CEFUNCTION_SCROLL_UP"), 5);
		functionItems[6] = new ListItem(button.getString("CEFUNCTION_START_MENU"), 1);
		functionItems[7] = new ListItem(button.getString("CEFUNCTION_TODAY"), 4);


		return functionItems;
	}
}
