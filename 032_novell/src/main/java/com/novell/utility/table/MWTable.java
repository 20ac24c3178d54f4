package com.novell.utility.table;

import com.novell.managewise.util.table.TableFilter;
import com.novell.managewise.util.table.TableSorter;

import java.util.Enumeration;

import javax.swing.ListSelectionModel;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * The table of a tabular view. The visible columns are the table's column model; all columns the
 * table ever had, shown or not, stay in the all-columns model so the column selector can show
 * them again. The data goes from the application model through the filter model to the sort model,
 * and row indexes convert back through the same layers.
 */
public class MWTable extends MWNJTable
{
    protected DefaultTableColumnModel m_allColumns;

    protected TableModel appModel = null;
    protected TableSorter sortModel = null;
    protected TableFilter filterModel = null;

    public MWTable(TableModel dm)
    {
        this(dm, null, null);
    }

    public MWTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm)
    {
        // JTable's constructor adds columns before m_allColumns exists; they are collected below.
        super(dm, cm, sm);
        m_allColumns = new DefaultTableColumnModel();
        addColumnsToAllColumns(getColumnModel());
    }

    /**
     * A column with an identifier that the all-columns model does not hold yet is added to it.
     */
    private void addColumnToAllColumnsList(TableColumn tc)
    {
        if (tc.getIdentifier() == null)
        {
            return;
        }
        try
        {
            m_allColumns.getColumnIndex(tc.getIdentifier());
        }
        catch (IllegalArgumentException iae)
        {
            m_allColumns.addColumn(tc);
        }
    }

    private void addColumnsToAllColumns(TableColumnModel cm)
    {
        Enumeration cols = cm.getColumns();
        while (cols.hasMoreElements())
        {
            addColumnToAllColumnsList((TableColumn)cols.nextElement());
        }
    }

    public void setColumnModel(TableColumnModel tcm)
    {
        if (m_allColumns != null)
        {
            addColumnsToAllColumns(tcm);
        }
        if (tcm != super.getColumnModel())
        {
            super.setColumnModel(tcm);
        }
    }

    /**
     * Columns added to the visible model directly are recorded in the all-columns model too.
     */
    public void columnAdded(TableColumnModelEvent e)
    {
        if (m_allColumns != null)
        {
            TableColumnModel m = getColumnModel();
            for (int i = e.getFromIndex(); i <= e.getToIndex(); i++)
            {
                addColumnToAllColumnsList(m.getColumn(i));
            }
        }
        super.columnAdded(e);
    }

    public TableColumnModel getVisibleColumns()
    {
        return getColumnModel();
    }

    public TableColumnModel getAllColumns()
    {
        return m_allColumns;
    }

    public TableModel getAppModel()
    {
        return appModel;
    }

    public void setAppModel(TableModel tm)
    {
        appModel = tm;
    }

    public TableFilter getFilterModel()
    {
        return filterModel;
    }

    public void setFilterModel(TableFilter tm)
    {
        filterModel = tm;
    }

    public TableSorter getSortModel()
    {
        return sortModel;
    }

    public void setSortModel(TableSorter tm)
    {
        sortModel = tm;
    }

    /**
     * Lines up the application, filter and sort models and shows the outermost one.
     */
    public void buildTableModel()
    {
        TableModel tm = appModel;
        if (filterModel != null)
        {
            filterModel.setModel(tm);
            tm = filterModel;
        }
        if (sortModel != null)
        {
            sortModel.setModel(tm);
            tm = sortModel;
        }
        setModel(tm);
    }

    /*
     * The table reads its cells from its own (outermost) model at the view row: JTable's cell
     * access goes through convertRowIndexToModel, which here gives the application model's row.
     */

    public Object getValueAt(int row, int column)
    {
        return getModel().getValueAt(row, convertColumnIndexToModel(column));
    }

    public void setValueAt(Object value, int row, int column)
    {
        getModel().setValueAt(value, row, convertColumnIndexToModel(column));
    }

    public boolean isCellEditable(int row, int column)
    {
        return getModel().isCellEditable(row, convertColumnIndexToModel(column));
    }

    /**
     * A view row to the application model's row: the sort is undone first, then the filter.
     */
    public int convertRowIndexToModel(int row)
    {
        int i = row;
        if (sortModel != null)
        {
            i = sortModel.convertRowIndexToModel(i);
        }
        if (filterModel != null)
        {
            i = filterModel.convertRowIndexToModel(i);
        }
        return i;
    }
}
