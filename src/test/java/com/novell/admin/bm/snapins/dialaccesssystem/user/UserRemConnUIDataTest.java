package com.novell.admin.bm.snapins.dialaccesssystem.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The user's remote connection data: the concurrent limit choice kept on the user.
 */
public class UserRemConnUIDataTest
{
    private static UserRemConnUIData load() throws Exception
    {
        NDSNamespace ns = (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry user = ns.getObjectEntry("dialer.Sales.Acme");
        UserRemConnUIData data = new UserRemConnUIData(ns, ns.getDetails(user));
        assertTrue(data.getNDSData());
        return data;
    }

    @Test
    public void unlimitedChoiceIsReadBack() throws Exception
    {
        DirObject dialer = Directory.getDirectory().getObject("dialer.Sales.Acme");
        List before = dialer.getValues("RADIUS:Concurrent Limit");
        try
        {
            UserRemConnUIData data = load();
            data.getWorkingRemElement().setConnLimitChoice(UserRemConnElement.TYPE_UNLIMITED);
            assertTrue(data.putNDSData());
            assertEquals(UserRemConnElement.TYPE_UNLIMITED, load().getWorkingRemElement().getConnLimitChoice());
        }
        finally
        {
            dialer.setValues("RADIUS:Concurrent Limit", before);
        }
    }
}
