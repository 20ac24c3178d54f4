package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.BridgesAmong;
import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.ComputerSystemPackage;
import com.novell.managewise.cim.schema.CIM.IPNetwork;
import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.L3ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.Network;
import com.novell.managewise.cim.schema.CIM.PhysicalElement;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RoutesAmong;
import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.ManageWise.CriticalityObject;
import com.novell.managewise.cim.schema.ManageWise.HasCriticality;
import com.novell.managewise.cim.schema.ManageWise.InternalSegment;
import com.novell.managewise.cim.schema.ManageWise.Located;
import com.novell.managewise.cim.schema.ManageWise.Location;
import com.novell.managewise.discovery.database.CIMDatabase;
import com.novell.managewise.discovery.database.CIMEnumeration;

import java.util.Hashtable;
import java.util.Vector;

public class DatabaseOp
{
    CIMDatabase m_db;

    /**
     * internal class used for event propagation
     */
    class CIMSegment extends Entry
    {
        CIMSegment(CIMObject object)
        {
            super(object);

            this.e.setClassId(DatabaseOp.this.m_db.getclass$("CIM", "Segment"));
        }
    };

    /**
     * internal class used for event propagation
     */
    class CIMComputer extends Entry
    {
        CIMComputer(CIMObject object)
        {
            super(object);

            this.e.setClassId(DatabaseOp.this.m_db.getclass$("CIM", "ComputerSystem"));
        }
    };

    private boolean ipRouterRec = false;
    private boolean forceDelete = false;
    Vector routerNetworkAddresses;
    Vector routerMacAddresses;

    /**
     * Search for a logical network with specified name. If it does not exist a new logical network
     * with specified number is going to be created.
     */
    public LogicalNetwork addLogicalNetwork(Class c, String number, String name, String subnetMask) throws CIMException
    {
        try
        {
            // The instance is created only to read its family and class name, which are joined
            // into the table name, e.g. family "CIM" and class "IPNetwork" give "CIM.IPNetwork".
            CIMObject l = (CIMObject) c.newInstance();
            String family = l.getClassFamily();
            String className = l.getClassName();
            String cimClassName = family + "." + className;

            StringBuffer query = new StringBuffer();

            // quotes in the name are doubled so they stay inside the SQL literal
            query.append("select ln.* from " + cimClassName + " as ln where ln.name= " + "'"
                    + (name == null ? null : name.replace("'", "''")) + "'");

            CIMEnumeration network = this.m_db.list(query.toString());

            if (network.hasMore())
            {
                LogicalNetwork lnw = (LogicalNetwork) network.nextElement();
                Misc.trace("Consolidator::DatabaseOp::addLogicalNetwork(), the network " + ((ManagedSystemElement) lnw).getName() + " is already present");
                return lnw;
            }
        }
        catch (Exception ex)
        {
            // A failed lookup is only logged, and a new network is then created.
            Misc.log(ex);
        }

        LogicalNetwork nw = (LogicalNetwork) this.m_db.create(c);

        ((CIMObject) nw).setProperty("Name", name);

        // CreationClassName is set only for segments and networks, and NetworkNumber only for
        // networks.
        if ((nw instanceof Segment) || (nw instanceof Network))
        {
            ((CIMObject) nw).setProperty("CreationClassName", nw.getCIMClassName());
        }

        if (nw instanceof Network)
        {
            ((CIMObject) nw).setProperty("NetworkNumber", number);
            // The mask is stored only for IP networks and only when one is given; otherwise
            // SubnetMask is left unset.
            if (((Object) nw instanceof IPNetwork) && (subnetMask != null))
            {
                ((CIMObject) nw).setProperty("SubnetMask", subnetMask);
            }
        }

        this.m_db.insert(nw);

        if (Option.debug)
            Misc.trace("added " + nw.getCIMClassName() + "[" + ((ManagedSystemElement) nw).getName() + "]");

        // no event for internal segments
        if ((nw instanceof Segment) && !((Object) nw instanceof InternalSegment))
        {
            addEvent(1, new CIMSegment(nw), null, null);
        }

        return nw;
    }

