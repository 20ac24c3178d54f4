/*
 * Sorts a SortableTableModel by one column by permuting the model's own index array with a
 * selection sort. Rows are compared through the model's getValueAt, so each comparison sees the
 * order produced so far. compare picks numeric, text, date or boolean ordering from the column
 * class and puts null below every value.
 */
package com.novell.zenworks.desktop.common.ui;

import java.util.Date;

public class TableSorter 
{
  SortableTableModel model;
  public TableSorter(SortableTableModel model) 
  {
    this.model=model;
  }
  public void sort(int column, boolean ascent) 
  {
    int count = model.getRowCount();
    // Selection sort.
    int[] indexes = model.getIndexes();

    for (int i=1; i<count; i++) 
    {
      // Finds the smallest (or, descending, largest) displayed row from i-1 onward and swaps it
      // into place; e.g. values 3,1,2 ascending give indexes [1,0,2] after the first pass and
      // [1,2,0] after the second.
      int postBubble = i-1;
      for (int j=i; j<count; j++) 
      {
        if (ascent) {
          if (compare(column, j, postBubble) < 0)
            postBubble = j;
        } else {
          if (compare(column, j, postBubble) > 0)
            postBubble = j;
        }
      }
      int bubble = indexes[postBubble];
      indexes[postBubble] = indexes[i-1];
      indexes[i-1] = bubble;
    }
  }
  public int compare(int column, int row1, int row2)
  {
       
    Object o1 = model.getValueAt(row1, column);
    Object o2 = model.getValueAt(row2, column);
    if (o1 == null && o2 == null)
    {
      return 0;
    } else if (o1 == null) { // Define null less than everything.
      return -1;
    } else if (o2 == null) {
      return 1;
    }
     Class cls = model.getColumnClass(column);
    // Matches column classes whose direct superclass is Number, such as Integer or Double,
    // comparing them as doubles.
    if (cls.getSuperclass() == (numberClass==null?
              (numberClass=classForName("java.lang.Number")):numberClass)) 
    {
      return compare((Number)o1, (Number)o2);
    } 
    else if (cls == (stringClass==null?
              (stringClass=classForName("java.lang.String")):stringClass)) 
    {
      return ((String)o1).compareTo((String)o2);
    } 
    else if (cls == (dateClass==null?
              (dateClass=classForName("java.util.Date")):dateClass)) 
    {
      return compare((Date)o1, (Date)o2);
    } 
    else if (cls == (booleanClass==null?
             (booleanClass=classForName("java.lang.Boolean")):booleanClass)) 
    {
      return compare((Boolean)o1, (Boolean)o2);
    }
    else 
    {
      // Reached for Object, the DefaultTableModel default, and any other class; values are
      // compared by their text, upper-cased.
      return o1.toString().toUpperCase().compareTo(o2.toString().toUpperCase());
    }
  }
  public int compare(Number o1, Number o2) 
  {
    double n1 = o1.doubleValue();
    double n2 = o2.doubleValue();
    if (n1 < n2) {
      return -1;
    } else if (n1 > n2) {
      return 1;
    } else {
      return 0;
    }
  }
  public int compare(Date o1, Date o2) 
  {
    long n1 = o1.getTime();
    long n2 = o2.getTime();
    if (n1 < n2) {
      return -1;
    } else if (n1 > n2) {
      return 1;
    } else {
      return 0;
    }
  }
  public int compare(Boolean o1, Boolean o2) 
  {
    boolean b1 = o1.booleanValue();
    boolean b2 = o2.booleanValue();
    if (b1 == b2) {
      return 0;
    } else if (b1) { // Define false < true
      return 1;
    } else {
      return -1;
    }
  }
  /**
   * Class objects resolved on first use and cached; a missing class surfaces as
   * NoClassDefFoundError.
   */
  static Class numberClass;
  static Class stringClass;
  static Class dateClass;
  static Class booleanClass;

  static Class classForName(String className) 
  {
    try 
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
