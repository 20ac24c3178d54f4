/*
 * Stand-in for com.novell.rbs.RBSRole of the role based services library (no file of the project holds
 * the com.novell.rbs package): a role: the tasks and books it gives (rbsContent) and its members with their scopes (rbsMember), kept on the directory stand-in (see RBSObject).
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

public class RBSRole extends RBSObject
{
    public RBSRole(ObjectEntry entry)
    {
        super(entry);
    }

    public RBSRole(NSObject object)
    {
        super(object);
    }

    public RBSObject[] getContent() throws SPIException
    {
        return lookup(getValues("rbsContent"));
    }

    public void setContent(RBSObject[] content)
    {
        setValues("rbsContent", names(content));
    }

    void addContent(RBSObject o) throws SPIException
    {
        String[] v = getValues("rbsContent");
        String name = o.fullName();
        for (int i = 0; i < v.length; i++)
            if (v[i].equalsIgnoreCase(name))
                return;
        String[] n = new String[v.length + 1];
        System.arraycopy(v, 0, n, 0, v.length);
        n[v.length] = name;
        setValues("rbsContent", n);
        update();
    }

    public void deleteContent(RBSObject[] content) throws SPIException
    {
        String[] drop = names(content);
        String[] v = getValues("rbsContent");
        Vector keep = new Vector();
        for (int i = 0; i < v.length; i++)
        {
            boolean gone = false;
            for (int j = 0; j < drop.length; j++)
                gone |= v[i].equalsIgnoreCase(drop[j]);
            if (!gone)
                keep.add(v[i]);
        }
        setValues("rbsContent", (String[]) keep.toArray(new String[keep.size()]));
    }

    public RBSAssociation[] getMembers() throws SPIException
    {
        String[] v = getValues("rbsMember");
        Vector a = new Vector();
        for (int i = 0; i < v.length; i++)
        {
            RBSAssociation as = RBSAssociation.decode(this, v[i]);
            if (as != null)
                a.add(as);
        }
        return (RBSAssociation[]) orNull(a, new RBSAssociation[0]);
    }

    public void setMembers(RBSAssociation[] members)
    {
        String[] v = new String[members == null ? 0 : members.length];
        for (int i = 0; i < v.length; i++)
            v[i] = members[i].encode();
        setValues("rbsMember", v);
    }

    public void addMembers(RBSAssociation[] members) throws SPIException
    {
        RBSAssociation[] held = getMembers();
        Vector all = new Vector();
        for (int i = 0; held != null && i < held.length; i++)
            all.add(held[i]);
        for (int i = 0; members != null && i < members.length; i++)
            if (!all.contains(members[i]))
                all.add(members[i]);
        setMembers((RBSAssociation[]) all.toArray(new RBSAssociation[all.size()]));
    }

    public void deleteMembers(RBSAssociation[] members) throws SPIException
    {
        RBSAssociation[] held = getMembers();
        Vector all = new Vector();
        for (int i = 0; held != null && i < held.length; i++)
            all.add(held[i]);
        for (int i = 0; members != null && i < members.length; i++)
            all.remove(members[i]);
        setMembers((RBSAssociation[]) all.toArray(new RBSAssociation[all.size()]));
    }

    /** The scope objects kept under the role. */
    public RBSScope[] getAllScopeObjects() throws SPIException
    {
        Vector v = children(new String[] {"rbsScope"});
        return (RBSScope[]) orNull(v, new RBSScope[0]);
    }
}