    /**
     * Adds a location for the computer unless it already has one.
     */
    public Location addComputerLocation(ComputerSystem computer, Hashtable hashTable) throws CIMException
    {
        // First search whether this computer has got a location associated with it .
        Location location = searchComputerLocation(computer);
        // If this computer has got a location associated with it, then just return that.
        if (location != null)
            return location;

        // No location yet, so add one first.
        location = this.addComputerLocation(hashTable);
        // Adding the location failed.
        if (location == null)
            return null;

        // Associate the computer system with the location created above.
        Located located = addLocated(computer, location);
        if (located == null)
            return null;

        return location;
    }

    /**
     * This function searches if a computersystem has got a location associated with it or not
     *
     */
    public Location searchComputerLocation(ComputerSystem computer) throws CIMException
    {
        StringBuffer query = new StringBuffer();
        query.append("select location.* from Managewise.Location as location, ");
        query.append("Managewise.Located as located where ");
        query.append("located.Site=location.id$ and located.Host=");
        query.append("'");
        query.append(((CIMObject) computer).getId());
        query.append("'");
        CIMEnumeration location = m_db.list(query.toString());

        if (location.hasMore())
        {
            return (Location) location.next();
        }

        return null;
    }

    /**
     * This function add location object to database
     */
    public Location addComputerLocation(Hashtable hashTable) throws CIMException
    {
        Location location = (Location) m_db.create("ManageWise", "EquipmentLocation");
        if (location == null)
            return null;

        ((CIMObject) location).setProperty("Office", hashTable.get(DBOEUtility.OFFICE));
        ((CIMObject) location).setProperty("Floor", hashTable.get(DBOEUtility.FLOOR));
        ((CIMObject) location).setProperty("Building", hashTable.get(DBOEUtility.BUILDING));
        ((CIMObject) location).setProperty("Campus", hashTable.get(DBOEUtility.CAMPUS));
        ((CIMObject) location).setProperty("City", hashTable.get(DBOEUtility.CITY));
        ((CIMObject) location).setProperty("Region", hashTable.get(DBOEUtility.REGION));
        ((CIMObject) location).setProperty("State", hashTable.get(DBOEUtility.STATE));
        ((CIMObject) location).setProperty("Country", hashTable.get(DBOEUtility.COUNTRY));

        m_db.insert(location);

        return location;
    }

    /**
     * This function adds Located entry to the database table
     */
    public Located addLocated(ComputerSystem computer, Location location) throws CIMException
    {
        Located located = (Located) m_db.create("ManageWise", "Located");
        if (located == null)
            return null;

        ((CIMObject) located).setProperty("Host", ((CIMObject) computer).getId());
        ((CIMObject) located).setProperty("Site", ((CIMObject) location).getId());

        m_db.insert(located);

        return located;
    }

    /**
     * Adds computer make type and model info unless the computer already has them.
     */
    public PhysicalElement addComputerMakeAndModel(ComputerSystem computer, Hashtable hashTable) throws CIMException
    {
        // First search whether this computer has got a given computerMake and model
        PhysicalElement physicalElement = searchComputerMakeAndModel(computer);
        // If this computer has got computerMake and model associated with it, then just return that.
        if (physicalElement != null)
            return physicalElement;

        // In case this record does not contain Maketype and model info of this computer. Add it
        // first.
        physicalElement = this.addComputerMakeAndModel(hashTable);
        // Adding the PhysicalElement failed.
        if (physicalElement == null)
            return null;

        // Have not found any error till now, so make the computerSystem dependent on the obj thats
        // created above.
        ComputerSystemPackage csp = addComputerSystemPackage(computer, physicalElement);
        if (csp == null)
            return null;

        return physicalElement;
    }

