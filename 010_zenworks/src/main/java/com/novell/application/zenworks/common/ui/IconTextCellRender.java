package com.novell.application.zenworks.common.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders a table cell holding a JLabel or ComboStringIcon as its icon and text, any other
 * value as its text.
 */
public class IconTextCellRender extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int column)
	{
		JLabel label = value instanceof ComboStringIcon ? ((ComboStringIcon) value).stringIconValue()
			: (value instanceof JLabel ? (JLabel) value : null);
		super.getTableCellRendererComponent(table, label != null ? label.getText() : value, isSelected,
			hasFocus, row, column);
		setIcon(label != null ? label.getIcon() : null);
		return this;
	}
}
