package com.novell.utility.table;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

import com.novell.managewise.util.filter.DefaultFilterExpression;
import com.novell.managewise.util.filter.FilterExpression;
import com.novell.managewise.util.filter.SingleExpression;
import com.novell.managewise.util.filter.StringDataType;
import com.novell.managewise.util.filter.StringOperator;
import com.novell.managewise.util.filter.TableFilterEntry;
import com.novell.managewise.util.table.TableFilter;

/**
 * A filter expression over a view's table columns (as the filter dialog builds it): each entry
 * reads its column, the string operators compare without regard to case and trim the filter's
 * text; the table shows the rows that pass.
 */
public class DefaultTableRowFilterTest
{
    private static TableFilterEntry column(String name, int index)
    {
        TableFilterEntry entry = new TableFilterEntry(name, new StringDataType(), new Vector(), true);
        entry.setColumnIndex(index);
        return entry;
    }

    @Test
    public void rowsPassingTheExpressionAreShown()
    {
        DefaultTableModel app = new DefaultTableModel(new Object[][] {
            { "FS1", "Server" }, { "R2", "Router" }, { "ws3", "Workstation" }, { "fs4", null } },
            new Object[] { "Name", "Type" });
        Vector operators = StringOperator.getAllStringOperators();
        DefaultFilterExpression expression = new DefaultFilterExpression();
        // Name starts with "fs" OR Type = " ROUTER "
        expression.addExpression(new SingleExpression(column("Name", 0), (StringOperator)operators.elementAt(7), "fs"),
            FilterExpression.OR);
        expression.addExpression(new SingleExpression(column("Type", 1), (StringOperator)operators.elementAt(0), " ROUTER "),
            FilterExpression.END);

        MWTable table = new MWTable(app);
        table.setAppModel(app);
        table.setFilterModel(new TableFilter(app, new DefaultTableRowFilter(expression)));
        table.buildTableModel();

        StringBuffer shown = new StringBuffer();
        for (int row = 0; row < table.getRowCount(); row++)
        {
            shown.append(table.getValueAt(row, 0)).append(' ');
        }
        assertEquals("FS1 R2 fs4", shown.toString().trim());
        assertEquals(3, table.convertRowIndexToModel(2));
    }
}
