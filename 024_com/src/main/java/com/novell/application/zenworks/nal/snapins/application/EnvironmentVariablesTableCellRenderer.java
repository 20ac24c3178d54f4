package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws an environment variables row: the model gives the whole node for every column, which shows its name, value or separator character.
 */
class EnvironmentVariablesTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int col)
	{
		EnvironmentVariablesNode node = (EnvironmentVariablesNode)value;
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
				text = node.getSepChar();
				break;
		}
		super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, col);
		return this;
	}
}
