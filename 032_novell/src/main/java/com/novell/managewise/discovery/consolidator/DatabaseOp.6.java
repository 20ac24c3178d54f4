package com.novell.managewise.discovery.consolidator;
import com.novell.managewise.cim.schema.CIM.BindsTo;
import com.novell.managewise.cim.schema.CIM.BridgeService;
import com.novell.managewise.cim.schema.CIM.BridgesAmong;
import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.Dependency;
import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.L3ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.Network;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.ProtocolService;
import com.novell.managewise.cim.schema.CIM.ProvidesEndpoint;
import com.novell.managewise.cim.schema.CIM.RunsOver;
import com.novell.managewise.cim.schema.CIM.SNMPAgent;
import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.discovery.database.CIMDatabase;
import com.novell.managewise.discovery.database.CIMEnumeration;
import java.util.Vector;

public class DatabaseOp {

    CIMDatabase m_db;

    TopologyCache m_tc;

    /**
     * Controls agent selection in updateSNMPAgent and updateReadCommunityStrings. When true, a
     * system keeps reusing its first agent instead of getting one per community.
     */
    boolean m_scs = true;

    /**
     * Wraps a logical network for addEvent and tags it with the CIM Segment class id.
     */
    class CIMSegment extends Entry {
        CIMSegment(CIMObject e) {
            super(e);
            this.e.setClassId(m_db.getclass$("CIM", "Segment"));
        }
    }

    // updateBridgesAmong
    //   if found skip
    //   else add
    void updateBridgesAmong(BridgeService bs, ProtocolEndpoint pe, int ifindex) throws CIMException {
        if (Option.api)
            Misc.trace("---updateBridgesAmong---");

        Misc.assert__4(bs);
        Misc.assert__4(pe);
        Misc.assert_(((CIMObject) bs).isPersistent());
        Misc.assert_(((CIMObject) pe).isPersistent());

        BridgesAmong ba = null;

        StringBuffer predicate = new StringBuffer();
        predicate.append("Antecedent=");
        predicate.append(((CIMObject) pe).getId());
        predicate.append(" and ").append("Dependent=");
        predicate.append(((CIMObject) bs).getId());
        CIMEnumeration e = m_db.list("CIM", "BridgesAmong", predicate.toString());

        // Only the first matching link is looked at. An existing link is kept as found, and its
        // ifindex is not updated.
        if (e.hasMore()) {
            ba = (BridgesAmong) e.next();
            if (Option.debug) {
                Misc.trace("found " + ba.getCIMClassName() + "[" + pe.getAddress() + "," + ((ManagedSystemElement) bs).getName() + "]");
            }
        }

        if (ba == null) {
            ba = addBridgesAmong(bs, pe, ifindex);
        }
    }

    // updateRunsOver:
    //   link 'lnUpper' to every switched network of 'lnLower' that is not yet linked
    void updateRunsOver(LogicalNetwork lnUpper, LogicalNetwork lnLower) throws CIMException {
        if (Option.api)
            Misc.trace("---updateRunsOver---");

        Misc.assert__4(lnUpper);
        Misc.assert__4(lnLower);
        Misc.assert_(((CIMObject) lnUpper).isPersistent());
        Misc.assert_(((CIMObject) lnLower).isPersistent());

        // Links already present are skipped, so repeated calls add no duplicate RunsOver rows.
        Vector vnew = searchSwitchedLogicalNetwork(lnLower, false);
        for (int i = vnew.size() - 1; i >= 0; --i) {
            lnLower = (LogicalNetwork) vnew.elementAt(i);
            if (!hasRunsOver(lnUpper, lnLower))
                addRunsOver(lnUpper, lnLower);
        }
    }

