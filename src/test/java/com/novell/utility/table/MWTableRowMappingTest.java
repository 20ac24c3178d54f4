package com.novell.utility.table;

import static org.junit.Assert.assertEquals;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.junit.Test;

import com.novell.managewise.util.table.TableFilter;
import com.novell.managewise.util.table.TableRowComparator;
import com.novell.managewise.util.table.TableRowFilter;
import com.novell.managewise.util.table.TableSorter;

/**
 * A tabular view's table over a filter and a sorter: the rows shown are the passing rows in sorted
 * order, view rows convert back to the application model's rows, and rows the application model
 * adds (at the end until the next sort) or removes afterwards keep the mapping right.
 */
public class MWTableRowMappingTest
{
    private static String names(MWTable table)
    {
        StringBuffer b = new StringBuffer();
        for (int row = 0; row < table.getRowCount(); row++)
        {
            b.append(table.getValueAt(row, 0)).append(table.convertRowIndexToModel(row)).append(' ');
        }
        return b.toString().trim();
    }

    @Test
    public void filteredSortedRowsMapBackToTheApplicationModel()
    {
        DefaultTableModel app = new DefaultTableModel(new Object[][] {
            { "c", new Integer(3) }, { "a", new Integer(1) }, { "d", new Integer(4) }, { "b", new Integer(2) } },
            new Object[] { "Name", "Size" });
        MWTable table = new MWTable(app);
        table.setAppModel(app);
        table.setFilterModel(new TableFilter(app, sizeAtLeastTwo()));
        table.setSortModel(new TableSorter(app, new TableRowComparator()
        {
            public int compare(TableModel model, int row1, int row2)
            {
                return ((String)model.getValueAt(row1, 0)).compareTo((String)model.getValueAt(row2, 0));
            }
        }));
        table.buildTableModel();
        assertEquals("b3 c0 d2", names(table));

        app.addRow(new Object[] { "aa", new Integer(7) });
        app.addRow(new Object[] { "z", new Integer(0) });
        // a new row goes to the end of the sorted view until the next sort, a failing one is hidden
        assertEquals("b3 c0 d2 aa4", names(table));

        table.getSortModel().resort();
        assertEquals("aa4 b3 c0 d2", names(table));

        // a row the application model removes leaves the filter (the sort is made again)
        app.removeRow(0);
        table.getSortModel().resort();
        assertEquals("aa3 b2 d1", names(table));
    }

    private static String shown(TableFilter filter)
    {
        StringBuffer b = new StringBuffer();
        for (int row = 0; row < filter.getRowCount(); row++)
        {
            b.append(filter.getValueAt(row, 0)).append(' ');
        }
        return b.toString().trim();
    }

    private static TableRowFilter sizeAtLeastTwo()
    {
        return new TableRowFilter()
        {
            public boolean pass(TableModel model, int row)
            {
                return ((Integer)model.getValueAt(row, 1)).intValue() >= 2;
            }
        };
    }

    @Test
    public void rowInsertedAheadOfShownRowsKeepsTheirModelRows()
    {
        DefaultTableModel app = new DefaultTableModel(new Object[][] {
            { "a", new Integer(2) }, { "b", new Integer(3) } }, new Object[] { "Name", "Size" });
        TableFilter filter = new TableFilter(app, sizeAtLeastTwo());

        app.insertRow(0, new Object[] { "x", new Integer(5) });
        assertEquals("x a b", shown(filter));
    }

    @Test
    public void rowsUpdatedTogetherAreAllFilteredAgain()
    {
        DefaultTableModel app = new DefaultTableModel(new Object[][] {
            { "a", new Integer(2) }, { "b", new Integer(3) }, { "c", new Integer(4) } },
            new Object[] { "Name", "Size" });
        TableFilter filter = new TableFilter(app, sizeAtLeastTwo());

        // the first and the last row of one update fail the filter now
        ((java.util.Vector)app.getDataVector().elementAt(0)).setElementAt(new Integer(0), 1);
        ((java.util.Vector)app.getDataVector().elementAt(2)).setElementAt(new Integer(0), 1);
        app.fireTableRowsUpdated(0, 2);
        assertEquals("b", shown(filter));
    }
}
