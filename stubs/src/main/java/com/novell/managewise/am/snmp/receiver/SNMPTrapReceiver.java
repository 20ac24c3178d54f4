// Stand-in for com.novell.managewise.am.snmp.receiver.SNMPTrapReceiver, the alarm manager's trap receiver
// (no file of the project holds the package; the original read traps through a native library). It listens
// on a UDP port (system property am.trap.port, default 162), decodes each SNMP version 1 or 2c trap (BER) into
// an SNMPTrap in version 1 terms (a 2c trap's snmpTrapOID split as RFC 3584 does) and hands it to its
// handler. A datagram that is no trap is traced and dropped. Saping (IPX service lookup for forwarding
// targets) has no IPX here: the flag is only kept.
package com.novell.managewise.am.snmp.receiver;

import com.novell.managewise.am.snmp.base.SNMPAddress;
import com.novell.managewise.am.snmp.base.SNMPTrap;
import com.novell.managewise.am.snmp.base.SNMPVarBind;
import com.novell.utility.trace.Tracer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Vector;

public class SNMPTrapReceiver extends Thread
{
    /** Takes the decoded traps. */
    public interface TrapHandler
    {
        public void handleTrap(SNMPTrap trap);
    }

    static Tracer tracer = Tracer.getTracer("SNMPTrapReceiver", "SNMPTrapReceiver", Tracer.BACKGROUND);
    static boolean saping = false;
    static boolean ignoreUnknown = true;

    private static final int[] SNMP_TRAP_OID = { 1, 3, 6, 1, 6, 3, 1, 1, 4, 1, 0 };
    private static final int[] SNMP_TRAPS = { 1, 3, 6, 1, 6, 3, 1, 1, 5 };

    private final DatagramSocket socket;
    private final TrapHandler handler;

    public SNMPTrapReceiver(TrapHandler handler) throws SocketException
    {
        super("SNMPTrapReceiver");
        setDaemon(true);
        this.handler = handler;
        socket = new DatagramSocket(Integer.getInteger("am.trap.port", 162).intValue());
    }

    public static void enableSaping(boolean enable)
    {
        saping = enable;
    }

    public static void ignoreUnknownTraps(boolean ignore)
    {
        ignoreUnknown = ignore;
    }

    public static boolean isIgnoringUnknownTraps()
    {
        return ignoreUnknown;
    }

    public int getPort()
    {
        return socket.getLocalPort();
    }

    public void close()
    {
        socket.close();
    }

    public void run()
    {
        tracer.out(Tracer.BRIEF, "Receiving traps on UDP port " + socket.getLocalPort());
        byte[] buf = new byte[65535];
        while (!socket.isClosed())
        {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try
            {
                socket.receive(p);
            }
            catch (IOException e)
            {
                break;
            }
            byte[] src = new byte[6];
            System.arraycopy(p.getAddress().getAddress(), 0, src, 0, 4);
            src[4] = (byte) (p.getPort() >> 8);
            src[5] = (byte) p.getPort();
            SNMPTrap trap;
            try
            {
                trap = decode(p.getData(), p.getOffset(), p.getLength());
            }
            catch (IOException e)
            {
                tracer.out(Tracer.BRIEF, "Dropped a datagram from " + p.getAddress().getHostAddress() + ": " + e.getMessage());
                continue;
            }
            trap.xportName = "UDP";
            trap.sourceAddr = new SNMPAddress(src);
            handler.handleTrap(trap);
        }
    }

    /** Decodes an SNMP message holding a version 1 Trap-PDU or a version 2 trap. */
    public static SNMPTrap decode(byte[] data, int off, int len) throws IOException
    {
        Ber msg = new Ber(data, off, off + len).enter(0x30);
        long version = msg.integer(0x02);
        String community = new String(msg.octets(0x04), "ISO-8859-1");
        int tag = msg.peek();
        SNMPTrap trap = new SNMPTrap();
        trap.communityString = community;
        if (version == 0 && tag == 0xA4)
        {
            Ber pdu = msg.enter(0xA4);
            trap.enterpriseID = pdu.oid();
            trap.agentAddr = pdu.octets(0x40);
            trap.genericType = (int) pdu.integer(0x02);
            trap.specificType = (int) pdu.integer(0x02);
            trap.timeStamp = pdu.unsigned(0x43);
            trap.varBinds = varBinds(pdu.enter(0x30));
        }
        else if (version == 1 && tag == 0xA7)
        {
            Ber pdu = msg.enter(0xA7);
            pdu.integer(0x02);
            pdu.integer(0x02);
            pdu.integer(0x02);
            SNMPVarBind[] all = varBinds(pdu.enter(0x30));
            if (all.length < 2 || all[0].asnType != 0x43 || !equal(all[1].oid, SNMP_TRAP_OID) || all[1].asnType != 0x06)
                throw new IOException("no sysUpTime and snmpTrapOID in the trap");
            trap.timeStamp = all[0].scalarValue;
            int[] trapOid = (int[]) all[1].arrayValue;
            int n = trapOid.length;
            if (n == SNMP_TRAPS.length + 1 && startsWith(trapOid, SNMP_TRAPS) && trapOid[n - 1] >= 1 && trapOid[n - 1] <= 6)
            {
                trap.enterpriseID = SNMP_TRAPS;
                trap.genericType = trapOid[n - 1] - 1;
            }
            else
            {
                int cut = n >= 2 && trapOid[n - 2] == 0 ? n - 2 : n - 1;
                trap.enterpriseID = new int[cut];
                System.arraycopy(trapOid, 0, trap.enterpriseID, 0, cut);
                trap.genericType = 6;
                trap.specificType = trapOid[n - 1];
            }
            trap.varBinds = new SNMPVarBind[all.length - 2];
            System.arraycopy(all, 2, trap.varBinds, 0, trap.varBinds.length);
        }
        else
        {
            throw new IOException("not a trap (version " + version + ", PDU tag 0x" + Integer.toHexString(tag) + ")");
        }
        return trap;
    }

