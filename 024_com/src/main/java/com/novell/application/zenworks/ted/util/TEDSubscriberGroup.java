/*
 * Wraps a subscriber group directory object and reads and edits two of its links: the "Member"
 * list of subscriber nodes and the "zentedChannelList" list of channels, each channel carrying a
 * level and an interval. Reads go through NSModel on oe and nsObj, then turn each stored name into
 * an object through objCache when it is set, or else through the namespace. Writes take the
 * namespace lock and look up the other object's NSObject in syncTable, fetching it with getDetails
 * on a miss. Each link is written with both of its attribute names. The set methods read the
 * current values, delete them, then add the new ones. getChannels returns its result sorted by
 * level.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.util.NSModel;

import java.util.Vector;

/**
 * <p>Title: TEDSubscriberGroup.java</p>
 * <p>Description:  A class to express a subscriber group</p>
 */

public class TEDSubscriberGroup extends TEDObject
{
    
    
    
    /**
     * Constructor to initialize a TEDSubscriberGroup with the specified ObjectEntry
     *
     * @param oe ObjectEntry
     *
     */
    public TEDSubscriberGroup(ObjectEntry oe)
    {
        // Builds the group from a console ObjectEntry; TEDObject is left to hold it.
        super(oe);
    }

    /**
     * Constructor to initialize the TEDSubscriberGroup with the specified NSObject
     *
     * @param obj NSObject
     *
     */
    public TEDSubscriberGroup(NSObject obj)
    {
        // Builds the group from an NSObject that has already been read.
        super(obj);
    }
    
    /**
     * Get the members of this subscriber group. Return null if
     * there is no member.
     *
     * @return  subscriber objects
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     */
    public TEDSubscriberNode[] getMembers() throws SPIException
    {
        verifyNSObject();
        
        TEDSubscriberNode[] subscriberNodes = null;
        
        // Reads the member names from the "Member" attribute. A null array skips the loop, so the
        // method returns null rather than an empty array when the group has no members.
        String[] members = 
            NSModel.getDNName(oe, nsObj, "Member");
        if (members != null)
        {
            subscriberNodes = new TEDSubscriberNode[members.length];
            ObjectEntry objEntry;
            for (int i = 0; i < members.length; i++)
            {
                // With a cache present, the cached object for each member name is cast to
                // TEDSubscriberNode, so the cache must return subscriber nodes for these names.
                if (objCache != null)
                {
                    subscriberNodes[i] = 
                        (TEDSubscriberNode)objCache.getObject(members[i], true);
                }
                else
                {
                    // Without a cache, each name is looked up under the root of this group's
                    // entry. The object type name then picks the wrapper class.
                    objEntry = 
                        ((AdminNamespace)namespace).getObjectEntry(oe.getRoot(), members[i]);
                    // Determine if to create a TEDSubscriber object or TEDExternalSubscriber object

                    if (objEntry.getObjectType().getName().equals("zentedSubscriber2"))
                        subscriberNodes[i] = new TEDSubscriber(objEntry);
                    else
                        subscriberNodes[i] = new TEDExternalSubscriber(objEntry);
                }
            }
        }
        // Holds one wrapper per stored member name, in the order NSModel returned them, or null
        // when the attribute is absent.
        return subscriberNodes;
    }
    
    /**
     * Set Member relationship of this subscriber group object
     *
     * @param members Subscriber object
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     * @exception com.novell.admin.ns.ComponentCreationException
     */
    public void setMembers(TEDSubscriberNode[] members) 
        throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();
        