    // addRunsOver updates topoMap cache and segment names
    private RunsOver addRunsOver(LogicalNetwork lnUpper, LogicalNetwork lnLower) throws CIMException {
        RunsOver ro = (RunsOver) m_db.create("CIM", "RunsOver");
        ((CIMObject) ro).setProperty("Dependent", ((CIMObject) lnUpper).getId());
        ((CIMObject) ro).setProperty("Antecedent", ((CIMObject) lnLower).getId());
        m_db.insert(ro);
        if (Option.debug) {
            Misc.trace("added " + ro.getCIMClassName() + "[" + ((ManagedSystemElement) lnUpper).getName() + "->" + ((ManagedSystemElement) lnLower).getName() + "]");
        }

        // The cache casts require lnUpper to be a Network and lnLower a Segment.
        m_tc.addRunsOver((Network) lnUpper, ro, (Segment) lnLower);

        String nameUpper = ((ManagedSystemElement) lnUpper).getName();
        String nameLower = ((ManagedSystemElement) lnLower).getName();

        boolean adjust = false;

        // the lower name is adjusted unless it already holds the upper name
        int p = nameLower.indexOf(nameUpper);
        if (p == -1) {
            adjust = true;
        } else {
            while (adjust == false && nameLower.charAt(p) != ' ') {
                int p1 = p + nameUpper.length();
                if (p1 >= nameLower.length() || nameLower.charAt(p1) == ' ')
                    break;
                p = nameLower.indexOf(nameUpper, p1);
                if (p == -1)
                    adjust = true;
            }
        }
        if (adjust) {
            String newNameLower = null;
            if (CIMClass.getCIMClass(lnUpper).equals("IP")) {
                int p1 = nameLower.lastIndexOf('#');
                if (p1 == -1) {
                    newNameLower = nameUpper + " " + nameLower;
                } else {
                    int p2 = nameLower.indexOf(' ', p1 + 1);
                    if (p2 == -1) {
                        newNameLower = nameLower + " " + nameUpper;
                    } else {
                        newNameLower = nameLower.substring(0, p2) + " " + nameUpper + " " + nameLower.substring(p2 + 1);
                    }
                }
            } else {
                newNameLower = nameLower + " " + nameUpper;
            }

            // A failed rename is swallowed, so the cache rename and the event below still run with
            // the new name.
            try {
                ((CIMObject) lnLower).setProperty("Name", newNameLower);
                m_db.update(lnLower);
                if (Option.debug) {
                    Misc.trace("updated " + lnLower.getCIMClassName() + "[" + nameLower + "->" + newNameLower + "]");
                }
            } catch (Throwable e) {
                // ignore
            }

            if (lnLower instanceof Segment)
                addEvent(3, new CIMSegment(lnLower), null, null);

            m_tc.renameSegment((Segment) lnLower, newNameLower);
        }

        return ro;
    }

