package com.novell.managewise.pingconsole;

import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * The rows of the polling view: one polled target each (target, service, port, status, round
 * trip, packets sent, received and lost, interval, timeout), as the ping server reports them to
 * the view's client. A target is one address and service; a report of a known one replaces its
 * row. Changes reach the table on the event thread.
 */
public class PingPollingDataModel extends AbstractTableModel
{
    private String[] titles;
    private Vector rows = new Vector();
    private PingPollingView pollingView;

    public PingPollingDataModel(String[] titles)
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

    public synchronized int getRowCount()
    {
        return rows.size();
    }

    public synchronized Object getValueAt(int row, int column)
    {
        if (row < 0 || row >= rows.size())
            return null;
        PingTargetEntryImpl t = (PingTargetEntryImpl)rows.elementAt(row);
        return columnValue(t, column);
    }

    /**
     * The target's value in the column: target, service, port, status, round trip, packets sent,
     * received and lost, interval, timeout; null past them.
     */
    static Object columnValue(PingTargetEntryImpl t, int column)
    {
        switch (column) {
        case 0: return t.name();
        case 1: return t.serviceName();
        case 2: return new Integer(t.port());
        case 3: return statusText(t.status());
        case 4: return new Integer(t.rtd());
        case 5: return new Integer(t.sentPackets());
        case 6: return new Integer(t.recvPackets());
        case 7: return new Integer(t.sentPackets() - t.recvPackets());
        case 8: return new Integer(t.interval());
        case 9: return new Integer(t.timeout());
        }
        return null;
    }

    static String statusText(int status)
    {
        if (status == PingTargetEntryConstants.STATUS_UP)
            return "Up";
        if (status == PingTargetEntryConstants.STATUS_DOWN)
            return "Down";
        return "Unknown";
    }

    void setPollingView(PingPollingView view)
    {
        pollingView = view;
    }

    private int indexOf(String address, String serviceName)
    {
        for (int i = 0; i < rows.size(); i++) {
            PingTargetEntryImpl t = (PingTargetEntryImpl)rows.elementAt(i);
            if (t.address().equals(address) && t.serviceName().equals(serviceName))
                return i;
        }
        return -1;
    }

    /** Adds the reported targets, replacing the rows of known ones. */
    void setTargets(PingTargetEntryStructure[] targets)
    {
        synchronized (this) {
            for (int i = 0; i < targets.length; i++) {
                PingTargetEntryStructure s = targets[i];
                PingTargetEntryImpl t = PingTargetEntryImpl.newPingTargetEntryImpl(s.name, s.address,
                                                                                   s.serviceName);
                t.macAddress(s.macAddress);
                t.port(s.port);
                t.interval(s.interval);
                t.timeout(s.timeout);
                t.status(s.status);
                t.rtd(s.rtd);
                t.upTime(s.upTime);
                t.downTime(s.downTime);
                for (int n = 0; n < s.sentPackets; n++)
                    t.incrSentPackets();
                t.incrRecvPacketsBy(s.recvPackets);
                int row = indexOf(s.address, s.serviceName);
                if (row >= 0)
                    rows.setElementAt(t, row);
                else
                    rows.addElement(t);
            }
        }
        changed();
    }

    void removeTarget(String address, String serviceName)
    {
        synchronized (this) {
            int row = indexOf(address, serviceName);
            if (row < 0)
                return;
            rows.removeElementAt(row);
        }
        changed();
    }

    synchronized PingTargetEntryImpl targetAt(int row)
    {
        return (PingTargetEntryImpl)rows.elementAt(row);
    }

    /** The MAC address of the row's target, null for a row out of range. */
    public synchronized String returnMacAddressForRow(int row)
    {
        if (row < 0 || row >= rows.size())
            return null;
        return ((PingTargetEntryImpl)rows.elementAt(row)).macAddress();
    }

    /** Asks the server to delete the targets of the view's selected rows. */
    public void deleteSelectedRows()
    {
        if (pollingView == null)
            return;
        int[] selected = pollingView.getSelectedRows();
        if (selected == null || selected.length == 0)
            return;
        PingTargetEntryImpl[] targets = new PingTargetEntryImpl[selected.length];
        for (int i = 0; i < selected.length; i++)
            targets[i] = targetAt(selected[i]);
        pollingView.deleteTargets(targets);
    }

    public void clear()
    {
        synchronized (this) {
            rows.removeAllElements();
        }
        changed();
    }

    private void changed()
    {
        if (SwingUtilities.isEventDispatchThread()) {
            fireTableDataChanged();
            return;
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                fireTableDataChanged();
            }
        });
    }
}
