package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIMException;

import java.util.Vector;

/**
 * This is abstract class. One record that is connected (logically)
 * to another record, such as serial interface, must extend this class.
 * This solves the problem of when a non-L2 interface of a box A is
 * connected to non-L2 of box B, one doesn't know on which L2 box
 * resides. To solve this, we give a "name" to the segment between A
 * and B until we can determine more about it. 
 */

public abstract class ConnectedRecord extends DiscoveryRecord
{
    /**
     * Node address types for the endpoint search. Any type other than L2 or L3 is searched as ALL.
     */
    public static final String L3 = "L3";
    public static final String L2 = "L2";
    public static final String ALL = "";
    public static final String DEFAULT_SEG_NAME = "defaultName";
    public static final int DEFAULT_SEG_TYPE = 0;
    
    /**
     * Starts with no address entries, so getConnectedNodes returns an empty vector rather than
     * null.
     */
    public ConnectedRecord( DiscoveryRecord dr)
    {
        super(dr);
        m_segmentName = DEFAULT_SEG_NAME;
        m_ifType = DEFAULT_SEG_TYPE;    
    }

    // both node addresses share the same address type
    public ConnectedRecord( String addr1, String addr2, String addrType, String segmentName, int ifType)
    {
        // Entries are kept in order, addr1 then addr2, both with the same addrType.
        ConnectedRecordBasicInformation cri1 = new ConnectedRecordBasicInformation();
        cri1.setNodeAddress(addr1);
        cri1.setNodeAddressType(addrType);
        m_connectedRecordBaseInformations.addElement(cri1);

        ConnectedRecordBasicInformation cri2 = new ConnectedRecordBasicInformation();
        cri2.setNodeAddress(addr2);
        cri2.setNodeAddressType(addrType);
        m_connectedRecordBaseInformations.addElement(cri2);

        m_segmentName = segmentName;
        m_ifType = ifType;
    }
    
    /**
     * use to update unnumbered link<br>
     * a. check if the two nodes exist<br>
     * b. the segment already exist<br>
     * c. don't know the default segment<br>
     * d. no default segment, so that create one <br>
     */
    public ComputerSystem update(DatabaseOp dbop)
    {

        // Every path returns null, and any Throwable is logged and swallowed.
        try
        {
            // a. check if the 2 nodes exist
            Vector nodes = getConnectedNodes(dbop);
            if( nodes == null)
            {
                Misc.log("couldn't be able to update unnumbered link");
                return null;
            }
 
            // b. if the segment already exists, find the segment and update the segment name
            LogicalNetwork segment = searchSegment(nodes, dbop);
            if( segment != null)
            {
                System.out.println("the segment already exists");
                Misc.log("the segment already exists");
                // An existing segment is renamed only when its name differs, and no new segment is
                // created.
                if(!((ManagedSystemElement) segment).getName().equals(m_segmentName))
                    dbop.updateSegmentName(segment, m_segmentName);
                return null;
            }
           
            // c. create a new segment and associate it to both of the endpoints as default segment
            updateBasicConnectedRecord(dbop);
           
            // d. update the segment information
            updateSegmentInfo(dbop);
        }catch(Throwable e)
        {
            Misc.log(e);
        }
        return null;
    }
   
    /**
     * a.check pep E and F exist<BR>
     * b. check if the two nodes connect to E and F exist<BR> 
     */   
    protected Vector getConnectedNodes(DatabaseOp dbop) throws CIMException
    {
               
        // If any entry's endpoint or owning system is not found, the whole result is null.
        Vector nodes = new Vector();
        
        for( int i = 0; i < m_connectedRecordBaseInformations.size(); i++)
        {    
            ConnectedRecordBasicInformation cri = (ConnectedRecordBasicInformation)m_connectedRecordBaseInformations.elementAt(i);
        
            // a. check node address
            String addr = cri.getNodeAddress();
            String type = cri.getNodeAddressType();
            // The address type must not be null.
            if( type.equals(L2) || type.equals(L3))
                ; // do nothing
            else
                type = ALL;
            ProtocolEndpoint pep = dbop.searchProtocolEndpoint(addr, type);
            if( pep == null)
            {
                System.out.println("pep is null for "+addr);
                Misc.log("pep is null for "+addr);
                return null;
            }            
            
            // b. check if the two nodes exist
            ComputerSystem node = dbop.searchComputerSystem(pep);
            if( node == null)
            {
                System.out.println("no node is attach to pep "+addr);
                Misc.log("no node is attach to pep "+addr);
                return null;
            }
            // When both addresses sit on the same system, the node is listed once and the later
            // entry's computer system stays unset.
            if( nodes.contains(node))
                continue;
            else
            {
                cri.setComputerSystem(node);
                nodes.addElement(node);
            }   
             
        }
       
        return nodes;           
    }

    /**
     * this method to update segment information
     */
    protected void updateSegmentInfo(DatabaseOp dbop) throws CIMException
    {
        // This reads each entry's L2 endpoint and network, which nothing in this class sets. In
        // update, updateBasicConnectedRecord runs before this.
        System.out.println("inside updateSegmentInfo");
        // create a new segment
        LogicalNetwork segment = dbop.addSegment(m_segmentName, m_ifType);
        
        // associates the segment to two nodes
        for( int i = 0; i < m_connectedRecordBaseInformations.size(); i++)
        {    
            ConnectedRecordBasicInformation cri = (ConnectedRecordBasicInformation)m_connectedRecordBaseInformations.elementAt(i);
        
            dbop.updateInLogicalNetwork(cri.getL2ProtocolEndpoint(), segment);
            dbop.updateRunsOver(cri.getNetwork(), segment);                
        }
        
        // update segment name        
        dbop.updateSegmentName(segment, m_segmentName);
    }
        
    /**
     * update calls this after getConnectedNodes and before updateSegmentInfo.
     */
    public abstract void updateBasicConnectedRecord( DatabaseOp dbop) throws CIMException;
    /**
     * search the segment depend on the two pep 
     */
    public abstract LogicalNetwork searchSegment(Vector nodes, DatabaseOp dbop) throws CIMException;
      
  
    // the segment name, surely, is unique
    protected String m_segmentName;
    /**
     * Holds one entry per connected end, filled by the two-address constructor.
     */
    protected Vector m_connectedRecordBaseInformations = new Vector();
    protected int m_ifType;
}
