package com.novell.managewise.pingconsole;

import com.novell.utility.table.MWTable;

/**
 * The connectivity test results table: its rows are the targets of the application model (the
 * PingTableDataModel it is made with), shown through the table's filter. Entries are handed out
 * by model row, so a selection under a filter gives the selected targets.
 */
public class PingResultsTable extends MWTable
{
    private PingTableDataModel dataModel;

    public PingResultsTable(PingTableDataModel model)
    {
        super(model);
        dataModel = model;
    }

    /** The selected targets, null when no row is selected. */
    public PingTargetEntryImpl[] getSelectedPingTableEntries()
    {
        int[] selected = getSelectedRows();
        if (selected == null || selected.length == 0)
            return null;
        PingTargetEntryImpl[] entries = new PingTargetEntryImpl[selected.length];
        for (int i = 0; i < selected.length; i++)
            entries[i] = dataModel.getRows().entryAt(convertRowIndexToModel(selected[i]));
        return entries;
    }

    /** All targets of the table, filtered or not; null when it has none. */
    public PingTargetEntryImpl[] getAllPingTableEntries()
    {
        PingTargetEntryList rows = dataModel.getRows();
        if (rows.size() == 0)
            return null;
        PingTargetEntryImpl[] entries = new PingTargetEntryImpl[rows.size()];
        rows.copyInto(entries);
        return entries;
    }

    public PingTargetEntryList getRows()
    {
        return dataModel.getRows();
    }

    public int getNumRows()
    {
        return dataModel.getRowCount();
    }

    /** Adds the target as the last model row; returns that row. */
    public int addRow(PingTargetEntryImpl target)
    {
        return dataModel.addRow(target);
    }

    public void deleteRow(int modelRow)
    {
        dataModel.deleteRow(modelRow);
    }

    /** The model row of the entry, -1 when the table does not hold it. */
    public int indexOf(PingTargetEntryImpl target)
    {
        return dataModel.getRows().indexOf(target);
    }

    /**
     * Whether the table already tests the target: the same address, service and port on the same
     * ping server.
     */
    public boolean targetEntryAlreadyExists(PingTargetEntryImpl target)
    {
        PingTargetEntryList rows = dataModel.getRows();
        for (int i = 0; i < rows.size(); i++) {
            PingTargetEntryImpl t = rows.entryAt(i);
            if (t.address().equals(target.address()) && t.serviceName().equals(target.serviceName())
                && t.port() == target.port()
                && String.valueOf(t.serverAddress()).equals(String.valueOf(target.serverAddress())))
                return true;
        }
        return false;
    }

    /** Takes the ping server's report of its targets' statistics. */
    void updateEntries(PingTargetEntryStructure[] targets, String serverAddress)
    {
        dataModel.update(targets, serverAddress);
    }
}
