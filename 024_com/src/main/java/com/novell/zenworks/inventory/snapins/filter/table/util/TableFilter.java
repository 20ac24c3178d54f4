/*
 * Shows only the parent rows that a TableRowFilter passes, using FilterRowMapper to track which
 * model rows are visible and where. A full rebuild runs every model row through the filter.
 * Inserts and updates do not apply the filter at once, because shouldRefreshImmediately returns
 * false. Inserted rows are mapped as hidden, and updated rows keep their visibility until the next
 * rebuild. Deletes remove the mapping and fire a view delete for each row that was visible.
 */
package com.novell.zenworks.inventory.snapins.filter.table.util;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

public class TableFilter extends AbstractTableMapper {


/**
  * The handler for maintaining the mapping between view
  * and model indexes.
  * This object handles the insertion of new model
  * rows, the query of the row maps, and the updating of
  * row maps in <CODE>handleTableUpdate()</CODE>.
  */
     private FilterRowMapper rowMapper;
/**
  * The filter to test rows for inclusion/exclusion.
  */
     private TableRowFilter filter;


     public TableFilter(TableModel model) {
        super(model);
        // A null filter becomes a filter that passes every row, so filter is never null after
        // init.
        init(null);
    }

     public TableFilter(TableModel model, TableRowFilter filter) {
        super(model);
        init(filter);
    }

     public TableRowFilter getFilter() {
        return filter;
    }

     public void setFilter(TableRowFilter filter) {
        // Rebuilds the map under the new filter and then reports all data as changed.
        setFilterInternal(filter);
        rebuildRowMap();
        fireTableDataChanged();
    }

     protected RowMapper createRowMapper() {
        // Runs from the superclass field initializer, which is why the rowMapper field here has no
        // initializer of its own.
        rowMapper = new FilterRowMapper();
        return rowMapper;
    }
/**
 * This class is a do nothing-filter
 */
    private class NullRowFilter implements TableRowFilter {

        public boolean pass(TableModel tableModel, int modelRowIndex) {
            return true;
        }
    }

    private void setFilterInternal(TableRowFilter filter) {
        this.filter = filter != null ? filter : new NullRowFilter();
    }

    private void init(TableRowFilter filter) {
        setFilterInternal(filter);
        rebuildRowMap();
    }

     protected void rebuildRowMap() {
        // Rows are inserted in model order, so each one finds its predecessor already mapped.
        // Verdicts true, false, true give reverse entries 0, -2 and 1, and forward rows [0, 2].
        rowMapper.reset();
        int count = model.getRowCount();
        for (int i = 0; i < count; i++) {
            rowMapper.insertRow(i, filter.pass(model, i));
        }
    }

     protected void handleTableInsert(TableModelEvent event) {
        for (int start = event.getFirstRow(), end = event.getLastRow(), i = start; i <= end; i++) {
            // With immediate refresh off, new rows are mapped hidden and no insert event fires;
            // they appear after the next rebuild.
            boolean isVisible = shouldRefreshImmediately()
                    ? filter.pass(model, i) : false;
            rowMapper.insertRow(i, isVisible);
            if (isVisible) {
                int viewRowIndex = rowMapper.getRowViewIndex(i);
                fireTableRowsInserted(viewRowIndex, viewRowIndex);
            }
        }
    }

     protected void handleTableDelete(TableModelEvent event) {
        // each removal shifts the following rows down onto start
        for (int start = event.getFirstRow(), end = event.getLastRow(); start <= end; end--) {
            // Visibility and view index are read before removeRow, which discards the mapping.
            boolean wasVisible = rowMapper.isRowVisible(start);
            int viewRowIndex = rowMapper.getRowViewIndex(start);
            rowMapper.removeRow(start);
            if (wasVisible) {
                fireTableRowsDeleted(viewRowIndex, viewRowIndex);
            }
        }
    }

     protected int updateRowOrCell(int updatedModelRowIndex, int affectedModelColumnIndex) {
        int visibilityChanged;
        // The old view index is captured first, because a row that becomes hidden has to be
        // reported at the position it left.
        int updatedViewRowIndex = rowMapper.getRowViewIndex(updatedModelRowIndex);
        boolean wouldPass = filter.pass(model, updatedModelRowIndex);
        visibilityChanged = rowMapper.updateRow(updatedModelRowIndex, wouldPass);
        switch (visibilityChanged) {
            case -1:
                fireTableRowsDeleted(updatedViewRowIndex, updatedViewRowIndex);
                break;
            case 1: {
                int newRow = rowMapper.getRowViewIndex(updatedModelRowIndex);
                fireTableRowsInserted(newRow, newRow);
                break;
            }

            case 0:
                fireTableChanged(new TableModelEvent(this, updatedViewRowIndex,
                        updatedViewRowIndex, affectedModelColumnIndex));
                break;
        }
        return visibilityChanged;
    }
/**
  * Reports whether inserted and updated rows are run through the
  * filter at once. Returns false, so rows being edited do not move
  * or disappear; the filter is applied on the next rebuild of the
  * row map.
  */
     public boolean shouldRefreshImmediately() {
        return false;
    }

     protected void handleTableUpdate(TableModelEvent event) {
        int start = event.getFirstRow();
         int end = event.getLastRow();
        int column = event.getColumn();
        // A last row of HEADER_ROW or Integer.MAX_VALUE marks a structure or whole-table change.
        // The map is rebuilt and the event is passed on with its indexes unchanged.
        if (end == TableModelEvent.HEADER_ROW ||
            end == Integer.MAX_VALUE) {
            rebuildRowMap();
            fireTableChanged(new TableModelEvent(this, start, end, column));
        } else {
            for (int i = start; i <= end; ) {
                if (shouldRefreshImmediately()) {
                    int return_value = updateRowOrCell(i, column);
                    if (return_value < 0) {
                        end--;
                    } else {
                        i++;
                    }
                } else {
                    // Only rows visible in the view produce an update event, sent at their
                    // translated view index.
                    int viewRowIndex = rowMapper.getRowViewIndex(i++);
                    if (viewRowIndex >= 0) {
                        fireTableChanged(new TableModelEvent(this, viewRowIndex,
                                viewRowIndex, column));
                    }
                }
            }

        }
    }
}
