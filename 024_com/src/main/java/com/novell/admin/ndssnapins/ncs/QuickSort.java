package com.novell.admin.ndssnapins.ncs;

import java.util.Vector;

/**
 * Sorts the elements of a vector in place, in the order a Comparer gives.
 */
public final class QuickSort
{
	private QuickSort()
	{
	}

	public static void sort(Vector v, Comparer comparer)
	{
		sort(v, comparer, 0, v.size() - 1);
	}

	private static void sort(Vector v, Comparer comparer, int lo, int hi)
	{
		while (lo < hi)
		{
			Object pivot = v.elementAt((lo + hi) >>> 1);
			int i = lo;
			int j = hi;
			while (i <= j)
			{
				while (comparer.compare(v.elementAt(i), pivot) < 0)
					i++;
				while (comparer.compare(v.elementAt(j), pivot) > 0)
					j--;
				if (i <= j)
				{
					Object t = v.elementAt(i);
					v.setElementAt(v.elementAt(j), i);
					v.setElementAt(t, j);
					i++;
					j--;
				}
			}
			// recurse into the smaller part, loop on the larger
			if (j - lo < hi - i)
			{
				sort(v, comparer, lo, j);
				lo = i;
			}
			else
			{
				sort(v, comparer, i, hi);
				hi = j;
			}
		}
	}
}
