/*
 * Shows a dialog for picking name fields to add from a fixed set of options, leaving out any
 * option already among the existing fields. The user-defined option is always listed first. The
 * list selection enables OK and picks the text in the description pane. OK (button, Enter or
 * double-click) gathers the selected values and opens AddUserDefinedDlg for the user-defined
 * entry. Cancel, Escape and closing the window set m_isCancelled, so getAddFields returns an empty
 * array; callers read getAddFields after the dialog closes.
 */
package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AddNameFieldDlg extends NDialog implements KeyListener, ActionListener, ListSelectionListener {

	/**
	 * Kept so the nested user-defined dialog opened in addPressed gets the same parent.
	 */
	private Component			m_parentFrame = null;
	/**
	 * Its model is m_missingNameField, so list indices index straight into that vector, as
	 * updateButtonStates relies on.
	 */
	JList						m_addList = null;

	private JButton				m_addButton = null;
	private JButton				m_cancelButton = null;

	private NWrapLabel			m_descriptionLabel = null;
	private JLabel				m_descriptionTitleLabel = null;

	/**
	 * Set by Cancel, Escape and window close; OK leaves it false.
	 */
	boolean						m_isCancelled = false;

	/**
	 * Filled by addPressed with one slot per selected item, in selection order.
	 */
	private String[]				m_addedStrings;
	private Vector				m_missingNameField;
	/**
	 * Order matters: buildAddList treats the last entry as the user-defined option, which is
	 * always offered.
	 */
	private String[]				ALL_NAME_FIELD_OPTIONS = {HHImpRes.getString("IDS_NAME_DEVICE"),
		  HHImpRes.getString("IDS_NAME_USER"), HHImpRes.getString("IDS_NAME_COMPUTER"),
		  HHImpRes.getString("IDS_NAME_USER_DEFINED")};

	//*************************************************************************
	// Public Methods
	//*************************************************************************

	public AddNameFieldDlg(Component parentFrame, String title, boolean isModal, Vector existingFields)
	{
		super(parentFrame, title, isModal);
		m_parentFrame = parentFrame;

		// assemble components
		buildAddList(existingFields);
		// Must follow buildAddList, because layout wraps m_addList in a scroll pane and attaches
		// listeners to it.
		layoutControls();
	}

	/**
	 * Example: if existingFields is empty, the list holds all four options with user-defined
	 * first; if one entry equals the device option ignoring case, the list becomes user-defined,
	 * user, computer. Each element of existingFields is cast to String.
	 */
	private void buildAddList (Vector existingFields)
	{
		boolean fieldExists;
		m_missingNameField = new Vector();

		// the user defined option is always offered; the others only when not yet present
		m_missingNameField.addElement(ALL_NAME_FIELD_OPTIONS[ALL_NAME_FIELD_OPTIONS.length -1]);
		for (int i=0; i < ALL_NAME_FIELD_OPTIONS.length - 1; i++){
			fieldExists = false;
			for (int j=0; j < existingFields.size(); j++) {
				if (ALL_NAME_FIELD_OPTIONS[i].equalsIgnoreCase((String) existingFields.elementAt(j))) {
					fieldExists = true;
					break;
				}
			}

			if (!fieldExists){
				m_missingNameField.addElement(ALL_NAME_FIELD_OPTIONS[i]);
			}
		}

		// The vector becomes the list data, so display order matches the vector order.
		m_addList = new JList(m_missingNameField);
	}

	private void layoutControls()
	{
		// Two equal rows: the list on top, the description pane and buttons below.
		getContentPane().setLayout(new GridLayout(2, 1, 5, 5));

		JPanel listPanel = new JPanel(new BorderLayout(5, 5), true);
		JLabel listLabel = new JLabel();

		listPanel.add(listLabel, BorderLayout.NORTH);

		JScrollPane listScrollPane = new JScrollPane(m_addList);

		Loc.setText(listLabel, m_addList, HHImpRes.getString("ADD_NAME_FIELD_DLG_LABEL"));
		listPanel.add(listScrollPane, BorderLayout.CENTER);

		// bottomPanel
		JPanel bottomPanel = new JPanel(new BorderLayout(5, 5), true);
		JPanel lowerButtonPanel = new JPanel(new GridLayout(1, 3, 5, 0));

		m_addButton = new JButton(HHImpRes.getString("OK"));
		lowerButtonPanel.add(m_addButton);

		// cancel
		m_cancelButton = new JButton(HHImpRes.getString("CANCEL"));
		lowerButtonPanel.add(m_cancelButton);

		// The wrapper is 1.5 times the buttons' preferred width, with the buttons pinned to its
		// east edge.
		int width = (int)(lowerButtonPanel.getPreferredSize().width * 1.5);
		int height = lowerButtonPanel.getPreferredSize().height;
		JPanel buttonWrapper = new JPanel(new BorderLayout());
		buttonWrapper.add(lowerButtonPanel, BorderLayout.EAST);
		buttonWrapper.setPreferredSize(new Dimension(width, height));
		bottomPanel.add(buttonWrapper, BorderLayout.SOUTH);

		// description panel
		NTitledPanel descPanel = new NTitledPanel(HHImpRes.getString("IDS_DESCRIPTION_TITLE"), new BorderLayout());
		m_descriptionTitleLabel = new JLabel(" ", SwingConstants.LEFT);
		descPanel.add(m_descriptionTitleLabel, BorderLayout.NORTH);

		// create the label and text area for description
		m_descriptionLabel = new NWrapLabel(" ", true);
		descPanel.add(m_descriptionLabel, BorderLayout.CENTER);
		bottomPanel.add(descPanel, BorderLayout.CENTER);

		getContentPane().add(listPanel);
		getContentPane().add(bottomPanel);
		// The overridden getPreferredSize makes pack size the dialog to 400 by 360.
		pack();

		// add listeners
		m_addButton.addActionListener(this);
		m_addList.addListSelectionListener(this);
		m_addList.addKeyListener(this);
		m_cancelButton.addActionListener(this);

		// the exit listener does the same things as the cancel listener
		addWindowListener(
				new WindowAdapter()
				{
					// Closing the window counts as a cancel, so getAddFields returns an empty
					// array.
					public void windowClosing(WindowEvent e)
					{
						m_isCancelled = true;
						dispose();
					}
				} );

		// allow double-click on the list to cause the OK action
		m_addList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent event)
			{
				if (event.getSource() == m_addList)
				{
					// A double-click acts like OK, but only when something is selected.
					if (event.getClickCount() == 2)
					{
						// OK button action
						if (!m_addList.isSelectionEmpty())
						{
							addPressed();
						}
					}
				}
			}
		} );

		// Nothing is selected yet, so this disables OK and leaves the description blank.
		updateButtonStates();
		m_addList.requestFocus();
	}

	/**
	 * Fixed size used by pack; it does not depend on the content.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(400, 360);
	}

	public Dimension getMinimumSize()
	{
		return new Dimension(400, 360);
	}

	/**
	 * After a cancel this returns an empty array. Otherwise it returns the array built by
	 * addPressed, where a slot is null if the user-defined dialog for it was cancelled.
	 */
	public String[] getAddFields()
	{
		if (m_isCancelled) {
			m_addedStrings = new String[0];
		}
		return m_addedStrings;
	}
	//*************************************************************************
	// Event Handlers
	//*************************************************************************

	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
		if (source instanceof JButton)
		{
			JButton button = (JButton)source;
			if (button == m_addButton)
			{
				addPressed();
			}
			else if (button == m_cancelButton)
			{
				m_isCancelled = true;
				dispose();
			}
		}
	}

	public void valueChanged(ListSelectionEvent event)
	{
		if (event.getSource() == m_addList)
		{
			// enable the OK button if something is selected
			updateButtonStates();
		}
	}

	/**
	 * Enter acts only while OK is enabled, that is, while the selection is not empty.
	 */
	public void keyReleased(KeyEvent event)
	{
		switch (event.getKeyCode())
		{
			case KeyEvent.VK_ENTER:
				if (m_addButton.isEnabled()) {
					addPressed();
				}
				break;
			case KeyEvent.VK_ESCAPE:
				m_isCancelled = true;
				dispose();
		}
	}

	public void keyPressed(KeyEvent event)
	{
	}

	public void keyTyped(KeyEvent event)
	{
	}

	/**
	 * AddUserDefinedDlg is modal, so show blocks until it closes; only then is its string read.
	 * For each selected value, the user-defined option is replaced by the typed text (quoted, or
	 * null if cancelled), and any other value is copied as shown.
	 */
	final void addPressed()
	{
		int numSelection = m_addList.getSelectedValues().length;
		m_addedStrings = new String[numSelection];
		String selectedName;

		for (int i=0; i<numSelection; i++) {
			selectedName = m_addList.getSelectedValues()[i].toString();
			if (selectedName.equalsIgnoreCase(HHImpRes.getString("IDS_NAME_USER_DEFINED"))) {
				AddUserDefinedDlg addUserDlg = new AddUserDefinedDlg(m_parentFrame, HHImpRes.getString("ADD_USER_DEFINED_DLG_TITLE"), true);
				addUserDlg.setResizable(false);
				addUserDlg.show();
				m_addedStrings[i] = addUserDlg.getUserDefinedString();
			} else	{
				m_addedStrings[i] = selectedName;
			}
		}

		dispose();
	}

	/**
	 * Cancel is always enabled and OK follows the selection. The description follows the highest
	 * selected index: with rows 0 and 2 selected, row 2's text is shown.
	 */
	private void updateButtonStates()
	{
		if (!m_cancelButton.isEnabled())
		{
			m_cancelButton.setEnabled(true);
		}
		if (!m_addList.isSelectionEmpty())
		{
			m_addButton.setEnabled(true);
		} else
		{
			m_addButton.setEnabled(false);
		}

		if (!m_addList.isSelectionEmpty()) {
			String selectedValue = (String) m_missingNameField.elementAt(m_addList.getMaxSelectionIndex());
			if (selectedValue.equalsIgnoreCase(HHImpRes.getString("IDS_NAME_DEVICE"))) {
				m_descriptionTitleLabel.setText(HHImpRes.getString("IDS_NAME_DEVICE"));
				m_descriptionLabel.setText(HHImpRes.getString("IDS_DESC_DEVICE"));
			} else if (selectedValue.equalsIgnoreCase(HHImpRes.getString("IDS_NAME_USER"))) {
				m_descriptionTitleLabel.setText(HHImpRes.getString("IDS_NAME_USER"));
				m_descriptionLabel.setText(HHImpRes.getString("IDS_DESC_USER"));
			} else if (selectedValue.equalsIgnoreCase(HHImpRes.getString("IDS_NAME_COMPUTER"))) {
				m_descriptionTitleLabel.setText(HHImpRes.getString("IDS_NAME_COMPUTER"));
				m_descriptionLabel.setText(HHImpRes.getString("IDS_DESC_COMPUTER"));
			} else if (selectedValue.equalsIgnoreCase(HHImpRes.getString("IDS_NAME_USER_DEFINED"))) {
				m_descriptionTitleLabel.setText(HHImpRes.getString("IDS_NAME_USER_DEFINED"));
				m_descriptionLabel.setText(HHImpRes.getString("IDS_DESC_USER_DEFINED"));
			}
		}
	}
}
