package com.novell.managewise.util.table;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * TableFilter is a "wrapper" model for other table models that filters
 * a model according to a controlling TableRowFilter.  It acts as another
 * level of abstraction over the underlying base table model.  Callers access
 * the  data (view rows), TableFilter determines which model row contains
 * the data and forwards all requests to the underlying model.  The caller
 * never has to deal directly with the underlying model row, it works completely
 * with the view rows.  TableFilter figures out the model row for the caller.
 * <p>
 * The filter assures that only those rows that pass the test are visible.
 *
 * @see com.novell.managewise.util.table.TableSorter
 */
public class TableFilter extends AbstractTableMapper {
    /**
     * Shadows the base class field and is set from createRowMapper during base construction. It
     * must keep no initializer, or it would be reset to null.
     */
    private FilterRowMapper rowMapper;
    private TableRowFilter filter;
    
    /**
     * NullRowFilter is an internal class that passes all rows to the view,
     * no rows are filtered out of the view.
     */
    class NullRowFilter implements TableRowFilter {
        public boolean pass(TableModel model, int modelRow) {
            return true;
        }
    }
    
    /**
     * Creates an instance pointed at the specified model that passes all rows.
     *
     * @param model the data being viewed
     */
    public TableFilter(TableModel model) {
        super(model);
		// A null filter becomes NullRowFilter, so every row passes.
		init((TableRowFilter)null);
    }
    
    /**
     * Creates an instance pointed at the specified model.
     *
     * @param model the data being filtered
     * @param filter the filter deciding which rows are visible
     */
    public TableFilter(TableModel model, TableRowFilter filter) {
        super(model);
        init(filter);
    }
    
    /**
     * Return the filter object controlling the view.
     */
    public TableRowFilter getFilter() {
        return filter;
    }
    
    /**
     * Set the controlling filter and rebuild the row mapping.
     *
     * @param filter the controller of which rows pass the view
     */
    public void setFilter(TableRowFilter filter) {
        this.setFilterInternal(filter);
        rebuildRowMap();
        // Any set of rows may appear or vanish, so a full data change is fired.
        fireTableDataChanged();
    }
    
    /**
     * Create the row mapping.
     */
    protected RowMapper createRowMapper() {
        rowMapper = new FilterRowMapper();
        return rowMapper;
    }
    
    /**
     * Reinitialize the mapping.  The mapping is reinitialized to reflect the
     * ordering of the underlying model.
     */
    protected void rebuildRowMap() {
        int size = model.getRowCount();
        
        rowMapper.reset();
        // Rows are inserted in model order, so each insertRow finds row index - 1 already mapped.
        for (int index = 0; index < size; index++) {
            rowMapper.insertRow(index, filter.pass(model, index));
        }
    }
    
    /**
     * Change the filter, a null filter passes all rows.
     */
    private void setFilterInternal(TableRowFilter filter) {
        if (filter == null) {
            this.filter = new NullRowFilter();
        } else {
            this.filter = filter;
        }
    }

    /**
     * Set the initial filter and build the row mapping.
     */
	private void init(TableRowFilter filter) {
        setFilterInternal(filter);
        rebuildRowMap();
    }
    
    
    // Overrides of methods in superclass //////////////////////////////////////
    /**
     * Handle DELETE event.  Delete references to rows at the index in the
     * row map and adjust all the following rows of the mapping.
     *
     * @param typedEvent the event describing the deleted model rows
	 * @see javax.swing.table.AbstractTableModel#fireTableRowsDeleted
     */
	protected void handleTableDelete(TableModelEvent typedEvent) {
        int firstRow = typedEvent.getFirstRow();
        int lastRow = typedEvent.getLastRow();

        // firstRow stays fixed because each removal shifts the next deleted row's entry down to
        // firstRow; lastRow counts the rows that are left. A range of 3 to 5 removes at index 3
        // three times.
        while (firstRow <= lastRow) {
			boolean visible;
			// Visibility and view row are read before removal discards them. Hidden rows fire no
			// event.
			visible = rowMapper.isRowVisible(firstRow);
			int viewRow = rowMapper.getRowViewIndex(firstRow);
			rowMapper.removeRow(firstRow);
			if (visible) {
				fireTableRowsDeleted(viewRow, viewRow);
			}
			lastRow--;
        }
    }
    
    /**
     * Handle INSERT event.  Create the row in the mapping and adjust all the
     * following rows of the mapping.
     *
     * @param typedEvent the event describing the inserted model rows
	 * @see javax.swing.table.AbstractTableModel#fireTableRowsInserted
     */
	protected void handleTableInsert(TableModelEvent typedEvent) {
        int firstRow = typedEvent.getFirstRow();
        int lastRow = typedEvent.getLastRow();
        
        while (firstRow <= lastRow) {
			// The model already holds the new rows, and ascending order keeps each row's
			// predecessor mapped.
			boolean pass = filter.pass(model, firstRow);
			rowMapper.insertRow(firstRow, pass);
			if (pass) {
				int viewRow = rowMapper.getRowViewIndex(firstRow);
				fireTableRowsInserted(viewRow, viewRow);
			}
            firstRow++;
        }
    }
    
    /*
     * Update a row.  If the row's visibility is unchanged a table changed
	 * event is fired, else a fireTableRowsDeleted or fireTableRowsInserted event.
     */
	protected int updateRowOrCell(int row, int changedColumn) {
        // Read before the update, because a row that becomes hidden needs its old view slot for
        // the delete event.
        int viewRow = rowMapper.getRowViewIndex(row);
        
        int result = rowMapper.updateRow(row, filter.pass(model, row));
		switch (result) {
		case 1:
			// A row that has just become visible has a view slot only after the update.
			int viewRow2 = rowMapper.getRowViewIndex(row);
			this.fireTableRowsInserted(viewRow2, viewRow2);
			break;
		case -1:
			this.fireTableRowsDeleted(viewRow, viewRow);
			break;
		case 0:
			if (rowMapper.isRowVisible(row)) {
				this.fireTableChanged(new TableModelEvent(this, viewRow, viewRow,
														  changedColumn));
			}
			break;
		}
        return result;
    }
    
    /**
     * Handle UPDATE event.  Simply update the row.
     */
	protected void handleTableUpdate(TableModelEvent typedEvent) {
        int firstRow = typedEvent.getFirstRow();
        int lastRow = typedEvent.getLastRow();
        int changedColumn = typedEvent.getColumn();
        
        // Whole-table and structure changes also arrive as UPDATE events. Here HEADER_ROW marks a
        // structure change and Integer.MAX_VALUE marks all rows, so the mapping is rebuilt instead
        // of patched row by row.
        if (lastRow == TableModelEvent.HEADER_ROW ||
                lastRow == Integer.MAX_VALUE) {
            rebuildRowMap();
            fireTableChanged(new TableModelEvent(this,
                                                 firstRow, lastRow,
                                                 changedColumn));
        } else {
            int row = firstRow;

            while (row <= lastRow) {
				updateRowOrCell(row, changedColumn);
				row++;
            }
        }
    }
}
