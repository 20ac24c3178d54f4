/*
 * Stand-in for an attribute definition of the directory server's schema (see Directory).
 */
package stubs.directory;

public class AttrDef
{
    private final String name;
    private final String syntax;
    private final boolean singleValued;

    AttrDef(String name, String syntax, boolean singleValued)
    {
        this.name = name;
        this.syntax = syntax;
        this.singleValued = singleValued;
    }

    public String getName()
    {
        return name;
    }

    /** The syntax name, as NDSSyntax names it: "SYN_CI_STRING", "SYN_INTEGER", ... */
    public String getSyntax()
    {
        return syntax;
    }

    public boolean isSingleValued()
    {
        return singleValued;
    }

    public String toString()
    {
        return name;
    }
}
