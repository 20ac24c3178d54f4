package com.novell.zenworks.inventory.snapins.filter.table.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Holds forwardMap (view to model) and reverseMap (model to view). Both are transient: a
 * deserialized mapper has empty maps until its owner refills them.
 */
public abstract class RowMapper implements Serializable {
/**
  * Structure that maintains a mapping of view indices to model indicies.
  */
     protected transient RowMap forwardMap = new RowMap();
/**
  * Structure that maintains a mapping of model indices to view indicies.
  */
     protected transient RowMap reverseMap = new RowMap();
/**
  * Used to make the intent of <code>insertRowMapping</code> clear.
  */
     public static final boolean VISIBLE = true;
/**
  * Used to make the intent of <code>insertRowMapping</code> clear.
  */
     public static final boolean INVISIBLE = !VISIBLE;

     public RowMapper() {
        createRowMaps();
    }

     public int getRowCount() {
        return forwardMap.getRowCount();
    }

     public int getRowModelIndex(int viewIndex) {
        return forwardMap.getMappedIndex(viewIndex);
    }

     public int getRowViewIndex(int modelIndex) {
        return reverseMap.getMappedIndex(modelIndex);
    }

     /**
      * A negative reverse entry marks a hidden row.
      */
     public boolean isRowVisible(int modelIndex) {
        return reverseMap.getMappedIndex(modelIndex) >= 0;
    }
/**
  * Insert a new mapping.
  * Insert a mapping into the row maps so that the specified <CODE>modelIndex</CODE>
  * maps to the specified <CODE>viewIndex</CODE>.
  * A non-negative view index implies visible, whereas a negative view
  * index implies invisible.
  *
  * @param modelIndex  the model index of the new entity
  * @param viewIndex  the view index to which <CODE>modelIndex</CODE> corresponds
  * @param isVisible  designates whether <CODE>modelIndex</CODE> has a visible
  *						corresponding set of values in the view, or if it exists
  *						in the model but does not appear in the view
  * @see RowMap
  */
     protected abstract void insertRowMapping(int modelIndex, int viewIndex, boolean isVisible);

     protected abstract void removeRowMapping(int modelIndex);

     public void compact() {
        forwardMap.compact();
        reverseMap.compact();
    }

     public void reset() {
        forwardMap.reset();
        reverseMap.reset();
    }

     private void createRowMaps() {
        forwardMap = new RowMap();
        reverseMap = new RowMap();
    }

     /**
      * Transient fields are not restored and field initializers do not run on deserialization.
      * Without createRowMaps both maps would be null.
      */
     private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        createRowMaps();
    }
}
