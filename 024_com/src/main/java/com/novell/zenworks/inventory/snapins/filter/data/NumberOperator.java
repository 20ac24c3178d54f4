package com.novell.zenworks.inventory.snapins.filter.data;

import java.io.Serializable;
import java.util.Vector;

/**
 * The class which represents a boolean expression with one side being numeric
 * data type value
 */
public class NumberOperator implements BooleanOperator, Serializable, IConstants
{
	/**
	 * All the operators for this boolean expression.
	 */
	private final static String operators[] = {	"=", "<", ">", "<=", ">="};

	/**
	 * The operator for this NumberOperator
	 */
	private int m_type;

	/**
	 * Vector which represents the list of number operators.
	 */
	private static Vector numberOperators = null;

	/**
	 * Constructs number operator for the given type of boolean expression
	 * @param type The index of the boolean expression operator
	 */
	public NumberOperator(int type)
	{
		// The type is an index into operators, so only 0 to 4 are accepted. The same index picks
		// the case in evaluate and the text in toString.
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
	 * Gets the list of number operators.
	 * @return The list of number operators.
	 */
	public static Vector getAllNumberOperators()
	{
		// Built on first use and then shared, so every caller gets the same Vector, with one
		// instance per operator in array order.
		if (numberOperators == null)
		{
			numberOperators = new Vector(operators.length);
			for (int i = 0; i < operators.length; i++)
			{
				numberOperators.addElement(new NumberOperator(i));
			}
		}
		return numberOperators;
	}


	public boolean evaluate(Object leftSide, Object rightSide)
	{
		if (leftSide instanceof Number && rightSide instanceof Number)
		{
			// Both sides are compared through their difference as doubles. For example, left 3 and
			// right 5 give -2, so "<" and "<=" hold.
			double result = ((Number)leftSide).doubleValue() - ((Number)rightSide).doubleValue();
			switch (m_type)
			{
			case 0: // "="
				return result == 0;

			case 1: // "<"
				return result < 0;

			case 2: // ">"
				return result > 0;

			case 3: // "<="
				return result <= 0;

			case 4: // ">="
				return result >= 0;
			default:
				return false;
			}
		}
		// A non-Number on either side, including null, ends here instead of returning false.
		throw new IllegalArgumentException("Data arguments to NumberOperator.evaluate() should "
				+ "be Objects of type java.lang.Number");
	}

	/**
	 * Indicates whether this NumberOperator is equal to another object
	 * @param object the object to which to compare this NumberOperator
	 * @return <code>true</code> if this NumberOperator equals the argument
	 * otherwise <code>false</code>
	 */
	public boolean equals(Object object)
	{
		// A null or non-NumberOperator argument makes the cast or field access throw, which is
		// caught and reported as not equal.
		try
		{
			NumberOperator _ref = (NumberOperator) object;
			return _ref.m_type == this.m_type;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Indicates whether this NumberOperator is equal to another NumberOperator
	 * @param number NumberOperator to which to compare this NumberOperator
	 * @return <code>true</code> if this NumberOperator equals the argument
	 * otherwise <code>false</code>
	 */
	public boolean equals(NumberOperator number)
	{
		try
		{
			NumberOperator _ref = number;
			return _ref.m_type == this.m_type;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Gets the String form of this NumberOperator
	 * @return the String form of this NumberOperator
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
