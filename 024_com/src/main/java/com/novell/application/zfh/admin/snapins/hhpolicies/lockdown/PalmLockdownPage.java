package com.novell.application.zfh.admin.snapins.hhpolicies.lockdown;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.TableScrollPane;
import com.novell.application.zfh.util.PalmLockdownData;
import com.novell.application.zfh.util.PalmLockdownRuleItem;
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
 * Implements the configuration page for the lockdown policy for the the PalmOS.
 * 
 */
public final class PalmLockdownPage extends AbstractPolicyPage
{
	/*
	 * Attributes
	 */
	private PalmLockdownData m_lockdownData;
	
	/*
	 * GUI Components
	 */
	private JLabel m_ruleListLabel;
	private PalmLockdownRuleTableModel m_ruleTableModel;
	private JTable m_ruleTable;
	private JButton m_addButton;
	private JButton m_editButton;
	private JButton m_deleteButton;
	private JCheckBox m_removeAllCheck;
	private JCheckBox m_useCardsCheck;

	/**
	 * Creates a new instance of PalmLockdownPage.
	 * 
	 * @param info
	 *            the object defining the init parameters for this snapin..
	 * @param nspanel
	 *            the parent object.
	 * @param resourceObject
	 *            the current object being viewed.
	 */
	public PalmLockdownPage(InitSnapinInfo info, AdminPageSnapin nspanel, NSObject resourceObject)
	{
		super(info, nspanel, resourceObject, 4096L);
		m_lockdownData = new PalmLockdownData(nsObj);
		// m_policyData and m_lockdownData are the same object, so the base page and this page
		// share one data instance.
		m_policyData = m_lockdownData;
	}

	/** See the ConsoleListener.setActive() method for more information. */
	public void setActive(boolean active)
	{
		super.setActive(active);
		// Listeners are attached only on activation; shutdownSnapin removes them only when
		// m_activated is true.
		if (active && m_ruleTable != null)
		{
			m_ruleTable.getSelectionModel().addListSelectionListener(this);
			m_ruleTable.addMouseListener(this);
			m_addButton.addActionListener(this);
			m_editButton.addActionListener(this);
			m_deleteButton.addActionListener(this);
			m_removeAllCheck.addActionListener(this);
			m_useCardsCheck.addActionListener(this);
		}
	}

	/** See the ConsoleListener.shutdownSnapin() method for more information. */
	public void shutdownSnapin()
	{
		if (m_activated && m_ruleTable != null)
		{
			m_ruleTable.getSelectionModel().removeListSelectionListener(this);
			m_ruleTable.removeMouseListener(this);
			m_addButton.removeActionListener(this);
			m_editButton.removeActionListener(this);
			m_deleteButton.removeActionListener(this);
			m_removeAllCheck.removeActionListener(this);
			m_useCardsCheck.removeActionListener(this);
		}
		super.shutdownSnapin();
	}

	/** See AbstractPolicyPage.doControlLayout() for more information. */
	protected void doControlLayout()
	{
		setLayout(new BorderLayout(5, 5));

		// create rule table
		m_ruleListLabel = new JLabel(lockdown.getString("RULE_LIST_TITLE"));
		m_ruleTableModel = new PalmLockdownRuleTableModel();
		m_ruleTable = new JTable(m_ruleTableModel);
		// Column sizing uses the table's column model and font, so the model must already be
		// attached to the table.
		m_ruleTableModel.setupColumnSizes(m_ruleTable);

		m_addButton = new JButton();
		Loc.setText(m_addButton, lockdown.getString("ADD_BUTTON"));
		m_editButton = new JButton();
		Loc.setText(m_editButton, lockdown.getString("EDIT_BUTTON"));
		m_deleteButton = new JButton();
		Loc.setText(m_deleteButton, lockdown.getString("DELETE_BUTTON"));

		add(m_ruleListLabel, BorderLayout.NORTH);

		// table in a panel
		JPanel tablePanel = new JPanel(new BorderLayout());
		// WEST keeps the table at its preferred width instead of stretching it across the page.
		tablePanel.add(new TableScrollPane(m_ruleTable), BorderLayout.WEST);
		add(tablePanel, BorderLayout.CENTER);

		// buttons panel
		JPanel ruleButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		ruleButtonPanel.add(m_addButton);
		ruleButtonPanel.add(m_editButton);
		ruleButtonPanel.add(m_deleteButton);

		// create check boxes
		m_removeAllCheck = new JCheckBox();
		Loc.setText(m_removeAllCheck, lockdown.getString("REMOVE_ALL_LABEL"));
		m_useCardsCheck = new JCheckBox();
		Loc.setText(m_useCardsCheck, lockdown.getString("USE_CARDS_LABEL"));

		// buttons panel and check boxes panel
		JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		buttonPanel.add(ruleButtonPanel, "Left");
		buttonPanel.add(m_removeAllCheck, "Left");
		buttonPanel.add(m_useCardsCheck, "Left");
		add(buttonPanel, BorderLayout.SOUTH);

		// Set initial focus
		m_firstControl = m_ruleTable;
	}

	/** See AbstractPolicyPage.populateControls() for more information. */
	protected void populateControls()
	{
		// build the table
		m_ruleTableModel.buildTable(m_lockdownData);

		// checkboxes
		m_removeAllCheck.setSelected(m_lockdownData.getRemoveAll());
		m_useCardsCheck.setSelected(m_lockdownData.getUseCards());

		// Runs after loading so Edit, Delete and the remove-all box match the loaded rows and the
		// empty selection.
		updateControls();
	}

