package com.novell.managewise.discovery.consolidator;
import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.L3ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.OperatingSystem;
import com.novell.managewise.cim.schema.CIM.PhysicalElement;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RouterService;
import com.novell.managewise.cim.schema.CIM.RunningOS;
import com.novell.managewise.cim.schema.CIM.Service;
import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.ManageWise.Location;
import com.novell.managewise.discovery.database.CIMDatabase;
import com.novell.managewise.discovery.database.CIMEnumeration;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Database edits and deletes for discovered systems, segments, endpoints and services. Each change
 * is built as query text over m_db and usually followed by an event for the affected object.
 */
public class DatabaseOp {
    CIMDatabase m_db;

    /**
     * Wraps a network object as an event entry tagged with the CIM Segment class id.
     */
    class CIMSegment extends Entry {
        CIMSegment(CIMObject object) {
            super(object);
            e.setClassId(m_db.getclass$("CIM","Segment"));
        }
    }

    /**
     * Wraps a system object as an event entry tagged with the CIM ComputerSystem class id.
     */
    class CIMComputer extends Entry {
        CIMComputer(CIMObject object) {
            super(object);
            e.setClassId(m_db.getclass$("CIM","ComputerSystem"));
        }
    }

    public void removeComputerSystem(long id) throws CIMException {
        m_db.removeUnnumberedLink(id);
        StringBuffer sb = new StringBuffer();
        // Endpoints hosted by this system are found through HostedAccessPoint, with the system id
        // as antecedent; each one is removed before the system itself.
        sb.append("select pe.* from CIM.HostedAccessPoint as hap,CIM.ProtocolEndPoint as pe where hap.dependent=pe.id$ and hap.antecedent='").append(id).append("'");
        CIMEnumeration en = m_db.list(sb.toString());
        while(en.hasMore()) {
            ProtocolEndpoint pe = (ProtocolEndpoint)en.next();
            removeProtocolEndpoint(pe, true);
        }
        ComputerSystem node=null;
        sb = new StringBuffer();
        sb.append("select ucs.* from cim.unitarycomputersystem as ucs where ucs.id$='").append(id).append("'");
        en = m_db.list(sb.toString());
        // Only the first row is used; the id is expected to match at most one system.
        if((node==null)&&en.hasMore()) {
            node= (ComputerSystem)en.next();
        }
        
        if(node!=null) {
            // The OS, location and make/model lookups join on the node's id, so they run while the
            // node record still exists, before removeComputerSystem(node).
            OperatingSystem os=this.searchOperatingSystem(node); 
            if(os!=null)
                m_db.delete(os);
            Location loc=this.searchComputerLocation(node);
            if(loc!=null)
                m_db.delete(loc);
            PhysicalElement pe=this.searchComputerMakeAndModel(node);
            if(pe!=null)
                m_db.delete(pe);
            removeComputerSystem(node);
        }
        
    }

