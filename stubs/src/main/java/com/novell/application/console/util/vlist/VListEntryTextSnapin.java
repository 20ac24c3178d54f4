/*
 * Stand-in for the console host's interface com.novell.application.console.util.vlist.VListEntryTextSnapin:
 * gives the text a VList shows for an entry.
 */
package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.ObjectEntry;

public interface VListEntryTextSnapin
{
    String getName(ObjectEntry entry);
}
