/*
 * Sorts a table model's rows by one column and supplies the row comparison the sort uses.
 * compare(int,int,int) reads two cells and picks a comparison from the column's declared class:
 * number, string, date or boolean, with a case-insensitive text comparison for any other class.
 * sort runs a selection sort that only swaps entries of the model's index array, so the model must
 * hand back its live array for the order to stick. The four class fields are filled lazily on
 * first use and shared by all instances.
 */
package com.novell.zenworks.desktop.common.ui;

import java.util.Date;

public class TableSorter {
	SortableTableModel model;

	public TableSorter(SortableTableModel model) {
		this.model = model;
	}

	static Class numberClass;

	static Class stringClass;

	static Class dateClass;

	static Class booleanClass;

	/**
	 * Resolves a class by name, rethrowing a missing class as an Error so callers need no
	 * checked-exception handling.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public int compare(int columnIndex, int row1, int row2) {
		Object o1 = model.getValueAt(row1, columnIndex);
		Object o2 = model.getValueAt(row2, columnIndex);

		// Nulls sort before any value and two nulls tie, so in ascending order empty cells come
		// first.
		if (o1 == null && o2 == null)
			return 0;
		else if (o1 == null)
			return -1;
		else if (o2 == null)
			return 1;

		Class type = model.getColumnClass(columnIndex);
		// Matches only classes whose direct superclass is Number, such as Integer or Double.
		if (type.getSuperclass() == (numberClass == null ? (numberClass = classForName("java.lang.Number"))
				: numberClass))
			return compare((Number) o1, (Number) o2);
		if (type == (stringClass == null ? (stringClass = classForName("java.lang.String"))
				: stringClass))
			return ((String) o1).compareTo((String) o2);
		if (type == (dateClass == null ? (dateClass = classForName("java.util.Date"))
				: dateClass))
			return compare((Date) o1, (Date) o2);
		if (type == (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean"))
				: booleanClass))
			return compare((Boolean) o1, (Boolean) o2);
		else
			return o1.toString().toUpperCase().compareTo(o2.toString().toUpperCase());
	}

	public int compare(Boolean b1, Boolean b2) {
		// Orders false before true; two equal values tie.
		if (b1.booleanValue() == b2.booleanValue())
			return 0;
		if (b1.booleanValue())
			return 1;
		else
			return -1;
	}

	public int compare(Number n1, Number n2) {
		double d1 = n1.doubleValue();
		double d2 = n2.doubleValue();

		if (d1 < d2)
			return -1;
		else if (d1 > d2)
			return 1;
		else
			return 0;
	}

	public int compare(Date d1, Date d2) {
		long n1 = d1.getTime();
		long n2 = d2.getTime();

		if (n1 < n2)
			return -1;
		else if (n1 > n2)
			return 1;
		else
			return 0;
	}

	public void sort(int columnIndex, boolean ascending) {
		int index;
		int chkIndex;
		int hi;
		int lo;
		int n = model.getRowCount();
		int[] indexes = model.getIndexes();

		// Each pass finds the smallest row (largest when descending) among those not yet placed
		// and swaps its index into the current position.
		for (index = 0; index < (n - 1); index++) {
			lo = index;
			for (chkIndex = index + 1; chkIndex < n; chkIndex++) {
				if (ascending) {
					if (compare(columnIndex, chkIndex, lo) < 0) {
						lo = chkIndex;
					}
				} else {
					if (compare(columnIndex, chkIndex, lo) > 0) {
						lo = chkIndex;
					}
				}
			}
			hi = indexes[index];
			indexes[index] = indexes[lo];
			indexes[lo] = hi;
		}
	}
}