    public void removeSegment(long id) throws CIMException {
        LogicalNetwork ln=null;
        StringBuffer sb = new StringBuffer();
        sb.append("select ln.* from cim.LogicalNetwork as ln where ln.id$='").append(id).append("'");
        CIMEnumeration en = m_db.list(sb.toString());
        if((ln==null)&&en.hasMore()) {
            ln=(LogicalNetwork)en.next();            
            if(ln==null)
                return;
        }
        
        // Unnumbered segments take their own deletion path and skip the endpoint handling below.
        if(this.isUnnumberedSegment(ln)) {
            deleteUnnumberedSegment(ln);
            return;
        }
        
        // The endpoints in this segment form the L2 set. Endpoints in the networks above it form
        // the L3 set, which limits which interfaces are deleted.
        Vector upper = searchUpperLogicalNetwork(ln);
        sb = new StringBuffer();
        sb.append("select pe.* from CIM.InLogicalNetwork as ln, CIM.ProtocolEndPoint as pe where ln.partcomponent=pe.id$ and ln.groupComponent='").append(ln.getId()).append("'");
        en = m_db.list(sb.toString());
        Vector l2pe = new Vector();
        while(en.hasMore()) {
            l2pe.addElement((ProtocolEndpoint)en.next());
        }
        Vector l3pe = new Vector();
        for(int i=0; i<upper.size(); i++) {
            LogicalNetwork tmp = (LogicalNetwork)upper.elementAt(i);
            sb = new StringBuffer();
            sb.append("select pe.* from CIM.InLogicalNetwork as ln, CIM.ProtocolEndPoint as pe where ln.partcomponent=pe.id$ and ln.groupComponent='").append(tmp.getId()).append("'");
            en = m_db.list(sb.toString());
            while(en.hasMore()) {
                l3pe.addElement((ProtocolEndpoint)en.next());
            }
        }
        
        for(int i=0; i<l2pe.size(); i++) {
            // Every endpoint in the segment is cast to L2ProtocolEndpoint, so a member of any
            // other kind throws ClassCastException.
            L2ProtocolEndpoint _l2pe = (L2ProtocolEndpoint)l2pe.elementAt(i);
            String addr = _l2pe.getAddress();
            // Addresses containing " Port" are removed as plain endpoints. Any other address is
            // treated as an interface and deleted by IP/MAC pair.
            if(addr.indexOf(" Port")==-1) {                
                Vector l3endpoints = Option.dbop.searchL3ProtocolEndPoint(_l2pe); 
                for(int j=0; j<l3endpoints.size(); j++) {
                    // Only L3 endpoints bound to this L2 endpoint that also belong to an upper
                    // network are deleted. Bindings into other networks are kept.
                    if(l3pe.contains(l3endpoints.elementAt(j))) {
                        String ip = ((L3ProtocolEndpoint)l3endpoints.elementAt(j)).getAddress();
                        // A null address becomes "", so deleteInterface always receives two
                        // strings.
                        if (ip==null) {
                            ip="";
                        }
                        String mac = _l2pe.getAddress();
                        if (mac==null) {
                            mac="";
                        }
                        this.deleteInterface(ip, mac);
                    }
                }
            } else {
                removeProtocolEndpoint(_l2pe, true);
            }
        }

        // The network itself goes last, after its member endpoints have been handled.
        removeLogicalNetwork(ln);
    }

    /**
     * Returns the first endpoint with this id, or null if none matches.
     */
    public ProtocolEndpoint searchProtocolEndPoint(long id) throws CIMException{
        StringBuffer buf=new StringBuffer();
        buf.append("select pe.* from cim.protocolendpoint as pe where id$='");
        buf.append(id);
        buf.append("'");
        CIMEnumeration en = m_db.list(buf.toString());
        if(en.hasMore()) {
            return (ProtocolEndpoint) en.next();
        }
        else {
            return null;
        }
    }

