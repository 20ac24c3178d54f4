/*
 * Severity comparison operator for filter rows. Its text form is one of four symbols in operators,
 * chosen by an index, and getAllSeverityOperators builds one shared instance per symbol on its
 * first call.
 */
package com.novell.managewise.am.ui.filter;

import com.novell.managewise.util.filter.BooleanOperator;

import java.util.Vector;

public class SeverityOperator implements BooleanOperator
{
	/**
	 * These constants are indexes into operators: LESSER is 2, which gives " < ", and GREATER is
	 * 3, which gives " > ".
	 */
	public static final int EQUALS   = 0;
	public static final int LESSER   = 2;
	public static final int GREATER  = 3;

	static final String[] operators =
	{
		" = ", " != ", " < ", " > "
	};

	private int m_type;
	private static Vector allOperators;

	static public synchronized Vector getAllSeverityOperators()
	{
		// The Vector is built lazily under the class lock, so concurrent first callers share one
		// Vector. The same Vector is returned on every call, so a caller that changes it changes
		// it for everyone.
		if (allOperators == null)
		{
			allOperators = new Vector(5, 3);
			for (int i=0; i<operators.length; i++)
			{
				allOperators.addElement(
						new SeverityOperator(i));
			}
		}

		return allOperators;
	}
	public SeverityOperator(int type)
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
			return operators[m_type];
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			return "Invalid Operator";
		}
	}

}
