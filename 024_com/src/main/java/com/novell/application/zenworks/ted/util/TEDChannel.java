/*
 * Wraps one channel directory object and works on its attributes: an active flag, a schedule held
 * as bytes, and two typed-name lists that link it to subscribers and to distributions. Most
 * methods first call verifyNSObject and then act on the inherited nsObj, oe and namespace. The
 * readers resolve each listed name either through objCache or through a namespace lookup. They
 * flatten groups into their members and drop duplicates by full name with addNormalized. The
 * linking methods hold the namespace lock and reuse NSObjects kept in syncTable by unrooted name,
 * and toXML builds one element from the readers.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleCreationException;
import com.novell.application.zenworks.util.NSModel;

import java.util.Enumeration;
import java.util.Vector;

import org.jdom.Element;

/**
 * Channel view on top of TEDObject, from which it inherits the oe, nsObj, namespace, objCache,
 * syncTable and treeName used below.
 */
public class TEDChannel extends TEDObject
{   
    /**
     * Constructor for TEDChannel.
     * @param oe
     */
    public TEDChannel(ObjectEntry oe) 
    {
        super(oe);
    }
    
    /**
	 * Constructor for TEDChannel.
	 * @param nsObj
	 */
	public TEDChannel(NSObject nsObj) 
	{
		super(nsObj);
	}
	    
    /**
     * Is the Channel Active?
     * 
     * @return true if Active (default) otherwise false
     * @throws SPIException
     */
    public boolean isActive() throws SPIException
    {
        verifyNSObject();
        // Only the first value of zentedActive counts; a missing or empty attribute falls through
        // to true, so a channel whose flag was never set is treated as active.
        Enumeration enumVar = NSModel.getAttribute(oe, nsObj, "zentedActive");
        if (enumVar != null && enumVar.hasMoreElements())
        {
            return ((BooleanValue)enumVar.nextElement()).getValue();
        }
        return true;
    }
    
    /**
     * Sets the channel's active state
     * @param active true/false for Active/Inactive
     * @throws SPIException 
     * @throws ComponentCreationException 
     * @throws NamespaceException 
     */
    public void setActive(boolean active) 
    		throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();

        // Builds the single boolean value that will stand in for whatever the attribute held
        // before.
        ValueComponent vc = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(
        		new Boolean(active));
        ObjectAttribute oa = nsObj.getAttribute("zentedActive");
        // For an existing attribute, clearing before adding leaves it with exactly one value
        // rather than appending a second.
        if (oa != null)
        {
            oa.removeAllComponents();
            oa.addComponent(vc);
        }
        else 
        {
	        NDSObjectAttribute newOA;     

	        NDSAttributeDefinition attributeDefinition;
			// The attribute definition is read under the namespace lock, the same monitor the
			// linking methods below hold while they edit relations.
			synchronized(namespace)
			{
				attributeDefinition = (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(oe, "zentedActive");
			}
	        // The new attribute is built from that definition, given the value and attached to
	        // nsObj.
	        newOA = new NDSObjectAttribute(attributeDefinition);
  	        newOA.addComponent(vc);
	        nsObj.addAttribute(newOA);      
        }
    }
    	
	/**
	 * Gets all channel subscribers
	 * @return array of TEDSubscriberNode
	 * @throws SPIException
	 */
	public TEDSubscriberNode[] getSubscribers() throws SPIException 
	{
		// Defaults to the cached path, so objCache is used whenever it is set.
		return getSubscribers(true);
	}

