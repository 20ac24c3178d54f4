package com.novell.application.zenworks.common.ui;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Edits the cells of a column whose values differ in type: a Boolean with a check box, a
 * ComboString or ComboStringIcon by choosing from the given combo box. The edited value has the
 * type the cell had.
 */
public class MultiTableCellEditor extends AbstractCellEditor implements TableCellEditor
{
	private JComboBox m_box;
	private JCheckBox m_check = new JCheckBox();
	private Object m_original;

	public MultiTableCellEditor(JComboBox box)
	{
		m_box = box;
		m_box.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				if (m_original != null && !(m_original instanceof Boolean))
					stopCellEditing();
			}
		});
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
		int row, int column)
	{
		m_original = value;
		if (value instanceof Boolean)
		{
			m_check.setSelected(((Boolean) value).booleanValue());
			return m_check;
		}
		String text = value == null ? null : value.toString();
		for (int i = 0; i < m_box.getItemCount(); i++)
		{
			Object item = m_box.getItemAt(i);
			String itemText = item instanceof JLabel ? ((JLabel) item).getText() : String.valueOf(item);
			if (itemText.equals(text))
			{
				m_box.setSelectedIndex(i);
				break;
			}
		}
		return m_box;
	}

	public Object getCellEditorValue()
	{
		if (m_original instanceof Boolean)
			return Boolean.valueOf(m_check.isSelected());
		Object item = m_box.getSelectedItem();
		if (m_original instanceof ComboStringIcon)
		{
			if (item instanceof ComboStringIcon)
				return item;
			if (item instanceof JLabel)
				return new ComboStringIcon((JLabel) item);
		}
		return new ComboString(item == null ? "" : (item instanceof JLabel ? ((JLabel) item).getText() : item.toString()));
	}
}
