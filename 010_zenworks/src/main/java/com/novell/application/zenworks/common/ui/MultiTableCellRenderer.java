package com.novell.application.zenworks.common.ui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the cells of a column whose values differ in type: a Boolean as a check box, a JLabel
 * or ComboStringIcon as icon and text, anything else (ComboString, String) as text.
 */
public class MultiTableCellRenderer implements TableCellRenderer
{
	private IconTextCellRender m_text = new IconTextCellRender();
	private JCheckBox m_check = new JCheckBox();

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int column)
	{
		if (value instanceof Boolean)
		{
			m_check.setSelected(((Boolean) value).booleanValue());
			m_check.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			return m_check;
		}
		return m_text.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}
}
