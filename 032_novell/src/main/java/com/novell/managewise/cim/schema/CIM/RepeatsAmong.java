package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *
 * <p>This relationship links a ProtocolEndpoint and a RepeaterService.</p>
 */
public class RepeatsAmong extends RelaysAmong implements CIMAssociation {
    /** Class Name */
    public final static String $CIMClassName = "CIM_RepeatsAmong";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;
    /** The port number of this relationship. */
    private Integer PortNumber;

    /**
     * Narrows Dependent to RepeaterService or null, and anything else throws. The cast selects the
     * typed overload, so the call does not recurse.
     */
    public synchronized void setDependent(RelayService newValue) {
        if((newValue instanceof RepeaterService) || (newValue == null))
             setDependent((RepeaterService)newValue);
        else throw new IllegalArgumentException();
    }

    public synchronized void setDependent(RepeaterService newValue) {
        super.setDependent(newValue);
    }

    /** Accessors
     * <p>Gets The port number of this relationship.</p>
     * @return The port number of this relationship.
     */
    public synchronized Integer getPortNumber() {
        return PortNumber;
    }

    /** <p>Sets The port number of this relationship.</p>
     * @param value The port number of this relationship.
     */
    public synchronized void setPortNumber(Integer value) {
        // No range check is made, so a negative or null port number is stored as given.
        PortNumber = value;
    }

    /**
     * Uses identity comparison with the held objects. The Antecedent must be a ProtocolEndpoint
     * here even though no setter in this class narrows it. A mismatched replacement is dropped
     * without error.
     */
    protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject) {
        if((oldObject == getAntecedent$obj()) && ((newObject instanceof ProtocolEndpoint) || (newObject == null)))
             setAntecedent((ProtocolEndpoint)newObject);
        if((oldObject == getDependent$obj()) && ((newObject instanceof RepeaterService) || (newObject == null)))
             setDependent((RepeaterService)newObject);
    }

    public String getCIMClassName() { return $CIMClassName; }

    /**
     * PortNumber is written last, after both references; each reference is added twice under one
     * name.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        dump.add("Dependent", getDependent$obj(), "Dependent");
        dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
        dump.add("Antecedent", getAntecedent$obj(), "Antecedent");
        dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        // The port number of this relationship.
        dump.add("PortNumber", Dump.uint(getPortNumber()));
    }

}
