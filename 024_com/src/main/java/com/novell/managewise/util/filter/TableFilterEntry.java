package com.novell.managewise.util.filter;

import java.util.Vector;

/**
 * A filter field that stands for a column of a table: the table row filter reads the row's value
 * in the column at its column index.
 */
public class TableFilterEntry extends FilterEntry
{
    private int m_columnIndex;

    public TableFilterEntry(String columnName, DataType dataType, Vector possibleValues,
                            boolean newDataAllowed)
    {
        super(columnName, dataType, possibleValues, newDataAllowed);
    }

    public void setColumnIndex(int columnIndex)
    {
        m_columnIndex = columnIndex;
    }

    public int getColumnIndex()
    {
        return m_columnIndex;
    }
}
