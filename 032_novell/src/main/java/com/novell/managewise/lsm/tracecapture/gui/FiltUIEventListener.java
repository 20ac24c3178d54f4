package com.novell.managewise.lsm.tracecapture.gui;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.tracecapture.filtersetup.FilterSetupConstants;
import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;
import com.novell.managewise.lsm.tracecapture.traces.Segment;
import com.novell.managewise.lsm.tracecapture.traces.Trace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * The buttons of the capture setup dialog, told apart by their commands: "11" OK writes the
 * capture with the panes' choices to the segment's agent and closes the dialog, "12" Clear All
 * puts every pane back to its defaults, "13" Cancel closes the dialog, "14" Help opens its help.
 */
public class FiltUIEventListener implements ActionListener
{
    private FilterUI ui_;
    private Segment seg_;
    private ObjectEntry oe_;

    public FiltUIEventListener(FilterUI ui, Segment seg, ObjectEntry oe)
    {
        ui_ = ui;
        seg_ = seg;
        oe_ = oe;
    }

    private void showError(String key)
    {
        JOptionPane.showMessageDialog(ui_, TCCommonInfo.tcProp_.getString(key),
                                      TCCommonInfo.tcProp_.getString("TC_PACKET_CAPTURE_SETUP"),
                                      JOptionPane.ERROR_MESSAGE);
    }

    private void ok()
    {
        String name = ui_.getTraceName().trim();
        if (name.length() == 0)
        {
            showError("TC_ENTER_A_VALID_TRACE_NAME");
            return;
        }
        StationsPane.UserSelection st = (StationsPane.UserSelection)ui_.stations_.getUserInputs();
        ProtocolsPane.UserSelection pr = (ProtocolsPane.UserSelection)ui_.protocols_.getUserInputs();
        CapturePane.UserSelection ca = (CapturePane.UserSelection)ui_.capture_.getUserInputs();
        BufferPane.UserSelection bu = (BufferPane.UserSelection)ui_.buffer_.getUserInputs();
        SizePane.UserSelection si = (SizePane.UserSelection)ui_.size_.getUserInputs();

        Trace trace = new Trace(seg_, name);
        trace.setStations(st.addrType, st.station1, st.direction, st.station2);
        trace.setProtocols(pr.selectedProtocols_);
        trace.setCapture(ca.choice);
        trace.setBuffer(bu.select == BufferPane.OVERWRITE ? FilterSetupConstants.WRAP_WHEN_FULL
                                                          : FilterSetupConstants.LOCK_WHEN_FULL,
                        si.bufferKBytes, si.sliceSize);
        String error = trace.buildFilters();
        if (error != null)
        {
            showError(error);
            return;
        }
        if (trace.createOnAgent() == 0)
        {
            ui_.dispose();
            ui_.cleanup();
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        switch (Integer.parseInt(e.getActionCommand()))
        {
            case 11:
                ok();
                break;
            case 12:
                ui_.stations_.initWithDefaults();
                ui_.protocols_.initWithDefaults();
                ui_.capture_.initWithDefaults();
                ui_.buffer_.initWithDefaults();
                ui_.size_.initWithDefaults();
                break;
            case 13:
                ui_.dispose();
                ui_.cleanup();
                break;
            case 14:
                LSMUtilities.launchHelp(TCCommonInfo.shell, TCCommonInfo.tcProp_.getString("TC_PACKET_CAPTURE_SETUP"));
                break;
            default:
                break;
        }
    }
}
