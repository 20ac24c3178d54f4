package com.novell.managewise.util.table;

import com.objectspace.jgl.BinaryPredicate;

import java.io.Serializable;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * TableSorter is a "wrapper" model for other table models that may become
 * sorted according to a controlling TableRowComparator.  It acts as another
 * level of abstraction over the underlying base table model.  Callers access
 * the  data (view rows), TableSorter determines which model row contains
 * the data and forwards all requests to the underlying model.  The caller
 * never has to deal directly with the underlying model row, it works completely
 * with the view rows.  TableSorter figures out the model row for the caller.
 * <p>
 * User interaction data extracted from a JTable can also be used to control
 * the sorter.  Simply install a mouse adapter on the
 * <code>(JTableHeader)table.getTableHeader()</code>.  When a column is clicked
 * call <code>sorter.setComparator()</code> with an appropriate TableRowComparator.
 * setComparator() does a resort after setting a new comparator.
 * 
 * @see com.novell.managewise.util.table.TableFilter
 */
public class TableSorter extends AbstractTableMapper implements Serializable {
    /**
     * Shadows the base class field and is assigned from createRowMapper during base construction.
     * Adding an initializer would reset it to null.
     */
    private SorterRowMapper rowMapper;
    private TableRowComparator comparator;
    
    /**
     * Creates an instance for a model of some sort.
     *
     * @param model the data being sorted
     */
    public TableSorter(TableModel model) {
        super(model);
		// A null comparator keeps the view in model order.
		init((TableRowComparator)null);
    }
    
    /**
     * Creates an instance for a model of some sort.
     *
     * @param model the data being sorted
     * @param comparator the comparator to compare any two rows
     */
    public TableSorter(TableModel model, TableRowComparator comparator) {
        super(model);
		init(comparator);
    }
    
    /**
     * Return the comparator controlling the view.
     */
    public TableRowComparator getComparator() {
        return comparator;
    }
    
    /**
     * Set the controlling comparator and resort the rows.
     *
     * @param comparator the controller of which rows are less than others
     */
    public void setComparator(TableRowComparator comparator) {
        // null is allowed and restores model order.
        this.comparator = comparator;
        resort();
    }

    /**
     * Trigger a resort of the rows for the defined sort.
     * @see #setComparator
     */
    public void resort() {
        sortInternal();
        // Sorting changes which model row each view row shows, but not the row count or the
        // columns. A row update is therefore fired instead of a structure change.
        int rowCount = getRowCount();
        if (rowCount > 0) {
            fireTableRowsUpdated(0, rowCount - 1);
        }
    }
    
    /**
     * Create the row mapping.
     */
    protected RowMapper createRowMapper() {
        rowMapper = new SorterRowMapper();
        return rowMapper;
    }
    
    /**
     * Reinitialize the mapping to the size of the underlying model and
     * sort it.
     */
    protected void rebuildRowMap() {
        int size = model.getRowCount();
        
        // Sized to the model row count. sortInternal then fills in the identity order before
        // sorting.
        rowMapper.reset(size);
        sortInternal();
    }
    
    /**
     * Sort the rows in the mapping.  If no sort is defined the mapping is
     * initialized to the order of the underlying model.
     */
    protected void sortInternal() {
        if (comparator != null) {
            // The forward map holds model row indexes as Integer. The predicate is true only when
            // the comparator returns a negative value, so rows it calls equal are ordered neither
            // way.
            rowMapper.sortRows(new BinaryPredicate() {
					  public boolean execute(Object a, Object b) {
                                boolean result;
                                result = comparator.compare(model,
                                                            ((Integer)a).intValue(),
                                                            ((Integer)b).intValue()) < 0
                                                            ? true : false;
                                return result;
                                      }
                                 });
        } else {
            // Used when no comparator is set, leaving view row n on model row n.
            rowMapper.unsortRows();
        }
    }

    /**
     * Set the initial sort comparator and rebuild the row mapping.
     *
     * @param comparator the controller of which rows are less than others
     */
    private void init(TableRowComparator comparator) {
        this.comparator = comparator;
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
        
        while (firstRow <= lastRow) {
			// Read before removal. firstRow stays fixed because each removal shifts the next
			// deleted row down to it, and lastRow counts what is left.
			int viewRow = rowMapper.getRowViewIndex(firstRow);
			rowMapper.removeRow(firstRow);
			this.fireTableRowsDeleted(viewRow, viewRow);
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
			// New rows are appended to the end of the view, not sorted in, and the order stays
			// stale until resort is called.
			rowMapper.insertRow(firstRow);
			int viewRow;
			viewRow = rowMapper.getRowViewIndex(firstRow);
			this.fireTableRowsInserted(viewRow, viewRow);
            firstRow++;
        }
    }
    
    /**
     * Handle UPDATE event.  Simply update the row.
     */
	protected void handleTableUpdate(TableModelEvent typedEvent) {
        int firstRow = typedEvent.getFirstRow();
        int lastRow = typedEvent.getLastRow();
        int changedColumn = typedEvent.getColumn();
        
        // HEADER_ROW or Integer.MAX_VALUE marks a structure or whole-table change, so the mapping
        // is rebuilt and resorted.
        if (lastRow == TableModelEvent.HEADER_ROW ||
                lastRow == Integer.MAX_VALUE) {
            rebuildRowMap();
            this.fireTableChanged(new TableModelEvent(this,
                                                      firstRow, lastRow,
                                                      changedColumn,
                                                      TableModelEvent.UPDATE));
        } else {
			for (int row = firstRow; row <= lastRow; row++) {
				// Only the model row is translated and nothing is resorted, so a changed sort key
				// leaves the order stale until resort.
				int viewRow = rowMapper.getRowViewIndex(row);
				this.fireTableChanged(new TableModelEvent(this,
														  viewRow, viewRow,
														  changedColumn));
			}
        }
    }
}
