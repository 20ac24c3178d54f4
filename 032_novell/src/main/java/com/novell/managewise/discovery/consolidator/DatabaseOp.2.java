package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.AgentFor;
import com.novell.managewise.cim.schema.CIM.BindsTo;
import com.novell.managewise.cim.schema.CIM.BridgeService;
import com.novell.managewise.cim.schema.CIM.BridgesAmong;
import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.HostedService;
import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.MIBProviderSAP;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RouterService;
import com.novell.managewise.cim.schema.CIM.RoutesAmong;
import com.novell.managewise.cim.schema.CIM.SNMPAgentMIBProviderAccess;
import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.CIM.Service;
import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.ManageWise.BridgesAmongExtended;
import com.novell.managewise.cim.schema.ManageWise.Designates;
import com.novell.managewise.cim.schema.ManageWise.Label;
import com.novell.managewise.cim.schema.ManageWise.MIBService;
import com.novell.managewise.cim.schema.ManageWise.MIBServiceAccessPoint;
import com.novell.managewise.discovery.database.CIMDatabase;
import com.novell.managewise.discovery.database.CIMEnumeration;
import java.util.Vector;

public class DatabaseOp {
  CIMDatabase m_db;
  TopologyCache m_tc;
  ComputerSystem m_ncs;

  class Relation extends Entry {
    Relation(CIMObject entry) {
      super(entry);
    }
  }

  /**
   * These wrappers stamp their entry with the base CIM class id, so events report Service,
   * ComputerSystem, BridgeService or RouterService whatever the concrete subclass.
   */
  class CIMService extends Entry {
    CIMService(CIMObject entry) {
      super(entry);
      e.setClassId(m_db.getclass$("CIM", "Service"));
    }
  }

  class CIMComputer extends Entry {
    CIMComputer(CIMObject entry) {
      super(entry);
      e.setClassId(m_db.getclass$("CIM", "ComputerSystem"));
    }
  }

  class CIMBridge extends Entry {
    CIMBridge(CIMObject entry) {
      super(entry);
      e.setClassId(m_db.getclass$("CIM", "BridgeService"));
    }
  }

  class CIMRouter extends Entry {
    CIMRouter(CIMObject entry) {
      super(entry);
      e.setClassId(m_db.getclass$("CIM", "RouterService"));
    }
  }

  /**
   * When true, addBindsTo skips the IP check and prunes bindings against the two address vectors.
   */
  private boolean ipRouterRec = false;
  /**
   * When true, removeBindsTo deletes bindings even if the IP check fails.
   */
  private boolean forceDelete = false;
  Vector routerNetworkAddresses;
  Vector routerMacAddresses;

