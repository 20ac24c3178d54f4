/*
 * Stand-in for the directory client library's com.novell.admin.ns.AttributeDefinition (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

/** The schema's definition of an attribute. */
public abstract class AttributeDefinition
{
    public abstract String getName();

    public abstract Syntax getSyntax();

    public abstract boolean isSingleValued();

    public abstract boolean isReadOnly();

    public abstract boolean isHidden();

    /** Whether the definition differs between the servers holding the schema (never, in memory). */
    public boolean isAberrant()
    {
        return false;
    }

    /** Whether the values have a size or range limit (none, unless the namespace's definition says so). */
    public boolean isSized()
    {
        return false;
    }

    public long getLowerBound()
    {
        return 0;
    }

    public long getUpperBound()
    {
        return 0;
    }

    public String toString()
    {
        return getName();
    }
}
