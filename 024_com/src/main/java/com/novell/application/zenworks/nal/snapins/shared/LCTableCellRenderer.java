package com.novell.application.zenworks.nal.snapins.shared;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws a launcher configuration row: the model gives the whole setting for every column, which
 * shows its name or its value (the default value when it has none; a drive setting's index as
 * its drive).
 */
class LCTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int col)
	{
		LCNode node = (LCNode)value;
		String text;
		if (table.convertColumnIndexToModel(col) == 0)
		{
			text = node.getName();
		}
		else
		{
			text = node.getValue();
			if (text == null)
				text = node.getDefaultValue();
			if (node.getSubType() == 18)
			{
				try
				{
					text = mapIndexToDriveString(Integer.parseInt(text));
				}
				catch (NumberFormatException e)
				{
					// a path, not a drive index: shown as it is
				}
			}
		}
		super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, col);
		return this;
	}

	/** The drive a drive setting's index stands for (0 is the Windows drive, 1 A:\, 2 B:\ ...). */
	static String mapIndexToDriveString(int index)
	{
		return LCPredicate.mapIndexToDriveString(index);
	}
}
