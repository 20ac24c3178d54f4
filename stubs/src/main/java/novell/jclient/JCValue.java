/*
 * Stand-in for the directory client library's novell.jclient.JCValue (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package novell.jclient;

/**
 * One value of an attribute as the client library reads or changes it: the attribute, the kind
 * of change (a directory modification type: 2 add value, 3 remove value, 5 overwrite ...), flags,
 * a time stamp, and the value as stored text.
 */
public class JCValue
{
    private final String attributeName;
    private final int modification;
    private final long flags;
    private final JCTimestamp timestamp;
    private final String value;

    public JCValue(String attributeName, int modification, long flags, JCTimestamp timestamp, String value)
    {
        this.attributeName = attributeName;
        this.modification = modification;
        this.flags = flags;
        this.timestamp = timestamp;
        this.value = value;
    }

    public String getAttributeName()
    {
        return attributeName;
    }

    public int getModification()
    {
        return modification;
    }

    public long getFlags()
    {
        return flags;
    }

    public JCTimestamp getTimestamp()
    {
        return timestamp;
    }

    public String getValue()
    {
        return value;
    }
}
