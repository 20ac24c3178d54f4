/*
 * Wraps one map view object, fetches its attribute records from the server through
 * atSnUtil.getClient() on first use, and caches them in fields until refresh or resetAllAttributes
 * clears them. The attribute getters depend on isComputerAttributesAvailable (view type 10009
 * anchors) or segmentAttributesAvailable (view type 10003). They trace any exception and fall back
 * to null, 0 or false. The class also holds the child ObjectEntry list and a LayoutControl that
 * chooses between a fixed grid and placing only unplaced children around stored positions.
 * setChildrenList and updateLayout place the children, getSaveList chooses what to persist, and
 * saveComplete resets the flags after a save.
 */
package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.maps.atlasdb.ComputerAttributes;
import com.novell.managewise.maps.atlasdb.HostedService;
import com.novell.managewise.maps.atlasdb.Location;
import com.novell.managewise.maps.atlasdb.RMONAttributes;
import com.novell.managewise.maps.atlasdb.SNMPAttributes;
import com.novell.managewise.maps.atlasdb.SegmentAttributes;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlasview.AtlasViewDimension;
import com.novell.managewise.maps.atlasview.AtlasViewDoc;
import com.novell.managewise.maps.atlasview.AtlasViewLinkRef;
import com.novell.managewise.maps.atlasview.AtlasViewPage;
import com.novell.managewise.maps.atlasview.AtlasViewPoint;
import com.novell.managewise.maps.atlasview.AtlasViewSegment;
import com.novell.managewise.maps.atlasview.AtlasViewSnapin;
import com.novell.utility.trace.Tracer;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
*	A helper class for atlas snapin which contains all the data relevant to 
* a atlas viewObject.
*/
public class AtlasSnObject extends AtlasSnViewObject
{
    /**
     * Filled on first use by isComputerAttributesAvailable and kept until refresh or
     * resetAllAttributes sets it back to null; the segment, SNMP, RMON and switch fields below
     * follow the same pattern.
     */
    private ComputerAttributes computerAttributes;
	private SegmentAttributes segmentAttributes;
	/**
	 * Also written by setRMONAttributes, so it can hold the RMON record once RMON attributes are
	 * set.
	 */
	private SNMPAttributes m_SNMPAttributes;
	private RMONAttributes RMONattribs;	
	/**
	 * Cached result of getSwitchInformation; it stays null and is fetched again on the next call
	 * when the server call fails or returns null.
	 */
	private Vector switchInfo;
	/**
	 * ObjectEntry values of the children; getChildrenEnumeration hands out a clone, so
	 * enumerations do not see later add or remove calls.
	 */
	private Vector childrenList;
	
	/**
	 * Layout state for the children of this object; setChildrenList may replace it with the
	 * instance of another anchor of the same segment, so several objects can share and change one
	 * instance.
	 */
	private class LayoutControl {
		/**
		 * True means children are placed by the fixed grid in doLayout; false means at least one
		 * child had a stored position.
		 */
		boolean autoLayout;		
		boolean userModified;
		/**
		 * When true, updateLayout does nothing; adding or removing children or links sets it false
		 * so the next updateLayout places children again.
		 */
		boolean layoutOk;	
		boolean userInvokedLayout;
		/**
		 * Next free cell for placing children one by one in updateLayout; null means it is
		 * recomputed from the lowest placed child.
		 */
		AtlasViewPoint nextChild;
		
		/**
		 * Returns to the constructor state: grid layout on, every other flag false and no pending
		 * cell.
		 */
		void refresh() {
			autoLayout = true;
			userModified = false;
			layoutOk = false;
			userInvokedLayout = false;
			nextChild = null;
		}
		
		/**
		 * Only autoLayout needs setting; the other flags start false and nextChild null by
		 * default.
		 */
		LayoutControl() {
			autoLayout = true;
		}
	}	
	
	/**
	 * Defaults to true; only setResolveStatus changes it.
	 */
	boolean isResolved = true;
	private LayoutControl m_layoutControl = new LayoutControl();
	
	AtlasSnObject(ObjectEntry entry, Object viewObject, AtlasSnUtil atSnUtil)
	{
		// Only passes its arguments on; no attribute record is fetched until a getter asks for it.
		super(entry, viewObject, atSnUtil);
	}
	
	public boolean isResolved() {
		return isResolved;
	}
	
	public void setResolveStatus(boolean isResolved) {
		this.isResolved = isResolved;
	}