    /**
     * Gets all channel subscribers
     * @param useCache set to false if you always want to get new subscriber objects
     * @return array of TEDSubscriberNode
     * @throws SPIException
     */
    public TEDSubscriberNode[] getSubscribers(boolean useCache) throws SPIException 
    {
    	verifyNSObject();
    
        // Stays null when the subscriber list yields no facades; a facade array of length zero
        // gives an empty array instead.
        TEDSubscriberNode ret[] = null;
    	
        TypedNameFacade facade[] = NSModel.getTypedName(oe, nsObj, "zentedSubscriberList");
        if (facade != null)
        {
        	Vector v = new Vector(10);
            for (int i=0; i<facade.length; i++)
            {
            	// Each facade names one object linked through zentedSubscriberList.
            	String nm = facade[i].getObject();
                // Cache path: objCache resolves the name, and anything that is not a subscriber
                // node is treated as a group and replaced by its members.
                if (objCache != null && useCache)
                {
                	TEDObject obj = objCache.getObject(nm, true);
                	if (obj instanceof TEDSubscriberNode)
                	{
                		// Duplicates by full name are dropped, so a subscriber listed directly and
                		// also inside a listed group appears once.
                		addNormalized(obj, v);
                	}
                	else
                	{
                		TEDSubscriberNode[] members = 
                			((TEDSubscriberGroup)obj).getMembers();
                		if (members != null)
                		{
                			for (int j=0; j<members.length; j++)
                			{
                				addNormalized(members[j], v);
                			}
                		}                		
                	}
                }
                else
                {
                	// Without the cache, each name is resolved from the root of this channel's
                	// entry and a fresh wrapper is built from its object type name; any type other
                	// than the two subscriber types is opened as a group and flattened.
                	ObjectEntry oe2 = 
                	    ((AdminNamespace)namespace).getObjectEntry(oe.getRoot(), nm);
                	
                	if (oe2.getObjectType().getName().equals("zentedSubscriber2"))
                	{
						addNormalized(new TEDSubscriber(oe2), v);
                	}
                	else if (oe2.getObjectType().getName().equals("zentedExternalSubscriber2"))
                	{
						addNormalized(new TEDExternalSubscriber(oe2), v);
                	}
                	else
                	{
                		TEDSubscriberNode[] members = new TEDSubscriberGroup(oe2).getMembers();
                		if (members != null)
						{
							for (int j=0; j<members.length; j++)
							{
								addNormalized(members[j], v);
							}
						}                		
                	}
                }
            }
            // Result order follows the facade order, with each subscriber at its first appearance.
            ret = new TEDSubscriberNode[v.size()];
            v.copyInto(ret);
        }       
    
        return ret;
    }
    
    /**
     * Gets direct channel subscribers and subscriber groups
     * @return array of TEDObject
     * @throws SPIException
     */
    public TEDObject[] getDirectSubscribers() throws SPIException 
    {
    	verifyNSObject();
    	
        // Null when no facades come back; otherwise one element per facade, in facade order.
        TEDObject ret[] = null;

        TypedNameFacade facade[] = NSModel.getTypedName(oe, nsObj, "zentedSubscriberList");
        if (facade != null)
        {
            Vector v = new Vector(10);
            for (int i=0; i<facade.length; i++)
            {
                String nm = facade[i].getObject();
				ObjectEntry oe2 = 
					((AdminNamespace)namespace).getObjectEntry(oe.getRoot(), nm);
           
                // Groups are kept as groups here, not expanded, and no duplicate check is made;
                // every call builds new wrapper objects.
                if (oe2.getObjectType().getName().equals("zentedSubscriber2"))
                {
                    v.addElement(new TEDSubscriber(oe2));
                }
                else if (oe2.getObjectType().getName().equals("zentedExternalSubscriber2"))
                {
                    v.addElement(new TEDExternalSubscriber(oe2));
                }
		        else
                {
                    v.addElement(new TEDSubscriberGroup(oe2));
                }
            }
            ret = new TEDObject[v.size()];
            v.copyInto(ret);
        }
    
        return ret;
    }
    
