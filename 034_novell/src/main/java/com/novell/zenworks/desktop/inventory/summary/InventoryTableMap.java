/*
 * Wraps another TableModel and forwards every cell, column and row query and each cell write to
 * it. It also listens to that model and re-fires each of its change events to this model's own
 * listeners. Row and column counts report zero until setModel is called, but the other forwarding
 * methods need a model set first.
 */
package com.novell.zenworks.desktop.inventory.summary;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

//Acts as a middle man between a wrapped TableModel and
//  the table, forwarding calls and change events
 	
public class InventoryTableMap extends AbstractTableModel implements
		TableModelListener
{
	protected TableModel model;

	public Class getColumnClass(int column)
	{
		return model.getColumnClass(column);
	}

	public int getColumnCount()
	{
		return (model == null) ? 0 : model.getColumnCount();
	}

	public String getColumnName(int column)
	{
		return model.getColumnName(column);
	}

	public TableModel getModel()
	{
		return model;
	}

	public int getRowCount()
	{
		return (model == null) ? 0 : model.getRowCount();
	}

	public Object getValueAt(int row, int column)
	{
		return model.getValueAt(row, column);
	}

	public boolean isCellEditable(int row, int column)
	{
		return model.isCellEditable(row, column);
	}

	public void setModel(TableModel model)
	{
		this.model = model;
		model.addTableModelListener(this);
	}

	public void setValueAt(Object aValue, int row, int column)
	{
		model.setValueAt(aValue, row, column);
	}

	public void tableChanged(TableModelEvent e)
	{
		// The same event object is passed on, so listeners see the wrapped model, not this
		// wrapper, as its source.
		fireTableChanged(e);
	}
}
