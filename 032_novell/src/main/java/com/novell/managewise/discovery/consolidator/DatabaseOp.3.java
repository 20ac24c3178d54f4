package com.novell.managewise.discovery.consolidator;
import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.InLogicalNetwork;
import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.L3ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.Network;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.ManageWise.IPXCompatibilityModeSegment;
import com.novell.managewise.cim.schema.ManageWise.InternalSegment;
import com.novell.managewise.cim.schema.ManageWise.UnknownSegment;
import com.novell.managewise.discovery.database.CIMDatabase;
import com.novell.managewise.discovery.database.CIMEnumeration;
import java.util.Vector;

public class DatabaseOp {
    CIMDatabase m_db;

    /**
     * Tags the entry with the CIM Segment class id whatever the concrete segment class.
     */
    class CIMSegment extends Entry {
	CIMSegment(CIMObject segment) {
	    super(segment);
	    e.setClassId(m_db.getclass$("CIM", "Segment"));
	}
    }

    /**
     * Tags the entry with the CIM ComputerSystem class id.
     */
    class CIMComputer extends Entry {
	CIMComputer(CIMObject computer) {
	    super(computer);
	    e.setClassId(m_db.getclass$("CIM", "ComputerSystem"));
	}
    }

    /**
     * Adds an InLogicalNetwork relation. */
    private InLogicalNetwork addInLogicalNetwork(ProtocolEndpoint pep, LogicalNetwork ln) throws CIMException {
	// Endpoint and network must have the same CIM class. That class, plus "In" and "Network" or
	// "Segment", selects the relation class.
	String cimClassName = CIMClass.getCIMClass(pep);
	if (!cimClassName.equals(CIMClass.getCIMClass(ln))) {
	    throw new CIMException("Mismatched logical network type and " + "protocol endpoint type[" + ln.getCIMClassName() + "," + pep.getCIMClassName() + "]");
	}
	String attribute = null;
	if (ln instanceof Network) {
	    attribute = new String("Network");
	} else if (ln instanceof Segment) {
	    attribute = new String("Segment");
	} else {
	    throw new CIMException("Unsupported logical network type[" + ln.getCIMClassName() + "]");
	}
	Class c = CIMClass.getCIMClass(cimClassName, "In", attribute);
	InLogicalNetwork inLogicalNetwork = (InLogicalNetwork )m_db.create(c);
	((CIMObject )inLogicalNetwork).setProperty("GroupComponent", ((CIMObject )ln).getId());
	((CIMObject )inLogicalNetwork).setProperty("PartComponent", ((CIMObject )pep).getId());
	m_db.insert(inLogicalNetwork);
	if (Option.debug) {
	    Misc.trace("added " + inLogicalNetwork.getCIMClassName() + "[" + pep.getAddress() + "->" + ((ManagedSystemElement )ln).getName() + "]");
	}

	// The event is raised only for a segment joined by an endpoint of a known computer.
	ComputerSystem computer = searchComputerSystem(pep);
	if (computer != null && ln instanceof Segment) {
	    addEvent(4, new CIMComputer(computer), new CIMSegment(ln), null);
	}

	return inLogicalNetwork;
    }

    /**
     * Returns the existing relation, using only the first match, or creates one, so repeated calls
     * add no duplicates.
     */
    public InLogicalNetwork updateInLogicalNetwork(ProtocolEndpoint pep, LogicalNetwork ln) throws CIMException {
	InLogicalNetwork inLogicalNetwork = null;
	StringBuffer query = new StringBuffer();
	query.append("select iln.* from CIM.InLogicalNetwork as iln");
	query.append(" where iln.PartComponent=");
	query.append(((CIMObject )pep).getId());
	query.append(" and iln.GroupComponent=");
	query.append(((CIMObject )ln).getId());
	CIMEnumeration cimEnumeration = m_db.list(query.toString());
	if (cimEnumeration.hasMore()) {
	    inLogicalNetwork = (InLogicalNetwork )cimEnumeration.next();
	    if (Option.debug) {
		Misc.trace("found " + inLogicalNetwork.getCIMClassName() + "[" + pep.getAddress() + "," + ((ManagedSystemElement )ln).getName() + "]");
	    }
	} else {
	    inLogicalNetwork = addInLogicalNetwork(pep, ln);
	}

	return inLogicalNetwork;
    }

