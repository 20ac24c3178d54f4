package com.novell.managewise.discovery.consolidator;
import com.novell.managewise.cim.schema.CIM.BridgeService;
import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.HostedService;
import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.L3ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.Network;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RouterService;
import com.novell.managewise.cim.schema.CIM.RoutesAmong;
import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.ManageWise.Designates;
import com.novell.managewise.cim.schema.ManageWise.Label;
import com.novell.managewise.discovery.database.CIMDatabase;
import com.novell.managewise.discovery.database.CIMEnumeration;
import java.util.Vector;

/**
 * Database operation library to manipulate CIM database.
 */
public class DatabaseOp
{
  /**
   * Each wrapper tags its entry with a class id looked up through m_db. Relation sets none.
   */
  class CIMRouter extends Entry {
    CIMRouter(CIMObject in_p) {
      super(in_p);
      e.setClassId(m_db.getclass$("CIM", "RouterService"));
    }
  }

  class CIMBridge extends Entry {
    CIMBridge(CIMObject in_p) {
      super(in_p);
      e.setClassId(m_db.getclass$("CIM", "BridgeService"));
    }
  }

  class CIMComputer extends Entry {
    CIMComputer(CIMObject in_p) {
      super(in_p);
      e.setClassId(m_db.getclass$("CIM", "ComputerSystem"));
    }
  }

  class CIMLabel extends Entry {
    CIMLabel(CIMObject in_p) {
      super(in_p);
      e.setClassId(m_db.getclass$("ManageWise", "Label"));
    }
  }

  class Relation extends Entry {
    Relation(CIMObject in_p) {
      super(in_p);
    }
  }

  TopologyCache m_tc;

  CIMDatabase m_db;

  private
  boolean    ipRouterRec = false;

  ComputerSystem m_ncs; // Network Computer System;

  void updateComputerSystem(ComputerSystem in_p, String in_name)
    throws CIMException
  {
    if (Option.api) Misc.trace("---updateComputerSystem---");

    Misc.assert__4(in_p);
    Misc.assert_(((CIMObject)in_p).isPersistent());

    // A null or empty name never overwrites the stored one.
    if (in_name == null || in_name.length() == 0) {
      return;
    }
    
    String old_name = ((ManagedSystemElement)in_p).getName();
    // Writing only on a change avoids a database update and an event when the name is the same.
    if (old_name == null || (! in_name.equals(old_name))) {
      ((CIMObject)in_p).setProperty("Name", in_name);
      m_db.update(in_p);
      if (Option.debug) {
        Misc.trace("updated "+in_p.getCIMClassName()+"["+old_name+"->"+in_name+"]");
      }
      // m_ncs holds the first computer added through addComputerSystem. Renames of that computer
      // are stored but raise no event.
      if (m_ncs == null || (! ((CIMObject)m_ncs).equals(in_p))) {
        // identify network computer;
        addEvent(3, new CIMComputer(in_p), null, null);
      }
    }
  }

  ComputerSystem
  addComputerSystem(String in_name)
    throws CIMException
  {
    if (Option.api) Misc.trace("---addComputerSystem---");

    ComputerSystem rs = (ComputerSystem)m_db.create("CIM", "UnitaryComputerSystem");
    if (in_name != null) {
      ((CIMObject)rs).setProperty("Name", in_name);
    }
    m_db.insert(rs);
    if (Option.debug) {
      Misc.trace("added "+rs.getCIMClassName()+"["+((ManagedSystemElement)rs).getName()+"]");
    }
    // Only the first computer added is kept. Later calls leave m_ncs unchanged, but every call
    // raises an add event.
    if (m_ncs == null) {
      m_ncs = rs;
    }
    addEvent(1, new CIMComputer(rs), null, null);
    return rs;
  }

