/*
 * Stand-in for the directory client library's com.novell.admin.ns.fs.FSRootObjectEntry (not part of
 * the project): the root of a volume's file system, joined to the volume's directory object.
 */
package com.novell.admin.ns.fs;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

public class FSRootObjectEntry extends ObjectEntry
{
    private final ObjectEntry federationEntry;

    public FSRootObjectEntry(String rootName, ObjectType type, ObjectEntry federationEntry)
    {
        super(rootName, type, null);
        this.federationEntry = federationEntry;
    }

    /** The directory object (the volume) this file system belongs to. */
    public ObjectEntry getFederationObjectEntry()
    {
        return federationEntry;
    }
}
