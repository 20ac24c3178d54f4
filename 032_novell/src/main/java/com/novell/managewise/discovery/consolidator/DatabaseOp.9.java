package com.novell.managewise.discovery.consolidator;
import com.novell.managewise.cim.schema.CIM.BridgeService;
import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.IPXProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.L3ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.LogicalElement;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RouterService;
import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.CIM.Service;
import com.novell.managewise.cim.schema.CIM.SwitchPort;
import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.ManageWise.DNSName;
import com.novell.managewise.cim.schema.ManageWise.IPXCompatibilityModeProtocolEndpoint;
import com.novell.managewise.cim.schema.ManageWise.InternalL2ProtocolEndpoint;
import com.novell.managewise.cim.schema.ManageWise.Label;
import com.novell.managewise.discovery.database.CIMDatabase;
import com.novell.managewise.discovery.database.CIMEnumeration;
import java.util.Vector;

public class DatabaseOp
{
    CIMDatabase       m_db;
    TopologyCache     m_tc;
    /**
     * A wrapper class for <code>CIM.Segment</code> events.
     */
    class CIMSegment extends Entry
    {
        CIMSegment(CIMObject e) {
            super(e);
            // The entry's class id is set to that of CIM.Segment, whatever subclass the object
            // belongs to.
            this.e.setClassId(m_db.getclass$("CIM", "Segment"));
        }
    }

    /**
     * Finds the protocol endpoint connected to a switch port.
     *
     * @param port the switch port.
     * @return the protocol endpoint or null if not found.
     */
    ProtocolEndpoint searchProtocolEndpoint(SwitchPort port)
                     throws CIMException {
        if (Option.api) Misc.trace("---searchProtocolEndpoint---");
        Misc.assert__4(port);
        // The port must already be stored. The endpoint is found by matching MAC addresses in the
        // topology cache.
        Misc.assert_(((CIMObject)port).isPersistent());
        return m_tc.searchMacAddress(port);
    }

    /**
     * Finds a switch port connected to a protocol endpoint.
     *
     * @param endpoint the protocol endpoint.
     * @return the switch port or null if not found.
     */
    SwitchPort searchSwitchPort(ProtocolEndpoint endpoint)
                   throws CIMException {
        if (Option.api) Misc.trace("---searchSwitchPort---");
        Misc.assert__4(endpoint);
        Misc.assert_(((CIMObject)endpoint).isPersistent());
        return m_tc.searchSwitchPort(endpoint);
    }

    /**
     * Connect two switch ports.
     *
     * @param ns the source logical network for <code>sa</code>.
     * @param sa the switch port.
     * @param np the new logical network for <code>pe</code>, if the
     * implementation does not support multi-protocol endpoints on
     * a segment, or null.
     * @param sb the new switch port.
     * @return true if the connection changed or false otherwise.
     */
     boolean connectSwitchPort(LogicalNetwork ns, SwitchPort sa,
                              LogicalNetwork np, SwitchPort sb)
                     throws CIMException {
        ProtocolEndpoint pe, pex;
        String addr;
        LogicalNetwork ps;
        ComputerSystem sswitch, pswitch;
        BridgeService svc;

        if (Option.api) Misc.trace("---connectSwitchPort---");
        Misc.assert__4(sa);
        Misc.assert__4(np);
        Misc.assert__4(sb);
        Misc.assert_(((CIMObject)sa).isPersistent());
        Misc.assert_(((CIMObject)np).isPersistent());
        Misc.assert_(((CIMObject)sb).isPersistent());
        // make sure sb is connected to an endpoint
        pe = searchProtocolEndpoint(sb);
        if (pe == null) return false;
        // pe can be on np or not
        // check connection is not changed
        if (!((CIMObject)sb).equals(sa)) {
            pex = searchProtocolEndpoint(sa);
            if (pex == null) {
                return false;
            }
            if (((CIMObject)pe).equals(pex)) {
                return false;
            }
        }
        // check pe should be on np
        addr = ((ProtocolEndpoint)sb).getAddress();
        ps = searchLogicalNetwork(pe);
        // When pe and np share a CIM class, pe can sit directly on np. Otherwise the two networks
        // can only be joined through a "Transparent" phantom switch.
        if (CIMClass.getCIMClass(pe).equals(CIMClass.getCIMClass(np))) {
            // case 1: pe should be renamed and moved onto the segment np
            moveProtocolEndpoint(pe,ps,np,false,false,false);
            // The address is stripped from the old network's name only when pe really left it.
            // Otherwise the add below would find it already present.
            if (ps!=null) {
                if (!((CIMObject)ps).equals(np)) {
                    updateLogicalNetworkName(ps,addr,2);
                }
            }
            updateLogicalNetworkName(np,addr,1);
        } else {
            // case 2: need to put a phantom switch between np and ns == ps
            sswitch = searchPhantomSwitch(np, "Transparent");
            if (sswitch == null) {
                sswitch =
                  addPhantomSwitch("Switch on "+
                                   (((ManagedSystemElement)ns).getName()),
                                   "Transparent");
                addPhantomSwitchPort(sswitch,np);
            }
            // A new network is made for pe when it has none, or when its network has no phantom
            // switch. In both cases the new one is hung on sswitch.
            if (ps == null) {
                // case 2.1: pe is not on any logical network yet
                np = addLogicalNetwork(pe,addr,null);
                addPhantomSwitchPort(sswitch,np);
            } else {
                pswitch = searchPhantomSwitch(ps, "Transparent");
                if (pswitch == null) {
                    np = addLogicalNetwork(pe,addr,null);
                    addPhantomSwitchPort(sswitch,np);
                } else if (!((CIMObject)pswitch).equals(sswitch)) {
                    removePhantomSwitchPort(pswitch,ps);
                    addPhantomSwitchPort(sswitch,ps);
                    np = null;
                }
            }
        }
        // When the two ports are on different switches, the switch service is updated to follow
        // the endpoint.
        if (!((CIMObject)sb).equals(sa)) {
            sswitch = m_tc.searchSwitch(sb);
            if (!((CIMObject)sswitch).equals(m_tc.searchSwitch(sa))) {
                // switch chasing
                svc = m_tc.searchSwitchService(sswitch);
                m_tc.updateSwitch(svc,sswitch);
            }
        }
        // The result is false only when pe was already on np.
        if (ps==null || np==null) return true;
        if (((CIMObject)ps).equals(np)) return false;
        return true;
    }

