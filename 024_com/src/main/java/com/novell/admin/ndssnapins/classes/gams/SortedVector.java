/*
 * Vector that sorts its own contents in place, ascending under the Comparator given at
 * construction, using a recursive quicksort with a middle pivot over the backing array. Elements
 * stay in insertion order until sort() is called; adding elements afterwards does not keep the
 * order.
 */
package com.novell.admin.ndssnapins.classes.gams;

import java.util.Comparator;
import java.util.Vector;

// Vector Sorter
class SortedVector extends Vector
{

   private Comparator comparator;

   SortedVector(Comparator comparator)
   {
      this.comparator = comparator;
   }

   public void sort()
   {
      // For an empty vector endIndex is -1, and (-1 + 0) / 2 truncates to 0. Neither scan moves
      // and nothing is swapped, so the call returns with the vector unchanged.
      sort(elementData, 0, size() - 1);
   }

   private void sort(Object[] array, int startIndex, int endIndex)
   {

      if(array == null || array.length < 2) {
         return;
      }

      int left = startIndex;
      int right = endIndex;
      Object midVal = array[(endIndex + startIndex) / 2];

      do {
         // left skips elements ordered before the pivot and right skips those after it. Elements
         // equal to the pivot stop both scans, and the swap then moves each to the other side.
         while ((left < endIndex) && (comparator.compare(midVal, array[left]) > 0)) {
            left++;
         }
         while ((right > startIndex) && (comparator.compare(midVal, array[right]) < 0)) {
            right--;
         }
         // swap val's
         if (left < right) {
            Object temp = array[left];
            array[left] = array[right];
            array[right] = temp;
         }
         if (left <= right) {
            left++;
            right--;
         }
      } while (left <= right);

      if (left > right) {
         if (startIndex < right) {
            sort(array, startIndex, right);
         }
         if (left < endIndex) {
            sort(array, left, endIndex);
         }
      }
   } // method sort

} // class SortedVector
