package com.novell.zenworks.inventory.snapins.filter.data;

import java.io.Serializable;
import java.util.Vector;

/**
 * The class which represents a boolean expression with one side being String
 * data type value
 */
public class StringOperator implements BooleanOperator, Serializable, IConstants
{
	/**
	 * All the operators for this boolean expression.
	 */
	final static String operators[] = {
		"=", "!=", "<", ">", "<=", ">=", IConstants.CONTAINS_OPERATOR,
		IConstants.STARTS_WITH_OPERATOR,
		IConstants.DOES_NOT_CONTAIN_OPERATOR};

	/**
	 * The operator for this StringOperator
	 */
	private int m_type;

	/**
	 * Vector which represents the list of string operators.
	 */
	private static Vector stringOperators = null;

	/**
	 * Constructs string operator for the given type of boolean expression
	 * @param type The index of the boolean expression operator
	 */
	public StringOperator(int type)
	{
		// Only 0 to 8 are accepted. evaluate relies on the order: indices 0 to 5 are orderings, 6
		// to 8 are substring tests.
		if (type < 0 || type >= operators.length)
		{
			throw new IllegalArgumentException("Invalid Operator " + type + " specified");
		}
		else
		{
			m_type = type;
			return;
		}
	}

	/**
	 * Gets the list of String operators.
	 * @return The list of String operators.
	 */
	public static Vector getAllStringOperators()
	{
		if (stringOperators == null)
		{
			stringOperators = new Vector(operators.length);
			for (int i = 0; i < operators.length; i++)
			{
				stringOperators.addElement(new StringOperator(i));
			}
		}
		return stringOperators;
	}

	/**
	 * Neither side may be null, since each is converted with toString.
	 */
	public boolean evaluate(Object leftSide, Object rightSide)
	{
		int result = 0;
		// The first six operators use case-insensitive ordering. The rest use the position of the
		// right side within the left. Only the right side is trimmed.
		if (m_type < 6)
		{
			// For example, "Abc" against " abc " gives 0, so "=" holds.
			result = leftSide.toString().compareToIgnoreCase(rightSide.toString().trim());
		}
		else
		{
			// The result is a position: 0 means a match at the start and -1 means no match. For
			// example, "Windows XP" with "xp" gives 8.
			result = leftSide.toString().toLowerCase().indexOf(rightSide.toString().toLowerCase()
				.trim());
		}
		switch (m_type)
		{
		case 0: // "="
		// Starts with shares the equality test, because a match at index 0 begins at the first
		// character.
		case 7: // starts with
			return result == 0;

		case 1: // "!="
			return result != 0;

		case 2: // "<"
			return result < 0;

		case 3: // ">"
			return result > 0;

		case 4: // "<="
			return result <= 0;

		case 5: // ">="
			return result >= 0;

		case 6: // contains
			return result > -1;

		case 8: // does not contain
			return result <= - 1;

		default:
			return false;
		}
	}

	/**
	 * Indicates whether this StringOperator is equal to another object
	 * @param object the object to which to compare this StringOperator
	 * @return <code>true</code> if this StringOperator equals the argument
	 * otherwise <code>false</code>
	 */
	public boolean equals(Object object)
	{
		// A null or non-StringOperator argument makes the cast or field access throw, which is
		// caught and reported as not equal.
		try
		{
			StringOperator ref = (StringOperator) object;
			return ref.m_type == this.m_type;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Indicates whether this StringOperator is equal to another StringOperator
	 * @param comparedOperator StringOperator to which to compare this StringOperator
	 * @return <code>true</code> if this StringOperator equals the argument
	 * otherwise <code>false</code>
	 */
	public boolean equals(StringOperator comparedOperator)
	{
		try
		{
			StringOperator ref = comparedOperator;
			return ref.m_type == this.m_type;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Gets the String form of this StringOperator
	 * @return the String form of this StringOperator
	 */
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
