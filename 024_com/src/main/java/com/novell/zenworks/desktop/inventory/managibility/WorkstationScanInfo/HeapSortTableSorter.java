/*
 * Sorts the rows of a HeapSortTableModel by one column, ascending or descending, by permuting the
 * model's index array in place with heapsort. sort first checks whether every adjacent pair of
 * rows compares equal and returns early if so. It then builds a heap with push and repeatedly
 * swaps the root to the end of the shrinking range. compare reads cell values through the model
 * and picks a comparison from the column's class.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.Date;

import javax.swing.table.TableModel;

/**
 * HeapSortTableSorter implements a heapsort algorithm over the row indexes
 * of a HeapSortTableModel.
 */
public class HeapSortTableSorter 
{
	/**
	 * Supplies the row count, the shared index array that is reordered, the cell values and the
	 * column classes.
	 */
	private HeapSortTableModel model;

	public HeapSortTableSorter(HeapSortTableModel tablemodel)
	{
		model = tablemodel;
	}

	public void sort(int colNum, boolean isAscending)
	{
		boolean existsOrder = true;
		int rowCount = model.getRowCount();
		int indexes[] = model.getIndexes();

		/* check current order before sorting */
		for(int i = 0; i < rowCount - 1; ++i)
		{
			// Only a column on which all rows compare equal skips sorting; with 0 or 1 row the
			// loop never runs and the method returns here too.
			if(compare(colNum, i, i + 1) != 0)
			{
				existsOrder = false;
				break;
			}
		}
		if(existsOrder)
			return;

		/* sort the indices using heapsort */
		for(int i = rowCount / 2 - 1; i >= 0; --i)
			push(i, rowCount - 1, colNum, isAscending);

		// Each pass moves the heap root into slot i, then restores the heap over slots 0..i-1.
		// When i is 1, one element remains, so no sift is needed.
		for(int i = rowCount - 1; i >= 1; --i)
		{
			int j = indexes[i];
			indexes[i] = indexes[0];
			indexes[0] = j;

			if(i > 1)
				push(0, i - 1, colNum, isAscending);
		}

	}

	/**
	 * Sifts the entry at min down within slots min..max. Children of slot a are 2a+1 and 2a+2. For
	 * example, with 5 rows, sort calls this for anchors 1 and then 0, and anchor 1's children are
	 * slots 3 and 4.
	 */
	public void push(int min, int max, int colNum, boolean isAscending)
	{
		int anchor;
		int indexes[] = model.getIndexes();

		anchor = min;
		/* sift down while the anchor still has a child within the heap */
		while(2 * anchor + 1 <= max)
		{
			// Here the left child is the last slot. After a swap, anchor becomes max, and since
			// 2*max+1 > max the loop ends.
			if(max == 2 * anchor + 1) /* only the left child exists */
			{
				boolean swap = false;

				if(isAscending)
				{
					if(compare(colNum, 2 * anchor + 1, anchor) > 0)
						swap = true;
				}
				else
				{
					if(compare(colNum, 2 * anchor + 1, anchor) < 0)
						swap = true;
				}

				if(swap)
				{
					int exchange = indexes[2 * anchor + 1];
					indexes[2 * anchor + 1] = indexes[anchor];
					indexes[anchor] = exchange;
					anchor = max;
					continue;
				}
			}
			else
			{
				// Ascending builds a max-heap: the larger child moves up, and the left child wins
				// ties. Descending mirrors this with a min-heap.
				if(isAscending)
				{
					if(compare(colNum, 2 * anchor + 1, anchor) > 0
							&& compare(colNum, 2 * anchor + 1, 2 * anchor + 2) >= 0)
					{
						int exchange = indexes[anchor];
						indexes[anchor] = indexes[2 * anchor + 1];
						indexes[2 * anchor + 1] = exchange;
						anchor = 2 * anchor + 1;
						continue;
					}
					else if(compare(colNum, 2 * anchor + 2, anchor) > 0
							&& compare(colNum, 2 * anchor + 2, 2 * anchor + 1) > 0)
					{
						int exchange = indexes[anchor];
						indexes[anchor] = indexes[2 * anchor + 2];
						indexes[2 * anchor + 2] = exchange;
						anchor = 2 * anchor + 2;
						continue;
					}
				}
				else
				{
					if(compare(colNum, 2 * anchor + 1, anchor) < 0
							&& compare(colNum, 2 * anchor + 1, 2 * anchor + 2) <= 0)
					{
						int exchange = indexes[anchor];
						indexes[anchor] = indexes[2 * anchor + 1];
						indexes[2 * anchor + 1] = exchange;
						anchor = 2 * anchor + 1;
						continue;
					}
					else if(compare(colNum, 2 * anchor + 2, anchor) < 0
							&& compare(colNum, 2 * anchor + 2, 2 * anchor + 1) < 0)
					{
						int exchange = indexes[anchor];
						indexes[anchor] = indexes[2 * anchor + 2];
						indexes[2 * anchor + 2] = exchange;
						anchor = 2 * anchor + 2;
						continue;
					}
				}
			}
			// No child outranks the anchor, so the heap property holds. Setting anchor to max ends
			// the loop.
			anchor = max;
		}
	}

	/**
	 * A null value sorts before any non-null value, and two nulls are equal. Otherwise the column
	 * class chooses the comparison.
	 */
	public int compare(int col, int i, int j)
	{
		TableModel tablemodel = model;
		Object obj = tablemodel.getValueAt(i, col);
		Object obj1 = tablemodel.getValueAt(j, col);
		if(obj == null && obj1 == null)
			return 0;
		if(obj == null)
			return -1;
		if(obj1 == null)
			return 1;
		Class class1 = tablemodel.getColumnClass(col);
		// Only classes whose direct superclass is Number, such as Integer or Double, match here.
		// The Class objects are looked up once and cached in the static fields below.
		if(class1.getSuperclass() == (numberClass != null ? numberClass
				: (numberClass = loadClass("java.lang.Number"))))
			return compare((Number) obj, (Number) obj1);
		if(class1 == (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))))
			return ((String) obj).compareTo((String) obj1);
		if(class1 == (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date"))))
			return compare((Date) obj, (Date) obj1);
		if(class1 == (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))))
			return compare((Boolean) obj, (Boolean) obj1);
		else
			return ((String) obj).compareTo((String) obj1);
	}

	static Class numberClass;
	static Class stringClass;
	static Class dateClass;
	static Class booleanClass;

	/**
	 * Both values are widened to double, so Integer and Long cells compare by numeric value.
	 */
	public int compare(Number number, Number number1)
	{
		double d = number.doubleValue();
		double d1 = number1.doubleValue();
		if(d < d1)
			return -1;
		return d <= d1 ? 0 : 1;
	}

	public int compare(Date date, Date date1)
	{
		long l = date.getTime();
		long l1 = date1.getTime();
		if(l < l1)
			return -1;
		return l > l1 ? 1 : 0;
	}

	/**
	 * false sorts before true.
	 */
	public int compare(Boolean boolean1, Boolean boolean2)
	{
		boolean flag = boolean1.booleanValue();
		if(flag == boolean2.booleanValue())
			return 0;
		return !flag ? -1 : 1;
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the lazy lookups in
	 * compare need no try block.
	 */
	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
