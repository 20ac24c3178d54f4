/*
 * Describes the boolean column type for the inventory filter. It holds the equal and not-equal
 * operators offered for it, accepts only blank or String input, and edits values in a plain text
 * field. isCellEditorValid lets a pooled editor be reused only if it is exactly the default editor
 * wrapping a JTextField.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.JTextField;

/*
 * <P>Defines the operations that can be performed on values of the java type java.lang.Boolean.
 */
public class BooleanDataType extends DataType implements Serializable
{
	protected Vector m_operators;

	public BooleanDataType()
	{
		// Copies the shared operator list into a vector of its own, so adding to m_operators
		// leaves the shared list alone; the operator objects themselves are still shared.
		m_operators = new Vector();
		Vector allstringops =
			BooleanDataTypeOperator.getAllBooleanOperators();
		int size = allstringops.size();
		for (int ix = 0; ix < size; ix++)
		{
			m_operators.addElement(allstringops.elementAt(ix));
		}
	}

	public Vector getBooleanOperators()
	{
		return m_operators;
	}

	public String getTypeName()
	{
		return "boolean";
	}

	/**
	 * Returns false only for a non-null, non-blank value that is not a String. For example,
	 * Boolean.TRUE fails, while null, "" and "yes" all pass.
	 */
	public boolean isDataValid(Object anObj)
	{
		if ((anObj != null
			&& anObj.toString().trim().length() != 0)
			&& !(anObj instanceof String))
			return false;
		else
			return true;
	}

	//Methods specific to editing cells
	public FilterCellEditor createNewCellEditor()
	{
		return new DefaultFilterCellEditor(new JTextField(), this);
	}

	public boolean isCellEditorValid(FilterCellEditor ftc)
	{
		// Uses exact class equality, so subclasses of the editor or of JTextField are rejected.
		// The Class objects are looked up on first use and cached in static fields.
		if (ftc.getClass().equals(defaultFilterCellEditorClass != null
			? defaultFilterCellEditorClass
			: (defaultFilterCellEditorClass =
				loadClass("com.novell.zenworks.inventory.snapins.filter.data.DefaultFilterCellEditor"))))
		{
			if (ftc
				.getDisplayComponent()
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

	static Class defaultFilterCellEditorClass;
	static Class jTextFieldClass;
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
