package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.BindsTo;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
*    This class represents the binding, or the association, between 
* two protocol endpoints. The binding is based on a binding catalog
* entry, as found in the Windows NT registry. The binding catalog
* entry, contains information pertaining to the upper data link
* driver and the lower network driver that binds them together.
*    "Antecedent" represents the lower layer protocol, while 
* "Dependent" represents the upper layer protocol.
*/
public class BindsToFrameRelay extends BindsTo implements CIMAssociation {
    /**
     * Keep equal to the literal in getCIMClassName.
     */
    public static final String $CIMClassName = "ManageWise_BindsToFrameRelay";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private String FrameType;


    public BindsToFrameRelay() {
    }


    /**
     * The lower layer, or supporting, ProtocolEndpoint in a BindsTo relationship
     * 
     * @supplierCardinality 1
     */
    public synchronized void setAntecedent(ProtocolEndpoint obj) {
        // Null passes the check. An endpoint that is not a FrameRelayProtocolEndpoint throws
        // IllegalArgumentException.
        if (!(obj instanceof FrameRelayProtocolEndpoint) && obj != null)
            throw new IllegalArgumentException();
        // The cast resolves the call to the narrower overload. Its super call lands on the
        // inherited setter, not on this method.
        setAntecedent((FrameRelayProtocolEndpoint) obj);
    }


    public synchronized void setAntecedent(FrameRelayProtocolEndpoint val) {
        super.setAntecedent(val);
    }


    public synchronized String getFrameType() {
        return FrameType;
    }


    /**
    *    "FrameType" is a "read-only" property for this class. 
    * It is set to the FrameType of the upper layer (ex. if the
    * upper layer protocol, (IPX) is running on "802.3" then the 
    * lower layer protocol will also have it's FrameType set to 
    * "802.3".
    */
    public synchronized void setFrameType(String val) {
        // The value is stored as given, null included.
        FrameType = val;
    }


    protected synchronized void changeReference(
        CIMObject oldobj, 
        CIMObject obj) {
        // A replacement of the wrong type is dropped silently instead of throwing. The superclass
        // version is not invoked.
        if (oldobj == getDependent$obj()
            && (obj instanceof ProtocolEndpoint || obj == null))
            setDependent((ProtocolEndpoint) obj);
        // Runs after the Dependent check, so an object serving as both ends is replaced on both.
        if (oldobj == getAntecedent$obj()
            && (obj instanceof FrameRelayProtocolEndpoint || obj == null))
            setAntecedent((FrameRelayProtocolEndpoint) obj);
    }


    public String getCIMClassName() {
        return "ManageWise_BindsToFrameRelay";
    }


    /**
     * Dump members.
     * 
     * @param d <code>Dump</code>
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        // Both ends are re-added after the superclass members, object then number under each key.
        d.add("Antecedent", getAntecedent$obj(), "Antecedent");
        d.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        d.add("Dependent", getDependent$obj(), "Dependent");
        d.add("Dependent", Dump.uint(getDependent()), "Dependent");
        d.add("FrameType", Dump.string(getFrameType()));
    }

}
