/*
 * Stand-in for the directory client library's com.novell.admin.ns.LongValue (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

/** An integer value; the directory keeps integers as 32 bits, so getSignedValue reads them signed. */
public class LongValue extends ValueComponent
{
    private final long value;

    public LongValue(Syntax syntax, long value)
    {
        super(syntax);
        this.value = value;
    }

    public LongValue(Syntax syntax, Long value)
    {
        this(syntax, value.longValue());
    }

    public long getValue()
    {
        return value;
    }

    public Long getLongValue()
    {
        return new Long(value);
    }

    public String getSignedValue()
    {
        return String.valueOf((int) value);
    }

    public String toString()
    {
        return String.valueOf(value);
    }
}