  private BindsTo addBindsTo(ProtocolEndpoint dep, ProtocolEndpoint ant) throws CIMException {
    if (!ipRouterRec && !check(dep, ant, "IP")) {
      Misc.trace ("warning: unable to bind " + dep.getAddress() + " to " + ant.getAddress());
      return null;
    }
    // With ipRouterRec set, the IP check is skipped and the call also prunes bindings: any L2
    // endpoint bound to dep, other than ant, whose name is missing from routerMacAddresses is
    // removed, and the same goes for IP endpoints bound to ant that are missing from
    // routerNetworkAddresses. Both vectors must be non-null while the flag is on.
    if (ipRouterRec) {
      // drop stale bindings that no longer belong to the router's known addresses
      StringBuffer query = new StringBuffer();
      query.append("select l2pe.* from cim.L2protocolendpoint as l2pe, ");
      query.append("cim.BindsTo as bt where bt.antecedent=l2pe.id$ ");
      query.append("and bt.dependent='");
      query.append(((CIMObject) dep).getId());
      query.append("'");
      CIMEnumeration em = m_db.list(query.toString());
      while (em.hasMore()) {
        ProtocolEndpoint pe = (ProtocolEndpoint) em.next();
        // Identity comparison: ant is kept only if the enumeration returns the same object,
        // otherwise its name must still be in the list.
        if (pe == ant) {
          continue;
        }
        boolean found = false;
        for(int i=0; i<routerMacAddresses.size(); i++){
          // Names are matched case-insensitively, so "00A0C9" and "00a0c9" count as the same
          // address.
          if(((ManagedSystemElement) pe).getName().equalsIgnoreCase((String) routerMacAddresses.elementAt(i))) {
            found = true;
            break;
          }
        }
        if(!found) {
          Misc.trace("protocolendpoint " +  ((ManagedSystemElement) pe).getName() + "havind id " + ((CIMObject) pe).getId() + " deleted");
          removeProtocolEndpoint(pe,true);
        }
      }
      StringBuffer query1 = new StringBuffer();
      query1.append("select l3pe.* from cim.ipprotocolendpoint as l3pe, ");
      query1.append("cim.BindsTo as bt where bt.dependent=l3pe.id$ ");
      query1.append("and bt.antecedent='");
      query1.append(((CIMObject) ant).getId());
      query1.append("'");
      CIMEnumeration em1 = m_db.list(query1.toString());
      while (em1.hasMore()) {
        ProtocolEndpoint pe = (ProtocolEndpoint) em1.next();
        if (pe == dep) {
          continue;
        }
        boolean found = false;
        for(int i=0; i<routerNetworkAddresses.size(); i++){
          if(((ManagedSystemElement) pe).getName().equalsIgnoreCase((String) routerNetworkAddresses.elementAt(i))) {
            found = true;
            break;
          }
        }
        if(!found) {
          Misc.trace("protocolendpoint " +  ((ManagedSystemElement) pe).getName() + "havind id " + ((CIMObject) pe).getId());
          removeProtocolEndpoint(pe,true);
        }
      }
    }
    // The BindsTo subclass is derived from the antecedent's class, so the relation's type follows
    // the lower-layer endpoint.
    String bindsToClass = CIMClass.getCIMClassname(CIMClass.getCIMClass(ant), "BindsTo", "");
    // No existing BindsTo between the two endpoints is looked up here; each call inserts a new
    // row.
    BindsTo bt = (BindsTo) m_db.create(bindsToClass);
    ((CIMObject) bt).setProperty("Antecedent", ((CIMObject) ant).getId());
    ((CIMObject) bt).setProperty("Dependent", ((CIMObject) dep).getId());
    m_db.insert(bt);
    if (Option.debug) {
      Misc.trace("added " + bt.getCIMClassName() + "[" +
          dep.getAddress() + "->" + ant.getAddress() + "]");
    }
    return bt;
  }

  void removeBindsTo(ProtocolEndpoint dep, ProtocolEndpoint ant) throws CIMException {
    if (Option.api) {
      Misc.trace("---removeBindsTo---");
    }
    Misc.assert__4(dep);
    Misc.assert__4(ant);
    Misc.assert_(((CIMObject) dep).isPersistent());
    Misc.assert_(((CIMObject) ant).isPersistent());
    StringBuffer query = new StringBuffer();
    query.append("Dependent=");
    query.append(((CIMObject) dep).getId());
    query.append(" and Antecedent=");
    query.append(((CIMObject) ant).getId());
    CIMEnumeration em = m_db.list("CIM", "BindsTo", query.toString());
    if (!em.hasMore()) {
      return;
    }
    // The check runs only after an existing binding was found, so removing a nonexistent binding
    // is silent; forceDelete bypasses the check.
    if (!check(dep, ant, "IP") && !forceDelete) {
      Misc.trace("warning: unable to unbind " + dep.getAddress() +
          " from " + ant.getAddress());
      return;
    }
    // Every matching row is deleted, so duplicate bindings are all cleared.
    while (em.hasMore()) {
      BindsTo bt = (BindsTo) em.next();
      m_db.delete(bt);
    }
    if (Option.debug) {
      Misc.trace("removed CIM_BindsTo[" + dep.getAddress() + "->" + ant.getAddress() + "]");
    }
  }

