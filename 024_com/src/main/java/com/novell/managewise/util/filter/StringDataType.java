package com.novell.managewise.util.filter;

import java.io.Serializable;
import java.util.Vector;

/**
 * A filter column of strings, compared with the string operators and edited in a text field.
 */
public class StringDataType extends DataType implements Serializable
{
    /**
     * Filled once in the constructor. getBooleanOperators returns this same Vector on every call.
     */
    protected Vector m_operators = new Vector();

    public StringDataType()
    {
        Vector stringOperators = StringOperator.getAllStringOperators();
        for (int i = 0; i < stringOperators.size(); i++) {
            m_operators.addElement(stringOperators.elementAt(i));
        }
    }

    public Vector getBooleanOperators()
    {
        return m_operators;
    }

    public String getTypeName()
    {
        return "String";
    }

    /**
     * Any value is a string's value.
     */
    public boolean isDataValid(Object data)
    {
        return true;
    }

    /**
     * The editors the base type makes: text fields bound to this type.
     */
    public boolean isCellEditorValid(FilterCellEditor cellEditor)
    {
        return cellEditor instanceof DefaultFilterCellEditor
            && cellEditor.getDisplayComponent() instanceof javax.swing.JTextField;
    }
}
