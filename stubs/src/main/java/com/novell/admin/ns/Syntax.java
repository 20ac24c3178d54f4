/*
 * Stand-in for the directory client library's com.novell.admin.ns.Syntax (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

/**
 * The syntax of an attribute: it makes value components of its kind and turns them into the
 * text that the in-memory directory keeps (encode) and back (decode).
 */
public abstract class Syntax
{
    private final String name;
    private final int id;

    protected Syntax(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public int getId()
    {
        return id;
    }

    /** Whether values of this syntax compare without regard to case. */
    public abstract boolean isCaseIgnore();

    /** Whether an attribute of this syntax can name an object. */
    public abstract boolean isNaming();

    /** How values compare: "caseIgnore", "caseExact" or "exact". */
    public String getStrategy()
    {
        return isCaseIgnore() ? "caseIgnore" : "caseExact";
    }

    /** A value of this syntax made from the given object (a String, Number, Boolean, Date, byte[] ...). */
    public abstract ValueComponent createValueComponent(Object value) throws ComponentCreationException;

    /** The empty value of this syntax. */
    public abstract ValueComponent createValueComponent();

    /** The stored text of a value. */
    public abstract String encode(ValueComponent value);

    /** The value of a stored text. */
    public abstract ValueComponent decode(String text) throws ComponentCreationException;

    public ValueListFacade createFacade(ValueList list)
    {
        return new ValueListFacade(list);
    }

    public String toString()
    {
        return name;
    }
}