    ////////// LAN SEGMENT //////////

    /**
     * Adds a new logical network for an unconnected switch port.
     *
     * @param p the switch port.
     */
    LogicalNetwork addSwitchedLogicalNetwork(SwitchPort p)
                       throws CIMException {
        LogicalNetwork ln;
        ProtocolEndpoint pe;

        if (Option.api) Misc.trace("---addSwitchedLogicalNetwork---");
        Misc.assert__4(p);
        Misc.assert_(((CIMObject)p).isPersistent());
        pe = m_tc.searchMacAddress(p);
        // The new network is named after the port's address.
        ln = addLogicalNetwork(pe,((ProtocolEndpoint)p).getAddress(),null);
        return ln;
    }
    void removeSwitchedLogicalNetwork(LogicalNetwork ln)
                     throws CIMException {
        removeLogicalNetwork(ln);
    }

    /**
     * Connect two switched logical network.
     *
     * @param n1 the first switched logical network.
     * @param p1 the second switched logical network.
     * @param p the logical network used for naming a new phantom switch.
     */
    void connectSwitchedLogicalNetwork(LogicalNetwork n1, LogicalNetwork p1,
                                       LogicalNetwork p)
                throws CIMException {
        ComputerSystem s1, s2, s;
        Vector v;

        // A phantom switch is added only when the two networks are not already joined across a
        // switch. The phantom switch of n1 is reused first, then that of p1, and only when neither
        // has one is a new switch created. That new switch is named after p.
        if(acrossSwitch(n1,p1)) return;
        // need a phantom switch between n1 and (p1 or p)
        v = searchSwitchedLogicalNetwork(n1,false);
        s1 = searchPhantomSwitch(v, "Phantom");
        if (s1 == null) {
            v = searchSwitchedLogicalNetwork(p1,false);
            s2 = searchPhantomSwitch(v, "Phantom");
            if (s2 == null) {
                s = addPhantomSwitch("Switch on "+(((ManagedSystemElement)p).getName()), "Phantom");
                addPhantomSwitchPort(s,n1);
                addPhantomSwitchPort(s,p1);
            } else {
                addPhantomSwitchPort(s2,n1);
            }
        } else {
            addPhantomSwitchPort(s1,p1);
        }
    }
    private ComputerSystem addPhantomSwitch(String label, String type)
                           throws CIMException {
        ComputerSystem s;
        s = addComputerSystem(label);
        // The label is taken from the name of the stored system, so it is set only after the
        // system has been added.
        updateLabel(s,"System",((ManagedSystemElement)s).getName());
        updateBridgeService(s,"Unknown",type);
        return s;
    }
    void adjustPhantomSwitch(LogicalNetwork n)
                throws CIMException {
        ComputerSystem s;
        Vector v;
        int i, j;
        LogicalNetwork n1, n2;
        v = searchSwitchedLogicalNetwork(n, false);
        s = searchPhantomSwitch(v, "Phantom");
        if (s == null) return;
        // The vector is walked from the end, so removeElementAt never shifts an entry still to be
        // visited. This first pass drops segments that have no endpoints, both from the switch and
        // from the database.
        v = searchLogicalNetwork(s,"Segment");
        i = v.size()-1;
        while (i>=0) {
            n1 = (LogicalNetwork)v.elementAt(i);
            if(countProtocolEndpoint(n1,false)==0) {
                removePhantomSwitchPort(s,n1);
                removeLogicalNetwork(n1);
                v.removeElementAt(i);
            }
            i--;
        }
        // A later segment loses its phantom port when an earlier, different segment already
        // reaches it across a switch. Of each such pair, the lower index keeps its port.
        i = v.size()-1;
        while (i>=1) {
            n1 = (LogicalNetwork)v.elementAt(i);
            j = i-1;
            while (j>=0) {
                n2 = (LogicalNetwork)v.elementAt(j);
                if (!((CIMObject)n2).equals(n1)) {
                    if(acrossSwitch(n2,n1,false)) {
                        removePhantomSwitchPort(s,n1);
                        v.removeElementAt(i);
                        break;
                    }
                }
                j--;
            }
            i--;
        }
        // A phantom switch joining fewer than two segments connects nothing, so it is removed.
        if (v.size() < 2) removePhantomSwitch(s);
    }

