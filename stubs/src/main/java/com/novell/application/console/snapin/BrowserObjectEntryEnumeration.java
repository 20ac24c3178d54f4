// Stand-in for the console host's com.novell.application.console.snapin.BrowserObjectEntryEnumeration (the host program is not part of the project).
package com.novell.application.console.snapin;

/** An enumeration that can also go back, and back to its start. */
public interface BrowserObjectEntryEnumeration extends ObjectEntryEnumeration
{
    ObjectEntry previous() throws SnapinException;

    int moveFirst() throws SnapinException;
}
