package com.novell.managewise.pingconsole;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * The rows of the connectivity test results table: one target each (target, service, port,
 * status, round trip, packets sent, received and lost, interval, timeout), in the order they were
 * added. The ping server's reports update the statistics of the rows of their target (address,
 * service and the server that pings it) on the event thread.
 */
public class PingTableDataModel extends AbstractTableModel
{
    private String[] titles;
    private PingTargetEntryList rows = new PingTargetEntryList();

    public PingTableDataModel(String[] titles)
    {
        this.titles = titles;
    }

    public int getColumnCount()
    {
        return titles.length;
    }

    public String getColumnName(int column)
    {
        return titles[column];
    }

    public int getRowCount()
    {
        return rows.size();
    }

    public Object getValueAt(int row, int column)
    {
        return PingPollingDataModel.columnValue(rows.entryAt(row), column);
    }

    PingTargetEntryList getRows()
    {
        return rows;
    }

    /** Adds the target as the last row and returns its index. */
    int addRow(PingTargetEntryImpl target)
    {
        rows.addElement(target);
        int row = rows.size() - 1;
        fireTableRowsInserted(row, row);
        return row;
    }

    void deleteRow(int row)
    {
        rows.removeElementAt(row);
        fireTableRowsDeleted(row, row);
    }

    /** Puts the reported statistics into the rows of the reporting server's targets. */
    void update(final PingTargetEntryStructure[] targets, final String serverAddress)
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                for (int i = 0; i < targets.length; i++) {
                    PingTargetEntryStructure s = targets[i];
                    for (int row = 0; row < rows.size(); row++) {
                        PingTargetEntryImpl t = rows.entryAt(row);
                        if (!t.address().equals(s.address) || !t.serviceName().equals(s.serviceName)
                            || !serverAddress.equals(t.serverAddress()))
                            continue;
                        t.status(s.status);
                        t.rtd(s.rtd);
                        t.upTime(s.upTime);
                        t.downTime(s.downTime);
                        t.sentPacketsToZero();
                        for (int n = 0; n < s.sentPackets; n++)
                            t.incrSentPackets();
                        t.recvPacketsToZero();
                        t.incrRecvPacketsBy(s.recvPackets);
                        fireTableRowsUpdated(row, row);
                    }
                }
            }
        });
    }
}
