/*
 * Edits the usage exclude-files rule table in the single-table dialog, with a usage-specific
 * title.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionarySingleTableDialog;

import java.awt.Frame;

public final class SWDictionaryUsageIgnoreFilesEdit extends
		SWDictionarySingleTableDialog {
	public SWDictionaryUsageIgnoreFilesEdit(Frame parent, Shell shell,
			SWDictionaryTables swDictTables) {
		// The rule id picks the model; unlike the scan exclude-files dialog, no layout is trimmed
		// here.
		super(parent, shell, swDictTables.getTableModelForRule(SWDictionarySnapinConstants.USAGE_EXCLUDE_FILES_RULE));
		System.out.println("SWDictionaryUsageIgnoreFilesEdit:Constructor:Setting ");
	}

	public String getDialogTitle() {
		return res.getString("USAGEFILTERS_IGNOREFILES_TITLE");
	}
}
