package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;

import org.junit.Assume;
import org.junit.Test;

/** The advanced settings dialog: a change committed with Enter writes every pane back unchanged but the one edited. */
public class AdvancedSettingsDlgTest
{
    private static void checkBoxes(Container c, List<JCheckBox> found)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof JCheckBox)
            {
                found.add((JCheckBox) children[i]);
            }
            if (children[i] instanceof Container)
            {
                checkBoxes((Container) children[i], found);
            }
        }
    }

    @Test
    public void enterWritesThePanesBackIntoTheSchedule() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        AdvancedSchedule schedule = new AdvancedSchedule(WMSCHDEF.WM_SCHED_FLAG_REBOOT_AFTER_COMPLETION
            | WMSCHDEF.WM_SCHED_FLAG_RESCHEDULE_NEXT_MINUTE, WMSCHDEF.WM_SCHED_IMPERSONATE_AS_SYSTEM,
            WMSCHDEF.WM_SCHED_PRIORITY_BELOW_NORMAL, (byte) 1, 30);
        AdvancedSettingsDlg dlg = new AdvancedSettingsDlg(null, null, "Advanced", false, schedule);
        try
        {
            List<JCheckBox> boxes = new ArrayList<JCheckBox>();
            checkBoxes(dlg.getContentPane(), boxes);
            // the completion pane's first box: disable the action after completion
            boxes.get(0).doClick();
            dlg.keyPressed(new KeyEvent(dlg, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_ENTER, '\n'));

            assertTrue(schedule.getCompletionSetting1());
            assertTrue(schedule.getCompletionSetting2());
            assertEquals(1, schedule.getFaultSetting());
            assertEquals(WMSCHDEF.WM_SCHED_IMPERSONATE_AS_SYSTEM, schedule.getImpersonationType());
            assertEquals(WMSCHDEF.WM_SCHED_PRIORITY_BELOW_NORMAL, schedule.getPriority());
            assertEquals(1, schedule.getTerminate());
            assertEquals(30, schedule.getTerminateTime());
        }
        finally
        {
            dlg.dispose();
        }
    }
}
