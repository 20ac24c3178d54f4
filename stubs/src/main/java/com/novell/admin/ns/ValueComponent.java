/*
 * Stand-in for the directory client library's com.novell.admin.ns.ValueComponent (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

/**
 * One value of an attribute. Its syntax turns it into the text that the in-memory directory
 * stores and back (Syntax.encode/decode); two values are equal when that text is.
 */
public abstract class ValueComponent implements Value
{
    private final Syntax syntax;

    protected ValueComponent(Syntax syntax)
    {
        this.syntax = syntax;
    }

    public Syntax getSyntax()
    {
        return syntax;
    }

    public boolean equals(Object other)
    {
        if (!(other instanceof ValueComponent))
        {
            return false;
        }
        ValueComponent that = (ValueComponent) other;
        if (syntax.getId() != that.syntax.getId())
        {
            return false;
        }
        String a = syntax.encode(this);
        String b = syntax.encode(that);
        return syntax.isCaseIgnore() ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public int hashCode()
    {
        return syntax.encode(this).toLowerCase().hashCode();
    }
}
