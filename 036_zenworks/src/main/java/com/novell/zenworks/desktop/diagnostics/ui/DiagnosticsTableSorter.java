package com.novell.zenworks.desktop.diagnostics.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * The table model of a diagnostics table: it shows the rows of the data model set into it, in
 * the order of the column whose header was clicked last (each click on the same column turns
 * the order round). The data rows are not copied: a view row reaches its data row through
 * getMappedRow. A change of the data model restores the data order.
 */
public class DiagnosticsTableSorter extends AbstractTableModel implements TableModelListener
{
	private TableModel model = new DefaultTableModel();
	private int[] indexes = new int[0];
	private int sortColumn = -1;
	private boolean ascending = true;

	public DiagnosticsTableSorter()
	{
		model.addTableModelListener(this);
	}

	public TableModel getModel()
	{
		return model;
	}

	public void setModel(TableModel model)
	{
		this.model.removeTableModelListener(this);
		this.model = model;
		model.addTableModelListener(this);
		tableChanged(new TableModelEvent(model, TableModelEvent.HEADER_ROW));
	}

	public int getMappedRow(int row)
	{
		return indexes[row];
	}

	public void tableChanged(TableModelEvent e)
	{
		indexes = new int[model.getRowCount()];
		for (int i = 0; i < indexes.length; i++)
		{
			indexes[i] = i;
		}
		sortColumn = -1;
		fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
	}

	public int getRowCount()
	{
		return model.getRowCount();
	}

	public int getColumnCount()
	{
		return model.getColumnCount();
	}

	public String getColumnName(int column)
	{
		return model.getColumnName(column);
	}

	public Class getColumnClass(int column)
	{
		return model.getColumnClass(column);
	}

	public Object getValueAt(int row, int column)
	{
		return model.getValueAt(indexes[row], column);
	}

	public void sortByColumn(int column)
	{
		ascending = (column == sortColumn) ? !ascending : true;
		sortColumn = column;
		// insertion sort: stable, so rows of equal values keep their order
		for (int i = 1; i < indexes.length; i++)
		{
			int row = indexes[i];
			int j = i - 1;
			while (j >= 0 && compare(indexes[j], row, column) > 0)
			{
				indexes[j + 1] = indexes[j];
				j--;
			}
			indexes[j + 1] = row;
		}
		fireTableDataChanged();
	}

	private int compare(int row1, int row2, int column)
	{
		Object o1 = model.getValueAt(row1, column);
		Object o2 = model.getValueAt(row2, column);
		int result;
		if (o1 == null || o2 == null)
		{
			result = (o1 == null ? 0 : 1) - (o2 == null ? 0 : 1);
		}
		else if (o1 instanceof Number && o2 instanceof Number)
		{
			double d1 = ((Number)o1).doubleValue();
			double d2 = ((Number)o2).doubleValue();
			result = d1 < d2 ? -1 : (d1 > d2 ? 1 : 0);
		}
		else
		{
			result = o1.toString().compareToIgnoreCase(o2.toString());
		}
		return ascending ? result : -result;
	}

	public void addMouseListenerToHeaderInTable(final JTable table)
	{
		table.setColumnSelectionAllowed(false);
		table.getTableHeader().addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				int viewColumn = table.getColumnModel().getColumnIndexAtX(e.getX());
				int column = table.convertColumnIndexToModel(viewColumn);
				if (e.getClickCount() == 1 && column != -1)
				{
					sortByColumn(column);
				}
			}
		});
	}
}
