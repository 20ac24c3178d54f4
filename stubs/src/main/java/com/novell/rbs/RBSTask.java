/*
 * Stand-in for com.novell.rbs.RBSTask of the role based services library (no file of the project holds
 * the com.novell.rbs package): a task of a module: its entry point, parameters, rights and the roles holding it, kept on the directory stand-in (see RBSObject).
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

public class RBSTask extends RBSObject
{
    public RBSTask(ObjectEntry entry)
    {
        super(entry);
    }

    public RBSTask(NSObject object)
    {
        super(object);
    }

    public String getEntryPoint() throws SPIException
    {
        String e = getValue("rbsEntryPoint");
        return e == null ? "" : e;
    }

    public void setEntryPoint(String entryPoint)
    {
        setValues("rbsEntryPoint", new String[] {entryPoint});
    }

    public RBSRights[] getRights() throws SPIException
    {
        String[] v = getValues("rbsRights");
        RBSRights[] r = new RBSRights[v.length];
        for (int i = 0; i < v.length; i++)
            r[i] = RBSRights.decode(v[i]);
        return r;
    }

    public void setRights(RBSRights[] rights)
    {
        String[] v = new String[rights == null ? 0 : rights.length];
        for (int i = 0; i < v.length; i++)
            v[i] = rights[i].encode();
        setValues("rbsRights", v);
    }

    /** Whether the task's XML info names rights to other objects (a secondary-rights element). */
    public boolean hasSecondaryRights() throws SPIException
    {
        Document info = getrbsXMLInfo();
        if (info == null)
            return false;
        Element root = info.getRootElement();
        return root.getName().equals("secondary-rights") || root.getChild("secondary-rights") != null;
    }

    /** The roles of the task's collection that hold it (null when none). */
    public RBSRole[] getContentMembership() throws SPIException
    {
        Vector v = new Vector();
        ObjectEntry module = getObjectEntry().getParent();
        if (module != null && module.getParent() != null)
        {
            RBSCollection collection = new RBSCollection(module.getParent());
            RBSRole[] roles = collection.getSpecifiedRoles(null);
            String me = fullName();
            for (int i = 0; roles != null && i < roles.length; i++)
            {
                String[] content = roles[i].getValues("rbsContent");
                for (int j = 0; j < content.length; j++)
                {
                    if (content[j].equalsIgnoreCase(me))
                    {
                        v.add(roles[i]);
                        break;
                    }
                }
            }
        }
        return (RBSRole[]) orNull(v, new RBSRole[0]);
    }

    /** Makes exactly these roles hold the task; each changed role is written at once. */
    public void setContentMembership(RBSRole[] roles) throws SPIException
    {
        RBSRole[] held = getContentMembership();
        deleteContentMembership(held);
        for (int i = 0; roles != null && i < roles.length; i++)
            roles[i].addContent(this);
    }

    public void deleteContentMembership(RBSRole[] roles) throws SPIException
    {
        for (int i = 0; roles != null && i < roles.length; i++)
        {
            roles[i].deleteContent(new RBSObject[] {this});
            roles[i].update();
        }
    }
}
