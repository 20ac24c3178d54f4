package com.novell.utility.table;

import com.novell.managewise.util.filter.FilterDataModel;
import com.novell.managewise.util.filter.FilterEntry;
import com.novell.managewise.util.filter.FilterExpression;
import com.novell.managewise.util.filter.TableFilterEntry;
import com.novell.managewise.util.table.TableRowFilter;

import java.io.Serializable;

import javax.swing.table.TableModel;

/**
 * Passes the table rows for which a filter expression holds. A table filter entry of the
 * expression reads the row's value in its column; another entry in the column whose name is the
 * entry's name, or null when no column has that name.
 */
public class DefaultTableRowFilter implements TableRowFilter, Serializable
{
    protected FilterExpression m_filterExpression;

    public DefaultTableRowFilter(FilterExpression expression)
    {
        m_filterExpression = expression;
    }

    public FilterExpression getFilterExpression()
    {
        return m_filterExpression;
    }

    public boolean pass(final TableModel model, final int row)
    {
        return m_filterExpression.evaluate(new FilterDataModel()
        {
            public Object getData(FilterEntry entry)
            {
                if (entry instanceof TableFilterEntry)
                {
                    return model.getValueAt(row, ((TableFilterEntry)entry).getColumnIndex());
                }
                for (int col = 0; col < model.getColumnCount(); col++)
                {
                    if (entry.getName().equals(model.getColumnName(col)))
                    {
                        return model.getValueAt(row, col);
                    }
                }
                return null;
            }
        });
    }
}
