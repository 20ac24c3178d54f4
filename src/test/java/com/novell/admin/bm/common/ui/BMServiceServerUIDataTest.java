package com.novell.admin.bm.common.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/** The servers page's save of a service's server list. */
public class BMServiceServerUIDataTest
{
    /** A server that could not be updated fails the save, though the one after it was. */
    @Test
    public void saveReportsAnEarlierServerFailure() throws Exception
    {
        ObjectEntry vpn = LpoRegistrarTest.find(MainShell.getInstance(), "VPN1.Acme");
        AdminNamespace ns = (AdminNamespace)vpn.getObjectType().getNamespace();
        // the service still names a server that is gone from the tree, before its real one
        NSObject stored = ns.getDetails(vpn);
        ObjectAttribute hosts = stored.getAttribute("serviceHosts");
        hosts.removeAllComponents();
        hosts.addComponent(new StringValue(NDSSyntax.SYN_CI_STRING, "Gone.Acme"));
        hosts.addComponent(new StringValue(NDSSyntax.SYN_CI_STRING, "BM1.Acme"));
        ns.update(stored);

        BMServiceServerUIData data = new BMServiceServerUIData((NDSNamespace)ns, ns.getDetails(vpn));
        assertTrue(data.getNDSData());
        data.getServerList().removeAllElements();
        assertFalse(data.putNDSData());
    }
}