    /**
     * This function searches if a computersystem has got a PhysicalElement(MakeType and model)
     * associated with it or not
     *
     */
    public PhysicalElement searchComputerMakeAndModel(ComputerSystem computer) throws CIMException
    {
        StringBuffer query = new StringBuffer();
        query.append("select physicalElement.* from CIM.PhysicalElement as physicalElement, ");
        query.append("CIM.ComputerSystemPackage as computerSystemPackage where ");
        query.append("computerSystemPackage.Antecedent=physicalElement.id$ and computerSystemPackage.Dependent=");
        query.append("'");
        query.append(((CIMObject) computer).getId());
        query.append("'");
        CIMEnumeration physicalElementenum = m_db.list(query.toString());

        if (physicalElementenum.hasMore())
        {
            return (PhysicalElement) physicalElementenum.next();
        }

        return null;
    }

    /**
     * This function add PhysicalElement to database
     */
    public PhysicalElement addComputerMakeAndModel(Hashtable hashTable) throws CIMException
    {
        PhysicalElement physicalElement = (PhysicalElement) m_db.create("CIM", "PhysicalPackage");
        if (physicalElement == null)
            return null;

        ((CIMObject) physicalElement).setProperty("Model", hashTable.get(DBOEUtility.MODEL));
        ((CIMObject) physicalElement).setProperty("Manufacturer", hashTable.get(DBOEUtility.MANUFACTURER));

        m_db.insert(physicalElement);

        return physicalElement;
    }

    /**
     * This function adds computerSystemPackage(the association between A PhysicalElement and a
     * computerSystem) to the database
     */
    public ComputerSystemPackage addComputerSystemPackage(ComputerSystem computer, PhysicalElement physicalElement)
            throws CIMException
    {
        ComputerSystemPackage csp = (ComputerSystemPackage) m_db.create("CIM", "ComputerSystemPackage");
        if (csp == null)
            return null;

        ((CIMObject) csp).setProperty("Dependent", ((CIMObject) computer).getId());
        ((CIMObject) csp).setProperty("Antecedent", ((CIMObject) physicalElement).getId());

        m_db.insert(csp);

        return csp;
    }

    /**
     * Returns the corresponding L3 Protocol End points
     */
    public Vector searchUpperProtocolEndPoint(ProtocolEndpoint endPoint) throws CIMException
    {
        ProtocolEndpoint protocolEndPoint = null;
        StringBuffer query = new StringBuffer();

        query.append("Select l3pe.* from cim.L3ProtocolEndPoint as l3pe, ");
        query.append("cim.BindsTo as b where b.dependent=l3pe.id$ and b.antecedent");
        query.append("='");
        query.append(((CIMObject) endPoint).getId());
        query.append("'");

        CIMEnumeration enumeration = m_db.list(query.toString());
        Vector endPoints = new Vector();

        while (enumeration.hasMore())
        {
            protocolEndPoint = (ProtocolEndpoint) enumeration.next();
            endPoints.addElement(protocolEndPoint);
        }

        return endPoints;
    }

    /**
     * Returns the corresponding L2 Protocol End points
     */
    public Vector searchLowerProtocolEndPoint(ProtocolEndpoint endPoint) throws CIMException
    {
        ProtocolEndpoint protocolEndPoint = null;
        StringBuffer query = new StringBuffer();

        query.append("Select l2pe.* from cim.L2ProtocolEndPoint as l2pe, ");
        query.append("cim.BindsTo as b where b.dependent=l2pe.id$ and b.antecedent");
        query.append("='");
        query.append(((CIMObject) endPoint).getId());
        query.append("'");

        CIMEnumeration enumeration = m_db.list(query.toString());
        Vector endPoints = new Vector();

        while (enumeration.hasMore())
        {
            protocolEndPoint = (ProtocolEndpoint) enumeration.next();
            endPoints.addElement(protocolEndPoint);
        }

        return endPoints;
    }