    public void editDBAttribute(long id, String name, String value) throws CIMException{
        // Each recognised attribute name updates one property on the matching object. Every branch
        // that finds the owning object then raises event 3 for it.
        if ((name.equals(DBOEUtility.MAC_ADDRESS) || name.equals(DBOEUtility.NETWORK_ADDRESS)) == true) {
            ProtocolEndpoint pe = this.searchProtocolEndPoint(id);
            
            if(pe!=null) {
                ((CIMObject)pe).setProperty("Address", value);
                ((CIMObject)pe).setProperty("Name", value);
                m_db.update(pe);
            }
            
            ComputerSystem node = this.searchComputerSystem(pe);
            if(node!=null) {
                this.addEvent(3,new CIMComputer(node),null,null);
            }
        }
        else if ((name.equals(DBOEUtility.IF_SPEED) ) == true)  {
            StringBuffer sb = new StringBuffer();
            // Speed is written with a direct UPDATE on the L2 endpoint table rather than through
            // m_db.update.
            sb.append("update cim.t$L2ProtocolEndPoint set ");
            // quotes are doubled so the value stays inside its SQL literal
            sb.append(new StringBuffer("speed='").append(value == null ? null : value.replace("'", "''")).append("' ").toString());
            sb.append(new StringBuffer("where id$='").append(id).append("'").toString());
            m_db.executeOnDatabase(sb.toString());
            ComputerSystem node = this.searchComputerSystem(id);
            if(node!=null) {
                this.addEvent(3,new CIMComputer(node),null,null);
            }
        }
        else if ((name.equals(DBOEUtility.SYS_CONTACT) || name.equals(DBOEUtility.SYS_OWNER) || 
                name.equals(DBOEUtility.NODE_NAME)  || name.equals(DBOEUtility.SYS_DESCR))  == true) {
            CIMObject node = this.searchComputerSystem(id);
            if(node!=null) {
                if (name.equals(DBOEUtility.SYS_CONTACT) == true) {
                    node.setProperty("PrimaryOwnerContact", value);
                }
                else if (name.equals(DBOEUtility.SYS_OWNER) == true){
                    node.setProperty("PrimaryOwnerName", value);
                }
                else if (name.equals(DBOEUtility.SYS_DESCR) == true) {
                    node.setProperty("Description", value);
                }
                else if (name.equals(DBOEUtility.NODE_NAME) == true) {
                    StringBuffer sb = new StringBuffer();
                    // The display name goes through a stored procedure and is also set as the Name
                    // property. A value of "a'b" is sent as 'a''b'.
                    sb.append(new StringBuffer("{call Maps.updateOrCreateUserDefinedNameLabel(").append(id).toString());
                    sb.append(",'");
                    sb.append(value == null ? null : value.replace("'", "''"));
                    sb.append("')}");
                    m_db.executeProcedureOnDatabase(sb.toString());
                    node.setProperty("Name", value);
                }
                m_db.update(node);
                this.addEvent(3,new CIMComputer(node),null,null);
            }
        }       
        else if ((name.equals(DBOEUtility.OS_NAME)) == true) {
            ComputerSystem node = this.searchComputerSystem(id);
            CIMObject os = this.searchOperatingSystem(node);
            if(os!=null) {
                // The value must parse as a Short (-32768 to 32767), or NumberFormatException is
                // thrown before any update.
                os.setProperty("OSType", new java.lang.Short(value));
                m_db.update(os);
            }
            else {

                // With no OS linked yet, a new one is created and tied to the node through
                // RunningOS.
                this.addOperatingSystem(node, value);
            }
            if (node != null) {    
                this.addEvent(3,new CIMComputer(node),null,null);
            }
        }
        else if ((name.equals(DBOEUtility.OFFICE) || name.equals(DBOEUtility.FLOOR)|| name.equals(DBOEUtility.BUILDING) || name.equals(DBOEUtility.CAMPUS)
            || name.equals(DBOEUtility.CITY) || name.equals(DBOEUtility.STATE) || name.equals(DBOEUtility.REGION) || name.equals(DBOEUtility.COUNTRY)) == true) {
            ComputerSystem node = this.searchComputerSystem(id);
            CIMObject loc = this.searchComputerLocation(node);
            if(loc!=null) {
                String locAttribute = null;
                if (name.equals(DBOEUtility.OFFICE) == true) {
                    locAttribute = "Office";
                }
                if (name.equals(DBOEUtility.FLOOR) == true) {
                    locAttribute = "Floor";
                }
                if (name.equals(DBOEUtility.BUILDING) == true) {
                    locAttribute = "Building";
                }
                if (name.equals(DBOEUtility.CAMPUS) == true) {
                    locAttribute = "Campus";
                }
                if (name.equals(DBOEUtility.CITY) == true) {
                    locAttribute = "City";
                }
                if (name.equals(DBOEUtility.STATE) == true) {
                    locAttribute = "Region";
                }
                if (name.equals(DBOEUtility.REGION) == true) {
                    locAttribute = "State";
                }
                if (name.equals(DBOEUtility.COUNTRY) == true) {
                    locAttribute = "Country";
                }
                if (locAttribute != null) {
                    loc.setProperty(locAttribute, value);
                }
                m_db.update(loc);
            }
            else {
                // Without an existing location, only an OFFICE edit creates one, with all other
                // fields set to "". Edits to other location fields make no change here.
                Hashtable ht = new Hashtable();
                if (name.equals(DBOEUtility.OFFICE) == true) {
                    ht.put(DBOEUtility.OFFICE, value);
                    ht.put(DBOEUtility.FLOOR, "");
                    ht.put(DBOEUtility.BUILDING, "");
                    ht.put(DBOEUtility.CAMPUS, "");
                    ht.put(DBOEUtility.CITY, "");
                    ht.put(DBOEUtility.STATE, "");
                    ht.put(DBOEUtility.REGION, "");
                    ht.put(DBOEUtility.COUNTRY, "");
                    this.addComputerLocation(node, ht);
                }
            }
            if (node != null) {    
                this.addEvent(3,new CIMComputer(node),null,null);
            }

        }
        else if ((name.equals(DBOEUtility.MANUFACTURER) || 
                 name.equals(DBOEUtility.MODEL) ) == true) {
            ComputerSystem node = this.searchComputerSystem(id);
            CIMObject mm = this.searchComputerMakeAndModel(node);
            if(mm!=null) {
                if (name.equals(DBOEUtility.MANUFACTURER) == true) {
                    mm.setProperty("Manufacturer", value);
                }
                else if (name.equals(DBOEUtility.MODEL) == true) {
                    mm.setProperty("Model", value);
                }
                m_db.update(mm);
            }
            else {
                // A missing make/model record is created with the edited field set and the other
                // one set to "".
                Hashtable ht = new Hashtable();
                if (name.equals(DBOEUtility.MANUFACTURER) == true) {
                    ht.put(DBOEUtility.MANUFACTURER, value);
                    ht.put(DBOEUtility.MODEL, "");
                    this.addComputerMakeAndModel(node, ht);
                }
                if (name.equals(DBOEUtility.MODEL) == true){
                   ht.put(DBOEUtility.MODEL, value);
                   ht.put(DBOEUtility.MANUFACTURER, "");
                   this.addComputerMakeAndModel(node, ht);
                }               
            }
            if (node != null) {    
                this.addEvent(3,new CIMComputer(node),null,null);
            }
            
        }
        else if ((name.equals(DBOEUtility.OVERRIDDEN))==true) {
            ComputerSystem node = this.searchComputerSystem(id);
            // Only the exact string "true" turns the override on. Any other value, including
            // "TRUE", turns it off.
            if ((value.equals("true")) == true) {
                this.updateUserOverridesAutoDiscovery(node, true);
            }
            else {
                this.updateUserOverridesAutoDiscovery(node, false);
            }
            if (node != null) {    
                this.addEvent(3,new CIMComputer(node),null,null);
            }
        }
        else if ((name.equals(DBOEUtility.CRITICALITY)) == true) {
            ComputerSystem node = this.searchComputerSystem(id);
            // A non-numeric value throws NumberFormatException, and nothing is updated.
            this.updateCriticality(node, Integer.parseInt(value));
            if (node != null) {
                this.addEvent(3,new CIMComputer(node),null,null);
            }
        }
        else if ((name.equals(DBOEUtility.SEG_NAME)) == true) {
            StringBuffer sb = new StringBuffer();
            sb.append(new StringBuffer("{call Maps.updateOrCreateUserDefinedNameLabelForSegment(").append(id).toString());
            sb.append(",'");
            // Quotes are doubled so the name stays inside its SQL literal, as for the node name.
            sb.append(value == null ? null : value.replace("'", "''"));
            sb.append("')}");
            m_db.executeProcedureOnDatabase(sb.toString());
	    LogicalNetwork node = this.searchLogicalNetwork(id);
	    if(node!=null) {
		this.addEvent(3,new CIMSegment(node),null,null);
            }
        }
    }

