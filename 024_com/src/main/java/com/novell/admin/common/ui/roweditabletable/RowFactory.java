package com.novell.admin.common.ui.roweditabletable;

import java.awt.Window;

/**
 * RowEditableTableModel and/or RowEditableTablePanel will 
 * call RowFactory methods on the appropriate application 
 * provided classes in response to user input.
 */
public interface RowFactory
{
	/*
	 * Will be called to bring up a dialog to add
	 * a row to the table
	 */
	public RowEditDialog createDialog( Window owner, boolean addMode);
	
	/*
	 * Will be called to return a new, empty row
	 */
	public TableRow newRow();
			
}
