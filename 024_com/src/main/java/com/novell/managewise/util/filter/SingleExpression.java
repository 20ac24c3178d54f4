package com.novell.managewise.util.filter;

import java.io.Serializable;

/**
 * A filter expression with one left hand side, a {@link FilterEntry}, one
 * {@link BooleanOperator} and one value on the right, e.g. <code>(IP Address = 10.0.0.1)</code>.
 */
public class SingleExpression implements Filter, Serializable
{
	private FilterEntry m_filterEntry;
	private BooleanOperator m_filterOperator;
	private Object m_filterValue;

	public SingleExpression(FilterEntry filterEntry, BooleanOperator filterOperator, Object filterValue)
	{
		m_filterEntry = filterEntry;
		m_filterOperator = filterOperator;
		m_filterValue = filterValue;
	}

	public FilterEntry getFilterEntry()
	{
		return m_filterEntry;
	}

	public BooleanOperator getBooleanOperator()
	{
		return m_filterOperator;
	}

	public Object getFilterValue()
	{
		return m_filterValue;
	}

	/**
	 * True when the row's value for the entry stands in the operator's relation to the
	 * entered value. Without an entered value, or without row data for the entry, the
	 * expression does not match.
	 */
	public boolean evaluate(FilterDataModel data)
	{
		if (m_filterValue == null)
		{
			return false;
		}
		Object rowValue = data.getData(m_filterEntry);
		if (rowValue == null)
		{
			return false;
		}
		return m_filterOperator.evaluate(rowValue, m_filterValue);
	}

	public boolean hasSubExpressions()
	{
		return false;
	}

	public String toString()
	{
		return toString(new StringBuffer()).toString();
	}

	/**
	 * Appends "(name operator value)", the value as the entry's data type writes it.
	 */
	public StringBuffer toString(StringBuffer strbuf)
	{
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