    public LogicalNetwork searchLogicalNetwork(long id) throws CIMException{
        StringBuffer buf=new StringBuffer();
        buf.append("select ln.* from cim.logicalNetwork as ln where id$='");
        buf.append(id);
        buf.append("'");
        CIMEnumeration en = m_db.list(buf.toString());
        if(en.hasMore()) {
            return (LogicalNetwork) en.next();
        }
        else {
            return null;
        }
    }
    /**
     * Does nothing if the node already has an operating system, so repeated calls never add a
     * second RunningOS link.
     */
    public void addOperatingSystem(ComputerSystem node, String osStr) throws CIMException {

	CIMObject os = this.searchOperatingSystem(node);
        if (os == null) {
            updatesRunningOS(node, createOperatingSystem(osStr));
        }
    }
    
    /**
     * The OS row is inserted before it is returned, so the RunningOS link made by the caller
     * refers to a stored row.
     */
    public OperatingSystem createOperatingSystem(String osStr) throws CIMException {
        OperatingSystem os = (OperatingSystem)m_db.create("CIM","OperatingSystem");
        os.setProperty("OSType", new java.lang.Short(osStr));
        m_db.insert(os);
        return os;
    }

    /**
     * The OS is the Antecedent and the system is the Dependent. Both RunningOS searches below
     * depend on this direction.
     */
    public void updatesRunningOS(ComputerSystem node, OperatingSystem os) throws CIMException {
        RunningOS obj;
        obj = (RunningOS)m_db.create("CIM","RunningOS");
        obj.setProperty("Antecedent", os.getId());
        obj.setProperty("Dependent", node.getId());
        m_db.insert(obj);
    }

