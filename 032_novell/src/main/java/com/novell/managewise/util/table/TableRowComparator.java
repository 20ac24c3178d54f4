package com.novell.managewise.util.table;

import javax.swing.table.TableModel;

/**
 * This is the definition of the compare() predicate that the TableSorter
 * class uses to determine whether a row is less than, greater or equal to
 * another row in the table.
 * <p>
 * Clients can create objects comparing any two rows of the table based on an
 * arbitrarily complicated comparison algorithm.
 *
 * @see com.novell.managewise.util.table.TableSorter
 */
public interface TableRowComparator {
    
  /**
   * Compares two rows based on some arbitrarily complicated algorithm.
   *
   * @return a negative value if the first row is less than the second,
   *         0 if they are equal, a positive value if it is greater
   */
  public int compare(TableModel model, int rowIndex, int rowIndex2);
}