  /**
   * Finds the logical network that contains the given protocol endpoint.
   */
  LogicalNetwork
  searchLogicalNetwork(ProtocolEndpoint in_endp)
    throws CIMException
  {
    if (Option.api) Misc.trace("---searchLogicalNetwork---");

    Misc.assert__4(in_endp);
    Misc.assert_(((CIMObject) in_endp).isPersistent());

    LogicalNetwork net = null;
    String endp_acn = CIMClass.getCIMClass(in_endp);
    String net_cln = null;
    // L2 endpoints map to a Segment class and L3 endpoints to a Network class, built from the
    // endpoint's own class prefix. Any other endpoint type throws.
    if (in_endp instanceof L2ProtocolEndpoint) {
      net_cln = CIMClass.getCIMClassname(endp_acn, "", "Segment");
    } else if (in_endp instanceof L3ProtocolEndpoint) {
      net_cln = CIMClass.getCIMClassname(endp_acn, "", "Network");
    } else {
      throw new CIMException("Unsupported protocol endpoint type["+in_endp.getCIMClassName()+"]");
    }

    StringBuffer rel_clq = new StringBuffer();
    rel_clq.append("select ln.* from "+net_cln+" as ln, CIM.InLogicalNetwork as iln");
    // Only the first network found is returned. The result is null when the endpoint belongs to no
    // logical network.
    rel_clq.append(" where ln.id$=iln.GroupComponent and iln.PartComponent="+((CIMObject)in_endp).getId());
    CIMEnumeration rs = m_db.list(rel_clq.toString());
    if (rs.hasMore()) {
      net = (LogicalNetwork)rs.next();
      if (Option.debug) {
        Misc.trace("found "+net.getCIMClassName()+"["+in_endp.getAddress()+"->"+((ManagedSystemElement)net).getName()+"]");
      }
    }
    return net;
  }

  /**
   * Searches the upper layer networks that run over the given logical network.
   */
  Vector
  searchUpperLogicalNetwork(LogicalNetwork in_net)
    throws CIMException
  {
    if (Option.api) Misc.trace("---searchUpperLogicalNetwork---");

    Misc.assert__4(in_net);
    Misc.assert_(((CIMObject)in_net).isPersistent());

    Vector ul_nets = new Vector();
    StringBuffer rel_clq = new StringBuffer();
    rel_clq.append("select ln.* from CIM.Network as ln, CIM.RunsOver as ro");
    rel_clq.append(" where ln.id$=ro.Dependent and ro.Antecedent=");
    rel_clq.append(((CIMObject)in_net).getId());
    CIMEnumeration rs = m_db.list(rel_clq.toString());
    while(rs.hasMore()) {
      LogicalNetwork ul_net = (LogicalNetwork)rs.next();
      if (Option.debug) {
        Misc.trace("found "+ul_net.getCIMClassName()+
                   "["+((ManagedSystemElement)in_net).getName()+
                   "->"+((ManagedSystemElement)ul_net).getName()+
                   "]");
      }
      // Vector.contains uses equals, so a network reached through more than one RunsOver is listed
      // once.
      if (! ul_nets.contains(ul_net)) {
        ul_nets.addElement(ul_net);
      }
    }
    return ul_nets;
  }

  Vector
  searchUpperLogicalNetwork(LogicalNetwork in_net, String in_ul_net_acn)
    throws CIMException
  {
    if (Option.api) Misc.trace("---searchUpperLogicalNetwork---");

    Misc.assert__4(in_net);
    Misc.assert_(((CIMObject)in_net).isPersistent());

    Vector ul_nets = new Vector();
    StringBuffer rel_clq = new StringBuffer();
    // in_ul_net_acn is placed between "CIM." and "Network" to form the table name. For example, a
    // prefix P gives "CIM.PNetwork".
    rel_clq.append("select un.* from CIM.");
    rel_clq.append(in_ul_net_acn);
    rel_clq.append("Network as un, CIM.RunsOver as ro");
    rel_clq.append(" where un.id$=ro.Dependent and ro.Antecedent=");
    rel_clq.append(((CIMObject)in_net).getId());
    CIMEnumeration rs = m_db.list(rel_clq.toString());
    while (rs.hasMore()) {
      LogicalNetwork ul_net = (LogicalNetwork)rs.next();
      if (Option.debug) {
        Misc.trace("found "+ul_net.getCIMClassName()+
                   "["+((ManagedSystemElement)in_net).getName()+
                   "->"+((ManagedSystemElement)ul_net).getName()+
                   "]");
      }
      if (! ul_nets.contains(ul_net)) {
        ul_nets.addElement(ul_net);
      }
    }
    return ul_nets;
  }

