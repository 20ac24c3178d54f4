/*
 * String list model that can refuse duplicates, on by default, when entries are added, and can
 * move an entry one place up or down. Only add and addElement apply the duplicate check.
 */
package com.novell.admin.snapins.dtpref.common.ui;

import com.symantec.itools.javax.swing.models.StringListModel;

/*
 ** <web-resource id="key" name="OrderedStringListModel">
 ** <description>Ordered List</description>
 ** <input></input>
 ** <output></output>
 ** <parentclass>StringListModel</parentclass>
 ** </web-resource>
 */
public class OrderedStringListModel extends StringListModel {

  public void setForceUnique(boolean forceUnique)
  {
    this.forceUnique = forceUnique;
  }

  public boolean isForceUnique()
  {
    return forceUnique;
  }

  @Override
  public void add(int index, Object pObject) {
    // With forceUnique on, an object already in the list is silently dropped instead of added.
    if ((!forceUnique) || (forceUnique && !super.contains(pObject)))
      super.add(index, pObject);
  }

  @Override
  public void addElement(Object pObject) {
    if ((!forceUnique) || (forceUnique && !super.contains(pObject)))
      super.addElement(pObject);
  }

  /**
   * Swaps an entry with the one before it, e.g. index 2 moves to 1; index 0 is left alone.
   * elementAt runs before the check, so an out-of-range index fails there.
   */
  public void promoteElement(int index) {
    Object pObject = this.elementAt(index);
    if (index == 0)
      return;

    this.removeElementAt(index);
    this.insertElementAt(pObject, index - 1);
  }

  /**
   * Mirror of promoteElement: the last entry stays, any other moves one place down.
   */
  public void demoteElement(int index) {
    Object pObject = this.elementAt(index);
    if (index == this.getSize() - 1)
      return;

    this.removeElementAt(index);
    this.insertElementAt(pObject, index + 1);
  }

  protected boolean forceUnique = true;
}
