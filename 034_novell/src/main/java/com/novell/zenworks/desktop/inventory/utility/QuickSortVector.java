package com.novell.zenworks.desktop.inventory.utility;

import java.util.Stack;
import java.util.Vector;

/**
 * A class that extends Vector for quicksorting non-recursively.
 *
 */
public class QuickSortVector extends Vector
{
	/**
	 * Pending [begin, end] index ranges. They stand in for recursion, so a badly split vector
	 * cannot overflow the call stack.
	 */
	private Stack userStack = new Stack();
	private CompareIfc compare;

	/**
	 * Instantiate the class, telling it how to compare itself.
	 * @param compare what is used for comparing.
	 */
	public QuickSortVector(CompareIfc compare)
	{
	  this.compare = compare;
	}

	/**
	 * internal use mostly.
	 * @param  partition_begin partition begin
	 * @param  partition_end partition end
	 */
	private void quickSort(int partition_begin, int partition_end)
	{
		if (partition_end > partition_begin)
		{
			Object mindleValue;
			int i,j,mindle;
			// The last element of the range is the pivot.
			mindle = partition_end;
			mindleValue = elementAt(mindle);
			i = partition_begin-1;
			j = partition_end;
			while (1==1)
			{
				// The scan stops at the pivot itself at the latest, as long as lessThan is false
				// for equal values.
				while (compare.lessThan(elementAt(++i),mindleValue))
				;
				// This bound is index 0, not partition_begin. The loop can therefore scan below
				// the range until an element is found that is not above the pivot.
				while (j > 0)
				{
					if(compare.lessThanOrEqual(elementAt(--j),mindleValue))
						break;
				}
				if(i >= j)
				{
					break;
				}
				else
				{
					swap(i,j);
				}
			}
			// Puts the pivot at its final index i. Neither pushed range includes i.
			swap(i,mindle);
			int[] ia;
			ia = new int[2];
			ia[0] = i+1; ia[1] = mindle;
			// The right range is pushed first, so the left range is popped and sorted next.
			userStack.push(ia);
			ia = new int[2];
			ia[0] = partition_begin; ia[1] = i-1;
			userStack.push(ia);
		}
	}

	/** Sort that works for any size */
	public void sort()
	{
		int[] data = new int[2];
		data[0] = 0;
		// For an empty vector the range is 0..-1, which quickSort ignores.
		data[1] = size()-1;
		userStack.push(data);
		while (!userStack.empty())
		{
			int[] iter = (int[]) userStack.pop();
			quickSort(iter[0], iter[1]);
		}
	}

	/**
	 * swap i, j indexed elements.
	 * @param  i index i.
	 * @param  j index j.
	 */
	private void swap(int i, int j)
	{
		Object iE, jE;
		iE = elementAt(i);
		jE = elementAt(j);
		setElementAt (jE,i);
		setElementAt (iE,j);
	}

	/** make sure that the sort worked */
	public boolean validateSort()
	{
		int size = size();
		boolean sortValid = true;

		// Only lessThan is checked, so equal neighbours count as sorted.
		for (int i = 0; i < size-1 && sortValid; i++)
		{
			if (compare.lessThan(elementAt(i+1),elementAt(i)))
			{
				sortValid = false;
			}
		}
		return sortValid;
	}

}
