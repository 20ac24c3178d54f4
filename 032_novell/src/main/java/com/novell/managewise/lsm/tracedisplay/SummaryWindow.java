package com.novell.managewise.lsm.tracedisplay;

import com.novell.managewise.lsm.LSMUtilities;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * The packet summary table: one row a packet (the filtered ones while a filter is set), its
 * cells read from the display's packet package; selecting a row shows that packet in the
 * decode and hex windows.
 */
public class SummaryWindow implements TraceDisplayConstants
{
    private static final String[] HEADINGS = {
        "TD_TABLE_HEADING_NO", "TD_TABLE_HEADING_SRC", "TD_TABLE_HEADING_DEST",
        "TD_TABLE_HEADING_LAYER", "TD_TABLE_HEADING_SUMM", "TD_TABLE_HEADING_ERR",
        "TD_TABLE_HEADING_SIZE", "TD_TABLE_HEADING_ABS_TIME",
        "TD_TABLE_HEADING_INTERPKT_TIME", "TD_TABLE_HEADING_RELATIVE_TIME" };

    private TDisplayMain tdmain_;
    private PacketStoreIfc store_;
    private AbstractTableModel model_;
    private JTable table_;

    public SummaryWindow(TDisplayMain tdmain) throws TDException
    {
        tdmain_ = tdmain;
        store_ = tdmain.pktpackage_;
        if (store_ == null)
            throw new TDException("No packets to show");
        model_ = new AbstractTableModel()
        {
            public int getRowCount()
            {
                return store_.getTotalPacketCount(true);
            }

            public int getColumnCount()
            {
                return HEADINGS.length;
            }

            public String getColumnName(int c)
            {
                return TDisplayMain.string_rb.getString(HEADINGS[c]);
            }

            public Object getValueAt(int r, int c)
            {
                Object o = store_.getValueAt(r, c);
                return o == null ? "" : o;
            }
        };
        table_ = new JTable(model_);
        table_.setFont(SUMMARY_TABLE_FONT);
        table_.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table_.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        int[] widths = { 50, 130, 130, 70, 320, 70, 50, 90, 110, 100 };
        for (int i = 0; i < widths.length; i++)
            table_.getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
        LSMUtilities.loadColumnSettings(table_, COLUMN_SAVE_STREAM);
        table_.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                int row = table_.getSelectedRow();
                if (!e.getValueIsAdjusting() && row >= 0 && tdmain_.pktpackage_ != null)
                    tdmain_.pktpackage_.setCurrentlySelectedPacket(row);
            }
        });
    }

    public JTable getTable()
    {
        return table_;
    }

    public void setSelectedIndex(int row)
    {
        if (row < 0 || row >= model_.getRowCount())
            return;
        table_.setRowSelectionInterval(row, row);
        table_.scrollRectToVisible(table_.getCellRect(row, 0, true));
    }

    /**
     * The rows changed with the filter: shown again from the first. The filter's thread calls this
     * holding the packet store, which the table's painting locks too: the table is told on the
     * event thread.
     */
    public void filterComplete()
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                model_.fireTableDataChanged();
                setSelectedIndex(0);
            }
        });
    }
}
