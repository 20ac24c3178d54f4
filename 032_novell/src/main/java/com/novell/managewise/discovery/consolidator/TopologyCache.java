package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.BridgeService;
import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.Network;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RouterService;
import com.novell.managewise.cim.schema.CIM.RoutesAmong;
import com.novell.managewise.cim.schema.CIM.RunsOver;
import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.CIM.SwitchPort;
import com.novell.managewise.cim.schema.CIM.Switchable;
import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.ManageWise.BridgesAmongExtended;
import com.novell.managewise.discovery.database.CIMDatabase;
import com.novell.managewise.discovery.database.CIMEnumeration;

import java.util.Vector;

/**
 * The topology questions of the consolidator: which computer is a router or a switch for an
 * address, which switch ports, segments and networks hang together. Every answer is read from the
 * topology database as it is now, through the associations the consolidator writes:
 * HostedAccessPoint (computer - endpoint), HostedService (computer - service), InLogicalNetwork
 * (network or segment - endpoint), RunsOver (segment below - network above), RoutesAmong
 * (endpoint - router service), BridgesAmong (endpoint - bridge service), Switchable (switch port -
 * its MAC endpoint), SwitchPortDynamicForwarding (port - forwarding entry). Of the changes the
 * consolidator reports, the cache carries out the ones left to it: removing the bridges-among rows
 * of an endpoint and the switchable rows of a removed port; the others are in the database
 * already when they are reported.
 */
class TopologyCache
{
    private CIMDatabase m_db;

    TopologyCache(CIMDatabase db)
    {
        m_db = db;
    }

    /* ---------------- routers ---------------- */

    /**
     * The router of an address: the computer hosting the endpoint that also hosts a router
     * service of the type ("IP": CIM.IPRouterService, "IPX": CIM.IPXRouterService).
     */
    ComputerSystem searchRouter(ProtocolEndpoint pe, String type) throws CIMException
    {
        String routerClass = routerServiceTable(type);
        if (routerClass == null)
            return null;
        return (ComputerSystem) first("select cs.* from CIM.ComputerSystem as cs, CIM.HostedAccessPoint as hap, "
                + "CIM.HostedService as hs, " + routerClass + " as rs where cs.id$=hap.Antecedent and hap.Dependent="
                + id(pe) + " and hs.Antecedent=cs.id$ and hs.Dependent=rs.id$");
    }

    /** The computer hosting the router service. */
    ComputerSystem searchRouter(RouterService rs) throws CIMException
    {
        return hostOf((CIMObject) rs);
    }

    /** The networks the router service routes among (the networks of its endpoints). */
    Vector searchRoutedNetwork(RouterService rs, ComputerSystem cs) throws CIMException
    {
        return all("select distinct n.* from CIM.Network as n, CIM.InLogicalNetwork as iln, CIM.RoutesAmong as ra "
                + "where n.id$=iln.GroupComponent and iln.PartComponent=ra.Antecedent and ra.Dependent=" + id(rs));
    }

    /**
     * The networks one router away from the network: the other networks of the routers routing
     * among an endpoint of it; with self, the network itself too.
     */
    Vector searchRoutedNetwork(Network n, boolean self) throws CIMException
    {
        Vector v = all("select distinct n2.* from CIM.Network as n2, CIM.InLogicalNetwork as i2, CIM.RoutesAmong as r2, "
                + "CIM.RoutesAmong as r1, CIM.InLogicalNetwork as i1 where n2.id$=i2.GroupComponent and "
                + "i2.PartComponent=r2.Antecedent and r2.Dependent=r1.Dependent and r1.Antecedent=i1.PartComponent "
                + "and i1.GroupComponent=" + id(n));
        return self ? v : without(v, n);
    }

    /** True when one router service routes among endpoints of both networks. */
    boolean acrossRouter(Network a, Network b) throws CIMException
    {
        return m_db.count("select count(*) from CIM.RoutesAmong as r1, CIM.InLogicalNetwork as i1, CIM.RoutesAmong as r2, "
                + "CIM.InLogicalNetwork as i2 where r1.Antecedent=i1.PartComponent and i1.GroupComponent=" + id(a)
                + " and r2.Antecedent=i2.PartComponent and i2.GroupComponent=" + id(b) + " and r1.Dependent=r2.Dependent") > 0;
    }

