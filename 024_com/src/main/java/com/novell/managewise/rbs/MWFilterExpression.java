package com.novell.managewise.rbs;

import com.novell.managewise.util.filter.FilterExpression;

import java.io.Serializable;

/**
 * A filter of the filter dialog kept as one query of a scope's script (MwScript serializes its
 * queries); it reads back as the same filter.
 */
public class MWFilterExpression implements Serializable
{
    private FilterExpression m_FilterExpression;

    public MWFilterExpression(FilterExpression filterExpression)
    {
        m_FilterExpression = filterExpression;
    }

    public FilterExpression getFilterExpression()
    {
        return m_FilterExpression;
    }

    public String toString()
    {
        return String.valueOf(m_FilterExpression);
    }
}
