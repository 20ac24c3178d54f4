package com.novell.admin.ndssnapins.ncs;

import static org.junit.Assert.fail;

import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.ncs.registration.NCSRegistrator;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

/**
 * The cluster registration's veto snap-in: a cluster cannot be renamed.
 */
public class VetoClusterObjectTest
{
    @Test
    public void clusterRenameVetoed() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NCSRegistrator());
        ObjectEntry cluster = LpoRegistrarTest.find(shell, "CL1.Acme");
        try
        {
            shell.postVetoableSnapinEvent(new NSObjectEvent(this, "Veto Rename NS Object", cluster, null));
            fail("rename of a cluster not vetoed");
        }
        catch (SnapinVetoException expected)
        {
        }
    }
}
