/*
 * A Swing list model that keeps path strings in a Vector and tells attached list views about each
 * change. Every mutator first changes the Vector, then fires the event that matches it (added,
 * removed or changed) with the affected indexes.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * Upload Paths List Model
 */ 
public class UploadPathsListModel extends AbstractListModel
{
   private ObjectEntry oe;
   private Vector listDataVector;


   public UploadPathsListModel(ObjectEntry oe) 
   {
      this.oe = oe;
      listDataVector = new Vector();
   }

   public void setElementAt(int index, String path)
   {
      listDataVector.setElementAt(path, index);
      // The index must already exist (0 to size-1) or Vector throws
      // ArrayIndexOutOfBoundsException.
      fireContentsChanged(this, index, index);      
   }


   public Object getElementAt(int index) 
   {
      String path = null;
      path = (String)listDataVector.elementAt(index);
      return path;
   }

   public int getSize()
   {
      return listDataVector.size();
   }

   public void add(String path)
   {
      listDataVector.addElement(path);
      // The new element's index is size-1; adding to a three-item list reports interval 3..3.
      fireIntervalAdded(this, listDataVector.size()-1, listDataVector.size()-1);
   }

   /**
    * Valid indexes run from 0 to size, where size appends at the end.
    */
   public void insert(String path, int index)
   {
      listDataVector.insertElementAt(path, index);
      fireIntervalAdded(this, index, index);
   }
   
   public void remove(int index)
   {
      listDataVector.removeElementAt(index);
      fireIntervalRemoved(this, index, index);
   }

   public void removeAll()
   {
      // The size is captured before clearing so the event can cover 0..size-1; an empty list fires
      // no event.
      int index = listDataVector.size();
      listDataVector.removeAllElements();
      if (index > 0)
      {
         fireIntervalRemoved(this, 0, index-1);
      }
   }

   public void swap(int index1, int index2)
   {
      String data1 = (String)listDataVector.elementAt(index1);
      String data2 = (String)listDataVector.elementAt(index2);
      listDataVector.setElementAt(data2, index1);
      listDataVector.setElementAt(data1, index2);
      // One change event covers the span between the two indexes; swap(1,4) reports rows 1 to 4,
      // including the unchanged rows 2 and 3.
      fireContentsChanged(this, index1, index2);
   }
}
