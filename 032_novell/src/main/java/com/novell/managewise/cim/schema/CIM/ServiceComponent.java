/*
 * Narrows the Component association so both the group and the part must be Service instances. Each
 * ManagedSystemElement-typed setter rejects any non-null value that is not a Service with
 * IllegalArgumentException, then forwards to the Service overload that calls the superclass.
 * changeReference retargets either end after a replacement, and dumpMembers writes each end twice.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class ServiceComponent extends Component implements CIMAssociation {

	public static final String $CIMClassName = "CIM_ServiceComponent";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	public ServiceComponent() {
	}

    public synchronized void setGroupComponent(ManagedSystemElement p) {
        if (!(p instanceof Service)&& p != null)
            throw new IllegalArgumentException();
        this.setGroupComponent((Service)p);
    }

    public synchronized void setGroupComponent(Service p) {
        super.setGroupComponent(p);
    }

    public synchronized void setPartComponent(ManagedSystemElement p) {
        if (!(p instanceof Service)&& p != null)
            throw new IllegalArgumentException();
        this.setPartComponent((Service)p);
    }

    public synchronized void setPartComponent(Service p) {
        super.setPartComponent(p);
    }

    /**
     * PartComponent is checked first, then GroupComponent, so a service that is both group and
     * part of itself has both ends replaced by one call.
     */
    protected synchronized void changeReference(final CIMObject refBefore, final CIMObject refAfter) {
        if (refBefore==this.getPartComponent$obj() && (refAfter instanceof Service || refAfter == null)){
            this.setPartComponent((Service)refAfter);
        }
        if (refBefore==this.getGroupComponent$obj() && (refAfter instanceof Service || refAfter == null)){
            this.setGroupComponent((Service)refAfter);
        }
    }

	public String getCIMClassName() {
		return "CIM_ServiceComponent";
	}

	protected void dumpMembers(Dump def) {
		super.dumpMembers(def);
        // Each end appears as the referenced object and again as getGroupComponent() or
        // getPartComponent() through Dump.uint.
        def.add("GroupComponent", this.getGroupComponent$obj(),"GroupComponent");
        def.add("GroupComponent", Dump.uint(this.getGroupComponent()),"GroupComponent");
        def.add("PartComponent", this.getPartComponent$obj(),"PartComponent");
        def.add("PartComponent", Dump.uint(this.getPartComponent()),"PartComponent");
	}
}
