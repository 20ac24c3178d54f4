package com.novell.managewise.rbs;

import com.novell.managewise.util.filter.DataType;
import com.novell.managewise.util.filter.DefaultFilterCellEditor;

import javax.swing.JTextField;

/**
 * The text field editor of a scope filter's value.
 */
public class StringCellEditor extends DefaultFilterCellEditor
{
    public StringCellEditor(JTextField textField)
    {
        super(textField);
    }

    public StringCellEditor(JTextField textField, DataType type)
    {
        super(textField, type);
    }
}
