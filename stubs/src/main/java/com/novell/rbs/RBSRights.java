/*
 * Stand-in for com.novell.rbs.RBSRights of the role based services library (no file of the project
 * holds the com.novell.rbs package): the rights a role's task or book needs to one attribute, kept as
 * an ACL entry (protected attribute, subject, privilege bits). A null subject stands for the role's
 * members. Privilege names are the directory's: attribute rights Compare 1, Read 2, Write 4,
 * Add Self 8, Supervisor 32; entry rights ("[Entry Rights]") Browse 1, Add 2, Delete 4, Rename 8,
 * Supervisor 16.
 */
package com.novell.rbs;

import com.novell.admin.ns.nds.ObjectACLFacade;

import java.util.Vector;

public class RBSRights
{
    static final String ENTRY_RIGHTS = "[Entry Rights]";
    private static final String[] ATTRIBUTE_NAMES = {"Compare", "Read", "Write", "Add Self", null, "Supervisor"};
    private static final String[] ENTRY_NAMES = {"Browse", "Add", "Delete", "Rename", "Supervisor"};

    private String trustee;
    private String attributeName;
    private long privileges;

    /** The trustee (null for the role's members), the attribute and its privilege names. */
    public RBSRights(String trustee, String attributeName, String[] privileges)
    {
        this(trustee, attributeName, toLong(attributeName, privileges));
    }

    public RBSRights(String trustee, String attributeName, long privileges)
    {
        this.trustee = trustee;
        this.attributeName = attributeName;
        this.privileges = privileges;
    }

    /** The rights an ACL value holds. */
    public RBSRights(ObjectACLFacade facade)
    {
        this(facade.getSubjectName(), facade.getProtectedAttrName(), facade.getPrivileges());
    }

    public String getProtectedAttrName()
    {
        return attributeName;
    }

    public String getSubjectName()
    {
        return trustee;
    }

    public long getPrivileges()
    {
        return privileges;
    }

    /** The names of the privilege bits, in bit order. */
    public String[] convertLongToPrivilegeStrings()
    {
        String[] names = ENTRY_RIGHTS.equalsIgnoreCase(attributeName) ? ENTRY_NAMES : ATTRIBUTE_NAMES;
        Vector v = new Vector();
        for (int i = 0; i < names.length; i++)
        {
            if (names[i] != null && (privileges & (1L << i)) != 0)
                v.add(names[i]);
        }
        return (String[]) v.toArray(new String[v.size()]);
    }

    static long toLong(String attributeName, String[] privileges)
    {
        String[] names = ENTRY_RIGHTS.equalsIgnoreCase(attributeName) ? ENTRY_NAMES : ATTRIBUTE_NAMES;
        long bits = 0;
        for (int p = 0; privileges != null && p < privileges.length; p++)
        {
            for (int i = 0; i < names.length; i++)
            {
                if (names[i] != null && names[i].equalsIgnoreCase(privileges[p].trim()))
                    bits |= 1L << i;
            }
        }
        return bits;
    }

    /** The same attribute, subject (without case) and privileges. */
    public boolean equals(Object o)
    {
        if (!(o instanceof RBSRights))
            return false;
        RBSRights r = (RBSRights) o;
        return privileges == r.privileges && same(attributeName, r.attributeName) && same(trustee, r.trustee);
    }

    public int hashCode()
    {
        return (attributeName == null ? 0 : attributeName.toLowerCase().hashCode()) ^ (int) privileges;
    }

    private static boolean same(String a, String b)
    {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** As the library stores it in a task: attribute#privileges (the subject is the role). */
    String encode()
    {
        return attributeName + "#" + privileges;
    }

    static RBSRights decode(String text)
    {
        int i = text.lastIndexOf('#');
        return new RBSRights(null, text.substring(0, i), Long.parseLong(text.substring(i + 1)));
    }
}
