/*
 * Manages a distribution group's two kinds of directory links: member distributions through the
 * MEMBER and GROUP_MEMBERSHIP pair, and channels through the CHANNEL_LIST and DISTRIBUTION_LIST
 * typed-name pair, whose entries carry a level and an interval. Reads go through NSModel and wrap
 * each result in a TEDDistribution or TEDChannelListFacade, with channels returned sorted by
 * level. Each write looks up the target's NSObject in syncTable by unrooted name, fetching and
 * caching it on a miss, while holding the namespace lock. The set methods delete whatever the
 * matching get method returns, then add the new entries.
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
 * Uses state inherited from TEDObject: oe and nsObj for this group, namespace for lookups and as
 * the lock, syncTable as the NSObject cache, and objCache and treeName for resolving channel
 * names.
 */
public class TEDDistributionGroup extends TEDObject
{

    // Constructors ---------------------------------------------------------

    public TEDDistributionGroup(ObjectEntry oe)
    {
        super(oe);
    }

    public TEDDistributionGroup(NSObject nsObj)
    {
        super(nsObj);
    }

    // Public Methods -------------------------------------------------------

    public TEDDistribution[] getMembers() throws SPIException
    {
        // Every public method here calls verifyNSObject before it touches nsObj.
        verifyNSObject();

        TEDDistribution[] dist = null;

        // Each DN held in MEMBER comes back as an ObjectEntry; when the array is null the method
        // returns null, not an empty array.
        ObjectEntry[] in = NSModel.getDN(oe, nsObj, TEDConstants.MEMBER);

        if (in != null)
        {
            dist = new TEDDistribution[in.length];

            for (int i = 0; i < in.length; i++)
            {
                // A new TEDDistribution wraps each entry on every call, so two calls never share
                // wrapper objects.
                dist[i] = new TEDDistribution(in[i]);
            }
        }

        return dist;
    }

    public void setMembers(TEDDistribution[] members) throws SPIException,
                                                     NamespaceException, ComponentCreationException
    {
        verifyNSObject();

        // deleteMembers accepts null, so an already empty group passes through; a null argument
        // only empties the group. The delete and the add each take the namespace lock on their
        // own, not as one block.
        if (members == null)
        {
            // All done.
            deleteMembers(getMembers());
        }
        else
        {
            // Remove the old ones, add the new ones.
            deleteMembers(getMembers());
            addMembers(members);
        }
    }

    public void addMembers(TEDDistribution[] members) throws SPIException,
                                                     NamespaceException, ComponentCreationException
    {
        verifyNSObject();

        if (members != null)
        {
            // Add the new ones. This is in a synchronized block so the
            // final resulting relationship list does not contain duplicates.
            synchronized (namespace)
            {
                // For each member, find its NSObject by unrooted name in syncTable, then link it
                // to this group; the cast requires namespace to be an AdminNamespace.
                for (int i = 0; i < members.length; i++)
                {
                    String mDN = namespace.getUnrootedName(members[i].getObjectEntry());

                    NSObject mNS = (NSObject) syncTable.get(mDN);

                    if (mNS == null)
                    {
                        // Cache miss: load the object's details once and store them, so later
                        // lookups of the same name reuse this NSObject.
                        mNS = ((AdminNamespace) namespace).getDetails(members[i]
                                .getObjectEntry());

                        syncTable.put(mDN, mNS);
                    }

                    // The same two attributes, in the same order, are passed to removeDNRelation
                    // in deleteMembers, so adding and removing stay symmetric.
                    NSModel.makeDNRelation(nsObj, mNS, TEDConstants.MEMBER,
                            TEDConstants.GROUP_MEMBERSHIP);
                }
            }
        }
    }

    public void deleteMembers(TEDDistribution[] members) throws SPIException,
                                                        NamespaceException, ComponentCreationException
    {
        verifyNSObject();

        if (members != null)
        {
            // Remove the ones specified. This is in a synchronized block so the
            // final resulting relationship list does not contain duplicates.
            synchronized (namespace)
            {
                // Resolves each target exactly as addMembers does, so removing a member whose name
                // is not yet cached still fetches its details first.
                for (int i = 0; i < members.length; i++)
                {
                    String mDN =
                        namespace.getUnrootedName(members[i].getObjectEntry());

                    NSObject mNS = (NSObject) syncTable.get(mDN);

                    if (mNS == null)
                    {
                        mNS = ((AdminNamespace) namespace).getDetails(members[i]
                                .getObjectEntry());

                        syncTable.put(mDN, mNS);
                    }

                    NSModel.removeDNRelation(nsObj, mNS, TEDConstants.MEMBER,
                            TEDConstants.GROUP_MEMBERSHIP);
                }
            }
        }
    }

