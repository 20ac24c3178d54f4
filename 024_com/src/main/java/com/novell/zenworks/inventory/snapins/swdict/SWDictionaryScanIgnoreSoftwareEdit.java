/*
 * Edits the scan exclude-software rule table and adds a button that opens a picker of software
 * read from the database. Button clicks reach actionPerformed, which shows a wait cursor, routes
 * this button to actionAddSWFromDBButtonClicked and passes any other event to the base dialog.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryMWTableDialog;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.JTable;

public final class SWDictionaryScanIgnoreSoftwareEdit extends
		SWDictionaryMWTableDialog {
	private ZenWorksButton buttonGetSWFromDB;

	SWDictionaryTables swDictTables;

	public SWDictionaryScanIgnoreSoftwareEdit(Frame parent, Shell shell,
			SWDictionaryTables swDictTables) {
		super(parent, shell, swDictTables.getTableModelForRule(SWDictionarySnapinConstants.SCAN_EXCLUDE_SOFTWARE_RULE));
		this.swDictTables = swDictTables;
		// Without an attached database the button stays in the layout but disabled.
		if (!this.swDictTables.hasDBAttached())
			getButtonGetSWFromDB().setEnabled(false);
		System.out.println("SWDictionaryExcludedProductsEdit:Constructor:Setting ");
	}

	/**
	 * Drops the add-to panel and puts the database button at the top of the add-from panel, with
	 * the vertical glue after it taking the remaining height.
	 */
	protected void layoutControls() {
		super.layoutControls();
		getTable().setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

		((Container) getAddToFromPanel()).remove(getAddToPanel());
		((Container) getAddFromPanel()).add(getButtonGetSWFromDB());
		((Container) getAddFromPanel()).add(Box.createVerticalGlue());
	}

	/**
	 * Created on first call, so layoutControls and the constructor share one button whichever asks
	 * first; the unbounded width lets a box layout stretch it, and this dialog listens for its
	 * clicks.
	 */
	protected ZenWorksButton getButtonGetSWFromDB() {
		if (buttonGetSWFromDB == null) {
			buttonGetSWFromDB = new ZenWorksButton(
					resources
							.getString("SWFILTERS_IGNORESOFTWARE_ADD_SW_FROM_DB_BUTTON"),
					resources
							.getString("SWFILTERS_IGNORESOFTWARE_ADD_SW_FROM_DB_DESCRIPTION"),
					resources
							.getString("SWFILTERS_IGNORESOFTWARE_ADD_SW_FROM_DB_DESCRIPTION"));

			buttonGetSWFromDB.setMaximumSize(new Dimension(Integer.MAX_VALUE,
					buttonGetSWFromDB.getHeight()));
			buttonGetSWFromDB.addActionListener(this);
		}
		return buttonGetSWFromDB;
	}

	public String getDialogTitle() {
		return resources.getString("SWFILTERS_IGNORESOFTWARE_TITLE");
	}

	/**
	 * Commits any open cell edit first and gives up if that fails, so this dialog's rows are
	 * complete. The database table is then replaced by its filtered form against those rows and
	 * shown in the picker; the dictionary is marked dirty only when the picker reports true, and a
	 * null database table does nothing.
	 */
	protected void actionAddSWFromDBButtonClicked() {
		if (!getTable().stopEditing())
			return;

		SWDictionaryAbstractTableModel actualTableModel = swDictTables
				.getTableModelForRule(SWDictionarySnapinConstants.SOFTWARE_INFO_FROM_DATABASE);

		if (actualTableModel != null) {
			actualTableModel.setTableData(SWDictionaryTables
					.applyFilterOnScannedSoftwareData(actualTableModel
							.getTableData(), getTableModel().getTableData()));
			SWDictionaryIgnoreScannedSoftwareEdit editDialog = new SWDictionaryIgnoreScannedSoftwareEdit(
					parentFrame, shell, actualTableModel, getTableModel());
			if (SWDictionaryUtilities.displayEditorDialog(editDialog)) {
				this.swDictTables.setDirtyFlag(true);
			}
		}
	}

	public void actionPerformed(ActionEvent event) {
		Cursor crsrLast = getCursor();
		// wait cursor while the action runs
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		if (event.getSource() == getButtonGetSWFromDB()) {
			System.out.println("SWDictionaryScanIgnoreSoftwareEdit:actionPerformed:Add from Database button clicked");
			actionAddSWFromDBButtonClicked();
		} else {
			super.actionPerformed(event);
		}
		setCursor(crsrLast);
	}
}