  private HostedService addHostedService(ComputerSystem cs, Service s) throws CIMException {
    HostedService hs = (HostedService) m_db.create("CIM", "HostedService");
    ((CIMObject) hs).setProperty("Antecedent", ((CIMObject) cs).getId());
    ((CIMObject) hs).setProperty("Dependent", ((CIMObject) s).getId());
    m_db.insert(hs);
    if (Option.debug) {
        Misc.trace("added " + hs.getCIMClassName() + "[" +
            ((ManagedSystemElement) s).getName() + "->" + ((ManagedSystemElement) cs).getName() + "]");
    }
    // No event is raised for services hosted on m_ncs; every other host raises event 3 carrying
    // the computer, the service and the new relation.
    if (m_ncs != null && ((CIMObject) m_ncs).equals(cs)) {
      Misc.trace("Not sending an event "+ ((ManagedSystemElement) m_ncs).getName() +((ManagedSystemElement) cs).getName());
    } else if (s instanceof BridgeService) {
      addEvent(3, 
          new CIMComputer((CIMObject) cs),
          new CIMBridge((CIMObject) s), new Relation((CIMObject) hs));
    } else if (s instanceof RouterService) {
      addEvent(3, 
          new CIMComputer((CIMObject) cs),
          new CIMRouter((CIMObject) s), new Relation((CIMObject) hs));
    } else {
      if (Option.debug) {
        Misc.trace("send an event");
      }
      addEvent(3, 
          new CIMComputer((CIMObject) cs),
          new CIMService((CIMObject) s), new Relation((CIMObject) hs));
    }


    return hs;
  }

  void updateService(ComputerSystem cs, Service s) throws CIMException {
    if (Option.api) {
      Misc.trace("---updateService---");
    }
    Misc.assert__4(cs);
    Misc.assert__4(s);
    Misc.assert_(((CIMObject) cs).isPersistent());
    StringBuffer query = new StringBuffer();
    query.append("select s.* from CIM.Service as s, CIM.HostedService as hs ");
    query.append("where s.class$=");
    query.append(((CIMObject) s).getClassId());
    query.append(" and s.id$=hs.Dependent and hs.Antecedent=");
    query.append(((CIMObject) cs).getId());
    // Existence is decided by service class and host only: at most one service of each class is
    // linked per computer, and when one exists s is neither inserted nor linked.
    CIMEnumeration em = m_db.list(query.toString());
    if (em.hasMore()) {
      Service tmpService = (Service) em.next();
      if (Option.debug) {
          Misc.trace("found " + tmpService.getCIMClassName() + "[" +
              ((ManagedSystemElement) tmpService).getName() + "]");
      }
      return;
    } else {
      // s may already be persistent when shared; only unsaved objects are inserted before linking.
      if (!((CIMObject) s).isPersistent()) {
        m_db.insert(s);
        if (Option.debug) {
            Misc.trace("added " + s.getCIMClassName() + "[" +
                ((ManagedSystemElement) s).getName() + "]");
        }
      }
      addHostedService(cs, s);
    }
  }

