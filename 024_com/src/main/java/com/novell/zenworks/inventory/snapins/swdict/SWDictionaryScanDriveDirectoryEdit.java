/*
 * Opens the scan drive and directory filter editor: the shared multiple-table dialog shows four
 * rule tables taken from swDictTables, each under its own localized heading.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryMultipleTableDialog;

import java.awt.Frame;

public final class SWDictionaryScanDriveDirectoryEdit extends
		SWDictionaryMultipleTableDialog {
	public SWDictionaryScanDriveDirectoryEdit(Frame parent, Shell shell,
			SWDictionaryTables swDictTables) {
		// Models and headings pair by position, exclude-drive with ignore-drives, include-drive
		// with scan-drives, then the two directory rules alike, so both arrays must be reordered
		// together. The trailing 1 goes to the superclass unchanged.
		super(parent, shell, resource.getString("SWFILTERS_DRIVES_DIRS_TITLE"),
				new SWDictionaryAbstractTableModel[] {
						swDictTables.getTableModelForRule(SWDictionarySnapinConstants.SCAN_EXCLUDE_DRIVE_RULE),
						swDictTables.getTableModelForRule(SWDictionarySnapinConstants.SCAN_INCLUDE_DRIVE_RULE),
						swDictTables.getTableModelForRule(SWDictionarySnapinConstants.SCAN_EXCLUDE_DIRECTORY_RULE),
						swDictTables.getTableModelForRule(SWDictionarySnapinConstants.SCAN_INCLUDE_DIRECTORY_RULE) },
				new String[] {
						resource.getString("SWFILTERS_IGNORE_DRIVES_TITLE"),
						resource.getString("SWFILTERS_SCAN_DRIVES_TITLE"),
						resource
								.getString("SWFILTERS_IGNORE_DIRECTORIES_TITLE"),
						resource.getString("SWFILTERS_SCAN_DIRECTORIES_TITLE") },
				1);
	}
}
