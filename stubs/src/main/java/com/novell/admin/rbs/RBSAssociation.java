// Stand-in for com.novell.admin.rbs.RBSAssociation of the console's role based services snap-ins (a library
// that is not part of the project): one member of a role with the scope it works in. The library reads these
// from the directory, hence the exceptions its getters declare; here they are the values it was made with.
package com.novell.admin.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;

public class RBSAssociation
{
    private RBSRole role;
    private ObjectEntry object;
    private ObjectEntry scope;
    private int index;

    /**
     * object is the role's member, scope the place it works in, index the member's place in the role.
     */
    public RBSAssociation(RBSRole role, ObjectEntry object, ObjectEntry scope, int index)
    {
        this.role = role;
        this.object = object;
        this.scope = scope;
        this.index = index;
    }

    public RBSRole getRole() throws NamespaceException, SPIException
    {
        return role;
    }

    public ObjectEntry getObject() throws NamespaceException, SPIException
    {
        return object;
    }

    public ObjectEntry getScope() throws NamespaceException, SPIException
    {
        return scope;
    }

    public int getIndex() throws NamespaceException, SPIException
    {
        return index;
    }

    /**
     * A scope of the tree is a container; an external scope is a leaf object standing for a part of
     * the world outside the tree (a management scope).
     */
    public boolean isExternalScope() throws NamespaceException, SPIException
    {
        return scope != null && !scope.getObjectType().isContainer();
    }
}
