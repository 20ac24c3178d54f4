package com.novell.zenworks.desktop.inventory.storer.util;

/**
 * Sorts an array in place, in ascending order of the given SorterHelper.
 */
public class Sorter
{
	public static void sort(Object[] array, SorterHelper helper)
	{
		if (array == null)
			return;
		quickSort(array, 0, array.length - 1, helper);
	}

	private static void quickSort(Object[] array, int low, int high, SorterHelper helper)
	{
		if (high <= low)
			return;
		int i = low;
		int j = high;
		Object pivot = array[(low + high) / 2];
		while (i <= j)
		{
			while (i < high && helper.Compare(array[i], pivot) < 0) i++;
			while (j > low && helper.Compare(array[j], pivot) > 0) j--;
			if (i <= j)
			{
				Object tmp = array[i];
				array[i] = array[j];
				array[j] = tmp;
				i++;
				j--;
			}
		}
		if (low < j) quickSort(array, low, j, helper);
		if (i < high) quickSort(array, i, high, helper);
	}
}
