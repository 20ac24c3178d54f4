package com.novell.managewise.am.util;

import javax.swing.table.AbstractTableModel;

/**
 * The var binds of the trap selected in the trap table: one row per var bind with its OID, type
 * and value. Empty until a trap is selected.
 */
public class TrapVarBindDataModel extends AbstractTableModel
{
    static final String[] COLUMNS = { "OID", "Type", "Value" };

    TrapData trap;

    public int getRowCount()
    {
        return trap == null ? 0 : trap.varBinds.size();
    }

    public int getColumnCount()
    {
        return COLUMNS.length;
    }

    public String getColumnName(int column)
    {
        return COLUMNS[column];
    }

    public Object getValueAt(int row, int column)
    {
        return ((String[])trap.varBinds.elementAt(row))[column];
    }

    /** Shows the var binds of td (none for null). */
    public void setTrap(TrapData td)
    {
        trap = td;
        fireTableDataChanged();
    }
}
