package com.novell.managewise.nodemanagement.registration;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;

/** The MIB poke menus go on the generic node namespace and the SNMP page on the domain objects. */
public class NodeMenusRegistrationTest
{
    @Test
    public void registersMenusAndTheSnmpPage()
    {
        RegistrationItem[] items = new NodeRegistration().getRegistration();

        assertEquals(Shell.SNAPIN_MENU, items[1].getScope().getSnapinType());
        assertEquals("NamespaceType:GenericNode:GenericNode", items[1].getScope().getScopeKey());
        int snmpPages = 0;
        for (int i = 0; i < items.length; i++)
        {
            if (items[i].getClassName().endsWith("SnmpPageSnapin"))
                snmpPages++;
        }
        assertEquals(3, snmpPages);
    }
}
