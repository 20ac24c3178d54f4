package com.novell.managewise.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.rbs.snapins.RBSRegistration;

/**
 * The role based services registration's network management namespace lists the tree's management domain,
 * whose popup menu sets it as the default site; directory objects map to the domain of their
 * container.
 */
public class DefaultDomainMenuSnapinTest
{
    private static NamespaceSnapin namespace(String id)
    {
        MainShell shell = MainShell.getInstance();
        if (shell.getNamespaceSnapin(ManageWiseNamespace.SNAPINID) == null)
        {
            shell.addRegistration(new RBSRegistration());
        }
        return shell.getNamespaceSnapin(id);
    }

    @Test
    public void popupMenuSetsTheDomainAsDefaultSite() throws Exception
    {
        ObjectEntry domain = namespace(ManageWiseNamespace.SNAPINID).getObjectEntry("SITEDOMAIN.SERVICES.ACME");
        assertEquals("NDS://ACME_TREE/SITEDOMAIN.SERVICES.ACME", domain.getName());
        assertEquals("Domain", domain.getTypeName());

        JPopupMenu popup = MainShell.getInstance().getPopupMenu(new DefaultObjectEntryCollection(domain));
        JMenuItem item = null;
        Component[] items = popup.getComponents();
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] instanceof JMenuItem && "Set As Default Site".equals(((JMenuItem)items[i]).getText()))
            {
                item = (JMenuItem)items[i];
            }
        }
        item.doClick();

        assertEquals(domain, DomainMappings.getInstance().getDefaultMWDomain());
        assertTrue(item.isSelected());
    }

    @Test
    public void directoryObjectsPreferTheDomainOfTheirContainer() throws Exception
    {
        NamespaceSnapin mw = namespace(ManageWiseNamespace.SNAPINID);
        NamespaceSnapin nds = namespace("NDS");
        ObjectEntry domain = mw.getObjectEntry("SiteDomain.Services.Acme");
        assertEquals(domain, DomainMappings.getInstance().getPreferredMWDomain(domain));

        ObjectEntry cluster = nds.getObjectEntry("ACME_TREE/NCSNetWareCluster.Services.Acme");
        assertEquals(domain, DomainMappings.getInstance().getPreferredMWDomain(cluster));

        // outside Services.Acme the default site applies
        ObjectEntry server = nds.getObjectEntry("ACME_TREE/FS1.Acme");
        assertSame(DomainMappings.getInstance().getDefaultMWDomain(),
            DomainMappings.getInstance().getPreferredMWDomain(server));
    }
}
