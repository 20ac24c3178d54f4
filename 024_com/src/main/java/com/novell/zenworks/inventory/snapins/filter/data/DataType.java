package com.novell.zenworks.inventory.snapins.filter.data;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.JTextField;

/* 
Defines the operators supported by the base java types.
Also defines methods for operation on data types.
*/

public abstract class DataType implements DataValidation, Serializable
{

    public abstract String getTypeName();

    /**
     * Operators offered for this type; each subclass returns its own Vector.
     */
    public abstract Vector getBooleanOperators();

    public abstract boolean isDataValid(Object obj);

    // pool of cell editors

    public FilterCellEditor createNewCellEditor()
    {
        return new DefaultFilterCellEditor(new JTextField(), this);
    }

    public String toString(Object aValue)
    {
        if (aValue == null)
            return null;

        return aValue.toString();
    }

    public Object valueOf(String strValue)
    {
        return strValue;
    }

    public abstract boolean isCellEditorValid(FilterCellEditor ce);

    /**
     * Transient, so a deserialized instance starts with null here. getCellEditor and
     * releaseCellEditor recreate it with capacity 3, growing by 3.
     */
    private transient Vector m_freeCellEditors =
            new Vector(3, 3);

    /**
     * Returns a cell editor for the column, reusing a released one if possible.
     */
    synchronized FilterCellEditor getCellEditor()
    {

        if (m_freeCellEditors == null)
            m_freeCellEditors = new Vector(3, 3);

        // Reuse free (unmounted) cell editor if possible
        int s = m_freeCellEditors.size() - 1;
        FilterCellEditor comp = null;
        // Reuses the last free editor, so removing it does not shift the other elements.
        if (s < 0)
            // no free comp exists - create new
            comp = createNewCellEditor();
        else
        {
            // free comp available, reuse it
            comp = (FilterCellEditor) m_freeCellEditors.elementAt(s);
            m_freeCellEditors.removeElementAt(s);
        }
        return comp;
    }

    /**
     * Releases a cell editor for reuse.
     */
    synchronized void releaseCellEditor(FilterCellEditor cellComp)
    {
        if (m_freeCellEditors == null)
            m_freeCellEditors = new Vector(3, 3);

        // A second release of the same editor is ignored, so the pool never hands one editor out
        // twice.
        if (m_freeCellEditors.indexOf(cellComp) < 0) // do not have it already
            m_freeCellEditors.addElement(cellComp);
    }

    /**
     * Drops every pooled editor; later calls to getCellEditor create new ones.
     */
    void clearCache()
    {
        if (m_freeCellEditors != null)
            m_freeCellEditors.removeAllElements();
    }
}
