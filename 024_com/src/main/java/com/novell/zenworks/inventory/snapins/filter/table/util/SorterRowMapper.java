/*
 * Keeps a permutation between model rows and view rows for sorting, with every row visible. New
 * rows are added at the end of the view. sortRows resets the forward map to model order, sorts it
 * with the given predicate, and then rebuilds the reverse map so the two stay inverse to each
 * other.
 */
package com.novell.zenworks.inventory.snapins.filter.table.util;

import com.objectspace.jgl.BinaryPredicate;

class SorterRowMapper extends RowMapper {
 protected void insertRowMapping(int modelRowIndex, int viewRowIndex, boolean isVisible) {
        forwardMap.changeMappedIndex(modelRowIndex, 1);
        reverseMap.changeMappedIndex(viewRowIndex, 1);
        reverseMap.insertMappedIndex(modelRowIndex, viewRowIndex);
        forwardMap.insertMappedIndex(viewRowIndex, modelRowIndex);
    }

     public void insertRow(int modelRowIndex) {
        // The new row is placed after the last view row, so a sorted view has unsorted rows at its
        // end until sortRows runs again.
        insertRowMapping(modelRowIndex, getRowCount(), VISIBLE);
    }

     protected void removeRowMapping(int modelRowIndex) {
        int viewRowIndex = reverseMap.getMappedIndex(modelRowIndex);
        reverseMap.removeMappedIndex(modelRowIndex);
        forwardMap.removeMappedIndex(viewRowIndex);
        reverseMap.changeMappedIndex(viewRowIndex, -1);
        forwardMap.changeMappedIndex(modelRowIndex, -1);
    }

     public void removeRow(int modelRowIndex) {
        removeRowMapping(modelRowIndex);
    }
 public void sortRows(BinaryPredicate rowComparator) {
        // Starting from model order makes the result depend only on the comparator and not on any
        // earlier order.
        unsortForwardMap();
        forwardMap.sort(rowComparator);
        updateReverseMapFromForwardMap();
    }

     public void unsortRows() {
        unsortForwardMap();
        updateReverseMapFromForwardMap();
    }
/**
  * Reset the forward map such that it represents the view order
  * in increasing order of model indexes.
  */
     protected void unsortForwardMap() {
        int count = getRowCount();
        // Example: with 3 rows, the forward map becomes [0, 1, 2].
        for (int i = 0; i < count; i++) {
            forwardMap.setMappedIndex(i, i);
        }
    }
/**
  * Copy the forward mapping from the forward map to the reverse map.
  */
     protected void updateReverseMapFromForwardMap() {
        int count = getRowCount();
        for (int i = 0; i < count; i++) {
            // Inverts the forward map: forward [2, 0, 1] gives reverse[2] = 0, reverse[0] = 1 and
            // reverse[1] = 2.
            reverseMap.setMappedIndex(forwardMap.getMappedIndex(i), i);
        }
    }

     protected void reset(int rows) {
        forwardMap.reset(rows);
        reverseMap.reset(rows);
    }



}
