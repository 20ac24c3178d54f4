/*
 * An exception that describes a filter row in an invalid state: its group and row numbers, filter
 * entry, operator, and the value it holds. The detailed constructor sets no message.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

public class FilterStateException extends Exception
{
	protected FilterEntry m_filterEntry;
	protected BooleanOperator m_booleanOperator;
    protected Object m_currentValue;
    
	protected int m_row;    
    protected int m_group;    
	
	public FilterStateException(String s)
	{
		super(s);
	}
	
	public FilterStateException(int group,
								int row,
								FilterEntry entry,
								BooleanOperator operator,
								Object currentValue)
	{
        // The message-only constructor leaves these fields for the thrower to fill in, as
        // FilterRow.getFilterExpression does.
        m_group = group;
		m_row = row;
		m_filterEntry = entry;
		m_booleanOperator = operator;
		m_currentValue = currentValue;
	}
	
	public com.novell.zenworks.inventory.snapins.filter.data.FilterEntry getFilterEntry() {
		return m_filterEntry;
	}

	public com.novell.zenworks.inventory.snapins.filter.data.BooleanOperator getBooleanOperator() {
		return m_booleanOperator;
	}

	public int getGroupNumber() {
		return m_group;
	}

	public int getRowNumber() {
		return m_row;
	}

	public java.lang.Object getCurrentFilterValue() {
		return m_currentValue;
	}

}
