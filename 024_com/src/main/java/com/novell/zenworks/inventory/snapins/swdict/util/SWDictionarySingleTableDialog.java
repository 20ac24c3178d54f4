/*
 * Builds a modal base dialog for editing one table model in a ZenWorksTable, with Insert and
 * Delete on the left and OK, Cancel and Help on the right. Subclasses supply the title, may
 * override the display settings, and get the components through the protected getters, which
 * create each one on first call. Selection events enable Delete only when every selected row is
 * editable. Model change events enable OK from the model's dirty flag. OK and Cancel both end in
 * saveAndCloseDialog, which commits only when the data is dirty and validated, then releases the
 * table and model.
 */
package com.novell.zenworks.inventory.snapins.swdict.util;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.inventory.snapins.swdict.data.DictionaryErrorCode;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Base dialog for editing a single table of the zenworks sw dictionary.
 */
public abstract class SWDictionarySingleTableDialog extends ZenWorksDialog implements
		ListSelectionListener, TableModelListener {

	protected final Shell shell;

	/**
	 * Per-instance reference to the shared bundle that supplies all labels and messages.
	 */
	protected ResourceBundle res = SWDictionaryUtilities.getSWDictionaryResourceBundle();

	private ZenWorksPanel insertDeletePanel, okCancelHelpPanel, buttonsPanel;

	private JScrollPane tablePane;

	private ZenWorksPanel tablePanel;

	private ZenWorksButton insertButton, deleteButton, okButton, cancelButton, helpButton;

	private ZenWorksTable m_table;

	/**
	 * Becomes null once saveAndCloseDialog runs. Methods that read it, such as onCloseDialog and
	 * resetControlsBasedOnModelData, depend on it still being set.
	 */
	protected SWDictionaryAbstractTableModel m_data;

	protected final Frame parentFrame;

	/**
	 * Horizontal gap in pixels used by the table panel's BorderLayout.
	 */
	private int compGap = 6;

	/**
	 * Inset in pixels on every side of both panels in the content pane.
	 */
	private int borderGap = 14;

	/**
	 * Called from this class's constructor, so an override runs before the subclass's own fields
	 * are initialized.
	 */
	public abstract String getDialogTitle();

	public SWDictionarySingleTableDialog(Frame parent, Shell shell, SWDictionaryAbstractTableModel data) {
		super(parent, true);
		
		this.parentFrame = parent;

		this.shell = shell;

		this.m_data = data;

		// To disable OK button of Dialog
		this.m_data.setDirtyFlag(false);

		layoutControls();

		pack();

		// Overrides the size that pack just computed. A parent at (100, 50) gives a dialog at
		// (160, 120) sized 700 by 400.
		setDisplaySettings();

		setResizable(true);
		setTitle(getDialogTitle());

		// Delete starts disabled because no row is selected yet.
		resetControlsBasedOnSelection(false);
		resetControlsBasedOnModelData();

	}

	/**
	 * To set the display settings. This method needs to be overridden by the
	 * classes that need different settings
	 */
	protected void setDisplaySettings() {
		int left = 200;
		int top = 200;

		if (parentFrame != null) {
			Point p = parentFrame.getLocation();
			left = p.x + 60;
			top = p.y + 70;
		}

		setLocation(left, top);
		setSize(700, 400);
	}

	// ******************************************************************************
	// Event Handlers
	// ******************************************************************************

	protected final void onShowHelp() {
		SWDictionaryUtilities.lanuchHelp(shell, this.getClass().getName(), this);
	}

	private boolean prepareDialogToClose() {
		// stop editing
		if (!getTable().stopEditing()) {
			return false; // can't terminate the editing
		}

		// Clearing the selection also disables Delete, through valueChanged.
		getTable().clearSelection();

		// validate table data
		DictionaryErrorCode errorCode = getTable().validateTable();
		if (errorCode != null) {
			// Only the first error found by the table is shown, and the dialog stays open.
			JOptionPane.showMessageDialog(this, errorCode.getErrorMessage(), res
					.getString("CONFIGUREDICTIONARY_MESSAGE"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Saves the changes made to the Table Model/Data Store if saveChanges is
	 * true; closes dialog thereafter
	 * 
	 * @param saveChanges
	 *            true, if changes made to the model should be saved.
	 */
	protected void saveAndCloseDialog(boolean saveChanges) {
		if (saveChanges) {
			m_data.commitChanges();
			setDataModified(true);
		}

		// The model is cleared whether or not changes were saved. The table and model fields are
		// then dropped, so this dialog can't show data again without new ones.
		m_data.clearAll();
		m_table = null;
		m_data = null;
		setVisible(false);
	}

	protected void onCloseDialog() {
		// With no dirty data and no cell being edited, the dialog closes silently. Otherwise Yes
		// validates and saves, No discards, and Cancel or closing the prompt keeps the dialog
		// open.
		if (!m_data.getDirtyFlag() && !getTable().isEditing()) {
			// model not modified and table not in editing mode
			saveAndCloseDialog(false);
		} else {
			int choice = JOptionPane.showConfirmDialog(getContentPane(), res
					.getString("QUIT_WARNING_MESSAGE"), res
					.getString("CONFIGUREDICTIONARY_MESSAGE"), JOptionPane.YES_NO_CANCEL_OPTION,
					JOptionPane.QUESTION_MESSAGE);
			if (choice == JOptionPane.YES_OPTION) {
				if (!prepareDialogToClose()) {
					return; // can't close now
				}
				saveAndCloseDialog(true);
			} else if (choice == JOptionPane.NO_OPTION) {
				saveAndCloseDialog(false);
			} else
				return;
		}
	}

	/**
	 * Event Handler for Button Events: Insert, Delete, OK, Cancel, Help
	 * 
	 * @param e -
	 *            the action event
	 */
	public void actionPerformed(ActionEvent e) {
		Cursor cursor = getCursor();
		// A wait cursor is shown while the button is handled, and the saved cursor is restored at
		// the end unless one was already showing.
		if (cursor.getType() != Cursor.WAIT_CURSOR) {
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
		}

		if (e.getSource() == getInsertButton()) {
			// insert clicked
			getTable().insertNewRow();

		} else if (e.getSource() == getDeleteButton()) {
			// delete clicked
			getTable().deleteRows();
		} else if (e.getSource() == getOkButton()) {
			// ok clicked
			if (prepareDialogToClose()) {
				// Saves only if the model is dirty; an unchanged model just closes.
				saveAndCloseDialog(m_data.getDirtyFlag());
			}
		} else if (e.getSource() == getCancelButton()) {
			// cancel clicked
			onCloseDialog();
		} else if (e.getSource() == getHelpButton()) {
			// help clicked
			onShowHelp();
		}

		if (cursor.getType() != Cursor.WAIT_CURSOR) {
			setCursor(cursor);
		}
	}

	// ******************************************************************************
	// Gets
	// ******************************************************************************

	protected ZenWorksPanel getInsertDeletePanel() {

		if (insertDeletePanel == null) {
			insertDeletePanel = new ZenWorksPanel();
			// Empty here; layoutControls fills it with glue and the Insert and Delete buttons.
			insertDeletePanel.setLayout(new BoxLayout(insertDeletePanel, BoxLayout.X_AXIS));
		}

		return insertDeletePanel;
	}

	protected ZenWorksButton getInsertButton() {

		if (insertButton == null) {
			insertButton = new ZenWorksButton(res.getString("INSERT_BUTTON_LABEL"), res
					.getString("INSERT_BUTTON_DESCRIPTION"), res
					.getString("INSERT_BUTTON_DESCRIPTION"));

			insertButton.addActionListener(this);
		}

		return insertButton;
	}

	protected ZenWorksButton getDeleteButton() {

		if (deleteButton == null) {
			deleteButton = new ZenWorksButton(res.getString("DELETE_BUTTON_LABEL"), res
					.getString("DELETE_BUTTON_DESCRIPTION"), res
					.getString("DELETE_BUTTON_DESCRIPTION"));

			deleteButton.addActionListener(this);
		}

		return deleteButton;
	}

	protected ZenWorksButton getOkButton() {

		if (okButton == null) {
			okButton = new ZenWorksButton(res.getString("OK_BUTTON_LABEL"), res
					.getString("OK_BUTTON_DESCRIPTION"), res
					.getString("OK_BUTTON_DESCRIPTION"));

			okButton.addActionListener(this);
		}

		return okButton;
	}

	protected ZenWorksButton getCancelButton() {

		if (cancelButton == null) {
			cancelButton = new ZenWorksButton(res.getString("CANCEL_BUTTON_LABEL"),
					res.getString("CANCEL_BUTTON_DESCRIPTION"), res
							.getString("CANCEL_BUTTON_DESCRIPTION"));

			cancelButton.addActionListener(this);
		}

		return cancelButton;
	}

	protected ZenWorksButton getHelpButton() {

		if (helpButton == null) {
			helpButton = new ZenWorksButton(res.getString("HELP_BUTTON_LABEL"), res
					.getString("HELP_BUTTON_DESCRIPTION"), res
					.getString("HELP_BUTTON_DESCRIPTION"));

			helpButton.addActionListener(this);
		}

		return helpButton;
	}

	protected ZenWorksPanel getOkCancelHelpPanel() {

		if (okCancelHelpPanel == null) {
			okCancelHelpPanel = new ZenWorksPanel();
			okCancelHelpPanel.setLayout(new BoxLayout(okCancelHelpPanel, BoxLayout.X_AXIS));
		}

		return okCancelHelpPanel;
	}

	protected JScrollPane getTablePane(ZenWorksTable table) {

		if (tablePane == null) {
			// The pane is created around the first table passed in and is returned for every later
			// call, whatever table is given then.
			tablePane = new JScrollPane(table);
		}

		return tablePane;
	}

	protected ZenWorksTable getTable() {
		if (m_table == null) {
			// initialize table
			m_table = new ZenWorksTable();
			// Automatic column creation is turned off before the model is set, so the columns
			// added below come from the model's own TableColumn objects and not from default ones.
			m_table.setAutoCreateColumnsFromModel(false);
			m_table.setModel(m_data);

			// The table is not repainted while the user drags a column header.
			m_table.getTableHeader().setUpdateTableInRealTime(false);

			m_table.getSelectionModel().addListSelectionListener(this);

			// Listeners are added only when the table is first created, so each one is registered
			// once.
			m_table.getModel().addTableModelListener(this);

			for (int k = 0; k < m_data.getColumnCount(); k++) {
				m_table.addColumn(m_data.getTableColumn(k));
			}

			registerEscKeyMapActionToComponent(m_table);
			registerHelpKeyMapActionToComponent(m_table);
		}

		return m_table;
	}

	protected SWDictionaryAbstractTableModel getTableModel() {
		return m_data;
	}

	protected ZenWorksPanel getTablePanel() {
		if (tablePanel == null) {
			tablePanel = new ZenWorksPanel();
			tablePanel.setLayout(new BorderLayout(compGap, 0));
		}

		return tablePanel;
	}

	protected ZenWorksPanel getButtonsPanel() {
		if (buttonsPanel == null) {
			buttonsPanel = new ZenWorksPanel();
			buttonsPanel.setLayout(new BorderLayout());
		}

		return buttonsPanel;
	}

	// ******************************************************************************
	// Layout
	// ******************************************************************************

	protected void layoutControls() {

		// The glue sits before Insert and Delete inside their own panel. That panel is placed
		// WEST, and OK, Cancel and Help sit at EAST.
		getInsertDeletePanel().add(Box.createHorizontalGlue());
		getInsertDeletePanel().add(getInsertButton());
		getInsertDeletePanel().add(getDeleteButton());

		getOkCancelHelpPanel().add(Box.createHorizontalGlue());
		getOkCancelHelpPanel().add(getOkButton());
		getOkCancelHelpPanel().add(getCancelButton());
		getOkCancelHelpPanel().add(getHelpButton());

		getButtonsPanel().add(getInsertDeletePanel(), BorderLayout.WEST);
		getButtonsPanel().add(getOkCancelHelpPanel(), BorderLayout.EAST);

		// getTable creates the table here if needed, and getTablePane wraps it in the cached
		// scroll pane.
		getTablePanel().add(getTablePane(getTable()), BorderLayout.CENTER);

		Container pane = getContentPane();
		pane.setLayout(new GridBagLayout());
		GridBagConstraints panelConstraints = new GridBagConstraints();

		// adding components

		SnapinUtility.addComponent(pane, getTablePanel(), panelConstraints, 0, 0, 1, 1, 1, 1,
				GridBagConstraints.BOTH, GridBagConstraints.NORTH, new Insets(borderGap, borderGap,
						borderGap, borderGap));

		// The table panel goes in first and the buttons panel after it. Both reuse one constraints
		// object and the same borderGap insets.
		SnapinUtility.addComponent(pane, getButtonsPanel(), panelConstraints, 0,
				GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.BOTH,
				GridBagConstraints.SOUTH, new Insets(borderGap, borderGap, borderGap, borderGap));
	}

	/*
	 * Event Handlers -- ListSelection Events Used for Enabling/Disabling Delete
	 * Button
	 */

	public void valueChanged(ListSelectionEvent e) {
		// Events fired while a selection is still being dragged are ignored, so the row check runs
		// once per finished selection.
		if (e.getValueIsAdjusting()) {
			return;
		}

		int[] selectedRows = getTable().getSelectedRows();
		if (selectedRows.length == 0) {
			// no rows selected
			resetControlsBasedOnSelection(false);
		} else {
			// rows selected, disable delete button if atleast one row is not
			// editable
			boolean enable = true;
			// If rows 2 and 5 are selected and row 5 is not editable, the loop stops at 5 and
			// Delete is disabled. If both are editable, Delete is enabled.
			for (int i = 0; i < selectedRows.length; i++) {
				if (!m_data.isRowEditable(selectedRows[i])) {
					// rows selected is disabled
					enable = false;
					break;
				}
			}
			resetControlsBasedOnSelection(enable);
		}
	}

	/* **************************************************************************** 
	 * Event Handlers - TableModel Events
	 */

	/**
	 * To unify enabling/disabling of buttons
	 * 
	 * @param enable
	 *            let the button be enabled or disabled
	 */
	public void resetControlsBasedOnSelection(boolean enable) {
		getDeleteButton().setEnabled(enable);
	}

	// Helps to enable/disable buttons whenever model is changed
	public void tableChanged(TableModelEvent e) {
		resetControlsBasedOnModelData();
		// After the first change event the dialog unregisters from the model. Later changes do not
		// call this handler.
		getTable().getModel().removeTableModelListener(this);
	}

	// **********************************************************************************
	// Utility
	// **********************************************************************************
	/**
	 * To unify enabling/disabling of buttons
	 */
	protected void resetControlsBasedOnModelData() {
		// OK follows the model's dirty flag, which the constructor clears.
		getOkButton().setEnabled(m_data.getDirtyFlag());
	}

	protected int getMinimumWidth() {
		return 550;
	}

	protected int getMinimumHeight() {
		return 275;
	}

}
