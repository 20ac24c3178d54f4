/*
 * Equality operator for string filter rows with two text forms, equal and not equal, selected by
 * an index. getAllOperators lazily builds one shared instance for each form.
 */
package com.novell.managewise.am.ui.filter;

import com.novell.managewise.util.filter.BooleanOperator;

import java.util.Vector;

public class StringEqualOperator implements BooleanOperator
{
	public static final int EQUALS   = 0;
	static final String[] operators =
	{
		" = ", " != "
	};

	private int m_type;
	private static Vector allOperators;

	/**
	 * The method is synchronized, so the first callers build a single Vector holding the two
	 * operators, at indexes 0 and 1. Later calls return that same Vector.
	 */
	static public synchronized Vector getAllOperators()
	{
		if (allOperators == null)
		{
			allOperators = new Vector(5, 3);
			for (int i=0; i<operators.length; i++)
			{
				allOperators.addElement(
						new StringEqualOperator(i));
			}
		}

		return allOperators;
	}
	public StringEqualOperator(int type)
	{
		if ((type < 0) || (type > operators.length))
		{
			throw new IllegalArgumentException(
				"Invalid Operator "+type+" specified"
			);
		}

		m_type = type;
	}

	public boolean evaluate(Object input1,
							Object input2)
	{
		return false;
	}
	/**
	 * Indicates wether list selection for
	 * DefaultFilterTableCellRenderers is allowed.
	 *
	*/
	public boolean allowSelectionFromList()
	{
		return true;
	}

	public String toString()
	{
		try
		{
			// An index outside the array returns "Invalid Operator" instead of throwing an
			// exception.
			return operators[m_type];
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			return "Invalid Operator";
		}
	}
}
