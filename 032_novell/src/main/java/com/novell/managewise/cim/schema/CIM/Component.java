package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

/**
 * Abstract parent/child association between two ManagedSystemElement objects. Subclasses narrow
 * the role types by overriding the setters and changeReference.
 */
public abstract class Component extends CIMObject implements CIMAssociation {

    public static final String $CIMClassName = "CIM_Component";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    /**
     * The GroupComponent property represents the parent with the
     * PartComponent.
     */
    private ManagedSystemElement groupComponentObj;

    /**
     * The GroupComponent property represents the parent with the
     * PartComponent.
     */
    private Long GroupComponent;

    /**
     * The PartComponent property represents the subordinate child within
     * the GroupComponent.
     */
    private ManagedSystemElement partComponentObj;

    /**
     * The PartComponent property represents the subordinate child within
     * the GroupComponent.
     */
    private Long PartComponent;

    public synchronized ManagedSystemElement getGroupComponent$obj() {
        return groupComponentObj;
    }

    /**
     * The GroupComponent property represents the parent with the
     * PartComponent.
     */
    public synchronized void setGroupComponent(
        ManagedSystemElement GroupComponent) {
        // The old value is read before the field changes so it can be released once the new one is
        // stored.
        ManagedSystemElement oldValue = this.groupComponentObj;
        this.groupComponentObj = GroupComponent;
        // The old object is released only after the field holds the new value. This makes
        // removeReference skip it when it is the same object or still fills the part role.
        if (oldValue != null)
            removeReference(oldValue);
        addReference(this.groupComponentObj);
    }

    /**
     * The GroupComponent property represents the parent with the
     * PartComponent.
     */
    public synchronized Long getGroupComponent() {
        return GroupComponent;
    }

    /**
     * The GroupComponent property represents the parent with the
     * PartComponent.
     */
    public synchronized void setGroupComponent(Long GroupComponent) {
        // Stores only the number; groupComponentObj is left as it is.
        this.GroupComponent = GroupComponent;
    }

    public synchronized ManagedSystemElement getPartComponent$obj() {
        return partComponentObj;
    }

    /**
     * The PartComponent property represents the subordinate child within
     * the GroupComponent.
     */
    public synchronized void setPartComponent(
        ManagedSystemElement PartComponent) {
        // Follows the same order as the group setter: the new object is stored before the old one
        // is released.
        ManagedSystemElement oldValue = this.partComponentObj;
        this.partComponentObj = PartComponent;
        if (oldValue != null)
            removeReference(oldValue);
        addReference(this.partComponentObj);
    }

    /**
     * The PartComponent property represents the subordinate child within
     * the GroupComponent.
     */
    public synchronized Long getPartComponent() {
        return PartComponent;
    }

    /**
     * The PartComponent property represents the subordinate child within
     * the GroupComponent.
     */
    public synchronized void setPartComponent(Long PartComponent) {
        // Stores only the number; partComponentObj is left as it is.
        this.PartComponent = PartComponent;
    }

    /**
     * Returns early while value is still the group or part component. Only objects held by neither
     * role reach the parent.
     */
    protected synchronized void removeReference(CIMObject value) {
        CIMObject pobj = null;
        pobj = this.groupComponentObj;
        if (value == pobj)
            return;
        pobj = this.partComponentObj;
        if (value == pobj)
            return;
        super.removeReference(value);
    }

    /**
     * Part is checked before group. When one object fills both roles, both are replaced.
     */
    protected synchronized void changeReference(CIMObject value,
        CIMObject newValue) {
        {
            CIMObject pobj = getPartComponent$obj();
            if (value == pobj &&
                (newValue instanceof ManagedSystemElement ||
                    newValue == null))
                setPartComponent((ManagedSystemElement) newValue);
        }
        {
            CIMObject pobj = getGroupComponent$obj();
            if (value == pobj &&
                (newValue instanceof ManagedSystemElement ||
                    newValue == null))
                setGroupComponent((ManagedSystemElement) newValue);
        }
    }

    /**
     * Adds each role object once, skipping nulls and anything the parent already listed.
     */
    protected void listReferences(Vector refs) {
        super.listReferences(refs);
        if (this.groupComponentObj != null &&
            !refs.contains(this.groupComponentObj))
            refs.addElement(this.groupComponentObj);
        if (this.partComponentObj != null &&
            !refs.contains(this.partComponentObj))
            refs.addElement(this.partComponentObj);
    }

    public String getCIMClassName() {
        return $CIMClassName;
    }

    /**
     * Each role is dumped twice, first the object and then its Long value.
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("GroupComponent", getGroupComponent$obj());
        d.add("GroupComponent", Dump.uint(getGroupComponent()));
        d.add("PartComponent", getPartComponent$obj());
        d.add("PartComponent", Dump.uint(getPartComponent()));
    }
}