    /** True when a computer hosting a router service has interfaces (MAC endpoints) in both segments. */
    boolean acrossRouter(Segment a, Segment b) throws CIMException
    {
        return m_db.count("select count(*) from CIM.HostedService as hs, CIM.RouterService as rs, "
                + "CIM.HostedAccessPoint as h1, CIM.InLogicalNetwork as i1, CIM.HostedAccessPoint as h2, "
                + "CIM.InLogicalNetwork as i2 where hs.Dependent=rs.id$ and h1.Antecedent=hs.Antecedent and "
                + "h1.Dependent=i1.PartComponent and i1.GroupComponent=" + id(a) + " and h2.Antecedent=hs.Antecedent "
                + "and h2.Dependent=i2.PartComponent and i2.GroupComponent=" + id(b)) > 0;
    }

    void updateRouter(RouterService rs, ComputerSystem cs)
    {
    }

    void updateRoutesAmong(RouterService rs, RoutesAmong ra, ProtocolEndpoint pe)
    {
    }

    void removeRouter(ComputerSystem cs)
    {
    }

    /* ---------------- switches ---------------- */

    /** The switch of a MAC address: the computer hosting the endpoint that also hosts a bridge service. */
    ComputerSystem searchSwitch(ProtocolEndpoint pe) throws CIMException
    {
        return (ComputerSystem) first("select cs.* from CIM.ComputerSystem as cs, CIM.HostedAccessPoint as hap, "
                + "CIM.HostedService as hs, CIM.BridgeService as bs where cs.id$=hap.Antecedent and hap.Dependent="
                + id(pe) + " and hs.Antecedent=cs.id$ and hs.Dependent=bs.id$");
    }

    /** The switch of a switch port: the computer hosting the port's MAC endpoint. */
    ComputerSystem searchSwitch(SwitchPort port) throws CIMException
    {
        return (ComputerSystem) first("select cs.* from CIM.ComputerSystem as cs, CIM.HostedAccessPoint as hap, "
                + "CIM.Switchable as sw where cs.id$=hap.Antecedent and hap.Dependent=sw.Dependent and sw.Antecedent=" + id(port));
    }

    /** The computer hosting the bridge service. */
    ComputerSystem searchSwitch(BridgeService bs) throws CIMException
    {
        return hostOf((CIMObject) bs);
    }

    /**
     * The switches of the given kind (the bridge service class prefix, e.g. "Unknown" for
     * ManageWise.UnknownBridgeService, "" for any) and name that have a port in the segment.
     */
    Vector searchSwitch(Segment segment, String kind, String name) throws CIMException
    {
        Vector v = all("select distinct cs.* from CIM.ComputerSystem as cs, CIM.HostedService as hs, CIM.HostedAccessPoint as hap, "
                + "CIM.Switchable as sw, CIM.InLogicalNetwork as iln where cs.Name='" + quote(name) + "' and hs.Antecedent=cs.id$ "
                + "and hap.Antecedent=cs.id$ and hap.Dependent=sw.Dependent and sw.Dependent=iln.PartComponent and "
                + "iln.GroupComponent=" + id(segment));
        for (int i = v.size() - 1; i >= 0; i--)
        {
            BridgeService bs = searchSwitchService((ComputerSystem) v.elementAt(i));
            if (bs == null || !((CIMObject) bs).getClass().getName().endsWith("." + kind + "BridgeService")
                    && !(kind.length() == 0))
                v.removeElementAt(i);
        }
        return v;
    }

    /** The bridge service the computer hosts. */
    BridgeService searchSwitchService(ComputerSystem cs) throws CIMException
    {
        return (BridgeService) first("select bs.* from CIM.BridgeService as bs, CIM.HostedService as hs where "
                + "bs.id$=hs.Dependent and hs.Antecedent=" + id(cs));
    }