    /**
     * Removes the InLogicalNetwork relations of a protocol endpoint and
     * the logical network once it has no more members. */
    public void removeInLogicalNetwork(ProtocolEndpoint pep) throws CIMException {
	// This must run before the deletes, since the network is found through the endpoint.
	LogicalNetwork ln = searchLogicalNetwork(pep);
	if (ln == null) {
	    Misc.log("The pep " + ((ManagedSystemElement )pep).getName() + " is not connected to any logicalNetwork");
	    return;
	}

	StringBuffer queryCriteria = new StringBuffer();
	queryCriteria.append("PartComponent=");
	queryCriteria.append(((CIMObject )pep).getId());
	// Deletes every InLogicalNetwork of the endpoint, not only the one to ln. The hasMore check
	// only guards the trace.
	CIMEnumeration cimEnumeration = m_db.list("CIM", "InLogicalNetwork", queryCriteria.toString());
	if (cimEnumeration.hasMore()) {
	    while (cimEnumeration.hasMore()) {
	        InLogicalNetwork each = (InLogicalNetwork )cimEnumeration.next();
		m_db.delete(each);
	    }
	    if (Option.debug) {
		Misc.trace("removed CIM_InLogicalNetwork[" + pep.getAddress() + ", all]");
	    }
	}

	// The network is removed once no endpoint remains in it.
	if (countProtocolEndpoint(ln, true) == 0) {
	    removeLogicalNetwork(ln);
	}

	return;
    }