	/**
	 * Gets all active channel subscribers
	 * @return array of TEDSubscriberNode
	 * @throws SPIException
	 */
	public TEDSubscriberNode[] getActiveSubscribers() throws SPIException 
	{
		// Starts from the direct entries because the active state belongs to each link: every
		// subscriber or group carries its own channel list, and each entry in it has an active
		// bit.
		TEDObject[] tsnArray = getDirectSubscribers();

		Vector v = new Vector(10);		
		// Links are matched by exact string equality between each entry's channel DN and this DN.
		String channelDN = getDN();
		
		if (tsnArray != null)
		{
			for (int i=0; i<tsnArray.length; i++)
			{
				if (tsnArray[i] instanceof TEDSubscriberNode)
				{
					TEDChannelListFacade[] clfa = 
						((TEDSubscriberNode)tsnArray[i]).getChannels();
					if (clfa != null)
					{
						for (int j=0; j<clfa.length; j++)
						{
							// Only the first entry for this channel is checked; the break ends the
							// scan whether that entry is active or not.
							if (clfa[j].getChannel().getDN().equals(channelDN))
							{
								if (clfa[j].isActive())
								{ 
									addNormalized(tsnArray[i], v); 
								}	
								break;
							}
						}
					}													
				}
				else
				{
					// For a group, the same lookup decides whether all of its members are added;
					// an inactive or missing link adds none of them.
					TEDChannelListFacade[] clfa = 
						((TEDSubscriberGroup)tsnArray[i]).getChannels();
					boolean isActive = false;
					if (clfa != null)
					{
						for (int j=0; j<clfa.length; j++)
						{
							if (clfa[j].getChannel().getDN().equals(channelDN))
							{
								if (clfa[j].isActive()) isActive = true;
								break;
							}
						}
					}		
					// Example: direct subscriber S has an inactive link, and group G, holding S
					// and T, has an active link; S is skipped directly but is added through G, so
					// the result is S, T.
					if (isActive)
					{
						TEDSubscriberNode[] tsnArray2 = 
							((TEDSubscriberGroup)tsnArray[i]).getMembers();

						if (tsnArray2 != null)
						{
							for (int j=0; j<tsnArray2.length; j++)
							{
								addNormalized(tsnArray2[j], v);
							}
						}
					}
				}
			}
		}
		
		// Unlike getSubscribers, an empty result comes back as null rather than an empty array.
		if (v.size() == 0) return null;
		
		TEDSubscriberNode tsn[] = new TEDSubscriberNode[v.size()];
		v.copyInto(tsn);
				
		return tsn;
	}

    /**
     * Sets channel subscribers or subscriber groups
     * @param subscribers an array of TEDSubscriber or TEDSubscriberGroup
     * @throws SPIException
     * @throws ComponentCreationException 
     * @throws NamespaceException 
     */
    public void setSubscribers(TEDObject[] subscribers) 
    		throws SPIException, NamespaceException, ComponentCreationException
    {
    	verifyNSObject();
  
    	// Both branches first unlink every current direct subscriber; a null array leaves the
    	// channel with none, and otherwise the given objects are then linked.
    	if (subscribers == null)
    	{
    		deleteSubscribers(getDirectSubscribers());
    	}
    	else
    	{		
    		deleteSubscribers(getDirectSubscribers());
    		addSubscribers(subscribers);		
    	}
    }
    
    /**
     * Add channel subscribers or subscriber group subscribers
     * @param subscribers an array of TEDSubscriber or TEDSubscriberGroup
     * @throws SPIException
     * @throws ComponentCreationException 
     * @throws NamespaceException 
     */
    public void addSubscribers(TEDObject[] subscribers) throws SPIException,
    		NamespaceException, ComponentCreationException 
    {
    	verifyNSObject();
    	
    	// A null array changes nothing.
    	if (subscribers == null) return;
    	    	
    	// The whole batch runs under the namespace lock, so the syncTable lookups and relation
    	// edits are not interleaved with other code that holds that lock.
    	synchronized(namespace)
    	{
    		for (int i=0; i<subscribers.length; i++)
    		{
    			// Any other type throws a RuntimeException, and by then the entries before it in
    			// the array are already linked.
    			if((subscribers[i] instanceof TEDSubscriberNode) || 
    			   (subscribers[i] instanceof TEDSubscriberGroup))
    			{
					String nm = namespace.getUnrootedName(subscribers[i].getObjectEntry());
					// syncTable maps unrooted names to NSObjects; on a miss the details are loaded
					// once and stored, so later edits on the same object reuse that instance.
					NSObject no = (NSObject)syncTable.get(nm);
					if (no == null)
					{
	                    no = ((AdminNamespace)namespace).getDetails(subscribers[i].getObjectEntry());
						syncTable.put(nm, no);
					} 
					// Links this channel's zentedSubscriberList with the subscriber's
					// zentedChannelList.
					NSModel.makeTypedNameRelation(nsObj, no, "zentedSubscriberList", "zentedChannelList", 0, 1, 0, 0);
    			}
    			else throw new RuntimeException("Illegal Argument");
    		}
    	}
    }
    
