/*
 * Keeps a model-to-view row mapping for a filter, where hidden rows stay in the model map but have
 * no view row. In the reverse map a visible model row stores its view index v, and a hidden one
 * stores -(v + 1), where v is the view slot it would take if shown. The forward map lists only the
 * visible rows, in model order.
 */
package com.novell.zenworks.inventory.snapins.filter.table.util;

class FilterRowMapper extends RowMapper {
     protected void insertRowMapping(int modelRowIndex, int viewRowIndex, boolean isVisible) {
        reverseMap.insertMappedIndex(modelRowIndex, isVisible ? viewRowIndex : -(viewRowIndex + 1));
        forwardMap.renumberMappedIndexes(viewRowIndex, 1);
        if (isVisible) {
            forwardMap.insertMappedIndex(viewRowIndex, modelRowIndex);
            reverseMap.renumberMappedIndexes(modelRowIndex + 1, 1);
        }
    }

     /**
      * The view slot comes from the previous model row. If that row is visible at 4 the new row
      * gets 5, and if it is hidden with -6 stored the new row gets -(-6 + 1) = 5. Rows must
      * therefore be inserted after their predecessor is mapped.
      */
     public void insertRow(int modelRowIndex, boolean isVisible) {
        int viewRowIndex;
        if (modelRowIndex == 0) {
            viewRowIndex = 0;
        } else {
            int rv = reverseMap.getMappedIndex(modelRowIndex - 1);
            if (rv >= 0) {
                viewRowIndex = rv + 1;
            } else if (rv < 0) {
                viewRowIndex = -(rv + 1);
            } else {
                viewRowIndex = 0;
            }
        }
        insertRowMapping(modelRowIndex, viewRowIndex, isVisible);
    }

     protected void removeRowMapping(int modelRowIndex) {
        // The view index is read before the entry is removed. For a hidden row it is decoded with
        // -(v + 1) to find the slot that the forward-map renumbering starts from.
        int viewRowIndex = reverseMap.getMappedIndex(modelRowIndex);
        reverseMap.removeMappedIndex(modelRowIndex);
        boolean rowDeleted = (viewRowIndex >= 0);
        if (rowDeleted) {
            forwardMap.removeMappedIndex(viewRowIndex);
            reverseMap.renumberMappedIndexes(modelRowIndex, -1);
        }
        forwardMap.renumberMappedIndexes(rowDeleted ? viewRowIndex : -(viewRowIndex + 1), -1);
    }

     public void removeRow(int modelRowIndex) {
        removeRowMapping(modelRowIndex);
    }

     /**
      * Returns 1 when the row becomes visible, -1 when it becomes hidden, and 0 when its
      * visibility is unchanged.
      */
     public int updateRow(int modelRowIndex, boolean shouldBeVisible) {
        int rv;
        int viewRowIndex = reverseMap.getMappedIndex(modelRowIndex);
        boolean amVisible =  (viewRowIndex >= 0);
        if (shouldBeVisible == amVisible) {
            // Visibility unchanged, nothing to remap.
            rv = 0;
        } else {
            // -(v + 1) toggles the encoding both ways: visible 3 becomes -4, and hidden -4 becomes
            // 3.
            viewRowIndex = -(viewRowIndex + 1);
            reverseMap.setMappedIndex(modelRowIndex, viewRowIndex);
            int distance = shouldBeVisible ? 1 : -1;
            reverseMap.renumberMappedIndexes(modelRowIndex + 1, distance);
            if (shouldBeVisible) {
                forwardMap.insertMappedIndex(viewRowIndex, modelRowIndex);
                rv = 1;
            } else {
                // The toggle is undone here to recover the view index, 3 in the example, of the
                // entry being removed.
                forwardMap.removeMappedIndex(-(viewRowIndex + 1));
                rv = -1;
            }
        }
        return rv;
    }
}