  private Network
  updateNetwork(String in_pfx, String in_cmp, String in_net_name)
    throws CIMException
  {
    Class net_cls = CIMClass.getCIMClass(in_pfx, "", "Network");
    // This instance only supplies the class id for the filter. It is replaced by the first
    // matching network or by a newly added one.
    Network net = (Network)m_db.create(net_cls);

    StringBuffer qry_clq = new StringBuffer();
    qry_clq.append("class$=");
    qry_clq.append(((CIMObject)net).getClassId());
    qry_clq.append(" and NetworkNumber='");
    qry_clq.append(in_cmp);
    qry_clq.append("'");

    // The match is on both class id and NetworkNumber. The first hit wins, and the in_net_name
    // given here is used only when a new network has to be added.
    CIMEnumeration rs = m_db.list("CIM", "Network", qry_clq.toString());
    if (rs.hasMore()) {
      net = (Network)rs.next();
      if (Option.debug) {
        Misc.trace("found "+net.getCIMClassName()+"["+((ManagedSystemElement)net).getName()+"]");
      }
    } else {
      net = (Network)addLogicalNetwork(net_cls, in_cmp, in_net_name);
    }
    return net;
  }

  /**
   * Creates a logical network for the protocol endpoint and moves the endpoint
   * into it.
   */
  LogicalNetwork
  addLogicalNetwork(ProtocolEndpoint in_p, String in_ln_n, String in_ln_e)
    throws CIMException
  {
    if (Option.api) Misc.trace("---addLogicalNetwork---");

    Misc.assert__4(in_p);
    Misc.assert_(((CIMObject)in_p).isPersistent());

    String cpot_acn = CIMClass.getCIMClass(in_p);

    // step #1, pick the Logical Network class;
    Class cls = null;
    if (in_p instanceof L2ProtocolEndpoint) {
      cls = CIMClass.getCIMClass(cpot_acn, "", "Segment");
    } else if (in_p instanceof L3ProtocolEndpoint) {
      cls = CIMClass.getCIMClass(cpot_acn, "", "Network");
    } else {
      throw new CIMException("Unsupported protocol endpoint type["+in_p.getCIMClassName()+"]");
    }
    // When no name is given, the endpoint address is used as the network name.
    if (in_ln_n == null) {
      in_ln_n = in_p.getAddress();
    }
    LogicalNetwork ln = addLogicalNetwork(cls, in_ln_n, in_ln_e);

    // step #2, modify the instance of InLogicalNetwork;
    moveProtocolEndpoint(in_p, ln, false, false, false);
    return ln;
  }

  private LogicalNetwork
  addLogicalNetwork(Class in_ln_cls, String in_ln_name, String in_ln_ename)
    throws CIMException
  {
    // The single name is passed as both of the first two name arguments of the four-argument form.
    return addLogicalNetwork(in_ln_cls, in_ln_name, in_ln_name, in_ln_ename);
  }