    // replaceProtocolEndpoint
    //   create an endpoint of the new class
    //   move all associations of 'pe' to it
    //   remove 'pe'
    private ProtocolEndpoint replaceProtocolEndpoint(ProtocolEndpoint pe, String newCIMClass, boolean doCleanup) throws CIMException {
        // Already of the requested class: pe is returned as is and nothing is created.
        if (CIMClass.getCIMClass(pe).equals(newCIMClass)) {
            return pe;
        }

        if (pe instanceof L2ProtocolEndpoint) {
            // Returns null without changing anything for a router or switch interface, so callers
            // must handle a null result.
            if (isRouterMacAddress(pe, "IP")) {
                Misc.trace("warning: unable to replace router interface " + pe.getAddress());
                return null;
            }

            if (isSwitchMacAddress(pe)) {
                Misc.trace("warning: unable to replace switch interface " + pe.getAddress());
                return null;
            }
        }

        String address = pe.getAddress();
        ProtocolEndpoint npe = addProtocolEndpoint(address, newCIMClass);

        Class clazz;
        StringBuffer predicate;
        CIMEnumeration e;

        // HostedAccessPoint
        String table = "CIM.HostedAccessPoint";
        StringBuffer sql = new StringBuffer();
        sql.append("update ").append(table);
        sql.append(" set ").append("Dependent=");
        sql.append(((CIMObject) npe).getId());
        sql.append(" where ").append("Dependent=");
        sql.append(((CIMObject) pe).getId());
        m_db.execute(sql.toString());

        // BindsTo
        table = "CIM.BindsTo";
        sql = new StringBuffer();
        sql.append("update ").append(table);
        sql.append(" set ").append("Dependent=");
        sql.append(((CIMObject) npe).getId());
        sql.append(" where ").append("Dependent=");
        sql.append(((CIMObject) pe).getId());
        m_db.execute(sql.toString());

        // Links where pe is the Antecedent are not updated in place. They are re-created as the
        // BindsTo class derived from newCIMClass, then the old rows are deleted.
        clazz = CIMClass.getCIMClass(newCIMClass, "BindsTo", "");

        predicate = new StringBuffer();
        predicate.append("Antecedent=");
        predicate.append(((CIMObject) pe).getId());
        e = m_db.list("CIM", "BindsTo", predicate.toString());
        if (e.hasMore()) {
            while (e.hasMore()) {
                Dependency bindsto = (BindsTo) e.next();
                BindsTo bindsto1 = (BindsTo) m_db.create(clazz);
                ((CIMObject) bindsto1).setProperty("Antecedent", ((CIMObject) npe).getId());
                ((CIMObject) bindsto1).setProperty("Dependent", bindsto.getDependent());
                m_db.insert(bindsto1);
            }

            if (Option.debug) {
                Misc.trace("replaced CIM_BindsTo[" + address + ", all]");
            }

            // This runs after the inserts. The predicate still names pe's id, so the new rows
            // pointing at npe are kept.
            m_db.delete("CIM", "BindsTo", predicate.toString());
        }

        // BridgesAmong
        table = "CIM.BridgesAmong";
        sql = new StringBuffer();
        sql.append("update ").append(table);
        sql.append(" set ").append("Antecedent=");
        sql.append(((CIMObject) npe).getId());
        sql.append(" where ").append("Antecedent=");
        sql.append(((CIMObject) pe).getId());
        m_db.execute(sql.toString());

        // Switchable
        table = "CIM.Switchable";
        sql = new StringBuffer();
        sql.append("update ").append(table);
        sql.append(" set ").append("Dependent=");
        sql.append(((CIMObject) npe).getId());
        sql.append(" where ").append("Dependent=");
        sql.append(((CIMObject) pe).getId());
        m_db.execute(sql.toString());

        // Every association is repointed to npe before pe is deleted, so none of them is lost with
        // the old endpoint.
        removeProtocolEndpoint(pe, doCleanup);

        return npe;
    }

    /**
     * True when the topology cache finds a switch for this endpoint.
     */
    boolean isSwitchMacAddress(ProtocolEndpoint mpe) throws CIMException {
        if (m_tc.searchSwitch(mpe) == null)
            return false;
        return true;
    }

    boolean isSwitchPortMacAddress(ProtocolEndpoint mpe) throws CIMException {
        if (m_tc.searchSwitchPort(mpe) == null)
            return false;
        return true;
    }

    // removeProtocolEndpoint
    //   remove from disk
    //   remove from cache
    //   on cleanup, remove the logical network once it has no endpoints left
    public void removeProtocolEndpoint(ProtocolEndpoint pe, boolean doCleanup) throws CIMException {
        LogicalNetwork ln = null;
        // The logical network is looked up before the delete, while pe still exists.
        if (doCleanup) {
            ln = searchLogicalNetwork(pe);
        }

        m_db.delete(pe);
        if (Option.debug) {
            Misc.trace("removed " + pe.getCIMClassName() + "[" + pe.getAddress() + "]");
        }

        if (pe instanceof L2ProtocolEndpoint) {
            m_tc.removeMacAddress(pe);
        } else if (pe instanceof L3ProtocolEndpoint) {
            m_tc.removeNetworkAddress(pe);
        }

        // The logical network is removed only if cleanup is requested and the count finds no
        // endpoints left.
        if (doCleanup && ln != null) {
            int n = countProtocolEndpoint(ln, false);
            if (n == 0) {
                removeLogicalNetwork(ln);
            }
        }
    }

