package com.novell.managewise.lsm;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.novell.application.console.snapin.RegistrationItem;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;

/** The LAN monitoring snap-ins are scoped by the node namespace's RMON and switch services. */
public class LSMSnapinsRegistrationTest
{
    @Test
    public void registersTheRmonHomePageOnTheRmonService()
    {
        RegistrationItem[] items = new LSMSnapins().getRegistration();

        boolean rmon = false;
        for (int i = 0; i < items.length; i++)
        {
            rmon |= items[i].getClassName().equals("com.novell.managewise.lsm.rmonhomepage.Rmonhp")
                && items[i].getScope().getScopeKey().endsWith(":" + NodeManagement.RMON_SERVICE);
        }
        assertTrue(rmon);
    }
}
