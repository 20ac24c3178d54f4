package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.util.NSModel;

import java.util.Hashtable;
import java.util.Vector;

/**
 * <p>Title: TEDSubscriberNode.java</p>
 * <p>Description:  A class to express a subscribe-able node such as a subscriber object or a subscriber group</p>
 */

public class TEDSubscriberNode extends TEDHostNode
{
    /**
     * Constructors are protected, so only subclasses such as TEDSubscriber are created.
     * TEDSubscriberGroup.getMembers also stores TEDExternalSubscriber objects as this type.
     */
    protected TEDSubscriberNode(ObjectEntry oe)
    {
        super(oe);
    }
    
    protected TEDSubscriberNode(NSObject nsObj)
    {
        super(nsObj);
    }
    
   /**
     * Get all channels of this subscriber.
     *
     * @return Array of channel objects. Return null if
     * there is no channel.
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     */
    public TEDChannelListFacade[] getChannels() throws SPIException 
    {
        // Direct channels are added before group channels, and duplicates are dropped by channel
        // full name, so the first facade seen wins. A direct channel keeps its own level and
        // interval over a group's, and among groups the one earlier in Group Membership wins.
        // Direct channels keep attribute order; each group's channels arrive sorted by level.
        TEDChannelListFacade[] facadeArray = null;
        // verifyNSObject() is unnecessary because the methods
        // called will do this
        Vector vector = new Vector(20);
        
        // Get normalized channels of this subscriber
        TEDChannelListFacade[] directChannels = getDirectChannels();
        if ((directChannels != null) && (directChannels.length > 0))
        {
            for (int i = 0; i < directChannels.length; i++)
                addNormalized(directChannels[i], vector);
        }
        
        // Get normalized channels of the groups that this subscriber belongs to.
        TEDSubscriberGroup[] groupMembership = getGroupMembership();
        if (groupMembership != null)
        {
            TEDChannelListFacade[] groupChannels = null;
            for (int i = 0; i < groupMembership.length; i++)
            {
                groupChannels = groupMembership[i].getChannels();
                if (groupChannels != null)
                {
                    for (int i2 = 0; i2 < groupChannels.length; i2++)
                    {
                        addNormalized(groupChannels[i2], vector);
                    }
                }
            }
        }
        // Null, rather than an empty array, when neither source gives a channel.
        if (vector.size() > 0)
        {
            facadeArray = new TEDChannelListFacade[vector.size()];
            vector.copyInto(facadeArray);
        }
        
        return facadeArray;
    }
    
    /**
     * Get a HashTable of channel objects associated with a subscriber through their
     * group membership. The key is actually the DN  name of the group in which 
     * the subscriber is a member of those channels.
     *
     * @return Hashtable of channel objects. The key is the group DN name
     *                   The values are Vectors with the channel objects
     *                   Return null if there is no channel.
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     */
    public Hashtable getGroupChannels() throws SPIException 
    {
        // Keys are group DNs. Each value is a Vector of that group's channels with duplicates
        // removed within the group only, so one channel may appear under several groups. A group
        // whose getChannels returns null gets no entry, and null is returned when no group has
        // one.
        Hashtable groupChannelsTable = null;
        
        TEDSubscriberGroup[] groups = null;
        
        // Process channels associated with the groups of this subscriber
        groups = getGroupMembership();
        if (groups != null)
        {
            TEDChannelListFacade[] channelList = null;
            Vector directChannels = null;
            for (int i = 0; i < groups.length; i++)
            {
                // Reset per group so one group's channels never carry into the next group's
                // Vector.
                directChannels = null;
                channelList = groups[i].getChannels();
                if (channelList != null)
                {
                    for (int j = 0; j < channelList.length; j++)
                    {
                        // Normalize the channels of this group;
                        // directChannels collects the normalized channels of one group
                        if (directChannels == null)
                            directChannels = new Vector();
                        addNormalized(channelList[j], directChannels);
                    }
                    if (groupChannelsTable == null)
                        groupChannelsTable = new Hashtable();
                    groupChannelsTable.put(groups[i].getDN(), directChannels);
                }
            }
        }
        return groupChannelsTable;
    }
    
