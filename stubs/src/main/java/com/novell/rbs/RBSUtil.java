/*
 * Stand-in for com.novell.rbs.RBSUtil of the role based services library (no file of the project holds
 * the com.novell.rbs package): the library's helpers: rights assignments of plugin XML, secondary rights sets, the inheritable ACL bit, the super user test.
 */
package com.novell.rbs;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class RBSUtil
{
    /** The directory's ACL flag that lets a right flow down to subordinate objects. */
    public static final long INHERITABLE = 0x40000000L;

    /** The privileges with the inheritable bit set or cleared. */
    public static long setInheritableBit(String attributeName, long privileges, boolean inheritable)
    {
        return inheritable ? (privileges | INHERITABLE) : (privileges & ~INHERITABLE);
    }

    /**
     * The rights of rights-assignment elements (attribute-name, privilege...), for the trustee
     * (empty: the role's members).
     */
    public static RBSRights[] getRightsAssignment(List elements, String trustee)
    {
        if (elements == null || elements.isEmpty())
            return null;
        RBSRights[] r = new RBSRights[elements.size()];
        for (int i = 0; i < r.length; i++)
        {
            Element e = (Element) elements.get(i);
            List privs = e.getChildren("privilege");
            String[] p = new String[privs.size()];
            for (int j = 0; j < p.length; j++)
                p[j] = ((Element) privs.get(j)).getTextTrim();
            r[i] = new RBSRights(trustee == null || trustee.length() == 0 ? null : trustee,
                e.getChildTextTrim("attribute-name"), p);
        }
        return r;
    }

    /** The set elements under the secondary-rights of the tasks' XML info (null when none). */
    public static Element[] getSecondarySetElements(RBSObject[] tasks)
    {
        Vector v = new Vector();
        for (int i = 0; tasks != null && i < tasks.length; i++)
        {
            try
            {
                Element sec = tasks[i].getrbsXMLInfo("secondary-rights");
                if (sec != null)
                    v.addAll(sec.getChildren("set"));
            }
            catch (Exception e)
            {
            }
        }
        return v.isEmpty() ? null : (Element[]) v.toArray(new Element[v.size()]);
    }

    /** Whether the user has supervisor rights to the tree's root. */
    public static boolean isSuperUser(ObjectEntry tree, ObjectEntry user)
    {
        try
        {
            Rights r = ((AdminNamespace) tree.getNamespace()).getObjectEffectiveRights(tree.getRoot(), user);
            return r instanceof NDSObjectRights
                && (((NDSObjectRights) r).getPrivileges() & NDSObjectRights.SUPERVISOR) != 0;
        }
        catch (Exception e)
        {
            return false;
        }
    }
}
