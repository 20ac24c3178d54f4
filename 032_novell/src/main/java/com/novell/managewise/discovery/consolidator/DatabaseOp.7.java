package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.AgentFor;
import com.novell.managewise.cim.schema.CIM.BridgeService;
import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.LogicalElement;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RMONService;
import com.novell.managewise.cim.schema.CIM.RouterService;
import com.novell.managewise.cim.schema.CIM.SNMPMIBIIService;
import com.novell.managewise.cim.schema.CIM.Service;
import com.novell.managewise.cim.schema.CIM.TCPProtocolService;
import com.novell.managewise.cim.schema.CIM.UDPProtocolService;
import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.ManageWise.IPXCompatibilityModeSegment;
import com.novell.managewise.cim.schema.ManageWise.InternalSegment;
import com.novell.managewise.discovery.database.CIMDatabase;
import com.novell.managewise.discovery.database.CIMEnumeration;
import java.util.Vector;

/**
 * Keeps discovery records in the database. Each update method first looks for an existing record
 * through the HostedService association, where Antecedent is the computer system id and Dependent
 * the service id. It inserts only when nothing is found, so repeated calls add no duplicates.
 */
public class DatabaseOp {
  CIMDatabase    m_db;
  TopologyCache  m_tc;

  /**
   * The class id is set to the one the database holds for CIM.RouterService, whatever the wrapped
   * object's own class.
   */
  class CIMRouter extends Entry
  {
    CIMRouter(CIMObject obj)
    {
      super(obj);
      e.setClassId(m_db.getclass$("CIM", "RouterService"));
    }
  }

  class CIMBridge extends Entry
  {
    CIMBridge(CIMObject obj)
    {
      super(obj);
      e.setClassId(m_db.getclass$("CIM", "BridgeService"));
    }
  }

  class CIMComputer extends Entry
  {
    CIMComputer(CIMObject obj)
    {
      super(obj);
      e.setClassId(m_db.getclass$("CIM", "ComputerSystem"));
    }
  }

