// Stand-in for Snmp2.SnmpVar, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). A variable's value: its BER type tag and content octets.
package Snmp2;

import java.io.ByteArrayOutputStream;

public abstract class SnmpVar
{
    /** The BER type tag. */
    abstract int tag();

    /** The content octets. */
    abstract byte[] contents();

    void encode(ByteArrayOutputStream out)
    {
        SnmpPDU.writeTLV(out, tag(), contents());
    }

    /** Two's complement, fewest octets (INTEGER). */
    static byte[] signed(long v)
    {
        int n = 8;
        while (n > 1)
        {
            long top = v >> ((n - 1) * 8 - 1);
            if (top != 0 && top != -1)
                break;
            n--;
        }
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++)
            b[i] = (byte) (v >> ((n - 1 - i) * 8));
        return b;
    }

    /** An unsigned 32-bit value (Counter, Gauge, TimeTicks). */
    static byte[] unsigned(long v)
    {
        return signed(v & 0xFFFFFFFFL);
    }
}
