/*
 * Sorts an Object array in place with a recursive quicksort that partitions around the middle
 * element and asks a SorterHelper for every comparison. sort stores the helper in a static field
 * that QuickSort reads, so the helper has to be set before QuickSort runs. An empty array gives
 * high = -1, so nothing is done.
 */
package com.novell.utility.servicemanager.util;

public class Sorter
{
	
	//state for the quick sort mechanics
	static SorterHelper sorterHelper = null;
	static void QuickSort(Object  [] array, int low, int high) 
	{
		int i = low, j = high;

		if(high > low) {
		  Object  p = array[(low+high)/2];
  
		  while (i <= j) 
		  {
			  while (i < high && sorterHelper.Compare(array[i],p) < 0) i++;
			  while (j > low && sorterHelper.Compare(array[j],p) > 0) j--;
		 
			  if (i <= j) {
				  swap(array, i,j);
				  i++;
				  j--;
			  }
		  }

		  // After the scan the pointers have crossed, with j < i, so only [low, j] and [i, high]
		  // remain unsorted.
		  if(low < j) QuickSort(array, low, j);
		  if(i < high) QuickSort(array, i, high);
		}
	}
	private static void swap(Object array[], int a, int b)
	{
		Object temporary;
		temporary = array[a];
		array[a] = array[b];
		array[b] = temporary;
	}
	/**
	 * Sorts the array in place using the given helper for comparisons.
	 */
	public static void sort(Object [] array, SorterHelper helper)
	{
		sorterHelper = helper;
		QuickSort(array, 0, array.length - 1);
	}
}
