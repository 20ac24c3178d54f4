package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.zenworks.desktop.common.ui.SortableTableModel;

import java.util.Vector;

/**
 * The sortable model of a CSETable. It keeps the table's own row Vector as its data, so rows
 * the table changes directly and rows added through the model are the same rows. The column
 * identifiers are the table's header array, which the table fills after making the model.
 */
public class CSETableDataModel extends SortableTableModel
{
	private Object[] columnIds;

	public CSETableDataModel(Vector rows, Object[] columnIds)
	{
		super();
		this.columnIds = columnIds;
		Vector ids = new Vector(columnIds.length);
		for (int i = 0; i < columnIds.length; i++)
		{
			ids.addElement(columnIds[i]);
		}
		setDataVector(rows, ids);
	}

	public String getColumnName(int column)
	{
		return columnIds[column] != null ? columnIds[column].toString() : super.getColumnName(column);
	}
}
