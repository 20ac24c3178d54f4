/*
 * A Vector that sorts its own elements in place with an iterative quicksort, ordering them through
 * a supplied comparison object. sort seeds a stack with the whole index range. Each popped range
 * is partitioned around its last element, and both sides are pushed back until the stack is empty.
 * validateSort checks that no element is less than the one before it.
 */
package com.novell.zenworks.desktop.inventory.utility;

import java.util.Stack;
import java.util.Vector;

public class QuickSortVector extends Vector
{

    /**
     * Holds pending {low, high} int pairs. It is shared by sort and quickSort and is empty again
     * when sort returns.
     */
    private Stack userStack = new Stack();
    private CompareIfc compare;

    public QuickSortVector(CompareIfc compare)
    {
        this.compare = compare;
    }

    public void sort()
    {
        int args[] =
        {
            0, size() - 1
        };
        userStack.push(args);

        while(!userStack.empty())
        {
            int userArgs[] = (int[])userStack.pop();
            quickSort(userArgs[0], userArgs[1]);
        }
    }

    //To test if Quick sort working properly
    public boolean validateSort()
    {
        int Size = size();
        for (int i = 0; i < Size - 1; i++)
        {
            if (compare.lessThan(elementAt(i + 1), elementAt(i)))
            {
                return false;
            }

        }
        return true;
    }

    private void quickSort(int LB, int UB)
    {

        // Ranges of zero or one element need no work and end here, including the {0, -1} pushed
        // for an empty vector.
        if (UB > LB)
        {
            int curr_low = LB - 1;
            int curr_high = UB;
            Object pivot = elementAt(UB);

            // The upward scan always stops by UB, because the pivot is not less than itself. The
            // downward scan stops at an element not greater than the pivot, or at index 0.
            while (true)
            {
                while (compare.lessThan(elementAt(++curr_low), pivot)) ;
                while (curr_high > 0)
                {
                    if (compare.lessThanOrEqual(elementAt(--curr_high), pivot))
                    {
                        break;
                    }
                }
                // Once the scans cross, curr_low is the pivot's final place. The left side is
                // pushed last, so it is popped and partitioned first.
                if (curr_low >= curr_high)
                {
                    /*Place the pivot between the two partitions*/
                    swap(curr_low, UB);
                    //Push the range to the right of the partitioning element
                    int[] args1 =
                    {
                        curr_low + 1, UB
                    };
                    userStack.push(args1);
                    //Push the range to the left of the partitioning element
                    int[] args2 =
                    {
                        LB, curr_low - 1
                    };
                    userStack.push(args2);

                    return;
                }
                else
                {
                    swap(curr_low, curr_high);
                }

            }

        }

    }

    private void swap(int index1, int index2)
    {
        Object swapIt = elementAt(index1);
        setElementAt(elementAt(index2), index1);
        setElementAt(swapIt, index2);
    }

}
