package com.novell.managewise.util.filter;

/**
 * This exception is thrown if getFilterExpression() 
 * is called when the filter is in an invalid state (if for example
 * there are missing values in the filter data entry controls).
 */ 
public class FilterStateException extends Exception
{
	protected FilterEntry m_filterEntry;
	protected BooleanOperator m_booleanOperator;
	protected Object m_currentValue;
	protected int m_row;
	protected int m_group;
	
	/**
	 * FilterRow sets the row, group, entry, operator and value fields directly after calling this
	 * constructor.
	 */
	public FilterStateException(String msg)
	{
		super(msg);
	}
		
	/**
	 * This form passes no message to Exception, so getMessage returns null.
	 */
	public FilterStateException(int group, int row, FilterEntry filterEntry, BooleanOperator boolOp, Object value)
	{
		m_group = group;
		m_row = row;
		m_filterEntry = filterEntry;
		m_booleanOperator = boolOp;
		m_currentValue = value;
	}


	public FilterEntry getFilterEntry()
	{
		return m_filterEntry;
	}


	public BooleanOperator getBooleanOperator()
	{
		return m_booleanOperator;
	}


	/**
	 * If the filter has an invalid expression in a given row, this
	 * returns the group number of the row with the invalid expression
	 */
	public int getGroupNumber()
	{
		return m_group;
	}


	/**
	 * If the filter has an invalid expression in a given row, this
	 * returns the row number of the expression
	 */
	public int getRowNumber()
	{
		return m_row;
	}


	/**
	 * If the filter has an invalid expression in a given row, this
	 * returns the value currently set in the filter row.
	 */
	public Object getCurrentFilterValue()
	{
		return m_currentValue;
	}
}
