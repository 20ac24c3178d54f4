package com.novell.application.zenworks.ted.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws a variables table row: the model gives the whole VariableNode for every column, so the
 * column picks the variable's name, value or description. Variables the user may not change are
 * drawn disabled.
 */
class VariablesTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int col)
	{
		VariableNode node = (VariableNode)value;
		String text;
		switch (table.convertColumnIndexToModel(col))
		{
			case 0:
				text = node.getVariable();
				break;
			case 1:
				text = node.getValue();
				break;
			default:
				text = node.getDescription();
				break;
		}
		super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, col);
		setEnabled(node.canModify());
		return this;
	}
}
