package com.novell.admin.snapins.WmPolicies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.zenworks.admin.util.NDSScheduleItem;
import com.novell.application.zenworks.admin.util.OLDZENAttributeCreatorReaderModifier;
import com.novell.application.zenworks.common.event.PolicyEvent;

/**
 * The extensible policies' registration: its initialization names the policy classes, and once a
 * User Extensible Policies object is created (the policy event the package page posts) its helper
 * writes the schedule item that runs the policy helper into the object.
 */
public class WmPoliciesRegistrarTest
{
    @Test
    public void namesThePoliciesAndSchedulesTheHelperOfANewPolicy() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new WmPoliciesRegistrar());
        assertEquals("Windows Group Policy", shell.getTranslatedString(NDSNamespace.name, "zenwmGroupPolicy"));

        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        NSObject policy = ns.getDetails(ns.getObjectEntry("UserExtensiblePolicies.Services.Acme"));
        assertNull(policy.getAttribute("WM:SCHED Item"));
        shell.postSnapinEvent(new PolicyEvent(this, 0, "User Extensible Policies", policy,
            "UserExtensiblePolicies.Services.Acme", "Services.Acme"));

        NSObject saved = ns.getDetails(ns.getObjectEntry("UserExtensiblePolicies.Services.Acme"));
        NDSScheduleItem[] items = OLDZENAttributeCreatorReaderModifier.readScheduleItem((NDSObjectAttribute)saved.getAttribute("WM:SCHED Item"));
        assertEquals(1, items.length);
        assertEquals("wmpolhlp.dll", items[0].path);
        assertEquals("%systemroot%\\SYSTEM32", items[0].workDir);
    }
}
