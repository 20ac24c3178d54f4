package com.novell.managewise.lsm.tracedisplay;

/**
 * What the summary table reads its rows from: the number of rows (filtered when a filter is
 * set), the cell values (columns 0-9: number, source, destination, layer, summary, error,
 * size, absolute, interpacket and relative time) and the row the user selects.
 */
public interface PacketStoreIfc
{
    public int getTotalPacketCount(boolean filtered_index_);

    public Object getValueAt(int row_, int column_);

    public void setCurrentlySelectedPacket(int number_);
}