    /**
     * Get just the channels associated with this subscriber node.
     *
     * @return  TEDChannelListFacadeObjects 
     *                   No group channel
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     */
    public TEDChannelListFacade[] getDirectChannels() throws SPIException 
    {
        // Only this node's own zentedChannelList values, in attribute order. Unlike the group
        // version, the result is not sorted by level.
        verifyNSObject();
        
        TEDChannelListFacade[] channelListArray = null;
        
        TypedNameFacade[] channels = 
            NSModel.getTypedName(oe, nsObj, "zentedChannelList");
        
        if (channels != null)
        {
            TEDChannel channelObj = null;
            String channel = null;
            TEDChannelListFacade tedChannelListFacade = null;
            Vector channelListVector = new Vector(10);
            ObjectEntry objEntry;
            
            for (int j = 0; j < channels.length; j++)
            {
                channel = channels[j].getObject();
                if (objCache != null)
                {
                    channelObj = (TEDChannel)objCache.getObject(channel, true);
                }
                else
                {
                    objEntry = ((AdminNamespace)namespace).getObjectEntry(treeName + "/" + channel);
                    channelObj = new TEDChannel(objEntry);
                }
                tedChannelListFacade = 
                            new TEDChannelListFacade(channelObj, channels[j].getLevel(), channels[j].getInterval());
                channelListVector.addElement(tedChannelListFacade);
            }
            channelListArray = new TEDChannelListFacade[channelListVector.size()];
            channelListVector.copyInto(channelListArray);
        
            return channelListArray;
        }
        
        return channelListArray;
    }
    
    /**
     * Set the channels associated with this subscriber node
     *
     * @param channelList ChannelListFacade
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     * @exception com.novell.admin.ns.ComponentCreationException
     */
    public void setChannels(TEDChannelListFacade[] channelList) 
        throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();
        
