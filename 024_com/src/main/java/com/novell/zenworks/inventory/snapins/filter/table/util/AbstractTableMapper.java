/*
 * Presents a parent TableModel through a row map, so the view can show a subset or a reordering of
 * the parent's rows while its columns pass straight through. A subclass supplies the RowMapper,
 * and every row-indexed read, write and editability check converts the view row to a model row
 * through it. The mapper listens to its parent, and each change event goes to an abstract handler
 * that must keep the row map current and fire matching view events. After deserialization the row
 * map is rebuilt from the parent through the validation callback.
 */
package com.novell.zenworks.inventory.snapins.filter.table.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.Serializable;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * The rowMapper field initializer calls createRowMapper while this constructor runs, before any
 * subclass field initializer or constructor body. A subclass that keeps its own reference to the
 * mapper must declare that field without an initializer, or the reference would be overwritten.
 */
public abstract class AbstractTableMapper extends AbstractTableModel
        implements TableModelListener, TableModelMapping, Serializable, ObjectInputValidation {
/**
  * The parent <code>TableModel</code>.
  */
    protected TableModel model;
/**
  * <code>RowMapper</code> to handle mapping between the view rows and
  * model rows.
  */
     private RowMapper rowMapper = createRowMapper();

     /**
      * Handlers receive model row indexes from the event and must translate them to view rows
      * before firing anything.
      */
     public void tableChanged(TableModelEvent event) {
        switch (event.getType()) {
            case TableModelEvent.DELETE:
                handleTableDelete(event);
                break;
            case TableModelEvent.INSERT:
                handleTableInsert(event);
                break;
            case TableModelEvent.UPDATE:
                handleTableUpdate(event);
                break;
        }
    }

     /**
      * The model must be non-null, because setModelInternal registers a listener on it. The row
      * map is not built here, so the subclass constructor has to call rebuildRowMap before the
      * mapper is used.
      */
     public AbstractTableMapper(TableModel model) {
        setModelInternal(model);
    }

     protected void stopListening() {
        // The null check covers the first call from the constructor, when no parent is set yet.
        if (model != null)
            model.removeTableModelListener(this);
    }

     protected void finalize() throws Throwable {
        stopListening();
        super.finalize();
    }

     public int getRowCount() {
        // Counts mapped view rows, so rows the mapper hides are excluded.
        return rowMapper.getRowCount();
    }

     public int getColumnCount() {
        return model.getColumnCount();
    }

     public String getColumnName(int columnIndex) {
        return model.getColumnName(columnIndex);
    }

     public Class getColumnClass(int columnIndex) {
        return model.getColumnClass(columnIndex);
    }

     public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the row is translated; column indexes are the parent's own.
        return model.isCellEditable(
                rowMapper.getRowModelIndex(rowIndex), columnIndex);
    }

     public Object getValueAt(int rowIndex, int columnIndex) {
        return model.getValueAt(rowMapper.getRowModelIndex(rowIndex), columnIndex);
    }

     public void setValueAt(Object value, int rowIndex, int columnIndex) {
        model.setValueAt(value, rowMapper.getRowModelIndex(rowIndex), columnIndex);
    }

     public TableModel getModel() {
        return model;
    }

     public void setModel(TableModel model) {
        // The order matters: rewire the listener first, then rebuild the map from the new parent,
        // then tell views the whole structure changed.
        setModelInternal(model);
        rebuildRowMap();
        fireTableStructureChanged();
    }

     public int convertRowIndexToModel(int viewRowIndex) {
        return rowMapper.getRowModelIndex(viewRowIndex);
    }

     public int convertModelIndexToRow(int modelRowIndex) {
        return rowMapper.getRowViewIndex(modelRowIndex);
    }

     protected void setModelInternal(TableModel model) {
        stopListening();
        this.model = model;
        // Throws if model is null, because the listener is added without a check.
        model.addTableModelListener(this);
    }

     /**
      * Called during superclass field initialization, so an implementation cannot rely on its own
      * class's fields being set yet.
      */
     protected abstract RowMapper createRowMapper();


     protected abstract void rebuildRowMap();


     protected abstract void handleTableInsert(TableModelEvent event);


     protected abstract void handleTableDelete(TableModelEvent event);


     protected abstract void handleTableUpdate(TableModelEvent event);

     private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // the row map is rebuilt once the whole object graph has been read
        stream.registerValidation(this, -1073741824);
    }

     public void validateObject() {
        // RowMapper recreates its maps empty on deserialization, so this call fills them again
        // from the parent model.
        rebuildRowMap();
    }
}
