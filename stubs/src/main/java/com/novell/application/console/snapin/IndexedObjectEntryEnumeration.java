// Stand-in for the console host's com.novell.application.console.snapin.IndexedObjectEntryEnumeration (the host program is not part of the project).
package com.novell.application.console.snapin;

/** An enumeration that knows how many entries it holds. */
public interface IndexedObjectEntryEnumeration extends ObjectEntryEnumeration
{
    int getCount() throws SnapinException;
}
