package com.novell.application.zfh.admin.snapins.hhpolicies.program;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.TableScrollPane;
import com.novell.application.zfh.util.WinCEProgramData;
import com.novell.application.zfh.util.WinCEProgramItem;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

/**
 * The WinCEProgramPage class defines a page for the policy property pages that allows
 * the user to view/edit the list of programs on a device.
 */
public final class WinCEProgramPage extends AbstractPolicyPage
{
	/** The object holding the data managed by this page. */
	private WinCEProgramData m_programData;

	/** The label for the program list. */
	private JLabel m_programListLabel;

	/** The table model of the programs on the device. */
	private WinCEProgramTableModel m_programTableModel;

	/** The table displaying the programs on the device. */
	private JTable m_programTable;

	/** The Add button. */
	private JButton m_addButton;

	/** The Edit button. */
	private JButton m_editButton;

	/** The Delete button. */
	private JButton m_deleteButton;
	
	/** The 'Remove all' checkbox. */
	private JCheckBox m_removeAllCheck;

	/** The 'Hide programs' checkbox. */
	private JCheckBox m_hideProgramsCheck;

	public WinCEProgramPage(
		InitSnapinInfo info,
		AdminPageSnapin snapin,
		NSObject NSNodeObj)
	{
		// Base initializations.
		super(info, snapin, NSNodeObj, 8192L);

		// nsObj is the object the base constructor received.
		m_programData = new WinCEProgramData(nsObj);
		// The base class loads and saves through m_policyData, so it must refer to the same object
		// the page edits.
		m_policyData = m_programData;
	}

	/**
	 * Notifies this object if it is active or in-active.  Subclasses should
	 * be able to assume that the direction between active and in-active will
	 * be the same every time this method is called.
	 * <p>
	 * Warning: <br>
	 * This method is called on the EDT. The implication is that the EDT needs
	 * to get back to the event pump as fast as possible. Work being done
	 * to populate and control pages should walk a middle ground as to not
	 * overly departmentalize the workings of a page, yet execute quickly
	 * enough to not bog down the server and keep the UI responsive.
	 * <p>
	 * @param state Boolean being set since the page has been made active(true)
	 *				or in-active(false).
	 */
	public void setActive(boolean state)
	{
		super.setActive(state);

		if (state && m_programTable != null)
		{
			// Listeners are attached only on activation. shutdownSnapin removes them under the
			// same condition.
			m_programTable.getSelectionModel().addListSelectionListener(this);
			m_programTable.addMouseListener(this);

			m_addButton.addActionListener(this);
			m_editButton.addActionListener(this);
			m_deleteButton.addActionListener(this);
			m_removeAllCheck.addActionListener(this);
			m_hideProgramsCheck.addActionListener(this);
		}
	}