    ////////// LAN SEGMENT/PHYSICAL LAYER/CABLING LAYER //////////
    //
    // The following methods handle the physical layers in
    // multi-protocol or wide unit segments.
    //
    ////////// LAN SEGMENT/PHYSICAL LAYER/CABLING LAYER //////////

    /** Searches for a vector of switch port that are physically connected
     * with <code>n</code>. If <code>multi</code> is true and
     * the implementation support multi-protocol endpoints on a segment
     * then it should return all switch ports. Otherwise it return only
     * the switch port connected to the target protocol endpoint.
     */
    Vector searchSwitchPort(LogicalNetwork n,
                                   boolean multi)
                   throws CIMException {
        if (Option.api) Misc.trace("---searchSwitchPort---");
        Misc.assert__4(n);
        Misc.assert_(((CIMObject)n).isPersistent());
        return m_tc.searchSwitchPort((Segment)n,multi);
    }

    /**
     * Adds the protocol endpoint name to the front of the name of the
     * logical network (flag 1) or removes it from that name (flag 2).
     *
     * @param n the logical network to be updated.
     * @param s the protocol endpoint name.
     * @param flag action flag.
     */
    private void updateLogicalNetworkName(LogicalNetwork n, String s, int flag)
                 throws CIMException {
        String name;
        int b, e, pos;

        name = ((ManagedSystemElement)n).getName();
        b = name.indexOf(s);
        // e is 0 while s is found in the name, pos is where it was found
        e = 0;
        pos = b;
        if (b == -1) {
            e = 1;
        } else {
            // The loop looks for an occurrence of s that ends at a space or at the end of the
            // name, so s must appear as a whole trailing token, not as the front of a longer word.
            // When it finds one, e stays 0 and pos holds its start. For example, name "00A0 seg"
            // with s "00A0" gives pos 0.
            while(e==0&&name.charAt(b)!=' ') {
                b += s.length();
                if(b>=name.length()||name.charAt(b)==' ') break;
                b = name.indexOf(s,b);
                e = b==-1 ? 1 : 0;
                pos = b;
            }
        }
        // Flag 1 prefixes s only when no such occurrence exists, so repeating it is harmless. For
        // example, "seg" becomes "00A0 seg". Flag 2 cuts the occurrence and one following space,
        // so "00A0 seg" becomes "seg". Any other flag value does nothing.
        switch(flag) {
        case 1: // add
            if (e==0) return;
            s = s+" "+name;
            // Database errors are swallowed, yet the event and the cache rename still run, so the
            // cache can hold a name that never reached the database.
            try {
                // update the m_db
                ((CIMObject)n).setProperty("Name",s);
                m_db.update(n);
                if (Option.debug) Misc.trace("updated "+n.getCIMClassName()+"["
                                             +name+"->"+s+"]");
            } catch (Throwable ee) {
            }
            if (n instanceof Segment)
                addEvent(3, new CIMSegment(n),null,null);
            // update the topology cache
            m_tc.renameSegment((Segment)n,s);
            return;
        case 2: // remove
            if(e!=0||pos==-1) return;
            b = pos+s.length();
            if (b<name.length()&&name.charAt(b)==' ') b++;
            s = name.substring(0,pos)+name.substring(b);
            try {
                // update the m_db
                ((CIMObject)n).setProperty("Name",s);
                m_db.update(n);
                if (Option.debug) Misc.trace("updated "+n.getCIMClassName()+"["
                                             +name+"->"+s+"]");
            } catch (Throwable ee) {
            }
            if (n instanceof Segment)
                addEvent(3, new CIMSegment(n),null,null);
            // update the topology cache
            m_tc.renameSegment((Segment)n,s);
            return;
        }
    }

