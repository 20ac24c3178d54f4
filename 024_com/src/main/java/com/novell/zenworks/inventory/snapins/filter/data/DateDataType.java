/*
 * Describes the date column type for the inventory filter. It offers the =, !=, < and > date
 * operators, accepts only blank or String input, and edits values in a text field. The date format
 * given to the constructor is handed to DateOperator, which keeps it for parsing filter values
 * during comparisons. isCellEditorValid allows a pooled editor to be reused only if it is exactly
 * the default editor wrapping a JTextField.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.JTextField;

/**
 * Defines the operations that can be performed on values of the java type
 * java.util.Date.
 */

public class DateDataType extends DataType implements Serializable
{

    protected Vector m_operators;

    /* Constructs a DateDataType */

    public DateDataType(SimpleDateFormat dformat)
    {
        m_operators = new Vector();

        // DateOperator stores dformat in a static field on every call. The format passed by the
        // most recently built DateDataType is therefore the one all date operators parse with.
        Vector doper = DateOperator.getAllDateOperators(dformat);
        int size = doper.size();
        for (int ix = 0; ix < size; ix++)
        {
            m_operators.addElement(doper.elementAt(ix));
        }
    }

    public Vector getBooleanOperators()
    {
        return m_operators;
    }

    public String getTypeName()
    {
        return "Date";
    }

    /**
     * Returns false only for a non-null, non-blank value that is not a String, so null, blank text
     * and any String pass.
     */
    public boolean isDataValid(Object anObj)
    {
        if ((anObj != null && anObj.toString().trim().length() != 0)
                && !(anObj instanceof String))
            return false;
        else
            return true;
    }

    //  methods for editing cells

    public FilterCellEditor createNewCellEditor()
    {
        return new DefaultFilterCellEditor(new JTextField(), this);
    }

    public boolean
            isCellEditorValid(FilterCellEditor ftc)
    {

        // Uses exact class equality, so subclasses are rejected. The Class objects are looked up
        // on first use and cached in static fields.
        if (ftc.getClass()
                .equals(defaultFilterCellEditorClass != null
                        ? defaultFilterCellEditorClass
                        : (defaultFilterCellEditorClass =
                                loadClass("com.novell.zenworks.inventory.snapins.filter.data.DefaultFilterCellEditor"))))
        {
            if (ftc.getDisplayComponent()
                    .getClass()
                    .equals(jTextFieldClass != null
                            ? jTextFieldClass
                            : (jTextFieldClass = loadClass("javax.swing.JTextField"))))
            {
                return true;
            }
        }
        return false;
    }

    static Class jTextFieldClass;
    static Class defaultFilterCellEditorClass;
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
