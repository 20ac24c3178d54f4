/*
 * Narrows the relay link so that its dependent must be a RouterService, while the antecedent takes
 * a ProtocolEndpoint. setDependent(RelayService) lets through a RouterService or null and throws
 * IllegalArgumentException for any other service. changeReference re-points either role that still
 * holds a replaced object, and dumpMembers reports both roles.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *
 * <p>This relationship links a ProtocolEndpoint and a RouterService.</p>
 */
public class RoutesAmong extends RelaysAmong implements CIMAssociation {
    /** Class Name */
    public final static String $CIMClassName = "CIM_RoutesAmong";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;

    /**
     * For example, passing a RepeaterService here throws. Passing null clears the dependent
     * through the RouterService overload, which the cast selects.
     */
    public synchronized void setDependent(RelayService newValue) {
        if((newValue instanceof RouterService) || (newValue == null))
             setDependent((RouterService)newValue);
        else throw new IllegalArgumentException();
    }

    public synchronized void setDependent(RouterService newValue) {
        super.setDependent(newValue);
    }

    /**
     * Both checks always run. When the object in a role is replaced by one of the wrong type, the
     * role keeps the old object.
     */
    protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject) {
        if((oldObject == getAntecedent$obj()) && ((newObject instanceof ProtocolEndpoint) || (newObject == null)))
             setAntecedent((ProtocolEndpoint)newObject);
        if((oldObject == getDependent$obj()) && ((newObject instanceof RouterService) || (newObject == null)))
             setDependent((RouterService)newObject);
    }

    public String getCIMClassName() { return $CIMClassName; }

    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        dump.add("Dependent", getDependent$obj(), "Dependent");
        dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
        dump.add("Antecedent", getAntecedent$obj(), "Antecedent");
        dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
    }

}
