package com.novell.managewise.am.disp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.base.AlarmTrapData;
import com.novell.managewise.am.disp.forwarder.SNMPTrapForwarder;
import com.novell.managewise.am.snmp.base.SNMPAddress;
import com.novell.managewise.am.snmp.base.SNMPData;
import com.novell.managewise.am.snmp.base.SNMPTrap;
import com.novell.managewise.am.snmp.base.SNMPVarBind;
import com.novell.managewise.am.snmp.receiver.SNMPTrapReceiver;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

import org.junit.Test;

/**
 * The SNMP trap forwarder sends a trap only for the IP forward options, and never to this host.
 */
public class SNMPTrapForwarderTest
{
    @Test
    public void forwardsOverIPToOtherHostsOnly() throws Exception
    {
        DatagramSocket target = new DatagramSocket(0);
        target.setSoTimeout(3000);
        int port = target.getLocalPort();
        SNMPTrapForwarder forwarder = new SNMPTrapForwarder("FWDTEST", "127.0.0.1");
        forwarder.start();

        forwarder.notifySNMPData(trap(1, 1, "127.0.0.2:" + port));
        forwarder.notifySNMPData(trap(2, 2, InetAddress.getLocalHost().getHostAddress() + ":" + port + ";127.0.0.2:" + port));

        DatagramPacket p = new DatagramPacket(new byte[1500], 1500);
        target.receive(p);
        SNMPTrap got = SNMPTrapReceiver.decode(p.getData(), 0, p.getLength());
        assertEquals(2, got.specificType);
        assertEquals("10.9.8.7", InetAddress.getByAddress(got.agentAddr).getHostAddress());
        assertEquals(66, got.varBinds[0].asnType);
        assertEquals(3000000000L, got.varBinds[0].scalarValue);
        try
        {
            target.receive(p);
            fail("the trap went once, to the other host; option 1 is not forwarded");
        }
        catch (SocketTimeoutException expected)
        {
        }
        forwarder.stop();
        target.close();
    }

    private static SNMPData trap(int specific, int forwardOption, String forwardTarget)
    {
        SNMPTrap trap = new SNMPTrap();
        trap.enterpriseID = new int[] { 1, 3, 6, 1, 4, 1, 23 };
        trap.genericType = 6;
        trap.specificType = specific;
        trap.communityString = "public";
        trap.xportName = "UDP";
        trap.sourceAddr = new SNMPAddress(new byte[] { 10, 9, 8, 7, 0, (byte) 162 });
        SNMPVarBind vb = new SNMPVarBind();
        vb.oid = new int[] { 1, 3, 6, 1, 4, 1, 23, 2, 3, 0 };
        vb.asnType = 66;
        vb.scalarValue = 3000000000L;
        trap.varBinds = new SNMPVarBind[] { vb };
        SNMPData data = new SNMPData();
        data.snmpTrap = trap;
        data.alarmTrapData = new AlarmTrapData();
        data.alarmDisp = new AlarmDisp();
        data.alarmDisp.forwardOption = (short) forwardOption;
        data.alarmDisp.forwardTarget = forwardTarget;
        return data;
    }
}
