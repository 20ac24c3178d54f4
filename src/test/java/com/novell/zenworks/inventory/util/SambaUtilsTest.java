package com.novell.zenworks.inventory.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The NSS volume lookup in a mount table: the volume named before the first backslash is found
 * ignoring case, and the rest of the path is joined to its mount point.
 */
public class SambaUtilsTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void findsAVolumeNamedInAnotherCase() throws Exception
    {
        File mounts = dir.newFile("mounts");
        FileWriter w = new FileWriter(mounts);
        w.write("/dev/sda1 / ext4 rw 0 0\nVOL1 /media/nss/VOL1 nssvol rw 0 0\n");
        w.close();

        assertEquals("/media/nss/VOL1/dir/sub",
                     SambaUtils.getNSSVolumePath("vol1\\dir\\sub", "nssvol", mounts.getPath()));
        assertEquals("/media/nss/VOL1/dir",
                     SambaUtils.getNSSVolumePath("VOL1\\dir", "nssvol", mounts.getPath()));
    }
}