    private static boolean startsWith(int[] a, int[] prefix)
    {
        if (a.length < prefix.length)
            return false;
        for (int i = 0; i < prefix.length; i++)
            if (a[i] != prefix[i])
                return false;
        return true;
    }

    private static boolean equal(int[] a, int[] b)
    {
        return a.length == b.length && startsWith(a, b);
    }

    private static SNMPVarBind[] varBinds(Ber list) throws IOException
    {
        Vector v = new Vector();
        while (list.more())
        {
            Ber one = list.enter(0x30);
            SNMPVarBind vb = new SNMPVarBind();
            vb.oid = one.oid();
            vb.asnType = one.peek();
            switch (vb.asnType)
            {
                case 0x02:
                    vb.scalarValue = one.integer(0x02);
                    break;
                case 0x41:
                case 0x42:
                case 0x43:
                    vb.scalarValue = one.unsigned(vb.asnType);
                    break;
                case 0x46:
                    vb.scalarValue = one.unsigned(0x46);
                    break;
                case 0x06:
                    vb.arrayValue = one.oid();
                    break;
                default:
                    vb.arrayValue = one.octets(vb.asnType);
                    break;
            }
            v.addElement(vb);
        }
        SNMPVarBind[] r = new SNMPVarBind[v.size()];
        v.copyInto(r);
        return r;
    }

    /** Reads BER elements from a part of a buffer. */
    static class Ber
    {
        final byte[] d;
        int pos;
        final int end;

        Ber(byte[] d, int pos, int end)
        {
            this.d = d;
            this.pos = pos;
            this.end = end;
        }

        boolean more()
        {
            return pos < end;
        }

        int peek() throws IOException
        {
            if (pos >= end)
                throw new IOException("message too short");
            return d[pos] & 0xFF;
        }

        /** Reads the tag and length of the next element; returns its content's length. */
        private int header(int tag) throws IOException
        {
            if (peek() != tag)
                throw new IOException("expected tag 0x" + Integer.toHexString(tag) + ", found 0x" + Integer.toHexString(peek()));
            pos++;
            if (pos >= end)
                throw new IOException("message too short");
            int len = d[pos++] & 0xFF;
            if (len > 0x80)
            {
                int n = len & 0x7F;
                if (n > 3)
                    throw new IOException("length too long");
                len = 0;
                for (int i = 0; i < n; i++)
                {
                    if (pos >= end)
                        throw new IOException("message too short");
                    len = (len << 8) | (d[pos++] & 0xFF);
                }
            }
            else if (len == 0x80)
                throw new IOException("indefinite length");
            if (pos + len > end)
                throw new IOException("message too short");
            return len;
        }

        Ber enter(int tag) throws IOException
        {
            int len = header(tag);
            Ber inner = new Ber(d, pos, pos + len);
            pos += len;
            return inner;
        }

        byte[] octets(int tag) throws IOException
        {
            int len = header(tag);
            byte[] r = new byte[len];
            System.arraycopy(d, pos, r, 0, len);
            pos += len;
            return r;
        }

        long integer(int tag) throws IOException
        {
            byte[] b = octets(tag);
            if (b.length == 0 || b.length > 8)
                throw new IOException("bad integer length " + b.length);
            long v = b[0];
            for (int i = 1; i < b.length; i++)
                v = (v << 8) | (b[i] & 0xFF);
            return v;
        }

        long unsigned(int tag) throws IOException
        {
            byte[] b = octets(tag);
            if (b.length > 9)
                throw new IOException("bad integer length " + b.length);
            long v = 0;
            for (int i = 0; i < b.length; i++)
                v = (v << 8) | (b[i] & 0xFF);
            return v;
        }

        int[] oid() throws IOException
        {
            byte[] b = octets(0x06);
            Vector ids = new Vector();
            long cur = 0;
            for (int i = 0; i < b.length; i++)
            {
                cur = (cur << 7) | (b[i] & 0x7F);
                if ((b[i] & 0x80) == 0)
                {
                    if (ids.isEmpty())
                    {
                        int first = cur < 80 ? (int) (cur / 40) : 2;
                        ids.addElement(new Long(first));
                        ids.addElement(new Long(cur - first * 40L));
                    }
                    else
                        ids.addElement(new Long(cur));
                    cur = 0;
                }
            }
            int[] r = new int[ids.size()];
            for (int i = 0; i < r.length; i++)
                r[i] = (int) ((Long) ids.elementAt(i)).longValue();
            return r;
        }
    }
}
