package com.novell.gw.admin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.DialogAnswerer;
import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.GWRegistrar;
import com.novell.gw.admin.config.GwFlatNamespace;

/**
 * The mail view's registration in the console host stand-in, connected to the domain store the
 * way the console is at its start: the domain path saved in the console, the schema message and
 * the connect dialog that follows it answered as a user does (OK, then Cancel keeps the domain).
 */
public class GWViewRegistrarTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final DialogAnswerer answers = new DialogAnswerer();

    @After
    public void close()
    {
        answers.end();
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void aPostOfficeShowsItsUsersInTheView() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        final MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        answers.start();
        shell.addRegistration(new GWRegistrar());
        shell.addRegistration(new GWViewRegistrar());
        GwFlatNamespace ns = (GwFlatNamespace)shell.getNamespaceSnapin("GroupWise Flat Namespace");
        final ObjectEntry po = ns.getObjectEntry("Sales.PO1");
        assertNotNull(po);
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(po);
            }
        });
        assertTrue(shell.getCurrentViewSnapin() instanceof GWView);
        JTable table = table(frame[0]);
        assertNotNull(table);
        for (int i = 0; i < 100 && table.getRowCount() < 2; i++)
        {
            Thread.sleep(100);
        }
        assertEquals(2, table.getRowCount());
        assertEquals("jsmith", table.getValueAt(0, 0).toString());
        assertEquals("mjones", table.getValueAt(1, 0).toString());
        // the toolbar's type combo: Resource; the host asks the view for its view again and shows it
        final JComboBox types = (JComboBox)SwingSearch.find(frame[0].getContentPane(), JComboBox.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (int i = 0; i < types.getItemCount(); i++)
                {
                    if (types.getItemAt(i).equals("ResourceDirContext"))
                    {
                        types.setSelectedIndex(i);
                    }
                }
            }
        });
        table = table(frame[0]);
        for (int i = 0; i < 100 && !(table.getRowCount() == 1 && "room1".equals(table.getValueAt(0, 0).toString())); i++)
        {
            Thread.sleep(100);
            table = table(frame[0]);
        }
        assertEquals(1, table.getRowCount());
        assertEquals("room1", table.getValueAt(0, 0).toString());
    }

    private static JTable table(Container c)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JTable)
            {
                return (JTable)child;
            }
            if (child instanceof Container)
            {
                JTable t = table((Container)child);
                if (t != null)
                {
                    return t;
                }
            }
        }
        return null;
    }
}
