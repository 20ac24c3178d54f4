/*
 * Stand-in for the directory client library's com.novell.admin.ns.NSObjectEvent (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinEvent;

/** Tells snap-ins that a directory object was added, changed, renamed or removed. */
public class NSObjectEvent extends SnapinEvent
{
    public static final String ADD = "com.novell.admin.ns.add";
    public static final String MODIFY = "com.novell.admin.ns.modify";
    public static final String RENAME = "com.novell.admin.ns.rename";
    public static final String DELETE = "com.novell.admin.ns.delete";

    private final ObjectEntry entry;
    private final ObjectEntry newEntry;

    public NSObjectEvent(Object source, String event, ObjectEntry entry, ObjectEntry newEntry)
    {
        super(source, event);
        this.entry = entry;
        this.newEntry = newEntry;
    }

    public ObjectEntry getObjectEntry()
    {
        return entry;
    }

    /** The entry after a rename or move; the same entry otherwise. */
    public ObjectEntry getNewObjectEntry()
    {
        return newEntry == null ? entry : newEntry;
    }
}
