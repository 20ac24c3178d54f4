// Stand-in for the console host's com.novell.application.console.snapin.CountableObjectEntryEnumeration (the host program is not part of the project).
package com.novell.application.console.snapin;

/** An enumeration that can count its entries, and says how reliable the count is. */
public interface CountableObjectEntryEnumeration extends ObjectEntryEnumeration
{
    int getCount() throws SnapinException;

    int getCountReliability();
}
