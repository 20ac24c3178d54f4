package com.novell.gw.admin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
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
 * The mail view's detail table on the post office Sales.PO1, with the console connected to the
 * domain store as at its start.
 */
public class GWDetailViewTest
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
    public void pageDownAndUpOnATypeWithNoObjectsLeaveTheEmptyList() throws Exception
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
        // the toolbar's type combo: Nickname, of which the post office holds none
        final JComboBox types = (JComboBox)SwingSearch.find(frame[0].getContentPane(), JComboBox.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (int i = 0; i < types.getItemCount(); i++)
                {
                    if (types.getItemAt(i).equals("NicknameDirContext"))
                    {
                        types.setSelectedIndex(i);
                    }
                }
            }
        });
        // the view's tab in front, as the user sees it
        final GWDetailView view = (GWDetailView)SwingSearch.find(frame[0].getContentPane(), GWDetailView.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTabbedPane)view.getParent()).setSelectedComponent(view);
            }
        });
        final JTable table = (JTable)SwingSearch.find(view, JTable.class);
        for (int i = 0; i < 100 && table.getRowCount() > 0; i++)
        {
            Thread.sleep(100);
        }
        assertEquals(0, table.getRowCount());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_PAGE_DOWN, KeyEvent.CHAR_UNDEFINED));
                table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_PAGE_UP, KeyEvent.CHAR_UNDEFINED));
            }
        });
        assertEquals(0, table.getRowCount());
    }
}
