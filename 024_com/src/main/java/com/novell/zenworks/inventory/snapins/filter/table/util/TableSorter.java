package com.novell.zenworks.inventory.snapins.filter.table.util;

import com.objectspace.jgl.BinaryPredicate;

import java.io.Serializable;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * A sorter for TableModels. The sorter has a model (conforming to TableModel) and itself implements TableModel. TableSorter does not store
 * or copy the data in the TableModel, instead it maintains a map from the row indexes of the view to the row indexes of the model. As
 * requests are made of the sorter (like getValueAt(row, col)) they are passed to the underlying model after the row numbers have been
 * translated via the internal mapping. This way, the TableSorter appears to hold another copy of the table with the rows in a different
 * order.
 * 
 * <p>
 * Call resort() to realign the row indexes with the current comparator. Insert, delete and update events from the underlying model are
 * translated into the view's row indexes before being forwarded.
 */
public class TableSorter extends AbstractTableMapper implements Serializable
{

    /** Row index maintainer */
    private SorterRowMapper      rowMapper;

    /** Comparator for sorting rows */
    private TableRowComparator   comparator;

    /**
     * Constructor to create a sorter. Rows from model are rearranged but not sorted.
     * 
     * @param model
     *            model to sort
     */
    public TableSorter(final TableModel model)
    {
        // Without a comparator the view rows stay in model order until setComparator is called.
        super(model);

        init(null);
    }

    /**
     * Constructor to create a sorter. Rows from model are rearranged sorted according to the comparator object.
     * 
     * @param model
     *            model to sort
     * @param comparator
     *            Comparator used for establishing the order of the rows
     */
    public TableSorter(final TableModel model, final TableRowComparator comparator)
    {
        super(model);

        init(comparator);
    }

    /**
     * Accessor. Gets the comparator being used for the sort.
     * 
     * @return The table comparator
     */
    public TableRowComparator getComparator()
    {
        return comparator;
    }

    /**
     * Accessor. Updates the comparator to use for sorting
     * 
     * @param comparator
     */
    public void setComparator(final TableRowComparator comparator)
    {
        this.comparator = comparator;
        // A null comparator here restores model order; any other value re-sorts immediately.
        resort();
    }

    /**
     * Re-sorts the rows according to the comparator parameter. If there is no comparator then the rows will be unsorted (i.e AppView(i) ->
     * ModelData(i)). Use setComparator() to change the sort conditions.
     */
    public void resort()
    {
        sortInternal();
        // Every view row may now map to a different model row, so the whole range is reported as
        // updated.
        final int rowCount = getRowCount();
        if (rowCount > 0)
        {
            fireTableRowsUpdated(0, rowCount - 1);
        }
    }

    /**
     * Creates the mapper that translates view table row indexes into the underlying table model rows.
     */
    @Override
    protected RowMapper createRowMapper()
    {
        // The reference is kept because rowMapper is assigned only here.
        rowMapper = new SorterRowMapper();
        return rowMapper;
    }

    /**
     * Rebuilds the sort mapping information: resets the mapper to the model's row count and re-sorts.
     */
    @Override
    protected void rebuildRowMap()
    {
        // The mapper is reset to cover every current model row before sorting, so rows added or
        // removed since the last build are included.
        rowMapper.reset(model.getRowCount());
        sortInternal();
    }

    /**
     * Sorts the rows with the current comparator, or unsorts them if there is none.
     */
    protected void sortInternal()
    {
        // Sort if a comparator is in place, otherwise restore the model order
        if (comparator != null)
        {
            // Sort
            rowMapper.sortRows(new BinaryPredicate()
            {
                public boolean execute(final Object r1, final Object r2)
                {
                    // Entries in the mapper are model row indexes boxed as Integer. This returns
                    // true only when the comparator ranks r1 strictly before r2.
                    return comparator.compare(model, (Integer) r1, (Integer) r2) < 0;
                }
            });
        }
        else
        {
            rowMapper.unsortRows();
        }
    }

    /**
     * Initialize object state
     * 
     * @param comparator
     *            Sort parameter
     */
    private void init(final TableRowComparator comparator)
    {
        this.comparator = comparator;

        // rebuildRowMap dereferences rowMapper, so createRowMapper must already have run when init
        // is called.
        rebuildRowMap();
    }

    /**
     * TableModelEvent INSERT handler. Inserts each row of the event into the row mapper and fires a TableModelEvent at the row's view
     * index to notify components of the insertion.
     * 
     * @param event
     *            Event to service
     */
    protected void handleTableInsert(final TableModelEvent event)
    {
        final int last = event.getLastRow();
        for (int row = event.getFirstRow(); row <= last; row++)
        {
            // The row must be inserted before its view index can be looked up.
            rowMapper.insertRow(row);

            final int viewRow = rowMapper.getRowViewIndex(row);
            // Events go out one row at a time because sorted positions of consecutive model rows
            // need not be contiguous.
            fireTableRowsInserted(viewRow, viewRow);
        }
    }

    /**
     * TableModelEvent DELETE handler. Removes the rows of the event from the internal mapping. Fires a TableModelEvent to notify
     * components of each deletion.
     * 
     * @param event
     *            Event to service
     */
    protected void handleTableDelete(final TableModelEvent event)
    {
        // Each removal shifts the following rows down, so the first row is removed repeatedly
        int last = event.getLastRow();
        // row stays at firstRow while last counts down, so the body runs last - first + 1 times.
        // For rows 3..5, model row 3 is removed three times.
        for (int row = event.getFirstRow(); row <= last; last--)
        {
            // The view index is read before removal, while the row still has a mapping.
            final int viewRow = rowMapper.getRowViewIndex(row);
            rowMapper.removeRow(row);
            fireTableRowsDeleted(viewRow, viewRow);
        }
    }

    /**
     * TableModelEvent UPDATE handler. Fires events at the view indexes of the updated rows. If the header or all rows changed, the row map
     * is rebuilt and an update event is forwarded.
     * 
     * @param event
     *            Description of the change
     */
    protected void handleTableUpdate(final TableModelEvent event)
    {
        final int firstRow = event.getFirstRow();
        final int lastRow = event.getLastRow();
        final int column = event.getColumn();

        // If the header or all rows changed, rebuild the mapping
        if (lastRow == -1 || lastRow == Integer.MAX_VALUE)
        {
            // Rebuild the row map and re-sort
            rebuildRowMap();

            // A whole-table or header change has no single view row to translate, so the model's
            // row values are forwarded unchanged.
            final TableModelEvent fwd = new TableModelEvent(this, firstRow, lastRow, column, TableModelEvent.UPDATE);
            fireTableChanged(fwd);
            return;
        }

        // Update indicated rows
        for (int row = firstRow; row <= lastRow; row++)
        {
            // Each model row is translated separately because updated rows can be scattered across
            // the sorted view.
            final int viewRow = rowMapper.getRowViewIndex(row);
            fireTableChanged(new TableModelEvent(this, viewRow, viewRow, column));
        }
    }
}
