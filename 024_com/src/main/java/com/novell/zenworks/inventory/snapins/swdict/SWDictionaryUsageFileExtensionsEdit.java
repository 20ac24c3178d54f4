/*
 * Edits the usage file-extension table given by the caller in the single-table dialog, supplying
 * only a title.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionarySingleTableDialog;

import java.awt.Frame;

public final class SWDictionaryUsageFileExtensionsEdit extends
		SWDictionarySingleTableDialog {
	/**
	 * Unlike the other edit dialogs, takes the table model itself rather than SWDictionaryTables,
	 * so the caller picks the rule.
	 */
	public SWDictionaryUsageFileExtensionsEdit(Frame parent, Shell shell,
			SWDictionaryAbstractTableModel tableModel) {
		super(parent, shell, tableModel);
		System.out.println("SWDictionaryUsageFileExtensionsEdit:Constructor:Setting ");
	}

	public String getDialogTitle() {
		return res.getString("USAGE_FILEEXTENSIONS_TITLE");
	}
}
