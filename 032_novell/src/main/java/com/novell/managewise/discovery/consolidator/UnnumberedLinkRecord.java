package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIMException;

import java.util.Vector;

/**
 * An unnumbered link between two nodes (a serial line whose ends have no network address of
 * their own): a segment of the link's interface type named for the link, over which an unnumbered
 * network runs. Each node has an endpoint of the interface type in the segment and an unnumbered
 * network address (0.0.0.0) in the unnumbered network, bound to that endpoint.
 *
 * The discovery record (UNNUMBERED_LINK_RECORD adds the link, DELETE_UNNUMBERED_LINK removes it)
 * names the two nodes by an IP address of each. Its layout is not given by any file; assumed here,
 * in the manner of the other records: bytes 0-3 the first node's IP address, 4-7 the second's
 * (network order), 8-9 the interface type (ifType, low byte first), 10-41 the segment name.
 * The node editor makes a link from the two nodes themselves.
 */
public class UnnumberedLinkRecord extends ConnectedRecord
{
    static final int rawRecordSize = 42;

    UnnumberedLinkRecord(DiscoveryRecord discoveryRecord)
    {
        super(discoveryRecord);
        byte[] data = discoveryRecord.rawData;
        if (data.length < rawRecordSize)
            throw new RuntimeException("unnumbered link record too short[size=" + data.length + "]");
        addEnd(Misc.ipAddressToString(ReadIntel.readIPAddress(data, 0)));
        addEnd(Misc.ipAddressToString(ReadIntel.readIPAddress(data, 4)));
        m_ifType = ReadIntel.readInteger16(data, 8);
        String name = ReadIntel.readString(data, 10, 32);
        if (name.length() > 0)
            m_segmentName = name;
    }

    /** The link between two nodes of the topology database, as the node editor adds it. */
    UnnumberedLinkRecord(ComputerSystem node, ComputerSystem otherNode, String segmentName, int ifType)
    {
        super(((ManagedSystemElement) node).getName(), ((ManagedSystemElement) otherNode).getName(), ALL,
              segmentName, ifType);
        ((ConnectedRecordBasicInformation) m_connectedRecordBaseInformations.elementAt(0)).setComputerSystem(node);
        ((ConnectedRecordBasicInformation) m_connectedRecordBaseInformations.elementAt(1)).setComputerSystem(otherNode);
    }

    private void addEnd(String address)
    {
        ConnectedRecordBasicInformation cri = new ConnectedRecordBasicInformation();
        cri.setNodeAddress(address);
        cri.setNodeAddressType(L3);
        m_connectedRecordBaseInformations.addElement(cri);
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer(super.toString()).append(Misc.NEWLINE).append("unnumbered link[");
        for (int i = 0; i < m_connectedRecordBaseInformations.size(); i++)
        {
            ConnectedRecordBasicInformation cri = (ConnectedRecordBasicInformation) m_connectedRecordBaseInformations.elementAt(i);
            sb.append(i == 0 ? "" : " - ").append(cri.getNodeAddress());
        }
        return sb.append(" ifType=").append(m_ifType).append(" segment=").append(m_segmentName).append("]").toString();
    }

    /**
     * Gives each end of the link its endpoint of the interface type and its unnumbered network
     * address, both hosted by the end's node; the ends share one unnumbered network.
     */
    public void updateBasicConnectedRecord(DatabaseOp dbop) throws CIMException
    {
        String type = CIMClass.getCIMClass(m_ifType);
        LogicalNetwork network = dbop.addUnNumberedNetwork();
        for (int i = 0; i < m_connectedRecordBaseInformations.size(); i++)
        {
            ConnectedRecordBasicInformation cri = (ConnectedRecordBasicInformation) m_connectedRecordBaseInformations.elementAt(i);
            ComputerSystem node = cri.getComputerSystem();
            if (node == null)
            {
                // both addresses are of one node: the link has one end
                m_connectedRecordBaseInformations.removeElementAt(i--);
                continue;
            }
            ProtocolEndpoint l2 = dbop.addProtocolEndpoint(m_segmentName + " " + cri.getNodeAddress(), type);
            dbop.updateHostedAccessPoint(node, l2);
            ProtocolEndpoint l3 = dbop.addUnNumberedL3ProtocolEndPoint();
            dbop.updateHostedAccessPoint(node, l3);
            dbop.addInUnnumberedNetwork(l3, network);
            dbop.updateBindsTo(l3, l2);
            cri.setL2ProtocolEndpoint(l2);
            cri.setNetwork(network);
        }
    }

    /** The unnumbered segment of the link's interface type both nodes are in, if any. */
    public LogicalNetwork searchSegment(Vector nodes, DatabaseOp dbop) throws CIMException
    {
        return dbop.searchUnNumberedSegment(nodes, m_ifType);
    }

    /** Adds the link between the record's two nodes (node editor records), unless there is one. */
    boolean addLink(DatabaseOp dbop) throws CIMException
    {
        Vector nodes = nodes();
        if (searchSegment(nodes, dbop) != null)
            return false;
        updateBasicConnectedRecord(dbop);
        updateSegmentInfo(dbop);
        return true;
    }

    /** Removes the link between the record's two nodes (node editor records), if there is one. */
    boolean removeLink(DatabaseOp dbop) throws CIMException
    {
        LogicalNetwork segment = searchSegment(nodes(), dbop);
        if (segment == null)
            return false;
        dbop.deleteUnnumberedSegment(segment);
        return true;
    }

    private Vector nodes()
    {
        Vector nodes = new Vector();
        for (int i = 0; i < m_connectedRecordBaseInformations.size(); i++)
        {
            ComputerSystem node = ((ConnectedRecordBasicInformation) m_connectedRecordBaseInformations.elementAt(i)).getComputerSystem();
            if (!nodes.contains(node))
                nodes.addElement(node);
        }
        return nodes;
    }

    /**
     * Removes the link the record names (DELETE_UNNUMBERED_LINK): the unnumbered segment of its
     * type between its two nodes, with its unnumbered network, the ends' endpoints and addresses.
     */
    ComputerSystem deleteUnnumberedLink(DatabaseOp dbop)
    {
        try
        {
            Vector nodes = getConnectedNodes(dbop);
            if (nodes == null)
            {
                Misc.log("couldn't be able to delete unnumbered link");
                return null;
            }
            LogicalNetwork segment = searchSegment(nodes, dbop);
            if (segment == null)
            {
                Misc.log("no unnumbered link between the nodes of " + toString());
                return null;
            }
            dbop.deleteUnnumberedSegment(segment);
        }
        catch (Throwable e)
        {
            Misc.log(e);
        }
        return null;
    }
}
