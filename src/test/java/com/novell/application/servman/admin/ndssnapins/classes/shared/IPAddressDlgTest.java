package com.novell.application.servman.admin.ndssnapins.classes.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Assume;
import org.junit.Test;

/** The policies' IP address dialog: it splits a given address into its four fields and checks their ranges. */
public class IPAddressDlgTest
{
    @Test
    public void aPartOutOfRangeLeavesItsFieldBlankAndAddOff()
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        IPAddressDlg dlg = new IPAddressDlg(new Frame(), "IP", false, "13.3.3.2555");
        try
        {
            List<JTextField> fields = new ArrayList<JTextField>();
            List<JButton> buttons = new ArrayList<JButton>();
            collect(dlg.getContentPane(), fields, buttons);
            assertEquals(4, fields.size());
            assertEquals("13", fields.get(0).getText());
            assertEquals("3", fields.get(1).getText());
            assertEquals("3", fields.get(2).getText());
            assertEquals("", fields.get(3).getText());
            assertFalse("Add needs all four parts", buttons.get(0).isEnabled());
        }
        finally
        {
            dlg.dispose();
        }
    }

    @Test
    public void aWholeAddressIsReturnedOnAdd()
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        IPAddressDlg dlg = new IPAddressDlg(new Frame(), "IP", false, "10.1.2.3");
        List<JTextField> fields = new ArrayList<JTextField>();
        List<JButton> buttons = new ArrayList<JButton>();
        collect(dlg.getContentPane(), fields, buttons);
        assertTrue(buttons.get(0).isEnabled());
        buttons.get(0).doClick();
        assertEquals("10.1.2.3", dlg.getIPAddress());
    }

    private static void collect(Container c, List<JTextField> fields, List<JButton> buttons)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JTextField)
            {
                fields.add((JTextField)child);
            }
            else if (child instanceof JButton)
            {
                buttons.add((JButton)child);
            }
            else if (child instanceof Container)
            {
                collect((Container)child, fields, buttons);
            }
        }
    }
}
