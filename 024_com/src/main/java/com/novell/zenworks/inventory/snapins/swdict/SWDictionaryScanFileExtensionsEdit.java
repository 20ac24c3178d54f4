/*
 * Opens the scan file-extension filter editor, a two-table dialog holding the exclude and include
 * extension rule tables from swDictTables under localized headings.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryMultipleTableDialog;

import java.awt.Frame;

public final class SWDictionaryScanFileExtensionsEdit extends
		SWDictionaryMultipleTableDialog {
	public SWDictionaryScanFileExtensionsEdit(Frame parent, Shell shell,
			SWDictionaryTables swDictTables) {
		// The exclude table at index 0 pairs with the ignore heading and the include table at
		// index 1 with the scan heading; the trailing 0 differs from the 1 the drive and directory
		// dialogs pass.
		super(parent, shell,
				resource.getString("SWFILTERS_FILE_EXTENSIONS_TITLE"),
				new SWDictionaryAbstractTableModel[] {
						swDictTables.getTableModelForRule(SWDictionarySnapinConstants.SCAN_EXCLUDE_FILEEXTN_RULE),
						swDictTables.getTableModelForRule(SWDictionarySnapinConstants.SCAN_INCLUDE_FILEEXTN_RULE) },
				new String[] {
						resource
								.getString("SWFILTERS_IGNORE_FILE_EXTENSIONS_TITLE"),
						resource.getString("SWFILTERS_SCAN_FILE_EXTENSIONS_TITLE") }, 0);
	}
}