  RouterService
  updateRouterService(ComputerSystem in_p, String in_rs_cpn, boolean in_flag)
    throws CIMException
  {
    if (Option.api) Misc.trace("---updateRouterService---");

    Misc.assert__4(in_p);
    Misc.assert__4(in_rs_cpn);
    Misc.assert_(((CIMObject)in_p).isPersistent());

    // step #1, a router for the computer;
    Class rs_cls = CIMClass.getCIMClass(in_rs_cpn, "", "RouterService");
    // This instance is built only to read its class id for the query below. If no hosted router is
    // found, a second instance is created and inserted in its place.
    RouterService rs = (RouterService)m_db.create(rs_cls);

    StringBuffer rel_clq = new StringBuffer();
    rel_clq.append("select rs.* from CIM.RouterService as rs, CIM.HostedService as hs where ");
    rel_clq.append("rs.class$=");
    rel_clq.append(((CIMObject)rs).getClassId());
    rel_clq.append(" and rs.id$=hs.Dependent and hs.Antecedent=");
    rel_clq.append(((CIMObject)in_p).getId());
    CIMEnumeration hsrs = m_db.list(rel_clq.toString());
    if (hsrs.hasMore()) {
      rs = (RouterService)hsrs.next();
      if (Option.debug) {
        Misc.trace("found "+rs.getCIMClassName()+"["+in_rs_cpn+
                   "->"+((ManagedSystemElement)in_p).getName()+"]");
      }
    } else {
      rs = (RouterService)m_db.create(rs_cls);
      ((CIMObject)rs).setProperty("Name", ((ManagedSystemElement)in_p).getName());
      m_db.insert(rs);
      if (Option.debug) {
        Misc.trace("added "+rs.getCIMClassName()+"["+((ManagedSystemElement)rs).getName()+"]");
      }
      HostedService hs = addHostedService(in_p, rs);
      // A router event is raised only for a newly created service when in_flag is true. A router
      // found through HostedService never raises an event.
      if (in_flag == true) {
        addEvent(1, new CIMRouter(rs), new CIMComputer(in_p), new Relation(hs));
      }
    }
    // Update local cache;
    m_tc.updateRouter(rs, in_p);

    Vector rns = m_tc.searchRoutedNetwork(rs, in_p);
    for (int i=rns.size()-1; i>=0; i--) {
      LogicalNetwork ru_net = (LogicalNetwork)rns.elementAt(i);
      Vector cns = m_tc.searchSegment((Network)ru_net);

      for (int j=cns.size()-1; j>=0; j--) {
        LogicalNetwork cf_net = (LogicalNetwork)cns.elementAt(j);
        // Checking first keeps a single RunsOver per routed network and segment pair when this
        // method runs again for the same computer.
        if (! hasRunsOver(ru_net, cf_net)) {
          addRunsOver(ru_net, cf_net);
        }
      }
    }
    return rs;
  }

  private boolean
  acrossRouter(LogicalNetwork in_net_a, LogicalNetwork in_net_b)
    throws CIMException
  {
    // While ipRouterRec is true, every router test below reports false.
    if (ipRouterRec == true) {
      return false;
    }
    if (in_net_a instanceof Network && in_net_b instanceof Network) {
      return m_tc.acrossRouter((Network)in_net_a, (Network)in_net_b);
    } else if (in_net_a instanceof Segment && in_net_b instanceof Segment) {
      return m_tc.acrossRouter((Segment)in_net_a, (Segment)in_net_b);
    }
    return false;
  }

  private boolean
  isRouterMacAddress(ProtocolEndpoint in_cp, String in_if_name)
    throws CIMException
  {
    if (ipRouterRec == true) {
      return false;
    }
    ComputerSystem cs = m_tc.searchRouter(in_cp, in_if_name);
    if (cs == null) return false;
    return true;
  }

  private boolean
  isRouterNetworkAddress(ProtocolEndpoint in_p, String in_ntk_addr)
    throws CIMException
  {
    if (ipRouterRec == true) {
      return false;
    }
    ComputerSystem cs = m_tc.searchRouter(in_p, in_ntk_addr);
    if (cs == null) return false;
    return true;
  }

  Vector
  searchSwitchedLogicalNetwork(LogicalNetwork in_net_a, boolean in_port_flag)
    throws CIMException
  {
    // The argument must be a Segment, otherwise the cast throws ClassCastException.
    return m_tc.searchSwitchedSegment((Segment)in_net_a, in_port_flag);
  }

  private Vector
  searchRoutedLogicalNetwork(LogicalNetwork in_net_a, boolean in_port_flag)
    throws CIMException
  {
    // The argument must be a Network, otherwise the cast throws ClassCastException.
    return m_tc.searchRoutedNetwork((Network)in_net_a, in_port_flag);
  }

  BridgeService
  updateBridgeService(ComputerSystem in_p, String in_cpn)
    throws CIMException
  {
    if (Option.api) Misc.trace("---updateBridgeService---");

    Misc.assert__4(in_p);
    Misc.assert_(((CIMObject)in_p).isPersistent());

    // step #1, a bridge for the computer;
    if (in_cpn == null) in_cpn = "";
    return updateBridgeService(in_p, in_cpn, "Transparent");
  }

