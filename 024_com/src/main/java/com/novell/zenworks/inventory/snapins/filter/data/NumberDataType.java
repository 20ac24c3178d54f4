/*
 * A DataType for number values that lists the number operators, checks values, and builds
 * NumberCellEditor instances in integer or floating-point mode.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

import java.io.Serializable;
import java.util.Vector;

public class NumberDataType extends DataType implements Serializable
{
	protected Vector m_operators;
	protected boolean m_allowFloatValues;

	public NumberDataType(boolean allowFloatValues)
	{
		m_allowFloatValues = allowFloatValues;
		// Each instance fills its own Vector with the shared operator list, so separate instances
		// return separate Vector objects.
		m_operators = new Vector();
		Vector v = NumberOperator.getAllNumberOperators();
		int size = v.size();
		for (int i = 0; i < size; i++)
		{
			m_operators.addElement(v.elementAt(i));
		}
	} 	

	public Vector getBooleanOperators()
	{
		return(m_operators);
	}

	public String getTypeName()
	{
		return("Number");
	}

	public boolean isDataValid(Object o)
	{
		// A null or blank value counts as valid, and so does any Number. Anything else, such as
		// the String "5", is rejected.
		if (o == null || o.toString().trim().length() == 0)
		{
			return (true);
		}
		if (o instanceof Number)
		{
			return(true);
		}
		else
		{
			return (false);
		}
	}

	public FilterCellEditor createNewCellEditor()
	{
		FilterCellEditor e = new NumberCellEditor(m_allowFloatValues);
		return(e);
	}

	public boolean isCellEditorValid(FilterCellEditor editor)
	{
		// The class must match exactly, so subclasses are rejected, and the editor's float mode
		// must match this type's mode before FilterRowHelper reuses it.
		boolean isAssignable = (editor.getClass() == NumberCellEditor.class);
		if (isAssignable)
		{
			NumberCellEditor ned = (NumberCellEditor)editor;
			return (ned.m_allowFloatValues == m_allowFloatValues);
		}
		return(false);
	}
}
