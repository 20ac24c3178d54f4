package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.AgentFor;
import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.ManageWise.InUnnumberedNetwork;
import com.novell.managewise.cim.schema.ManageWise.UnnumberedNetwork;
import com.novell.managewise.discovery.database.CIMDatabase;
import com.novell.managewise.discovery.database.CIMEnumeration;
import java.util.Vector;

public class DatabaseOp {
    CIMDatabase m_db;
    TopologyCache m_tc;

    /**
     * Wraps a segment for addEvent, tagging it with the class id of CIM Segment whatever its
     * concrete class.
     */
    class CIMSegment extends Entry {
		CIMSegment(CIMObject o) {
	    	super(o);
	    	e.setClassId(m_db.getclass$("CIM", "Segment"));
		}
    }

    public LogicalNetwork searchLogicalNetwork(String name) throws Exception {
		StringBuffer sql = new StringBuffer();
		sql.append("Select ln.* from CIM.LogicalNetwork as ln where ln.name like '");
		// quotes are doubled so the name cannot end the SQL literal
		sql.append(name == null ? null : name.replace("'", "''"));
		// The pattern is the name, a space, then any text, so only names that go on past a space
		// after it match; the first row found is returned, or null when none match.
		sql.append(' ');
		sql.append("%'");
		CIMEnumeration e = m_db.list(sql.toString());
		if (e.hasMore()) 
		{
	    	LogicalNetwork ln = (LogicalNetwork)e.next();
	    	return ln;
		} 
		else 
	    	return null;
    }
    

    public boolean moveMacToSegment(LogicalNetwork ln, ProtocolEndpoint pep)
		throws Exception {

		// Returns false without changes when the endpoint already belongs to the target network.
		LogicalNetwork seg = searchLogicalNetwork(pep);
		if (seg.getId().longValue() == ln.getId().longValue()) {
	    	return false;
		}
		Misc.trace("ln is " + ln.getName() + " having id " + ln.getId() + " while seg is " + seg.getName()+" havind id "+seg.getId());
	
		// Both media types come from the same class-name table, so the two lookups must stay in
		// step for this comparison to hold.
		String mln = getMediaTypeForSegment(ln);
		String mpep = getTypeOfProtocolEndpoint(pep);
		ProtocolEndpoint l2pe = pep;

		// An endpoint of unknown media is recreated with the target's media type; any other
		// mismatch refuses the move.
		if (!(mln.equals(mpep))) {
	    	if (mpep.equals("Unknown")) {
				l2pe = updateL2ProtocolEndpoint(pep,mln);
			} else {
	    		Misc.trace("the mediaType for pep is "+mpep+ " and mediaType for ln is "+mln+" so it can't be moved");
	    		return false;
			}
		} 

		StringBuffer sql = new StringBuffer();
		sql.append("select af.* from CIM.AgentFor as af, CIM.HostedService as hs, CIM.HostedAccessPoint as hap ");
		sql.append("where af.Agent=hs.Dependent and hs.Antecedent=hap.Antecedent and hap.Dependent=");
		sql.append(pep.getId());
		sql.append(" and af.Element=");
		sql.append(seg.getId());
		CIMEnumeration e = m_db.list(sql.toString());

		// All matching rows are read before any update is made.
		Vector v = new Vector();
		while (e.hasMore()) 
		{
	    	AgentFor af = (AgentFor)e.next();
			if (Option.debug) {
			    Misc.trace("found "+af.getCIMClassName()+ "[" +pep.getAddress()+","+
				       seg.getName()+"]");
			}
			v.addElement(af);
		}
		for (int i=v.size()-1; i>=0 ; i--) {
	    	AgentFor af = (AgentFor)v.elementAt(i);
	    	// Agent relations that pointed at the old segment are re-pointed at the target
	    	// network.
	    	af.setProperty("Element", ln.getId());
	    	m_db.update(af);

			if (Option.debug) {
			    Misc.trace("updated "+af.getCIMClassName()+ "[" +seg.getName()+  "->"+ ln.getName()+"]");
			}
		}
		removeInLogicalNetwork(pep);
		// l2pe is the recreated endpoint when the media type was changed, otherwise pep itself.
		addInLogicalNetwork(l2pe,ln);
		return true;
    }

