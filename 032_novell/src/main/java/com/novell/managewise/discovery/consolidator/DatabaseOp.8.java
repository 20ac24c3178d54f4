package com.novell.managewise.discovery.consolidator;
import com.novell.managewise.cim.schema.CIM.BridgeService;
import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.DynamicForwardingEntry;
import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.L3ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.Network;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.CIM.Service;
import com.novell.managewise.cim.schema.CIM.SpanningTreeService;
import com.novell.managewise.cim.schema.CIM.SwitchPort;
import com.novell.managewise.cim.schema.CIM.SwitchPortDynamicForwarding;
import com.novell.managewise.cim.schema.CIM.SwitchPortSpanningTree;
import com.novell.managewise.cim.schema.CIM.SwitchServiceSpanningTree;
import com.novell.managewise.cim.schema.CIM.SwitchServiceTransparentBridging;
import com.novell.managewise.cim.schema.CIM.Switchable;
import com.novell.managewise.cim.schema.CIM.TransparentBridgingDynamicForwarding;
import com.novell.managewise.cim.schema.CIM.TransparentBridgingService;
import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.discovery.database.CIMDatabase;
import com.novell.managewise.discovery.database.CIMEnumeration;
import java.util.Vector;

/**
 * Database operations for switch topology: find-or-create helpers for switch ports, bridge
 * services and forwarding entries, with the topology cache kept in step whenever a switch port is
 * added or removed.
 */
public class DatabaseOp {
    
    CIMDatabase m_db;

    /**
     * Mirrors the switch ports added or removed through this class.
     */
    TopologyCache m_tc;

    int countProtocolEndpoint(LogicalNetwork network, boolean includeAll) throws CIMException {
        StringBuffer buffer = new StringBuffer();
        buffer.append("select count(pe.id$) from");
        // The endpoint table follows the network kind: a Segment counts L2 endpoints, a Network
        // counts L3 endpoints, anything else the general ProtocolEndpoint table.
        if (network instanceof Segment) {
            buffer.append(" CIM.L2ProtocolEndpoint");
        } else if (network instanceof Network) {
            buffer.append(" CIM.L3ProtocolEndpoint");
        } else {
            buffer.append(" CIM.ProtocolEndpoint");
        }
        buffer.append(" as pe, CIM.InLogicalNetwork as iln where pe.id$=iln.PartComponent and iln.GroupComponent=");
        buffer.append(((CIMObject) network).getId());
        if (!includeAll) {
            // With includeAll false, endpoints whose Address ends in " Port" are left out of the
            // count.
            buffer.append(" and pe.Address not like '%");
            buffer.append(" Port");
            buffer.append("'");
        }
        int count = m_db.count(buffer.toString());
        if (Option.debug) {
            buffer = new StringBuffer("found ");
            buffer.append("CIM_ProtocolEndpoint[");
            buffer.append(((ManagedSystemElement) network).getName());
            buffer.append(", ");
            buffer.append(count);
            buffer.append("]");
            Misc.trace(buffer.toString());
        }
        return count;
    }

    int countDynamicForwardingEntry(SwitchPort port) throws CIMException {
        // This association's table name is asked of the database rather than written as a fixed
        // CIM name like the other tables here.
        String forwardingClass = m_db
                .getclassname("CIM", "SwitchPortDynamicForwarding");
        StringBuffer buffer = new StringBuffer();
        buffer
                .append("select count(dfe.id$) from CIM.DynamicForwardingEntry as dfe, ");
        buffer.append(forwardingClass);
        buffer
                .append(" as spdf where dfe.id$=spdf.Dependent and spdf.Antecedent=");
        buffer.append(((CIMObject) port).getId());
        int count = m_db.count(buffer.toString());
        if (Option.debug) {
            buffer = new StringBuffer("found ");
            buffer.append("CIM_DynamicForwardingEntry[");
            buffer.append(((ProtocolEndpoint) port).getAddress());
            buffer.append(", ");
            buffer.append(count);
            buffer.append("]");
            Misc.trace(buffer.toString());
        }
        return count;
    }

