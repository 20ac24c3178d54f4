package com.novell.zenworks.inventory.snapins.filter.data;

import java.io.Serializable;

/**
 * Domain object used to store a single filter expression.  A single filter expression
 * is one with only a left hand side and a right hand side; it is not a compound,
 * multi-level expression.  An example of a single
 * filter expression would be <code> Disk Size > 1 TB</code>.  The left hand side
 * is the {@link FilterEntry} <code>Disk Size</code>, and the right hand side
 * is the data value <code>1 TB</code>. <code>></code> is the expression's {@link BooleanOperator}.
 */
public class SingleExpression implements Filter, Serializable
{
	/**
	 * Represents the value of this SingleExpression
	 */
	private Object  m_filterValue;

	/**
	 * Represents the entry on the left hand side of this SingleExpression
	 */
	private FilterEntry  m_filterEntry;

	/**
	 * Represents the operator of this SingleExpression
	 */
	private BooleanOperator  m_filterOperator;

	/**
	 * Constructs SingleExpression for a particular FilterEntry, BooleanOpertor and the value.
	 * @param filterEntry Represents the entry on the left hand side of this SingleExpression
	 * @param filterOperator Represents the operator of this SingleExpression
	 * @param filterValue Represents the value of this SingleExpression
	 */
	public SingleExpression(FilterEntry filterEntry, BooleanOperator filterOperator, Object filterValue)
	{
		super();
		m_filterEntry = filterEntry;
		m_filterOperator = filterOperator;
		m_filterValue = filterValue;
	}

	/**
	 * Gets the value entered of this SingleExpression
	 * @return the value entered of this SingleExpression
	 */
	public Object getFilterValue()
	{
		return m_filterValue;
	}

	/**
	 * Gets the entry on the left hand side of this SingleExpression
	 * @return the entry on the left hand side of this SingleExpression
	 */
	public FilterEntry getFilterEntry()
	{
		return m_filterEntry;
	}

	/**
	 * Gets the operator of this SingleExpression
	 * @return the operator of this SingleExpression
	 */
	public BooleanOperator getBooleanOperator()
	{
		return m_filterOperator;
	}

	/**
	 * Method called tp evaluate this SingleExpression
	 * @param data The data of this SingleExpression
	 * @return true/false based of on the evaluation
	 */
	public boolean evaluate(FilterDataModel data)
	{
		// With no value entered, the expression never matches, whatever the row holds.
		if (m_filterValue == null)
		{
			return false;
		}
		Object dbValue = null;

		// Only date entries hand a missing row value on to the operator. There the operator alone
		// decides the outcome.
		if (m_filterEntry.getDataType() instanceof com.novell.zenworks.inventory.snapins.filter.data.DateDataType)
		{
			if (data.getData(m_filterEntry) == null)
			{
				return m_filterOperator.evaluate(data.getData(m_filterEntry), m_filterValue);
			}
		}
		else
		{
			// For every other data type, a row with no data for this entry never matches, so those
			// operators never see a null left side.
			if (data.getData(m_filterEntry) == null)
			{
				return false;
			}
		}
		// Row data is always the left side and the entered value the right, as in "Disk Size > 1
		// TB".
		return m_filterOperator.evaluate(data.getData(m_filterEntry), m_filterValue);
	}

	/**
	 * Checks whether this SingleExpression has subexpressions or not
	 * @return false if the expression has no subexpressions otherwise true
	 */
	public boolean hasSubExpressions()
	{
		return false;
	}

	/**
	 * Gets the String form the SingleExpression for a particular FilterEntry,
	 * BooleanOperator and the value
	 * @return The String form of the SingleExpression
	 */
	public String toString()
	{
		// 25 is only an initial capacity; the buffer grows as text is appended.
		return toString(new StringBuffer(25)).toString();
	}

	/**
	 * Gets the String form the SingleExpression for a particular FilterEntry,
	 * BooleanOperator and the value
	 * @param strbuf The StringBuffer to which the String form is appeneded
	 * @return The String form of the SingleExpression
	 */
	public StringBuffer toString(StringBuffer strbuf)
	{
		// Output has the form "(name op value)". The value text comes from the entry's data type,
		// not the value's own toString. The same buffer is returned, so callers can append several
		// expressions into one.
		strbuf.append('(');
		strbuf.append(m_filterEntry.getFilterName());
		strbuf.append(' ');
		strbuf.append(m_filterOperator.toString());
		strbuf.append(' ');
		strbuf.append(m_filterEntry.getDataType().toString(m_filterValue));
		strbuf.append(')');
		return strbuf;
	}

}
