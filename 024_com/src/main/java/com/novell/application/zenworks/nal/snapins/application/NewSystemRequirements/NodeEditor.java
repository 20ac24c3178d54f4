package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Edits a system requirements row in place: the row's own controls (the logical operator box,
 * the group buttons, the value fields the renderer draws from the row) take the clicks, so the
 * editor hands out the same component the renderer gives for the selected cell; the value of the
 * cell stays the row's requirement node.
 */
class NodeEditor extends AbstractCellEditor implements TableCellEditor
{
	private SystemReqTableCellRenderer renderer;
	private SystemReqTableModel model;
	private int row = -1;

	NodeEditor(SystemReqTableCellRenderer renderer, SystemReqTableModel model)
	{
		this.renderer = renderer;
		this.model = model;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
		int row, int column)
	{
		this.row = row;
		return renderer.getTableCellRendererComponent(table, value, true, true, row, column);
	}

	public Object getCellEditorValue()
	{
		return model.getNodeAt(row);
	}
}
