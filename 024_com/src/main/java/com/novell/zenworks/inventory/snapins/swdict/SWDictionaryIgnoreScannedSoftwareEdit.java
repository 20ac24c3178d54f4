package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.inventory.snapins.swdict.data.NamePatternDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryMWTableDialog;
import com.novell.zenworks.inventory.snapins.swdict.util.ZenWorksMWTable;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/*
* This Class handles the creation of Ignored Scanned Software, a part of the
* filter
*  
*/
public final class SWDictionaryIgnoreScannedSoftwareEdit extends
		SWDictionaryMWTableDialog {

	/**
	 * Created lazily by getAddToIgnoreSoftwareButton(); read it through that getter, never the
	 * field directly.
	 */
	private ZenWorksButton addToIgnoreSoftwareButton;

	/**
	 * Receives copies of the rows moved out of this dialog. The caller owns this model, and
	 * onCloseDialog() does not clear it.
	 */
	SWDictionaryAbstractTableModel ignoreSWTableModel;

	public SWDictionaryIgnoreScannedSoftwareEdit(Frame parent,
			Shell serverShell,
			SWDictionaryAbstractTableModel tableModelForAddTabl,
			SWDictionaryAbstractTableModel tableModelForIgnore) {
		// The parent dialog is built on the model being edited here. The ignore model is only ever
		// a destination.
		super(parent, serverShell, tableModelForAddTabl);

		// Store the reference for the Ignore Scan Table
		ignoreSWTableModel = tableModelForIgnore;
	}

	/**
	 * Narrow Usage: Overridden to set the display properties like Location and
	 * size
	 * 
	 */
	protected void setDisplaySettings() {
		int x = 200;
		int y = 200;
		if (null != parentFrame) {
			Point pt = parentFrame.getLocation();
			// The dialog is offset 80 right and 90 down from the parent frame. With a parent at
			// (100, 50) it opens at (180, 140); with no parent it opens at (200, 200).
			x = pt.x + 80;
			y = pt.y + 90;
		}
		setLocation(x, y);

		setSize(450, 450);
	}

	/**
	 * Narrow Usage: Returns the title of this dialog
	 * 
	 * 
	 */
	public String getDialogTitle() {
		return resources.getString("DBSW_TITLE");
	}

	/**
	 * Narrow Usage: Creates, if necessary, and returns the "Add To Ignore
	 * Software" button.
	 */
	protected ZenWorksButton getAddToIgnoreSoftwareButton() {
		if (addToIgnoreSoftwareButton == null) {
			addToIgnoreSoftwareButton = new ZenWorksButton(resources
					.getString("DBSW_ADD_TO_IGNORE_SOFTWARE_BUTTON"), resources
					.getString("DBSW_ADD_TO_IGNORE_SOFTWARE_BUTTON"), resources
					.getString("DBSW_ADD_TO_IGNORE_SOFTWARE_BUTTON_DESCRIPTION"));

			// The width is unbounded so a box layout can stretch the button across the panel,
			// while the height stays at the button's preferred height.
			addToIgnoreSoftwareButton
					.setMaximumSize(new Dimension(Integer.MAX_VALUE,
							addToIgnoreSoftwareButton.getPreferredSize().height));
			addToIgnoreSoftwareButton.addActionListener(this);
		}
		return addToIgnoreSoftwareButton;
	}

	/**
	 * Narrow Usage: Called when the controls for this dialog are ready to be
	 * created and placed inside the dialog.
	 */
	protected void layoutControls() {
		super.layoutControls();
		getTable().setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		// Getting the Refence to the Add To Panel
		getAddToPanel().add(getAddToIgnoreSoftwareButton());
		// The glue takes up the spare vertical space so the button stays at the top of the panel.
		getAddToPanel().add(Box.createVerticalGlue());

		// Removing the Add From Panel from the Add To/From Panel
		getAddToFromPanel().remove(getAddFromPanel());

		//
		// Removing Insert Button and Delete button from the
		// Bottom Panel
		//
		getLeftButtonPanel().remove(getInsertButton());
		getLeftButtonPanel().remove(getDeleteButton());

		//
		// Removing OK and Cancel Button from the Bottom Panel
		//
		getRightButtonPanel().remove(getOkButton());
		getRightButtonPanel().remove(getCancelButton());
		//
		// Adding Close Button to the Right Button Panel
		//
		getRightButtonPanel().add(getCloseButton(), 0);
	}

	/**
	 * Narrow Usage: This funtion is called to set the columns to be shown in
	 * the table
	 * 
	 * @param table
	 *            : Instance of ZenWorksMWTable
	 */
	protected void setColumnsToTable(ZenWorksMWTable table) {
		// Setting the Table to display all columns except the first one,
		// read-only
		for (int i = 0; i < getTableModel().getColumnCount(); i++) {
			// Column 0 is never added to the view, so it stays hidden.
			if (i != 0) {
				TableColumn col = getTableModel().getTableColumn(i);
				table.addColumn(col);
				// Every displayed column is also set read-only in the model.
				getTableModel().setColumnEditable(i, false);
			}
		}
	}

	/**
	 * Narrow Usage: Called by the final selection listener in order to disable
	 * and enable controls depending on the status of the table selection.
	 * 
	 * @param selectedRowCount
	 *            The number of rows selected in the table
	 * @param enableTop
	 *            Whether or not to enable the top panel of controls.
	 * @param enableBottom
	 *            Whether or not to enable the bottom panel of controls.
	 * @param enableButtonPanel
	 *            Whether or not to enable the button panel of controls
	 */
	protected void resetControlsBasedOnSelection(int selectedRowCount,
			boolean enableTop, boolean enableBottom, boolean enableButtonPanel) {
		// The button is enabled only while at least one row is selected. Set it before the parent
		// updates its own controls.
		getAddToIgnoreSoftwareButton().setEnabled((selectedRowCount > 0));
		super.resetControlsBasedOnSelection(selectedRowCount, enableTop,
				enableBottom, enableButtonPanel);
	}

	/**
	 * Narrow Usage: Called when the add to ignore software button is clicked.
	 * It will get the selected row names and patterns and add them to the scan
	 * ignore table.
	 */
	protected void actionAddToIgnoreSoftwareButtonClicked() {
		int selectedRows[] = getTable().getSelectedRows();
		int newRow;
		// An empty selection leaves both tables unchanged.
		if (selectedRows.length == 0)
			return;
		for (int i = 0; i < selectedRows.length; i++) {
			// Selection indexes refer to the view. They must be converted to model indexes before
			// getRowAt and deleteRowsAt, or the wrong rows move when the table is sorted.
			selectedRows[i] = getTable().convertRowIndexToModel(
					selectedRows[i]);
		}

		NamePatternDataType tmp;
		NamePatternDataType tmpIgnore;
		for (int i = 0; i < selectedRows.length; i++) {
			tmp = (NamePatternDataType) getTableModel().getRowAt(
					selectedRows[i]);
			// The ignore table gets its own copy, so it does not share the object that is deleted
			// from this table below.
			tmpIgnore = new NamePatternDataType(tmp);
			// Changing the Listtype of the Item to be added
			tmpIgnore.setDictRuleType(SWDictionarySnapinConstants.XML_DICTIONARYTYPE_PRIVATE);

			// Using the current row count as the index appends the row at the end.
			newRow = ignoreSWTableModel.getRowCount();
			ignoreSWTableModel.insertRowAt(tmpIgnore, newRow);

			// Changing the Listtype of the Item to be Added and Deleted
			tmp.setDictRuleType(SWDictionarySnapinConstants.XML_DICTIONARYTYPE_PRIVATE);
		}
		// All selected rows are deleted in one call after the loop, so no earlier deletion shifts
		// the index of a later row.
		getTableModel().deleteRowsAt(selectedRows);
	}

	/**
	 * Called when the close button is clicked to call models clearAll() in
	 * order to get rid of cyclical references and then hides the dialog.
	 */
	public void onCloseDialog() {
		// Only this dialog's model is cleared; the ignore model keeps the rows added to it.
		getTableModel().clearAll();
		setVisible(false);
	}

	/**
	 * Narrow Usage: Called when an action event occurs on one of the components
	 * of the dialog.
	 * 
	 * @param e
	 *            The ActionEvent generated by the activation of a component on
	 *            the dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		// The current cursor is saved so it can be put back once the handler returns.
		Cursor cursor = getCursor();
		// Starting the Wait Cursor
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		if (e.getSource() == getAddToIgnoreSoftwareButton()) {
			actionAddToIgnoreSoftwareButtonClicked();
		} else {
			super.actionPerformed(e);
		}

		setCursor(cursor);
	}
}
