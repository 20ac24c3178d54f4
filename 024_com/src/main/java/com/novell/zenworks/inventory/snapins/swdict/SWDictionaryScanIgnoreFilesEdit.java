/*
 * Edits the scan exclude-files rule table in the shared table dialog, with its own title and a
 * reduced layout.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryMWTableDialog;

import java.awt.Frame;

import javax.swing.JTable;

public final class SWDictionaryScanIgnoreFilesEdit extends
		SWDictionaryMWTableDialog {
	public SWDictionaryScanIgnoreFilesEdit(Frame parent, Shell shell,
			SWDictionaryTables swDictTables) {
		super(parent, shell, swDictTables.getTableModelForRule(SWDictionarySnapinConstants.SCAN_EXCLUDE_FILES_RULE));
		System.out.println("SWDictionaryScanExcludeFilesEdit:Constructor:Setting ");
	}

	/**
	 * Builds the base layout, then takes the add-to/add-from panel off the top panel; with
	 * AUTO_RESIZE_ALL_COLUMNS, dragging one column edge resizes every column to keep the table
	 * width.
	 */
	protected void layoutControls() {
		super.layoutControls();
		getTopPanel().remove(getAddToFromPanel());
		getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	}

	public String getDialogTitle() {
		return resources.getString("SWFILTERS_IGNOREFILES_TITLE");
	}
}
