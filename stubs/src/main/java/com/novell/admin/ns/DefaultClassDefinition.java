/*
 * Stand-in for the directory client library's com.novell.admin.ns.DefaultClassDefinition (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

public class DefaultClassDefinition extends ClassDefinition
{
    private final String name;
    private final String[] superClasses;
    private final String[] containment;
    private final AttributeDefinition[] naming;
    private final AttributeDefinition[] mandatory;
    private final AttributeDefinition[] optional;
    private final boolean container;
    private final boolean effective;
    private final boolean auxiliary;

    public DefaultClassDefinition(String name, String[] superClasses, String[] containment,
        AttributeDefinition[] naming, AttributeDefinition[] mandatory, AttributeDefinition[] optional,
        boolean container, boolean effective, boolean auxiliary)
    {
        this.name = name;
        this.superClasses = copy(superClasses);
        this.containment = copy(containment);
        this.naming = copy(naming);
        this.mandatory = copy(mandatory);
        this.optional = copy(optional);
        this.container = container;
        this.effective = effective;
        this.auxiliary = auxiliary;
    }

    private static String[] copy(String[] a)
    {
        return a == null ? new String[0] : a.clone();
    }

    private static AttributeDefinition[] copy(AttributeDefinition[] a)
    {
        return a == null ? new AttributeDefinition[0] : a.clone();
    }

    public String getName()
    {
        return name;
    }

    public String[] getSuperClasses()
    {
        return copy(superClasses);
    }

    public String[] getContainmentClasses()
    {
        return copy(containment);
    }

    public AttributeDefinition[] getNamingAttributes()
    {
        return copy(naming);
    }

    public AttributeDefinition[] getMandatoryAttributes()
    {
        return copy(mandatory);
    }

    public AttributeDefinition[] getOptionalAttributes()
    {
        return copy(optional);
    }

    public boolean isContainer()
    {
        return container;
    }

    public boolean isEffective()
    {
        return effective;
    }

    public boolean isAuxiliary()
    {
        return auxiliary;
    }
}
