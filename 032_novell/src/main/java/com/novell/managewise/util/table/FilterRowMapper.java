package com.novell.managewise.util.table;

/**
 * Row mapper creates a mapping of view rows to model rows and keeps
 * the mapping up to date with changes in the model.  Filter will want to
 * use the subset of model rows which are visible.
 * <p>
 * Only the methods <code>insertRow</code>, <code>removeRow</code> and
 * <code>updateRow</code> are used by a client.
 */
class FilterRowMapper extends RowMapper {
    
    /**
     * Constructor calls superclass to create mapping objects.
     */
    public FilterRowMapper() {
        super();
    }
    
    /**
     * Insert a row into the mapping.  Filter indicates if the newly inserted
     * row is visible.
     */
    public void insertRow(int modelIndex, boolean visible) {
        int viewIndex;
        
        // Determine where to put the new view row
        if (modelIndex == 0) {
            viewIndex = 0;
        } else {
			// Placement follows the preceding model row, looked up before the new row shifts the
			// reverse map. A visible predecessor at view 4 puts the new row at 5. A hidden
			// predecessor stored as -3 decodes to slot 2, the next visible position.
			viewIndex = reverseMap.getMappedIndex(modelIndex - 1);
			if (viewIndex >= 0) {
				viewIndex++;
			}
			if (viewIndex < 0) {
				viewIndex = -(viewIndex + 1);
			}
        }
        insertRowMapping(modelIndex, viewIndex, visible);
    }

    /**
     * Remove the indicated row from the mapping.  The mapping is kept
     * consistent.
     */
    public void removeRow(int modelIndex) {
        removeRowMapping(modelIndex);
    }

	/**
	 * Update the indicated row in the mapping.  If the visibility of the row
	 * changes the mapping is kept consistent, insertion and removal of
	 * visible/invisible rows.  Returns whether insertion/removal occurred:<br>
	 *  <ul>
	 *  <li>0 - Row visibility is consistent</li>
	 *  <li>-1 - Row visibility changed from visible --&gt; invisible</li>
	 *  <li>1 - Row visibility changed from invisible --&gt; visible</li>
	 *  </ul>
	 */
    public int updateRow(int modelIndex, boolean visible) {
        int viewIndex;
        int result = 0;
        boolean insertRow;
        
        insertRow = visible;
        viewIndex = reverseMap.getMappedIndex(modelIndex);
        // True only when the requested visibility differs from the stored one.
        insertRow = (insertRow == (viewIndex >= 0) ? false : true);
        if (insertRow) {
			// Flips the encoding in place, e.g. visible 2 becomes -3 and hidden -3 becomes 2.
			viewIndex = -(viewIndex + 1);
			reverseMap.setMappedIndex(modelIndex, viewIndex);
			reverseMap.renumberMappedIndexes(modelIndex + 1, (visible ? 1 : -1));
			if (visible) {
				forwardMap.insertMappedIndex(viewIndex, modelIndex);
				result = 1;
			} else {
				// Decodes the old visible slot, e.g. -5 back to 4.
				forwardMap.removeMappedIndex(-(viewIndex + 1));
				result = -1;
			}
        }
        return result;
    }
}
