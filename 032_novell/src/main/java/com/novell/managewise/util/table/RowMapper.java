package com.novell.managewise.util.table;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Row mapper creates a mapping of view rows to model rows and keeps
 * the mapping up to date with changes in the model.
 */
abstract class RowMapper implements Serializable {
    /**
     * forwardMap maps view row to model row, and reverseMap maps model row to view row. Both are
     * transient and re-created empty by readObject; the owning mapper refills them after
     * deserialization.
     */
    transient protected RowMap forwardMap;
    transient protected RowMap reverseMap;
    public final static boolean VISIBLE = true;
    public final static boolean INVISIBLE = false;
    
    /**
     * Constructor calls <code>createRowMaps</code> to create the mapping
     * objects.
     */
    public RowMapper() {
        super();
        createRowMaps();
    }
    
    /**
     * Return the number of rows in the mapping.
     */
    public int getRowCount() {
        return forwardMap.getRowCount();
    }
    
    /**
     * Return the model row index from a view index.
     */
    public int getRowModelIndex(int viewIndex) {
        return forwardMap.getMappedIndex(viewIndex);
    }
    
    /**
     * Return the view row index from a model index.
     */
    public int getRowViewIndex(int modelIndex) {
        return reverseMap.getMappedIndex(modelIndex);
    }
    
    /**
     * Returns true if the row referenced by the model index is visible.
     */
    public boolean isRowVisible(int modelIndex) {
		// Hidden rows are encoded with the +1 so that a hidden row at slot 0 becomes -1 and never
		// collides with a visible 0. Any negative value therefore means hidden.
		if (reverseMap.getMappedIndex(modelIndex) < 0) {
			return false;
		} else {
			return true;
		}
    }
    
    /**
     * Insert the specified row into the mapping.  You
     * provide the position of the row in the underlying model and the
     * view row at which it should be inserted.  Invisible rows are stored
     * in the reverse mapping as <code>-(viewIndex + 1)</code>.
     *
     * @param modelIndex the model row index
     * @param viewIndex the view row to place the model row
	 * @param visible indicates if row is visible
     */
	protected void insertRowMapping(int modelIndex, int viewIndex,
                                    boolean visible) {
        // Create new model -> view row mapping & update existing mappings
        reverseMap.insertMappedIndex(modelIndex,
                                     visible ? viewIndex : -(viewIndex + 1));
        forwardMap.renumberMappedIndexes(viewIndex, 1);
        
        // Create new view -> model row mapping and adjust existing ones
        if (visible) {
            forwardMap.insertMappedIndex(viewIndex, modelIndex);
            reverseMap.renumberMappedIndexes(modelIndex + 1, 1);
        }
    }

    /**
     * Remove the specified row from the mapping.
     *
     * @param modelIndex the model row index
     */
	protected void removeRowMapping(int modelIndex) {
        // Read before removal, because removal discards the entry that the forward map update
        // needs.
        int viewIndex = reverseMap.getMappedIndex(modelIndex);
        
        // Update model -> view row mapping
        reverseMap.removeMappedIndex(modelIndex);
        boolean visible = viewIndex >= 0;
        
        // Update view -> model row mapping
        if (visible) {
            forwardMap.removeMappedIndex(viewIndex);
            reverseMap.renumberMappedIndexes(modelIndex, -1);
        }
        // A hidden entry is decoded back to its slot before renumbering, e.g. -4 becomes 3.
        forwardMap.renumberMappedIndexes(visible ? viewIndex : -(viewIndex + 1),
                                         -1);
    }
    
    /**
     * Update the indicated row.  If the visibility of the row changes the
	 * mapping is kept consistent, insertion and removal of visible/invisible
	 * rows.
     *
	 * @param modelIndex the row to update
	 * @param viewIndex the row to place the model row
	 * @param visible indicates if row is visible
     */
	protected void updateRowMapping(int modelIndex, int viewIndex,
                                    boolean visible) {
        int currentViewIndex;
        boolean changed;
        
        // Recreate existing row mappings
        currentViewIndex = reverseMap.getMappedIndex(modelIndex);
        // True only when the requested visibility differs from the stored one; otherwise nothing
        // changes.
        changed = (visible == (currentViewIndex >= 0) ? false : true);
        if (changed) {
            // Flips the encoding in place and keeps the view slot, e.g. visible 3 becomes -4 and
            // hidden -4 becomes 3.
            currentViewIndex = -(currentViewIndex + 1);
            reverseMap.setMappedIndex(modelIndex, currentViewIndex);
			reverseMap.renumberMappedIndexes(modelIndex + 1,
											 (visible ? 1 : -1));
            if (visible) {
                forwardMap.insertMappedIndex(currentViewIndex, modelIndex);
            } else {
                forwardMap.removeMappedIndex(-(currentViewIndex + 1));
            }
        }
    }
    
    /**
     * Compact the mapping objects.
     */
    public void compact() {
        forwardMap.compact();
        reverseMap.compact();
    }
    
    /**
     * Reinitialize the mapping.  Subclasses may do further elaboration.
     */
    public void reset() {
        forwardMap.reset();
        reverseMap.reset();
    }
    
    /**
     * Create mapping objects.
     */
    private void createRowMaps() {
         forwardMap = new RowMap();
         reverseMap = new RowMap();
    }

    /**
     * Read the object, we need to reconstruct the lost mapping objects
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Transient maps come back null from defaultReadObject, so they must be re-created here.
        // They stay empty until the owning mapper rebuilds them.
        createRowMaps();
    }
}