    /** True when one switch has ports in both segments. */
    boolean acrossSwitch(Segment a, Segment b, boolean local) throws CIMException
    {
        return m_db.count("select count(*) from CIM.Switchable as s1, CIM.InLogicalNetwork as i1, CIM.HostedAccessPoint as h1, "
                + "CIM.Switchable as s2, CIM.InLogicalNetwork as i2, CIM.HostedAccessPoint as h2 where "
                + "s1.Dependent=i1.PartComponent and i1.GroupComponent=" + id(a) + " and h1.Dependent=s1.Dependent and "
                + "s2.Dependent=i2.PartComponent and i2.GroupComponent=" + id(b) + " and h2.Dependent=s2.Dependent and "
                + "h1.Antecedent=h2.Antecedent") > 0;
    }

    /**
     * The segments switched with the segment: the segment itself and the segments of the other
     * ports of the switches having a port in it (updateRunsOver links a network to each, so a
     * segment on no switch gives itself alone). The flag (DatabaseOp's port flag) changes nothing.
     */
    Vector searchSwitchedSegment(Segment segment, boolean self) throws CIMException
    {
        Vector v = all("select distinct sg.* from CIM.Segment as sg, CIM.InLogicalNetwork as i2, CIM.Switchable as s2, "
                + "CIM.HostedAccessPoint as h2, CIM.HostedAccessPoint as h1, CIM.Switchable as s1, CIM.InLogicalNetwork as i1 "
                + "where sg.id$=i2.GroupComponent and i2.PartComponent=s2.Dependent and h2.Dependent=s2.Dependent and "
                + "h2.Antecedent=h1.Antecedent and h1.Dependent=s1.Dependent and s1.Dependent=i1.PartComponent and "
                + "i1.GroupComponent=" + id(segment));
        if (!v.contains(segment))
            v.insertElementAt(segment, 0);
        return v;
    }

    void updateSwitch(BridgeService bs, ComputerSystem cs)
    {
    }

    void removeSwitch(ComputerSystem cs)
    {
    }

    void addBridgesAmong(BridgeService bs, BridgesAmongExtended ba, ProtocolEndpoint pe)
    {
    }

    /** Removes the endpoint's bridges-among rows (the endpoint is no longer a port of a bridge). */
    void removeBridgesAmong(ProtocolEndpoint pe) throws CIMException
    {
        if (pe != null)
            m_db.delete("CIM", "BridgesAmong", "Antecedent=" + id(pe));
    }

    /* ---------------- switch ports ---------------- */

    /** The ports of the switch: the ports whose MAC endpoint the computer hosts. */
    Vector searchSwitchPort(ComputerSystem cs) throws CIMException
    {
        return all("select sp.* from CIM.SwitchPort as sp, CIM.Switchable as sw, CIM.HostedAccessPoint as hap where "
                + "sp.id$=sw.Antecedent and sw.Dependent=hap.Dependent and hap.Antecedent=" + id(cs));
    }

    /**
     * The switch ports connected to the segment (their MAC endpoint is in it); without multi,
     * only the first.
     */
    Vector searchSwitchPort(Segment segment, boolean multi) throws CIMException
    {
        Vector v = all("select sp.* from CIM.SwitchPort as sp, CIM.Switchable as sw, CIM.InLogicalNetwork as iln where "
                + "sp.id$=sw.Antecedent and sw.Dependent=iln.PartComponent and iln.GroupComponent=" + id(segment));
        if (!multi && v.size() > 1)
            v.setSize(1);
        return v;
    }

    /** The switch port of a MAC endpoint. */
    SwitchPort searchSwitchPort(ProtocolEndpoint pe) throws CIMException
    {
        return (SwitchPort) first("select sp.* from CIM.SwitchPort as sp, CIM.Switchable as sw where sp.id$=sw.Antecedent "
                + "and sw.Dependent=" + id(pe));
    }

    /** The MAC endpoint of a switch port. */
    ProtocolEndpoint searchMacAddress(SwitchPort port) throws CIMException
    {
        return (ProtocolEndpoint) first("select pe.* from CIM.ProtocolEndpoint as pe, CIM.Switchable as sw where "
                + "pe.id$=sw.Dependent and sw.Antecedent=" + id(port));
    }

    /** The segment of a switch port (the segment of its MAC endpoint). */
    LogicalNetwork searchSegment(SwitchPort port) throws CIMException
    {
        return (LogicalNetwork) first("select sg.* from CIM.Segment as sg, CIM.InLogicalNetwork as iln, CIM.Switchable as sw "
                + "where sg.id$=iln.GroupComponent and iln.PartComponent=sw.Dependent and sw.Antecedent=" + id(port));
    }

