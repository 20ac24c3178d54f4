package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Component;

import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws a package properties row: the model gives the whole property for every column, which shows its name or value.
 */
class PropertiesTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int col)
	{
		PackagePropertyData node = (PackagePropertyData)value;
		String text;
		switch (table.convertColumnIndexToModel(col))
		{
			case 0:
				text = node.getName();
				break;
			default:
				text = node.getValue();
				break;
		}
		super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, col);
		return this;
	}
}