    /**
     * Binds a mac address to a protocol endpoint and places the mac
     * protocol endpoint into a logical network below the one of the
     * given protocol endpoint, merging or linking segments as needed. */
    ProtocolEndpoint updateMacAddress(ProtocolEndpoint pep, String macAddress, String classPrefix) throws CIMException {
	if (Option.api) {
	    Misc.trace("---updateMacAddress---");
	}
	// pep must already be stored, because its id is used in the queries below.
	Misc.assert__4(pep);
	Misc.assert__4(macAddress);
	Misc.assert__4(classPrefix);
	Misc.assert_(((CIMObject )pep).isPersistent());
	ProtocolEndpoint macPep = null;
	// MACs on a switch segment go through the other overload, and pep is not used there.
	if (isConnectedToSwitchSegment(macAddress)) {
	    return updateMacAddress(macAddress, classPrefix);
	}
	Class c = CIMClass.getCIMClass(classPrefix, "", "ProtocolEndpoint");
	// Created only to compare class ids with a found endpoint and is not inserted.
	ProtocolEndpoint template = (ProtocolEndpoint )m_db.create(c);
	StringBuffer query = new StringBuffer();
	query.append("select pe.* from CIM.ProtocolEndpoint as pe, CIM.BindsTo as bt where pe.Address='");
	query.append(quoteLiteral(macAddress));
	query.append("' and pe.id$=bt.Antecedent and bt.Dependent=");
	query.append(((CIMObject )pep).getId());
	CIMEnumeration cimEnumeration = m_db.list(query.toString());
	if (cimEnumeration.hasMore()) {
	    ProtocolEndpoint found = (ProtocolEndpoint )cimEnumeration.next();
	    if (Option.debug) {
		Misc.trace("found " + found.getCIMClassName() + "[" + pep.getAddress() + "->" + macAddress + "]");
	    }
	    // "Unknown" never forces a replacement. A class mismatch replaces the found endpoint, and
	    // a null result aborts the whole update.
	    if (!classPrefix.equals("Unknown") && !((CIMObject )template).getClassId().equals(((CIMObject )found).getClassId())) {
		if (Option.debug) {
		    Misc.trace("ignored " + found.getCIMClassName() + "[" + macAddress + "]");
		}
		macPep = replaceProtocolEndpoint(found, classPrefix, true);
		if (macPep == null) {
		    return null;
		}
	    } else {
		macPep = found;
	    }
	} else if (!Misc.isSpecialMacAddress(classPrefix, macAddress)) {
	    ProtocolEndpoint found = searchProtocolEndpoint(macAddress, "L2");
	    if (found != null) {
		if (!classPrefix.equals("Unknown") && !((CIMObject )template).getClassId().equals(((CIMObject )found).getClassId())) {
		    macPep = replaceProtocolEndpoint(found, classPrefix, true);
		    if (macPep == null) {
			return null;
		    }
		} else {
		    macPep = found;
		}
		if (updateBindsTo(pep, macPep) == null) {
		    return null;
		}
	    }
	}

	LogicalNetwork ln = searchLogicalNetwork(pep);
	LogicalNetwork macLn = null;
	LogicalNetwork targetLn = null;
	Vector lowerLns = null;
	if (macPep == null) {
	    // A new Unknown endpoint borrows the class of the lower networks when they all share one
	    // class.
	    if (ln != null && classPrefix.equals("Unknown")) {
		lowerLns = searchLowerLogicalNetwork(ln);
		if (countLogicalNetworkType(lowerLns) == 1) {
		    classPrefix = CIMClass.getCIMClass((LogicalNetwork )lowerLns.elementAt(0));
		}
	    }
	    macPep = addProtocolEndpoint(macAddress, classPrefix);
	    if (addBindsTo(pep, macPep) == null) {
		return null;
	    }
	} else {
	    // Switch port MACs are bound but kept out of network placement.
	    if (isSwitchPortMacAddress(macPep)) {
		Misc.trace("info: ignored switch port mac address " + macPep.getAddress());
		return macPep;
	    }
	    if (ln != null) {
		// A duplicated MAC may sit in several networks, so it is done if any of them already runs
		// over ln. macLn stays null, which later yields a new segment instead of reusing one.
		if (Option.dupMacAddresses.contains(((ManagedSystemElement )macPep).getName())) {
		    Vector allLns = searchAllLogicalNetwork(macPep);
		    for (int i = 0; i < allLns.size(); i++) {
			if (hasRunsOver(ln, (LogicalNetwork )allLns.elementAt(i))) {
			    return macPep;
			}
		    }
		} else {
		    macLn = searchLogicalNetwork(macPep);
		}
	    }
	}
	if (ln == null) {
	    return macPep;
	}
	if (macLn != null && hasRunsOver(ln, macLn)) {
	    return macPep;
	}
	if (lowerLns == null) {
	    lowerLns = searchLowerLogicalNetwork(ln);
	}
	// macLn is already below ln, so only the RunsOver relation is missing and is restored.
	if (macLn != null && lowerLns.contains(macLn)) {
	    Misc.trace("warning: association between " + ((ManagedSystemElement )ln).getName() + " and " + ((ManagedSystemElement )macLn).getName() + " is missing(internal)");
	    addRunsOver(ln, macLn);
	    return macPep;
	}

	boolean moving = false;
	// Outside scope mode, a non-router endpoint whose bound upper endpoint lives in another
	// network of ln's class is re-placed. Clearing macLn makes the steps below pick a new home for
	// it.
	if (!Option.scope && macLn != null) {
	    String lnClass = CIMClass.getCIMClass(ln);
	    if (!isRouterNetworkAddress(pep, lnClass) && !isRouterMacAddress(macPep, lnClass)) {
		LogicalNetwork upperLn = searchUpperLogicalNetwork(macPep, lnClass);
		if (upperLn != null && !upperLn.equals(ln)) {
		    Misc.trace("info: moving " + macPep.getAddress() + " from " + ((ManagedSystemElement )macLn).getName() + " to " + ((ManagedSystemElement )ln).getName());
		    moving = true;
		    macLn = null;
		}
	    }
	}

	// look for a lower logical network of the mac endpoint's class without switch ports
	boolean sameClassFound = false;
	String pepClass = CIMClass.getCIMClass(macPep);
	// Scans from the end, skipping networks that have switch ports. A match across a router from
	// macLn is only noted in sameClassFound and is not used as the target.
	for (int i = lowerLns.size() - 1; i >= 0; i--) {
	    LogicalNetwork each = (LogicalNetwork )lowerLns.elementAt(i);
	    if (searchSwitchPort(each, false).size() <= 0 && CIMClass.getCIMClass(each).equals(pepClass)) {
		sameClassFound = true;
		if (macLn == null || !acrossRouter(macLn, each)) {
		    if (Option.debug) {
			Misc.trace("used " + each.getCIMClassName() + "[" + ((ManagedSystemElement )each).getName() + "]");
		    }
		    targetLn = each;
		    break;
		}
	    }
	}
	if (macLn == null && targetLn == null && pepClass.equals("Unknown") && countLogicalNetworkType(lowerLns) == 1) {
	    LogicalNetwork first = (LogicalNetwork )lowerLns.elementAt(0);
	    Misc.trace("info: moving " + macPep.getAddress() + " to " + ((ManagedSystemElement )first).getName());
	    moving = true;
	    targetLn = first;
	}

	boolean routedUpper = false;
	if (macLn != null && targetLn == null) {
	    // A same-class lower network exists but lies across a router. Non-router endpoints move to
	    // the last such network, and router MACs stay where they are.
	    if (sameClassFound) {
		boolean isRouter = false;
		int size = lowerLns.size();
		if (size > 0) {
		    isRouter = isRouterMacAddress(macPep, "IP");
		}
		for (int i = size - 1; i >= 0; i--) {
		    LogicalNetwork each = (LogicalNetwork )lowerLns.elementAt(i);
		    if (CIMClass.getCIMClass(each).equals(pepClass)) {
			if (!isRouter) {
			    Misc.trace("info: moving " + macPep.getAddress() + " from " + ((ManagedSystemElement )macLn).getName() + " to " + ((ManagedSystemElement )each).getName());
			    moving = true;
			    targetLn = each;
			    macLn = null;
			}
			break;
		    }
		}
	    } else {
		// When an upper network of macLn is ln's class and lies across a router from ln, the
		// endpoint is detached. A target is set only in the Unknown, single-class case.
		boolean isRouter = false;
		String lnClass = CIMClass.getCIMClass(ln);
		Vector upperLns = searchUpperLogicalNetwork(macLn);
		int size = upperLns.size();
		if (size > 0) {
		    isRouter = isRouterMacAddress(macPep, "IP");
		}
		for (int i = size - 1; i >= 0; i--) {
		    LogicalNetwork each = (LogicalNetwork )upperLns.elementAt(i);
		    if (CIMClass.getCIMClass(each).equals(lnClass) && acrossRouter(each, ln)) {
			routedUpper = true;
			if (!isRouter) {
			    Misc.trace("info: moving " + macPep.getAddress() + " from " + ((ManagedSystemElement )macLn).getName() + " to " + ((ManagedSystemElement )ln).getName());
			    if (pepClass.equals("Unknown") && countLogicalNetworkType(lowerLns) == 1) {
				LogicalNetwork first = (LogicalNetwork )lowerLns.elementAt(0);
				moving = true;
				targetLn = first;
			    }
			    macLn = null;
			    break;
			}
		    }
		}
	    }
	}

	ComputerSystem macSwitch = null;
	LogicalNetwork segment = null;
	ComputerSystem lowerSwitch;
	if (macLn == null) {
	    if (targetLn != null) {
		if (moving) {
		    return moveProtocolEndpoint(macPep, targetLn, false, false, true);
		}
		addInLogicalNetwork(macPep, targetLn);
		return macPep;
	    }
	    lowerSwitch = searchPhantomSwitch(lowerLns, "Phantom");
	    segment = targetLn;
	} else if (targetLn == null) {
	    // For a duplicated MAC, segment stays null so a separate segment is created below.
	    if (macLn != null && !Option.dupMacAddresses.contains(macAddress)) {
		addRunsOver(ln, macLn);
		if (sameClassFound || routedUpper) {
		    return macPep;
		}
		macSwitch = searchPhantomSwitch(macLn, "Phantom");
	    }
	    lowerSwitch = searchPhantomSwitch(lowerLns, "Phantom");
	    if (!Option.dupMacAddresses.contains(macAddress)) {
		segment = macLn;
	    }
	} else {
	    // The third argument is true only when the lower side alone has a phantom switch. The
	    // target is dropped from lowerLns so the later steps don't treat the merged network as a
	    // separate lower one.
	    macSwitch = searchPhantomSwitch(macLn, "Phantom");
	    lowerSwitch = searchPhantomSwitch(targetLn, "Phantom");
	    segment = mergeLogicalNetwork(macLn, targetLn, macSwitch == null && lowerSwitch != null);
	    lowerLns.removeElement(targetLn);
	}

	// two different phantom switches: merge their segments into the first one
	if (macSwitch != null && lowerSwitch != null && !((CIMObject )macSwitch).equals(lowerSwitch)) {
	    Vector macSegments = searchLogicalNetwork(macSwitch, "Segment");
	    Vector lowerSegments = searchLogicalNetwork(lowerSwitch, "Segment");
	    for (int i = macSegments.size() - 1; i >= 0; i--) {
		LogicalNetwork each = (LogicalNetwork )macSegments.elementAt(i);
		String eachClass = CIMClass.getCIMClass(each);
		for (int j = lowerSegments.size() - 1; j >= 0; j--) {
		    LogicalNetwork other = (LogicalNetwork )lowerSegments.elementAt(j);
		    if (CIMClass.getCIMClass(other).equals(eachClass) && !((CIMObject )other).equals(each)) {
			mergeLogicalNetwork(each, other, false);
			lowerSegments.removeElement(other);
		    }
		}
	    }
	    for (int i = lowerSegments.size() - 1; i >= 0; i--) {
		addPhantomSwitchPort(macSwitch, (LogicalNetwork )lowerSegments.elementAt(i));
	    }
	    removePhantomSwitch(lowerSwitch);
	    return macPep;
	}

	// The new network is named after ln. L2 endpoints get a Segment and L3 endpoints get a
	// Network. A duplicated MAC is added without being moved out of its other networks.
	if (segment == null) {
	    Class lnClass;
	    if (macPep instanceof L2ProtocolEndpoint) {
		lnClass = CIMClass.getCIMClass(pepClass, "", "Segment");
	    } else if (macPep instanceof L3ProtocolEndpoint) {
		lnClass = CIMClass.getCIMClass(pepClass, "", "Network");
	    } else {
		throw new CIMException("Unsupported protocol endpoint type[" + macPep.getCIMClassName() + "]");
	    }
	    segment = addLogicalNetwork(lnClass, ((ManagedSystemElement )ln).getName(), null);
	    if (!Option.dupMacAddresses.contains(((ManagedSystemElement )macPep).getName())) {
		moveProtocolEndpoint(macPep, segment, false, false, false);
	    } else {
		addInLogicalNetwork(macPep, segment);
	    }
	    addRunsOver(ln, segment);
	}

	// Internal and IPX compatibility segments never get phantom switch wiring.
	if (!(segment instanceof InternalSegment) && !(segment instanceof IPXCompatibilityModeSegment)) {
	    int size = lowerLns.size();
	    if (size == 0) {
		return macPep;
	    }
	    ComputerSystem phantomSwitch = null;
	    if (macSwitch != null) {
		phantomSwitch = macSwitch;
	    }
	    if (phantomSwitch == null) {
		phantomSwitch = lowerSwitch;
	    }
	    // With exactly one lower network, an Unknown segment on either side is merged with the
	    // other one unless a router separates them.
	    if (size == 1) {
		LogicalNetwork lower = (LogicalNetwork )lowerLns.elementAt(0);
		if (lower instanceof UnknownSegment && !acrossRouter(segment, lower)) {
		    mergeLogicalNetwork(segment, lower, false);
		    if (phantomSwitch != null && lowerSwitch != null && ((CIMObject )phantomSwitch).equals(lowerSwitch)) {
			removePhantomSwitch(phantomSwitch);
		    }
		    return macPep;
		}
		if (segment instanceof UnknownSegment && !acrossRouter(lower, segment)) {
		    mergeLogicalNetwork(lower, segment, true);
		    return macPep;
		}
	    }
	    LogicalNetwork lower = null;
	    // Uses the first lower network that is neither internal nor IPX compatibility and not
	    // across a router or switch. A phantom switch is created only when none exists yet.
	    for (int i = 0; i < size; i++) {
		lower = (LogicalNetwork )lowerLns.elementAt(i);
		if (!(lower instanceof InternalSegment) && !(lower instanceof IPXCompatibilityModeSegment)) {
		    if (!acrossRouter(segment, lower) && !acrossSwitch(segment, lower)) {
			if (phantomSwitch == null) {
			    phantomSwitch = addPhantomSwitch("Switch on " + ((ManagedSystemElement )ln).getName(), "Phantom");
			}
			addPhantomSwitchPort(phantomSwitch, segment);
			break;
		    }
		    // Reset so that a non-null lower after the loop means a connectable network was found.
		    lower = null;
		} else {
		    lower = null;
		}
	    }
	    if (lower != null && !acrossRouter(segment, lower) && !acrossSwitch(segment, lower)) {
		addPhantomSwitchPort(phantomSwitch, lower);
	    }
	    return macPep;
	}
	return macPep;
    }

