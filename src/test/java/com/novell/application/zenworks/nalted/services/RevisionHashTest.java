package com.novell.application.zenworks.nalted.services;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * The revision snapshot the launcher distribution keeps beside its package (nalrevs.dat): an
 * application added since the cached snapshot makes the two differ, so the package is built again.
 */
public class RevisionHashTest
{
    @Test
    public void anApplicationAddedSinceTheCachedSnapshotIsAChange()
    {
        RevisionHash cached = new RevisionHash();
        cached.getAppRevisionNumHashtable().put("Spreadsheet.Services.Acme", new Integer(3));
        RevisionHash current = new RevisionHash();
        current.getAppRevisionNumHashtable().put("Spreadsheet.Services.Acme", new Integer(3));
        current.getAppRevisionNumHashtable().put("Editor.Services.Acme", new Integer(1));

        assertFalse(RevisionHash.sameRevisionHash(cached, current, true));
    }
}
