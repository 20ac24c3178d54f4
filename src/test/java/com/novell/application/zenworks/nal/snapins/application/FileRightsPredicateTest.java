package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.novell.admin.ns.fs.nw.NWFSRights;

/**
 * The file rights page sorts its rows by the column clicked: by the type column, directories
 * come before files.
 */
public class FileRightsPredicateTest
{
    @Test
    public void theTypeColumnSortsDirectoriesBeforeFilesOnAnyVolume()
    {
        FileRightsNode directory = new FileRightsNode(0, "VOL1", "APPS", new NWFSRights(0));
        FileRightsNode file = new FileRightsNode(1, "SYS", "PUBLIC\\SETUP.EXE", new NWFSRights(0));
        assertTrue(new FileRightsPredicate(0, true).execute(directory, file));
    }
}
