package com.novell.managewise.lsm.tracedisplay;

import com.novell.managewise.lsm.tracedisplay.driver.Packet;

import java.io.IOException;
import java.util.Vector;

/**
 * Saves the packets shown (the filtered ones while a filter is set, else all) to a trace file
 * the user names, in the layout TraceFile reads.
 */
public class SavePacketsToFile implements TraceDisplayConstants
{
    public SavePacketsToFile(TDisplayMain tdmain)
    {
        String name = new PopUpFileDialog(tdmain).showFileSaveDialog();
        if (name == null)
            return;
        save(tdmain, name);
    }

    static boolean save(TDisplayMain tdmain, String name)
    {
        PacketPackage pkg = tdmain.pktpackage_;
        boolean filtered = pkg.isFilterSet();
        int count = pkg.getTotalPacketCount(filtered);
        Vector out = new Vector();
        for (int i = 0; i < count; i++)
        {
            Packet p = filtered ? pkg.getFullPacket(i, true) : pkg.getFullPacket(i, false);
            if (p == null)
            {
                TDUtility.showMessageDialog(tdmain.getTracer(),
                    TDisplayMain.err_rb.getString("TD_ERR_PKT_FETCH_ERROR"), ERROR_MESSAGE);
                return false;
            }
            out.addElement(new PktDes(p.getRawBytes(), p.getPacketLength(), p.getPacketErrors(), p.getPacketTime()));
        }
        PktDes[] pkts = new PktDes[out.size()];
        out.copyInto(pkts);
        try
        {
            TraceFile.write(name, pkg.getMedia(), pkts);
        }
        catch (IOException e)
        {
            TDUtility.showMessageDialog(tdmain.getTracer(), e.toString(), ERROR_MESSAGE);
            return false;
        }
        return true;
    }
}
