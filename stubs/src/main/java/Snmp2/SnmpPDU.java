// Stand-in for Snmp2.SnmpPDU, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). A version 1 trap PDU and its encoding into an SNMP message (BER); the encoding is kept and reused until alwaysEncode asks for a new one.
// With command 0xA7 (and version 1, SNMPv2c) it is a SNMPv2-Trap-PDU: request id, error status and index, then the
// var binds, whose first two (sysUpTime.0, snmpTrapOID.0) the caller adds.
package Snmp2;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.util.Vector;

public class SnmpPDU
{
    public byte command;
    /** The message's version field: 0 for SNMPv1, 1 for SNMPv2c. */
    public int version;
    public SnmpOID enterprise;
    public int trap_type;
    public int specific_type;
    public String community;
    public InetAddress agent_addr;
    /** the SnmpVarBinds */
    public Vector variables = new Vector();
    public boolean alwaysEncode = true;
    public String remoteHost;
    public int remotePort;
    public InetAddress address;

    private final SnmpAPI api;
    private byte[] encoded;

    public SnmpPDU(SnmpAPI api)
    {
        this.api = api;
    }

    byte[] encode()
    {
        if (encoded != null && !alwaysEncode)
            return encoded;
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        if ((command & 0xFF) == 0xA7)
        {
            new SnmpInt((int) (System.currentTimeMillis() & 0x7FFFFFFF)).encode(pdu);
            new SnmpInt(0).encode(pdu);
            new SnmpInt(0).encode(pdu);
        }
        else
        {
            enterprise.encode(pdu);
            byte[] addr = agent_addr == null ? new byte[4] : agent_addr.getAddress();
            writeTLV(pdu, 0x40, addr);
            new SnmpInt(trap_type).encode(pdu);
            new SnmpInt(specific_type).encode(pdu);
            new SnmpTimeticks(api == null ? 0 : api.upTime()).encode(pdu);
        }
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        for (int i = 0; i < variables.size(); i++)
        {
            SnmpVarBind vb = (SnmpVarBind) variables.elementAt(i);
            ByteArrayOutputStream one = new ByteArrayOutputStream();
            vb.oid.encode(one);
            vb.variable.encode(one);
            writeTLV(list, 0x30, one.toByteArray());
        }
        writeTLV(pdu, 0x30, list.toByteArray());

        ByteArrayOutputStream msg = new ByteArrayOutputStream();
        new SnmpInt(version).encode(msg);
        writeTLV(msg, 0x04, (community == null ? "public" : community).getBytes());
        writeTLV(msg, command & 0xFF, pdu.toByteArray());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTLV(out, 0x30, msg.toByteArray());
        encoded = out.toByteArray();
        return encoded;
    }

    static void writeTLV(ByteArrayOutputStream out, int tag, byte[] value)
    {
        out.write(tag);
        int len = value.length;
        if (len < 0x80)
            out.write(len);
        else
        {
            int n = len > 0xFFFF ? 3 : len > 0xFF ? 2 : 1;
            out.write(0x80 | n);
            for (int i = n - 1; i >= 0; i--)
                out.write(len >> (8 * i));
        }
        out.write(value, 0, len);
    }
}
