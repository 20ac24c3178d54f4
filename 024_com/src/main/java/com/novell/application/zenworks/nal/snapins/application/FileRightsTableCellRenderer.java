package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws a file rights row: the model gives the whole node for every column, which shows whether it is a file or a directory, its volume or its path.
 */
class FileRightsTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int col)
	{
		FileRightsNode node = (FileRightsNode)value;
		String text;
		switch (table.convertColumnIndexToModel(col))
		{
			case 0:
				text = (node.getType() == FileRightsNode.FILE) ? application.getString("ID_COL_NAME_FILE") : application.getString("ID_DIRECTORY_KEY").replace("&", "");
				break;
			case 1:
				text = node.getVolume();
				break;
			default:
				text = node.getPath();
				break;
		}
		super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, col);
		return this;
	}
}