    /**
     * Returns the first logical network found for the protocol endpoints
     * bound to the given one. */
    private LogicalNetwork searchUpperLogicalNetwork(ProtocolEndpoint pep, String cimClassPrefix) throws CIMException {
	// Scans the bound endpoints from the last one back, considering only those of the given prefix
	// class.
	Vector bound = searchBoundProtocolEndpoint(pep, cimClassPrefix);
	for (int i = bound.size() - 1; i >= 0; i--) {
	    LogicalNetwork ln = searchLogicalNetwork((ProtocolEndpoint )bound.elementAt(i));
	    if (ln != null) {
		return ln;
	    }
	}
	return null;
    }

    /**
     * Doubles single quotes so the value can stand inside a quoted literal. */
    private static String quoteLiteral(String value) {
	// For example, a'b becomes a''b.
	StringBuffer buf = new StringBuffer(value.length());
	for (int i = 0; i < value.length(); i++) {
	    char ch = value.charAt(i);
	    if (ch == '\'') {
		buf.append('\'');
	    }
	    buf.append(ch);
	}
	return buf.toString();
    }

    /**
     * Counts the distinct CIM classes of the given logical networks. */
    private int countLogicalNetworkType(Vector lns) {
	// An empty vector gives 0.
	Vector types = new Vector();
	for (int i = lns.size() - 1; i >= 0; i--) {
	    String cimClassName = CIMClass.getCIMClass((LogicalNetwork )lns.elementAt(i));
	    if (!types.contains(cimClassName)) {
		types.addElement(cimClassName);
	    }
	}
	return types.size();
    }

