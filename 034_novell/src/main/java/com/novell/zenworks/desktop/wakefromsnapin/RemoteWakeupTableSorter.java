package com.novell.zenworks.desktop.wakefromsnapin;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Sorting acts on indexes, which maps view rows to model rows; the model data itself is never
 * reordered.
 */
public class RemoteWakeupTableSorter extends
		RemoteWakeupConsoleTableModel {
	int indexes[] = null;

	Vector sortingColumns = new Vector();

	boolean ascending = true;

	/**
	 * Static, so all instances share it, and it alternates regardless of which column is clicked.
	 * It starts true, so the first click sorts descending.
	 */
	static boolean bToggle = true;

	/**
	 * Constructor
	 */
	public RemoteWakeupTableSorter(Object[][] values,
			String[] title) {
		super(values, title);
	}

	/**
	 * <p>
	 * Attaches a <code>MouseListener</code> to the header of the given
	 * <code>JTable</code>. A single click on a column header sorts by that
	 * column, toggling between ascending and descending order on each click.
	 * </p>
	 */

	public void addMouseListenerToHeaderInTable(final JTable table) {
		table.setColumnSelectionAllowed(false);
		MouseAdapter listMouseListener = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				TableColumnModel columnModel = table.getColumnModel();
				int viewColumn = columnModel.getColumnIndexAtX(e.getX());
				int column = table.convertColumnIndexToModel(viewColumn);
				// getColumnIndexAtX gives -1 for a click beyond the last column.
				if (e.getClickCount() == 1 && column != -1) {
					// toggles the sort
					int shift = e.getModifiers() & InputEvent.SHIFT_MASK;
					bToggle = !bToggle;
					sortByColumn(column, bToggle);
				}
			}
		};
		JTableHeader th = table.getTableHeader();
		th.addMouseListener(listMouseListener);

	}

	/**
	 * Checks the consistency of <tt>this.indexes</tt>.
	 * 
	 * @return true if the indexes match the current row count.
	 */

	public boolean checkModel() {

		if (indexes == null) {
			return false;
		}
		// After the row count changes, callers rebuild an identity mapping, which discards the
		// current sort order.
		if (indexes != null && indexes.length == super.getRowCount()) {
			return true;
		}
		return false;
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error, so callers need no throws clause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Comparator function which compares rows.
	 * 
	 * @param row1
	 *            the first row
	 * @param row2
	 *            the second row
	 * @return greater than 0 if row1 is greater than row2 lesser than 0 if row1
	 *         is lesser than row2 equal to 0 if row1 is equal to row2; the
	 *         sign is inverted when sorting in descending order
	 */

	private int compares;

	/**
	 * row1 and row2 are model rows. Descending order only negates the result, so nulls, which sort
	 * first, end up last.
	 */
	public int compare(int row1, int row2) {
		compares++;
		for (int level = 0; level < sortingColumns.size(); level++) {
			Integer column = (Integer) sortingColumns.elementAt(level);
			int result = compareRowsByColumn(row1, row2, column.intValue());
			if (result != 0)
				return ascending ? result : -result;
		}
		return 0;
	}

	static Class numberClass;
	static Class dateClass;
	static Class stringClass;
	static Class booleanClass;

	public int compareRowsByColumn(int row1, int row2, int column) {
		Class type = super.getColumnClass(column);
		Object o1 = super.getValueAt(row1, column);
		Object o2 = super.getValueAt(row2, column);
		// Check for nulls
		if (o1 == null && o2 == null) {
			return 0;
		} else if (o1 == null) {
			return -1;
		} else if (o2 == null) {
			return 1;
		}
		// if type of the column is subclass of number
		if (type.getSuperclass() == (numberClass != null ? numberClass
				: (numberClass = loadClass("java.lang.Number")))) {
			double d1 = ((Number) super.getValueAt(row1, column)).doubleValue();
			double d2 = ((Number) super.getValueAt(row2, column)).doubleValue();
			if (d1 < d2)
				return -1;
			if (d1 > d2)
				return 1;
			return 0;
		} // if type of the column is a Date
		else if (type == (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")))) {
			long l1 = ((Date) super.getValueAt(row1, column)).getTime();
			long l2 = ((Date) super.getValueAt(row2, column)).getTime();
			if (l1 < l2)
				return -1;
			if (l1 > l2)
				return 1;
			return 0;
		} // if type of the column is a String
		else if (type == (stringClass != null ? stringClass
				: (stringClass = loadClass("java.lang.String")))) {
			String s1 = (String) super.getValueAt(row1, column);
			String s2 = (String) super.getValueAt(row2, column);
			// Compares case-insensitively by upper-casing both strings.
			int result = s1.toUpperCase().compareTo(s2.toUpperCase());
			if (result < 0)
				return -1;
			if (result > 0)
				return 1;
			return 0;
		} // if type of the column is a Boolean
		else if (type == (booleanClass != null ? booleanClass
				: (booleanClass = loadClass("java.lang.Boolean")))) {
			boolean b1 = ((Boolean) super.getValueAt(row1, column))
					.booleanValue();
			boolean b2 = ((Boolean) super.getValueAt(row2, column))
					.booleanValue();
			// false sorts before true.
			if (b1 == b2)
				return 0;
			else if (b1)
				return 1;
			else
				return -1;
		} // if type of the column is anything other than the above
		else {
			String s1 = super.getValueAt(row1, column).toString();
			String s2 = super.getValueAt(row2, column).toString();
			int result = s1.toUpperCase().compareTo(s2.toUpperCase());
			if (result < 0)
				return -1;
			if (result > 0)
				return 1;
			return 0;
		}
	}

	public Object getValueAt(int row, int column) {
		if (!checkModel()) {
			reallocateIndexes();
		}

		// row is a view row and is mapped to its model row.
		return super.getValueAt(indexes[row], column);
	}

	/**
	 * Sorts the indexes using a simple quadratic exchange sort.
	 */

	public void n2sort() {
		for (int i = 0; i < getRowCount(); i++) {
			for (int j = i + 1; j < getRowCount(); j++) {
				// compare returns only -1, 0 or 1. Swapping on -1 leaves rows in non-increasing
				// compare order.
				if (compare(indexes[i], indexes[j]) == -1) {
					swap(i, j);
				}
			}
		}
	}

	/**
	 * Creates the <tt>this.indexes</tt>
	 */

	public void reallocateIndexes() {
		int rowCount = super.getRowCount();

		// Set up a new array of indexes with the right number of elements
		// for the new data model.
		indexes = new int[rowCount];

		// Initialise with the identity mapping.
		for (int row = 0; row < rowCount; row++) {
			indexes[row] = row;
		}
	}

	/**
	 * Sort a list into order according to the comparator function. Sorts the
	 * indexes into the user-selected order of rows and columns.
	 */

	public void shuttlesort(int from[], int to[], int low, int high) {

		if (high - low < 2) {
			return;
		}
		// Sorts from into to over [low, high); for low 0 and high 5 the halves are [0,2) and
		// [2,5). The recursive calls swap the two arrays, so both must start with the same
		// contents.
		int middle = (low + high) / 2;
		shuttlesort(to, from, low, middle);
		shuttlesort(to, from, middle, high);

		int p = low;
		int q = middle;

		// For ranges of 4 or more, halves already in order are copied without merging.
		if (high - low >= 4 && compare(from[middle - 1], from[middle]) <= 0) {
			for (int i = low; i < high; i++) {
				to[i] = from[i];
			}
			return;
		}
		// A normal merge.
		for (int i = low; i < high; i++) {
			// Ties take the left element, which keeps the merge stable.
			if (q >= high || (p < middle && compare(from[p], from[q]) <= 0)) {
				to[i] = from[p++];
			} else {
				to[i] = from[q++];
			}
		}
	}

	/**
	 * Sorts the columns and rows.
	 * 
	 * @param sender
	 *            not used.
	 */

	public void sort(Object sender) {
		if (!checkModel()) {
			reallocateIndexes();
		}
		compares = 0;
		// The clone supplies the second array that shuttlesort alternates with; it must equal
		// indexes at the start.
		shuttlesort((int[]) indexes.clone(), indexes, 0, indexes.length);
	}

	/**
	 * Sorts the columns and rows in ascending order.
	 * 
	 * @param column
	 *            the column which is to be sorted
	 */
	public void sortByColumn(int column) {
		sortByColumn(column, true);
	}

	/**
	 * Sets the value of <tt>ascending</tt> and sorts the columns in
	 * Ascending or Descending order.
	 * 
	 * @param column
	 *            the column which is to be sorted
	 * @param ascending
	 *            true or false
	 */

	public void sortByColumn(int column, boolean ascending) {
		this.ascending = ascending;
		// Sorting always uses a single key, replacing any earlier columns.
		sortingColumns.removeAllElements();
		sortingColumns.addElement(new Integer(column));
		sort(this);
	}

	/**
	 * Swaps the indexes at locations i, j
	 * 
	 * @param i
	 *            Index of the first argument.
	 * @param j
	 *            Index of the second argument.
	 */

	public void swap(int i, int j) {
		int tmp = indexes[i];
		indexes[i] = indexes[j];
		indexes[j] = tmp;
	}
}
