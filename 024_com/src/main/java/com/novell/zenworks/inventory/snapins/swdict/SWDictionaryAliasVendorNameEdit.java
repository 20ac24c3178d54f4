/*
 * Table editor for the vendor-name alias rule. Like the product-name editor, it removes the
 * add-to/from panel from the base top panel and takes its title from the bundle.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryMWTableDialog;

import java.awt.Frame;

import javax.swing.JTable;

public final class SWDictionaryAliasVendorNameEdit extends SWDictionaryMWTableDialog
{
	public SWDictionaryAliasVendorNameEdit(Frame frame, Shell shell, SWDictionaryAbstractTableModel abstracttablemodel)
	{
		super(frame, shell, abstracttablemodel);
		System.out.println("SWDictionaryAliasVendorNameEdit:Constructor:Setting ");
	}
	
	protected void layoutControls()
	{
		super.layoutControls();
		// Must follow super.layoutControls so the top panel exists before the removal.
		super.getTopPanel().remove(getAddToFromPanel());
		// Columns share width changes instead of scrolling.
		getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	}

	public String getDialogTitle()
	{
		// The bundle must hold this key, or getString throws MissingResourceException.
		return resources.getString("VENDORNAMEALIAS_TABLE_TITLE");
	}

}
