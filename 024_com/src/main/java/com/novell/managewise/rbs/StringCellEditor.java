package com.novell.managewise.rbs;

import com.novell.managewise.util.filter.DataType;
import com.novell.managewise.util.filter.DefaultFilterCellEditor;

import java.io.Serializable;

import javax.swing.JTextField;

/**
 * The text field editor of a scope filter's value. A scope's script keeps the filter with its
 * columns' types, and a type keeps this editor as its prototype: only its class is written (its text
 * field, type and listener are its base's), and it reads back with no text field.
 */
public class StringCellEditor extends DefaultFilterCellEditor implements Serializable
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