    public TEDChannelListFacade[] getChannels() throws SPIException
    {
        verifyNSObject();

        TEDChannelListFacade[] chFacade = null;

        // Each typed-name entry carries an object name together with a level and an interval; a
        // null array makes the method return null.
        TypedNameFacade[] tnf = NSModel.getTypedName(oe, nsObj,
                                                     TEDConstants.CHANNEL_LIST);

        if (tnf != null)
        {
            Vector tempList = new Vector(10);

            for (int i = 0; i < tnf.length; i++)
            {

                String name = tnf[i].getObject();

                TEDChannel tc;

                // With an object cache the channel is taken from it by name; without one the full
                // name is built as treeName + "/" + name, so tree MYTREE and name Chan.Org give
                // MYTREE/Chan.Org.
                if (objCache != null)
                {
                    tc = (TEDChannel) objCache.getObject(name, true);
                }
                else
                {
                    tc = new TEDChannel(((AdminNamespace) namespace)
                            .getObjectEntry(treeName + "/" + name));
                }

                // The level and interval are copied from the typed name into the facade;
                // orderByLevel sorts on that level.
                TEDChannelListFacade tlf =
                    new TEDChannelListFacade(tc, tnf[i].getLevel(), tnf[i]
                            .getInterval());

                tempList.addElement(tlf);
            }

            chFacade = new TEDChannelListFacade[tempList.size()];

            tempList.copyInto(chFacade);
        }

        // Now sort these TEDChannelListFacade's on the 'Level'
        if ( null != chFacade )
        {

            return orderByLevel(chFacade);
        }

        return null;
    }

    public void setChannels(TEDChannelListFacade[] chanFacades)
        throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();