    /**
     * This function calls stored proc to update UserDefinedName for given ComputerSystem
     */
    public void updateUserDefinedName(long ComputerSystemId, String UserDefinedName) throws CIMException
    {
        CIMObject csObject = this.searchComputerSystem(ComputerSystemId);

        StringBuffer procedure = new StringBuffer();
        procedure.append("{call " + "Maps" + ".");
        procedure.append("updateOrCreateUserDefinedNameLabel(");
        procedure.append(ComputerSystemId);
        procedure.append(",");
        procedure.append("'");
        // quotes in the name are doubled so they stay inside the SQL literal
        procedure.append(UserDefinedName == null ? null : UserDefinedName.replace("'", "''"));
        procedure.append("'");
        procedure.append(")}");

        m_db.executeProcedureOnDatabase(procedure.toString());
        csObject.setProperty("Name", UserDefinedName);
    }

    /**
     * This function updates criticality for given computer
     */
    public void updateCriticality(ComputerSystem computerSystem, int crit) throws CIMException
    {
        // Search for Criticality for Given Computer
        StringBuffer queryCriticality = new StringBuffer();
        queryCriticality.append("Select co.* from Managewise.CriticalityObject");
        queryCriticality.append(" as co, Managewise.HasCriticality as hc where");
        queryCriticality.append(" hc.Criticality=co.id$ and hc.Client=");
        queryCriticality.append("'");
        queryCriticality.append(((CIMObject) computerSystem).getId());
        queryCriticality.append("'");

        CIMEnumeration criticalityEnum = m_db.list(queryCriticality.toString());
        if (criticalityEnum.hasMore())
        {
            CIMObject critObj = (CriticalityObject) criticalityEnum.next();
            critObj.setProperty("Value", new Integer(crit));
            m_db.update(critObj);
        }
        else
        // Criticality Not Found for the Computer, Add Now
        {
            // Add CriticalityObject
            CriticalityObject critObj = (CriticalityObject) m_db.create("ManageWise", "CriticalityObject");
            if (critObj == null)
                return;

            ((CIMObject) critObj).setProperty("Value", new Integer(crit));
            m_db.insert(critObj);

            // Associate Computer with the Criticality Value
            addHasCriticality(computerSystem, critObj);
        }

        if (computerSystem != null)
            addEvent(3, new CIMComputer(computerSystem), null, null);
    }

    /**
     * This function adds computerSystemCriticality(the association between A CriticalityObject and
     * a computerSystem) to the database
     */
    public HasCriticality addHasCriticality(ComputerSystem computer, CriticalityObject criticality) throws CIMException
    {
        HasCriticality hc = (HasCriticality) m_db.create("ManageWise", "HasCriticality");
        if (hc == null)
            return null;

        ((CIMObject) hc).setProperty("Client", ((CIMObject) computer).getId());
        ((CIMObject) hc).setProperty("Criticality", ((CIMObject) criticality).getId());

        m_db.insert(hc);

        return hc;
    }

    /**
     * This function updates UserOverridesAutoDisovery variable for given computer
     */
    public void updateUserOverridesAutoDiscovery(ComputerSystem pcCS, boolean bValue) throws CIMException
    {
        // Search for the record for Given Computer
        boolean blnFound = false;
        ((CIMObject) pcCS).getId().longValue();

        StringBuffer queryCriticality = new StringBuffer();
        queryCriticality.append("Select distinct * from Managewise.t$UserOverridesAutoDisovery");
        queryCriticality.append(" where id=");
        queryCriticality.append("'");
        queryCriticality.append(((CIMObject) pcCS).getId());
        queryCriticality.append("'");

        Vector columns = new Vector();
        Vector values = new Vector();
        Vector matchColumns = new Vector();
        columns.addElement("Id");
        matchColumns.addElement("Id");
        values.addElement(((CIMObject) pcCS).getId().toString());

        // Only the row count matters here; any row with this id means the computer is already
        // listed.
        Vector vResult = m_db.executeQuery("Managewise.t$UserOverridesAutoDisovery", columns, matchColumns, values);

        if (vResult.size() > 0)
        {
            blnFound = true;
        }

        if (bValue && !blnFound)
        // the record does not exist yet, so add it to the table
        {
            StringBuffer addStr = new StringBuffer();
            addStr.append("INSERT INTO Managewise.t$UserOverridesAutoDisovery(Id) VALUES(");
            addStr.append("'");
            addStr.append(((CIMObject) pcCS).getId());
            addStr.append("'");
            addStr.append(")");

            m_db.executeOnDatabase(addStr.toString());
        }

        else if (!bValue && blnFound)

        // the record exists, so delete it from the table
        {
            StringBuffer deleteStr = new StringBuffer();
            deleteStr.append("DELETE FROM " + "Managewise.t$UserOverridesAutoDisovery ");
            deleteStr.append("WHERE id=");
            deleteStr.append("'");
            deleteStr.append(((CIMObject) pcCS).getId());
            deleteStr.append("'");

            m_db.executeOnDatabase(deleteStr.toString());
        }

    }