        // Both branches first remove every current member. A null argument therefore empties the
        // group, and any other array replaces the membership. Deleting before adding matters:
        // reversed, a member present in both the old and new lists would be added and then
        // removed.
        if (members == null)
        {
            deleteMembers(getMembers());
        }
        else
        {
            deleteMembers(getMembers());
            addMembers(members);
        }
    }
    
     /**
     * Add to Member relationship of this subscriber group object
     *
     * @param members TEDSubscriberNode object
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     * @exception com.novell.admin.ns.ComponentCreationException
     */
    public void addMembers(TEDSubscriberNode[] members) 
        throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();
        
        String member;
        NSObject nsMemberObj;
        
        if (members != null)
        {
            // The lookups in syncTable, the puts into it and the relation writes all run under the
            // namespace lock, so other threads editing through the same namespace see a consistent
            // syncTable.
            synchronized(namespace)
            {
                for (int i = 0; i < members.length; i++)
                {
                    member = namespace.getUnrootedName(members[i].getObjectEntry());
                    // syncTable is keyed by the unrooted name, so later edits that touch the same
                    // member reuse one NSObject instead of fetching its details again.
                    nsMemberObj = (NSObject)syncTable.get(member);
                    if (nsMemberObj == null)
                    {
                        nsMemberObj = ((AdminNamespace)namespace).getDetails(members[i].getObjectEntry());
                        syncTable.put(member, nsMemberObj);
                    }
                    // Links the two objects, with "Member" on this group and "Group Membership" on
                    // the member.
                    NSModel.makeDNRelation(nsObj, nsMemberObj, "Member", "Group Membership");
                }
            }
        }
    }
    
    /**
     * Delete from Member relationship of this subscriber group object
     *
     * @param members TEDSubscriberNode object
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     * @exception com.novell.admin.ns.ComponentCreationException
     */
    public void deleteMembers(TEDSubscriberNode[] members) 
        throws SPIException, NamespaceException, ComponentCreationException
    {
        // Same lookup and locking as addMembers, but the relation is removed instead of made.
        verifyNSObject();
        
        String member;
        NSObject nsMemberObj;
        
        if (members != null)
        {
            synchronized(namespace)
            {
                for (int i = 0; i < members.length; i++)
                {
                    member = namespace.getUnrootedName(members[i].getObjectEntry());
                    nsMemberObj = (NSObject)syncTable.get(member);
                    if (nsMemberObj == null)
                    {
                        nsMemberObj = ((AdminNamespace)namespace).getDetails(members[i].getObjectEntry());
                        syncTable.put(member, nsMemberObj);
                    } 
                    // Removes the link on both sides, from this group's "Member" attribute and
                    // from the member's "Group Membership" attribute.
                    NSModel.removeDNRelation(nsObj, nsMemberObj, "Member", "Group Membership");
                }
            }
        }
    }
    
    /**
     * Get the channels of this subscriber group.
     *
     * @return  TEDChannelListFacade Return null if
     * there is no channel.
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     */
    public TEDChannelListFacade[] getChannels() throws SPIException 
    {
        verifyNSObject();
        
        TEDChannelListFacade[] channelListArray = null;
        
        // Each typed name read from "zentedChannelList" gives a channel name together with its
        // level and interval.
        TypedNameFacade[] channels = 
            NSModel.getTypedName(oe, nsObj, "zentedChannelList");
        
        if (channels != null)
        {
            TEDChannel channelObj = null;
            String channel = null;
            TEDChannelListFacade channelList = null;
            Vector channelListVector = new Vector(10);
            
            ObjectEntry objEntry;
            
            for (int j = 0; j < channels.length; j++)
            {
                channel = channels[j].getObject();
                
                // With no cache, the channel entry is found by prefixing treeName and a slash to
                // the stored name.
                if (objCache != null)
                {
                    channelObj = (TEDChannel)objCache.getObject(channel, true);
                }
                else
                {
                    objEntry = ((AdminNamespace)namespace).getObjectEntry(treeName + "/" + channel);
                    channelObj = new TEDChannel(objEntry);
                }
                
                // The facade keeps the level and interval that were stored on this link, not
                // values taken from the channel object.
                channelList =
                            new TEDChannelListFacade(channelObj, channels[j].getLevel(), channels[j].getInterval());
                channelListVector.addElement(channelList);
            }
            channelListArray = new TEDChannelListFacade[channelListVector.size()];
            channelListVector.copyInto(channelListArray);
        }

        // The array is non-null only when the attribute held a typed-name array. It is returned
        // sorted by ascending level, and null is returned otherwise.
        if (channelListArray != null)
        {
            return orderByLevel(channelListArray);
        }
        return null;
    }

    /**
     * Set the channels associated with this subscriber group
     *
     * @param channels ChannelList
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     * @exception com.novell.admin.ns.ComponentCreationException
     */
    public void setChannels(TEDChannelListFacade[] channels) 
        throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();
        
        // Same delete-then-add order as setMembers. Only the channels read back by getChannels are
        // removed before the new ones are added.
        if (channels == null)
        {
            deleteChannels(getChannels());
        }
        else
        {
            deleteChannels(getChannels());
            addChannels(channels);
        }
    }
    
    /**
     * Add to the channels associated with this subscriber group
     *
     * @param channels ChannelList
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     * @exception com.novell.admin.ns.ComponentCreationException
     */
    public void addChannels(TEDChannelListFacade[] channels) 
        throws SPIException, NamespaceException, ComponentCreationException
    {
        // Resolves each channel's NSObject through syncTable under the namespace lock, the same
        // way addMembers resolves members.
        verifyNSObject();
        
        String channel;
        NSObject nsChannelObj;
        
        if (channels != null)
        {
            synchronized(namespace)
            {
                for (int i = 0; i < channels.length; i++)
                {
                    channel = namespace.getUnrootedName(channels[i].getChannel().getObjectEntry());
                    nsChannelObj = (NSObject)syncTable.get(channel);
                    if (nsChannelObj == null)
                    {
                        nsChannelObj = ((AdminNamespace)namespace).getDetails(channels[i].getChannel().getObjectEntry());
                        syncTable.put(channel, nsChannelObj);
                    }

                    // Writes the typed-name link with "zentedChannelList" on this group and
                    // "zentedSubscriberList" on the channel. It passes 0 and 0, then the facade's
                    // level and interval, as the four numbers.
                    NSModel.makeTypedNameRelation(nsObj,
                                                  nsChannelObj,
                                                  "zentedChannelList",
                                                  "zentedSubscriberList",
                                                  0,
                                                  0,
                                                  channels[i].getLevel(),
                                                  channels[i].getInterval());
                }
            }
        }
    }
    
    /**
     * Delete to the channels associated with this subscriber group
     *
     * @param channels ChannelList
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     */
    public void deleteChannels(TEDChannelListFacade[] channels) 
                                throws SPIException, NamespaceException
    {
        verifyNSObject();
        
        String channel;
        NSObject nsChannelObj;
        
        if (channels != null)
        {
            synchronized(namespace)
            {
                for (int i = 0; i < channels.length; i++)
                {
                    channel = namespace.getUnrootedName(channels[i].getChannel().getObjectEntry());
                    nsChannelObj = (NSObject)syncTable.get(channel);
                    if (nsChannelObj == null)
                    {
                        nsChannelObj = ((AdminNamespace)namespace).getDetails(channels[i].getChannel().getObjectEntry());
                        syncTable.put(channel, nsChannelObj);
                    }
                    // Passes -1 for all four numeric arguments, while addChannels passes 0, 0,
                    // level and interval.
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
     * Add to the channels associated with this subscriber group
     *
     * @param channels ChannelList
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     * @exception com.novell.admin.ns.ComponentCreationException
     */
    public void addChannelsMOD(TEDChannelListFacade[] channels) 
        throws SPIException, NamespaceException, ComponentCreationException
    {
        // Same loop, lock and syncTable handling as addChannels. Only the call that writes the
        // link differs.
        verifyNSObject();
        
        String channel;
        NSObject nsChannelObj;
        
        if (channels != null)
        {
            synchronized(namespace)
            {
                for (int i = 0; i < channels.length; i++)
                {
                    channel = namespace.getUnrootedName(channels[i].getChannel().getObjectEntry());
                    nsChannelObj = (NSObject)syncTable.get(channel);
                    if (nsChannelObj == null)
                    {
                        nsChannelObj = ((AdminNamespace)namespace).getDetails(channels[i].getChannel().getObjectEntry());
                        syncTable.put(channel, nsChannelObj);
                    }

                    // Uses TEDUtil.makeTypedNameRelationSpcl with the same arguments that
                    // addChannels gives NSModel.makeTypedNameRelation.
                    TEDUtil.makeTypedNameRelationSpcl(nsObj,
                                                  nsChannelObj,
                                                  "zentedChannelList",
                                                  "zentedSubscriberList",
                                                  0,
                                                  0,
                                                  channels[i].getLevel(),
                                                  channels[i].getInterval());
                }
            }
        }
    }
    
    /**
     * Delete to the channels associated with this subscriber group
     *
     * @param channels ChannelList
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     */
    public void deleteChannelsMOD(TEDChannelListFacade[] channels) 
        throws SPIException, NamespaceException
    {
        // Same loop, lock and syncTable handling as deleteChannels. Only the call that removes the
        // link differs.
        verifyNSObject();
        
        String channel;
        NSObject nsChannelObj;
        
        if (channels != null)
        {
            synchronized(namespace)
            {
                for (int i = 0; i < channels.length; i++)
                {
                    channel = namespace.getUnrootedName(channels[i].getChannel().getObjectEntry());
                    nsChannelObj = (NSObject)syncTable.get(channel);
                    if (nsChannelObj == null)
                    {
                        nsChannelObj = ((AdminNamespace)namespace).getDetails(channels[i].getChannel().getObjectEntry());
                        syncTable.put(channel, nsChannelObj);
                    }
                    // This removal variant takes only the two objects and the two attribute names,
                    // with no numeric arguments.
                    TEDUtil.removeTypedNameRelationSpcl(nsObj, nsChannelObj, "zentedChannelList", "zentedSubscriberList");
                }
            }
        }
    }
    
    // Private methods
    
    /*
     * Rearrange the ChannelListFacade objects according to their Level value
     */
    private TEDChannelListFacade[] orderByLevel(TEDChannelListFacade[] channelListFacades)
    {
        // Insertion sort into a Vector seeded with the first element. The input array is read but
        // not changed, and a new array is returned.
        Vector orderedFacades = new Vector(channelListFacades.length);
        orderedFacades.addElement(channelListFacades[0]);

        long newLevel;
        boolean insert = false;
        
        // Sort objects by the ascending order of their level value; the object
        // with the lowest level value comes first in the vector
        for (int i = 1; i < channelListFacades.length; i++)
        {
            // The flag is reset for each facade so that the append step below runs only when no
            // insertion point was found.
            insert = false;
            newLevel = channelListFacades[i].getLevel();
            for (int j = 0; j < orderedFacades.size(); j++)
            {
                // The test is less-or-equal, so a facade goes ahead of any earlier one with the
                // same level. For example, input levels 3, 1, 3, 2 build [3], then [1, 3], then
                // [1, 3 (new), 3 (old)], then [1, 2, 3 (new), 3 (old)].
                if (newLevel <= ((TEDChannelListFacade)(orderedFacades.elementAt(j))).getLevel())
                {
                    orderedFacades.insertElementAt(channelListFacades[i], j);
                    insert = true;
                    break;
                }
            }
            // A level greater than every level placed so far is appended at the end.
            if (!insert)
                orderedFacades.addElement(channelListFacades[i]);
        }

        // Has the same length as the input, since every facade is either inserted or appended
        // exactly once.
        TEDChannelListFacade[] orderedFacadesArray = new TEDChannelListFacade[orderedFacades.size()];
        orderedFacades.copyInto(orderedFacadesArray);

        return orderedFacadesArray;
    }
    
    
}
