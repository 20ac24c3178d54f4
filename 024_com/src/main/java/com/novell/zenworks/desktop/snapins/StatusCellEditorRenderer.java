package com.novell.zenworks.desktop.snapins;

import java.awt.Component;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer and editor of the status log tables' cells: a message cell (a JStatusScrollPane) is
 * shown and edited as itself, so its text scrolls inside the table; a time cell (a Date) is shown
 * as a long date and time.
 */
class StatusCellEditorRenderer extends AbstractCellEditor implements TableCellRenderer, TableCellEditor
{
	private Object value;

	public Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int col)
	{
		if (value instanceof Date)
		{
			JLabel label = new JLabel(DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format((Date)value));
			label.setOpaque(true);
			label.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			label.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
			return label;
		}
		return (Component)value;
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
		boolean isSelected, int row, int col)
	{
		this.value = value;
		return (Component)value;
	}

	public Object getCellEditorValue()
	{
		return value;
	}
}