	/**
	 * Delete channel subscribers or subscriber group subscribers
	 * @param subscribers an array of TEDSubscriber or TEDSubscriberGroup
	 * @throws SPIException
	 * @throws NamespaceException 
	 */
    public void deleteSubscribers(TEDObject[] subscribers) 
		throws SPIException, NamespaceException 
	{
		verifyNSObject();

	   	if (subscribers == null) return;
	    	    	
   		synchronized(namespace)
   		{
    		for (int i=0; i<subscribers.length; i++)
    		{
    			if((subscribers[i] instanceof TEDSubscriberNode) || 
				   (subscribers[i] instanceof TEDSubscriberGroup))
    			{
					String nm = namespace.getUnrootedName(subscribers[i].getObjectEntry());
					NSObject no = (NSObject)syncTable.get(nm);
					if (no == null)
					{
	                    no = ((AdminNamespace)namespace).getDetails(subscribers[i].getObjectEntry());
						syncTable.put(nm, no);
					} 
    			    
   			    	// Undoes the link made by addSubscribers and names the same pair of
   			    	// attributes.
   			    	NSModel.removeTypedNameRelation(nsObj, no, "zentedSubscriberList", "zentedChannelList", -1, -1, -1, -1); 
	    		}
	    		else throw new RuntimeException("Illegal Argument");
	    	}
    	}
    }
    
    /**
     * Add channel subscribers or subscriber group subscribers
     * @param subscribers an array of TEDSubscriber or TEDSubscriberGroup
     * @throws SPIException
     * @throws ComponentCreationException 
     * @throws NamespaceException 
     */
    public void addSubscribersMOD(TEDObject[] subscribers) throws SPIException,
    		NamespaceException, ComponentCreationException 
    {
    	verifyNSObject();
    	    	
    	if (subscribers == null) return;
    	    	
    	synchronized(namespace)
    	{
    		// Same flow as addSubscribers, but with no type check: any TEDObject is accepted, and
    		// the relation goes through TEDUtil.makeTypedNameRelationSpcl.
    		for (int i=0; i<subscribers.length; i++)
    		{
				String nm = namespace.getUnrootedName(subscribers[i].getObjectEntry());
				NSObject no = (NSObject)syncTable.get(nm);
				if (no == null)
				{
                    no = ((AdminNamespace)namespace).getDetails(subscribers[i].getObjectEntry());
					syncTable.put(nm, no);
				} 
				TEDUtil.makeTypedNameRelationSpcl(nsObj, no, "zentedSubscriberList", "zentedChannelList", 0, 1, 0, 0);
    		}
    	}
    }
    
	/**
	 * Delete channel subscribers or subscriber group subscribers
	 * @param subscribers an array of TEDSubscriber or TEDSubscriberGroup
	 * @throws SPIException
	 * @throws NamespaceException 
	 */
    public void deleteSubscribersMOD(TEDObject[] subscribers) 
		throws SPIException, NamespaceException 
	{
		verifyNSObject();

	   	if (subscribers == null) return;
	    	    	
   		synchronized(namespace)
   		{
    		for (int i=0; i<subscribers.length; i++)
    		{
    			String nm = namespace.getUnrootedName(subscribers[i].getObjectEntry());
    			NSObject no = (NSObject)syncTable.get(nm);
    			if (no == null)
    			{
    				no = ((AdminNamespace)namespace).getDetails(subscribers[i].getObjectEntry());
    				syncTable.put(nm, no);
    			} 
    			// Counterpart of addSubscribersMOD; it also has no type check and passes only the
    			// two attribute names.
    			TEDUtil.removeTypedNameRelationSpcl(nsObj, no, "zentedSubscriberList", "zentedChannelList"); 
	    	}
    	}
    }