        // Replacement goes through deleteChannels and addChannels, not the MOD variants, so the
        // new facades are written through NSModel.
        if (chanFacades == null)
        {
            // All done.
            deleteChannels(getChannels());
        }
        else
        {
            // Remove the old ones, add the new ones.
            deleteChannels(getChannels());
            addChannels(chanFacades);
        }
    }

    public void addChannels(TEDChannelListFacade[] chanFacades)
        throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();

        if (chanFacades != null)
        {
            // Add the new ones. This is in a synchronized block so the
            // final resulting relationship list does not contain duplicates.
            synchronized (namespace)
            {
                for (int i = 0; i < chanFacades.length; i++)
                {
                    String mDN =
                        namespace.getUnrootedName(chanFacades[i].getChannel()
                                .getObjectEntry());

                    NSObject mNS = (NSObject) syncTable.get(mDN);

                    if (mNS == null)
                    {
                        mNS = ((AdminNamespace) namespace)
                            .getDetails(chanFacades[i].getChannel().getObjectEntry());

                        syncTable.put(mDN, mNS);
                    }

                    // Only the facade's level is passed; the other three numbers are 0, so the
                    // facade's interval is not used here, unlike in addChannelsMOD.
                    NSModel.makeTypedNameRelation(nsObj, mNS,
                            TEDConstants.CHANNEL_LIST, TEDConstants.DISTRIBUTION_LIST,
                            (long) 0, (long) 0, chanFacades[i].getLevel(), (long) 0);
                }
            }
        }
    }

    public void deleteChannels(TEDChannelListFacade[] chanFacades)
        throws SPIException, NamespaceException
    {
        verifyNSObject();

        if (chanFacades != null)
        {
            // Remove the ones specified. This is in a synchronized block so the
            // final resulting relationship list does not contain duplicates.
            synchronized (namespace)
            {
                for (int i = 0; i < chanFacades.length; i++)
                {
                    String mDN =
                        namespace.getUnrootedName(chanFacades[i].getChannel()
                                .getObjectEntry());

                    NSObject mNS = (NSObject) syncTable.get(mDN);

                    if (mNS == null)
                    {
                        mNS = ((AdminNamespace) namespace)
                            .getDetails(chanFacades[i].getChannel().getObjectEntry());

                        syncTable.put(mDN, mNS);
                    }

                    // Passes -1 in all four numeric slots and takes only the channel from each
                    // facade, so the facade's level and interval play no part in this call.
                    NSModel.removeTypedNameRelation(nsObj, mNS,
                            TEDConstants.CHANNEL_LIST, TEDConstants.DISTRIBUTION_LIST,
                            (long) -1, (long) -1, (long) -1, (long) -1);
                }
            }
        }
    }

    public void addChannelsMOD(TEDChannelListFacade[] chanFacades) throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();

        if (chanFacades != null)
        {
            // Add the new ones. This is in a synchronized block so the
            // final resulting relationship list does not contain duplicates.
            synchronized (namespace)
            {
                for (int i = 0; i < chanFacades.length; i++)
                {
                    String mDN =
                        namespace.getUnrootedName(chanFacades[i].getChannel()
                                .getObjectEntry());

                    NSObject mNS = (NSObject) syncTable.get(mDN);

                    if (mNS == null)
                    {
                        mNS = ((AdminNamespace) namespace)
                            .getDetails(chanFacades[i].getChannel().getObjectEntry());

                        syncTable.put(mDN, mNS);
                    }

                    // The lookup matches addChannels, but the link goes through TEDUtil and
                    // carries both the facade's level and its interval.
                    TEDUtil.makeTypedNameRelationSpcl(nsObj, mNS,
                            TEDConstants.CHANNEL_LIST, TEDConstants.DISTRIBUTION_LIST,
                            (long) 0, (long) 0, chanFacades[i].getLevel(), chanFacades[i].getInterval());
                }
            }
        }
    }


    // Removes the channel relations through TEDUtil
    public void deleteChannelsMOD(TEDChannelListFacade[] chanFacades)
            throws SPIException, NamespaceException
    {
        verifyNSObject();

        if (chanFacades != null)
        {
            // Remove the ones specified. This is in a synchronized block so the
            // final resulting relationship list does not contain duplicates.
            synchronized (namespace)
            {
                for (int i = 0; i < chanFacades.length; i++)
                {
                    String mDN =
                            namespace.getUnrootedName(chanFacades[i].getChannel()
                                    .getObjectEntry());

                    NSObject mNS = (NSObject) syncTable.get(mDN);

                    if (mNS == null)
                    {
                        mNS = ((AdminNamespace) namespace)
                                .getDetails(chanFacades[i].getChannel().getObjectEntry());

                        syncTable.put(mDN, mNS);
                    }

                    // Only the two objects and the two attribute names are passed, with no level
                    // or interval.
                    TEDUtil.removeTypedNameRelationSpcl(nsObj, mNS,
                            TEDConstants.CHANNEL_LIST, TEDConstants.DISTRIBUTION_LIST);
                }
            }
        }
    }


    // Helper Methods ----------------------------------------------------
    private TEDChannelListFacade[] orderByLevel(TEDChannelListFacade[] input)
    {
        // Insertion sort by ascending level: each later element is placed before the first kept
        // element whose level is greater or equal, or at the end if there is none. Equal levels
        // end up in reverse input order: for levels 3a, 1, 3b the list goes [3a], then [1, 3a],
        // then [1, 3b, 3a]. The input needs at least one element, since input[0] seeds the list,
        // and the work grows with the square of its length.
        TEDChannelListFacade[] retVal;

        Vector outVect = new Vector(input.length);

        // push the first one on
        outVect.addElement(input[0]);

        for (int i = 1; i < input.length; i++)
        {
            boolean inserted = false;

            long tst = input[i].getLevel();

            for (int j = 0; j < outVect.size(); j++)
            {
                long comp = ((TEDChannelListFacade)outVect.elementAt(j)).getLevel();

                // Using <= rather than < is what puts a new element ahead of existing ones with
                // the same level.
                if ( tst <= comp )
                {
                    outVect.insertElementAt(input[i], j);
                    inserted = true;
                    break;
                }
            }
            // No kept element has a level at or above this one, so it is the largest so far and
            // goes last.
            if ( !inserted )
            {
                outVect.addElement(input[i]);
            }
        }

        retVal = new TEDChannelListFacade[outVect.size()];

        outVect.copyInto(retVal);

        return retVal;
    }

}
