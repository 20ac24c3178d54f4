/*
 * Filter cell editor, built over a text field or a combo box with an optional DataType, whose
 * value is the superclass value wrapped in single quotes.
 */
package com.novell.managewise.am.ui.filter;

import com.novell.managewise.util.filter.DataType;
import com.novell.managewise.util.filter.DefaultFilterCellEditor;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class StringCellEditor extends DefaultFilterCellEditor
{
	public StringCellEditor(JTextField textField)
	{
	    super(textField);

	}

	public StringCellEditor(
			JTextField textField,
			DataType type)
	{
	    super(textField, type);
	}

	public StringCellEditor(JComboBox comboBox)
	{
	    super(comboBox);
	}

	public StringCellEditor(
			JComboBox comboBox,
			DataType type)
	{
	    super(comboBox, type);
	}

	public Object getValue()
	{
		// For example, abc becomes 'abc', and a null value becomes 'null' through string
		// concatenation.
		return "'"+super.getValue()+"'";
    }
}
