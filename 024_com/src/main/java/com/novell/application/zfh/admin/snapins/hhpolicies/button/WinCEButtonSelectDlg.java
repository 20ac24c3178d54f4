package com.novell.application.zfh.admin.snapins.hhpolicies.button;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.ui.ValidTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog box displayed when adding a Windows CE button.  This dialog box
 * allows the administrator to either select from a list of known Windows CE button
 * IDs, or to enter in their own.
 *
 */
final class WinCEButtonSelectDlg extends NDialog implements KeyListener, ListSelectionListener, MouseListener
{
	/**
	 * The list shows 14 rows, and its minimum width is 16 times one cell height.
	 */
	private static final int		VISIBLE_LIST_ROWS = 14;
	private static final int		MIN_LIST_WIDTH_IN_ROWS = 16;

	private JLabel					m_selectLabel;
	private ValidTextField			m_buttonIDField;
	private JList					m_buttonList;
	private JScrollPane				m_listView;

	private JButton					m_okButton;
	private JButton					m_cancelButton;

	private String					m_selectedButtonID;


	/**
	 * A list of the resource keys of all known Windows CE button IDs.
	 */
	private static final String[]		KNOWN_CE_BUTTONS =
	{
		"CEBUTTON_ACTION_B1",
		"CEBUTTON_ACTION_B2",
		"CEBUTTON_ACTION_B3",
		"CEBUTTON_ACTION_B4",
		"CEBUTTON_BOTTOM_BUTTON",
		"CEBUTTON_BUTTON1",
		"CEBUTTON_BUTTON2",
		"CEBUTTON_BUTTON3",
		"CEBUTTON_BUTTON4",
		"CEBUTTON_BUTTON_1",
		"CEBUTTON_BUTTON_2",
		"CEBUTTON_BUTTON_3",
		"CEBUTTON_BUTTON_4",
		"CEBUTTON_BUTTON_5",
		"CEBUTTON_HOT_KEY_1",
		"CEBUTTON_HOT_KEY_1_HOLD",
		"CEBUTTON_HOT_KEY_2",
		"CEBUTTON_HOT_KEY_2_HOLD",
		"CEBUTTON_HOT_KEY_3",
		"CEBUTTON_HOT_KEY_3_HOLD",
		"CEBUTTON_HOT_KEY_4",
		"CEBUTTON_HOT_KEY_4_HOLD",
		"CEBUTTON_LEFT_BUTTON",
		"CEBUTTON_RECORD",
		"CEBUTTON_RECORD_HOLD",
		"CEBUTTON_RIGHT_BUTTON",
		"CEBUTTON_SIDE_BUTTON",
		"CEBUTTON_SIDE_BUTTON_1",
		"CEBUTTON_SIDE_BUTTON_4",
		"CEBUTTON_SIDE_BUTTON_5",
		"CEBUTTON_TOP_BUTTON"
	};

	/**
	 * A 20 character prototype value used for sizing the list box.
	 */
	private static final String		SAMPLE_BUTTON_ID =
								"OOOOOOOOOOOOOOOOOOOO";


