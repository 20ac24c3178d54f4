/*
 * Stand-in for the Oracle JDBC driver's oracle.sql.INTERVALDS (the driver is not served here): an
 * INTERVAL DAY TO SECOND value in its 11 byte wire form.
 */
package oracle.sql;

public class INTERVALDS
{
    private final byte[] bytes;

    public INTERVALDS(byte[] bytes)
    {
        this.bytes = bytes;
    }

    public byte[] toBytes()
    {
        return bytes.clone();
    }
}