	/**
	 * Shutdown any components requiring cleanup.
	 */
	public void shutdownSnapin()
	{
		// Listeners exist only if the page was activated, so removal is guarded the same way.
		if (m_activated && m_programTable != null)
		{
			m_programTable.getSelectionModel().removeListSelectionListener(this);
			m_programTable.removeMouseListener(this);

			m_addButton.removeActionListener(this);
			m_editButton.removeActionListener(this);
			m_deleteButton.removeActionListener(this);
			m_removeAllCheck.removeActionListener(this);
			m_hideProgramsCheck.removeActionListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * Create the controls and layout the dialog.
	 */
	protected void doControlLayout()
	{
		setLayout(new BorderLayout(5, 5));

		// Create the program list label.
		m_programListLabel = new JLabel(program.getString("PROGRAM_LIST_TITLE"));

		// Create the program list.
		m_programTableModel = new WinCEProgramTableModel();
		m_programTable = new JTable(m_programTableModel);
		// Needs the JTable, because column widths are measured with the table's font.
		m_programTableModel.setupColumnSizes(m_programTable);

		// Create the Add, Edit and Delete buttons.
		m_addButton = new JButton();
		Loc.setText(m_addButton, program.getString("ADD_BUTTON"));

		m_editButton = new JButton();
		Loc.setText(m_editButton, program.getString("EDIT_BUTTON"));

		m_deleteButton = new JButton();
		Loc.setText(m_deleteButton, program.getString("DELETE_BUTTON"));

		// Add the list label and list to the dialog.
		add(m_programListLabel, BorderLayout.NORTH);

		JPanel listPanel = new JPanel(new BorderLayout());
		TableScrollPane paneMain = new TableScrollPane(m_programTable);
		listPanel.add(paneMain, BorderLayout.WEST);
		add(listPanel, BorderLayout.CENTER);

		// Add the buttons on their panel and add the panel to the dialog.
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		buttonPanel.add(m_addButton);
		buttonPanel.add(m_editButton);
		buttonPanel.add(m_deleteButton);

		// Create the remove all and hide programs check boxes.
		m_removeAllCheck = new JCheckBox();
        Loc.setText(m_removeAllCheck, program.getString("REMOVE_ALL_LABEL"));

		m_hideProgramsCheck = new JCheckBox();
        Loc.setText(m_hideProgramsCheck, program.getString("HIDE_PROGRAMS_LABEL"));

		JPanel mainButtonPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		mainButtonPanel.add(buttonPanel, "Left");
		mainButtonPanel.add(m_removeAllCheck, "Left");
		mainButtonPanel.add(m_hideProgramsCheck, "Left");
		add(mainButtonPanel, BorderLayout.SOUTH);

		m_firstControl = m_programTable;
	}

	/**
	 * Populates the controls on the page using data from the program data object.
	 */
	protected void populateControls()
	{
		// Load the program table with data from the object.
		m_programTableModel.buildTable(m_programData);

		// Set the check boxes.
		m_removeAllCheck.setSelected(m_programData.getRemoveAll());
		m_hideProgramsCheck.setSelected(m_programData.getHidePrograms());

		updateControls();
	}

	/**
	 * Saves the data on the page to the program data object.
	 */
	protected void saveControls()
	{
		// Save the table data into the object.
		m_programTableModel.saveProgramData(m_programData);

		// Set the check box data in the object.
		m_programData.setRemoveAll(m_removeAllCheck.isSelected());
		m_programData.setHidePrograms(m_hideProgramsCheck.isSelected());
	}

	/**
	 * Enables or disables controls based on the current situation on the page.
	 */
	protected void updateControls()
	{
		boolean haveSelection = false;
		boolean singleSelection = false;

		// Update the button states depending on row selection.
		int[] rowsSelected = m_programTable.getSelectedRows();

		// Edit requires exactly one selected row, while Delete accepts any non-empty selection.
		if (rowsSelected.length > 0)
		{
			haveSelection = true;
			if (rowsSelected.length == 1)
				singleSelection = true;
		}

		m_editButton.setEnabled(singleSelection);
		m_deleteButton.setEnabled(haveSelection);
	}

	/**
	 * Shows the help for this page.
	 */
	public void showHelp()
	{
		shell.launchHelp("novellzfh", "wconfigstart", parentFrame);
	}

	// *************************************************************************
	// ActionListener Methods
	// *************************************************************************

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		Object source = evt.getSource();

		if (source == m_addButton)
			addButtonPressed();
		else if (source == m_editButton)
			editButtonPressed();
		else if (source == m_deleteButton)
			deleteButtonPressed();
		else if (source == m_removeAllCheck)
			setModified(true);
		else if (source == m_hideProgramsCheck)
			setModified(true);
	}

	// *************************************************************************
	// ListSelectionListener Methods
	// *************************************************************************

	public void valueChanged(ListSelectionEvent evt)
	{
		// Update the button states if the selection has changed.
		if (evt.getSource() == m_programTable.getSelectionModel())
			updateControls();
	}

	// *************************************************************************
	// MouseListener Methods
	// *************************************************************************

	/**
	 * Invoked when the mouse double-clicks a component.
	 */
	public void mouseDoubleClick(MouseEvent evt)
	{
		// Trigger the edit button when double-clicking on the program table.
		if (evt.getSource() == m_programTable)
			editButtonPressed();
	}

	// *************************************************************************
	// Event Handlers
	// *************************************************************************

	/**
	 * Adds a new program to the list of programs on the device.
	 */
	private void addButtonPressed()
	{
		// Row -1 marks a new item. configureProgram then appends it instead of replacing a row.
		configureProgram (-1, new WinCEProgramItem("","","") );
	}

	/**
	 * Edits an existing program on the list of programs on the device.
	 */
	private void editButtonPressed()
	{
		// getSelectedRow is -1 when nothing is selected, for example on a double-click over an
		// empty table.
		int rowToEdit = m_programTable.getSelectedRow();
		if (rowToEdit != -1)
		{
			// getProgram returns a copy, so the dialog edits that copy and the table is unchanged
			// until it is written back.
			WinCEProgramItem pItem = m_programTableModel.getProgram(rowToEdit);
			configureProgram (rowToEdit, pItem );
		}
	}

	/**
	 * Runs the edit dialog for a program and stores the result in the table,
	 * unless another row already has the same name.
	 */
	private void configureProgram(
		int rowToEdit,
		WinCEProgramItem pItem )
	{
		// Launch the dialog box.
		WinCEProgramEditDlg programDlg = new WinCEProgramEditDlg(parentFrame);
		programDlg.setProgramItem(pItem);
		programDlg.show();

		//OK, after this point we have control again....
		int oldRow = rowToEdit;
		int newRow;
		// Returns focus to the table after the modal dialog closes.
		m_programTable.requestFocus();
		// If the OK button was pressed, update the UI and mark the dialog modified.
		if (programDlg.getPressedButton() == 1)
		{
			String progID = programDlg.getProgID();
			// findProgram returns -1 when no row has this name, -2 when the first match is the row
			// being edited, and otherwise the matching row. For example, if a row is renamed to a
			// name already used in row 0, the result is 0 and the edit is dropped.
			newRow = m_programTableModel.findProgram(progID,rowToEdit);
			if (newRow == -1)
			{		
				// oldRow is -1 only for a new item, which is then appended.
				if (oldRow >= 0)
					m_programTableModel.updateProgram(oldRow,pItem);
				else
					m_programTableModel.addProgram(pItem);
			}
			else if (newRow == -2) 
				m_programTableModel.updateProgram(oldRow,pItem);	
			else
			{
				// The name clashes with another row, so the dialog's copy is discarded and the
				// stored row is written back unchanged. For a new item nothing is added.
				if (oldRow >= 0)
				{
					pItem = m_programTableModel.getProgram(oldRow);
					//restore original model
					m_programTableModel.updateProgram(oldRow,pItem);
				}
			}
			// Selects the conflicting row so the user can see which entry already has that name.
			if (newRow >= 0)
				m_programTable.setRowSelectionInterval(newRow, newRow);
			
			updateControls();
			// The page is marked modified even when the edit was discarded as a duplicate.
			setModified(true);
		}
	}

	/**
	 * Deletes the selected programs from the list of programs on the device.
	 */
	private void deleteButtonPressed()
	{
		// Delete the selected row(s).
		int[] drSelectedRows = m_programTable.getSelectedRows();
		if (drSelectedRows != null && drSelectedRows.length > 0)
		{
			// Remember the row's selection so the selection can be set to the
			// next available row after the delete.
			int newRowSelection = m_programTable.getSelectedRow();

			// Delete the selected row(s).
			m_programTableModel.deletePrograms(drSelectedRows);

			// Set the new row selection to the next available row.
			if (newRowSelection >= m_programTable.getRowCount())
				newRowSelection = m_programTable.getRowCount() - 1;
			if (newRowSelection >= 0)
				m_programTable.setRowSelectionInterval(newRowSelection, newRowSelection);

			// Update the controls on the page.
			updateControls();
			setModified(true);
		}
	}

} // end of WinCEProgramPage class
