/*
 * Draws each cell of a SystemReqTable by asking the table for the cached SystemReqNodeRow of that
 * row's node and returning the component that row builds for the column.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import java.awt.Component;
import java.io.Serializable;

import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

class SystemReqTableCellRenderer implements TableCellRenderer, Serializable
{
	protected static Border noFocusBorder;

	public SystemReqTableCellRenderer()
	{
		super();
	}

	/**
	 * Columns 0, 1 and 2 use getColumn1 to getColumn3, and any higher index uses getColumn4. A
	 * null cell value returns no component.
	 */
	public Component getTableCellRendererComponent(JTable table,
												   Object value,
												   boolean isSelected,
												   boolean hasFocus,
												   int row, int col)
	{
		if(value == null)
			return null;

		Component result = null;

		SystemReqTable reqTable = (SystemReqTable)table;
		SystemReqNode node = (SystemReqNode)value;

		SystemReqNodeRow uiRow = reqTable.getUIRow(node);

		if(col == 0)
			result = uiRow.getColumn1(isSelected);
		else if(col == 1)
			result = uiRow.getColumn2(isSelected);
		else if(col == 2)
			result = uiRow.getColumn3(isSelected);
		else
			result = uiRow.getColumn4(isSelected);

		return result;
	}
}
