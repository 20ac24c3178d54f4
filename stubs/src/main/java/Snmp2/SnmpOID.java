// Stand-in for Snmp2.SnmpOID, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). An OBJECT IDENTIFIER from its sub-identifiers.
package Snmp2;

import java.io.ByteArrayOutputStream;

public class SnmpOID extends SnmpVar
{
    private final int[] ids;

    public SnmpOID(int[] ids)
    {
        this.ids = ids;
    }

    int tag()
    {
        return 0x06;
    }

    byte[] contents()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (ids.length < 2)
        {
            out.write(ids.length == 0 ? 0 : ids[0] * 40);
            return out.toByteArray();
        }
        subId(out, ids[0] * 40L + ids[1]);
        for (int i = 2; i < ids.length; i++)
            subId(out, ids[i] & 0xFFFFFFFFL);
        return out.toByteArray();
    }

    private static void subId(ByteArrayOutputStream out, long v)
    {
        int shift = 28;
        while (shift > 0 && (v >> shift) == 0)
            shift -= 7;
        for (; shift > 0; shift -= 7)
            out.write((int) (((v >> shift) & 0x7F) | 0x80));
        out.write((int) (v & 0x7F));
    }
}
