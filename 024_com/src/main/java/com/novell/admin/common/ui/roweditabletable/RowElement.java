package com.novell.admin.common.ui.roweditabletable;

/**
 * Any object that is to be returned as a table element must implement this
 * interface.  The RowEditableTable class calls getDisplayObject to populate
 * each row.
 */
public interface RowElement
{
	/*
	 * Constructs the display object for a JTable row.  Multiple RowElements
	 * will combine for a row.
	 */
	public Object getDisplayObject();
}