    ProtocolEndpoint updateL2ProtocolEndpoint(ProtocolEndpoint pep,
					      String mediaType)
     throws Exception {
		// Upper endpoints and the current segment are read first, while pep still exists.
		Vector l3peps = searchUpperProtocolEndPoint(pep);//MAC-->BindsTo-->IP
		LogicalNetwork seg = this.searchLogicalNetwork(pep);

		String macName=pep.getName();
		removeProtocolEndpoint(pep,true);
		// The new endpoint keeps the old name and takes the given media type; every upper endpoint
		// is then bound to it.
		ProtocolEndpoint l2pep = addProtocolEndpoint(macName,mediaType);
		for (int i=0; i<l3peps.size(); i++) {
		    updateBindsTo((ProtocolEndpoint)(l3peps.elementAt(i)), 
				  l2pep);
		}
		if (seg!=null) {
		    updateInLogicalNetwork(pep, seg);
		}
		return l2pep;

    }

    public void updateSegmentName(LogicalNetwork seg, String name,
				   String networkNumber) throws Exception {
	// the segment is renamed only if none of its upper segments is named after the network number
	Misc.trace("the existing segment name is " + seg.getName() + " trying to existing name with " + name);
	Vector udpSegments = searchUpperLogicalNetwork(seg);
	boolean conflict = false;
	for(int i = 0; i < udpSegments.size(); i++) {
	    LogicalNetwork tmp = (LogicalNetwork) udpSegments.elementAt(i);
	    if(tmp.getName().equals(networkNumber)) {
		Misc.trace("the networkNumber " + networkNumber + " already exists in segment " + seg.getName());
		conflict = true;
		break;
	    }
	}
	// On a conflict the name is left as it is. Unlike the two-argument overload, this touches
	// neither the topology cache nor the events.
	if(!conflict) {
	    seg.setProperty("Name", name);
	    m_db.update(seg);
	}
	
    }

    /**
     * The first substring that matches wins, so order matters: a class name holding both
     * "Ethernet" and "IPX" gives "Ethernet". Any name matching nothing gives "Unknown".
     */
    String getMediaTypeForSegment(LogicalNetwork ln) {
		String className = ln.getCIMClassName();
		if (className.indexOf("Ethernet")!=-1) {
			return "Ethernet";
		} else if (className.indexOf("TokenRing")!=-1) {
	    	return "TokenRing";
		} else if (className.indexOf("FDDI")!=-1) {
			return "FDDI";
		} else if (className.indexOf("FrameRelay")!=-1) {
			return "FrameRelay";
		} else if (className.indexOf("PPP")!=-1) {
	    	return "PPP";
		} else if (className.indexOf("ATM")!=-1) {
	    	return "ATM";
		} else if (className.indexOf("X25")!=-1) {
	    	return "X25";
		} else if (className.indexOf("Unknown")!=-1) {
			return  "Unknown";
		} else if (className.indexOf("IPX")!=-1) {
	    	return "IPXCompatibilityMode";
		} else if (className.indexOf("Internal")!=-1) {
	    	return "Internal";
		} else return "Unknown";
    }

    String getTypeOfProtocolEndpoint(ProtocolEndpoint pep) {
		String className = pep.getCIMClassName();
	
		if (className.indexOf("Ethernet")!=-1) {
	    	return "Ethernet";
		} else if (className.indexOf("TokenRing")!=-1) {
	    	return "TokenRing";
		} else if (className.indexOf("FDDI")!=-1) {
	    	return "FDDI";
		} else if (className.indexOf("FrameRelay")!=-1) {
	    	return "FrameRelay";
		} else if (className.indexOf("PPP")!=-1) {
	    	return "PPP";
		} else if (className.indexOf("ATM")!=-1) {
			return "ATM";
		} else if (className.indexOf("X25")!=-1) {
	    	return "X25";
		} else if (className.indexOf("Unknown")!=-1) {
	    	return  "Unknown";
		} else if (className.indexOf("IPX")!=-1) {
	    	return "IPXCompatibilityMode";
		} else if (className.indexOf("Internal")!=-1) {
	    	return "Internal";
		} else return "Unknown";    
    }