    // updateProtocolService
    //   get the protocol service class
    //   check if hosted by 'system'
    //   if not, add hosted-service
    private ProtocolService updateProtocolService(ComputerSystem system, ProtocolEndpoint pep) throws CIMException {
        ProtocolService ps = null;
        Class clazz;

        String peclassName = CIMClass.getCIMClass(pep);
        // Null or "Internal" endpoint classes get no protocol service, and null is returned.
        if (peclassName == null || peclassName.equals("Internal")) {
            return null;
        }

        CIMEnumeration e;
        String psclassName = CIMClass.getCIMClassname(peclassName, "", "ProtocolService");

        StringBuffer clausedClass = new StringBuffer();
        clausedClass.append("select ps.* from ");
        clausedClass.append(m_db.getclassname(psclassName));
        clausedClass.append(" as ps, CIM.HostedService as hs");
        clausedClass.append(" where ps.id$=hs.Dependent and ");
        clausedClass.append("hs.Antecedent=").append(((CIMObject) system).getId());

        e = m_db.list(clausedClass.toString());
        // Any service of the derived class hosted by the system is reused, the first one found. A
        // new one is named after the system and linked through HostedService.
        if (e.hasMore()) {
            ps = (ProtocolService) e.next();
            if (Option.debug) {
                Misc.trace("found " + ps.getCIMClassName() + "[" + pep.getAddress() + "->" + ((ManagedSystemElement) system).getName() + "]");
            }
        } else {
            clazz = CIMClass.getCIMClass(peclassName, "", "ProtocolService");
            ps = (ProtocolService) m_db.create(clazz);
            ((CIMObject) ps).setProperty("Name", ((ManagedSystemElement) system).getName());
            m_db.insert(ps);
            if (Option.debug) {
                Misc.trace("added " + ps.getCIMClassName() + "[" + pep.getAddress() + "->" + ((ManagedSystemElement) system).getName() + "]");
            }

            addHostedService(system, ps);
        }

        return ps;
    }

    // updateProvidesEndpoint
    //   if found skip
    //   else add
    private void updateProvidesEndpoint(ProtocolService ps, ProtocolEndpoint pe) throws CIMException {
        ProvidesEndpoint pee = null;

        StringBuffer where = new StringBuffer();
        where.append("Antecedent=").append(((CIMObject) ps).getId());
        where.append(" and ").append("Dependent=").append(((CIMObject) pe).getId());
        CIMEnumeration e = m_db.list("CIM", "ProvidesEndpoint", where.toString());

        // At most one ProvidesEndpoint is created per service and endpoint pair.
        if (e.hasMore()) {
            pee = (ProvidesEndpoint) e.next();
            if (Option.debug) {
                Misc.trace("found " + pee.getCIMClassName() + "[" + pe.getAddress() + "->" + ((ManagedSystemElement) ps).getName() + "]");
            }
        } else {
            pee = (ProvidesEndpoint) m_db.create("CIM", "ProvidesEndpoint");
            ((CIMObject) pee).setProperty("Antecedent", ((CIMObject) ps).getId());
            ((CIMObject) pee).setProperty("Dependent", ((CIMObject) pe).getId());
            m_db.insert(pee);
            if (Option.debug) {
                Misc.trace("added " + pee.getCIMClassName() + "[" + pe.getAddress() + "->" + ((ManagedSystemElement) ps).getName() + "]");
            }
        }
    }

