package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws an icons and shortcuts row: the model gives the whole node for every column, which shows its name or its kind (type 22 a program manager group; type 19 an Explorer shortcut for subtypes 3 and 4, else a program group item).
 */
class IconsShortcutsTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int col)
	{
		IconsShortcutsNode node = (IconsShortcutsNode)value;
		String text;
		switch (table.convertColumnIndexToModel(col))
		{
			case 0:
				text = node.getName();
				break;
			default:
				if (node.getType() == 22)
					text = application.getString("ID_programManagerGroupKey");
				else if (node.getSubType() == 3 || node.getSubType() == 4)
					text = application.getString("ID_explorerShortcutKey");
				else
					text = application.getString("ID_programManagerGroupItemKey");
				break;
		}
		super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, col);
		return this;
	}
}
