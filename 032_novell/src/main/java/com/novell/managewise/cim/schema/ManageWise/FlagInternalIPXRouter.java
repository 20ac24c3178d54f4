/*
 * Associates a UnitaryComputerSystem Client with an InternalIPXRouterService. Each end exists
 * twice: as an object whose setter registers the new value through addReference and releases the
 * old one through removeReference, and as a Long with a plain setter that neither touches
 * references nor follows the object. changeReference re-points an end when a linked object is
 * replaced, listReferences reports the two linked objects once each after the superclass's
 * entries, and dumpMembers writes both forms of each end. Accessors, removeReference and
 * changeReference lock on the instance.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.UnitaryComputerSystem;
import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class FlagInternalIPXRouter extends CIMObject implements CIMAssociation {
    public static final String $CIMClassName = "ManageWise_FlagInternalIPXRouter";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    private UnitaryComputerSystem Client$obj;
    private Long Client;

    public synchronized UnitaryComputerSystem getClient$obj() {
        return Client$obj;
    }

    public synchronized void setClient(UnitaryComputerSystem Client) {
        UnitaryComputerSystem oldClient = this.Client$obj;
        // Assigning before releasing matters: the removeReference override skips any object that
        // either end still holds, so setting the same Client again keeps it registered.
        this.Client$obj = Client;
        if (oldClient != null) {
            removeReference(oldClient);
        }
        addReference(this.Client$obj);
    }

    public synchronized Long getClient() {
        return Client;
    }

    public synchronized void setClient(Long Client) {
        this.Client = Client;
    }

    private InternalIPXRouterService InternalIPXRouter$obj;
    private Long InternalIPXRouter;

    public synchronized InternalIPXRouterService getInternalIPXRouter$obj() {
        return InternalIPXRouter$obj;
    }

    public synchronized void setInternalIPXRouter(InternalIPXRouterService InternalIPXRouter) {
        InternalIPXRouterService oldInternalIPXRouter = this.InternalIPXRouter$obj;
        this.InternalIPXRouter$obj = InternalIPXRouter;
        if (oldInternalIPXRouter != null) {
            removeReference(oldInternalIPXRouter);
        }
        addReference(this.InternalIPXRouter$obj);
    }

    public synchronized Long getInternalIPXRouter() {
        return InternalIPXRouter;
    }

    public synchronized void setInternalIPXRouter(Long InternalIPXRouter) {
        this.InternalIPXRouter = InternalIPXRouter;
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#removeReference(com.novell.managewise.cim.schema.CIMObject)
     */
    protected synchronized void removeReference(CIMObject ref) {
        // Skipping held objects means releasing one end never unregisters an object that the other
        // end still points to.
        if (ref != this.Client$obj &&
            ref != this.InternalIPXRouter$obj) {
            super.removeReference(ref);
        }
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#changeReference(com.novell.managewise.cim.schema.CIMObject, com.novell.managewise.cim.schema.CIMObject)
     */
    protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef) {
        // The router end is checked before the client end; a replacement of the wrong type is
        // ignored, so the old link stays, while null clears the end.
        if (oldRef == getInternalIPXRouter$obj()) {
            if ((newRef instanceof InternalIPXRouterService) || newRef == null) {
                setInternalIPXRouter((InternalIPXRouterService)newRef);
            }
        }
        if (oldRef == getClient$obj()) {
            if ((newRef instanceof UnitaryComputerSystem) || newRef == null) {
                setClient((UnitaryComputerSystem)newRef);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#listReferences(java.util.Vector)
     */
    protected void listReferences(Vector list) {
        super.listReferences(list);
        // Null ends and objects already listed are skipped, so each linked object appears at most
        // once.
        if (Client$obj != null && list.contains(Client$obj) == false) {
            list.addElement(Client$obj);
        }
        if (InternalIPXRouter$obj != null && list.contains(InternalIPXRouter$obj) == false) {
            list.addElement(InternalIPXRouter$obj);
        }
    }

    public String getCIMClassName() {
        return "ManageWise_FlagInternalIPXRouter";
    }

    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("Client", getClient$obj());
        d.add("Client", Dump.uint(getClient()));
        d.add("InternalIPXRouter", getInternalIPXRouter$obj());
        d.add("InternalIPXRouter", Dump.uint(getInternalIPXRouter()));
    }
}
