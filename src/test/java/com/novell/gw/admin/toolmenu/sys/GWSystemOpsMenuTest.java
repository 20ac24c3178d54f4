package com.novell.gw.admin.toolmenu.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.gw.admin.config.MailDomainConsole;

/**
 * The system operations menu (Tools > system operations) of a mail domain in the console host
 * stand-in: its Trusted Applications item opens the dialog that lists the system's trusted
 * applications of the domain store.
 */
public class GWSystemOpsMenuTest
{
    @Rule
    public final MailDomainConsole console = new MailDomainConsole();

    @Test
    public void trustedApplicationsListsTheSystemsApplications() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final AbstractButton item = console.menuItem("GWTrustedAppsMenu");
        assertNotNull("Tools > system operations > Trusted Applications", item);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item.doClick();
            }
        });
        TrustedAppsDlg dlg = (TrustedAppsDlg)SwingSearch.showingWindow(TrustedAppsDlg.class);
        assertNotNull(dlg);
        JList list = (JList)SwingSearch.find(dlg, JList.class);
        assertNotNull(list);
        assertEquals(1, list.getModel().getSize());
        assertEquals("Archiver", list.getModel().getElementAt(0).toString());
    }
}
