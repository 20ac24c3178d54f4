package com.novell.zenworks.server.remotecontrol.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/**
 * The server remote management policy page's settings (ServerRemoteManagementPolicyRegistration):
 * saved on the policy object, in the settings attribute and the generic policy, and read back.
 */
public class ServerRemoteControlSettingsTest
{
    @Test
    public void savedSettingsReadBack() throws Exception
    {
        NDSNamespace ns = new NDSNamespace(Directory.getDirectory());
        ObjectEntry entry = ns.getObjectEntry("ServerRemoteControl.Services.Acme");

        NSObject policy = ns.getDetails(entry);
        RemoteControlPolicySettings settings = RemoteControlPolicySettings.readRemoteControlPolicySettings(policy);
        settings.setRCAudibleSeconds(45);
        settings.setRCPrompt(false);
        RemoteControlPolicySettings.saveRemoteControlSettings(policy, settings);
        ns.update(policy);

        NSObject saved = ns.getDetails(entry);
        assertNotNull(saved.getAttribute("zenzfsGenericPolicy"));
        RemoteControlPolicySettings read = RemoteControlPolicySettings.readRemoteControlPolicySettings(saved);
        assertEquals(45, read.getRCAudibleSeconds());
        assertFalse(read.getRCPrompt());
    }
}
