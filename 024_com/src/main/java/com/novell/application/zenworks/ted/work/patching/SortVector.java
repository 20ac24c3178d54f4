package com.novell.application.zenworks.ted.work.patching;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

/**
 * Sortable vector with access (read only) to the elements array (for
 * accessing elements faster).
 */
public class SortVector extends Vector implements Serializable {

  /**
   * Create an empty sort vector with given capacity increment.
   *
   * @param initialCapacity capacity
   * @param capacityIncrement growth factor
   */
  public SortVector(int initialCapacity, int capacityIncrement) {
    super(initialCapacity, capacityIncrement);
  }

  /**
   * Create an empty sort vector with given initial capacity.
   *
   * @param initialCapacity capacity
   */
  public SortVector(int initialCapacity) {
    super(initialCapacity);
  }

  /**
   * Create an empty sort vector.
   */
  public SortVector() {
  }

  /** Sort the vector */
  public void sort() {
    if ( elementCount > 1 ) {
      // Only the used slots are sorted, because slots past elementCount are spare capacity.
      // Without a comparator the elements must be Comparable.
      Arrays.sort(elementData, 0, elementCount);
    }
  }
    
  /**
   * Sort the vector.
   *
   * @param comp comparison to use when sorting
   */
  public void sort(Comparator comp) {
    if ( elementCount > 1 ) {
      Arrays.sort(elementData, 0, elementCount, comp);
    }
  }
  
  /** 
   * Get the elements array of the vector.
   *
   * @return the array of objects
   */
  public Object[] getArray() {
    // This is the live backing array. Its length is the capacity, only the first size() slots hold
    // elements, and writes change the vector.
    return elementData;
  }
}