   void updateMIBService(ComputerSystem cs, MIBService ms) throws CIMException {
    if (Option.api) {
      Misc.trace("---updateMIBService---");
    }
    Misc.assert__4(cs);
    Misc.assert__4(ms);
    Misc.assert_(((CIMObject) cs).isPersistent());
    String moduleName = ms.getMIBModuleName();
    StringBuffer query = new StringBuffer();
    query.append("select ms.* from ManageWise.MIBService as ms, ");
    query.append("CIM.HostedService as hs where ms.MIBModuleName=");
    // Single quotes are doubled so a module name cannot end the SQL literal, e.g. O'Brien becomes
    // 'O''Brien'.
    query.append("'" + quoteLiteral(moduleName) + "'");
    query.append(" and ms.id$=hs.Dependent and hs.Antecedent=");
    query.append(((CIMObject) cs).getId());
    CIMEnumeration em = m_db.list(query.toString());
    if (em.hasMore()) {
      // From here ms is the stored row when one matched, so the access-point link uses the
      // persisted id instead of the caller's object.
      ms = (MIBService) em.next();
      if (Option.debug) {
        Misc.trace("found " + ms.getCIMClassName() + "[" +
            ((ManagedSystemElement) cs).getName() + "," +
            moduleName + "]");
      }
    } else {
      m_db.insert(ms);
      if (Option.debug) {
        Misc.trace("added " + ms.getCIMClassName() + "[" +
            ((ManagedSystemElement) ms).getName() + "]");
      }
      addHostedService(cs, ms);
    }

    CIMObject asnmpAgent =  updateSNMPAgent(cs, null);
    MIBProviderSAP mibproviderSAP = null;
    // The join needs the concrete table class for SNMPAgentMIBProviderAccess as reported by the
    // database.
    String actualclass = m_db.getclassname("CIM.SNMPAgentMIBProviderAccess");
    StringBuffer query1 = new StringBuffer();
    query1.append("select sap.* from CIM.MIBProviderSAP as sap, ");
    query1.append(actualclass);
    query1.append(" as mpa where sap.id$=mpa.Dependent and mpa.Antecedent=");
    query1.append(asnmpAgent.getId());
    CIMEnumeration em1 = m_db.list(query1.toString());
    if(em1.hasMore()) {
      // Only the first SAP linked to the agent is used.
      mibproviderSAP = (MIBProviderSAP) em1.next();
      if (Option.debug) {
        Misc.trace("found " + ((CIMObject) mibproviderSAP).getCIMClassName() + "[" +
            ((ManagedSystemElement) mibproviderSAP).getName() + "]");
      }
    }
    if(mibproviderSAP == null) {
      mibproviderSAP = (MIBProviderSAP) m_db.create("CIM", "MIBProviderSAP");
      m_db.insert(mibproviderSAP);
      if (Option.debug) {
        Misc.trace("added " + mibproviderSAP.getCIMClassName() + "["+((ManagedSystemElement) mibproviderSAP).getName()+"]");
      }
      SNMPAgentMIBProviderAccess snmpAgentMIBProviderAccess = (SNMPAgentMIBProviderAccess) m_db.create("CIM",
          "SNMPAgentMIBProviderAccess");
      ((CIMObject) snmpAgentMIBProviderAccess).setProperty("Antecedent", ((CIMObject)asnmpAgent).getId());
      ((CIMObject) snmpAgentMIBProviderAccess).setProperty("Dependent", ((CIMObject)mibproviderSAP).getId());
      m_db.insert(snmpAgentMIBProviderAccess);
      if (Option.debug) {
        Misc.trace("added " + snmpAgentMIBProviderAccess.getCIMClassName() + "[" +
              ((ManagedSystemElement) mibproviderSAP).getName() +  "]");
      }
    }

    StringBuffer query2 = new StringBuffer();
    query2.append("Antecedent=");
    query2.append(((CIMObject) ms).getId());
    query2.append(" and Dependent=");
    query2.append(((CIMObject) mibproviderSAP).getId());
    CIMEnumeration em2 = m_db.list("ManageWise", "MIBServiceAccessPoint", query2.toString());
    // The MIBService-to-SAP link is created only once, so repeated calls leave a single
    // MIBServiceAccessPoint.
    if (em2.hasMore()) {
        MIBServiceAccessPoint mibServiceAccessPoint = (MIBServiceAccessPoint) em2.next();
        if (Option.debug) {
          Misc.trace("found " + mibServiceAccessPoint.getCIMClassName() + "[" +
              "]");
        }
        return;
    }
    else {
      MIBServiceAccessPoint mibServiceAccessPoint = (MIBServiceAccessPoint) m_db.create("ManageWise", "MIBServiceAccessPoint");
      ((CIMObject) mibServiceAccessPoint).setProperty("Dependent", ((CIMObject) mibproviderSAP).getId());
      ((CIMObject) mibServiceAccessPoint).setProperty("Antecedent", ((CIMObject) ms).getId());
      m_db.insert(mibServiceAccessPoint);
      if (Option.debug) {
        Misc.trace("added " + mibServiceAccessPoint.getCIMClassName() + "[" +
            "]");
      }
    }
  }