	/**
	 * Gets all channel distributions (distribution groups not included)
	 * @return array of TEDDistribution
	 * @throws SPIException
	 */
    public TEDDistribution[] getDistributions() throws SPIException 
    {
    	verifyNSObject();
    
        TEDDistribution ret[] = null;
    	
        TypedNameFacade facade[] = NSModel.getTypedName(oe, nsObj, "zentedDistributionList");
        if (facade != null)
        {
        	Vector v = new Vector(10);
            for (int i=0; i<facade.length; i++)
            {
            	String nm = facade[i].getObject();
                // Unlike getSubscribers, there is no flag here: objCache is used whenever it is
                // set.
                if (objCache != null)
                {
                	TEDObject obj = objCache.getObject(nm, true);
                	if (obj instanceof TEDDistribution)
                	{
                		addNormalized((TEDDistribution)obj, v);
                	}
                	else
                	{
                		// Anything the cache returns that is not a TEDDistribution is treated as a
                		// distribution group and flattened into its members.
                		TEDDistribution[] members = ((TEDDistributionGroup)obj).getMembers();
                		if (members != null)
                		{
                			for (int j=0; j<members.length; j++)
                			{
                				addNormalized(members[j], v);
                			}
                		}                		
                	}
                }
                else
                {
                	// Without the cache, the name is resolved as a tree-prefixed path; for
                	// example, treeName "T" and name "d.o" give "T/d.o".
                	ObjectEntry oe2 = 
                	    ((AdminNamespace)namespace).getObjectEntry(
                	    		(new StringBuffer().append(treeName)).append("/").append(nm).toString());
                	
                	// Only zentedDistribution2 is taken as a single distribution; every other type
                	// is opened as a group.
                	if (oe2.getObjectType().getName().equals("zentedDistribution2"))
                	{
						addNormalized(new TEDDistribution(oe2), v);
                	}
                	else
                	{
                		TEDDistribution[] members = new TEDDistributionGroup(oe2).getMembers();
                		if (members != null)
						{
							for (int j=0; j<members.length; j++)
							{
								addNormalized(members[j], v);
							}
						}                		
                	}
                }
            }
            ret = new TEDDistribution[v.size()];
            v.copyInto(ret);
        }       
    
        return ret;
    }

	/**
	 * Gets direct channel distributions and distribution groups
	 * @return array of TEDObject
	 * @throws SPIException
	 */
    public TEDObject[] getDirectDistributions() throws SPIException 
    {
    	verifyNSObject();
    	
        TEDObject ret[] = null;

        TypedNameFacade facade[] = NSModel.getTypedName(oe, nsObj, "zentedDistributionList");
        if (facade != null)
        {
            Vector v = new Vector(10);
            for (int i=0; i<facade.length; i++)
            {
				String nm = facade[i].getObject();
				ObjectEntry oe2 = 
					((AdminNamespace)namespace).getObjectEntry(
							(new StringBuffer().append(treeName)).append("/").append(nm).toString());
                
				// Uses the same tree-prefixed lookup as getDistributions, but keeps groups
				// unexpanded and does no duplicate check.
				if (oe2.getObjectType().getName().equals("zentedDistribution2"))
                {
                    v.addElement(new TEDDistribution(oe2));
                }
		        else
                {
                    v.addElement(new TEDDistributionGroup(oe2));
                }
            }
            ret = new TEDObject[v.size()];
            v.copyInto(ret);
        }
    
        return ret;
    }

	/**
	 * Sets channel distributions or distribution groups
	 * @param distributions an array of TEDDistribution or TEDDistributionGroup
	 * @throws SPIException
	 * @throws ComponentCreationException 
	 * @throws NamespaceException 
	 */
    public void setDistributions(TEDObject[] distributions)  
    		throws SPIException, NamespaceException, ComponentCreationException
    {
    	verifyNSObject();
  
    	// A null array only clears the current direct links; otherwise they are cleared and then
    	// the given objects are linked.
    	if (distributions == null)
    	{
    		deleteDistributions(getDirectDistributions());
    	}
    	else
    	{		
    		deleteDistributions(getDirectDistributions());
    		addDistributions(distributions);
    	}
    }
    
