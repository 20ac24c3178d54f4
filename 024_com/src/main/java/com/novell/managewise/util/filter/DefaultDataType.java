/*
 * Describes a filter data type by a name, a list of allowed operators and a prototype cell editor
 * whose class is used to make fresh editors.
 */
package com.novell.managewise.util.filter;

import java.io.Serializable;
import java.util.Vector;

public class DefaultDataType extends DataType implements Serializable {

    String m_type;
    FilterCellEditor m_cellEditor;
    Vector m_booleanOperators;

    public DefaultDataType(String type, Vector operators, FilterCellEditor cellEditor) {
        m_type = type;
        m_booleanOperators = operators;
        m_cellEditor = cellEditor;
    }

    public Vector getBooleanOperators() {
        return m_booleanOperators;
    }

    public String getTypeName() {
        return m_type;
    }


    public FilterCellEditor createNewCellEditor(){
        try {
            // The prototype's class needs an accessible no-argument constructor; any failure is
            // rethrown unchecked, naming the class and the cause.
            return (FilterCellEditor)m_cellEditor.getClass().newInstance();
        } catch(Exception e) {
            throw new RuntimeException("Unable to instantiate new "+
                                m_cellEditor.getClass().getName()+
                                " filter cell editor object."+
                                "Got "+e.getClass().getName()+" exception with message "+e.getMessage());
        }
    }

    public boolean isCellEditorValid(FilterCellEditor cellEditor) {
        // Only an editor of exactly the prototype's class passes; subclasses are rejected.
        if (cellEditor.getClass() == m_cellEditor.getClass())
            return true;
        return false;
    }

    public boolean isDataValid(Object obj) {
        if (obj == null)
            return false;
        // Anything whose string form is empty, such as an empty String, is invalid; every other
        // non-null value is accepted.
        if (obj.toString().length() == 0)
            return false;
        if (obj instanceof String)
            return true;
        return true;
    }
}
