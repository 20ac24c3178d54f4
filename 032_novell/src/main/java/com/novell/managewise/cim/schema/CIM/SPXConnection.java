/*
 * Restricts the ActiveConnection association so both endpoints must be SPXProtocolEndpoint
 * instances. Each wide setter taking a ProtocolEndpoint rejects any other non-null type with
 * IllegalArgumentException, then forwards to a narrow overload that stores the value through the
 * superclass. changeReference retargets an endpoint when the object it points at is replaced, and
 * dumpMembers writes each endpoint twice.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class SPXConnection extends ActiveConnection implements CIMAssociation {

	public static final String $CIMClassName = "CIM_SPXConnection";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	public SPXConnection() {
	}

    /**
     * Null passes the check and casts without error, so passing null clears the endpoint through
     * the narrow overload.
     */
    public synchronized void setEndpointA(ProtocolEndpoint p) {
        if (!(p instanceof SPXProtocolEndpoint)&& p != null)
            throw new IllegalArgumentException();
        this.setEndpointA((SPXProtocolEndpoint)p);
    }

    public synchronized void setEndpointA(SPXProtocolEndpoint p) {
        super.setEndpointA(p);
    }

    public synchronized void setEndpointB(ProtocolEndpoint p) {
        if (!(p instanceof SPXProtocolEndpoint)&& p != null)
            throw new IllegalArgumentException();
        this.setEndpointB((SPXProtocolEndpoint)p);
    }

    public synchronized void setEndpointB(SPXProtocolEndpoint p) {
        super.setEndpointB(p);
    }

    /**
     * EndpointB is checked before EndpointA and the checks are independent, so a connection whose
     * two ends hold the same object has both ends swapped.
     */
    protected synchronized void changeReference(final CIMObject refBefore, final CIMObject refAfter) {
        if (refBefore==this.getEndpointB$obj() && (refAfter instanceof SPXProtocolEndpoint || refAfter == null)){
            this.setEndpointB((SPXProtocolEndpoint)refAfter);
        }
        if (refBefore==this.getEndpointA$obj() && (refAfter instanceof SPXProtocolEndpoint || refAfter == null)){
            this.setEndpointA((SPXProtocolEndpoint)refAfter);
        }
    }

	public String getCIMClassName() {
		return "CIM_SPXConnection";
	}

	protected void dumpMembers(Dump def) {
		super.dumpMembers(def);
        def.add("EndpointA", this.getEndpointA$obj(),"EndpointA");
        def.add("EndpointA", Dump.uint(this.getEndpointA()),"EndpointA");
        def.add("EndpointB", this.getEndpointB$obj(),"EndpointB");
        def.add("EndpointB", Dump.uint(this.getEndpointB()),"EndpointB");
	}
}