    public boolean isConnectedToSwitchSegment(String macAdd) throws CIMException {
    
		Misc.trace("Inside isConnectedToSwitchSegment");	
		// An endpoint that is not found counts as not connected.
		ProtocolEndpoint pep = searchProtocolEndpoint(macAdd, "L2");
		if (pep == null) {
			Misc.trace("the pep " + macAdd + " has not found");
			return false;
		}
		Misc.trace("************ pep is not null " + pep.getName());
	
		StringBuffer sql = new StringBuffer();
		sql.append("select ln.* from CIM.LogicalNetwork as ln, CIM.InLogicalNetwork as iln ");
		sql.append("where ln.id$=iln.GroupComponent and iln.PartComponent=");
		sql.append(pep.getId());
   
		CIMEnumeration en = m_db.list(sql.toString());
		// Only the first network found is checked; a name containing '#' marks a switched segment.
		if(en.hasMore()) {
	    	LogicalNetwork seg = (LogicalNetwork) en.next();
	    	if (seg.getName().indexOf('#') != -1) {
				Misc.trace("the pep " + pep.getName()+ " is connected to the switched segment " + seg.getName());
				return true;
			}
	    	else {
				Misc.trace("the pep " + pep.getName()+ " is connected to non-switched segment " + seg.getName());
	    	}
		}
		return false;
    }
	
    public LogicalNetwork searchUnNumberedSegment(Vector nodes, int idx) throws CIMException {
		LogicalNetwork returnedUnnumberedSegment = null;
		if (Option.api) {
	    	Misc.trace("---searchUnNumberedSegment---");
		}	
		// Returns the first candidate segment that runs over an unnumbered network, or null if
		// there is none.
		Vector segments = searchSegment(nodes, idx);
		for (int i = 0; i < segments.size(); i++) {
	    	LogicalNetwork segment = (LogicalNetwork) segments.elementAt(i);
	    	if (isUnnumberedSegment(segment)) {
				returnedUnnumberedSegment = segment;	
				break;
	    	}
		}
		return returnedUnnumberedSegment;
    }
	
    public Vector searchSegment(Vector nodes, int idx) throws CIMException {
		Vector ret = new Vector();
		if (Option.api) {
	    	Misc.trace("---searchSegment---");
		}
		// Null or empty input returns an empty vector without querying.
		if ((nodes == null) || (nodes.size() == 0)) {
	    	return ret;
		}
		StringBuffer sql = new StringBuffer();
		String className = CIMClass.getDBClassName(idx);
		sql.append("select * from ");	
		sql.append(className);
		// The table name is the class name for idx followed by "segment".
		sql.append("segment");		
		sql.append(" where id$ IN (");
	
		sql.append(" select ins.groupcomponent from cim.insegment as ins, cim.hostedaccesspoint as hap ");
		sql.append(" where ins.partcomponent=hap.dependent and hap.antecedent IN (");
		int num = nodes.size();
		for (int i = 0; i < num; i++) {
	    	sql.append(((ComputerSystem) nodes.elementAt(i)).getId());
	    	if (i != (num - 1)) {
				sql.append(", ");
	    	}
		}
		sql.append(")");
		// A segment qualifies only if endpoints of every listed node are in it: for nodes 7 and 9
		// the distinct count must reach 2. A node listed twice raises num beyond any distinct
		// count, so nothing matches.
		sql.append("group by ins.groupcomponent having count(distinct hap.antecedent) =");
		sql.append(num);
		sql.append(")");
		
		CIMEnumeration en = m_db.list(sql.toString());
		while (en.hasMore()) {
			ret.addElement((LogicalNetwork)en.next());
		}
		return ret;
    }
	
    public LogicalNetwork addSegment(String name, int idx) throws CIMException {
		if (Option.api) {
	    	Misc.trace("---addSegment---");
		}
		String className = CIMClass.getCIMClass(idx);
		Class cls = CIMClass.getCIMClass(className, "", "Segment");
		LogicalNetwork ln = (LogicalNetwork)m_db.create(cls);
		ln.setProperty("Name", name);
		ln.setProperty("CreationClassName", ln.getCIMClassName());
		m_db.insert(ln);
		return ln;
    }
	
    public LogicalNetwork addUnNumberedNetwork() throws CIMException {
		if (Option.api) {
	    	Misc.trace("---addUnNumberedNetwork---");
		}
		Class cls = CIMClass.getCIMClass("Unnumbered", "", "Network");
		LogicalNetwork ln = (LogicalNetwork)m_db.create(cls);
		ln.setProperty("Name", "0.0.0.0");
		ln.setProperty("NetworkNumber", "0.0.0.0");
		ln.setProperty("CreationClassName", ln.getCIMClassName());
		m_db.insert(ln);
		return ln;
    }
	
