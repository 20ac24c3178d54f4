package com.novell.application.zfh.admin.snapins.hhpolicies.button;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.TableScrollPane;
import com.novell.application.zfh.util.ButtonItem;
import com.novell.application.zfh.util.WinCEButtonData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

/**
 * The page where you configure buttons for Windows CE devices.
 *
 */
public final class WinCEButtonPage extends AbstractPolicyPage
{

	// The object that manages button configuration data
	private WinCEButtonData m_buttonData = new WinCEButtonData(nsObj);

	private javax.swing.JLabel		m_buttonListLabel;
	private WinCEButtonTableModel	m_buttonTableModel;
	private JTable					m_buttonTable;
	private JButton					m_addButton;
	private JButton					m_editButton;
	private JButton					m_deleteButton;


	/**
	 * Constructs a WinCEButtonPage object.
	 *
	 * @param	initInfo	The InitSnapInInfo object passed to the snapin's initSnapin method.
	 * @param	parentSnapin	The snapin that is parent to this page.
	 * @param	nsObj		The NSObject that this page manages.
	 */
	public WinCEButtonPage(InitSnapinInfo initInfo, AdminPageSnapin parentSnapin, NSObject nsObj)
	{
		super(initInfo, parentSnapin, nsObj, 8192L);

		// The base class loads and saves through m_policyData. Pointing it at m_buttonData makes
		// those paths act on the same object that the table is built from and saved to.
		m_policyData = m_buttonData;
	}


	/**
	 * Overrides AbstractPolicyPage.setActive in order to set up this page's listeners.
	 *
	 * @see com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage#setActive(boolean)
	 */
	public void setActive(boolean active)
	{
		// Listeners are attached only once the page is activated. shutdownSnapin removes them
		// under the same m_activated condition.
		super.setActive(active);

		if (active == true && m_buttonTable != null)
		{
			m_buttonTable.getSelectionModel().addListSelectionListener(this);
			m_buttonTable.addMouseListener(this);

			m_addButton.addActionListener(this);
			m_editButton.addActionListener(this);
			m_deleteButton.addActionListener(this);
		}
	}


	public void shutdownSnapin()
	{
		if (m_activated == true && m_buttonTable != null)
		{
			m_buttonTable.getSelectionModel().removeListSelectionListener(this);
			m_buttonTable.removeMouseListener(this);

			m_addButton.removeActionListener(this);
			m_editButton.removeActionListener(this);
			m_deleteButton.removeActionListener(this);
		}

		super.shutdownSnapin();
	}


	/**
	 * Overrides AbstractPolicyPage.doControlLayout in order to layout this page's
	 * controls.
	 *
	 * @see com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage#doControlLayout()
	 */
	protected void doControlLayout()
	{
		setLayout(new BorderLayout(5, 5));

		m_buttonListLabel = new javax.swing.JLabel(button.getString("WINCE_BUTTON_LIST_TITLE"));

		// Create the table model
		m_buttonTableModel = new WinCEButtonTableModel();
		m_buttonTable = new JTable(m_buttonTableModel);
		m_buttonTableModel.setupColumnSizes(m_buttonTable);

		m_addButton = new JButton();
		Loc.setText(m_addButton, button.getString("ADD_BUTTON"));
		m_editButton = new JButton();
		Loc.setText(m_editButton, button.getString("EDIT_BUTTON"));
		m_deleteButton = new JButton();
		Loc.setText(m_deleteButton, button.getString("DELETE_BUTTON"));

		// Add the controls to the page
		add(m_buttonListLabel, BorderLayout.NORTH);

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new TableScrollPane(m_buttonTable), BorderLayout.WEST);
		add(panel, BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		buttonPanel.add(m_addButton);
		buttonPanel.add(m_editButton);
		buttonPanel.add(m_deleteButton);
		add(buttonPanel, BorderLayout.SOUTH);

		// Record the first control we want to have focus
		m_firstControl = m_buttonTable;
	}


	/**
	 * Overrides the AbstractPolicyPage.populateControls method in order to populate
	 * this page's controls.  The table model is built from the button data, and
	 * then the button enable states are updated.
	 *
	 * @see com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage#populateControls()
	 */
	protected void populateControls()
	{
		m_buttonTableModel.buildTable(m_buttonData);
		updateControls();
	}


	/**
	 * Overrides the AbstractPolicyPage.saveControls method in order to save the
	 * table model to the data manager.
	 *
	 * @see com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage#saveControls()
	 */
	protected void saveControls()
	{
		m_buttonTableModel.saveButtonData(m_buttonData);
	}


