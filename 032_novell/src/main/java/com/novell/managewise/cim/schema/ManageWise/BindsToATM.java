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
public class BindsToATM extends BindsTo implements CIMAssociation {
    /**
     * Keep equal to the literal in getCIMClassName.
     */
    public static final String $CIMClassName = "ManageWise_BindsToATM";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private String FrameType;


    public BindsToATM() {
    }


    /**
     * The lower layer, or supporting, ProtocolEndpoint in a BindsTo relationship
     * 
     * @supplierCardinality 1
     */
    public synchronized void setAntecedent(ProtocolEndpoint obj) {
        // Null passes the check. Any endpoint that is not an ATML2ProtocolEndpoint throws
        // IllegalArgumentException.
        if (!(obj instanceof ATML2ProtocolEndpoint) && obj != null)
            throw new IllegalArgumentException();
        // The cast selects the narrower overload. Its super call goes to the inherited setter, not
        // back through this check.
        setAntecedent((ATML2ProtocolEndpoint) obj);
    }


    public synchronized void setAntecedent(ATML2ProtocolEndpoint val) {
        super.setAntecedent(val);
    }


    public synchronized String getFrameType() {
        return FrameType;
    }


    /**
    *   This property of the ATM BindsTo
    * association will always be set to the same value as the
    * upper layer. This is because ATM is not currently capable
    * of supporting more than one Frame Type at a given time.
    */
    public synchronized void setFrameType(String val) {
        // Stored as given, null included.
        FrameType = val;
    }


    protected synchronized void changeReference(
        CIMObject oldobj, 
        CIMObject obj) {
        // A replacement of the wrong type is skipped here instead of throwing, and the superclass
        // version is never called.
        if (oldobj == getDependent$obj()
            && (obj instanceof ProtocolEndpoint || obj == null))
            setDependent((ProtocolEndpoint) obj);
        // Dependent is checked first. If one object is both ends, both ends are replaced.
        if (oldobj == getAntecedent$obj()
            && (obj instanceof ATML2ProtocolEndpoint || obj == null))
            setAntecedent((ATML2ProtocolEndpoint) obj);
    }


    public String getCIMClassName() {
        return "ManageWise_BindsToATM";
    }


    /**
     * Dump members.
     * 
     * @param d <code>Dump</code>
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        // Both ends are re-added after the superclass members, as object and number under one key.
        d.add("Antecedent", getAntecedent$obj(), "Antecedent");
        d.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        d.add("Dependent", getDependent$obj(), "Dependent");
        d.add("Dependent", Dump.uint(getDependent()), "Dependent");
        d.add("FrameType", Dump.string(getFrameType()));
    }

}