    // mergeLogicalNetwork
    //   move all pe to 'newLN'
    //   move all runs-over to 'newLN'
    //   remove 'oldLN'
    private LogicalNetwork mergeLogicalNetwork(LogicalNetwork newLN, LogicalNetwork oldLN, boolean doCleanup) throws CIMException {
        Vector peEnum = searchProtocolEndpoint(oldLN, doCleanup);
        for (int i = peEnum.size() - 1; i >= 0; --i) {
            ProtocolEndpoint pep = (ProtocolEndpoint) peEnum.elementAt(i);
            // Endpoints are moved without the cleanup flags, so oldLN is not dropped early while
            // it empties. It is removed explicitly below.
            moveProtocolEndpoint(pep, oldLN, newLN, false, false, false);
        }

        Vector vnew = searchUpperLogicalNetwork(oldLN);
        for (int i = vnew.size() - 1; i >= 0; --i) {
            LogicalNetwork lnUpper = (LogicalNetwork) vnew.elementAt(i);
            // Upper networks of oldLN are linked to newLN. updateRunsOver skips links newLN
            // already has.
            updateRunsOver(lnUpper, newLN);
        }

        // Both networks must be Segments for this cast. The cache is merged before oldLN is
        // removed, and the removal itself raises event 2 for oldLN before event 3 below.
        m_tc.mergeSegment((Segment) newLN, (Segment) oldLN);

        removeLogicalNetwork(oldLN);

        if (newLN instanceof Segment && oldLN instanceof Segment) {
            addEvent(3, new CIMSegment(newLN), new CIMSegment(oldLN), null);
        }

        return newLN;
    }

    // removeLogicalNetwork
    //   remove from disk
    //   remove from cache
    private void removeLogicalNetwork(LogicalNetwork ln) throws CIMException {
        // remove ln
        m_db.delete(ln);
        if (Option.debug) {
            Misc.trace("removed " + ln.getCIMClassName() + "[" + ((ManagedSystemElement) ln).getName() + "]");
        }

        // remove from cache
        if (ln instanceof Segment) {
            m_tc.removeSegment((Segment) ln);
        } else if (ln instanceof Network) {
            m_tc.removeNetwork((Network) ln);
        }

        // Only segments raise the removal event. Networks are dropped from the cache silently.
        if (ln instanceof Segment) {
            addEvent(2, new CIMSegment(ln), null, null);
        }
    }

    // updateSNMPAgent
    //   build select clause to get all snmp-agent
    //   for every snmp-agent
    //     if snmp-agent has no read-community
    //        snmp-agent is choosen
    //     if no read-community is given
    //        snmp-agent is choosen
    //     if snmp-agent uses 'read-community'
    //        snmp-agent is choosen
    //     if m_scs is set
    //        snmp-agent is choosen
    //   else create snmp-agent
    //   reset read-community
    SNMPAgent updateSNMPAgent(ComputerSystem system, String newReadCommunity) throws CIMException {
        if (Option.api)
            Misc.trace("---updateSNMPAgent---");

        Misc.assert__4(system);
        Misc.assert_(((CIMObject) system).isPersistent());

        SNMPAgent agent = null;
        String s1 = null;
        if (newReadCommunity == null)
            s1 = "";
        else
            s1 = newReadCommunity.trim();

        String sql = "select agt.* from CIM.SNMPAgent as agt, CIM.HostedService as hs where agt.id$=hs.Dependent and hs.Antecedent=" + ((CIMObject) system).getId();
        CIMEnumeration e = m_db.list(sql);
        while (e.hasMore()) {
            SNMPAgent agent1 = (SNMPAgent) e.next();
            if (Option.debug) {
                Misc.trace("found " + agent1.getCIMClassName() + "[" + ((ManagedSystemElement) system).getName() + "->***]");
            }

            String s2 = null;
            String s3 = agent1.getReadCommunity();
            if (s3 != null)
                s2 = s3.trim();
            else
                s2 = "";

            // The first agent wins if it has no community, or the caller gave none, or the
            // communities match ignoring case, or m_scs is set. With m_scs set, the first hosted
            // agent is always chosen.
            if (s2.length() == 0) {
                agent = agent1;
                break;
            } else if (s1.length() == 0) {
                agent = agent1;
                break;
            } else if (s1.equalsIgnoreCase(s2)) {
                agent = agent1;
                break;
            } else if (m_scs) {
                agent = agent1;
                break;
            }
        }

        if (agent != null) {
            String s2 = agent.getReadCommunity();
            if (Option.debug) {
                Misc.trace("used " + agent.getCIMClassName() + "[***]");
            }

            String s3 = null;
            if (s2 != null)
                s3 = s2.trim();
            else
                s3 = "";

            // The stored community is overwritten only by a non-empty value that differs other
            // than in case. A case-only difference keeps the stored value.
            if (s1.length() != 0 && !s1.equalsIgnoreCase(s3)) {
                ((CIMObject) agent).setProperty("ReadCommunity", s1);
                m_db.update(agent);
                if (Option.debug) {
                    Misc.trace("updated " + agent.getCIMClassName() + "[***->***]");
                }
            }
        } else {
            // The new agent takes the trimmed community, which is "" when none was given, and is
            // linked to the system through HostedService.
            agent = (SNMPAgent) m_db.create("CIM", "SNMPAgent");
            ((CIMObject) agent).setProperty("Name", ((ManagedSystemElement) system).getName());
            ((CIMObject) agent).setProperty("ReadCommunity", s1);
            m_db.insert(agent);
            if (Option.debug) {
                Misc.trace("added " + agent.getCIMClassName() + "[***->" + ((ManagedSystemElement) system).getName() + "]");
            }

            addHostedService(system, agent);
        }

        return agent;
    }