    ////////// Routing Layer Operations //////////

    /**
     * Counts the number of unique protocol endpoints in <code>peb</code>.
     *
     * @param peb protocol endpoint array.
     * @return number of unique protocol endpoints.
     */
    int countProtocolEndpoint(ProtocolEndpoint[] peb) {
        if (Option.api) Misc.trace("---countProtocolEndpoint---");
        Misc.assert__4(peb);
        // Duplicates are nulled in a copy, so the caller's array is never altered. For example,
        // {a, b, a, null} counts 2.
        ProtocolEndpoint[] pee = new ProtocolEndpoint[peb.length];
        System.arraycopy(peb,0,pee,0,peb.length);
        for (int i = 0; i < pee.length; i++) {
            if (pee[i] == null) continue;
            for (int j = i+1; j < pee.length; j++) {
                if (pee[j] == null) continue;
                if (((CIMObject)pee[j]).equals(pee[i]))
                    pee[j] = null;
            }
        }
        int count = 0;
        for (int i = 0; i < pee.length; i++)
            if (pee[i] != null) count++;
        return count;
    }

    ///////// ip router ///////////////

    void merge2IPRouter(ProtocolEndpoint[] peb, ComputerSystem s0,
                        ComputerSystem[] sb)
          throws CIMException {
        if (Option.api) Misc.trace("---merge2IPRouter---");
        Misc.assert__4(peb);
        Misc.assert__4(s0);
        Misc.assert__4(sb);
        Misc.assert_(((CIMObject)s0).isPersistent());
        Vector v;
        int i;
        int j;
        RouterService rs;
        ProtocolEndpoint pe;

        // sb runs parallel to peb and must be at least as long. Entries that are null, or already
        // the target s0, are skipped.
        for (i = 0; i < peb.length; i++) {
            if (peb[i] == null || sb[i] == null) continue;
            if (((CIMObject)sb[i]).equals(s0)) continue;
            v = searchBoundProtocolEndpoint(sb[i],peb[i]);
            // move IPX endpoints bound to peb[i] onto s0, unbind the others
            j = v.size()-1;
            // IPX endpoints bound to peb[i] are rehosted on s0. All other bound endpoints lose
            // their host and their binding to peb[i].
            while (j>=0) {
                pe = (ProtocolEndpoint)v.elementAt(j);
                if ((Object)pe instanceof IPXProtocolEndpoint) {
                    updateHostedAccessPoint(s0,pe);
                } else {
                    removeHostedAccessPoint(pe);
                    removeBindsTo(pe,peb[i]);
                }
                j--;
            }
            // s0 gets an IPX router service only if sb[i] ran one. Routes are then recorded among
            // the same IPX endpoints that were just moved.
            if (searchService(sb[i],"IPXRouter").size() > 0) {
                // there is a ipx router running on sb[i]
                rs = updateRouterService(s0,"IPX",true);
                if (rs != null) {
                    j = v.size()-1;
                    while (j>=0) {
                        pe = (ProtocolEndpoint)v.elementAt(j);
                        if ((Object)pe instanceof IPXProtocolEndpoint)
                            updateRoutesAmong(rs,pe);
                        j--;
                    }
                }
            }
        }
    }

