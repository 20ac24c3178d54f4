package com.novell.managewise.util.table;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.Serializable;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Base class for TableSorter and TableFilter, creates a mapping of view rows
 * to model rows.  Typically sorters and filters will want to sort or filter
 * view rows, not model rows.  Model rows are ordered as in the underlying
 * data.  View rows are the resulting rows after transformation by a sorter
 * and/or a filter.  For example, a JTable that uses a TableFilter to omit
 * certain rows from display will be based on view row indexes.
 * <p>
 * The mapper listens to model events and updates its internal state in response
 * to changes in the model.  A subclass must create its RowMapper and override
 * the handling methods so those model changes are reflected in the table.
 *
 * @see TableSorter
 * @see TableFilter
 */
abstract public class AbstractTableMapper extends AbstractTableModel
		implements TableModelListener,
			TableModelMapping, Serializable, ObjectInputValidation {
    /**
     * Runs before any subclass constructor body, so createRowMapper must not rely on subclass
     * state. Subclasses keep their typed reference in a field with no initializer, or that
     * initializer would overwrite the value set here.
     */
    private RowMapper rowMapper = createRowMapper();
    protected TableModel model;
    
    /**
     * Creates an instance pointed at the specified model.
     *
     * @param model the data being viewed
     */
    public AbstractTableMapper(TableModel model) {
        // Only registers the listener. The mapping is filled by the subclass constructor once its
        // filter or comparator is set, because rebuildRowMap needs them.
        setModelInternal(model);
    }
    
    /**
     * Stop listening to the underlying model's events.
     */
    protected void stopListening() {
        // model is still null during the first setModelInternal call from the constructor.
        if (model != null) {
            model.removeTableModelListener(this);
        }
    }
    
    /**
     * Stop listening to events when finalized.
     */
    protected void finalize() throws Throwable {
        stopListening();
        super.finalize();
    }
    
    // Implementation of the TableModel Interface //////////////////////////////
	/**
	 * See the TableModel interface for a description.  Returns the number of
	 * mapped (view) rows.
	 */
    public int getRowCount() {
        return rowMapper.getRowCount();
    }
    
    /**
     * See the TableModel interface for a description.  Default implementation.
	 */
    public int getColumnCount() {
	return model.getColumnCount();
    }
    
    /**
     * See the TableModel interface for a description.  Default implementation.
     */
    public String getColumnName(int columnIndex) {
	return model.getColumnName(columnIndex);
    }

    /**
     * See the TableModel interface for a description.  Default implementation.
     */
    public Class getColumnClass(int columnIndex) {
	return model.getColumnClass(columnIndex);
    }
    
    /**
     * See the TableModel interface for a description.  Default implementation.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) { 
	// Only rows are remapped; column indexes pass through unchanged.
	return model.isCellEditable(rowMapper.getRowModelIndex(rowIndex),
		columnIndex);
    }
    
    /**
     * See the TableModel interface for a description.  Default implementation.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        return model.getValueAt(rowMapper.getRowModelIndex(rowIndex),
		columnIndex);
    }
    
    /**
     * See the TableModel interface for a description.  Default implementation.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        model.setValueAt(aValue, rowMapper.getRowModelIndex(rowIndex),
		columnIndex);
    }
    
    // Implementation of the TableModelMapping Interface ///////////////////////
	/**
	 * See the TableModelMapping interface for a description.  Default
	 * implementation.
	 */
    public TableModel getModel() {
	return model;
    }
    
    /**
     * Replace the underlying model, rebuild the row mapping and notify
	 * listeners that the table structure changed.
     */
    public void setModel(TableModel model) {
        // Order matters: listening moves to the new model, the mapping is rebuilt from it, and
        // then a structure change is fired because the columns may differ too.
        setModelInternal(model);
	rebuildRowMap();
        fireTableStructureChanged();
    }
    
    /**
     * See the TableModelMapping interface for a description.  Default
	 * implementation.
     */
    public int convertRowIndexToModel(int rowIndex) {
        return rowMapper.getRowModelIndex(rowIndex);
    }
    
    /**
     * See the TableModelMapping interface for a description.  Default
	 * implementation.
     */
    public int convertModelIndexToRow(int modelIndex) {
        return rowMapper.getRowViewIndex(modelIndex);
    }
    
    
    /**
     * Set the table model for which this object's mapping is defined.  We
     * stop listening to the previous model and listen to changes in the new
     * model so that we can keep our state synchronized.
     *
     * @param model the data being viewed
     */
    protected void setModelInternal(TableModel model) {
		// Must run before the field is replaced, or the listener would be removed from the new
		// model and left on the old one. The new model must not be null.
		stopListening();
        this.model = model;
        this.model.addTableModelListener(this);
    }
    
    /**
     * Recreate the row mapping from the underlying model.
     * <p>
     * Subclasses must override this to re-create order state from the model.
     *
     * @see #setModel
     */
    abstract protected void rebuildRowMap();
    
    /**
     * Create the row mapper for this class.  Subclasses must override this to
	 * create the correct type of row mapper.
     */
    abstract protected RowMapper createRowMapper();
    
    /**
     * For subclasses to handle model delete events.
     *
     * @param e the event to be handled
     * @see TableModelEvent#DELETE
     */
	abstract protected void handleTableDelete(TableModelEvent e);
    
    /**
     * For subclasses to handle model insert events.
     *
     * @param e the event to be handled
     * @see TableModelEvent#INSERT
     */
	abstract protected void handleTableInsert(TableModelEvent e);
    
    /**
     * For subclasses to handle model update events.
     *
     * @param e the event to be handled
     * @see TableModelEvent#UPDATE
     */
	abstract protected void handleTableUpdate(TableModelEvent e);
    
    /**
     * Dispatch model change events based on the event type.  Events of
     * unknown type are ignored.
     *
     * @param e a TableModel event
     */
	public void tableChanged(TableModelEvent e) {
		// TableModelEvent defines only these three types, so the default branch normally never
		// runs.
		switch (e.getType()) {
		case TableModelEvent.DELETE:
			handleTableDelete(e);
			break;
		case TableModelEvent.INSERT:
			handleTableInsert(e);
			break;
		case TableModelEvent.UPDATE:
			handleTableUpdate(e);
			break;
		default:
			break;
		}
	}
	
    // Serializable Implementation /////////////////////////////////////////////
    /**
     * Read the contents of the instance.  We need to be called back to
     * reconstruct our row mapping since it's derived from the model and
     * the model may be in flux.
     */
    private void readObject(ObjectInputStream in)
	    throws IOException, ClassNotFoundException {
	// The mapping is not written out. Rebuilding it is deferred to validateObject, which runs
	// after the whole object graph, including the model, has been read. The negative priority
	// makes it run after validations registered at priority zero or higher.
	in.defaultReadObject();
	// priority of the deferred validation callback
	in.registerValidation(this, -1073741824);
    }

    /* Implementation of the ObjectInputValidation interface */
    public void validateObject() {
        // RowMapper.readObject only re-creates empty maps, so this refills them from the restored
        // model.
        rebuildRowMap();
    }
}
