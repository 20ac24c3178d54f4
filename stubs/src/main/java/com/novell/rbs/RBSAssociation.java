/*
 * Stand-in for com.novell.rbs.RBSAssociation of the role based services library (no file of the project holds
 * the com.novell.rbs package): one member of a role at one scope (member#scope#inheritable as the role stores it), kept on the directory stand-in (see RBSObject).
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;

public class RBSAssociation
{
    private ObjectEntry member;
    private RBSRole role;
    private ObjectEntry scope;
    private long scopeIndex;
    private boolean inherited;

    public RBSAssociation(ObjectEntry member, RBSRole role, ObjectEntry scope, long scopeIndex, boolean inherited)
    {
        this.member = member;
        this.role = role;
        this.scope = scope;
        this.scopeIndex = scopeIndex;
        this.inherited = inherited;
    }

    public ObjectEntry getMember()
    {
        return member;
    }

    public RBSRole getRole()
    {
        return role;
    }

    public ObjectEntry getScope()
    {
        return scope;
    }

    public boolean isInherited()
    {
        return inherited;
    }

    String encode()
    {
        AdminNamespace ns = (AdminNamespace) member.getNamespace();
        return ns.getUnrootedName(member) + "#" + ns.getUnrootedName(scope) + "#" + (inherited ? 1 : 0);
    }

    /** An association as the role stores it; null when the member or scope no longer exists. */
    static RBSAssociation decode(RBSRole role, String text) throws SPIException
    {
        String[] p = text.split("#");
        if (p.length < 3)
            return null;
        AdminNamespace ns = role.ns();
        ObjectEntry m = ns.getObjectEntry(p[0]);
        ObjectEntry s = ns.getObjectEntry(p[1]);
        if (m == null || s == null)
            return null;
        return new RBSAssociation(m, role, s, -1L, "1".equals(p[2]));
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof RBSAssociation))
            return false;
        RBSAssociation a = (RBSAssociation) o;
        return encode().equalsIgnoreCase(a.encode());
    }

    public int hashCode()
    {
        return encode().toLowerCase().hashCode();
    }
}
