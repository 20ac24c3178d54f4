// Stand-in for the console host's com.novell.application.console.snapin.VirtualObjectEntryEnumeration (the host program is not part of the project).
package com.novell.application.console.snapin;

/** An enumeration over a result set the namespace fetches as it is read; it knows its size. */
public interface VirtualObjectEntryEnumeration extends ObjectEntryEnumeration
{
    int getCount() throws SnapinException;
}