    /** Searches for protocol endpoints that bind to <code>pe</code>.
     *
     * @param s computer system
     * @param pe protocol endpoint
     * @return a vector of protocol endpoints.
     */
    private Vector searchBoundProtocolEndpoint(ComputerSystem s, ProtocolEndpoint pe)
                                    throws CIMException {
        StringBuffer buf;
        CIMEnumeration en;
        Vector v;
        ProtocolEndpoint ipe;

        v = new Vector();
        buf = new StringBuffer();
        buf.append("select pe.* from CIM.ProtocolEndpoint as pe, CIM.HostedAccessPoint as hap, CIM.BindsTo as bt where ");
        buf.append("pe.id$=hap.Dependent and hap.Antecedent=");
        buf.append(((CIMObject)s).getId());
        buf.append(" and pe.id$=");
        // The direction of BindsTo depends on the layer. For an L2 endpoint the bound endpoints
        // are the Dependent and pe is the Antecedent. For L3 the roles are reversed. Only
        // endpoints hosted by s are returned, and any other endpoint type throws.
        if (pe instanceof L2ProtocolEndpoint) {
            buf.append("bt.Dependent and bt.Antecedent=");
        } else if (pe instanceof L3ProtocolEndpoint) {
            buf.append("bt.Antecedent and bt.Dependent=");
        } else {
            // throw exception
            throw new
                CIMException("Unsupported protocol endpoint type["+
                             pe.getCIMClassName()+"]");
        }
        buf.append(((CIMObject)pe).getId());
        en = m_db.list(buf.toString());
        while (en.hasMore()) {
            ipe = (ProtocolEndpoint)en.next();
            if (Option.debug) Misc.trace("found "+ipe.getCIMClassName()+"["+
                                         pe.getAddress()+","+
                                         ((ManagedSystemElement)s).getName()+
                                         "->"+ipe.getAddress()+"]");
            v.addElement(ipe);
        }
        return v;
    }

    void dumpTopologyCache() {
        if (Option.debug) Misc.trace(m_tc.toString());
    }

    void adjustLogicalNetwork(ComputerSystem s, ProtocolEndpoint[] peb)
                throws CIMException {
        if (Option.api) Misc.trace("---adjustLogicalNetwork---");
        Misc.assert__4(s);
        Misc.assert__4(peb);
        Misc.assert_(((CIMObject)s).isPersistent());
        Vector v;
        LogicalNetwork n;
        int i, j, k;
        // For each pair of distinct endpoints sharing one logical network, the later endpoint gets
        // a network of its own. The networks of the endpoints bound to it are made to run over
        // that new network.
        for (i = 0; i < peb.length; i++) {
            if (peb[i] == null) continue;
            for (j = i+1; j < peb.length; j++) {
                if (peb[j] == null) continue;
                if (((CIMObject)peb[i]).equals(peb[j])) continue;
                CIMObject n1 = searchLogicalNetwork(peb[i]);
                LogicalNetwork n2 = searchLogicalNetwork(peb[j]);
                if (n1==null||n2==null||!n1.equals(n2)) continue;
                n = addLogicalNetwork(peb[j],"",null);
                v = searchBoundProtocolEndpoint(peb[j],"");
                for (k = v.size()-1; k >= 0; k--) {
                    LogicalNetwork n3 = searchLogicalNetwork((ProtocolEndpoint)v.elementAt(k));
                    if (n3==null) continue;
                    addRunsOver(n3,n);
                }
            }
        }
    }

    /**
     * Updates the agent-agency relationship in the given computer system.
     *
     * @param s the computer system.
     * @param pe the protocol endpoint array.
     */
    void updateAgentFor(ComputerSystem s, ProtocolEndpoint[] pe)
            throws CIMException {
        CIMEnumeration en;
        StringBuffer buf;
        if (Option.api) Misc.trace("---updateAgentFor---");
        Misc.assert__4(s);
        Misc.assert__4(pe);
        Misc.assert_(((CIMObject)s).isPersistent());
        Service svc;
        LogicalNetwork[] ln;
        int i;

        // find the RMON service
        svc = null;
        buf = new StringBuffer();
        buf.append("select rs.* from CIM.RMONService as rs, CIM.HostedService as hs where rs.id$=hs.Dependent and hs.Antecedent=");
        buf.append(((CIMObject)s).getId());
        en = m_db.list(buf.toString());
        // Only the first RMON service is used. RMON II is tried only when there is none, and with
        // neither service nothing is updated.
        if (en.hasMore()) {
            svc = (Service)en.next();
        } else {
            // fall back to the RMON II service
            buf = new StringBuffer();
            buf.append("select rs.* from ManageWise.RMONIIService as rs, CIM.HostedService as hs where rs.id$=hs.Dependent and hs.Antecedent=");
            buf.append(((CIMObject)s).getId());
            en = m_db.list(buf.toString());
            if (en.hasMore()) {
                svc = (Service)en.next();
            }
        }
        if (svc == null) return;
        // find the connected logical networks
        ln = new LogicalNetwork[pe.length];
        for (i = 0; i < pe.length; i++) {
            if (pe[i]==null) continue;
            if ((Object)pe[i] instanceof InternalL2ProtocolEndpoint) continue;
            if ((Object)pe[i] instanceof IPXCompatibilityModeProtocolEndpoint) continue;
            LogicalNetwork n = searchLogicalNetwork(pe[i]);
            if (n !=null) ln[i] = n;
        }
        updateAgentFor(svc,(LogicalElement[])(Object)ln);
    }

