package com.novell.zenworks.desktop.inventory.summary;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * This code works well with Inventory charting and report summary tables.
 *
 * A sorter for TableModels. The sorter has a model (conforming to TableModel)
 * and itself implements TableModel. TableSorter does not store or copy
 * the data in the TableModel, instead it maintains an array of
 * integers which it keeps the same size as the number of rows in its
 * model. When the model changes it notifies the sorter that something
 * has changed eg. "rowsAdded" so that its internal array of integers
 * can be reallocated. As requests are made of the sorter (like
 * getValueAt(row, col)) it redirects them to its model via the mapping
 * array. That way the TableSorter appears to hold another copy of the table
 * with the rows in a different order. The sorting algorthm used is stable
 * which means that it does not move around rows when its comparison
 * function returns 0 to denote that they are equivalent.
 */


@SuppressWarnings("unchecked") 
public class InventoryTableSorter extends InventoryTableMap
{
	/**
	 * Maps each view row to a model row. Its length must equal the model's row count, which
	 * checkModel verifies.
	 */
	int			indexes[];

	Vector			sortingColumns		= new Vector();

	/**
	 * Starts false. A header click flips it before sorting, so the first click sorts ascending.
	 */
	boolean			ascending				= false;

	int				compares;

	static Class	numberClass;
	static Class	dateClass;
	static Class	stringClass;
	static Class	booleanClass;

	/**
	 * Indexes stay empty until a model is set.
	 */
	public InventoryTableSorter()
	{
		indexes = new int[0];
	}

	public InventoryTableSorter(TableModel model)
	{
		setModel(model);
	}

	public void setModel(TableModel model)
	{
		super.setModel(model);
		reallocateIndexes();
	}

	/**
	 * Returns -1, 0 or 1. A null value sorts below every non-null value, and two nulls are equal.
	 */
	public int compareRowsByColumn(int row1, int row2, int column)
	{
		Class type = model.getColumnClass(column);
		TableModel data = model;

		// Check for nulls.

		Object o1 = data.getValueAt(row1, column);
		Object o2 = data.getValueAt(row2, column);

		// If both values are null, return 0.
		if (o1 == null && o2 == null)
		{
			return 0;
		}
		else if (o1 == null)
		{ // Define null less than everything.
			return -1;
		}
		else if (o2 == null)
		{
			return 1;
		}

		// Only a column class whose direct superclass is Number, such as Integer or Double, takes
		// this branch. Number itself falls to the toString branch. Values are compared as doubles.
		if (type.getSuperclass() == (numberClass == null
				? (numberClass = loadClass("java.lang.Number")) : numberClass))
		{
			double n1 = ((Number) data.getValueAt(row1, column)).doubleValue();
			double n2 = ((Number) data.getValueAt(row2, column)).doubleValue();

			if (n1 < n2)
			{
				return -1;
			}
			else if (n1 > n2)
			{
				return 1;
			}
			else
			{
				return 0;
			}
		}
		else if (type == (dateClass == null
				? (dateClass = loadClass("java.util.Date")) : dateClass))
		{
			long n1 = ((Date) data.getValueAt(row1, column)).getTime();
			long n2 = ((Date) data.getValueAt(row2, column)).getTime();
			if (n1 < n2)
			{
				return -1;
			}
			else if (n1 > n2)
			{
				return 1;
			}
			else
			{
				return 0;
			}
		}
		else if (type == (stringClass == null
				? (stringClass = loadClass("java.lang.String"))
				: stringClass))
		{
			String n1 = (String) data.getValueAt(row1, column);
			String n2 = (String) data.getValueAt(row2, column);

			// String.compareTo orders by character code, so "B" sorts before "a".
			int i = n1.compareTo(n2);

			if (i < 0)
			{
				return -1;
			}
			else if (i > 0)
			{
				return 1;
			}
			else
			{
				return 0;
			}
		}
		else if (type == (booleanClass == null
				? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass))
		{
			Boolean bool1 = (Boolean) data.getValueAt(row1, column);
			boolean n1 = bool1.booleanValue();
			boolean n2 = ((Boolean) data.getValueAt(row2, column)).booleanValue();

			if (n1 == n2)
			{
				return 0;
			}
			else if (n1)
			{ // false < true
				return 1;
			}
			else
			{
				return -1;
			}
		}
		else
		{
			// Any other type is ordered by its toString text.
			String s1 = data.getValueAt(row1, column).toString();
			String s2 = data.getValueAt(row2, column).toString();

			int i = s1.compareTo(s2);

			if (i < 0)
			{
				return -1;
			}
			else if (i > 0)
			{
				return 1;
			}
			else
			{
				return 0;
			}
		}
	}

	/**
	 * Walks the sorting columns in order, and the first non-zero result decides. compares counts
	 * the calls.
	 */
	public int compare(int row1, int row2)
	{
		compares++;

		for (int level = 0; level < sortingColumns.size(); level++)
		{
			Integer column = (Integer) sortingColumns.elementAt(level);
			int result = compareRowsByColumn(row1, row2, column.intValue());

			if (result != 0)
			{
				// For a descending sort the sign is flipped. Ties stay 0, so the merge keeps them
				// in model order.
				return ascending ? result : -result;
			}
		}

		return 0;
	}

