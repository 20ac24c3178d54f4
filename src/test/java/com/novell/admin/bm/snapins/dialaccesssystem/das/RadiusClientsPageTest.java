package com.novell.admin.bm.snapins.dialaccesssystem.das;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.bm.registration.RadiusRegistrar;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The RADIUS registration in the console host stand-in: the dial access system's clients page. A
 * client added in the client dialog and saved is kept as the system's login configuration (through
 * the native login method library) and listed again when the object is opened again.
 */
public class RadiusClientsPageTest
{
    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    private static JTable openClients(final MainShell shell, final ObjectEntry das) throws Exception
    {
        final JTable[] table = new JTable[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(das);
                DasClientsPanel panel = (DasClientsPanel)LpoRegistrarTest.findComponent(
                    ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane(), DasClientsPanel.class);
                table[0] = (JTable)LpoRegistrarTest.findComponent(panel, JTable.class);
            }
        });
        return table[0];
    }

    @Test
    public void addedClientIsListedAfterReopening() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RadiusRegistrar());
        final ObjectEntry das = LpoRegistrarTest.find(shell, "RADIUSDialAccessSystem.Services.Acme");
        assertNotNull(das);
        JTable table = openClients(shell, das);
        assertEquals(0, table.getRowCount());
        final DasClientsPanel panel = (DasClientsPanel)SwingUtilities.getAncestorOfClass(DasClientsPanel.class, table);
        List buttons = new ArrayList();
        SwingSearch.collect(panel, AbstractButton.class, buttons);
        for (int i = 0; i < buttons.size(); i++)
        {
            final AbstractButton button = (AbstractButton)buttons.get(i);
            if ("addButton".equals(button.getName()))
            {
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        button.doClick();
                    }
                });
            }
        }
        Dialog dialog = SwingSearch.showingDialog("Client add title");
        assertTrue(dialog instanceof DasClientDialog);
        final DasClientDialog client = (DasClientDialog)dialog;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                client.m_ipAddressEdit.setAddress(new byte[] { 10, 0, 0, 5 });
                client.m_secretTF.setText("nas-secret");
                client.m_retypeSecretTF.setText("nas-secret");
                client.m_okayButton.doClick();
            }
        });
        for (int i = 0; i < 50 && table.getRowCount() == 0; i++)
        {
            Thread.sleep(100);
        }
        assertEquals(1, table.getRowCount());
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                {
                    Object page = e.nextElement();
                    if (page instanceof DasClientsSnapin)
                        saved[0] = ((DasClientsSnapin)page).saveData();
                }
            }
        });
        assertTrue(saved[0]);
        // opened again, the page reads the client from the system's login configuration
        table = openClients(shell, das);
        assertEquals(1, table.getRowCount());
        assertEquals("10.0.0.5", table.getValueAt(0, 0));
    }
}
