/*
 * Sorts an Object array in place with quicksort, ordered by a SorterHelper. sort stores the helper
 * in the static sorterHelper field before it starts the recursion, and every quickSort call reads
 * the helper from that field. The field keeps the last helper passed in. An empty array gives high
 * as -1, which fails the high > low test, so nothing is sorted.
 */
package com.novell.zenworks3x.desktop.inventory.query;

public class Sorter
{
	static SorterHelper sorterHelper = null;

	static void quickSort(Object items[], int low, int high)
	{
		int left = low;
		int right = high;
		if (high > low)
		{
			Object pivot = items[(low + high) / 2];
			while (left <= right)
			{
				// Both scans stop at the pivot's value, and the bounds checks keep the indexes
				// inside low..high; swapping equal elements lets left and right cross.
				for (; left < high && sorterHelper.Compare(items[left], pivot) < 0; left++);
				for (; right > low && sorterHelper.Compare(items[right], pivot) > 0; right--);
				if (left <= right)
				{
					swap(items, left, right);
					left++;
					right--;
				}
			}

			if (low < right)
				quickSort(items, low, right);
			if (left < high)
				quickSort(items, left, high);
		}
	}

	public static void sort(Object items[], SorterHelper helper)
	{
		sorterHelper = helper;
		quickSort(items, 0, items.length - 1);
	}

	private static void swap(Object items[], int first, int second)
	{
		Object temp = items[first];
		items[first] = items[second];
		items[second] = temp;
	}
}
