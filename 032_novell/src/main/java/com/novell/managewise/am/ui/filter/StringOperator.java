/*
 * String comparison operator for filter rows. Its text form is one of five labels in operators,
 * chosen by an index, and getAllStringOperators lazily builds one shared instance for each label.
 */
package com.novell.managewise.am.ui.filter;

import com.novell.managewise.util.filter.BooleanOperator;

import java.util.Vector;

public class StringOperator implements BooleanOperator
{
	public static final int EQUALS            = 0;
	public static final String EQUAL_OPERATOR = " = ";
	public static final String NOT_EQUAL_OPERATOR = " != ";
	public static final String CONTAINS_OPERATOR = " Contains ";
	public static final String STARTS_WITH_OPERATOR = " Starts With ";
	public static final String ENDS_WITH_OPERATOR = " Ends With ";
	public static final String LIKE = " LIKE ";
	/**
	 * The order here fixes each label's index: 0 is equal, 1 is not equal, 2 is contains, 3 is
	 * starts with and 4 is ends with. EQUALS names index 0.
	 */
	static final String[] operators =
	{
		EQUAL_OPERATOR, NOT_EQUAL_OPERATOR, CONTAINS_OPERATOR, STARTS_WITH_OPERATOR, ENDS_WITH_OPERATOR

	};

	private int m_type;
	private static Vector allOperators;

	static public synchronized Vector getAllStringOperators()
	{
		if (allOperators == null)
		{
			// An initial capacity of 5 holds the five operators without the Vector having to grow.
			allOperators = new Vector(5, 3);
			for (int i=0; i<operators.length; i++)
			{
				allOperators.addElement(
						new StringOperator(i));
			}
		}

		return allOperators;
	}
	public StringOperator(int type)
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
			// For example, type 2 prints " Contains ", and an index past the end of the array
			// prints "Invalid Operator".
			return operators[m_type];
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			return "Invalid Operator";
		}
	}
}