	/**
	 * Overrides the AbstractPolicyPage.updateControls method in order to update the
	 * Edit and Delete button enable states.
	 *
	 * @see com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage#updateControls()
	 */
	protected void updateControls()
	{
		int[]	selectedRows;
		boolean	oneSelected = false;
		boolean	someSelected = false;


		// Edit needs exactly one selected row, while Delete accepts one or more.
		selectedRows = m_buttonTable.getSelectedRows();
		if (selectedRows.length > 0)
		{
			someSelected = true;
			if (selectedRows.length == 1)
			{
				oneSelected = true;
			}
		}
		m_editButton.setEnabled(oneSelected);
		m_deleteButton.setEnabled(someSelected);
	}


	/**
	 * Overrides AbstractPolicyPage.showHelp in order to show this page's help
	 * file when the user presses the Help button.
	 *
	 * @see com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage#showHelp()
	 */
	public void showHelp()
	{
		shell.launchHelp("novellzfh", "wconfigbuttons", parentFrame);
	}


	/**
	 * Handles action events for the page.
	 *
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();

		if (source == m_addButton)
		{
			addButtonPressed();
		}
		else if (source == m_editButton)
		{
			editButtonPressed();
		}
		else if (source == m_deleteButton)
		{
			deleteButtonPressed();
		}
	}


	/**
	 * Handles list selection events.
	 *
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent event)
	{
		if (event.getSource() == m_buttonTable.getSelectionModel())
		{
			updateControls();
		}
	}


	/**
	 * Handles double-click events.
	 *
	 * @see com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage#mouseDoubleClick(java.awt.event.MouseEvent)
	 */
	public void mouseDoubleClick(MouseEvent event)
	{
		if (event.getSource() == m_buttonTable)
		{
			editButtonPressed();
		}
	}


	/**
	 * Handles the Add button press.
	 */
	private void addButtonPressed()
	{
		WinCEButtonSelectDlg	selectDlg;


		selectDlg = new WinCEButtonSelectDlg(parentFrame);
		selectDlg.show();
		// Focus returns to the table whether the dialog ended with OK or Cancel.
		m_buttonTable.requestFocus();
		// 1 = OK pressed
		if (selectDlg.getPressedButton() == 1)
		{
			String		buttonID;


			buttonID = selectDlg.getSelectedButtonID();

			// An ID that is already in the table reopens that row for editing instead of adding a
			// second entry. -1 tells configureButton that the button is new.
			int row = m_buttonTableModel.findButton(buttonID);
			ButtonItem button;
			if (row == -1)
			{
				button = new ButtonItem(buttonID);
			}
			else
			{
				button = m_buttonTableModel.getButton(row);
			}

			configureButton(row, button);
		}
	}


	/**
	 * Handles the Edit button press.
	 */
	private void editButtonPressed()
	{
		int row = m_buttonTable.getSelectedRow();

		if (row != -1)
		{
			configureButton(row, m_buttonTableModel.getButton(row));
		}
	}


	/**
	 * Shows the edit dialog box to configure the specified button.
	 *
	 * @param	row		The table row of the button, or -1 for a new button.
	 * @param	button	The button to configure.
	 */
	private void configureButton(int row, ButtonItem button)
	{
		WinCEButtonEditDlg		editDlg;


		editDlg = new WinCEButtonEditDlg(parentFrame);
		editDlg.setButtonItem(button);
		editDlg.show();
		m_buttonTable.requestFocus();
		// 1 = OK pressed
		if (editDlg.getPressedButton() == 1)
		{
			// Editing is complete, so update the table model (add the object if
			// this is an "Add" request)
			if (row == -1)
			{
				row = m_buttonTableModel.addButton(button);
			}
			else
			{
				m_buttonTableModel.updateButton(row, button);
			}

			// Select the row if it is valid, then update the controls and mark
			// as modified
			if (row >= 0)
			{
				m_buttonTable.setRowSelectionInterval(row, row);
			}
			updateControls();
			setModified(true);
		}

		return;
	}


	/**
	 * Handles the Delete button press.
	 */
	private void deleteButtonPressed()
	{
		int selectedRows[] = m_buttonTable.getSelectedRows();

		if (selectedRows != null && selectedRows.length > 0)
		{
			// Get the current selection
			int index = m_buttonTable.getSelectedRow();

			// Delete the selected buttons from the table
			m_buttonTableModel.deleteButtons(selectedRows);

			// Adjust the index of the next item to be selected (in case the
			// last line was deleted)
			if (index >= m_buttonTable.getRowCount())
			{
				index = m_buttonTable.getRowCount() - 1;
			}
			if (index >= 0)
			{
				m_buttonTable.setRowSelectionInterval(index, index);
			}

			updateControls();
			setModified(true);
		}
	}
}
