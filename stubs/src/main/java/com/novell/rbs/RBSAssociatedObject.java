/*
 * Stand-in for com.novell.rbs.RBSAssociatedObject of the role based services library (no file of the project holds
 * the com.novell.rbs package): a user, group or container as the role based services see it: its role associations and the collections it owns, kept on the directory stand-in (see RBSObject).
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.util.Vector;

public class RBSAssociatedObject extends RBSObject
{
    private RBSAssociation[] pendingAssociations;

    public RBSAssociatedObject(ObjectEntry entry)
    {
        super(entry);
    }

    /** The collections of the tree (searched from the root) that name this object as owner. */
    public RBSCollection[] getOwnedCollections() throws SPIException
    {
        Vector v = new Vector();
        String me = fullName();
        collect(getObjectEntry().getRoot(), me, v);
        return (RBSCollection[]) orNull(v, new RBSCollection[0]);
    }

    private void collect(ObjectEntry parent, String me, Vector found) throws SPIException
    {
        ObjectEntryEnumeration e = ns().getChildren(parent);
        while (e.hasMoreElements())
        {
            ObjectEntry oe = e.next();
            String type = oe.getObjectType().getName();
            if (type.equalsIgnoreCase("rbsCollection"))
            {
                RBSCollection c = new RBSCollection(oe);
                String[] owners = c.getValues("rbsOwner");
                for (int i = 0; i < owners.length; i++)
                {
                    if (owners[i].equalsIgnoreCase(me))
                    {
                        found.add(c);
                        break;
                    }
                }
            }
            else if (oe.getObjectType().isContainer())
            {
                collect(oe, me, found);
            }
        }
    }

    /** The associations of the roles of the owned collections that name this object. */
    public RBSAssociation[] getDirectRoleAssociations() throws SPIException
    {
        Vector v = new Vector();
        RBSCollection[] cs = allCollections();
        for (int c = 0; c < cs.length; c++)
        {
            RBSRole[] roles = cs[c].getSpecifiedRoles(null);
            for (int r = 0; roles != null && r < roles.length; r++)
            {
                RBSAssociation[] as = roles[r].getMembers();
                for (int a = 0; as != null && a < as.length; a++)
                    if (as[a].getMember().equals(getObjectEntry()))
                        v.add(as[a]);
            }
        }
        return (RBSAssociation[]) orNull(v, new RBSAssociation[0]);
    }

    private RBSCollection[] allCollections() throws SPIException
    {
        Vector v = new Vector();
        collectAll(getObjectEntry().getRoot(), v);
        return (RBSCollection[]) v.toArray(new RBSCollection[v.size()]);
    }

    private void collectAll(ObjectEntry parent, Vector found) throws SPIException
    {
        ObjectEntryEnumeration e = ns().getChildren(parent);
        while (e.hasMoreElements())
        {
            ObjectEntry oe = e.next();
            if (oe.getObjectType().getName().equalsIgnoreCase("rbsCollection"))
                found.add(new RBSCollection(oe));
            else if (oe.getObjectType().isContainer())
                collectAll(oe, found);
        }
    }

    /** The associations this object is to have; update() writes them to the roles. */
    public void setDirectRoleAssociations(RBSAssociation[] associations)
    {
        pendingAssociations = associations;
    }

    public void update() throws SPIException
    {
        super.update();
        if (pendingAssociations == null)
            return;
        RBSAssociation[] held = getDirectRoleAssociations();
        for (int i = 0; held != null && i < held.length; i++)
        {
            held[i].getRole().deleteMembers(new RBSAssociation[] {held[i]});
            held[i].getRole().update();
        }
        for (int i = 0; i < pendingAssociations.length; i++)
        {
            pendingAssociations[i].getRole().addMembers(new RBSAssociation[] {pendingAssociations[i]});
            pendingAssociations[i].getRole().update();
        }
        pendingAssociations = null;
    }
}
