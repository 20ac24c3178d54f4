package com.novell.admin.common.ui.roweditabletable;

import java.awt.Window;

/**
 * Any object that is to be displayed as a row in a 
 * RowEditableTableModel must implement this interface.
 */
public interface TableRow
{
	/*
	 * Return values from edit
	 */
	public static final int CHANGED = 1; 
	/**
	 * CHANGED and ADD_ANOTHER are separate bits, so one result can carry both: 1 | 2 = 3.
	 */
	public static final int ADD_ANOTHER = 2;
	
	/*
	 * Will be called if the user double clicks in the table or 
	 * presses the edit button for a RowEditableTablePanel
	 */
	public RowEditDialog createDialog( Window owner, boolean addMode);

	/*
	 * This interface's methods will be called with an index of 
	 * a RowElement to be displayed in the corresponding column.
	 * You will need to return a RowElement for each column from
	 * index 0 to the number of columns represented by the TableColumnAdapter
	 * you pass to RowEditableTableModel constructor.
	 */
	public RowElement getElement( int index);
}
