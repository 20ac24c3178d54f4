package com.novell.managewise.rbs.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.managewise.rbs.MwDomain;
import com.novell.managewise.rbs.RoleService;

/** Loading the registration primes the role service, whose domain set lists the tree's MW:Domain objects (the site and the map domain). */
public class RBSRegistrationTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void registersItsSnapinsAndFindsTheTreesDomain() throws Exception
    {
        assertEquals(6, new RBSRegistration().getRegistration().length);

        RbsEnumeration domains = RoleService.getInstance().getMwDomainSet().list();
        assertEquals("SiteDomain.Services.Acme", ((MwDomain) domains.next()).getDistinguishedName());
        assertEquals("MapDomain.Services.Acme", ((MwDomain) domains.next()).getDistinguishedName());
        assertFalse(domains.hasMore());
    }

    /**
     * The host opens the namespace's root: its view lists the domains under their display names (the namespace is
     * registered for the display name and icon scopes, which the host asks only of the snap-ins of those kinds).
     */
    @Test
    public void theSitesRootOpensWithItsDomainsInTheView() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RBSRegistration());
        final ObjectEntry root = shell.getNamespaceSnapin("ManageWise Namespace").getObjectEntry("ZfS Sites");
        assertNotNull(root);
        final String[] names = new String[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(root);
                JList list = (JList) SwingSearch.find(frame.getContentPane(), JList.class);
                assertEquals(2, list.getModel().getSize());
                for (int i = 0; i < names.length; i++)
                {
                    names[i] = ((JLabel) list.getCellRenderer().getListCellRendererComponent(list,
                        list.getModel().getElementAt(i), i, false, false)).getText();
                }
            }
        });
        assertEquals("SiteDomain.Services.Acme", names[0]);
        assertEquals("MapDomain.Services.Acme", names[1]);
    }
}
