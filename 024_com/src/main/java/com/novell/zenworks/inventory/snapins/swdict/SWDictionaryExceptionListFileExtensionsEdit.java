package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionarySingleTableDialog;

import java.awt.Frame;

/**
 * This class creates a dialog that edits the exception list
 * of file extensions.
 */

public final class SWDictionaryExceptionListFileExtensionsEdit extends SWDictionarySingleTableDialog
{
	/**
	 * Shows the given model in a single table. The caller decides which rule's model is edited.
	 */
	public SWDictionaryExceptionListFileExtensionsEdit( Frame parent,
									Shell snapinConsole,
									SWDictionaryAbstractTableModel fsTableModel)
	{
			super( parent,
					snapinConsole,
					fsTableModel	);
			System.out.println("SWDictionaryUnknownApplicationsEdit:Constructor:Setting ");
			
	}

	/**
	 * Returns the title for the dialog
	 * @return title of the dialog
	 */
	public String getDialogTitle()
	{
		return res.getString("EXCEPTIONLIST_FILEEXTENSIONS_TITLE"); //$NON-NLS-1$
	}
}
