package com.novell.zenworks.inventory.snapins.filter.table.util;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.junit.Test;

import com.novell.zenworks.inventory.snapins.filter.data.DefaultFilterExpression;
import com.novell.zenworks.inventory.snapins.filter.data.FilterDialog;
import com.novell.zenworks.inventory.snapins.filter.data.FilterEntry;
import com.novell.zenworks.inventory.snapins.filter.data.SingleExpression;
import com.novell.zenworks.inventory.snapins.filter.data.StringDataType;
import com.novell.zenworks.inventory.snapins.filter.data.StringOperator;

/**
 * The software dictionary tables' sorter and filter views over a table model: the sorted order,
 * the rows a filter passes, and rows the model gains or removes afterwards.
 */
public class TableMapperRowsTest
{
    private static DefaultTableModel model(String... names)
    {
        DefaultTableModel model = new DefaultTableModel(new Object[] { "name" }, 0);
        for (String name : names)
        {
            model.addRow(new Object[] { name });
        }
        return model;
    }

    private static String rows(TableModel view)
    {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < view.getRowCount(); i++)
        {
            text.append(view.getValueAt(i, 0)).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void sorterOrdersAndFollowsTheModel()
    {
        DefaultTableModel model = model("pear", "apple", "fig");
        TableSorter sorter = new TableSorter(model, new TableRowComparator()
        {
            public int compare(TableModel m, int row1, int row2)
            {
                return ((String)m.getValueAt(row1, 0)).compareTo((String)m.getValueAt(row2, 0));
            }
        });
        assertEquals("apple fig pear", rows(sorter));
        model.removeRow(1);
        sorter.resort();
        assertEquals("fig pear", rows(sorter));
    }

    @Test
    public void resortNamesOnlyRowsTheViewHas()
    {
        final TableSorter sorter = new TableSorter(model("pear", "apple"), null);
        final StringBuilder seen = new StringBuilder();
        sorter.addTableModelListener(new TableModelListener()
        {
            public void tableChanged(TableModelEvent e)
            {
                for (int row = e.getFirstRow(); row <= e.getLastRow(); row++)
                {
                    seen.append(sorter.getValueAt(row, 0)).append(' ');
                }
            }
        });
        sorter.resort();
        assertEquals("pear apple", seen.toString().trim());
    }

    @Test
    public void filterShowsPassingRowsAndTracksChanges()
    {
        DefaultTableModel model = model("apple", "fig", "avocado", "pear");
        TableFilter filter = new TableFilter(model, new TableRowFilter()
        {
            public boolean pass(TableModel m, int row)
            {
                return ((String)m.getValueAt(row, 0)).startsWith("a");
            }
        });
        assertEquals("apple avocado", rows(filter));
        // a row the model gains stays hidden until the filter is applied again
        model.insertRow(1, new Object[] { "apricot" });
        assertEquals("apple avocado", rows(filter));
        model.removeRow(0);
        assertEquals("avocado", rows(filter));
        filter.setFilter(filter.getFilter());
        assertEquals("apricot avocado", rows(filter));
    }

    /** The tables' filter dialog shows a filter of two conditions after one of five. */
    @Test
    public void filterDialogTakesAShorterFilter()
    {
        Vector entries = new Vector();
        entries.addElement(new FilterEntry("name", new StringDataType()));
        FilterDialog dialog = new FilterDialog(entries);
        dialog.setFilterExpression(conditions((FilterEntry)entries.elementAt(0), 5));
        dialog.setFilterExpression(conditions((FilterEntry)entries.elementAt(0), 2));
        assertEquals(2, dialog.getRowCount());
    }

    private static DefaultFilterExpression conditions(FilterEntry entry, int count)
    {
        DefaultFilterExpression expression = new DefaultFilterExpression();
        for (int i = 0; i < count; i++)
        {
            expression.addExpression(new SingleExpression(entry, new StringOperator(0), "a" + i), i < count - 1 ? 0 : 2);
        }
        return expression;
    }
}
