package com.novell.utility.table;

import javax.swing.JFrame;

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
}
