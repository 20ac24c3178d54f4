package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Draws a column header with its icon and the model's header text (empty for icon-only columns),
 * in the table header's colours, font and border.
 */
class NalHeaderRenderer extends DefaultTableCellRenderer
{
	public NalHeaderRenderer(Icon icon)
	{
		setIcon(icon);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
	                                               boolean hasFocus, int row, int column)
	{
		JTableHeader header = (table == null) ? null : table.getTableHeader();
		if (header != null)
		{
			setForeground(header.getForeground());
			setBackground(header.getBackground());
			setFont(header.getFont());
		}
		setText((value == null) ? "" : value.toString());
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		return this;
	}
}
