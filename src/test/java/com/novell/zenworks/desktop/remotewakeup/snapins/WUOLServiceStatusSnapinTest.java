package com.novell.zenworks.desktop.remotewakeup.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;

import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The wake-up service's status page (WUOLServiceRegistration): its refresh button reads the
 * service object's status attribute from the directory into the page.
 */
public class WUOLServiceStatusSnapinTest
{
    @Test
    public void refreshShowsTheServiceStatusReadFromTheDirectory() throws Exception
    {
        NDSNamespace ns = new NDSNamespace();
        ObjectEntry service = ns.getObjectEntry(ns.getDirectory().getTreeName() + "/WOLService.Services.Acme");
        WUOLServiceStatusSnapin snapin = new WUOLServiceStatusSnapin();
        snapin.nsObject = ns.getDetails(service);

        Container page = (Container) snapin.getPage();
        String before = snapin.jlabel.getText();
        find(page).doClick();

        assertFalse("Running".equals(before));
        assertEquals("Running", snapin.jlabel.getText());
    }

    private static JButton find(Container c)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JButton)
            {
                return (JButton) child;
            }
            if (child instanceof Container && find((Container) child) != null)
            {
                return find((Container) child);
            }
        }
        return null;
    }
}