    /**
     * The ports of other switches that forward to the port's switch: ports with a dynamic
     * forwarding entry for a MAC address the port's switch hosts.
     */
    Vector searchForwardSwitchPort(SwitchPort port)
    {
        try
        {
            ComputerSystem sw = searchSwitch(port);
            if (sw == null)
                return new Vector();
            Vector v = all("select distinct sp.* from CIM.SwitchPort as sp, CIM.SwitchPortDynamicForwarding as spdf, "
                    + "CIM.DynamicForwardingEntry as dfe, CIM.ProtocolEndpoint as pe, CIM.HostedAccessPoint as hap where "
                    + "sp.id$=spdf.Antecedent and spdf.Dependent=dfe.id$ and dfe.MACAddress=pe.Address and pe.id$=hap.Dependent "
                    + "and hap.Antecedent=" + id(sw));
            Vector own = searchSwitchPort(sw);
            for (int i = v.size() - 1; i >= 0; i--)
                if (own.contains(v.elementAt(i)))
                    v.removeElementAt(i);
            return v;
        }
        catch (CIMException e)
        {
            Misc.log(e);
            return new Vector();
        }
    }

    void addSwitchPort(SwitchPort port, Switchable sw, ProtocolEndpoint pe)
    {
    }

    /** Removes the rows that tied the removed port to its MAC endpoint. */
    void removeSwitchPort(SwitchPort port) throws CIMException
    {
        if (port != null && ((CIMObject) port).getId() != null)
            m_db.delete("CIM", "Switchable", "Antecedent=" + ((CIMObject) port).getId());
    }

    /* ---------------- segments and networks ---------------- */

    /** The segments the network runs over. */
    Vector searchSegment(Network n) throws CIMException
    {
        return all("select sg.* from CIM.Segment as sg, CIM.RunsOver as ro where sg.id$=ro.Antecedent and ro.Dependent=" + id(n));
    }

    boolean hasRunsOver(Network upper, Segment lower) throws CIMException
    {
        return m_db.count("select count(*) from CIM.RunsOver where Dependent=" + id(upper) + " and Antecedent=" + id(lower)) > 0;
    }

    void addRunsOver(Network upper, RunsOver ro, Segment lower)
    {
    }

    void renameSegment(Segment segment, String name)
    {
    }

    void mergeSegment(Segment into, Segment from)
    {
    }

    void removeSegment(Segment segment)
    {
    }

    void removeNetwork(Network network)
    {
    }

    void moveMacAddress(ProtocolEndpoint pe, Segment segment)
    {
    }

    void removeMacAddress(ProtocolEndpoint pe)
    {
    }

    void removeNetworkAddress(ProtocolEndpoint pe)
    {
    }

    public String toString()
    {
        return "topology cache over " + m_db;
    }

    /* ---------------- helpers ---------------- */

    private ComputerSystem hostOf(CIMObject service) throws CIMException
    {
        return (ComputerSystem) first("select cs.* from CIM.ComputerSystem as cs, CIM.HostedService as hs where "
                + "cs.id$=hs.Antecedent and hs.Dependent=" + id(service));
    }

    private String routerServiceTable(String type)
    {
        if (type == null)
            return null;
        try
        {
            return m_db.getclassname("CIM." + type + "RouterService");
        }
        catch (CIMException e)
        {
            return null;
        }
    }

    private CIMObject first(String sql) throws CIMException
    {
        CIMEnumeration e = m_db.list(sql);
        return e.hasMore() ? e.next() : null;
    }

    private Vector all(String sql) throws CIMException
    {
        Vector v = new Vector();
        CIMEnumeration e = m_db.list(sql);
        while (e.hasMore())
            v.addElement(e.next());
        return v;
    }

    private static Vector without(Vector v, Object o)
    {
        v.removeElement(o);
        return v;
    }

    private static Long id(Object o)
    {
        return ((CIMObject) o).getId();
    }

    private static String quote(String s)
    {
        return s == null ? "" : s.replace("'", "''");
    }
}