    /**
     * This function search UCS corresponding to given Id in UserOverridesAutoDisovery table
     *
     * @return true if the id is found in the table.
     */
    public boolean searchUCSInUserOverridesAutoDisoveryTable(long id) throws CIMException
    {
        StringBuffer queryCriticality = new StringBuffer();
        queryCriticality.append("Select distinct * from Managewise.t$UserOverridesAutoDisovery");
        queryCriticality.append(" where id=");
        queryCriticality.append("'");
        queryCriticality.append(new Long(id));
        queryCriticality.append("'");

        Vector columns = new Vector();
        Vector values = new Vector();
        Vector matchColumns = new Vector();
        columns.addElement("Id");
        matchColumns.addElement("Id");
        values.addElement((new Long(id)).toString());

        Vector vResult = m_db.executeQuery("Managewise.t$UserOverridesAutoDisovery", columns, matchColumns, values);

        if (vResult.size() > 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * This function search subnet mask of given LogicalNetwork
     */
    public String searchSubnetMaskOfNetwork(LogicalNetwork pcNetwork) throws CIMException
    {
        StringBuffer queryNetworks = new StringBuffer();
        String strReqdMask = null;
        queryNetworks.append("Select * from CIM.IPNetwork where id$=");
        queryNetworks.append("'");
        queryNetworks.append(((CIMObject) pcNetwork).getId());
        queryNetworks.append("'");

        CIMEnumeration CIMNetworksEnum = m_db.list(queryNetworks.toString());
        if (CIMNetworksEnum.hasMore())

        {
            strReqdMask = ((IPNetwork) CIMNetworksEnum.next()).getSubnetMask();
        }
        return strReqdMask;
    }

    /**
     * False as soon as one address, MAC addresses first and then network addresses, belongs to a
     * computer listed in the override table. Empty vectors give true.
     */
    public boolean checkWhetherToUpdateThisRecord(Vector vMacAddresses, Vector vNwAddresses)
    {

        for (int i = 0; i < vMacAddresses.size(); i++)
        {

            boolean bResult = whetherToOverWriteThisRecord(
                    (String) vMacAddresses.elementAt(i), "L2");

            if (!bResult)
            {
                return false;
            }
        }

        for (int i = 0; i < vNwAddresses.size(); i++)
        {
            boolean bResult = whetherToOverWriteThisRecord(
                    (String) vNwAddresses.elementAt(i), "L3");

            if (!bResult)
            {
                return false;
            }

        }

        return true;
    }

    /**
     * Exceptions from the lookups are only logged, and the address then counts as overwritable,
     * the same as an address with no endpoint yet.
     */
    private boolean whetherToOverWriteThisRecord(String strAddress, String type)
    {
        ProtocolEndpoint pcPE = null;

        try
        {
            pcPE = searchProtocolEndpoint(strAddress, type);
            if (pcPE == null)
            // must be a new ProtocolEndpoint
            {
                return true;
            }

            CIMObject ucs = searchComputerSystem(pcPE);

            if (ucs != null)
            {
                if (searchUCSInUserOverridesAutoDisoveryTable(ucs.getId().longValue()))
                {
                    Misc.trace("can't overRide the ucs containing address " + strAddress + " because dboe adminstrator has told not to update this record");
                    return false;
                }
            }
        }
        catch (Throwable t)
        {
            Misc.log(t);
        }

        return true;
    }

    /**
     * forceDelete is true only while the binding between the two endpoints is removed, and is
     * reset before either endpoint is removed.
     */
    public void deleteInterface(String l3Address, String l2Address) throws CIMException
    {
        ProtocolEndpoint l3Pe = searchProtocolEndpoint(l3Address, "L3");
        ProtocolEndpoint l2Pe = searchProtocolEndpoint(l2Address, "L2");
        forceDelete = true;

        if ((l3Pe != null) && (l2Pe != null))
        {
            removeBindsTo(l3Pe, l2Pe);
        }

        this.forceDelete = false;

        // Each endpoint is removed only when no binding to the other layer remains, so an endpoint
        // still shared with another interface is kept.
        Vector v2PE = this.searchL2ProtocolEndPoint(l3Pe);
        Vector v3PE = this.searchL3ProtocolEndPoint(l2Pe);

        if (v2PE.size() == 0)
            this.removeProtocolEndpoint(l3Pe, true);

        if (v3PE.size() == 0)
            this.removeProtocolEndpoint(l2Pe, true);
    }

    /**
     * Returns the lower logical networks of every network with this number whose CreationClassName
     * matches the device type, e.g. "Ethernet" selects "CIM_EthernetSegment". devType must not be
     * null.
     */
    public Vector searchSegmentForNetworkNumber(String devType, String networkNumber) throws CIMException
    {
        String className = mapIfTypeToClassName(devType);
        Vector vseg = new Vector();

        StringBuffer query = new StringBuffer();
        query.append("select nw.* from cim.network as nw where nw.networkNumber=");
        query.append("'");
        // quotes in the number are doubled so they stay inside the SQL literal
        query.append(networkNumber == null ? null : networkNumber.replace("'", "''"));
        query.append("'");
        CIMEnumeration cenum = m_db.list(query.toString());

        while (cenum.hasMore())
        {
            Network nw = (Network) cenum.next();
            Vector vNW = searchLowerLogicalNetwork(nw);
            for (int j = 0; j < vNW.size(); j++)
            {
                Segment segment = (Segment) vNW.elementAt(j);
                if (className.equalsIgnoreCase(segment.getCreationClassName()))
                {
                    vseg.addElement(segment);
                }
            }
        }

        return vseg;
    }

    /**
     * Unknown types give an empty name, which matches only segments whose CreationClassName is
     * empty.
     */
    private String mapIfTypeToClassName(String name)
    {
        if (name.equals("Ethernet"))
            return "CIM_EthernetSegment";
        if (name.equals("TokenRing"))
            return "CIM_TokenRingSegment";
        if (name.equals("FrameRelay"))
            return "ManageWise_FrameRelaySegment";
        if (name.equals("FDDI"))
            return "ManageWise_FDDISegment";
        if (name.equals("PPP"))
            return "CIM_PPPSegment";
        if (name.equals("ATM"))
            return "ManageWise_ATMSegment";
        if (name.equals("X25"))
            return "ManageWise_X25Segment";
        if (name.equals("IPXCompatibilityMode"))
            return "ManageWise_IPXCompatibilityModeSegment";

        return "";
    }

    /**
     * The vectors are kept by reference, so later changes by the caller are seen here.
     */
    public void setIPRouterRecord(Vector rtrMacAddresses, Vector rtrNwAddresses)
    {

        this.ipRouterRec = true;

        this.routerMacAddresses = rtrMacAddresses;
        this.routerNetworkAddresses = rtrNwAddresses;
    }

    /**
     * Empty vectors are set rather than null, so the router address lists can be read after a
     * reset.
     */
    public void resetIPRouterRecord()
    {

        this.ipRouterRec = false;

        this.routerMacAddresses = new Vector();
        this.routerNetworkAddresses = new Vector();

    }

    /**
     * Only the first RoutesAmong with this endpoint as antecedent is returned; null when there is
     * none.
     */
    public RoutesAmong searchRoutesAmong(ProtocolEndpoint pe) throws CIMException
    {
        RoutesAmong ra = null;
        StringBuffer query = new StringBuffer();
        query.append("select ra.* from cim.RoutesAmong as ra where ra.antecedent='" + ((CIMObject) pe).getId() + "'");
        CIMEnumeration cenum = this.m_db.list(query.toString());
        if (cenum.hasMore())
        {
            Misc.log("got routes among for pe " + ((ManagedSystemElement) pe).getName());
            ra = (RoutesAmong) cenum.next();
        }

        return ra;
    }

    /**
     * Only the first BridgesAmong with this endpoint as antecedent is returned; null when there is
     * none.
     */
    public BridgesAmong searchBridgesAmong(ProtocolEndpoint pe) throws CIMException
    {
        BridgesAmong ba = null;
        StringBuffer query = new StringBuffer();
        query.append("select ba.* from cim.BridgesAmong as ba where ba.antecedent='" + ((CIMObject) pe).getId() + "'");
        CIMEnumeration cenum = this.m_db.list(query.toString());
        if (cenum.hasMore())
        {
            Misc.log("got bridges among for pe " + ((ManagedSystemElement) pe).getName());
            ba = (BridgesAmong) cenum.next();
        }

        return ba;
    }

    /**
     * The endpoint must be non-null and already persistent. L2 endpoints are looked up among
     * segments, L3 endpoints among networks, and any other endpoint type throws.
     */
    Vector searchAllLogicalNetwork(ProtocolEndpoint pe) throws CIMException
    {
        if (Option.api)
            Misc.trace("---searchLogicalNetwork---");
        Misc.assert__4(pe);
        Misc.assert_(((CIMObject) pe).isPersistent());

        Vector networks = new Vector();
        LogicalNetwork nw = null;
        String bitmap = CIMClass.getCIMClass(pe);
        String OEMClass = "";
        String cimClassName;

        if (pe instanceof L2ProtocolEndpoint)
        {
            cimClassName = CIMClass.getCIMClassname(bitmap, OEMClass, "Segment");
        }
        else if (pe instanceof L3ProtocolEndpoint)
        {
            cimClassName = CIMClass.getCIMClassname(bitmap, OEMClass, "Network");
        }
        else
        {
            // unsupported protocol endpoint class
            throw new CIMException("Unsupported protocol endpoint type[" + pe.getCIMClassName() + "]");
        }

        StringBuffer query = new StringBuffer();
        query.append("select ln.* from ");
        query.append(cimClassName);
        query.append(" as ln, CIM.InLogicalNetwork as iln where ln.id$=iln.GroupComponent and iln.PartComponent=");
        query.append(((CIMObject) pe).getId());
        CIMEnumeration logicalNetworks = m_db.list(query.toString());

        while (logicalNetworks.hasMore())
        {
            nw = (LogicalNetwork) logicalNetworks.next();

            networks.addElement(nw);

            if (Option.debug)
                Misc.trace("found " + nw.getCIMClassName() + "[" + pe.getAddress() + "->" + ((ManagedSystemElement) nw).getName() + "]");
        }

        return networks;
    }

    /**
     * True as soon as one lower endpoint's class name contains PPP, ATM or FRAMERELAY; the match
     * is case-sensitive. False when there are no lower endpoints.
     */
    public boolean isAnyWanInterface(ProtocolEndpoint pe) throws Exception
    {

        boolean wanFlag = false;

        Vector l2Vec = this.searchL2ProtocolEndPoint(pe);
        for (int i = 0; i < l2Vec.size(); i++)
        {
            ProtocolEndpoint protocolEndPoint = (ProtocolEndpoint) l2Vec.elementAt(i);
            String className = protocolEndPoint.getCIMClassName();
            Misc.log("creation class Name is " + className);
            if ((className.indexOf("PPP") == -1) && (className.indexOf("ATM") == -1)
                    && (className.indexOf("FRAMERELAY") == -1))
                continue;
            else
            {
                wanFlag = true;
                break;
            }
        }

        return wanFlag;
    }

}