    public OperatingSystem searchOperatingSystem(long id) throws CIMException{
        StringBuffer buf=new StringBuffer();
        buf.append("select os.* from cim.operatingSystem as os where id$='");
        buf.append(id);
        buf.append("'");
        CIMEnumeration en = m_db.list(buf.toString());
        if(en.hasMore()) {
            return (OperatingSystem) en.next();
        }
        else {
            return null;
        }
    }
   
    /**
     * Follows RunningOS from OS (antecedent) to system (dependent) and returns the first match, or
     * null.
     */
    public ComputerSystem searchComputerSystem(OperatingSystem os) throws CIMException {
       StringBuffer sb = new StringBuffer();
       sb.append("select ucs.* from CIM.UnitaryComputerSystem as ucs, CIM.RunningOS as runningOS where runningOS.dependent=ucs.id$ and runningOS.antecedent='");
       sb.append(os.getId());
       sb.append("'");
       CIMEnumeration en = m_db.list(sb.toString());
       if(en.hasMore()) {
           return (ComputerSystem) en.next();
        }
       else {
           return null;
        }        
    }
            
    /**
     * Reverse of the search above: from system (dependent) to OS (antecedent).
     */
    public OperatingSystem searchOperatingSystem(ComputerSystem node) throws CIMException {
        StringBuffer sb = new StringBuffer();
        sb.append("select os.* from CIM.OperatingSystem as os, CIM.RunningOS as runningOS where runningOS.antecedent=os.id$ and runningOS.dependent='");
        sb.append(((CIMObject)node).getId());
        sb.append("'");
        CIMEnumeration en = m_db.list(sb.toString());
        if(en.hasMore()) {
            return (OperatingSystem) en.next();
        }
        else {
            return null;
        }

    }

    /**
     * Service names that are not recognised fall through to updateTCPService, so any string
     * creates a TCP service.
     */
    public void addService(long deviceId, String serviceStr) throws CIMException {
        ComputerSystem node = this.searchComputerSystem(deviceId);
        // An unknown device id returns quietly, without adding a service or raising an event.
        if(node==null) {
            return;
        }
        if(serviceStr.equals(DBOEUtility.NCP)) {
            updateSAPService(node,4);
        }
        else if(serviceStr.equals(DBOEUtility.NMA)) {
            updateSAPService(node,635);
        }
        else if(serviceStr.equals(DBOEUtility.NTMA)) {
            updateSAPService(node,642);
        }
        else if(serviceStr.equals(DBOEUtility.NLA)) {
            updateRMONService(node,0,null);
        }
        else if(serviceStr.equals(DBOEUtility.PRN)) {
            updateService(node,"DedicatedPrinter");
        }
        else if(serviceStr.equals(DBOEUtility.SWITCH)) {
            updateBridgeService(node,null);
        }
        else if(serviceStr.equals(DBOEUtility.IP_ROUTER)) {
            RouterService service=updateRouterService(node,"IP",true);
            // After the router service is set up, every endpoint returned for the node is tied to
            // it through updateRoutesAmong.
            Vector pes = searchProtocolEndpoint(node,"");
            for(int i=0; i<pes.size(); i++) {
                updateRoutesAmong(service, (ProtocolEndpoint)pes.elementAt(i));
            }
        }
        else if(serviceStr.equals(DBOEUtility.IPX_ROUTER)) {
            RouterService service=updateRouterService(node,"IPX",true);
            Vector pes = searchProtocolEndpoint(node,"");
            for(int i=0; i<pes.size(); i++) {
                updateRoutesAmong(service, (ProtocolEndpoint)pes.elementAt(i));
            }
        }
        else {
            updateTCPService(node,serviceStr);
        }
        this.addEvent(3,new CIMComputer(node),null,null);
    }
    
