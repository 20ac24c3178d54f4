/*
 * Links two Product objects as parent and child, keeping each both as an object and as a separate
 * Long that the object setters leave alone. Object setters register the new target and release the
 * old one. The removeReference override keeps anything still held by either slot, and
 * changeReference moves a replaced object into each slot that held it.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class ProductParentChild extends CIMObject implements CIMAssociation {
    public static final String $CIMClassName = "CIM_ProductParentChild";

    public static final String $version = "V2.1";
    public static final String $revision = null;

    private Product Parent$obj;
    private Long Parent;
    private Product Child$obj;
    private Long Child;

    synchronized public Product getParent$obj () {
        return Parent$obj;
    }
    synchronized public void setParent(Product val) {
        // The field changes before removeReference runs, so the override below no longer matches
        // the old parent; if that object is still the child, it stays registered.
        Product previous = Parent$obj;
        Parent$obj = val;
        if (previous != null) removeReference (previous);
        addReference (Parent$obj);
    }
    synchronized public Long getParent () {
        return Parent;
    }
    synchronized public void setParent(Long Parent) {
        this.Parent = Parent;
    }
    synchronized public Product getChild$obj () {
        return Child$obj;
    }
    synchronized public void setChild(Product val) {
        Product previous = Child$obj;
        Child$obj = val;
        if (previous != null) removeReference (previous);
        addReference (Child$obj);
    }
    synchronized public Long getChild () {
        return Child;
    }
    synchronized public void setChild(Long Child) {
        this.Child = Child;
    }

    synchronized protected void removeReference(CIMObject obj) {
        if (obj == Parent$obj || obj == Child$obj) {
            return;
        }
        super.removeReference(obj);
    }

    synchronized protected void changeReference(CIMObject from, CIMObject to) {
        // Child is checked before parent, so when from fills both slots, setChild keeps it
        // registered and setParent then releases it; a to of another type changes nothing.
        if (from == getChild$obj() && (to instanceof Product || to == null)) {
            setChild((Product) to);
        }
        if (from == getParent$obj() && (to instanceof Product || to == null)) {
            setParent((Product) to);
        }
    }

    protected void listReferences (Vector vec) {
        super.listReferences (vec);
        // Each object is added at most once, so a Product in both slots appears one time.
        if (Parent$obj != null && ! vec.contains (Parent$obj))
            vec.addElement (Parent$obj);
        if (Child$obj != null && ! vec.contains (Child$obj))
            vec.addElement (Child$obj);
    }

    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers (Dump dump) {
        super.dumpMembers (dump);
        dump.add ("Parent", getParent$obj());
        dump.add ("Parent", Dump.uint(getParent()));
        dump.add ("Child", getChild$obj());
        dump.add ("Child", Dump.uint(getChild()));
    }
}