    /**
     * Finds the endpoints bound to pep through BindsTo, where the lower endpoint is the Antecedent
     * and the upper one the Dependent. An L3 endpoint yields the endpoints bound below it, and an
     * L2 endpoint yields those above it. The prefix is pasted into the class name, so "L2" queries
     * CIM.L2ProtocolEndpoint. Duplicate rows from the join are dropped.
     */
    Vector searchBoundProtocolEndpoint(ProtocolEndpoint pep, String cimClassPrefix) throws CIMException {
	if (Option.api) {
	    Misc.trace("---searchBoundProtocolEndpoint---");
	}
	Misc.assert__4(pep);
	Misc.assert_(((CIMObject )pep).isPersistent());
	Vector result = new Vector();
	StringBuffer query = new StringBuffer();
	query.append("select pe.* from CIM.");
	query.append(cimClassPrefix);
	query.append("ProtocolEndpoint as pe, CIM.BindsTo as bt where pe.id$=");
	if (pep instanceof L3ProtocolEndpoint) {
	    query.append("bt.Antecedent and bt.Dependent=");
	    query.append(((CIMObject )pep).getId());
	}
	else if (pep instanceof L2ProtocolEndpoint) {
	    query.append("bt.Dependent and bt.Antecedent=");
	    query.append(((CIMObject )pep).getId());
	}
	else {
	    throw new CIMException("Unsupported protocol endpoint type[" + pep.getCIMClassName() + "]");
	}

	CIMEnumeration cimEnumeration = m_db.list(query.toString());
	while (cimEnumeration.hasMore()) {
	    ProtocolEndpoint each = (ProtocolEndpoint )cimEnumeration.next();
	    if (Option.debug) {
		Misc.trace("found " + each.getCIMClassName() + "[" + pep.getAddress() + "->" + each.getAddress() + "]");
	    }
	    if (!result.contains(each)) {
		result.addElement(each);
	    }
	}

	return result;
    }
}
