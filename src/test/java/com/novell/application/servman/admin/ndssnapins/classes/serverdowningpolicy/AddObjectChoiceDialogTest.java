package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

import org.junit.Assume;
import org.junit.Test;

/** The server down policy's add dialog asks whether a host is browsed in the directory or typed by address. */
public class AddObjectChoiceDialogTest
{
    @Test
    public void aTypedHostIsChosenWithOk()
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        AddObjectDlg dlg = new AddObjectDlg(new Frame(), "Add", false, 4);
        List<AbstractButton> buttons = new ArrayList<AbstractButton>();
        collect(dlg.getContentPane(), buttons);
        assertEquals("Browse Host from Novell Directory Service", buttons.get(0).getText());
        assertEquals("Provide Host IP address or DNS name", buttons.get(1).getText());
        assertTrue(dlg.BrowseFromDS());

        buttons.get(1).doClick();
        assertFalse("choosing does not close the dialog", dlg.isOkPressed());
        buttons.get(2).doClick();
        assertTrue(dlg.isOkPressed());
        assertTrue(dlg.TypeIPOrDNS());
        assertFalse(dlg.BrowseFromDS());
    }

    private static void collect(Container c, List<AbstractButton> buttons)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof AbstractButton)
                buttons.add((AbstractButton) children[i]);
            else if (children[i] instanceof Container)
                collect((Container) children[i], buttons);
        }
    }
}