    // updateReadCommunityStrings, snmp-agent has dependencies on read-community
    //   create snmp-agent using received read-community first 
    void updateReadCommunityStrings(ComputerSystem system, String[] community) throws CIMException {
        if (Option.api)
            Misc.trace("---updateReadCommunityStrings---");

        Misc.assert__4(system);

        // With m_scs, nothing changes if any given non-empty community is already stored, ignoring
        // case. Otherwise only the first non-empty one is applied. An empty array changes nothing.
        if (m_scs) {
            String[] communityDB = searchReadCommunityStrings(system);
            for (int i = 0; i < community.length; ++i) {
                if (community[i] == null || community[i].length() == 0)
                    continue;
                for (int j = 0; j < communityDB.length; ++j) {
                    if (communityDB[j] == null || communityDB[j].length() == 0)
                        continue;
                    if (communityDB[j].equalsIgnoreCase(community[i]))
                        return;
                }
            }

            for (int i = 0; i < community.length; ++i) {
                if (community[i] == null || community[i].length() == 0)
                    continue;

                updateSNMPAgent(system, community[i]);
                break;
            }
        } else {
            // Every entry is passed on, including null and empty ones, which updateSNMPAgent
            // treats as "".
            for (int i = 0; i < community.length; ++i) {
                updateSNMPAgent(system, community[i]);
            }
        }
    }

    private String[] searchReadCommunityStrings(ComputerSystem cs) throws CIMException {
        Vector s = new Vector();

        String sql = "select agt.* from CIM.SNMPAgent as agt, CIM.HostedService as hs where agt.id$=hs.Dependent and hs.Antecedent=" + ((CIMObject) cs).getId();
        CIMEnumeration e = m_db.list(sql);
        while (e.hasMore()) {
            SNMPAgent agent = (SNMPAgent) e.next();

            String community = null;
            String s1 = agent.getReadCommunity();
            if (s1 != null)
                community = s1.trim();
            else
                community = "";

            // Entries are trimmed, with null turned into "". Duplicates are dropped with a
            // case-sensitive compare, though callers compare ignoring case, and empty strings are
            // kept.
            if (!s.contains(community)) {
                s.addElement(community);
            }
        }

        String[] a = new String[s.size()];
        s.copyInto(a);
        return a;
    }
}
