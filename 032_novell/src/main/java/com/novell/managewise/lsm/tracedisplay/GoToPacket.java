package com.novell.managewise.lsm.tracedisplay;

import javax.swing.JOptionPane;

/**
 * Asks for a packet number and selects that packet (the nearest filtered one while a filter
 * is set).
 */
public class GoToPacket implements TraceDisplayConstants
{
    public GoToPacket(TDisplayMain tdmain)
    {
        String s = JOptionPane.showInputDialog(tdmain.getFrame(),
            TDisplayMain.string_rb.getString("TD_LABEL_GO_TO_PKT_NUM"),
            TDisplayMain.string_rb.getString("TD_TITLE_GO_TO_PKT"), JOptionPane.QUESTION_MESSAGE);
        if (s == null)
            return;
        int n;
        try
        {
            n = Integer.parseInt(s.trim());
        }
        catch (NumberFormatException e)
        {
            return;
        }
        if (n < 1 || n > tdmain.numberOfPackets())
            return;
        tdmain.gotoPacket(n);
    }
}
