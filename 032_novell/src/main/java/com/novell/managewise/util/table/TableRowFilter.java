package com.novell.managewise.util.table;

import javax.swing.table.TableModel;

/**
 * This is the definition of the pass() predicate that the TableFilter
 * class uses to determine if rows fit some arbitrarily complicated criteria.
 *
 * @see com.novell.managewise.util.table.TableFilter
 */
public interface TableRowFilter {
    
    /**
     * Predicates if some row satisfies the filter criteria.
     */
    public boolean pass(TableModel model, int row);
}
