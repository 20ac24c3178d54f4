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
public class BindsToFDDI extends BindsTo implements CIMAssociation {
    /**
     * Keep equal to the literal in getCIMClassName.
     */
    public static final String $CIMClassName = "ManageWise_BindsToFDDI";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private String FrameType;


    public BindsToFDDI() {
    }


    /**
     * The lower layer, or supporting, ProtocolEndpoint in a BindsTo relationship
     * 
     * @supplierCardinality 1
     */
    public synchronized void setAntecedent(ProtocolEndpoint obj) {
        // Null is let through. Any endpoint other than an FDDIProtocolEndpoint throws
        // IllegalArgumentException.
        if (!(obj instanceof FDDIProtocolEndpoint) && obj != null)
            throw new IllegalArgumentException();
        // Casting picks the narrower overload. That overload reaches the inherited setter through
        // super, so this check is not run again.
        setAntecedent((FDDIProtocolEndpoint) obj);
    }


    public synchronized void setAntecedent(FDDIProtocolEndpoint val) {
        super.setAntecedent(val);
    }


    public synchronized String getFrameType() {
        return FrameType;
    }


    /**
     * FDDI supports a single Frame Type in any BindsTo 
     * relationship, therefore both the 'from' and the 'to' 
     * Frame Type are represented by this single property. The 
     * derivation of this property name results from the fact
     * that, FDDI is symetrical (think reflection/mirroring 
     * communications) in the way it binds or links to itself via
     * its firmware.
     */
    public synchronized void setFrameType(String val) {
        // Stored as given, null included. No other member here sets or derives it.
        FrameType = val;
    }


    protected synchronized void changeReference(
        CIMObject oldobj, 
        CIMObject obj) {
        // A replacement of the wrong type is ignored here rather than throwing, and
        // super.changeReference is never called.
        if (oldobj == getDependent$obj()
            && (obj instanceof ProtocolEndpoint || obj == null))
            setDependent((ProtocolEndpoint) obj);
        // Dependent is handled before Antecedent. An object filling both ends gets both replaced.
        if (oldobj == getAntecedent$obj()
            && (obj instanceof FDDIProtocolEndpoint || obj == null))
            setAntecedent((FDDIProtocolEndpoint) obj);
    }


    public String getCIMClassName() {
        return "ManageWise_BindsToFDDI";
    }


    /**
     * Dump members.
     * 
     * @param d <code>Dump</code>
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        // Both ends are added again after the superclass members, each as object and number under
        // the same key.
        d.add("Antecedent", getAntecedent$obj(), "Antecedent");
        d.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        d.add("Dependent", getDependent$obj(), "Dependent");
        d.add("Dependent", Dump.uint(getDependent()), "Dependent");
        d.add("FrameType", Dump.string(getFrameType()));
    }

}
