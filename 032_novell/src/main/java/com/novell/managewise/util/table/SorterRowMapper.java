package com.novell.managewise.util.table;

import com.objectspace.jgl.BinaryPredicate;

/**
 * Row mapper creates a mapping of view rows to model rows and keeps
 * the mapping up to date with changes in the model.  For sorters, all rows
 * are visible and only their order changes.
 */
class SorterRowMapper extends RowMapper {
    
    /**
     * Constructor calls superclass to create mapping objects.
     */
    public SorterRowMapper() {
        super();
    }
    
    /**
     * Insert a row into the mapping.  The new model row is added to the end
     * of the view.
     */
	public void insertRow(int modelIndex) {
		// Every row is visible and is appended at the end of the view, whatever its sort position.
		// It stays there until the next sort.
		insertRowMapping(modelIndex, getRowCount(), RowMapper.VISIBLE);
	}

    /**
     * Remove the indicated row from the mapping.  The mapping is kept
     * consistent.
     */
	public void removeRow(int modelIndex) {
        removeRowMapping(modelIndex);
    }

	/**
     * Reorder the row mapping subject to the comparison made by the
	 * passed in functor.
     */
    public void sortRows(BinaryPredicate comparator) {
        // Each sort starts from model order, not from the previous sort.
        unsortForwardMap();
        forwardMap.sort(comparator);
        // For example, forward [2, 0, 1] gives reverse [1, 2, 0].
        updateReverseMapFromForwardMap();
    }

    /**
     * Restore the mapping to the order of the underlying model.
     */
    public void unsortRows() {
        unsortForwardMap();
        updateReverseMapFromForwardMap();
    }

	/**
     * Initialize the forward mapping, the index of each row represents its
	 * view row.
     */
    protected void unsortForwardMap() {
		int size = getRowCount();
        
        for (int index = 0; index < size; index++) {
			// Identity mapping: view row n shows model row n.
			forwardMap.setMappedIndex(index, index);
        }
    }

    /**
     * Update the reverse map to reflect the forward map.
     */
    protected void updateReverseMapFromForwardMap() {
        int size = getRowCount();
        
        for (int index = 0; index < size; index++) {
            reverseMap.setMappedIndex(forwardMap.getMappedIndex(index), index);
        }
    }

    /**
     * Resets the row mapping data.
     *
     * @param size the number of rows
     */
    protected void reset(int size) {
        forwardMap.reset(size);
        reverseMap.reset(size);
    }
}
