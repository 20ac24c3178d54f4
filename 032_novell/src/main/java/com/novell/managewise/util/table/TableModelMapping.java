package com.novell.managewise.util.table;

import javax.swing.table.TableModel;

/**
 * Defines the methods required of an object that provides a mapping between
 * two arbitrary tables.
 */
public interface TableModelMapping {
  public int convertRowIndexToModel(int viewRow);
  
  /**
   * For a filter, a hidden model row yields a negative value.
   */
  public int convertModelIndexToRow(int modelRow);
  
  public TableModel getModel();
}
