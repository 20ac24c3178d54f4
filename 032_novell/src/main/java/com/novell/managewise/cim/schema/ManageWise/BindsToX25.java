/*
 * Narrows the inherited BindsTo association so its Antecedent end must be an X25ProtocolEndpoint,
 * and adds a FrameType string. Typed setters reject other endpoints, changeReference keeps the
 * same type rule when a linked object is swapped, and dumpMembers appends both ends and FrameType
 * to a Dump after the parent's members. Getters and setters lock on the instance.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.BindsTo;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class BindsToX25 extends BindsTo implements CIMAssociation {
    public static final String $CIMClassName = "ManageWise_BindsToX25";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Accepts null or an X25ProtocolEndpoint and throws IllegalArgumentException for any other
     * endpoint; the cast below selects the X25 overload at compile time, so without it this call
     * would invoke itself.
     */
    public synchronized void setAntecedent(ProtocolEndpoint Antecedent) {
        if (!(Antecedent instanceof X25ProtocolEndpoint) && (Antecedent != null)) {
            throw new IllegalArgumentException();
        }
        setAntecedent((X25ProtocolEndpoint)Antecedent);
    }

    public synchronized void setAntecedent(X25ProtocolEndpoint Antecedent) {
        super.setAntecedent(Antecedent);
    }

    private String FrameType;

    public synchronized String getFrameType() {
        return FrameType;
    }

    public synchronized void setFrameType(String FrameType) {
        this.FrameType = FrameType;
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#changeReference(com.novell.managewise.cim.schema.CIMObject, com.novell.managewise.cim.schema.CIMObject)
     */
    protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef) {
        // A replacement of the wrong type is ignored, leaving the old link in place; if one object
        // fills both ends, both ends are replaced.
        if (oldRef == getDependent$obj()) {
            if ((newRef instanceof ProtocolEndpoint) || newRef == null) {
                setDependent((ProtocolEndpoint)newRef);
            }
        }
        if (oldRef == getAntecedent$obj()) {
            if ((newRef instanceof X25ProtocolEndpoint) || newRef == null) {
                setAntecedent((X25ProtocolEndpoint)newRef);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#getCIMClassName()
     */
    public String getCIMClassName() {
        return "ManageWise_BindsToX25";
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#dumpMembers(com.novell.managewise.cim.schema.Dump)
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        // Each end is recorded twice: once as the linked object and once as its numeric value
        // through Dump.uint.
        d.add("Antecedent", getAntecedent$obj(), "Antecedent");
        d.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        d.add("Dependent", getDependent$obj(), "Dependent");
        d.add("Dependent", Dump.uint(getDependent()), "Dependent");
        d.add("FrameType", Dump.string(getFrameType()));
    }
}
