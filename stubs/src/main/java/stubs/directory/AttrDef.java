/*
 * Stand-in for an attribute definition of the directory server's schema (see Directory).
 */
package stubs.directory;

public class AttrDef
{
    private final String name;
    private final String syntax;
    private final boolean singleValued;
    private final boolean readOnly;
    private final boolean hidden;
    private final boolean syncImmediate;

    public AttrDef(String name, String syntax, boolean singleValued)
    {
        this(name, syntax, singleValued, false, false);
    }

    public AttrDef(String name, String syntax, boolean singleValued, boolean readOnly, boolean hidden)
    {
        this(name, syntax, singleValued, readOnly, hidden, false);
    }

    /** syncImmediate: changes of the attribute go to the other replicas at once. */
    public AttrDef(String name, String syntax, boolean singleValued, boolean readOnly, boolean hidden,
        boolean syncImmediate)
    {
        this.name = name;
        this.syntax = syntax;
        this.singleValued = singleValued;
        this.readOnly = readOnly;
        this.hidden = hidden;
        this.syncImmediate = syncImmediate;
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

    public boolean isReadOnly()
    {
        return readOnly;
    }

    public boolean isHidden()
    {
        return hidden;
    }

    public boolean isSyncImmediate()
    {
        return syncImmediate;
    }

    public String toString()
    {
        return name;
    }
}