	/** Saves the control contents to the underlying data model. */
	protected void saveControls()
	{
		// rules
		m_ruleTableModel.saveRuleData(m_lockdownData);

		// flags
		if (m_lockdownData.getRuleCount() > 0)
			m_lockdownData.setRemoveAll(m_removeAllCheck.isSelected());
		else
			m_lockdownData.setRemoveAll(false); // don't allow if empty rule
												// list

		m_lockdownData.setUseCards(m_useCardsCheck.isSelected());
	}

	/** Updates the UI. */
	protected void updateControls()
	{
		// Edit needs exactly one selected row and Delete any non-empty selection. Remove-all is
		// enabled only while rows exist, matching saveControls, which forces the flag to false
		// when there are no rules.
		boolean enabled;

		enabled = false;
		boolean singleRowSelected = false;
		int selection[] = m_ruleTable.getSelectedRows();

		if (selection.length > 0)
		{
			enabled = true;
			if (selection.length == 1)
				singleRowSelected = true;
		}

		m_editButton.setEnabled(singleRowSelected); // only edit if one row
													// selected
		m_deleteButton.setEnabled(enabled);

		// disable remove all checkbox if rule table is empty
		enabled = false;
		if (m_ruleTable.getRowCount() > 0)
			enabled = true;
		m_removeAllCheck.setEnabled(enabled);
	}

	/** See PageObject.showHelp() for details. */
	public void showHelp()
	{
		shell.launchHelp("novellzfh", "pconfigprograms", parentFrame);
	}

	/** Respond to button presses. */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		// The check boxes only mark the page modified; their values are read later in
		// saveControls.
		if (source == m_addButton)
			addButtonPressed();
		else if (source == m_editButton)
			editButtonPressed();
		else if (source == m_deleteButton)
			deleteButtonPressed();
		else if (source == m_removeAllCheck)
			setModified(true);
		else if (source == m_useCardsCheck)
			setModified(true);
	}

	/** Gets called when the selection changes on the table. */
	public void valueChanged(ListSelectionEvent e)
	{
		// Only selection changes from the rule table's own selection model refresh the buttons.
		if (e.getSource() == m_ruleTable.getSelectionModel())
			updateControls();
	}

	/** Respond to double-clicking on the table. */
	public void mouseDoubleClick(MouseEvent e)
	{
		// Double-click follows the same path as the Edit button, including its early return when
		// no row is selected.
		if (e.getSource() == m_ruleTable)
			editButtonPressed();
	}

	/** Add a new rule. */
	private void addButtonPressed()
	{
		// create a new rule item
		PalmLockdownRuleItem rule = new PalmLockdownRuleItem("", !m_removeAllCheck.isSelected());

		// trawl the configuration dialog until they're done
		configureRule(-1, rule);
	}

	/** Edit an existing rule. */
	private void editButtonPressed()
	{
		// get selected row
		int row = m_ruleTable.getSelectedRow();
		// getSelectedRow returns -1 when nothing is selected.
		if (row == -1)
			return;

		// get the current rule item
		PalmLockdownRuleItem item = m_ruleTableModel.getRule(row);

		// trawl the configuration dialog until they're done
		configureRule(row, item);
	}

	/** Does the actual work of configuring a rule. */
	private void configureRule(int row, PalmLockdownRuleItem rule)
	{
		// trawl the configuration dialog until they're done
		PalmLockdownRuleEditDlg dialog = new PalmLockdownRuleEditDlg(parentFrame, m_lockdownData.getObjectEntry());
		// The dialog writes into the item only when OK is pressed. For edits the item is a clone
		// from getRule, so Cancel leaves the table row unchanged.
		dialog.setRuleItem(rule);
		// The pressed button is read right after show() returns, so this relies on the dialog
		// being modal.
		dialog.show();
		m_ruleTable.requestFocus();

		// apply any changes (1 = OK pressed)
		if (dialog.getPressedButton() == 1)
		{
			// update table
			if (row == -1)
				row = m_ruleTableModel.addRule(rule);
			else
				m_ruleTableModel.updateRule(row, rule);

			// select the added item
			if (row >= 0)
				m_ruleTable.setRowSelectionInterval(row, row);

			// Runs after the row is reselected so the buttons and remove-all box reflect the new
			// row count.
			updateControls();
			setModified(true);
		}
	}

	/** Delete one or more existing rules. */
	private void deleteButtonPressed()
	{
		// get selected indices
		int[] selection = m_ruleTable.getSelectedRows();

		// anything to delete?
		if (selection != null && selection.length > 0)
		{
			// cache the current selection
			int rowIndex = m_ruleTable.getSelectedRow();

			// delete the rule(s)
			m_ruleTableModel.deleteRules(selection);

			// update the selection index and select it
			if (rowIndex >= m_ruleTable.getRowCount())
				rowIndex = m_ruleTable.getRowCount() - 1;
			// rowIndex is the first selected row, pulled back to the last remaining row. For
			// example, with five rows and rows 3 and 4 deleted, three rows remain and row 2 is
			// selected. An emptied table gives -1 and no selection.
			if (rowIndex >= 0)
				m_ruleTable.setRowSelectionInterval(rowIndex, rowIndex);

			updateControls();
			setModified(true);
		}
	}
}