    /**
     * A missing service id is not an error: nothing is deleted. The host event is still raised if
     * a HostedService row names this id.
     */
    public void deleteService(long id) throws CIMException {
        StringBuffer buf=new StringBuffer();
        buf.append("select s.* from cim.service as s where s.id$='");
        buf.append(id);
        buf.append("'");
        CIMEnumeration en = m_db.list(buf.toString());
        if(en.hasMore()) {
            Service service = (Service)en.next();
            m_db.delete(service);
        }
        
        StringBuffer sb4 = new StringBuffer();
        sb4.append("select ucs.* from cim.Hostedservice as hs , cim.UnitaryComputerSystem as ucs where hs.antecedent=ucs.id$ and hs.dependent='").append(id).append("'");
        CIMEnumeration en4 = m_db.list(sb4.toString());
        if(en4.hasMore()) {
            ComputerSystem node=(ComputerSystem)en4.next();
            this.addEvent(3,new CIMComputer(node),null,null);
        }

    }

    /**
     * Null arguments leave their properties unchanged. The system must already be persistent, as
     * the asserts require.
     */
    public void updateComputerSystemOptionalParam(ComputerSystem cs, String contact, String sysOwner, String descr) throws CIMException {
        if (Option.api) {
            Misc.trace("---updateComputerSystem---");
        }
        Misc.assert__4(cs);
        Misc.assert_(((CIMObject)cs).isPersistent());
        if (contact != null) {
            ((CIMObject)cs).setProperty("PrimaryOwnerContact", contact);
        }
        if (sysOwner != null) {
            ((CIMObject)cs).setProperty("PrimaryOwnerName", sysOwner);
        }
        if (descr != null) {
            ((CIMObject)cs).setProperty("Description",descr);
        }
        m_db.update(cs);
        this.addEvent(3,new CIMComputer(cs),null,null);
    }
    
    /**
     * BindsTo runs from L2 (antecedent) to L3 (dependent). This returns every L3 endpoint bound
     * above the given endpoint, or an empty Vector.
     */
    public Vector searchL3ProtocolEndPoint(ProtocolEndpoint pe)  throws CIMException {
        Vector v = new Vector();
        StringBuffer buf=new StringBuffer();
        buf.append("select l3pe.* from CIM.L3ProtocolEndpoint as l3pe, CIM.BindsTo as b where b.dependent=l3pe.id$ and b.antecedent='");
        buf.append(((CIMObject)pe).getId());
        buf.append("'");
        CIMEnumeration en = m_db.list(buf.toString());
        while(en.hasMore()) {
            v.addElement((ProtocolEndpoint)en.next());
        }
        return v;
    }

    /**
     * Reverse direction of searchL3ProtocolEndPoint: the L2 endpoints that the given endpoint is
     * bound to.
     */
    public Vector searchL2ProtocolEndPoint(ProtocolEndpoint pe)  throws CIMException {
        Vector v = new Vector();
        StringBuffer buf=new StringBuffer();
        buf.append("select l2pe.* from CIM.L2ProtocolEndpoint as l2pe, CIM.BindsTo as b where b.antecedent=l2pe.id$ and b.dependent='");
        buf.append(((CIMObject)pe).getId());
        buf.append("'");
        CIMEnumeration en = m_db.list(buf.toString());
        while(en.hasMore()) {
            v.addElement((ProtocolEndpoint)en.next());
        }
        return v;
    }

}
