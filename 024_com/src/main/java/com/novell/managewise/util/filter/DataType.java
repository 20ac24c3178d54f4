package com.novell.managewise.util.filter;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.JTextField;

/**
 * Base for filter column types; it also keeps a pool of idle cell editors for reuse.
 */
public abstract class DataType implements DataValidation, Serializable {

    public DataType() {
    }

    public abstract Vector getBooleanOperators();

    public abstract String getTypeName();

    /**
     * By default editors are plain text fields bound to this type.
     */
    public FilterCellEditor createNewCellEditor() {
        return new DefaultFilterCellEditor(new JTextField(), this);
    }


    public String toString(Object obj) {
        if (obj != null)
            return obj.toString();
        else
            return null;
    }

    /**
     * Parses a string and returns the value of this datatype object
     * represented by the string
     */
    public Object valueOf(String s) {
        return s;
    }


    /**  Returns true if the CellEditors created by
     * this datatype can be used by cellEditor object.
     * Otherwise return false.
     */
    public abstract boolean isCellEditorValid(FilterCellEditor cellEditor);

    /**
     * Transient, so it is null after deserialization; the pool methods recreate it on demand.
     */
    private transient Vector m_freeCellEditors = new Vector(3,3);
    // This function returns a 'reference' to a cell editor object.
    // The cell editor returned is taken out of the free cache, so it is
    // not handed out again until it is released.
    // If no cell editor object is available for use, it is created dynamically
    synchronized FilterCellEditor getCellEditor() {
        if (m_freeCellEditors ==null) {
            m_freeCellEditors = new Vector(3,3);
        }
        // Editors are taken from the end of the pool, so the most recently released one is reused
        // first.
        int last = m_freeCellEditors.size()-1;
        FilterCellEditor editor=null;
        if (last < 0) {
            editor = createNewCellEditor();
        } else {
            editor = (FilterCellEditor)m_freeCellEditors.elementAt(last);
            m_freeCellEditors.removeElementAt(last);
        }
        return editor;
    }

    // This function accepts a cell editor that is no longer used
    // and caches it for later use
    // The caller should not use the cell editor object after calling this
    // function or else it will cause indeterminate behavior
    synchronized void releaseCellEditor(FilterCellEditor cellEditor) {
        if (m_freeCellEditors ==null) {
            m_freeCellEditors = new Vector(3,3);
        }
        // Releasing the same editor twice adds it only once, so it can't be handed out to two
        // users.
        if (m_freeCellEditors.indexOf(cellEditor)<0)
            m_freeCellEditors.addElement(cellEditor);
    }

    // Clears the cached cell editors
    void clearCache() {
        if (m_freeCellEditors != null)
            m_freeCellEditors.removeAllElements();
    }

   public abstract boolean isDataValid(Object obj);
}
