/*
 * Recursive in-place quicksort of an object array. sort stores the SorterHelper in a static field,
 * and quickSort reads its Compare result from there, so sort must run before quickSort.
 */
package com.novell.zenworks.desktop.inventory.query;

public class Sorter {
	static SorterHelper sorterHelper = null;

	static void quickSort(Object[] array, int low, int high) {
		int i = low;
		int j = high;
		Object x = null;
		int plus = 0;
		if (j > i) {
			plus = j + i;
			plus = plus / 2;
			// The middle element is the pivot; for example, low 0 and high 5 give index 2.
			x = array[plus];
			for (; i <= j;) {
				// The i < high and j > low bounds keep both scans inside the current range.
				for (; i < high && sorterHelper.Compare(array[i], x) < 0; i++)
					;
				for (; j > low && sorterHelper.Compare(array[j], x) > 0; j--)
					;
				if (i <= j) {
					swap(array, i, j);
					i++;
					j--;
				}
			}
			if (low < j)
				quickSort(array, low, j);
			if (i < high)
				quickSort(array, i, high);
		}
	}

	public static void sort(Object[] array, SorterHelper helper) {
		sorterHelper = helper;
		// An empty or one-element array gives high <= low, so quickSort returns without comparing
		// anything.
		quickSort(array, 0, array.length - 1);
	}

	/**
	 * Internal swap method used by the Quick Sort routine.
	 * 
	 * @param object
	 * @param c
	 * @param d
	 */
	private static void swap(Object[] object, int c, int d) {
		Object t = object[c];
		object[c] = object[d];
		object[d] = t;
	}
}