    /**
     * Add channel distributions or distribution groups
     * @param distributions an array of TEDDistribution or TEDDistributionGroup
     * @throws SPIException
     * @throws ComponentCreationException 
     * @throws NamespaceException 
     */
    public void addDistributions(TEDObject[] distributions) throws SPIException,
    		NamespaceException, ComponentCreationException 
    {
    	verifyNSObject();
    	
    	if (distributions == null) return;

		synchronized(namespace)
		{
			for (int i=0; i<distributions.length; i++)
    		{
    			// Any other type throws a RuntimeException, and by then the earlier entries are
    			// already linked.
    			if((distributions[i] instanceof TEDDistribution) || 
    			   (distributions[i] instanceof TEDDistributionGroup))
    			{
					String nm = namespace.getUnrootedName(distributions[i].getObjectEntry());
					NSObject no = (NSObject)syncTable.get(nm);
					if (no == null)
					{
	                    no = ((AdminNamespace)namespace).getDetails(distributions[i].getObjectEntry());
						syncTable.put(nm, no);
					} 
					// Links zentedDistributionList with the distribution's zentedChannelList; the
					// numeric arguments differ from those passed for subscribers.
					NSModel.makeTypedNameRelation(nsObj, no, "zentedDistributionList", "zentedChannelList", 0, 0, 0, 0);
    			}
    			else throw new RuntimeException("Illegal Argument");
    		}
    	}
    }
    
	/**
	 * Delete channel distributions or distribution groups
	 * @param distributions
	 * @throws SPIException
	 * @throws NamespaceException 
	 */
	public void deleteDistributions(TEDObject[] distributions) 
			throws SPIException, NamespaceException 
	{
		verifyNSObject();

	   	if (distributions == null) return;

		synchronized(namespace)
		{
			for (int i=0; i<distributions.length; i++)
    		{
    			if((distributions[i] instanceof TEDDistribution) || 
    		     (distributions[i] instanceof TEDDistributionGroup))
    			{
					String nm = namespace.getUnrootedName(distributions[i].getObjectEntry());
					NSObject no = (NSObject)syncTable.get(nm);
					if (no == null)
					{
	                    no = ((AdminNamespace)namespace).getDetails(distributions[i].getObjectEntry());
						syncTable.put(nm, no);
					} 
   			    	// Undoes the link made by addDistributions and names the same pair of
   			    	// attributes.
   			    	NSModel.removeTypedNameRelation(nsObj, no, "zentedDistributionList", "zentedChannelList", -1, -1, -1, -1); 
	    		}
	    		else throw new RuntimeException("Illegal Argument");
	    	}
    	}
    }

	/**
	 * Get the Channel's schedule as a byte array.
	 * This returned schedule must be converted to an instance of Schedule.
	 * @return schedule as a byte []
	 * @throws SPIException
	 */
    public byte[] getSchedule() throws SPIException 
    {
    	verifyNSObject();
    
    	byte[] ret = null;
        // Returns the first octet value as raw bytes, or null when the attribute is missing or
        // empty; nothing is parsed here.
        final Enumeration enumVar = NSModel.getAttribute(oe, nsObj, "zentedSchedule");
        if (enumVar != null && enumVar.hasMoreElements())
        {
            ret = ((HexValue)enumVar.nextElement()).getValue();
        }
                
        return ret;
    }
    
