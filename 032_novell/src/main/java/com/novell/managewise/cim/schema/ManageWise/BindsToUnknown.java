package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.BindsTo;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
* This class represents the association between two protocol
* endpoints. The association is based on a possible binding. 
* The binding possibility, contains information pertaining 
* to the upper data link driver and/or the lower network 
* driver that binds them together. This entry may not 
* necessarily represent a true binding because MIB 
* implementations have various ways of handling 'binding'
* or 'knowledge of handlers' in each agent type.
* "Antecedent" represents the lower layer protocol, while 
* "Dependent" represents the upper layer protocol.
*/
public class BindsToUnknown extends BindsTo implements CIMAssociation {
    /**
     * Must equal the literal returned by getCIMClassName.
     */
    public static final String $CIMClassName = "ManageWise_BindsToUnknown";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private String FrameType;


    public BindsToUnknown() {}


    /**
     * The lower layer, or supporting, ProtocolEndpoint in 
     * a BindsTo relationship which is of type 
     * UnknownL2ProtocolEndpoint
     * 
     * @supplierCardinality 1
     */
    public synchronized void setAntecedent(ProtocolEndpoint obj) {
        // Null is accepted. Any endpoint that is not an UnknownL2ProtocolEndpoint throws
        // IllegalArgumentException.
        if (!(obj instanceof UnknownL2ProtocolEndpoint) && obj != null)
            throw new IllegalArgumentException();
        // The cast selects the narrower overload. That overload reaches the inherited setter via
        // super, so this check is not run twice.
        setAntecedent((UnknownL2ProtocolEndpoint) obj);
    }


    public synchronized void setAntecedent(UnknownL2ProtocolEndpoint val) {
        super.setAntecedent(val);
    }


    public synchronized String getFrameType() {
        return FrameType;
    }


    /**
    * This property refers only to the Frame Type found on the lower 
    * layer protocol of this association.
    */
    public synchronized void setFrameType(String val) {
        // Stored as given, null included.
        FrameType = val;
    }


    protected synchronized void changeReference(
        CIMObject oldobj, 
        CIMObject obj) {
        // A replacement of the wrong type is ignored here rather than throwing, and
        // super.changeReference is never invoked.
        if (oldobj == getDependent$obj()
            && (obj instanceof ProtocolEndpoint || obj == null))
            setDependent((ProtocolEndpoint) obj);
        // Runs after the Dependent check. An object that serves as both ends is replaced on both.
        if (oldobj == getAntecedent$obj()
            && (obj instanceof UnknownL2ProtocolEndpoint || obj == null))
            setAntecedent((UnknownL2ProtocolEndpoint) obj);
    }


    public String getCIMClassName() {
        return "ManageWise_BindsToUnknown";
    }


    /**
     * Dump members.
     * 
     * @param d <code>Dump</code>
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        // Both ends are re-added after the superclass members, each as object and number under one
        // key.
        d.add("Antecedent", getAntecedent$obj(), "Antecedent");
        d.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        d.add("Dependent", getDependent$obj(), "Dependent");
        d.add("Dependent", Dump.uint(getDependent()), "Dependent");
        d.add("FrameType", Dump.string(getFrameType()));
    }

}
