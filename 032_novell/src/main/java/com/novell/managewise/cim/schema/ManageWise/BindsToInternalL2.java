package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.BindsTo;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
* This class represents the binding, or the association, between 
* two protocol endpoints. The binding is based on a binding catalog
* entry, as found in the Windows NT registry. The binding catalog
* entry, contains information pertaining to the upper data link
* driver and the lower network driver that binds them together.
* "Antecedent" represents the lower layer protocol, while 
* "Dependent" represents the upper layer protocol.
*/
public class BindsToInternalL2 extends BindsTo implements CIMAssociation {
    /**
     * Keep equal to the literal in getCIMClassName.
     */
    public static final String $CIMClassName = "ManageWise_BindsToInternalL2";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private String FrameType;


    public BindsToInternalL2() {}


    /**
     * The lower layer, or supporting, ProtocolEndpoint in a BindsTo relationship
     * 
     * @supplierCardinality 1
     */
    public synchronized void setAntecedent(ProtocolEndpoint obj) {
        // Null passes. Any endpoint that is not an InternalL2ProtocolEndpoint throws
        // IllegalArgumentException.
        if (!(obj instanceof InternalL2ProtocolEndpoint) && obj != null)
            throw new IllegalArgumentException();
        // The cast resolves to the narrower overload. Its super call targets the inherited setter
        // rather than looping back here.
        setAntecedent((InternalL2ProtocolEndpoint) obj);
    }


    public synchronized void setAntecedent(InternalL2ProtocolEndpoint val) {
        super.setAntecedent(val);
    }


    public synchronized String getFrameType() {
        return FrameType;
    }


    /**
     * This derived and read-only property will be set to the Frameype
     * of either the 'lower' or the 'upper' object in the BindsTo 
     * association, which ever is available first. This property is
     * needed because 'unknown' FrameTypes are unknown on ProtocolEndpoints
     * because their FrameType property is typically NULL.
     */
    public synchronized void setFrameType(String val) {
        // The value is stored exactly as given, null included. Nothing in this class computes it
        // from either end.
        FrameType = val;
    }


    protected synchronized void changeReference(
        CIMObject oldobj, 
        CIMObject obj) {
        // A replacement of the wrong type is silently skipped rather than throwing. The superclass
        // version is not called.
        if (oldobj == getDependent$obj()
            && (obj instanceof ProtocolEndpoint || obj == null))
            setDependent((ProtocolEndpoint) obj);
        // Evaluated after the Dependent branch, so one object filling both ends is replaced on
        // both.
        if (oldobj == getAntecedent$obj()
            && (obj instanceof InternalL2ProtocolEndpoint || obj == null))
            setAntecedent((InternalL2ProtocolEndpoint) obj);
    }


    public String getCIMClassName() {
        return "ManageWise_BindsToInternalL2";
    }


    /**
     * Dump members.
     * 
     * @param d <code>Dump</code>
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        // Both ends are added again after the superclass members, as object and number under the
        // same key.
        d.add("Antecedent", getAntecedent$obj(), "Antecedent");
        d.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        d.add("Dependent", getDependent$obj(), "Dependent");
        d.add("Dependent", Dump.uint(getDependent()), "Dependent");
        d.add("FrameType", Dump.string(getFrameType()));
    }

}