        // getDirectChannels returns only this node's own channels, so the delete step leaves
        // channels reached through group membership alone. Null clears; otherwise the new list is
        // added after the delete.
        if (channelList == null)
        {
            deleteChannels(getDirectChannels());
        }
        else
        {
            deleteChannels(getDirectChannels());
            addChannels(channelList);
        }
    }
    
    /**
     * Add to the channels associated with this subscriber node
     *
     * @param channelList ChannelListFacade
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     * @exception com.novell.admin.ns.ComponentCreationException
     */
    public void addChannels(TEDChannelListFacade[] channelList) 
        throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();
        
        String channel;
        NSObject nsChannelObj;
        
        if (channelList != null)
        {
            // Writes run under the namespace lock. syncTable keeps one fetched NSObject per
            // unrooted name, so repeated edits to the same channel reuse it.
            synchronized(namespace)
            {
                for (int i = 0; i < channelList.length; i++)
                {
                    channel = namespace.getUnrootedName(channelList[i].getChannel().getObjectEntry());
                    nsChannelObj = (NSObject)syncTable.get(channel);
                    if (nsChannelObj == null)
                    {
                        nsChannelObj = ((AdminNamespace)namespace).getDetails(channelList[i].getChannel().getObjectEntry());
                        syncTable.put(channel, nsChannelObj);
                    }

                    // Level and interval are taken from each facade, while the two numeric
                    // arguments before them are always 0.
                    NSModel.makeTypedNameRelation(nsObj,
                                                  nsChannelObj,
                                                  "zentedChannelList",
                                                  "zentedSubscriberList",
                                                  0,
                                                  0,
                                                  channelList[i].getLevel(),
                                                  channelList[i].getInterval());
                }
            }
        }
    }
    
    /**
     * Delete to the channels associated with this subscriber node
     *
     * @param channelList ChannelListFacade
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     */
    public void deleteChannels(TEDChannelListFacade[] channelList) 
                                throws SPIException, NamespaceException
    {
        verifyNSObject();
        
        String channel;
        NSObject nsChannelObj;
        
        if (channelList != null)
        {
            synchronized(namespace)
            {
                for (int i = 0; i < channelList.length; i++)
                {
                    channel = namespace.getUnrootedName(channelList[i].getChannel().getObjectEntry());
                    nsChannelObj = (NSObject)syncTable.get(channel);
                    if (nsChannelObj == null)
                    {
                        nsChannelObj = ((AdminNamespace)namespace).getDetails(channelList[i].getChannel().getObjectEntry());
                        syncTable.put(channel, nsChannelObj);
                    }
                    // Removal passes -1 for all four numeric arguments, not the facade's level and
                    // interval.
                    NSModel.removeTypedNameRelation(nsObj, 
                                                    nsChannelObj, 
                                                    "zentedChannelList", 
                                                    "zentedSubscriberList",
                                                    -1, -1, -1, -1);
                }
            }
        }
    }
    
    /**
     * Add to the channels associated with this subscriber node
     *
     * @param channelList ChannelListFacade
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     * @exception com.novell.admin.ns.ComponentCreationException
     */
    public void addChannelsMOD(TEDChannelListFacade[] channelList) 
        throws SPIException, NamespaceException, ComponentCreationException
    {
        // Same lookup and locking as addChannels. Only the relation call differs, going through
        // TEDUtil.makeTypedNameRelationSpcl.
        verifyNSObject();
        
        String channel;
        NSObject nsChannelObj;
        
        if (channelList != null)
        {
            synchronized(namespace)
            {
                for (int i = 0; i < channelList.length; i++)
                {
                    channel = namespace.getUnrootedName(channelList[i].getChannel().getObjectEntry());
                    nsChannelObj = (NSObject)syncTable.get(channel);
                    if (nsChannelObj == null)
                    {
                        nsChannelObj = ((AdminNamespace)namespace).getDetails(channelList[i].getChannel().getObjectEntry());
                        syncTable.put(channel, nsChannelObj);
                    }

                    TEDUtil.makeTypedNameRelationSpcl(nsObj,
                                                  nsChannelObj,
                                                  "zentedChannelList",
                                                  "zentedSubscriberList",
                                                  0,
                                                  0,
                                                  channelList[i].getLevel(),
                                                  channelList[i].getInterval());
                }
            }
        }
    }
    
    /**
     * Delete to the channels associated with this subscriber node
     *
     * @param channelList ChannelListFacade
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     */
    public void deleteChannelsMOD(TEDChannelListFacade[] channelList) 
        throws SPIException, NamespaceException
    {
        // Same as deleteChannels, but goes through TEDUtil.removeTypedNameRelationSpcl, which
        // takes no numeric arguments.
        verifyNSObject();
        
        String channel;
        NSObject nsChannelObj;
        
        if (channelList != null)
        {
            synchronized(namespace)
            {
                for (int i = 0; i < channelList.length; i++)
                {
                    channel = namespace.getUnrootedName(channelList[i].getChannel().getObjectEntry());
                    nsChannelObj = (NSObject)syncTable.get(channel);
                    if (nsChannelObj == null)
                    {
                        nsChannelObj = ((AdminNamespace)namespace).getDetails(channelList[i].getChannel().getObjectEntry());
                        syncTable.put(channel, nsChannelObj);
                    }
                    TEDUtil.removeTypedNameRelationSpcl(nsObj, nsChannelObj, "zentedChannelList", "zentedSubscriberList");
                }
            }
        }
    }
    
      /**
     * Get the subscriber groups this node is a member of.
     *
     * @return Array of subscriber group objects. Return null if
     * there is no group.
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     */
    public TEDSubscriberGroup[] getGroupMembership() throws SPIException 
    {
        // Each group is built fresh from its entry on every call. Unlike
        // TEDSubscriberGroup.getMembers, no object cache is consulted. Returns null when the
        // attribute has no values.
        verifyNSObject();
        
        TEDSubscriberGroup[] subscriberGroups = null;
        
        ObjectEntry[] objEntry = 
            NSModel.getDN(oe, nsObj, "Group Membership");
        if (objEntry != null)
        {
            subscriberGroups = new TEDSubscriberGroup[objEntry.length];
            for (int i = 0; i < objEntry.length; i++)
            {
                subscriberGroups[i] = new TEDSubscriberGroup(objEntry[i]);
            }
        }
        return subscriberGroups;
    }
    
    /**
     * Set Group Membership relationship of this subscriber object
     *
     * @param groups Subscriber group object
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     * @exception com.novell.admin.ns.ComponentCreationException
     */
    public void setGroupMembership(TEDSubscriberGroup[] groups) 
        throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();
        
        // Both branches remove every current group first, so null means leave all groups. If
        // addGroupMembership fails midway, only the groups added so far remain.
        if (groups == null)
        {
            deleteGroupMembership(getGroupMembership());
        }
        else
        {
            deleteGroupMembership(getGroupMembership());
            addGroupMembership(groups);
        }
    }
    
    /**
     * Add to Group Membership relationship of this subscriber object
     *
     * @param groups TEDSubscriberGroup object
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     * @exception com.novell.admin.ns.ComponentCreationException
     */
    public void addGroupMembership(TEDSubscriberGroup[] groups) 
        throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();
        
        String group;
        NSObject nsGroupObj;
        
        if (groups != null)
        {
            synchronized(namespace)
            {
                for (int i = 0; i < groups.length; i++)
                {
                    group = namespace.getUnrootedName(groups[i].getObjectEntry());
                    nsGroupObj = (NSObject)syncTable.get(group);
                    if (nsGroupObj == null)
                    {
                        nsGroupObj = ((AdminNamespace)namespace).getDetails(groups[i].getObjectEntry());
                        syncTable.put(group, nsGroupObj);
                    }

                    // This side is named first. TEDSubscriberGroup.addMembers writes the same link
                    // with the names swapped.
                    NSModel.makeDNRelation(nsObj, nsGroupObj, "Group Membership", "Member");
                }
            }
        }
    }
    
    /**
     * Delete to Group Membership relationship of this subscriber object
     *
     * @param groups TEDSubscriberGroup object
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     * @exception com.novell.admin.ns.ComponentCreationException
     */
    public void deleteGroupMembership(TEDSubscriberGroup[] groups) 
        throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();
        
        String group;
        NSObject nsGroupObj;
        
        if (groups != null)
        {
            synchronized(namespace)
            {
                for (int i = 0; i < groups.length; i++)
                {
                    group = namespace.getUnrootedName(groups[i].getObjectEntry());
                    nsGroupObj = (NSObject)syncTable.get(group);
                    if (nsGroupObj == null)
                    {
                        nsGroupObj = ((AdminNamespace)namespace).getDetails(groups[i].getObjectEntry());
                        syncTable.put(group, nsGroupObj);
                    }
                    NSModel.removeDNRelation(nsObj, nsGroupObj, "Group Membership", "Member");
                }
            }
        }
    }
    
   /*
    * Private methods
    */
    
    // Enter any channel not already in the vector
    private void addNormalized(TEDChannelListFacade newChannelListFacade, 
                               Vector vector)
    {
        // Linear scan per call, so building a list of n channels costs O(n²) comparisons. Equality
        // is by the full name of the channel entry; level and interval are ignored, so the facade
        // already in the vector is kept.
        boolean found = false;
        TEDChannelListFacade vectorChannelListFacade;
        
        // Avoid duplicating the same channel based on the channel DN
        for (int j = 0; j < vector.size(); j++)
        {
            vectorChannelListFacade = ((TEDChannelListFacade)(vector.elementAt(j)));
            if (newChannelListFacade.getChannel().getObjectEntry().getFullName().equals(
                vectorChannelListFacade.getChannel().getObjectEntry().getFullName()))
            {
                found = true;
                break;
            }
        }
        
        if (!found)
            vector.addElement(newChannelListFacade);
        
    }
    
    
    /**
     * Determines whether subscriber host is Netware 4.x or not.
     *
     * @return  boolean.
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     */
    public boolean isNetware4x() throws SPIException
    {
        verifyNSObject();
        boolean is4x = false;
        // No server entry means false.
        ObjectEntry objEntry = getServer();
        if (objEntry != null)
        {
            // Only the first Version value is checked, as a case-insensitive prefix: "Novell
            // NetWare 4.11" matches, "Novell NetWare 5.1" does not.
            String[] version = NSModel.getStrings(objEntry, null, "Version");
            
            if (version != null)
            {
                if (version[0].toUpperCase().startsWith("NOVELL NETWARE 4"))
                {
                    is4x = true;
                }
            }
        }
        return is4x;
    }
    
    /**
     * Determines whether subscriber host is Netware or not.
     *
     * @return  boolean.
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     */
    public boolean isNetware() throws SPIException
    {
        verifyNSObject();
        boolean is4x = false;
        ObjectEntry objEntry = getServer();
        if (objEntry != null)
        {
            String[] version = NSModel.getStrings(objEntry, null, "Version");
            
            if (version != null)
            {
                // Any NetWare version string returns true at once. The cluster check runs only
                // when the Version test fails or there is no Version value.
                if (version[0].toUpperCase().startsWith("NOVELL NETWARE"))
                {
                    return true;
                }
            }
            
            // See if it is a Novell cluster
            try
            {
                // A server with at least one value in this attribute counts as NetWare. An
                // SPIException from this lookup is swallowed and the method returns false.
                String attrName = "NCS:NetWare Cluster";
                ObjectEntry[] cluster = NSModel.getDN(objEntry, null, attrName);
                if (cluster != null)
                {
                    is4x = true;
                    System.out.println("This is a NetWare Cluster");
                }
            }
            catch (SPIException spiex)
            {
                System.out.println("Threw checking to see if was a NetWare Cluster");
                // Do nothing; just going to return false
            }
        }
        return is4x;
    }

}
