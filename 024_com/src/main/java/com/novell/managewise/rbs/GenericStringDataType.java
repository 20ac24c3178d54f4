package com.novell.managewise.rbs;

import com.novell.managewise.util.filter.DefaultDataType;
import com.novell.managewise.util.filter.FilterCellEditor;

import java.util.Vector;

import javax.swing.JTextField;

/**
 * A scope filter column of text values, with its own name and operator list; its values are edited
 * in text fields of the given editor's kind (StringCellEditor).
 */
public class GenericStringDataType extends DefaultDataType
{
    public GenericStringDataType(String type, Vector operators, FilterCellEditor cellEditor)
    {
        super(type, operators, cellEditor);
    }

    /**
     * A new text field bound to this type.
     */
    public FilterCellEditor createNewCellEditor()
    {
        return new StringCellEditor(new JTextField(), this);
    }
}