    /**
     * Updates the agent-agency relationship for the layer 2 protocol
     * endpoints of the given computer system.
     *
     * @param s the computer system.
     */
    void updateAgentFor(ComputerSystem s) throws CIMException {
        ProtocolEndpoint[] peb;
        Vector v;

        if (Option.api) Misc.trace("---updateAgentFor---");
        Misc.assert__4(s);
        Misc.assert_(((CIMObject)s).isPersistent());

        // Only the L2 endpoints of s take part.
        v = searchProtocolEndpoint(s,"L2");
        peb = new ProtocolEndpoint[v.size()];
        v.copyInto(peb);
        updateAgentFor(s,peb);
    }


    /**search the DNS name for the system
     * @param s the system which need be looked for
     * @return the dns name
     */
    public DNSName searchDNSName(ComputerSystem s)
              throws CIMException
    {
        DNSName      dns=null;
        CIMEnumeration  e;
        StringBuffer    buf;

         buf = new StringBuffer();

        //search the DNS name through
        //ManageWise.Designates.
        buf.append("SELECT dns.* FROM ManageWise.Designates as D, Managewise.DNSName as dns where d.designation=dns.id$ and d.host=");
        buf.append(((CIMObject)s).getId());
        e = m_db.list(buf.toString());


       // Only the first designated DNS name is returned, or null if there is none.
       if (e.hasMore())
       {
            dns = (DNSName)e.next();
            if (Option.debug) Misc.trace("found " + dns.getCIMClassName()
                 + "[" + ((Label)dns).getLabel() + ","
                 + ((ManagedSystemElement)s).getName() + "->]");
       }

       return dns;
    }

    /**search the Logical network for the name
    * @param name the name which need be looked for
    * @param classnameheader the prefix of the class name
    * @param classname the classname
    * @return the logical network found
    */
    public LogicalNetwork searchLogicalNetwork(String name, String classnameheader, String classname)
              throws CIMException
    {
        CIMEnumeration  e ;
        StringBuffer    buf=new StringBuffer();
        LogicalNetwork  ln =null;
        // quotes in the name are doubled so they stay inside the literal
        String          quoted = name == null ? null : name.replace("'", "''");

        // Only "Segment" and "Network" are accepted, and anything else returns null. The header is
        // prefixed to the class name, so header "X" with "Segment" queries CIM.XSegment. Only the
        // first match is returned.
        if (classname.equals("Segment")==true)
        {
            classname=classnameheader+"Segment";

            buf.append("Select ln.* from CIM.");
            buf.append(classname);
            buf.append(" as ln where ln.name='");
            buf.append(quoted);
            buf.append("'");
        }
   else if (classname.equals("Network")==true)
        {
            classname=classnameheader+"Network";
            buf.append("Select ln.* from CIM.");
            buf.append(classname);
            buf.append(" as ln where ln.name='");
            buf.append(quoted);
            buf.append("'");
        }
        else
            return ln;

         e = m_db.list(buf.toString());
         if (e.hasMore())
         {
            ln = (LogicalNetwork)e.next();
            if (Option.debug) Misc.trace("found " + ln.getCIMClassName()
                 + "[" + ((ManagedSystemElement)ln).getName() + "->]");
         }
         return ln;
    }
    public ComputerSystem searchComputerSystem(long id)
            throws CIMException
    {
        CIMEnumeration  e ;
        StringBuffer    buf=new StringBuffer();
        ComputerSystem  s =null;

        // Only unitary computer systems are searched. The id is compared as a quoted literal, and
        // null is returned when nothing matches.
        buf.append("select ucs.* from cim.unitarycomputersystem as ucs where ucs.id$='");
        buf.append(id);
        buf.append("'");

        e = m_db.list(buf.toString());
         if (e.hasMore())
             s = (ComputerSystem)e.next();
         return s;
   }
 }
