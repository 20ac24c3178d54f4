/*
 * Stand-in for the directory client library's com.novell.admin.ns.BooleanValue (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

public class BooleanValue extends ValueComponent
{
    private final boolean value;

    public BooleanValue(Syntax syntax, boolean value)
    {
        super(syntax);
        this.value = value;
    }

    public BooleanValue(Syntax syntax, Boolean value)
    {
        this(syntax, value.booleanValue());
    }

    public boolean getValue()
    {
        return value;
    }

    public Boolean getBooleanValue()
    {
        return Boolean.valueOf(value);
    }

    public String toString()
    {
        return String.valueOf(value);
    }
}