  /**
   * Returns the service of the class mapped from sap that cs hosts, creating and linking it if
   * missing. Returns null when sap maps to no class.
   */
  Service updateSAPService(ComputerSystem cs, int sap)
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---updateSAPService---");
    Misc.assert__4(cs);
    Class serviceClass = CIMClass.getCIMServiceClass(sap);
    if (serviceClass == null) {
      if (Option.debug)
        Misc.trace(new StringBuffer("ignored unknown service[type=")
                                    .append(sap).append("]").toString());
      return null;
    }
    // This instance only supplies the class id for the query. It is stored only if no matching
    // service exists, and otherwise it is dropped.
    Service service = (Service)m_db.create(serviceClass);
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append("select s.* from CIM.Service as s, CIM.HostedService as hs " +
                    "where s.class$=");
    qs.append(((CIMObject)service).getClassId());
    qs.append(" and s.id$=hs.Dependent and hs.Antecedent=");
    qs.append(((CIMObject)cs).getId());
    // The body returns on the first row, so the query is never rerun. The loop acts as "use the
    // first match if any".
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs.toString())) {
      service = (Service)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(service.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)cs).getName())
                   .append("->")
                   .append(((ManagedSystemElement)service).getName())
                   .append("]").toString());
      return service;
    }
    ((CIMObject)service).setProperty("Name", ((ManagedSystemElement)cs).getName());
    m_db.insert(service);
    if (Option.debug)
      Misc.trace(new StringBuffer("added ").append(service.getCIMClassName())
                   .append("[").append(((ManagedSystemElement)cs).getName()).append("]")
                   .toString());
    // create a hostedservice association between cs and service
    addHostedService(cs, service);

    return service;
  }


  /**
   * Finds or creates the RMON service for cs whose class depends on capabilities, then links it by
   * AgentFor to each network. cs must be stored because its id is used in the queries and the
   * HostedService link.
   */
  Service updateRMONService(ComputerSystem cs, int capabilities, LogicalNetwork networks[])
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---updateRMONService---");

    Misc.assert__4(cs);

    Misc.assert_(((CIMObject)cs).isPersistent());

    // With no networks given, the segments attached to cs are used.
    if (networks == null) {
      Vector v = searchLogicalNetwork(cs, "Segment");
      networks = new LogicalNetwork[v.size()];
      v.copyInto(networks);
    }
    Class rmonClass = CIMClass.getCIMRMONServiceClass(capabilities);
    Service service = (Service)m_db.create(rmonClass);
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append("select s.* from CIM.Service as s, CIM.HostedService as hs " +
                    "where s.class$=");
    // The first lookup matches the exact class derived from capabilities, so an existing service
    // of that class is reused as is.
    qs.append(((CIMObject)service).getClassId());
    qs.append(" and s.id$=hs.Dependent and hs.Antecedent=");
    qs.append(((CIMObject)cs).getId());
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs.toString())) {
      service = (Service)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(service.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)cs).getName())
                   .append("->")
                   .append(((ManagedSystemElement)service).getName())
                   .append("]").toString());
      updateAgentFor(service, networks);
      return service;
    }
    // Set only when a hosted RMON service of another class is found and kept.
    Service removeRmon = null;
    if (service instanceof RMONService) {
      // it not exist, check it without consider capabilities
      StringBuffer buffer = new StringBuffer();
      buffer.append("select rmon.* from CIM.RMONService as rmon, ");
      buffer.append("CIM.HostedService as hs where rmon.id$=hs.Dependent ");
      buffer.append("and hs.Antecedent=");
      buffer.append(((CIMObject)cs).getId());
      for (h = m_db.list(buffer.toString());h.hasMore();) {
        removeRmon = (Service)h.next();
        if (Option.debug) {
          Misc.trace(new StringBuffer("found ")
                     .append(removeRmon.getCIMClassName()).append("[")
                     .append(((ManagedSystemElement)cs).getName())
                     .append("->")
                     .append(((ManagedSystemElement)removeRmon).getName())
                     .append("]").toString());
        }

        // delete the existing rmon service unless capability bit 0x80 is set
        if ((capabilities & 0x00000080) != 0x00000080) {
          m_db.delete(removeRmon);
          if (Option.debug)
            Misc.trace(new StringBuffer("removed ").append(removeRmon.getCIMClassName())
                       .append("[").append(((ManagedSystemElement)removeRmon).getName())
                       .append("]").toString());
          removeRmon = null;
        }
        // Only the first RMON service found is considered.
        break;

      }
    }
    // Null here means none was found or the one found was deleted, so a new service of the
    // capability class is added.
    if (removeRmon == null) {
      // add rmon service for agent
      ((CIMObject)service).setProperty("Name", ((ManagedSystemElement)cs).getName());
      m_db.insert(service);
      if (Option.debug)
        Misc.trace(new StringBuffer("added ").append(service.getCIMClassName())
                   .append("[").append(((ManagedSystemElement)cs).getName()).append("]")
                   .toString());
      // create a hostedservice association between cs and service
      addHostedService(cs, service);
    }
    else {
      service = removeRmon;
    }

    // AgentFor links are refreshed on every path, including for a kept older service.
    updateAgentFor(service, networks);
    return service;
  }

  /**
   * Null elements are skipped, so a sparse array is accepted.
   */
  private void updateAgentFor(Service agent, LogicalElement elements[])
    throws CIMException
  {
    // update agent for the logical elements
    for (int i = 0;i < elements.length;i++) {
      if (elements[i] != null &&
          !(elements[i] instanceof InternalSegment) &&
          !(elements[i] instanceof IPXCompatibilityModeSegment)) {  // the agent should not participate in the internal network and ipx compatibility mode network
        updateAgentFor(agent, elements[i]);
      }
    }

  }


  /**
   * Adds the AgentFor association between agent and e unless it already exists. Calling it twice
   * adds one record.
   */
  private void updateAgentFor(Service agent, LogicalElement e)
    throws CIMException
  {
    AgentFor agentFor = null;
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append("Agent=");
    qs.append(((CIMObject)agent).getId());
    qs.append(" and Element=");
    qs.append(((CIMObject)e).getId());
    for (h = m_db.list("CIM", "AgentFor", qs.toString());h.hasMore();h = m_db.list("CIM", "AgentFor", qs.toString())) {
      agentFor = (AgentFor)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(agentFor.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)agent).getName())
                   .append(",").append(((ManagedSystemElement)e).getName())
                   .append("]").toString());
      return;
    }
    // if not exist, add new AgentFor association
    agentFor = (AgentFor)m_db.create("CIM", "AgentFor");
    ((CIMObject)agentFor).setProperty("Agent", ((CIMObject)agent).getId());
    ((CIMObject)agentFor).setProperty("Element", ((CIMObject)e).getId());
    // Agent and Element hold the database ids of the two objects, not the objects themselves.
    m_db.insert(agentFor);
    if (Option.debug)
      Misc.trace(new StringBuffer("added ")
                 .append(agentFor.getCIMClassName()).append("[")
                 .append(((ManagedSystemElement)agent).getName()).append(",")
                 .append(((ManagedSystemElement)e).getName()).append("]")
                 .toString());

  }


  /**
   * A TCP service is matched by its Name, which is the port, among the services cs hosts. If one
   * is found, nothing is changed.
   */
  void updateTCPService(ComputerSystem cs, String port)
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---updateTCPService---");
    Misc.assert__4(cs);
    Misc.assert__4(port);
    TCPProtocolService service;
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append(
      "select ps.* from CIM.TCPProtocolService as ps, CIM.HostedService as hs where ");
    qs.append("ps.Name='");
    // quotes in the name are doubled so it stays a single literal
    qs.append(port != null ? port.replace("'", "''") : port);
    qs.append("' and ps.id$=hs.Dependent and hs.Antecedent=");
    qs.append(((CIMObject)cs).getId());
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs. toString())) {
      Service found = (Service)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(found.getCIMClassName()).append("[").append(port)
                   .append("->").append(((ManagedSystemElement)cs).getName())
                   .append("]").toString());
      return;
    }
    // A new TCP service is named after the port, not the host.
    service = (TCPProtocolService)m_db.create("CIM",
                                              "TCPProtocolService");
    ((CIMObject)service).setProperty("Name", port);
    m_db.insert(service);
    if (Option.debug)
      Misc.trace(new StringBuffer("added ").append(service.getCIMClassName())
                 .append("[").append(port).append("->")
                 .append(((ManagedSystemElement)cs).getName())
                 .append("]").toString());
    // create a hostedservice association between cs and service
    addHostedService(cs, service);
  }

  /**
   * Same lookup and insert as the TCP case, with the extra rule that cs must already be stored.
   */
  void updateUDPService(ComputerSystem cs, String port)
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---updateUDPService---");
    Misc.assert__4(cs);
    Misc.assert__4(port);
    // the computer system must already be stored
    Misc.assert_(((CIMObject)cs).isPersistent());
    UDPProtocolService service;
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append(
      "select ps.* from CIM.UDPProtocolService as ps, CIM.HostedService as hs where ");
    qs.append("ps.Name='");
    // quotes in the name are doubled so it stays a single literal
    qs.append(port != null ? port.replace("'", "''") : port);
    qs.append("' and ps.id$=hs.Dependent and hs.Antecedent=");
    qs.append(((CIMObject)cs).getId());
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs. toString())) {
      Service found = (Service)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(found.getCIMClassName()).append("[").append(port)
                   .append("->").append(((ManagedSystemElement)cs).getName())
                   .append("]").toString());
      return;
    }
    service = (UDPProtocolService)m_db.create("CIM",
                                              "UDPProtocolService");
    ((CIMObject)service).setProperty("Name", port);

    m_db.insert(service);
    if (Option.debug)
      Misc.trace(new StringBuffer("added ").append(service.getCIMClassName())
                 .append("[").append(port).append("->")
                 .append(((ManagedSystemElement)cs).getName())
                 .append("]").toString());
    // create a hostedservice association between cs and service
    addHostedService(cs, service);
  }


  /**
   * Finds or creates the single SNMP MIB-II service of cs, then stores oid and desc when they
   * differ from the stored values.
   */
  void updateSNMPService(ComputerSystem cs, String oid, String desc)
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---updateSNMPService---");
    Misc.assert__4(cs);
    Misc.assert_(((CIMObject)cs).isPersistent());
    SNMPMIBIIService service = null;
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append(
      "select s.* from CIM.SNMPMIBIIService as s, CIM.HostedService as hs " +
      "where s.id$=hs.Dependent and hs.Antecedent=");
    qs.append(((CIMObject)cs).getId());
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs. toString())) {
      service = (SNMPMIBIIService)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(service.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)cs).getName())
                   .append("->")
                   .append(((ManagedSystemElement)service).getName())
                   .append("]").toString());
      // Only the first SNMP service found is used.
      break;
    }
    if (service == null) {
      service = (SNMPMIBIIService)m_db.create("CIM",
                                              "SNMPMIBIIService");
      ((CIMObject)service).setProperty("Name", ((ManagedSystemElement)cs).getName());
      m_db.insert(service);
      if (Option.debug)
        Misc.trace(new StringBuffer("added ").append(service.getCIMClassName())
                   .append("[")
                   .append(((ManagedSystemElement)service).getName())
                   .append("->")
                   .append(((ManagedSystemElement)cs).getName())
                   .append("]").toString());
      // create a hostedservice association between snmp service and cs
      addHostedService(cs, service);
    }

    // A null oid or desc leaves the stored value untouched. A new value is written only when it
    // differs.
    if (oid != null) {
      String oldOid = ((SNMPMIBIIService)service).getSystemObjectID();
      if (oldOid == null ||
          !oid.equals(oldOid)) {
        ((CIMObject)service).setProperty("SystemObjectID", oid);
        m_db.update(service);
        if (Option.debug)
          Misc.trace(new StringBuffer("updated ")
                     .append(service.getCIMClassName())
                     .append("[").append(oldOid).append("->")
                     .append(oid).append("]").toString());
      }
    }
    if (desc != null) {
      String oldDesc = ((SNMPMIBIIService)service).getSystemDescription();
      if (oldDesc == null ||
          !desc.equals(oldDesc)) {
        ((CIMObject)service).setProperty("SystemDescription", desc);
        // Each changed property causes its own update, so both changing means two writes.
        m_db.update(service);

        if (Option.debug)
          Misc.trace(new StringBuffer("updated ")
                     .append(service.getCIMClassName())
                     .append("[").append(oldDesc).append("->")
                     .append(desc).append("]").toString());
      }
    }
  }

  void updateMibData(ComputerSystem cs, String className, String table)
    throws CIMException
  {
  }


  /**
   * Picks which computer system an interface belongs to. A router wins, and otherwise differing
   * static entries yield one new "Unknown" system. With statics null or empty, received is
   * returned.
   */
  ComputerSystem chooseComputerSystem(ComputerSystem received, ComputerSystem statics[])
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---chooseComputerSystem---");

    Misc.assert__4(received);
    Misc.assert_( ((CIMObject)received).isPersistent());
    ComputerSystem chosen = received;

    if (statics == null) {
      return chosen;
    }

    // not the same computer also not the same interface
    // which one is router

    for (int index = 0;index < statics.length;index++) {
      // The first static entry is checked before received, and received before every later static
      // entry. Example: with statics {A, B} and only B a router, received is returned if it is a
      // router, else B.
      if (statics[index] != null) {
        if (isRouter(statics[index])) {
          chosen = statics[index];
          return chosen;
        }
      }
      // received is asserted non-null above, so this check always runs once per loop pass.
      if (received != null)
        if (isRouter(received)) {
          chosen = received;
          return chosen;
        }
    }

    // create only one empty computer system object
    for (int index = 0;index < statics.length;index++) {
      // The first static entry that differs from received creates one new system and returns at
      // once, so at most one is made per call.
      if (statics[index] != null &&
          !(((CIMObject)received).equals(statics[index]))) {
        return addComputerSystem("Unknown");
      }
    }
    return chosen;
  }

  /**
   * True when cs hosts at least one RouterService. Each positive answer is also logged.
   */
  boolean isRouter(ComputerSystem cs)
    throws CIMException
  {
    StringBuffer qs = new StringBuffer();
    qs.append("select rs.* from cim.RouterService as rs, cim.hostedservice as hs ");
    qs.append("where hs.dependent=rs.id$ and hs.antecedent=");
    qs.append(((CIMObject)cs).getId());
    CIMEnumeration h = m_db.list(qs.toString());
    if (h.hasMore()) {
      Misc.log(
              new StringBuffer("computesystem cs ").append(((ManagedSystemElement)cs).getName())
              .append(" having id ").append(((CIMObject)cs).getId())
              .append(" is a router").toString());
      return true;
    }
    return false;
  }

  /**
   * Deletes newCreated and the static systems that no longer host any protocol endpoint. cs itself
   * is never deleted. Entries in the caller's statics array are set to null in place.
   */
  void removeEmptyComputerSystem(ComputerSystem cs, ComputerSystem newCreated,
                                 ComputerSystem statics[])
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---removeEmptyComputerSystem---");
    Misc.assert__4(cs);
    Misc.assert_(((CIMObject)cs).isPersistent());
    // in case the cs is same as the newCreated, e.g. duplicated interface
    if (newCreated != null &&  ((CIMObject)newCreated).equals(cs)) {
      newCreated = null;
    }
    // Entries equal to cs or newCreated are cleared, so neither is checked twice or removed as a
    // static entry.
    if (statics != null) {
      for (int i = 0;i < statics.length;i++) {
        if (statics[i] != null && ((CIMObject)statics[i]).equals(cs))
          statics[i] = null;
        if (statics[i] != null && newCreated != null &&
            ((CIMObject)statics[i]).equals(newCreated))
          statics[i] = null;
      }
      // Later duplicates are cleared, so each system is removed at most once. Example: {A, B, A}
      // becomes {A, B, null}.
      for (int i = 0;i < statics.length;i++) {
        for (int j = i + 1;j < statics.length;j++) {
          if (statics[j] != null && statics[i] != null &&
              ((CIMObject)statics[j]).equals(statics[i])) {
            statics[j] = null;
          }
        }
      }
    }
    // remove new created cs if it not bind to any protocolendpoint
    if (newCreated != null &&
        searchProtocolEndpoint(newCreated, "").size() == 0) {
      removeComputerSystem(newCreated);
    }
    // Each remaining static entry is removed only when it hosts no endpoint. The empty protocol
    // string matches every endpoint type.
    if (statics != null) {
      for (int i = 0;i < statics.length;i++) {
        if (statics[i] != null &&
            searchProtocolEndpoint(statics[i], "").size() == 0) {
          removeComputerSystem(statics[i]);
        }
      }
    }
  }

  /**
   * Returns the protocol endpoints cs hosts through HostedAccessPoint, with no repeats.
   */
  Vector searchProtocolEndpoint(ComputerSystem cs, String protocol)
    throws CIMException
  {
    Vector v = new Vector();
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    // "L2" and "L3" select from the table named by the prefix, for example CIM.L2ProtocolEndpoint.
    if (protocol != null && (protocol.equals("L2") || protocol.equals("L3"))) {
      qs.append("select pe.* from CIM.");
      qs.append(protocol);
      qs.append(
        "ProtocolEndpoint as pe, CIM.HostedAccessPoint as hap where pe.id$=hap.Dependent and hap.Antecedent=");
    }
    else if (protocol != null && !protocol.equals("")) {
      // Any other name is mapped to a class. A new instance is made only to read its class id for
      // the filter.
      Class c = CIMClass.getCIMClass(protocol, "", "ProtocolEndpoint");
      ProtocolEndpoint pe = (ProtocolEndpoint)m_db.create( (Class)c);
      qs.append(
        "select pe.* from CIM.ProtocolEndpoint as pe, CIM.HostedAccessPoint as hap where pe.class$=");
      qs.append(((CIMObject)pe).getClassId());
      qs.append(" and pe.id$=hap.Dependent and hap.Antecedent=");

    }
    else {
      // Null or empty protocol lists endpoints of every class.
      qs.append(
        "select pe.* from CIM.ProtocolEndpoint as pe, CIM.HostedAccessPoint as hap where pe.id$=hap.Dependent and hap.Antecedent=");
    }
    qs.append(((CIMObject)cs).getId());
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs. toString())) {
      ProtocolEndpoint pe = (ProtocolEndpoint)h.next();

      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(pe.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)cs).getName())
                   .append("->")
                   .append(pe.getAddress())
                   .append("]").toString());

      // An endpoint already collected is not added again.
      if (!v.contains(pe))
        v.addElement(pe);
    }
    return v;
  }


  private Vector searchProtocolEndpoint(LogicalNetwork ln, boolean include)
    throws CIMException
  {
    CIMEnumeration h;
    Vector v = new Vector();
    StringBuffer qs = new StringBuffer();

    qs.append(
      "select pe.* from CIM.ProtocolEndpoint as pe, CIM.InLogicalNetwork as iln where pe.id$=iln.PartComponent and iln.GroupComponent=");
    qs.append(((CIMObject)ln).getId());

    if (!include) {
      qs.append(" and pe.Address not like '%");
      qs.append(" Port");
      qs.append("'");
    }
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs.toString())) {
      ProtocolEndpoint pe = (ProtocolEndpoint)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(pe.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)ln).getName())
                   .append("->")
                   .append(pe.getAddress())
                   .append("]").toString());
      v.addElement(pe);
    }
    return v;
  }


  /**
   * Deletes cs after emitting delete events for its bridge and router services and for cs itself,
   * then drops it from the topology cache.
   */
  private void removeComputerSystem(ComputerSystem cs)
    throws CIMException
  {
    boolean removeFromSwitchTopology = false;
    boolean removeFromRouterTopology = false;

    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append("select s.* from CIM.Service as s, CIM.HostedService as hs where s.id$=hs.Dependent and hs.Antecedent=");
    qs.append(((CIMObject)cs).getId());
    for (h = m_db.list(qs.toString());h.hasMore();) {
      Service s = (Service)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(s.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)cs).getName())
                   .append("->")
                   .append(((ManagedSystemElement)s).getName())
                   .append("]").toString());
      // generate delete event
      if (s instanceof BridgeService)
          addEvent(2,
                   (Entry)new CIMBridge(s),
                   (Entry)new CIMComputer( (CIMObject)cs), null);
      else if (s instanceof RouterService)
          addEvent(2,
                   (Entry)new CIMRouter(s),
                   (Entry)new CIMComputer( (CIMObject)cs), null);

      // A service that is both bridge and router counts as a bridge only, because the bridge test
      // comes first.
      if (s instanceof BridgeService)
        removeFromSwitchTopology = true;
      else if (s instanceof RouterService)
        removeFromRouterTopology = true;
    }
    // generate delete event
    addEvent(2,
             (Entry) new CIMComputer( (CIMObject)cs), null, null);


    // The database record goes first. The topology cache is updated afterwards, with the same cs
    // object.
    m_db.delete(cs);
    if (Option.debug)
      Misc.trace(new StringBuffer("removed ")
                 .append(cs.getCIMClassName()).append("[")
                 .append(((ManagedSystemElement)cs).getName())
                 .append("]").toString());

    if (removeFromSwitchTopology)
      m_tc.removeSwitch(cs);
    if (removeFromRouterTopology)
      m_tc.removeRouter(cs);


  }

}
