package com.novell.managewise.am.util;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * The traps of a trap INI file, one row each (name, MIB, generic and specific number, severity),
 * with the file's base data and, in tbvd, the var binds of the selected trap.
 */
public class TrapDataModel extends AbstractTableModel
{
    static final String[] COLUMNS = { "Name", "MIB", "Generic", "Specific", "Severity" };

    /** The var binds of the selected trap, shown in the dialog's var bind table. */
    TrapVarBindDataModel tbvd = new TrapVarBindDataModel();

    private TrapBaseData base;
    private Vector traps = new Vector();

    /**
     * Reads the traps of the file. A file that cannot be read or parsed is reported and leaves the
     * model empty, without base data.
     */
    public void readTrapIniFile(String fileName)
    {
        base = null;
        traps = new Vector();
        tbvd.setTrap(null);
        try {
            TrapIniFile ini = new TrapIniFile(fileName);
            base = ini.getTrapBase();
            traps = ini.getTraps();
        }
        catch (Exception e) {
            System.out.println("Unable to read trap file " + fileName + ": " + e);
        }
        fireTableDataChanged();
    }

    /** The base data of the file read, or null when none was read. */
    public TrapBaseData getTrapBase()
    {
        return base;
    }

    public TrapData getTrapAt(int row)
    {
        return (TrapData)traps.elementAt(row);
    }

    /** All traps in file order. */
    public Vector getAllTraps()
    {
        return (Vector)traps.clone();
    }

    /** Shows the var binds of the trap in row in tbvd. */
    public void trapSelected(int row)
    {
        tbvd.setTrap(row < traps.size() ? getTrapAt(row) : null);
    }

    public int getRowCount()
    {
        return traps.size();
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
        TrapData td = getTrapAt(row);
        switch (column) {
            case 0: return td.name;
            case 1: return td.category;
            case 2: return new Integer(td.generic);
            case 3: return new Integer(td.specific);
            default: return new Integer(td.severity);
        }
    }
}
