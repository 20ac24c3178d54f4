/*
 * Stand-in for the directory client library's novell.jclient.JCReadFilter (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package novell.jclient;

/** What to read of an entry: all attributes, or the named ones, changed since the time stamp. */
public class JCReadFilter
{
    private final boolean allAttributes;
    private final JCTimestamp since;
    private final String[] attributeNames;

    public JCReadFilter(boolean allAttributes, JCTimestamp since, String[] attributeNames)
    {
        this.allAttributes = allAttributes;
        this.since = since;
        this.attributeNames = attributeNames == null ? new String[0] : attributeNames.clone();
    }

    public boolean isAllAttributes()
    {
        return allAttributes;
    }

    public JCTimestamp getSince()
    {
        return since;
    }

    public String[] getAttributeNames()
    {
        return attributeNames.clone();
    }
}
