/*
 * Stand-in for the directory client library's com.novell.admin.ns.DateValue (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import java.util.Date;

/** A time value. */
public class DateValue extends ValueComponent
{
    private final long millis;

    public DateValue(Syntax syntax, Date value)
    {
        this(syntax, value.getTime());
    }

    public DateValue(Syntax syntax, long millis)
    {
        super(syntax);
        this.millis = millis;
    }

    public Date getValue()
    {
        return new Date(millis);
    }

    public long getMillis()
    {
        return millis;
    }

    public String toString()
    {
        return getValue().toString();
    }
}