    public ProtocolEndpoint addUnNumberedL3ProtocolEndPoint() throws  CIMException {
		if (Option.api) {
	    	Misc.trace("---addUnNumberedL3ProtocolEndPoint---");
		}
		Class cls = CIMClass.getCIMClass("Unnumbered", "", "L3ProtocolEndpoint");
		ProtocolEndpoint pe = (ProtocolEndpoint)m_db.create(cls);
		pe.setProperty("Name", "0.0.0.0");
		pe.setProperty("Address", "0.0.0.0");
		m_db.insert(pe);
		return pe;
    }

    public void updateSegmentName(LogicalNetwork logicalNetwork, String name) throws CIMException {
		if (Option.api) {
	    	Misc.trace("---updateSegmentName---");
		}
		// Database, topology cache and event are updated together, in that order.
		logicalNetwork.setProperty("Name", name);
		m_db.update(logicalNetwork);
		m_tc.renameSegment((Segment)logicalNetwork, name);
		addEvent(3, new CIMSegment((CIMObject)logicalNetwork), null, null);
    }
	
    public void addInUnnumberedNetwork(ProtocolEndpoint pe, LogicalNetwork logicalNetwork) throws CIMException {
		if (Option.api) {
	    	Misc.trace("---addInUnnumberedNetwork---");
		}
		Class cls = CIMClass.getCIMClass("Unnumbered", "In", "Network");
		InUnnumberedNetwork in = (InUnnumberedNetwork)m_db.create(cls);
		in.setProperty("GroupComponent", ((CIMObject)logicalNetwork).getId());
		in.setProperty("PartComponent", ((CIMObject)pe).getId());
		m_db.insert(in);
		if (Option.debug) {
		    Misc.trace("added "+in.getCIMClassName()+ "[" +pe.getAddress()+"->"+
			       logicalNetwork.getName()+"]");
		}
    }

    private boolean isUnnumberedSegment(LogicalNetwork segment) throws CIMException {
		if (Option.api) {
	    	Misc.trace("---isUnnumberedSegment---");
		}
		StringBuffer sql = new StringBuffer();
		// True when any RunsOver row links the segment to an unnumbered network.
		sql.append("Select ro.* from CIM.RunsOver as ro, Managewise.UnNumberedNetwork as unnw ");
		sql.append("where ro.antecedent=");
		sql.append(((CIMObject)segment).getId());
		sql.append(" and ro.dependent=unnw.id$");
		CIMEnumeration e = m_db.list(sql.toString());
		if (e.hasMore()) 
			return true;
		else 
			return false;
    }

    public void deleteUnnumberedSegment(LogicalNetwork seg)  throws CIMException
    {
		StringBuffer sql = new StringBuffer();
		sql.append("select unnw.* from CIM.RunsOver as ro, Managewise.UnnumberedNetwork as unnw ");
		sql.append("where ro.dependent = unnw.id$ and ro.antecedent=");
		sql.append(seg.getId());
		CIMEnumeration e = m_db.list(sql.toString());
		// Unnumbered networks over the segment go first, each removed from the cache as well.
		while(e.hasMore()) 
		{
	    	UnnumberedNetwork unNw = (UnnumberedNetwork)e.nextElement();
	    	m_db.delete(unNw);
	    	Misc.log("deleted the unnumbered network " + unNw.getName());
			m_tc.removeNetwork(unNw);
		}
		//delete the mac addresses of the segment and collect the l3 endpoints bound to them
		StringBuffer sql1 = new StringBuffer();
		sql1.append("Select l2pe.* from CIM.L2ProtocolEndpoint as l2pe, CIM.InSegment as ins ");
		sql1.append("where ins.partcomponent=l2pe.id$ and ins.groupcomponent=");
		sql1.append(seg.getId());
		CIMEnumeration e1 = m_db.list(sql1.toString());
		Vector l3peps = new Vector();
		while(e1.hasMore()) 
		{
	    	ProtocolEndpoint pep = (ProtocolEndpoint) e1.nextElement();
	    	// The upper endpoints are collected before the MAC is deleted, since they are found
	    	// through it.
	    	Vector l3pepInThePep = searchL3ProtocolEndPoint(pep);
	    	for(int i = 0; i < l3pepInThePep.size(); i++) 
			{
				l3peps.addElement(l3pepInThePep.elementAt(i));
			}
	   		 //delete mac address
	    	m_db.delete(pep);
			m_tc.removeMacAddress(pep);
		}
		for(int i = 0; i < l3peps.size(); i++) 
		{
	    	ProtocolEndpoint l3pep = (ProtocolEndpoint) l3peps.elementAt(i);
	    	m_db.delete(l3pep);
			m_tc.removeNetworkAddress(l3pep);
		}
		//delete the segment
		m_db.delete(seg);
		m_tc.removeSegment((Segment)seg);
		addEvent(2, new CIMSegment((CIMObject)seg), null, null);
    }

