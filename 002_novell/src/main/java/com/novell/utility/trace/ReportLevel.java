/*
 * FilterLevel subclass, constructible only in this package, that picks the dialog message type.
 */
package com.novell.utility.trace;

public class ReportLevel extends FilterLevel
{
    ReportLevel(int v)
    {
        super(v);
    }
}
