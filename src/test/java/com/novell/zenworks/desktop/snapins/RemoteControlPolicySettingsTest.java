package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/** The remote control policy page's settings: saved on a policy object and read back from the directory. */
public class RemoteControlPolicySettingsTest
{
    @After
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void savedSettingsReadBack() throws Exception
    {
        Directory.reset();
        Directory d = Directory.getDirectory();
        String[] flags = { "DM:Disable Remote Control", "DM:Prompt On Remote Control", "DM:Remote Visible Signal",
            "DM:Remote Audible Signal" };
        for (int i = 0; i < flags.length; i++)
        {
            d.putAttrDef(new AttrDef(flags[i], "SYN_BOOLEAN", true));
        }
        d.putClassDef(new ClassDef("Test RC Policy", Arrays.asList("Top"), false, Arrays.asList("Organization"),
            Arrays.asList("CN"), Arrays.asList("CN"), Arrays.asList("DM:Remote Control Settings", flags[0], flags[1],
            flags[2], flags[3]), true, false));
        d.createObject("RC.Acme", "Test RC Policy");
        NDSNamespace ns = new NDSNamespace(d);
        ObjectEntry entry = ns.getObjectEntry("RC.Acme");

        NSObject policy = ns.getDetails(entry);
        RemoteControlPolicySettings settings = RemoteControlPolicySettings.readRemoteControlPolicySettings(policy);
        assertTrue(settings.getRCEnabled());
        settings.setRCEnabled(false);
        settings.setRCAudibleSeconds(45);
        settings.setRVEnabled(false);
        settings.setNATEnabled(true);
        RemoteControlPolicySettings.saveRemoteControlSettings(policy, settings);
        ns.update(policy);

        RemoteControlPolicySettings read = RemoteControlPolicySettings.readRemoteControlPolicySettings(ns.getDetails(entry));
        assertFalse(read.getRCEnabled());
        assertEquals(45, read.getRCAudibleSeconds());
        assertFalse(read.getRVEnabled());
        assertTrue(read.getNATEnabled());
        assertEquals(60, read.getRCVisibleSeconds());
    }

    /** Help on a WIN31 page, which has no file transfer tab, goes past the file transfer check. */
    @Test
    public void win31PageShowsNoFileTransferTab() throws Exception
    {
        RemoteControlPolicySettings settings = new RemoteControlPolicySettings();
        settings.setWin31Policy(true);
        RemoteControlSettingTabbePane pane = new RemoteControlSettingTabbePane(settings);
        assertFalse(pane.isShowingFileTransferPanel());
    }
}
