package com.novell.managewise.am.util;

import Snmp2.SnmpAPI;
import Snmp2.SnmpCounter;
import Snmp2.SnmpException;
import Snmp2.SnmpGauge;
import Snmp2.SnmpInt;
import Snmp2.SnmpIpAddress;
import Snmp2.SnmpOID;
import Snmp2.SnmpPDU;
import Snmp2.SnmpSession;
import Snmp2.SnmpString;
import Snmp2.SnmpTimeticks;
import Snmp2.SnmpVar;
import Snmp2.SnmpVarBind;

import java.net.InetAddress;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Sends the traps of a trap INI file over UDP. It keeps one session for each SNMP version it was
 * made for (1 and 2 for TrapGenerator(2)); start(version) opens the session of that version and
 * sends the following traps in it, stop(version) closes it. A trap sent with no session open goes
 * as version 1 in a session of its own.
 * A version 1 trap is a Trap-PDU with the base data's enterprise, the generic and specific numbers
 * and this host as agent; a version 2 trap (SNMPv2c) a SNMPv2-Trap-PDU whose first var binds are
 * sysUpTime.0 and snmpTrapOID.0 (the enterprise, 0 and the specific number, or the generic
 * trap's OID, as RFC 3584 maps them).
 */
public class TrapGenerator
{
    static final int[] SYS_UP_TIME = { 1, 3, 6, 1, 2, 1, 1, 3, 0 };
    static final int[] SNMP_TRAP_OID = { 1, 3, 6, 1, 6, 3, 1, 1, 4, 1, 0 };

    private final SnmpAPI api = new SnmpAPI();
    private final SnmpSession[] sessions;
    private final long startTime = System.currentTimeMillis();
    private int version = 1;

    public TrapGenerator(int versions)
    {
        sessions = new SnmpSession[versions];
    }

    /** Opens the session of version (1 or 2); the traps sent until stop go in it. */
    public void start(int version)
    {
        if (version < 1 || version > sessions.length)
            return;
        if (sessions[version - 1] == null) {
            try {
                sessions[version - 1] = open();
            }
            catch (SnmpException e) {
                System.out.println("Unable to open the SNMP session: " + e.getMessage());
                return;
            }
        }
        this.version = version;
    }

    /** Closes the session of version. */
    public void stop(int version)
    {
        if (version < 1 || version > sessions.length || sessions[version - 1] == null)
            return;
        sessions[version - 1].close();
        sessions[version - 1] = null;
        if (this.version == version)
            this.version = 1;
    }

    private SnmpSession open() throws SnmpException
    {
        SnmpSession session = new SnmpSession(api);
        session.local_port = 0;
        session.open();
        return session;
    }

    /**
     * Sends td to destination ("host" or "host:port", port 162 by default). Var binds whose value
     * does not fit their type are left out. Returns whether the trap was sent.
     */
    public boolean generateTrapOverIP(TrapBaseData tbd, TrapData td, String destination)
    {
        int[] enterprise = toOID(tbd.enterprise);
        if (enterprise == null) {
            System.out.println("Trap " + td.name + " not sent: invalid enterprise " + tbd.enterprise);
            return false;
        }
        String host = destination.trim();
        int port = 162;
        int colon = host.indexOf(':');
        try {
            if (colon != -1) {
                port = Integer.parseInt(host.substring(colon + 1).trim());
                host = host.substring(0, colon);
            }
        }
        catch (NumberFormatException e) {
            System.out.println("Trap " + td.name + " not sent: invalid destination " + destination);
            return false;
        }

        SnmpPDU pdu = new SnmpPDU(api);
        pdu.community = tbd.community;
        pdu.remoteHost = host;
        pdu.remotePort = port;
        Vector vbs = new Vector();
        if (version == 2) {
            pdu.command = (byte)0xA7;
            pdu.version = 1;
            vbs.addElement(varBind(SYS_UP_TIME, new SnmpTimeticks((System.currentTimeMillis() - startTime) / 10)));
            vbs.addElement(varBind(SNMP_TRAP_OID, new SnmpOID(toOID(TrapIniFile.trapOID(tbd, td)))));
        }
        else {
            pdu.command = (byte)0xA4;
            pdu.enterprise = new SnmpOID(enterprise);
            pdu.trap_type = td.generic;
            pdu.specific_type = td.specific;
            try {
                pdu.agent_addr = InetAddress.getLocalHost();
            }
            catch (java.net.UnknownHostException e) {
                pdu.agent_addr = null;
            }
        }
        for (int i = 0; i < td.varBinds.size(); i++) {
            String[] vb = (String[])td.varBinds.elementAt(i);
            int[] oid = toOID(vb[0]);
            SnmpVar var = oid == null ? null : toVar(vb[1], vb[2]);
            if (var == null)
                System.out.println("Trap " + td.name + ": var bind " + vb[0] + " " + vb[1] + " " + vb[2] + " left out");
            else
                vbs.addElement(varBind(oid, var));
        }
        pdu.variables = vbs;

        SnmpSession session = sessions.length >= version ? sessions[version - 1] : null;
        boolean own = session == null;
        try {
            if (own)
                session = open();
            session.send(pdu);
            System.out.println("Trap " + td.name + " (version " + version + ") sent to " + host + ":" + port);
            return true;
        }
        catch (SnmpException e) {
            System.out.println("Trap " + td.name + " not sent: " + e.getMessage());
            return false;
        }
        finally {
            if (own && session != null)
                session.close();
        }
    }

    private static SnmpVarBind varBind(int[] oid, SnmpVar var)
    {
        SnmpVarBind vb = new SnmpVarBind();
        vb.oid = new SnmpOID(oid);
        vb.variable = var;
        return vb;
    }

    /** Dotted numbers, with or without a leading dot, or null. */
    static int[] toOID(String s)
    {
        StringTokenizer st = new StringTokenizer(s.trim(), ".");
        int[] oid = new int[st.countTokens()];
        try {
            for (int i = 0; i < oid.length; i++)
                oid[i] = Integer.parseInt(st.nextToken());
        }
        catch (NumberFormatException e) {
            return null;
        }
        return oid.length < 2 ? null : oid;
    }

    /** The SNMP value of type holding value, or null if the type is unknown or the value does not fit. */
    static SnmpVar toVar(String type, String value)
    {
        try {
            if (type.equals("INTEGER"))
                return new SnmpInt(Integer.parseInt(value.trim()));
            if (type.equals("STRING"))
                return new SnmpString(value.getBytes());
            if (type.equals("OID")) {
                int[] oid = toOID(value);
                return oid == null ? null : new SnmpOID(oid);
            }
            if (type.equals("IPADDRESS"))
                return new SnmpIpAddress(InetAddress.getByName(value.trim()).getAddress());
            if (type.equals("COUNTER"))
                return new SnmpCounter(Long.parseLong(value.trim()));
            if (type.equals("GAUGE"))
                return new SnmpGauge(Long.parseLong(value.trim()));
            if (type.equals("TIMETICKS"))
                return new SnmpTimeticks(Long.parseLong(value.trim()));
        }
        catch (Exception e) {
        }
        return null;
    }
}
