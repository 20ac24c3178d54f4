/*
 * Stand-in for the directory client library's novell.jclient.JCCounterValue (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package novell.jclient;

/** A value of a counter attribute: written, it is added to the counter. */
public class JCCounterValue extends JCValue
{
    private final int counter;

    public JCCounterValue(String attributeName, int modification, long flags, JCTimestamp timestamp, int counter)
    {
        super(attributeName, modification, flags, timestamp, String.valueOf(counter));
        this.counter = counter;
    }

    public int getCounter()
    {
        return counter;
    }
}