  private BridgeService
  updateBridgeService(ComputerSystem in_p, String in_cpn, String in_type)
    throws CIMException
  {
    // The cache is asked first. A bridge is created, hosted and announced only when the cache has
    // none for this computer.
    BridgeService br = m_tc.searchSwitchService(in_p);
    if (br == null) {
      Class   br_cls = CIMClass.getCIMClass("BridgeService", in_cpn, "");
      br = (BridgeService)m_db.create(br_cls);
      ((CIMObject)br).setProperty("Name", ((ManagedSystemElement)in_p).getName());
      ((CIMObject)br).setProperty("BridgeType", in_type);
      m_db.insert(br);
      if (Option.debug) {
        Misc.trace("added "+br.getCIMClassName()+"["+((ManagedSystemElement)br).getName()+"]");
      }
      HostedService hs = addHostedService(in_p, br);
      addEvent(1, new CIMBridge(br), new CIMComputer(in_p), new Relation(hs));
    }
    // Update local cache;
    m_tc.updateSwitch(br, in_p);
    return br;
  }

  BridgeService
  updateBridgeService(ComputerSystem in_p)
    throws Exception
  {
    // step #1, a bridge for the computer;
    StringBuffer rel_clq = new StringBuffer();
    // Unlike the overload above, this version looks in the database rather than the cache and
    // leaves the cache unchanged. The first bridge hosted by the computer is returned.
    rel_clq.append("Select bs.* from CIM.HostedService as hs, CIM.BridgeService as bs where hs.dependent=bs.id$");
    rel_clq.append(" and hs.antecedent=");
    rel_clq.append(((CIMObject)in_p).getId());
    BridgeService br = null;
    CIMEnumeration rs = m_db.list(rel_clq.toString());
    if (rs.hasMore()){
      br = (BridgeService) rs.next();
    } else {      // add a transparent bridge service;
      Class br_cls = CIMClass.getCIMClass("BridgeService","","");
      br = (BridgeService)m_db.create(br_cls);
      ((CIMObject)br).setProperty("Name", ((ManagedSystemElement)in_p).getName());
      ((CIMObject)br).setProperty("BridgeType", "Transparent");
      m_db.insert(br);
      if (Option.debug) {
        Misc.trace("added "+br.getCIMClassName()+"["+((ManagedSystemElement)br).getName()+"]");
      }
      HostedService hs = addHostedService(in_p, br);
      addEvent(1, new CIMBridge(br), new CIMComputer(in_p), new Relation(hs));
    }
    return br;
  }

  void
  updateBridgePortNumbers(BridgeService br, short op_num)
    throws CIMException
  {
    if (Option.api) Misc.trace("---updateBridgePortNumbers---");

    Misc.assert__4(br);
    Misc.assert_(((CIMObject)br).isPersistent());

    Short br_op_num = br.getNumPorts();
    // NumPorts is written only when it is unset or differs, so an unchanged count costs no update.
    if (br_op_num == null || br_op_num.shortValue() != op_num) {
      ((CIMObject)br).setProperty("NumPorts", new Short(op_num));
      m_db.update(br);
      if (Option.debug) {
        Misc.trace("updated "+br.getCIMClassName()+"["+((ManagedSystemElement)br).getName()+","+op_num+"]");
      }
    }
  }

  private boolean
  acrossSwitch(LogicalNetwork in_ln_a, LogicalNetwork in_ln_b, boolean in_query_local)
    throws CIMException
  {
    return m_tc.acrossSwitch((Segment)in_ln_a, (Segment)in_ln_b, in_query_local);
  }

  private boolean
  acrossSwitch(LogicalNetwork in_ln_a, LogicalNetwork in_ln_b)
    throws CIMException
  {
    return acrossSwitch(in_ln_a, in_ln_b, true);
  }