	/**
	*	Returns all the IPv4 address associated with the object
	*/
	public String[] getIPAddress() 
	{
		try 
		{
			// Computer attributes are tried first; for objects that are not view type 10009
			// anchors that check returns false and the segment record is tried, whose check traces
			// an exception and returns false for anything but view type 10003, leaving null as the
			// result.
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getIPAddress();
			}
			if(segmentAttributesAvailable())
			{
				return segmentAttributes.getIPAddress();
			}				
		}
		catch (Exception e)
		{
			// Exceptions, including those from the server call inside
			// isComputerAttributesAvailable, are only traced at BRIEF level; the other attribute
			// getters with a try block follow this pattern.
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getIPAddress() : ",e);
		}
		return null;
	}
		
	/**
	*	Returns the IPv4 address of a perticular interface
	*/
	public String[] getIPAddress(long IFNumber)
	{
		try 
		{
			// Only computer attributes are consulted, so segment objects always get null here.
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getIPAddress(IFNumber);
			}
		}
		catch (Exception e)	
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getIPAddress("+IFNumber+") : ",e);
		}		
		return null;
	}

	/**
	*	This method could be called who ever wants to set the ComputerAttributes
	*	manually.
	*/
	public void setComputerAttributes(ComputerAttributes computerAttributes)
	{
		this.computerAttributes = computerAttributes;
	}

	/**
	*	Returns all the IPX address associated with the object
	*/
	public String[] getIPXAddress()
	{
		try
		{	
			if(isComputerAttributesAvailable())	
			{
				return computerAttributes.getIPXAddress();
			}
			if(segmentAttributesAvailable())
			{
				return segmentAttributes.getIPXAddress();
			}				
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getIPXAddress() : ",e);		
		}
		return null;
	}
	
	/**
	*	Returns the IPX address of a perticular interface
	*/
	public String[] getIPXAddress(long IFNumber)
	{
		try
		{	
			if(isComputerAttributesAvailable())	
			{
				return computerAttributes.getIPXAddress(IFNumber);
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getIPXAddress("+IFNumber+") : ",e);		
		}
		return null;		
	}
		
	/**
	*	This will return the Network IP addressess associated with the 
	*	object
	*/
	public String[] getNetworkIPAddresses()
	{
		try
		{
			if(segmentAttributesAvailable())
			{
				return segmentAttributes.getIPNetworkAddresses();
			}			
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getNetworkIPAddresses() : ",e);
		}
		return null;		
	}
	
	/**
	*	This will return the Network IPX addressess associated with the 
	*	object
	*/
	public String[] getNetworkIPXAddresses()
	{
		try
		{
			if(segmentAttributesAvailable())
			{
				return segmentAttributes.getIPXNetworkAddresses();
			}			
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getNetworkIPXAddresses() : ",e);
		}
		return null;		
	}
	
	/**
	*	Returns the internal IPX addresses of the object
	*/
	public String[] getInternalIPXAddress()
	{
		try
		{
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getInternalIPXAddress();
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getInternalIPXAddress() : ",e);
		}
		return null;
	}
	
	/**
	*	Returns the internal IPX Address of a perticular interface
	*/
	public String[] getInternalIPXAddress(long IFNumber)
	{
		try
		{
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getInternalIPXAddress(IFNumber);
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getInternalIPXAddress("+IFNumber+") : ",e);			
		}
		return null;
	}
	
	/**
	*	Returns all the MAC address associated with the object
	*/		
	public String[] getMACAddress()
	{
		try 
		{
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getMACAddress();
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getMACAddress() : ",e);
		}
		return null;		
	}		

	/**
	*	Returns the MAC address of a perticular interface.
	*/			
	public String[] getMACAddress(long IFNumber)
	{
		try
		{
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getMACAddress(IFNumber);	
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getMACAddress("+IFNumber+") : ",e);
		}
		return null;		
	}		


	/**
	*	Returns the DNS Name of the object
	*/			
	public String getDNSName()
	{
		try
		{			
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getDNSName();
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getDNSName() : ",e);
		}
		return null;		
	}		

	/**
	*	Returns the NDS Name of the object
	*/			
	public String getNDSName()
	{
		try
		{
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getNDSName();	
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getNDSName() : ",e);		
		}
		return null;		
	}		
	
	/**
	*	Returns NetWare specific Bindery Name of the object
	*/			
	public String getBinderyName()
	{
		try
		{
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getBinderyName();	
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getBinderyName() : ",e);		
		}
		return null;		
	}		
	
	/**
	*	To get all the service running on the object
	*/			
	public String[] getObjectServices()
	{
		try
		{
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getObjectServices();	
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getObjectServices() : ",e);
		}		
		return null;		
	}
	
	/**
	*	To get the operating system details on the object 
	*/			
	public String[] getOperatingSystem()
	{
		try
		{
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getOperatingSystem();	
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getOperatingSystem() : ",e);		
		}
		return null;		
	}	
	
	/**
	*	To get the number of unnumbered link on that object
	*/			
	public int getUnnunmberedLinkCount()
	{
		try
		{
			// 0 is returned both for a computer with no unnumbered links and when attributes
			// cannot be loaded, so callers cannot tell the two apart.
			if(isComputerAttributesAvailable()) 
			{
				return computerAttributes.getUnnumberedLinkCount();	
			}
		}
		catch(Exception e)
		{	
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getUnnumberedLinkCount() : ",e);
		}		
		return 0;
	}

	/**
	*	To check if link is a unnumbered one.
	*/			
	public boolean isUnnumberedLink()
	{	
		try
		{
			if(segmentAttributesAvailable())
			{
				return segmentAttributes.isUnnumberedLink();
			}				
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:isUnnumbered() : ",e);	
		}
		return false;
	}
		
	/**
	 * if the object belongs to segment then the media type can be found by 
	 * this method	
	 */
	public String getMediaType()
	{
		// There is no try block; segmentAttributesAvailable catches its own exceptions, so only an
		// exception from getMediaType itself reaches the caller.
		if(segmentAttributesAvailable())
		{
			return segmentAttributes.getMediaType();
		}
		return null;
	}
	
	/**
	*	Gets SNMP attributes for this object
	*/	
	public SNMPAttributes getSNMPAttributes() 
	{	
		try 
		{
			// A cached record is returned first, even one set through setSNMPAttributes or
			// setRMONAttributes on an object of another view type.
			if (m_SNMPAttributes != null)
				return m_SNMPAttributes;
			// Only view type 10009 objects are fetched from the server; others get null when
			// nothing was set.
			if (viewType != 10009)
				return null;
			
			long objectID = ((AtlasViewAnchor)viewObject).getLogicalElementId();				
		
			// A null reply is cached as null, so the next call asks the server again.
			m_SNMPAttributes = atSnUtil.getClient().getSNMPAttributes(objectID);
			return m_SNMPAttributes;
		}
		catch (Exception e) 
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getSNMPAttributes() : ",e);			
		}	
		return null;				
	}
	
	/**
	*	Pushes the SNMP attributes of this object to the server
	*/	
	public void setSNMPAttributes() 
	{
		try 
		{
			// Sends whatever m_SNMPAttributes currently holds, usually set by
			// setSNMPAttributes(SNMPAttributes) beforehand; objects that are not view type 10009
			// are skipped without a trace.
			if (viewType != 10009)
				return;
			long objectID = ((AtlasViewAnchor)viewObject).getLogicalElementId();				
			atSnUtil.getClient().setSNMPAttributes(objectID, m_SNMPAttributes);
		}
		catch (Exception e) 
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:setSNMPAttributes() : ",e);
		}
	}

	/**
	*	Sets SNMP attributes for this object
	*/	
	public void setSNMPAttributes(SNMPAttributes attribs)
	{
		m_SNMPAttributes = attribs;
	}
	
	/**
	*	Gets RMON attributes for this object
	*/	
	public RMONAttributes getRMONAttributes()
	{
		if (RMONattribs == null) 
		{
		 	try
		 	{
				// There is no view type check here: a view object that is not an AtlasViewAnchor
				// throws ClassCastException, which is traced and turns into null.
				long objectID = ((AtlasViewAnchor)viewObject).getLogicalElementId();				
			
				// Goes through setRMONAttributes so the SNMP cache is filled with the same record.
				setRMONAttributes(atSnUtil.getClient().getRMONAttributes(objectID));

			}		 
			catch (Exception e) 
			{
				AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getRMONAttributes() : ",e);
				return null;
			}
		}
		return RMONattribs;
	}

	/**
	 * @param:	A vector of ObjectEntry for which RMON attributes are required.
	 * @return:	A vector of RMONAttributes. NULL if server could not get the
	 *			RMON attributes
	 */
	public Vector getRMONAttributes(Vector objEntryVector) 
	{
		// Delegates the batch lookup to atSnUtil without touching this object's caches.
		return atSnUtil.getRMONAttributes(objEntryVector);
	}
	
	/**
	 * Sets the RMONAtributes for this object
	 */
	public void setRMONAttributes(RMONAttributes attribs)
	{
		RMONattribs = attribs;
		// The assignment compiles only because RMONAttributes is a subtype of SNMPAttributes, so
		// getSNMPAttributes returns this same record afterwards.
		m_SNMPAttributes = attribs;
	}

	/**
	*	returns all the segment the object is bound to. the return vector contains 
	*	ObjectEntry of the segment objects which can be used to access the viewObject
	*/
	public Vector getBoundSegments()
	{
		try
		{	
			ObjectEntry tmpEntry = viewEntry;
			String tmpObjectType;
			
			// Walks up the entry tree until an entry of object type "customdoc" or "page" is
			// found; that entry identifies the page whose segments are asked for.
			while(true)
			{			
				tmpEntry = tmpEntry.getParent();
				tmpObjectType = tmpEntry.getObjectType().getName();
				if(tmpObjectType.equals("customdoc") ||
				   tmpObjectType.equals("page"))
				{
					break;
				}
			}
		
			AtlasViewPage vPage = (AtlasViewPage)atSnUtil.getViewObject(tmpEntry);
			// The server returns segment anchors for this node on that page; getObjectEntry maps
			// them to entries in the same order, which the loop below relies on to index both
			// vectors with i.
			Vector segmentAVectorForResults = atSnUtil.getClient().getSegmentForNode(vPage.getObjectId(),((AtlasViewAnchor)viewObject).getNodeId());
			Vector results = atSnUtil.getObjectEntry(segmentAVectorForResults);
			
			for( int i=0; i!=results.size(); i++)
			{
				ObjectEntry objEntry = (ObjectEntry)results.elementAt(i);				
				// Segments with no known entry are resolved one by one and written back into
				// results at the same index.
				if(objEntry == null)
				{
					objEntry = atSnUtil.getObjectEntryForBoundSegment((AtlasViewAnchor)segmentAVectorForResults.elementAt(i));
					results.setElementAt(objEntry,i);
					if(AtlasSn.AtlasTracer.traceEnabled(Tracer.DEBUG10))
						AtlasSn.AtlasTracer.out(Tracer.DEBUG10,"AtlasSnObject.getBoundSegments() results["+i+"]:"+objEntry);
				}
				else
				{
					if(AtlasSn.AtlasTracer.traceEnabled(Tracer.DEBUG10))
						AtlasSn.AtlasTracer.out(Tracer.DEBUG10,"AtlasSnObject.getBoundSegments() results["+i+"]:"+objEntry);
				}
			}
			
			return results;
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getBoundSegments() : ",e);		
		}
		return null;		
	}
	
	
	/**
	*	returns a vector of ObjentEntry of selected node objects who has the given MAC address
	*/
	public Vector getNodesForMACAddresses(Vector macAddresses)
	{
		try
		{	
			// The server filters by the given MAC addresses relative to this anchor's node id; the
			// returned anchors are then mapped to ObjectEntries.
			Vector nodesForMacAddresses = atSnUtil.getClient().getNodesForMACAddresses(macAddresses,((AtlasViewAnchor)viewObject).getNodeId()); 
			return atSnUtil.getObjectEntry(nodesForMacAddresses); //the nodes
		}
		catch (Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getNodesForMACAddresses() : ",e);		
		}
		return null;
	}
	
	
	/**
	 * Returns the Vector of ObjectEntries which are the RMON objects under this 
	 * object.	
	 */		
	public Vector getRMONObjects()
	{
		// Only anchors have a logical element id to ask the server with.
		if( !(viewObject instanceof AtlasViewAnchor))
			return null;
			
		try
		{	
		long objectID = ((AtlasViewAnchor)viewObject).getLogicalElementId();	
		
		Vector rmonObjects = atSnUtil.getClient().getRMONObjectIdString(objectID);
		if(rmonObjects == null)
			return null;
		Vector rmonObjectEntries = new Vector();
		// A null children enumeration yields an empty vector rather than null, unlike a null
		// server reply.
		AtlasSnEnumeration childrenEnum = atSnUtil.getChildrenEnumeration(viewEntry);
		if(childrenEnum == null)
			return rmonObjectEntries;
		while(childrenEnum.hasMoreElements())
		{
			ObjectEntry entry = childrenEnum.next();
			// This local shadows the viewObject field for the rest of the loop body.
			AtlasViewAnchor viewObject = (AtlasViewAnchor)atSnUtil.getViewObject(entry);
			RMONAttributes att;
			long objId = viewObject.getNodeId();
			// Each child's node id is matched against the records' object ids; a matched record is
			// attached to that child's AtlasSnObject and removed, so no record goes to two
			// children. Example: with three records and five children the loop ends as soon as the
			// third match empties the list.
			for(int i = 0; i < rmonObjects.size(); i++)	
			{
				att = (RMONAttributes)rmonObjects.elementAt(i);		
				if( objId == att.getObjectId())
				{
					AtlasSnObject tmp = atSnUtil.getAtlasSnObject(entry);
					tmp.setRMONAttributes(att);
					rmonObjectEntries.addElement(entry);
					
					rmonObjects.removeElementAt(i);
					break;
				}
			}
			if( rmonObjects.isEmpty())
				break;
		}
		return rmonObjectEntries;
		}
		catch (Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getRMONObjects() : ",e);		
		}
		return null;		
	}

	/**
	 * Returns the switch information of this object
	 */	
	public Vector getSwitchInformation()
	{
		// The cached vector is returned without checking the view type again.
		if(switchInfo != null)
			return switchInfo;

		// Non-anchors get null and nothing is cached.
		if (!(viewObject instanceof AtlasViewAnchor))
			return null;

		long objectID = ((AtlasViewAnchor)viewObject).getLogicalElementId();	
		try
		{	
			switchInfo = atSnUtil.getClient().getSwitchInformation(objectID);
		}
		catch (Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getSwitchInformation() : ",e);					
		}
		
		return switchInfo;
	}
	
	/**
	 * Returns the description of this object
	 */
	public String getDescription()
	{
		try
		{	
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getDescription();
			}	
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getDescription() : ",e);		
		}
		return null;
	}
	
	/**
	 * Returns the name of the owner of this object
	 */
	public String getOwnerName()
	{
		try
		{		
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getOwnerName();
			}	
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getOwnerName() : ",e);		
		}
		return null;		
	}
		
	/**
	 * Returns the contact of the owner of this object
	 */
	public String getOwnerContact()
	{
		try
		{			
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getOwnerContact();
			}	
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getOwnerContact() : ",e);		
		}
		return null;		
	}
	
	/**
	*	to get the model of the object
	*/	
	public String getModel()
	{
		try
		{
			if(isComputerAttributesAvailable())
			{				
				return computerAttributes.getModel();
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getModel() : ",e);		
		}
		return null;
	}	

	/**
	*	to get the manufacturer details of this object
	*/	
	public String getManufacturer()
	{
		try
		{	
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getManufacturer();
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getManufacturer() : ",e);		
		}
		return null;
	}	
	
	/**
	*	to get the physical location of the object
	*/	
	public String[] getLocationString()
	{
		try
		{
			if(isComputerAttributesAvailable())	
			{
				return computerAttributes.getLocationString();
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getLocationString() : ",e);		
		}
		return null;
	}

	/**
	*	to get the physical location of the object
	*/	
	public Location[] getLocation()
	{
		try
		{
			if(isComputerAttributesAvailable())	
			{
				return computerAttributes.getLocation();
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getLocation() : ",e);		
		}
		return null;
	}

	/**
	*	to get the criticality factor
	*/	
	public long getCriticalityFactor()
	{
		try
		{
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getCriticalityFactor();
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getCriticalityFactor() : ",e);		
		}	
		return 0;
	}
	
	/**
	*	Returns the services hosted on this object
	*/	
	public HostedService[] getHostedServices()
	{
		try
		{
			if(isComputerAttributesAvailable())
			{
				return computerAttributes.getHostedServices();
			}
		}
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:getHostedServices() : ",e);		
		}
		return null;		
	}

	protected AtlasSnEnumeration getChildrenEnumeration() {
		// Cloning makes the enumeration a snapshot, so addChildrenEntries or removeChildrenEntries
		// during iteration do not affect it; null is returned when no children were set.
		return childrenList != null ? new AtlasSnEnumeration((Vector)childrenList.clone()) : null;
	}
	
	protected synchronized void setChildrenList(Vector value) {
		AtlasViewAdapter viewObj = null;
		LayoutControl layoutControl = null;
		// For an anchor whose node is a segment, the layout state is taken from the AtlasSnObject
		// of the segment's first anchor, so every anchor of one segment shares a single
		// LayoutControl.
		Object obj = getViewObject();
		if(obj instanceof AtlasViewAnchor) {			
			obj = ((AtlasViewAnchor)obj).getNode();  
			if(obj instanceof AtlasViewSegment) {
				Vector anchors = ((AtlasViewSegment)obj).getAnchors();
				if(anchors != null && !anchors.isEmpty()) {
					ObjectEntry objEntry = atSnUtil.getObjectEntry(anchors.elementAt(0));
					AtlasSnObject atlasSnObject = atSnUtil.getAtlasSnObject(objEntry);
					// The first anchor keeps its own instance, since sharing with itself would
					// change nothing.
					if(atlasSnObject != null && atlasSnObject != this)
						layoutControl = atlasSnObject.m_layoutControl;	
				}
			}							
		}		
		// A shared control is kept as it is, including its layoutOk, so updateLayout below may
		// return at once if another anchor already laid out.
		if(layoutControl != null)
			m_layoutControl = layoutControl;
		else if(value != null) {
			// Without a shared control and with a non-null list, the state is reset and autoLayout
			// is decided from stored positions.
			m_layoutControl.refresh();

			m_layoutControl.autoLayout = true;
			
			for(Enumeration e = value.elements(); e.hasMoreElements();) {	
				ObjectEntry entry = (ObjectEntry)e.nextElement();
				viewObj = (AtlasViewAdapter)atSnUtil.getViewObject(entry);
				AtlasViewPoint loc = viewObj.getLocation();
				// Any child with a non-zero coordinate turns grid layout off. Example: children at
				// (0,0), (0,0) and (108,72) give autoLayout false, so updateLayout later places
				// only the two unplaced children.
				if(loc.x != 0 || loc.y != 0)  {
					m_layoutControl.autoLayout = false;
					break;
				}
			}
			
			m_layoutControl.userModified = false;
			m_layoutControl.layoutOk = false;
			m_layoutControl.nextChild = null;						
		}
		// Stored before updateLayout, which reads childrenList to place the children.
		childrenList = value;
		updateLayout();		
	}
	
	protected Vector getChildrenList() {
		return childrenList;
	}

	/**
	 * Appends new entries and re-sorts them; unlike setChildrenList it only marks the layout stale
	 * and leaves placement to the next updateLayout call.
	 */
	protected synchronized void addChildrenEntries(Vector value) {
		if(value == null)
			return;
			
		if(childrenList == null)
			childrenList = (Vector)value.clone();
		else {		
			// Elements are appended last to first; for documents and adapters the sort below sets
			// the final order anyway.
			for(int i = value.size() - 1; i >= 0; i--)
				childrenList.addElement(value.elementAt(i));
		}
		
		// Pages of a document are ordered by sortPages, other adapter views by sort; any other
		// view object keeps the appended order.
		if(viewObject instanceof AtlasViewDoc)
			childrenList = AtlasSnStaticUtils.sortPages(childrenList,atSnUtil);
		else if(viewObject instanceof AtlasViewAdapter)
			childrenList = AtlasSnStaticUtils.sort(childrenList,atSnUtil);
		m_layoutControl.layoutOk = false;
	}
	
	/**
	 * A null list is rejected with an exception, while a missing children list is only traced;
	 * removeElement drops the first equal occurrence of each entry.
	 */
	protected synchronized void removeChildrenEntries(Vector value) {
		if(value == null)
			throw new IllegalArgumentException(" Entry list is null");
		
		if(childrenList == null) {
			if(AtlasSn.AtlasTracer.traceEnabled(Tracer.DEBUG10))
				AtlasSn.AtlasTracer.out(Tracer.DEBUG10,"AtlasSnObject.removeChildrenEntries() called with "+ value.size() + " elements. But the childrenList is NULL.");
			return;
		}
			
		for(int i = value.size() - 1; i >= 0; i--)
			childrenList.removeElement(value.elementAt(i));
		m_layoutControl.layoutOk = false;
	}
	
	/**
	 * Only adapter view objects are reset; others keep all cached state.
	 */
	protected void refresh() {
		if(!(viewObject instanceof AtlasViewAdapter))
			return;
			
		((AtlasViewSnapin) viewObject).setChildrenList(null);
		((AtlasViewAdapter) viewObject).setViewSize( new AtlasViewDimension(0,0));
		((AtlasViewAdapter) viewObject).setWallpaper(null);
		((AtlasViewAdapter) viewObject).setModified(false);
		
		// All attribute caches, the layout state and the child list are cleared, so the next
		// getter or child request loads again from the server.
		computerAttributes = null;
		segmentAttributes = null;
		m_SNMPAttributes = null;
		RMONattribs = null;
		switchInfo = null;		
		m_layoutControl.refresh();
 		childrenList = null;
		// The returned enumeration is not used here; only the call's effect inside atSnUtil
		// matters.
		atSnUtil.getChildrenEnumeration(viewEntry);
	}
		
	/**
	 * Returns the adapter's name, or "" when the object is not an adapter or has no name, so
	 * callers never get null.
	 */
	private String readObjectName(Object viewObj) {
		String name = null;
		
		if(viewObj instanceof AtlasViewAdapter)
			name = ((AtlasViewAdapter)viewObj).getName();
			
		if(name == null || name.equals(""))
			name = ""; 
		return name;
	}
	
	private boolean isComputerAttributesAvailable() throws Exception
	{
		// The check and the fetch run under the object's lock, so two threads do not fetch
		// computer attributes for the same object at once.
		synchronized(this)
		{
			if(computerAttributes == null )
			{	
				// Only view type 10009 anchors qualify; for them true is returned once the server
				// call returns, and the record is kept for later calls.
				if(viewType != 10009)
					return false;
				if(!(viewObject instanceof AtlasViewAnchor))
					return false;
		
				if(AtlasSn.AtlasTracer.traceEnabled(Tracer.DEBUG10))
					AtlasSn.AtlasTracer.out(Tracer.DEBUG10,"AtlasSnObject.isComputerAttributesAvailable() calling server for id:"+((AtlasViewAnchor)viewObject).getObjectId()+" name:"+((AtlasViewAnchor)viewObject).getName()+" time:"+(new Date()).toString());

				computerAttributes = atSnUtil.getClient().getComputerAttributes(((AtlasViewAnchor)viewObject).getLogicalElementId());
			
				if(AtlasSn.AtlasTracer.traceEnabled(Tracer.DEBUG10))
					AtlasSn.AtlasTracer.out(Tracer.DEBUG10,"AtlasSnObject.isComputerAttributesAvailable() returned from server for id:"+((AtlasViewAnchor)viewObject).getObjectId()+" name:"+((AtlasViewAnchor)viewObject).getName()+" time:"+(new Date()).toString());
			}
			else
				return true;
		}
		return true;
	}
	
	/*
	*	@return	true if the segment attributes of this object are available
	*/
	private boolean segmentAttributesAvailable()
	{
		// A cached record returns at once; otherwise view types other than 10003 throw an
		// exception that is caught and traced below, so the method returns false for them.
		if(segmentAttributes != null )
			return true;

		try
		{		
			if(viewType != 10003)
				throw new IllegalArgumentException("The Object type passed is wrong");
		
			long objectID = ((AtlasViewAnchor)viewObject).getLogicalElementId();	

			if(AtlasSn.AtlasTracer.traceEnabled(Tracer.DEBUG10))
				AtlasSn.AtlasTracer.out(Tracer.DEBUG10,"AtlasSnObject.segmentAttributesAvailable() calling server for id:"+((AtlasViewAnchor)viewObject).getObjectId()+" name:"+((AtlasViewAnchor)viewObject).getName()+" time:"+(new Date()).toString());

			segmentAttributes = atSnUtil.getClient().getSegmentAttributes(objectID);

			if(AtlasSn.AtlasTracer.traceEnabled(Tracer.DEBUG10))
				AtlasSn.AtlasTracer.out(Tracer.DEBUG10,"AtlasSnObject.segmentAttributesAvailable() returned from server for id:"+((AtlasViewAnchor)viewObject).getObjectId()+" name:"+((AtlasViewAnchor)viewObject).getName()+" time:"+(new Date()).toString());
	
			// A null reply returns false and leaves the field null, so the next call asks the
			// server again.
			if(segmentAttributes != null)	
				return true;
		}		
		catch(Exception e)
		{
			AtlasSn.AtlasTracer.out(Tracer.BRIEF,"Exception in AtlasSnObject:segmentAttributesAvailable() : ",e);
		}
		return false;
	}
	
	/**
	 * Clears only the attribute caches; unlike refresh, the child list and layout state are kept.
	 */
	void resetAllAttributes() {
		computerAttributes = null;
		m_SNMPAttributes = null;
		RMONattribs = null;
		segmentAttributes = null;	
		switchInfo = null;
	}
	
	/**
	 * Runs a requested layout; afterwards children and this view are flagged modified exactly when
	 * autoLayout is false, so getSaveList can persist positions that replaced stored ones.
	 */
	protected synchronized void layout() {
		doLayout();
		
		AtlasViewAdapter obj = (AtlasViewAdapter)viewObject;
		Vector childList = obj.getChildrenList();
		if(childList != null)
			for(Enumeration e = childList.elements(); e.hasMoreElements();)
				((AtlasViewAdapter)e.nextElement()).setModified(!m_layoutControl.autoLayout);
		obj.setModified(!m_layoutControl.autoLayout);
		
		// Recorded so that updateLayout no longer places children one by one and getSaveList picks
		// the matching branch.
		m_layoutControl.userInvokedLayout = true;
	}
	
	private void doLayout() {
		if(childrenList == null)
			return;
		
		// Pages, except view subtype 11003, use their own layout; everything else uses the fixed
		// grid below.
		if(viewObject instanceof AtlasViewPage && viewSubType != 11003)
			((AtlasViewPage)viewObject).layout();
		else {		
			// Grid: the first cell is at (36,24), cells are 72 wide and 48 high; x steps 36, 108,
			// ..., 540, and the next step to 612 exceeds 576 and wraps, so each row holds eight
			// children.
			AtlasViewPoint nextChild = new AtlasViewPoint(36, 24);
			
			int numberOfAreas = 0;
			
			for(Enumeration e = childrenList.elements(); e.hasMoreElements();) {
				ObjectEntry entry = (ObjectEntry)e.nextElement();
				AtlasViewAdapter viewObj = (AtlasViewAdapter)atSnUtil.getViewObject(entry);
				viewObj.setLocation(nextChild.x, nextChild.y);
				nextChild.x = nextChild.x + 72;
				if(nextChild.x > 576) {
					nextChild.x = 36;
					nextChild.y = nextChild.y + 48;
				}
				numberOfAreas++;
			}
			
			//Adjust the size
			int width = 72 * Math.min(numberOfAreas, 8);
			/* +24 for the height calculation so that 48 can be
			 * subtracted when the last row is full
			 */
			int height = nextChild.y + 24;
			// Height example: ten children leave nextChild.y at 72, so height is 96 and remainder
			// 2 keeps it; eight children also end at y 72 after the wrap, and remainder 0
			// subtracts 48, giving 48; an empty list gives width 0 and height 0.
			int remainder = numberOfAreas % 8;
			if(remainder == 0)
				height -= 48; //adjusting last
			((AtlasViewAdapter)viewObject).setViewSize(new AtlasViewDimension(width, height));
		}
		
		// Marks the layout as current and drops any pending cell.
		m_layoutControl.userModified = false;
		m_layoutControl.layoutOk = true;
		m_layoutControl.nextChild = null;
	}
	
	
	protected synchronized boolean updateLayout()  {
		// Returns false when nothing had to be placed, and true after any placement pass.
		if(m_layoutControl.layoutOk)
			return false;
			
		// When the user moved children, or stored positions exist and no layout was requested,
		// only children still at (0,0) are placed and the others keep their positions.
		if(m_layoutControl.userModified ||
			(m_layoutControl.autoLayout == false && m_layoutControl.userInvokedLayout == false)) {
			
			AtlasViewDimension viewSize = ((AtlasViewAdapter)viewObject).getViewSize();
			 
			// A new cell starts at x 36, one row (48) below the lowest point found by getMaxPoint;
			// an existing cell jumps to 24 below the view height when that height is more than 32
			// beyond its y. Example: view height 200 and cell y 120 differ by 80, so the cell
			// moves to (36,224).
			if(m_layoutControl.nextChild == null) 
				m_layoutControl.nextChild = new AtlasViewPoint(36, AtlasSnStaticUtils.getMaxPoint((AtlasViewAdapter)getViewObject()).y + 48);
			else if(viewSize.height - m_layoutControl.nextChild.y > 32) {
				m_layoutControl.nextChild.x = 36;
				m_layoutControl.nextChild.y = viewSize.height + 24;
			}
			
			if(childrenList != null)
			for(Enumeration e = childrenList.elements(); e.hasMoreElements();) {
				AtlasViewAdapter viewObj = (AtlasViewAdapter)atSnUtil.getViewObject((ObjectEntry)e.nextElement()); 
				AtlasViewPoint loc = viewObj.getLocation();
				if(loc.x == 0 && loc.y == 0)  {
					// Uses the same 72 by 48 cells and the same wrap after x 576 as doLayout.
					viewObj.setLocation(m_layoutControl.nextChild);
					m_layoutControl.nextChild.x = m_layoutControl.nextChild.x + 72;
					if(m_layoutControl.nextChild.x > 576) {
						m_layoutControl.nextChild.x = 36;
						m_layoutControl.nextChild.y = m_layoutControl.nextChild.y + 48;
					}
				}	
			}		
		}			
		else
			doLayout();

		m_layoutControl.layoutOk = true;
		return true;
	}	

	/**
	 * Setting true makes updateLayout place only unplaced children and selects which getSaveList
	 * branch is used.
	 */
	protected void setUserModified(boolean modified) {
		m_layoutControl.userModified = modified;
	}
	
	/**
	 * Link changes only invalidate the layout, so the next updateLayout runs again.
	 */
	protected void addLinkRef(AtlasViewLinkRef linkRef) {
		m_layoutControl.layoutOk = false;
	}
	
	protected void removeLinkRef(AtlasViewLinkRef linkRef) {
		m_layoutControl.layoutOk = false;
	}

	protected synchronized Vector getSaveList() {
		// Works on the view object's child adapters, not on the ObjectEntry list in childrenList;
		// returns null when there are none.
		Vector list = ((AtlasViewAdapter)viewObject).getChildrenList();
		if(list == null || list.isEmpty()) {
			return null;
		}
		
		Vector result = null;

		result = new Vector(list.size());
			
		// The user moved children after grid layout or after a requested layout: copies of all
		// children are saved, each marked modified.
		if(m_layoutControl.userModified &&
				(m_layoutControl.autoLayout || m_layoutControl.userInvokedLayout)) {
			result = new Vector(list.size());				
			for(Enumeration e = list.elements(); e.hasMoreElements();) {
				AtlasViewAdapter viewObj = (AtlasViewAdapter)((AtlasViewAdapter)e.nextElement()).copyForMarshaling(); 
				viewObj.setModified(true);
				result.addElement(viewObj);
			}	
		
		}
		else if(m_layoutControl.userModified && m_layoutControl.autoLayout == false && m_layoutControl.userInvokedLayout == false) {
			// The user moved children on top of stored positions with no requested layout: only
			// children flagged modified are copied, and their flags are cleared so a later save
			// sends them only if they change again.
			result = new Vector(list.size());
			for(Enumeration e = list.elements(); e.hasMoreElements();) {
				AtlasViewAdapter viewObj = (AtlasViewAdapter)e.nextElement(); 
				if(viewObj.isModified()) {
					result.addElement(viewObj.copyForMarshaling());
					viewObj.setModified(false);
				}
			}
		}
		else if(m_layoutControl.userModified == false
			&& m_layoutControl.autoLayout == false && m_layoutControl.userInvokedLayout) {
			// A layout was requested over stored positions and the user made no later move: every
			// child is saved at (0,0), which setChildrenList reads as unplaced, so the grid is
			// used again when the list is next loaded.
			result = new Vector(list.size());				
			for(Enumeration e = list.elements(); e.hasMoreElements();) {
				AtlasViewAdapter viewObj = (AtlasViewAdapter)((AtlasViewAdapter)e.nextElement()).copyForMarshaling(); 
				viewObj.setLocation(new AtlasViewPoint(0,0));
				viewObj.setModified(true);
				result.addElement(viewObj);
			}
		}
	
		// Any other flag combination leaves the vector empty, which is returned as null, meaning
		// nothing to save.
		if(result.isEmpty())
			result = null;
		
		return result;
	}
	
	/**
	 * After a save, modified flags are cleared and autoLayout becomes false if the user had moved
	 * children, true if only a layout was requested, and false otherwise; userModified,
	 * userInvokedLayout and the pending cell are reset, while layoutOk is kept.
	 */
	protected synchronized void saveComplete()
	{
		AtlasViewAdapter obj = (AtlasViewAdapter)viewObject;

		Vector childList = obj.getChildrenList();

		// With no children the flags stay untouched.
		if(childList == null || childList.isEmpty())
			return;
			
		for(Enumeration e = childList.elements(); e.hasMoreElements();) 
			((AtlasViewAdapter)e.nextElement()).setModified(false);
		obj.setModified(false);
			
		m_layoutControl.autoLayout = m_layoutControl.userModified ? false : m_layoutControl.userInvokedLayout ? true : false;				
		m_layoutControl.userModified = false;
		m_layoutControl.userInvokedLayout = false;
		m_layoutControl.nextChild = null;
 	}
}