	/**
	 * Constructs a WinCEButtonSelectDlg object.
	 *
	 * @param	parentFrame		The parent frame of this modal dialog box.
	 */
	public WinCEButtonSelectDlg(Component parentFrame)
	{
		super(parentFrame, button.getString("BUTTON_SELECT_TITLE"), true);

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

		String[]				buttonIDList;


		mainLayout = new JPanel(new BorderLayout(5, 5));
		buttonLayout = new JPanel(new NVerticalFlowLayout(true, 5));
		buttonWrapper = new JPanel(new BorderLayout());

		// Set the "layout manager" for the dialog box's main panel
		getContentPane().setLayout(new BorderLayout(5, 5));


		//--------------------------------------------------------------
		//	Create the button ID selection section
		//--------------------------------------------------------------
		// Create the panel holding the field and the list, left-aligned
		JPanel panel1 = new JPanel(new NVerticalFlowLayout(true, 5));


		// Create the field/list box for selecting the button ID from the user
		buttonIDList = buildButtonIDList();
		m_selectLabel = new JLabel(button.getString("SELECT_BUTTON_LABEL"));
		m_buttonIDField = new ValidTextField();
		m_buttonList = new JList(buttonIDList);
		m_buttonList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_buttonList.setVisibleRowCount(VISIBLE_LIST_ROWS);
		// Every cell is sized from this one 20-character value, so the list size does not depend
		// on which localized strings are loaded.
		m_buttonList.setPrototypeCellValue(SAMPLE_BUTTON_ID);
		m_listView = new JScrollPane(m_buttonList);

		Dimension dimensions = m_listView.getPreferredSize();
		// The prototype value has already fixed the cell height. For example, 18-pixel cells give
		// a minimum width of 18 * 16 = 288 pixels. The view is only ever widened and keeps its own
		// height.
		int minWidth = m_buttonList.getFixedCellHeight() * MIN_LIST_WIDTH_IN_ROWS;
		if (dimensions.width < minWidth)
		{
			int height = dimensions.height;
			m_listView.setPreferredSize(new Dimension(minWidth, height));
		}

		// Add the controls to the layout
		panel1.add(m_buttonIDField, "Left");
		panel1.add(m_listView, "Left");

		// Add the controls to the main layout
		mainLayout.add(m_selectLabel, BorderLayout.NORTH);
		mainLayout.add(panel1, BorderLayout.CENTER);


		//--------------------------------------------------------------
		//	Build and add the OK and Cancel buttons
		//--------------------------------------------------------------
		m_okButton = new JButton();
		Loc.setText(m_okButton, UIRes.getString("okKey"));

		m_cancelButton = new JButton();
		Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));

		((NVerticalFlowLayout)buttonLayout.getLayout()).setExternalPadLeft(5);
		buttonLayout.add(m_okButton);
		buttonLayout.add(m_cancelButton);

		buttonWrapper.add(buttonLayout, BorderLayout.NORTH);


		// Add the layouts to the dialog box
		getContentPane().add(mainLayout, BorderLayout.CENTER);
		getContentPane().add(buttonWrapper, BorderLayout.EAST);


		pack();


		// Add the required listeners for the dialog box
		m_buttonList.addListSelectionListener(this);
		m_buttonList.addMouseListener(this);
		m_buttonIDField.addKeyListener(this);

		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
	}


	/**
	 * Builds the list of button IDs to display in the list.
	 *
	 * @return An array of button ID strings.
	 */
	private String[] buildButtonIDList()
	{
		String[]	buttonIDList;
		int			index, count;


		// Look up the display string for each known Windows CE button
		count = KNOWN_CE_BUTTONS.length;
		buttonIDList = new String[count];
		for (index = 0; index < count; index++)
		{
			// The looked-up display text, not the resource key, is put in the field and returned
			// as the button ID.
			buttonIDList[index] = button.getString(KNOWN_CE_BUTTONS[index]);
		}


		return buttonIDList;
	}


	/**
	 * Retrieves the Windows CE button ID the user selected, or typed.
	 *
	 * @return The button ID, as a string.
	 */
	public String getSelectedButtonID()
	{
		return m_selectedButtonID;
	}


	/**
	 * Shows the dialog box.
	 *
	 * @see com.novell.application.console.widgets.NDialog#show()
	 */
	public void show()
	{
		// The field starts empty, so OK starts disabled.
		updateControls();

		super.show();
		// 1 = OK pressed
		if (getPressedButton() == 1)
		{
			String		buttonID;


			// Text that is blank after trimming is reported as Cancel, so callers never receive an
			// empty ID with code 1.
			buttonID = m_buttonIDField.getText().trim();
			if ( (buttonID != null) && (buttonID.length() != 0) )
			{
				m_selectedButtonID = buttonID;
			}
			else
			{
				setPressedButton(2);
			}
		}
	}


	public void actionPerformed(ActionEvent event)
	{
		Object		source;


		source = event.getSource();
		if (source == m_okButton)
		{
			okPressed();
		}
		else if (source == m_cancelButton)
		{
			setPressedButton(2);
			dispose();
		}
		else
		{
			super.actionPerformed(event);
		}
	}


	private void okPressed()
	{
		// Shared by the OK button and by double-clicking the list.
		setPressedButton(1);
		dispose();
	}


	/**
	 * Updates the dialog box's controls (in particular, button enable states).
	 */
	private void updateControls()
	{
		boolean		okEnabled = false;


		String buttonID = m_buttonIDField.getText().trim();
		if ( ( buttonID != null ) && ( buttonID.length() != 0 ) )
		{
			okEnabled = true;
		}

		m_okButton.setEnabled(okEnabled);
	}


	public void valueChanged(ListSelectionEvent event)
	{
		if (event.getSource() == m_buttonList)
		{
			String		buttonID;


			buttonID = (String)m_buttonList.getSelectedValue();
			// clearSelection() in keyTyped triggers this with no selected value. Skipping null
			// keeps the text the user typed.
			if (buttonID != null)
			{
				m_buttonIDField.setText(buttonID);
			}

			updateControls();
		}
	}


	public void mouseClicked(MouseEvent event)
	{
		if ( (event.isPopupTrigger() == false) && (event.getClickCount() == 2) )
		{
			// By the second click, the first click has already selected the entry and copied it
			// into the field. The enabled check keeps the same rule as the OK button.
			if ( (event.getSource() == m_buttonList) && (m_okButton.isEnabled() == true) )
			{
				okPressed();
			}
		}
	}


	public void mousePressed(MouseEvent event)
	{
	}


	public void mouseReleased(MouseEvent event)
	{
	}


	public void mouseEntered(MouseEvent event)
	{
	}


	public void mouseExited(MouseEvent event)
	{
	}


	public void keyPressed(KeyEvent event)
	{
	}


	public void keyReleased(KeyEvent event)
	{
		// The field text already includes the keystroke here.
		if (event.getSource() == m_buttonIDField)
		{
			updateControls();
		}
	}


	public void keyTyped(KeyEvent event)
	{
		// Typing makes the field the source of the ID, so the list selection is dropped to avoid
		// showing a different entry. Events without a character are ignored.
		if ( (event.getKeyChar() != KeyEvent.CHAR_UNDEFINED) && (event.getSource() == m_buttonIDField) )
		{
			m_buttonList.clearSelection();

			updateControls();
		}
	}
}
