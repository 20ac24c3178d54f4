/*
 * Presents the parent model's rows in sorted order through an index array that maps each view row
 * to an underlying row. A header click picks the model column, flips a static toggle shared by
 * every instance, and sorts the indexes by that column, so successive clicks alternate between
 * ascending and descending. Sorting is a merge sort over the indexes, comparing rows by the
 * column's declared class. Whenever the index array is missing or its length no longer matches the
 * row count, it is rebuilt as the identity mapping, which drops any earlier sort.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

// This TableModel class is used for sorting the content in the
// WakeupConsole Table


public class RemoteWakeupTableSorter extends RemoteWakeupConsoleTableModel
{

	public RemoteWakeupTableSorter(Object[][] data, String[] columnNames)
	{
		super(data, columnNames);
	}

	/**
	 * Returns only -1, 0 or 1. Nulls sort before any value, and two nulls are equal. The class
	 * objects are looked up once and cached in the static fields.
	 */
	public int compareRowsByColumn(int row1, int row2, int column)
	{
		Class type = super.getColumnClass(column);

		Object rowObject1 = super.getValueAt(row1, column);
		Object rowObject2 = super.getValueAt(row2, column);

		if (rowObject1 == null && rowObject2 == null)
			return 0;

		if (rowObject1 == null)
			return -1;

		if (rowObject2 == null)
			return 1;

		// Matches only column classes whose direct superclass is Number, such as Integer or
		// Double, and compares them as doubles.
		if (type.getSuperclass() == (RemoteWakeupTableSorter.numberClass == null ? (RemoteWakeupTableSorter.numberClass = classForName("java.lang.Number")) : RemoteWakeupTableSorter.numberClass))
		{
			double n1 = ((Number)super.getValueAt(row1, column)).doubleValue();
			double n2 = ((Number)super.getValueAt(row2, column)).doubleValue();

			if (n1 < n2)
				return -1;

			if (n1 > n2)
				return 1;

			return 0;
		}

		if (type == (RemoteWakeupTableSorter.dateClass == null ? (RemoteWakeupTableSorter.dateClass = classForName("java.util.Date")): RemoteWakeupTableSorter.dateClass))
		{
			long n1 = ((Date)super.getValueAt(row1, column)).getTime();
			long n2 = ((Date)super.getValueAt(row2, column)).getTime();

			if (n1 < n2)
				return -1;
			if (n1 > n2)
				return 1;

			return 0;
		}

		if (type == (RemoteWakeupTableSorter.stringClass == null ? (RemoteWakeupTableSorter.stringClass = classForName("java.lang.String")) : RemoteWakeupTableSorter.stringClass))
		{
			String s1 = (String)super.getValueAt(row1, column);
			String s2 = (String)super.getValueAt(row2, column);

			// Case is ignored by upper-casing both strings, so "abc" and "ABC" compare equal.
			int result = s1.toUpperCase().compareTo(s2.toUpperCase());

			if (result < 0)
				return -1;

			if (result > 0)
				return 1;

			return 0;
		}

		if (type == (RemoteWakeupTableSorter.booleanClass == null ?  (RemoteWakeupTableSorter.booleanClass = classForName("java.lang.Boolean")) : RemoteWakeupTableSorter.booleanClass))
		{
			boolean b1 = ((Boolean)super.getValueAt(row1, column)).booleanValue();
			boolean b2 = ((Boolean)super.getValueAt(row2, column)).booleanValue();

			if (b1 == b2)
				return 0;

			// false sorts before true.
			if (b1)
				return 1;

			// else
			return -1;
		}

		// Any other class falls back to a case-insensitive comparison of toString results.
		String s1 = super.getValueAt(row1, column).toString() ;
		String s2 = super.getValueAt(row2, column).toString() ;

		int result = s1.toUpperCase().compareTo(s2.toUpperCase());

		if (result < 0)
			return -1;

		if (result > 0)
			return 1;

		return 0;
	}

	public int compare(int row1, int row2)
	{
		compares++;

		// Columns are tried in priority order and the first non-zero result decides; for example,
		// 1 with ascending false becomes -1.
		for (int level = 0; level < sortingColumns.size(); level++)
		{
			int column = ((Integer)sortingColumns.elementAt(level)).intValue();

			int result = compareRowsByColumn(row1, row2, column);

			if (result != 0)
				return (ascending ? result : -result);
		}

		return 0;
	}

	public void reallocateIndexes()
	{
		int rowCount = super.getRowCount();

		indexes = new int[rowCount];

		for (int row = 0; row < rowCount; row++)
		{
			indexes[row] = row;
		}
	}

	/**
	 * Returns false when the index array is missing or was sized for a different row count,
	 * signalling that it must be rebuilt.
	 */
	public boolean checkModel()
	{
		if (null == indexes)
			return false;
		else if (null == indexes || indexes.length != super.getRowCount())
			return false;
		
		return true;
	}

	public void sort(Object sender)
	{
		if (!checkModel())
			reallocateIndexes();

		compares = 0;

		// A copy of the indexes is passed as the source, so the merged result lands in indexes
		// itself.
		shuttlesort(indexes.clone(), indexes, 0, indexes.length);
	}

	public void n2sort()
	{
		for (int i = 0; i < getRowCount(); i++)
		{
			for (int j = i + 1; j < getRowCount(); j++)
			{
				// A swap happens whenever the earlier row compares less than the later one, so
				// rows end up in the reverse of compare's order.
				if (compare(indexes[i], indexes[j]) == -1)
					swap(i, j);
			}
		}
	}

	/**
	 * Each recursion level swaps the roles of from and to, so the sorted halves are built in from
	 * and merged into to without extra buffers.
	 */
	public void shuttlesort(int from[], int to[], int low, int high)
	{
		if (high - low < 2)
			return;

		int middle = (low + high) / 2;

		shuttlesort(to, from, low, middle);

		shuttlesort(to, from, middle, high);

		int p = low;
		int q = middle;

		// If the last element of the left half is not after the first of the right half, the
		// halves are already in order and are copied straight across.
		if (high - low >= 4 && compare(from[middle - 1], from[middle]) <= 0)
		{
			for (int i = low; i < high; i++)
			{
				to[i] = from[i];
			}

			return;
		}

		for (int i = low; i < high; i++)
		{
			// Ties take the left element first, which keeps equal rows in their previous relative
			// order.
			if (q >= high || (p < middle && compare(from[p], from[q]) <= 0))
				to[i] = from[p++];
			else
				to[i] = from[q++];
		}
	}

	public void swap(int first, int second)
	{
		int temp = indexes[first];
		indexes[first] = indexes[second];
		indexes[second] = temp;
	}

	public Object getValueAt(int row, int column)
	{
		if (!checkModel())
			reallocateIndexes();
		// The row argument is a view row and is mapped to the underlying row before the lookup.
		return super.getValueAt(indexes[row], column);
	}

	public void sortByColumn(int column)
	{
		sortByColumn(column, true);
	}

	public void sortByColumn(int column, boolean ascending)
	{
		this.ascending = ascending;
		sortingColumns.removeAllElements();
		sortingColumns.addElement(new Integer(column));
		sort(this);
	}

	public void addMouseListenerToHeaderInTable(JTable table)
	{
		final RemoteWakeupTableSorter sorter = this;

		final JTable tableView = table;

		tableView.setColumnSelectionAllowed(false);

		MouseAdapter listMouseListener = new MouseAdapter ()
											 {
												 public void mouseClicked(MouseEvent e)
												 {
													 TableColumnModel columnModel = tableView.getColumnModel();

													 int viewColumn = columnModel.getColumnIndexAtX(e.getX());

													 // column is -1 when the click falls outside every
													 // column, and such clicks are ignored.
													 int column = tableView.convertColumnIndexToModel(viewColumn);

													 if (e.getClickCount() == 1 && column != -1)
													 {
														 int shiftPressed = (e.getModifiers() & MouseEvent.SHIFT_MASK);

														 RemoteWakeupTableSorter.bToggle = !RemoteWakeupTableSorter.bToggle;

														 sorter.sortByColumn (column, RemoteWakeupTableSorter.bToggle);
													 }
												 }
											 };

		JTableHeader th = tableView.getTableHeader();

		th.addMouseListener(listMouseListener);
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}

		catch (ClassNotFoundException e)
		{
			// A missing core class is rethrown as an unchecked error, so callers need no checked
			// handling.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Holds, for each view row, the underlying model row it shows.
	 */
	int[] indexes = null;
	/**
	 * Integer model column numbers, compared in priority order.
	 */
	Vector sortingColumns = new Vector();
	boolean ascending = true;
	/**
	 * Counts compare calls since the last sort started.
	 */
	private int compares;
	static Class numberClass;
	static Class dateClass;
	static Class stringClass;
	static Class booleanClass;

	// toggle row sort ascending/descending state)
	static boolean bToggle = true;
}
