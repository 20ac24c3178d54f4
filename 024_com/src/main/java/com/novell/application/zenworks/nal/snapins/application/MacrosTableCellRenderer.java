package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws a macros row: the model gives the whole node for every column, which shows its name, value or prompt.
 */
class MacrosTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int col)
	{
		MacrosNode node = (MacrosNode)value;
		String text;
		switch (table.convertColumnIndexToModel(col))
		{
			case 0:
				text = node.getName();
				break;
			case 1:
				text = node.getValue();
				break;
			default:
				text = node.getPrompt();
				break;
		}
		super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, col);
		return this;
	}
}
