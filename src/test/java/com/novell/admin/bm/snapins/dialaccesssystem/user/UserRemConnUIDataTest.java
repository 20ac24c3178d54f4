package com.novell.admin.bm.snapins.dialaccesssystem.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The user's remote connection data: the concurrent limit choice and the active connections kept
 * on the user.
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

    @Test
    public void expiredConnectionLeavesTheActiveList() throws Exception
    {
        // a value of 4 bytes, version 1, then time, last update, state (start), BMAS, last BMAS,
        // address, NAS port, termination reason, source id, session id and user id
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(NSUtil.fromHexString("000000040000000000000001"));
        BmasTlv[] fields = { new BmasTlv(1, 1700000000), new BmasTlv(2, 1700000100), new BmasTlv(3, 1),
            new BmasTlv(4, 1), new BmasTlv(5, 1), new BmasTlv(6, 1), new BmasTlv(7, 2), new BmasTlv(8, 0),
            new BmasTlv(9, 1), new BmasTlv(10, "S1234"), new BmasTlv(11, "dialer") };
        for (int i = 0; i < fields.length; i++)
            out.write(fields[i].toNDSByteArray(false));
        DirObject dialer = Directory.getDirectory().getObject("dialer.Sales.Acme");
        dialer.setValues("RADIUS:Active Connections", Collections.singletonList(NSUtil.toHexString(out.toByteArray())));
        List history = dialer.getValues("RADIUS:Connection History");
        try
        {
            UserRemConnUIData data = load();
            UserRemConnElement rem = data.getWorkingRemElement();
            assertEquals(1, rem.getActiveList().size());
            // as Expire does
            UserRemConnConnectionEntry entry = (UserRemConnConnectionEntry)rem.getActiveList().elementAt(0);
            rem.getActiveList().removeElementAt(0);
            rem.getActiveDelList().addElement(entry);
            rem.getHistoryAddList().addElement(entry.clone());
            assertTrue(data.putNDSData());
            assertEquals(0, dialer.getValues("RADIUS:Active Connections").size());
        }
        finally
        {
            dialer.setValues("RADIUS:Active Connections", null);
            dialer.setValues("RADIUS:Connection History", history);
        }
    }
}
