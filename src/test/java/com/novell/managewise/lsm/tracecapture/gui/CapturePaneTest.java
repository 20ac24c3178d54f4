package com.novell.managewise.lsm.tracecapture.gui;

import static org.junit.Assert.assertEquals;

import com.novell.managewise.lsm.mwbeans.MwRadioButtonPanel;
import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;

import org.junit.Test;

/**
 * The capture choice pane: the buttons offered and the summary of the choice depend on the media
 * (12004 MAC / non-MAC, 12005 LLC / MAC / SMT, others good / error packets).
 */
public class CapturePaneTest
{
    private static String summary(int media, int choice)
    {
        CapturePane pane = new CapturePane(new MwRadioButtonPanel("Capture"), media);
        pane.initTrace(choice);
        return ((CapturePane.UserSelection)pane.getUserInputs()).getSummaryString();
    }

    @Test
    public void theSummaryFollowsTheMediaOfTheChoice()
    {
        // the shared values: 2 is NON_MAC on 12004, FDDI_MAC on 12005 and ERR elsewhere
        assertEquals(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_NON_MAC_PACKETS"), summary(12004, 2));
        assertEquals(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_MAC_PACKETS"), summary(12005, 2));
        assertEquals(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_ERROR_PACKETS"), summary(12003, 2));
        assertEquals(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_SMT_PACKETS"), summary(12005, CapturePane.SMT));
    }

    @Test
    public void onlyTheFddiPaneHasAnSmtButtonAndTheDefaultIsAllPackets()
    {
        MwRadioButtonPanel panel = new MwRadioButtonPanel("Capture");
        new CapturePane(panel, 12004);
        assertEquals(3, panel.getButtons().length);
        assertEquals("All Packets", panel.getButtons()[CapturePane.ALL].getText());
        assertEquals('P', panel.getButtons()[CapturePane.ALL].getMnemonic());
        assertEquals(true, panel.getButtons()[CapturePane.ALL].isSelected());
        panel = new MwRadioButtonPanel("Capture");
        new CapturePane(panel, 12005);
        assertEquals(4, panel.getButtons().length);
    }

    @Test
    public void theBufferPaneSummarisesStopOrOverwrite()
    {
        MwRadioButtonPanel panel = new MwRadioButtonPanel("Buffer");
        BufferPane pane = new BufferPane(panel);
        assertEquals(TCCommonInfo.tcProp_.getString("TC_STOP_WHEN_BUFFER_FULL"),
            ((BufferPane.UserSelection)pane.getUserInputs()).getSummaryString());
        pane.initTrace(BufferPane.OVERWRITE);
        assertEquals(TCCommonInfo.tcProp_.getString("TC_OVERWRITE_WHEN_BUFFER_FULL"),
            ((BufferPane.UserSelection)pane.getUserInputs()).getSummaryString());
    }
}
