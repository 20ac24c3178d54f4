package com.novell.utility.table;

import com.novell.managewise.util.filter.DefaultDataType;
import com.novell.managewise.util.filter.DefaultFilterCellEditor;
import com.novell.managewise.util.filter.StringOperator;
import com.novell.managewise.util.filter.TableFilterEntry;
import com.novell.managewise.util.table.TableFilter;
import com.novell.managewise.util.table.TableRowFilter;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

/**
 * The MWTable of a window that is no tabular view (a table display, a results window): the window
 * and its table, which a subclass makes for its window. initializeMWTable makes the model the table
 * was built with its application model and lines up the table's models over it.
 */
public abstract class AbstractMWTable
{
    protected JFrame m_frame;
    protected MWTable m_table;

    public AbstractMWTable(JFrame frame, MWTable table)
    {
        m_frame = frame;
        m_table = table;
    }

    public void initializeMWTable()
    {
        if (m_table.getAppModel() == null)
        {
            m_table.setAppModel(m_table.getModel());
        }
        m_table.buildTableModel();
    }

    /**
     * Asks for a filter over the application model's columns (compared as text), starting from the
     * table's present filter: OK shows the rows that pass it, Clear all rows, Cancel leaves the
     * table as it was.
     */
    public void showFilterDialog()
    {
        TableModel appModel = m_table.getAppModel();
        Vector entries = new Vector();
        for (int i = 0; i < appModel.getColumnCount(); i++)
        {
            String name = appModel.getColumnName(i);
            TableFilterEntry entry = new TableFilterEntry(name,
                new DefaultDataType(name, StringOperator.getAllStringOperators(),
                                    new DefaultFilterCellEditor(new JTextField(""))),
                new Vector(), true);
            entry.setColumnIndex(i);
            entries.addElement(entry);
        }
        FilterSelectionDialog dialog = new FilterSelectionDialog(m_frame, entries);
        TableFilter filterModel = m_table.getFilterModel();
        if (filterModel != null)
        {
            TableRowFilter rowFilter = filterModel.getFilter();
            if (rowFilter instanceof DefaultTableRowFilter)
            {
                dialog.setFilterExpression(((DefaultTableRowFilter)rowFilter).getFilterExpression());
            }
        }
        dialog.setLocationRelativeTo(m_frame);
        dialog.setVisible(true);
        switch (dialog.getCommand())
        {
            case FilterSelectionDialog.OK:
                m_table.setFilterModel(new TableFilter(appModel,
                    new DefaultTableRowFilter(dialog.getFilterExpression())));
                m_table.buildTableModel();
                break;
            case FilterSelectionDialog.CLEAR:
            case FilterSelectionDialog.CLEAR_OK:
                m_table.clearSelection();
                m_table.setFilterModel(null);
                m_table.buildTableModel();
                break;
        }
    }
}
