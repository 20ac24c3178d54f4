package com.novell.admin.nfs.nfsserver;

import javax.swing.table.DefaultTableModel;

/**
 * The trustee table of the export dialog: the host name, then the root access and read-write
 * access flags, which show and edit as check boxes (the dialog reads them back as Boolean).
 */
public class MyTableModel extends DefaultTableModel
{
	public MyTableModel(Object[] columnNames, int rowCount)
	{
		super(columnNames, rowCount);
	}

	public Class getColumnClass(int column)
	{
		return column == 0 ? String.class : Boolean.class;
	}
}