    SwitchPort updateSwitchPort(
            BridgeService brs,
            ComputerSystem cs,
            ProtocolEndpoint tpe,
            short portNumber)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---updateSwitchPort---");
        }

        // All three must already be stored, since their ids go into the query and into the rows a
        // new port creates.
        Misc.assert__4(brs);
        Misc.assert__4(cs);
        Misc.assert__4(tpe);
        Misc.assert_(((CIMObject) brs).isPersistent());
        Misc.assert_(((CIMObject) cs).isPersistent());
        Misc.assert_(((CIMObject) tpe).isPersistent());

        SwitchPort port = null;

        StringBuffer buffer = new StringBuffer();
        buffer
                .append("select sp.* from CIM.SwitchPort as sp, CIM.Switchable as sw where sp.id$=sw.Antecedent");
        buffer.append(" and sw.Dependent=");
        buffer.append(((CIMObject) tpe).getId());
        buffer.append(" and sp.portNumber=");
        buffer.append(portNumber);
        // Only the first port matching both endpoint and number is used; further matches are
        // ignored.
        CIMEnumeration p_enum = m_db.list(buffer.toString());
        if (p_enum.hasMore()) {
            port = (SwitchPort) p_enum.next();
            if (Option.debug) {
                buffer = new StringBuffer("found ");
                buffer.append(port.getCIMClassName());
                buffer.append("[");
                buffer.append(tpe.getAddress());
                buffer.append("->");
                buffer.append(((ManagedSystemElement) port).getName());
                buffer.append("]");
                Misc.trace(buffer.toString());
            }

        } else {
            port = addSwitchPort(brs, cs, tpe, portNumber);
        }

        return port;
    }

    SwitchPort addSwitchPort(
            BridgeService brs,
            ComputerSystem cs,
            ProtocolEndpoint tpe,
            short portNumber)
            throws CIMException {
        addBridgesAmong(brs, tpe, portNumber);

        SwitchPort ret = null;

        // create SwitchPort, named after the system if known, else after the endpoint address
        String name = null;
        if (cs != null) {
            name = ((ManagedSystemElement) cs).getName();
        } else {
            name = tpe.getAddress();
        }

        // For example, system "sw1" and port 3 give "sw1 #3"; String.valueOf makes a null name
        // read "null". Name and Address hold the same value.
        String value = new StringBuffer(String.valueOf(name)).append(" ").append('#').append(portNumber).toString();
        ret = (SwitchPort) m_db.create("CIM", "SwitchPort");
        ((CIMObject) ret).setProperty("Name", value);
        ((CIMObject) ret).setProperty("Address", value);
        m_db.insert(ret);
        if (Option.debug) {
            Misc.trace(new StringBuffer("added ").append(ret.getCIMClassName()).append("[").append(((ManagedSystemElement) ret).getName()).append("]").toString());
        }
        ((CIMObject) ret).setProperty("PortNumber", new Short(portNumber));
        m_db.update(ret);
        if (Option.debug) {
            Misc.trace(new StringBuffer("updated ").append(ret.getCIMClassName()).append("[").append(portNumber).append("]").toString());
        }

        // The Switchable row ties the port to its endpoint, and updateSwitchPort finds existing
        // ports only through this join plus the port number; without it every later call would
        // create another port for the same endpoint and number.
        Switchable sw = (Switchable) m_db.create("CIM", "Switchable");
        ((CIMObject) sw).setProperty("Antecedent", ((CIMObject) ret).getId());
        ((CIMObject) sw).setProperty("Dependent", ((CIMObject) tpe).getId());
        m_db.insert(sw);
        if (Option.debug) {
            Misc.trace(new StringBuffer("added ").append(sw.getCIMClassName()).append("[").append(tpe.getAddress()).append("->").append(portNumber).append("]").toString());
        }

        // The cache is updated last, once the port and its Switchable row are stored;
        // removeSwitchPort also tells the cache after the database.
        m_tc.addSwitchPort(ret, sw, tpe);
        return ret;
    }

    void removeSwitchPort(
            SwitchPort port)
            throws CIMException {
        // Only the port row is deleted here; the cache is told after the database.
        m_db.delete(port);
        if (Option.debug) {
            Misc.trace(new StringBuffer("removed ").append(port.getCIMClassName()).append("[").append(((ProtocolEndpoint) port).getAddress()).append("]").toString());
        }

        m_tc.removeSwitchPort(port);
    }

    SwitchPortSpanningTree updateSwitchPortSpanningTree(
            SwitchPort port,
            SpanningTreeService sts,
            String designatedBridge,
            short designatedPort)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---updateSwitchPortSpanningTree---");
        }

        Misc.assert__4(port);
        Misc.assert__4(sts);
        Misc.assert_(((CIMObject) port).isPersistent());
        Misc.assert_(((CIMObject) sts).isPersistent());

        SwitchPortSpanningTree spst = null;

        StringBuffer buffer = null;

        // find SwitchPortSpanningTree
        buffer = new StringBuffer();
        buffer.append("Antecedent=");
        buffer.append(((CIMObject) port).getId());
        buffer.append(" and Dependent=");
        buffer.append(((CIMObject) sts).getId());
        CIMEnumeration enum_ = m_db.list("CIM", "SwitchPortSpanningTree", buffer.toString());
        if (enum_.hasMore()) {
            spst = (SwitchPortSpanningTree) enum_.next();
            if (Option.debug) {
                Misc.trace(new StringBuffer("found ").append(spst.getCIMClassName()).append("[").append(((ProtocolEndpoint) port).getAddress()).append("]").toString());
            }
        } else {
            // A new association gets DesignatedBridge at creation but no DesignatedPort, so the
            // port step below always writes on this path.
            spst = (SwitchPortSpanningTree) m_db.create("CIM", "SwitchPortSpanningTree");
            ((CIMObject) spst).setProperty("DesignatedBridge", designatedBridge);
            ((CIMObject) spst).setProperty("Antecedent", ((CIMObject) port).getId());
            ((CIMObject) spst).setProperty("Dependent", ((CIMObject) sts).getId());
            m_db.insert(spst);
            if (Option.debug) {
                Misc.trace(new StringBuffer("added ").append(spst.getCIMClassName()).append("[").append(((ProtocolEndpoint) port).getAddress()).append("]").toString());
            }
        }

        // update SwitchPortSpanningTree.DesignatedBridge
        String oldval = spst.getDesignatedBridge();
        // Once a stored value exists, designatedBridge must not be null, since equals is called on
        // it; a null stored value is always overwritten.
        if (oldval == null || !designatedBridge.equals(oldval)) {
            ((CIMObject) spst).setProperty("DesignatedBridge", designatedBridge);
            m_db.update(spst);
            if (Option.debug) {
                Misc.trace(new StringBuffer("updated ").append(spst.getCIMClassName()).append("[").append(oldval).append("->").append(designatedBridge).append("]").toString());
            }
        }

        // update SwitchPortSpanningTree.DesignatedPort
        Short oldval1 = spst.getDesignatedPort();
        // Each changed property costs its own update, so one call on an existing row issues zero,
        // one or two updates.
        if (oldval1 == null || designatedPort != oldval1.shortValue()) {
            ((CIMObject) spst).setProperty("DesignatedPort", new Short(designatedPort));
            m_db.update(spst);
            if (Option.debug) {
                Misc.trace(new StringBuffer("updated ").append(spst.getCIMClassName()).append("[").append(oldval1).append("->").append(designatedPort).append("]").toString());
            }
        }
        return spst;
    }

    TransparentBridgingService updateTransparentBridgingService(
            ComputerSystem cs,
            BridgeService brs)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---updateTransparentBridgingService---");
        }

        Misc.assert__4(cs);
        Misc.assert__4(brs);
        Misc.assert_(((CIMObject) cs).isPersistent());
        Misc.assert_(((CIMObject) brs).isPersistent());

        TransparentBridgingService tbs = null;

        // The service itself is found on cs, or created and hosted there, by updateService.
        tbs = (TransparentBridgingService) (Object) updateService(cs, "TransparentBridging");

        StringBuffer buffer = null;

        buffer = new StringBuffer();
        buffer.append("GroupComponent=");
        buffer.append(((CIMObject) brs).getId());
        buffer.append(" and PartComponent=");
        buffer.append(((CIMObject) tbs).getId());
        CIMEnumeration enum_ = m_db.list("CIM", "SwitchServiceTransparentBridging", buffer.toString());
        // The association is created only when absent, so repeated calls leave a single link
        // between brs and tbs.
        if (!enum_.hasMore()) {

            SwitchServiceTransparentBridging stst = (SwitchServiceTransparentBridging) m_db.create("CIM", "SwitchServiceTransparentBridging");
            ((CIMObject) stst).setProperty("GroupComponent", ((CIMObject) brs).getId());
            ((CIMObject) stst).setProperty("PartComponent", ((CIMObject) tbs).getId());
            m_db.insert(stst);
            if (Option.debug) {
                Misc.trace(new StringBuffer("added ").append(stst.getCIMClassName()).append("[").append(((ManagedSystemElement) brs).getName()).append(",").append(((ManagedSystemElement) tbs).getName()).append("]").toString());
            }
        }

        return tbs;
    }

    SpanningTreeService updateSpanningTreeService(
            ComputerSystem cs,
            BridgeService brs)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---updateSpanningTreeService---");
        }

        Misc.assert__4(cs);
        Misc.assert__4(brs);
        Misc.assert_(((CIMObject) cs).isPersistent());
        Misc.assert_(((CIMObject) brs).isPersistent());

        SpanningTreeService sts = null;

        sts = (SpanningTreeService) (Object) updateService(cs, "SpanningTree");

        StringBuffer buffer = null;

        buffer = new StringBuffer();
        buffer.append("GroupComponent=");
        buffer.append(((CIMObject) brs).getId());
        buffer.append(" and PartComponent=");
        buffer.append(((CIMObject) sts).getId());
        CIMEnumeration enum_ = m_db.list("CIM", "SwitchServiceSpanningTree", buffer.toString());
        // The association is created only when absent, so repeated calls leave a single link
        // between brs and sts.
        if (!enum_.hasMore()) {
            SwitchServiceSpanningTree ssst = (SwitchServiceSpanningTree) m_db.create("CIM", "SwitchServiceSpanningTree");
            ((CIMObject) ssst).setProperty("GroupComponent", ((CIMObject) brs).getId());
            ((CIMObject) ssst).setProperty("PartComponent", ((CIMObject) sts).getId());
            m_db.insert(ssst);
            if (Option.debug) {
                Misc.trace(new StringBuffer("added ").append(ssst.getCIMClassName()).append("[").append(((ManagedSystemElement) brs).getName()).append(",").append(((ManagedSystemElement) sts).getName()).append("]").toString());
            }
        }

        return sts;
    }

    Service updateService(
            ComputerSystem cs,
            String type)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---updateService---");
        }

        Misc.assert__4(cs);
        Misc.assert__4(type);
        Misc.assert_(((CIMObject) cs).isPersistent());

        Service service = null;
        StringBuffer buffer = null;

        // a fresh instance supplies the class id to look for
        Class cimclass = CIMClass.getCIMClass("Service", type, "");
        service = (Service) m_db.create(cimclass);

        buffer = new StringBuffer();
        buffer
                .append("select s.* from CIM.Service as s, CIM.HostedService as hs where s.class$=");
        buffer.append(((CIMObject) service).getClassId());
        buffer.append(" and s.id$=hs.Dependent and hs.Antecedent=");
        buffer.append(((CIMObject) cs).getId());
        CIMEnumeration enum_ = m_db.list(buffer.toString());
        if (enum_.hasMore()) {
            service = (Service) enum_.next();
            if (Option.debug) {
                Misc.trace(new StringBuffer("found ").append(service.getCIMClassName()).append("[").append(((ManagedSystemElement) service).getName()).append("]").toString());
            }
        } else {
            ((CIMObject) service).setProperty("Name", ((ManagedSystemElement) cs).getName());
            m_db.insert(service);
            if (Option.debug) {
                Misc.trace(new StringBuffer("added ").append(service.getCIMClassName()).append("[").append(((ManagedSystemElement) service).getName()).append("]").toString());
            }

            // The hosting link is added after the insert, when the service has an id to refer to.
            addHostedService(cs, service);
        }
        return service;
    }

    DynamicForwardingEntry addDynamicForwardingEntry(
            TransparentBridgingService tbs,
            String macAddress,
            byte status,
            SwitchPort port)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---addDynamicForwardingEntry---");
        }

        Misc.assert__4(tbs);
        Misc.assert__4(macAddress);
        Misc.assert__4(port);
        Misc.assert_(((CIMObject) tbs).isPersistent());
        Misc.assert_(((CIMObject) port).isPersistent());

        DynamicForwardingEntry dfe = null;
        StringBuffer buffer = null;
        // create DynamicForwardingEntry
        dfe = (DynamicForwardingEntry) m_db.create("CIM", "DynamicForwardingEntry");
        ((CIMObject) dfe).setProperty("MACAddress", macAddress);
        // The entry is inserted before its two links so that its id exists. No check is made for
        // an existing entry with the same MAC address, so each call adds a new one.
        m_db.insert(dfe);
        if (Option.debug) {
            buffer = new StringBuffer("added ");
            buffer.append(dfe.getCIMClassName());
            buffer.append("[");
            buffer.append(macAddress);
            buffer.append(",");
            buffer.append(status);
            buffer.append("]");
            Misc.trace(buffer.toString());
        }

        ((CIMObject) dfe).setProperty("DynamicStatus", new Short((short) status));
        m_db.update(dfe);
        if (Option.debug) {
            buffer = new StringBuffer("updated ");
            buffer.append(dfe.getCIMClassName());
            buffer.append("[status=");
            buffer.append(status);
            buffer.append("]");
            Misc.trace(buffer.toString());
        }

        // create TransparentBridgingDynamicForwarding
        TransparentBridgingDynamicForwarding tbdf = (TransparentBridgingDynamicForwarding) m_db.create("CIM", "TransparentBridgingDynamicForwarding");
        ((CIMObject) tbdf).setProperty("Antecedent", ((CIMObject) tbs).getId());
        ((CIMObject) tbdf).setProperty("Dependent", ((CIMObject) dfe).getId());
        m_db.insert(tbdf);
        if (Option.debug) {
            buffer = new StringBuffer("added ");
            buffer.append(tbdf.getCIMClassName());
            buffer.append("[");
            buffer.append(dfe.getMACAddress());
            buffer.append(",");
            buffer.append(((ManagedSystemElement) tbs).getName());
            buffer.append("]");
            Misc.trace(buffer.toString());
        }

        // create SwitchPortDynamicForwarding
        SwitchPortDynamicForwarding spdf = (SwitchPortDynamicForwarding) m_db.create("CIM", "SwitchPortDynamicForwarding");
        ((CIMObject) spdf).setProperty("Antecedent", ((CIMObject) port).getId());
        ((CIMObject) spdf).setProperty("Dependent", ((CIMObject) dfe).getId());
        m_db.insert(spdf);
        if (Option.debug) {
            buffer = new StringBuffer("added ");
            buffer.append(spdf.getCIMClassName());
            buffer.append("[");
            buffer.append(dfe.getMACAddress());
            buffer.append(",");
            buffer.append(((ProtocolEndpoint) port).getAddress());
            buffer.append("]");
            Misc.trace(buffer.toString());
        }
        return dfe;
    }

    void removeDynamicForwardingEntry(
            TransparentBridgingService tbs,
            DynamicForwardingEntry dfe,
            SwitchPort port)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---removeDynamicForwardingEntry---");
        }

        Misc.assert__4(tbs);
        Misc.assert__4(dfe);
        Misc.assert__4(port);
        Misc.assert_(((CIMObject) tbs).isPersistent());
        Misc.assert_(((CIMObject) dfe).isPersistent());
        Misc.assert_(((CIMObject) port).isPersistent());

        StringBuffer buffer = null;

        // remove DynamicForwardingEntry
        m_db.delete(dfe);
        if (Option.debug) {
            buffer = new StringBuffer("removed ");
            buffer.append(dfe.getCIMClassName());
            buffer.append("[");
            buffer.append(dfe.getMACAddress());
            buffer.append(",");
            buffer.append(((ProtocolEndpoint) port).getAddress());
            buffer.append("]");
            Misc.trace(buffer.toString());
        }

    }

    Vector searchDynamicForwardingEntry(
            SwitchPort port)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---searchDynamicForwardingEntry---");
        }

        Misc.assert__4(port);
        Misc.assert_(((CIMObject) port).isPersistent());

        Vector v = new Vector();
        // Returns every entry linked to the port, or an empty Vector when there are none.
        String forwardingClass = m_db
                .getclassname("CIM", "SwitchPortDynamicForwarding");
        StringBuffer buffer = new StringBuffer();
        buffer
                .append("select dfe.* from CIM.DynamicForwardingEntry as dfe, ");
        buffer.append(forwardingClass);
        buffer
                .append(" as df where dfe.id$=df.Dependent and df.Antecedent=");
        buffer.append(((CIMObject) port).getId());
        CIMEnumeration enum_ = m_db.list(buffer.toString());
        while (enum_.hasMore()) {
            DynamicForwardingEntry dfe = (DynamicForwardingEntry) enum_.next();
            if (Option.debug) {
                buffer = new StringBuffer("found ");
                buffer.append(dfe.getCIMClassName());
                buffer.append("[");
                buffer.append(((ProtocolEndpoint) port).getAddress());
                buffer.append("->");
                buffer.append(dfe.getMACAddress());
                buffer.append("]");
                Misc.trace(buffer.toString());
            }
            v.addElement(dfe);
        }
        return v;
    }

    Vector searchSeenSwitchPort(
            Vector link,
            DynamicForwardingEntry dfe)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---searchSeenSwitchPort---");
        }
        Misc.assert__4(dfe);

        Vector seen = new Vector();
        String forwardingClass = m_db
                .getclassname("CIM", "SwitchPortDynamicForwarding");
        // Selects every port that has an entry with the same MAC address and status as dfe.
        StringBuffer buffer = new StringBuffer();
        buffer
                .append("select sp.* from CIM.SwitchPort as sp, ");
        buffer.append(forwardingClass);
        buffer
                .append(" as df, CIM.DynamicForwardingEntry as dfe where sp.id$=df.Antecedent and df.Dependent=dfe.id$");
        buffer.append(" and dfe.MACAddress='");
        // The MAC address is quoted through appendLiteral; the status is a number and goes in
        // unquoted.
        appendLiteral(buffer, dfe.getMACAddress());
        buffer.append("' and dfe.DynamicStatus=");
        buffer.append(dfe.getDynamicStatus());
        CIMEnumeration enum_ = m_db.list(buffer.toString());
        while (enum_.hasMore()) {
            SwitchPort port = (SwitchPort) enum_.next();
            if (Option.debug) {
                buffer = new StringBuffer("found ");
                buffer.append(port.getCIMClassName());
                buffer.append("[");
                buffer.append(dfe.getMACAddress());
                buffer.append("->");
                buffer.append(((ProtocolEndpoint) port).getAddress());
                buffer.append("]");
                Misc.trace(buffer.toString());
            }
            seen.addElement(port);
        }
        // keep only the given ports that have also seen this entry
        Vector result = new Vector();
        int i = 0;
        for (int size = link.size(); i < size; i++) {
            SwitchPort linkport = (SwitchPort) link.elementAt(i);
            if (seen.contains(linkport)) {
                if (Option.debug) {
                    buffer = new StringBuffer("found ");
                    buffer.append(linkport.getCIMClassName());
                    buffer.append("[");
                    buffer.append(((ProtocolEndpoint) linkport).getAddress());
                    buffer.append("->");
                    buffer.append(dfe.getMACAddress());
                    buffer.append("]");
                    Misc.trace(buffer.toString());
                }
                result.addElement(linkport);
            }
        }
        return result;
    }

    Vector searchForwardingSwitchPort(
            SwitchPort port) {
        // Answered from the topology cache alone, without a database query.
        return m_tc.searchForwardSwitchPort(port);
    }

    private static void appendLiteral(StringBuffer buffer, String value) {
        // Single quotes are doubled, so O'x becomes O''x; nothing else is escaped, and a null
        // value is written as "null".
        String s = String.valueOf(value);
        for (int i = 0, n = s.length(); i < n; i++) {
            char c = s.charAt(i);
            if (c == '\'') {
                buffer.append('\'');
            }
            buffer.append(c);
        }
    }

    private SwitchPort searchTargetSwitchPort(
            ProtocolEndpoint pe,
            int portnumber)
            throws CIMException {
        SwitchPort sp = null;
        CIMObject o = null;

        // Only L2 and L3 endpoints can resolve to a system; any other kind yields null without a
        // query.
        if (pe instanceof L2ProtocolEndpoint) {
            o = m_tc.searchSwitch(pe);
        } else if (pe instanceof L3ProtocolEndpoint) {
            o = (CIMObject) searchComputerSystem(pe);
        }

        if (o != null) {
            // Finds a port switched to any endpoint hosted on that system with the given number;
            // only the first match is returned, null if there is none.
            StringBuffer buffer = new StringBuffer();
            buffer
                    .append("select sp.* from CIM.SwitchPort as sp, "
                            + "CIM.Switchable as sw, CIM.HostedAccessPoint as hap "
                            + "where sp.id$=sw.Antecedent and sw.Dependent=hap.Dependent "
                            + "and hap.Antecedent="
                    );
            buffer.append(o.getId());
            buffer.append(" and sp.PortNumber=");
            buffer.append(portnumber);
            CIMEnumeration e = m_db.list(buffer.toString());
            if (e.hasMore()) {
                sp = (SwitchPort) e.next();
                if (Option.debug) {
                    buffer = new StringBuffer("found ");
                    buffer.append(sp.getCIMClassName());
                    buffer.append("[");
                    buffer.append(pe.getAddress());
                    buffer.append(",");
                    buffer.append(portnumber);
                    buffer.append("->");
                    buffer.append(((ProtocolEndpoint) sp).getAddress());
                    buffer.append("]");
                    Misc.trace(buffer.toString());
                }
            }
        }
        return sp;
    }
}
