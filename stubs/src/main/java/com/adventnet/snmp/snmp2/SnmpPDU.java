// Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), a commercial library no registry serves:
// only what the console's trap output calls. It builds SNMPv1 messages in BER itself and sends them by UDP.
// An SNMPv1 trap PDU and its BER encoding (RFC 1157).
package com.adventnet.snmp.snmp2;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.util.Vector;

public class SnmpPDU
{
    private byte command = (byte) 0xA4;
    private SnmpOID enterprise;
    private InetAddress agentAddress;
    private int trapType;
    private int specificType;
    private final Vector bindings = new Vector();
    private final long created = System.currentTimeMillis();

    public void setCommand(byte command)
    {
        this.command = command;
    }

    public void setEnterprise(SnmpOID enterprise)
    {
        this.enterprise = enterprise;
    }

    public void setAgentAddress(InetAddress address)
    {
        agentAddress = address;
    }

    public void setTrapType(int type)
    {
        trapType = type;
    }

    public void setSpecificType(int type)
    {
        specificType = type;
    }

    public void addVariableBinding(SnmpVarBind vb)
    {
        bindings.addElement(vb);
    }

    byte[] encode(int version, String community) throws SnmpException
    {
        if (enterprise == null || enterprise.toValue() == null)
            throw new SnmpException("trap without a valid enterprise OID");
        ByteArrayOutputStream vbs = new ByteArrayOutputStream();
        for (int i = 0; i < bindings.size(); i++)
        {
            SnmpVarBind vb = (SnmpVarBind) bindings.elementAt(i);
            byte[] value = vb.var == null ? tlv(0x05, new byte[0]) : tlv(vb.var.type, vb.var.data);
            write(vbs, tlv(0x30, concat(oid(vb.oid), value)));
        }
        byte[] addr = agentAddress != null && agentAddress.getAddress().length == 4 ? agentAddress.getAddress() : new byte[4];
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        write(pdu, oid(enterprise));
        write(pdu, tlv(0x40, addr));
        write(pdu, integer(0x02, trapType));
        write(pdu, integer(0x02, specificType));
        write(pdu, integer(0x43, (System.currentTimeMillis() - created) / 10));
        write(pdu, tlv(0x30, vbs.toByteArray()));
        byte[] message = concat(concat(integer(0x02, version), tlv(0x04, community.getBytes())),
            tlv(command & 0xFF, pdu.toByteArray()));
        return tlv(0x30, message);
    }

    private static void write(ByteArrayOutputStream out, byte[] b)
    {
        out.write(b, 0, b.length);
    }

    private static byte[] concat(byte[] a, byte[] b)
    {
        byte[] r = new byte[a.length + b.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    private static byte[] tlv(int tag, byte[] value)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int len = value.length;
        if (len < 128)
            out.write(len);
        else
        {
            int n = len > 0xFFFF ? 3 : (len > 0xFF ? 2 : 1);
            out.write(0x80 | n);
            for (int i = n - 1; i >= 0; i--)
                out.write(len >> (8 * i));
        }
        write(out, value);
        return out.toByteArray();
    }

    private static byte[] integer(int tag, long v)
    {
        byte[] b = java.math.BigInteger.valueOf(v).toByteArray();
        return tlv(tag, b);
    }

    private static byte[] oid(SnmpOID oid)
    {
        int[] v = oid.toValue();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(v[0] * 40 + v[1]);
        for (int i = 2; i < v.length; i++)
        {
            long n = v[i] & 0xFFFFFFFFL;
            int groups = 1;
            while ((n >> (7 * groups)) != 0)
                groups++;
            for (int g = groups - 1; g >= 0; g--)
                out.write((int) ((n >> (7 * g)) & 0x7F) | (g > 0 ? 0x80 : 0));
        }
        return tlv(0x06, out.toByteArray());
    }
}
