/*
 * Stand-in for the directory client library's com.novell.admin.ns.DefaultAttributeDefinition (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

public class DefaultAttributeDefinition extends AttributeDefinition
{
    private final String name;
    private final Syntax syntax;
    private final boolean singleValued;
    private final boolean readOnly;
    private final boolean hidden;

    public DefaultAttributeDefinition(String name, Syntax syntax, boolean singleValued, boolean readOnly, boolean hidden)
    {
        this.name = name;
        this.syntax = syntax;
        this.singleValued = singleValued;
        this.readOnly = readOnly;
        this.hidden = hidden;
    }

    public String getName()
    {
        return name;
    }

    public Syntax getSyntax()
    {
        return syntax;
    }

    public boolean isSingleValued()
    {
        return singleValued;
    }

    public boolean isReadOnly()
    {
        return readOnly;
    }

    public boolean isHidden()
    {
        return hidden;
    }

    /** The same attribute: the same name (case ignored) and syntax. */
    public boolean equals(Object other)
    {
        if (!(other instanceof AttributeDefinition))
        {
            return false;
        }
        AttributeDefinition that = (AttributeDefinition) other;
        return name.equalsIgnoreCase(that.getName()) && syntax.getId() == that.getSyntax().getId();
    }

    public int hashCode()
    {
        return name.toLowerCase().hashCode();
    }
}
