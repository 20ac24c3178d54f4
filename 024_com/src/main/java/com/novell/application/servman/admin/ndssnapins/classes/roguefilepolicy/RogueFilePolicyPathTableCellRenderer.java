package com.novell.application.servman.admin.ndssnapins.classes.roguefilepolicy;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the cells of the rogue file path table. The model's cells are components already (the
 * path a JLabel, the subdirectory flag a check box, each disabled for an inactive entry); they are
 * drawn as they are, in the table's selection colours.
 */
class RogueFilePolicyPathTableCellRenderer implements TableCellRenderer
{
	private JLabel m_empty = new JLabel();

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column)
	{
		JComponent cell = (value instanceof JComponent) ? (JComponent) value : m_empty;
		cell.setOpaque(true);
		cell.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		cell.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		cell.setFont(table.getFont());
		return cell;
	}
}