  private static String quoteLiteral(String value) {
    if (value == null) {
      return null;
    }
    // The extra capacity leaves room for a few doubled quotes; the buffer grows beyond that if
    // needed.
    StringBuffer sb = new StringBuffer(value.length() + 8);
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\'') {
        sb.append('\'');
      }
      sb.append(c);
    }
    return sb.toString();
  }

  private Designates addDesignates(ComputerSystem cs, Label l) throws CIMException {
    Designates de = (Designates) m_db.create("ManageWise", "Designates");
    ((CIMObject) de).setProperty("Host", ((CIMObject) cs).getId());
    ((CIMObject) de).setProperty("Designation", ((CIMObject) l).getId());
    m_db.insert(de);
    if (Option.debug) {
      Misc.trace("added " + de.getCIMClassName() + "[" +
          l.getLabel() + "->" + ((ManagedSystemElement) cs).getName() + "]");
    }
    return de;
  }

  private RoutesAmong addRoutesAmong(RouterService rs, ProtocolEndpoint pe)
      throws CIMException {
    RoutesAmong ts = (RoutesAmong) m_db.create("CIM", "RoutesAmong");
    ((CIMObject) ts).setProperty("Antecedent", ((CIMObject) pe).getId());
    ((CIMObject) ts).setProperty("Dependent", ((CIMObject) rs).getId());
    m_db.insert(ts);
    if (Option.debug) {
      Misc.trace("added " + ts.getCIMClassName() + "[" +
          ((ManagedSystemElement) rs).getName() + "->" + pe.getAddress() + "]");
    }
    // The cache is updated after insert so it sees the relation with its assigned id.
    m_tc.updateRoutesAmong(rs, ts, pe);
    return ts;
  }

  private BridgesAmong addBridgesAmong(BridgeService bs, ProtocolEndpoint pe,
      int portnumber) throws CIMException {
    // The extended class is used because it carries PortNumber, which plain BridgesAmong lacks.
    BridgesAmongExtended ts = (BridgesAmongExtended) m_db.create("ManageWise", "BridgesAmongExtended");
    ((CIMObject) ts).setProperty("PortNumber", new Integer(portnumber));
    ((CIMObject) ts).setProperty("Dependent", ((CIMObject) bs).getId());
    ((CIMObject) ts).setProperty("Antecedent", ((CIMObject) pe).getId());
    m_db.insert(ts);
    if (Option.debug) {
      Misc.trace("added " + ts.getCIMClassName() + "[" +
          ((ManagedSystemElement) bs).getName() + "->" + pe.getAddress() + ":" + portnumber + "]");
    }
    m_tc.addBridgesAmong(bs, ts, pe);
    return ts;
  }

  private void removeBridgesAmong(ProtocolEndpoint pe) throws CIMException {
    m_tc.removeBridgesAmong(pe);
  }

  ProtocolEndpoint moveProtocolEndpoint(ProtocolEndpoint pe,
      LogicalNetwork targetLn,boolean checkRouter, boolean checkSwitch, 
      boolean removeProtoEndpoints) throws CIMException {
    if (Option.api) {
      Misc.trace("---moveProtocolEndpoint---");
    }
    Misc.assert__4(pe);
    Misc.assert_(((CIMObject) pe).isPersistent());
    // The source network is resolved here from the endpoint's current membership and may be null.
    LogicalNetwork sourceLn = searchLogicalNetwork(pe);
    return moveProtocolEndpoint(pe, sourceLn, targetLn, checkRouter, checkSwitch, removeProtoEndpoints);
  }


  private ProtocolEndpoint moveProtocolEndpoint(ProtocolEndpoint pe,
      LogicalNetwork sourceLn, LogicalNetwork targetLn,
      boolean checkRouter, boolean checkSwitch, boolean removeProtoEndpoints)
      throws CIMException {
    // A move into an unnumbered segment is a no-op that still reports success by returning pe
    // unchanged.
    if((targetLn instanceof Segment) &&
    		isUnnumberedSegment(targetLn)) {
    	return pe;
    }
    Vector v2 = new Vector();
    if (sourceLn != null) {
      // Same network: only the MAC cache is refreshed and no relations change.
      if (targetLn != null && ((CIMObject) sourceLn).equals(targetLn)) {
        if (pe instanceof L2ProtocolEndpoint) {
          m_tc.moveMacAddress(pe, (Segment) targetLn);
        }
        return pe;
      }
      // Returns null when refused across a router, but pe when refused across a switch, so callers
      // cannot tell a switch refusal from a successful move.
      if (checkRouter && targetLn!= null && acrossRouter(sourceLn, targetLn)) {
        Misc.trace("warning: unable to move " + pe.getAddress() + " from " +
            ((ManagedSystemElement) sourceLn).getName() + " to " +
            ((ManagedSystemElement) targetLn).getName());
        return null;
      }
      if (checkSwitch && targetLn!= null && acrossSwitch(sourceLn, targetLn)) {
        Misc.trace("warning: unable to move " + pe.getAddress() + " from " +
            ((ManagedSystemElement) sourceLn).getName() + " to " +
            ((ManagedSystemElement) targetLn).getName());
        return pe;
      }
      // The agents must be collected before any membership changes, because the query selects
      // AgentFor rows whose Element is still the source segment.
      if (sourceLn instanceof Segment) {
        // collect the agents of the endpoint's host that are bound to the source segment
        StringBuffer query = new StringBuffer();
        query.append("select af.* from CIM.AgentFor as af, ");
        query.append("CIM.HostedService as hs, ");
        query.append("CIM.HostedAccessPoint as hap where ");
        query.append("af.Agent=hs.Dependent and ");
        query.append("hs.Antecedent=hap.Antecedent and ");
        query.append("hap.Dependent=");
        query.append(((CIMObject) pe).getId());
        query.append(" and af.Element=");
        query.append(((CIMObject) sourceLn).getId());
        CIMEnumeration em = m_db.list(query.toString());
        while (em.hasMore()) {
          AgentFor af = (AgentFor) em.next();
          if (Option.debug) {
            Misc.trace("found " + af.getCIMClassName() + "[" +
                pe.getAddress() + "," +
                ((ManagedSystemElement) sourceLn).getName() + "]");
          }
          v2.addElement(af);
        }
      }
    }
    if (targetLn != null) {
      String sourceClass = CIMClass.getCIMClass(pe);
      String targetClass = CIMClass.getCIMClass(targetLn);
      if (!targetClass.equals(sourceClass)) {
        // A class mismatch replaces the endpoint with a new object of the target's class; from
        // here pe refers to the replacement, and null aborts the move.
        pe = replaceProtocolEndpoint(pe, targetClass, false);
        if (pe == null) {
          return null;
        }
        addInLogicalNetwork(pe, targetLn);
      } else {
        // Endpoints whose name is listed in Option.dupMacAddresses are left in their current
        // network when the classes match, though agents are still repointed below.
        if (!Option.dupMacAddresses.contains(((ManagedSystemElement) pe).getName())) {
          if(sourceLn!=null) {
            removeInLogicalNetwork(pe);
          }
          addInLogicalNetwork(pe, targetLn);
        }
      }
      for (int i = v2.size() - 1; i >= 0; i--) {
        AgentFor af = (AgentFor) v2.elementAt(i);
        ((CIMObject) af).setProperty("Element", ((CIMObject) targetLn).getId());
        m_db.update(af);
        if (Option.debug) {
          Misc.trace("updated " + af.getCIMClassName() + "[" +
              ((ManagedSystemElement) sourceLn).getName() + "->" +
              ((ManagedSystemElement) targetLn).getName() + "]");
        }
      }
    } else {
      if (sourceLn != null) {
        removeInLogicalNetwork(pe);
      }
      for (int i = v2.size() - 1; i >= 0; i--) {
        AgentFor af = (AgentFor) v2.elementAt(i);
        m_db.delete(af);
        if (Option.debug) {
          Misc.trace("removed " + af.getCIMClassName() + "[" +
              ((ManagedSystemElement) sourceLn).getName() + "]");
        }
      }
    }
    if (pe instanceof L2ProtocolEndpoint) {
      // With a null target the cast passes null, so the cache receives a null segment.
      m_tc.moveMacAddress(pe, (Segment) targetLn);
    }
    // The emptied source network is removed only on request; the count is taken after the endpoint
    // has left it.
    if (removeProtoEndpoints && sourceLn != null && countProtocolEndpoint(sourceLn, false) == 0) {
      ComputerSystem cs = null;
      if (sourceLn instanceof Segment) {
        // The phantom switch is looked up before removeLogicalNetwork, because the search starts
        // from sourceLn.
        cs = searchPhantomSwitch(sourceLn, "Phantom");
      }
      removeLogicalNetwork(sourceLn);
      // The switch is dropped once it links fewer than two segments, e.g. one remaining segment
      // after the source was removed.
      if (cs != null && searchLogicalNetwork(cs, "Segment").size() < 2) {
        removePhantomSwitch(cs);
      }
    }
    return pe;
  }
}