	/**
	 * Set the Channel's schedule
	 * Convert the Schedule object to an array of byte prior to call
	 * @param data array of byte
	 * @throws SPIException
	 * @throws ComponentCreationException 
	 * @throws NamespaceException 
	 */
    public void setSchedule(byte[] data) 
    		throws SPIException, NamespaceException, ComponentCreationException
    {
    	verifyNSObject();

    	// Fetched before the null check because clearing needs it as well.
    	ObjectAttribute oa = (NDSObjectAttribute)nsObj.getAttribute("zentedSchedule");
    	// Null data removes the values but leaves the attribute on nsObj; with no attribute at all
    	// there is nothing to clear.
    	if (data == null)
    	{
    		if (oa != null)
    		{
    			oa.removeAllComponents();		
    		}
			return;
    	}    	
    	    	
        // Non-null data becomes one octet-string value that replaces any earlier ones, or it is
        // placed in a new attribute built from the looked-up definition.
        final ValueComponent vc = ((Syntax)
        		NDSSyntax.SYN_OCTET_STRING).createValueComponent(data);
        if (oa != null)
        {
            oa.removeAllComponents();
            oa.addComponent(vc);
        }
        else 
        {
            NDSObjectAttribute newOA = null;
            NDSAttributeDefinition attributeDefinition;
            synchronized(namespace)
            {
            	attributeDefinition = (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(oe, "zentedSchedule");
            }
            newOA = new NDSObjectAttribute(attributeDefinition);
            newOA.addComponent(vc);
            nsObj.addAttribute(newOA);      
        }
    
    }

	/**
	 * Get an object's XML representation.
	 * @return the object's XML representation
	 * @throws SPIException
	 */
    public Element toXML() throws  SPIException
    {
        int[] rev;
        // Root element; the children follow in this order: Name, ObjectRev, PolicyRev, Active,
        // Schedule, SubscriberList, DistributionList.
        Element ted = new Element("TEDChannelInfo");

        Element elem = TEDUtil.writeXML(ted, "Name", getDN());
        
        // getRevision(true) must return at least two entries: index 0 is written as ObjectRev and
        // index 1 as PolicyRev.
        rev = getRevision(true);
        elem = TEDUtil.writeXML(ted, "ObjectRev", rev[0]);
        elem = TEDUtil.writeXML(ted, "PolicyRev", rev[1]);	                    
        // Written through isActive, so a channel with no flag shows as active.
        elem = TEDUtil.writeXML(ted, "Active", isActive());	                    

        // Schedule
        elem = TEDUtil.writeXML(ted, "Schedule");
        byte[] data = getSchedule();
        if (data != null)
        {
        	try
        	{
        		// A schedule that fails to parse leaves the Schedule element without text; the
        		// error is only traced, so toXML still returns.
        		Schedule schedule = Schedule.createSchedule(data);
        		elem.setText(schedule.toString());
        	}
        	catch (ScheduleCreationException e)
        	{
        		TEDUtil.devTrace(e);
        	}
        }
        
        Element subsList = TEDUtil.writeXML(ted, "SubscriberList");
        // Uses the cached, flattened list, so group members are written by DN and the groups
        // themselves are not.
        TEDSubscriberNode[] tsnArray = getSubscribers();
        if (tsnArray != null)
        {
        	for (int i=0; i<tsnArray.length; i++)
        	{
		        elem = TEDUtil.writeXML(subsList, "Name", tsnArray[i].getDN());            		       		
        	}
        }
        
        Element distList = TEDUtil.writeXML(ted, "DistributionList");
        // Distribution groups are likewise expanded, so only single distributions are named.
        TEDDistribution[] tdArray = getDistributions();
        if (tdArray != null)
        {
        	for (int i=0; i<tdArray.length; i++)
        	{
		        elem = TEDUtil.writeXML(distList, "Name", tdArray[i].getDN());            		       		
        	}
        }

        return ted;
    }
    
    /**
     * Appends tsn to v only if no element has the same full name, so the first copy wins and order
     * of first appearance is kept; each call scans the whole vector, so building n entries takes
     * about n²/2 comparisons.
     */
    private void addNormalized(TEDObject tsn, Vector v)
    {
		boolean bFound = false;

		String tsnDN = tsn.getObjectEntry().getFullName();

		for (int i=0; i<v.size(); i++)
		{
			String fullName = ((TEDObject)v.elementAt(i)).getObjectEntry().getFullName();
			if (tsnDN.equals(fullName))
			{
				bFound = true;
				break;
			}
		}
		if (!bFound)
		{
			v.addElement(tsn);
		}
    }
}
