package com.novell.managewise.lsm.tracedisplay;

import com.novell.managewise.lsm.tracedisplay.driver.DecodePacketResult;
import com.novell.managewise.lsm.tracedisplay.driver.Packet;
import com.novell.managewise.lsm.tracedisplay.print.PrintController;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.util.Vector;

/**
 * The display's File > Print: the print dialog (print.PrintController) over the display's
 * packets, which this class gives as text (a summary line, the bytes in hex, the full or the
 * brief decode); Print Setup keeps the system page setup.
 */
public class PrintDriver implements TraceDisplayConstants, PrintInterface
{
    private TDisplayMain tdmain_;
    private PrintController controller_;
    private PageFormat page_;

    public PrintDriver(TDisplayMain tdmain)
    {
        tdmain_ = tdmain;
    }

    public void launchPrintDlg()
    {
        if (tdmain_.pktpackage_ == null)
            return;
        if (controller_ == null)
            controller_ = new PrintController(tdmain_.getFrame(), this,
                TDisplayMain.string_rb.getString("TD_TITLE_PRINT"), TDisplayMain.shell_, tdmain_.getTracer());
        controller_.launch(tdmain_.isFilterSet());
    }

    public void showPrinterSetup()
    {
        PrinterJob job = PrinterJob.getPrinterJob();
        page_ = job.pageDialog(page_ == null ? job.defaultPage() : page_);
    }

    public int getPacketCount(boolean filtered)
    {
        return tdmain_.pktpackage_ == null ? 0 : tdmain_.pktpackage_.getTotalPacketCount(filtered);
    }

    public String[] getPrintLines(int index, boolean filtered, int format)
    {
        PacketPackage pkg = tdmain_.pktpackage_;
        if (pkg == null)
            return null;
        Packet p = pkg.getFullPacket(index, filtered && pkg.isFilterSet());
        if (p == null)
            return null;
        Vector out = new Vector();
        if (format == PRINT_HEX)
        {
            out.addElement(TDisplayMain.string_rb.getString("FULL_DEC_HDR_PKT_NUM_COLON") + p.getPacketNum());
            byte[] b = p.getRawBytes();
            for (int i = 0; i < b.length; i += 16)
            {
                byte[] line = new byte[Math.min(16, b.length - i)];
                System.arraycopy(b, i, line, 0, line.length);
                String off = Integer.toHexString(i).toUpperCase();
                while (off.length() < 4)
                    off = "0" + off;
                out.addElement(off + ": " + TDUtility.getSpacedHexString(line));
            }
        }
        else if (format == PRINT_SUMMARY)
        {
            DecodePacketResult r = TDUtility.decodePacketInBriefMode(p, pkg.getMediaString(), tdmain_.console_id_, tdmain_.getDriver());
            String[] addr = TDUtility.getPktAddr(tdmain_, p, tdmain_.getTraceCaptureHandle(), pkg.getMedia());
            out.addElement(p.getPacketNum() + "  " + addr[0] + " -> " + addr[1] + "  "
                           + (r == null ? "" : TDUtility.getSummaryInfo(p, r.wob)));
        }
        else
        {
            // The full decode replays the protocol path and the layers' information that a
            // summary decode of the packet records first, as the display's windows do.
            if (format == PRINT_FULL_DECODE)
                TDUtility.decodePacketInBriefMode(p, pkg.getMediaString(), tdmain_.console_id_, tdmain_.getDriver());
            DecodePacketResult r = format == PRINT_FULL_DECODE
                ? TDUtility.decodePacketInFullMode(p, pkg.getMediaString(), tdmain_.console_id_, tdmain_.getDriver())
                : TDUtility.decodePacketInBriefMode(p, pkg.getMediaString(), tdmain_.console_id_, tdmain_.getDriver());
            if (r == null || r.wob == null)
                return null;
            out.addElement(TDisplayMain.string_rb.getString("FULL_DEC_HDR_PKT_NUM_COLON") + p.getPacketNum());
            Vector lines = r.wob.getDecodedBuffer();
            for (int i = 0; i < lines.size(); i++)
                out.addElement(lines.elementAt(i).toString());
        }
        String[] s = new String[out.size()];
        out.copyInto(s);
        return s;
    }
}