  void
  updateLabel(ComputerSystem in_p, String in_lbl_type, String in_lbl)
    throws CIMException
  {
    if (Option.api) Misc.trace("---updateLabel---");

    Misc.assert__4(in_p);
    Misc.assert__4(in_lbl_type);
    Misc.assert_(((CIMObject)in_p).isPersistent());

    Class lbl_cls  = CIMClass.getCIMClass("Name", in_lbl_type, "");
    // The label class depends on in_lbl_type. This instance gives the class id for the query and
    // is the one inserted when no label designates the computer yet.
    Label lbl = (Label)m_db.create(lbl_cls);

    StringBuffer rel_clq = new StringBuffer();
    rel_clq.append("select lbl.* from ManageWise.Label as lbl, ManageWise.Designates as ds where lbl.class$=");
    rel_clq.append(((CIMObject)lbl).getClassId());
    rel_clq.append(" and lbl.id$=ds.Designation and ds.Host=");
    rel_clq.append(((CIMObject)in_p).getId());
    CIMEnumeration lbs = m_db.list(rel_clq.toString());
    if (lbs.hasMore()) {
      lbl = (Label)lbs.next();
      if (Option.debug) {
        Misc.trace("found "+lbl.getCIMClassName()+"["+((ManagedSystemElement)in_p).getName()+"->"+lbl.getLabel()+"]");
      }
      // A null in_lbl leaves an existing label untouched. In the insert branch, the label is
      // stored without a Label value.
      if (in_lbl != null) {
        String old_lbl = lbl.getLabel();
        if (old_lbl == null || ! old_lbl.equals(in_lbl)) {
          ((CIMObject)lbl).setProperty("Label", in_lbl);
          m_db.update(lbl);
          if (Option.debug) {
            Misc.trace("updated "+lbl.getCIMClassName()+"["+old_lbl+"->"+in_lbl+"]");
          }
          // No event is raised for the computer held in m_ncs. Other computers raise one only when
          // the label text actually changes.
          if (m_ncs == null || (! ((CIMObject)m_ncs).equals(in_p))) {
            // identify network computer;
            addEvent(3, new CIMComputer(in_p), new CIMLabel(lbl), null);
          }
        }
      }
    } else {
      if (in_lbl != null) {
        ((CIMObject)lbl).setProperty("Label", in_lbl);
      }
      m_db.insert(lbl);
      if (Option.debug) {
        Misc.trace("added "+lbl.getCIMClassName()+"["+lbl.getLabel()+"]");
      }
      Designates des = addDesignates(in_p, lbl);
      if (m_ncs == null || (! ((CIMObject)m_ncs).equals(in_p))) {
        addEvent(3, new CIMComputer(in_p), new CIMLabel(lbl), new Relation(des));
      }
    }
  }

  void
  updateRoutesAmong(RouterService in_rs, ProtocolEndpoint in_p)
    throws CIMException
  {
    if (Option.api) Misc.trace("---updateRoutesAmong---");

    Misc.assert__4(in_rs);
    Misc.assert__4(in_p);
    Misc.assert_(((CIMObject)in_rs).isPersistent());
    Misc.assert_(((CIMObject)in_p).isPersistent());

    String p_acn = CIMClass.getCIMClass(in_p);

    CIMObject rtr = m_tc.searchRouter(in_rs);
    ComputerSystem cs  = m_tc.searchRouter(in_p, p_acn);
    // If the service's cached router and the endpoint's router are two different computers,
    // nothing is associated and only a warning is traced.
    if (rtr != null && cs != null && (! rtr.equals(cs))) {
      Misc.trace("warning: unable to associate router service "+
                 ((ManagedSystemElement)in_rs).getName()+" to "+in_p.getAddress());
      return;
    }

    StringBuffer rel_clq = new StringBuffer();
    rel_clq.append("Antecedent=");
    rel_clq.append(((CIMObject)in_p).getId());
    rel_clq.append(" and Dependent=");
    rel_clq.append(((CIMObject)in_rs).getId());
    CIMEnumeration rels = m_db.list("CIM", "RoutesAmong", rel_clq.toString());
    // An existing RoutesAmong with this endpoint as Antecedent and this service as Dependent is
    // reused, so repeated calls add no duplicate.
    if (rels.hasMore()) {
      RoutesAmong ra = (RoutesAmong)rels.next();
      if (Option.debug) {
        Misc.trace("found "+ra.getCIMClassName()+"["+in_p.getAddress()+","+((ManagedSystemElement)in_rs).getName()+"]");
      }
    } else {
      addRoutesAmong(in_rs, in_p);
    }
  }
}
