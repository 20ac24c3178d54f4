package com.novell.gw.admin.toolmenu.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.directory.InitialDirContext;

import org.junit.Test;

import com.novell.gw.ds.ExtendedDirContext;

/** Internet addresses made from the address format and Internet domain an object has or inherits. */
public class InetAddressDlgTest
{
    private static ExtendedDirContext root() throws Exception
    {
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.gw.directory.GwInitialContextFactory");
        env.put(Context.PROVIDER_URL, "Sales");
        return (ExtendedDirContext)new InitialDirContext(env).lookup("");
    }

    @Test
    public void theSystemsFormatAndDomainApplyUnlessTheObjectSetsItsOwn() throws Exception
    {
        ExtendedDirContext root = root();
        ExtendedDirContext sys = InetAddressDlg.findSystemRecord(root);
        ExtendedDirContext user = (ExtendedDirContext)root.lookup("Sales.PO1.mjones");

        // system: format 1 (user.post office.domain) at acme.example
        assertEquals("mjones.PO1.Sales@acme.example", InetAddressDlg.makeAddress(root, sys, user));

        // the post office's own format 5 (user) wins over the system's
        ExtendedDirContext po = (ExtendedDirContext)root.lookup("Sales.PO1");
        po.setAttrValue("50013", new Integer(5));
        po.commit();
        try
        {
            assertEquals("mjones@acme.example", InetAddressDlg.makeAddress(root, sys, user));
            // first name.last name needs the names, which mjones lacks
            user.setAttrValue("50013", new Integer(3));
            assertNull(InetAddressDlg.makeAddress(root, sys, user));
            // a preferred address ID wins over any format
            user.setAttrValue("50319", "mary");
            assertEquals("mary@acme.example", InetAddressDlg.makeAddress(root, sys, user));
        }
        finally
        {
            po.removeAttr("50013");
            po.commit();
        }
    }
}
