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
public class BindsToIPXCompatibilityMode extends BindsTo 
                                        implements CIMAssociation {
    /**
     * Must match the string returned by getCIMClassName.
     */
    public static final String $CIMClassName = 
        "ManageWise_BindsToIPXCompatibilityMode";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private String FrameType;


    public BindsToIPXCompatibilityMode() {}


    /**
     * The lower layer, or supporting, ProtocolEndpoint in a BindsTo relationship
     * 
     * @supplierCardinality 1
     */
    public synchronized void setAntecedent(ProtocolEndpoint obj) {
        // Null is allowed through. Any other endpoint type throws IllegalArgumentException.
        if (!(obj instanceof IPXCompatibilityModeProtocolEndpoint) 
            && obj != null) 
            throw new IllegalArgumentException();
        // The cast chooses the narrower overload. It forwards through super to the inherited
        // setter, so this check is not repeated.
        setAntecedent((IPXCompatibilityModeProtocolEndpoint) obj);
    }


    public synchronized void setAntecedent(
        IPXCompatibilityModeProtocolEndpoint val) {
        super.setAntecedent(val);
    }


    public synchronized String getFrameType() {
        return FrameType;
    }


    public synchronized void setFrameType(String val) {
        // Stored as given, including null.
        FrameType = val;
    }


    protected synchronized void changeReference(
        CIMObject oldobj, 
        CIMObject obj) {
        // A replacement of the wrong type is ignored rather than rejected, and
        // super.changeReference is never reached.
        if (oldobj == getDependent$obj()
            && (obj instanceof ProtocolEndpoint || obj == null))
            setDependent((ProtocolEndpoint) obj);
        // Checked after Dependent. An object that is both ends has both replaced.
        if (oldobj == getAntecedent$obj()
            && (obj instanceof IPXCompatibilityModeProtocolEndpoint 
                || obj == null))
            setAntecedent((IPXCompatibilityModeProtocolEndpoint) obj);
    }


    public String getCIMClassName() {
        return "ManageWise_BindsToIPXCompatibilityMode";
    }


    /**
     * Dump members.
     * 
     * @param d <code>Dump</code>
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        // Both ends are re-added after the superclass members, each as object and number sharing
        // one key.
        d.add("Antecedent", getAntecedent$obj(), "Antecedent");
        d.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        d.add("Dependent", getDependent$obj(), "Dependent");
        d.add("Dependent", Dump.uint(getDependent()), "Dependent");
        d.add("FrameType", Dump.string(getFrameType()));
    }

}