    public UnnumberedLinkInfo [] getUnnumberedLinks(long nodeId) throws CIMException {
		// Any failure gives an empty array after the stack trace is printed.
		try {
	    	ComputerSystem node = searchComputerSystem(nodeId);
	    	if(node == null) {
				return new UnnumberedLinkInfo[0];
	    	}
	    	Vector segments = searchUnnumberedSegments(node);
	    	if(segments.size() == 0) {
				return new UnnumberedLinkInfo[0];
	    	}
	    	Vector linkInfo = new Vector();
	    	for(int i = 0; i < segments.size(); i++) {
				LogicalNetwork seg = (LogicalNetwork) segments.elementAt(i);
				ComputerSystem otherNode = searchOtherNodeConnectedToUnnumberedSegment(seg, node);
				// A segment with no second node is logged and left out of the result.
				if(otherNode == null) {
		    		Misc.log("there is no other node connected to the segment " + seg.getName());
				}
				else {
		    		UnnumberedLinkInfo ui = new UnnumberedLinkInfo();
		    		ui.setConnectedNodeId(((CIMObject)otherNode).getId());
		    		String interfaceType = CIMClass.getCIMClass(seg);
		    		ui.setInterfaceType(interfaceType);
		    		linkInfo.addElement(ui);
		    		Misc.log("the interface type is " + interfaceType + " and connected node is " + otherNode.getName());
				}
	    	}
	    	UnnumberedLinkInfo [] uli = new UnnumberedLinkInfo[linkInfo.size()];
	    	linkInfo.copyInto(uli);
	    	return uli;
		}        
		catch (Exception e) {
	    	e.printStackTrace();
	    	return new UnnumberedLinkInfo[0];
		}
    }

    public Vector searchUnnumberedSegments(ComputerSystem node) throws CIMException {

		StringBuffer sql = new StringBuffer();
		// distinct keeps a segment from repeating when the node has several endpoints in it.
		sql.append("select distinct seg.* from cim.segment as seg, cim.runsover as ro, Managewise.unnumberednetwork as unnw, cim.insegment as ins, cim.hostedaccesspoint as hap"); 
		sql.append(" where hap.antecedent=");
		sql.append(((CIMObject)node).getId());
		sql.append(" and hap.dependent=ins.partcomponent and ins.groupcomponent=seg.id$ and ro.dependent=unnw.id$ and ro.antecedent=seg.id$");

		CIMEnumeration e = m_db.list(sql.toString());
		Vector segVec = new Vector();
		while(e.hasMore()) {
	    	LogicalNetwork seg = (LogicalNetwork) e.nextElement();
	    	segVec.addElement(seg);
		}
		return segVec;
    }

    public ComputerSystem searchOtherNodeConnectedToUnnumberedSegment(LogicalNetwork seg, ComputerSystem node) throws CIMException {
		StringBuffer sql = new StringBuffer();
		sql.append("select ucs.* from cim.unitarycomputersystem as ucs, cim.hostedaccesspoint as hap, cim.insegment as ins ");
		// The first node other than the given one is returned; null when the segment holds only
		// that node.
		sql.append("where ucs.id$ != ");
		sql.append(((CIMObject)node).getId());
		sql.append(" and ins.groupcomponent=");
		sql.append(((CIMObject)seg).getId());
		sql.append(" and ins.partcomponent=hap.dependent and hap.antecedent=ucs.id$");
		CIMEnumeration e = m_db.list(sql.toString());
		ComputerSystem otherNode = null;
		if (e.hasMore()) {
		    otherNode = (ComputerSystem) e.nextElement();
		}
		return otherNode;

    }
}
