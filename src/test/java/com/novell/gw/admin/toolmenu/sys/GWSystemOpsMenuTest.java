package com.novell.gw.admin.toolmenu.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.MailDomainConsole;

/**
 * The system operations menu (Tools > system operations) of a mail domain in the console host
 * stand-in: its Trusted Applications item opens the dialog that lists the system's trusted
 * applications of the domain store; the user synchronization dialog assigns a domain's agent.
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

    @Test
    public void theAgentAssignmentOpensWhenADomainHasNoTree() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        console.domain();
        GWServiceSnapin.getInitialContext().modifyAttributes("Support", new ModificationItem[] {
            new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute("58003")) });
        final UserSyncDlg[] dlg = new UserSyncDlg[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                dlg[0] = new UserSyncDlg(null, MainShell.getInstance());
                ((JTable)SwingSearch.find(dlg[0].getContentPane(), JTable.class)).setRowSelectionInterval(0, 0);
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((AbstractButton)SwingSearch.find(dlg[0].getContentPane(), AbstractButton.class, "ChangeAssignment")).doClick();
            }
        });
        assertNotNull(SwingSearch.showingWindow(UserSyncDlg.SyncAgentDlg.class));
    }
}
