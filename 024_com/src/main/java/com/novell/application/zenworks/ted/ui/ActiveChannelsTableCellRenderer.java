package com.novell.application.zenworks.ted.ui;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * The active channels table's model gives a ready component for each cell (the check box of the
 * active column, the channel's label); this renderer gives it the row's selection colours.
 */
class ActiveChannelsTableCellRenderer implements TableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int col)
	{
		JComponent c = (JComponent)value;
		c.setOpaque(true);
		c.setFont(table.getFont());
		c.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		c.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		c.setBorder(hasFocus ? UIManager.getBorder("Table.focusCellHighlightBorder") : new EmptyBorder(1, 1, 1, 1));
		return c;
	}
}
