/*
 * Opens the usage drive and directory filter editor, the same four-table layout as the scan
 * version but fed from the usage rule tables.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryMultipleTableDialog;

import java.awt.Frame;

public final class SWDictionaryUsageDriveDirectoryEdit extends
		SWDictionaryMultipleTableDialog {
	public SWDictionaryUsageDriveDirectoryEdit(Frame parent, Shell shell,
			SWDictionaryTables swDictTables) {
		// Only the dialog title is usage-specific; the four headings reuse the scan filter
		// resource keys. Models and headings pair by position, so both arrays must change
		// together, and the trailing 1 matches the scan version.
		super(parent, shell, resource.getString("USAGEFILTERS_DRIVES_DIRS_TITLE"),
				new SWDictionaryAbstractTableModel[] {
						swDictTables.getTableModelForRule(SWDictionarySnapinConstants.USAGE_EXCLUDE_DRIVE_RULE),
						swDictTables.getTableModelForRule(SWDictionarySnapinConstants.USAGE_INCLUDE_DRIVE_RULE),
						swDictTables.getTableModelForRule(SWDictionarySnapinConstants.USAGE_EXCLUDE_DIRECTORY_RULE),
						swDictTables.getTableModelForRule(SWDictionarySnapinConstants.USAGE_INCLUDE_DIRECTORY_RULE) },
				new String[] {
						resource.getString("SWFILTERS_IGNORE_DRIVES_TITLE"),
						resource.getString("SWFILTERS_SCAN_DRIVES_TITLE"),
						resource
								.getString("SWFILTERS_IGNORE_DIRECTORIES_TITLE"),
						resource.getString("SWFILTERS_SCAN_DIRECTORIES_TITLE") },
				1);
	}
}
