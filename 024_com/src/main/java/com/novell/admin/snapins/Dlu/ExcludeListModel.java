/*
 * Presents the excluded names of an IncludeExcludeVector as a Swing list model, reading the size
 * and elements straight from the vector. After changing the vector, callers pass the affected
 * index to notifyAdded or notifyRemoved so attached lists update.
 */
package com.novell.admin.snapins.Dlu;

import javax.swing.AbstractListModel;

public class ExcludeListModel extends AbstractListModel
{

 /**
  * Constructor for ExcludeListModel.
  */
 public ExcludeListModel(IncludeExcludeVector vector)
 {
  super();
  this.vector = vector;
 }

 /**
  * @see javax.swing.ListModel#getSize()
  */
 public int getSize()
 {
  return vector.getExcludedCount();
 }

 /**
  * @see javax.swing.ListModel#getElementAt(int)
  */
 public Object getElementAt(int index)
 {
  return vector.getExcludedNameAt(index);
 }

 public void notifyAdded(int addedIndex)
 {
  fireIntervalAdded(this, addedIndex, addedIndex);
 }

 public void notifyRemoved(int removedIndex)
 {
  fireIntervalRemoved(this, removedIndex, removedIndex);
 }

 protected IncludeExcludeVector vector;
}