	public void reallocateIndexes()
	{
		int rowCount = model.getRowCount();

		/*
		 * Set up a new array of indexes with the right number of elements for the
		 * new data model.
		 */
		indexes = new int[rowCount];

		// Initialise with the identity mapping.

		for (int row = 0; row < rowCount; row++)
		{
			indexes[row] = row;
		}
	}

	/**
	 * Any model change resets the mapping to identity before listeners are told, which drops the
	 * previous sort.
	 */
	public void tableChanged(TableModelEvent e)
	{
		reallocateIndexes();

		super.tableChanged(e);
	}

	/**
	 * Only prints a warning; it does not resync the indexes.
	 */
	public void checkModel()
	{
		if (indexes.length != model.getRowCount())
		{
			System.err.println("Sorter not informed of a change in model.");
		}
	}

	public void sort(Object obj)
	{
		checkModel();

		compares = 0;
		// The clone supplies the source and indexes receives the result. Both must start with
		// equal contents because the recursion swaps their roles at each level.
		shuttlesort(indexes.clone(), indexes, 0, indexes.length);
	}

	/**
	 * Swaps whenever row i compares exactly -1 against row j. Equal rows can change order.
	 */
	public void n2sort()
	{
		for (int i = 0; i < getRowCount(); i++)
		{
			for (int j = i + 1; j < getRowCount(); j++)
			{
				if (compare(indexes[i], indexes[j]) == -1)
				{
					swap(i, j);
				}
			}
		}
	}

	/**
	 * Merge sort over [low, high): the sorted result ends up in to, and each recursion level swaps
	 * from and to.
	 */
	public void shuttlesort(int from[], int to[], int low, int high)
	{
		if (high - low < 2)
		{
			return;
		}

		// For example, low 0 and high 5 give middle 2, so the halves are [0,2) and [2,5).
		int middle = (low + high) / 2;
		shuttlesort(to, from, low, middle);
		shuttlesort(to, from, middle, high);

		int p = low;
		int q = middle;

		/*
		 * This is an optional short-cut; at each recursive call, check to see if the
		 * elements in this subset are already ordered.  If so, no further comparisons
		 * are needed; the sub-array can just be copied.  The array must be copied rather
		 * than assigned otherwise sister calls in the recursion might get out of sinc.
		 * When the number of elements is three they are partitioned so that the first set,
		 * [low, mid), has one element and and the second, [mid, high), has two. We skip the
		 * optimisation when the number of elements is three or less as the first compare
		 * in the normal merge will produce the same sequence of steps.
		 */

		if (high - low >= 4 && compare(from[middle - 1], from[middle]) <= 0)
		{
			for (int i = low; i < high; i++)
			{
				to[i] = from[i];
			}
			return;
		}

		// A normal merge.

		for (int i = low; i < high; i++)
		{
			// Takes the left element on a tie, which keeps the sort stable.
			if (q >= high || (p < middle && compare(from[p], from[q]) <= 0))
			{
				to[i] = from[p++];
			}
			else
			{
				to[i] = from[q++];
			}
		}
	}

	public void swap(int i, int j)
	{
		int tmp = indexes[i];
		indexes[i] = indexes[j];
		indexes[j] = tmp;
	}

	// The mapping only affects the contents of the data rows.
	// Pass all requests to these rows through the mapping array: "indexes".

	public Object getValueAt(int aRow, int aColumn)
	{
		checkModel();
		return model.getValueAt(indexes[aRow], aColumn);
	}

	public void setValueAt(Object aValue, int aRow, int aColumn)
	{
		checkModel();
		model.setValueAt(aValue, indexes[aRow], aColumn);
	}

	public void sortByColumn(int column)
	{
		sortByColumn(column, true);
	}

	public void sortByColumn(int column, boolean ascending)
	{
		this.ascending = ascending;
		// Only one sort column is kept; earlier columns are discarded.
		sortingColumns.removeAllElements();
		sortingColumns.addElement(new Integer(column));
		sort(this);
		// Calls the superclass tableChanged so listeners are notified. This class's own
		// tableChanged would reset the indexes and undo the sort.
		super.tableChanged(new TableModelEvent(this));
	}

	// Add a mouse listener to the table header that sorts by the clicked
	// column, toggling the sort order on each click.

	public void addMouseListenerToHeaderInTable(JTable table)
	{
		final InventoryTableSorter sorter = this;
		final JTable m_tableView = table;
		m_tableView.setColumnSelectionAllowed(false);
		MouseAdapter listMouseListener = new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				TableColumnModel columnModel = m_tableView.getColumnModel();
				int viewColumn = columnModel.getColumnIndexAtX(e.getX());
				int column = m_tableView.convertColumnIndexToModel(viewColumn);

				// column is -1 when the click falls outside every column.
				if (e.getClickCount() == 1 && column != -1)
				{
					int shiftPressed = e.getModifiers() & InputEvent.SHIFT_MASK;
					boolean ascending = (shiftPressed == 0);

					// Each click flips the direction, even when a different column is clicked.
					if (sorter.ascending == true)
					{
						sorter.ascending = false;
					}
					else
					{
						sorter.ascending = true;
					}

					sorter.sortByColumn(column, sorter.ascending);
				}
			}
		};

		JTableHeader th = m_tableView.getTableHeader();
		th.addMouseListener(listMouseListener);
	}

	/**
	 * Wraps ClassNotFoundException in an error so callers need no checked-exception handling.
	 */
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
