package com.novell.zenworks.remotecontrol.snapins;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;

/** The remote management policies' registration: its initialization names the policy types in the directory's lists. */
public class RMPolicyRegistratorTest
{
    @Test
    public void namesThePolicyTypes()
    {
        MainShell shell = MainShell.getInstance();
        assertEquals("zendmServerRemoteControlPolicy", shell.getTranslatedString(NDSNamespace.name, "zendmServerRemoteControlPolicy"));
        shell.addRegistration(new RMPolicyRegistrator());
        assertEquals("Server Remote Management Policy", shell.getTranslatedString(NDSNamespace.name, "zendmServerRemoteControlPolicy"));
        assertEquals("Wake on LAN Policy", shell.getTranslatedString(NDSNamespace.name, "zendmWakeUpPolicy"));
    }
}
