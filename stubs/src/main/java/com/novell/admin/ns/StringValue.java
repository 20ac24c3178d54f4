/*
 * Stand-in for the directory client library's com.novell.admin.ns.StringValue (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

public class StringValue extends ValueComponent
{
    private final String value;

    public StringValue(Syntax syntax, String value)
    {
        super(syntax);
        this.value = value == null ? "" : value;
    }

    public String getValue()
    {
        return value;
    }

    public String toString()
    {
        return value;
    }
}
